/*
 * Builds a bottom gift panel: it inflates a layout holding a TabLayout and a ViewPager2, then adds
 * one tab per title, each with its own custom view. A VoiceLiveRoomGiftFragment is created
 * alongside each tab, and the inner adapter hands those fragments out by position. The panel
 * listens to its own tabs and shows the current selection by recoloring the title text.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.fragments.VoiceLiveRoomGiftFragment

class VoiceLiveRoomGiftBottomLayout : LinearLayout, TabLayout.OnTabSelectedListener {
    var tabl_dialog_voice_live_room_gift: TabLayout? = null
    var vp2_dialog_voice_live_room_gift: ViewPager2? = null
    /**
     * The size of this list sets how many tabs are added, how many fragments are created and what
     * the adapter's getCount returns. Here that is six.
     */
    var titleList: List<String> = listOf("热门", "活动", "特权", "趣味", "限定", "玩法")
    /**
     * Filled in initTabs in title order, so index i matches tab i and titleList[i].
     */
    var fragmentList: MutableList<Fragment> = mutableListOf<Fragment>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Every shorter constructor delegates here. Inflation has to run before initTabs, because
     * initTabs finds the tab and pager views among the inflated children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflate(context, R.layout.voice_live_gift_bottom_layout, this)
        initTabs()
    }

    private fun initTabs(){
        tabl_dialog_voice_live_room_gift = findViewById(R.id.tabl_dialog_voice_live_room_gift)
        vp2_dialog_voice_live_room_gift = findViewById(R.id.vp2_dialog_voice_live_room_gift)

        tabl_dialog_voice_live_room_gift?.getChildAt(1)
        // With the indicator height at zero no underline is drawn, so the selection shows only
        // through the title color.
        tabl_dialog_voice_live_room_gift?.setSelectedTabIndicatorHeight(0)
        var bundle = Bundle()
        for (i in 0 until titleList.size){

            val fragment = VoiceLiveRoomGiftFragment.newInstance(bundle)
            fragmentList.add(fragment)
            tabl_dialog_voice_live_room_gift?.apply {
                newTab().apply {
                    this.setCustomView(createTabView(i, titleList[i]))
                    // When no tab is selected yet, TabLayout selects the first tab it is given, so
                    // position 0 becomes selected.
                    tabl_dialog_voice_live_room_gift?.addTab(this)
                }
            }
        }

        // The listener is added after the tabs, so the first tab's automatic selection never
        // reaches onTabSelected. That is why createTabView colors position 0 itself.
        tabl_dialog_voice_live_room_gift?.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Expects the custom view built by createTabView, which contains the title TextView.
        tab?.customView!!.findViewById<TextView>(com.obvadex.renren.android.lib.base.R.id.text_voice_live_bottom_gift_title)
            .setTextColor(context?.resources?.getColor(com.obvadex.renren.android.lib.base.R.color.c_FFE403)!!)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView!!.findViewById<TextView>(com.obvadex.renren.android.lib.base.R.id.text_voice_live_bottom_gift_title)
            .setTextColor(context?.resources?.getColor(com.obvadex.renren.android.lib.base.R.color.c_80ffffff)!!)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    fun createTabView(position: Int, title: String): View {
        val v: View = LayoutInflater.from(context).inflate(R.layout.voice_live_bottom_gift_tab_layout, null)
        val img: ImageView = v.findViewById<ImageView>(com.obvadex.renren.android.lib.base.R.id.img_voice_live_bottom_gift_title)
        val tv: TextView = v.findViewById<TextView>(com.obvadex.renren.android.lib.base.R.id.text_voice_live_bottom_gift_title)
        // Position 0 matches the tab that TabLayout selects automatically.
        if (position == 0) {
            //默认第一个选中
            img.visibility = View.VISIBLE
            tv.setTextColor(context?.resources?.getColor(com.obvadex.renren.android.lib.base.R.color.c_FFE403)!!)

        }else {
            img.visibility = View.INVISIBLE
        }
        tv.text = title
        return v
    }

    /**
     * Serves the same fragment instances that initTabs created, not new ones. Its count follows
     * titleList.
     */
    inner class VoiceLiveRoomGiftTabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
