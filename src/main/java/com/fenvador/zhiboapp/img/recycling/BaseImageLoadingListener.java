/*
 * Sets the default on-screen result of an image load for a RecyclingImageView. On failure it shows
 * the fail resource or clears the view. On success it swaps in the new drawable, cross-fading when
 * asked. The start, cancel and progress callbacks do nothing, and the listener declines progress
 * reports.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;

import com.fenvador.zhiboapp.img.recycling.view.RecyclingImageView;

public class BaseImageLoadingListener implements ImageLoadingListener {
	@Override
	public void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options) {

	}


	@Override
	public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
		if(null != view){
			// A positive imageOnFail is a resource id and is shown. Zero clears the view. A
			// negative value leaves the current image as it is.
			if(options.imageOnFail>0){
				view.setImageResource(options,options.imageOnFail);
			}
			else if(options.imageOnFail == 0) {
				view.setImageBitmap(null);
			}
		}
	}

	@Override
	public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable rawDrawable, boolean fromCache) {
		// The swap is skipped when the view already holds this exact drawable object, for example
		// after a no-reload completion that passes the view's own drawable.
		if(null != view&&rawDrawable!= view.getDrawable()){
			Drawable oldDrawable = view.getDrawable();
			if(options.animationForAsync&&!fromCache){
				// Only fresh, non-cached loads fade in. A missing or layered old drawable is
				// replaced by a plain ColorDrawable start layer, so an earlier TransitionDrawable
				// is not nested inside a new one.
				if (oldDrawable == null||oldDrawable instanceof LayerDrawable) {
					oldDrawable = new ColorDrawable(android.R.color.transparent);
				}
				Drawable[] arrayDrawable = new Drawable[] { oldDrawable, rawDrawable };
				TransitionDrawable drawable = new TransitionDrawable(arrayDrawable);
				view.setImageDrawable(drawable);
				// The 150 ms cross-fade starts only if the view holds a TransitionDrawable after
				// it is set.
				Drawable shown = view.getDrawable();
				if (shown instanceof TransitionDrawable){
					((TransitionDrawable) shown).startTransition(150);
				}
			}
			else{
				view.setImageDrawable(rawDrawable);
			}
		}
	}

	@Override
	public void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options) {

	}

	@Override
	public void onLoadingProgress(int progress, int total) {

	}

	@Override
	public boolean onNeedProgress(){
		return false;
	}
}
