/*
 * A lazily created singleton with one operation. It reaches into a ViewPager2's private
 * RecyclerView by reflection and multiplies that view's touch slop by four, so a drag must travel
 * four times as far before the pager starts paging.
 */
package com.obvadex.renren.android.lib.base.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewPager2Utils {

    private static ViewPager2Utils mViewPager2Utils;

    private ViewPager2Utils(){

    }

    public static ViewPager2Utils getInstance(){
        if(mViewPager2Utils==null){
            synchronized(ViewPager2Utils.class){
                if(mViewPager2Utils==null){
                    mViewPager2Utils = new ViewPager2Utils();
                }
            }
        }
        return mViewPager2Utils;
    }

    public  void  reduceDragSensitivity(ViewPager2 viewPager2) {
        try {

            Field f = ViewPager2.class.getDeclaredField("mRecyclerView");
            f.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) f.get(viewPager2);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // Calling this again on the same pager compounds: a slop of 8 becomes 32, then 128. If
            // either private field is missing, the exception is printed and the pager is left
            // unchanged.
            touchSlopField.set(recyclerView, touchSlop*4);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
