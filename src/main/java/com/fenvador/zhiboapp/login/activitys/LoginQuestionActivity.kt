/*
 * Collects a feedback report from someone who cannot log in: a horizontal list of subjects, a
 * free-text description with a character counter, and a submit button. initData disables submit,
 * wires the list and a text watcher, then asks the presenter for subjects, which come back through
 * showFeedbackSubjects. selectedSubjectId and the items' selected flags are kept in step by
 * showFeedbackSubjects and onItemClick. onClick sends the version name, phone, content and
 * selectedSubjectId to the presenter, and onFeedbackSubmitSuccess shows a toast and closes the
 * screen.
 */
package com.fenvador.zhiboapp.login.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.base.AppConfig
import com.fenvador.zhiboapp.databinding.ActivityLoginQuestionBinding
import com.fenvador.zhiboapp.login.adapters.LoginQuestionAdapter
import com.fenvador.zhiboapp.login.beans.FeedBackSubjectsBean
import com.fenvador.zhiboapp.login.beans.FeedBackSubjectsDataInfoBean
import com.fenvador.zhiboapp.login.presenters.LoginQuestionPresenter
import com.fenvador.zhiboapp.login.presenters.LoginQuestionView

class LoginQuestionActivity :
    BaseViewBindingActivity<ActivityLoginQuestionBinding, LoginQuestionPresenter>(),
    LoginQuestionView, BaseRecycleViewAdapter.OnItemClickListener<FeedBackSubjectsDataInfoBean>,
    View.OnClickListener {

    /**
     * Subject id sent with the feedback; it stays 0 until showFeedbackSubjects preselects the
     * first subject, and stays 0 if the list comes back null or empty.
     */
    private var selectedSubjectId = 0
    /**
     * Created in initData, so it is null before that runs; every use goes through a safe call.
     */
    private var adapter: LoginQuestionAdapter? = null

    companion object {
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, LoginQuestionActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter() = LoginQuestionPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityLoginQuestionBinding.inflate(layoutInflater)

    override fun getContentLayout() = com.fenvador.zhiboapp.R.layout.activity_login_question

    override fun initData(extras: Bundle?) {
        // Starts disabled because the content box is empty; the text watcher below is the only
        // place that turns it back on.
        setCommitEnabled(false)
        viewBinding?.recyclerView?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = LoginQuestionAdapter(this)
        viewBinding?.recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // The result arrives asynchronously through showFeedbackSubjects, which fills the adapter
        // created just above.
        presenter?.loadFeedbackSubjects("2")
        viewBinding?.contentEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Any non-blank or blank-but-non-empty text enables submit; the counter shows the
                // current length, e.g. 12 characters gives "12/300".
                if (getQuestionContent().isNotEmpty()) {
                    setCommitEnabled(true)
                    viewBinding?.countText?.text = getQuestionContent().length.toString() + "/300"
                } else {
                    setCommitEnabled(false)
                    viewBinding?.countText?.text = "0/300"
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.submitButton?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("登录遇到问题")
    }

    private fun getPhone(): String {
        return viewBinding?.phoneEditText?.text?.toString() ?: ""
    }

    /**
     * 问题内容
     */
    fun getQuestionContent(): String {
        return viewBinding?.contentEditText?.text?.toString() ?: ""
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(v: FeedBackSubjectsDataInfoBean?, position: Int, type: Int) {
        // Tapping the already selected subject does nothing; the adapter must pass a non-null
        // item, since the non-null assertion throws otherwise.
        if (selectedSubjectId != v!!.subjectId) {
            if (!ListUtils.isEmpty(adapter?.data)) {
                selectedSubjectId = v.subjectId
                // Rewrites every item's flag so only items with the tapped id remain selected,
                // then redraws the whole list.
                adapter?.data?.forEach {
                    it.selected = it.subjectId == selectedSubjectId
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showFeedbackSubjects(successOb: FeedBackSubjectsBean?) {
        // Preselecting the first subject means a loaded, non-empty list always leaves a real
        // subject id to submit; a null or empty list leaves both the adapter and selectedSubjectId
        // untouched.
        val list = successOb?.data?.subjects
        if (!list.isNullOrEmpty()) {
            selectedSubjectId = list.first().subjectId
            list.first().selected = true
            adapter?.setData(list)

        }
    }

    override fun onClick(view: View?) {
        // Only the submit button is registered with this listener in initListener, so this id
        // check selects that button's clicks.
        if (view?.id == com.fenvador.zhiboapp.R.id.btn_activity_login_question_commit) {
            // The phone is passed as typed, possibly empty; only the content is required to be
            // non-empty, via the disabled button.
            presenter?.submitFeedback(
                AppConfig.getVersionName(),
                getPhone(),
                getQuestionContent(),
                selectedSubjectId
            )
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onFeedbackSubmitSuccess() {
        T.show("我们将尽快联系您并协助您解决问题！")
        finish()
    }

    /**
     * 设置提交按钮状态
     * @param isCanCommit true：提交可用  false：提交不可用
     */
    fun setCommitEnabled(isCanCommit: Boolean) {
        // Requires the button's background to be a GradientDrawable; the cast throws otherwise.
        // Enabling and colours are always switched together so the look matches the clickable
        // state.
        val background = viewBinding?.submitButton?.background as GradientDrawable
        if (isCanCommit) {
            viewBinding?.submitButton?.isEnabled = true
            background.setColor(ContextCompat.getColor(this, com.obvadex.renren.android.lib.base.R.color.c_FF4C84FF))
            viewBinding?.submitButton?.setTextColor(ContextCompat.getColor(this, com.obvadex.renren.android.lib.base.R.color.c_ffffffff))
        } else {
            viewBinding?.submitButton?.isEnabled = false
            background.setColor(ContextCompat.getColor(this, com.obvadex.renren.android.lib.base.R.color.c_FFF3F6FC))
            viewBinding?.submitButton?.setTextColor(ContextCompat.getColor(this, com.obvadex.renren.android.lib.base.R.color.c_ff9fa2b6))
        }
    }
}
