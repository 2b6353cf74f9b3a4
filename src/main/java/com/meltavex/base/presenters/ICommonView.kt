package com.meltavex.base.presenters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Contract for screens built on ObvaDexBaseFragment: layout resources, lifecycle hooks, and
 * fragment and activity navigation helpers.
 */
interface ICommonView{

    fun bindPresenter()

    fun unBindPresenter()

    fun initToolbarData()

    fun initListener()

    /**
     * Used only when isUseViewBinding returns false.
     */
    fun getContentLayout(): Int

    /**
     * Inflated as the first animator child, and only when isUseMultiLayerLayout is true; the same
     * holds for the empty and error layouts.
     */
    fun getLoadingLayout(): Int

    fun getEmptyLayout(): Int

    fun getErrorLayout(): Int

    /**
     * When true, the fragment is registered with the default EventBus while resumed, so it must
     * declare at least one subscriber method.
     */
    fun isOpenEventBus(): Boolean

    /**
     * When false, only the content view is added and showLayoutStatus does nothing.
     */
    fun isUseMultiLayerLayout(): Boolean

    /**
     * 显示加载状态
     *
     * @param showState
     */
    fun showLayoutStatus(showState: Int)

    /**
     * Adds a fragment to the specified mContainer view id.
     *
     * @param containerViewId the view to insert the fragment into
     * @param fragment        the fragment to be added
     */
    fun addFragment(containerViewId: Int, fragment: Fragment?, tag: String?)

    /**
     * Adds a fragment within sub fragment specified mContainer view id.
     *
     * @param containerViewId
     * @param fragment
     * @param tag
     */
    fun addFragmentForChild(containerViewId: Int, fragment: Fragment?, tag: String?)

    /**
     * Adds a fragment to the specified mContainer view id without user visible.
     *
     * @param containerViewId
     * @param fragment
     * @param tag
     */
    fun addFragmentForUnVisible(containerViewId: Int, fragment: Fragment?, tag: String?)

    /**
     * Hides the provided fragment;
     *
     * @param fragment the fragment that needs to be hidden
     */
    fun hideFragment(fragment: Fragment?)

    /**
     * Hides the provided fragment within sub fragment.
     *
     * @param fragment
     */
    fun hideFragmentForChild(fragment: Fragment?)

    /**
     * Hides the provided fragment without user visible.
     *
     * @param fragment
     */
    fun hideFragmentForUnVisible(fragment: Fragment?)

    /**
     * Replaces the existing fragment in the specified mContainer view
     * id with the provided fragment.
     *
     * @param containerViewId the view to insert the new fragment into
     * @param fragment        the new fragment
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment?)

    /**
     * Replaces the existing fragment in the specified mContainer view
     * id with the provided fragment within the sub fragment.
     *
     * @param containerViewId
     * @param fragment
     */
    fun replaceFragmentForChild(containerViewId: Int, fragment: Fragment?)

    /**
     * Replaces the existing fragment in the specified mContainer view
     * id with the provided fragment without user visible.
     *
     * @param containerViewId
     * @param fragment
     */
    fun replaceFragmentForUnVisible(containerViewId: Int, fragment: Fragment?)

    /**
     * Shows the provided fragment;
     *
     * @param fragment the fragment that needs to be shown
     */
    fun showFragment(fragment: Fragment?)

    /**
     * Shows the provided fragment within sub fragment.
     *
     * @param fragment
     */
    fun showFragmentForChild(fragment: Fragment?)

    /**
     * Shows the provided fragment without user visible.
     *
     * @param fragment
     */
    fun showFragmentForUnVisible(fragment: Fragment?)

    /**
     * Intent to an activity
     *
     * @param clazz the clazz to resolve the Intent
     */
    fun intent2Activity(clazz: Class<*>?)

    /**
     * Intent to an activity, with the provided Bundle
     *
     * @param clazz  the clazz to resolve the Intent
     * @param bundle the bundle to put extras of the Intent
     */
    fun intent2Activity(clazz: Class<*>?, bundle: Bundle?)

    /**
     * Intent to an activity, with request code
     *
     * @param clazz       the clazz to resolve the Intent
     * @param requestCode the request code for the activity
     */
    fun intent2Activity(clazz: Class<*>?, requestCode: Int)

    /**
     * Intent to an activity, with the provided Bundle and a request code
     *
     * @param clazz       the clazz to resolve the Intent
     * @param bundle      the bundle to put extras of the Intent
     * @param requestCode the request code for the activity
     */
    fun intent2Activity(clazz: Class<*>?, bundle: Bundle?, requestCode: Int)

    /**
     * When true, getContentView supplies the content and getContentLayout is ignored.
     */
    fun isUseViewBinding(): Boolean

    /**
     * Must be non-null when isUseViewBinding is true, or view creation fails.
     */
    fun getContentView(): View?

    fun initData(extras: Bundle?)
}
