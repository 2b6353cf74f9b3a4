/*
 * Binds a fixed grid of eight voice-room seat rows and plays queued APNG emojis on them one at a
 * time. Each row shows its avatar, frame, name, gender, mute and speaking state according to the
 * seat's status code. Callers fill speakingMap and queue emojis through addSeatEmoji, and
 * setData2View reads both on every bind. Each play removes its entry from the queue and, while
 * entries remain, triggers another full refresh, so the queue drains one bind pass at a time. The
 * seat item's isEmojiPlaying flag stops a rebind from restarting a running animation, and the end
 * callback clears it.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomSeatListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists

class VoiceLiveRoomSeatListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomSeatListBinding, VoiceRoomSeatInfo, VoiceLiveRoomSeatListAdapter.MyHolder>(
        context
    ) {
    /**
     * Pending emojis, key to image URL. Only the first nine characters of a key are matched
     * against a seat's userId, so each key needs at least nine characters or substring throws. The
     * entry treated as next is whichever the HashMap iterator yields first, not the oldest one,
     * and re-adding a key replaces its earlier URL.
     */
    var mSeatEmojiList  = HashMap<String, String>()
    /**
     * Maps userId to whether that user is speaking; a missing or false entry hides the talk
     * indicator on the next bind.
     */
    var speakingMap  = HashMap<String, Boolean>()
    var talkBackground : APNGDrawable?
    init {
        // One animated drawable loaded from the app assets, set on the isTalk view of every row
        // rather than one per row.
        val assetStreamLoader = AssetStreamLoader(context, "apng/bg_voice_live_room_talk.png")
        talkBackground = APNGDrawable(assetStreamLoader)
    }
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?, ): ItemVoiceLiveRoomSeatListBinding {

        // A null inflater throws here, and the row is inflated with no parent view.
        return ItemVoiceLiveRoomSeatListBinding.inflate(layoutInflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomSeatListBinding?,
        viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    /**
     * Replaces any emoji already queued under the same userId, then rebinds every row so a
     * matching seat can start it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addSeatEmoji(userId:String,gifUrl: String){
        mSeatEmojiList[userId] = gifUrl
        notifyDataSetChanged()
    }


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomSeatListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomSeatListBinding>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Rows bind nothing until seat data has been supplied.
            if (data == null || data.isEmpty()) {
                return
            }
            // With the count fixed at eight, rows beyond the data size return here and leave their
            // views untouched.
            if(position >= data.size){
                return
            }
            // The row reads the item one above its adapter position, so adapter position 0 reads
            // item 1 and its label shows 1号.
            val seatPosition = position + 1
            val data = getItem(seatPosition)
            viewBiding?.emoji?.visibility = if(data.isEmojiPlaying == true) View.VISIBLE else View.GONE
            // Gender and mute icons start hidden and only the occupied-seat branch shows them
            // again, which resets recycled rows.
            viewBiding?.gender?.visibility = View.GONE
            viewBiding?.stopVolume?.visibility = View.GONE
            viewBiding?.isTalk?.setImageDrawable(talkBackground)
            viewBiding?.isTalk?.visibility = if(speakingMap[data.userId] == true) View.VISIBLE else View.GONE

            // Status 1 is the only case that loads the user's avatar, frame, name, gender and mute
            // state and runs the emoji queue.
            if (data.status == 1) {
                viewBiding?.avatar?.visibility = View.VISIBLE
                viewBiding?.avatarLabel?.visibility = View.GONE
                Glide.with(context)
                    .load(data.headUrl)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewBiding?.avatar!!)
                Glide.with(context)
                    .load(data.headFrame)
                    .into(viewBiding?.avatarFrame!!)
                viewBiding?.name?.text = data.userName
                viewBiding?.gender?.visibility = View.VISIBLE
                // A gender of 1 picks the man icon; every other value, including null, picks the
                // woman icon.
                val genderLogo =
                    if (data.gender == 1) com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man else com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
                viewBiding?.gender?.setImageResource(genderLogo)
                // Muting hides the talk indicator even when speakingMap marks the user as
                // speaking.
                if (data.mute) {
                    viewBiding?.stopVolume?.visibility = View.VISIBLE
                    viewBiding?.isTalk?.visibility = View.GONE
                } else {
                    viewBiding?.stopVolume?.visibility = View.GONE
                }
                // An emoji already playing on this seat only keeps its view visible, so a rebind
                // does not restart or replace it.
                if(data.isEmojiPlaying == false){
                    if(mSeatEmojiList.isNotEmpty()){
                        // Only the entry the iterator yields first is checked. If it belongs to
                        // another seat, this row hides its emoji and waits for that seat's bind to
                        // consume it. A null userId throws here.
                        if(data.userId!! == mSeatEmojiList.entries.iterator().next().key.substring(0,9)){
                            viewBiding?.emoji?.visibility = View.VISIBLE
                            val url = mSeatEmojiList.entries.iterator().next().value
                            // Builds the local path of the downloaded image from its URL, assuming
                            // a png under the icons folder.
                            val path = WorkFileUtils.buildGiftFilePath(url, "icons", "png")!!
                            if (fileExists(path)) {
                                APNGDrawable.fromFile(path).run {
                                    // A loop limit of one makes the animation end after a single
                                    // pass, which is what fires onAnimationEnd and moves the queue
                                    // on.
                                    this.setLoopLimit(1)
                                    this.setAutoPlay(false)
                                    //播放状态监听
                                    this.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                        @SuppressLint("NotifyDataSetChanged")
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            super.onAnimationEnd(drawable)
                                            this@run.clearAnimationCallbacks()
                                            this@run.stop()
                                            viewBiding?.emoji?.visibility = View.GONE
                                            if (mSeatEmojiList.isNotEmpty()) {
                                                //播放完成去播放下一个
                                                notifyDataSetChanged()
                                            }
                                            // Clearing the flag after the refresh is queued means
                                            // the rebind runs after this callback and sees
                                            // isEmojiPlaying false, so it can start the next emoji.
                                            data.isEmojiPlaying = false
                                        }

                                        override fun onAnimationStart(drawable: Drawable?) {
                                            super.onAnimationStart(drawable)
                                            viewBiding?.emoji?.visibility = View.VISIBLE
                                            // The drawable passed in is the APNGDrawable built
                                            // above, so the cast holds.
                                            val apngDrawable = drawable as APNGDrawable
                                            apngDrawable.setAutoPlay(false)
                                        }
                                    })

                                    this.start()
                                    viewBiding?.emoji?.setImageDrawable(this)
                                    // Removing the entry just played lets the next pass of
                                    // notifyDataSetChanged move on to whatever entry the iterator
                                    // then yields first. If the icon file is missing, the entry
                                    // is dropped and this row hides its emoji view.
                                    mSeatEmojiList.remove(mSeatEmojiList.entries.iterator().next().key)
                                    data.isEmojiPlaying = true
                                }
                            } else {
                                mSeatEmojiList.remove(mSeatEmojiList.entries.iterator().next().key)
                                viewBiding?.emoji?.visibility = View.GONE
                                if (mSeatEmojiList.isNotEmpty()) {
                                    // notifyDataSetChanged is posted rather than called because
                                    // RecyclerView throws IllegalStateException when it is called
                                    // while the list is computing a layout, as it is during this
                                    // bind.
                                    viewBiding?.root?.post { notifyDataSetChanged() }
                                }
                            }
                        }else{
                            viewBiding?.emoji?.visibility = View.GONE
                        }
                    }else{
                        viewBiding?.emoji?.visibility = View.GONE
                    }
                }else{
                    viewBiding?.emoji?.visibility = View.VISIBLE
                }
            }
            // The colour is reset on every bind because recycled rows may still carry the grey set
            // for an empty seat.
            viewBiding?.name?.setTextColor(Color.WHITE)
            // Status 0 hides the avatar, shows the seat-number label and the apply prompt, and
            // clears any frame left by a previous occupant.
            if (data.status == 0) {
                viewBiding?.avatar?.visibility = View.INVISIBLE
                viewBiding?.avatarLabel?.visibility = View.VISIBLE
                viewBiding?.avatarLabel?.text = "${seatPosition}号"
                viewBiding?.avatarFrame?.setImageResource(0)
                viewBiding?.name?.text = "申请上麦"
                viewBiding?.name?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.obvadex.renren.android.lib.base.R.color.c_7FFFFFFF
                    )
                )
            }
            // Status 2 shows the clock icon in place of an avatar and blanks the frame and name.
            if (data.status == 2) {
                viewBiding?.avatar?.visibility = View.VISIBLE
                viewBiding?.avatarLabel?.visibility = View.GONE
                viewBiding?.avatar?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_other_author_clock)
                viewBiding?.avatarFrame?.setImageResource(0)
                viewBiding?.name?.text = ""
            }
            // Both listeners report the adapter position, not seatPosition, so listeners get a
            // value one lower than the seat number shown.
            viewBiding?.avatar?.setOnClickListener {
                onAvatarClick(this@VoiceLiveRoomSeatListAdapter, data, position, it)
            }
            viewBiding?.avatarLabel?.setOnClickListener {
                onSeatLabelClick(this@VoiceLiveRoomSeatListAdapter, data, position, it)
            }
        }


        /**
         * Forwards the seat and its adapter position with type 0 when a listener is set; the
         * clicked view is not used.
         */
        private fun onAvatarClick(
            adapter: VoiceLiveRoomSeatListAdapter,
            data: VoiceRoomSeatInfo?,
            position: Int,
            view: View) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener!!.onItemClick(data, position, 0)
            }
        }


        /**
         * Sends the same values as onAvatarClick, so the listener cannot tell a label click from
         * an avatar click.
         */
        private fun onSeatLabelClick(
            adapter: VoiceLiveRoomSeatListAdapter,
            data: VoiceRoomSeatInfo?,
            position: Int,
            view: View) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener!!.onItemClick(data, position, 0)
            }
        }

    }

    override fun isSetBaseItemViewClickListener(): Boolean = false

    /**
     * Always eight rows, whatever the size of the seat data.
     */
    override fun getItemCount(): Int = 8

    override fun getItemLayout(viewType: Int): Int = R.layout.item_voice_live_room_seat_list
}
