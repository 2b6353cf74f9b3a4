/*
 * RecyclerView built on XRecyclerView that installs its own refresh header and load-more footer
 * and registers a single vertical wrapper as its only XRecyclerView header. The wrapper stacks
 * headLayout, which receives every other view passed to addHeaderView, above emptyLayout.
 * emptyLayout is a FrameLayout holding the current empty-state view: either the default
 * image-plus-hint layout or a caller's custom view. currentEmptyView tracks that choice, so the
 * showEmpty variants and custom-view setters replace emptyLayout's child only when it changes,
 * while hideEmpty and showEmpty() just toggle the container. init must run before the empty-state
 * and header methods, since they use the views it creates.
 */
package com.obvadex.renren.android.lib.base.views.commonRecyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.CommonLoadingFooter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.CommonRefreshHeader;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * @description: 带headerView的RecycleView
 */
public class CommonRecycleView extends XRecyclerView {

    private FrameLayout emptyLayout;
    private LinearLayout defaultEmptyLayout;
    private ImageView emptyViewImage;
    private TextView emptyHint;
    private LinearLayout headLayout;
    private CommonLoadingFooter loadingFooter;
    private CommonRefreshHeader refreshHeader;
    private LinearLayout header;
    private View currentEmptyView;//当前自定义的empty view

    public CommonRecycleView(Context context) {
        super(context);
    }

    public CommonRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        refreshHeader = new CommonRefreshHeader(getContext());
        setRefreshHeader(refreshHeader);
        loadingFooter = new CommonLoadingFooter(getContext());
        setLoadingMoreFooter(loadingFooter);
        header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setGravity(Gravity.CENTER);
        // headLayout must exist before the wrapper is registered, because the addHeaderView
        // override sends every view except the wrapper into it.
        headLayout = new LinearLayout(getContext());
        headLayout.setOrientation(LinearLayout.VERTICAL);
        headLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headLayout.setGravity(Gravity.CENTER);
        initEmptyView();
        header.addView(headLayout);
        header.addView(emptyLayout);
        addHeaderView(header);
        loadMoreComplete();
    }

    /**
     * Builds the default empty state: a centered image above a hint text, padded 12dp at the
     * sides, 50dp on top and 100dp below, with a 10dp margin on every side of the hint. It starts
     * GONE while emptyLayout keeps its default visibility, so nothing shows until a showEmpty call
     * makes the default layout visible.
     */
    private void initEmptyView() {
        emptyLayout = new FrameLayout(getContext());
        emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        defaultEmptyLayout = new LinearLayout(getContext());
        defaultEmptyLayout.setOrientation(LinearLayout.VERTICAL);
        defaultEmptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int endSpace = ObvaDexDimensionUtilsKt.dp2px(12);
        int paddingTop = ObvaDexDimensionUtilsKt.dp2px(50);
        int paddingBottom = ObvaDexDimensionUtilsKt.dp2px(100);
        defaultEmptyLayout.setPadding(endSpace, paddingTop, endSpace, paddingBottom);
        emptyViewImage = new ImageView(getContext());
        emptyViewImage.setImageResource(R.drawable.common_ic_wu_content);
        emptyViewImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyViewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        defaultEmptyLayout.addView(emptyViewImage);
        emptyHint = new TextView(getContext());
        emptyHint.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_7F8194));
        emptyHint.setText("抱歉,暂时没有内容");
        emptyHint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams emptyHintParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int emptyHintMargin = ObvaDexDimensionUtilsKt.dp2px(10);
        emptyHintParam.leftMargin = emptyHintParam.topMargin = emptyHintParam.rightMargin = emptyHintParam.bottomMargin = emptyHintMargin;
        defaultEmptyLayout.addView(emptyHint, emptyHintParam);
        LinearLayout.LayoutParams defaultEmptyLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        defaultEmptyLayout.setLayoutParams(defaultEmptyLayoutParam);
        defaultEmptyLayout.setVisibility(GONE);
        // Because the default layout starts as the current empty view, a plain showEmpty() shows
        // it with the built-in image and hint.
        currentEmptyView = defaultEmptyLayout;
        emptyLayout.addView(defaultEmptyLayout);
    }

    /**
     * 获取空布局的默认图片id
     */
    public int getDefaultImageRes() {
        // Same drawable the default empty image starts with, so callers can pass it to
        // showEmpty(int) to restore it.
        return R.drawable.common_ic_wu_content;
    }

    /**
     * @return EmptyLayout
     */
    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    public void setFooterHint(String hint1, String hint2, String hint3) {
        // Does nothing if called before init has created the footer.
        if (null != loadingFooter) {
            loadingFooter.setHint(hint1, hint2, hint3);
        }
    }

    /**
     * 显示空界面
     */
    public void showEmpty() {
        // Reveals whichever empty view is current, default or custom, without changing its image
        // or text; before init emptyLayout is null and the call is ignored.
        if (emptyLayout != null) {
            if (currentEmptyView != null) {
                currentEmptyView.setVisibility(VISIBLE);
            }
            emptyLayout.setVisibility(VISIBLE);
        }
    }

    public TextView showEmpty(String noneData) {
        // Passing 0 as the image hides it; the hint TextView is returned so the caller can restyle
        // it.
        showEmpty(noneData, 0);
        return emptyHint;

    }

    public void showEmpty(int imageRes) {
        // A null text hides the hint, leaving only the image.
        showEmpty(null, imageRes);
    }

    public void showEmpty(String noneData, int imageRes) {
        if (defaultEmptyLayout != null) {
            // If a custom view was active, it is dropped and the default layout becomes
            // emptyLayout's only child again.
            if (currentEmptyView != defaultEmptyLayout) {
                emptyLayout.removeAllViews();
                emptyLayout.addView(defaultEmptyLayout);
                currentEmptyView = defaultEmptyLayout;
            }
            defaultEmptyLayout.setVisibility(VISIBLE);
            // Only positive ids are shown: showEmpty("No data", 0) hides the image and shows the
            // hint "No data".
            if (imageRes > 0) {
                emptyViewImage.setVisibility(VISIBLE);
                emptyViewImage.setImageResource(imageRes);
            } else {
                emptyViewImage.setVisibility(GONE);
            }
            // An empty or null text hides the hint instead of leaving the previous text on screen.
            if (TextUtils.isEmpty(noneData)) {
                emptyHint.setVisibility(GONE);
            } else {
                emptyHint.setText(noneData);
                emptyHint.setVisibility(VISIBLE);
            }
            emptyLayout.setVisibility(VISIBLE);
        }
    }

    public void showCustomEmptyView(View customView) {
        if (customView != null) {
            // A different view replaces the old one; removeAllViews also detaches customView if it
            // was already a child, so its parent becomes null and it is added again below.
            if (currentEmptyView != customView) {
                emptyLayout.removeAllViews();
            }
            // A view attached elsewhere is first removed from that parent, since a view can have
            // only one parent; a view already inside emptyLayout is left in place.
            if (customView.getParent() == null) {
                emptyLayout.addView(customView);
            } else if (customView.getParent() != emptyLayout) {
                ((ViewGroup) customView.getParent()).removeView(customView);
                emptyLayout.addView(customView);
            }
            currentEmptyView = customView;
            customView.setVisibility(VISIBLE);
            emptyLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置自定义的空状态View
     */
    @Override
    public void setEmptyView(View customView) {
        // Redirects the inherited empty-view setter to the in-header empty area.
        setCustomEmptyView(customView);
    }

    public void setCustomEmptyView(View customView) {
        if (customView != null) {
            if (currentEmptyView != customView) {
                emptyLayout.removeAllViews();
            }
            if (customView.getParent() == null) {
                emptyLayout.addView(customView);
            } else if (customView.getParent() != emptyLayout) {
                ((ViewGroup) customView.getParent()).removeView(customView);
                emptyLayout.addView(customView);
            }
            currentEmptyView = customView;
            customView.setVisibility(VISIBLE);
            // Unlike showCustomEmptyView, this installs the view but keeps the empty area hidden
            // until showEmpty() is called.
            emptyLayout.setVisibility(GONE);
        }
    }

    /**
     * 隐藏空界面
     */
    public void hideEmpty() {
        if (emptyLayout != null) {
            // Only the container is hidden; the child keeps its visibility, so a later showEmpty()
            // brings back the same view.
            emptyLayout.setVisibility(GONE);
        }
    }

    @Override
    public void addHeaderView(View view) {
        // The wrapper is recognised by identity and passed to XRecyclerView; every other header
        // goes into headLayout, above the empty area.
        if (view == header) {
            super.addHeaderView(view);
        } else {
            headLayout.addView(view);
        }
    }

    public void clearHeaderView(){
        if (headLayout != null){
            // Removes only caller headers; emptyLayout is a sibling of headLayout and stays.
            headLayout.removeAllViews();
        }
    }

    @Override
    public void removeHeaderView(@NonNull View view) {
        if (null != headLayout) {
            // Only views inside headLayout are removed; the wrapper itself stays registered with
            // XRecyclerView.
            headLayout.removeView(view);
        }
    }
}
