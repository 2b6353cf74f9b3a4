/*
 * Shows the user's honor wall: a vertical list of medal groups under a line giving earned and
 * total medal counts. initData sets up the list and adapter, registers the adapter's load-more
 * callback and only then asks the presenter to load. The result comes back through showHonorWall,
 * which fills the count text and hands the data map to the adapter. A load-more tap sends the
 * tapped list and its position in a Bundle to MyHonorWallInfoActivity, which reads the keys
 * "honorWallInfoBeanList" and "position".
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMyHonorWallBinding
import com.fenvador.zhiboapp.profile.adapters.MyHonorWallExerciseAdapter
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoBean
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean
import com.fenvador.zhiboapp.profile.presenters.MyHonorWallPresenter
import com.fenvador.zhiboapp.profile.presenters.MyHonorWallView
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp2px

/**
 * 我的荣誉墙
 */
class MyHonorWallActivity : BaseViewBindingActivity<ActivityMyHonorWallBinding, MyHonorWallPresenter>()
    , MyHonorWallView {

    /**
     * Created in initData before the load is requested, so the presenter's callback finds it set.
     */
    private var adapter: MyHonorWallExerciseAdapter? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_my_honor_wall
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun createPresenter(): MyHonorWallPresenter {
        // This activity fills both arguments; it implements MyHonorWallView, which is how
        // showHonorWall gets called.
        return MyHonorWallPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyHonorWallBinding {
        return ActivityMyHonorWallBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        viewBinding?.honorWallList?.layoutManager = LinearLayoutManager(this)

        adapter = MyHonorWallExerciseAdapter(this)

        viewBinding?.honorWallList?.adapter = adapter

        adapter?.setLoadMoreListener(object : MyHonorWallExerciseAdapter.OnHonorWallLoadMoreInfoListener{

            override fun onLoadMore(
                honorWallInfoBeanList: ArrayList<HonorWallInfoDataListContentBean>
                , position: Int
            ) {
                val bundle = Bundle()
                // The key must match the one MyHonorWallInfoActivity reads, and every element must
                // be Serializable for the Bundle to hold the list.
                bundle.putSerializable("honorWallInfoBeanList", honorWallInfoBeanList)
                bundle.putInt("position", position)
                // The position decides the detail screen's title: 0 gives the activity-medal title
                // and any other value the achievement title.
                intent2Activity(MyHonorWallInfoActivity::class.java, bundle)
            }
        })

        // Runs last, so the list, adapter and listener already exist when the result arrives.
        presenter?.loadHonorWall()
    }

    override fun initToolbarData() {
        super.initToolbarData()

        showActionBar()

        setActionBarTitleText("我的荣誉墙")

        setActionBarTopSpaceColor(Color.TRANSPARENT)

        // The top space is the status bar height plus dp2px(44); for example, a 72px status bar
        // plus 132px gives 204px.
        viewBinding?.actionbarTopSpace?.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.height = StatusBarUtil.getStatusBarHeight(this) + dp2px(44)
        }


    }

    @SuppressLint("SetTextI18n")
    override fun showHonorWall(successOb: HonorWallInfoBean?) {
        successOb?.let {
            // With gotCount 3 and allCount 20, the text reads 荣誉勋章：3/20（枚）. A null result leaves
            // both the text and the list unchanged.
            viewBinding?.honorWallNumText?.text = "荣誉勋章：${it.data.gotCount}/${it.data.allCount}（枚）"
            adapter?.setData(it.data.dataMap)
        }
    }

    override fun showActionBar() {
        viewBinding?.commonActionbarStub?.inflate()

        // toolbar_content is found only after the stub is inflated and is used without a null
        // check, so it must exist in the view tree by then.
        val toolbarContent = findViewById<ConstraintLayout>(R.id.toolbar_content)

        toolbarContent.visibility = View.VISIBLE

        val lp = toolbarContent.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = StatusBarUtil.getStatusBarHeight(this)


        // This is a cast to a non-null type, so it throws if the binding or its params are null or
        // are not ConstraintLayout params.
        val lp1 = viewBinding?.honorWallNumText?.layoutParams as ConstraintLayout.LayoutParams
        lp1.topMargin = StatusBarUtil.getStatusBarHeight(this) + dp2px(35)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    companion object{
        fun start(context: Context){
            // Starts the screen with no extras; everything shown is loaded by the presenter.
            context.startActivity(Intent(context, MyHonorWallActivity::class.java))
        }
    }
}
