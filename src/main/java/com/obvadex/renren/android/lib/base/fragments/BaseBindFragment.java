/*
 * Abstract fragment base that builds its view from an optional ViewBinding and owns an optional
 * presenter. onCreateView asks subclasses for a binding through initViewBinding and falls back to
 * createContentView when none is returned. onActivityCreated then creates the presenter through
 * createPresenter and passes the fragment arguments to it and to the subclass. onDestroyView
 * unbinds and drops the presenter, so a new one is created the next time onActivityCreated runs.
 */
package com.obvadex.renren.android.lib.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;

/**
 * @Description: ViewBinding绑定Fragment基类
 */
public abstract class BaseBindFragment<V extends ViewBinding, P extends IBasePresenter> extends Fragment implements IBaseView {
    private V viewBinding;
    private View contentView;
    private P presenter;

    protected P getPresenter(){
        return presenter;
    }

    protected V getViewBind(){
        return viewBinding;
    }

    @Override
    public void showRootLayoutStatus(int state) {

    }

    protected void initData(Bundle savedInstanceState){
    }

    protected V initViewBinding(LayoutInflater inflater,ViewGroup container){
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化Presenter 以及数据
        if(presenter == null) {
            presenter = createPresenter();
            Bundle bundle = getArguments();
            // A missing argument bundle becomes an empty one, so neither initData call receives
            // null.
            if (bundle == null) {
                bundle = new Bundle();
            }
            if (presenter != null) {
                presenter.initData(bundle);
            }
            // The default initData does nothing; the presenter has already been initialised above.
            initData(bundle);
        }
    }

    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        return null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a subclass returns true from reuseView, the view built on the first call is
        // returned again and neither the binding nor the fallback view is rebuilt.
        if(contentView != null && reuseView()){
            return contentView;
        }
        viewBinding = initViewBinding(inflater, container);
        contentView = viewBinding == null ? createContentView(inflater,container,savedInstanceState): viewBinding.getRoot();
        return contentView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑Presenter
        if(presenter != null){
            presenter.unBindPresenter();
            presenter =null;
        }
        // With reuseView true, the binding is kept alongside the retained contentView so
        // getViewBind still works after the view is reused.
        if(viewBinding != null && !reuseView()) {
            viewBinding = null;
        }
    }


    protected boolean reuseView(){ return false;}

    /**
     * 初始化Presenters
     */
    protected P createPresenter() {
        return null;
    }

}
