package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the left, middle and right views of a TitleBar; callbacks run each time a provider is
 * set.
 */
public interface ITitleBar {
	/**
	 * 
	 * @param context
	 * @param titlebarRoot 作为left view 的parent。
	 * @return 返回要放在titlebar Left的view ，会被自动加到titlebarRoot里。
	 */
	 View createLeftView(Context context, ViewGroup titlebarRoot);
	
	 /**
	  * @see createLeftView
	  * @param context
	  * @param titlebarRoot    作为 middle view 的parent.
	  * @return
	  */
	 View createMiddleView(Context context, ViewGroup titlebarRoot);
	 /**
	  * @see createLeftView
	  * @param context
	  * @param titlebarRoot   作为right view 的  parent。
	  * @return
	  */
	 View createRightView(Context context, ViewGroup titlebarRoot);
	 
	 /**
	  * 重置标题栏，一般是在这里调用titlebarRoot.removeAllViews();
	  * @param titlebarRoot
	  */
	 void onTitleBarReset(ViewGroup titlebarRoot);
	 
	 /**
	  * 调用完{@link #createLeftView(Context, ViewGroup)} 
	  * {@link #createMiddleView(Context, ViewGroup)} 
	  * {@link #createRightView(Context, ViewGroup)} 后，
	  * 把获得的view布局好之后的回调
	  * @param titlebarRoot 是标题栏的root，持有left view middle view right view。
	  * 所以可以由此取到left view  middle view 和 right view。
	  */
	 void onTitleBarReady(ViewGroup titlebarRoot);
}
