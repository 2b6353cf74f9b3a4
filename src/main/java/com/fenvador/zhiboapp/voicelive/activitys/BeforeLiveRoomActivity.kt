/*
 * Hosts the pre-broadcast screen and shows either a video or a voice setup fragment in one shared
 * container, chosen by the integer passed to start. Each fragment is created once, added with a
 * fixed tag and kept in a field. Switching hides every known fragment before showing the chosen
 * one, so only one is visible. onAttachFragment fills those fields for fragments the
 * FragmentManager restores, which keeps the show methods from adding a second copy. The presenter
 * built in createPresenter is handed this activity, which implements IBeforeLiveRoomView.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityBeforeLiveRoomBinding
import com.fenvador.zhiboapp.videolive.fragments.BeforeVideoLiveRoomFragment
import com.fenvador.zhiboapp.voicelive.fragments.BeforeVoiceLiveRoomFragment
import com.fenvador.zhiboapp.voicelive.presenters.BeforeLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IBeforeLiveRoomView
import com.meltavex.base.utils.StatusBarUtil

@Keep
open class BeforeLiveRoomActivity : BaseViewBindingActivity<ActivityBeforeLiveRoomBinding, BeforeLiveRoomPresenter>(), IBeforeLiveRoomView {

    companion object {
        /**
         * A null context is ignored silently; liveType 1 opens the video setup, and any other
         * value opens the voice setup (see initData).
         */
        fun start(context: Context?, liveType: Int) {
            if (context != null) {
                val intent = Intent(context, BeforeLiveRoomActivity::class.java)
                intent.putExtra("liveType", liveType);
                context.startActivity(intent)
            }
        }
    }

    /**
     * Cached fragment instances; each stays null until it is first shown or is restored through
     * onAttachFragment.
     */
    private var mBeforeLiveRoomFragment: BeforeVideoLiveRoomFragment? = null
    private var mBeforeVoiceLiveRoomFragment: BeforeVoiceLiveRoomFragment? = null


    /**
     * Hides whichever fragments exist; it runs before each show so that switching never leaves two
     * visible.
     */
    override fun hideAllFragment() {
        if (mBeforeLiveRoomFragment != null) {
            hideFragment(mBeforeLiveRoomFragment)
        }
        if (mBeforeVoiceLiveRoomFragment != null) {
            hideFragment(mBeforeVoiceLiveRoomFragment)
        }
    }

    override fun initData(extras: Bundle?) {
        // With no extras the result is null, and with a missing key getInt gives 0; both take the
        // voice branch.
        val liveType = extras?.getInt("liveType")
        if (liveType == 1) {
            //视频
            showBeforeVideoLiveRoomFragment()
        } else {
            showBeforeVoiceLiveRoomFragment()
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        StatusBarUtil.setStatusBarMode(this, false)
    }

    override fun initViewPager() {
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }


    /**
     * A fragment re-attached by the FragmentManager, e.g. after recreation, is adopted only while
     * its field is empty, so the show methods reuse it instead of adding a duplicate.
     */
    override fun onAttachFragment(fragment: Fragment) {

        if (mBeforeLiveRoomFragment == null && fragment is BeforeVideoLiveRoomFragment) {
            mBeforeLiveRoomFragment = fragment
        }

        if (mBeforeVoiceLiveRoomFragment == null && fragment is BeforeVoiceLiveRoomFragment) {
            mBeforeVoiceLiveRoomFragment = fragment
        }
    }


    /**
     * Only the video fragment's presenter is released here, before the default back handling runs.
     */
    override fun onBackPressed() {

        if (mBeforeLiveRoomFragment != null) {
            mBeforeLiveRoomFragment?.releasePresenter()
        }

        super.onBackPressed()
    }

    override fun getContentLayout(): Int = R.layout.activity_before_live_room

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityBeforeLiveRoomBinding {
        return ActivityBeforeLiveRoomBinding.inflate(layoutInflater)
    }

    override fun showBeforeVideoLiveRoomFragment() {

        if (mBeforeLiveRoomFragment == null) {
            mBeforeLiveRoomFragment = BeforeVideoLiveRoomFragment.newInstance(Bundle())
            // The video and voice fragments share the same container and are told apart by tag.
            addFragment(R.id.fl_before_live_room, mBeforeLiveRoomFragment, "BeforeLiveRoomFragment")
        }

        // Order: the new fragment is added first, then every fragment is hidden, then the target
        // is shown.
        hideAllFragment()
        showFragment(mBeforeLiveRoomFragment)
    }

    override fun showBeforeVoiceLiveRoomFragment() {
        if (mBeforeVoiceLiveRoomFragment == null) {
            mBeforeVoiceLiveRoomFragment = BeforeVoiceLiveRoomFragment.newInstance(Bundle())
            addFragment(R.id.fl_before_live_room, mBeforeVoiceLiveRoomFragment, "BeforeVoiceLiveRoomFragment")
        }

        hideAllFragment()
        showFragment(mBeforeVoiceLiveRoomFragment)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showTab(index: Int) {
        // If the binding or tab layout is missing, nothing happens; an out-of-range index gives a
        // null tab, so nothing is selected.
        if (viewBinding != null) {
            if (viewBinding?.tabLayout != null) {
                viewBinding?.tabLayout?.getTabAt(index)
                    ?.select()
            }
        }
    }

    /**
     * The activity is passed for both constructor parameters.
     */
    override fun createPresenter(): BeforeLiveRoomPresenter? {
        return BeforeLiveRoomPresenter(this, this)
    }
}
