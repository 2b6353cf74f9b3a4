/*
 * Provides a base fragment that inflates a shared frame holding a title bar and a vertical
 * container, then lets the subclass fill the container in setFragmentView. onCreateView stores the
 * inflater and container before it calls setFragmentView, so subclasses may call addLayout,
 * findView and findClickableView from there. All view lookups search only the container. The
 * resource helpers return 0 or an empty string when the fragment is not attached.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TitleBar;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * 基础的Fragment类.
 */
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    private LinearLayout container;
    private LayoutInflater inflater;
    private TitleBar titleBar;

    public <T> T findView(int id) {
        return (T) container.findViewById(id);
    }

    /**
     * The id must exist in the container, because the listener is set on the lookup result; clicks
     * then go to this fragment's onClick.
     */
    public <T extends View> T findClickableView(int id) {
        T view = (T) container.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * Inflates with no parent, so the full-size LinearLayout params are set by hand before adding;
     * it returns the container, not the inflated layout.
     */
    public View addLayout(int resId) {
        View layout = inflater.inflate(resId, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.addView(layout);
        return container;
    }

    public int getColorValue(int resId) {
        if (isAdded()) {
            return getResources().getColor(resId);
        }
        WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
        return 0;
    }

    public String getStringValue(int resId) {
        if (isAdded()) {
            return getString(resId);
        }
        WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
        return "";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        this.container = (LinearLayout) view.findViewById(R.id.wbcf_contain);
        // The title bar is looked up through findView, so it is searched for inside the container.
        titleBar = findView(R.id.wbcf_title_bar);
        setFragmentView();
        return view;
    }

    public abstract void setFragmentView();

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }
}
