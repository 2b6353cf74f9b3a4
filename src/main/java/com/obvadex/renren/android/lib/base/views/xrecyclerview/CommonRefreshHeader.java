/*
 * Implements a pull-to-refresh header whose height follows the finger. onMove grows or shrinks the
 * visible height and switches between normal and release-to-refresh around the measured natural
 * height. releaseAction either enters refreshing and settles at that height, or scrolls back to
 * zero. refreshComplete shows the done state, then reset collapses the header and returns it to
 * normal. The visible height is the layout params height, and the spinner runs whenever that
 * height is above zero. All four state texts are set to the same loading string.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * 通用 XRecyclerView 下拉刷新，header
 */

public class CommonRefreshHeader extends LinearLayout implements BaseRefreshHeader {

    /**
     * Natural content height, measured once in initView. A release past this height starts a
     * refresh, and the header is held at this height while refreshing.
     */
    public int mMeasuredHeight ;//高度
    private RelativeLayout headView;
    private ImageView loadingView;
    private TextView mStatusTextView;
    private int mState = STATE_NORMAL;//current status

    //记录文字值
    private String normalText;
    private String loadingText;
    private String completeText;
    private String releaseText;

    //load加载图片转圈动画。
    private Animation loadingAnim;

    public CommonRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_refresh_header_layout, this);

        //底下的 view rel
        headView = findViewById(R.id.view_refresh_header);
        headView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The inner row is fixed at 45 dp and aligned to the bottom of the header.
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ObvaDexDimensionUtilsKt.dpToPx(45));
        lp.gravity = Gravity.BOTTOM;
        headView.setLayoutParams(lp);
        //本身
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = findViewById(R.id.iv_header_loading);
        mStatusTextView = findViewById(R.id.tv_header_loading);


        // Measured while the header height is still WRAP_CONTENT, before setVisibleHeight(0)
        // collapses it, so mMeasuredHeight reflects the full content.
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = getMeasuredHeight();

        completeText = releaseText = loadingText = normalText = getResources().getString(R.string.obvadex_base_loading);

        setVisibleHeight(0);
    }

    /**
     * Clamps negative heights to 0 and toggles the spinner to match; for example, a drag to -12 is
     * stored as 0 and stops the animation. Relies on the layout params that initView sets before
     * the first call.
     */
    private void setVisibleHeight(int height) {
        if(headView == null){
            return;
        }
        if (height < 0) height = 0;
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        showLoading(height > 0);
        setLayoutParams(lp);
    }


    /**
     * 加载动画显示
     * @param show show default STATE_LOADING
     */
    private void showLoading(boolean show) {
        if (loadingView != null) {
            if (show) { //显示动画
                if(loadingAnim == null){
                    loadingAnim = getCenterRotateAnimation();
                }
                // Starting only when no animation is attached keeps the spin from restarting on
                // every drag frame.
                if(loadingView.getAnimation() == null) {
                    loadingView.startAnimation(loadingAnim);
                }
            }else{//关闭
                loadingView.clearAnimation();
            }
        }
    }


    private void smoothScrollTo(int destHeight) {
        // Animates from the current visible height to destHeight over 300 ms. Each frame goes
        // through setVisibleHeight, so clamping and spinner state follow the height.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }


    public Animation getCenterRotateAnimation() {
        RotateAnimation ra = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(1000);// 动画时间
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(-1);
        return ra;
    }



    @Override
    public int getState() {
        return mState;
    }


    @Override
    public void destroy() {

    }
    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    @Override
    public void onMove(float delta) {
        // Ignores upward drags while collapsed: with height 0, a delta of -5 does nothing; with
        // height 30, a delta of -5 gives 25.
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (mState <= STATE_RELEASE_TO_REFRESH) { // 未处于刷新状态时更新状态
                // With mMeasuredHeight 100, a height of 101 selects release-to-refresh and 100 or
                // less selects normal. setState drops repeats, so calling it on every frame is
                // cheap.
                if (getVisibleHeight() > mMeasuredHeight) {
                    setState(STATE_RELEASE_TO_REFRESH);
                } else {
                    setState(STATE_NORMAL);
                }
            }
        }
    }
    @Override
    public void refreshComplete() {
        setState(STATE_DONE);
        // The 200 ms delay keeps the done text visible before reset collapses the header; the
        // delay is posted on the shared main handler.
        ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        }, 200);

    }


    @Override
    public boolean releaseAction() {
        boolean isOnRefresh = false;
        getVisibleHeight();
        // A refresh starts only past the threshold and only from the normal or release state. A
        // release during an ongoing refresh therefore returns false but still settles at the full
        // height.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        int destHeight = 0; // default: scroll back to dismiss header.
        // is refreshing, just scroll back to show all the header.
        if (mState == STATE_REFRESHING) {
            destHeight = mMeasuredHeight;
            smoothScrollTo(destHeight);
        } else {
            smoothScrollTo(destHeight);
        }
        return isOnRefresh;
    }

    /**
     * Collapses over 300 ms, then sets normal after 500 ms. Until then the state stays done, which
     * is above release-to-refresh, so onMove changes only the height and not the state.
     */
    public void reset() {
        smoothScrollTo(0);
        ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(STATE_NORMAL);
            }
        }, 500);
    }

    @Override
    public void setState(int state) {
        // Repeated states are dropped, which keeps per-frame calls from resetting the text;
        // nothing changes when the head view is missing.
        if (state == mState || headView == null) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                mStatusTextView.setText(normalText);
                break;
            case STATE_RELEASE_TO_REFRESH:
                mStatusTextView.setText(releaseText);
                break;
            case STATE_REFRESHING:
                // Entering refreshing also animates the header to its full natural height.
                smoothScrollTo(mMeasuredHeight);
                mStatusTextView.setText(loadingText);
                break;
            case STATE_DONE:
                mStatusTextView.setText(completeText);
                break;
            default:
        }
        mState = state;
    }

    @Override
    public View getView() {
        return this;
    }
}
