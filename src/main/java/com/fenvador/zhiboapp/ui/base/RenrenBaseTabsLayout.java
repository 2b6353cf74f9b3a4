package com.fenvador.zhiboapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

/**
 * FrameLayout whose height is always the tabs_photo_height dimension, whatever the parent asks
 * for.
 */
public class RenrenBaseTabsLayout extends FrameLayout {
    /**
     * Simple constructor to use when creating a view from code.
     */
    public RenrenBaseTabsLayout(Context context) {
        super(context);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes that
     * were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     */
    public RenrenBaseTabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced by an EXACTLY spec read through the
        // application context.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                        (int) RenRenApplication.getContext().getResources().getDimension(R.dimen.tabs_photo_height),
                        MeasureSpec.EXACTLY
                )
        );
    }
}
