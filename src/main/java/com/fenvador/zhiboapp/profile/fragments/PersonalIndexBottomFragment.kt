/*
 * Builds the lower half of a profile page: a menu grid of features, a five-column grid of feed
 * thumbnails, a six-column grid of honours, and two rows of three ranking avatars. The presenter
 * from createPresenter fetches the data and calls back into the show* methods and
 * showRootLayoutStatus, which fill the views from the binding. The uid read in initData drives
 * both isSelfProfile, which picks the texts and default avatars, and every screen this fragment
 * opens. Clicks on the ranking rows, the empty-feed button and the two "look all" links all pass
 * through onClick, which dispatches by view id.
 */
package com.fenvador.zhiboapp.profile.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.glide.GlideCircleWithBorderTransform
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.FragmentPersonalIndexBottomBinding
import com.fenvador.zhiboapp.profile.activitys.CavsRankingActivity
import com.fenvador.zhiboapp.profile.activitys.GiftRankingActivity
import com.fenvador.zhiboapp.profile.activitys.OthersHonorWallActivity
import com.fenvador.zhiboapp.profile.adapters.PersonalIndexFeatureListAdapter
import com.fenvador.zhiboapp.profile.adapters.PersonalIndexFeedListAdapter
import com.fenvador.zhiboapp.profile.adapters.PersonalIndexHonorListAdapter
import com.fenvador.zhiboapp.profile.model.PersonalIndexFeedDataBean
import com.fenvador.zhiboapp.profile.model.PersonalIndexFeedDataListBean
import com.fenvador.zhiboapp.profile.model.PersonalIndexGiftSendUidRankListDataBean
import com.fenvador.zhiboapp.profile.model.PersonalIndexHonorListDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.profile.presenters.PersonalIndexBottomPresenter
import com.fenvador.zhiboapp.profile.presenters.PersonalIndexBottomView
import com.fenvador.zhiboapp.profile.utils.PersonalFeatureJumpUtils
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailsActivity
import com.meltavex.mobile.android.feed.activitys.NewPersonalFeedListActivity
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity

/**
 * @Description: 个人中心底部
 */
class PersonalIndexBottomFragment : BaseViewBindingFragment<FragmentPersonalIndexBottomBinding, PersonalIndexBottomPresenter>(), PersonalIndexBottomView, View.OnClickListener {

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_personal_index_bottom
    }

    /**
     * Profile owner's id, read as a String from the "uid" argument; it stays null when that
     * argument is missing. Navigation code turns it into a Long with toLong(), so a value that is
     * not a decimal long throws NumberFormatException there.
     */
    private var uid: String? = null

    /**
     * The presenter gets the host activity, which is null if the fragment is not attached yet, and
     * this fragment as its view callback.
     */
    override fun createPresenter(): PersonalIndexBottomPresenter {
        return PersonalIndexBottomPresenter(activity, this)
    }

    companion object {
        /**
         * 创建Fragment
         */
        fun newInstance(args: Bundle?): PersonalIndexBottomFragment {
            // Arguments are stored unchanged; initData later expects the profile id as a String
            // under "uid".
            return PersonalIndexBottomFragment().apply {
                arguments = args
            }
        }
    }


    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPersonalIndexBottomBinding {
        return FragmentPersonalIndexBottomBinding.inflate(inflater)
    }

    /**
     * 是否是当前登录用户的个人中心
     */
    override val isSelfProfile: Boolean
        get() = uid != null && uid == UserManager.getUserInfo().uid.toString()

    /**
     * 重新加载数据
     */
    fun reloadData(){
        // Puts the layout in state 1 before the presenter reloads the feature list for this uid,
        // and starts the chain of feeds, honours and the two rankings.
        showLayoutStatus(1)
        // Both requests use the same uid, passed on even when it is null.
        presenter?.loadFeatureList(uid)
        presenter?.loadFeedList(uid)
    }

    /**
     * 跳转到礼物排行榜页面
     */
    override fun refreshPage() {
        // If uid is null the bundle stays empty and the ranking screen gets no "user_id".
        val bundle = Bundle()
        uid?.let {
            bundle.putLong("user_id", it.toLong())
        }

        // When the fragment is detached, activity is null and nothing starts.
        activity?.let {
            GiftRankingActivity.start(it, bundle)
        }
    }

    /**
     * Left empty, though initData still calls it right after setting uid.
     */
    override fun refreshHeader() {

    }

    /**
     * Passes the status code from the presenter straight to the base class's showLayoutStatus.
     */
    override fun showRootLayoutStatus(type: Int) {
        showLayoutStatus(type)
    }

    @SuppressLint("SetTextI18n")
    override fun showFeedList(data: PersonalIndexFeedDataListBean) {

        // 动态列表
        if(viewBinding?.rcvPersonalIndexFeedList?.adapter == null){
            // The adapter is created only on the first call; if activity is null at that point,
            // the layout manager is set but the adapter stays null, and the next call tries again.
            viewBinding?.rcvPersonalIndexFeedList?.layoutManager = GridLayoutManager(activity, 5)
            activity?.let {
                val adapter = PersonalIndexFeedListAdapter(it)
                // 设置列表
                viewBinding?.rcvPersonalIndexFeedList?.adapter = adapter
                // Item clicks, including the trailing add button, go to openFeed.
                adapter.setOnItemClickListener { item, position, type -> openFeed(item, position, type) }
            }
        }

        // This is the bean's own list, and the add step below changes it in place.
        val feeds = data.feeds

        // 判定是否需要加添加动态按钮
        if(feeds.isNotEmpty() && isSelfProfile && feeds.size != 5){
            // A zero-filled bean is appended as the add button, because openFeed opens the publish
            // screen for items whose feedId and feedType are both 0. Only on one's own profile
            // with a non-empty list: 3 feeds become 4 items, exactly 5 get no button, and an empty
            // list gets none because the empty group is shown instead.
            feeds.add(PersonalIndexFeedDataBean(0,0, 0,""))
        }

        (viewBinding?.rcvPersonalIndexFeedList?.adapter as? PersonalIndexFeedListAdapter)?.setData(feeds)

        // The list can only be empty here if it came in empty, because the add button is never
        // appended to an empty list.
        if(feeds.isEmpty()){
            viewBinding?.rcvPersonalIndexFeedList?.visibility = View.GONE
            viewBinding?.gpPersonalIndexFeedEmpty?.visibility = View.VISIBLE
            if(isSelfProfile){
                viewBinding?.tvPersonalIndexFeedEmptyAddFeed?.visibility = View.VISIBLE
                viewBinding?.tvPersonalIndexFeedEmptyTitle?.text = "你还没有发布过图片动态噢…"
            }else{
                viewBinding?.tvPersonalIndexFeedEmptyTitle?.text = "TA还没有发布动态噢…"
            }
        }else{
            viewBinding?.rcvPersonalIndexFeedList?.visibility = View.VISIBLE
            viewBinding?.gpPersonalIndexFeedEmpty?.visibility = View.GONE
            viewBinding?.tvPersonalIndexFeedEmptyAddFeed?.visibility = View.GONE
            // The count comes from data.count, not feeds.size, so the appended add button does not
            // raise the number.
            viewBinding?.tvPersonalIndexUserInfoFeedTitleCount?.text = "（${data.count}）"
        }
    }

    /**
     * 展示功能列表
     */
    override fun showFeatureList(data: List<UserCenterMainFeatureBean>) {
        // A new adapter is built on every call, and only while a context and the menu list view
        // both exist; the incoming list is copied into a new ArrayList.
        if (context != null && viewBinding?.rcvPersonalIndexMenuList != null){
            val mAdapter = PersonalIndexFeatureListAdapter()
            mAdapter.setOnItemClickListener(BaseRecycleViewAdapter.OnItemClickListener<UserCenterMainFeatureBean> { data, position, type ->
                jumpToFeature(data,position,type)
            })
            mAdapter.setData(java.util.ArrayList(data))
            viewBinding?.rcvPersonalIndexMenuList!!.setAdapter(mAdapter)
        }
    }


    /**
     * Bundle.getString returns null when the key is absent or holds a non-String value, so uid is
     * null in both cases.
     */
    override fun initData(arguments: Bundle?) {
        uid = arguments?.getString("uid")
        refreshHeader()
    }

    /**
     * Each of these five views uses this fragment as its click listener, and onClick tells them
     * apart by id.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.clPersonalIndexListLeft?.setOnClickListener(this)
        viewBinding?.clPersonalIndexListRight?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexFeedEmptyAddFeed?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoFeedLookAll?.setOnClickListener(this)
        viewBinding?.tvPersonalIndexUserInfoHonorLookAll?.setOnClickListener(this)
    }

    /**
     * 页面跳转
     */
    private fun jumpToFeature(data: UserCenterMainFeatureBean?,position: Int,type: Int){
        // Position and type are not used. Both data and uid are asserted non-null, so a feature
        // click with no uid throws NullPointerException.
        PersonalFeatureJumpUtils.jumpActivityByType(data!!,requireActivity(),uid!!.toLong())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The left row is the one showGiftSendRankList fills; refreshPage opens the gift
            // ranking screen for it.
            com.fenvador.zhiboapp.R.id.cl_personal_index_list_left -> refreshPage()

            // The right row is the one showGiftRankList fills.
            com.fenvador.zhiboapp.R.id.cl_personal_index_list_right -> {
                // 跳转到排行榜页面
                val bundle = Bundle()
                uid?.let {
                    bundle.putLong("user_id", it.toLong())
                }
                activity?.let {
                    CavsRankingActivity.start(it, bundle)
                }
            }

            com.fenvador.zhiboapp.R.id.tv_personal_index_feed_empty_add_feed -> {
                PublishFeedActivity.start(activity)
            }

            com.fenvador.zhiboapp.R.id.tv_personal_index_user_info_feed_look_all -> {
                // With a null uid nothing opens.
                uid?.toLong()?.let { NewPersonalFeedListActivity.start(requireActivity(), it) }
            }

            // The honour wall opens even with a null uid, and it gets an empty bundle; the key
            // here is "userId", not the "user_id" used by the ranking screens.
            com.fenvador.zhiboapp.R.id.tv_personal_index_user_info_honor_look_all -> {
                val params = Bundle()
                uid?.let {
                    params.putLong("userId", it.toLong())
                }
                OthersHonorWallActivity.start(requireActivity(), params)
            }

        }
    }

    private fun openFeed(data: Any?, position: Int, type: Int){
        // The unchecked cast throws ClassCastException if the adapter ever passes something other
        // than a PersonalIndexFeedDataBean.
        val item: PersonalIndexFeedDataBean = data as PersonalIndexFeedDataBean

        // Zero feedId together with zero feedType marks the add button appended in showFeedList.
        if(item?.feedId == 0L && item?.feedType == 0){
            PublishFeedActivity.start(activity)
        }else{
            var feedId = item?.feedId!!
            var newId = item?.publisherId!!
            // The publisher id is passed before the feed id.
            NewFeedDetailsActivity.start(requireActivity(),newId ,feedId)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showHonorList(data: PersonalIndexHonorListDataBean) {
        // 荣誉列表
        if(viewBinding?.rcvPersonalIndexHonorList?.adapter == null){
            // Six columns and, unlike the feed grid, no item click listener.
            viewBinding?.rcvPersonalIndexHonorList?.layoutManager = GridLayoutManager(activity, 6)
            activity?.let {
                val adapter = PersonalIndexHonorListAdapter(it)
                // 设置列表
                viewBinding?.rcvPersonalIndexHonorList?.adapter = adapter
            }
        }

        (viewBinding?.rcvPersonalIndexHonorList?.adapter as? PersonalIndexHonorListAdapter)?.setData(data.data)

        // Covers both a null list and an empty one.
        if(data.data.isNullOrEmpty()){
            viewBinding?.rcvPersonalIndexHonorList?.visibility = View.GONE
            viewBinding?.gpPersonalIndexHonorEmpty?.visibility = View.VISIBLE
            if(isSelfProfile){
                viewBinding?.tvPersonalIndexHonorEmptyTitle?.text = "积极参加活动可以获得荣誉🏆噢～"
            }else{
                viewBinding?.tvPersonalIndexHonorEmptyTitle?.text = "TA还没有获得任何荣誉…"
            }
        }else{
            // The count shown is data.count from the response.
            viewBinding?.tvPersonalIndexUserInfoFeedHonorCount?.text = "（${data.count}）"
        }
    }

    /**
     * Fills the three left avatars from up to the first three URLs. On one's own profile every
     * slot is first reset to the default drawable, so with 2 URLs slots 1 and 2 load from the
     * network and slot 3 keeps the default; on another user's profile, slots with no URL keep
     * whatever image they already had.
     */
    override fun showGiftSendRankList(data: PersonalIndexGiftSendUidRankListDataBean) {
        // 自己的主页先显示默认头像
        if(isSelfProfile){
            viewBinding?.ivPersonalIndexListLeft01?.setImageResource(R.drawable.icon_personal_index_list_avatar_02)
            viewBinding?.ivPersonalIndexListLeft02?.setImageResource(R.drawable.icon_personal_index_list_avatar_02)
            viewBinding?.ivPersonalIndexListLeft03?.setImageResource(R.drawable.icon_personal_index_list_avatar_02)
        }

        // 头像加载逻辑 替换自定义的头像资源
        if(data.userUrls.isNotEmpty()){
            if(data.userUrls.isNotEmpty()){
                // Each avatar is cropped to a circle with a white border of width 2, and the
                // binding is asserted non-null.
                Glide.with(this).load(data.userUrls[0]).transform(GlideCircleWithBorderTransform(2, Color.WHITE)).into(viewBinding?.ivPersonalIndexListLeft01!!)
            }

            if(data.userUrls.size > 1) {
                Glide.with(this).load(data.userUrls[1]).transform(GlideCircleWithBorderTransform(2, Color.WHITE)).into(viewBinding?.ivPersonalIndexListLeft02!!)
            }

            if(data.userUrls.size > 2){
                Glide.with(this).load(data.userUrls[2]).transform(GlideCircleWithBorderTransform(2, Color.WHITE)).into(viewBinding?.ivPersonalIndexListLeft03!!)
            }
        }
    }

    /**
     * Same scheme as showGiftSendRankList, but it fills the three right avatars, the row whose
     * click opens CavsRankingActivity.
     */
    override fun showGiftRankList(data: PersonalIndexGiftSendUidRankListDataBean) {
        // 自己的主页先显示默认头像
        if(isSelfProfile){
            viewBinding?.ivPersonalIndexListRight01?.setImageResource(R.drawable.icon_personal_index_list_avatar_02)
            viewBinding?.ivPersonalIndexListRight02?.setImageResource(R.drawable.icon_personal_index_list_avatar_02)
            viewBinding?.ivPersonalIndexListRight03?.setImageResource(R.drawable.icon_personal_index_list_avatar_02)
        }

        // 头像加载逻辑 替换自定义的头像资源
        if(data.userUrls.isNotEmpty()){
            if(data.userUrls.isNotEmpty()){
                Glide.with(this).load(data.userUrls[0]).transform(GlideCircleWithBorderTransform(2, Color.WHITE)).into(viewBinding?.ivPersonalIndexListRight01!!)
            }
            if(data.userUrls.size > 1) {
                Glide.with(this).load(data.userUrls[1]).transform(GlideCircleWithBorderTransform(2, Color.WHITE)).into(viewBinding?.ivPersonalIndexListRight02!!)
            }
            if(data.userUrls.size > 2) {
                Glide.with(this).load(data.userUrls[2]).transform(GlideCircleWithBorderTransform(2, Color.WHITE)).into(viewBinding?.ivPersonalIndexListRight03!!)
            }
        }
    }
}
