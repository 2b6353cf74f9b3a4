/*
 * Builds its view in onCreateView from the shared base layout, stacking the layers in a
 * ViewAnimator. It runs bindPresenter, initData with the arguments, initToolbarData and
 * initListener from onActivityCreated. Fragment helpers come in three kinds: plain ones commit on
 * the activity's supportFragmentManager, ForChild ones on this fragment's childFragmentManager,
 * and ForUnVisible ones on the activity manager with state loss allowed. When isOpenEventBus is
 * on, EventBus is registered in onResume and unregistered in onDestroyView. onDestroyView also
 * unbinds the presenter and drops mContextView.
 */
package com.meltavex.base.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ViewAnimator
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.meltavex.base.R
import com.meltavex.base.presenters.ICommonView
import org.greenrobot.eventbus.EventBus

/**
 * DialogFragment counterpart of ObvaDexBaseFragment, with the same layers and hooks.
 */
@Keep
abstract class ObvaDexBaseDialogFragment : DialogFragment(), ICommonView {

    private var mViewAnimator: ViewAnimator? = null
    var mContextView: View? = null

    // Children of the animator, in order: loading, content, empty, error
    private fun initLayout(inflater: LayoutInflater, container: ViewGroup?) {
        // Passing the container with attachToRoot false lets its layout params be generated for
        // the root, while the fragment machinery attaches the returned view itself.
        mContextView = inflater.inflate(R.layout.obvadex_base_activity, container, false)
        // The !! throws if the base layout has no activity_base view.
        mViewAnimator = mContextView!!.findViewById(R.id.activity_base)

        // Nothing in initLayout sets displayedChild, so the animator starts on child 0, which is
        // the loading layer when layers are on, until showLayoutStatus moves it.
        if (isUseMultiLayerLayout()) {
            // Inflated first so the loading view is child 0; showLayoutStatus treats the state
            // value as a child index, so this order must match the loading, content, empty, error
            // sequence.
            inflater.inflate(getLoadingLayout(), mViewAnimator, true)
        }

        if (isUseViewBinding()) {
            var contentView = getContentView();
            if (contentView == null) {
                // Returning null from getContentView while view binding is on aborts view creation
                // with this exception.
                throw Exception("布局不能为空")
            }
            // A bound view without layout params gets the FrameLayout default of match_parent both
            // ways. The animator also hides it unless it is the only child, as it is when layers
            // are off.
            mViewAnimator!!.addView(contentView)
        } else {
            // Content becomes child 1 when multi-layer layouts are on, and child 0 when they are
            // off.
            inflater.inflate(getContentLayout(), mViewAnimator, true)
        }

        if (isUseMultiLayerLayout()) {
            inflater.inflate(getEmptyLayout(), mViewAnimator, true)
        }

        if (isUseMultiLayerLayout()) {
            // Error view is child 3; adding or reordering children here shifts every state index
            // used by showLayoutStatus.
            inflater.inflate(getErrorLayout(), mViewAnimator, true)
        }

        val stub = mContextView?.findViewById<ViewStub>(R.id.vs_common_actionbar)
        // Only sets which layout the stub will use; the stub is not inflated here, so the action
        // bar appears only once something inflates it.
        stub?.layoutResource = getActionBarLayout()

    }



    /**
     * Subclasses override this to change which layout the action bar stub will inflate.
     */
    open fun getActionBarLayout() = R.layout.obvadex_base_actionbar
    override fun getLoadingLayout(): Int = R.layout.obvadex_base_loading_layout

    override fun getEmptyLayout() = R.layout.obvadex_base_no_data_layout

    override fun getErrorLayout() = R.layout.obvadex_base_error_layout

    /**
     * With isOpenEventBus left false, onResume never registers, so the isRegistered checks are
     * never reached.
     */
    override fun isOpenEventBus(): Boolean = false

    override fun isUseMultiLayerLayout(): Boolean = true

    /**
     * The lifecycle hooks default to no-ops, so a subclass overrides only those it needs.
     */
    override fun bindPresenter() {

    }

    override fun unBindPresenter() {
    }

    override fun initToolbarData() {
    }

    override fun initListener() {

    }

    override fun addFragment(containerViewId: Int, fragment: Fragment?, tag: String?) {
        // Plain variants use the activity's manager, so the container id is looked up in the
        // activity's views, not in this dialog's.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // A null fragment throws here instead of being skipped; the same holds for every fragment
        // and bundle argument below.
        transaction.add(containerViewId, fragment!!, tag)
        transaction.commit()
    }

    override fun addFragmentForChild(containerViewId: Int, fragment: Fragment?, tag: String?) {
        // Uses this fragment's own child manager, so the container id must be inside this
        // fragment's view.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(containerViewId, fragment!!, tag)
        transaction.commit()

    }

    /**
     * commitAllowingStateLoss lets the transaction run after the activity state is saved, at the
     * cost of the change being lost if the state is restored.
     */
    override fun addFragmentForUnVisible(containerViewId: Int, fragment: Fragment?, tag: String?) {
        val transaction = requireActivity().getSupportFragmentManager().beginTransaction()
        transaction.add(containerViewId, fragment!!, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun hideFragment(fragment: Fragment?) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.hide(fragment!!)
        // commit schedules the transaction to run later, and hide only changes visibility, keeping
        // the fragment's view and state.
        transaction.commit()
    }

    override fun hideFragmentForChild(fragment: Fragment?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(fragment!!)
        transaction.commit()
    }

    override fun hideFragmentForUnVisible(fragment: Fragment?) {
        val transaction = requireActivity().getSupportFragmentManager().beginTransaction()
        transaction.hide(fragment!!)
        transaction.commitAllowingStateLoss()
    }


    override fun intent2Activity(clazz: Class<*>?) {
        // The context may be null after detach, but requireContext below throws first in that
        // case.
        val intent = Intent(context, clazz)
        requireContext().startActivity(intent)
    }

    override fun intent2Activity(clazz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, clazz)
        intent.putExtras(bundle!!)
        requireContext().startActivity(intent)
    }

    override fun intent2Activity(clazz: Class<*>?, requestCode: Int) {
        // Uses the fragment's own startActivityForResult, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(Intent(context, clazz), requestCode)

    }

    override fun intent2Activity(clazz: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(context, clazz)
        intent.putExtras(bundle!!)
        startActivityForResult(intent, requestCode)

    }

    /**
     * Runs after onCreateView, so initData and initListener can rely on mContextView and the
     * animator already existing. Order: presenter, data, toolbar, listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindPresenter()
        initData(arguments)
        initToolbarData()
        initListener()
    }

    override fun replaceFragment(containerViewId: Int, fragment: Fragment?) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // replace removes every fragment in the container before adding this one, and with no back
        // stack entry, Back does not undo it.
        transaction.replace(containerViewId, fragment!!)
        transaction.commit()
    }

    override fun replaceFragmentForChild(containerViewId: Int, fragment: Fragment?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerViewId, fragment!!)
        transaction.commit()
    }

    override fun replaceFragmentForUnVisible(containerViewId: Int, fragment: Fragment?) {
        val transaction = requireActivity().getSupportFragmentManager().beginTransaction()
        transaction.replace(containerViewId, fragment!!)
        transaction.commitAllowingStateLoss()
    }


    override fun showFragment(fragment: Fragment?) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.show(fragment!!)
        transaction.commit()
    }

    override fun showFragmentForChild(fragment: Fragment?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.show(fragment!!)
        transaction.commit()
    }

    override fun showFragmentForUnVisible(fragment: Fragment?) {
        val transaction = requireActivity().getSupportFragmentManager().beginTransaction()
        transaction.show(fragment!!)
        transaction.commitAllowingStateLoss()
    }

    override fun showLayoutStatus(showState: Int) {
        // With a single content layer there are no loading, empty or error children, so every
        // state change is ignored.
        if (!isUseMultiLayerLayout()) {
            return
        }
        // Skipping when the child is already shown avoids restarting the animator's transition for
        // an unchanged state. The !! throws if this runs before onCreateView or after the view is
        // gone.
        if (mViewAnimator!!.displayedChild == showState) {
            return
        }
        // Out-of-range states wrap inside ViewAnimator, so 4 shows the loading layer and -1 the
        // error layer.
        mViewAnimator?.displayedChild = showState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initLayout runs on every onCreateView, so a recreated view gets fresh layers and a new
        // animator reference.
        initLayout(inflater,container)
        // The returned root is what DialogFragment places into its dialog.
        return mContextView
    }

    /**
     * Unregistering here pairs with the registration in onResume; the isRegistered check makes a
     * second unregister a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isOpenEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        // The presenter is unbound with the view here, while bindPresenter runs from
        // onActivityCreated.
        unBindPresenter()
        // Clearing the root drops the view reference held past onDestroyView, and the next
        // onCreateView assigns a new one.
        mContextView = null
    }

    /**
     * Registers on every resume but guards against double registration, since EventBus rejects
     * registering the same subscriber twice.
     */
    override fun onResume() {
        super.onResume()
        if (isOpenEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }
}
