/*
 * Implements the load-more footer as an inflated row with a spinning icon and a hint text.
 * setState drives the display: it starts or stops the rotation, picks the hint for the state,
 * hides the whole footer once a load completes, and records the state for getState. Hint strings
 * start from resources and can be replaced through setHint, which turns nulls into empty strings.
 * destroy stops the icon's animation.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;

/**
 * 通用 加载 Footer
 */

public class CommonLoadingFooter extends LinearLayout implements BaseLoadingMoreFooter{

    private View footLayout;
    /**
     * Starts as loading, but the icon does not spin and the text stays unset until setState is
     * first called.
     */
    private int mState = BaseLoadingMoreFooter.STATE_LOADING;//默认加载中

    private ImageView ivLoading; //加载图
    private TextView tvHint;//文字指导
    private Animation loadingAnim;//加载旋转动画

    //记录文字值
    private String loadingHint;
    private String noMoreHint;
    private String loadComplete; // "加载完成"

    public CommonLoadingFooter(Context context) {
        this(context, null);
    }

    public CommonLoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_loading_footer_layout, this);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ivLoading = findViewById(R.id.iv_footer_loading);
        tvHint = findViewById(R.id.tv_footer_loading);

        loadingHint = getContext().getResources().getString(R.string.obvadex_base_loading);
        noMoreHint = getContext().getResources().getString(R.string.load_no_more_comments_item_layout_1);
        loadComplete = "加载完成";
        // Runs the null-to-empty handling on the default texts; nothing on screen changes until
        // setState.
        setHint(loadingHint,noMoreHint,loadComplete);

    }

    @Override
    public void setHint(String loadingHint, String noMoreHint, String loadCpmpleteHint) {
        this.loadingHint = loadingHint == null? "" : loadingHint;
        this.noMoreHint = noMoreHint == null ? "" : noMoreHint;
        this.loadComplete = loadCpmpleteHint == null ? "" : loadCpmpleteHint;
    }


    /**
     * The animation is built once, on first use, and then reused. Clearing it before each start
     * stops repeated loading states from stacking restarts. Hiding uses INVISIBLE, so the icon
     * still takes up its space in the layout.
     */
    private void showLoading(boolean show) {
        if (loadingAnim == null) {
            loadingAnim = getCenterRotateAnimation();
        }
        // 进度转圈
        if (ivLoading != null) {
            ivLoading.clearAnimation();
            if (show) {
                ivLoading.setVisibility(VISIBLE);
                ivLoading.startAnimation(loadingAnim);
            } else {
                ivLoading.setVisibility(INVISIBLE);
            }
        }
    }


    @Override
    public void destroy() {
        if (ivLoading != null) {
            ivLoading.clearAnimation();
        }

    }




    @Override
    public int getState() {
        return mState;
    }


    @Override
    public void setState(int state) {
        // Only STATE_LOADING spins the icon. An unknown state stops the spin and leaves the text
        // and visibility unchanged, but it is still stored in mState.
        showLoading(state == STATE_LOADING);
        switch (state) {
            case STATE_LOADING:
                tvHint.setText(loadingHint == null ? "" : loadingHint);
                setVisibility(VISIBLE);
                break;
            case STATE_COMPLETE:
                tvHint.setText(loadComplete == null ? "" : loadComplete);
                // A finished load collapses the footer with GONE, so the complete hint is set but
                // not seen until a later state makes the footer visible again.
                setVisibility(GONE);
                break;
            case STATE_NO_MORE:
                tvHint.setText(noMoreHint == null ? "" : noMoreHint);
                setVisibility(VISIBLE);
                break;
            default:
        }
        mState = state;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * One full turn every 1000 ms around the view's centre at constant speed; a repeat count of -1
     * repeats it indefinitely.
     */
    public Animation getCenterRotateAnimation() {
        RotateAnimation ra = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(1000);// 动画时间
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(-1);
        return ra;
    }

}
