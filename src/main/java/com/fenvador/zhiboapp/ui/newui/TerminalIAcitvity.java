/*
 * Host activity that shows one fragment chosen by class name from its launch intent. The static
 * show helpers build a WrapIntent, which puts the fragment class name and argument bundle into the
 * intent as extras and hands the params map over through the static sharedParams field at launch.
 * onCreate installs a BaseLayout without tabs, applies soft input modes from the arguments, loads
 * the fragment class and starts it with the arguments and sharedParams, and finishes when there is
 * no usable class name. The current activity is registered with VarComponent on create and restart
 * and cleared on destroy.
 */
package com.fenvador.zhiboapp.ui.newui;

import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.service.VarComponent;
import com.fenvador.zhiboapp.ui.base.AnimationManager;
import com.fenvador.zhiboapp.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;

public class TerminalIAcitvity extends BaseActivity {

    public static final String ACTION_SHARE = "com.meltavex.android.action.SHARE";
    /**
     * Arguments kept for the next instance; they are used only when the intent names no fragment,
     * and cleared once taken.
     */
    public static Bundle pendingArgs;
    /**
     * Static hand-off for params that are not put in a Bundle: WrapIntent.start or startForResult
     * sets it and onCreate reads it, so it holds the params of the most recent launch and is not
     * cleared after use.
     */
    protected static HashMap<String, Object> sharedParams;

    public static void showActivity(final Context activity, final Class<?> fragment,
                                    final Bundle args, HashMap<String, Object> params) {
        // A null context or fragment class starts nothing.
        if (activity != null && fragment != null) {
            WrapIntent fragmentWrapIntent = new WrapIntent(activity, fragment,
                    args, params);
            fragmentWrapIntent.start();
        }
    }

    public static void showActivityForResult(final Context activity,
                                             final Class<?> fragment, final Bundle args, final int requestCode) {
        showActivityForResultWithParams(activity, fragment, args, requestCode,
                null);
    }

    public static void showActivityForResultWithParams(final Context activity,
                                                       final Class<?> fragment, final Bundle args, final int requestCode,
                                                       final HashMap<String, Object> params) {
        WrapIntent fragmentWrapIntent = new WrapIntent(activity, fragment,
                args, params);
        // Marks the intent with the for-result extra before launching; the context must be an
        // Activity, since startForResult casts it.
        fragmentWrapIntent.setForResult().startForResult(requestCode);
    }

    public static void show(final Context activity, final Class<?> fragment,
                            final Bundle args) {
        showActivity(activity, fragment, args, null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("zxc", "onActivityResult " + requestCode + resultCode + " data "
                + data);
        if (data != null) {
            Log.d("zxc", "data String " + data.toString());
        }
    }

    @Override
    public boolean usesFragmentManager() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLayout container = new BaseLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        try {
            // Soft input modes arrive as an int array in the fragment args; each setSoftInputMode
            // call replaces the previous mode, so the last entry takes effect.
            if (getIntent().getBundleExtra("the_fragment_args") != null) {
                int[] values = getIntent().getBundleExtra("the_fragment_args")
                        .getIntArray("value_soft_input_mode");
                if (values != null) {
                    for (int value : values) {
                        getWindow().setSoftInputMode(value);
                    }
                }
            }
        } catch (Exception e) {
            // A malformed args bundle only skips the soft input setup, and the activity carries
            // on.
            e.printStackTrace();
        }
        setContentView(container);

        container.setTabEnabled(false);
        VarComponent.setCurrentActivity(this);


        Intent intent = getIntent();

        String fragmentName = intent.getStringExtra("the_show_fragment");
        Bundle fragmentArgs = intent.getBundleExtra("the_fragment_args");

        // pendingArgs is taken only when no fragment name is present, and in that case the
        // empty-name check below then finishes the activity.
        if (pendingArgs != null && TextUtils.isEmpty(fragmentName)) {
            fragmentArgs = pendingArgs;
            pendingArgs = null;
        }
        // A non-empty messageType makes messageKey the pending title and sets requestCount to 2;
        // both fields are inherited from the base activity.
        if (fragmentArgs != null
                && !TextUtils
                .isEmpty(fragmentArgs.getString("messageType"))) {
            pendingTitle = fragmentArgs.getString("messageKey");
            requestCount = 2;
        }
        if (TextUtils.isEmpty(fragmentName)) {
            finish();
            return;
        }
        int selectedTab = intent.getIntExtra("the_selected_tab", -1);

        // The tab chosen with setSelectedTab is copied into the fragment args, but only when an
        // args bundle exists to receive it.
        if (selectedTab != -1 && fragmentArgs != null) {
            fragmentArgs.putInt("the_selected_tab", selectedTab);
        }

        Class<?> clz = null;
        try {
            // An unknown class name is logged and ends in finish; a class that is not a
            // BaseFragment makes asSubclass throw ClassCastException.
            clz = getClassLoader().loadClass(fragmentName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (clz != null) {
            startFragmentInternal(clz.asSubclass(BaseFragment.class), fragmentArgs, sharedParams);
        } else {
            finish();
        }

        /**
         * activity间切换动画
         */
        Serializable s = intent.getSerializableExtra("start_activity_with_ainm_type");
        // The transition is applied only when the intent carries an ActivityAnimationType under
        // this key.
        if (null != s && s instanceof AnimationManager.ActivityAnimationType)
            AnimationManager.applyTransition(this, true, (AnimationManager.ActivityAnimationType) s);
    }

    @Override
    protected void onDestroy() {
        VarComponent.clearCurrentActivity();

        super.onDestroy();
    }

    protected void onRestart() {
        super.onRestart();
        // Registers this activity as current again when it returns after being stopped.
        VarComponent.setCurrentActivity(this);
    }

    /**
     * Builder around the launch Intent: setters add extras and return this for chaining, and start
     * or startForResult launches it.
     */
    public static class WrapIntent {
        private Intent intent = null;
        private Context context;
        private HashMap<String, Object> params;

        public WrapIntent(Context context, Class<?> fragment, Bundle args,
                          HashMap<String, Object> params) {
            this(context, fragment, args, params, TerminalIAcitvity.class);
        }

        public WrapIntent(Context context, Class<?> fragment, Bundle args,
                          HashMap<String, Object> params, Class<?> cls) {
            // With no context the application context is used, and start then marks the intent
            // with FLAG_ACTIVITY_NEW_TASK.
            if (context == null) {
                context = RenRenApplication.getContext();
            }
            this.context = context;
            this.intent = new Intent(context, cls);
            this.intent.putExtra("the_show_fragment", fragment.getName());
            this.intent.putExtra("the_fragment_args", args);
            this.params = params;
        }

        public WrapIntent(Context context, Class<?> loader,
                          String dynFragmentName, Bundle args,
                          HashMap<String, Object> params, Class<?> cls) {
            if (context == null) {
                context = RenRenApplication.getContext();
            }
            this.context = context;
            this.intent = new Intent(context, cls);
            this.intent.putExtra("the_show_fragment", dynFragmentName);
            this.intent.putExtra("the_fragment_args", args);
            // This variant names the fragment by string rather than by class, and records the
            // loader class name in its own extra.
            this.intent.putExtra("the_dynamic_loader_apk", loader.getName());
            this.params = params;
        }

        public WrapIntent setSelectedTab(int selectedTab) {
            if (this.intent != null) {
                this.intent.putExtra("the_selected_tab", selectedTab);
            }
            return this;
        }

        public WrapIntent setStartWithAnimation(boolean isAnimation) {
            if (this.intent != null) {
                this.intent.putExtra("is_start_activity_with_ainm", isAnimation);
            }
            return this;
        }

        public Intent getIntent2() {
            return this.intent;
        }

        public void start() {
            sharedParams = this.params;
            // Starting from a context that is not an Activity needs a new task; setFlags replaces
            // any flags already set on the intent.
            if (!(this.context instanceof Activity)) {
                this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            this.context.startActivity(this.intent);
        }

        public void startForResult(int requestCode) {
            // Same params hand-off as start, but the result comes back to the calling activity's
            // onActivityResult under requestCode.
            sharedParams = this.params;
            if (!(this.context instanceof Activity)) {
                this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
        }

        protected WrapIntent setForResult() {
            if (this.intent != null) {
                this.intent.putExtra("is_start_activity_forresult", true);
            }
            return this;
        }
    }
}
