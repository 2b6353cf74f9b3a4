/*
 * Holds app-wide mutable state in static fields: device identifiers, values read from resources,
 * screen metrics, user preferences, login credentials and the stack of open activities. init reads
 * device and resource data from a Context, and initScreenMetrics reads display metrics from an
 * Activity. saveAccount copies a stored account into the credential fields, ServiceProvider and
 * UserManager, and resetSession clears the session fields. Each field keeps its default until the
 * method that fills it has run, so code that reads a field depends on that call having come first.
 */
package com.fenvador.zhiboapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.net.beans.LoginCommonBean;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.utils.json.JsonObject;

import java.util.Stack;

@Deprecated
public class Variables {

	public static JsonObject configJson;
	public static Bitmap splashBitmap;
	public static String screenResolution = "";
	public static long user_id;
	public static boolean showNewsfeedPhoto = true;
	public static boolean refreshFeedAutomatically = true;
	/**
	 * Derived from pixelCount by updateLargeScreenFlag.
	 */
	public static boolean isLargeScreen;

	public static String account;
	public static String password;
	/**
	 * -1 is both the starting value and the one resetSession restores.
	 */
	public static int loginType = -1;

	public static String phoneNumber;
	public static String lastMessage = "";
	public static boolean showBarcodeGuide = false;
	public static final String networkCheckUrl = "file:///android_asset/web/network.html";
	public static final String homeUrl = "http://i.social.example/client/home";

	public static boolean debugMode;
	public static boolean offlineMode;
	public static int retryCount;
	public static int errorCode;
	public static long lastSyncTime;
	public static String extraInfo = "";
	public static long lastRefreshTime;

	public static int appid;
	public static String sessionToken = "";

	public static float density;
	public static float scaledDensity;
	public static int pixelCount;
	/**
	 * The shorter display side in any orientation; longerSide holds the other side.
	 */
	public static int screenWidthForPortrait;
	public static int longerSide;

	public static int screenLayoutFlag;
	public static int statusBarHeight;

	public static final long cacheExpiryMillis = 255000000L;
	public static long sessionExpiryMillis = 255000000L;

	public static String currentUrl;
	/**
	 * Activities in the order they were pushed. getTopActivity treats the last one as the top, and
	 * finishAllActivities needs every entry to be a BaseActivity.
	 */
	public static Stack<Activity> activityStack = new Stack<Activity>();


	public static String macAddress;
	public static String deviceId;
	public static String simOperator;
	public static String appName;
	public static int buildDate;
	public static int softId;
	public static String cellId;

	//用户头像
	public static String head_url;
	public static String user_name;
	//用户头像框
	public static String headUrlFrame;

	/** The event index of a choice dialog's OK button (IOSChooseDialog's CONFIRM). */
	public static final int DIALOG_EVENT_TYPE_OK = com.obvadex.renren.android.lib.base.views.IOSChooseDialog.CONFIRM;

	public static boolean hasPendingUpdate;

	public static long lastAccessTime;

	/**
	 * Sets login and sync state to empty or zero values. head_url, headUrlFrame,
	 * ServiceProvider.secretKey and the device and screen fields keep their values. splashBitmap
	 * stays null until init decodes it again.
	 */
	public static void resetSession() {
		splashBitmap = null;
		user_id = 0;
		user_name = "";
		loginType = -1;
		account = "";
		password = "";
		ticket = "";
		sessionKey = "";
		userSecret = "";
		webTicket = "";
		uniqKey = "";
		debugMode = false;
		offlineMode = false;
		retryCount = 0;
		lastSyncTime = 0;
		extraInfo = "";
		lastRefreshTime = 0;
		ServiceProvider.sessionKey = "";
	}


	public static void finishAllActivities() {
		// Finishes a snapshot array rather than the stack itself, so changes made to the stack
		// while activities finish do not disturb the loop. copyInto throws ArrayStoreException if
		// any entry is not a BaseActivity.
		BaseActivity[] activities = new BaseActivity[activityStack.size()];
		activityStack.copyInto(activities);
		for (int i = 0; i < activities.length; i++) {
			BaseActivity act = activities[i];
			act.finish();
		}
		// Clearing afterwards leaves the stack empty even if finishing did not remove the entries.
		activityStack.clear();
	}
	 public static String getMacAddress() {
		WifiManager wifiManager = (WifiManager) RenRenApplication.getContext().getApplicationContext().
				getSystemService(Context.WIFI_SERVICE);
		if (wifiManager != null) {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			if (wifiInfo != null) {
				return wifiInfo.getMacAddress();
			}
		}
		// Returned when there is no WifiManager or no connection info.
		return "000000";
	}
	/**
	 * Returns null rather than "" when no number is readable. On API 23+ it reads the number only
	 * if its permissions are granted (READ_PHONE_NUMBERS only from API 26). Numbers of 11 or more
	 * characters keep their last 11, which strips a country prefix such as "+86".
	 */
	public static String getPhoneNumber(Context context) {
		// Starts empty so that a number that was never read falls through to the null return.
		String number="";


		TelephonyManager tele;
		// The service comes from the application context, while the permissions are checked
		// against the context that was passed in.
		tele = (TelephonyManager) RenRenApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		if(tele != null) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				number=tele.getLine1Number();
			}else {
				if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS)== PackageManager.PERMISSION_GRANTED
						&& (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ContextCompat.checkSelfPermission(context,Manifest.permission. READ_PHONE_NUMBERS)==PackageManager.PERMISSION_GRANTED)
						&& ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
					number = tele.getLine1Number();
				}
			}
		}

		if (!TextUtils.isEmpty(number)) {
			Log.i("contactmatch", "getPhoneNumber number = " + number);
			if (number.length() >= 11) {
				number  = number.substring(number.length() - 11, number.length());
			}
			// Counts each successful read through Methods.incrementActionCount before returning.
			Methods.incrementActionCount(String.valueOf(10402));

			return number;
		}

		return null;
	}

	public static Activity getTopActivity() {
		// Throws NoSuchElementException when the stack is empty.
		return activityStack.lastElement();
	}

	public static void init(Context context) {
		// A null context leaves every field unchanged.
		if (context == null) {
			return;
		}
		// A single outer try: an exception here, such as a resource string that is not an integer,
		// skips every later step and leaves those fields at their previous values.
		try {
			splashBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.startup_page_default);
			buildDate=Integer.parseInt(context.getResources().getString(com.obvadex.renren.android.lib.base.R.string.pubdate));
			softId=Integer.parseInt(context.getResources().getString(com.obvadex.renren.android.lib.base.R.string.softid));
			appid=Integer.parseInt(context.getResources().getString(R.string.appid));
			appName=context.getResources().getString(R.string.renren_app_name);
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// From API 29 only deviceId is set, read from the Android ID setting. simOperator and
			// macAddress are read only below that level and only when READ_PHONE_STATE is granted.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
				deviceId=Settings.System.getString(context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}else{
				if(PermissionUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
					if (telephonyManager != null) {
						deviceId = telephonyManager.getDeviceId();
					}
					if (telephonyManager != null) {
						simOperator = telephonyManager.getSimOperator();
					}
					macAddress = getMacAddress();
				}
			}


			// The cell id needs both coarse and fine location permission. A GSM cell gives its cid
			// and a CDMA cell its base station id; any other cell type leaves cellId unchanged.
			if (PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				CellLocation cellLocation = null;
				// A separate try keeps a location failure from skipping the phone number and
				// preference steps that follow.
				try {
					// 定位地址信息,暂时不考虑MCC、MNC和LAC
					if (telephonyManager != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						cellLocation = telephonyManager.getCellLocation();
					}
					if (cellLocation != null) {
						if (cellLocation instanceof GsmCellLocation) {
							GsmCellLocation googleCellLocation = (GsmCellLocation) telephonyManager
									.getCellLocation();
							if (googleCellLocation != null) {
								cellId = String.valueOf(googleCellLocation.getCid());

							}
						} else if (cellLocation instanceof CdmaCellLocation) {
							CdmaCellLocation googleCellLocation = (CdmaCellLocation) telephonyManager
									.getCellLocation();
							if (googleCellLocation != null) {
								cellId = String.valueOf(googleCellLocation.getBaseStationId());

							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			phoneNumber = getPhoneNumber(context);

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				// Each setting becomes true when its key is absent, so showBarcodeGuide turns true
				// even though its field starts false.
				showNewsfeedPhoto = prefs.getBoolean("bt_show_newsfeed_photo", true);
				refreshFeedAutomatically = prefs.getBoolean("bt_refresh_feed_automatically", true);
				showBarcodeGuide = prefs.getBoolean("bt_show_barcode_guide", true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isNotSpecialMode() {
		// errorCode starts at 0, so this stays true until something sets it to 1001.
		return errorCode != 1001;
	}

	public static void saveAccount(AccountEntryBean bean) {

		// Needs a non-null bean. Every field is overwritten, including with any null the bean
		// returns.
		user_id = bean.getUserId();
		account = bean.getAccount();
		password = bean.getPwd();
		Variables.ticket = bean.getTicket();
		Variables.webTicket = bean.getWebTicket();
		Variables.uniqKey = bean.getUniqKey();
		user_name = bean.getUserName();
		ServiceProvider.sessionKey = bean.getSessionKey();
		ServiceProvider.secretKey = bean.getSecretKey();
		head_url = bean.getHeadUrl();
		// Only sessionKey is changed from null to ""; secretKey and the other fields keep a null
		// as read.
		if (ServiceProvider.sessionKey == null) {
			ServiceProvider.sessionKey = "";
		}
		// The same values go into a LoginCommonBean for UserManager, and then the login state is
		// set, so the static fields and UserManager hold the same account after this call.
		LoginCommonBean loginCommonBean = new LoginCommonBean();
		loginCommonBean.uid = bean.getUserId();
		loginCommonBean.session_key = bean.getSessionKey();
		loginCommonBean.ticket = bean.getTicket();
		loginCommonBean.secret_key = bean.getSecretKey();
		loginCommonBean.user_name = bean.getUserName();
		loginCommonBean.head_url = bean.getHeadUrl();
		loginCommonBean.web_ticket = bean.getWebTicket();
		loginCommonBean.uniq_key = bean.getUniqKey();
		loginCommonBean.register_time = bean.getRegisterTime();
		loginCommonBean.register_time_away_now = bean.getRegisterTimeAwayNow();

		UserManager.INSTANCE.putUserManager(loginCommonBean);
		SettingManager.getInstance().setLoginState(true);

	}

	public static void initScreenMetrics(Activity activity, boolean ignoreMetrics) {
		if (activity == null) {
			return;
		}
		// Metrics are read only once. After density is set, later calls return early unless
		// ignoreMetrics is true.
		if (density != 0 && !ignoreMetrics) {
			return;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics.density;
		scaledDensity = metrics.scaledDensity;
		pixelCount = metrics.widthPixels * metrics.heightPixels;
		// Normalizes to portrait: a 1920x1080 landscape display gives screenWidthForPortrait 1080
		// and longerSide 1920.
		if(metrics.heightPixels< metrics.widthPixels){
			screenWidthForPortrait = metrics.heightPixels;
			longerSide = metrics.widthPixels;
		}else{
			screenWidthForPortrait = metrics.widthPixels;
			longerSide = metrics.heightPixels;
		}

		statusBarHeight = Methods.getStatusBarHeight();
		// Unlike the two fields above, this keeps the width and then the height of the current
		// orientation.
		Variables.screenResolution = metrics.widthPixels + "*" + metrics.heightPixels;
		updateLargeScreenFlag();
	}

	public static void updateLargeScreenFlag() {
		// The threshold is 384000 pixels. A 480x800 display, exactly 384000, counts as large, and
		// 480x640 does not.
		isLargeScreen= pixelCount>= 640*600;
	}

	/**
	 * Session credentials that start null. saveAccount fills ticket, webTicket and uniqKey, and
	 * resetSession sets all five to "".
	 */
	public static String sessionKey;
	public static String userSecret;
	public static String ticket;
	public static String webTicket;
	public static String uniqKey;
}
