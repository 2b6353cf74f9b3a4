/*
 * Shows a streamer's live-center dashboard: star value, live hours and days, charm-level progress,
 * the top three gift senders and a grid of feature entries. The presenter is built with this
 * activity as its LiveCenterView, so the show* methods below are the callbacks through which
 * loaded data reaches the screen. initData starts the chain by asking the presenter for time info.
 * The presenter also holds the shared currentType, which the period toggle in onClick flips before
 * re-requesting the gift-sender rank.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityLiveCenterBinding
import com.fenvador.zhiboapp.profile.adapters.LiveCenterFeatureListAdapter
import com.fenvador.zhiboapp.profile.model.LiveCenterCharmInfoDataBean
import com.fenvador.zhiboapp.profile.model.LiveCenterGiftSendUidListDataBean
import com.fenvador.zhiboapp.profile.model.LiveCenterTimeInfoDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.profile.presenters.LiveCenterPresenter
import com.fenvador.zhiboapp.profile.presenters.LiveCenterView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.profile.utils.PersonalFeatureJumpUtils
import com.meltavex.base.utils.StatusBarUtil
import java.util.ArrayList

class LiveCenterActivity :
    BaseViewBindingActivity<ActivityLiveCenterBinding, LiveCenterPresenter>(),
    LiveCenterView, View.OnClickListener {

    companion object {
        /**
         * A null context makes this return silently with no activity started. The bundle's extras
         * are copied onto the intent, but initData never reads them.
         */
        fun start(context: Context?, bundle: Bundle) {
            if (context == null) {
                return
            }
            val intent = Intent(context, LiveCenterActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_live_center
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    /**
     * After the base setup, this inflates the common action bar, sets the title and makes the
     * status-bar spacer transparent.
     */
    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("直播中心")
        setActionBarTopSpaceColor(Color.TRANSPARENT)
    }

    override fun setActionBarMarginTop(marginTop: Int) {
        // The spacer must sit directly inside a LinearLayout, because its layoutParams are cast to
        // LinearLayout.LayoutParams.
        val actionBarTopSpace = getViewBinding()?.actionBarTopSpace
        actionBarTopSpace?.apply {
            (layoutParams as LinearLayout.LayoutParams).height = marginTop
        }
    }

    override fun showActionBar() {
        val actionBarStub = getViewBinding()?.commonActionBarStub
        // A ViewStub can be inflated only once, so this method must not run twice. The bar root is
        // looked up by id afterwards because inflation swaps the stub for the inflated layout.
        actionBarStub?.inflate()
        val actionBar = findViewById<ConstraintLayout>(R.id.cl_action_bar_root)
        actionBar.visibility = View.VISIBLE
        // Sets the spacer to the status bar's height so the bar sits below the status bar rather
        // than under it.
        setActionBarMarginTop(StatusBarUtil.getStatusBarHeight(this))
    }

    override fun initData(extras: Bundle?) {
        // Only time info is requested here; the other panels fill in when their own show*
        // callbacks arrive.
        getPresenter()?.loadTimeInfo()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    @SuppressLint("SetTextI18n")
    override fun showCharmInfo(charmInfoDataBean: LiveCenterCharmInfoDataBean) {
        // The bar spans the whole current level. For example, with currLevelExp 300 and
        // absentExpToNextLevel 200, max is 500 and progress 300, so the bar is 60% full and the
        // text below reads 200.
        getViewBinding()?.levelProgressBar?.max = charmInfoDataBean.userCharmLevelVO.absentExpToNextLevel + charmInfoDataBean.userCharmLevelVO.currLevelExp
        getViewBinding()?.levelProgressBar?.progress = charmInfoDataBean.userCharmLevelVO.currLevelExp
        // The two level badges show the current level and the one after it, such as 5 and 6.
        getViewBinding()?.topCardLevel02Text?.setLevel(true, charmInfoDataBean.userCharmLevelVO.level)
        getViewBinding()?.topCardLevel03Text?.setLevel(true, charmInfoDataBean.userCharmLevelVO.level + 1)
        getViewBinding()?.topCardLevel04Text?.text =
            "距离下一级还差" + charmInfoDataBean.userCharmLevelVO.absentExpToNextLevel + "点"
    }

    @SuppressLint("SetTextI18n")
    override fun showTimeInfo(timeInfoDataBean: LiveCenterTimeInfoDataBean) {
        val countUtils = CountUtils
        // 获取星光值
        val countText = countUtils.formatCount(timeInfoDataBean.star)
        // If the formatted star value carries a lowercase w, the w is stripped from the big number
        // and shown as a separate capital W label. Had the text been 1.2w, the large text would
        // read 1.2 beside W; with no w, the W label is hidden.
        getViewBinding()?.topCard02Text?.apply {
            var wText = countText
            if (countText.contains("w")) {
                getViewBinding()?.topCard03Text?.apply {
                    visibility = View.VISIBLE
                    text = "W"
                }
                wText = countText.replace("w", "")
            } else {
                getViewBinding()?.topCard03Text?.visibility = View.GONE
            }
            text = wText
        }

        // 直播时长
        getViewBinding()?.topCard09Text?.text = countUtils.formatHours(timeInfoDataBean.time)
        // 直播天数
        getViewBinding()?.topCard10Text?.text = timeInfoDataBean.day.toString() + "天"

        // 启动动效
        getViewBinding()?.animationView?.let {
            // The animation plays again each time time info is delivered.
            it.playAnimation()
        }
    }

    /**
     * Each call builds a new adapter and replaces the old one. The outer list is copied into an
     * ArrayList before it is handed over.
     */
    override fun showFeatureList(liveCenterCurrBeanList: List<List<UserCenterMainFeatureBean>>) {
        getViewBinding()?.featureList?.apply {
            val listAdapter = LiveCenterFeatureListAdapter()
            // The click callback gets a feature list and a position; the feature at that index is
            // opened for the signed-in user's uid.
            listAdapter.setOnItemClickListener(
                BaseRecycleViewAdapter.OnItemClickListener<List<UserCenterMainFeatureBean>>
                { features, position, _ ->
                    PersonalFeatureJumpUtils.jumpActivityByType(
                        features[position],
                        this@LiveCenterActivity,
                        UserManager.getUserInfo().uid
                    )
                })
            listAdapter.setData(ArrayList(liveCenterCurrBeanList))
            setAdapter(listAdapter)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showGiftSendUidRank(giftSendUidListDataBean: LiveCenterGiftSendUidListDataBean) {
        // 重置
        getViewBinding()?.topCard01Icon?.setImageResource(0)
        // All three slots are cleared first, so a shorter list for the new period leaves no stale
        // avatar, frame or count from the last one.
        getViewBinding()?.topCard02Icon?.setImageResource(0)
        getViewBinding()?.topCard03Icon?.setImageResource(0)
        getViewBinding()?.topCardAvatar01?.setImageResource(0)
        getViewBinding()?.topCardAvatar02?.setImageResource(0)
        getViewBinding()?.topCardAvatar03?.setImageResource(0)
        getViewBinding()?.topCardFruit01Text?.visibility = View.GONE
        getViewBinding()?.topCardFruit02Text?.visibility = View.GONE
        getViewBinding()?.topCardFruit03Text?.visibility = View.GONE
        getViewBinding()?.topCardFruit01Text?.text = ""
        getViewBinding()?.topCardFruit02Text?.text = ""
        getViewBinding()?.topCardFruit03Text?.text = ""
        // Slots fill by list size. With two senders, slots 1 and 2 are filled and slot 3 stays
        // blank and hidden.
        if (giftSendUidListDataBean.giftSendVOS.isNotEmpty()) {
            // The !! operators assume the view binding exists here; a null binding would throw.
            Glide.with(this)
                .load(giftSendUidListDataBean.giftSendVOS[0].headUrl)
                .circleCrop().into(getViewBinding()?.topCard01Icon!!)
            Glide.with(this)
                .load(giftSendUidListDataBean.giftSendVOS[0].headFrameUrl)
                .into(getViewBinding()?.topCardAvatar01!!)
            // The count is shown in compact form with the 果 suffix.
            getViewBinding()?.topCardFruit01Text?.text = CountUtils.formatCount(
                giftSendUidListDataBean.giftSendVOS[0].count
            ) + "果"
            getViewBinding()?.topCardFruit01Text?.visibility = View.VISIBLE
            // The listener captures this bean, so a tap opens the first sender of the list that
            // was shown, not of a later one.
            getViewBinding()?.topCard01Icon?.setOnClickListener {
                openFirstGiftSender(
                    this@LiveCenterActivity, giftSendUidListDataBean, it
                )
            }
        }
        // Same fill as the first slot, using index 1.
        if (giftSendUidListDataBean.giftSendVOS.size > 1) {
            Glide.with(this)
                .load(giftSendUidListDataBean.giftSendVOS[1].headUrl)
                .circleCrop().into(getViewBinding()?.topCard02Icon!!)
            Glide.with(this)
                .load(giftSendUidListDataBean.giftSendVOS[1].headFrameUrl)
                .into(getViewBinding()?.topCardAvatar02!!)
            getViewBinding()?.topCardFruit02Text?.text = CountUtils.formatCount(
                giftSendUidListDataBean.giftSendVOS[1].count
            ) + "果"
            getViewBinding()?.topCardFruit02Text?.visibility = View.VISIBLE
            getViewBinding()?.topCard02Icon?.setOnClickListener {
                openSecondGiftSender(
                    this@LiveCenterActivity, giftSendUidListDataBean, it
                )
            }
        }
        // Same fill as the first slot, using index 2.
        if (giftSendUidListDataBean.giftSendVOS.size > 2) {
            Glide.with(this)
                .load(giftSendUidListDataBean.giftSendVOS[2].headUrl)
                .circleCrop().into(getViewBinding()?.topCard03Icon!!)
            Glide.with(this)
                .load(giftSendUidListDataBean.giftSendVOS[2].headFrameUrl)
                .into(getViewBinding()?.topCardAvatar03!!)
            getViewBinding()?.topCardFruit03Text?.text = CountUtils.formatCount(
                giftSendUidListDataBean.giftSendVOS[2].count
            ) + "果"
            getViewBinding()?.topCardFruit03Text?.visibility = View.VISIBLE
            getViewBinding()?.topCard03Icon?.setOnClickListener {
                openThirdGiftSender(
                    this@LiveCenterActivity, giftSendUidListDataBean, it
                )
            }
        }
    }

    private fun openFirstGiftSender(
        activity: LiveCenterActivity,
        giftSendUidListDataBean: LiveCenterGiftSendUidListDataBean,
        view: View
    ) {
        // The sender's userId is passed as a string under the key uid to PersonalIndexActivity.
        val bundle = Bundle()
        bundle.putString("uid", giftSendUidListDataBean.giftSendVOS[0].userId.toString())
        PersonalIndexActivity.start(activity, bundle)
    }

    private fun openSecondGiftSender(
        activity: LiveCenterActivity,
        giftSendUidListDataBean: LiveCenterGiftSendUidListDataBean,
        view: View
    ) {
        // Same as the first sender, reading index 1.
        val bundle = Bundle()
        bundle.putString("uid", giftSendUidListDataBean.giftSendVOS[1].userId.toString())
        PersonalIndexActivity.start(activity, bundle)
    }

    private fun openThirdGiftSender(
        activity: LiveCenterActivity,
        giftSendUidListDataBean: LiveCenterGiftSendUidListDataBean,
        view: View
    ) {
        // Same as the first sender, reading index 2.
        val bundle = Bundle()
        bundle.putString("uid", giftSendUidListDataBean.giftSendVOS[2].userId.toString())
        PersonalIndexActivity.start(activity, bundle)
    }

    override fun initListener() {
        super.initListener()
        // Only the period toggle text is routed to onClick; the avatar listeners are set per rank
        // load.
        getViewBinding()?.topCard08Text?.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            // 切换周或者月
            R.id.tv_live_center_top_card_08 ->{
                // The type alternates: a current 2 becomes 1 and the label shows 近7天. Any other
                // value, 1 included, becomes 2 with 近30天. The label changes right away, before the
                // new rank arrives.
                var type = 2
                getPresenter()?.let {
                    if (it.currentType == 2) {
                        type = 1
                        getViewBinding()?.topCard07Text?.text = "（近7天）"
                    } else {
                        getViewBinding()?.topCard07Text?.text = "（近30天）"
                    }
                    it.currentType = type
                    // Re-requests the rank for the new type, and the result returns through
                    // showGiftSendUidRank.
                    getPresenter()?.getGiftSendUidRank(it.currentType,true)
                }
            }
        }
    }

    override fun createPresenter(): LiveCenterPresenter {
        // The activity is passed for both constructor arguments, which lets the presenter call the
        // LiveCenterView methods above.
        return LiveCenterPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLiveCenterBinding {
        return ActivityLiveCenterBinding.inflate(layoutInflater)
    }

}
