/*
 * Listens to list scrolling: each scroll passes the first visible index to a ScrollOverListView
 * and signals it when the end is reached or comes within threshold items. It also turns the global
 * ImageLoader.enabled flag off while the list moves and back on when it stops. Touch events are
 * never consumed.
 */
package com.fenvador.zhiboapp.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.fenvador.zhiboapp.img.ImageLoader;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public class ListViewScrollListener implements AbsListView.OnScrollListener, View.OnTouchListener{
	
	protected int threshold = 0;
	
	protected BaseAdapter adapter ; 
	
	/**
	 * Values from the previous onScroll call, so each bottom signal fires once per arrival rather
	 * than on every scroll frame.
	 */
	int lastVisibleItem = -1, lastTotalCount = -1;
	
	public ListViewScrollListener(BaseAdapter adapter){
		this.adapter = adapter;
	}
	
	public ListViewScrollListener(BaseAdapter adapter,int threshold){
		this.adapter = adapter;
		this.threshold = threshold;
	}
	
	@Override
	public void onScroll(AbsListView view,int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		
		if(view instanceof ScrollOverListView){
			ScrollOverListView listview =  (ScrollOverListView) view;
			listview.setFirstItemIndex(firstVisibleItem);
			int visibleLastIndex = firstVisibleItem + visibleItemCount;
			// 滚动到底部，或距离底部不足 threshold 项时通知列表
			if(visibleLastIndex == totalItemCount && visibleLastIndex != lastVisibleItem){
				listview.onScrollToBottom(0);
			}else if(visibleLastIndex + threshold >= totalItemCount 
					&& lastVisibleItem + threshold < lastTotalCount){
				// Fires only when this frame is within threshold of the end and the previous one
				// was not; e.g. with threshold 3 and 20 items, moving the last index from 16 to 17
				// triggers once, and 17 to 18 does not.
				listview.onScrollToBottom(0);
			}
			// Recorded after the checks so the next call compares against this frame.
			lastVisibleItem = visibleLastIndex;
			lastTotalCount = totalItemCount;
		}
		
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		//当不滚动时
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			ImageLoader.enabled=true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			ImageLoader.enabled=false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			ImageLoader.enabled=false;
			break;
		default:
			break;
		}
	}
	
}
