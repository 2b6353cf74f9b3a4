/*
 * Lets the user pick and tune a filter for the bitmap held in ImageEditUtils.editBitmap, then
 * writes the filtered result back to that same static field. On startup an ImageView carrying the
 * bitmap is scaled and moved by an animation, and the GL preview layout becomes visible once it
 * ends; meanwhile the filter list comes from the ImageEditManager singleton or, when that list is
 * empty, from the presenter. A list tap, a sideways sweep on the touch view or a slide to a
 * neighbour item all go through onItemClick, which applies the filter config and intensity to the
 * preview, fades in the filter's name and centres the item. State shared across these paths is
 * mCheckFilterInfoBean, the adapter's checked position and the singleton list, while the SeekBar
 * panel edits only currentIntensity on the selected bean.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.ImageFilterListAdapter;
import com.obvadex.renren.android.lib.camera.beans.FilterInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ActivityImageFilterBinding;
import com.obvadex.renren.android.lib.camera.presenters.IImageFilterView;
import com.obvadex.renren.android.lib.camera.presenters.ImageFilterPresenter;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.obvadex.renren.android.lib.camera.utils.ImageEditUtils;
import com.obvadex.renren.android.lib.camera.views.CameraSweepView;
import com.obvadex.renren.android.lib.camera.views.CenterLayoutManager;
import com.obvadex.renren.android.lib.camera.views.FilterListItemDecoration;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * <p>description：
 * <p>图片滤镜界面</p>
 */
public class ImageFilterActivity extends BaseViewBindingActivity<ActivityImageFilterBinding, ImageFilterPresenter>
        implements BaseRecycleViewAdapter.OnItemClickListener<FilterInfoBean>, IImageFilterView, CameraSweepView.OnCameraSweepViewTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * 图片滤镜跳转页面请求码
     */
    public static final int IMAGE_FILTER_REQUEST_CODE = 0x12D;

    /**
     * 滤镜列表适配器
     */
    private ImageFilterListAdapter mImageFilterListAdapter;

    /**
     * 滤镜列表居中适配器
     */
    private CenterLayoutManager mCenterLayoutManager;

    /**
     * 显示滤镜效果信息的动画集合
     */
    private AnimatorSet mShowFilterInfoAnimatorSet;

    /**
     * 当前被选中的滤镜数据源
     */
    private FilterInfoBean mCheckFilterInfoBean;

    /**
     * Assigned both in setContentView(int) and again in initData; every other method reads views
     * through this field, so it must hold the binding whose root is on screen.
     */
    ActivityImageFilterBinding binding;

    /**
     * Supplies the binding the base activity keeps; initData reads it back through getViewBinding.
     */
    @NotNull
    @Override
    public ActivityImageFilterBinding inflateViewBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityImageFilterBinding.inflate(layoutInflater);
    }


    @Override
    public ImageFilterPresenter createPresenter() {
        return new ImageFilterPresenter(this, this);
    }

    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Ignores layoutResID and inflates a fresh binding, so any call made with a layout id
        // shows this binding's root instead.
        binding = ActivityImageFilterBinding.inflate(LayoutInflater.from(this));
        super.setContentView(binding.getRoot());
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_image_filter;
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        StatusBarUtils.instance().setStatusBarTransparent(this);
    }

    /**
     * <p>description：
     * 第一次跳转到该界面时，需要有图片放大平移的动画效果，所以需要将编辑后或者原始图片显示到
     * 专门的动画中，然后执行完动画再移除该动画控件，动画移除后再显示preview
     * 该控件显示到该界面，就是{@link #computerAndStartAnimation()} 计算</p>
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The base activity shows its view binding with setContentView(View), not the layout id
        // that the override below answers, so the field takes the binding from it.
        binding = getViewBinding();
        // The transition starts first; the preview layout only becomes visible when its animator
        // ends, and the GL surface gets the bitmap once its surface exists.
        computerAndStartAnimation();
        // Aspect-fit keeps the whole filtered image visible inside the preview, matching the
        // fitted size the transition targets.
        binding.svImageFilterPreview.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        //显示后就显示编辑后或者原始图
        binding.svImageFilterPreview.setSurfaceCreatedCallback(() -> binding.svImageFilterPreview.setImageBitmap(ImageEditUtils.editBitmap));
        // Must run before initListener is not required, but it must run before any sweep or
        // SeekBar callback, since those read the adapter and the layout manager it creates.
        initFilterList();
        initListener();
    }


    /**
     * <p>description：
     * 计算并开启动画</p>
     */
    @Override
    public void computerAndStartAnimation() {
        // The animated ImageView shows the unfiltered bitmap, so the hand-off to the preview is
        // seamless.
        binding.ivImageFilterSpaceAnimation.setImageBitmap(ImageEditUtils.editBitmap);
        //编辑或者原图的宽
        float editBitmapWidth = ImageEditUtils.editBitmap.getWidth();
        //编辑或者原图的高
        float editBitmapHeight = ImageEditUtils.editBitmap.getHeight();
        //屏幕宽度
        float screenWidth = ObvaDexDimensionUtilsKt.getScreenPixels(this, true);
        //屏幕高度
        float screenHeight = ObvaDexDimensionUtilsKt.getScreenPixels(this, false);
        //得到适应屏幕的图片缩放大小
        float scale = getImageScale(screenWidth, screenHeight - ObvaDexDimensionUtilsKt.dpToPx(198), editBitmapWidth, editBitmapHeight);
        //根据首次过度是未被放大的原图适应屏幕时的比例，计算
        //过度后实际原图的大小需要的缩放大小
        float realReleaseScale = getImageScale(screenWidth, screenHeight - ObvaDexDimensionUtilsKt.dpToPx(225), scale * editBitmapWidth, scale * editBitmapHeight);

        //第一次过渡，原图适屏时，中心点；
        RectF lastReleaseRectF = new RectF();
        // The first region's vertical centre is (78dp + H - 120dp) / 2 and the second's is (43dp +
        // H - 182dp) / 2, so dy is about 97dp / 2 = 48.5dp whatever the screen height H; the view
        // is moved up by that much.
        lastReleaseRectF.set(0, ObvaDexDimensionUtilsKt.dpToPx(78), screenWidth, screenHeight - ObvaDexDimensionUtilsKt.dpToPx(120));
        //实际原图在界面中的中心点
        RectF realReleaseRectF = new RectF();
        realReleaseRectF.set(0, ObvaDexDimensionUtilsKt.dpToPx(43), screenWidth, screenHeight - ObvaDexDimensionUtilsKt.dpToPx(182));
        //y点位置需要位移的距离
        float dy = lastReleaseRectF.centerY() - realReleaseRectF.centerY();

        // Worked example with 3 px per dp on a 1080 x 2340 screen and a 1000 x 2000 bitmap: scale
        // = min(1.08, 1746 / 2000) = 0.873, giving 873 x 1746; realReleaseScale = min(1080 / 873,
        // 1665 / 1746) ≈ 0.954, so the view shrinks to about 95 %.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(
                "scaleX", 1, realReleaseScale);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(
                "scaleY", 1, realReleaseScale);
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(
                "translationY", 0, -dy);
        //改变相关属性
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.ivImageFilterSpaceAnimation, translationY,
                holderX, holderY);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        // Attached after start, yet it still sees the end, because the 300 ms run finishes on a
        // later frame.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the animated copy and reveals the GL preview in its place.
                binding.ivImageFilterSpaceAnimation.setVisibility(View.GONE);
                binding.llImageFilterPreview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The startup state always shows the filter list, not the intensity panel.
        binding.clImageFilterBottomProgress.setVisibility(View.GONE);
        binding.clImageFilterBottomFilterList.setVisibility(View.VISIBLE);
        startBottomAnimation(binding.clImageFilterBottomFilterList);
    }

    /**
     * get image scale value to imageRegionWidth and imageRegionHeight
     *
     * @param imageRegionWidth  imageRegionWidth
     * @param imageRegionHeight imageRegionHeight
     * @param bitmapWidth       bitmapWidth
     * @param bitmapHeight      bitmapHeight
     * @return scale value
     */
    public float getImageScale(float imageRegionWidth, float imageRegionHeight,
                               float bitmapWidth, float bitmapHeight) {
        // Taking the smaller ratio fits the bitmap wholly inside the region while keeping its
        // aspect: region 1080 x 1746 with bitmap 1000 x 2000 gives min(1.08, 0.873) = 0.873. A
        // zero bitmap side makes that ratio float infinity, so the other ratio wins.
        float scaleX = imageRegionWidth / bitmapWidth;
        float scaleY = imageRegionHeight / bitmapHeight;
        return Math.min(scaleX, scaleY);
    }

    /**
     * 初始化滤镜列表
     */
    @Override
    public void initFilterList() {
        mCenterLayoutManager = new CenterLayoutManager(ImageFilterActivity.this, RecyclerView.HORIZONTAL, false);
        binding.rcvImageFilterList.setLayoutManager(mCenterLayoutManager);
        mImageFilterListAdapter = new ImageFilterListAdapter(this);
        binding.rcvImageFilterList.setAdapter(mImageFilterListAdapter);
        FilterListItemDecoration filterListItemDecoration = new FilterListItemDecoration(
                ObvaDexDimensionUtilsKt.dpToPx(12), ObvaDexDimensionUtilsKt.dpToPx(4));
        binding.rcvImageFilterList.addItemDecoration(filterListItemDecoration);
        mImageFilterListAdapter.setOnItemClickListener(this);

        // The singleton's list is reused between visits. When it is empty, the presenter fetch is
        // started and mCheckFilterInfoBean stays null until initFilterData2View fills it.
        if (ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (null != getPresenter()) {
                getPresenter().getFilterList();
            }
        } else {
            // The first entry becomes the selected bean, but its filter is not applied to the
            // preview here.
            mImageFilterListAdapter.setData(ImageEditManager.getInstance().filterInfoList);
            mCheckFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(0);
        }
    }

    /**
     * <p>description：
     * 初始化listener</p>
     */
    @Override
    public void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_image_filter_cancel,
                R.id.iv_image_filter_save,
                R.id.iv_image_filter_progress_cancel,
                R.id.iv_image_filter_progress_save}) {
            // Looked up by id and routed to onViewClicked, which tells the four views apart by
            // getId.
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        binding.csvImageFilterTouchView.setOnCameraSweepViewTouchListener(this);
        binding.nsbImageFilterProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initFilterData2View() {
        // Only acts after initFilterList has created the adapter, and it expects the singleton
        // list to be non-empty by then, since it reads entry 0.
        if (null != mImageFilterListAdapter) {
            mImageFilterListAdapter.setData(ImageEditManager.getInstance().filterInfoList);
            mCheckFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(0);
        }
    }


    /**
     * <p>description：
     * 点击滤镜列表item
     * item所显示滤镜数据{@link FilterInfoBean}
     * <p>
     * {@link FilterInfoBean#intensity} 滤镜当前强度
     * {@link FilterInfoBean#maxIntensity} 滤镜强度最大值
     * {@link FilterInfoBean#param} 滤镜特效标识
     * <p>
     * 如果点击的是当前选中的滤镜且有参数，则显示SeekBar{@link #showNumberSeekBar()}
     * <p>
     * 否则更新SeekBar进度（百分制，由intensity转换），
     * 设置滤镜效果：{@link org.wysaid.view.ImageGLSurfaceView#setFilterWithConfig(String)} param
     * 设置滤镜强度：{@link org.wysaid.view.ImageGLSurfaceView#setFilterIntensity(float)} intensity
     * 显示滤镜信息{@link #showFilterInfo()}
     * <p>
     * 列表缓慢滚动当前选中的item至中间
     * </p>
     */
    @Override
    public void onItemClick(FilterInfoBean itemData, int position, int type) {
        // Set before the same-item check, so a repeat tap still makes this bean the one the
        // SeekBar and save read.
        mCheckFilterInfoBean = itemData;
        if (null != mImageFilterListAdapter) {
            //如果点击的是当前选中的filter，有参数时显示SeekBar
            if (mImageFilterListAdapter.getCheckFilterPosition() == position) {
                if (!TextUtils.isEmpty(itemData.param)) {
                    showNumberSeekBar();
                }
                return;
            }
            mImageFilterListAdapter.setCheckFilterPosition(position);
        }
        //转化强度，赋值进度条
        binding.nsbImageFilterProgress.setProgress((int) (1.0f * itemData.intensity / itemData.maxIntensity * 100));
        // The setProgress just above fires onProgressChanged when the value changes, and that
        // writes currentIntensity to the previous filter. This line swaps the config and the next
        // line resets the intensity to the bean's stored value. Example: intensity 3, max 4 gives
        // progress 75.
        binding.svImageFilterPreview.setFilterWithConfig(itemData.param);
        binding.svImageFilterPreview.setFilterIntensity(itemData.intensity);
        showFilterInfo();
        // The scroll runs on every switch, including sweeps, so a wrapped selection is brought
        // back into view.
        mCenterLayoutManager.smoothScrollToPosition(binding.rcvImageFilterList, new RecyclerView.State(), position);
    }

    /**
     * <p>description：
     * 显示滤镜信息的动画
     * <p>
     * 如果动画集合已经存在，则将动画集合结束，再开始</p>
     */
    @Override
    public void showFilterInfo() {
        // Shown at once, so the text is visible even before the set's own listener runs.
        binding.llImageFilterFilterInfo.setVisibility(View.VISIBLE);

        if (null != mCheckFilterInfoBean) {
            // With no selected bean, the old name and description stay in the views.
            binding.tvImageFilterFilterName.setText(String.format("-   %s   -", mCheckFilterInfoBean.name));
            binding.tvImageFilterFilterDesc.setText(mCheckFilterInfoBean.desc);
        }

        // end() jumps the running set to alpha 0 and fires onAnimationEnd, hiding the layout;
        // start() then replays from alpha 0, and onAnimationStart shows it again. Repeated taps
        // therefore restart the full cycle instead of stacking animators.
        if (mShowFilterInfoAnimatorSet != null) {
            mShowFilterInfoAnimatorSet.end();
            mShowFilterInfoAnimatorSet.start();
        } else {
            //透明动画
            ObjectAnimator animation = ObjectAnimator.ofFloat(binding.llImageFilterFilterInfo, "alpha",
                    0f, 1f);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());

            //透明动画
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(binding.llImageFilterFilterInfo, "alpha",
                    1f, 1f);
            animation1.setDuration(1000);
            animation1.setInterpolator(new LinearInterpolator());

            //透明动画
            ObjectAnimator animation2 = ObjectAnimator.ofFloat(binding.llImageFilterFilterInfo, "alpha",
                    1f, 0f);
            animation2.setDuration(500);
            animation2.setInterpolator(new LinearInterpolator());

            mShowFilterInfoAnimatorSet = new AnimatorSet();
            // Fade in 500 ms, hold 1000 ms, fade out 500 ms, for 2 s in all.
            mShowFilterInfoAnimatorSet.playSequentially(animation, animation1, animation2);
            mShowFilterInfoAnimatorSet.start();
            // This listener stays on the reused set, so it drives visibility for every later run
            // as well.
            mShowFilterInfoAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    if (null != binding.llImageFilterFilterInfo) {
                        binding.llImageFilterFilterInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (null != binding.llImageFilterFilterInfo) {
                        binding.llImageFilterFilterInfo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    /**
     * <p>description：
     * 当选择的滤镜有参数，则需要设置SeekBar可见并有动画滑动效果</p>
     */
    @Override
    public void showNumberSeekBar() {
        // Swaps the bottom panels; the list is hidden while the intensity panel slides in.
        binding.clImageFilterBottomProgress.setVisibility(View.VISIBLE);
        binding.clImageFilterBottomFilterList.setVisibility(View.GONE);
        startBottomAnimation(binding.clImageFilterBottomProgress);
    }

    /**
     * <p>description：
     * layout 滑动动画</p>
     */
    @Override
    public void startBottomAnimation(ConstraintLayout viewGroup) {
        // Starts one own-height below its place (Y delta 1.0 relative to self) and slides up over
        // 200 ms. As a view animation it does not change the layout position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        viewGroup.startAnimation(translateAnimation);
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRootLayoutStatus(int status) {
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller sees RESULT_CANCELED and editBitmap is
        // untouched; the zero transitions suppress the exit animation.
        this.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSweepViewClick() {

    }

    @Override
    public void onSlideLeft() {
        //向右滑，其实是需要选择通知列表左侧一个itemData
        int position = mImageFilterListAdapter != null ? mImageFilterListAdapter.getCheckFilterPosition() : 0;
        FilterInfoBean lastFilterInfoBean = null;
        if (!ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            //当滑到头，则选择最后一个
            if (position == 0) {
                position = ImageEditManager.getInstance().filterInfoList.size();
            }
            --position;
            lastFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(position);
        }
        if (lastFilterInfoBean != null) {
            // Reuses the tap path, so selecting by sweep applies the filter and info display the
            // same way as a list tap.
            onItemClick(lastFilterInfoBean, position, 0);
        }
    }

    @Override
    public void onSlideRight() {
        //向左滑，其实是需要选择通知列表右侧一个itemData
        int position = mImageFilterListAdapter != null ? mImageFilterListAdapter.getCheckFilterPosition() : 0;
        FilterInfoBean nextFilterInfoBean = null;
        if (!ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (position == ImageEditManager.getInstance().filterInfoList.size() - 1) {
                position = 0;
            } else {
                ++position;
            }
            nextFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(position);
        }
        if (nextFilterInfoBean != null) {
            onItemClick(nextFilterInfoBean, position, 0);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic setProgress too, since fromUser is ignored. Casting before
        // dividing keeps the fraction: progress 40 with max 2 gives 0.4 × 2 = 0.8, whereas int
        // division would give 0. Only currentIntensity changes; intensity keeps the value the
        // panel reverts to.
        if (null != mCheckFilterInfoBean) {
            //为了精度计算
            mCheckFilterInfoBean.currentIntensity = (float) progress / 100 * mCheckFilterInfoBean.maxIntensity;
            binding.svImageFilterPreview.setFilterIntensity(mCheckFilterInfoBean.currentIntensity);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * <p>description：
     * viewClick</p>
     */
    public void onViewClicked(View view) {
        // Dispatches the click on the view id.
        int id = view.getId();
        if (id == R.id.iv_image_filter_cancel) {
            onBackPressed();
        } else if (id == R.id.iv_image_filter_save) {
            // With no filter selected, or one without a param, it closes without RESULT_OK, so the
            // caller keeps its existing bitmap.
            if (null == mCheckFilterInfoBean || TextUtils.isEmpty(mCheckFilterInfoBean.param)) {
                this.finish();
                overridePendingTransition(0, 0);
            } else {
                // Rendering is asynchronous; the result field and finish only happen inside the
                // callback.
                binding.svImageFilterPreview.getResultBitmap(bitmap -> {
                    // Overwrites the shared static bitmap that the calling screen reads after
                    // RESULT_OK.
                    ImageEditUtils.editBitmap = bitmap;
                    ImageFilterActivity.this.setResult(RESULT_OK);
                    ImageFilterActivity.this.finish();
                    overridePendingTransition(0, 0);
                });
            }
        } else if (id == R.id.iv_image_filter_progress_cancel) {
            // This panel is only reachable through showNumberSeekBar after onItemClick has set
            // mCheckFilterInfoBean, so the bean read below is set.
            binding.clImageFilterBottomProgress.setVisibility(View.GONE);
            binding.clImageFilterBottomFilterList.setVisibility(View.VISIBLE);
            startBottomAnimation(binding.clImageFilterBottomFilterList);
            // Resets the bar to the stored intensity as a percentage, which through
            // onProgressChanged puts currentIntensity and the preview back to it when the value
            // differs.
            binding.nsbImageFilterProgress.setProgress((int) (1.0f * mCheckFilterInfoBean.intensity / mCheckFilterInfoBean.maxIntensity * 100));
        } else if (id == R.id.iv_image_filter_progress_save) {
            // Keeps currentIntensity and the preview as they are and only swaps the panels back.
            binding.clImageFilterBottomProgress.setVisibility(View.GONE);
            binding.clImageFilterBottomFilterList.setVisibility(View.VISIBLE);
            startBottomAnimation(binding.clImageFilterBottomFilterList);
        }
    }
}
