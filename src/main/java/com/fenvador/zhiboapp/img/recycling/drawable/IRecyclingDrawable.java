/*
 * Contract for a drawable that reports its size in bytes, its source URI, whether its bitmap is
 * usable, and changes in its cache state.
 */
package com.fenvador.zhiboapp.img.recycling.drawable;

import android.graphics.drawable.Drawable;

public interface IRecyclingDrawable {

	Drawable getDrawable();
	int getSize();
	String getUri();
	void setUri(String uri);
	boolean isValid();
	void setIsCached(boolean isCached);

}
