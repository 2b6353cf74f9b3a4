/*
 * Collects the text and start time of a live notice and hands them to PublishLiveNoticePresenter
 * when the right action-bar text is tapped. The time comes from an hours-and-minutes
 * TimePickerView, whose isSelectTody flag picks today's or tomorrow's date. The picked hour and
 * minute are added, and the result is kept in noticeTime as "yyyy-MM-dd HH:mm" while the label
 * shows 今天 or 明天 with the time. Publishing needs non-empty input and a label that no longer reads
 * "请设置"; the text watcher and picker callback restyle the button through updateActionButton, and
 * onActionbarRightClick checks the same condition again before sending.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.picker.view.TimePickerView
import com.fenvador.zhiboapp.databinding.ActivityPublishLiveNoticeBinding
import com.fenvador.zhiboapp.videolive.presenters.PublishLiveNoticePresenter
import com.fenvador.zhiboapp.videolive.presenters.PublishLiveNoticeView
import com.meltavex.util.dp
import java.text.SimpleDateFormat
import java.util.Calendar

class PublishLiveNoticeActivity : BaseViewBindingActivity<ActivityPublishLiveNoticeBinding, PublishLiveNoticePresenter>(), PublishLiveNoticeView, View.OnClickListener {
    /**
     * Start time sent to the presenter in "yyyy-MM-dd HH:mm" form; stays empty until a time is
     * picked.
     */
    var noticeTime:String = ""
    override fun getContentLayout(): Int = com.fenvador.zhiboapp.R.layout.activity_publish_live_notice

    override fun initData(arguments: Bundle?) {
        getViewBinding()?.noticeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed on every edit, so clearing the text returns the button to its
                // inactive style even after a time was chosen.
                if (s.toString().isNotEmpty() && getViewBinding()?.setTimeText?.text != "请设置") {
                    updateActionButton(true)
                }else {
                    updateActionButton(false)
                }
            }
        })
        getViewBinding()?.setTimeLayout?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("发布预告")
        getActionBarRightText()?.text = "发布"
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        val liveNoticeText = getViewBinding()?.noticeInput?.text
        // The check is repeated because updateActionButton only changes how the button looks and
        // does not block taps; a checked checkbox is sent as 1, otherwise 0.
        if (liveNoticeText.toString().isNotEmpty() && getViewBinding()?.setTimeText?.text != "请设置") {
            getPresenter()?.publishNotice(if (getViewBinding()?.noticeCheckBox?.isChecked == true) 1 else 0, noticeTime, getViewBinding()?.noticeInput?.text.toString())
        }
    }
    override fun onClick(v: View?) {
        // Only a view with id cl_publish_live_notice_set_time opens the picker.
        if (v?.id == com.fenvador.zhiboapp.R.id.cl_publish_live_notice_set_time) {
            showTimePicker()
        }
    }
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun showTimePicker() {
        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        val pvStartTime = TimePickerView(this, TimePickerView.Type.HOURS_MINS)
        pvStartTime.setTitleText("选择时间")
        pvStartTime.setOnTimeSelectListener { date ->
            val isSelectTody = pvStartTime.isSelectTody
            if (isSelectTody) {
                // Date parts are read before instance is overwritten with the picked time; MONTH
                // is zero-based, hence +1, and one-digit values get a leading 0, e.g. month 3
                // becomes "03".
                val year = instance[Calendar.YEAR]
                val month = instance[Calendar.MONTH] + 1
                val day = instance[Calendar.DAY_OF_MONTH]
                var sm = month.toString()
                var sd = day.toString()
                if (month < 10) {
                    sm = "0$month"
                }
                if (day < 10) {
                    sd = "0$day"
                }
                // Only hour and minute of the picked date are used, and the date part comes from
                // the current day read above; e.g. 9:05 gives "09:05" and the label "今天 09:05".
                instance.time = date
                val startHour = instance[Calendar.HOUR_OF_DAY]
                val startMinute = instance[Calendar.MINUTE]
                var ssh = startHour.toString()
                var ssm = startMinute.toString()
                if (startHour < 10) {
                    ssh = "0$startHour"
                }
                if (startMinute < 10) {
                    ssm = "0$startMinute"
                }
                noticeTime = "$year-$sm-$sd $ssh:$ssm"
                getViewBinding()?.setTimeText?.text = "今天 $ssh:$ssm"
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // Moves the current time forward one calendar day before formatting, so the date
                // part is tomorrow's; instance is then overwritten by the picked time below.
                instance.add(Calendar.DATE, 1)
                val tomorrowDate = sdf.format(instance.time)
                instance.time = date
                val startHour = instance[Calendar.HOUR_OF_DAY]
                val startMinute = instance[Calendar.MINUTE]
                var ssh = startHour.toString()
                var ssm = startMinute.toString()
                if (startHour < 10) {
                    ssh = "0$startHour"
                }
                if (startMinute < 10) {
                    ssm = "0$startMinute"
                }
                noticeTime = "$tomorrowDate $ssh:$ssm"
                getViewBinding()?.setTimeText?.text = "明天 $ssh:$ssm"
            }
            // Once a time is set, the button becomes active only if some text was already entered.
            if (getViewBinding()?.noticeInput?.text.toString().isNotEmpty()) {
                updateActionButton(true)
            }else {
                updateActionButton(false)
            }
        }
        pvStartTime.show()
        pvStartTime.setOnShowDays()
    }
    override fun showPublishResult(errorMsg: String) {
        T.show(errorMsg)
        // Whatever message comes back is shown and the screen closes.
        finish()
    }

    override fun createPresenter(): PublishLiveNoticePresenter {
        return PublishLiveNoticePresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPublishLiveNoticeBinding {
        return ActivityPublishLiveNoticeBinding.inflate(layoutInflater)
    }

    /**
     * Only restyles the action-bar text: a filled background with white 12sp text and 9dp/3dp
     * padding when active, a plain background with 14sp grey text and no padding when inactive.
     */
    fun updateActionButton(isAble: Boolean) {
        if (isAble) {
            getActionBarRightText()?.setBackgroundResource(R.drawable.bg_4_ff4652ec)
            getActionBarRightText()?.setTextColor(Color.WHITE)
            getActionBarRightText()?.textSize = 12F
            getActionBarRightText()?.setPadding(dp(9), dp(3), dp(9), dp(3))
        }else {
            getActionBarRightText()?.setBackgroundResource(R.drawable.bg_4_ffffffff)
            getActionBarRightText()?.textSize = 14F
            getActionBarRightText()?.setPadding(0, 0, 0, 0)
            getActionBarRightText()?.setTextColor(ContextCompat.getColor(this, R.color.c_FFBEC4D6))
        }
    }

    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }
}
