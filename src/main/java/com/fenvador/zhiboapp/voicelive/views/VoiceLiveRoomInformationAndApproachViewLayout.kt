/*
 * Shows a room's message list and its entrance animations from one inflated layout. New message
 * beans go straight to the bottom list view. Entrance beans go into approachList, whose head is
 * the animation now playing. When an animation ends, its bean is removed and the next one starts.
 * Detaching the view clears the queue.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.GameBoardVocieLiveRoomCommentListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

/**
 * The shorter constructors all pass down to this one, using null attributes and zero style values.
 */
class VoiceLiveRoomInformationAndApproachViewLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    var gameBoardVocieLiveRoomCommentListBinding: GameBoardVocieLiveRoomCommentListBinding? = null
    var approachList : ArrayList<VoiceLiveRoomDiyEvenMsgBean> = arrayListOf()

    init {
        // The layout is attached as child 0, so the view must be inflated before initBinding binds
        // that child.
        inflate(context, R.layout.game_board_vocie_live_room_comment_list, this)
        initBinding()
    }

    private fun initBinding() {
        gameBoardVocieLiveRoomCommentListBinding = GameBoardVocieLiveRoomCommentListBinding.bind(getChildAt(0))
    }

    fun addMessage(voiceLiveRoomDiyEvenMsgBean : VoiceLiveRoomDiyEvenMsgBean){
        gameBoardVocieLiveRoomCommentListBinding?.bottomInformation?.addMessageData(voiceLiveRoomDiyEvenMsgBean)
    }

    fun addMessageList(list : ArrayList<VoiceLiveRoomDiyEvenMsgBean>){
        gameBoardVocieLiveRoomCommentListBinding?.bottomInformation?.addMessageDataList(list)
    }


    // 入场动画排队播放：队列为空时立即播放，否则等上一个动画结束后播放下一个
    fun enqueueApproach(mVoiceLiveRoomDiyEvenMsgBean : VoiceLiveRoomDiyEvenMsgBean){
        // A non-empty queue means an animation is already playing, so the bean just waits its
        // turn.
        if(approachList.size>0){
            approachList.add(mVoiceLiveRoomDiyEvenMsgBean)
        }else{
            approachList.add(mVoiceLiveRoomDiyEvenMsgBean)
            gameBoardVocieLiveRoomCommentListBinding?.approach?.showApproachAnimal(mVoiceLiveRoomDiyEvenMsgBean)
            // The end listener is only set when playback starts from an empty queue, and it then
            // drives the whole queue.
            gameBoardVocieLiveRoomCommentListBinding?.approach?.setOnApproachViewAnimalEnd(object : VoiceLiveRoomApproachView.OnApproachViewAnimalEndListener {
                override fun onApproachAnimalEnd() {
                    if(!ListUtils.isEmpty(approachList)){
                        approachList.removeAt(0)
                    }

                    // With queue [A, B], when A ends it is removed and B is shown. When B ends the
                    // queue is empty, so the next enqueue starts playback again.
                    if(approachList.size>0){
                        gameBoardVocieLiveRoomCommentListBinding?.approach?.showApproachAnimal(approachList.get(0))
                    }

                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If an end callback fires after detaching, it finds the queue empty and shows nothing.
        if(!ListUtils.isEmpty(approachList)){
            approachList.clear()
        }
    }
}
