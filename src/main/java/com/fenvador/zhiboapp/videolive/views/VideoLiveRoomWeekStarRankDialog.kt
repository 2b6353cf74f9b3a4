/*
 * Shows the week-star gift ranking of one anchor in a dialog of fixed height. initData takes
 * hostId from the arguments and then requests the ranking. A successful, error-free response fills
 * the title and the list through showRankData, while a failed request leaves the dialog unchanged.
 * The rules link opens a nested description dialog for readmeUrl, and the response may replace
 * that URL before the link is tapped.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomWeekStarRankBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLIveWeekStarRankAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveRoomWeekStarRankBean
import com.fenvador.zhiboapp.videolive.beans.LiveRoomWeekStarRankDataBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp

/**
 * 周星排行榜
 */
class VideoLiveRoomWeekStarRankDialog(
    var hostId: Long
) : BaseDialogFragment<DialogVideoLiveRoomWeekStarRankBinding, NullPresenter>(),
    View.OnClickListener {

    /**
     * The system re-creates a restored dialog (after a rotation or a process restore) through this
     * constructor; initData then reads the anchor back from the arguments.
     */
    constructor() : this(0)

    init {
        // Keeps hostId in the arguments, so an instance re-created through the no-arg constructor
        // still reaches the same anchor.
        arguments = Bundle().apply { putLong("hostId", hostId) }
    }

    /**
     * Default rules page, used until a response brings a non-empty readmeUrl.
     */
    var readmeUrl:String = "https://app.example/readme/zxReadme.html"

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomWeekStarRankBinding {
        return DialogVideoLiveRoomWeekStarRankBinding.inflate(layoutInflater)
    }

    override fun getHeightValue(): Int = dp(380)

    override fun initData(savedInstanceState: Bundle?) {
        // Reads back the id stored by init or restored by the fragment manager; a missing key
        // gives 0.
        hostId = requireArguments().getLong("hostId")
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        loadWeekStarRank()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.descImage?.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    fun showRankData(bean: LiveRoomWeekStarRankDataBean) {

        if (!TextUtils.isEmpty(bean.readmeUrl)) {
            readmeUrl = bean.readmeUrl
        }

        // The title is the anchor's nickname followed by a fixed suffix.
        viewBinding?.title?.text = "${bean.playerNickname}的周星礼物"
        // The response may arrive after the fragment is detached; the list is not built then.
        val ctx = context ?: return
        val adapter = VideoLIveWeekStarRankAdapter(ctx)
        adapter.setData(bean.gifts)
        viewBinding?.rankList?.layoutManager = LinearLayoutManager(ctx)
        viewBinding?.rankList?.adapter = adapter
    }

    private fun loadWeekStarRank(){
        VideoLiveHomeNetUtils.getLiveRoomWeekStarPlayerList(
            hostId,
            object : CommonResponseListener<LiveRoomWeekStarRankBean>() {
                override fun onSuccess(successOb: LiveRoomWeekStarRankBean?, result: String) {
                    // Only a non-null response that ResponseUtils reports as error-free is shown.
                    if ((ResponseUtils.getInstance().isNoError(successOb)) && successOb != null) {
                        showRankData(successOb.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {

                }
            }
        )
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_video_live_room_week_star_desc-> {
                showRuleDescDialog()
            }
        }
    }

    /**
     * 显示规则说明dialog
     */
    private fun showRuleDescDialog(){
        // Shown on the child fragment manager, so the description dialog belongs to this one, and
        // showNow commits it at once. Its height of 380 matches this dialog's dp(380).
        VideoLiveRoomWeekStarDescDialog(
            readmeUrl,
            "玩法说明",
            380
        ).showNow(childFragmentManager, "VideoLiveRoomWeekStarDescDialog")
    }

    override fun getContentLayout(): Int = R.layout.dialog_video_live_room_week_star_rank
    override fun getDialogDimAmount(): Float = 0.1f
    override fun getWidthRatio(): Float = 0.toFloat()
    override fun getHeightRatio(): Float = 0.toFloat()
    override fun isUserHeightRatio(): Boolean = false
    override fun isUseMultiLayerLayout(): Boolean = false
}
