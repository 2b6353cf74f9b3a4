/*
 * Binds a list of GiftData into item views for a voice live room gift panel, keeping one view
 * holder per inflated item in the view's tag so recycled views skip the child lookups. For each
 * position, getView loads the images with Glide and highlights the one selected gift, which it
 * finds by comparing with the first element of the caller's selection list. For gifts with a
 * dynamic resource it checks for a local file and then an ObjectBox record to decide whether to
 * show a spinning download indicator and whether to enqueue a download through FileDownLoadUtils.
 * A click on a different gift rewrites the shared selection list in place, redraws every item and
 * then notifies the listener. The caller owns that list, so it sees the new choice without any
 * return value.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.work.utils.FileDownLoadUtils
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists

/**
 * selectedGiftIdList is both read and written here and only its first element counts as the
 * selection; when it is null or empty, no item is highlighted and clicks change nothing.
 */
class VoiceLiveRoomGiftAdapter(
    private val context: Context,
    private val giftList: List<GiftData>,
    private val selectedGiftIdList: ArrayList<GiftData>?
) : BaseAdapter() {
    /**
     * Stays null until setItemChooseListener is called, and the click handler's safe calls then
     * skip the callbacks.
     */
    private var itemChooseListener: ItemChooselistener? = null

    override fun getCount(): Int = giftList.size
    override fun getItem(position: Int): Any = giftList[position]
    /**
     * Ids are plain positions, so the same gift gets a different id if giftList is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val viewHolder: VoiceLiveRoomGiftViewHolder
        val view: View
        // The holder is stored in the tag only on inflation, and the cast in the else branch
        // relies on every recycled view having been created by this branch.
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.item_voice_live_room_knapsack, null)
            viewHolder = VoiceLiveRoomGiftViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as VoiceLiveRoomGiftViewHolder
        }
        val data = giftList[position]

        // Images load only when present; otherwise the view is cleared, so a recycled view does
        // not keep the last item's image when bigImg or markImg is null.
        if (data != null && data.bigImg != null) {
            Glide.with(context).load(data.bigImg).into(viewHolder.knapsackImage!!)
        } else {
            Glide.with(context).clear(viewHolder.knapsackImage!!)
        }
        if (data != null && data.markImg != null) {
            Glide.with(context).load(data.markImg).into(viewHolder.leftImage!!)
        } else {
            Glide.with(context).clear(viewHolder.leftImage!!)
        }

        // Matching is by giftId, not by instance, so the selected entry does not have to be the
        // same object held in giftList.
        var isSelected = false
        if (!ListUtils.isEmpty(selectedGiftIdList) && data != null) {
            isSelected = selectedGiftIdList!![0].giftId == data.giftId
        }
        // The highlight and scale animation are applied on every bind of the selected item,
        // including the rebind after notifyDataSetChanged; resource 0 clears the background, so a
        // recycled view does not keep an old highlight.
        if (isSelected) {
            viewHolder.rootLayout?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_1affffff_6)

            showSelectedGiftAnimal(viewHolder.knapsackImage!!)
        } else {
            viewHolder.rootLayout?.setBackgroundResource(0)
        }
        viewHolder.giftName?.text = data?.giftName

        // Only gifts with haveDynamic == 1 and a non-null dynamicGraph go through the download
        // checks below; all others simply hide the download frame.
        val adaptiveFile = data!!.haveDynamic == 1 && data.dynamicGraph != null
        if (adaptiveFile) {
            val giftId = data.giftId.toString()
            // The extension is everything after the first dot: "a.zip" gives "zip", "a.b.zip"
            // gives "b.zip", and a name with no dot makes indexOf return -1, so the start is 0 and
            // the whole name is used.
            val end = data.dynamicGraph.substring(
                data.dynamicGraph!!.indexOf(".") + 1,
                data.dynamicGraph.length
            )
            val filePath = WorkFileUtils.buildGiftFilePath(giftId, "gifts", end)
            // If a file already exists at the path built from giftId, "gifts" and the extension,
            // the frame is hidden without consulting ObjectBox at all.
            val fileExists = fileExists(filePath!!)
            if (fileExists) {
                //不显示下载按钮
                viewHolder.frameLayout?.visibility = View.GONE
            } else {
                // With no local file, the stored record for giftResourceId decides the display,
                // and its isDownLoad value picks one of the branches below.
                val serGiftEntry = ObjectBox.getGiftResourceByGiftId(data.giftResourceId)
                if (serGiftEntry != null) {
                    when (serGiftEntry.isDownLoad) {
                        1 -> {
                            val version = serGiftEntry.serverVersion
                            // When the stored serverVersion differs from data.version, the record
                            // is moved to isDownLoad 4, given the new version and resource fields,
                            // saved, and a download is enqueued while the indicator spins. Because
                            // 4 is written here, a later bind of the same gift before its file
                            // appears takes the branch that hides the frame.
                            if (version != data.version) {
                                //更新礼物资源
                                serGiftEntry.isDownLoad = 4
                                serGiftEntry.serverVersion = data.version!!
                                if (serGiftEntry.dynamicGraph != data.dynamicGraph) {
                                    serGiftEntry.dynamicGraph = data.dynamicGraph
                                }
                                if (serGiftEntry.dynamicGraphHex != data.dynamicGraphHex) {
                                    serGiftEntry.dynamicGraphHex = data.dynamicGraphHex!!
                                }
                                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(serGiftEntry)
                                //显示下载按钮
                                viewHolder.downloadView?.visibility = View.VISIBLE
                                viewHolder.downloadView?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.profile_ic_loading)
                                //加到下载队列,重新下载资源
                                viewHolder.downloadView?.tag = 1
                                viewHolder.downloadView?.apply {
                                    setAutoRunning(true)
                                }
                                viewHolder.frameLayout?.visibility = View.VISIBLE
                                // 下载礼物
                                FileDownLoadUtils.enqueueGift(data.giftResourceId)
                            } else {
                                /** 版本没变，已下载资源*/
                                //不显示下载按钮
                                viewHolder.downloadView?.tag = -1
                                viewHolder.downloadView?.visibility = View.GONE
                                viewHolder.frameLayout?.visibility = View.GONE
                            }
                        }
                        // Shows the spinner with tag 2 but enqueues nothing, so a record created
                        // in the branch below does not queue a second download on later binds.
                        3 -> {
                            //显示下载按钮
                            viewHolder.downloadView?.visibility = View.VISIBLE
                            viewHolder.downloadView?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.profile_ic_loading)
                            viewHolder.downloadView?.tag = 2
                            viewHolder.downloadView?.apply {
                                setAutoRunning(true)
                            }
                            viewHolder.frameLayout?.visibility = View.VISIBLE
                        }
                        4 -> {
                            //不显示下载按钮
                            viewHolder.frameLayout?.visibility = View.GONE
                        }
                        else -> {
                            //显示下载按钮
                            viewHolder.downloadView?.visibility = View.VISIBLE
                            // Any other isDownLoad value shows the spinner with tag 1 without
                            // enqueueing a download here.
                            viewHolder.downloadView?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.profile_ic_loading)
                            viewHolder.downloadView?.tag = 1
                            viewHolder.downloadView?.apply {
                                setAutoRunning(true)
                            }
                            viewHolder.frameLayout?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // A new record is created only when both dynamicGraphHex and dynamicGraph are
                    // present; it is saved with isDownLoad 3 and the version as a Long, and then
                    // the download is enqueued. On the next bind, if the file is still missing,
                    // the lookup finds this record in state 3.
                    if (data.dynamicGraphHex != null && data.dynamicGraph != null) {
                        val serGiftEntity = GiftResourceEntryBean(
                            0, data.giftResourceId,
                            data.version!!.toLong(), data.dynamicGraphHex,
                            data.dynamicGraph, 3
                        )
                        ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(serGiftEntity)
                        //显示下载按钮
                        viewHolder.downloadView?.visibility = View.VISIBLE
                        viewHolder.downloadView?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.profile_ic_loading)
                        //加到下载队列，down礼物资源
                        viewHolder.downloadView?.tag = 1
                        viewHolder.downloadView?.apply {
                            setAutoRunning(true)
                        }
                        viewHolder.frameLayout?.visibility = View.VISIBLE
                        // 下载礼物
                        FileDownLoadUtils.enqueueGift(data.giftResourceId)
                    }
                }
            }
        } else {
            //不显示下载动画
            viewHolder.frameLayout?.visibility = View.GONE
        }

        //是否是连送礼物
        if (data.multiple > 0) {
            // Any multiple above zero shows the lian image, and zero or less hides it.
            viewHolder.lianImage?.visibility = View.VISIBLE
        } else {
            viewHolder.lianImage?.visibility = View.GONE
        }

        //付费 优惠券
        if (data.giftType == 2) {
            // For giftType 2 the count text shows haveCount after a fixed prefix, so a haveCount
            // of 5 ends the text in 5, and the price is not shown.
            viewHolder.quanLayout?.visibility = View.GONE
            viewHolder.giftCount?.visibility = View.VISIBLE
            viewHolder.giftCount?.text =
                "剩余 " + data.haveCount
        } else {
            // With haveCount above zero the coupon text also receives haveCount; in both branches
            // giftCount ends up showing the price, e.g. 100 for a price of 100.
            if (data.haveCount > 0) {
                //优惠券礼物
                viewHolder.giftCount?.visibility = View.VISIBLE
                viewHolder.couponsText?.text =
                    data.haveCount.toString()
                viewHolder.giftCount?.visibility = View.VISIBLE
                viewHolder.giftCount?.text = data.price.toString()
            } else {
                viewHolder.giftCount?.visibility = View.VISIBLE
                viewHolder.giftCount?.text = data.price.toString()
            }
        }
        /**礼物item 点击事件*/
        viewHolder.rootLayout?.setOnClickListener {
            // The handler is set on every bind, so a recycled view always acts for its current
            // data. It only acts when the list is non-empty and a different gift is clicked, so a
            // second tap on the selected gift does nothing. After clear and add, the list holds
            // exactly one gift, notifyDataSetChanged rebinds all items to move the highlight, and
            // the listener then receives onSelectionChanged followed by onGiftSelected.
            if (!ListUtils.isEmpty((selectedGiftIdList))) {
                if (selectedGiftIdList!![0].giftId != data.giftId) {
                    selectedGiftIdList.clear()
                    //因为不需要多选
                    selectedGiftIdList.add(data)
                    this.notifyDataSetChanged()
                    itemChooseListener?.onSelectionChanged()
                    itemChooseListener?.onGiftSelected()
                }
            }
        }
        return view
    }


    /**
     * 选中礼物动画
     *
     * @param imageView 动画view
     */
    private fun showSelectedGiftAnimal(imageView: ImageView) {
        // A scale step still attached from an earlier bind is cancelled, so the new sequence
        // starts cleanly instead of overlapping it.
        if (imageView.animation is ScaleAnimation) {
            imageView.animation.cancel()
        }
        val outAnim: ScaleAnimation = ScaleAnimation(1f, 0.9f, 1f, 0.9f)
        imageView.startAnimation(outAnim)
        outAnim.duration = 100
        outAnim.fillAfter = true
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val outAnim2 = ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f)
                imageView.startAnimation(outAnim2)
                outAnim2.duration = 210
                outAnim2.fillAfter = true
                outAnim2.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        val outAnim3 = ScaleAnimation(1.05f, 1f, 1.05f, 1f)
                        imageView.startAnimation(outAnim3)
                        outAnim3.duration = 190
                        outAnim3.fillAfter = true
                        outAnim3.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                        outAnim3.start()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                outAnim2.start()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        outAnim.start()
    }

    /**
     * 礼物item信息view
     */
    inner class VoiceLiveRoomGiftViewHolder(view: View) {
        var giftName: TextView? =
            view.findViewById(R.id.iv_item_voice_live_room_gift_name)
        var giftCount: TextView? =
            view.findViewById(R.id.tv_item_voice_live_room_gift_count)
        var knapsackImage: ImageView? =
            view.findViewById(R.id.iv_item_voice_live_room_knapsack_img)
        var quanLayout: RelativeLayout? =
            view.findViewById(R.id.rl_item_voice_live_room_gift_quan)
        var couponsText: TextView? =
            view.findViewById(R.id.tv_live_gift_item_coupons_tx)
        var leftImage: ImageView? =
            view.findViewById(R.id.iv_item_voice_live_room_gift_left)
        var rootLayout: ConstraintLayout? =
            view.findViewById(R.id.csl_item_voice_live_room_gift)
        var lianImage: ImageView? =
            view.findViewById(R.id.iv_item_voice_live_room_gift_lian)
        var frameLayout: FrameLayout? =
            view.findViewById(R.id.fl_live_gift_item_frame)
        var downloadView: AutoRotateImageView? =
            view.findViewById(R.id.av_live_gift_item_download)
        var lottieView: LottieAnimationView? =
            view.findViewById(R.id.lav_live_gift_item)
    }

    /**
     * Both callbacks fire only from a click that changes the selection, with onSelectionChanged
     * called first.
     */
    interface ItemChooselistener {
        /**点击item*/
        fun onSelectionChanged()

        /**如果国哟选中item通知*/
        fun onGiftSelected()
    }

    fun setItemChooseListener(itemChooselistener: ItemChooselistener) {
        itemChooseListener = itemChooselistener
    }
}
