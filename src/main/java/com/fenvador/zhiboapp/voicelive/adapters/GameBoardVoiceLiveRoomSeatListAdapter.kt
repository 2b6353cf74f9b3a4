/*
 * Renders the seats of a voice room's drawing game as list rows. Each row shows the seat number,
 * avatar, name, gender, a speaking animation, a mute icon, the score and a pop tip with the user's
 * game result. Game events fill seatStatusMap by user id, while callers supply the speaking map
 * and queued emoji URLs. Every mutator then asks for a full refresh, but the shared lastNotifyTime
 * allows at most one refresh per second, so a change can wait for a later refresh. setData2View
 * reads all this state again on each bind.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemGameBoardVoiceLiveRoomSeatListBinding
import com.fenvador.zhiboapp.voicelive.beans.GameBoardUserSeatStatus
import com.fenvador.zhiboapp.voicelive.beans.GameBoardVoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists
import com.obvadex.renren.android.lib.base.R as BaseR

class GameBoardVoiceLiveRoomSeatListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemGameBoardVoiceLiveRoomSeatListBinding, GameBoardVoiceRoomSeatInfo, GameBoardVoiceLiveRoomSeatListAdapter.MyHolder>(context) {
    /**
     * Read on every bind to show or hide stopScoreText. showScore and hideScore change it.
     */
    var scoreVisible = false
    /**
     * Keyed by user id string. The status values drive the pop tip: -1 hides it, 0 shows wrong, 1
     * shows right with addScore, 2 shows left, and any other value shows drawing.
     */
    private val seatStatusMap = HashMap<String, GameBoardUserSeatStatus>()
    /**
     * The adapter keeps the caller's map object itself, so later edits the caller makes to it show
     * up on the next bind even without another setter call.
     */
    private var seatVolumeList = HashMap<String, Boolean>()

    fun setSeatVolumeList(mSeatVolumeList: HashMap<String, Boolean>) {
        seatVolumeList = mSeatVolumeList
        // Throttles the refresh. If the last refresh was at 10000 ms, a call at 10800 skips it and
        // the new state waits for a later refresh from any method. A call at 11001 refreshes and
        // stores 11001.
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Per-user list of emoji URLs. Only the last entry is read during binding, and this class
     * never removes entries.
     */
    var emojiUrlMap = HashMap<String, ArrayList<String>>()
    fun addEmojiUrl(userId: String, emojiUrl: String) {
        // Creates the user's list on first use so the add below always has a target.
        if (emojiUrlMap[userId] == null) {
            emojiUrlMap[userId] = arrayListOf()
        }
        emojiUrlMap[userId]?.add(emojiUrl)
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }

    /**
     * A single APNG instance from assets, set on every row's talkImage, so all rows share one
     * animation object.
     */
    var talkDrawable: APNGDrawable? = null

    init {
        val loader = AssetStreamLoader(context, "apng/bg_game_voice_live_room_talk.png")
        talkDrawable = APNGDrawable(loader)
    }

    /**
     * Status 2 (left) survives the reset. Every other status becomes -1, which hides the pop tip,
     * and every score goes back to 0.
     */
    fun resetAllSeats() {
        seatStatusMap.forEach {
            if (it.value.status != 2) {
                it.value.status = -1
            }
            it.value.score = 0
        }
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Same status reset as resetAllSeats, but scores are kept.
     */
    fun clearSeatStatuses() {
        seatStatusMap.forEach {
            if (it.value.status != 2) {
                it.value.status = -1
            }
        }
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }


    // 上次刷新列表的时间，用于限制刷新频率
    private var lastNotifyTime = 0L

    /**
     * Inflates without a parent. A null inflater throws here because of the non-null assertion.
     */
    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemGameBoardVoiceLiveRoomSeatListBinding {
        val itemGameBoardVoiceLiveRoomSeatListBinding = ItemGameBoardVoiceLiveRoomSeatListBinding.inflate(
            inflater!!
        )
        return itemGameBoardVoiceLiveRoomSeatListBinding
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_game_board_voice_live_room_seat_list
    }

    /**
     * Wraps the binding made by inflateViewBinding in this adapter's holder.
     */
    override fun onCreateDefaultViewHolder(viewBinding: ItemGameBoardVoiceLiveRoomSeatListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    inner class MyHolder(viewBiding: ItemGameBoardVoiceLiveRoomSeatListBinding?) : BaseViewHolder<ItemGameBoardVoiceLiveRoomSeatListBinding>(viewBiding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            // 赋值上层
            super.setData2View(position)
            val item: GameBoardVoiceRoomSeatInfo = getItem(position)

            // Holders are reused, so both views are hidden first and shown again below only when
            // the item calls for it.
            getViewBiding()?.popTipGroup?.visibility = View.INVISIBLE
            getViewBiding()?.talkImage?.visibility = View.GONE

            // 座位文字
            getViewBiding()?.avatarText?.text = "${position + 1}号"

            // 如果没在播放动画
            if (item.isEmojiPlaying == false) {
                // 如果座位在使用中
                if (item.status == 1) {
                    // The emoji step runs only for an occupied seat (status 1) with a user id, and
                    // only when no emoji is marked as playing.
                    val userId = item.userId
                    if (!userId.isNullOrEmpty()) {
                        getViewBiding()?.talkImage?.visibility = View.GONE
                        if ((emojiUrlMap[userId] ?: arrayListOf()).isNotEmpty()) {
                            // Builds a local file path from the user's newest queued URL. Playback
                            // happens only when that file already exists on disk.
                            val m = WorkFileUtils.buildGiftFilePath(emojiUrlMap[userId]?.last()!!, "icons", "png")
                            if (!m.isNullOrEmpty() && fileExists(m)) {
                                L.d("播放动画内容")
                                // Set before the asynchronous load starts so a rebind during
                                // loading does not start the same emoji again. It also hides
                                // talkImage further down.
                                item.isEmojiPlaying = true
                                // submit() uses no view target, so the loaded drawable reaches the
                                // row only through the listener below.
                                Glide.with(context)
                                    .asDrawable()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .load(m)
                                    .listener(object : RequestListener<Drawable?> {
                                        // Returning false leaves failure handling to Glide, and
                                        // nothing is shown in emojiImage.
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                                            return false
                                        }

                                        // Only an APNG result is shown and started, with a
                                        // callback given the drawable and the item. Returning true
                                        // tells Glide the resource was consumed.
                                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                            if (resource is APNGDrawable) {
                                                resource.registerAnimationCallback(SeatEmojiAnimationCallback(resource, item))
                                                getViewBiding()?.emojiImage?.setImageDrawable(resource)
                                                resource.start()
                                            }
                                            return true
                                        }
                                    })
                                    .submit()
                            }
                        }
                    }
                }
            }

            // 如果座位在使用中
            if (item.status == 1) {
                // This second status-1 block handles the pop tip and runs whether or not an emoji
                // is playing.
                val userId = item.userId
                if (!userId.isNullOrEmpty()) {
                    // 隐藏文字
                    getViewBiding()?.avatarText?.visibility = View.GONE
                    val gameBoardUserSeatStatus = seatStatusMap[userId]
                    // The tip is visible only when the user has an entry whose status is not -1.
                    getViewBiding()?.popTipGroup?.visibility = if (gameBoardUserSeatStatus == null || gameBoardUserSeatStatus.status == -1) View.INVISIBLE else View.VISIBLE
                    getViewBiding()?.popTipBackground?.setImageResource(
                        when (gameBoardUserSeatStatus?.status) {
                            0 -> BaseR.drawable.bg_game_board_seat_pop_failure
                            1 -> BaseR.drawable.bg_game_board_seat_pop_right
                            2 -> BaseR.drawable.bg_game_board_seat_pop_quite
                            else -> BaseR.drawable.bg_game_board_seat_pop_drawing
                        }
                    )
                    getViewBiding()?.popTipText?.text = when (gameBoardUserSeatStatus?.status) {
                        0 -> "答错了"
                        // For status 1 the text is the points gained, for example addScore 3 shows
                        // "+3". The assertion holds because the when branch matched a non-null
                        // status.
                        1 -> "+${gameBoardUserSeatStatus!!.addScore}"
                        2 -> "离开"
                        else -> "绘画中"
                    }
                }
            }


            // 头像
            Glide.with(context)
                .load(if (item.status == 1) item.headUrl else "")
                .circleCrop()
                .into(getViewBiding()?.avatarImage!!)

            // 性别图标
            getViewBiding()?.genderImage?.visibility = if (item.status == 1) View.VISIBLE else View.GONE

            // 座位上人的名字
            getViewBiding()?.nameText?.text = if (item.status == 1) item.userName else "虚位以待"

            // 如果用户没有关闭麦克风, 是否展示用户的说话状态
            getViewBiding()?.talkImage?.visibility = if (seatVolumeList[item.userId] == true && item.isEmojiPlaying == false
            ) View.VISIBLE else View.GONE

            /**
             * 如果用户是男性就显示男性标号
             */
            getViewBiding()?.genderImage?.setImageResource(
                if (item.gender == 1) BaseR.drawable.icon_user_center_gender_man else BaseR.drawable.icon_user_center_gender_woman
            )

            // 座位上的用户游戏得分
            val gameBoardUserSeatStatus = seatStatusMap[item.userId]
            // A user with no entry shows 0.
            getViewBiding()?.stopScoreText?.text =
                if (gameBoardUserSeatStatus == null) {
                    "0"
                } else {
                    gameBoardUserSeatStatus.score.toString()
                }
            // A status-0 seat overrides this further down.
            getViewBiding()?.stopScoreText?.visibility = if (scoreVisible) View.VISIBLE else View.GONE

            /**
             * 如果麦克风是关闭状态
             */
            if (item.mute) {
                // This step must come after the talkImage assignment above so that mute always
                // wins over the speaking indicator.
                getViewBiding()?.talkImage?.visibility = View.GONE
            }
            getViewBiding()?.stopVolumeImage?.visibility = if (item.mute) View.VISIBLE else View.GONE

            // 座位说话动画
            getViewBiding()?.talkImage?.setImageDrawable(talkDrawable)

            // 座位状态为 0 时隐藏得分并显示座位号
            if (item.status == 0) {
                // A status-0 seat hides the score even when scoreVisible is true and shows its
                // seat number again.
                getViewBiding()?.stopScoreText?.visibility = View.GONE
                getViewBiding()?.avatarText?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Like every mutator here, the new flag reaches rows only when the throttle lets the refresh
     * through or a later refresh happens.
     */
    fun hideScore() {
        scoreVisible = false
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }

    fun showScore() {
        scoreVisible = true
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Overwrites the whole entry with status, score and addScore from the event. The key uses
     * toString() so it matches item.userId during binding.
     */
    fun replaceSeatStatus(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        seatStatusMap[mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString()] = GameBoardUserSeatStatus(
            mVoiceLiveRoomDiyEvenMsgBean.content.status,
            mVoiceLiveRoomDiyEvenMsgBean.content.score,
            mVoiceLiveRoomDiyEvenMsgBean.content.addScore,
        )
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Changes only the status, keeping the user's score and addScore. A user seen here for the
     * first time gets score 0 and addScore 0.
     */
    fun updateSeatStatus(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        if (seatStatusMap[mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString()] == null) {
            seatStatusMap[mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString()] = GameBoardUserSeatStatus(
                mVoiceLiveRoomDiyEvenMsgBean.content.status,
                0, 0
            )
        } else {
            seatStatusMap[mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString()]?.status = mVoiceLiveRoomDiyEvenMsgBean.content.status
        }
        if (System.currentTimeMillis() - lastNotifyTime > 1000) {
            lastNotifyTime = System.currentTimeMillis()
            this.notifyDataSetChanged()
        }
    }
}
