/*
 * Adds a pull-to-refresh header and a load-more footer to an ExpandableListView. onTouchEvent
 * turns finger movement into a header state machine that moves through reset, pull down, release,
 * loading more, loading and error. setHeaderState sets the tip text, arrow, progress bar or
 * skin-supplied frame animations for the current style, then posts an
 * UpdateSuccessAnimationRunnable that eases the header's top padding. The pull-down listener's
 * onRefresh is called only when the loading animation ends with refreshPending set, and callers
 * close the cycle with finishRefreshDelayed, showTipText or showTipResource. The footer side
 * coordinates tryLoadMore, the footer click and onLoadMoreComplete through isLoadingMore, while
 * layoutEmptyView sizes a filler view below the measured headers.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.img.ImageLoader;
import com.fenvador.zhiboapp.newsfeed.NewsFeedSkinManager;
import com.fenvador.zhiboapp.ui.PauseOnScrollListener;
import com.fenvador.zhiboapp.utils.Methods;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 可下拉刷新的ExpandableListView
 */

public class ScrollOverExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    /**
     * Upper bound in milliseconds for one header padding animation; configure scales the duration
     * by distance, so travelling one headerHeight or more takes the full 350 ms.
     */
    private static final int MAX_ANIM_DURATION = 350;
    /**
     * Header looks chosen through setmUseProgressStyle: progress shows only the progress bar,
     * image plays the skin frame animations, and arrow shows tip text with the arrow or release
     * icon.
     */
    public static int STYLE_PROGRESS = 1;
    public static int STYLE_IMAGE = 2;
    public static int STYLE_ARROW = 3;
    private static final int STATE_RELEASE = 0; //释放更新
    private static final int STATE_PULL_DOWN = 1; //下拉刷新
    private static final int STATE_LOADING = 2; //正在加载
    private static final int STATE_RESET = 3; //重置状态
    private static final int STATE_FINISHED = 4; //完成加载
    private static final int STATE_ERROR = 5; //显示错误
    private static final int STATE_LOADING_MORE = 6; //松手后回弹到加载位置
    private static final int STYLE_DEFAULT = 2;
    //下拉刷新参数 (p2r -> pull to refresh)
    private RelativeLayout footerLayout;
    /**
     * Frame animations fetched from the skin manager by loadAnimations. Pull-down frames are
     * stepped by drag distance, the once animation plays on entering loading, the repeat animation
     * loops after it, and fade-out frames play while the header bounces away after a load.
     */
    private AnimationDrawable pullDownAnim = null;
    private AnimationDrawable onceAnim = null;
    private AnimationDrawable repeatAnim = null;
    private AnimationDrawable fadeOutAnim = null;
    /**
     * Pull header added as a list header in initView; it is shown and hidden only by changing its
     * top padding: -bgHeight hides it and -bgHeight + headerHeight is the loading position.
     */
    private ViewGroup headerView;
    private TextView tipsText;
    private Drawable arrowDrawable, releaseDrawable;
    private ImageView imageView;
    private ProgressBar progressBar;
    private Context context;
    /**
     * 头部图标是否需要旋转动画
     **/
    private boolean useRotateAnim = false;
    /**
     * Used in place of repeatAnim when the repeat animation has a single frame; useRotateAnim is
     * true in that case.
     */
    private RotateAnimation rotateAnim;
    private float frameStep; //拉动过程，刷新状态变换时帧数步长
    private int threshold; //拉动过程，刷新状态阀值
    private int onceDuration; //抬起等待刷新时开始动画的时长
    private int frameCount; //拉动过程中一共多少帧动画
    /**
     * Pixel height of the refresh background bitmap, so a top padding of -bgHeight hides the
     * header completely.
     */
    private int bgHeight;//背景高度
    private int headerHeight;
    /**
     * Local y of the touch where the current pull began, set on ACTION_DOWN or on the first move
     * while the top row is visible.
     */
    private int startY;
    private PauseOnScrollListener scrollListener;
    /**
     * First visible position, set by onScroll or setFirstItemIndex; a pull only starts while it is
     * 0.
     */
    private int firstItemIndex;
    /**
     * Volatile because it is read and written both by touch handling and by runnables posted to
     * the header and the list.
     */
    private volatile int state;
    private boolean releaseFlag; //拉动过程中，是否拉过了头部标记
    /**
     * Set while the header follows the finger; in the reset state it makes move events return true
     * so the list does not scroll under the finger.
     */
    private boolean isPulling;
    public boolean pullEnabled = true;
    /**
     * Set when the finger lifts past the threshold; the STATE_LOADING end action clears it and
     * calls onRefresh, so one pull causes one refresh.
     */
    public boolean refreshPending = false;
    /**
     * When false, dispatchTouchEvent and onTouchEvent go straight to the superclass and no pull
     * handling runs.
     */
    private boolean refreshable = true;
    private ScrollOverListView.OnPullDownListener pullDownListener;
    private float pullOffset;
    // 底部加载更多
    public boolean isLoadingMore;
    private long timestamp;
    private int lastY;
    private boolean busy;
    private boolean touchStarted;
    private int bottomPosition;
    /**
     * Set by setFooterEnabled; tryLoadMore does nothing while it is false.
     */
    private boolean footerEnabled;
    private NewsFeedSkinManager skinManager = NewsFeedSkinManager.getInstance();
    private int progressStyle = STYLE_ARROW;
    // 底部添加空白区域布局
    private TextView footerText;
    private ProgressBar footerProgress;
    /**
     * Footer that holds at most one filler view, whose height layoutEmptyView recomputes.
     */
    private ViewGroup emptyContainer;
    private int footerPadding;
    /**
     * Every view added through either addHeaderView overload, including the pull header;
     * layoutEmptyView measures them to size the filler.
     */
    private List<View> headerViews = new ArrayList<View>();
    /**
     * Keeps the application context for resource lookups, then builds the header and footer; each
     * constructor runs initView because most methods use the views it creates.
     */
    public ScrollOverExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context.getApplicationContext();
        initView(context);
    }

    public ScrollOverExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Takes the context from the application singleton rather than from the argument.
        this.context = RenRenApplication.getContext();
        initView(context);
    }

    public ScrollOverExpandableListView(Context context) {
        super(context);
        this.context = context.getApplicationContext();
        initView(context);
    }

    /**
     * Used as the end action of the reset bounce, so the state changes only once the header is
     * hidden. When fade-out frames exist in image style, it puts pull frame 0 back so the next
     * pull starts from the first frame.
     */
    private void setCurState(int state) {
        this.state = state;

        if (fadeOutAnim != null) {
            if (progressStyle == STYLE_IMAGE) {
                imageView.setImageDrawable(pullDownAnim.getFrame(0));
            }
        }
    }

    private void resetHeaderState() {
        setHeaderState(STATE_RESET);
    }

    /**
     * Reached from finishRefreshDelayed; it bounces the header back to hidden.
     */
    private void completeRefresh() {
        Log.d("newallfriend","listview onRefreshComplete");
        setHeaderState(STATE_RESET);
    }

    /**
     * Shows msg in the error state with the header held at the loading position. A reset is then
     * posted after 2000 ms, which bounces the header away.
     */
    private void showErrorMessage(String msg) {
        tipsText.setText(msg);
        setHeaderState(STATE_ERROR);
        postDelayed(() -> ScrollOverExpandableListView.this.resetHeaderState(), 2000);
    }

    /**
     * Acts only for STATE_LOADING. Single-frame repeat art spins with rotateAnim; multi-frame art
     * is stopped and started again so the loop begins at its first frame.
     */
    private void startLoadingAnimation(final int mode) {
        if (mode == STATE_LOADING) {
            if (useRotateAnim) {
                imageView.setImageDrawable(repeatAnim.getFrame(0));
                imageView.startAnimation(rotateAnim);
            } else {
                imageView.setImageDrawable(repeatAnim);
                repeatAnim.stop(); //重置动画
                repeatAnim.start();
            }
        }
    }

    /**
     * Each case sets widget visibility for progressStyle. The cases that move the header post an
     * UpdateSuccessAnimationRunnable. LOADING commits the state in its end action and RESET
     * commits it through setCurState, while RELEASE, PULL_DOWN, ERROR and LOADING_MORE commit it
     * at once. STATE_FINISHED changes nothing.
     */
    private void setHeaderState(int mode) {
        switch (mode) {
            case STATE_RELEASE:
                if (progressStyle == STYLE_ARROW) {
                    tipsText.setText("\u91ca\u653e\u66f4\u65b0");
                    tipsText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(releaseDrawable);
                } else if (progressStyle == STYLE_PROGRESS) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_IMAGE) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    // In image style, the last pull frame is the fully pulled look that goes with
                    // the release state.
                    imageView.setImageDrawable(pullDownAnim.getFrame(frameCount - 1));
                }
                state = mode;
                break;
            case STATE_PULL_DOWN:
                tipsText.setText("\u4e0b\u62c9\u5237\u65b0");

                if (progressStyle == STYLE_ARROW) {
                    tipsText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(arrowDrawable);
                } else if (progressStyle == STYLE_PROGRESS) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_IMAGE) {
                    tipsText.setVisibility(GONE);
                    imageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
                state = mode;
                break;
            case STATE_LOADING:// 加载中
                tipsText.setText("\u52a0\u8f7d\u4e2d...");

                if (progressStyle == STYLE_ARROW) {
                    tipsText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_PROGRESS) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_IMAGE) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    // Image style plays the once animation. After onceDuration ms, which is the
                    // sum of its frame durations, restartAnimation switches the image to the
                    // looping repeat animation.
                    imageView.setImageDrawable(onceAnim);
                    onceAnim.stop();
                    onceAnim.start();
                    imageView.postDelayed(() -> restartAnimation(mode), onceDuration);
                }

                // Eases from the current padding to the loading position; for example, with
                // bgHeight 300 and headerHeight 100 the target padding is -200.
                UpdateSuccessAnimationRunnable runnable = new UpdateSuccessAnimationRunnable();
                runnable.configure(headerView.getPaddingTop(), -bgHeight + headerHeight, STATE_LOADING);
                runnable.setEndAction(new Runnable() {
                    @Override
                    public void run() {
                        headerView.setPadding(0, -bgHeight + headerHeight, 0, 0);
                        // The state becomes LOADING only when the header arrives. refreshPending
                        // is cleared before onRefresh is called, so a second arrival cannot call
                        // the listener again.
                        state = mode;
                        if (refreshPending) {
                            refreshPending = false;
                            if (pullDownListener != null) {
                                ImageLoader.enabled = true;
                                pullDownListener.onRefresh();
                            }
                        }
                    }
                });
                headerView.post(runnable);
                break;
            case STATE_RESET:
                tipsText.setText("\u4e0b\u62c9\u5237\u65b0");
                if (progressStyle == STYLE_ARROW) {
                    tipsText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(arrowDrawable);
                } else if (progressStyle == STYLE_PROGRESS) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_IMAGE) {
                    tipsText.setVisibility(GONE);
                    imageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
                // Stops the spin and resets it so the next loading state starts the rotation from
                // the beginning.
                if (useRotateAnim) {
                    rotateAnim.cancel();
                    rotateAnim.reset();
                }

                // Bounces to the fully hidden padding -bgHeight. The state keeps its old value,
                // for example LOADING, until setCurState runs at the end, which is what lets the
                // check below and the runnable's fade-out test see it.
                runnable = new UpdateSuccessAnimationRunnable();
                runnable.configure(headerView.getPaddingTop(), -bgHeight, mode);
                runnable.setEndAction(() -> setCurState(mode));

                // Both branches post the same runnable; outside a finished load, image style first
                // goes back to pull frame 0 before the bounce.
                if (fadeOutAnim != null && state == STATE_LOADING) {
                    headerView.post(runnable); //淡出的方式结束
                } else {
                    // 先恢复为拖动动画的第一帧再回弹
                    if (progressStyle == STYLE_IMAGE) {
                        imageView.setImageDrawable(pullDownAnim.getFrame(0));
                    }
                    headerView.post(runnable);
                }
                break;
            case STATE_FINISHED:
                break;
            case STATE_ERROR:
                // Stops whichever loading animation is running and clears the image. The header
                // then jumps straight to the loading position without animation so the tip text
                // stays in view.
                imageView.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                if (useRotateAnim) {
                    rotateAnim.cancel();
                    rotateAnim.reset();
                } else {
                    repeatAnim.stop();
                }
                imageView.setImageDrawable(null);
                headerView.setPadding(0, -bgHeight + headerHeight, 0, 0);
                state = mode;
                break;
            case STATE_LOADING_MORE:

                tipsText.setText("\u52a0\u8f7d\u4e2d...");
                //加载中
                if (progressStyle == STYLE_ARROW) {
                    tipsText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_PROGRESS) {
                    tipsText.setVisibility(GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                } else if (progressStyle == STYLE_IMAGE) {
                    tipsText.setVisibility(GONE);
                    imageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                // The state is committed before the bounce is posted, so onTouchEvent ignores
                // moves while the header travels to the loading position.
                state = mode;

                runnable = new UpdateSuccessAnimationRunnable();
                // On arrival, setHeaderState(STATE_LOADING) configures a second run from the
                // loading position to itself. Its distance is 0, so its duration is 0 and it
                // reaches its end action on the first run.
                runnable.configure(headerView.getPaddingTop(), -bgHeight + headerHeight, state);
                runnable.setEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setHeaderState(STATE_LOADING);
                    }
                });
                headerView.post(runnable);
                break;
        }
    }

    /**
     * headerHeight is read before loadAnimations because threshold and frameStep are derived from
     * it. The header is added non-selectable and hidden by padding, and the state starts at
     * STATE_RESET.
     */
    private void initView(Context context) {
        bottomPosition = 0;
        setCacheColorHint(0);
        setFadingEdgeLength(0);
        setVerticalFadingEdgeEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setScrollingCacheEnabled(false);

        LayoutInflater inflater = LayoutInflater.from(RenRenApplication.getContext());
        headerView = (ViewGroup) inflater.inflate(R.layout.newsfeed_listview_pull_down_head, null);
        imageView = headerView.findViewById(R.id.vc_0_0_1_newsfeed_refresh_progress);
        tipsText = headerView.findViewById(R.id.vc_0_0_1_newsfeed_tips);
        progressBar = headerView.findViewById(R.id.auto_refresh_progress);
        headerHeight = this.context.getResources().getDimensionPixelSize(com.obvadex.renren.android.lib.base.R.dimen.vc_0_0_1_newsfeed_refresh_head_height);
        loadAnimations();
        bgHeight = BitmapFactory.decodeResource(this.context.getResources(), com.obvadex.renren.android.lib.base.R.drawable.shuaxin_bg).getHeight();
        loadAnimations();
        arrowDrawable = this.context.getResources().getDrawable(com.obvadex.renren.android.lib.base.R.drawable.shuaxin_ic_xiala);
        releaseDrawable = this.context.getResources().getDrawable(com.obvadex.renren.android.lib.base.R.drawable.shuaxin_ic_shifang);
        // A top padding of -bgHeight pulls the header fully out of sight until a pull starts.
        headerView.setPadding(-100, -1 * bgHeight, 0, 0);
        headerView.invalidate();
        addHeaderView(headerView, null, false);
        initFooter(RenRenApplication.getContext());

        state = STATE_RESET;

        // The pausing scroll listener is installed here; later setOnScrollListener calls attach to
        // it as its external listener rather than replacing it.
        super.setOnScrollListener(scrollListener = new PauseOnScrollListener(true, true));
        skinManager.registerSixthView(this);
        tipsText.setVisibility(View.GONE);
    }

    /**
     * Adds two footers in order: the non-selectable filler container and the load-more row. The
     * load-more row starts hidden and disabled.
     */
    private void initFooter(Context context) {
        // add empty view
        emptyContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pulldown_listview_emptyview, this,
                false);
        addFooterView(emptyContainer, null, false);

        footerPadding = 0;
        footerLayout = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.common_pulldown_footer, null);
        footerLayout.setBackgroundColor(NewsFeedSkinManager.getInstance().feedBackgroundColor);
        NewsFeedSkinManager.getInstance().registerSeventhView(footerLayout);
        footerText = footerLayout.findViewById(R.id.pulldown_footer_text);
        footerProgress = footerLayout.findViewById(R.id.pulldown_footer_loading);
        footerLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A click starts a load only when none is running, and it expects pullDownListener
                // to be set.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    footerProgress.setVisibility(View.VISIBLE);
                    pullDownListener.onLoadMore();
                }
            }
        });
        addFooterView(footerLayout);
        setHideFooter();
    }

    /**
     * Fetches the four skin animations and derives the pull constants from them. Any exception is
     * printed and stops the assignments at the failing line, so later fields keep their previous
     * values.
     */
    private void loadAnimations() {
        try {
            pullDownAnim = (AnimationDrawable) skinManager.getDrawable("key_drawable_pull_down_anim");
            onceAnim = (AnimationDrawable) skinManager.getDrawable("key_drawable_once_anim");
            repeatAnim = (AnimationDrawable) skinManager.getDrawable("key_drawable_repeat_animation");
            fadeOutAnim = (AnimationDrawable) skinManager.getDrawable("key_drawable_fade_out_animation");
            //用旋转的图标
            if (repeatAnim.getNumberOfFrames() == 1) {
                rotateAnim = (RotateAnimation) AnimationUtils.loadAnimation(context, com.obvadex.renren.android.lib.base.R.anim.vc_0_0_1_newsfeed_loading_rotate);
                useRotateAnim = true;
            }
            if (progressStyle == STYLE_IMAGE) {
                imageView.setImageDrawable(pullDownAnim.getFrame(0));
            }
            tipsText.setText("\u4e0b\u62c9\u5237\u65b0");

            //初始化下拉刷新动画变量
            frameCount = pullDownAnim.getNumberOfFrames();
            // Example: headerHeight 100 gives threshold (int)(60 + 0.5) = 60; with 11 pull frames,
            // frameStep = (100 - 60) / 10 = 4 px per frame.
            threshold = (int) (headerHeight * 0.6f + 0.5); //至少下拉这么多
            frameStep = (headerHeight - threshold) * 1f / (frameCount - 1);
            //计算单次动画总时长
            int once = onceAnim.getNumberOfFrames();
            onceDuration = 0;
            for (int i = 0; i < once; i++) {
                onceDuration += onceAnim.getDuration(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the visible non-footer rows with all non-footer rows. Example: first 0, last 9, 2
     * footers and count 20 give 8 visible, which is less than 18, so it returns true. A list that
     * fits on screen returns false and never triggers load more.
     */
    private boolean isContentScrollable() {
        int firstVisible = getFirstVisiblePosition();
        int itemCount = getLastVisiblePosition() - getFooterViewsCount() - firstVisible + 1;
        if (itemCount < getCount() - getFooterViewsCount()) {
            return true;
        } else {
            return false;
        }
    }

    private void restartAnimation(final int mode) {
        startLoadingAnimation(mode);
    }

    /**
     * Posted so it may be called from any thread; it clears isLoadingMore and puts back the
     * footer's text in place of the spinner.
     */
    public void onLoadMoreComplete() {
        post(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(context.getResources().getString(com.obvadex.renren.android.lib.base.R.string.load_more_item_layout_1));
                footerProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts a footer load only when the footer is enabled, no load is running and the content
     * does not fit on screen. Returns whether onLoadMore was called.
     */
    public boolean tryLoadMore(int lastPosition) {
        if (!footerEnabled || isLoadingMore) {
            return false;
        }

        if (!isContentScrollable()) {
            return false;
        }

        isLoadingMore = true;
        footerText.setVisibility(View.INVISIBLE);
        footerProgress.setVisibility(View.VISIBLE);
        pullDownListener.onLoadMore();
        return true;
    }

    /**
     * Fetches the skin animations again and recomputes the pull constants, for example after the
     * skin changes.
     */
    public void reloadAnimations() {
        loadAnimations();
    }

    /**
     * Takes the filler out of its container and adds it back with a height that fills the list
     * below the visible headers.
     */
    public void layoutEmptyView() {
        View view = emptyContainer.getChildAt(0);
        if (view != null) {
            emptyContainer.removeAllViews();
            int measureSpec = MeasureSpec
                    .makeMeasureSpec(Integer.MAX_VALUE, MeasureSpec.AT_MOST);
            int viewHeight = 0;

            for (int i = 0; i < headerViews.size(); ++i) {
                View headerView = headerViews.get(i);
                if (headerView.getVisibility() == View.GONE)
                    continue;
                headerView.measure(measureSpec, measureSpec);
                viewHeight += headerView.getMeasuredHeight() + headerView.getPaddingTop() + headerView.getPaddingBottom();
            }

            if (viewHeight < 0) {
                viewHeight = 0;
            }
            // Example: a list 1000 px tall with no container padding and visible headers totalling
            // 250 px gives a filler 750 px tall, aligned to the bottom.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getHeight()
                    - emptyContainer.getPaddingTop()
                    - emptyContainer.getPaddingBottom() - viewHeight);
            params.gravity = android.view.Gravity.BOTTOM;
            view.setLayoutParams(params);
            emptyContainer.addView(view);
        } else if (emptyContainer.getLayoutParams() == null
                || ((LayoutParams) emptyContainer.getLayoutParams()).width != 0
                || ((LayoutParams) emptyContainer.getLayoutParams()).height != 0) {
            // With no filler, the container collapses to a zero-size footer; the check means the
            // params are set only when they are not already 0 by 0.
            emptyContainer.setLayoutParams(new LayoutParams(0, 0));
        }
    }

    /**
     * 加载完成，更新后，回弹头部
     */
    public void finishRefreshDelayed() {
        Log.d("friendrefresh","listview refreshComplete");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_ERROR) {
                    Log.d("friendrefresh","listview refreshComplete  mCurrentState != ERROR");
                    completeRefresh();
                }
            }
        }, 500);
    }

    /**
     * Posted, so the header changes on the UI thread even when called from elsewhere.
     */
    public void showTipResource(int resId) {
        post(new Runnable() {
            @Override
            public void run() {
                showErrorMessage(getContext().getString(resId));
            }
        });
    }

    public void showTipText(final String text) {
        post(new Runnable() {
            @Override
            public void run() {
                showErrorMessage(text);
            }
        });
    }

    /**
     * Jumps to position 0 when the list holds more rows than the visible span and is not already
     * at the top. Example: count 20, first 5 and last 12 give 20 > 7, so setSelection(0) runs.
     */
    public void returnToTop(int back_type, int start_position, int duration) {
        Log.d("returntop", "LastVisiablePosition " + getLastVisiblePosition() + " firstVisiablePosition " + getFirstVisiblePosition());
        if (getCount() > getLastVisiblePosition() - getFirstVisiblePosition()) {
            if (getFirstVisiblePosition() != 0) {
                setSelection(0);
            }
        }
    }

    /**
     * Same check and jump as returnToTop.
     */
    public void returnToTopSecondary(int back_type, int start_position, int duration) {
        Log.d("returntop", "LastVisiablePosition " + getLastVisiblePosition() + " firstVisiablePosition " + getFirstVisiblePosition());
        if (getCount() > getLastVisiblePosition() - getFirstVisiblePosition()) {
            if (getFirstVisiblePosition() != 0) {
                setSelection(0);
            }
        }
    }

    /**
     * Routes through the three-argument overload so the view is recorded in headerViews, and it
     * stays selectable.
     */
    @Override
    public void addHeaderView(View v) {
        this.addHeaderView(v, null, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!refreshable) {
            return super.dispatchTouchEvent(ev);
        }
        // On a cancel with non-zero coordinates, the external scroll listener is told the scroll
        // is idle before the event is passed on.
        if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            float x = ev.getX();
            float y = ev.getY();
            if (x != 0 || y != 0) {
                if (scrollListener != null && scrollListener.getExternalListener() != null) {
                    scrollListener.getExternalListener().onScrollStateChanged(this, SCROLL_STATE_IDLE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurState() {
        return state;
    }

    /**
     * After reattaching, resumes the spin when rotation is in use; startLoadingAnimation does this
     * only if the state is STATE_LOADING.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (useRotateAnim) {
            startLoadingAnimation(state);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Methods.logVerbose(null, "listview", "onScroll");
        firstItemIndex = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Methods.logVerbose(null, "listview", "onScrollStateChanged");
    }

    /**
     * The filler's height depends on the list height, so it is recomputed on every size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        layoutEmptyView();
    }

    /**
     * Pull distance uses local y against startY, while lastY tracks raw y. Moves drive the header
     * only while pullEnabled is set, a pull has started and the state is not loading, error,
     * loading-more or finished.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!refreshable) {
            return super.onTouchEvent(event);
        }

        int action = event.getAction();
        int currentY = (int) event.getRawY();
        int y = (int) event.getY();
        this.cancelLongPress();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // touchStarted keeps the first origin of a gesture; a later down does not move it.
                if (firstItemIndex == 0 && !touchStarted) {
                    touchStarted = true;
                    startY = y;
                }
                isPulling = false;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On lift, a partial pull bounces back and a pull past the threshold heads to the
                // loading position with refreshPending set. Setting the flag after the call still
                // works because the LOADING end action runs only after the posted animations.
                if (state != STATE_LOADING && state != STATE_FINISHED) {
                    if (state == STATE_PULL_DOWN) {
                        setHeaderState(STATE_RESET);
                    }
                    if (state == STATE_RELEASE) {
                        setHeaderState(STATE_LOADING_MORE);
                        refreshPending = true;
                    }
                }
                isPulling = false;
                touchStarted = false;
                releaseFlag = false;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullEnabled) {
                    if (!touchStarted && firstItemIndex == 0) {
                        touchStarted = true;
                        startY = y;
                    }

                    if (state != STATE_LOADING && state != STATE_ERROR && state != STATE_LOADING_MORE && touchStarted && state != STATE_FINISHED) {
                        if (state == STATE_RELEASE) {
                            //解除释放请求:滚到了顶部
                            setSelection(0);
                            //下拉距离<阀值
                            if ((y - startY) / 2 < headerHeight && (y - startY) > 0) {
                                setHeaderState(STATE_PULL_DOWN);
                            } else if (y - startY <= 0) //漂移，误差所致
                            {
                                state = STATE_RESET;
                                setHeaderState(STATE_RESET);
                            }
                        }
                        if (state == STATE_PULL_DOWN) {
                            //下拉请求刷新:滚到了顶部
                            //移动距离大于headerHeight，释放刷新
                            setSelection(0);
                            if ((y - startY) / 2 >= headerHeight) {
                                releaseFlag = true;
                                setHeaderState(STATE_RELEASE);
                            } else if (y - startY <= 0) {
                                state = STATE_RESET;
                                setHeaderState(STATE_RESET);
                            }
                        }
                        if (state == STATE_RESET) {
                            if (y - startY > 0) {
                                //开始下拉
                                setHeaderState(STATE_PULL_DOWN);
                            }
                        }

                        if (state == STATE_PULL_DOWN || state == STATE_RELEASE) {
                            isPulling = true;
                            // Example: bgHeight 300 and a finger 140 px down give padding -300 +
                            // 70 = -230.
                            headerView.setPadding(0, -1 * bgHeight + (y - startY) / 2, 0, 0);

                            // 设置动画
                            int pullDownY = (y - startY) / 2;
                            if (pullDownY >= threshold) {
                                // Example with threshold 60, frameStep 4 and 11 frames: pullDownY
                                // 70 gives (int)(2.5 + 0.5) + 1 = 4, and pullDownY 96 gives 10.
                                // That is the last frame, which also switches the state to
                                // release.
                                int step = (int) ((pullDownY - threshold) / frameStep + 0.5f) + 1;
                                if (step >= frameCount) {
                                    step = frameCount - 1;
                                }
                                if (progressStyle == STYLE_IMAGE) {
                                    imageView.setImageDrawable(pullDownAnim.getFrame(step));
                                }

                                if (step == frameCount - 1) {
                                    setHeaderState(STATE_RELEASE);
                                }
                            }
                            return super.onTouchEvent(event); //在pull down或release过程中，画面不动
                        } else if (state == STATE_RELEASE) {
                            //画面跟着手指移动
                            isPulling = true;
                            headerView.setPadding(0, (y - startY) / 2 - headerHeight, 0, 0);
                            return true;
                        } else if (isPulling && state == STATE_RESET) {
                            return true; //手指按着滑动时，屏幕不滑动
                        }
                    }
                }
                if (getChildCount() == 0) {
                    return super.onTouchEvent(event);
                }
                lastY = currentY;
                break;
        }
        lastY = currentY;
        return super.onTouchEvent(event);
    }

    /**
     * Replaces the filler view and carries over the old view's layout params so the height set by
     * layoutEmptyView is kept. A BaseAdapter is then notified so the list lays out again.
     */
    public void setFooterContent(View view) {
        View old = emptyContainer.getChildAt(0);
        if (old != null) {
            ViewGroup.LayoutParams lp = old.getLayoutParams();
            if (lp != null) {
                view.setLayoutParams(lp);
            }
        }

        emptyContainer.removeAllViews();
        emptyContainer.addView(view);
        ListAdapter adapter = getAdapter();
        if (adapter != null && adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * Requires an adapter, throwing NullPointerException without one, and rejects negative values.
     */
    public void setBottomPosition(int bottomPosition) {
        Objects.requireNonNull(getAdapter(), "You must set adapter before setBottonPosition!");
        if (bottomPosition < 0) {
            throw new IllegalArgumentException("Bottom position must > 0");
        }

        this.bottomPosition = bottomPosition;
    }

    public void setFirstItemIndex(int index) {
        this.firstItemIndex = index;
    }

    /**
     * Moves the footer far out of view with a -10000 top padding and disables loading; this does
     * not need an adapter.
     */
    public void setHideFooter() {
        footerLayout.setVisibility(View.GONE);
        footerText.setVisibility(View.INVISIBLE);
        footerProgress.setVisibility(View.GONE);
        setFooterEnabled(false, 1);
        footerLayout.setPadding(0, -10000, 0, 0);
    }

    public void setOnPullDownListener(ScrollOverListView.OnPullDownListener listener) {
        pullDownListener = listener;
    }

    /**
     * If the pausing listener exists, l becomes its external listener; otherwise a new pausing
     * listener wrapping l is installed.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        if (scrollListener == null) {
            super.setOnScrollListener(scrollListener = new PauseOnScrollListener(true, true, l));
        } else {
            scrollListener.setExternalListener(l);
        }
    }

    public void setRefreshable(boolean enable) {
        refreshable = enable;
    }

    /**
     * Needs an adapter already set, because enabling the footer goes through setBottomPosition.
     */
    public void setShowFooter() {
        footerLayout.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(View.GONE);
        setFooterEnabled(true, 1);
        footerLayout.setPadding(footerPadding, footerPadding, footerPadding, footerPadding);
    }

    /**
     * Takes effect from the next header state change; the image-style first frame is set in
     * loadAnimations only for the style current at that time.
     */
    public void setmUseProgressStyle(int progressStyleType) {
        progressStyle = progressStyleType;
    }

    /**
     * Disabling puts back the idle footer text and colour and hides the spinner; enabling only
     * records the bottom position.
     */
    public void setFooterEnabled(boolean enable, int bottomPostion) {
        if (enable) {
            setBottomPosition(bottomPostion);
        } else {
            footerText.setTextColor(context.getResources().getColor(com.obvadex.renren.android.lib.base.R.color.load_more_button_blue));
            footerText.setText(context.getResources().getString(com.obvadex.renren.android.lib.base.R.string.load_more_item_layout_1));
            footerProgress.setVisibility(View.GONE);
        }
        footerEnabled = enable;
    }

    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        headerViews.add(v);
        super.addHeaderView(v, data, isSelectable);
    }

    /**
     * Eases the header's top padding from startY to endY over duration by posting itself on
     * headerView repeatedly. It then sets endY exactly and posts endAction on the list.
     */
    private class UpdateSuccessAnimationRunnable implements Runnable {

        boolean started;
        long startTime;
        int duration;
        DecelerateInterpolator interpolator = new DecelerateInterpolator(1.0f);
        int startY;
        int endY;
        int mode;
        Runnable endAction;

        /**
         * Plays the fade-out frames in the first half of the bounce. Example: with 10 frames,
         * percent 0.3 gives (int)6 - 1 = 5, and any percent of 0.5 or more gives the last frame.
         */
        private void updateFrame(float percent) {
            if (fadeOutAnim == null) {
                return;
            }
            int f = fadeOutAnim.getNumberOfFrames();
            int step = (int) (f * percent * 2.0f) - 1;
            if (step > f - 1) {
                step = f - 1;
            }
            if (step < 0) {
                step = 0;
            }

            if (progressStyle == STYLE_IMAGE) {
                imageView.setImageDrawable(fadeOutAnim.getFrame(step));
            }
        }

        public void configure(int cury, int endy, int stat) {
            this.startY = cury;
            this.endY = endy;
            // Example: a start of -200, an end of -300 and headerHeight 100 give 100 * 350 / 100 =
            // 350 ms; a 50 px move gives 175 ms. The integer division truncates.
            duration = Math.abs(cury - endy) * MAX_ANIM_DURATION / headerHeight;
            if (duration > MAX_ANIM_DURATION) {
                duration = MAX_ANIM_DURATION;
            }
            mode = stat;
        }

        public void setEndAction(Runnable action) {
            this.endAction = action;
        }

        @Override
        public void run() {
            if (!started) {
                // The clock starts on the first run, so time spent waiting in the queue does not
                // shorten the animation.
                startTime = System.currentTimeMillis();
                started = true;
            }
            long curTime = System.currentTimeMillis();
            long elapsed = curTime - startTime;
            if (elapsed < duration) {
                // DecelerateInterpolator with factor 1 maps t to 1 - (1 - t)^2; for example, half
                // the time gives 0.75 of the distance.
                float percent = interpolator.getInterpolation(elapsed / (float) duration);
                // fade out animation
                if (mode == STATE_RESET && state != STATE_ERROR) {
                    updateFrame(percent);
                }

                if (percent != 0) {
                    headerView.setPadding(0,
                            startY - (int) ((startY - endY) * percent), 0, 0);
                }
                headerView.post(this);
            } else {

                // Setting endY exactly absorbs rounding from the int casts before the end action
                // runs.
                headerView.setPadding(0, endY, 0, 0);
                if (endAction != null) {
                    post(endAction);
                }
            }
        }
    }
}
