/*
 * Contract between a wheel-style picker and its data: how many items there are, a view for each
 * index, a view for empty slots, and observer registration for data changes.
 */
package com.fenvador.zhiboapp.ui.emotion.privacyimage;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	public View getEmptyItemView(View convertView, ViewGroup parent);

	public View getItemView(int index, View convertView, ViewGroup parent);

	public int getItemsCount();

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);
}
