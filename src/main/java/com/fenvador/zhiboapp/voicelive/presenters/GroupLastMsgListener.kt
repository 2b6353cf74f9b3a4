/*
 * Parses the group-history response into room message beans and hands the filled list to the
 * presenter's view through initGroupLastMsg. The bean check runs first. Then the raw JSON string
 * is walked: data, then msgList, then each entry's msgContent.data, which is parsed again and
 * mapped to VoiceLiveRoomDiyEvenMsgBean with Gson. The list and presenter are the ones given to
 * the constructor, and the caller shares that list, so it sees every added item.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.meltavex.net.listeners.CommonResponseListener
import org.json.JSONObject

/**
 * Collects custom room messages from the group-history response into the given list and passes it
 * to the presenter's view. Items are appended, so an already filled list keeps its entries.
 */
class GroupLastMsgListener(list: ArrayList<VoiceLiveRoomDiyEvenMsgBean>, presenter: BaseVoiceLiveRoomPresenter<*>) : CommonResponseListener<BaseResponseBean>() {
    /**
     * The empty list here is replaced in init by the caller's list, so items go into the caller's
     * object.
     */
    private var list: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()
    private var presenter: BaseVoiceLiveRoomPresenter<*>? = null
    init {
        this.list = list
        this.presenter = presenter
    }
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
        if(ResponseUtils.getInstance().isNoError(successOb)){
            // The raw result string is parsed again because the message list is read from JSON
            // rather than from the bean; malformed JSON or a missing key throws here.
            val object1 = JSONObject(result)

            // A JSON errorCode other than 0 ends the method with no view call, even though the
            // bean check passed.
            if (0 == object1.getInt("errorCode")) {
                val data = object1.getString("data")
                val jData = JSONObject(data)
                val jsonArray = jData.getJSONArray("msgList")

                val length = jsonArray.length()
                // For an empty msgList this range is 0..-1 and runs no iterations, yet the view is
                // still called with the list.
                for (i in 0..length-1) {
                    val js = jsonArray.getJSONObject(i)
                    val msgContent = js.getJSONObject("msgContent")
                    // Each message's payload is a JSON string nested inside msgContent, so it
                    // needs a second parse.
                    val data1 = msgContent.getString("data")
                    val dt = JSONObject(data1)
                    // The bean is built before the type check, so Gson parses every entry,
                    // including ones that are later dropped.
                    val bean = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(dt.toString(), VoiceLiveRoomDiyEvenMsgBean::class.java)
                    // Only payloads whose text contains "type" and whose parsed bean has content
                    // are kept; others are dropped quietly.
                    if (data1.contains("type")) {
                        val text =bean?.content
                        if (text != null && bean != null) {
                            list.add(bean)
                        }
                    }
                }
                // baseView is read when the response arrives, so a view that has detached by then
                // receives nothing.
                presenter?.baseView?.initGroupLastMsg(list)
            }
        }
    }
    /**
     * A failed request leaves both the list and the view untouched.
     */
    override fun onFailure(failureObj: Any?) {
    }

}
