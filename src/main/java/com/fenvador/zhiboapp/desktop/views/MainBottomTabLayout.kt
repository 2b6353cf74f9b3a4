/*
 * Builds a bottom navigation bar with four selectable tabs (0 find, 1 live, 2 chat, 3 mine) and a
 * separate publish button. The four-argument constructor inflates the tab layout into this view
 * and binds it, then registers this view as the click listener of each tab area. Both onClick and
 * setCheckedTab reset all four tabs to their unchecked look before checking one, so at most one
 * tab appears selected. Selections go to mTabItemClickListener with the tab index, and the publish
 * button's tap and long press go to their own callbacks. In young mode, user taps on publish, chat
 * and mine are refused with a toast, while find and live stay usable.
 */
package com.fenvador.zhiboapp.desktop.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R as BaseR
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeMainBottomTabBinding
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.meltavex.util.dpToPx

class MainBottomTabLayout : LinearLayout, View.OnClickListener {

    /**
     * Receives tab events; when it is null, clicks still update the tab visuals but nothing is
     * notified.
     */
    var mTabItemClickListener: OnMainBottomTabClickListener? = null


    /**
     * Assigned in inflateLayout and null before that, which every access handles through safe
     * calls.
     */
    private var binding: IncludeMainBottomTabBinding? = null

    override fun onClick(view: View?) {
        // Matches the clicked view's id; an id outside these five cases is ignored.
        when (view?.id) {

            R.id.cl_main_bottom_find -> {
                resetTabStates()
                setTabChecked(
                    binding?.findIcon,
                    binding?.findText,
                    BaseR.drawable.icon_main_bottom_tab_like_check
                )
                // User taps always report an empty Bundle and isInitiative false, the same flag
                // that setCheckedTab passes.
                mTabItemClickListener?.onTabSelected(0, Bundle(), false)
            }

            R.id.cl_main_bottom_live -> {
                resetTabStates()
                setTabChecked(
                    binding?.liveIcon,
                    binding?.liveText,
                    BaseR.drawable.icon_main_bottom_tab_live_check
                )
                mTabItemClickListener?.onTabSelected(1, Bundle(), false)
            }

            R.id.cl_main_bottom_pub -> {
                if (SettingManager.getInstance().isYoungModel) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                // Publish never changes which tab is checked; it only forwards the tap to
                // onPublishClick.
                mTabItemClickListener?.onPublishClick()
            }

            R.id.cl_main_bottom_chat -> {
                // The young-mode return comes before resetTabStates, so the tab that was checked
                // keeps its look.
                if (SettingManager.getInstance().isYoungModel) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                resetTabStates()
                setTabChecked(
                    binding?.chatIcon,
                    binding?.chatText,
                    BaseR.drawable.icon_main_bottom_tab_chat_check
                )
                mTabItemClickListener?.onTabSelected(2, Bundle(), false)
            }

            R.id.cl_main_bottom_mine -> {
                if (SettingManager.getInstance().isYoungModel) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                resetTabStates()
                setTabChecked(
                    binding?.mineIcon,
                    binding?.mineText,
                    BaseR.drawable.icon_main_bottom_tab_me_check
                )
                mTabItemClickListener?.onTabSelected(3, Bundle(), false)
            }
        }
    }

    /**
     * 默认底部按钮区高度52dp
     */
    var tabheight = dpToPx(52)

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    ) {

    }

    /**
     * The three shorter constructors all delegate here, so inflation and listener setup run once,
     * whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Inflation has to come first, because initListener reads binding and would attach nothing
        // while it is still null.
        inflateLayout(context)
        initListener()
    }

    private fun initListener() {
        binding?.findLayout?.setOnClickListener(this)
        binding?.liveLayout?.setOnClickListener(this)
        binding?.publishLayout?.setOnClickListener(this)
        // Returning true consumes the long press, so no normal click fires on release; young mode
        // blocks it just as it blocks a tap.
        binding?.publishLayout?.setOnLongClickListener(View.OnLongClickListener {
            if (SettingManager.getInstance().isYoungModel) {
                T.show("当前为青少年模式，其他界面暂不能访问！")
                return@OnLongClickListener true
            }
            mTabItemClickListener?.onTabLongPress()
            return@OnLongClickListener true
        })
        binding?.chatLayout?.setOnClickListener(this)
        binding?.mineLayout?.setOnClickListener(this)
    }

    private fun inflateLayout(context: Context) {
        inflate(context, R.layout.include_main_bottom_tab, this)
        // inflate attaches the layout's root as child 0 of this LinearLayout, and the binding is
        // built on that root.
        binding = IncludeMainBottomTabBinding.bind(getChildAt(0))
    }

    /**
     * Puts all four tabs into their unchecked icon and text color; the publish button is left
     * alone.
     */
    private fun resetTabStates() {
        setTabUnchecked(
            binding?.findIcon,
            binding?.findText,
            BaseR.drawable.icon_main_bottom_tab_like_uncheck
        )
        setTabUnchecked(
            binding?.liveIcon,
            binding?.liveText,
            BaseR.drawable.icon_main_bottom_tab_live_uncheck
        )
        setTabUnchecked(
            binding?.chatIcon,
            binding?.chatText,
            BaseR.drawable.icon_main_bottom_tab_chat_uncheck
        )
        setTabUnchecked(
            binding?.mineIcon,
            binding?.mineText,
            BaseR.drawable.icon_main_bottom_tab_me_uncheck
        )
    }

    /**
     * Changes only the icon and the text color; the unchecked variant differs only in the color
     * resource.
     */
    private fun setTabChecked(icon: ImageView?, text: TextView?, iconRes: Int) {
        icon?.setImageResource(iconRes)
        text?.setTextColor(
            ContextCompat.getColor(
                context,
                BaseR.color.app_them_color
            )
        )
    }

    private fun setTabUnchecked(icon: ImageView?, text: TextView?, iconRes: Int) {
        icon?.setImageResource(iconRes)
        text?.setTextColor(
            ContextCompat.getColor(
                context,
                BaseR.color.bottom_tab_text_unselect
            )
        )
    }


    /**
     * Has the same effect as showBadge; positions outside 0..3 do nothing.
     */
    fun showTabBadge(position: Int) {
        showBadge(position)
    }

    /**
     * Maps 0 to find, 1 to live, 2 to chat and 3 to mine; any other value leaves all bubbles
     * unchanged.
     */
    fun showBadge(position: Int) {
        when (position) {
            0 -> {
                binding?.findBubble?.visibility = View.VISIBLE
            }

            1 -> {
                binding?.liveBubble?.visibility = View.VISIBLE
            }

            2 -> {
                binding?.chatBubble?.visibility = View.VISIBLE
            }

            3 -> {
                binding?.mineBubble?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Counterpart of showBadge using GONE, so the bubble takes no space; it uses the same 0..3
     * mapping.
     */
    fun hideBadge(position: Int) {
        when (position) {
            0 -> {
                binding?.findBubble?.visibility = View.GONE
            }

            1 -> {
                binding?.liveBubble?.visibility = View.GONE
            }

            2 -> {
                binding?.chatBubble?.visibility = View.GONE
            }

            3 -> {
                binding?.mineBubble?.visibility = View.GONE
            }
        }
    }

    /**
     * Selects a tab from code; unlike onClick it skips the young-mode check, so position 2 selects
     * chat even in young mode.
     */
    fun setCheckedTab(position: Int) {
        setCheckedTab(position, Bundle())
    }

    /**
     * Always resets first, then checks one tab; a position outside 0..3, for example 5, leaves
     * every tab unchecked but is still reported to the listener.
     */
    fun setCheckedTab(position: Int, args: Bundle?) {
        resetTabStates()
        when (position) {
            0 -> {
                setTabChecked(
                    binding?.findIcon,
                    binding?.findText,
                    BaseR.drawable.icon_main_bottom_tab_like_check
                )
            }

            1 -> {
                setTabChecked(
                    binding?.liveIcon,
                    binding?.liveText,
                    BaseR.drawable.icon_main_bottom_tab_live_check
                )
            }

            2 -> {
                setTabChecked(
                    binding?.chatIcon,
                    binding?.chatText,
                    BaseR.drawable.icon_main_bottom_tab_chat_check
                )
            }

            3 -> {
                setTabChecked(
                    binding?.mineIcon,
                    binding?.mineText,
                    BaseR.drawable.icon_main_bottom_tab_me_check
                )
            }
        }
        // A null args is replaced with an empty Bundle because onTabSelected requires a non-null
        // Bundle.
        if (null == args) {
            mTabItemClickListener?.onTabSelected(position, Bundle(), false)
        } else {
            mTabItemClickListener?.onTabSelected(position, args, false)
        }
    }

    /**
     * Callbacks for the bar: the selected index 0..3 with its arguments, plus the publish tap and
     * long press.
     */
    interface OnMainBottomTabClickListener {

        /**
         * @param index           选择的tab项
         */
        fun onTabSelected(index: Int, args: Bundle, isInitiative: Boolean)

        /**
         * 点击了发布按钮
         */
        fun onPublishClick()

        /**
         * 长按发布按钮
         */
        fun onTabLongPress()

    }
}
