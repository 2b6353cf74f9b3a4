/*
 * Runs a user search screen. On setup it shows the recommendation fragment, plays a motion layout
 * transition and shows the keyboard, and focus moves to the input once the transition completes.
 * Pressing search on the keyboard with non-blank input hides the keyboard and calls doSearch.
 * doSearch switches the shared container to the search result fragment and hands it the keyword
 * 200 ms later. Both fragments are added lazily into the same container, and hideAllFragment runs
 * before each show, so only one is visible at a time. The delete icon's visibility tracks whether
 * the trimmed input is empty.
 */
package com.fenvador.zhiboapp.desktop.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.motion.widget.MotionLayout
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivitySearchResultListBinding
import com.fenvador.zhiboapp.desktop.fragments.SearchRecommendUserListFragment
import com.fenvador.zhiboapp.desktop.fragments.SearchUserListFragment
import com.meltavex.util.hideKeyboard
import com.meltavex.util.showKeyboard

class SearchUserResultListActivity : BaseViewBindingActivity<ActivitySearchResultListBinding?, NullPresenter?>(),
    View.OnClickListener {
    /**
     * Null until the first search; it is created once and reused for every later search.
     */
    var searchUserListFragment: SearchUserListFragment? =
        null

    /**
     * Created by the first showRecommendFragment call in initData and kept for the life of the
     * activity.
     */
    private var recommendUserListFragment: SearchRecommendUserListFragment? =
        null

    /**
     * Shows the history and the recommended rooms until a search, then starts the motion layout
     * transition 100 ms after setup so the views are laid out first; the keyboard is shown at once
     * on the input.
     */
    override fun initData(extras: Bundle?) {
        showRecommendFragment()
        RenRenApplication.getApplicationHandler().postDelayed({ viewBinding?.searchResultMotionLayout?.transitionToEnd() }, 100)
        showKeyboard(viewBinding?.searchResultInput, this)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.searchResultCancelText?.setOnClickListener(this)
        viewBinding?.searchResultDeleteIcon?.setOnClickListener(this)
        viewBinding?.searchResultMotionLayout?.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            // Runs when the transition reaches a state, so the input is focused after the
            // animation rather than at setup time.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewBinding?.searchResultInput?.requestFocus()
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
        viewBinding?.searchResultInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The check uses the trimmed text, so input of only spaces goes to T.show instead
                // of searching.
                if (inputText.isEmpty()) {
                    T.show("\u8bf7\u5148\u8f93\u5165\u60a8\u8981\u641c\u7d22\u7684\u5185\u5bb9\u54e6")
                } else {
                    hideKeyboard(
                        viewBinding?.searchResultInput,
                        this@SearchUserResultListActivity
                    )
                    doSearch()// 搜索
                }
                // Returning true consumes the action even when the input was empty and no search
                // ran.
                return@setOnEditorActionListener true
            }
            false
        }
        viewBinding?.searchResultInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads inputText instead of s, so whitespace counts as empty: three spaces keep
                // the icon gone, while " a " shows it.
                val isEmpty = inputText.isEmpty()
                val deleteIcon = viewBinding?.searchResultDeleteIcon
                if (isEmpty) {
                    deleteIcon?.visibility = View.GONE
                } else {
                    deleteIcon?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBarMarginTop()
    }

    /**
     * 执行搜索用户的操作
     */
    fun doSearch() {
        showSearchUserFragment()
        //执行搜索 show搜索页面
        RenRenApplication.getApplicationHandler().postDelayed({ searchUserListFragment?.showSearchKeyword(inputText) }, 200)
    }

    private fun hideAllFragment() {
        recommendUserListFragment?.let { hideFragment(it) }
        searchUserListFragment?.let { hideFragment(it) }
    }

    private fun showSearchUserFragment() {
        // Added to the container only on first use; later calls go straight to hiding and showing.
        if (searchUserListFragment == null) {
            searchUserListFragment =
                SearchUserListFragment.newInstance(Bundle())
            addFragment(R.id.fl_search_user_list, searchUserListFragment, "SearchUserListFragment")
        }
        // Hiding both before showing one keeps the two fragments that share fl_search_user_list
        // from being visible together.
        hideAllFragment()
        showFragment(searchUserListFragment)
    }


    fun showRecommendFragment() {
        if (recommendUserListFragment == null) {
            recommendUserListFragment =
                SearchRecommendUserListFragment.create(Bundle())
            // Goes into the same container as the search fragment and is registered with the same
            // tag string.
            addFragment(R.id.fl_search_user_list, recommendUserListFragment, "SearchUserListFragment")
        }
        hideAllFragment()
        showFragment(recommendUserListFragment)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_search_follow_delete -> {
                // setText("") also fires onTextChanged, which hides the icon on its own; the
                // explicit GONE gives the same result.
                viewBinding?.searchResultInput?.setText("")
                viewBinding?.searchResultDeleteIcon?.visibility = View.GONE
            }
            R.id.tv_search_follow_cancel -> finish()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_search_result_list
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySearchResultListBinding {
        return ActivitySearchResultListBinding.inflate(layoutInflater)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    val inputText: String
        get() = viewBinding?.searchResultInput?.text.toString().trim()

    override fun finish() {
        super.finish()
        hideKeyboard(viewBinding?.searchResultInput, this)
        // Zero for both animation resources turns off the exit transition for this activity.
        overridePendingTransition(0, 0)
    }
}
