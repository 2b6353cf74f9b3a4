/*
 * Shows the live-room knapsack as a row of category tabs over a ViewPager2, with one
 * VoiceLiveRoomKnapsackFragment per category. initData reads the room, live type and
 * already-selected id lists from the arguments. onResume, and an EventBus string event, ask the
 * presenter to load the knapsack. The result arrives in showKnapsack, which stores knapsackLists
 * and rebuilds the adapter and tabs. Selecting a tab tells the listener the category and, for tabs
 * with a red dot, asks the presenter to delete the item; onKnapsackItemDeleted clears that dot,
 * and the back button reports how many dots remain.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomKnapsackContainerFragmentBinding
import com.fenvador.zhiboapp.voicelive.beans.CategoryData
import com.fenvador.zhiboapp.voicelive.beans.KnapsackBean
import com.fenvador.zhiboapp.voicelive.beans.KnapsackListData
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomKnapsackContainerFragmentPresenter
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomKnapsackContainerFragmentView
import com.fenvador.zhiboapp.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceLiveRoomKnapsackContainerFragment : BaseViewBindingFragment<VoiceLiveRoomKnapsackContainerFragmentBinding, VoiceLiveRoomKnapsackContainerFragmentPresenter>(),
    VoiceLiveRoomKnapsackContainerFragmentView ,TabLayout.OnTabSelectedListener, View.OnClickListener{
    private  var adapter: VoiceLiveRoomKnapSackTabAdapter? = null
    /**
     * These three lists come from the arguments and are passed unchanged into every page's bundle
     * by the adapter.
     */
    var selectedGiftIds :ArrayList<CategoryData>? = null
    var selectedFragmentIds :ArrayList<CategoryData>? = null
    var selectedGameIds :ArrayList<CategoryData>? = null
    var roomId:Long = 0
    /**
     * Latest category list from showKnapsack; tab positions are used directly as indexes into it,
     * so it must be set before any tab is selected.
     */
    var knapsackLists:ArrayList<KnapsackListData>? = null
    var  liveType = 0

    /**
     * Recounted from zero on each back click; it holds no state between clicks.
     */
    var redPointCount = 0

    override fun createPresenter(): VoiceLiveRoomKnapsackContainerFragmentPresenter {
        return VoiceLiveRoomKnapsackContainerFragmentPresenter(context,this)
    }

    /**
     * Highlights the chosen tab, then reports its category to the listener and remembers its index
     * so the next reload can restore it.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
          if (tab?.customView != null) {
              val tabTextView: TextView = tab.customView!!.findViewById<View>(R.id.tv_tab_name) as TextView
              tabTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

              listener?.onCategorySelected(knapsackLists!![tab.position].categoryId,knapsackLists!![tab.position].categoryData)

              // A delete request is sent only while the category still has its red-point flag;
              // once onKnapsackItemDeleted clears the flag, choosing the tab again sends nothing.
              if(knapsackLists!![tab.position].categoryRedPoint){
                  presenter?.deleteKnapsackItem(knapsackLists!![tab.position].categoryId,liveType)
              }
              selectedTabPosition = tab.position
              L.e("XXX", "选中positionTab =" + selectedTabPosition)
              tabTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
          }
    }
    /**
     * Index of the last selected tab, starting at 0; showKnapsack uses it to reopen the same page
     * after each reload.
     */
    var selectedTabPosition = 0

    override fun inflateViewBinding(layoutInflater: LayoutInflater): VoiceLiveRoomKnapsackContainerFragmentBinding {
        return VoiceLiveRoomKnapsackContainerFragmentBinding.inflate(layoutInflater)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Reverses the styling from onTabSelected: dimmed colour and normal weight.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.customView != null) {
            val tabTextView: TextView = tab.customView!!.findViewById<View>(R.id.tv_tab_name) as TextView
            tabTextView.setTextColor(ContextCompat.getColor(requireActivity(), com.obvadex.renren.android.lib.base.R.color.c_80ffffff))
            tabTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        }
    }


    /**
     * Callbacks to the host: category chosen, back pressed with the remaining red-dot count, and
     * tips text from the load result.
     */
    interface OnShowVoiceLiveRoomKnapsackContainerListener {
        fun onCategorySelected(categoryId: Int,list:ArrayList<CategoryData>)
        fun onBackClicked(count:Int)
        fun showTips(tips:String?)
    }
    internal var  listener:OnShowVoiceLiveRoomKnapsackContainerListener? = null

    fun setOnShowVoiceLiveRoomKnapsackContainerListener(onShowVoiceLiveRoomKnapsackContainerListener: OnShowVoiceLiveRoomKnapsackContainerListener) {
        listener = onShowVoiceLiveRoomKnapsackContainerListener
    }

    companion object {
         fun newInstance(args: Bundle) : VoiceLiveRoomKnapsackContainerFragment{
             val fragment = VoiceLiveRoomKnapsackContainerFragment()
             fragment.arguments = args;
             return fragment
         }
    }



    /**
     * The progress bar is hidden whether or not data came back; on a null or empty result the
     * existing tabs and adapter stay as they were.
     */
    override fun showKnapsack(successOb: KnapsackBean?) {
        viewBinding?.progressBarBinding?.loadProgressbar?.visibility = View.GONE
        if (successOb == null || ListUtils.isEmpty(successOb.data.contents)) {
            //没有新数据
        } else {
            knapsackLists = successOb.data.contents
            // Walks the new list by index and appends a tab wherever there is no tab at that index
            // or its label differs. For example, if tab 1 reads "A" and entry 1 is now "B", a new
            // tab is added at the end rather than replacing tab 1.
            for(i in 0 until knapsackLists!!.size){
                // 标签不存在或标题不同时添加新标签
                if(
                    viewBinding?.tabLayout?.getTabAt(i)==null || viewBinding?.tabLayout?.getTabAt(i)?.customView==null
                    ||viewBinding?.tabLayout?.getTabAt(i)?.customView!!.findViewById<TextView>(R.id.tv_tab_name).text != knapsackLists!![i].categoryName
                ) {
                    viewBinding?.tabLayout?.addTab(
                        viewBinding?.tabLayout?.newTab()!!
                            .setCustomView(createTabView(knapsackLists!![i].categoryName, knapsackLists!![i].categoryRedPoint))
                    )
                }
            }
            // A new adapter is built on each successful load so the pager matches the current
            // list.
            adapter = VoiceLiveRoomKnapSackTabAdapter(this, knapsackLists!!)
            viewBinding?.viewPager?.adapter = adapter
            L.e("XXX", "positionTab =" + selectedTabPosition)
            viewBinding?.viewPager?.currentItem = selectedTabPosition
            viewBinding?.tabLayout!!.getChildAt(selectedTabPosition)?.isSelected = true
            // TabLayoutMediator repopulates the TabLayout from the adapter on attach, giving one
            // custom tab view per list entry with its own name and red dot.
            TabLayoutMediator(
                viewBinding?.tabLayout!!,
                viewBinding?.viewPager!!
            ) { tab: TabLayout.Tab, position: Int ->
                tab.setCustomView(
                    createTabView(
                        knapsackLists!![position].categoryName,
                        knapsackLists!![position].categoryRedPoint
                    )
                )
            }.attach()

        }
        // Runs for every response; when successOb is null the listener gets a null tip.
        listener?.showTips(successOb?.data?.tips)

    }

    /**
     * Inflated with a null parent so the TabLayout supplies the layout params. The icon is always
     * hidden, and the dot shows only when showRead is true.
     */
    @SuppressLint("InflateParams")
    fun createTabView(title: String, showRead: Boolean): View {
        val tabLayoutView: View = LayoutInflater.from(context).inflate(
        com.fenvador.zhiboapp.R.layout.voice_live_room_tab_item, null
        )
        val viewPoint: View = tabLayoutView.findViewById(com.fenvador.zhiboapp.R.id.tab_point)
        val tabTextView: TextView = tabLayoutView.findViewById<View>(com.fenvador.zhiboapp.R.id.tv_tab_name) as TextView
        val tabIcon = tabLayoutView.findViewById<View>(com.fenvador.zhiboapp.R.id.tab_icon) as ImageView
        tabIcon.visibility = View.GONE
        if (showRead) {
            viewPoint.visibility = View.VISIBLE
        } else {
            viewPoint.visibility = View.GONE
        }
        tabTextView.text = title
        return tabLayoutView
    }

    /**
     * Matches by categoryId, so every entry with that id loses its red-point flag. The dot is
     * hidden on the tab at the same index, which relies on tabs and list entries sharing indexes.
     */
    override fun onKnapsackItemDeleted(categoryId: Int) {
        if(!ListUtils.isEmpty(knapsackLists)){
            for(i in 0 until knapsackLists!!.size){
                if(knapsackLists!![i].categoryId ==categoryId ){
                    knapsackLists!![i].categoryRedPoint = false
                    if(viewBinding?.tabLayout?.getTabAt(i)==null && viewBinding?.tabLayout?.getTabAt(i)?.customView==null)  continue
                    val tabLayoutView  = viewBinding?.tabLayout?.getTabAt(i)?.customView!!
                    val viewPoint: View = tabLayoutView.findViewById(com.fenvador.zhiboapp.R.id.tab_point)
                    viewPoint.visibility = View.GONE
                }
            }
        }

    }

    /**
     * On load failure only the spinner is hidden; any tabs already shown remain.
     */
    override fun showKnapsackLoadError() {
        viewBinding?.progressBarBinding?.loadProgressbar?.visibility = View.GONE

    }

    /**
     * The bundle keys here must match those the adapter writes into each page's bundle. If extras
     * is null, the liveType line throws.
     */
    override fun initData(extras: Bundle?) {
        showRootLayoutStatus(1)
        mContextView?.setBackgroundColor(Color.TRANSPARENT)

        viewBinding?.backButton?.setOnClickListener(this)
        viewBinding?.tabLayout?.addOnTabSelectedListener(this)
        selectedGiftIds = extras?.getParcelableArrayList("selectedKnapsackGiftIdList")
        selectedFragmentIds = extras?.getParcelableArrayList("selectedKnapsackFragmentIdList")
        selectedGameIds = extras?.getParcelableArrayList("selectedKnapsackGameIdList")
        liveType = extras?.getInt("liveType")!!
        roomId = extras.getLong("roomId")
    }

    /**
     * Counts categories still flagged with a red point. For example, with three categories where
     * two are flagged, the listener receives 2. It acts only when the view id matches and a
     * listener is set.
     */
    override fun onClick(v: View?) {
        if (v?.id == com.fenvador.zhiboapp.R.id.iv_voice_live_room_knapsack_container_fragment_back && listener != null) {
            redPointCount = 0
            if(!ListUtils.isEmpty(knapsackLists)){
                for(i in 0 until knapsackLists!!.size){
                    if(knapsackLists!![i].categoryRedPoint ){
                        redPointCount ++
                    }
                }
            }
            listener?.onBackClicked(redPointCount)
        }
    }
    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.voice_live_room_knapsack_container_fragment
    }

    /**
     * Page fragments are created lazily by FragmentStateAdapter, one per category, each receiving
     * its category data plus the container's room id and selected-id lists.
     */
    inner class VoiceLiveRoomKnapSackTabAdapter(fragment: Fragment, list: List<KnapsackListData>) :
        FragmentStateAdapter(fragment) {
        var items: List<KnapsackListData>? = list

        override fun getItemCount(): Int {
            return items!!.size
        }

        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putString("title", items?.get(position)?.categoryName)
            bundle.putInt("categoryId", items?.get(position)!!.categoryId)
            bundle.putInt("position", position)
            bundle.putParcelableArrayList("list", items?.get(position)?.categoryData)
            bundle.putLong("roomId",roomId)
            bundle.putParcelableArrayList("selectedKnapsackGiftIdList",selectedGiftIds)
            bundle.putParcelableArrayList("selectedKnapsackFragmentIdList",selectedFragmentIds)
            bundle.putParcelableArrayList("selectedKnapsackGameIdList",selectedGameIds)
            // The tab is looked up when the page is created and handed to the page's dismiss/send
            // listener along with this container.
            val tabPoint = viewBinding?.tabLayout?.getTabAt(
                position
            )
            val fragment =
                VoiceLiveRoomKnapsackFragment.newInstance(bundle)
            fragment.setDismissSendButtonListenerNotNull(
                KnapsackDismissSendListener(
                    this@VoiceLiveRoomKnapsackContainerFragment,
                    tabPoint
                )
            )
            return fragment
        }
    }


    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status);
    }
    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Receives every String posted on EventBus on the main thread, but only "CommonWebViewDialog"
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg:String) {
        L.e("XXX111","收到消息刷新")
        if(msg =="CommonWebViewDialog"){
           presenter?.loadKnapsack(2,liveType)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        L.e("XXX","碎片")
        // Reloads on every resume, so returning to the fragment refreshes categories and red dots;
        // selectedTabPosition keeps the user on the same page.
        presenter?.loadKnapsack(2,liveType)

    }
}
