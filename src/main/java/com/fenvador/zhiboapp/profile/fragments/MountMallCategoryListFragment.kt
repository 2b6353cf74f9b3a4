/*
 * Shows one category of mounts as a two-column grid and opens a detail dialog when an item is
 * tapped. initData reads the category id and two URL strings from the arguments, then
 * loadCategoryList fetches the list. A non-empty result goes to initData2View, which builds a new
 * adapter each time; an error or empty result shows the empty layout instead. When the detail
 * dialog closes with a changed in-use flag, the same category is fetched again and the grid is
 * rebuilt. Preview-play clicks from the adapter are passed on to itemClickListener, if one is set.
 */
package com.fenvador.zhiboapp.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentMountMallListBinding
import com.fenvador.zhiboapp.profile.adapters.MountMallListAdapter
import com.fenvador.zhiboapp.profile.beans.MountDetailBean
import com.fenvador.zhiboapp.profile.beans.MountMallListBean
import com.fenvador.zhiboapp.profile.beans.MountMallListBeanData
import com.fenvador.zhiboapp.profile.dialog.MountDetailDialog
import com.fenvador.zhiboapp.profile.utils.MountNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MountMallCategoryListFragment :
    BaseViewBindingFragment<FragmentMountMallListBinding, NullPresenter>() {

    companion object {
        /**
         * The arguments must carry categoryId, vipUrl and purchaseUrl, because initData
         * force-unwraps the strings and throws if they are missing.
         */
        fun newInstance(args: Bundle): MountMallCategoryListFragment {
            val fragment = MountMallCategoryListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The fragment is passed in explicitly. beans is the list the adapter was given, so
         * position indexes into it and into the adapter rows alike.
         */
        private fun showMountDetailDialog(
            fragment: MountMallCategoryListFragment,
            beans: List<MountMallListBeanData>,
            item: Any?,
            position: Int,
            extra: Int
        ) {
            // The cast throws ClassCastException if the adapter ever reports an item of another
            // type.
            val data: MountMallListBeanData = item as MountMallListBeanData
            // Copies the tapped item's fields into the dialog bean. The two empty strings and the
            // fixed 20 and 50 are passed as they are, not taken from the item.
            val bean = MountDetailBean(
                data.id, data.accessType,
                data.name, "",
                data.showGif, data.description,
                data.speedPercent, data.tokenCount,
                data.originalTokenCount, data.dayCount,
                data.accessDesc, "", "", 20,
                50, data.own, data.currentUse, data.timeDiff
            )
            val dialog = MountDetailDialog(1, bean)
            // The stored position comes back in onClosed, which is how the callback finds the
            // matching entry in beans.
            dialog.setPosition(position)
            dialog.setCloseListenerChecked(object : MountDetailDialog.MountDetailDialogCloseListener {
                // Example: an item that was in use (true) comes back as false, so the two differ
                // and the list is fetched again. If the flag comes back unchanged, nothing
                // reloads.
                override fun onClosed(position: Int, currentUse: Boolean) {
                    // Reload only when the mount's in-use state changed in the dialog
                    if (beans[position].currentUse != currentUse) {
                        reloadCategoryList(fragment, fragment.categoryId)
                    }
                }
            })
            dialog.setUrls(fragment.vipUrl, fragment.purchaseUrl)
            // showNow commits at once on the child manager, so the dialog belongs to this
            // fragment's lifecycle.
            dialog.showNow(fragment.childFragmentManager, "MountDetailDialog")
        }

        /**
         * A successful reload runs initData2View again, which replaces the layout manager and the
         * adapter.
         */
        private fun reloadCategoryList(
            fragment: MountMallCategoryListFragment,
            categoryId: Int
        ) {
            fragment.loadCategoryList(categoryId)
        }
    }

    /**
     * Set from the arguments in initData and reused by both the retry action and the dialog-driven
     * reload.
     */
    var categoryId: Int = 0

    /**
     * These defaults are overwritten in initData by the argument values before any dialog can
     * open.
     */
    private var vipUrl = "http://vip.example/vip/getVipTypeNew"
    private var purchaseUrl = "http://activity.example/recharge/noblePurchase/index"

    /**
     * When this is null, preview-play clicks are silently dropped.
     */
    var itemClickListener: MountMallCategoryListFragmentItemClickListener? = null

    interface MountMallCategoryListFragmentItemClickListener {
        fun onPlayUrlSelected(playUrl: String)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_mount_mall_list
    }

    /**
     * A new MountNetUtils is created per request. The callback returns early when the fragment is
     * no longer added, because initData2View calls requireContext, which throws once the fragment
     * is detached.
     */
    private fun loadCategoryList(currentCategoryId: Int) {
        val mountNetUtils = MountNetUtils()
        mountNetUtils.getMountListByCategory(
            currentCategoryId,
            object : CommonResponseListener<MountMallListBean>() {
                override fun onSuccess(successOb: MountMallListBean?, result: String) {
                    if (!isAdded) {
                        return
                    }
                    // An error response, a null list and an empty list all end in status 3, the
                    // empty layout.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val list = successOb?.data?.data
                        if (ListUtils.isEmpty(list).not()) {
                            // The !! relies on ListUtils.isEmpty treating a null list as empty.
                            initData2View(list!!)
                        }else{
                            showRootLayoutStatus(3)
                        }
                    } else {
                        showRootLayoutStatus(3)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    showRootLayoutStatus(3)
                }
            })
    }

    override fun initData(extras: Bundle?) {
        // Bundle.getInt yields 0 when categoryId is absent. A missing vipUrl or purchaseUrl throws
        // a NullPointerException here.
        categoryId = extras!!.getInt("categoryId")
        vipUrl = extras.getString("vipUrl")!!
        purchaseUrl = extras.getString("purchaseUrl")!!
        loadCategoryList(categoryId)
    }

    /**
     * The bean list is captured by the item-click lambda, so each load's dialog compares against
     * the list from that same load.
     */
    fun initData2View(bean: List<MountMallListBeanData>) {
        showRootLayoutStatus(1)
        // The grid uses two columns.
        viewBinding?.rvMountMallList?.layoutManager = GridLayoutManager(requireContext(), 2)
        val adapter = MountMallListAdapter(requireContext())
        viewBinding?.rvMountMallList?.adapter = adapter
        adapter.setData(bean)
        adapter.setOnItemClickListener { item, position, extra ->
            showMountDetailDialog(this@MountMallCategoryListFragment, bean, item, position, extra)
        }
        adapter.setClickListener(object : MountMallListAdapter.MountMallListAdapterClickListener {
            override fun onPreviewPlay(playUrl: String) {
                if (itemClickListener != null) {
                    itemClickListener!!.onPlayUrlSelected(playUrl)
                }
            }
        })
    }

    fun setItemClickListenerNotNull(listener: MountMallCategoryListFragmentItemClickListener) {
        itemClickListener = listener
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentMountMallListBinding {
        return FragmentMountMallListBinding.inflate(layoutInflater)
    }

    /**
     * Status 0 is shown before the request. The same stored category is then fetched again.
     */
    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        showRootLayoutStatus(0)
        loadCategoryList(categoryId)
    }

    /**
     * Any status other than 3 is handed unchanged to the base class's showLayoutStatus.
     */
    fun showRootLayoutStatus(status: Int) {
        // Status 3 shows the empty layout instead of the generic status layout
        if (status == 3) {
            showEmptyLayout(R.drawable.icon_search_no_result, "暂无数据", true)
        } else {
            showLayoutStatus(status)
        }
    }
}
