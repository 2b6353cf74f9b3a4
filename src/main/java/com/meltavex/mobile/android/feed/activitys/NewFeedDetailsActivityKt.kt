/*
 * Builds the more-menu for a feed item and carries out the entry the user taps. showShareDialog
 * fills a ShareDialog with top entries that depend on whether the current user published the feed,
 * plus the builder's default items in one case, and its click listener switches on the tapped
 * entry's title. Shield, blacklist and delete entries may confirm through a CenterTipDialog, show
 * a LoadingDialog while the API call runs, and on success announce the change through
 * FeedReceiver. Share titles go to shareToThirdParty, which maps the title to a numeric channel
 * and opens the third-party screen through the jump provider.
 */
@file:JvmName("NewFeedDetailsActivityKt")

package com.meltavex.mobile.android.feed.activitys

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obvadex.renren.android.lib.base.managers.CommonApiManager
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.StringUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CenterTipDialog
import com.obvadex.renren.android.lib.base.views.LoadingDialog
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.ShareDialogMenuItem
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver
import com.meltavex.mobile.android.feed.managers.FeedApiManager
import com.meltavex.mobile.android.feed.views.ShareDialog

fun shareToThirdParty(feedId: Long, publisherName: String, publisherId: Long, bodyHeadImage: String, shareUrl: String, bodyContent: String, menuItem: String, context: Context) {
    val bundle = Bundle()
    // The title wraps the publisher name, e.g. publisher "A" gives "来自A的新鲜事"; the same string goes
    // into the bundle and into the jump call.
    val share_title = "来自" + publisherName + "的新鲜事"
    bundle.putString("title", share_title)
    bundle.putString("img_url", bodyHeadImage)
    bundle.putLong("onwerid", publisherId)
    bundle.putLong("source_id", feedId)
    bundle.putString("ActorName", publisherName)
    bundle.putString("actor_Name", publisherName)
    bundle.putInt("share_type", 8)
    bundle.putString("type", "feed")
    bundle.putString("description", bodyContent)
    // Maps the menu title to a short channel code; any other title stores an empty string under
    // share_to.
    when {
        TextUtils.equals(menuItem, "QQ") -> bundle.putString("share_to", "qq")
        TextUtils.equals(menuItem, "Qzone") -> bundle.putString("share_to", "qz")
        TextUtils.equals(menuItem, "微信") -> bundle.putString("share_to", "wx")
        TextUtils.equals(menuItem, "朋友圈") -> bundle.putString("share_to", "pyq")
        TextUtils.equals(menuItem, "微博") -> bundle.putString("share_to", "wb_web")
        else -> bundle.putString("share_to", "")
    }
    bundle.putString("share_url", shareUrl)
    // The numeric channel follows the same titles: QQ 0, Qzone 1, 微信 2, 朋友圈 3, 微博 4, so 朋友圈 gives
    // 3; an unknown title also yields 0, the same as QQ.
    val share_type = if (TextUtils.equals(menuItem, "QQ")) 0
    else if (TextUtils.equals(menuItem, "Qzone")) 1
    else if (TextUtils.equals(menuItem, "微信")) 2 else if (TextUtils.equals(menuItem, "朋友圈")) 3 else if (TextUtils.equals(menuItem, "微博")) 4 else 0

    val pkgActivityProvider = ProviderUtils.getInstance().mJumpActivityProvider
    // context is cast to Activity, so a non-Activity Context throws ClassCastException here; the
    // jump gets the channel number, URL, title, body text and image directly.
    pkgActivityProvider.jumpThirdLoginActivity(context as Activity, share_type, shareUrl, share_title, bodyContent, bodyHeadImage)
}

fun showShareDialog(feedId: Long, feedType: Int, publisherName: String, publisherId: Long, publisherShieldState: Boolean, publisherRelation: Int,
                    bodyHeadImage: String, shareUrl: String, bodyContent: String, privacy_type: Int, activity: Activity) {
    val builder = ShareDialog.createBuilder(activity)
    // Default items are added only when privacy_type is 99; for any other value the dialog holds
    // just the top items below.
    if (privacy_type == 99) {
        builder.useDefaultItems()
    }
    // The publisher is compared with the logged-in uid: own feeds get only a delete entry, others
    // get chat, shield toggle, blacklist toggle and report, in that order.
    if (publisherId == UserManager.getUserInfo().uid) {
        builder.addTopItem(ShareDialogMenuItem("删除", R.drawable.icon_feed_event_delete))
    } else {
        builder.addTopItem(ShareDialogMenuItem("私聊ta", R.drawable.icon_feed_event_chat))
        // The label shows the action opposite to the current state, so a shielded publisher gets
        // 取消屏蔽, which the handler routes to unshielding.
        builder.addTopItem(ShareDialogMenuItem(if (publisherShieldState) "取消屏蔽" else "屏蔽",
                if (publisherShieldState) R.drawable.icon_feed_event_un_shield else R.drawable.icon_feed_event_shield))
        // Relation values 5 and 7 are treated as already blacklisted; every other value offers 拉黑.
        val publisherIsBlack = publisherRelation == 5 || publisherRelation == 7
        builder.addTopItem(ShareDialogMenuItem(if (publisherIsBlack) "取消拉黑" else "拉黑",
                if (publisherIsBlack) R.drawable.icon_feed_event_un_black else R.drawable.icon_feed_event_black))
        builder.addTopItem(ShareDialogMenuItem("举报", R.drawable.icon_feed_event_report))
    }
    // The dispatch matches on the exact title strings added above and by the default items; a
    // title with no branch does nothing.
    builder.setItemClickListener { list, index ->
        val cMenu = list[index] as ShareDialogMenuItem
        when (cMenu.title) {
            "私聊ta" -> {
                val pkgActivityProvider = ProviderUtils.getInstance().mJumpActivityProvider
                pkgActivityProvider.jumpChatActivity(activity, publisherId.toString(), publisherName, null)
            }
            "屏蔽" -> {
                val address = CenterTipDialog(activity)
                address.setCancelText(StringUtils.instance().getColorSpannable(activity, "再想想", com.obvadex.renren.android.lib.base.R.color.c_BEC4D6))
                address.setSubmitText(StringUtils.instance().getColorSpannable(activity, "确定", com.obvadex.renren.android.lib.base.R.color.c_4652EC))
                address.setShowCancel(true)
                address.setTip("确定屏蔽ta所有的新鲜事吗？")
                address.setSubmitClick(object : CenterTipDialog.ClickMenuListener() {
                    override fun clickSubmit(view: View) {
                        // The loading dialog is dismissed in the callback whatever the result,
                        // then a toast reports success or failure.
                        val loading = LoadingDialog.showLoading(activity, "请求中...")
                        CommonApiManager.addShieldUser(publisherId, -1) { result ->
                            loading.dismiss()
                            if (result) {
                                // Only a successful shield broadcasts the change, with true
                                // marking the user as shielded.
                                FeedReceiver.getInstance().sendUserShieldChanged(publisherId, true)
                                T.show("屏蔽成功")
                            } else T.show("屏蔽失败")
                        }
                    }
                })
                address.show()
            }
            "取消屏蔽" -> CommonApiManager.removeShieldUser(publisherId) { result ->
                if (result) {
                    FeedReceiver.getInstance().sendUserShieldChanged(publisherId, false)
                    T.show("取消屏蔽成功")
                } else T.show("取消屏蔽失败")
            }
            "拉黑", "取消拉黑" -> {
                // isBlack is true for 拉黑 and false for 取消拉黑; it is both the value sent to
                // blackUser and the flag broadcast on success.
                val isBlack = TextUtils.equals(cMenu.title, "拉黑")
                val clickListener = object : CenterTipDialog.ClickMenuListener() {
                    // view is null when called directly without the confirmation dialog
                    override fun clickSubmit(view: View?) {
                        val loading = LoadingDialog.showLoading(activity, "请求中...")
                        CommonApiManager.blackUser(publisherId, isBlack) { result ->
                            loading.dismiss()
                            // No toast is shown in this branch; on failure the dismissed loading
                            // dialog is the only sign of the outcome.
                            if (result) FeedReceiver.getInstance().sendUserBlackChanged(publisherId, isBlack)
                        }
                    }
                }
                // Only blacklisting asks for confirmation; removing from the blacklist calls
                // clickSubmit(null) directly, which is why that override takes a nullable View.
                if (isBlack) {
                    val address = CenterTipDialog(activity)
                    address.setCancelText(StringUtils.instance().getColorSpannable(activity, "再想想", com.obvadex.renren.android.lib.base.R.color.c_BEC4D6))
                    address.setSubmitText(StringUtils.instance().getColorSpannable(activity, "确定", com.obvadex.renren.android.lib.base.R.color.c_4652EC))
                    address.setShowCancel(true)
                    address.setTip("拉黑后你们彼此不能私聊和访问主页，新鲜事中也不会再出现彼此的动态，确定要拉黑ta吗？")
                    address.setSubmitClick(clickListener)
                    address.show()
                } else clickListener.clickSubmit(null)
            }
            "删除" -> {
                val address = CenterTipDialog(activity)
                address.setCancelText(StringUtils.instance().getColorSpannable(activity, "再想想", com.obvadex.renren.android.lib.base.R.color.c_BEC4D6))
                address.setSubmitText(StringUtils.instance().getColorSpannable(activity, "确定", com.obvadex.renren.android.lib.base.R.color.c_4652EC))
                address.setShowCancel(true)
                address.setTip("确定删除该动态？")
                address.setSubmitClick(object : CenterTipDialog.ClickMenuListener() {
                    override fun clickSubmit(view: View) {
                        val loading = LoadingDialog.showLoading(activity, "请求中...")
                        // Deleting sends the publisher id, the feed id and the feed type together;
                        // success is judged by resultIsOk on the response.
                        FeedApiManager.deleteContent(publisherId, feedId, feedType, object : HttpResultListener<Any>() {
                            override fun onComplete(status: String?, result: BaseHttpResult<Any>) {
                                loading.dismiss()
                                if (result.resultIsOk()) {
                                    T.show("删除成功")
                                    // The deleted feed id is broadcast only after a successful
                                    // delete.
                                    FeedReceiver.getInstance().sendSourceDeleted(feedId)
                                } else {
                                    T.show("删除失败")
                                }
                            }
                        })
                    }
                })
                address.show()
            }
            "举报" -> {
                // The report screen gets the publisher id, the constant 1 and the feed id.
                ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(activity, publisherId, 1, feedId)
            }
            "QQ", "Qzone", "微信", "朋友圈", "微博" -> shareToThirdParty(feedId, publisherName, publisherId, bodyHeadImage, shareUrl, bodyContent, cMenu.title!!, activity)
        }
    }.build().show()
}
