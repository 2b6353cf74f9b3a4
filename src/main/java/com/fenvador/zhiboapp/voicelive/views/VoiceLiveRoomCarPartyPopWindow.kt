/*
 * Shows a popup of fleet tag labels in a flow layout and lets the user pick at most two of them.
 * Picked labels get a highlighted background and text colour. The constructor stores the label
 * list and the current selection, then initData sizes the window to wrap content and binds the
 * labels. Each tap on a label toggles its entry in selectedLabelList, restyles that label and
 * calls notifySelectedChanged, which hands the whole selection to the registered
 * OnItemSelectedListener. The title row either expands the label flow or dismisses the popup,
 * depending on the expanded flag.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R as BaseR
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.PopupWindowVoiceLiveRoomCarPartyLabelBinding
import com.fenvador.zhiboapp.voicelive.beans.FleetTagsListDataInfoBean

class VoiceLiveRoomCarPartyPopWindow(
    context: Context,
    labelList: ArrayList<FleetTagsListDataInfoBean>,
    selectedLabelList: ArrayList<FleetTagsListDataInfoBean>?
) : BaseViewBindingPopupWindow<PopupWindowVoiceLiveRoomCarPartyLabelBinding>(context),
    View.OnClickListener {
    /**
     * Set to true in init and set to false only on the dismiss path of onClick.
     */
    private var expanded: Boolean
    override fun initView(view: View?) {
        // Views are reached through the view binding
    }

    private var labelList: ArrayList<FleetTagsListDataInfoBean>
    /**
     * The caller's list object is stored, not copied, so label taps add to and remove from it in
     * place. The exception is a null list, which a tap replaces with a new one.
     */
    private var selectedLabelList: ArrayList<FleetTagsListDataInfoBean>? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        this.labelList = labelList
        // Property initializers and init blocks run in declaration order, so the listener field
        // above is already null when initData runs here.
        this.selectedLabelList = selectedLabelList
        expanded = true
        initData()
    }

    public override fun inflateViewBinding(inflater: LayoutInflater): PopupWindowVoiceLiveRoomCarPartyLabelBinding {
        return PopupWindowVoiceLiveRoomCarPartyLabelBinding.inflate(inflater)
    }

    fun getSelectedLabelList(): ArrayList<FleetTagsListDataInfoBean>? {
        return selectedLabelList
    }

    /**
     * Replacing the list does not restyle labels already bound, but later taps read this field
     * when they happen, so they work on the new list.
     */
    fun setSelectedLabelList(selectedLabelList: ArrayList<FleetTagsListDataInfoBean>?) {
        this.selectedLabelList = selectedLabelList
    }

    fun notifySelectedChanged() {
        if (onItemSelectedListener != null) {
            // The selection is passed with a non-null assertion, so it must be set whenever a
            // listener is registered.
            onItemSelectedListener!!.onItemSelected(selectedLabelList!!)
        }
    }

    fun bindLabels(labelList: ArrayList<FleetTagsListDataInfoBean>) {
        viewBinding?.openLabelFlow?.setAlignByCenter(1)
        viewBinding?.openLabelFlow?.setAdapter(
            labelList,
            R.layout.iem_dialog_car_party_create_label,
            object :
                FlowLayout.ItemView<FleetTagsListDataInfoBean>() {
                override fun bindView(
                    item: FleetTagsListDataInfoBean?,
                    holder: FlowLayout.ViewHolder?,
                    inflate: View?,
                    position: Int
                ) {
                    val label: TextView? = holder?.findTextView(R.id.item_dialog_party_create_label)
                    label?.text = item?.tagsName
                    // A label is highlighted when any selected entry has the same id. Labels with
                    // no match are not restyled here.
                    if (selectedLabelList != null) {
                        for (labelBean in selectedLabelList!!) {
                            if (item?.id == labelBean.id) {
                                label?.setBackgroundResource(BaseR.drawable.shape_13_ffe9f0ff_ff4c84ff)
                                label?.setTextColor(
                                    ContextCompat.getColor(
                                        context, BaseR.color.c_FF4C84FF
                                    )
                                )
                            }
                        }
                    }

                    if (label != null) {
                        label.setOnClickListener { view: View? ->
                            var flag = false
                            if (selectedLabelList != null) {
                                for (labelList in selectedLabelList!!) {
                                    if (labelList.id == item?.id) {
                                        flag = true
                                    }
                                }
                            }
                            if (flag) {
                                selectedLabelList?.remove(item)
                                label.setBackgroundResource(BaseR.drawable.shape_13_fff3f6fc)
                                label.setTextColor(
                                    ContextCompat.getColor(
                                        context, BaseR.color.c_ff000000
                                    )
                                )
                                notifySelectedChanged()
                            } else {
                                // Caps the selection at two; a third tap only shows a message.
                                // A null selected list is replaced by a new empty one first.
                                if (selectedLabelList == null) {
                                    selectedLabelList = ArrayList()
                                }
                                // Example: with two labels already selected, a third tap only
                                // shows the message and changes nothing; deselecting one label
                                // first lets the next tap add a label.
                                if (selectedLabelList!!.size < 2) {
                                    selectedLabelList?.add(item!!)
                                    label.setBackgroundResource(BaseR.drawable.shape_13_ffe9f0ff_ff4c84ff)
                                    label.setTextColor(
                                        ContextCompat.getColor(
                                            context, BaseR.color.c_FF4C84FF
                                        )
                                    )
                                    notifySelectedChanged()
                                } else {
                                    T.show("最多只能选两个哦～")
                                }
                            }
                        }
                    }
                }
            })
    }


    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun getContentViews(): Int {
        return R.layout.popup_window_voice_live_room_car_party_label
    }

    override fun initData() {
        // Both sizes are set before the empty check, so even an empty popup wraps its content.
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // With no labels, the flow stays unbound and no selection is reported.
        if (ListUtils.isEmpty(labelList)) {
            return
        }
        bindLabels(labelList)
        // When this runs from the init block, no listener can have been registered yet, so this
        // call does nothing there.
        notifySelectedChanged()
    }

    override fun initListener() {
        viewBinding?.labelTitleLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.rl_pop_car_party_create_room_label) {
            // The flag starts true, so the first matching tap after construction sets it to false
            // and dismisses. If the same popup is shown again, the next tap expands it, swaps the
            // icon and shows the flow.
            if (!expanded) {
                expanded = true
                viewBinding?.openLabelIcon?.setImageResource(BaseR.drawable.voice_live_room_car_create_label_close)
                viewBinding?.openLabelFlow?.visibility = View.VISIBLE
            } else {
                expanded = false
                dismiss()
            }
        }
    }

    interface OnItemSelectedListener {
        /**
         * Receives the whole current selection after every change, not only the label that was
         * tapped.
         */
        fun onItemSelected(selectedList: ArrayList<FleetTagsListDataInfoBean>)
    }
}
