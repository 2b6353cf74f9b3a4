/*
 * A dialog fragment for editing a live room notice: it shows a horizontal list of notice
 * backgrounds loaded through the presenter, a text field with a length counter, and save and close
 * actions. The presenter reports back through initData2View, which preselects the first
 * background, and through onNoticeUpdated, which notifies the save listener, stores the text and
 * closes the dialog. The notice text is kept in SPUtil under a key built from the room id and the
 * current user's uid. That text is read back into the field when the dialog opens.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.VideoLiveRoomEditNoticeDialogBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomEditNoticeBackgroundAdapter
import com.fenvador.zhiboapp.videolive.beans.VoiceLiveRoomNoticeBackgroundDataListBean
import com.fenvador.zhiboapp.videolive.presenters.VoiceLiveRoomEditNoticePresenter
import com.fenvador.zhiboapp.videolive.presenters.VoiceLiveRoomEditNoticeView
import com.meltavex.util.dpToPx

class VideoLiveRoomEditNoticeDialog :  BaseDialogFragment<VideoLiveRoomEditNoticeDialogBinding, VoiceLiveRoomEditNoticePresenter>,
    VoiceLiveRoomEditNoticeView, View.OnClickListener{
    
    private var backgroundAdapter: VideoLiveRoomEditNoticeBackgroundAdapter? = null
    private var saveListener: OnVideoLiveRoomEditNoticeSaveListener? = null
    /**
     * playerId and videoLiveRoomId come from the constructor or the setters and survive recreation
     * through the saved-state bundle. Both must be non-null wherever the presenter is called.
     */
    private var playerId:Long? = null
    private var videoLiveRoomId:Long? = null
    /**
     * backgroundId and backgroundContent are set together, either by a pick in the list or by the
     * first loaded item. Whether backgroundId is null decides which save path onClick takes.
     */
    private var backgroundId:Int? = null
    private var backgroundContent:String? = null

    constructor(playerId:Long?,videoLiveRoomId:Long?) {
        this.playerId = playerId
        this.videoLiveRoomId = videoLiveRoomId
    }

    /**
     * The framework uses this no-argument constructor to recreate the fragment; the ids then come
     * back in onCreate from the saved bundle.
     */
    constructor()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ids are restored before super.onCreate, so the fields are already set for anything
        // the base class does during creation. Keys that were never saved leave their field
        // unchanged.
        savedInstanceState?.let {
            if (it.containsKey("playerId")) playerId = it.getLong("playerId")
            if (it.containsKey("videoLiveRoomId")) videoLiveRoomId = it.getLong("videoLiveRoomId")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null ids are not written, so containsKey is false for them in onCreate and they stay
        // null after recreation.
        playerId?.let { outState.putLong("playerId", it) }
        videoLiveRoomId?.let { outState.putLong("videoLiveRoomId", it) }
    }



    override fun getContentLayout(): Int {
      return R.layout.video_live_room_edit_notice_dialog
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false

    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightValue(): Int {
        return dpToPx(270)
    }

    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        viewBinding?.backgroundList?.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        backgroundAdapter = VideoLiveRoomEditNoticeBackgroundAdapter(requireContext())
        viewBinding?.backgroundList?.adapter = backgroundAdapter
        // Picking a background records both its id and image URL; the save path checks the id, and
        // onNoticeUpdated passes the URL on.
        backgroundAdapter?.setOnItemClickListener(object :VideoLiveRoomEditNoticeBackgroundAdapter.VideoLiveRoomEditNoticeBackgroundOnItemClick{
            override fun onBackgroundSelected(id: Int, imageUrl: String) {
                setBackgroundId(id)
                setBackgroundContent(imageUrl)
            }

        })
        // Requests page 1 with 20 backgrounds; the result arrives in initData2View. playerId is
        // force-unwrapped here, so it must be set before the dialog initialises.
        presenter?.loadNoticeBackgrounds(1,20,playerId!!)
        viewBinding?.noticeEdit?.addTextChangedListener(object :TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 10; for example, typing "hello" shows
                // 5/10.
                viewBinding?.noticeNumText?.text = "" + s!!.length + "/" + 10
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Prefills the field with the text last stored for this room and user. The key is the room
        // id followed by the uid, so room 42 and uid 7 give "427", the same key both save paths
        // write.
        if (!TextUtils.isEmpty(
                SPUtil.getString(
                    videoLiveRoomId.toString() + UserManager.getUserInfo().uid,
                    ""
                )
            )
        ) {
            viewBinding?.noticeEdit?.setText(
                SPUtil.getString(
                    "" + videoLiveRoomId + UserManager.getUserInfo().uid,
                    ""
                )
            )
        }
        viewBinding?.saveText?.setOnClickListener(this)
        viewBinding?.closeImage?.setOnClickListener(this)

    }


    /**
     * Does the same as setSaveListener but takes a non-null listener; the listener is read only in
     * onNoticeUpdated.
     */
    fun setOnSaveListener(onVideoLiveRoomEditNoticeSaveListener: OnVideoLiveRoomEditNoticeSaveListener){
        this.saveListener = onVideoLiveRoomEditNoticeSaveListener

    }

    override fun onClick(v: View?) {
      when(v!!.id){
          // Closing asks for confirmation instead of dismissing straight away.
          R.id.iv_video_live_room_edit_notice_dialog_close -> {
              showDiscardDialog()
          }
          R.id.tv_video_live_room_edit_notice_dialog_save -> {
              // With a background selected, saving goes through the presenter, and local storage
              // happens in onNoticeUpdated. Without one, the text is only stored locally.
              if(backgroundId != null){
                  // backgroundId, playerId and videoLiveRoomId are all force-unwrapped here. The
                  // dialog stays open until the presenter calls onNoticeUpdated.
                  presenter?.updateNotice(backgroundId!!,getNoticeText(),playerId!!,videoLiveRoomId!!)
              }else{
                  // An empty notice is not written, so any text stored earlier for this room stays
                  // in place.
                  if (!TextUtils.isEmpty(getNoticeText())) {
                      SPUtil.putString(
                          videoLiveRoomId.toString() + UserManager.getUserInfo().uid,
                          getNoticeText()
                      )
                  }
                  dismiss()
              }
          }
      }
    }

    override fun showRootLayoutStatus(status: Int) {

    }

    override fun createPresenter(): VoiceLiveRoomEditNoticePresenter {
        return VoiceLiveRoomEditNoticePresenter(requireContext(), this)
    }

    /**
     * Selecting item 0 makes backgroundId non-null, so once any backgrounds load, saving goes
     * through the presenter. An empty list leaves both background fields untouched.
     */
    override fun initData2View(backGroundList: MutableList<VoiceLiveRoomNoticeBackgroundDataListBean>) {
        if(!ListUtils.isEmpty(backGroundList)){
            backgroundAdapter?.setData(backGroundList)
            setBackgroundId(backGroundList[0].id)
            setBackgroundContent(backGroundList[0].content)
        }
    }

    override fun onNoticeUpdated() {
        if (saveListener != null) {
            // backgroundContent is force-unwrapped. It is set in the same step as backgroundId,
            // whose non-null value is what sent onClick to updateNotice. Local storage happens
            // only when a listener is registered.
            saveListener?.onNoticeSaved(backgroundContent!!, getNoticeText())
            SPUtil.putString(
                videoLiveRoomId.toString() + UserManager.getUserInfo().uid,
                getNoticeText()
            )
        }
        // Dismisses whether or not a listener was registered.
        dismiss()
    }

    fun getNoticeText():String{
        // Returns "" for both a null and an empty field, so callers always receive a non-null
        // string.
        if(TextUtils.isEmpty(viewBinding?.noticeEdit?.text)){
            return ""
        }else{
            return viewBinding?.noticeEdit?.text.toString()
        }
    }




    override fun inflateViewBinding(layoutInflater: LayoutInflater): VideoLiveRoomEditNoticeDialogBinding {
        return VideoLiveRoomEditNoticeDialogBinding.inflate(layoutInflater)
    }



    fun showDiscardDialog() {
        val dialog = IOSChooseDialog(requireContext(), "确定放弃修改公告吗？", "再想想", "确定")
        
        // The prompt is shown only while the activity is not finishing; the listener attached
        // below applies to clicks made after that.
        if (!requireActivity().isFinishing) {
            dialog.show()
        }
        
        dialog.setOnItemClickListener { position ->
            // Position 100 closes the notice dialog itself, any other only closes the prompt
            if (position == 100) {
                // The outer this reaches the fragment's own Dialog, because the local val shadows
                // that name. This Dialog must be non-null at this point.
                this@VideoLiveRoomEditNoticeDialog.dialog!!.dismiss()
            } else {
                dialog.dismiss()
            }
        }

    }

    fun setVideoLiveRoomId(videoLiveRoomId:Long?){
        this.videoLiveRoomId = videoLiveRoomId
    }

    fun getVideoLiveRoomId():Long?{
        return this.videoLiveRoomId
    }

    fun setPlayerId(playerId:Long?){
        this.playerId = playerId

    }

    fun getPlayerId():Long?{
        return this.playerId
    }

    fun setBackgroundId(backgroundId:Int?){
        this.backgroundId = backgroundId
    }

    fun setBackgroundContent(content:String?){
        this.backgroundContent = content
    }

    fun getBackgroundId():Int?{
        return this.backgroundId
    }

    fun getBackgroundContent():String?{
        return this.backgroundContent
    }

    fun setSaveListener(saveListener: OnVideoLiveRoomEditNoticeSaveListener?){
        this.saveListener = saveListener
    }

    fun getSaveListener():OnVideoLiveRoomEditNoticeSaveListener?{
        return this.saveListener
    }

    /**
     * Receives the chosen background image URL first and the notice text second.
     */
    interface OnVideoLiveRoomEditNoticeSaveListener {
        fun onNoticeSaved(imageUrl: String,content: String)
    }

}
