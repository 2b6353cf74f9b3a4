/*
 * Title bar view with three LinearLayout slots, left, middle and right, whose contents come from
 * an ITitleBar provider set through setTitleBarListener. onMeasure sizes the left and right slots
 * to their content and gives the middle an exact width that keeps it clear of both sides; onLayout
 * then pins left and right to the edges and centres the middle. Every slot has the fixed height
 * read from the titlebar_height dimension.
 */
package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.ui.base.resources.ThemeManager;

public class TitleBar extends ViewGroup {
	
	private static final String TAG = "TitleBar";
	
	private ITitleBar titleBarProvider;
	
	private LinearLayout leftContainer;
	
	private LinearLayout middleContainer;
	
	private LinearLayout rightContainer;
	
	
	
	private View leftView;
	
	private View middleView;
	
	private View rightView;

    /**
     * Replaced in init by the titlebar_height dimension, and used as the exact height of the bar
     * and of each slot.
     */
    public int titleBarHeight = 100;
	
	public ViewGroup getLeftContainer() {
		return leftContainer;
	}

	public TitleBar(Context context) {
        this(context, null);
	}
	
	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		Log.d(TAG, "mITitleBar " + titleBarProvider);

        titleBarHeight = (int) context.getApplicationContext().getResources().getDimension(R.dimen.titlebar_height);
		Log.d(TAG, "titlebarheight " + titleBarHeight);
		// Registers this view with ThemeManager together with the setBackgroundDrawable method
		// name and the top bar drawable resource.
		ThemeManager.getInstance().registerThemeView(this, "setBackgroundDrawable", 
				R.drawable.common_bg_topbar, Drawable.class);
		leftContainer = new LinearLayout(context);
		middleContainer = new LinearLayout(context);
		rightContainer = new LinearLayout(context);
		
		leftContainer.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		middleContainer.setGravity(Gravity.CENTER);
		rightContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		
		addView(leftContainer);
        addView(middleContainer);
		addView(rightContainer);

		// No provider has been set while the constructor runs, so views are created later by
		// setTitleBarListener.
		if(titleBarProvider != null) {
			leftView = titleBarProvider.createLeftView(context, leftContainer);
			middleView = titleBarProvider.createMiddleView(context, middleContainer);
			rightView = titleBarProvider.createRightView(context, rightContainer);

		}

        Log.d(TAG,"left " + leftContainer + " mid " + middleContainer + " right " + rightContainer);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;

		if(leftContainer != null) {
			leftContainer.layout(0, 0, leftContainer.getMeasuredWidth(), titleBarHeight);
		}
		if(rightContainer != null){
			rightContainer.layout(width - rightContainer.getMeasuredWidth(), 0, width, titleBarHeight);
		}

		if(middleContainer != null) {
			// The middle slot is centred on half the bar width and extends half its measured width
			// to each side.
			int centerW = width / 2;
			middleContainer.layout(centerW - middleContainer.getMeasuredWidth() / 2, 0,
					centerW + middleContainer.getMeasuredWidth() / 2, titleBarHeight);
		}

        Log.d(TAG, "mRightContainer " + rightContainer.getMeasuredWidth() + " mMidContainer " + middleContainer.getMeasuredWidth() + " mLeftContainer " + leftContainer.getMeasuredWidth());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = widthMeasureSpec ;
		width = MeasureSpec.getSize(width);
        Log.d(TAG, "onMeasure   left " + leftContainer + " mid " + middleContainer + " right " + rightContainer);

		/*
		 *  ----------------------------------------------
		 *  |  left          middle             right    |
		 *  ----------------------------------------------
		 */
		int remainingWidth = width;
		// Each side slot is measured only while it has a view; left gets at most the full width,
		// and right at most what left leaves.
		if(leftView != null) {
			leftContainer.measure(width + MeasureSpec.AT_MOST, titleBarHeight
					+ MeasureSpec.EXACTLY);
			remainingWidth = width - leftContainer.getMeasuredWidth();
		}
		if(rightView != null) {
			rightContainer.measure((remainingWidth) + MeasureSpec.AT_MOST,
					titleBarHeight + MeasureSpec.EXACTLY);
			int rw = rightContainer.getMeasuredWidth();
		}
		if(middleView != null) {
			// The middle gets the width minus twice the wider side, so a centred middle never
			// overlaps either side; e.g. width 1080, left 200 and right 150 give 680, laid out
			// from 200 to 880.
			middleContainer.measure(width - Math.max(leftContainer.getMeasuredWidth(), rightContainer.getMeasuredWidth())*2
					+ MeasureSpec.EXACTLY,
					titleBarHeight + MeasureSpec.EXACTLY);

		}
		setMeasuredDimension(width, titleBarHeight);
	}

    public void setTitleBarListener(final ITitleBar titleBarProvider) {
        setTitleBarListener(titleBarProvider, false);
    }

	public void setTitleBarListener(final ITitleBar titleBarProvider, boolean force) {
		// Setting the same provider again is ignored unless force is true.
		boolean replace = force || !(this.titleBarProvider == titleBarProvider);
		if (!replace)
			return;
		leftContainer.removeAllViews();
		middleContainer.removeAllViews();
		rightContainer.removeAllViews();

		this.titleBarProvider = titleBarProvider;
		Context context = getContext();

		if (this.titleBarProvider != null) {
			// Each provider call receives its own slot as the parent; all views are created before
			// onTitleBarReset is called.
			leftView = this.titleBarProvider.createLeftView(context,
					leftContainer);
			middleView = this.titleBarProvider.createMiddleView(context,
                    middleContainer);
			rightView = this.titleBarProvider.createRightView(context,
					rightContainer);
		} else {
			leftView = null;
			middleView = null;
			rightView = null;
		}

		if (this.titleBarProvider != null) {
			// onTitleBarReset receives the TitleBar itself, not one of the slot containers.
			this.titleBarProvider.onTitleBarReset(TitleBar.this);
		}
		if (leftView != null) {
			// Each slot is cleared again before adding, so a view the provider already attached to
			// this slot can be added without a parent conflict.
			leftContainer.removeAllViews();
			leftContainer.addView(leftView);
		}
		if (middleView != null) {
			middleContainer.removeAllViews();
			middleContainer.addView(middleView);
		}
		if (rightView != null) {
			rightContainer.removeAllViews();
			rightContainer.addView(rightView);
		}
		if (this.titleBarProvider != null) {
			// onTitleBarReady runs after all three views are in place, and a layout pass is
			// requested after it.
			this.titleBarProvider.onTitleBarReady(TitleBar.this);
		}
		requestLayout();
	}
}
