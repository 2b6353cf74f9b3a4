/*
 * Lets a screen get its content from a ViewBinding and its work from an optional presenter. In
 * onCreate the binding is made and set as content, then the presenter is created, then initData
 * runs. onDestroy unbinds the presenter and drops both. The static show overloads start any
 * activity with a Bundle of extras.
 */
package com.obvadex.renren.android.lib.base.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;

/**
 * Activity counterpart of BaseBindFragment: the content is the binding's root, the presenter is
 * created once and gets the intent's extras through initData (an empty Bundle when there are none).
 */
public abstract class BaseBindActivity<V extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Set in onCreate and cleared in onDestroy, so getViewBind returns null outside that span.
     */
    private V viewBinding;
    private P presenter;

    public static void show(Context context, Class<? extends Activity> clazz) {
        show(context, clazz, null);
    }

    /**
     * Starts the activity with bundle as its extras; from a context that is no Activity, in a new
     * task.
     */
    public static void show(Context context, Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is no Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the activity for a result, with bundle as its extras; a context that is no Activity
     * gets no result and starts it as show(context, clazz, bundle) does.
     */
    public static void show(Context context, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (!(context instanceof Activity)) {
            show(context, clazz, bundle);
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    protected V getViewBind() {
        return viewBinding;
    }

    protected P getPresenter() {
        return presenter;
    }

    /**
     * Called once in onCreate. It must return a binding, since its root becomes the content right
     * away.
     */
    protected abstract V initViewBinding(LayoutInflater inflater);

    /**
     * Null means no presenter; initData then passes nothing on and onDestroy has nothing to
     * unbind.
     */
    protected P createPresenter() {
        return null;
    }

    /**
     * Hands the arguments to the presenter; a subclass that overrides it calls super.
     */
    protected void initData(Bundle bundle) {
        if (presenter != null) {
            presenter.initData(bundle);
        }
    }

    /**
     * Does nothing by default; a screen that shows status layers overrides it.
     */
    @Override
    public void showRootLayoutStatus(int status) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = initViewBinding(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Created after setContentView, so the views already exist when the presenter and initData
        // run.
        presenter = createPresenter();
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        // The empty Bundle keeps to the @NonNull parameter of IBasePresenter.initData.
        initData(bundle == null ? new Bundle() : bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Unbinding lets the presenter drop its view before this activity forgets it, so work
            // that ends later finds no screen.
            presenter.unBindPresenter();
            presenter = null;
        }
        viewBinding = null;
    }
}
