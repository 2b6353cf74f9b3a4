/*
 * Shows one BaseFragment in a panel that starts 200 dp below the top of the screen, over a tinted,
 * tappable backdrop. A launch goes through WrapIntent, directly or via launchWrapped or
 * launchTransparent. It writes the fragment class name and Bundle into the intent. Extra objects
 * go through the static pendingParams and transparency through the static transparentMode, both
 * set before the start call and read in onCreate. onCreate loads the class by name and hands the
 * bundle and pendingParams to startFragmentInternal; it finishes when no class name is present or
 * loading fails. Tapping the backdrop finishes the activity, and finish plays a slide-out.
 */
package com.fenvador.zhiboapp.ui.newui;

import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.service.VarComponent;
import com.fenvador.zhiboapp.ui.base.AnimationManager;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.utils.Methods;

import java.io.Serializable;
import java.util.HashMap;

public class TransparentTerminalActivity extends BaseActivity {
    private String showFragmentName = null;
    public static final String ACTION_SHARE = "com.meltavex.android.action.SHARE";

    /**
     * Builds the launching intent for a fragment and carries a map of extra objects that are not
     * put into the intent.
     */
    public static class WrapIntent {
        private Context context = null;
        private Intent  intent  = null;
        
        private HashMap<String, Object> extras;
        
        public WrapIntent(Context context, Class<?> clz, Bundle args, HashMap<String, Object> params) {
            this(context, clz, args, params, TransparentTerminalActivity.class);
        }
        
        public Intent getIntent() {
			return intent;
        }
        
        
        /**
         * A null context falls back to the application context, which is not an Activity, so the
         * start methods then add FLAG_ACTIVITY_NEW_TASK. The wrapper class picks the host
         * activity, and the fragment is named only by its class name.
         */
        public WrapIntent(Context context, Class<?> clz, Bundle args, HashMap<String, Object> params, Class<?> wrapper) {
            
            if (context == null) {
                context = RenRenApplication.getContext();
            }
            
            this.context = context;
            intent = new Intent(context, wrapper);
            intent.putExtra("the_show_fragment", clz.getName());
            intent.putExtra("the_fragment_args", args);
            
            this.extras = params;
        }
        
        
        
        public void startActivity() {
            // The map is passed through the static field, so it reaches whichever host onCreate
            // runs next rather than travelling in the intent.
            pendingParams = this.extras;
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // Only an Activity caller can set the transition; the new screen slides in from the
            // bottom, and the cast assumes the caller is a BaseActivity.
            if( context instanceof Activity){
				((BaseActivity)context).overridePendingTransition(R.anim.activity_switch_anim_bottom_in, 0);
            }
        }

        public void startActivityForResult(int requestCode){
        	// Sets the static params and new-task flag the same way startActivity does, but plays
        	// no enter animation.
        	pendingParams = extras;
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ((Activity)context).startActivityForResult(intent, requestCode);
        }

        /**
         * Adds the for-result marker to the intent and returns the same wrapper, so the call can
         * be chained before a start method.
         */
        protected WrapIntent markForResult() {
            if (intent != null) {
                intent.putExtra("is_start_activity_forresult", true);
            }
            return this;
        }
    }

    public static void launchWrapped(Context context, Class<?> clz, Bundle args, HashMap<String,Object> params) {
        // A null context or class returns without launching anything.
        if (context != null && clz != null) {
            new WrapIntent(context, clz, args, params).startActivity();
        }
    }
    
    private static boolean transparentMode = false;
    
    public static void launchTransparent(Context context , Class<?> clz , Bundle args,boolean transparent){
    	// The flag stays as set, since nothing shown resets it. After launchTransparent with true,
    	// a later plain launchWrapped also opens transparently.
    	transparentMode = transparent;
		launchWrapped(context, clz, args,null);
	}


    /**
     * pendingArgs is read only when the intent carries no fragment class name, and it is cleared
     * once consumed.
     */
    public static Bundle pendingArgs = null;
    protected static HashMap<String, Object> pendingParams;
    
	@Override
	public void finish() {
		super.finish();
		// Plays the panel's slide-down exit instead of the default close transition.
		this.overridePendingTransition(0, R.anim.activity_switch_anim_bottom_out);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("zxc", "onActivityResult "+requestCode+resultCode+" data "+data);
		if(data != null){
			Log.d("zxc", "data String "+data.toString());
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestCount starts at 0 on every creation and is raised to 2 below when the bundle
        // carries a messageType.
        requestCount = 0;
        
        LinearLayout topLayout = new LinearLayout(this);
        topLayout.setBackgroundResource(R.drawable.v5_0_1_common_transpant_bg);
        
        BaseLayout basLayout = new BaseLayout(this);
        if (transparentMode) {
        	basLayout.setTransparent();
        	basLayout.setBackgroundResource(R.drawable.v5_0_1_common_transpant_bg);
        }else{
        	basLayout.setBackgroundResource(com.rich.oauth.R.color.white);
        }
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The 200 dp top margin leaves the top of topLayout uncovered, and a tap there reaches its
        // click listener and finishes the activity.
        params.topMargin = Methods.dpToPx(200);
        basLayout.setLayoutParams(params);
        
        topLayout.addView(basLayout);
        topLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        
        
        
        setContentView(topLayout);
        
        basLayout.setTabEnabled(false);
        
        VarComponent.setCurrentActivity(this);
        Intent intent = getIntent();

        String className = intent.getStringExtra("the_show_fragment");
        Bundle bundle = intent.getBundleExtra("the_fragment_args");

        // pendingArgs replaces the bundle only when the intent names no fragment class. In that
        // case the empty-name check below still finishes the activity, after pendingTitle and
        // requestCount may have been set.
        if (pendingArgs != null && TextUtils.isEmpty(className)) {
            bundle = pendingArgs;
            pendingArgs = null;
        }
        if (bundle != null && 
        		!TextUtils.isEmpty(bundle.getString("messageType")) ) { 
        		pendingTitle = bundle.getString("messageKey");
        		// 由消息启动时等待两次请求
        		requestCount = 2;
        }
        
        if (TextUtils.isEmpty(className)) {
            finish();
            return;
        }
        // -1 means no tab was requested; the tab index is copied only into an existing bundle, and
        // is dropped when there is none.
        int selectedTab = intent.getIntExtra("the_selected_tab", -1);
        if(selectedTab != -1){
            if(bundle != null){
                bundle.putInt("the_selected_tab", selectedTab);
            }
        }
			
        Class<?> clazz = null;
        try {
            // If the named class cannot be found, clazz stays null and the activity finishes
            // instead of showing a fragment.
            clazz = getClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        showFragmentName = className;
        if (clazz != null) {
            // asSubclass throws a ClassCastException for a class that is not a BaseFragment.
            // pendingParams is passed as it stands and is not cleared here.
            startFragmentInternal(clazz.asSubclass(BaseFragment.class), bundle, pendingParams);
        } else {
            finish();
        }
        
        Serializable animType = intent.getSerializableExtra("start_activity_with_ainm_type");
        // An animation is applied only when the extra is an ActivityAnimationType; any other
        // serializable value is ignored.
        if (animType != null && animType instanceof AnimationManager.ActivityAnimationType) {
            AnimationManager.ActivityAnimationType type = (AnimationManager.ActivityAnimationType) animType;
            AnimationManager.applyTransition(this, true, type);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean usesFragmentManager() {
        return true;
    }
    

    

    @Override
    protected void onDestroy() {
        // Clears this activity from VarComponent before the base teardown runs.
        VarComponent.clearCurrentActivity();
        super.onDestroy();
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers this activity again as VarComponent's current activity when it returns from
        // being stopped, matching the registration in onCreate.
        VarComponent.setCurrentActivity(this);
    }
}
