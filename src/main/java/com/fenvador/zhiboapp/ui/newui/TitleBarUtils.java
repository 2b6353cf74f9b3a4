/*
 * Builds the views and LinearLayout parameters for a title bar: image buttons, text buttons and a
 * title label, each returned ready to add to a horizontal LinearLayout. Most image buttons start
 * from createSelectorImageView, which takes its width from a dimension resource and centers the
 * drawable. The right, themed-right and themed text buttons share one rule: text of four or more
 * characters gets the smaller title-bar text size. These methods read the theme once, when the
 * view is built. The title view instead hands its text color to ThemeManager. All methods are
 * static and keep no state.
 */
package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.ui.base.resources.ThemeManager;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.view.SelectorImageView;
import com.fenvador.zhiboapp.view.SelectorTextView;

public class TitleBarUtils {
	
	/**
	 * 创建可以自行切换主题的返回按钮
	 * @param context
	 * @return
	 */
	public static ImageView createThemedBackButton(Context context) {
		// Width, gravity and scale type come from createSelectorImageView; only the drawable
		// depends on the theme, and it is loaded through the application context rather than the
		// passed one.
		ImageView button = createSelectorImageView(context);
		// The default theme gets the selector back drawable, and any other theme gets the profile
		// back icon.
		if(ThemeManager.getInstance().isDefaultTheme()){
			button.setImageDrawable(RenRenApplication.getContext().getResources().getDrawable(R.drawable.common_btn_back_selector));
		}else{
			button.setImageDrawable(RenRenApplication.getContext().getResources().getDrawable(R.drawable.profile_2015_profile_back_icon));
		}
		
		return button;
	}
	
	/**
	 * 创建个人主页资料编辑界面的返回按钮
	 * @param context
	 * @return
	 */
	public static ImageView createEditBackButton(Context context) {
		ImageView button = createSelectorImageView(context);
		// Uses the same shared image view with one fixed edit-screen back drawable, whatever the
		// theme.
		button.setImageDrawable(RenRenApplication.getContext().getResources().getDrawable(R.drawable.profile_edit_back));
		
		return button;
	}
	
	/** 创建一个横向的全部竖直占据，竖直居中，右边有5dp的空的 LayoutParams */
	public static LinearLayout.LayoutParams createRightMarginParams() {
		// WRAP_CONTENT width with MATCH_PARENT height lets the child take the bar's full height,
		// while the vertical gravity keeps it centered across.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		params.rightMargin = Methods.dpToPx(5);
		return params;
	}
	
	/** 创建右侧横向文字按钮 */
	public static TextView createRightTextButton(Context context, String text) {
		TextView textView = new TextView(context);
		textView.setSingleLine();

		// A null text or one of up to three characters gets the normal size, and four or more (for
		// example "Save all") gets the small size. getDimension already returns pixels, so
		// COMPLEX_UNIT_PX stops the size from being scaled a second time.
		if(text!=null&&text.length()>=4){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.titlebar_rightbtn_text_size_small));
		}else{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.titlebar_rightbtn_text_size));
		}
		
		textView.setGravity(Gravity.CENTER);
		// A color state list, rather than a single color, lets the text color follow the view's
		// state, such as pressed.
		ColorStateList colors = context.getResources().getColorStateList(R.color.common_titlebar_btn_text_color);
		textView.setTextColor(colors);
		// Without this the TextView would not take press states, so the state-based color above
		// would not change on touch.
		textView.setClickable(true);
		
		LinearLayout.LayoutParams params = createRightMarginParams();
		// Only horizontal padding is set, because the height comes from MATCH_PARENT in the layout
		// params.
		int padding = Methods.dpToPx(10);
		textView.setPadding(padding, 0, padding, 0);
		textView.setLayoutParams(params);
		textView.setText(text);
		return textView;
	}
	
	/** 创建一个横向的全部竖直占据，竖直居中，左右边有5dp的空的 LayoutParams */
	public static LinearLayout.LayoutParams createHorizontalMarginParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		params.leftMargin = Methods.dpToPx(5);
		params.rightMargin = Methods.dpToPx(5);
		return params;
	}
	
	/**
	 * 创建蓝色的右上角按钮
	 * @param context
	 * @param text,按钮文字
	 * @return 自适应宽度，四周的padding6dp，左右的margin10dp,
	 */
	public static TextView createBlueTextButton(Context context, String text) {
		// Both dimensions wrap, so the size follows the text plus 6 dp of padding on every side;
		// unlike the title-bar text buttons, the text size is a fixed 13 sp.
		TextView textView = new TextView(context);
		textView.setSingleLine();
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		textView.setGravity(Gravity.CENTER);
		int padding = Methods.dpToPx(6);
		textView.setPadding(padding, padding, padding, padding);
		textView.setBackgroundResource(R.drawable.common_btn_blue_selector);
		textView.setTextColor(RenRenApplication.getContext().getResources().getColorStateList(R.color.common_font_white_selector));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		params.leftMargin = Methods.dpToPx(10);
		params.rightMargin = Methods.dpToPx(10);
		textView.setLayoutParams(params);
		textView.setText(text);
		return textView;
	}
	
	/**
	 * 创建蓝色的右上角按钮
	 * @param context
	 * @param text,按钮文字
	 * @return 宽50dp高30dp，四周的padding6dp，左右的margin10dp,
	 */
	public static Button createBlueButton(Context context, String text) {
		// Built like createBlueTextButton, but as a Button whose final size is fixed, not wrapped.
		Button textView = new Button(context);
		textView.setSingleLine();
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		textView.setGravity(Gravity.CENTER);
		int padding = Methods.dpToPx(6);
		textView.setPadding(padding, padding, padding, padding);
		textView.setBackgroundResource(R.drawable.common_btn_blue_selector);
		textView.setTextColor(RenRenApplication.getContext().getResources().getColorStateList(R.color.common_font_white_selector));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		params.leftMargin = Methods.dpToPx(10);
		params.rightMargin = Methods.dpToPx(10);
		textView.setLayoutParams(params);
		textView.setText(text);
		// getLayoutParams returns the LinearLayout params just set, so the gravity and the 10 dp
		// margins stay, and only the size changes from WRAP_CONTENT to 50 dp by 30 dp.
		android.view.ViewGroup.LayoutParams params_f = textView.getLayoutParams();
		params_f.height = Methods.dpToPx(30);
		params_f.width = Methods.dpToPx(50);
		textView.setLayoutParams(params_f);
		return textView;
	}
	
	/** 创建普通的图片按钮 */
	public static ImageView createPlainImageView(Context context) {
		// Gives the shared centered, fixed-width image view with no drawable; the caller sets the
		// image.
		return createSelectorImageView(context);
	}
	
	/** 创建一个带图标的按钮 */
	public static ImageView createIconImageView(Context context, int iconDrawableId) {
		ImageView imageView = createSelectorImageView(context);
		// The icon is loaded through the passed context, while the back buttons load theirs
		// through the application context.
		imageView.setImageDrawable(context.getResources().getDrawable(iconDrawableId));
		
		return imageView;
	}
	
	/** 创建一个横向的全部竖直占据，竖直居中，左边有5dp的空的 LayoutParams */
	public static LinearLayout.LayoutParams createLeftMarginParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		params.leftMargin = Methods.dpToPx(5);
		return params;
	}
	
	/** 创建随主题换色的文字按钮，非默认主题时文字为白色 */
	public static TextView createThemedRightTextView(Context context, String text) {
		// Uses a SelectorTextView rather than a plain TextView, with a left margin instead of the
		// right margin used by createRightTextButton.
		TextView textView = new SelectorTextView(context);
		textView.setSingleLine();

		if(text!=null&&text.length()>=4){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RenRenApplication.getContext().getResources().getDimension(R.dimen.titlebar_rightbtn_text_size_small));
		}else{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RenRenApplication.getContext().getResources().getDimension(R.dimen.titlebar_rightbtn_text_size));
		}
		
		textView.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams params = createLeftMarginParams();
		int padding = Methods.dpToPx(10);
		textView.setPadding(padding, 0, padding, 0);
		textView.setLayoutParams(params);
		textView.setText(text);
		
		// The default theme gets the state-based title-bar color list; any other theme gets plain
		// white, which does not change with state.
		if(ThemeManager.getInstance().isDefaultTheme()){
			ColorStateList colors = RenRenApplication.getContext().getResources().getColorStateList(R.color.common_titlebar_btn_text_color);
			textView.setTextColor(colors);
		}else{
			textView.setTextColor(Color.WHITE);
		}
		
		
		return textView;
	}

	/** 创建总换色的文字按钮 textcolor：文字正常的时候的颜色，backgroundid：背景的selector */
	public static TextView createThemedTextButton(Context context, String text, int textcolor, int backgroundid) {
		TextView textView = new TextView(context);
		textView.setSingleLine();
		if(text!=null&&text.length()>=4){
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RenRenApplication.getContext().getResources().getDimension(R.dimen.titlebar_rightbtn_text_size_small));
		}else{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RenRenApplication.getContext().getResources().getDimension(R.dimen.titlebar_rightbtn_text_size));
		}
		
		textView.setGravity(Gravity.CENTER);

		// Starts from the left-margin params, then fixes the height at 30 dp. setMargins replaces
		// all four margins, so the 5 dp left margin is dropped and only a 10 dp right margin
		// remains.
		LinearLayout.LayoutParams params = createLeftMarginParams();
		params.height = Methods.dpToPx(30);
		int padding = Methods.dpToPx(10);
		params.setMargins(0, 0, padding, 0);
		textView.setPadding(padding, 0, padding, 0);
		textView.setLayoutParams(params);
		textView.setText(text);

		// Under a non-default theme the text is white and no background is set, so backgroundid is
		// used only in the default theme.
		if(ThemeManager.getInstance().isDefaultTheme()){
			textView.setTextColor(textcolor);
			textView.setBackgroundResource(backgroundid);
		}else{
			textView.setTextColor(Color.WHITE);
		}
		
		return textView;
	}

	/** 创建Selector效果的文字按钮 */
	public static TextView createSelectorTextView(Context context, String text, int textcolor, int fontsize) {
		TextView textView = new SelectorTextView(context);
		textView.setSingleLine();
		// setTextSize(float) reads fontsize as sp, unlike the pixel sizes the other text buttons
		// use.
		textView.setTextSize(fontsize);
		textView.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params = createLeftMarginParams();
		int padding = Methods.dpToPx(10);
		textView.setPadding(padding, 0, padding, 0);
		textView.setLayoutParams(params);
		textView.setText(text);
		textView.setTextColor(textcolor);
		return textView;
	}
	
	/**
	 * 创建一个普通的标题文字显示。宽度自适应，水平居中，竖直居中
	 * @param context
	 * @return
	 */
	public static TextView createTitleTextView(Context context) {
		TextView titleView = new TextView(context);
		titleView.setSingleLine();
		// Keeps the title on one line and cuts it with an ellipsis at the end rather than
		// wrapping.
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, RenRenApplication.getContext().getResources().getDimension(R.dimen.titlebar_title_text_size));
		titleView.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params = createHorizontalMarginParams();
		titleView.setLayoutParams(params);
		// No text color is set here directly; the view, the setter name, the color resource and
		// the setter's int parameter type are handed to ThemeManager.
		ThemeManager.getInstance().registerThemeView(titleView, "setTextColor", R.color.title_color, int.class);
		return titleView;
	}
	
	
	/** 创建一个通用的ImageView，宽度为titlebar_imagebtn_width，居中 */
	public static ImageView createSelectorImageView(Context context) {
		ImageView imageView = new SelectorImageView(context);
		// The WRAP_CONTENT width is overridden below by the titlebar_imagebtn_width pixel size, so
		// every image button has the same width and fills the bar's height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER;
		params.width = RenRenApplication.getContext().getResources().getDimensionPixelSize(R.dimen.titlebar_imagebtn_width);
		// CENTER draws the drawable at its own size in the middle of the view without scaling it,
		// so an icon larger than the view is cropped.
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		imageView.setLayoutParams(params);
		return imageView;
	}
}
