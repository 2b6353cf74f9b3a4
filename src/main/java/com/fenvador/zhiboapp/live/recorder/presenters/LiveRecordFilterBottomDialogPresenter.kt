/*
 * Supplies the fixed option lists for a live recorder's filter bottom dialog: beauty adjustments,
 * color filters and makeup presets, each a list of LiveRecordFilterBottomFistBean items pairing a
 * display label with a drawable resource. Every property is a computed getter, so each read builds
 * and returns a new list. Callers may change the list they get without affecting later reads, but
 * each read allocates again. Entries keep the order in which they are added.
 */
package com.fenvador.zhiboapp.live.recorder.presenters

import com.obvadex.renren.android.lib.base.R
import com.fenvador.zhiboapp.live.recorder.beans.LiveRecordFilterBottomFistBean

import java.util.ArrayList

/**
 * Always reports that the filter feature is enabled.
 */
fun isFilterEnabled(): Boolean {
    return true
}

/**
 * Holds no state, so the three getters are independent and can be called in any order.
 */
object LiveRecordFilterBottomDialogPresenter {

    val beautyFilters: ArrayList<LiveRecordFilterBottomFistBean>
        get() {
            val title = ArrayList<LiveRecordFilterBottomFistBean>()
            // The loop over 0..9 with a when on the index yields exactly ten entries in index
            // order. A new option needs both a wider range and a matching branch, or it is
            // silently skipped.
            for (i in 0..9) {
                when (i) {
                    0 -> title.add(LiveRecordFilterBottomFistBean("还原", R.drawable.live_recoder_reducation_selector))
                    1 -> title.add(LiveRecordFilterBottomFistBean("磨皮", R.drawable.live_recoder_mo_skin_selector))
                    2 -> title.add(LiveRecordFilterBottomFistBean("美白", R.drawable.live_recoder_white_selector))
                    3 -> title.add(LiveRecordFilterBottomFistBean("瘦脸", R.drawable.live_recoder_thin_face_selector))
                    4 -> title.add(LiveRecordFilterBottomFistBean("大眼", R.drawable.live_recoder_big_eye_selector))
                    5 -> title.add(LiveRecordFilterBottomFistBean("红润", R.drawable.live_recoder_reddy_selector))
                    6 -> title.add(LiveRecordFilterBottomFistBean("V脸", R.drawable.live_recoder_v_face_selector))
                    7 -> title.add(LiveRecordFilterBottomFistBean("窄脸", R.drawable.live_recoder_narrow_face_selector))
                    8 -> title.add(LiveRecordFilterBottomFistBean("小脸", R.drawable.live_recoder_min_face_selector))
                    9 -> title.add(LiveRecordFilterBottomFistBean("美牙", R.drawable.live_recoder_reddy_selector))
                }
            }
            return title
        }

    /**
     * Unlike beautyFilters, these entries pass a third string argument, a key, to the bean along
     * with the label and icon.
     */
    val colorFilters: List<LiveRecordFilterBottomFistBean>
        get() {
            val colorFilters = ArrayList<LiveRecordFilterBottomFistBean>()
            for (i in 0..5) {
                when (i) {
                    // Position 0 holds the entry whose key is "origin", and the makeup list also
                    // starts with that key.
                    0 -> colorFilters.add(LiveRecordFilterBottomFistBean("原图", R.drawable.icon_live_origin, "origin"))
                    1 -> colorFilters.add(LiveRecordFilterBottomFistBean("白亮", R.drawable.icon_live_bailiang, "bailiang2"))
                    2 -> colorFilters.add(LiveRecordFilterBottomFistBean("粉嫩", R.drawable.icon_live_pink, "pink"))
                    3 -> colorFilters.add(LiveRecordFilterBottomFistBean("小清新", R.drawable.icon_live_xiaoqingxin, "xiaoqingxin6"))
                    4 -> colorFilters.add(LiveRecordFilterBottomFistBean("冷色调", R.drawable.icon_live_lengsediao, "lengsediao1"))
                    5 -> colorFilters.add(LiveRecordFilterBottomFistBean("暖色调", R.drawable.icon_live_nuansediao, "nuansediao1"))
                }
            }
            return colorFilters
        }

    /**
     * Builds five entries, 0..4, each with a label, icon and key, as a new list on every read.
     */
    val makeupFilters: List<LiveRecordFilterBottomFistBean>
        get() {
            val makeupFilters = ArrayList<LiveRecordFilterBottomFistBean>()
            for (i in 0..4) {
                when (i) {
                    0 -> makeupFilters.add(LiveRecordFilterBottomFistBean("原图", R.drawable.icon_makeups_yuantu, "origin"))
                    1 -> makeupFilters.add(LiveRecordFilterBottomFistBean("桃花", R.drawable.icon_makeups_taohua, "fennen3"))
                    2 -> makeupFilters.add(LiveRecordFilterBottomFistBean("西柚", R.drawable.icon_makeups_xiyou, "xiaoqingxin1"))
                    3 -> makeupFilters.add(LiveRecordFilterBottomFistBean("清透", R.drawable.icon_makeups_qingtou, "xiaoqingxin6"))
                    4 -> makeupFilters.add(LiveRecordFilterBottomFistBean("男友", R.drawable.icon_makeups_nayou, "xiaoqingxin3"))
                }
            }
            return makeupFilters
        }
}
