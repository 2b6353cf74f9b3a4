/*
 * Shows a list of voice live rooms fetched from the server and opens the room a user taps.
 * initData requests the room list, and only a response that ResponseUtils reports as error-free
 * reaches initListData2View. That method installs a linear layout manager and a VoiceListAdapter
 * whose click listener forwards to onRoomItemClick. Each row holder writes the room name and id
 * into a label and loads the room background with Glide. The failure callback does nothing.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveListBinding
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceListDataRoomInfoBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveListActivity : BaseViewBindingActivity<ActivityVoiceLiveListBinding?, NullPresenter?>() {
    companion object {
        private fun onRoomItemClick(
            activity: VoiceLiveListActivity,
            data: Any?,
            position: Int,
            clickType: Int
        ) {
            // The click data is cast without a check, so the adapter must pass the row's
            // VoiceListDataRoomInfoBean; position and clickType are not used here.
            val item = data as VoiceListDataRoomInfoBean
            // A liveType of 6 goes to the game board room; every other value is passed on to
            // startRoomActivity together with -1 as its last argument.
            if (item.liveType == 6) {
                //玩游戏的直播间
                GameBoardVoiceLiveRoomActivity.launch(
                    activity,
                    item.roomId,
                    item.liveType
                )
            } else {
                BaseVoiceLiveRoomActivity.Companion.startRoomActivity(
                    item.liveType,
                    activity,
                    item.roomId,
                    -1
                )
            }
        }
    }

    /**
     * Builds a new adapter on every call, replacing whatever adapter the list had before; the
     * list, even if null, is handed to the adapter as is.
     */
    internal fun initListData2View(roomInfoList: List<VoiceListDataRoomInfoBean?>?) {
        // LinearLayoutManager defaults to a vertical list, so rooms stack top to bottom.
        getViewBinding()?.listView?.setLayoutManager(LinearLayoutManager(this))
        getViewBinding()?.listView?.let {
            val adapter = VoiceListAdapter(this)
            adapter.data = roomInfoList
            adapter.setOnItemClickListener { data, position, clickType ->
                onRoomItemClick(
                    this@VoiceLiveListActivity,
                    data,
                    position,
                    clickType
                )
            }
            it.adapter = adapter
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveListBinding {
        return ActivityVoiceLiveListBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // The listener runs when the request completes; the list is filled only when isNoError
        // accepts the response.
        VoiceLiveRoomNetUtils.getRoomList(object : CommonResponseListener<VoiceListBean?>() {
            override fun onSuccess(successOb: VoiceListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    initListData2View(successOb!!.data.roomInfoList)
                }
            }

            // Failures are dropped, so no error is shown to the user.
            override fun onFailure(failureObj: Any?) {}
        })
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("语音房列表")
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_voice_live_list
    }

    inner class VoiceListAdapter(context: Context) :
        BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomListBinding, VoiceListDataRoomInfoBean?, VoiceListAdapter.MyHolder?>(
            context
        ) {

        override fun inflateViewBinding(
            inflater: LayoutInflater?,
            parent: ViewGroup?
        ): ItemVoiceLiveRoomListBinding {
            // Inflated without a parent; the RecyclerView attaches the row view itself.
            return ItemVoiceLiveRoomListBinding.inflate(
                inflater!!
            )
        }

        override fun onCreateDefaultViewHolder(
            viewBinding: ItemVoiceLiveRoomListBinding?,
            viewType: Int
        ): MyHolder {
            return MyHolder(viewBinding)
        }

        override fun getItemLayout(viewType: Int): Int {
            return R.layout.item_voice_live_room_list
        }


        inner class MyHolder(viewBiding: ItemVoiceLiveRoomListBinding?) : BaseViewHolder<ItemVoiceLiveRoomListBinding>(viewBiding) {

            override fun setData2View(position: Int) {
                super.setData2View(position)
                // Reads the adapter's item for this position, cast to the room bean.
                val item = getItem(position) as VoiceListDataRoomInfoBean
                // The label puts the name before the id, so roomName "Chat" with roomId 12 shows
                // the name label with Chat, two spaces, then the id label with 12.
                getViewBiding()?.tvRoomInfo?.let {
                    //直播间id和名字
                    it.text = "直播间名字: ${item.roomName}" + "  直播间Id: ${item.roomId}"
                }
                // The background is center-cropped to fill the image view, and the view must exist
                // in the row binding or the !! throws.
                Glide.with(context).load(item.background).centerCrop().into(
                    getViewBiding()?.ivRoomBackground!!
                )
            }
        }

    }
}
