/*
 * Runs the screen for writing a feed post. It has a text box with a 140-character counter, a
 * location label, a visibility choice, and either a three-column image grid or a single video
 * card. The presenter holds the post state. This view passes user actions to it (visibility index,
 * media removal, activity results), and the presenter calls back through the contract methods to
 * redraw parts of the screen. The publish button's selected look and the back-press confirmation
 * both depend on the same presenter check, isTitleValid, applied to the current text.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.utils.ClipOutLineProvider;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.StringUtils;
import com.obvadex.renren.android.lib.base.views.BottomMenuBuilder;
import com.obvadex.renren.android.lib.base.views.BottomMenuDialog;
import com.obvadex.renren.android.lib.base.views.CenterTipDialog;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.meltavex.mobile.android.feed.activitys.contracts.PublishFeedActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.PublishFeedActivityPresenter;
import com.meltavex.mobile.android.feed.adapters.PublishImageAdapter;
import com.meltavex.mobile.android.feed.databinding.ActivityPublishFeedBinding;
import com.meltavex.mobile.android.feed.interfaces.PublishImageDragItemHelperCallBack;
import com.meltavex.mobile.android.feed.views.GridItemDecoration;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.List;

public class PublishFeedActivity
        extends BaseBindActivity<ActivityPublishFeedBinding, PublishFeedActivityContract.Presenter>
        implements PublishFeedActivityContract.View {


    /**
     * 图片适配器
     */
    private PublishImageAdapter imageAdapter;

    /**
     * 处理退出事件
     */
    private void handleBackPressed() {
        // When isTitleValid rejects the current text, a confirm dialog appears and the screen
        // closes only if its submit option is tapped; nothing here calls finish on cancel. When
        // the check passes, the screen closes at once without asking.
        String titleStr = getViewBind().etPublishInputContent.getText().toString();
        if (!getPresenter().isTitleValid(titleStr)) {
            CenterTipDialog dialog = new CenterTipDialog(this);
            dialog.setCancelText(StringUtils.instance().getColorSpannable(this, "再想想", R.color.c_BEC4D6));
            dialog.setSubmitText(StringUtils.instance().getColorSpannable(this, "确定", R.color.c_4652EC));
            dialog.setShowCancel(true);
            dialog.setTip("确定取消发布吗？");
            dialog.setSubmitClick(new CenterTipDialog.ClickMenuListener() {
                @Override
                public void clickSubmit(View view) {
                    finish();

                }
            });
            dialog.show();

        } else {
            finish();
        }
    }

    /**
     * The base class's show opens this activity from the given context with no extra parameters.
     */
    public static void start(Context context) {
        PublishFeedActivity.show(context,PublishFeedActivity.class);
    }

    private void updateSubmitState() {
        String titleStr = getViewBind().etPublishInputContent.getText().toString();
        // The publish button is selected exactly when isTitleValid is false, which is also the
        // condition that triggers the exit dialog. This runs after each text change and from
        // showPublishing and hideLoading.
        getViewBind().tvPublish.setSelected(!getPresenter().isTitleValid(titleStr));
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        getViewBind().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                handleBackPressed();
            }
        });
        //修改位置
        getViewBind().tvPublishSelectLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择位置
                LocationListActivity.start(PublishFeedActivity.this, getPresenter().getLocation());
            }
        });
        //修改可见范围
        getViewBind().tvPublishSelectPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's getMediaType value is used as the menu index. The order of the
                // addMenu calls below gives 0 public, 1 friends only and 2 only me, which matches
                // the mapping in onMediaRemoved.
                int currentMode = getPresenter().getMediaType();

                BottomMenuBuilder builder = BottomMenuBuilder.create(PublishFeedActivity.this);
                builder.addMenu("公开");
                builder.addMenu("仅好友可见");
                builder.addMenu("仅自己可见");
                builder.setSelectedIcon(com.meltavex.mobile.android.feed.R.drawable.icon_selected_menu);
                builder.setSelectedIndex(currentMode);
                builder.setOnItemClickListener(new BottomMenuDialog.OnMenuClickListener() {
                    @Override
                    public void clickItem(int position, String text) {
                        // Only the presenter is updated here; the label text is written by
                        // onMediaRemoved from an index.
                        getPresenter().setMediaType(position);
                    }
                });
                builder.builder().show();
            }
        });
        //提交按钮
        getViewBind().tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String titleStr = getViewBind().etPublishInputContent.getText().toString();
                // Publishing here only closes the screen, and only when the presenter's
                // isTextValid accepts the text; otherwise the tap does nothing in this class.
                if (getPresenter().isTextValid(titleStr)) {
                    finish();
                }

            }
        });

        //内容的输入监听
        getViewBind().etPublishInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is read from the EditText, not from s. For example, 139 characters
                // shows "139/140" in the grey colour, while 140 or more switches to the second
                // colour.
                int length = getViewBind().etPublishInputContent.getText().toString().length();
                getViewBind().tvPublishInputCountHint.setText(String.format("%d/%d", length, 140));
                if (length < 140) {
                    getViewBind().tvPublishInputCountHint.setTextColor(ContextCompat.getColor(PublishFeedActivity.this, R.color.c_BEC4D6));
                } else {
                    getViewBind().tvPublishInputCountHint.setTextColor(ContextCompat.getColor(PublishFeedActivity.this, R.color.c_FE5932));
                }
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up the grid once the presenter has a media list: three columns, 3dp spacing, drag
     * support through ItemTouchHelper, and an adapter over the given list. The adapter is kept in
     * imageAdapter so hideLoading can redraw it later.
     */
    @Override
    public void showMediaList(List<LocalMediaInfoBean> mediaList) {

        getViewBind().etPublishInputContent.requestFocus();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        getViewBind().rvPublishMedia.setLayoutManager(manager);
        int margin = ObvaDexDimensionUtilsKt.dpToPx(3);
        getViewBind().rvPublishMedia.addItemDecoration(new GridItemDecoration(margin));
        ItemTouchHelper helper = new ItemTouchHelper(new PublishImageDragItemHelperCallBack());
        helper.attachToRecyclerView(getViewBind().rvPublishMedia);
        imageAdapter = new PublishImageAdapter(this, mediaList);
        getViewBind().rvPublishMedia.setAdapter(imageAdapter);
    }

    @Override
    public PublishFeedActivityContract.Presenter createPresenter() {
        return new PublishFeedActivityPresenter(this);
    }

    @Override
    protected ActivityPublishFeedBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPublishFeedBinding.inflate(inflater);
    }

    /**
     * Switches to image mode by hiding the video card and showing the grid. Each view's current
     * visibility is checked first so an unchanged view is not set again.
     */
    @Override
    public void showPublishing() {
        if (getViewBind().includePublishVideoLayout.getRoot().getVisibility() != View.GONE) {
            getViewBind().includePublishVideoLayout.getRoot().setVisibility(View.GONE);
        }
        if (getViewBind().rvPublishMedia.getVisibility() != View.VISIBLE) {
            getViewBind().rvPublishMedia.setVisibility(View.VISIBLE);
        }
        updateSubmitState();
    }

    @Override
    public void hideLoading() {
        // imageAdapter stays null until showMediaList has run, so the refresh is skipped before
        // then; otherwise every cell is redrawn from the adapter's list.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
        updateSubmitState();
    }


    /**
     * Writes the visibility label from an index: 1 gives the friends text, 2 the only-me text, and
     * any other value, including 0, the public text.
     */
    @Override
    public void onMediaRemoved(int modeType) {
        String value;
        if (modeType == 1) {
            value = "好友可见";

        } else if (modeType == 2) {
            value = "仅自己可见";
        } else {
            value = "公开";
        }
        getViewBind().tvPublishSelectPermission.setText(value);
    }

    @Override
    protected void initData(Bundle nativeParams) {
        super.initData(nativeParams);
        initListener();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the presenter after the base handling; this class
        // reads none of them itself.
        getPresenter().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default finish does not run and the
            // on-screen back icon and the hardware key share one exit path.
            handleBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 展示选择位置
     *
     * @param tencentLocation 位置数据
     */
    @Override
    public void showLocation(LocationBean tencentLocation) {
        // A null location means none is chosen, so the prompt text is shown instead of a place
        // name.
        if (tencentLocation == null) {
            getViewBind().tvPublishSelectLocation.setText("添加地点");
        } else {
            getViewBind().tvPublishSelectLocation.setText(tencentLocation.poiName);
        }
    }

    /**
     * 单个视频的
     */
    @Override
    public void addMedia(LocalMediaInfoBean mediaInfo) {

        // Mirror of showPublishing: the grid is hidden and the video card shown, with the 10
        // corner radius applied only when the card turns visible.
        if (getViewBind().rvPublishMedia.getVisibility() != View.GONE) {
            getViewBind().rvPublishMedia.setVisibility(View.GONE);
        }
        if (getViewBind().includePublishVideoLayout.getRoot().getVisibility() != View.VISIBLE) {
            getViewBind().includePublishVideoLayout.getRoot().setVisibility(View.VISIBLE);
            ClipOutLineProvider.setViewRadius(getViewBind().includePublishVideoLayout.getRoot(), 10);
        }
        //获取视频宽高
        mediaInfo.initMediaSize();
        // initMediaSize must run before width and height are read. Landscape means width strictly
        // greater than height: 1920x1080 gets a 266x150dp card, while a square 1080x1080 clip
        // takes the 150x200dp branch.
        ViewGroup.LayoutParams params = getViewBind().includePublishVideoLayout.getRoot().getLayoutParams();
        if (mediaInfo.width > mediaInfo.height) {//横屏
            params.width = ObvaDexDimensionUtilsKt.dpToPx(266);
            params.height = ObvaDexDimensionUtilsKt.dpToPx(150);
        } else {
            params.width = ObvaDexDimensionUtilsKt.dpToPx(150);
            params.height = ObvaDexDimensionUtilsKt.dpToPx(200);
        }
        getViewBind().includePublishVideoLayout.getRoot().setLayoutParams(params);
        getViewBind().includePublishVideoLayout.getRoot().setLayoutParams(params);

        GlideBuild.create().
                setImageView(getViewBind().includePublishVideoLayout.ivPublishSelectedVideoCover)
                .setUrl(mediaInfo.path)
                .request();

        // Both listeners capture this mediaInfo and are replaced on each addMedia call. Delete
        // hands null to the presenter, which decides how the screen changes, and tapping the cover
        // opens the preview for this video.
        getViewBind().includePublishVideoLayout.tvPublishSelectedVideoDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().setMedia(null);
            }
        });

        getViewBind().includePublishVideoLayout.ivPublishSelectedVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPublishMediaActivity.startWithVideo(PublishFeedActivity.this, mediaInfo);
            }
        });
    }
}
