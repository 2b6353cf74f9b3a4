/*
 * Defines the callbacks a loader uses to report the start, failure, completion and cancellation of
 * a load for a given uri, view and options. It also reports download progress. onNeedProgress lets
 * a listener say whether it wants progress calls.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.graphics.drawable.Drawable;

import com.fenvador.zhiboapp.img.recycling.view.RecyclingImageView;

public interface ImageLoadingListener {

	int MAX_CONCURRENT = 10;
	int POOL_SIZE = 10;
	
	abstract void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options);

	/**
	 * failReason can be null, as when the loader rejects an empty uri.
	 */
	abstract void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason);

	abstract void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean fromCache);

	abstract void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options);
	
	abstract void onLoadingProgress(int progress, int total);

	abstract boolean onNeedProgress();
}
