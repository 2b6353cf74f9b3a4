/*
 * Runs a search screen whose results are shown by a SearchFollowListFragment placed in
 * fl_search_follow_list; the typed text is trimmed and handed to that fragment. initData must
 * create the fragment first, because the editor action forwards text only to the reference stored
 * here. On entry the keyboard is requested at once and a MotionLayout transition starts 100 ms
 * later; when it completes, the input takes focus. A text watcher keeps the clear icon in step
 * with the trimmed input, and finishing hides the keyboard and skips the exit animation.
 */
package com.fenvador.zhiboapp.friends.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import androidx.constraintlayout.motion.widget.MotionLayout
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivitySearchFollowListBinding
import com.fenvador.zhiboapp.friends.fragment.SearchFollowListFragment
import com.fenvador.zhiboapp.friends.presenter.SearchFollowListPresenter
import com.fenvador.zhiboapp.friends.presenter.SearchFollowListView
import com.meltavex.util.hideKeyboard
import com.meltavex.util.showKeyboard

/**
 * 操作:
 *  0、点击取消按钮结束本界面，并关闭键盘。
 *  1、输入内容之后点击键盘搜索键提交搜索。如果输入为空则提示用户先输入
 *  2、点击文字清空按钮，清空输入栏并隐藏清空按钮
 *  3、首次进入此界面时弹出键盘，动画结束后编辑栏获取焦点。
 */
@Keep
class SearchFollowListActivity :
    BaseViewBindingActivity<ActivitySearchFollowListBinding, SearchFollowListPresenter>(),
    SearchFollowListView, View.OnClickListener {

    /**
     * Stays null until initSearchFollowListFragment runs; while it is null, a submitted search is
     * dropped by the safe call.
     */
    private var mSearchFollowListFragment: SearchFollowListFragment? = null

    /**
     * 获取去除首尾空格后的输入内容
     */
    override fun getInputText(): String = viewBinding?.searchFollowInput?.text.toString().trim()

    /**
     * 初始化SearchFollowListFragment
     */
    override fun initSearchFollowListFragment() {
        mSearchFollowListFragment = SearchFollowListFragment.newInstance(Bundle())

        addFragment(R.id.fl_search_follow_list, mSearchFollowListFragment, "Search_Follow_List")
    }

    /**
     * 初始化Fragment，延迟100毫秒后执行MotionLayout动画，并弹出键盘
     */
    override fun initData(extras: Bundle?) {
        initSearchFollowListFragment()
        // The transition is posted 100 ms later on the application handler, while the keyboard
        // request below runs immediately.
        RenRenApplication.getApplicationHandler().postDelayed({
            viewBinding?.searchFollowMotionLayout?.transitionToEnd()
        }, 100)
        showKeyboard(viewBinding?.searchFollowInput, this)
    }

    override fun finish() {
        super.finish()
        // Placed in finish, so the cancel button and any other finish path both close the
        // keyboard; 0, 0 removes the exit animation.
        hideKeyboard(viewBinding?.searchFollowInput, this)
        overridePendingTransition(0, 0)

    }

    /**
     * 添加监听：取消按钮、清空按钮的点击，动画结束后编辑框获取焦点，
     * 键盘搜索键提交搜索，根据输入内容显示或隐藏清空按钮
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.let { binding ->
            binding.searchFollowCancelText.setOnClickListener(this)
            binding.searchFollowDeleteIcon.setOnClickListener(this)
            binding.searchFollowMotionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                }

                // 动画结束回调
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // Focus waits for the transition to complete rather than being requested in
                    // initData.
                    viewBinding?.searchFollowInput?.requestFocus()
                }

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                }
            })
            binding.searchFollowInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Empty trimmed input only shows a toast. Otherwise the keyboard is hidden
                    // before the fragment receives the trimmed text.
                    if (getInputText().isEmpty()) {
                        T.show("请先输入您要搜索的内容哦")
                    } else {
                        // 先关闭软键盘
                        hideKeyboard(
                            viewBinding?.searchFollowInput,
                            this@SearchFollowListActivity
                        )
                        mSearchFollowListFragment?.search(getInputText())
                    }
                    return@setOnEditorActionListener true
                }
                // Other editor actions return false so their default handling still runs.
                return@setOnEditorActionListener false
            }
            binding.searchFollowInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val view = viewBinding?.searchFollowDeleteIcon
                    // Visibility follows the trimmed text, e.g. "  " hides the icon and " a" shows
                    // it.
                    if (getInputText().isEmpty()) {
                        view?.visibility = View.GONE
                    } else {
                        view?.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    /**
     * 处理取消按钮和清空按钮的点击
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search_follow_cancel -> {
                finish()
            }
            R.id.iv_search_follow_delete -> {
                // Clearing the text also fires the watcher, which hides the icon; the explicit
                // GONE sets it directly as well.
                viewBinding?.searchFollowInput?.setText("")
                viewBinding?.searchFollowDeleteIcon?.visibility = View.GONE
            }
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarBottomLineIsShow(true)
        setActionBarTitleText("我的关注")
    }


    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): SearchFollowListPresenter {
        return SearchFollowListPresenter(this, this)
    }

    override fun getContentLayout() = R.layout.activity_search_follow_list

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySearchFollowListBinding {
        return ActivitySearchFollowListBinding.inflate(layoutInflater)
    }

}
