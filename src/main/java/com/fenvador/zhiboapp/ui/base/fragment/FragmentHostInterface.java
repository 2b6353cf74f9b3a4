package com.fenvador.zhiboapp.ui.base.fragment;

import android.content.res.Resources;

import com.fenvador.zhiboapp.ui.base.BaseActivity;

/**
 * Gives a fragment its manager, resources and activity; BaseFragment reads the latter two through
 * it.
 */
public interface FragmentHostInterface {

    public FragmentManager getFragmentManager();

    public Resources getResources();

    public BaseActivity getActivity();

}
