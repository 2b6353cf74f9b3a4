/*
 * A fragment base class that runs outside the platform's fragment system. A FragmentManager drives
 * it through the perform* methods, with a FragmentHostInterface host standing in for the activity.
 * changeState turns each target life state into the matching onStart, onResume, onPause, onStop or
 * onDestroy calls, and lifeState records where the fragment stands. Subclasses supply
 * onCreateView; wrapView puts that content in a WrapFragmentLayout with an optional TitleBar, and
 * this class acts as the bar's ITitleBar listener, building the back button, the title text and an
 * annotation-driven more menu. View hierarchy state and subclass state are saved into one Bundle
 * and replayed by restoreSavedState after the view is created, and a loading progress view can be
 * inflated into a parent and shown or hidden through posted runnables.
 */
package com.fenvador.zhiboapp.ui.base.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.base.annotations.BackTop;
import com.fenvador.zhiboapp.base.annotations.FlipperHeadMenu;
import com.fenvador.zhiboapp.img.recycling.RecyclingLoadImageEngine;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.WrapFragmentLayout;
import com.fenvador.zhiboapp.ui.base.resources.ThemeManager;
import com.fenvador.zhiboapp.ui.base.resources.TitleBarNode;
import com.fenvador.zhiboapp.ui.newui.ITitleBar;
import com.fenvador.zhiboapp.ui.newui.TitleBar;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

public abstract class BaseFragment implements View.OnCreateContextMenuListener, ITitleBar {
    private final static String TAG = "BaseFragment";

    /**
     * Bundle key under which buildSavedState stores the view hierarchy's SparseArray;
     * restoreViewState removes it again after use.
     */
    static final String VIEW_STATE_KEY = "android:renren:view_state";

    static final String CONTAINER_STATE_KEY = "android:renren:container_state";

    public static final String CONTENT_KEY = "content";

    protected Dialog dialog;

    /**
     * Last captured view hierarchy state; saveViewState fills this same array again on each save
     * instead of making a new one.
     */
    private SparseArray<Parcelable> viewState = null;

    /**
     * True when FragmentHelper builds the instance by reflection, false when a ready instance is
     * handed to addFragmentWithTag; within this class only toString reads it.
     */
    boolean fromClassName = true;

    /**
     * Above NO_INDEX when the fragment was started for a result; FragmentHelper skips such
     * fragments when looking for one to reuse.
     */
    protected int targetIndex = NO_INDEX;

    public static final int ANIM_DURATION = 300;

    /**
     * Nodes added by addTitleBarNode; each is applied once when added and then kept here.
     */
    private ArrayList<TitleBarNode> titleBarNodes = new ArrayList<>();

    /**
     * Bundle from the last saveState or getSavedState; restoreSavedState consumes it and resets it
     * to null.
     */
    Bundle savedState;

    public Bundle arguments;

	public View view;

    protected String tag = null;

    protected int id = 0;

    protected int rootId = 0;

    protected boolean attached = false;

    private boolean flipPage = false;

    protected BaseFragment parentFragment;
    protected FragmentHostInterface host;

    private android.view.LayoutInflater inflater;

    public static final int NO_INDEX = -1;

    protected View progressView;
    protected ViewGroup progressParent;

    private WrapFragmentLayout wrapLayout;
    protected TitleBar titleBar;

    /**
     * 0 new, 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed. Each on* callback
     * writes its own value, and changeState compares against it.
     */
    protected int lifeState = 0;

    /**
     * When set, showContentView hides hideView and shows showView, so both of those must be set
     * along with it.
     */
    protected View switcherView;

    protected View showView;

    protected View hideView;

    public boolean showTitleBar = true;

    private View backButton;
    protected ImageView moreButton;

    private TextView titleText;
    private String title;
    public static final String SHOW_TITLEBAR_ARG = "args_bool_show_titlebar";

    /**
     * Guards finish so onExitAnimation runs at most once per instance.
     */
    private boolean closing = false;

    /**
     * Creation time in milliseconds, shown by toString.
     */
    protected long key = System.currentTimeMillis();

    /**
     * Hook for subclasses to add entries after the view state is stored; any entry added here
     * keeps buildSavedState from returning null.
     */
    protected void onSaveState(final Bundle out) {}

    protected void onRestoreState(final Bundle in) {}

    /**
     * Views are restored before subclass state, so onRestoreState already sees the restored views.
     */
    private void restoreState(final Bundle savedState) {
        if (savedState != null) {
            restoreViewState(savedState);
            onRestoreState(savedState);
        }
    }

    protected void onRestoreViewState() {
    }

    /**
     * Puts the saved hierarchy back into view when both exist, then drops the key so the same
     * bundle cannot apply it twice; onRestoreViewState runs even when there is no bundle.
     */
    private void restoreViewState(final Bundle savedState) {
        if (savedState != null) {
            SparseArray<Parcelable> sparseArray = savedState
                    .getSparseParcelableArray(VIEW_STATE_KEY);
            this.viewState = sparseArray;
            if (this.viewState != null && view != null) {
                view.restoreHierarchyState(viewState);
            }
            savedState.remove(VIEW_STATE_KEY);
        }
        onRestoreViewState();
    }

    /**
     * When the runtime class or a BaseFragment superclass carries BackTop, a click on viewGroup
     * calls the annotation's named public no-argument method on this fragment. Example: if SubA
     * has no annotation but its parent BaseB has one, clazz ends at BaseB and the method is looked
     * up there. Reflection failures are logged, not thrown.
     */
    private void setBackTopListener(ViewGroup viewGroup) {
        Class<?> clazz = getClass();
        BackTop annotation = (BackTop) clazz.getAnnotation(BackTop.class);
        // look the annotation up along the BaseFragment class hierarchy
        while (annotation == null) {
            Class<?> superclass = clazz.getSuperclass();
            // BaseFragment itself still passes this check, so the search stops only at Object or a
            // non-fragment class.
            if (superclass == null || !BaseFragment.class.isAssignableFrom(superclass)) {
                break;
            }
            annotation = (BackTop) superclass.getAnnotation(BackTop.class);
            clazz = superclass;
        }
        if (annotation != null && viewGroup != null) {
            final BackTop backTop = annotation;
            final Class<?> givenClz = clazz;
            final BaseFragment fragment = this;
            viewGroup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                       // getMethod finds only public methods, looked up on the class that carried
                       // the annotation.
                       Method method = givenClz.getMethod(backTop.method());
                       method.invoke(fragment);
                    } catch (Exception e) {
                        Log.w(TAG, "Catched Exception");
                        Log.w(TAG, e);
                    }
                }
            });
        }
    }

    /**
     * Captures the hierarchy into viewState, then lets the subclass add entries. It returns null
     * instead of an empty bundle, so a null savedState means there is nothing to restore.
     */
    private Bundle buildSavedState() {
        Bundle bundle = new Bundle();
        saveViewState();
        if (viewState != null) {
            bundle.putSparseParcelableArray(VIEW_STATE_KEY, viewState);
        }
        onSaveState(bundle);
        return bundle.isEmpty() ? null : bundle;
    }

    /**
     * With no view, the previous viewState is left as it is and is still saved by the caller.
     */
    private void saveViewState() {
        if (view != null) {
            if (viewState == null) {
                viewState = new SparseArray<Parcelable>();
            }
            view.saveHierarchyState(viewState);
        }
    }

    /**
     * The same reference, or both null, counts as equal. Otherwise the sizes must match and each
     * key's value in one must equal two's value by equals. Example: {a:1} against {a:2} is unequal
     * because Integer 1 does not equal 2.
     */
    private boolean equalBundles(Bundle one, Bundle two) {
        Log.v("profileTest", "equalBundle(), resbundle:" + one + ", srcbundle:"
                + two);
        if (one == two) {
            return true;
        }
        if (one == null || two == null) {
            return false;
        }
        if (one.size() != two.size()) {
            Log.v("profileTest", "bundle's size is not equal");
            return false;
        }
        Log.v("profileTest", "bundle's size is equal");
        Set<String> setOne = one.keySet();
        for (String key : setOne) {
            if (one.get(key) == null && two.get(key) != null
                    || one.get(key) != null
                    && !one.get(key).equals(two.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps one WrapFragmentLayout per fragment, emptying it for reuse. The content's layout
     * params move to the wrapper so the wrapper takes the content's place, while the content fills
     * the wrapper. A new TitleBar of titlebar_height is built on every call when showTitleBar is
     * set, with this fragment as its listener; otherwise null is passed and the wrapper holds only
     * the content.
     */
    private View wrapView(View contentView) {
        if (wrapLayout != null) {
            wrapLayout.removeAllViews();
        } else {
            wrapLayout = new WrapFragmentLayout(getActivity());
        }
        wrapLayout.setFlipPage(flipPage);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp != null) {
            wrapLayout.setLayoutParams(lp);
        }
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showTitleBar) {
            if (titleBar != null) {
                // Empties the old bar so that cached views such as backButton and titleText no
                // longer have it as a parent; Android allows a view only one parent.
                titleBar.removeAllViews();
            }
            titleBar = new TitleBar(getActivity());
            int titleBarHeight = (int) RenRenApplication.getContext().getResources().getDimension(R.dimen.titlebar_height);
            titleBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight));
            titleBar.setTitleBarListener(this);
        } else {
            titleBar = null;
        }
        wrapLayout.setViews(titleBar, contentView);
        return wrapLayout;
    }

    /** Id of the view that holds this fragment, set by the FragmentManager. */
    public int containerId;
    /** The view that performCreateView made, kept by the FragmentManager while on its stack. */
    public View contentView;
    /**
     * Set by the manager; performAttach uses it as the host when no host was given.
     */
    public FragmentManager fragmentManager;
    public int stateFlags;
    public long timestamp = System.currentTimeMillis();
    public boolean retainInstance = true;

    // The FragmentManager drives the fragment through these, in this order; each maps onto the
    // fragment's own callbacks and life states (2 started, 3 resumed, 4 paused, 5 stopped,
    // 6 destroyed).
    public void performAttach() {
        // A host assigned earlier is kept; otherwise the manager serves as host, which getActivity
        // and getResources need from here on.
        if (host == null) {
            host = fragmentManager;
        }
        markAttached();
    }

    public void performCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public View performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // As createFragmentView: the container is not passed, the fragment's view is added to it below.
        View content = onCreateView(inflater, null, savedInstanceState);
        // A null content leaves view null and skips wrapping, so no title bar is built.
        view = content == null ? null : wrapView(content);
        return view;
    }

    public void performViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
        // Runs after the subclass has built its views, so saved hierarchy state lands on them; it
        // also clears savedState.
        restoreSavedState();
    }

    public void performStart() {
        // Each state-changing perform* passes a target to changeState, which may run several
        // callbacks to reach it.
        changeState(2);
    }

    public void performResume() {
        changeState(3);
    }

    public void performPostResume() {
        onAfterResume();
    }

    public void performPause() {
        changeState(4);
    }

    public void performStop() {
        changeState(5);
    }

    public void performDestroyView() {
        onViewDestroyed();
    }

    public void performDestroy() {
        // From resumed (3), this runs onPause, onStop and onDestroy in turn.
        changeState(6);
    }

    public void performDetach() {
        onDetach();
    }

    /** Resumes the fragment once its enter animation has run. */
    public void resumeAfterAnimation() {
        performResume();
    }

    /** Its view was built anew on top of the stack. */
    public void onNewViewShown() {
    }

    /** Its kept view shows again after the fragment above it went. */
    public void onViewReshown() {
    }

    /** Another fragment now lies over it. */
    public void onCovered() {
    }

    /**
     * @return whether the fragment used the back press itself
     */
    public boolean handleBackPressed() {
        return onBackPressed();
    }

    public void markAttached() {
        attached = true;
    }

    /**
     * The default leaves the back press to the caller; subclasses return true to consume it.
     */
    public boolean onBackPressed() {
		return false;
	}

    /**
     * Records this class as the current fragment and takes an inflater from the host's activity,
     * so a host must already be set, as performAttach does.
     */
    public void onCreate(Bundle savedInstanceState) {
        lifeState = 1;
        BaseActivity.currentFragmentName = getClass().getName();
        Log.d("onCreate",getClass().getName());
        Log.i("changxin","onCreate: " + BaseActivity.currentFragmentName);
		inflater = LayoutInflater.from(getActivity());
    }

    public void onAfterResume(){}

    protected abstract View onCreateView(LayoutInflater inflater,
                                         ViewGroup container, Bundle savedInstanceState);

    public void onDestroy() {
        lifeState = 6;
        // onDestroyHook runs before the progress view is removed, so a subclass still finds it
        // there.
        onDestroyHook();
        Log.i("State","---------------onDestroy-----------");
        if(progressParent != null){
			removeProgressView();
		}
    }

    public void onDestroyHook(){}

    /**
     * Unlike removeProgressView, this leaves the progressView reference set.
     */
    public void detachProgressView() {
        if (progressParent != null && progressView != null) {
            progressParent.removeView(progressView);
        }
    }

    public void onDetach() {
        attached = false;
    }

    public void onExitAnimation(Animation exitAnim) {}

    protected void onActivityResult(int requestCode, final int resultCode,
                                    final Intent data) {}

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onPause() {
        lifeState = 4;
        Log.i("State","---------------onPause-----------");
    }

    public void onResume() {
        lifeState = 3;
        RecyclingLoadImageEngine.resume();
        Log.i("State","---------------onResume-----------");
    }

    /**
     * Also records the current fragment name, as onCreate does, so a fragment that starts again
     * becomes current again.
     */
    public void onStart() {
        lifeState = 2;
        BaseActivity.currentFragmentName = getClass().getName();
    }

    public void onStop() {
        lifeState = 5;
        Log.i("State","---------------onStop-----------");
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onViewDestroyed() {
    }

    /**
     * The bar stays visible unless arguments hold SHOW_TITLEBAR_ARG as false. This has no effect
     * before wrapView has built the wrapper.
     */
    protected final void applyTitleBarArgs() {
        if (null != arguments) {
            setTitleBarVisible(arguments.getBoolean(SHOW_TITLEBAR_ARG, true));
        }
    }

	/**
	 * Always rebuilds, unlike getSavedState, which returns an existing bundle.
	 */
	public Bundle saveState() {
		savedState = buildSavedState();
		return savedState;
	}

    /**
     * Clears savedState even when nothing was restored, so a second call does nothing.
     */
    public void restoreSavedState() {
        if (savedState != null) {
            restoreState(savedState);
        }
        savedState = null;
    }

    /**
     * Leaves savedState in place, but restoreViewState removes its view-state key, so a later
     * restoreSavedState replays only subclass state.
     */
    public void restoreSavedViewState() {
        if (savedState != null) {
            restoreViewState(savedState);
        }
    }

    /**
     * Moving forward calls every callback between the old and new state, in order. Moving back
     * runs callbacks only from 4 or 5 down to 2 or 3, and an equal state repeats that state's one
     * callback. Example: old 5, new 3 calls onStart then onResume; old 4, new 3 calls onResume
     * only; old 3, new 1 is logged as invalid and calls nothing.
     */
    protected final void changeState(int newState) {
        int oldState = lifeState;
        Log.v(TAG, "changeActiveState(), " + BaseFragment.this.getClass().getSimpleName()
                + ", old state:" + oldState + ", new state:" + newState);
        if (oldState < newState) {
            // A forward move from 0 is logged, but the callbacks below still run.
            if (oldState < 1) {
                Log.e(TAG, "invalid fragment state, current state:" + oldState + ", bew state:" + newState);
            }
            if (oldState < 2 && newState >= 2) {
                onStart();
            }
            if (oldState < 3 && newState >= 3) {
                onResume();
            }
            if (oldState < 4 && newState >= 4) {
                onPause();
            }
            if (oldState < 5 && newState >= 5) {
                onStop();
            }
            if (oldState < 6 && newState >= 6) {
                onDestroy();
            }
        } else if (oldState > newState) {
            // Leaving destroyed (6) is logged, yet with newState under 4 the callbacks below still
            // run.
            if (oldState >= 6) {
                Log.e(TAG, "invalid fragment state, current state:" + oldState + ", bew state:" + newState);
            }
            // going back is only allowed from paused/stopped to started/resumed
            if (oldState >= 4 && newState < 4) {
                if (oldState >= 5 && newState >= 2) {
                    onStart();
                }
                if (oldState >= 4 && newState >= 3) {
                    onResume();
                }
            } else {
                Log.e(TAG, "invalid fragment state, current state:" + oldState + ", bew state:" + newState);
            }
        } else {
            // The same state repeats its single callback, so two performResume calls run onResume
            // twice; 0 and 1 do nothing here.
            switch(newState) {
                case 2:
                    onStart();
                    break;
                case 3:
                    onResume();
                    break;
                case 4:
                    onPause();
                    break;
                case 5:
                    onStop();
                    break;
                case 6:
                    onDestroy();
                    break;
                default:
            }
        }
    }

    /**
     * Remembered for a wrapper built later and also passed to the current wrapper now.
     */
    public void setFlipPage(boolean flip) {
        flipPage = flip;
        if (wrapLayout != null) {
            wrapLayout.setFlipPage(flip);
        }
    }

    public void onArgumentsChanged(boolean changed,
                                      final Bundle originalArguments) {
    }

    public final void registerContextMenu(View view) {
        view.setOnCreateContextMenuListener(this);
    }

    /**
     * Null until a host is set, so the methods here that dereference it, such as showProgressView
     * and onCreateContextMenu, need a host.
     */
    public final BaseActivity getActivity() {
        if (this.host != null) {
            return this.host.getActivity();
        } else {
            return null;
        }
    }

    public final Resources getResources() {
        if (this.host != null) {
            return this.host.getResources();
        } else {
            return null;
        }
    }

    public final View getProgressView() {
        if (progressView != null) {
            return progressView;
        }
        return null;
    }

    public void createProgressView(ViewGroup parent){
    	createProgress(parent,true);
    }

    /**
     * Inflates the progress layout into viewGroup but keeps it hidden until showProgressView. When
     * focusable, it swallows every touch and takes focus, so the views beneath get no input while
     * it covers them. In either case, a back key pressed while it shows hides it and is consumed.
     */
    public void createProgress(ViewGroup viewGroup, boolean isFocusable) {
        progressView = LayoutInflater.from(RenRenApplication.getContext()).inflate(
                com.fenvador.zhiboapp.R.layout.v4_5_6_load_progressbar, viewGroup, false);
        if(isFocusable){
            progressView.setFocusable(true);
            progressView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            progressView.requestFocus();
    	}
    	progressView.setOnKeyListener(new View.OnKeyListener() {

    			@Override
    			public boolean onKey(View v, int keyCode, KeyEvent event) {
    				if (keyCode == KeyEvent.KEYCODE_BACK) {
    					if (isProgressShowing()) {
        						hideProgressView();
        						return true;
        					}
    					}
    				return false;
    			}
    		});
        progressView.setVisibility(View.GONE);
        progressParent = viewGroup;
        progressParent.addView(progressView);
    }

    /**
     * True before performAttach and after onDetach.
     */
    public final boolean isDetached() {
        return !attached;
    }

    /**
     * Also looks up the load_progressbar id under progressParent, so a progress view already
     * removed from that parent counts as absent.
     */
    public boolean hasProgressView() {
    	if(progressView != null &&
    			progressParent.findViewById(com.fenvador.zhiboapp.R.id.load_progressbar)!= null){
    		 return true;
    	} else {
    		return false;
    	}
    }

    public final boolean isProgressShowing() {
        return hasProgressView() && progressView.getVisibility() == View.VISIBLE;
    }

    /**
     * progressView is cleared either way, so later show and hide calls do nothing.
     */
    public void removeProgressView() {
        if (hasProgressView()) {
            hideProgressView();
            progressParent.removeView(progressView);
        }
        progressView = null;
    }

    /**
     * Goes through the activity's UI thread; the null check happens when the runnable runs, so a
     * view removed in between is not touched.
     */
    public void showProgressView() {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void hideProgressView() {
        // Posts to the application handler, so the view stays visible until the message runs, and
        // isProgressShowing can still report true right after this call.
        RenRenApplication.getApplicationHandler().post(new Runnable() {
           
			@Override
			public void run() {
					if (progressView != null) {
						progressView.setVisibility(View.GONE);
					}
			}
		});
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * A non-null return makes createMiddleView use it over the title given to setTitle.
     */
    public String getTitle() {
        return null;
    }

	public final void setTitle(Context context, int id) {
        this.setTitle(context.getResources().getString(id));
	}

    /**
     * True when args differ from the current arguments by equalBundles; FragmentHelper uses this
     * to decide whether a stacked fragment can be reused.
     */
    public boolean argumentsChanged(Bundle args) {
        return !equalBundles(args, arguments);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().onCreateContextMenu(menu, v, menuInfo);
    }

    final View createFragmentView(LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
        View view = wrapView(onCreateView(inflater, null, savedInstanceState));
        // Applied after wrapping, because setTitleBarVisible needs the wrapper to exist.
        applyTitleBarArgs();
        return view;
    }

    public void runOnUi(Runnable postMessageRunnable){
        // Drops the runnable while the fragment is detached.
        if(isDetached())return;
        getActivity().runOnUiThread(postMessageRunnable);
    }

    public void addTitleBarNode(View view, int cormalBackgroundId, int titleBarBackgroundId) {
        TitleBarNode titleBarNode = new TitleBarNode(view, cormalBackgroundId, titleBarBackgroundId);
        titleBarNode.apply();
        titleBarNodes.add(titleBarNode);
    }

    public void addTitleBarText(TextView textView){
        addTitleBarNode(textView, R.color.font_black_50, com.rich.oauth.R.color.white);
    }

    /**
     * Shows a more button only when the runtime class itself carries FlipperHeadMenu with
     * non-empty name and onClick arrays; unlike BackTop, superclasses are not searched. The button
     * is made once and reused. Item i shows string resource name[i] and calls the public
     * no-argument method onClick[i]. Example: name {r1, r2} with onClick {"share", "report"} calls
     * report() when the second item is picked.
     */
    @Override
    public View createRightView(final Context context, ViewGroup parent) {
        final Class<?> cls = getClass();
        final FlipperHeadMenu menu = (FlipperHeadMenu) cls.getAnnotation(FlipperHeadMenu.class);
        boolean show = false;
        if (menu != null && menu.name().length > 0 && menu.onClick().length > 0) {
            if (moreButton == null) {
                moreButton = TitleBarUtils.createPlainImageView(context);
                moreButton.setImageResource(R.drawable.common_btn_more);
            }
            show = true;
            final BaseFragment fragment = this;
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] n = (menu).name();
                    String[] names = new String[n.length];
                    for (int i = 0; i < n.length; i++) {
                        names[i] = RenRenApplication.getContext().getResources().getString(n[i]);
                    }
                    final String[] methods = menu.onClick();
                    int length = n.length;
                    // Mismatched array lengths throw on every click, before any dialog is built.
                    if (length != methods.length) {
                        throw new RuntimeException("the menu length is inconsistent");
                    }
                    // The dialog is kept in the dialog field, so the names and methods read on the
                    // first click are used for all later clicks.
                    if (dialog == null) {
                        final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                 try {
                                    Method method = cls.getMethod(methods[position]);
                                    method.invoke(fragment);
                                } catch (NoSuchMethodException e) {
                                    Log.w(TAG, "Catched Exception");
                                    Log.w(TAG, e);
                                } catch (InvocationTargetException e) {
                                    Log.w(TAG, "Catched Exception");
                                    Log.w(TAG, e);
                                } catch (IllegalAccessException e) {
                                    Log.w(TAG, "Catched Exception");
                                    Log.w(TAG, e);
                                }
                            }
                        };
                        dialog = new AlertDialog.Builder(context).setItems(names,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface d, int which) {
                                        // which is passed as both position and id; the listener
                                        // uses only position.
                                        onItemClickListener.onItemClick(null, null, which, which);
                                    }
                                }).create();
                    }
                    dialog.show();
                }
            });
        } else {
            show = false;
        }
        if(show){
            return moreButton;
        } else {
            return null;
        }
    }

    @Override
    public View createLeftView(Context context, ViewGroup parent) {
        // Made once; a click asks BaseActivity to pop a fragment or finish.
        if (backButton == null) {
            backButton = TitleBarUtils.createThemedBackButton(context);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().popFragmentOrFinish();
                }
            });
        }
        return backButton;
    }

    @Override
    public View createMiddleView(Context context, ViewGroup parent) {
        // The title from setTitle is applied only when the text view is first made; after that,
        // setTitle writes to it directly.
        if (titleText == null) {
            titleText = TitleBarUtils.createTitleTextView(context);
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
        }
        // This local shadows the title field; when non-null it wins on every call, and the theme
        // text color is applied each time.
        String title = BaseFragment.this.getTitle();
        if(title != null){
            titleText.setText(title);
        }
        ThemeManager.getInstance().applyAttribute(titleText, "setTextColor", R.color.title_color, int.class);
        return titleText;
    }

    @Override
    public void onTitleBarReady(ViewGroup parent) {
    }

    @Override
    public void onTitleBarReset(ViewGroup parent) {
        // Binds the BackTop click to the bar again after each reset.
        setBackTopListener(parent);
    }

    @Override
    public String toString() {
        return "BaseFragment[" +
                " instanceFromClassName: " + fromClassName +
                ", parentContainer: " + parentFragment +
                ", key: " + key +
                ", tag: " + tag +
                ", id: " + id +
                ", rootId: " + rootId +
                ", isAttach: " + attached +
                "];";
    }

    public final void startActivity(Intent intent) {
        // NO_INDEX is -1, and a negative request code tells the platform that no result is
        // expected.
        startActivityForResult(intent, NO_INDEX);
    }

    public final void startActivityForResult(final Intent intent, int requestCode) {
        try {
            // With no host, getActivity returns null; the resulting NullPointerException is caught
            // and printed, and the start is skipped.
            getActivity().startActivityForResult(intent, requestCode);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        // Only the first call marks closing and calls onExitAnimation, with no animation; later
        // calls do nothing.
        if (!closing) {
            closing = true;
            onExitAnimation(null);
        }
    }

    public void setTitleBarVisible(boolean visible) {
        if (wrapLayout != null) {
            wrapLayout.setTitleBarVisible(visible);
        }
    }

    public Bundle getSavedState() {
        // Built lazily and kept, so repeated calls return the same bundle until restoreSavedState
        // clears it or saveState replaces it; the result can be null when nothing was saved.
        if (savedState == null) {
            savedState = buildSavedState();
        }
        return savedState;
    }

    public void setArguments(Bundle args) {
        Bundle oldArguments = arguments;
        arguments = args;
        // Tells subclasses whether the bundle changed by equalBundles and passes the previous
        // arguments, which may be null.
        onArgumentsChanged(!equalBundles(oldArguments, args), oldArguments);
    }

    public final void setTitle(String title) {
        // Stored for createMiddleView and applied at once if the text view already exists.
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public final void showContentView() {
        // Does nothing unless switcherView is set.
        if (null != switcherView) {
            hideView.setVisibility(View.GONE);
            showView.setVisibility(View.VISIBLE);
        }
    }
}
