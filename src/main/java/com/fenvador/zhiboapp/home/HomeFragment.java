/*
 * Hosts a two-page feed pager with tabs, plus a banner that reports the progress of feed uploads.
 * createContentView finds the views, and initData then builds the pager from two
 * NewHomeFeedFragment instances with feed types 1 and 2, linked to tab labels by a
 * TabLayoutMediator. refreshCurrentFeed sends a refresh to whichever page is showing.
 * updatePublishState first resets the banner, then runs one of three paths: a looping dots
 * animation while uploading, a fade-and-slide into a completed state on success, or otherwise a
 * failure count or a hidden banner. The banner's runnables and animators are kept in fields so
 * that each new call can cancel the pending work of the previous state.
 */
package com.fenvador.zhiboapp.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.fragments.BaseBindFragment;
import com.obvadex.renren.android.lib.base.utils.ViewPager2Utils;
import com.obvadex.renren.android.lib.base.views.CommonTabLayoutItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.home.contracts.HomeFragmentContract;
import com.fenvador.zhiboapp.home.presenters.HomeFragmentPresenter;
import com.meltavex.mobile.android.feed.activitys.PublishFeedListActivity;
import com.meltavex.mobile.android.feed.fragments.NewHomeFeedFragment;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * Although typed over ViewBinding, it builds its view by inflating the layout directly in
 * createContentView.
 */
public class HomeFragment extends BaseBindFragment<ViewBinding, HomeFragmentContract.Presenter> implements HomeFragmentContract.View {

    private ViewPager2 viewPager;

    private TabLayout tabLayout;
    /**
     * Both pages are kept here as well as given to the adapter, so refreshCurrentFeed can call
     * them directly; they stay null until setupViewPager runs.
     */
    private NewHomeFeedFragment dynamicFeedFragment;
    private NewHomeFeedFragment followFeedFragment;

    private View publishHintLayout;
    private LinearLayout publishHintTextLayout;
    private LottieAnimationView publishCompleteAnimation;
    private TextView publishHintText;
    private View publishHintMoreIcon;
    /**
     * Kept so later calls can remove them from publishHintText's queue; dotsRunnable is created
     * once and reused, while completeRunnable is replaced on each success.
     */
    private Runnable dotsRunnable;
    private Runnable completeRunnable;
    /**
     * Kept so that a new call to updatePublishState can cancel a running fade or collapse before
     * it resets the banner.
     */
    private ObjectAnimator alphaAnimator;
    private ValueAnimator heightAnimator;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        tabLayout = inflate.findViewById(R.id.tab_home_feed);
        viewPager = inflate.findViewById(R.id.vp_home_page);

        publishHintLayout = inflate.findViewById(R.id.fl_publish_feed_hint_layout);
        publishHintTextLayout = inflate.findViewById(R.id.ll_publish_feed_hint_text_layout);
        publishCompleteAnimation = inflate.findViewById(R.id.lottie_publish_feed_complete_hint);
        publishHintText = inflate.findViewById(R.id.tv_publish_feed_hint);
        publishHintMoreIcon = inflate.findViewById(R.id.iv_publish_feed_hint_more);
        return inflate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // setupViewPager uses the viewPager and tabLayout found in createContentView, so those
        // views must already be set.
        setupViewPager();
    }

    private void setupViewPager() {
        ViewPager2Utils.getInstance().reduceDragSensitivity(viewPager);
        dynamicFeedFragment = new NewHomeFeedFragment();
        followFeedFragment = new NewHomeFeedFragment();
        // Feed type 1 backs page 0 and type 2 backs page 1, matching the tab labels chosen in
        // configureTab.
        dynamicFeedFragment.setFeedType(1);
        followFeedFragment.setFeedType(2);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the held instances instead of new ones, so the fields refer to the
                // fragments the adapter hands to the pager; any position other than 0 gets the
                // second feed.
                return position == 0 ? dynamicFeedFragment : followFeedFragment;
            }

            @Override
            public int getItemCount() {
                // Fixed at two pages; createFragment only tells position 0 apart from every other
                // position.
                return 2;
            }
        });

        // attach() creates one tab per adapter item and calls configureTab for each, keeping tab
        // selection and page swipes in step.
        new TabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the 动态 label and every other position gets 关注, in the same order as the
        // pages in createFragment.
        if (position == 0) {
            tab.setCustomView(new CommonTabLayoutItem(requireContext(), "动态"));
        } else {
            tab.setCustomView(new CommonTabLayoutItem(requireContext(), "关注"));
        }
    }

    @Override
    public HomeFragmentContract.Presenter createPresenter() {
        return new HomeFragmentPresenter(this);
    }

    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refreshCurrentFeed() {
        // Returns quietly if called before the view exists; both feed fragments are also needed,
        // because the current item index picks one of them.
        if (viewPager == null) {
            return;
        }
        if (dynamicFeedFragment != null && followFeedFragment != null) {
            // Example: with the second tab showing, getCurrentItem() is 1, so the type 2 fragment
            // reloads.
            if (viewPager.getCurrentItem() == 0) {
                dynamicFeedFragment.onRecyclerviewRefresh();
            } else {
                followFeedFragment.onRecyclerviewRefresh();
            }
        }
    }

    @Override
    public void updatePublishState(boolean uploading, int count, boolean success) {
        // Without the banner view, or a context to resolve colours, nothing can be drawn, so the
        // call is dropped.
        if (publishHintLayout == null || getContext() == null) {
            return;
        }
        // Cancelling first stops an earlier slide or collapse from overwriting the padding or
        // height reset just below.
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        // Restores the banner to its 30dp height, the neutral background, zero padding and no
        // offset, undoing whatever an earlier success or collapse left behind.
        int hintHeight = ObvaDexDimensionUtilsKt.dpToPx(30);
        ViewGroup.LayoutParams layoutParams = publishHintLayout.getLayoutParams();
        layoutParams.height = hintHeight;
        publishHintLayout.setVisibility(View.VISIBLE);
        publishHintLayout.setBackgroundResource(com.obvadex.renren.android.lib.base.R.color.c_FDF2E7);
        publishHintLayout.setPadding(0, 0, 0, 0);
        publishHintLayout.setTranslationY(0f);
        publishHintLayout.setLayoutParams(layoutParams);

        // Stops any dots loop or pending completed-state task before the hint is shown in its new
        // state.
        publishHintText.removeCallbacks(dotsRunnable);
        publishHintText.removeCallbacks(completeRunnable);
        // Rewinds the check animation and hides it, so every state starts from the in-progress
        // look.
        publishCompleteAnimation.setProgress(0f);
        publishCompleteAnimation.setVisibility(View.GONE);
        publishHintText.setTextColor(ContextCompat.getColor(getContext(), com.obvadex.renren.android.lib.base.R.color.c_945D24));
        publishHintMoreIcon.setVisibility(View.VISIBLE);

        if (uploading) {
            // Created only once, so later uploads reuse the same object that the removeCallbacks
            // calls above can find and remove.
            if (dotsRunnable == null) {
                dotsRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (HomeFragment.this.publishHintText == null) {
                            return;
                        }
                        String currentText = HomeFragment.this.publishHintText.getText().toString();
                        // The part before the fixed suffix holds the count, so split[0] keeps the
                        // number while the trailing dots change.
                        String[] split = currentText.split("条动态正在上传中");

                        // Example: 3条动态正在上传中... fails the one-dot and two-dot tests, matches the
                        // three-dot ending and wraps back to one dot.
                        if (currentText.endsWith("条动态正在上传中.")) {
                            currentText = "条动态正在上传中..";
                        } else if (currentText.endsWith("条动态正在上传中..")) {
                            currentText = "条动态正在上传中...";
                        } else if (currentText.endsWith("条动态正在上传中...")) {
                            currentText = "条动态正在上传中.";
                        } else {
                            currentText = "条动态正在上传中.";
                        }
                        HomeFragment.this.publishHintText.setText(String.format("%s%s", split[0], currentText));
                        // Reposts itself every 500 ms, cycling through one, two and three dots,
                        // until a later call's removeCallbacks stops it.
                        HomeFragment.this.publishHintText.postDelayed(this, 500L);
                    }
                };
            }
            // Seeds the text with three dots, so the first run wraps it to one; for a count of 2
            // the banner first reads 2条动态正在上传中.
            publishHintText.setText(String.format("%d%s", count, "条动态正在上传中..."));
            publishHintText.post(dotsRunnable);
        } else { // 动态发布完成了
            if (success) {
                // Half the width the banner has beyond the text row, which is the left padding
                // that centres the row. Example: a 1080px banner and a 400px row give 340px.
                int packageWidth = (publishHintLayout.getWidth() - publishHintTextLayout.getWidth()) / 2;
                // Alpha fades from 1 to 0, holds at 0, then returns to 1 over 800 ms, so the
                // content switch at fraction 0.7 happens while the banner is close to invisible.
                alphaAnimator = ObjectAnimator.ofFloat(publishHintLayout, "alpha", 1f, 0f, 0f, 1f);
                alphaAnimator.setDuration(800L);
                alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = animation.getAnimatedFraction();
                        if (publishHintLayout == null) {
                            return;
                        }
                        // Padding grows with the fraction, sliding the content right until it
                        // reaches packageWidth as the animation ends.
                        publishHintLayout.setPadding((int) (packageWidth * fraction), 0, 0, 0);
                        if (fraction > 0.7f) {
                            // The GONE check makes the switch to the completed look run once per
                            // animation, even though updates past 0.7 keep arriving.
                            if (publishCompleteAnimation.getVisibility() == View.GONE) {
                                publishCompleteAnimation.setVisibility(View.VISIBLE);
                                publishHintMoreIcon.setVisibility(View.GONE);
                                publishHintLayout.setBackgroundResource(com.obvadex.renren.android.lib.base.R.color.c_E7F5E8);
                                publishHintText.setTextColor(ContextCompat.getColor(publishHintText.getContext(), com.obvadex.renren.android.lib.base.R.color.c_2E782E));
                                publishHintText.setText("动态上传完成");
                                publishCompleteAnimation.playAnimation();
                                // Stored so a later call can remove it; after 2 s it either
                                // collapses the banner or shows the failure prompt.
                                publishHintText.postDelayed(completeRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (publishHintLayout == null) {
                                            return;
                                        }
                                        // count here is the value passed with the success call; a
                                        // positive count turns the banner back into the failure
                                        // prompt instead.
                                        if (count == 0) { // 如果没有发布失败的动态，自行关闭整个view
                                            // Shrinks from the 30dp height to 0 over 500 ms by
                                            // rewriting the shared LayoutParams on each frame; the
                                            // visibility stays VISIBLE, and the next call restores
                                            // the height.
                                            heightAnimator = ValueAnimator.ofInt(hintHeight, 0);
                                            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    if (publishHintLayout == null) {
                                                        return;
                                                    }
                                                    int currentHeight = (int) animation.getAnimatedValue();
                                                    layoutParams.height = currentHeight;
                                                    publishHintLayout.setLayoutParams(layoutParams);
                                                }
                                            });
                                            heightAnimator.setDuration(500L);
                                            heightAnimator.start();
                                        } else {
                                            // Undoes the completed look one property at a time,
                                            // matching the reset at the top of this method.
                                            publishHintMoreIcon.setVisibility(View.VISIBLE);
                                            publishCompleteAnimation.setVisibility(View.GONE);
                                            publishHintLayout.setPadding(0, 0, 0, 0);
                                            publishHintLayout.setTranslationY(0f);
                                            publishHintLayout.setBackgroundResource(com.obvadex.renren.android.lib.base.R.color.c_FDF2E7);
                                            publishHintText.setTextColor(ContextCompat.getColor(publishHintText.getContext(), com.obvadex.renren.android.lib.base.R.color.c_945D24));
                                            publishHintText.setText(String.format("%d条动态发布失败，点击查看", count));
                                        }
                                    }
                                }, 2000L);
                            }
                        }
                    }
                });
                alphaAnimator.start();
            } else {
                // Failure without success: a positive count shows the prompt in the reset colours;
                // otherwise there is nothing to report and the banner hides.
                if (count > 0) {
                    publishHintText.setText(String.format("%d条动态发布失败，点击查看", count));

                } else {
                    publishHintLayout.setVisibility(View.GONE);
                }
            }
        }
        // Set on every path, including the hidden one, so a tap on the banner opens
        // PublishFeedListActivity whatever state it is showing.
        publishHintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishFeedListActivity.start(getContext());
            }
        });
    }
}
