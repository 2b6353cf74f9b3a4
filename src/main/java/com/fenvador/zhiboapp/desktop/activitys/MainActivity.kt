/*
 * Hosts the app's five tab pages as fragments in one container and switches between them by hiding
 * every created fragment and then showing the chosen one. Bottom tab clicks, SwitchTabEvent and
 * the first call from initData all go through onTabSelected, which picks one show method per
 * position. Several overrides do work other than their names say: showLoading checks phone binding
 * before publishing, hideLoading shows the home page, showTourist shows the chat list,
 * showMainContent shows the live list, showAppConfigError shows the user center and
 * showNetworkError handles push extras. The isResumed flag, set in initData and onResume and
 * cleared in onPause, decides whether each show or hide uses the normal call or its ForUnVisible
 * variant. A connectivity receiver is registered in initData and unregistered in onDestroy.
 */
package com.fenvador.zhiboapp.desktop.activitys

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.events.SwitchTabEvent
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.data.MainTipEvent
import com.fenvador.zhiboapp.databinding.ActivityMainBinding
import com.fenvador.zhiboapp.desktop.presenters.MainActivityPresenter
import com.fenvador.zhiboapp.desktop.presenters.MainActivityView
import com.fenvador.zhiboapp.desktop.views.AppUpdateDialog
import com.fenvador.zhiboapp.desktop.views.MainBottomTabLayout
import com.fenvador.zhiboapp.desktop.views.MainPublishBottomLayout
import com.fenvador.zhiboapp.friends.fragment.LikeFragment
import com.fenvador.zhiboapp.home.HomeFragment
import com.fenvador.zhiboapp.login.beans.AccountBindInfoBean
import com.fenvador.zhiboapp.login.utils.BindPhoneUtils
import com.fenvador.zhiboapp.profile.beans.LiveConfigForceUoDateDataBean
import com.fenvador.zhiboapp.profile.fragments.UserCenterFragment
import com.fenvador.zhiboapp.profile.utils.MainActivityDialogUtils
import com.fenvador.zhiboapp.profile.utils.MainActivityPushJumpUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.profile.utils.StartLiveUtils
import com.fenvador.zhiboapp.ui.base.AnimationManager
import com.fenvador.zhiboapp.utils.Methods
import com.fenvador.zhiboapp.videolive.fragments.LiveMainFragment
import com.fenvador.zhiboapp.work.utils.ResourceWorkerUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent
import com.meltavex.mobile.android.lib.chat.fragment.ChatContentFragment
import com.meltavex.mobile.android.lib.chat.utils.UnreadCountUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.getVersionName
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * app主activity
 *
 */
class MainActivity : BaseViewBindingActivity<ActivityMainBinding, MainActivityPresenter>(), MainActivityView, MainBottomTabLayout.OnMainBottomTabClickListener, MainPublishBottomLayout.OnMainBottomPublishClickListener {
	/**
	 * Each tab fragment stays null until its tab is first shown or until onAttachFragment picks up
	 * a re-attached instance; after that it is reused and only shown or hidden, never replaced.
	 */
	private var homeFragment: HomeFragment? = null
	private var liveMainFragment: LiveMainFragment? = null
	private var chatContentFragment: ChatContentFragment? = null
	private var userCenterFragment: UserCenterFragment? = null
	private var likeFragment: LikeFragment? = null

	/**
	 * Set by the receiver when no usable network is reported and cleared on reconnect, so periodic
	 * work is rescheduled once per disconnect and reconnect rather than on every broadcast.
	 */
	private var networkDisconnected = false
	private var isResumed = false

	/**
	 * Example: starting with the flag false, a first "connected" broadcast schedules nothing; a
	 * "lost" broadcast sets the flag; the next "connected" broadcast clears it and calls
	 * schedulePeriodicWork once; further "connected" broadcasts do nothing.
	 */
	private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
				val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
				val networkInfo = connMgr.activeNetworkInfo

				// 检查网络连接状态
				if (networkInfo != null && networkInfo.isAvailable ){
					// 网络连接可用
					L.d("XXX", "网络连接")
					if (networkDisconnected) {
						networkDisconnected = false
						ResourceWorkerUtils.schedulePeriodicWork(context)
					}
				} else {
					// 网络连接不可用
					L.d("XXX", "网络断开")
					networkDisconnected = true
				}
			}
		}
	}

	/**
	 * 注册网络变化监听器
	 */
	private fun registerConnectivityReceiver() {
		// Called once from initData and paired with unregisterReceiver in onDestroy; Android
		// throws IllegalArgumentException when unregistering a receiver that was never registered.
		val intentFilter = IntentFilter()
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
		registerReceiver(connectivityReceiver, intentFilter)
	}

	/**
	 * 展示关注fragment
	 */
	private fun showLikeFragment() {
		// The follow page keeps the top status bar spacer visible.
		setMainTabVisible(true)
		// Created lazily and added under TAG_LIKE; later calls skip this and reuse the instance.
		if (likeFragment == null) {
			likeFragment = LikeFragment.newInstance(Bundle())
			addFragment(R.id.fl_main, likeFragment, TAG_LIKE)
		}
		val fragmentManager = supportFragmentManager
		// Hiding everything first leaves only the fragment shown next visible.
		hideAllFragment()
		// While the activity is not resumed the show and hide calls go through the ForUnVisible
		// variants; isResumed is set true in initData and onResume and false in onPause.
		if (isResumed) {
			showFragment(likeFragment)
		} else {
			showFragmentForUnVisible(likeFragment)
		}
	}

	/**
	 * 控制顶部状态栏占位是否显示
	 * @param isShow Boolean
	 */
	override fun setMainTabVisible(isShow: Boolean) {
		// The spacer's height starts at 0 and is set to the status bar height the first time any
		// tab is shown; after that, only its visibility changes. Only showAppConfigError passes
		// false.
		val layoutParams = viewBinding?.topSpacer?.layoutParams
		if (layoutParams != null) {
			if (layoutParams.height == 0) {
				layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
				viewBinding?.topSpacer?.layoutParams = layoutParams
			}
			viewBinding?.topSpacer?.visibility = if (isShow) View.VISIBLE else View.GONE
		}
	}

	/**
	 * 校验手机号绑定后进入发布动态
	 */
	override fun showLoading() {
		// Fetches the account's bind info first. When the response has no error, an empty bound
		// mobile number opens the bind phone dialog; otherwise the publish feed screen opens with
		// the publisher transition. A response that does have an error shows nothing; a request
		// failure shows a toast.
		MineNetUtils.getAccountBindInfo(object : CommonResponseListener<AccountBindInfoBean>() {
			override fun onSuccess(successOb: AccountBindInfoBean?, result: String) {
				if (ResponseUtils.getInstance().isNoError(successOb)) {
					if (successOb!!.data.bindMobile.isEmpty()) {
						BindPhoneUtils.showBindPhoneDialog(this@MainActivity)
					} else {
						PublishFeedActivity.start(this@MainActivity)
						AnimationManager.applyTransition(this@MainActivity, true, AnimationManager.ActivityAnimationType.PUBLISHER_SHOW)
					}
				}
			}

			override fun onFailure(failureObj: Any?) {
				T.show("网络有问题哦,请稍后再试")
			}
		})
	}

	override fun createPresenter(): MainActivityPresenter {
		return MainActivityPresenter(this, this)
	}

	override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
		return ActivityMainBinding.inflate(layoutInflater)
	}

	/**
	 * 处理推送跳转并拉取直播配置
	 */
	override fun showNetworkError() {
		// Called once from initData after the first tab is shown: handles the extras of the
		// launching intent, then asks the presenter to load the live config and syncs cookies.
		MainActivityPushJumpUtils.handlePushJump(this, this.intent.extras)
		presenter?.loadLiveConfig()
		Methods.syncRenrenCookies(this)
	}

	/**
	 * 展示消息列表fragment
	 */
	override fun showTourist() {
		// Chat list tab, position 2, whose badge onUnreadCountChange controls.
		setMainTabVisible(true)
		if (chatContentFragment == null) {
			chatContentFragment = ChatContentFragment.newInstance(Bundle())
			addFragment(R.id.fl_main, chatContentFragment, TAG_CHAT_LIST)
		}
		hideAllFragment()
		if (isResumed) {
			showFragment(chatContentFragment)
		} else {
			showFragmentForUnVisible(chatContentFragment)
		}
	}

	/**
	 * 进入发布流程
	 */
	override fun onTabLongPress() {
		// A long press takes the same phone-checked publish path as publish type 0.
		showLoading()
	}

	/**
	 * 展示首页fragment
	 */
	override fun hideLoading() {
		// Home feed, reached only from tab 0 when the follow page is already visible.
		setMainTabVisible(true)
		if (homeFragment == null) {
			homeFragment = HomeFragment.newInstance(Bundle())
			addFragment(R.id.fl_main, homeFragment, TAG_FIND)
		}
		hideAllFragment()
		if (isResumed) {
			showFragment(homeFragment)
		} else {
			showFragmentForUnVisible(homeFragment)
		}
	}

	/**
	 * 展示直播列表fragment
	 */
	override fun showMainContent() {
		// Live list, tab 1, the tab initData selects on startup.
		setMainTabVisible(true)
		if (liveMainFragment == null) {
			liveMainFragment = LiveMainFragment.newInstance(Bundle())
			addFragment(R.id.fl_main, liveMainFragment, TAG_LIVE_LIST)
		}
		hideAllFragment()
		if (isResumed) {
			showFragment(liveMainFragment)
		} else {
			showFragmentForUnVisible(liveMainFragment)
		}
	}

	/**
	 * 隐藏所有展示的fragment
	 */
	override fun hideAllFragment() {
		// Only fragments already created are hidden.
		if (homeFragment != null) {
			// Home uses the same resumed-or-not choice as the four blocks below, written on one
			// line.
			if (isResumed) hideFragment(homeFragment) else hideFragmentForUnVisible(homeFragment)
		}
		if (likeFragment != null) {
			if (isResumed) {
				hideFragment(likeFragment)
			} else {
				hideFragmentForUnVisible(likeFragment)
			}
		}
		if (liveMainFragment != null) {
			if (isResumed) {
				hideFragment(liveMainFragment)
			} else {
				hideFragmentForUnVisible(liveMainFragment)
			}
		}
		if (chatContentFragment != null) {
			if (isResumed) {
				hideFragment(chatContentFragment)
			} else {
				hideFragmentForUnVisible(chatContentFragment)
			}
		}
		if (userCenterFragment != null) {
			if (isResumed) {
				hideFragment(userCenterFragment)
			} else {
				hideFragmentForUnVisible(userCenterFragment)
			}
		}
	}

	/**
	 * isResumed is set before the first tab is shown, so that fragment uses the normal show call
	 * even though onResume has not run yet. Both branches select tab 1; a fresh Bundle stands in
	 * for a null one because onTabSelected takes a non-null bundle.
	 */
	override fun initData(bundle: Bundle?) {
		isResumed = true
		sMainActive = true
		if (bundle == null) {
			onTabSelected(1, Bundle(), true)
		} else onTabSelected(1, bundle, true)
		showNetworkError()

		// 注册网络变化监听器
		registerConnectivityReceiver()
	}

	override fun initListener() {
		super.initListener()
		// The activity listens to the bottom tabs and the publish menu; their callbacks are
		// onTabSelected, onTabLongPress, onPublishClick and onPublishTypeClick.
		viewBinding?.bottomTabs?.mTabItemClickListener = this
		viewBinding?.publishBottom?.mOnMainBottomPublishClickListener = this
	}

	/**
	 * When isInitiative is true, the bottom bar's checked tab is moved to match, which callers
	 * outside the tab bar need. Positions other than 0 to 3 change nothing.
	 */
	override fun onTabSelected(clickPosition: Int, bundle: Bundle, isInitiative: Boolean) {
		if (isInitiative) {
			viewBinding?.bottomTabs?.setCheckedTab(clickPosition)
		}
		when (clickPosition) {
			0 -> {
				// The find tab shows the follow page; tapped again while that shows, the home feed.
				if (likeFragment?.isHidden == false) hideLoading() else showLikeFragment()
			}
			1 -> {
				showMainContent()
			}
			2 -> {
				showTourist()
			}

			3 -> {
				showAppConfigError()
			}
		}
	}

	override fun onPublishClick() {
		// Opens the publish menu; the option chosen there comes back through onPublishTypeClick.
		viewBinding?.publishBottom?.show()
	}

	/**
	 * When the fragment manager restores fragments after recreation, it attaches them before any
	 * show method runs. Storing them here stops the lazy creation in those methods from adding a
	 * second copy. A field that is already set is left alone.
	 */
	override fun onAttachFragment(fragment: Fragment) {
		if(homeFragment == null && fragment is HomeFragment){
			homeFragment = fragment
		}

		if(likeFragment == null && fragment is LikeFragment){
			likeFragment = fragment
		}

		if(liveMainFragment == null && fragment is LiveMainFragment){
			liveMainFragment = fragment
		}

		if(chatContentFragment == null && fragment is ChatContentFragment){
			chatContentFragment = fragment
		}

		if(userCenterFragment == null && fragment is UserCenterFragment){
			userCenterFragment = fragment
		}

	}

	override fun onBackPressed() {
		// Back sends the user to the launcher home screen instead of finishing, so this activity
		// and its fragments stay alive.
		val intent = Intent(Intent.ACTION_MAIN)
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		intent.addCategory(Intent.CATEGORY_HOME)
		startActivity(intent)
	}

	@SuppressLint("MissingSuperCall")
	override fun onDestroy() {
		super.onDestroy()
		// Undoes the registration made in initData.
		this.unregisterReceiver(connectivityReceiver)
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// When an existing instance receives a new intent, that intent's extras take the same push
		// jump handling used at startup.
		MainActivityPushJumpUtils.handlePushJump(this, intent!!.extras)
	}

	override fun onResume() {
		super.onResume()
		// Together with onPause, this decides between the normal and ForUnVisible show and hide
		// calls.
		isResumed = true
	}

	override fun onPause() {
		super.onPause()
		isResumed = false
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onShowTipDialogEvent(mainTipEvent: MainTipEvent) {
		// A tipCount of 0 gets the fixed live-closed warning; any other count gives an empty
		// message.
		val tip = if (mainTipEvent.tipCount == 0) {
			"亲爱的主播您好!您本次直播已被关闭,请改善直播内容后再开播,如再出现违规行为,可能会导致您的账号禁止直播"
		} else {
			""
		}
		val dialog = IOSChooseDialog(this, tip, "", "确定")
		dialog.show()
	}

	/**
	 * 切换底部tab
	 *
	 * @param switchTabEvent 切换事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onTabSelect(switchTabEvent: SwitchTabEvent) {
		// Passes true so the bottom bar's checked tab follows the switch made by the event's
		// sender.
		onTabSelected(switchTabEvent.checkTab, Bundle(), true)
	}

	/**
	 * 统一处理未读消息的通知
	 *
	 * @param unReadCountEvent 未读消息事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onUnreadCountChange(unReadCountEvent: UnReadCountEvent?) {
		// The badge on tab 2 reflects the count read from UnreadCountUtils, not the event's
		// contents, so a null event still refreshes it.
		if (UnreadCountUtils.getInstance().getUnreadCount() > 0) {
			viewBinding?.bottomTabs?.showBadge(2)
		} else {
			viewBinding?.bottomTabs?.hideBadge(2)
		}
	}

	/**
	 * 根据版本更新配置判断是否提示更新
	 */
	@SuppressLint("SimpleDateFormat")
	override fun showForceUpdate(forceUpdate: LiveConfigForceUoDateDataBean?) {
		// Every branch that shows no dialog ends in checkYoungModel; when a dialog is shown, that
		// call runs on dismiss. Versions are split on dots and compared as major, minor and patch
		// numbers.
		if (forceUpdate?.type != null) {
			val currentVersion = getVersionName(this, packageName)
			val currentVersions = currentVersion?.split(".")
			val updateVersions = forceUpdate.version?.split(".")
			if (currentVersions == null || currentVersions.isEmpty() || updateVersions == null || updateVersions.isEmpty()) {
				MainActivityDialogUtils.checkYoungModel()
			} else {
				try {
					if (forceUpdate.type == 0) {
						// True when the current version is not older. For example, current 2.3.1
						// against 2.4.0 has equal majors and minor 3 < 4, so the update path runs;
						// 3.0.0 against 2.9.9 passes on the major alone. Later parts are read only
						// when earlier ones are equal, so a missing or non-numeric part then
						// throws and ends in the catch.
						if (Integer.parseInt(currentVersions[0]) >= Integer.parseInt(updateVersions[0]) && !(Integer.parseInt(currentVersions[0]) == Integer.parseInt(updateVersions[0]) && Integer.parseInt(currentVersions[1]) < Integer.parseInt(updateVersions[1])) && !(Integer.parseInt(currentVersions[0]) == Integer.parseInt(updateVersions[0]) && Integer.parseInt(currentVersions[1]) == Integer.parseInt(updateVersions[1]) && Integer.parseInt(currentVersions[2]) < Integer.parseInt(updateVersions[2]))) {
							MainActivityDialogUtils.checkYoungModel()
						} else {
							// For type 0 the dialog shows at most once per calendar day: the
							// stored day string is replaced before showing, so a second config
							// load on the same day goes straight to checkYoungModel.
							val date = SPUtil.getString("orderDate", "")
							val format = SimpleDateFormat("yyyy_MM_dd")
							val newDate = format.format(Date(System.currentTimeMillis()))
							if (date != newDate) {
								SPUtil.putString("orderDate", newDate)
								if (!isFinishing) {
									// checkYoungModel waits until this dialog is dismissed.
									val updateDialog = AppUpdateDialog(this, forceUpdate)
									updateDialog.setOnDismissListener { dialogInterface: DialogInterface? -> MainActivityDialogUtils.checkYoungModel() }
									updateDialog.show()
								}
							} else {
								MainActivityDialogUtils.checkYoungModel()
							}
						}
					} else if (forceUpdate.type == 1) {
						// Same comparison as type 0, but with no once-per-day limit, so the dialog
						// shows on every call that finds the version older.
						if (Integer.parseInt(currentVersions[0]) >= Integer.parseInt(updateVersions[0]) && !(Integer.parseInt(currentVersions[0]) == Integer.parseInt(updateVersions[0]) && Integer.parseInt(currentVersions[1]) < Integer.parseInt(updateVersions[1])) && !(Integer.parseInt(currentVersions[0]) == Integer.parseInt(updateVersions[0]) && Integer.parseInt(currentVersions[1]) == Integer.parseInt(updateVersions[1]) && Integer.parseInt(currentVersions[2]) < Integer.parseInt(updateVersions[2]))) {
							MainActivityDialogUtils.checkYoungModel()
						} else {
							val updateDialog = AppUpdateDialog(this, forceUpdate)
							if (!isFinishing) {
								updateDialog.show()
							}
							// The listener is attached after show; it still runs because dismissal
							// happens later.
							updateDialog.setOnDismissListener { dialogInterface: DialogInterface? -> MainActivityDialogUtils.checkYoungModel() }
						}
					} else {
						// Types other than 0 and 1 show no dialog.
						MainActivityDialogUtils.checkYoungModel()
					}
				} catch (e: Exception) {
					// Covers index and number format failures from the version parts.
					MainActivityDialogUtils.checkYoungModel()
				}
			}
		} else {
			MainActivityDialogUtils.checkYoungModel()
		}
	}

	override fun onPublishTypeClick(clickType: Int) {
		// 0 goes through the phone-checked publish path, 1 starts a live stream; other values are
		// ignored.
		when (clickType) {
			0 -> {
				showLoading()
			}
			1 -> {
				StartLiveUtils.startLive(this)
			}
		}
	}

	override fun showRootLayoutStatus(style: Int) {
		showLayoutStatus(style)
	}

	override fun showLoadFailure() {
		// Ends in the same checkYoungModel step as the no-dialog branches of showForceUpdate.
		MainActivityDialogUtils.checkYoungModel()
	}

	/**
	 * 展示个人中心fragment
	 */
	override fun showAppConfigError() {
		// The user center is the only page that hides the top spacer.
		setMainTabVisible(false)
		if (userCenterFragment == null) {
			userCenterFragment = UserCenterFragment.newInstance(Bundle())
			addFragment(R.id.fl_main, userCenterFragment, TAG_MINE)
		}
		val fragmentManager = supportFragmentManager
		hideAllFragment()
		if (isResumed) {
			showFragment(userCenterFragment)
		} else {
			showFragmentForUnVisible(userCenterFragment)
		}
	}

	override fun getContentLayout(): Int {
		return R.layout.activity_main
	}

	override fun isOpenEventBus(): Boolean {
		// Turns on the base class's EventBus option; the three @Subscribe handlers here rely on
		// it.
		return true
	}

	override fun isUseMultiLayerLayout(): Boolean {
		return false
	}

	companion object {
		/**
		 * One tag per tab fragment, passed to addFragment when each is first created.
		 */
		private val TAG_FIND = "Find"
		private val TAG_LIVE_LIST = "LiveList"
		private val TAG_CHAT_LIST = "ChatList"
		private val TAG_MINE = "Mine"
		private const val TAG_LIKE = "Like"

		/**
		 * A process-wide flag set true in initData and read through isMainActive; nothing in this
		 * class sets it back to false.
		 */
		private var sMainActive = false

		fun isMainActive(): Boolean {
			return sMainActive
		}

		fun setMainActive(active: Boolean) {
			sMainActive = active
		}
	}
}
