/*
 * Builds the styled one-line notice shown when a user enters a voice live room and puts it into a
 * given TextView. applyRoomEnterText appends segments in a fixed order to one
 * SpannableStringBuilder: identity label, nickname, rank badge, identity icons, special verb and
 * horse text, then the closing phrase. The locals start and start2 hold the offset where the next
 * colour or image span begins. Each image span covers a single space appended just for it, so each
 * badge takes up one character. showIdentifyType then picks the TextView background, and
 * totalSpanWidth keeps a running sum of image widths that is only logged.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.views.CenterSpaceImageSpan
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.mobile.android.lib.chat.utils.UserLevelUtils
import com.meltavex.util.dpToPx
import com.rich.oauth.R

import java.io.File

/**
 * description：欢迎文字工具类
 */
object VoiceLiveRoomAppRoachSpanUtils {

    /**
     * Sum in pixels of every badge and icon width added by applyRoomEnterText. Nothing here resets
     * it, so it keeps growing with each call.
     */
    var totalSpanWidth = 0

    fun applyRoomEnterText(
        context: Context, textview: TextView,
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean
    ) {
        val content = mVoiceLiveRoomDiyEvenMsgBean.content
        val sbHead = SpannableStringBuilder()
        // start marks where the next segment's span begins. start2 begins the nickname span and
        // stays 0 when no identity label is shown, so the nickname colour then starts at offset 0.
        var start = 0;
        var start2 = 0;
        if (content.userIdentify != null && content.userIdentify?.showIdentify != null) {
            sbHead.append("${content.userIdentify?.showIdentify} ");
            sbHead.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                ), start, sbHead.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start2 = sbHead.length
        }

        // The string template renders a null userInfo or nickname as the text null.
        sbHead.append("${content.userInfo?.nickname}")
        sbHead.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.obvadex.renren.android.lib.base.R.color.c_FFF9D2A5
                )
            ),
            start2, sbHead.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // From here, start sits just after the nickname, so badges and later text begin their
        // spans at this offset.
        start = sbHead.length;
        val userIdentify = content?.userIdentify
        if (userIdentify?.rankObj != null) {
            sbHead.append(" ")
            // end is one past the space just appended, so the image span below covers exactly that
            // space.
            val end = sbHead.length
            //设置用户等级信息
            val mVoiceLiveRoomInformationLevelV =
                View.inflate(
                    context,
                    com.fenvador.zhiboapp.R.layout.include_voice_live_room_information_level,
                    null
                )
            var mVoiceLiveRoomInformationGrade =
                mVoiceLiveRoomInformationLevelV.findViewById<TextView>(com.fenvador.zhiboapp.R.id.ltv_item_voice_live_room_information_grade)
            // rank!! throws if rankObj is present but its rank is null.
            UserLevelUtils.applyUserLevel(
                userIdentify.rankObj?.rank!!,
                false,
                mVoiceLiveRoomInformationGrade
            )
            // The inflated layout is drawn to a bitmap so it can sit inline as an image, and it is
            // sized to 24 by 12 dp whatever its own measured size.
            val building = VoiceLiveRoomInformationSpanUtils.viewToBitmap(mVoiceLiveRoomInformationLevelV)
            val mBuildingDrawable = BitmapDrawable(context.resources, building)
            mBuildingDrawable.setBounds(0, 0, dpToPx(24), dpToPx(12))
            //等级图片替换前面追加的空格
            val span = CenterSpaceImageSpan(mBuildingDrawable, 0, dpToPx(3))
            sbHead.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            totalSpanWidth += dpToPx(24)
            start = end;

        }
        if (!ListUtils.isEmpty(userIdentify?.commonObj)) {
            val size = userIdentify?.commonObj!!.size
            for (i in 0 until size) {
                // A null imageId or a null path from buildGiftFilePath throws here, as does a null
                // drawable from loadDrawableFromPath.
                val imageId = userIdentify.commonObj!![i].imageId!!
                val iconFile = WorkFileUtils.buildGiftFilePath(imageId, "icons", "png")
                // Icons whose file is missing are skipped without appending a space, so they leave
                // no gap.
                if (File(iconFile!!).exists()) {
                    sbHead.append(" ")
                    val end = sbHead.length
                    val icon = FileToDrawbaleUtils.loadDrawableFromPath(iconFile)!!
                    // Height is fixed at 12 dp and width keeps the icon's aspect ratio,
                    // multiplying before dividing to limit integer truncation. For example, a
                    // 60x30 icon where 12 dp is 36 px gets w = 36 * 60 / 30 = 72.
                    val w = dpToPx(12) * icon.intrinsicWidth / icon.intrinsicHeight
                    icon.setBounds(0, 0, w, dpToPx(12))
                    val span = CenterSpaceImageSpan(icon, dpToPx(0), dpToPx(3))
                    sbHead.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    totalSpanWidth += w
                    start = end;
                }
            }
        }

        // The verb span starts at start, so it follows the last badge or the nickname. A null verb
        // prints as null.
        if (content.specialIdentify != null) {
            sbHead.append("${content.specialIdentify?.verb} ")
            sbHead.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                ), start, sbHead.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start2 = sbHead.length
            // A null horse is appended as empty text, which leaves an empty
            // colour span.
            sbHead.append(content.specialIdentify?.horse ?: "")
            sbHead.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.obvadex.renren.android.lib.base.R.color.c_FFF9D2A5
                    )
                ),
                start2, sbHead.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = sbHead.length;
        }

        // Without a special identity, start still points after the nickname or last badge, so this
        // span covers only the closing phrase.
        sbHead.append(" 进入了直播间")
        sbHead.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.obvadex.renren.android.lib.base.R.color.c_FFF9D2A5
                )
            ),
            start, sbHead.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Type 1 uses the default background and 2 the guizu one. Any other value, including a
        // null userIdentify, falls through to the vip background.
        when (mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType) {
            1 -> {
                textview.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_voice_live_room_approach)
            }
            2 -> {
                //贵族
                textview.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_voice_live_room_approach_guizu)
            }
            else -> {
                //vip
                textview.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_voice_live_room_approach_vip)
            }
        }
        textview.setText(sbHead);
        L.e("XXX", "currentWith = $totalSpanWidth");
    }

}
