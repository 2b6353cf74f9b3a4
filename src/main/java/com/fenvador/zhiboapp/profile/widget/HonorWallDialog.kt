/*
 * Shows the detail of one honor-wall entry: its image, its name, how often it was awarded, an
 * optional comment and a background color. The init block calls initData once with the bean passed
 * to the constructor, and initData fills every view from it. A null bean leaves all views unset.
 * The close button is wired inside initData, which is why initListener is empty.
 */
package com.fenvador.zhiboapp.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.databinding.DialogHonorWallBinding
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean

/***
 * 荣耀之墙 弹窗
 */
class HonorWallDialog(context: Context,private var honorWallInfo: HonorWallInfoDataListContentBean?) :
    BaseViewBindingDialog<DialogHonorWallBinding>(context) {

    init {
        //初始化数据
        initData()
        //设置背景模糊弱度
        setDialogDimAmount(0.4f)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogHonorWallBinding {
        return DialogHonorWallBinding.inflate(layoutInflater)
    }

    override fun initView(contentView: View?) {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        honorWallInfo?.let {
            //设置图片
            Glide.with(context)
                .load(if (it.awardCount > 0) it.url else it.blackUrl)
                .into(viewBinding?.ivDialogHonorWallImg!!)

            //设置名称
            viewBinding?.tvDialogHonorWallName?.text = it.name

            if (it.awardCount > 0) {
                //设置获得次数
                val comment = SpannableStringBuilder(
                    "${it.awardTime} 第${it.awardCount}次获得"
                )
                // The span covers only the count: with a 10-character awardTime and an awardCount
                // of 12, fIndex is 12 and eIndex is 14, so only "12" takes the blue color.
                val fIndex = "${it.awardTime} 第".length
                val eIndex = "${it.awardTime} 第${it.awardCount}".length
                comment.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_4c84ff)),fIndex,eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewBinding?.tvDialogHonorWallTimeCount?.text = comment
            } else {
                viewBinding?.tvDialogHonorWallTimeCount?.text = "暂未获得"
            }



            if (it.comment != null) {
                viewBinding?.tvDialogHonorWallGet?.text = it.comment
                viewBinding?.tvDialogHonorWallGet?.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the comment's space, so the layout does not shift when there is
                // no comment.
                viewBinding?.tvDialogHonorWallGet?.visibility = View.INVISIBLE
            }



            // Color.parseColor throws on text it cannot read, and the catch then leaves the
            // default background in place.
            try {
                val color = it.color
                if (!TextUtils.isEmpty(color)) {
                    viewBinding?.sivDialogHonorWallBg?.setBackgroundColor(Color.parseColor(color))
                }
            } catch (e: Exception) {

            }


            viewBinding?.ivDialogHonorWallDismiss?.setOnClickListener {
                this.dismiss()
            }
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_honor_wall
    }

    override fun initListener() {
    }
}
