/*
 * Turns one voice-room message bean into styled text on a TextView, and sets that view's
 * background and padding and, for some messages, three decoration images. bindRoomInformation
 * takes one of two paths. If the content has a non-empty body list, each entry adds a coloured
 * text run and/or an inline icon. Otherwise the message type picks the prefixes, badges, sentences
 * and colours. Both paths share two cursors, spannableStartX and spannableEndX, which mark the
 * range the next setSpan covers, so each append must move them first. Inline images are "[icon]"
 * placeholders covered by CenterSpaceImageSpan, with drawables loaded from local icon files or,
 * for the level badge, from a view snapshot made by viewToBitmap.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.beans.CommonObj
import com.fenvador.zhiboapp.voicelive.beans.DanMuBodyBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.views.CenterSpaceImageSpan
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.mobile.android.lib.chat.utils.UserLevelUtils
import com.meltavex.util.dpToPx

import java.io.File

/**
 * Holds no fields. Each call builds a fresh SpannableStringBuilder, so nothing carries over
 * between messages except the state each call leaves on the views passed in.
 */
object VoiceLiveRoomInformationSpanUtils {


    /**
     * Loads the drawable at filePath and gives it a 12dp-high box whose width keeps the image's
     * aspect ratio. Multiplying before dividing keeps integer precision: if dpToPx(12) yields 36,
     * a 100×50 image gets 72×36 bounds. The file must decode to a drawable, because a null result
     * makes the !! throw a NullPointerException.
     */
    private fun loadScaledDrawable(filePath: String, source: String): Drawable? {
        val drawable = FileToDrawbaleUtils.loadDrawableFromPath(filePath)
        val largeWidth = dpToPx(12) * drawable?.intrinsicWidth!! / drawable.intrinsicHeight
        drawable.setBounds(0, 0, largeWidth, dpToPx(12))
        return drawable
    }

    /**
     * Renders a view, such as a freshly inflated layout, into a bitmap. A MeasureSpec of size 0
     * with UNSPECIFIED mode lets the view take whatever size its content asks for. layout then
     * fixes the sizes and positions of the view and its children, which is what makes a child's
     * width and height readable afterwards. The returned bitmap is the view's drawing cache, sized
     * by that layout.
     */
    fun viewToBitmap(view: View): Bitmap {
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpec, measureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Wraps loadScaledDrawable as an Html.ImageGetter. Each image request the getter receives
     * loads the file at filePath and returns it scaled to 12dp high.
     */
    fun createImageGetter(filePath: String): Html.ImageGetter {
        return Html.ImageGetter { source -> loadScaledDrawable(filePath, source) }
    }

    /**
     * Fills textview with the message's styled text and sets its background and padding; for type
     * 1024 it also shows or hides the three decoration ImageViews. The background ImageView may be
     * null, but the two corner views may not. A bean whose content is null returns at once,
     * leaving every view untouched. Icon files are read and a layout is inflated on the calling
     * thread.
     */
    @SuppressLint("NewApi", "ResourceType")
    fun bindRoomInformation(
        context: Context,
        textview: TextView,
        ivItemVoiceLiveRoomInformationContentBg: ImageView?,
        ivItemVoiceLiveRoomInformationContentLeftTop: ImageView,
        ivItemVoiceLiveRoomInformationContentRightBottom: ImageView,
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean
    ) {
        //弹幕消息
        val content = mVoiceLiveRoomDiyEvenMsgBean?.content ?: return
        // A non-empty body list is rendered run by run, and the message type is ignored. When
        // ListUtils.isEmpty reports the list empty, the type-driven layout in the else branch
        // builds the line instead.
        if (!ListUtils.isEmpty(content.body)) {
            val ssb = SpannableStringBuilder()

            val bodys: List<DanMuBodyBean> = content?.body!!
            val size = bodys!!.size
            // The two cursors bracket the most recent append. Trace for entries "Hi" (red), an
            // icon, then "yo": "Hi" is coloured over 0–2 and start moves to 2. The six-character
            // placeholder gets its image span over 2–8, leaving start 2 and end 8. "yo" then ends
            // at 10, and its colour span runs from 2 to 10, beginning at the placeholder.
            var spannableStartX = 0
            var spannableEndX: Int = 0
            for (i in 0 until size) {
                // An entry may carry text, an image id, both or neither. Text is handled first, so
                // when both are set the icon comes after the text.
                if (!TextUtils.isEmpty(bodys.get(i).text)) {
                    ssb.append(bodys.get(i).text)
                    spannableEndX = ssb.length
                    try {
                        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". Any
                        // exception it raises, for example on a malformed or unknown colour
                        // string, lands in the catch, which colours the same range with c_FFD1CCFF
                        // instead.
                        val textColor = Color.parseColor(bodys.get(i).color)
                        val textSpan = ForegroundColorSpan(textColor)
                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended later at either
                        // edge does not take on this color. The same flag is used for every span
                        // in this method.
                        ssb.setSpan(textSpan, spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e: Exception) {
                        val textColor = ContextCompat.getColor(context, R.color.c_FFD1CCFF)
                        val textSpan = ForegroundColorSpan(textColor)
                        ssb.setSpan(textSpan, spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Moving start to the end of this run makes the next text run's span begin
                    // right after it.
                    spannableStartX = spannableEndX
                }

                if (!TextUtils.isEmpty(bodys.get(i).imageId)) {
                    // The icon path is built from the image id with "icons" and "png". The
                    // placeholder is appended only when that path is non-empty and the file
                    // exists, so a missing file drops the icon and leaves no stray "[icon]" text.
                    val iconPath = WorkFileUtils.buildGiftFilePath(bodys.get(i).imageId!!, "icons", "png")
                    if (!TextUtils.isEmpty(iconPath) && File(iconPath!!).exists()) {
                        // The literal "[icon]" gives the image span a six-character range to sit
                        // on; its length matters only for the cursor arithmetic below.
                        ssb.append("[icon]")
                        val drawable = FileToDrawbaleUtils.loadDrawableFromPath(iconPath)
                        // Same scaling as loadScaledDrawable: 12dp tall, with the width derived
                        // from the aspect ratio by multiplying before dividing.
                        val largeWidth =
                            dpToPx(12) * drawable?.intrinsicWidth!! / drawable.intrinsicHeight
                        drawable.setBounds(0, 0, largeWidth, dpToPx(12))

                        val count = ssb.length
                        // CenterSpaceImageSpan gets 0 and 3dp here, as do the 12dp icons further
                        // down; the 16dp emoji and gift icons pass 2dp and 2dp instead.
                        val centerImageSpan = CenterSpaceImageSpan(drawable, dpToPx(0), dpToPx(3))
                        // The span starts at spannableEndX, the end of the previous append and so
                        // the first character of the placeholder. It ends at count, the new
                        // builder length, so it covers exactly the six placeholder characters.
                        ssb.setSpan(centerImageSpan, spannableEndX, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStartX = spannableEndX
                        spannableEndX = count
                    }
                }
            }
            textview.text = ssb

            // content.color tints the rounded background. The resource is set first so that the
            // background can be cast to GradientDrawable and recoloured; the cast assumes
            // shape_bg_12_66000000 inflates to that class. If the cast or parseColor throws, the
            // catch sets the same resource again, which keeps the shape's own fill colour.
            try {
                textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                (textview.background as GradientDrawable).setColor(Color.parseColor(content.color))
            } catch (e: Exception) {
                textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)

            }
            // The type-driven path sets the same insets at the end of its try block, so bubbles
            // from both paths line up when nothing throws.
            textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
        } else {
            // The type-driven layout. The builder is filled by independent if-blocks in a fixed
            // order: prefix, rank badge, common icons, type-specific parts, gift list, shared
            // text, gift icon. Several blocks can match one type. For example, 206 gets the
            // congratulation prefix, any badges, and its own four-part sentence.
            val ssb = SpannableStringBuilder()
            val type = mVoiceLiveRoomDiyEvenMsgBean.type
            // This is the base colour for any characters no ForegroundColorSpan covers. One
            // example is the gift list for types 222 and 223: it gets no span of its own, and the
            // exclusive span before it does not spread onto appended text.
            textview.setTextColor(ContextCompat.getColor(context, R.color.c_FF5353))

            // Both cursors start at 0, so a block that never moves spannableStartX colours from
            // the start of the line.
            var spannableStartX = 0
            var spannableEndX: Int = 0
            // With a null type the whole block is skipped. The text, background and decorations
            // then keep what they already had, and only the text colour set just above changes.
            if (type != null) {
                //带“恭喜”前缀的消息类型
                if (type == 206 || type == 207 || type == 216 || type == 208 || type == 215
                    || type == 214 || type == 219 || type == 245 || type == 246 || type == 248) {
                    // The prefix is white for 219 and c_FFD1CCFF for the other listed types.
                    // spannableStartX is still 0 here, so the span covers exactly the prefix.
                    ssb.append("恭喜 ")
                    spannableEndX = ssb.length
                    if (type == 219){
                        val textColor = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                        ssb.setSpan(ForegroundColorSpan(textColor), spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }else{
                        val textColor = ContextCompat.getColor(context, R.color.c_FFD1CCFF)
                        ssb.setSpan(ForegroundColorSpan(textColor), spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }

                // Type 225 gets its own white prefix. Its later sentence, set in a separate block,
                // is coloured by the shared text step.
                if (type == 225){
                    ssb.append("欢迎👏 ")
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                    ssb.setSpan(ForegroundColorSpan(textColor), spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The badge is drawn only for a positive rank. The null checks run first in the &&
                // chain, so the as Int cast only meets a rank that was checked as non-null.
                if (content.userIdentify?.rankObj != null && content.userIdentify?.rankObj?.rank != null && content.userIdentify?.rankObj?.rank as Int > 0) {
                    //用户入场等级相关
                    ssb.append("[icon]")
                    // drawableStartX is read after the append, so it holds the placeholder's end
                    // offset. The span below runs from spannableEndX, the placeholder's start, to
                    // this value.
                    val drawableStartX = ssb.length
                    // The level badge is made by inflating a small layout with no parent, letting
                    // UserLevelUtils style its grade TextView, and snapshotting the result. A new
                    // view is inflated for every message that shows a rank.
                    val view: View = View.inflate(
                        context,
                        com.fenvador.zhiboapp.R.layout.include_voice_live_room_information_level,
                        null
                    )
                    val ltvItemGradeImg =
                        view.findViewById<TextView>(com.fenvador.zhiboapp.R.id.ltv_item_voice_live_room_information_grade)
                    // Types 207 and 248 pass true as the second argument to applyUserLevel, and
                    // every other type passes false; the rank itself is passed unchanged.
                    if (type == 207 || type == 248) {
                        content.userIdentify?.rankObj?.rank?.let {
                            UserLevelUtils.applyUserLevel(
                                it,
                                true,
                                ltvItemGradeImg //等级上的文字显示view
                            )
                        }
                    } else {
                        content.userIdentify?.rankObj?.rank?.let {
                            UserLevelUtils.applyUserLevel(
                                it,
                                false,
                                ltvItemGradeImg //等级上的文字显示view
                            )
                        }
                    }

                    // viewToBitmap measures and lays out the inflated view, which gives the grade
                    // TextView a real width and height for the bounds below. A view that has never
                    // been laid out reports 0 for both.
                    val bitmap = viewToBitmap(view)
                    val newDrawable = BitmapDrawable(context.resources, bitmap)
                    // The bounds come from the grade TextView, not from the whole bitmap.
                    // BitmapDrawable scales the entire snapshot into these bounds, so any padding
                    // or siblings around that TextView in the layout are squeezed into its size.
                    newDrawable.bounds = Rect(
                        0, 0,
                        ltvItemGradeImg.width, ltvItemGradeImg.height
                    )
                    // The badge uses 0 and 3dp, the same span arguments as the 12dp icons.
                    ssb.setSpan(
                        CenterSpaceImageSpan(newDrawable, 0, dpToPx(3)),
                        spannableEndX, drawableStartX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX
                    spannableEndX = drawableStartX
                }

                // Each commonObj entry adds one icon in list order, with the same 12dp scaling and
                // file-existence check as the body icons. Every entry's imageId must be non-null,
                // or the !! throws before the path is built.
                if (content.userIdentify != null && !ListUtils.isEmpty(content.userIdentify?.commonObj)) {
                    val commonObj: List<CommonObj>? = content.userIdentify?.commonObj
                    val size = commonObj!!.size
                    for (i in 0 until size) {
                        val iconPath =
                            WorkFileUtils.buildGiftFilePath(commonObj.get(i).imageId!!, "icons", "png")
                        if (!TextUtils.isEmpty(iconPath) && File(iconPath!!).exists()) {
                            ssb.append("[icon]")
                            val drawable = FileToDrawbaleUtils.loadDrawableFromPath(iconPath)
                            val largeWidth =
                                dpToPx(12) * drawable?.intrinsicWidth!! / drawable.intrinsicHeight
                            drawable.setBounds(0, 0, largeWidth, dpToPx(12))

                            val count = ssb.length
                            val centerImageSpan =
                                CenterSpaceImageSpan(drawable, dpToPx(0), dpToPx(3))
                            ssb.setSpan(centerImageSpan, spannableEndX, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableStartX = spannableEndX
                            spannableEndX = count
                        }
                    }
                }

                // Types 226 and 205 append the gift sentence only when giftInfo is present, but
                // set the dark background either way. Null fields inside the string template print
                // as the text "null".
                if (type == 226 || type == 205) {
                    if (content.giftInfo != null) {
                        ssb.append(" ${content.userInfo?.nickname} 给 ${content.giftInfo?.receiveUsername} 赠送了${content.giftInfo?.giftCount}个${content.giftInfo?.giftName}")
                        // The span starts at the end of whatever was appended last (nothing, the
                        // prefix or an icon), so the colour covers just this sentence.
                        spannableStartX = spannableEndX
                        spannableEndX = ssb.length
                        val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                        ssb.setSpan(
                            ForegroundColorSpan(textColor),
                            spannableStartX,
                            spannableEndX,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Each type block sets the background resource again before casting it. The
                    // final styling step may tint it once more from content.color.
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Type 206 builds four coloured pieces. The nickname and the receiver are in
                // c_FFFFE88E; the joining word and the month sentence are in c_FFD1CCFF.
                // spannableStartX moves to the previous end before each piece, so the spans never
                // overlap.
                if (type == 206) {

                    ssb.append(content.userInfo?.nickname)
                    spannableStartX = spannableEndX
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX

                    ssb.append(" 为 ")
                    spannableEndX = ssb.length
                    val textColor1 = ContextCompat.getColor(context, R.color.c_FFD1CCFF)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor1),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX
                    // A null receiver name appends nothing through the ?: "" fallback, giving an
                    // empty range. The month is concatenated as it stands.
                    ssb.append(content.receiveUserinfo?.receiveUsername ?: "")
                    //字体变色
                    spannableEndX = ssb.length
                    val textColor2 = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor2),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX
                    //文字
                    ssb.append("开通了" + content.month + "个月的守护！")
                    spannableEndX = ssb.length
                    val textColor3 = ContextCompat.getColor(context, R.color.c_FFD1CCFF)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor3),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // text collects the plain sentence for the remaining types. It is appended once,
                // further down, where its colour is picked by type in one place. Types that write
                // straight into ssb leave it empty.
                var text = ""
                if (type == 207 || type == 248) {
                    text =
                        "${content.userInfo?.nickname} 成功升级，感谢粉丝们的青睐～"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                if (type == 208) {
                    text =
                        "${content.userInfo?.nickname} 成功升级，再接再厉噢~"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                if (type == 218) {
                    text = "${content.userInfo?.nickname} 被管理员踢出了直播间"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                // content.time is divided by 60 to form the minute count. With a null time, text
                // stays empty and only the background changes.
                if (type == 210) {
                    content.time?.let {
                        val minute = it / 60
                        text = "${content.userInfo?.nickname} 被管理员禁言了${minute}分钟"
                    }
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                if (type == 211) {
                    text =
                        "主持人 ${content.userInfo?.nickname} 上麦了，大家掌声鼓励👏～"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                // Types 212, 245, 213, 214 and 215 use the c_4D6D62FF tint, while 246 and 216 use
                // c_996D62FF. For these sentences, the giftInfoArray step below appends the gift
                // list when that list is non-empty.
                if (type == 212) {
                    text =
                        "${content.userInfo?.nickname} 在本直播间开启${content.boxName}，获得"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_4D6D62FF
                        )
                    )
                }
                if (type == 245) {
                    text =
                        "${content.userInfo?.nickname} 玩${content.boxName}，开出了"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_4D6D62FF
                        )
                    )
                }
                if (type == 246) {
                    text =
                        "${content.userInfo?.nickname} 玩${content.boxName}，成功兑换了"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_996D62FF
                        )
                    )
                }

                if (type == 213) {
                    text =
                        "${content.userInfo?.nickname} 在本直播间参与${content.boxName}，获得"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_4D6D62FF
                        )
                    )
                }

                if (type == 214) {
                    text =
                        "${content.userInfo?.nickname} 在纸牌屋内翻出了"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_4D6D62FF
                        )
                    )
                }
                if (type == 215) {
                    text =
                        "${content.userInfo?.nickname} 成功蓄满了纸牌屋能量球，获得了"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_4D6D62FF
                        )
                    )
                }

                // When both verb and horse are present, they go between the nickname and the fixed
                // ending; otherwise the sentence is just nickname and ending. Its colour,
                // c_99FFFFFF, is applied in the shared text step.
                if (type == 203) {//用户进入了直播间
                    if (content.specialIdentify != null && content.specialIdentify?.horse != null && content.specialIdentify?.verb != null) {
                        text =
                            "${content.userInfo?.nickname} ${content.specialIdentify?.verb} ${content.specialIdentify?.horse} 进入了直播间"
                    } else {
                        text = "${content.userInfo?.nickname} 进入了直播间"
                    }
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                // Type 221 writes straight into ssb: the nickname in c_FFFFE88E, then the fixed
                // phrase in c_FFFF5353. text is left empty.
                if (type == 221) {
                    ssb.append(content.userInfo?.nickname)
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX

                    ssb.append(" 发送了个")
                    spannableEndX = ssb.length
                    val redColor = ContextCompat.getColor(context, R.color.c_FFFF5353)
                    ssb.setSpan(ForegroundColorSpan(redColor), spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Types 222 and 223 put the nickname and the verb into one red span. The gift list
                // that follows arrives only through text, with 个 stripped, and shows in the base
                // colour set at the top.
                if (type == 222 || type == 223) {
                    ssb.append("${content.userInfo?.nickname} 抢到了")
                    spannableStartX = spannableEndX
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFFF5353)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Builds the gift list as "count个name" pieces, joined with "，" and closed with
                // "！". For example, entries (3, A) and (1, B) give "3个A，1个B！". The list is added
                // to whatever sentence the type set, or to an empty text.
                if (!ListUtils.isEmpty(content.giftInfoArray)) {
                    var giftCount = ""
                    for (i in 0 until content.giftInfoArray!!.size) {
                        val giftSpan = content.giftInfoArray!![i]
                        if (i == content.giftInfoArray!!.size - 1) {
                            giftCount = giftCount + giftSpan.giftCount + "个" + giftSpan.giftName + "！"
                        } else {
                            giftCount = giftCount + giftSpan.giftCount + "个" + giftSpan.giftName + "，"
                        }
                    }
                    text += giftCount
                    // For 222, 223 and 246, replace removes every 个 anywhere in text, so
                    // "3个A，1个B！" becomes "3A，1B！". For 246 this also covers the nickname and box
                    // name, which are part of the same string.
                    if (type == 222 || type == 223 || type == 246) {
                        text = text.replace("个", "")
                    }
                }

                // Type 216 assigns text outright, so a gift list built just above is not kept for
                // this type.
                if (type == 216) {
                    text =
                        "${content.userInfo?.nickname} 触发了幸运礼物${content.giftInfo?.giftMultiple}倍返奖！"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_996D62FF
                        )
                    )
                }

                // Types 202 and 224 use content.content word for word. When it is null, this block
                // changes neither the text nor the background.
                if (type == 202 || type == 224) {
                    if (content.content != null) {
                        text = content.content!!
                        textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                        (textview.background as GradientDrawable).setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_66000000
                            )
                        )
                    }
                }
                if (type == 204) {//用户收藏了主播直播间
                    text =
                        "${content.userInfo?.nickname} 收藏了房间"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                if (type == 247) {
                    text =
                        "${content.userInfo?.nickname} 关注了主播，一秒路转粉～"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Type 219 first colours the current range white; after the prefix that range is
                // the prefix itself, and after an icon it is the icon's range. It then appends the
                // nickname and the ending like the other multi-colour types, and uses the
                // c_80FFE400 tint.
                if (type == 219) {
                    val whiteColor = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                    ssb.setSpan(ForegroundColorSpan(whiteColor), spannableStartX, spannableEndX, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStartX = spannableEndX
                    ssb.append(content.userInfo?.nickname)
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX

                    //文字
                    ssb.append(" 成为主播日榜第一名🏆！")
                    spannableEndX = ssb.length
                    val textColor2 = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor2),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_80FFE400
                        )
                    )
                }

                if (type == 220) {
                    text =
                        "${content.userInfo?.nickname} 主播录制了一段精彩小视频～"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }
                // Type 225 also got the prefix above; this sentence is appended after it by the
                // shared text step.
                if (type == 225) {
                    text =
                        "${content.userInfo?.nickname} 首次观看星河乐园"
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Type 1024 is a chat line: nickname and colon in c_FFE403, then content.content
                // in white. Its bubble style is chosen from selectedLevel in the final try block.
                if (type == 1024) {
                    ssb.append(" ${content.userInfo?.nickname}：")
                    spannableStartX = spannableEndX
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFE403)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX

                    ssb.append(content.content)
                    spannableEndX = ssb.length
                    val textColor1 = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor1),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Type 257 shows the nickname part only when the nickname is present. The
                // greeting's ending depends on whether context is a VideoLiveActivity, so the
                // Context the caller passes changes the text.
                if (type == 257) {
                    spannableStartX = spannableEndX
                    if (content.userInfo?.nickname != null) {
                        ssb.append("${content.userInfo?.nickname}：")

                        spannableEndX = ssb.length
                        val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                        ssb.setSpan(
                            ForegroundColorSpan(textColor),
                            spannableStartX,
                            spannableEndX,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStartX = spannableEndX
                    }

                    if (context is VideoLiveActivity) {
                        ssb.append("${content.visitorName} 欢迎来我的房间，喜欢点个关注哦～")
                    } else {
                        ssb.append("${content.visitorName} 欢迎来我的房间，喜欢点个收藏哦～")
                    }

                    spannableEndX = ssb.length
                    val textColor1 = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor1),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Type 258 shows the nickname in c_FFFFE88E, followed by a white thank-you
                // sentence that names visitorName.
                if (type == 258) {
                    ssb.append(content.userInfo?.nickname)

                    spannableStartX = spannableEndX
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStartX = spannableEndX

                    ssb.append("： 感谢 ${content.visitorName} 送的礼物！么么哒～")
                    spannableEndX = ssb.length
                    val textColor1 = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor1),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }

                // Type 267 appends a 16dp emoji icon after its sentence when emojiIm names an
                // existing icon file.
                if (type == 267) {

                    ssb.append("${content.userInfo?.nickname} 发送了表情")

                    spannableStartX = spannableEndX
                    spannableEndX = ssb.length
                    val textColor = ContextCompat.getColor(context, R.color.c_FFFFE88E)
                    ssb.setSpan(
                        ForegroundColorSpan(textColor),
                        spannableStartX,
                        spannableEndX,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    if (content.emojiIm != null) {
                        val iconPath =
                            WorkFileUtils.buildGiftFilePath(content.emojiIm, "icons", "png")
                        if (!TextUtils.isEmpty(iconPath) && File(iconPath!!).exists()) {
                            ssb.append("[icon]")
                            val drawable = FileToDrawbaleUtils.loadDrawableFromPath(iconPath)
                            // Emoji icons are 16dp tall instead of 12dp. If dpToPx(16) yields 48,
                            // a 64×64 emoji gets 48×48 bounds.
                            val largeWidth =
                                dpToPx(16) * drawable?.intrinsicWidth!! / drawable.intrinsicHeight
                            drawable.setBounds(0, 0, largeWidth, dpToPx(16))

                            val count = ssb.length
                            val centerImageSpan =
                                CenterSpaceImageSpan(drawable, dpToPx(2), dpToPx(2))
                            ssb.setSpan(centerImageSpan, spannableEndX, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableStartX = spannableEndX
                            spannableEndX = count
                        }
                    }
                    textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                    (textview.background as GradientDrawable).setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_66000000
                        )
                    )
                }


                // Shared colouring of text. Type 202 is coloured from offset 0, which is the whole
                // line. Types 204, 220, 225 and 247 get c_FFC8FFF3, the listed notice types get
                // c_FFD1CCFF, and 203 gets c_99FFFFFF. Any other type leaves text in the base
                // colour.
                if (!TextUtils.isEmpty(text)) {
                    ssb.append(text)
                    spannableEndX = ssb.length

                    if (type == 202) {
                        val textColor = ContextCompat.getColor(context, R.color.c_FFD1CCFF)
                        ssb.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            spannableEndX,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        if (type == 204 || type == 220 || type == 225 || type == 247) {
                            val textColor = ContextCompat.getColor(context, R.color.c_FFC8FFF3)
                            ssb.setSpan(
                                ForegroundColorSpan(textColor),
                                spannableStartX,
                                spannableEndX,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            if (type == 218 || type == 210 || type == 211 || type == 212
                                || type == 213 || type == 214 || type == 215 || type == 207
                                || type == 208 || type == 216 || type == 245 || type == 246
                                || type == 248
                            ) {
                                val textColor = ContextCompat.getColor(context, R.color.c_FFD1CCFF)
                                ssb.setSpan(
                                    ForegroundColorSpan(textColor),
                                    spannableStartX,
                                    spannableEndX,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                if (type == 203) {
                                    val textColor1 =
                                        ContextCompat.getColor(context, R.color.c_99FFFFFF)
                                    ssb.setSpan(
                                        ForegroundColorSpan(textColor1),
                                        spannableStartX,
                                        spannableEndX,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                }

                // The gift icon goes last, after all text, whenever giftId is set; its path is
                // built from giftIconId. spannableEndX holds the length after the last append, so
                // the span sits on just this placeholder.
                if (content.giftInfo?.giftId != null) {
                    val iconPath = WorkFileUtils.buildGiftFilePath(
                        content.giftInfo?.giftIconId.toString(),
                        "icons",
                        "png"
                    )
                    if (!TextUtils.isEmpty(iconPath) && File(iconPath!!).exists()) {
                        ssb.append("[icon]")
                        val drawable = FileToDrawbaleUtils.loadDrawableFromPath(iconPath)
                        val largeWidth =
                            dpToPx(16) * drawable?.intrinsicWidth!! / drawable.intrinsicHeight
                        drawable.setBounds(0, 0, largeWidth, dpToPx(16))

                        val count = ssb.length
                        val centerImageSpan = CenterSpaceImageSpan(drawable, dpToPx(2), dpToPx(2))
                        ssb.setSpan(centerImageSpan, spannableEndX, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // The text is set before the styling try block, so it shows even if the styling
                // below throws.
                textview.text = ssb

                // Any exception in this block is swallowed, such as a bad content.color or a
                // background that is not a GradientDrawable. The background, decoration visibility
                // and padding then stay as far as they got.
                try {
                    if (type == 1024) {
                        // selectedLevel is compared as a string. "0" gives the plain rounded
                        // background with the decorations hidden, "1" shows only the full
                        // background image, and "2" and "3" also show animated APNG corners loaded
                        // from assets.
                        when (content.selectedLevel) {
                            "0" -> {
                                textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                                ivItemVoiceLiveRoomInformationContentBg?.visibility = View.GONE
                                ivItemVoiceLiveRoomInformationContentLeftTop.visibility = View.GONE
                                ivItemVoiceLiveRoomInformationContentRightBottom.visibility = View.GONE
                                textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
                            }
                            "1" -> {
                                textview.setBackgroundResource(R.drawable.bg_voice_live_information_year_vip)
                                ivItemVoiceLiveRoomInformationContentBg?.visibility = View.VISIBLE
                                ivItemVoiceLiveRoomInformationContentBg?.setImageResource(R.drawable.bg_vip_information_nianfei)
                                ivItemVoiceLiveRoomInformationContentLeftTop.visibility = View.GONE
                                ivItemVoiceLiveRoomInformationContentRightBottom.visibility = View.GONE
                                textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
                            }
                            "2" -> {
                                textview.setBackgroundResource(R.drawable.bg_voice_live_information_shouhu)
                                ivItemVoiceLiveRoomInformationContentBg?.visibility = View.VISIBLE
                                ivItemVoiceLiveRoomInformationContentLeftTop.visibility = View.VISIBLE
                                ivItemVoiceLiveRoomInformationContentRightBottom.visibility = View.VISIBLE
                                ivItemVoiceLiveRoomInformationContentBg?.setImageResource(R.drawable.bg_vip_information_shouhu)
                                // Each bind creates new loaders and APNGDrawable instances for the
                                // corners, so rows do not share animation objects.
                                val loader = AssetStreamLoader(context, "apng/guard_left_top.png")
                                ivItemVoiceLiveRoomInformationContentLeftTop.setImageDrawable(APNGDrawable(loader))

                                val loader2 = AssetStreamLoader(context, "apng/guard_right_bottom.png")
                                ivItemVoiceLiveRoomInformationContentRightBottom.setImageDrawable(APNGDrawable(loader2))
                                textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
                            }
                            "3" -> {
                                textview.setBackgroundResource(R.drawable.bg_voice_live_information_guizu)
                                ivItemVoiceLiveRoomInformationContentBg?.visibility = View.VISIBLE
                                ivItemVoiceLiveRoomInformationContentBg?.setImageResource(R.drawable.bg_vip_information_guizu)
                                ivItemVoiceLiveRoomInformationContentLeftTop.visibility = View.VISIBLE
                                ivItemVoiceLiveRoomInformationContentRightBottom.visibility = View.VISIBLE

                                val loader1 = AssetStreamLoader(context, "apng/guizu_left_top.png")
                                ivItemVoiceLiveRoomInformationContentLeftTop.setImageDrawable(APNGDrawable(loader1))
                                val loader2 = AssetStreamLoader(context, "apng/guizu_right_bottom.png")
                                ivItemVoiceLiveRoomInformationContentRightBottom.setImageDrawable(APNGDrawable(loader2))
                                textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
                            }
                            else -> {
                                // Unknown values, including a null selectedLevel, land here and
                                // get the same result as "0".
                                textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                                ivItemVoiceLiveRoomInformationContentBg?.visibility = View.GONE
                                ivItemVoiceLiveRoomInformationContentLeftTop.visibility = View.GONE
                                ivItemVoiceLiveRoomInformationContentRightBottom.visibility = View.GONE
                                textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
                            }
                        }
                    } else {
                        // For other types, a non-empty content.color replaces the tint the type
                        // block chose and hides the decorations. Without a colour, the decorations
                        // are not touched here and keep whatever visibility the views already had.
                        if (content.color != null && content.color != "") {
                            textview.setBackgroundResource(R.drawable.shape_bg_12_66000000)
                            (textview.background as GradientDrawable)
                                .setColor(Color.parseColor(content.color))
                            ivItemVoiceLiveRoomInformationContentBg?.visibility =
                                View.GONE
                            ivItemVoiceLiveRoomInformationContentLeftTop.visibility =
                                View.GONE
                            ivItemVoiceLiveRoomInformationContentRightBottom.visibility =
                                View.GONE
                        }
                        // This padding is set for every non-1024 type, whether or not a colour was
                        // given, but only if nothing above it in the try block threw.
                        textview.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(4))
                    }

                } catch (e: Exception) {
                }
            }

        }
    }
}
