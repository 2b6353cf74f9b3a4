/*
 * Abstract button base whose three constructors each call initView right after the Button
 * constructor returns; subclasses supply initView and applyTheme.
 */
package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public abstract class BaseThemeButton extends Button {
	public BaseThemeButton(Context context) {
		super(context);
		initView();
	}
	public BaseThemeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public BaseThemeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	/**
	 * Runs from the superclass constructor chain, so subclass field initializers have not run yet.
	 */
	protected abstract void initView();

	protected abstract void applyTheme();
}
