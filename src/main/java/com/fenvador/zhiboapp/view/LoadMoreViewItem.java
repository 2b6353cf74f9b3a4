/*
 * A footer row that shows an idle hint, or a spinner with a loading hint, and asks its listener to
 * load more when tapped or when startLoadIfIdle is called. Instances must come from inflateFrom,
 * which binds the spinner and hint views; without it the state methods would throw
 * NullPointerException. The loading flag stops repeated requests until finishLoading or
 * resetIdleStateDeferred returns the row to idle.
 */
package com.fenvador.zhiboapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

public class LoadMoreViewItem extends RelativeLayout {
	
	private ProgressBar progressBar;

	private TextView hintView;

	/**
	 * Both hints are read from the application context when the view is constructed.
	 */
	protected String idleHintText = RenRenApplication.getContext().getResources().getString(R.string.load_more_item_layout_1);

	protected String loadingHintText = RenRenApplication.getContext().getResources().getString(R.string.FOOTER_NOW_LOADING);

	
	private boolean loading = false;
	
	private onLoadListener ol;
	
	public interface onLoadListener {
		
		public void onLoadMore();
		
	}
	
	public LoadMoreViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);

        setOnClickListener(v -> LoadMoreViewItem.this.onClickLoad(v));
	}
	
	public static LoadMoreViewItem inflateFrom(Activity activity) {
		LoadMoreViewItem item = (LoadMoreViewItem) View.inflate(activity.getApplicationContext(), com.fenvador.zhiboapp.R.layout.load_more_item, null);
		item.progressBar = (ProgressBar) item.findViewById(com.fenvador.zhiboapp.R.id.add_more_progress);
		item.hintView = (TextView) item.findViewById(com.fenvador.zhiboapp.R.id.add_more_textview);
		return item;
	}

	private void onClickLoad(View view) {
		// Ignores taps while a load is running or when no listener is set.
		if (ol != null && !loading) {
			triggerLoad();
		}
	}
	
	private void resetIdleState() {
		loading = false;
		progressBar.setVisibility(View.GONE);
		setHintText(idleHintText);
	}

    public boolean isLoading(){

	    return loading;
    }
	
	/**
	 * Posts the reset to the view's message queue, so it runs on the UI thread after any pending
	 * work. Calling it from another thread is therefore allowed.
	 */
	public void resetIdleStateDeferred() {
		LoadMoreViewItem.this.post(() -> resetIdleState());
	}
	
	public void startLoadIfIdle() {
		if (ol != null && !loading) {
			loading = true;
			progressBar.setVisibility(View.VISIBLE);
			setHintText(loadingHintText);
			ol.onLoadMore();
		}
	}
	
	public void finishLoading() {
		loading = false;
		progressBar.setVisibility(View.GONE);
		setHintText(idleHintText);
	}
	
	/**
	 * Unlike startLoadIfIdle, this checks neither the flag nor the listener, so a listener must be
	 * set before it is called.
	 */
	public void triggerLoad() {
		loading = true;
		progressBar.setVisibility(View.VISIBLE);
		setHintText(loadingHintText);

		ol.onLoadMore();
	}

	public void setHintText(String str) {
		hintView.setText(str);
	}

	public void setOnLoadListener(onLoadListener ol) {
		this.ol = ol;
	}
}
