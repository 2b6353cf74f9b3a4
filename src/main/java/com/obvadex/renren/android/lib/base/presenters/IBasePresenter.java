/*
 * The contract BaseBindActivity calls. initData runs once after creation and gets a Bundle that is
 * not null, and unBindPresenter runs when the screen is destroyed.
 */
package com.obvadex.renren.android.lib.base.presenters;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Presenter of a BaseBindActivity or BaseBindFragment: gets the screen's arguments once, and is
 * unbound when the screen goes.
 */
public interface IBasePresenter {

    /**
     * Callers pass an empty Bundle rather than null.
     */
    void initData(@NonNull Bundle bundle);

    void unBindPresenter();

    /** The result of an activity that the screen started for a result. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
