/*
 * Wraps a FragmentManager with stack operations. Each change waits for the manager's lock, makes
 * one change and commits it, in that order. Starting by class first tries to reuse a stacked
 * fragment of that class that waits for no result and has equal arguments; otherwise it creates
 * one by reflection with the given arguments. The three pop methods refuse to run when exactly one
 * fragment is left and return false then.
 */
package com.fenvador.zhiboapp.ui.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fenvador.zhiboapp.R;

import java.util.HashMap;
import java.util.List;

public class FragmentHelper {
    private static final String TAG = "FragmentHelper";
    private FragmentManager fragmentManager;
    public static final int CONTAINER_ID = R.id.container;

    public FragmentHelper(FragmentManager fragmentIndex) {
        fragmentManager = fragmentIndex;
    }

    public void clear() {
        Log.d(TAG, "clear before" + fragmentManager.getFragmentCount());
        fragmentManager.waitForLock();
        fragmentManager.clearFragments();
        fragmentManager.commit();
        Log.d(TAG, "clear " + fragmentManager.getFragmentCount());
    }

    public int getStackSize() {
        return fragmentManager.getFragmentCount();
    }

    /**
     * Keeps the last fragment: with a count of 1 it returns false and changes nothing, while true
     * means a pop was committed.
     */
    public boolean pop() {
        Log.d(TAG, "pop Stack Size " + fragmentManager.getFragmentCount());
        if (fragmentManager.getFragmentCount() == 1) {
            return false;
        }
        fragmentManager.waitForLock();
        fragmentManager.popFragment();
        fragmentManager.commit();
        return true;
    }

    /**
     * targetIndex, result and data are passed to the manager under the same one-fragment guard as
     * pop.
     */
    public boolean popToWithResult(int targetIndex, int result, final Intent data) {
        Log.d(TAG, "pop Stack Size " + fragmentManager.getFragmentCount());
        if(fragmentManager.getFragmentCount() == 1){
            return false;
        }
        fragmentManager.waitForLock();
        fragmentManager.popToWithResult(targetIndex, result, data);
        fragmentManager.commit();
        return true;
    }

    public boolean popWithResult(int result, final Intent data){
        Log.d(TAG, "pop Stack Size " + fragmentManager.getFragmentCount());
        if(fragmentManager.getFragmentCount() == 1){
            return false;
        }
        fragmentManager.waitForLock();
        fragmentManager.popWithResult(result, data);
        fragmentManager.commit();
        return true;
    }

    public void startFragment(Class<? extends BaseFragment> clazz,
                              Bundle args, HashMap<String, Object> transitions) {
        startFragmentInContainer(clazz, args, transitions, CONTAINER_ID);
    }

    public void startFragmentInContainer(Class<? extends BaseFragment> clazz, Bundle args, HashMap<String, Object> transitions,
                                         int containerId ) {
        startFragmentWithIndex(clazz, args, transitions, containerId, BaseFragment.NO_INDEX);
    }

    /**
     * Example: starting class C with args {id:5} while a C holding {id:5} and targetIndex -1 is
     * stacked reuses that instance; with {id:6}, or if that C has targetIndex 2, a new C is made.
     * The first match in the order the manager returns them wins.
     */
    public void startFragmentWithIndex(Class<? extends BaseFragment> clazz,
                                       Bundle args, HashMap<String, Object> transitions,
                                       int container, final int index) {
        BaseFragment lastMatchedFragment = null;
        List<BaseFragment> fragments = fragmentManager.findFragmentsByClass(clazz);
        boolean reuseLastMatchedFragment = false;
        if (fragments != null) {
            // reuse the first fragment that waits for no result and has the same arguments
            for (BaseFragment fragment : fragments) {
                if (fragment.targetIndex > BaseFragment.NO_INDEX) {
                    continue;
                }
                if (fragment.argumentsChanged(args)) {
                    continue;
                }
                reuseLastMatchedFragment = true;
                lastMatchedFragment = fragment;
                break;
            }
        }
        if (lastMatchedFragment == null) {
            try {
                // Requires a public no-argument constructor; a new instance gets args directly,
                // with no onArgumentsChanged call.
                lastMatchedFragment = clazz.newInstance();
                lastMatchedFragment.fromClassName = true;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            lastMatchedFragment.arguments = args;
        }
        fragmentManager.waitForLock();

        // Also set on a reused instance, replacing any earlier index.
        lastMatchedFragment.targetIndex = index;

        fragmentManager.addFragment(container, lastMatchedFragment );
        // Transitions reach the manager only through this path; the other methods here commit
        // without them.
        fragmentManager.commitWithArgs(transitions);

        // A reused fragment receives the arguments through setArguments only after the commit, so
        // onArgumentsChanged runs once the manager has handled the add.
        if (reuseLastMatchedFragment) {
            lastMatchedFragment.setArguments(args);
        }
    }

    public void addFragment(String tag, BaseFragment clazz, Bundle args) {
        addFragmentWithTag(tag, clazz, args, CONTAINER_ID);
    }


    /**
     * Marks a ready instance as not made from a class name and sets its arguments directly, with
     * no reuse check and no onArgumentsChanged call.
     */
    public void addFragmentWithTag(String tag, BaseFragment clazz,
                                   Bundle bundle, int containerId){
        clazz.fromClassName = false;
        fragmentManager.waitForLock();
        clazz.arguments = bundle;
        fragmentManager.addFragment(containerId, clazz);
        fragmentManager.commit();
    }

    /**
     * index is stored in targetIndex, so later starts of the same class will not reuse this
     * fragment.
     */
    public void startFragmentForResult(Class<? extends BaseFragment> clazz,
                                       Bundle args, HashMap<String, Object> transitions, final int index) {
        startFragmentWithIndex(clazz, args, transitions, CONTAINER_ID, index);
    }

    public BaseFragment getTopFragment() {
        return fragmentManager.getTopFragment();
    }
}
