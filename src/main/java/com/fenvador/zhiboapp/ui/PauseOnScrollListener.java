/*
 * Pauses the recycling image engine while a list is dragged or flung, each case enabled by its own
 * flag, and resumes it when scrolling stops. It calls ImageLoaderManager.setEnabled alongside each
 * change. Every scroll event is then passed on to an optional external listener, and onScroll also
 * passes its arguments to the list itself when it is a ScrollOverListView.
 */
package com.fenvador.zhiboapp.ui;

import android.widget.AbsListView;

import com.fenvador.zhiboapp.img.ImageLoaderManager;
import com.fenvador.zhiboapp.img.recycling.RecyclingLoadImageEngine;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public class PauseOnScrollListener implements AbsListView.OnScrollListener {

	private final boolean pauseOnTouchScroll;
	private final boolean pauseOnFling;
	/**
	 * Optional and replaceable at any time; null means nothing is passed on.
	 */
	private AbsListView.OnScrollListener externalListener;

	public PauseOnScrollListener(boolean pauseOnTouchScroll, boolean pauseOnFling) {
		this(pauseOnTouchScroll, pauseOnFling, null);
	}

	public PauseOnScrollListener(boolean pauseOnTouchScroll, boolean pauseOnFling, AbsListView.OnScrollListener customListener) {
		this.pauseOnTouchScroll = pauseOnTouchScroll;
		this.pauseOnFling = pauseOnFling;
		externalListener = customListener;
	}

	public AbsListView.OnScrollListener getExternalListener() {
		return externalListener;
	}

	public void setExternalListener(AbsListView.OnScrollListener externalListener) {
		this.externalListener = externalListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			// Runs on every idle state whatever the two flags are, so a pause from either scroll
			// mode is undone once the list stops.
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				ImageLoaderManager.setEnabled(false);
				RecyclingLoadImageEngine.resume();
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				// With the flag off, this state leaves both the engine and the manager flag
				// unchanged.
				if (pauseOnTouchScroll) {
					ImageLoaderManager.setEnabled(true);
					RecyclingLoadImageEngine.pause();
				}
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				if (pauseOnFling) {
					ImageLoaderManager.setEnabled(true);
					RecyclingLoadImageEngine.pause();
				}
				break;
		}
		// Passed on after the engine is updated, so the external listener sees the new paused or
		// resumed state.
		if (externalListener != null) {
			externalListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The external listener runs before the ScrollOverListView gets the same arguments.
		if (externalListener != null) {
			externalListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		if(view instanceof ScrollOverListView){
			((ScrollOverListView)view).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
