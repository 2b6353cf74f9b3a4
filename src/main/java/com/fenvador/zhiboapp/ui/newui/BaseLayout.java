/*
 * Root layout for a screen: a full-size StackLayout container with id R.id.container, plus an
 * optional bottom MainBottomTabLayout. onMeasure decides whether the soft keyboard is showing and
 * whether a per-model top offset applies, and it stores both in fields that onLayout then reads,
 * so each layout depends on the measure pass before it. While the tab is enabled and the keyboard
 * is hidden, the container is shortened and the tab is pinned to the bottom; otherwise the
 * container fills the height alone.
 */
package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.views.MainBottomTabLayout;
import com.fenvador.zhiboapp.ui.base.resources.ThemeManager;
import com.fenvador.zhiboapp.utils.Variables;

public class BaseLayout extends ViewGroup {
    private View container;
    private MainBottomTabLayout tabHost;
    private boolean tabEnabled = false;
    private boolean adjustForModel = false;
    private Context context;

    private boolean keyboardShown = false;
    /**
     * Static, so the status bar height that one instance reads from the window frame is reused by
     * all later instances; zero means it is not yet known.
     */
    private static int statusBarHeight = 0;

    /**
     * Called from the constructor after the field initializers, so tabEnabled is still false here
     * and the tab host is created later by setTabEnabled.
     */
    private void init(Context context) {
        this.context = context;
        container = new StackLayout(context);
        container.setId(R.id.container);
        container.setBackgroundColor(Color.WHITE);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (tabEnabled) {
            tabHost = new MainBottomTabLayout(context);
            addView(tabHost, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isTabEnabled() {
        return tabEnabled;
    }

    public void setTabEnabled(boolean tabEnabled) {
        this.tabEnabled = tabEnabled;
        if (tabEnabled) {
            // The tab host is created once; later toggles only switch its visibility between
            // VISIBLE and GONE.
            if (tabHost == null) {
                tabHost = new MainBottomTabLayout(context);
                addView(tabHost, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                tabHost.setVisibility(View.VISIBLE);
            }
        } else {
            if (tabHost != null) {
                tabHost.setVisibility(View.GONE);
            }
        }
        invalidate();
    }

    public MainBottomTabLayout getTabHost() {
        return tabHost;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int topPadding = 0;
        // Repeats the top offset that onMeasure applied to the container height; 50 pixels is used
        // while the status bar height is still zero.
        if (adjustForModel) {
            topPadding = statusBarHeight;
            if (0 >= topPadding) {
                topPadding = 50;
            }
        }
        if (tabEnabled && tabHost != null && !keyboardShown) {
            int tabTop;
            // The tab's bottom edge sits at height plus the top offset, and its top is that value
            // minus its measured height; e.g. height 1000, no offset and a tab 120 tall give tab
            // bounds 880 to 1000.
            tabTop = height + topPadding;
            tabHost.layout(0, tabTop - tabHost.getMeasuredHeight(), width, tabTop);
            container.layout(0, 0 + topPadding, container.getMeasuredWidth(),
                    height);
        } else {
            // Without a visible tab the container keeps its measured height, shifted down by the
            // top offset.
            container.layout(0, 0 + topPadding, container.getMeasuredWidth(), container
                    .getMeasuredHeight() + topPadding);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int containerHeight = height;
        int tabHeight = 0;
        // Reset on each pass; only the tab-enabled branch can set it, so with the tab off the
        // keyboard is always treated as hidden.
        keyboardShown = false;
        if (tabEnabled) {
            Variables.screenLayoutFlag = height;
            if (statusBarHeight <= 0) {
                Rect rect = new Rect();
                getWindowVisibleDisplayFrame(rect);
                statusBarHeight = rect.top;
                if(statusBarHeight > 0) {
                    Variables.statusBarHeight = statusBarHeight;
                }
            }
            WindowManager windowManager = (WindowManager) getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            int sHeight = windowManager.getDefaultDisplay().getHeight();
            // The layout counts as squeezed by a keyboard when its height plus the status bar is
            // under three quarters of the display height; e.g. a 1920 display gives 1440, so a
            // height of 1000 plus 60 counts as keyboard shown.
            if ((sHeight * 3 / 4) > (height + statusBarHeight)) {
                keyboardShown = true;
            } else {
                keyboardShown = false;
            }
        }
        adjustForModel = false;
        // Only when the full longer screen side is available and the device model matches one of
        // the two listed strings is the container reduced, by the status bar height or by 50 if
        // that height is unknown.
        if (height == Variables.longerSide) {
            Build build = new Build();
            String model = build.MODEL;
            if ("LT26ii".equals(model) || "LT26i".equals(model)) {
                adjustForModel = true;
                if (statusBarHeight > 0) {
                    containerHeight = height - statusBarHeight;
                } else {
                    containerHeight = height - 50;
                }
            }
        }
        // The tab height comes from a dimension resource, with a separate dimension for the
        // default theme; it stays 0 while the keyboard is shown, which also skips the tab branch
        // below.
        if (tabEnabled && !keyboardShown) {
            tabHeight = (int) getResources().getDimension(
                    com.obvadex.renren.android.lib.base.R.dimen.tabhost_height);
            if (ThemeManager.getInstance().isDefaultTheme()) {
                tabHeight = (int) getResources().getDimension(
                        com.obvadex.renren.android.lib.base.R.dimen.default_tabhost_height);
            }
        }
        if (tabEnabled && tabHost != null && tabHeight > 0) {
            if (ThemeManager.getInstance().isDefaultTheme()) {
                // Adding MeasureSpec.EXACTLY to a size builds an exact measure spec; the container
                // height subtracts the tab host's own reported tab height, and non-default themes
                // add back an extra bottom dimension.
                measureChild(container, MeasureSpec.EXACTLY + width, containerHeight
                        - tabHost.getTabheight() + MeasureSpec.EXACTLY);
                measureChild(tabHost, MeasureSpec.EXACTLY + width, tabHeight + MeasureSpec.EXACTLY);
            } else {
                measureChild(container, MeasureSpec.EXACTLY + width, containerHeight
                        - tabHost.getTabheight() + MeasureSpec.EXACTLY
                        + (int) getResources().getDimension(
                        com.obvadex.renren.android.lib.base.R.dimen.tabhost_bottomextra_height));
                measureChild(tabHost, MeasureSpec.EXACTLY + width, tabHeight + MeasureSpec.EXACTLY);
            }
        } else {
            // With no tab, the container gets the whole width and the possibly model-reduced
            // height.
            measureChild(container, MeasureSpec.EXACTLY + width, containerHeight
                    + MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 设置页面跳转动画是否可用
     *
     * @param isable true：可用，false：不可用
     */
    public void setFragmentAnimationEnable(boolean isable) {
        // The cast holds because init always creates the container as a StackLayout.
        if (container != null) {
            ((StackLayout) container).setAnimationEnabled(isable);
        }
    }

    public void setTabItemClickListener(
            MainBottomTabLayout.OnMainBottomTabClickListener listener) {
        if (tabHost != null) {
            tabHost.setMTabItemClickListener(listener);
        }
    }

    public void setTransparent() {
        if (container != null) {
            container.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public BaseLayout(Context context) {
        this(context, null);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

}
