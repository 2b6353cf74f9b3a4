/*
 * Builds the bottom input bar of a voice live room. The bar has a message field with a send
 * button, a horizontal list of special identification decorations, and a bottom area that hides
 * the bar when tapped. Construction inflates the layout and routes all clicks back to this view,
 * which reports sends and decoration choices to the one registered
 * OnVoiceLiveRoomBottomInputClickListener. Choosing a type 1 identification also rewrites the
 * selection flags in the adapter's data and posts the resulting level through
 * VoiceLiveRoomNetUtils.updateDecorate.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomSpecialIdentificationAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateDataListInfoBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.hideKeyboard

@Keep
class VoiceLiveRoomBottomInputLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener,
    VoiceLiveRoomSpecialIdentificationAdapter.OnVoiceLiveRoomSpecialIdenttificationItemClickListener {

    /**
     * Both public views stay null until initView finds them in the inflated layout.
     */
    var etVoiceLiveRoomInputMsg: EditText? = null
    var rcvVoiceLiveRoomSpecialIdentification: RecyclerView? = null
    private var tvVoiceLiveRoomInputSend: TextView? = null
    private var viewVoiceLiveRoomInputBottom: View? = null

    private var voiceLiveRoomSpecialIdentificationAdapter: VoiceLiveRoomSpecialIdentificationAdapter? = null
    /**
     * Only one listener is held, and a later call to the setter replaces it; while it is null,
     * sends and decoration clicks reach nobody.
     */
    private var onVoiceLiveRoomBottomInputClickListener: OnVoiceLiveRoomBottomInputClickListener? = null

    /**
     * The three shorter constructors pass null for the attributes and 0 for each style argument,
     * then delegate to the four-argument primary constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    init {
        // Inflating with this view as root must happen before initView, or every findViewById
        // there would return null.
        inflate(context, R.layout.voice_live_room_input_bottom, this)
        initView()
    }

    private fun clearSendText() {
        etVoiceLiveRoomInputMsg?.setText("")
    }

    private fun getSendText(): String {
        // If the field were null, the safe call yields null, and Kotlin's toString on null gives
        // the text "null", not an empty string.
        return etVoiceLiveRoomInputMsg?.getText().toString()
    }

    private fun initView() {
        rcvVoiceLiveRoomSpecialIdentification = findViewById(R.id.rcv_voice_live_room_special_identification)
        etVoiceLiveRoomInputMsg = findViewById(R.id.et_voice_live_room_input_msg)
        // The message field takes focus as soon as the bar is built.
        etVoiceLiveRoomInputMsg?.requestFocus()
        tvVoiceLiveRoomInputSend = findViewById(R.id.tv_voice_live_room_input_send)
        viewVoiceLiveRoomInputBottom = findViewById(R.id.view_voice_live_room_input_bottom)
        viewVoiceLiveRoomInputBottom?.setOnClickListener(this)

        rcvVoiceLiveRoomSpecialIdentification?.let {
            // The decorations scroll horizontally in normal order.
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        voiceLiveRoomSpecialIdentificationAdapter = VoiceLiveRoomSpecialIdentificationAdapter(context)
        rcvVoiceLiveRoomSpecialIdentification?.adapter = voiceLiveRoomSpecialIdentificationAdapter
        // 监听
        voiceLiveRoomSpecialIdentificationAdapter?.setOnItemClickListener(this)
        tvVoiceLiveRoomInputSend?.setOnClickListener(this)


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_voice_live_room_input_send -> {
                // TextUtils.isEmpty rejects only zero-length text, so a message of spaces is still
                // sent.
                if (TextUtils.isEmpty(getSendText())) {
                    T.show("评论内容不能为空")
                    return
                }
                // With no listener registered, nothing is sent and the typed text stays in the
                // field; the text is read a second time for the callback.
                onVoiceLiveRoomBottomInputClickListener?.let {
                    it.onVoiceLiveRoomBottomSendTextClick(getSendText())
                    clearSendText()
                }
            }
            R.id.view_voice_live_room_input_bottom -> {
                // The tap hides the whole bar, and only while it is visible, so repeated taps do
                // nothing.
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                    hideKeyboard(etVoiceLiveRoomInputMsg, context)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSpecialIdenttificationClick(
        voiceLiveRoomDecorateDataListInfoBean: VoiceLiveRoomDecorateDataListInfoBean,
        position: Int,
        type: Int
    ) {
        // A level of 0 means no decoration is chosen.
        var level = 0
        if (type == 1) {
            // Deselect other enabled levels; the clicked level counts only while it is selected
            voiceLiveRoomSpecialIdentificationAdapter?.data?.let { data ->
                for (bean in data) {
                    // Example: enabled entries with levels 1, 2 and 3; tapping level 2 sets
                    // selected to 0 on levels 1 and 3. Level becomes 2 if entry 2 has selected 1,
                    // else 0. Disabled entries are never touched. This method reads the clicked
                    // entry's flag but never writes it.
                    if (bean.level != voiceLiveRoomDecorateDataListInfoBean.level && bean.enable == 1) {
                        bean.selected = 0
                        continue
                    } else if (bean.level == voiceLiveRoomDecorateDataListInfoBean.level && bean.enable == 1) {
                        level = if (bean.selected == 1) {
                            voiceLiveRoomDecorateDataListInfoBean.level
                        } else {
                            0
                        }
                    }
                }
            }

            // Redraws every row, because any number of entries may have lost their selection.
            voiceLiveRoomSpecialIdentificationAdapter?.notifyDataSetChanged()


            // Both callbacks are empty, so a failed request leaves the flags already changed above
            // and still notifies the listener.
            VoiceLiveRoomNetUtils.updateDecorate(level,object : CommonResponseListener<BaseResponseBean>(){
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    // The response is not used here
                }

                override fun onFailure(failureObj: Any?) {
                }

            })

            // The listener is told right after the request is started, without waiting for its
            // result.
            onVoiceLiveRoomBottomInputClickListener?.onVoiceLiveRoomBottomSpecialClick(
                level,
                position
            )
        } else {
            // Other types use the passed bean's own flag, change no data and send no request.
            level = if (voiceLiveRoomDecorateDataListInfoBean.selected == 0) {
                0
            } else {
                voiceLiveRoomDecorateDataListInfoBean.level
            }
            onVoiceLiveRoomBottomInputClickListener?.onVoiceLiveRoomBottomSpecialClick(
                level,
                position
            )
        }
    }

    override fun onShowOpenAtivity() {
        onVoiceLiveRoomBottomInputClickListener?.onVoiceLiveRoomBottomSpecialClickOpen()
    }

    fun setDecorateData(list: List<VoiceLiveRoomDecorateDataListInfoBean>) {
        voiceLiveRoomSpecialIdentificationAdapter?.setData(list)
    }

    fun setOnVoiceLiveRoomBottomInputClickListeners(onVoiceLiveRoomBottomInputClickListener: OnVoiceLiveRoomBottomInputClickListener) {
        this.onVoiceLiveRoomBottomInputClickListener = onVoiceLiveRoomBottomInputClickListener
    }

    interface OnVoiceLiveRoomBottomInputClickListener {
        /**
         * This class always passes a non-null Int for level.
         */
        fun onVoiceLiveRoomBottomSpecialClick(level: Int?, position: Int)
        fun onVoiceLiveRoomBottomSpecialClickOpen()
        fun onVoiceLiveRoomBottomSendTextClick(msg: String)
    }

}
