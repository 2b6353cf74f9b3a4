/*
 * Full-screen browser for local images and videos that lets the user page through media, check
 * items in order up to a limit, open editors, and return the checked items to the caller. Pages
 * come either from a copy of the already-checked list or, after a media load, from one folder's
 * list. Each ViewPager2 page change updates mSelectPagePosition, which every helper reads to
 * refresh the check button, the numbered strip, the title and the bottom buttons. The order of the
 * checked list gives each item its 1-based number, and the type of its first item decides which
 * other items may be checked or edited. Results leave as RESULT_OK intents under "ResultData",
 * either straight from the finish button or after an editor returns.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.ObvaDexBitmapUtilsKt;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.ImageBrowseViewpagerAdapter;
import com.obvadex.renren.android.lib.camera.adapters.ImagePreviewCheckImageListAdapter;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaFolderInfoBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.databinding.ActivityImageBrowseBinding;
import com.obvadex.renren.android.lib.camera.listeners.OnLoadLocalMediaListener;
import com.obvadex.renren.android.lib.camera.presenters.IImageBrowseActivityView;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.obvadex.renren.android.lib.camera.utils.LocalMediaUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The activity is its own strip-click listener and media-load listener, so strip taps arrive in
 * onItemClick and folder data arrives in onLoadFinish.
 */
public class ImageBrowseActivity extends BaseViewBindingActivity<ActivityImageBrowseBinding, NullPresenter> implements IImageBrowseActivityView, BaseRecycleViewAdapter.OnItemClickListener<LocalMediaInfoBean>, OnLoadLocalMediaListener {

    /**
     * Pages shown in the pager. Helpers index it with mSelectPagePosition, so they need it
     * non-empty and the position in range.
     */
    private ArrayList<LocalMediaInfoBean> mLocalMediaInfoBeanList;

    /**
     * Caller options read here: whether checking and editing are allowed, the check limit and the
     * media type to load. It is also forwarded unchanged to every editor started from this screen.
     */
    private ImageBundleBuilder mImageBundleBuilder;

    /**
     * Checked items in the order they were checked. An item's index plus one is the number shown
     * on the check button and the strip highlight. It stays null until it is restored, created on
     * the first check, or created for an editor result.
     */
    private ArrayList<LocalMediaInfoBean> mCheckLocalMediaInfoBeanList;

    /**
     * Created only in initRecyclerview, so it is null whenever checking is disabled; the null
     * checks below depend on this.
     */
    private ImagePreviewCheckImageListAdapter mImagePreviewCheckImageListAdapter;

    private int mSelectPagePosition;

    /**
     * Kept so onDestroy can unregister the same instance. A later initViewPager call replaces it.
     */
    private MyOnPageChangeCallback mMyOnPageChangeCallback;

    /**
     * -1 means only the checked items are browsed. Any other value is an index into the folder
     * list delivered to onLoadFinish.
     */
    private int mCheckFolderPosition;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_image_browse_back,
                R.id.iv_image_browse_is_check,
                R.id.tv_image_browse_bottom_to_edit,
                R.id.tv_image_browse_bottom_to_finish,
                R.id.iv_image_browse_bottom_to_finish_save}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // Restores the checked list, the options and both positions. A missing folder position
        // reads as -1 and a missing page as 0.
        if (savedInstanceState != null) {
            mCheckLocalMediaInfoBeanList = savedInstanceState.getParcelableArrayList("CheckData");
            ImageBundleBuilder imageBundleBuilder = savedInstanceState.getParcelable("DATA");
            mImageBundleBuilder = imageBundleBuilder;
            mCheckFolderPosition = savedInstanceState.getInt("CheckFolderPosition", -1);
            mSelectPagePosition = savedInstanceState.getInt("Position", 0);
        }
        if (mCheckFolderPosition == -1) {
            // This is a copy that holds the same bean objects. Unchecking removes an item from the
            // checked list only, so the pages stay stable while checks change.
            mLocalMediaInfoBeanList = new ArrayList<>(mCheckLocalMediaInfoBeanList);
            //初始化ViewPager
            initViewPager();
            //初始化用于选择的RecyclerView
            if (mImageBundleBuilder.isCanCheck) {
                // The strip is built only when checking is allowed, so its adapter stays null in
                // view-only mode.
                initRecyclerview();
            }
            //业务逻辑相应
            initViewPreview();
        }
        // Media is loaded when checking is allowed and a folder position is set, so onLoadFinish
        // builds the page list from that folder.
        if (mImageBundleBuilder.isCanCheck && mCheckFolderPosition != -1) {
            LocalMediaUtils.getInstance().loadAllLocalMediaData(this, mImageBundleBuilder.mAlbumCheckType, this);
        }
    }

    @Override
    public void initViewPager() {
        // Each call builds a fresh adapter, so a call from onLoadFinish replaces whatever the
        // pager showed before.
        ImageBrowseViewpagerAdapter imageBrowseViewpagerAdapter = new ImageBrowseViewpagerAdapter(this);
        if (getViewBinding() != null) {
            getViewBinding().vpImageBrowse.setAdapter(imageBrowseViewpagerAdapter);
        }
        mMyOnPageChangeCallback = new MyOnPageChangeCallback();
        getViewBinding().vpImageBrowse.registerOnPageChangeCallback(mMyOnPageChangeCallback);
        // If the page list is empty, the pager falls back to the checked items.
        if (ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
            imageBrowseViewpagerAdapter.setData(mCheckLocalMediaInfoBeanList);
        } else {
            imageBrowseViewpagerAdapter.setData(mLocalMediaInfoBeanList);
        }
        if (getViewBinding() != null) {
            // Jumps without animation to the restored page. For example, position 4 opens the
            // fifth item.
            getViewBinding().vpImageBrowse.setCurrentItem(mSelectPagePosition, false);
        }
    }

    @Override
    public void initRecyclerview() {
        if (getViewBinding() != null) {
            getViewBinding().rcvImageBrowseCheckList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        mImagePreviewCheckImageListAdapter = new ImagePreviewCheckImageListAdapter(this);
        mImagePreviewCheckImageListAdapter.setOnItemClickListener(this);
        getViewBinding().rcvImageBrowseCheckList.setAdapter(mImagePreviewCheckImageListAdapter);
        // The strip starts hidden. It is shown only when something is checked and the first
        // checked item is an image, so a video selection never shows a strip.
        getViewBinding().llImageBrowseCheckList.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
            if (mCheckLocalMediaInfoBeanList.get(0).mMediaType == MediaType.IMAGE) {
                getViewBinding().llImageBrowseCheckList.setVisibility(View.VISIBLE);
                mImagePreviewCheckImageListAdapter.setData(mCheckLocalMediaInfoBeanList);
            }
        }
        LocalMediaInfoBean localMediaInfoBean = null;
        if (mLocalMediaInfoBeanList != null) {
            // Needs mSelectPagePosition to be within the page list, or get throws. With no page
            // list, null is passed on and getCheckPosition returns an empty string.
            localMediaInfoBean = mLocalMediaInfoBeanList.get(mSelectPagePosition);
        }
        if (!TextUtils.isEmpty(getCheckPosition(localMediaInfoBean))) {
            // The strip highlight is 0-based. For example, if the current page is the third
            // checked item, getCheckPosition gives "3" and the highlight becomes 2.
            mImagePreviewCheckImageListAdapter.setCheckPosition(Integer.parseInt(getCheckPosition(localMediaInfoBean)) - 1);
        }
    }

    /**
     * 根据点击对象的地址获取其对应的选中角标
     *
     * @param data
     * @return
     */
    private String getCheckPosition(LocalMediaInfoBean data) {
        if (data == null) {
            return "";
        }
        String localPath = data.path;
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
            // Matching is by path, not object identity, so a bean rebuilt by an editor or a reload
            // still matches its checked entry. The first match wins. For example, with checked a,
            // b, c and a current page whose path is b, the result is "2".
            for (int i = 0; i < mCheckLocalMediaInfoBeanList.size(); i++) {
                if (mCheckLocalMediaInfoBeanList.get(i).path.equals(localPath)) {
                    return String.valueOf(i + 1);
                }
            }
        }
        return "";
    }

    @Override
    public void initViewPreview() {
        // An item counts as checked exactly when it has a number.
        boolean isUseCheck = !TextUtils.isEmpty(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition)));
        initSelectButtonIsCheck(isUseCheck);
        if (getViewBinding() != null && !ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
            // Title is 1-based. Page index 2 of 10 pages shows "3/10".
            getViewBinding().ivImageBrowseTitle.setText((mSelectPagePosition + 1) + "/" + mLocalMediaInfoBeanList.size());
        }
        // View-only mode hides the check button and the bottom bar and shows the save button,
        // which is handled in onViewClicked.
        if (!mImageBundleBuilder.isCanCheck) {
            getViewBinding().ivImageBrowseIsCheck.setVisibility(View.GONE);
            getViewBinding().clImageBrowseBottom.setVisibility(View.GONE);
            getViewBinding().ivImageBrowseBottomToFinishSave.setVisibility(View.VISIBLE);
        }
        initBottomFinishButton();
    }

    @Override
    public void initCheck() {
        // There is nothing to toggle without pages.
        if (ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
            return;
        }
        if (mCheckLocalMediaInfoBeanList == null) {
            // The checked list is created lazily and the same list object is handed to the strip
            // adapter, so later adds and removes show up there after notifyDataSetChanged.
            mCheckLocalMediaInfoBeanList = new ArrayList<>();
            mImagePreviewCheckImageListAdapter.setData(mCheckLocalMediaInfoBeanList);
        }
        if (mImageBundleBuilder != null) {
            // The limit is tested only when this tap would check the current item, so a tap on a
            // checked item can always uncheck it.
            if (mCheckLocalMediaInfoBeanList.size() >= mImageBundleBuilder.maxCheckImage
                    && TextUtils.isEmpty(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition)))) {
                T.show(String.format("最多只能选%d张图片", mImageBundleBuilder.maxCheckImage));
                return;
            }
        }
        // State before the toggle. The button is later refreshed with the inverse of this value.
        boolean isUseCheck = !TextUtils.isEmpty(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition)));
        if (isUseCheck) {
            mLocalMediaInfoBeanList.get(mSelectPagePosition).isCheck = false;
            int index = -1;
            // The loop has no break, so if a path were checked twice the last matching entry is
            // the one removed.
            for (int i = 0; i < mCheckLocalMediaInfoBeanList.size(); i++) {
                if (mLocalMediaInfoBeanList.get(mSelectPagePosition).path.equals(mCheckLocalMediaInfoBeanList.get(i).path)) {
                    index = i;
                }
            }
            if (index != -1) {
                mCheckLocalMediaInfoBeanList.remove(index);
            }
        } else {
            mLocalMediaInfoBeanList.get(mSelectPagePosition).isCheck = true;
            // Appending gives the new item the next number. With two items already checked, it
            // shows "3".
            mCheckLocalMediaInfoBeanList.add(mLocalMediaInfoBeanList.get(mSelectPagePosition));
        }
        if (mImagePreviewCheckImageListAdapter != null) {
            // After an uncheck the current item has no number, so -1 clears the strip highlight.
            if (!mLocalMediaInfoBeanList.isEmpty() && !TextUtils.isEmpty(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition)))) {
                mImagePreviewCheckImageListAdapter.setCheckPosition(Integer.parseInt(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition))) - 1);
            } else {
                mImagePreviewCheckImageListAdapter.setCheckPosition(-1);
            }
        }
        if (getViewBinding() != null) {
            // The strip is visible exactly when the checked list is non-empty.
            getViewBinding().llImageBrowseCheckList.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
            getViewBinding().llImageBrowseCheckList.setVisibility(View.VISIBLE);
        }
        if (mImagePreviewCheckImageListAdapter != null) {
            mImagePreviewCheckImageListAdapter.notifyDataSetChanged();
        }
        initSelectButtonIsCheck(!isUseCheck);
        initBottomFinishButton();
    }

    /**
     * 该方法是根据CheckList和传递过来的mLocalMediaInfoBean进行处理
     *
     * @param isCheck
     */
    @Override
    public void initSelectButtonIsCheck(boolean isCheck) {
        // Single-video mode: when the first checked item is a video, only that video's page shows
        // "1" with an enabled button. Every other page is disabled, so nothing else can be added
        // until the video is unchecked.
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList) && mCheckLocalMediaInfoBeanList.get(0).mMediaType == MediaType.VIDEO) {
            if (mLocalMediaInfoBeanList.indexOf(mCheckLocalMediaInfoBeanList.get(0)) == mSelectPagePosition) {
                if (getViewBinding() != null) {
                    getViewBinding().ivImageBrowseIsCheck.setText("1");
                    getViewBinding().ivImageBrowseIsCheck.setSelected(isCheck);
                    getViewBinding().ivImageBrowseIsCheck.setEnabled(true);
                }
            } else {
                if (getViewBinding() != null) {
                    getViewBinding().ivImageBrowseIsCheck.setText("");
                    getViewBinding().ivImageBrowseIsCheck.setSelected(false);
                    getViewBinding().ivImageBrowseIsCheck.setEnabled(false);
                }
            }
        } else {
            if (getViewBinding() != null) {
                getViewBinding().ivImageBrowseIsCheck.setText("");
            }
            // The badge text is the item's 1-based checked number.
            if (isCheck) {
                String checkPosition = getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition));
                getViewBinding().ivImageBrowseIsCheck.setText(checkPosition);
            }
            getViewBinding().ivImageBrowseIsCheck.setSelected(isCheck);
            // Once anything is checked, video and GIF pages are disabled, so only still images can
            // join an image selection. With nothing checked, any item may be the first pick.
            if (!ListUtils.isEmpty(mLocalMediaInfoBeanList) && !ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
                boolean isVideo = mLocalMediaInfoBeanList.get(mSelectPagePosition).mMediaType == MediaType.VIDEO;
                boolean isGif = mLocalMediaInfoBeanList.get(mSelectPagePosition).isGif();
                getViewBinding().ivImageBrowseIsCheck.setEnabled(true);
                if (isVideo) {
                    getViewBinding().ivImageBrowseIsCheck.setEnabled(false);
                }
                if (isGif) {
                    getViewBinding().ivImageBrowseIsCheck.setEnabled(false);
                }
            } else {
                getViewBinding().ivImageBrowseIsCheck.setEnabled(true);

            }
        }
    }

    @Override
    public void finishAndForResult() {
        Intent intent = new Intent();
        // The checked list is returned as it stands; this method adds nothing to it.
        intent.putParcelableArrayListExtra("ResultData", mCheckLocalMediaInfoBeanList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        StatusBarUtils
                .instance()
                .setStatusBarTransparent(this);
    }

    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_image_browse;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_image_browse_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_image_browse_is_check) {
            initCheck();
        } else if (view.getId() == R.id.tv_image_browse_bottom_to_edit) {
            if (!ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
                // Images open the image editor with the item under "ImgData". Its result is
                // handled in onActivityResult.
                if (mLocalMediaInfoBeanList.get(mSelectPagePosition).mMediaType == MediaType.IMAGE) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ImgData", mLocalMediaInfoBeanList.get(mSelectPagePosition));
                    ImageBundleBuilder.doImageEdit()
                            .setImageBundleBuilder(mImageBundleBuilder)//builder配置
                            .setBundle(bundle).startActivityForResult(this, ImageBundleBuilder.START_IMAGE_EDIT_ACTIVITY_CODE);
                    // Suppresses the transition animation for the editor launch.
                    overridePendingTransition(0, 0);
                } else if (mLocalMediaInfoBeanList.get(mSelectPagePosition).mMediaType == MediaType.VIDEO) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("VideoData", mLocalMediaInfoBeanList.get(mSelectPagePosition));
                    // Videos longer than 60000 ms (60 s) go to the split screen first. Shorter
                    // ones go straight to the video editor.
                    if (mLocalMediaInfoBeanList.get(mSelectPagePosition).duration > 60000L) {
                        ImageBundleBuilder.doVideoSplit().setImageBundleBuilder(mImageBundleBuilder).setBundle(bundle).startActivityForResult(this, ImageBundleBuilder.START_VIDEO_SPLIT_ACTIVITY_CODE);
                    } else {
                        ImageBundleBuilder.doVideoEdit().setImageBundleBuilder(mImageBundleBuilder).setBundle(bundle).startActivityForResult(this, ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE);
                    }
                    overridePendingTransition(0, 0);
                }
            }
        } else if (view.getId() == R.id.tv_image_browse_bottom_to_finish) {
            if (getViewBinding() != null) {
                // Reads the pager's own current item rather than mSelectPagePosition.
                int mCurrentItem = getViewBinding().vpImageBrowse.getCurrentItem();
                // The current page is added to a non-empty selection unless the count equals the
                // limit or the page is already checked. For example, with a limit of 9 and 3
                // checked, an unchecked current page makes 4 returned items.
                if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList) && mCheckLocalMediaInfoBeanList.size() != mImageBundleBuilder.maxCheckImage) {
                    if (TextUtils.isEmpty(getCheckPosition(mLocalMediaInfoBeanList.get(mCurrentItem)))) {
                        mCheckLocalMediaInfoBeanList.add(mLocalMediaInfoBeanList.get(mCurrentItem));
                    }
                }
                // With nothing checked, the current page alone becomes the result.
                if (ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
                    mCheckLocalMediaInfoBeanList = new ArrayList<>();
                    mCheckLocalMediaInfoBeanList.add(mLocalMediaInfoBeanList.get(mCurrentItem));
                }
            }
            finishAndForResult();
        } else if (view.getId() == R.id.iv_image_browse_bottom_to_finish_save) {
            if (ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
                return;
            }
            // The current page's path is loaded as a bitmap and written to the album. The file
            // name comes from the current time in milliseconds, for example
            // "Gallery_<millis>.jpg".
            String mSavePagePosition = mLocalMediaInfoBeanList.get(mSelectPagePosition).path;
            Glide.with(this)
                    .asBitmap()
                    .load(mSavePagePosition)
                    .apply(new RequestOptions())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ObvaDexBitmapUtilsKt.saveToAlbum(resource, ImageBrowseActivity.this, "Gallery_" + System.currentTimeMillis() + ".jpg", "", 75);
                            T.show("保存成功");
                        }
                    });
        }
    }

    @Override
    public void onItemClick(LocalMediaInfoBean checkedLocalMediaBean, int view, int position) {
        if (ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
            return;
        }
        // Jumps to the first page whose path matches the tapped strip item. When the page actually
        // changes, onPageSelected refreshes the buttons, highlight and title. If no page matches,
        // nothing happens.
        for (int i = 0; i < mLocalMediaInfoBeanList.size(); i++) {
            if (mLocalMediaInfoBeanList.get(i).path.equals(checkedLocalMediaBean.path)) {
                if (getViewBinding() != null) {
                    getViewBinding().vpImageBrowse.setCurrentItem(i);
                }
                break;
            }
        }
    }

    /**
     * 动态设置底部栏的点选按钮的显示效果
     */
    @Override
    public void initBottomFinishButton() {
        if (getViewBinding() != null) {
            // The label is reset first, then shows the count when anything is checked, for example
            // "完成(3)".
            getViewBinding().tvImageBrowseBottomToFinish.setText("完成");
        }
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
            getViewBinding().tvImageBrowseBottomToFinish.setText(String.format("完成(%d)", mCheckLocalMediaInfoBeanList.size()));
        }
        // With no pages the edit button stays disabled and the per-item rules are skipped.
        if (ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
            getViewBinding().tvImageBrowseBottomToEdit.setEnabled(false);
            return;
        }
        boolean isGif = mLocalMediaInfoBeanList.get(mSelectPagePosition).isGif();
        boolean isVideo = mLocalMediaInfoBeanList.get(mSelectPagePosition).mMediaType == MediaType.VIDEO;
        boolean isImage = mLocalMediaInfoBeanList.get(mSelectPagePosition).mMediaType == MediaType.IMAGE;
        // Edit starts enabled and is then narrowed. GIFs and a caller setting that forbids editing
        // turn it off. While something is checked, only the same type as the first checked item
        // stays editable: with an image checked first, a video page turns it off.
        getViewBinding().tvImageBrowseBottomToEdit.setEnabled(true);
        if (ListUtils.isEmpty(mCheckLocalMediaInfoBeanList)) {
            if (isGif || !mImageBundleBuilder.isCanEdit) {
                getViewBinding().tvImageBrowseBottomToEdit.setEnabled(false);
            }
        } else {
            if (isGif || !mImageBundleBuilder.isCanEdit) {
                getViewBinding().tvImageBrowseBottomToEdit.setEnabled(false);
            }
            if (mCheckLocalMediaInfoBeanList.get(0).mMediaType == MediaType.IMAGE) {
                if (isVideo) {
                    getViewBinding().tvImageBrowseBottomToEdit.setEnabled(false);
                }
            } else if (mCheckLocalMediaInfoBeanList.get(0).mMediaType == MediaType.VIDEO) {
                if (isImage) {
                    getViewBinding().tvImageBrowseBottomToEdit.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mMyOnPageChangeCallback != null && getViewBinding() != null) {
            // Unregistered before super.onDestroy so the pager no longer calls back into this
            // activity.
            getViewBinding().vpImageBrowse.unregisterOnPageChangeCallback(mMyOnPageChangeCallback);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and the browser stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImageBundleBuilder.START_IMAGE_EDIT_ACTIVITY_CODE) {
                if (data != null) {
                    LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                    // An edited image that is already checked keeps its place in the checked list
                    // and only takes the edit path and tags; otherwise the edited image is added
                    // while the list is below the limit. In both cases the browser then returns
                    // the checked list as the result and closes.
                    if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanList) && localMediaInfoBean != null) {
                        boolean isFound = false;
                        for (LocalMediaInfoBean localMediaInfoBean1 : mCheckLocalMediaInfoBeanList) {
                            if (localMediaInfoBean1.path.equals(localMediaInfoBean.path)) {
                                localMediaInfoBean1.editPath = localMediaInfoBean.editPath;
                                localMediaInfoBean1.mTagInfoBeanArrayList = localMediaInfoBean.mTagInfoBeanArrayList;
                                isFound = true;
                                break;
                            }
                        }
                        if (!isFound && mCheckLocalMediaInfoBeanList.size() < mImageBundleBuilder.maxCheckImage) {
                            mCheckLocalMediaInfoBeanList.add(localMediaInfoBean);
                        }
                    } else {
                        // Reached when the checked list is null or empty, or when the editor
                        // returned no item.
                        if (mCheckLocalMediaInfoBeanList == null) {
                            mCheckLocalMediaInfoBeanList = new ArrayList<>();
                        }
                        if (localMediaInfoBean != null) {
                            mCheckLocalMediaInfoBeanList.add(localMediaInfoBean);
                        }
                    }
                }
                // The browser closes with the checked list even when the editor returned no data.
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", mCheckLocalMediaInfoBeanList));
                finish();
            } else if (requestCode == ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE) {
                if (data != null) {
                    LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                    if (mCheckLocalMediaInfoBeanList == null) {
                        mCheckLocalMediaInfoBeanList = new ArrayList<>();
                    }
                    // A video edit replaces the whole selection with the edited video, so at most
                    // one video is returned.
                    mCheckLocalMediaInfoBeanList.clear();
                    mCheckLocalMediaInfoBeanList.add(localMediaInfoBean);
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", mCheckLocalMediaInfoBeanList));
                finish();
            } else if (requestCode == ImageBundleBuilder.START_VIDEO_SPLIT_ACTIVITY_CODE) {
                if (data != null) {
                    LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                    if (mCheckLocalMediaInfoBeanList == null) {
                        mCheckLocalMediaInfoBeanList = new ArrayList<>();
                    }
                    mCheckLocalMediaInfoBeanList.clear();
                    mCheckLocalMediaInfoBeanList.add(localMediaInfoBean);
                    if (localMediaInfoBean != null) {
                        // A split result still longer than 60 s is returned directly. Otherwise it
                        // is sent on to the video editor, whose result lands in the branch above.
                        if (localMediaInfoBean.duration > 60000L) {
                            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", mCheckLocalMediaInfoBeanList));
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("VideoData", localMediaInfoBean);
                            ImageBundleBuilder.doVideoEdit().setImageBundleBuilder(mImageBundleBuilder).setBundle(bundle).startActivityForResult(this, ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLoadFinish(ArrayList<LocalMediaFolderInfoBean> list) {
        // Uses the chosen folder's own list, not a copy. The index is the restored folder
        // position.
        mLocalMediaInfoBeanList = list.get(mCheckFolderPosition).mLocalMediaInfoBeanList;
        // Same order as initData: the pager sets the page first, then the strip and preview read
        // the list and mSelectPagePosition.
        initViewPager();
        initRecyclerview();
        initViewPreview();
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void showRootLayoutStatus(int state) {

    }

    @NotNull
    @Override
    public ActivityImageBrowseBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityImageBrowseBinding.inflate(inflater);
    }

    public class MyOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int index) {
            // Stored first because every helper called below reads mSelectPagePosition.
            mSelectPagePosition = index;
            boolean isUseCheck = !TextUtils.isEmpty(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition)));
            initSelectButtonIsCheck(isUseCheck);
            initBottomFinishButton();
            if (mImagePreviewCheckImageListAdapter != null) {
                if (isUseCheck) {
                    // The highlight moves to the current item's 0-based checked index, or is
                    // cleared when the item is unchecked.
                    mImagePreviewCheckImageListAdapter.setCheckPosition(Integer.parseInt(getCheckPosition(mLocalMediaInfoBeanList.get(mSelectPagePosition))) - 1);
                } else {
                    mImagePreviewCheckImageListAdapter.setCheckPosition(-1);
                }
            }
            if (getViewBinding() != null && !ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
                // Keeps the "n/total" title in step with the page, for example "5/12".
                getViewBinding().ivImageBrowseTitle.setText((mSelectPagePosition + 1) + "/" + mLocalMediaInfoBeanList.size());
            }
        }
    }
}
