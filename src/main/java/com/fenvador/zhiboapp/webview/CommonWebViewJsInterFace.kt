/*
 * Exposes native actions to page JavaScript. Each annotated method receives a JSON string from the
 * web page, reads the fields it needs, and then opens screens, shows dialogs or restyles the
 * WebView and its host activity. Methods with the JavascriptInterface annotation are called on the
 * WebView's bridge thread, so most of them parse the payload on that thread and post the UI work
 * to the application handler. Every method uses the context, WebView and dialog captured at
 * construction. Type checks on the context decide which actions take effect, and an action whose
 * host type does not match does nothing.
 */
package com.fenvador.zhiboapp.webview

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.live.vip.LiveVipService
import com.fenvador.zhiboapp.profile.activitys.MountMallActivity
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity
import com.fenvador.zhiboapp.tokenmoney.utils.PayUtils
import com.fenvador.zhiboapp.tokenmoney.views.TokenMoneyRechargeMethodDialog
import com.fenvador.zhiboapp.utils.ConstantUrls
import com.fenvador.zhiboapp.videolive.activitys.LiveRankActivity
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.meltavex.base.dialogs.ObvaDexBaseDialogFragment
import com.meltavex.base.utils.StatusBarUtil
import org.json.JSONObject

/**
 * Holds the host context, the WebView the page runs in, and an optional containing dialog; any of
 * the three may be null.
 */
class CommonWebViewJsInterFace(context: Context?,
                               webView: WebView?,
                               dialog: ObvaDexBaseDialogFragment?) {
    private val webView: WebView?
    private val context: Context?
    private val dialog: ObvaDexBaseDialogFragment?

    @JavascriptInterface
    fun newActionOpenLiveRoom(jsonStr: String) {
        // Parsing stays outside the posted block, so a malformed payload or a missing roomId
        // throws here, is only printed, and nothing opens; for example {"roomId":"123"} opens room
        // 123.
        try {
            val jsonObject = JSONObject(jsonStr)
            val roomId = jsonObject.getString("roomId")
            RenRenApplication.getApplicationHandler().post(Runnable {
                L.d(jsonStr)
                // The room id string becomes a Long inside the posted block, and the current
                // activity, not the stored context, is the launch origin.
                ProviderUtils.getInstance().mJumpActivityProvider.jumpLiveRoomActivity(RenRenApplication.getCurrentActivity(), roomId.toLong(), 1)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun newActionOpenRecharge(jsonStr: String) {
        // Runs directly on the bridge thread without posting, and ignores the payload.
        TokenMoneyRechargeActivity.start(context)
    }

    @JavascriptInterface
    fun newActionOpenRechargeAlert(jsonStr: String) {
        // The raw payload string itself is the toast text.
        T.show(jsonStr)
    }

    @JavascriptInterface
    fun newActionOpenUserPage(jsonStr: String) {
        // Reads "id" as a string; unlike the room actions, this one passes the stored context to
        // the jump provider.
        try {
            val jsonObject = JSONObject(jsonStr)
            val userId = jsonObject.getString("id")
            RenRenApplication.getApplicationHandler().post(Runnable {
                L.d(jsonStr)
                ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(context, userId)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun newActionOpenVipAlert(jsonStr: String) {
        // Whenever the recharge dialog is dismissed, the WebView reloads its current page.
        RenRenApplication.getApplicationHandler().post(Runnable {
            LiveVipService.showRechargeDialog(RenRenApplication.getCurrentActivity(),
                    true,
                    DialogInterface.OnDismissListener { webView?.reload() },
                    null)
        })
    }

    /**
     * 关闭dialog fragment
     */
    @JavascriptInterface
    fun closeDialog() {
        (dialog as LiveRoomGiftBagDialog).closeAndDismiss()
    }

    /**
     * Finishes the host only when the stored context is an Activity; otherwise the call has no
     * effect, and the payload is unused.
     */
    @JavascriptInterface
    fun closeQuestionFragment(jsonStr: String) {
        RenRenApplication.getApplicationHandler().post(Runnable {
            if (context is Activity) {
                (context as Activity).finish()
            }
        })
    }

    @JavascriptInterface
    fun newActionOpenGuard(jsonStr: String) {}

    /**
     * 房间内优惠券充值
     */
    @JavascriptInterface
    fun liveVipGiftCoupons(jsonStr: String) {
        // Opens the coupon page with a null second argument; the payload is ignored.
        RenRenApplication.getApplicationHandler().post(Runnable {
            GiftTicketWebViewFragment.openUrl(context, null, ConstantUrls.GIFT_TICKET_INDEX_URL)
        })
    }

    @JavascriptInterface
    fun newActionOpenBoardList(jsonStr: String) {
        RenRenApplication.getApplicationHandler().post(Runnable {
            // When the context is null, nothing opens.
            if (context != null) {
                LiveRankActivity.start(context)
            }
        })
    }

    @JavascriptInterface
    fun newActionOpenVoiceLiveRoom(jsonStr: String) {
        // Same flow as newActionOpenLiveRoom, but it starts the voice room screen from the current
        // activity.
        try {
            val jsonObject = JSONObject(jsonStr)
            val roomId = jsonObject.getString("roomId")
            RenRenApplication.getApplicationHandler().post(Runnable {
                L.d(jsonStr)
                BaseVoiceLiveRoomActivity.startRoomActivity(2, RenRenApplication.getCurrentActivity(), roomId.toLong(), -1)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun setBackgroundColor(jsonStr: String) {
        // Expects {"background":"#RRGGBB","opacity":n}; Color.parseColor throws
        // IllegalArgumentException on an unknown colour string, and the catch absorbs it before
        // anything is posted.
        try {
            val jsonObject = JSONObject(jsonStr)
            val color = Color.parseColor(jsonObject.getString("background"))
            val opacity = jsonObject.getInt("opacity")
            RenRenApplication.getApplicationHandler().post(Runnable {
                webView?.setBackgroundColor(color)
                val drawable = webView?.getBackground()
                // Opacity becomes the background drawable's alpha, in the range 0 to 255; for
                // example, opacity 128 with "#000000" gives a roughly half-transparent black
                // background.
                drawable?.alpha = opacity
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun topBarInfo(jsonStr: String) {
        try {
            val jsonObject = JSONObject(jsonStr)
            val color = Color.parseColor(jsonObject.getString("background"))
            val tabIcon = jsonObject.getBoolean("tabIcon")
            RenRenApplication.getApplicationHandler().post(Runnable {
                // Only a CommonWebViewActivity host has this styled action bar; for any other
                // context the parsed values are dropped.
                if (context is CommonWebViewActivity) {
                    (context as CommonWebViewActivity).setActionBarTopSpaceColor(color)
                    // When tabIcon is true, the title and icons are white and the status bar text
                    // is light; when false, the title and icons are black and the status bar text
                    // is dark.
                    if (tabIcon) {
                        StatusBarUtil.setStatusBarDarkFont(context as CommonWebViewActivity?, false)
                        (context as CommonWebViewActivity).setActionBarTitleColor(Color.WHITE)
                        (context as CommonWebViewActivity).setActionBarLeftIcon(R.drawable.icon_common_white_left_arrow)
                        (context as CommonWebViewActivity).setActionBarSecondLeftIcon(R.drawable.icon_common_white_close)
                    } else {
                        StatusBarUtil.setStatusBarDarkFont(context as CommonWebViewActivity?, true)
                        (context as CommonWebViewActivity).setActionBarTitleColor(Color.BLACK)
                        (context as CommonWebViewActivity).setActionBarLeftIcon(R.drawable.icon_common_black_left_arrow)
                        (context as CommonWebViewActivity).setActionBarSecondLeftIcon(R.drawable.icon_common_black_close)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun openMountMallActivity(jsonStr: String) {
        RenRenApplication.getApplicationHandler().post(Runnable { MountMallActivity.start(RenRenApplication.getCurrentActivity()) })
    }

    @JavascriptInterface
    fun toPay(jsonStr: String) {
        try {
            val jsonObject = JSONObject(jsonStr)
            // itemId arrives as a string and is converted to Int; a non-numeric value throws
            // NumberFormatException, which is caught below, so no dialog is built.
            val itemId = jsonObject.getString("itemId").toInt()
            // optString yields an empty string when "content" is absent, so content is never null
            // when it is forwarded to the order.
            val content = if (jsonObject.optString("content").length > 0) jsonObject.optString("content") else ""

            val mTokenLiveMoneyDialog = TokenMoneyRechargeMethodDialog(itemId, 1, "")
            mTokenLiveMoneyDialog.onItemClickListener = object : TokenMoneyRechargeMethodDialog.OnTokenMoneyRechargeActivityItemClickListener {
                override fun onMethodSelected(method: Int, productId: Int?, productAmount: Int?) {
                    // When TokenMoneyUtil reports a repeated tap, a toast is shown and no order is
                    // created.
                    if (TokenMoneyUtil.isRepeatedClick()) {
                        T.show("您的操作太快了，请稍后再试")
                        return
                    }
                    // Order creation needs an Activity context; otherwise the selection is
                    // ignored.
                    if (context != null && context is Activity) {
                        PayUtils.createOrder(context, method, productId, productAmount, false, content)
                    }
                }
            }
            // The dialog is shown 200 ms later on the application handler, and only when the host
            // is a FragmentActivity, because showNow needs its fragment manager.
            RenRenApplication.getApplicationHandler().postDelayed(Runnable {
                if (context != null && context is FragmentActivity) {
                    mTokenLiveMoneyDialog.showNow((context as FragmentActivity).getSupportFragmentManager(), "TokenMoneyRechargeMethodDialog")
                }
            }, 200)

            //  弹窗关闭后刷新页面
            mTokenLiveMoneyDialog.mOnDismissListener = DialogInterface.OnDismissListener { webView?.reload() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the same context instance that the bridge methods act on.
     */
    fun getContext(): Context? {
        return context
    }

    /**
     * Copies the constructor arguments into the private fields that every bridge method reads.
     */
    init {
        this.context = context
        this.webView = webView
        this.dialog = dialog
    }
}
