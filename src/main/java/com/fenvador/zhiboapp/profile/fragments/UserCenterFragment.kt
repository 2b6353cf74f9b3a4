/*
 * Renders the signed-in user's profile center and sends taps on it to other screens. On every
 * resume the presenter is asked to reload the user info and the first-charge gift bag, and its
 * results come back through the view overrides here, which fill the header, counts, feature grids,
 * token values and an optional banner. Several view-interface methods, such as showLoading,
 * hideLoading, showError and showEmptyState, do not show states here; each opens a screen or
 * copies the UID, and onClick calls them by view id. A scroll listener fades the toolbar in over
 * the first 300 px of scroll.
 */
package com.fenvador.zhiboapp.profile.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.FragmentUserCenterBinding
import com.fenvador.zhiboapp.friends.activity.FansListActivity
import com.fenvador.zhiboapp.friends.activity.FollowListActivity
import com.fenvador.zhiboapp.profile.activitys.EditUserInformationActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.profile.activitys.RecentVisitorsActivity
import com.fenvador.zhiboapp.profile.activitys.SettingActivity
import com.fenvador.zhiboapp.profile.adapters.LiveCenterFeatureListAdapter
import com.fenvador.zhiboapp.profile.adapters.UserCenterMainFeatureListAdapter
import com.fenvador.zhiboapp.profile.model.CommonUserInfoDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.profile.model.UserCenterRechargeDataBean
import com.fenvador.zhiboapp.profile.presenters.UserCenterFragmentPresenter
import com.fenvador.zhiboapp.profile.presenters.UserCenterFragmentView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.profile.utils.PersonalFeatureJumpUtils
import com.fenvador.zhiboapp.reward.MyWalletFragment
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.mobile.android.feed.activitys.NewPersonalFeedListActivity
import com.meltavex.util.dp2px

/**
 * 个人中心
 */
class UserCenterFragment :
    BaseViewBindingFragment<FragmentUserCenterBinding, UserCenterFragmentPresenter>(),
    UserCenterFragmentView, View.OnClickListener {

    companion object {
        /**
         * The given Bundle becomes the fragment's arguments as is, so it is kept when the
         * framework recreates the fragment.
         */
        fun newInstance(args: Bundle) = UserCenterFragment().apply { arguments = args }
    }

    /**
     * Shared state: initFirstGiftBagData writes it when a banner is shown, and the gift-bag click
     * reads it. The hide path never clears it, so a value from an earlier banner stays.
     */
    private var giftBagActionUrl = ""
    override fun getContentLayout() =
        com.fenvador.zhiboapp.R.layout.fragment_user_center

    /**
     * The presenter gets the host activity, which is null while detached, and this fragment as its
     * view.
     */
    override fun createPresenter() = UserCenterFragmentPresenter(activity, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        FragmentUserCenterBinding.inflate(layoutInflater)


    /**
     * Every listed view uses this fragment as its click listener, so all tap routing happens in
     * onClick by view id.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.avatar?.setOnClickListener(this)
        viewBinding?.setting?.setOnClickListener(this)
        viewBinding?.startUserIndex?.setOnClickListener(this)
        viewBinding?.startFeed?.setOnClickListener(this)
        viewBinding?.uidCopy?.setOnClickListener(this)
        viewBinding?.startFeed?.setOnClickListener(this)
        viewBinding?.startFans?.setOnClickListener(this)
        viewBinding?.startFollow?.setOnClickListener(this)
        viewBinding?.startVisit?.setOnClickListener(this)
        viewBinding?.tokenRechargeBg?.setOnClickListener(this)
        viewBinding?.tokenIncomeBg?.setOnClickListener(this)
        viewBinding?.mainGiftBag?.setOnClickListener(this)
        // Toolbar opacity follows scroll position, and the small toolbar avatar appears only past
        // 300 px.
        viewBinding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 300) {
                viewBinding?.toolBar?.alpha = 1F
                viewBinding?.toolbarAvatar?.visibility = View.VISIBLE

            } else {
                // The alpha rises linearly: scrollY 150 gives 0.5. Values under 10 are forced to
                // 0, so scrollY 5 gives 0 instead of about 0.017. At exactly 300 the alpha is 1
                // but the avatar stays hidden.
                viewBinding?.toolBar?.alpha = scrollY / 300F
                if (scrollY < 10) {
                    viewBinding?.toolBar?.alpha = 0F
                }
                viewBinding?.toolbarAvatar?.visibility = View.GONE
            }
        })

    }

    override fun showRootLayoutStatus(status: Int) {
        when (status) {
            // Status 3 replaces the content with an empty layout showing a load-failure message;
            // all other statuses go to the base class handling.
            3 -> showEmptyLayout(
                com.fenvador.zhiboapp.R.drawable.icon_empty_content,
                "加载失败了呦",
                true
            )
            else -> showLayoutStatus(status)
        }
    }

    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        // The status is reset to 0 before reloading, so the failure layout goes away while the new
        // request runs.
        showRootLayoutStatus(0)
        presenter?.loadUserInfo()
    }

    override fun initData(extras: Bundle?) {
        // apply returns the possibly null params and run assigns them back, because setting
        // layoutParams again makes the view lay out with the new height.
        viewBinding?.statusBar?.layoutParams?.apply {
            height = StatusBarUtil.getStatusBarHeight(requireContext())
        }.run { viewBinding?.statusBar?.layoutParams = this }

        viewBinding?.contentStatusBar?.layoutParams?.apply {
            height = StatusBarUtil.getStatusBarHeight(requireContext())
        }.run { viewBinding?.contentStatusBar?.layoutParams = this }


        // The toolbar spans the status bar plus 52 dp of bar, so its content sits below the system
        // icons.
        viewBinding?.toolBar?.layoutParams?.apply {
            height = StatusBarUtil.getStatusBarHeight(requireContext()) + dp2px(52)
        }.run { viewBinding?.toolBar?.layoutParams = this }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made on the edit, recharge or other opened
        // screens show up on return.
        presenter?.loadUserInfo()
        presenter?.loadFirstChargeGiftBag()
    }

    /**
     * The !! uses throw if the binding is already gone when this is called.
     */
    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfo: CommonUserInfoDataBean) {
        //头像
        Glide.with(this@UserCenterFragment).load(userInfo.headUrl).circleCrop()
            .error(com.fenvador.zhiboapp.R.drawable.icon_default_male_head).into(viewBinding!!.avatar)

        Glide.with(this@UserCenterFragment).load(userInfo.headUrl).circleCrop()
            .error(com.fenvador.zhiboapp.R.drawable.icon_default_male_head).into(viewBinding!!.toolbarAvatar)

        //头像框
        Glide.with(this@UserCenterFragment).load(userInfo.frame)
            .into(viewBinding!!.avatarFrame)
        //周星
        if (userInfo.weekStarInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding?.weekStar?.visibility = View.GONE
        } else {
            Glide.with(this@UserCenterFragment).load(userInfo.weekStarInfo?.iconUrl)
                .into(viewBinding!!.weekStar)
            viewBinding?.weekStar?.visibility = View.VISIBLE
        }
        //销售人员
        if (userInfo.salesmanInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding?.salesman?.visibility = View.GONE
        } else {
            Glide.with(this@UserCenterFragment).load(userInfo.salesmanInfo?.iconUrl)
                .into(viewBinding!!.salesman)
            viewBinding?.salesman?.visibility = View.VISIBLE
        }
        //昵称
        viewBinding!!.name.text = userInfo.nickname
        //性别
        viewBinding?.gender?.setImageResource(
            if (userInfo.gender == 1) R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman
        )
        // Gender 1 uses the male icon and any other value the female one, but only 1 and 2 make it
        // visible, so 0 hides the icon.
        viewBinding?.gender?.visibility =
            if (userInfo.gender == 1 || userInfo.gender == 2) View.VISIBLE else View.GONE

        //用户等级
        viewBinding?.userLevel?.apply {
            setLevel(false, userInfo.grade)
            visibility = if (userInfo.grade > 0) View.VISIBLE else View.GONE
        }
        //主播等级
        viewBinding?.anchorLevel?.apply {
            setLevel(true, userInfo.charmLevel)
            visibility = if (userInfo.charmLevel > 0) View.VISIBLE else View.GONE
        }

        // This block runs after the charm-level block and sets the anchor level's visibility
        // again, so verifyType decides the final state: 1, 3 or 4 show it even when charmLevel is
        // 0.
        viewBinding?.anchorLevel?.apply {
            if (userInfo.verifyType == 1 || userInfo.verifyType == 3 || userInfo.verifyType == 4) {
                // The result is stored on the global UserManager, so other code reading isPlayer
                // sees the value from the last profile load.
                UserManager.isPlayer = true
                visibility = View.VISIBLE
            } else {
                UserManager.isPlayer = false
                visibility = View.GONE
            }
        }
        //uid
        viewBinding!!.uid.text = "UID：${userInfo.userId}"
        //认证
        if (userInfo.verifyInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding?.verify?.visibility = View.GONE
            viewBinding?.vjCertificationInfo?.visibility = View.GONE
        } else {
            viewBinding?.vjCertificationInfo?.setText(userInfo.verifyNote)
            Glide.with(this@UserCenterFragment).load(userInfo.verifyInfo?.iconUrl)
                .into(viewBinding?.verify!!)
            viewBinding?.vjCertificationInfo?.visibility = View.VISIBLE
            viewBinding?.verify?.visibility = View.VISIBLE
        }

        //动态
        viewBinding?.feedCountValue?.text = userInfo.feedCount.toString()
        //粉丝
        viewBinding?.fansCountValue?.text =
            CountUtils.formatCount(userInfo.fansCount)

        //关注
        viewBinding?.followCountValue?.text =
            CountUtils.formatCount(userInfo.followCount)

        //访客
        if (userInfo.visitCount == 0L) {
            viewBinding?.visitCountValue?.text = "0"
        } else {
            viewBinding?.visitCountValue?.text =
                "+" + CountUtils.formatCount(userInfo.visitCount)
        }

    }

    override fun showMainFeatures(featureList: List<UserCenterMainFeatureBean>) {
        // The layout manager and the adapter are set up only on the first call, when no layout
        // manager exists yet; later calls only replace the adapter's data.
        if (viewBinding?.mainMenuList?.layoutManager == null) {
            viewBinding?.mainMenuList?.layoutManager =
                GridLayoutManager(context, 4)
            // With no context the grid gets a layout manager but no adapter, so the cast below
            // yields null and the data is dropped.
            context?.let {
                val adapter = UserCenterMainFeatureListAdapter(it)
                adapter.onItemClickListener =
                    BaseRecycleViewAdapter.OnItemClickListener<UserCenterMainFeatureBean> { data, _, _ ->
                        PersonalFeatureJumpUtils.jumpActivityByType(
                            data,
                            requireActivity(),
                            UserManager.userInfo.uid
                        )
                    }
                viewBinding?.mainMenuList?.adapter = adapter
            }
        }

        (viewBinding?.mainMenuList?.adapter as? UserCenterMainFeatureListAdapter)?.setData(
            featureList
        )
    }

    override fun showOtherFeatures(featureList: List<List<UserCenterMainFeatureBean>>) {
        // Unlike the main grid, a new adapter is made and attached on every call.
        viewBinding?.otherMenuList?.let {
            val adapter = LiveCenterFeatureListAdapter()
            adapter.onItemClickListener =
                BaseRecycleViewAdapter.OnItemClickListener<List<UserCenterMainFeatureBean>> { features, position, _ ->
                    val data = features!![position]
                    PersonalFeatureJumpUtils.jumpActivityByType(
                        data,
                        requireActivity(),
                        UserManager.userInfo.uid
                    )
                }

            // The data is copied into a new ArrayList before it goes to the adapter.
            adapter.setData(ArrayList(featureList))
            it.setAdapter(adapter)
        }
    }

    override fun showLoading() {
        // Opens the user's own feed list. The cast throws if the fragment has no context.
        NewPersonalFeedListActivity.start(context as Activity, UserManager.userInfo.uid)
    }

    override fun hideLoading() {
        // Opens the settings screen.
        intent2Activity(SettingActivity::class.java)
    }

    override fun showError() {
        // Copies the user's UID as text through the clipboard service, then shows a toast. If the
        // service is missing, nothing is copied, but the toast still shows.
        val manager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        manager?.text = UserManager.userInfo.uid.toString()
        T.show("复制成功")
    }

    override fun hideError() {
        // Opens the recent visitors screen with an empty Bundle.
        RecentVisitorsActivity.start(context, Bundle())
    }

    override fun showRefreshing() {
        // Opens the follow list for the current user's UID.
        FollowListActivity.start(context, UserManager.userInfo.uid)
    }

    override fun hideRefreshing() {
        // Opens the fans list for the current user's UID.
        FansListActivity.start(context, UserManager.userInfo.uid)
    }

    override fun showEmptyState() {
        //收益
        Bundle().apply {
            // Opens the wallet (income) fragment inside the generic terminal activity, with an
            // empty Bundle.
            TerminalIAcitvity.show(
                context,
                MyWalletFragment::class.java,
                this
            )
        }
    }

    override fun hideEmptyState() {
        // Opens the token recharge screen.
        TokenMoneyRechargeActivity.start(context)
    }

    override fun onClick(v: View?) {
        // Ids with no branch here, including the toolbar and the scroll view, do nothing.
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.iv_user_center_avatar -> {
                onRetry()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_start_feed -> {
                showLoading()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_start_fans -> {
                hideRefreshing()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_start_follow -> {
                showRefreshing()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_start_visit -> {
                hideError()
            }

            com.fenvador.zhiboapp.R.id.iv_user_center_setting -> {
                hideLoading()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_token_recharge_bg -> {
                hideEmptyState()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_token_income_bg -> {
                showEmptyState()
            }
            com.fenvador.zhiboapp.R.id.tv_user_center_uid_copy -> {
                showError()
            }
            com.fenvador.zhiboapp.R.id.v_user_center_start_user_index -> {
                // The UID is passed as a string under the key "uid".
                PersonalIndexActivity.start(activity, Bundle().apply {
                    putString("uid", UserManager.userInfo.uid.toString())
                })
            }
            com.fenvador.zhiboapp.R.id.iv_user_center_main_gift_bag -> {
                // showNow adds the dialog at once; it needs the parent fragment manager's state
                // not to be saved yet.
                LiveRoomGiftBagDialog(giftBagActionUrl, null).showNow(
                    parentFragmentManager,
                    "LiveRoomGiftBagDialog"
                )
            }
        }
    }

    /**
     * 去编辑个人信息
     */
    override fun onRetry() {
        // Reached by tapping the avatar; opens profile editing with an empty Bundle.
        EditUserInformationActivity.start(context, Bundle())
    }


    override fun showRecharge(rechargeData: UserCenterRechargeDataBean) {
        // Both values are shown as the strings in the bean, with no formatting.
        viewBinding?.tokenRechargeValue?.text = rechargeData.guoCount
        viewBinding?.tokenIncomeValue?.text = rechargeData.income
    }

    override fun initFirstGiftBagData(bean: FirstChargeGiftBagBean?) {
        // The banner shows when the switch is anything but 0 and the banner URL is not empty. A
        // null bean or null data makes the switch check pass, but the empty-URL check then hides
        // the banner.
        if (bean?.data?.switchStatus != 0 && !TextUtils.isEmpty(bean?.data?.personCenterBanner)) {
            viewBinding?.mainGiftBag?.visibility = View.VISIBLE
            GlideBuild.create().setUrl(bean?.data?.personCenterBanner)
                .setImageView(viewBinding?.mainGiftBag).request()
            // A missing actionUrl is stored as empty. Until a banner is shown,
            // giftBagActionUrl keeps its empty default.
            giftBagActionUrl = bean?.data?.actionUrl ?: ""
            return
        }
        // A hidden banner leaves giftBagActionUrl unchanged.
        viewBinding?.mainGiftBag?.visibility = View.GONE
    }


}
