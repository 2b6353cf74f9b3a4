/*
 * Fills in the hooks of ObvaDexBaseActivity. The content comes from getContentView rather than a
 * layout id, the loading, empty and error layers use this module's layouts, and
 * showRootLayoutStatus forwards to showLayoutStatus. bindPresenter creates the presenter lazily,
 * and unBindPresenter releases it together with the binding. Every action-bar helper looks its
 * view up in the root from getMContextView and does nothing when the view is absent, for example
 * before showActionBar has inflated the stub.
 */
package com.obvadex.renren.android.lib.base.activitys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltavex.base.activitys.ObvaDexBaseActivity;
import com.meltavex.base.utils.StatusBarUtil;
import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.presenters.BasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.obvadex.renren.android.lib.base.utils.L;

/**
 * Activity counterpart of BaseViewBindingFragment: the content comes from the ViewBinding that
 * inflateViewBinding gives, the presenter from createPresenter, and the common action bar is a
 * stub that showActionBar inflates.
 */
public abstract class BaseViewBindingActivity<V extends ViewBinding, P extends BasePresenter> extends ObvaDexBaseActivity implements IBaseView {
    /**
     * Assigned by getContentView and cleared in unBindPresenter, so it is null outside that span.
     */
    private V viewBinding;
    private P presenter;

    public V getViewBinding() {
        return viewBinding;
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * A presenter set here is kept by bindPresenter instead of one from createPresenter.
     */
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * @return the screen's ViewBinding, inflated once when the activity is created
     */
    public abstract V inflateViewBinding(LayoutInflater layoutInflater);

    /**
     * @return the presenter, or null for none
     */
    public P createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.i("onCreate", getClass().getName());
    }

    @Override
    public void bindPresenter() {
        super.bindPresenter();
        // Creates only when none is set, so a presenter from setPresenter or from an earlier bind
        // stays.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void unBindPresenter() {
        super.unBindPresenter();
        if (presenter != null) {
            // The presenter lets go of its view before this activity drops both it and the
            // binding.
            presenter.unBindPresenter();
            presenter = null;
        }
        viewBinding = null;
    }

    @Override
    public boolean isUseViewBinding() {
        return true;
    }

    @Override
    public View getContentView() {
        // Each call inflates a new binding and replaces the stored one. A null binding gives null
        // content.
        viewBinding = inflateViewBinding(getLayoutInflater());
        return viewBinding == null ? null : viewBinding.getRoot();
    }

    @Override
    public int getContentLayout() {
        // Zero, since the content comes from getContentView.
        return 0;
    }

    /**
     * Does nothing here; a subclass overrides it to read its extras.
     */
    @Override
    public void initData(Bundle extras) {
    }

    @Override
    public void showRootLayoutStatus(int status) {
        showLayoutStatus(status);
    }

    @Override
    public int getActionBarLayout() {
        return R.layout.common_base_actionbar;
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.obvadex_base_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.obvadex_base_empty;
    }

    @Override
    public int getErrorLayout() {
        return R.layout.obvadex_base_error;
    }

    private <T extends View> T findInRoot(int id) {
        // The root that the base activity keeps; while it is null every lookup gives null.
        View root = getMContextView();
        // The result is cast to the caller's variable type. An id of a view of another type throws
        // ClassCastException at the caller's assignment.
        return root == null ? null : root.findViewById(id);
    }

    /**
     * Inflates the action bar stub (once) and shows the bar.
     */
    public void showActionBar() {
        // After its first inflate the stub leaves the tree. Later calls find null here and only
        // show the bar again and set its listeners again.
        ViewStub stub = findInRoot(com.meltavex.base.R.id.vs_common_actionbar);
        if (stub != null) {
            stub.inflate();
        }
        ConstraintLayout actionBar = findInRoot(R.id.cl_actionbar);
        if (actionBar != null) {
            actionBar.setVisibility(View.VISIBLE);
        }
        ImageView left = findInRoot(R.id.iv_common_actionbar_left_icon);
        if (left != null) {
            left.setOnClickListener(v -> onActionbarLeftClick());
        }
        ImageView secondLeft = findInRoot(R.id.iv_common_actionbar_left_second_icon);
        if (secondLeft != null) {
            secondLeft.setOnClickListener(v -> onActionbarSecondLeftClick());
        }
        TextView rightText = findInRoot(R.id.tv_common_actionbar_right_text);
        if (rightText != null) {
            // The right text and the right icon both lead to onActionbarRightClick.
            rightText.setOnClickListener(v -> onActionbarRightClick());
        }
        ImageView rightIcon = findInRoot(R.id.iv_common_actionbar_right_icon);
        if (rightIcon != null) {
            rightIcon.setOnClickListener(v -> onActionbarRightClick());
        }
    }

    public String getActionBarTitleText() {
        TextView title = findInRoot(R.id.tv_common_actionbar_title);
        return title == null ? null : title.getText().toString();
    }

    public void setActionBarTitleText(String centerTitle) {
        TextView title = findInRoot(R.id.tv_common_actionbar_title);
        if (title == null) {
            // A screen's own bar (the task list's) names its title tv_actionbar_title.
            title = findInRoot(R.id.tv_actionbar_title);
        }
        if (title != null) {
            title.setText(centerTitle);
        }
    }

    public void setActionBarTitleColor(@ColorInt int color) {
        // Only the common bar's title is looked up here; the tv_actionbar_title fallback is not
        // tried.
        TextView title = findInRoot(R.id.tv_common_actionbar_title);
        if (title != null) {
            title.setTextColor(color);
        }
    }

    /**
     * @return the action bar's right text, made visible
     */
    public TextView getActionBarRightText() {
        // Making the text visible here means a caller that fetches it to set text need not show it
        // separately.
        TextView tvRight = findInRoot(R.id.tv_common_actionbar_right_text);
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
        }
        return tvRight;
    }

    public ImageView getActionBarSecondLeftIcon() {
        return findInRoot(R.id.iv_common_actionbar_left_second_icon);
    }

    public void setActionBarLeftIcon(@DrawableRes int resId) {
        setIcon(R.id.iv_common_actionbar_left_icon, resId);
    }

    public void setActionBarSecondLeftIcon(@DrawableRes int resId) {
        setIcon(R.id.iv_common_actionbar_left_second_icon, resId);
    }

    public void setActionBarRightIcon(@DrawableRes int resId) {
        setIcon(R.id.iv_common_actionbar_right_icon, resId);
    }

    /**
     * Setting an icon also makes it visible. An id missing from the root is ignored.
     */
    private void setIcon(int id, int resId) {
        ImageView icon = findInRoot(id);
        if (icon != null) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(resId);
        }
    }

    /**
     * Colours the status bar space and the action bar alike.
     */
    public void setActionBarTopSpaceColor(@ColorInt int color) {
        View space = findInRoot(com.meltavex.base.R.id.v_common_actionbar_top_space);
        if (space != null) {
            space.setBackgroundColor(color);
        }
        ConstraintLayout actionBar = findInRoot(R.id.cl_actionbar);
        if (actionBar != null) {
            actionBar.setBackgroundColor(color);
        }
    }

    public void setActionBarBottomLineIsShow(boolean isShow) {
        View line = findInRoot(R.id.v_common_actionbar_bottom_line);
        if (line != null) {
            line.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gives the space above the action bar the status bar's height, for a full-screen activity.
     */
    public void showActionBarMarginTop() {
        // The status bar height is passed on as a pixel height for the space view.
        setActionBarMarginTop(StatusBarUtil.getStatusBarHeight(this));
    }

    public void setActionBarMarginTop(int marginTop) {
        View space = findInRoot(com.meltavex.base.R.id.v_common_actionbar_top_space);
        if (space != null) {
            // Reuses the view's own layout params and sets them again, so the new height is laid
            // out.
            ViewGroup.LayoutParams params = space.getLayoutParams();
            params.height = marginTop;
            space.setLayoutParams(params);
        }
    }

    /**
     * Shows the empty layer with the given icon and tip, and its action button if asked.
     */
    public void showEmptyLayout(@DrawableRes int resId, String emptyTip, boolean isShowBottomButton) {
        // Switches the layer first, then fills the icon, tip and button found from the root, and
        // skips any the layer lacks.
        showLayoutStatus(2);
        ImageView icon = findInRoot(R.id.iv_common_base_empty_icon);
        if (icon != null) {
            icon.setImageResource(resId);
        }
        TextView tip = findInRoot(R.id.tv_common_base_empty_tip);
        if (tip != null) {
            tip.setText(emptyTip);
        }
        TextView action = findInRoot(R.id.tv_common_base_empty_action);
        if (action != null) {
            action.setVisibility(isShowBottomButton ? View.VISIBLE : View.GONE);
            // The click listener is set even when the button is hidden.
            action.setOnClickListener(v -> onEmptyLayoutActionClick());
        }
    }

    /**
     * Shows the empty layer with the given icon and tip, and its action button with this text.
     */
    public void showEmptyLayout(@DrawableRes int resId, String emptyTip, String bottomButtonText) {
        // Forces the button visible, then replaces its text.
        showEmptyLayout(resId, emptyTip, true);
        TextView action = findInRoot(R.id.tv_common_base_empty_action);
        if (action != null) {
            action.setText(bottomButtonText);
        }
    }

    /**
     * The action bar's back icon: closes the screen.
     */
    public void onActionbarLeftClick() {
        // Default back behaviour; a subclass overrides it to do something else first or instead.
        finish();
    }

    /**
     * Empty hooks for subclasses; the right text and the right icon share onActionbarRightClick.
     */
    public void onActionbarSecondLeftClick() {
    }

    public void onActionbarRightClick() {
    }

    public void onEmptyLayoutActionClick() {
    }
}
