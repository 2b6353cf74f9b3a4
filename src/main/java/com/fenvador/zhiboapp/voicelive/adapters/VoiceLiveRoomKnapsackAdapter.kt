/*
 * Fills grid rows from a list of CategoryData items, and the constructor's categoryId picks one of
 * three row layouts. Category 1 shows image, mark image, price, counts and a resource-status
 * spinner, category 2 shows a "have/exchange" count, and category 3 shows a single count. Each
 * category has its own selection list, which is handed in by the caller and changed in place on
 * click, so both sides share it. For category 1 rows with giftHaveDynamic equal to 1, binding also
 * reads and writes the ObjectBox GiftResourceEntryBean record and may queue work through
 * FileDownLoadUtils.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.live.giftanim.allGiftFileController.AutoRotateImageView
import com.fenvador.zhiboapp.voicelive.beans.CategoryData
import com.fenvador.zhiboapp.work.utils.FileDownLoadUtils

/**
 * Only the selection list that matches categoryId is read or changed. The other two may be null
 * and are never touched in that case.
 */
class VoiceLiveRoomKnapsackAdapter(
        context: Context,
        giftList: ArrayList<CategoryData>,
        selectedKnapsackGiftIdList: ArrayList<CategoryData>?,
        selectedKnapsackFragmentIdList: ArrayList<CategoryData>?,
        selectedKnapsackGameIdList: ArrayList<CategoryData>?,
        private var categoryId: Int,
) : BaseAdapter() {

    /**
     * Backs getCount, getItem and getView. It starts from the non-null constructor list and is
     * never reassigned here.
     */
    private var gifts: ArrayList<CategoryData>? = giftList
    private var context: Context? = context
    /**
     * These fields hold the caller's own list objects, not copies. The clear and add calls in the
     * click handler therefore change lists the caller also holds, and that shared state is how the
     * selection leaves this adapter.
     */
    private var selectedGiftList = selectedKnapsackGiftIdList
    private var selectedFragmentList = selectedKnapsackFragmentIdList
    private var selectedGameList = selectedKnapsackGameIdList

    /**
     * Returns the live backing list, so a caller that edits it must call refresh or
     * notifyDataSetChanged before the grid shows the change.
     */
    fun getGifts(): ArrayList<CategoryData> {
        return gifts!!
    }

    /**
     * Notified only by category 1 clicks that change the selection. Categories 2 and 3 never call
     * it.
     */
    private var itemChooseListener: ItemChooselistener? = null

    fun getItemChooseListener(): ItemChooselistener? = itemChooseListener

    fun setItemChooseListener(listener: ItemChooselistener?) {
        itemChooseListener = listener
    }

    /**
     * Does the same as setItemChooseListener but takes a non-null listener.
     */
    fun bindItemChooseListener(listener: ItemChooselistener) {
        itemChooseListener = listener
    }

    interface ItemChooselistener {
        fun onSelectionChanged()
    }

    /**
     * Rebinds every visible row, which also re-runs the ObjectBox checks for category 1 dynamic
     * items.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return gifts?.size!!
    }

    override fun getItem(position: Int): Any {
        return gifts?.get(position)!!
    }

    /**
     * Uses the position as the id, so an id follows the slot, not the item, when the list is
     * reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: VoiceLiveRoomKnapsackViewHolder

        if (convertView == null) {
            // Inflating with a null parent drops the layout params of the item's root element,
            // which is why the InflateParams lint check is suppressed.
            view = LayoutInflater.from(context).inflate(R.layout.item_voice_live_room_knapsack, null)
            holder = VoiceLiveRoomKnapsackViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as VoiceLiveRoomKnapsackViewHolder
            view = convertView
        }

        // data is captured here and used later by the click listener, so each listener refers to
        // the item bound at this position.
        val data = gifts?.get(position)
        // An unmatched categoryId skips all binding, and the recycled row keeps whatever it last
        // showed.
        when (categoryId) {
            1 -> {
                if (gifts?.get(position) != null && gifts?.get(position)!!.img != null) {
                    Glide.with(context!!).load(gifts!![position].img).into(holder.getKnapsackImage()!!)
                }
                /* 背包类型 */
                holder.getGiftCount()?.visibility = View.VISIBLE
                holder.getFragmentCount()?.visibility = View.GONE
                holder.getGameCountLayout()?.visibility = View.GONE
                /* 判断连赠标识 */
                if (gifts!![position].giftMultiple > 0) {
                    holder.getGiftLianImage()?.visibility = View.VISIBLE
                } else {
                    holder.getGiftLianImage()?.visibility = View.GONE
                }
                if (gifts?.get(position)?.giftMarkImg != null) {
                    Glide.with(context!!).load(gifts!![position].giftMarkImg).into(holder.getGiftLeftImage()!!)
                }
                /* 如果选中 */
                if (ListUtils.isEmpty(selectedGiftList)) {
                    holder.getRootLayout()?.setBackgroundResource(0)
                } else if (selectedGiftList!![0].id == data?.id) {
                    holder.getRootLayout()?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_1affffff_6)
                } else {
                    holder.getRootLayout()?.setBackgroundResource(0)
                }
                holder.getGiftName()?.text = data?.name
                // Dynamic items keep their status in a local GiftResourceEntryBean looked up by
                // giftResourceId. Each bind compares it with the server fields on data to decide
                // whether to show the spinner and whether to queue work.
                if (data?.giftHaveDynamic == 1) {
                    val giftResourceEntryBean = ObjectBox.getGiftResourceByGiftId(data.giftResourceId)
                    if (giftResourceEntryBean != null) {
                        when (giftResourceEntryBean.isDownLoad) {
                            1 -> {
                                // When the stored state is 1 and the versions match, the spinner
                                // and frame are hidden and the download view is tagged -1.
                                if (giftResourceEntryBean.serverVersion == data.giftVersion) {
                                    holder.getDownloadView()?.tag = -1
                                    holder.getDownloadView()?.visibility = View.GONE
                                    holder.getGiftFrame()?.visibility = View.GONE
                                } else {
                                    // On a version mismatch the record is first updated to the new
                                    // version, state 4 and the current graph fields, and it is
                                    // saved before enqueueGift runs. On the next bind of this row,
                                    // the state-4 branch then hides the frame and no second
                                    // request is queued. For example, stored version 3 against
                                    // server version 4 leads to saving version 4 with state 4, and
                                    // the next bind hides the frame. The !! calls throw if
                                    // giftVersion, giftDynamicGraph or giftDynamicGraphHex is
                                    // null.
                                    giftResourceEntryBean.serverVersion = data.giftVersion!!
                                    giftResourceEntryBean.isDownLoad = 4
                                    if (giftResourceEntryBean.dynamicGraph != data.giftDynamicGraph) {
                                        giftResourceEntryBean.dynamicGraph = data.giftDynamicGraph!!
                                    }
                                    if (giftResourceEntryBean.dynamicGraphHex != data.giftDynamicGraphHex) {
                                        giftResourceEntryBean.dynamicGraphHex = data.giftDynamicGraphHex!!
                                    }
                                    ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(giftResourceEntryBean)
                                    holder.getDownloadView()?.visibility = View.VISIBLE
                                    holder.getDownloadView()?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.gift_png_downloading)
                                    holder.getDownloadView()?.tag = 1
                                    holder.getDownloadView()?.setAutoRunning(true)
                                    holder.getGiftFrame()?.visibility = View.VISIBLE
                                    FileDownLoadUtils.enqueueGift(data.giftResourceId)
                                }
                            }
                            // State 3 shows the spinning download view tagged 2 but queues
                            // nothing. This is the state written for a record created below.
                            3 -> {
                                holder.getDownloadView()?.visibility = View.VISIBLE
                                holder.getDownloadView()?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.gift_png_downloading)
                                holder.getDownloadView()?.tag = 2
                                holder.getDownloadView()?.setAutoRunning(true)
                                holder.getGiftFrame()?.visibility = View.VISIBLE
                            }
                            // State 4 only hides the frame. It leaves the download view's
                            // visibility and tag as they were, which on a recycled row may come
                            // from another item.
                            4 -> {
                                holder.getGiftFrame()?.visibility = View.GONE
                            }
                            else -> {
                                holder.getDownloadView()?.visibility = View.VISIBLE
                                holder.getDownloadView()?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.gift_png_downloading)
                                holder.getDownloadView()?.tag = 1
                                holder.getDownloadView()?.setAutoRunning(true)
                                holder.getGiftFrame()?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // With no local record, one is created in state 3 from the server fields
                        // and saved, and then the resource is queued. Later binds of this row take
                        // the state-3 branch until something else changes the record. The same !!
                        // non-null requirements apply here.
                        val giftResourceEntryBeanData = GiftResourceEntryBean(
                                giftId = data.giftResourceId,
                                serverVersion = data.giftVersion!!,
                                dynamicGraphHex = data.giftDynamicGraphHex!!,
                                dynamicGraph = data.giftDynamicGraph!!,
                                isDownLoad = 3,
                        )
                        ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(giftResourceEntryBeanData)

                        holder.getDownloadView()?.visibility = View.VISIBLE
                        holder.getDownloadView()?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.gift_png_downloading)
                        holder.getDownloadView()?.tag = 1
                        holder.getDownloadView()?.setAutoRunning(true)
                        holder.getGiftFrame()?.visibility = View.VISIBLE
                        FileDownLoadUtils.enqueueGift(data.giftResourceId)
                    }
                } else {
                    holder.getGiftFrame()?.visibility = View.GONE
                }
                // For giftType 2 the remark text replaces the price and the coupon layout. The
                // count badge appears only when haveCount is positive, for example 5 shows "5" and
                // 0 hides it.
                if (gifts?.get(position)?.giftType == 2) {
                    holder.getFragmentFree()?.visibility = View.VISIBLE
                    holder.getGiftQuanLayout()?.visibility = View.GONE
                    holder.getGiftCount()?.visibility = View.GONE
                    if (gifts!![position].haveCount > 0) {
                        holder.getNumText()?.visibility = View.VISIBLE
                        holder.getNumText()?.text = gifts!![position].haveCount.toString()
                    } else {
                        holder.getNumText()?.visibility = View.GONE
                    }
                    holder.getFragmentFree()?.text = gifts?.get(position)?.giftRemark
                } else {
                    holder.getFragmentFree()?.visibility = View.GONE
                    // Other types always show the price. With haveCount 0, the count text becomes
                    // "0" but its visibility is left as it was.
                    if (gifts!![position].haveCount > 0) {
                        holder.getGiftCount()?.visibility = View.VISIBLE
                        holder.getGiftCount()?.text = gifts!![position].giftPrice.toString()
                        holder.getNumText()?.visibility = View.VISIBLE
                        holder.getNumText()?.text = gifts!![position].haveCount.toString()
                    } else {
                        holder.getGiftQuanLayout()?.visibility = View.GONE
                        holder.getGiftCount()?.visibility = View.VISIBLE
                        holder.getGiftCount()?.text = gifts!![position].giftPrice.toString()
                        holder.getNumText()?.text = "0"
                    }
                }
            }
            // Category 2 hides the category 1 and 3 counters and shows one "have/exchange" string.
            // For example, haveCount 3 and chipExchangeCount 10 give "3/10".
            2 -> {
                holder.getNumText()?.visibility = View.GONE
                holder.getGiftCount()?.visibility = View.GONE
                holder.getFragmentCount()?.visibility = View.VISIBLE
                holder.getGameCountLayout()?.visibility = View.GONE
                if (data?.img != null) {
                    Glide.with(context!!).load(data.img).into(holder.getKnapsackImage()!!)
                }
                holder.getGiftName()?.text = data?.name
                // If data were null, both parts would become the text "null" through the safe
                // calls.
                holder.getFragmentCount()?.text = data?.haveCount.toString() + "/" + data?.chipExchangeCount
                /* 如果选中 */
                if (ListUtils.isEmpty(selectedFragmentList)) {
                    holder.getRootLayout()?.setBackgroundResource(0)
                } else if (selectedFragmentList!![0].id == data?.id) {
                    holder.getRootLayout()?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_1affffff_6)
                } else {
                    holder.getRootLayout()?.setBackgroundResource(0)
                }
            }
            // Category 3 shows only the count layout. The !! on data means this branch requires a
            // non-null item at the position.
            3 -> {
                holder.getNumText()?.visibility = View.GONE
                holder.getGiftCount()?.visibility = View.GONE
                holder.getFragmentCount()?.visibility = View.GONE
                holder.getGameCountLayout()?.visibility = View.VISIBLE
                if (data?.img != null) {
                    Glide.with(context!!).load(data.img).into(holder.getKnapsackImage()!!)
                }
                holder.getGiftName()?.text = data?.name
                /* 如果选中 */
                if (ListUtils.isEmpty(selectedGameList)) {
                    holder.getRootLayout()?.setBackgroundResource(0)
                } else if (selectedGameList!![0].id == data?.id) {
                    holder.getRootLayout()?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_1affffff_6)
                } else {
                    holder.getRootLayout()?.setBackgroundResource(0)
                }
                // Displays haveCount as plain digits, for example 7 becomes "7".
                holder.getGameCount()?.text = data!!.haveCount.toString()
            }
        }

        /* 互斥 */
        holder.getRootLayout()?.setOnClickListener {
            when (categoryId) {
                // Clicking the item that is already first in the list leaves the selection as it
                // is and does not notify the listener. Any other click replaces the list contents
                // and calls onSelectionChanged.
                1 -> {
                    /* 已选中的礼物再次点击不重新选择 */
                    if ((ListUtils.isEmpty(selectedGiftList) || selectedGiftList!![0].id == data!!.id)
                            && selectedGiftList!!.size != 0) {
                    } else {
                        selectedGiftList?.clear()
                        selectedGiftList?.add(data!!)
                        itemChooseListener?.onSelectionChanged()
                    }
                }
                // Categories 2 and 3 replace the selection on every click, including repeat clicks
                // on the same item, and they never notify itemChooseListener.
                2 -> {
                    selectedFragmentList?.clear()
                    selectedFragmentList?.add(data!!)
                }
                3 -> {
                    selectedGameList?.clear()
                    selectedGameList?.add(data!!)
                }
                else -> {}
            }
            // Runs after every click, even when nothing changed, so all visible rows redraw their
            // highlight against the updated list's first element.
            notifyDataSetChanged()
        }
        return view
    }

    /**
     * Looks up every child view once, when the row is inflated, so recycled rows skip the
     * findViewById calls. Any view not in the layout stays null, and the adapter's safe calls then
     * skip it.
     */
    inner class VoiceLiveRoomKnapsackViewHolder(view: View) {
        //礼物
        private var giftAnimation: LottieAnimationView? = view.findViewById(R.id.lav_live_gift_item)
        private var giftCount: TextView? = view.findViewById(R.id.tv_item_voice_live_room_gift_count)
        private var rootLayout: ConstraintLayout? = view.findViewById(R.id.csl_item_voice_live_room_gift)
        private var giftFrame: FrameLayout? = view.findViewById(R.id.fl_live_gift_item_frame)
        /**
         * Shows the status spinner. getView stores -1, 1 or 2 in its tag depending on the stored
         * resource state.
         */
        private var downloadView: AutoRotateImageView? = view.findViewById(R.id.av_live_gift_item_download)
        private var knapsackImage: ImageView? = view.findViewById(R.id.iv_item_voice_live_room_knapsack_img)
        private var giftName: TextView? = view.findViewById(R.id.iv_item_voice_live_room_gift_name)
        private var giftLianImage: ImageView? = view.findViewById(R.id.iv_item_voice_live_room_gift_lian)
        private var giftLeftImage: ImageView? = view.findViewById(R.id.iv_item_voice_live_room_gift_left)
        private var giftQuanLayout: RelativeLayout? = view.findViewById(R.id.rl_item_voice_live_room_gift_quan)
        /**
         * Has a getter and setter, but the adapter's binding code never touches it.
         */
        private var couponsText: TextView? = view.findViewById(R.id.tv_live_gift_item_coupons_tx)
        private var numText: TextView? = view.findViewById(R.id.tv_voice_live_room_knapsack_num)
        private var fragmentCount: TextView? = view.findViewById(R.id.tv_item_voice_live_room_fragment_count)
        private var gameCountLayout: LinearLayout? = view.findViewById(R.id.ll_item_voice_live_room_game_count)
        private var gameCount: TextView? = view.findViewById(R.id.tv_item_voice_live_room_game_count)
        private var fragmentFree: TextView? = view.findViewById(R.id.tv_item_voice_live_room_fragment_free)

        fun getDownloadView(): AutoRotateImageView? = downloadView
        fun getRootLayout(): ConstraintLayout? = rootLayout
        fun getGiftFrame(): FrameLayout? = giftFrame
        fun getKnapsackImage(): ImageView? = knapsackImage
        fun getGiftLeftImage(): ImageView? = giftLeftImage
        fun getGiftLianImage(): ImageView? = giftLianImage
        fun getGiftName(): TextView? = giftName
        fun getGiftAnimation(): LottieAnimationView? = giftAnimation
        fun getGameCountLayout(): LinearLayout? = gameCountLayout
        fun getGiftQuanLayout(): RelativeLayout? = giftQuanLayout
        fun getFragmentCount(): TextView? = fragmentCount
        fun getGameCount(): TextView? = gameCount
        fun getFragmentFree(): TextView? = fragmentFree
        fun getNumText(): TextView? = numText
        fun getGiftCount(): TextView? = giftCount
        fun getCouponsText(): TextView? = couponsText

        /**
         * The setters replace the cached references. A replaced view is not attached to the row,
         * so getView would then update that view instead of the one in the row.
         */
        fun setDownloadView(downloadView: AutoRotateImageView?) {
            this.downloadView = downloadView
        }

        fun setRootLayout(rootLayout: ConstraintLayout?) {
            this.rootLayout = rootLayout
        }

        fun setGiftFrame(giftFrame: FrameLayout?) {
            this.giftFrame = giftFrame
        }

        fun setKnapsackImage(knapsackImage: ImageView?) {
            this.knapsackImage = knapsackImage
        }

        fun setGiftName(giftName: TextView?) {
            this.giftName = giftName
        }

        fun setGiftLeftImage(giftLeftImage: ImageView?) {
            this.giftLeftImage = giftLeftImage
        }

        fun setGiftLianImage(giftLianImage: ImageView?) {
            this.giftLianImage = giftLianImage
        }

        fun setGiftAnimation(giftAnimation: LottieAnimationView?) {
            this.giftAnimation = giftAnimation
        }

        fun setGiftCount(giftCount: TextView?) {
            this.giftCount = giftCount
        }

        fun setNumText(numText: TextView?) {
            this.numText = numText
        }

        fun setGameCountLayout(gameCountLayout: LinearLayout?) {
            this.gameCountLayout = gameCountLayout
        }

        fun setCouponsText(couponsText: TextView?) {
            this.couponsText = couponsText
        }

        fun setGiftQuanLayout(giftQuanLayout: RelativeLayout?) {
            this.giftQuanLayout = giftQuanLayout
        }

        fun setFragmentCount(fragmentCount: TextView?) {
            this.fragmentCount = fragmentCount
        }

        fun setGameCount(gameCount: TextView?) {
            this.gameCount = gameCount
        }

        fun setFragmentFree(fragmentFree: TextView?) {
            this.fragmentFree = fragmentFree
        }
    }
}
