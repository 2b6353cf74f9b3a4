/*
 * Lets the user pick local images or videos from a four-column grid grouped by folder, then
 * returns the picks to the caller under "ResultData". initData restores the options builder and
 * any earlier picks, then initList builds the grid adapter; every onResume asks for storage read
 * permission and reloads media through LocalMediaUtils, which calls back into onLoadFinish.
 * onLoadFinish keeps the folder chosen in the popup, adds the optional camera tile and copies
 * checked state onto the fresh items. Tapping a tile, the preview button or a folder opens the
 * camera, browse or video screens for a result. onActivityResult passes those results back and
 * finishes this screen.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.PermissionUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.ImageAlbumListAdapter;
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaFolderInfoBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.databinding.ActivityImageAlbumBinding;
import com.obvadex.renren.android.lib.camera.listeners.OnLoadLocalMediaListener;
import com.obvadex.renren.android.lib.camera.presenters.IImageAlbumView;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.obvadex.renren.android.lib.camera.utils.LocalMediaUtils;
import com.obvadex.renren.android.lib.camera.views.AlbumDivider;
import com.obvadex.renren.android.lib.camera.views.ImageAlbumCheckFolderPopupWindow;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 图片相册页面
 */
public class ImageAlbumActivity extends BaseViewBindingActivity<ActivityImageAlbumBinding, NullPresenter>
        implements IImageAlbumView, OnLoadLocalMediaListener,
        BaseRecycleViewAdapter.OnItemClickListener<LocalMediaInfoBean>,
        ImageAlbumCheckFolderPopupWindow.OnItemClickListener {

    /**
     * Holds the live selection; getCheckMediaInfoBeanList on it feeds the finish result, the
     * preview screen, the bottom bar counter and the check marking in onLoadFinish.
     */
    private ImageAlbumListAdapter mImageAlbumListAdapter;
    /**
     * Earlier picks restored under "CheckData"; also handed to the camera screen, and reused in
     * onActivityResult as the one-element result list for video flows.
     */
    private ArrayList<LocalMediaInfoBean> mCheckLocalMediaInfoBeanArrayList;
    /**
     * Kept so onItemClick can refresh only the rows near the first visible item.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * Created on first open of the folder picker; onLoadFinish refreshes its data only once it
     * exists.
     */
    private ImageAlbumCheckFolderPopupWindow mImageAlbumCheckFolderPopupWindow;
    /**
     * Folder last picked in the popup; onLoadFinish looks it up by fileFolderPath so the choice
     * survives the reload done on every resume.
     */
    private LocalMediaFolderInfoBean mCheckLocalMediaFolder;
    /**
     * Caller options such as maxCheckImage, mAlbumCheckType and mIsShowAlbumCamera, forwarded to
     * every screen started from here; may be null, and each use checks for that.
     */
    private ImageBundleBuilder mImageBundleBuilder;
    /**
     * Latest folder list from the loader; index 0 is the default folder and the source for check
     * marking.
     */
    private ArrayList<LocalMediaFolderInfoBean> localMediaFolderInfoBeanList;

    /**
     * 是否显示底部
     */
    private boolean isShowBottom = true;

    @Override
    public void finishWithResult() {
        // With no adapter the intent carries no extra, but RESULT_OK is still sent.
        Intent intent = new Intent();
        if (mImageAlbumListAdapter != null) {
            intent.putParcelableArrayListExtra("ResultData",
                    mImageAlbumListAdapter.getCheckMediaInfoBeanList());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_image_album;
    }

    @Override
    public void initBottom() {
        // When the restored picks start with a video the bottom bar is left untouched, so the
        // preview and finish buttons are never shown by this method.
        if (!isShowBottom) {
            return;
        }
        // Needs the adapter built by initList; calling this earlier would dereference null.
        ArrayList<LocalMediaInfoBean> list = mImageAlbumListAdapter.getCheckMediaInfoBeanList();
        getViewBinding().clImageAlbumBottom.setVisibility(View.VISIBLE);
        // The preview button only makes sense with at least one pick, so an empty or null list
        // hides it.
        if (ListUtils.isEmpty(list)) {
            getViewBinding().tvImageAlbumBottomToPreview.setVisibility(View.GONE);
        } else {
            getViewBinding().tvImageAlbumBottomToPreview.setVisibility(View.VISIBLE);
        }
        // The label shows the pick count, e.g. three checked items give "完成(3)", and a null list
        // gives "完成(0)".
        getViewBinding().tvImageAlbumBottomToFinish.setText(String.format("完成(%d)", list == null ? 0 : list.size()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without saved state both fields stay null, so the adapter keeps its own limit and
        // loading falls back to AlbumCheckType.ALL.
        if (savedInstanceState != null) {
            mImageBundleBuilder = savedInstanceState.getParcelable("DATA");
            mCheckLocalMediaInfoBeanArrayList = savedInstanceState.getParcelableArrayList("CheckData");
        }
        // Only the type of the first restored item is checked to decide whether the bottom bar is
        // hidden.
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
            if (mCheckLocalMediaInfoBeanArrayList.get(0).mMediaType == MediaType.VIDEO) {
                isShowBottom = false;
            }
        }
        // Builds the adapter and restores picks into it before any click can reach onViewClicked
        // or onItemClick.
        initList();
        ActivityImageAlbumBinding binding = getViewBinding();
        // All five views share onViewClicked, which dispatches on the view id.
        for (View view : new View[]{binding.ivImageAlbumCancel, binding.tvImageAlbumCheckOtherDir,
                binding.ivImageAlbumCheckOtherDirArrow, binding.tvImageAlbumBottomToPreview, binding.tvImageAlbumBottomToFinish}) {
            view.setOnClickListener(this::onViewClicked);
        }
    }

    /**
     * 初始化列表
     */
    @Override
    public void initList() {
        // 网格布局管理器
        mGridLayoutManager = new GridLayoutManager(this, 4);
        // Four columns, so the 40-item refresh in onItemClick covers ten rows.
        getViewBinding().rcvImageAlbumList.setLayoutManager(mGridLayoutManager);
        //分割线
        getViewBinding().rcvImageAlbumList.addItemDecoration(new AlbumDivider(this, -1));

        // 更新动画
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) getViewBinding().rcvImageAlbumList.getItemAnimator();
        // The cast assumes the RecyclerView still has its default animator; turning off change
        // animations stops a crossfade on each rebind when check marks are refreshed.
        itemAnimator.setSupportsChangeAnimations(false);

        mImageAlbumListAdapter = new ImageAlbumListAdapter(this);
        getViewBinding().rcvImageAlbumList.setAdapter(mImageAlbumListAdapter);
        if (mImageBundleBuilder != null) {
            // Caps how many items the adapter lets the user check.
            mImageAlbumListAdapter.setMaxCheckNum(mImageBundleBuilder.maxCheckImage);
        }

        // Puts restored picks into the adapter and updates the counter so they show as checked
        // once data arrives.
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
            mImageAlbumListAdapter.setCheckMediaInfoBeanList(mCheckLocalMediaInfoBeanArrayList);
            initBottom();
        }

        mImageAlbumListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        showActionBarMarginTop();
    }

    @Override
    public void loadAllData() {
        // Permission is asked on every load; when granted, results come back through onLoadFinish
        // or onLoadError on this activity, and when denied only a toast appears.
        PermissionUtils.getInstance().requestPermission(this, granted -> {
                    if (granted) {
                        if (mImageBundleBuilder != null) {
                            LocalMediaUtils.getInstance().loadAllLocalMediaData(this, mImageBundleBuilder.mAlbumCheckType, this);
                        } else {
                            LocalMediaUtils.getInstance().loadAllLocalMediaData(this, AlbumCheckType.ALL, this);
                        }
                    } else {
                        T.show("没有权限，无法读取相册");
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any launched screen are ignored and the album stays
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImageBundleBuilder.START_CAMERA_ACTIVITY_CODE) {
                // 相机回调
                if (data != null) {
                    // The camera screen's intent is handed back to this screen's caller as is.
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else if (requestCode == ImageBundleBuilder.START_BROWSE_ACTIVITY_CODE) {
                // 预览回调
                if (data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else if (requestCode == ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE) {
                // 修改视频标签
                if (data != null) {
                    // The edited video is wrapped into a list holding just that item, replacing
                    // any earlier picks.
                    LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                    if (mCheckLocalMediaInfoBeanArrayList == null) {
                        mCheckLocalMediaInfoBeanArrayList = new ArrayList<>();
                    }
                    // Cleared first so the result holds exactly one video even if picks were
                    // restored.
                    mCheckLocalMediaInfoBeanArrayList.clear();
                    mCheckLocalMediaInfoBeanArrayList.add(localMediaInfoBean);
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData",
                            mCheckLocalMediaInfoBeanArrayList));
                    finish();
                }
            } else if (requestCode == ImageBundleBuilder.START_VIDEO_SPLIT_ACTIVITY_CODE) {
                // 视频编辑
                if (data != null) {
                    LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                    // 视频编辑成功
                    if (mCheckLocalMediaInfoBeanArrayList == null) {
                        mCheckLocalMediaInfoBeanArrayList = new ArrayList<>();
                    }
                    mCheckLocalMediaInfoBeanArrayList.clear();
                    mCheckLocalMediaInfoBeanArrayList.add(localMediaInfoBean);

                    // 大于60秒不进行视频标签编辑
                    if (localMediaInfoBean.duration > (60 * 1000)) {
                        setResult(RESULT_OK,
                                new Intent().putParcelableArrayListExtra("ResultData",
                                        mCheckLocalMediaInfoBeanArrayList));
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("VideoData", localMediaInfoBean);
                        ImageBundleBuilder.doVideoEdit()
                                .setImageBundleBuilder(mImageBundleBuilder)
                                .setBundle(bundle)
                                .startActivityForResult(this, ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void onLoadFinish(ArrayList<LocalMediaFolderInfoBean> localMediaFolderInfoBeanList) {
        // Stored for the folder popup and for folder clicks, which look folders up by index.
        this.localMediaFolderInfoBeanList = localMediaFolderInfoBeanList;
        if (mImageAlbumListAdapter != null) {
            LocalMediaFolderInfoBean mLocalMediaFolderInfoBean = null;
            ArrayList<LocalMediaInfoBean> list = mImageAlbumListAdapter.getCheckMediaInfoBeanList();
            if (mCheckLocalMediaFolder != null) {
                // A linear search by folder path. If the chosen folder is gone after a reload, the
                // code falls back to index 0, which needs the loader to return at least one
                // folder.
                for (int i = 0; i < localMediaFolderInfoBeanList.size(); i++) {
                    LocalMediaFolderInfoBean folderInfoBean = localMediaFolderInfoBeanList.get(i);
                    if (TextUtils.equals(mCheckLocalMediaFolder.fileFolderPath, folderInfoBean.fileFolderPath)) {
                        mLocalMediaFolderInfoBean = folderInfoBean;
                        break;
                    }
                }
            }
            if (mLocalMediaFolderInfoBean == null) {
                mLocalMediaFolderInfoBean = localMediaFolderInfoBeanList.get(0);
            }
            ArrayList<LocalMediaInfoBean> infoBeanList = mLocalMediaFolderInfoBean.mLocalMediaInfoBeanList;
            // The camera tile is the only item with a nonzero drawable; it goes in at index 0 of
            // the folder's own list, so that list is changed in place.
            if (mImageBundleBuilder != null && mImageBundleBuilder.mIsShowAlbumCamera) {
                LocalMediaInfoBean infoBean = new LocalMediaInfoBean();
                infoBean.drawable = R.drawable.icon_album_camera_add;
                infoBean.mMediaType = MediaType.IMAGE;
                infoBeanList.add(0, infoBean);
            }
            // Marks items in folder 0's list, not the shown folder's. Each item whose path equals
            // a checked item's path takes that item's editPath and tags, so edits survive the
            // reload.
            if (!ListUtils.isEmpty(mImageAlbumListAdapter.getCheckMediaInfoBeanList())) {
                for (LocalMediaInfoBean infoBean1 : localMediaFolderInfoBeanList.get(0).mLocalMediaInfoBeanList) {
                    for (LocalMediaInfoBean infoBean2 : list) {
                        if (infoBean1.path.equals(infoBean2.path)) {
                            infoBean1.isCheck = true;
                            infoBean2.isCheck = true;
                            infoBean1.editPath = infoBean2.editPath;
                            infoBean1.mTagInfoBeanArrayList = infoBean2.mTagInfoBeanArrayList;
                        }
                    }
                }
            }
            // The shown folder's items, with the camera tile in front when enabled, replace the
            // adapter's data.
            mImageAlbumListAdapter.setData(infoBeanList);
        }
        // If the popup is already built it gets the new folder list; otherwise it takes this list
        // when first created.
        if (mImageAlbumCheckFolderPopupWindow != null) {
            mImageAlbumCheckFolderPopupWindow.setData(localMediaFolderInfoBeanList);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, including after a launched screen returns
        // without a result, so new media appears.
        loadAllData();
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_image_album_cancel) {
            onBackPressed();
        } else if (id == R.id.tv_image_album_check_other_dir || id == R.id.iv_image_album_check_other_dir_arrow) {
            showCheckImageFolderPopupWindow();
        } else if (id == R.id.tv_image_album_bottom_to_preview) {
            // 预览
            Bundle bundle = new Bundle();
            // If nothing is checked, the browse screen gets an empty bundle.
            ArrayList<LocalMediaInfoBean> list = mImageAlbumListAdapter.getCheckMediaInfoBeanList();
            if (!ListUtils.isEmpty(list)) {
                bundle.putParcelableArrayList("CheckData", list);
            }
            ImageBundleBuilder.doBrowse()
                    .setImageBundleBuilder(mImageBundleBuilder)
                    .setBundle(bundle)
                    .startActivityForResult(this, ImageBundleBuilder.START_BROWSE_ACTIVITY_CODE);
        } else if (id == R.id.tv_image_album_bottom_to_finish) {
            finishWithResult();
        }
    }

    /**
     * 显示文件夹选择popupWindow
     */
    @Override
    public void showCheckImageFolderPopupWindow() {
        // Built on first use from the latest loaded folders; later loads update it through
        // onLoadFinish.
        if (mImageAlbumCheckFolderPopupWindow == null) {
            mImageAlbumCheckFolderPopupWindow = new ImageAlbumCheckFolderPopupWindow(this);
            mImageAlbumCheckFolderPopupWindow.setData(localMediaFolderInfoBeanList);
            mImageAlbumCheckFolderPopupWindow.setOnItemClickListener(this);
        }
        if (!mImageAlbumCheckFolderPopupWindow.isShowing()) {
            mImageAlbumCheckFolderPopupWindow.showAsDropDown(getViewBinding().tvImageAlbumCheckOtherDir);
            // Turns the arrow 0 to 180 degrees on opening; the dismiss listener turns it 180 to
            // 360, which looks the same as the starting angle.
            startCheckFolderArrowAnimation(0, 180);
        }
        mImageAlbumCheckFolderPopupWindow.setOnDismissListener(() -> startCheckFolderArrowAnimation(180, 360));
    }

    /**
     * 开启选择目录箭头动画
     *
     * @param from from
     * @param to   to
     */
    @Override
    public void startCheckFolderArrowAnimation(int from, int to) {
        // Clears any running rotation so a quick open after a dismiss starts from the given angle,
        // and setFillAfter keeps the end angle.
        getViewBinding().ivImageAlbumCheckOtherDirArrow.clearAnimation();
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        getViewBinding().ivImageAlbumCheckOtherDirArrow.startAnimation(animation);
    }

    @NotNull
    @Override
    public ActivityImageAlbumBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityImageAlbumBinding.inflate(inflater);
    }

    @Override
    public void onItemClick(LocalMediaInfoBean bean, int position, int type) {
        // A nonzero drawable marks the camera tile added in onLoadFinish; it opens the camera
        // instead of toggling a pick.
        if (bean.drawable != 0) {
            // 跳转到相机页面，如果check不为空，传递过去
            Bundle bundle = new Bundle();
            // Passes the restored picks, not the adapter's current ones, and the list may be null.
            bundle.putParcelableArrayList("CheckData", mCheckLocalMediaInfoBeanArrayList);
            ImageBundleBuilder.doCamera()
                    .setImageBundleBuilder(mImageBundleBuilder)
                    .setBundle(bundle)
                    .startActivityForResult(this, ImageBundleBuilder.START_CAMERA_ACTIVITY_CODE);
            return;
        }
        ArrayList<LocalMediaInfoBean> mCheckLocalMediaInfoBeanList = mImageAlbumListAdapter.getCheckMediaInfoBeanList();
        // The adapter decides whether this item may be acted on; if not, nothing is refreshed or
        // opened.
        if (!mImageAlbumListAdapter.isCanClick(bean)) {
            return;
        }
        if (mImageAlbumListAdapter != null) {
            // Rebinds 40 items from the first visible one so check marks and order numbers in view
            // update without a full refresh.
            int position1 = mGridLayoutManager.findFirstVisibleItemPosition();
            mImageAlbumListAdapter.notifyItemRangeChanged(position1, 40);
            // Types 1 and 2 only update the bottom bar; type 0 opens the browse screen at the
            // tapped position.
            if (type == 1 || type == 2) {
                initBottom();
            } else if (type == 0) {
                Bundle bundle = new Bundle();
                if (!ListUtils.isEmpty(localMediaFolderInfoBeanList)) {
                    // The browse screen gets the popup's current folder index, or 0 if the popup
                    // was never opened.
                    bundle.putInt("CheckFolderPosition",
                            mImageAlbumCheckFolderPopupWindow == null ? 0 : mImageAlbumCheckFolderPopupWindow.getCheckPosition());
                }
                if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
                    bundle.putParcelableArrayList("CheckData", mCheckLocalMediaInfoBeanList);
                }
                bundle.putInt("Position", position);
                ImageBundleBuilder.doBrowse()
                        .setImageBundleBuilder(mImageBundleBuilder)
                        .setBundle(bundle)
                        .startActivityForResult(this, ImageBundleBuilder.START_BROWSE_ACTIVITY_CODE);
            }
        }
    }

    @Override
    public void onItemClick(LocalMediaFolderInfoBean bean, int position, int type) {
        if (mImageAlbumListAdapter != null && !ListUtils.isEmpty(localMediaFolderInfoBeanList)) {
            // The folder is taken by index from the activity's own list, and the passed bean is
            // used only for the title text.
            mCheckLocalMediaFolder = localMediaFolderInfoBeanList.get(position);
            mImageAlbumListAdapter.setData(mCheckLocalMediaFolder.mLocalMediaInfoBeanList);
            if (bean != null) {
                getViewBinding().tvImageAlbumCheckOtherDir.setText(bean.fileFolderName);
            }
        }
    }

    @Override
    public void showRootLayoutStatus(int status) {
    }

    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }
}
