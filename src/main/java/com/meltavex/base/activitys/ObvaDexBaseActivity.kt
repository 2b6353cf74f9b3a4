/*
 * onCreate pushes the activity onto ActivityStackUtils, builds the layered root view and sets it
 * as the content. It then calls bindPresenter, initData with the intent extras, initToolbarData
 * and initListener, in that order. onDestroy unbinds the presenter and removes the activity from
 * the stack. EventBus registration is opt-in through isOpenEventBus, done in onResume and undone
 * in onDestroy. The fragment helpers wrap supportFragmentManager transactions: ForUnVisible ones
 * commit with state loss allowed, and ForChild ones use the same activity manager as the plain
 * ones.
 */
package com.meltavex.base.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ViewAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meltavex.base.R
import com.meltavex.base.presenters.ICommonView
import com.meltavex.base.utils.ActivityStackUtils
import org.greenrobot.eventbus.EventBus

/**
 * Activity base, the counterpart of ObvaDexBaseFragment: the content sits in a ViewAnimator whose
 * children are, in order, loading, content, empty and error; showLayoutStatus picks one by index.
 * Each live activity is kept in ActivityStackUtils.
 */
abstract class ObvaDexBaseActivity : AppCompatActivity(), ICommonView {

    private var mViewAnimator: ViewAnimator? = null
    var mContextView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackUtils.activityStack.push(this)
        // initLayout has to run before setContentView, which takes the mContextView it fills.
        initLayout()
        setContentView(mContextView)
        bindPresenter()
        initData(intent?.extras)
        initToolbarData()
        initListener()
    }

    private fun initLayout() {
        val inflater = layoutInflater
        // Inflated with a null parent, so the root's own layout_ attributes are not applied.
        mContextView = inflater.inflate(R.layout.obvadex_base_activity, null, false)
        mViewAnimator = mContextView!!.findViewById(R.id.activity_base)
        if (isUseMultiLayerLayout()) {
            // Inflating with attachToRoot true appends each layer as the next animator child, so
            // the inflate order here fixes the child indices.
            inflater.inflate(getLoadingLayout(), mViewAnimator, true)
        }
        if (isUseViewBinding()) {
            // With view binding on, a null getContentView throws IllegalStateException from
            // onCreate.
            val contentView = getContentView() ?: throw IllegalStateException("布局不能为空")
            mViewAnimator!!.addView(contentView)
        } else {
            inflater.inflate(getContentLayout(), mViewAnimator, true)
        }
        if (isUseMultiLayerLayout()) {
            inflater.inflate(getEmptyLayout(), mViewAnimator, true)
            inflater.inflate(getErrorLayout(), mViewAnimator, true)
            // The content is shown until a status says otherwise.
            mViewAnimator!!.displayedChild = 1
        }
        // Only the stub's layout resource is set here and inflating it is left to other code. A
        // missing stub is skipped through the ?. calls.
        mContextView?.findViewById<ViewStub>(R.id.vs_common_actionbar)?.layoutResource = getActionBarLayout()
    }

    open fun getActionBarLayout() = R.layout.obvadex_base_actionbar

    override fun getLoadingLayout(): Int = R.layout.obvadex_base_loading_layout

    override fun getEmptyLayout() = R.layout.obvadex_base_no_data_layout

    override fun getErrorLayout() = R.layout.obvadex_base_error_layout

    override fun isOpenEventBus(): Boolean = false

    override fun isUseMultiLayerLayout(): Boolean = true

    override fun isUseViewBinding(): Boolean = false

    override fun getContentView(): View? = null

    override fun bindPresenter() {
    }

    override fun unBindPresenter() {
    }

    override fun initToolbarData() {
    }

    override fun initListener() {
    }

    /**
     * An index outside the children wraps inside ViewAnimator: 4 shows child 0, the loading layer,
     * and -1 shows the last child, the error layer. Calls made before the layout exists return at
     * the null animator.
     */
    override fun showLayoutStatus(showState: Int) {
        if (!isUseMultiLayerLayout()) {
            return
        }
        val animator = mViewAnimator ?: return
        // Returning on the same index keeps the in and out animations from replaying for a state
        // that is already shown.
        if (animator.displayedChild == showState) {
            return
        }
        animator.displayedChild = showState
    }

    override fun addFragment(containerViewId: Int, fragment: Fragment?, tag: String?) {
        // A null fragment throws at !!, and commit throws IllegalStateException once the activity
        // has saved its state. The ForUnVisible variants avoid that with commitAllowingStateLoss.
        supportFragmentManager.beginTransaction().add(containerViewId, fragment!!, tag).commit()
    }

    override fun addFragmentForChild(containerViewId: Int, fragment: Fragment?, tag: String?) {
        addFragment(containerViewId, fragment, tag)
    }

    override fun addFragmentForUnVisible(containerViewId: Int, fragment: Fragment?, tag: String?) {
        supportFragmentManager.beginTransaction().add(containerViewId, fragment!!, tag).commitAllowingStateLoss()
    }

    override fun hideFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction().hide(fragment!!).commit()
    }

    override fun hideFragmentForChild(fragment: Fragment?) {
        hideFragment(fragment)
    }

    override fun hideFragmentForUnVisible(fragment: Fragment?) {
        supportFragmentManager.beginTransaction().hide(fragment!!).commitAllowingStateLoss()
    }

    override fun replaceFragment(containerViewId: Int, fragment: Fragment?) {
        supportFragmentManager.beginTransaction().replace(containerViewId, fragment!!).commit()
    }

    override fun replaceFragmentForChild(containerViewId: Int, fragment: Fragment?) {
        replaceFragment(containerViewId, fragment)
    }

    override fun replaceFragmentForUnVisible(containerViewId: Int, fragment: Fragment?) {
        supportFragmentManager.beginTransaction().replace(containerViewId, fragment!!).commitAllowingStateLoss()
    }

    override fun showFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction().show(fragment!!).commit()
    }

    override fun showFragmentForChild(fragment: Fragment?) {
        showFragment(fragment)
    }

    override fun showFragmentForUnVisible(fragment: Fragment?) {
        supportFragmentManager.beginTransaction().show(fragment!!).commitAllowingStateLoss()
    }

    override fun intent2Activity(clazz: Class<*>?) {
        startActivity(Intent(this, clazz))
    }

    override fun intent2Activity(clazz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        // A null bundle throws at !! rather than starting the activity without extras.
        intent.putExtras(bundle!!)
        startActivity(intent)
    }

    override fun intent2Activity(clazz: Class<*>?, requestCode: Int) {
        startActivityForResult(Intent(this, clazz), requestCode)
    }

    override fun intent2Activity(clazz: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle!!)
        startActivityForResult(intent, requestCode)
    }

    override fun onResume() {
        super.onResume()
        // A subclass that turns isOpenEventBus on must declare at least one @Subscribe method, as
        // EventBus register throws otherwise.
        if (isOpenEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the activity subscribed while it is paused or stopped.
        if (isOpenEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unBindPresenter()
        ActivityStackUtils.activityStack.remove(this)
    }
}
