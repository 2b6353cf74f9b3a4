/*
 * Binds text-only feed items: returning no content binding makes the shared frame hide its custom
 * area, leaving bindCommon to fill the whole item.
 */
package com.meltavex.mobile.android.feed.viewHolder.feedBinder;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.meltavex.mobile.android.feed.beans.FeedBean;

public class TextViewBinder extends BaseViewBinder<ViewBinding> {
    public TextViewBinder(Activity context) {
        super(context);
    }

    @Override
    protected void bindContent(FeedBean bean) {

    }

    @Override
    protected ViewBinding createContentBinding(LayoutInflater inflater) {
        // With null here getBinding returns null, so this binder must not touch it.
        return null;
    }
}
