/*
 * Base for presenters that keep a reference to their screen. initData and onActivityResult do
 * nothing by default, and any code running after unbinding has to check getView() for null.
 */
package com.obvadex.renren.android.lib.base.presenters;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Presenter that holds its view until unBindPresenter; getView() is null after that.
 */
public abstract class BaseBindPresenter<V extends IBaseView> implements IBasePresenter {
    private V view;

    public BaseBindPresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
    }

    @Override
    public void unBindPresenter() {
        // Drops this presenter's only reference to its screen.
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
