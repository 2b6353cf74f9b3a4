/*
 * Shows one user's profile page, either the signed-in user's own or someone else's, chosen by
 * comparing the "uid" extra with the logged-in user's id. initData sets the self-or-other controls
 * and asks the presenter for the user data. The presenter calls back into showUserData, which
 * fills the header, banner, badges and counters, then may add the bottom fragment and post delayed
 * empty-page states. Clicks and the more-sheet send star, follow, shield and blacklist changes
 * through the presenter, whose callbacks update the cached userData and the labels. Scroll
 * position swaps the toolbar between its default view and a small avatar.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.obvadex.renren.android.lib.base.R as BaseR
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.github.penfeizhou.animation.glide.AnimationDecoderOption
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityPersonalIndexBinding
import com.fenvador.zhiboapp.friends.activity.FansListActivity
import com.fenvador.zhiboapp.friends.activity.FollowListActivity
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.profile.fragments.PersonalIndexBottomFragment
import com.fenvador.zhiboapp.profile.model.MainUserDataBean
import com.fenvador.zhiboapp.profile.presenters.PersonalIndexPresenter
import com.fenvador.zhiboapp.profile.presenters.PersonalIndexView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.profile.widget.PersonalIndexBannerIndicator
import com.fenvador.zhiboapp.profile.widget.PersonalIndexMoreBottomDialog
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.ui.banner.core.IBindAdapter
import com.meltavex.ui.banner.core.ObvaDexBannerAdapter
import com.meltavex.ui.banner.core.ObvaDexBannerData
import com.meltavex.util.dpToPx
import java.util.ArrayList
import java.util.UUID

/**
 * 个人主页
 */
class PersonalIndexActivity : BaseViewBindingActivity<ActivityPersonalIndexBinding, PersonalIndexPresenter>(), View.OnClickListener, NestedScrollView.OnScrollChangeListener, PersonalIndexView {

    /**
     * Read from the launch extras; isSelfPage, navigation, chat, live entry and copying all use
     * this string rather than the id inside userData.
     */
    private var uid: String? = null

    /**
     * Set at the start of showUserData and then changed in place by the presenter callbacks, so
     * follow, star and shield toggles send the last known state.
     */
    private var userData: MainUserDataBean? = null

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_personal_index
    }

    override fun createPresenter(): PersonalIndexPresenter {
        return PersonalIndexPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalIndexBinding {
        return ActivityPersonalIndexBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // A missing "uid" leaves the field null, so isSelfPage is false and the page is laid out
        // as someone else's.
        uid = extras?.getString("uid")
        // Runs before the load so the toolbar icon, star toggle, bottom bar and copy button
        // already match self or other before any data arrives.
        initPreview()
        presenter?.loadUserInfo(uid)
    }

    override fun initListener() {
        super.initListener()
        // Every control routes to onClick, which tells them apart by view id.
        viewBinding?.ivPersonalIndexToolBarLeftArrow?.setOnClickListener(this)
        viewBinding?.ivPersonalIndexToolBarRightEdit?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoStarIsShow?.setOnClickListener(this)
        // Assigned as a field on the scroll view, not through a setter; onScrollChange then gets
        // every scroll update.
        viewBinding?.scrollView?.mOnScrollChangeListener = this
        viewBinding?.tvPersonalIndexUserInfoFansTitle?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoFansValue?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoFollowTitle?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoFollowValue?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexBottomChat?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexBottomFollow?.setOnClickListener(this)
        viewBinding?.vPersonalIndexLiveStateBg?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoCopy?.setOnClickListener(this)
    }

    override fun initPreview() {
        // Own page shows an edit icon that opens the edit screen; other pages show a more icon
        // that opens the bottom sheet, matching the branches in onClick.
        viewBinding?.ivPersonalIndexToolBarRightEdit?.setImageResource(
            if (isSelfPage()) BaseR.drawable.icon_personal_index_toolbar_edit
            else BaseR.drawable.icon_personal_index_more
        )
        // The star toggle is only for the owner, while the chat/follow bar and copy-UID button are
        // only for visitors, so the two sets are always shown in opposite states.
        viewBinding?.tvPersonalIndexUserInfoStarIsShow?.visibility = if (isSelfPage()) View.VISIBLE else View.GONE
        viewBinding?.clPersonalIndexBottom?.visibility = if (isSelfPage()) View.GONE else View.VISIBLE
        viewBinding?.tvPersonalIndexUserInfoCopy?.visibility = if (isSelfPage()) View.GONE else View.VISIBLE
    }

    override fun initToolbarData() {
        // After the base setup, the top spacer is given the status bar height so the toolbar
        // content starts below the status bar.
        super.initToolbarData()
        (viewBinding?.vPersonalIndexToolBarTopSpace?.layoutParams as ConstraintLayout.LayoutParams).height =
            StatusBarUtil.getStatusBarHeight(this)
    }

    override fun onScrollChange(
        v: NestedScrollView?, scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Converted to pixels so the swap point is the same on every screen density; with density
        // 3, 206 dp is 618 px.
        val threshold = dpToPx(206)

        // At or past the threshold the default toolbar content is hidden and the small avatar
        // takes its place; scrolling back above it restores the default.
        if (scrollY >= threshold) {
            viewBinding?.vPersonalIndexToolBarDefault?.visibility = View.GONE
            viewBinding?.ivPersonalIndexToolBarAvatar?.visibility = View.VISIBLE
        } else {
            viewBinding?.vPersonalIndexToolBarDefault?.visibility = View.VISIBLE
            viewBinding?.ivPersonalIndexToolBarAvatar?.visibility = View.GONE
        }

        when {
            // A second, deeper threshold: with density 3, 272 dp is 816 px, so a scrollY of 700 px
            // shows the toolbar avatar but keeps Top03 hidden and Top02 on its shaped background.
            scrollY >= dpToPx(272) -> {
                viewBinding?.vPersonalIndexUserInfoTop03?.visibility = View.VISIBLE
                viewBinding?.vPersonalIndexUserInfoTop02?.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> {
                viewBinding?.vPersonalIndexUserInfoTop03?.visibility = View.GONE
                viewBinding?.vPersonalIndexUserInfoTop02?.setBackgroundResource(BaseR.drawable.shape_bg_personal_index_user_info_top_02)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUserData(mainUserDataBean: MainUserDataBean) {
        // Stored before anything else because setupBanner uses it for the avatar fallback and
        // updateStarText does nothing while it is null.
        userData = mainUserDataBean
        viewBinding?.dnbPersonalIndexBanner?.let {
            viewBinding?.scrollView?.setHeaderView(it)
        }

        // The same avatar URL goes to three image views: the header, the live-state badge and the
        // collapsed toolbar; the first two turn off the APNG decoder and only the toolbar one
        // keeps default decoding.
        Glide.with(this).load(mainUserDataBean.headUrl).circleCrop()
            .error(R.drawable.ic_default_avatar)
            .placeholder(R.drawable.ic_default_avatar)
            .set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true).into(viewBinding?.ivPersonalIndexUserInfoAvatar!!)

        Glide.with(this).load(mainUserDataBean.headUrl).circleCrop()
            .error(R.drawable.ic_default_avatar)
            .placeholder(R.drawable.ic_default_avatar)
            .set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true).into(viewBinding?.ivPersonalIndexLiveStateAvatar!!)

        Glide.with(this).load(mainUserDataBean.headUrl).circleCrop()
            .error(R.drawable.ic_default_avatar)
            .placeholder(R.drawable.ic_default_avatar)
            .into(viewBinding?.ivPersonalIndexToolBarAvatar!!)

        // A new random UUID signature gives the frame request a different cache key on each call,
        // so the frame image is never served from Glide's cache.
        Glide.with(this).applyDefaultRequestOptions(RequestOptions().signature(ObjectKey(UUID.randomUUID())))
            .load(mainUserDataBean.frame).into(viewBinding?.ivPersonalIndexUserInfoAvatarFrame!!)

        viewBinding?.tvPersonalIndexUserInfoName?.text = mainUserDataBean.nickname
        // The UID line uses userId from the data, while copying uses the uid extra.
        viewBinding?.tvPersonalIndexUserInfoUid?.text = "UID：${mainUserDataBean.userId}"

        // Only gender 1 gets the male icon; any other value, unknown ones included, gets the
        // female icon.
        viewBinding?.ivPersonalIndexUserInfoGender?.setImageResource(
            if (mainUserDataBean.gender == 1) BaseR.drawable.icon_user_center_gender_man
            else BaseR.drawable.icon_user_center_gender_woman
        )

        // The first argument tells the level view which kind of level it is: false here for the
        // user grade, true below for the charm level; a grade of 0 or less hides the view.
        viewBinding?.lvPersonalIndexUserInfoUserLevel?.setLevel(false, mainUserDataBean.grade)

        viewBinding?.lvPersonalIndexUserInfoUserLevel?.visibility = if (mainUserDataBean.grade > 0) View.VISIBLE else View.GONE

        viewBinding?.lvPersonalIndexUserInfoAnchorLevel?.setLevel(true, mainUserDataBean.charmLevel)
        viewBinding?.lvPersonalIndexUserInfoAnchorLevel?.visibility =
            if (mainUserDataBean.charmLevel > 0) View.VISIBLE else View.GONE

        viewBinding?.lvPersonalIndexUserInfoAnchorLevel?.visibility = if (mainUserDataBean.verifyType == 1 || mainUserDataBean.verifyType == 3 || mainUserDataBean.verifyType == 4) View.VISIBLE else View.GONE
        // The verify icon and the certification text are tied: the text is filled and shown only
        // when an icon URL exists, and hidden otherwise.
        viewBinding?.ivPersonalIndexUserInfoVerify?.visibility = if (mainUserDataBean.verifyInfo?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (viewBinding?.ivPersonalIndexUserInfoVerify?.visibility == View.GONE) {
            viewBinding?.tvPersonalIndexUserInfoVjCertificationInfo?.visibility = View.GONE
        } else if (viewBinding?.ivPersonalIndexUserInfoVerify?.visibility == View.VISIBLE) {
            viewBinding?.tvPersonalIndexUserInfoVjCertificationInfo?.text = mainUserDataBean.verifyNote
            Glide.with(this).load(mainUserDataBean.verifyInfo?.iconUrl).into(viewBinding?.ivPersonalIndexUserInfoVerify!!)
            viewBinding?.tvPersonalIndexUserInfoVjCertificationInfo?.visibility = View.VISIBLE
        }
        // Each badge (noble, VIP, medal, week star, salesman) follows one rule: a null or empty
        // icon URL hides the view, and the image is loaded only when the view stayed visible.
        viewBinding?.ivPersonalIndexUserInfoNoble?.visibility = if (mainUserDataBean.nobilityInfo?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (viewBinding?.ivPersonalIndexUserInfoNoble?.visibility == View.VISIBLE) {
            Glide.with(this).load(mainUserDataBean.nobilityInfo?.iconUrl).into(viewBinding?.ivPersonalIndexUserInfoNoble!!)
        }

        viewBinding?.ivPersonalIndexUserInfoVip?.visibility = if (mainUserDataBean.vipInfo?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (viewBinding?.ivPersonalIndexUserInfoVip?.visibility == View.VISIBLE) {
            Glide.with(this).load(mainUserDataBean.vipInfo?.iconUrl).into(viewBinding?.ivPersonalIndexUserInfoVip!!)
        }

        viewBinding?.ivPersonalIndexUserInfoTitle?.visibility = if (mainUserDataBean.activityMedalInfo?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (viewBinding?.ivPersonalIndexUserInfoTitle?.visibility == View.VISIBLE) {
            Glide.with(this).load(mainUserDataBean.activityMedalInfo?.iconUrl).into(viewBinding?.ivPersonalIndexUserInfoTitle!!)
        }

        viewBinding?.ivPersonalIndexUserInfoWeekStar?.visibility = if (mainUserDataBean.weekStarInfo?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (viewBinding?.ivPersonalIndexUserInfoWeekStar?.visibility == View.VISIBLE) {
            Glide.with(this).load(mainUserDataBean.weekStarInfo?.iconUrl).into(viewBinding?.ivPersonalIndexUserInfoWeekStar!!)
        }

        viewBinding?.ivPersonalIndexUserInfoSalesman?.visibility = if (mainUserDataBean.salesmanInfo?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (viewBinding?.ivPersonalIndexUserInfoSalesman?.visibility == View.VISIBLE) {
            Glide.with(this).load(mainUserDataBean.salesmanInfo?.iconUrl).into(viewBinding?.ivPersonalIndexUserInfoSalesman!!)
        }

        // The car image is loaded without a visibility check, so a null URL just leaves Glide's
        // empty result in the view.
        Glide.with(this).load(mainUserDataBean.carUrl).into(viewBinding?.ivPersonalIndexUserInfoHorse!!)

        // With no signature text, the owner sees a prompt to add one and visitors see a default
        // placeholder line.
        viewBinding?.tvPersonalIndexUserInfoDesc?.text = if (TextUtils.isEmpty(mainUserDataBean.content)) {
            if (isSelfPage()) "添加个性签名，让更多朋友认识你吧～" else "这个人很懒，什么都没有留下..."
        } else mainUserDataBean.content
        viewBinding?.tvPersonalIndexUserInfoFansValue?.text = CountUtils.formatCount(mainUserDataBean.fansCount)
        viewBinding?.tvPersonalIndexUserInfoFollowValue?.text = CountUtils.formatCount(mainUserDataBean.followCount)
        // Fills the star value and toggle label from showStar; this needs userData already set,
        // which happened at the top.
        updateStarText(mainUserDataBean.showStar)

        // Visitors never see the toggle, and they see the star group only when the owner chose to
        // show it (showStar 1).
        if (!isSelfPage()) {
            viewBinding?.gpPersonalIndexUserInfoStar?.visibility = if (mainUserDataBean.showStar == 1) View.VISIBLE else View.GONE
            viewBinding?.tvPersonalIndexUserInfoStarIsShow?.visibility = View.GONE
        }

        viewBinding?.gpPersonalIndexLiveState?.let {
            // The animation is started inside the visibility expression, so it plays only when
            // liveState is 1.
            it.visibility = if (mainUserDataBean.liveState == 1) {
                viewBinding?.lavPersonalIndexLiveState?.playAnimation()
                View.VISIBLE
            } else View.GONE
        }

        // Banner and follow label are set before the status checks, so they are filled even when a
        // status below later replaces the content with an empty layout.
        setupBanner(mainUserDataBean.backgrounds)
        onRelationChanged(mainUserDataBean.relation)
        // Status 6 shows the banned state and 0 or 9 reload the bottom fragment; both first call
        // refreshPage so bottomFragment exists, because the delayed calls go through
        // bottomFragment?. and do nothing while it is null.
        when (mainUserDataBean.status) {
            6 -> {// 用户已被封禁
                refreshPage()
                RenRenApplication.getApplicationHandler().postDelayed({
                    showBannedEmptyLayout()
                }, 500)
            }
            // Deleted accounts use the activity's own empty layout instead of the bottom fragment,
            // and the chat/follow bar is hidden.
            7,8 -> {// 用户已注销
                showEmptyLayout(BaseR.drawable.feed_close_empty, "该用户已注销", false)
                viewBinding?.clPersonalIndexBottom?.visibility = View.GONE
            }
            9 -> {
                refreshPage()
                RenRenApplication.getApplicationHandler().postDelayed({
                    refreshBottomFragment()
                }, 500)
            }
            0 -> {
                refreshPage()
                RenRenApplication.getApplicationHandler().postDelayed({
                    refreshBottomFragment()
                }, 500)
            }
            else -> {
            }
        }

        // Checked after status, so several delayed runnables can be queued; runnables posted with
        // the same 500 ms delay run in posting order, so a blacklist empty layout comes after any
        // reload queued above. 1 and 3 show the blocked text and 2 shows the privacy text.
        when (mainUserDataBean.blacklistRelation) {
            1 -> {
                refreshPage()
                RenRenApplication.getApplicationHandler().postDelayed({
                    showBlockedByOtherEmptyLayout()
                }, 500)
            }
            2 -> {
                refreshPage()
                RenRenApplication.getApplicationHandler().postDelayed({
                    showPrivacyBlockedEmptyLayout()
                }, 500)
            }
            3 -> {
                refreshPage()
                RenRenApplication.getApplicationHandler().postDelayed({
                    showBlockedByOtherEmptyLayout()
                }, 500)
            }
            else -> {

            }
        }

        // Visitors of a home whose showHome is not 1 get the privacy empty layout; it is queued
        // last, so it runs after the other delayed calls. The owner is never blocked by this
        // check.
        if(!isSelfPage()&&mainUserDataBean.showHome!=1){
            refreshPage()
            RenRenApplication.getApplicationHandler().postDelayed({
                showPrivateProfileEmptyLayout()
            }, 500)
        }
    }

    override fun isSelfPage(): Boolean {
        // Compares as strings with the logged-in uid turned to text; a null uid is never treated
        // as the user's own page.
        return uid != null && uid == UserManager.getUserInfo().uid.toString()
    }

    /**
     * Created at most once by refreshPage; it stays null for deleted accounts (status 7 or 8) and
     * for any other status with no blacklist or privacy case, so later bottomFragment?. calls do
     * nothing then.
     */
    private var bottomFragment: PersonalIndexBottomFragment? = null

    override fun refreshPage() {
        // Repeated calls from the status, blacklist and privacy branches in one showUserData add
        // the fragment only once, under the tag "PersonalIndexBottom", with the same extras as
        // this activity.
        if (bottomFragment == null) {
            bottomFragment = PersonalIndexBottomFragment.newInstance(intent.extras)
            addFragment(
                R.id.fl_personal_index_user_info_bottom, bottomFragment,
                "PersonalIndexBottom"
            )
            showFragment(bottomFragment)
        }
    }

    //加载轮播图的数据
    private fun setupBanner(backgrounds: ArrayList<String>) {
        // Builds the banner items: each background URL in order, or, when there are none, one item
        // with the avatar URL, or an empty string if that is missing too.
        val data = mutableListOf<ObvaDexBannerData>()
        if (backgrounds.isEmpty()) {
            // If userData is still null the list stays empty and the banner gets no items;
            // showUserData sets userData before calling here to avoid that.
            userData?.let {
                val imgUrl = if (it.headUrl.isNullOrEmpty()) "" else it.headUrl
                data.add(ObvaDexBannerData(imgUrl))
            }
        } else {
            for (index in 0 until backgrounds.size) {
                data.add(ObvaDexBannerData(backgrounds[index]))
            }
        }
        viewBinding?.dnbPersonalIndexBanner?.setIndicator(PersonalIndexBannerIndicator(this, 30))
        // Handed a new ArrayList copy of the items along with the item layout that bindView fills
        // below.
        viewBinding?.dnbPersonalIndexBanner?.setBannerData(R.layout.item_personal_index_banner, ArrayList(data))
        viewBinding?.dnbPersonalIndexBanner?.setBindAdapter(object : IBindAdapter {
            override fun bindView(viewHolder: ObvaDexBannerAdapter.ObvaDexBannerViewHolder, itemData: ObvaDexBannerData, position: Int) {
                val view = viewHolder.rootView
                val iv = view?.findViewById<ImageView>(R.id.iv_item_personal_index_banner)
                // Each page loads its URL into the layout's image view; an empty URL leaves
                // Glide's failed load in the view.
                Glide.with(this@PersonalIndexActivity).load(itemData.imgUrl).into(iv!!)
            }
        })
    }

    override fun showRootLayoutStatus(status: Int) {
        // Lets the presenter switch the whole screen's loading or error state through the base
        // activity.
        showLayoutStatus(status)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_personal_index_tool_bar_left_arrow -> finish()

            R.id.iv_personal_index_tool_bar_right_edit -> {
                // The same toolbar button edits on the user's own page and opens the more-sheet on
                // another user's page, matching the icon set in initPreview.
                if (isSelfPage()) {
                    EditUserInformationActivity.start(this, Bundle())
                } else {
                    showMoreDialog()
                }
            }

            R.id.tv_personal_index_user_info_star_is_show -> {
                // Sends the current showStar so the presenter can toggle it; the result comes back
                // through onShowStarUpdated.
                presenter?.updateShowStar(userData?.showStar, uid)
            }

            R.id.tv_personal_index_user_info_fans_title,
            R.id.tv_personal_index_user_info_fans_value -> {
                // Fans and follow lists are opened for the uid extra turned into a Long; with no
                // uid the click does nothing.
                uid?.let { FansListActivity.start(this, it.toLong()) }
            }

            R.id.tv_personal_index_user_info_follow_title,
            R.id.tv_personal_index_user_info_follow_value -> {
                uid?.let { FollowListActivity.start(this, it.toLong()) }
            }

            R.id.tv_personal_index_bottom_chat -> {
                ProviderUtils.getInstance().mJumpActivityProvider.jumpChatActivity(
                    this, uid, userData?.nickname, userData?.headUrl
                )
            }

            R.id.tv_personal_index_bottom_follow -> {
                val userId = uid
                if (userId != null) {
                    // Relations 1 and 3 (labelled followed and mutual) ask for confirmation before
                    // unfollowing; other relations follow at once, and the presenter gets the
                    // current relation to choose the change.
                    if (userData?.relation == 1 || userData?.relation == 3) {
                        val dialog = IOSChooseDialog(this, "是否取消关注?", "取消", "确定")
                        // The dialog is not shown while the activity is finishing; its listener is
                        // attached after show and sends the result code to onFollowConfirmed.
                        if (!this.isFinishing) {
                            dialog.show()
                        }
                        dialog.setOnItemClickListener { code ->
                            onFollowConfirmed(userId, code)
                        }
                    } else {
                        presenter?.updateRelation(userId, userData?.relation)
                    }
                }
            }

            R.id.v_personal_index_live_state_bg -> {
                // Copied into a local val so the null check holds for the whole block.
                val uid = uid
                if (uid != null && userData?.liveType != null) {
                    // liveType 0 enters a video room: the owner takes the share entry with -1,
                    // everyone else joins as a guest; 2, 3 and 4 open a voice room of that type;
                    // any other type only shows a toast saying the app must be upgraded.
                    when (userData?.liveType) {
                        0 -> {
                            if (uid == UserManager.getUserInfo().uid.toString()) {
                                VideoLiveActivity.startLiveRoomFromShare(this, userData!!.roomId, -1)
                            } else {
                                VideoLiveActivity.startLiveRoomAsGuest(this, userData!!.roomId)
                            }
                        }
                        2,
                        3,
                        4 -> {
                            BaseVoiceLiveRoomActivity.startRoomActivity(
                                userData?.liveType!!,
                                this,
                                userData!!.roomId,
                                -1
                            )
                        }
                        else -> {
                            T.show("需要升级最新版本才可以支持哦")
                        }
                    }
                }
            }

            R.id.tv_personal_index_user_info_copy -> {
                copyUidToClipboard()
            }
        }
    }

    override fun onShowStarUpdated(isShowStar: Int) {
        // Stores the new value first so the next toggle click sends the updated state, then
        // refreshes the value and label.
        userData?.showStar = isShowStar
        updateStarText(isShowStar)
    }

    override fun onRelationChanged(newRelation: Int) {
        // Also called from showUserData with the loaded relation; 0 uses the pink accent and shows
        // the follow text, 1 to 3 use black text, and unknown values leave the label unchanged.
        userData?.relation = newRelation
        val tvBottomFollow = viewBinding?.tvPersonalIndexBottomFollow
        when (newRelation) {
            0 -> {
                tvBottomFollow?.text = "关注"
                tvBottomFollow?.setTextColor(ContextCompat.getColor(this, BaseR.color.c_F8629B))
            }
            1 -> {
                tvBottomFollow?.text = "已关注"
                tvBottomFollow?.setTextColor(Color.BLACK)
            }
            2 -> {
                tvBottomFollow?.text = "回关"
                tvBottomFollow?.setTextColor(Color.BLACK)
            }
            3 -> {
                tvBottomFollow?.text = "互相关注"
                tvBottomFollow?.setTextColor(Color.BLACK)
            }
            else -> Unit
        }
    }

    private fun updateStarText(isShowStar: Int) {
        userData?.let {
            // While showStar is not 1 the count is masked as "***"; the count itself comes from
            // userData, so nothing changes before data is loaded.
            viewBinding?.tvPersonalIndexUserInfoStarValue?.text = if (isShowStar == 1) {
                CountUtils.formatCount(it.star)
            } else {
                "***"
            }
        }
        // The label names the next action: hide while the count is shown, show while it is masked.
        viewBinding?.tvPersonalIndexUserInfoStarIsShow?.text = if (isShowStar == 1) {
            "隐藏"
        } else {
            "显示"
        }
    }

    private fun refreshBottomFragment() {
        // Does nothing until refreshPage has created the fragment.
        bottomFragment?.reloadData()
    }

    /**
     * 用户已被封禁
     */
    private fun showBannedEmptyLayout() {
        // Like the blacklist cases below, the message is shown inside the bottom fragment and the
        // chat/follow bar is hidden.
        bottomFragment?.showEmptyLayout(BaseR.drawable.empty_black, "该用户已被封禁", false)
        viewBinding?.clPersonalIndexBottom?.visibility = View.GONE
    }

    /**
     * 已拉黑对方
     */
    private fun showBlockedByOtherEmptyLayout() {
        bottomFragment?.showEmptyLayout(BaseR.drawable.empty_black, "您已拉黑对方，无法查看TA的主页", false)
        viewBinding?.clPersonalIndexBottom?.visibility = View.GONE
    }

    /**
     * 黑名单关系下按隐私限制显示空页面，并隐藏底部栏
     */
    private fun showPrivacyBlockedEmptyLayout() {
        bottomFragment?.showEmptyLayout(BaseR.drawable.empty_black, "由于对方的隐私设置，您无法查看TA的主页", false)
        viewBinding?.clPersonalIndexBottom?.visibility = View.GONE
    }

    /**
     * 对方隐私限制
     */
    private fun showPrivateProfileEmptyLayout() {
        // Unlike the blacklist layouts, this one leaves the chat/follow bar visible.
        bottomFragment?.showEmptyLayout(BaseR.drawable.icon_privacy_empty, "由于对方的隐私设置，您无法查看TA的主页", false)
    }

    /**
     * 复制uid到剪切板
     */
    private fun copyUidToClipboard() {
        // Copies the uid extra, not the userId shown on screen; the success toast is shown even
        // when the service is unavailable.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager?.text = uid
        T.show("复制成功")
    }

    /**
     * 显示更多弹窗
     */
    private fun showMoreDialog() {
        // Without a uid the sheet is not opened.
        val userId = uid ?: return
        val sheet = PersonalIndexMoreBottomDialog(userId, userData)
        // showNow adds the sheet at once, and the click listener is attached right after.
        sheet.showNow(supportFragmentManager, "PersonalIndexBottomMore")
        sheet.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, type: Int) {
                // Button types: 1 calls blockUser, which toggles the shield relation; 2 calls
                // unblockUser, which toggles the blacklist; 3 opens the report page and 0 opens
                // the guard page, both for the uid as a Long.
                when (type) {
                    1 -> {
                        blockUser()
                    }
                    2 -> {
                        unblockUser()
                    }
                    3 -> {
                        uid?.toLong()?.let { targetId ->
                            ProviderUtils.getInstance()
                                .mJumpActivityProvider
                                .jumpReportActivity(this@PersonalIndexActivity, targetId, 3, 0)
                        }
                    }
                    0 -> {
                        uid?.toLong()?.let { targetId ->
                            UrlConcatUtil.openGuardUrl(
                                this@PersonalIndexActivity, targetId, 0, 8
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 取消关注弹窗的点击回调，确认后更新关注关系
     *
     * @param uid 被操作的用户id
     */
    private fun onFollowConfirmed(uid: String, resultCode: Int) {
        // Only result code 100 from the dialog sends the change; any other code leaves the
        // relation unchanged.
        if (resultCode == 100) {
            presenter?.updateRelation(uid, userData?.relation)
        }
    }

    override fun onShieldUpdated() {
        userData?.let {
            // Keeps the cached shield state in step with the server change: 2 or 4 become 0, and
            // any other value becomes 2.
            if (it.shieldRelation == 2) {
                it.shieldRelation = 0
            } else if (it.shieldRelation == 4) {
                it.shieldRelation = 0
            } else {
                it.shieldRelation = 2
            }
        }
    }

    override fun onBlacklistUpdated() {
        userData?.let {
            // Same local toggle for the blacklist: 1 or 3 become 0, and anything else becomes 1;
            // the page is not redrawn here.
            if (it.blacklistRelation == 1 || it.blacklistRelation == 3) {
                it.blacklistRelation = 0
            } else {
                it.blacklistRelation = 1
            }
        }
    }

    private fun blockUser() {
        // Passes the whole cached bean so the presenter can read its current shield state; the
        // result returns through onShieldUpdated.
        presenter?.toggleShieldRelation(userData)
    }

    private fun unblockUser() {
        // The result returns through onBlacklistUpdated.
        presenter?.toggleBlacklist(userData)
    }

    companion object {
        fun start(context: Context?, bundle: Bundle) {
            // A null context starts nothing; the bundle must hold the "uid" string, and all its
            // extras also go on to the bottom fragment.
            context?.let {
                val intent = Intent(it, PersonalIndexActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Banner auto-play runs only while the activity is in the foreground and is paused again
        // in onPause.
        viewBinding?.dnbPersonalIndexBanner?.startAutoPlay()
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.dnbPersonalIndexBanner?.onPause()
    }
}
