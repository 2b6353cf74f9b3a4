/*
 * Shows who a gift in a voice live room will go to: an empty-seat placeholder, a single recipient
 * with info and follow buttons, or a horizontal list of recipients with a select-all toggle.
 * setData decides which of these views to show and fills two id lists: list holds the currently
 * selected user ids and listDataForSelected holds every candidate id. The select-all toggle and
 * the adapter's selection callback keep both lists and the toggle's style in step, then report
 * list through the result listener. Both lateinit listeners must be set before any click or
 * selection change, or access throws UninitializedPropertyAccessException.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomGiftTopAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftUserInfoBean
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomGiftTopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    /**
     * Container for the empty and single-recipient cases; setData always shows exactly one of
     * clContent and llContent.
     */
    private var clContent: ConstraintLayout? = null
    /**
     * Container for the multi-recipient list and the select-all toggle.
     */
    private var llContent: LinearLayout? = null
    private var nameTextView: TextView? = null
    private var headImageView: ImageView? = null
    /**
     * Select-all toggle; its background and text colour mark whether every candidate is selected.
     */
    var tvVoiceLiveRoomGiftTopLayoutWholeWheat: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var careTextView: TextView? = null
    private var infoTextView: TextView? = null
    private var adapter: VoiceLiveRoomGiftTopAdapter? = null

    /**
     * Follow state of the single recipient. setData copies it from the bean, a successful
     * changeRelation sets it to 0 or 1, and onClick reads it; both 0 and 2 are treated as not
     * followed.
     */
    var relation = 0

    private var all = false

    /**
     * Selected user ids as strings. In single mode it holds exactly the one recipient, which
     * onClick reads as list[0]. After an adapter callback this field refers to the list the
     * adapter passed in, so later clear and addAll calls act on that instance.
     */
    var list = ArrayList<String>()
    /**
     * Every candidate id in multi mode, in listData order; full selection is detected by comparing
     * its size with the size of list.
     */
    var listDataForSelected = ArrayList<String>()

    init {
        // Children must be inflated before initViews can find them by id.
        inflate(context, R.layout.voice_live_gift_top_layout, this)

        initViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        clContent = findViewById(R.id.cl_voice_live_room_gift_top_layout)
        llContent = findViewById(R.id.ll_voice_live_room_gift_top_layout)
        nameTextView = findViewById(R.id.tv_voice_live_room_gift_top_layout_name)
        headImageView = findViewById(R.id.iv_voice_live_room_gift_top_layout)
        tvVoiceLiveRoomGiftTopLayoutWholeWheat = findViewById(R.id.tv_voice_live_room_gift_top_layout_whole_wheat)
        recyclerView = findViewById(R.id.rcv_voice_live_room_gift_top_layout)
        careTextView = findViewById(R.id.tv_voice_live_room_gift_top_top_layout_care)
        infoTextView = findViewById(R.id.tv_voice_live_room_gift_top_layout_info)

        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = VoiceLiveRoomGiftTopAdapter(context)
        recyclerView?.adapter = adapter
        adapter?.bindItemClickListener(object : VoiceLiveRoomGiftTopAdapter.VoiceLiveRoomGiftTopItemClickListener {
            // The style is chosen only by size equality, e.g. 3 of 3 candidates selected gives the
            // selected style and 2 of 3 the default one; this path does not update
            // adapter.selectMode.
            override fun onSelectListChanged(selectList: ArrayList<String>) {
                list = selectList
                if (list.size == listDataForSelected.size) {
                    tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_select)
                    tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_6A451A))
                } else {
                    tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_default)
                    tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FFE403))
                }
                onVoiceLiveRoomGiftTopLayoutResultListener.onResultChanged(list)
            }
        })

        // Select mode: 1 = none selected, 2 = partly selected, 3 = all selected
        tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setOnClickListener {
            // Modes 1 and 2 both go to 3 and select every candidate, and mode 3 goes back to 1
            // with nothing selected. Example: 2 of 4 selected (mode 2), one tap selects all 4
            // (mode 3), and a second tap clears the selection (mode 1).
            if (adapter != null) {
                if (adapter?.selectMode!! == 1) {
                    adapter?.selectMode = 3
                    tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_select)
                    tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_6A451A))

                    list.clear()
                    list.addAll(listDataForSelected)
                    adapter?.setSelectList1(list)
                } else {
                    if (adapter?.selectMode!! == 2) {
                        adapter?.selectMode = 3
                        tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_select)
                        tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_6A451A))

                        list.clear()
                        list.addAll(listDataForSelected)
                        adapter?.setSelectList1(list)
                    } else {
                        adapter?.selectMode = 1
                        tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_default)
                        tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FFE403))

                        list.clear()
                        adapter?.setSelectList1(list)
                    }
                }
                // A full refresh is needed because setSelectList1 alone replaces the selection for
                // every row.
                adapter?.notifyDataSetChanged()
                onVoiceLiveRoomGiftTopLayoutResultListener.onResultChanged(list)
            }
        }

        infoTextView?.setOnClickListener(this)
        careTextView?.setOnClickListener(this)
    }

    /**
     * Shows a progress dialog, then asks updateFollow to follow when relation is 1 and to unfollow
     * otherwise. The dialog is dismissed on success and on failure, and the views change only when
     * the response has no error. The relation parameter shadows the field, hence this@ for the
     * assignment.
     */
    fun changeRelation(userId: Long, relation: Int) {
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        MineNetUtils.updateFollow(1, 0, userId, relation == 1, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // A relation other than 0 or 1 changes no view and no state.
                    when(relation) {
                        0 -> {
                            careTextView?.text = "关注"
                            this@VoiceLiveRoomGiftTopLayout.relation = 0
                        }

                        1 -> {
                            careTextView?.text = "已关注"
                            this@VoiceLiveRoomGiftTopLayout.relation = 1
                            // Once followed, the follow button is hidden, so it cannot be tapped
                            // again until setData runs.
                            careTextView?.visibility = GONE
                        }
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    fun isAll(): Boolean {
        return all
    }

    fun setAll(all: Boolean) {
        this.all = all
    }

    @SuppressLint("SetTextI18n")
    fun setData(listData: ArrayList<VoiceLiveRoomSendGiftUserInfoBean>, singleAll: Boolean, selectedGiftUserInfoList: ArrayList<Long>) {
        list.clear()
        listDataForSelected.clear()
        if (listData.size == 0) {
            clContent?.visibility = VISIBLE
            llContent?.visibility = GONE
            nameTextView?.text = "当前麦上无人，主持人正在加速赶来..."
            // With list left empty, the info and follow buttons are hidden so onClick cannot read
            // list[0].
            infoTextView?.visibility = GONE
            careTextView?.visibility = GONE
            headImageView?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_live_room_empty_head)
        } else if (listData.size == 1 && !singleAll) {
            clContent?.visibility = VISIBLE
            llContent?.visibility = GONE
            nameTextView?.text = "送给：" + listData[0].userName
            Glide.with(context).load(listData[0].userHeadUrl).circleCrop().into(headImageView!!)
            // onClick depends on this single id being at index 0.
            list.add(listData[0].userId)
            infoTextView?.visibility = VISIBLE
            // The recipient's id is compared with the current user's uid as a string; INVISIBLE
            // keeps the button's space in the layout.
            if (listData[0].userId == UserManager.getUserInfo().uid.toString()) {
                careTextView?.visibility = INVISIBLE
            } else {
                careTextView?.visibility = VISIBLE
            }
            // Relation 0 or 2 shows the follow label; any other value sets GONE, which overrides
            // the visibility set above.
            if (listData[0].relation == 0 || listData[0].relation == 2) {
                careTextView?.text = "关注"
            } else {
                careTextView?.visibility = GONE
            }
            relation = listData[0].relation
        } else {
            // With no preselection, every supporter starts selected.
            if (selectedGiftUserInfoList.size == 0) {
                listData.forEachIndexed { _, bean ->
                    listDataForSelected.add(bean.userId)
                    if (bean.supporter) {
                        list.add(bean.userId)
                    }
                }
            } else {
                // Candidates whose id appears in selectedGiftUserInfoList are selected, matched by
                // string comparison. If none match, supporters are used instead. Example:
                // candidates A, B, C with [B] selects only B, while [X] falls back to the
                // supporters. A duplicate id in selectedGiftUserInfoList adds that candidate
                // twice, which also counts in the size comparison below.
                var isSupport = false
                listData.forEachIndexed { index, bean ->
                    listDataForSelected.add(bean.userId)
                    selectedGiftUserInfoList.forEachIndexed { _, id ->
                        if (listData[index].userId == id.toString()) {
                            list.add(listData[index].userId)
                            isSupport = true
                        }
                    }
                }
                if (!isSupport) {
                    listData.forEachIndexed { _, bean ->
                        if (bean.supporter) {
                            list.add(bean.userId)
                        }
                    }
                }
            }
            // Mode 3 only when every candidate is selected. Otherwise mode 2, even when nothing is
            // selected, so for 0 of 3 the first toggle tap selects all.
            if (list.size == listDataForSelected.size) {
                adapter?.selectMode = 3
                tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_select)
                tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_6A451A))
            } else {
                adapter?.selectMode = 2
                tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_voice_live_room_whole_wheat_default)
                tvVoiceLiveRoomGiftTopLayoutWholeWheat?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FFE403))
            }

            // The selection is handed over before addData so the rows can show it when they bind.
            adapter?.setSelectList1(list)
            clContent?.visibility = GONE
            llContent?.visibility = VISIBLE
            adapter?.addData(listData)
        }
    }

    interface OnVoiceLiveRoomGiftTopLayoutResultListener {
        fun onResultChanged(list: ArrayList<String>)
    }

    /**
     * Called on every selection change, whether it comes from the toggle or from the adapter.
     */
    lateinit var onVoiceLiveRoomGiftTopLayoutResultListener: OnVoiceLiveRoomGiftTopLayoutResultListener

    fun setOnVoiceLiveRoomGiftTopLayoutResult(onVoiceLiveRoomGiftTopLayoutResultListener: OnVoiceLiveRoomGiftTopLayoutResultListener) {
        this.onVoiceLiveRoomGiftTopLayoutResultListener = onVoiceLiveRoomGiftTopLayoutResultListener
    }

    interface OnGiftTopClickListener {
        fun onGiftTopClick(type: Int, userId: String, relation: Int)
    }

    /**
     * Receives info clicks from the single-recipient card.
     */
    lateinit var onGiftTopClickListener: OnGiftTopClickListener

    fun setOnGiftTopClickListeners(onGiftTopClickListener: OnGiftTopClickListener) {
        this.onGiftTopClickListener = onGiftTopClickListener
    }

    /**
     * The info button reports type 1 with the single recipient's id and relation. The follow
     * button unfollows when relation is 1 and follows for any other value; list[0] must be a
     * numeric string, or toLong throws NumberFormatException.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_voice_live_room_gift_top_layout_info -> {
                onGiftTopClickListener.onGiftTopClick(1, list[0], relation)
            }
            R.id.tv_voice_live_room_gift_top_top_layout_care -> {
                if (relation == 0 || relation == 2) {
                    changeRelation(list[0].toLong(), 1)
                } else {
                    changeRelation(list[0].toLong(), 0)
                }
            }
        }
    }
}
