/*
 * Lazily created singleton around the SharedPreferences file "setting". It reads and writes
 * app-wide and per-user flags, counters and strings. Many keys are prefixed with
 * Variables.user_id, so the entries a call reads or writes depend on the user id at the moment of
 * the call, and switching users switches which values are seen. Setters write through one shared
 * Editor and commit synchronously. A few methods use SPUtil instead of this file. Getters return
 * their hard-coded default when a key was never written.
 */
package com.fenvador.zhiboapp.settingManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.utils.SPUtil;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Variables;

/**
 * 用户相关的配置管理类，用户可以全局直接调用
 */
public class SettingManager {
    /**
     * Created once in initPreferences and reused by every setter. Each setter commits right away,
     * so nothing stays pending between calls.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private Context context;

    /**
     * Value that getWeekStarDialogDate returns when no date has been saved.
     */
    public static final String DEFAULT_DATE = "19700105";

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and the JVM's class
     * initialization makes that creation happen only once across threads.
     */
    private static class SingletonCreator {
        private static final SettingManager INSTANCE = new SettingManager();

        static SettingManager get() {
            return INSTANCE;
        }
    }

    /**
     * 私有化的构造函数
     */
    private SettingManager() {
        // Runs during the holder's class initialization, so RenRenApplication must already have a
        // context when getInstance is first called.
        initPreferences(RenRenApplication.getContext());
    }

    /**
     * 初始化配置
     * @param context
     */
    public void initPreferences(Context context) {


        // Be sure to use the ApplicationContext
        if (null != context) {
            // A null context keeps whatever context was stored before. On the first call that is
            // null, so the first call needs a non-null context for the lookup below.
            this.context = context.getApplicationContext();
        }


        // API 8 以上使用多进程模式
        int preferencesMode = Context.MODE_PRIVATE;
        // FROYO is API 8, so on any later API level the file is opened in multi-process mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            preferencesMode = Context.MODE_MULTI_PROCESS;
        }
        // Calling initPreferences again replaces both the preferences and the editor with new ones
        // for the same file.
        preferences = this.context.getSharedPreferences(
                "setting", preferencesMode);
        editor = preferences.edit();
    }



    public static SettingManager getInstance() {
        return SingletonCreator.get();
    }

    /**
     * 用户是否登录
     * @return
     */
    public boolean isLoggedIn() {
        // The key is the user id followed by the login_state resource string, so each user id has
        // its own flag, and an id never marked reads as false.
        return preferences.getBoolean(Variables.user_id + context.getString(R.string.login_state), false);
    }

    /**
     * 设置用户登录的状态
     * @param isLogged
     */
    public void setLoginState(boolean isLogged) {
        editor.putBoolean(Variables.user_id + context.getString(R.string.login_state), isLogged).commit();
    }

    /**
     * These two flags use fixed keys, so they are shared by all users rather than stored per user.
     */
    public void setRenrenIdEndsWith01(boolean is01){
        editor.putBoolean("is_renren_id_end_with_01", is01).commit();
    }

    public void setSaiyaren(boolean is01){
        editor.putBoolean("is_saiyaren", is01).commit();
    }


    public int getLoginType(){
        return preferences.getInt("login_type",0);
    }

    public void setLoginType(int type){
        editor.putInt("login_type",type).commit();
    }

    public int getForceLoginType(){
        return preferences.getInt("force_login_type",0);
    }

    /**
     * 视频短视频接口数据是否需要更新
     * @return
     */
    public boolean isShortVideoDataUpdateNeeded(){
        return preferences.getBoolean("need_update_short_video_data",false);
    }

    /**
     * 视频短视频接口数据是否需要更新
     * @param flag
     */
    public void setShortVideoDataUpdateNeeded(boolean flag){
        editor.putBoolean("need_update_short_video_data",flag).commit();
    }

    /**
     * 黑夜模式
     * @param night
     */
    public void setNightMode(boolean night)
    {
        // Builds the same key as isNightMode, so each user id keeps its own night-mode setting.
        editor.putBoolean(Variables.user_id +context.getString(R.string.night_mode_status), night).commit();;
    }

    /**
     * 获取夜间状态
     * @return
     */
    public boolean isNightMode() {
        return preferences.getBoolean(Variables.user_id +context.getString(R.string.night_mode_status),false);
    }

    /**
     * 获取青少年模式
     * @return
     */
    public boolean isYoungModel() {
        return preferences.getBoolean(Variables.user_id +"young_model",false);
    }

    public int getRegisterStrategy() {
        // A result of -1 means no strategy has been stored for this user id.
        return preferences.getInt(Variables.user_id +"register_strategy", -1);
    }

    public long getResidentHeartTime() {
        return preferences.getLong(Variables.user_id +context.getString(R.string.pref_resident_heart_time), 0);
    }

    public void setActivityInfoTime(long getTime) {
        // Skips the write when there is no positive user id. In that case getActivityInfoTime,
        // reading under that same id, returns 0.
        if(Variables.user_id<=0) {
            return;
        }
        editor.putLong(Variables.user_id +context.getString(R.string.get_activityInfo_time), getTime).commit();
    }

    public long getActivityInfoTime() {
        return preferences.getLong(Variables.user_id +context.getString(R.string.get_activityInfo_time), 0);
    }

    public long getLastFriendsBirthListTime() {
        return preferences.getLong(Variables.user_id +context.getString(R.string.last_get_friends_birth_list), 0);
    }

    public void setCity(String city){
        editor.putString("city",city).commit();
    }

    /**
     * 获取缓存的城市
     * @return
     */
    public String getCity(){
        // Returns the fixed default city string when no city has been saved.
        return preferences.getString("city","中国");
    }

    public void setWeatherCode(int code){
        editor.putInt("weather_code",code).commit();
    }

    /**
     * 获取手机号码是否绑定
     * @return
     */
    public boolean isPhoneBound() {
        return preferences.getBoolean(Variables.user_id +context.getString(R.string.get_bind_phone_state), false);
    }

    public void setRewardNewsCount(int count) {
        editor.putInt(Variables.user_id +context.getString(R.string.reward_news_count), count).commit();
    }

    public int getRewardNewsCount() {
        return preferences.getInt(Variables.user_id +context.getString(R.string.reward_news_count), 0);
    }

    public int getNewsfeedLastImageMode() {
        // These two image-mode keys have no user prefix. Their defaults are -1 and 4.
        return preferences.getInt(context.getString(R.string.newsfeed_last_image_mode), -1);
    }
    public int getFeedImageMode() {
        return preferences.getInt(context.getString(R.string.feed_image_mode), 4);
    }

    /**
     * 获取视频黑名单更新时间
     */
    public long getVideoBlackListTime() {
        return preferences.getLong(Variables.user_id +context.getString(R.string.video_black_list_time), -1);
    }

    /**
     * 设置青少年模式密码
     * @param psd
     */
    public void setYoungModelPassword(String psd) {
        // Stored per user with a literal key suffix. getYoungModelPassword returns an empty string
        // for a user who has none.
        editor.putString(Variables.user_id +"young_model_psd", psd).commit();
    }

    /**
     * 获取青少年模式密码
     * @return
     */
    public String getYoungModelPassword() {
        return preferences.getString(Variables.user_id +"young_model_psd", "");
    }

    /**
     * 设置青少年模式
     * @param status
     */
    public void setYoungModel(boolean status) {
        editor.putBoolean(Variables.user_id +"young_model", status).commit();
    }

    public String getWeekStarDialogDate() {
        return preferences.getString("_week_star_dialog_date", DEFAULT_DATE);
    }

    public void setWeekStarDialogDate(String date) {
        editor.putString("_week_star_dialog_date", date).commit();
    }

    public void setDefaultRoomId(long id) {
        // Written through SPUtil rather than the "setting" preferences used by most methods here.
        SPUtil.putlong(Variables.user_id +"default_room_id", id);
    }

    public boolean isPrivacyProtocolAgreed() {
        return preferences.getBoolean("AgreeUserPrivacyProtocol",false);
    }

    public void setPrivacyProtocolAgreed(boolean ok) {
        editor.putBoolean("AgreeUserPrivacyProtocol", ok).commit();
    }

    public boolean isNeedShowSchoolDialog() {
        // Defaults to true, so the dialog counts as needed until something stores false for this
        // user.
        return preferences.getBoolean(Variables.user_id +context.getString(R.string.is_need_show_school_dialog), true);
    }

    public void setNeedShowSchoolDialog(boolean is) {
        editor.putBoolean(Variables.user_id +context.getString(R.string.is_need_show_school_dialog), is).commit();
    }

    public boolean isNotifyEnabled() {
        // Notification settings have no user prefix and default to enabled.
        return preferences.getBoolean(context.getString(R.string.bt_notify), true);
    }

    public void setNotifyEnabled(boolean enabled) {
        editor.putBoolean(context.getString(R.string.bt_notify), enabled).commit();
    }

    public boolean isNotifyReceiveEnabled() {
        return preferences.getBoolean(context.getString(R.string.bt_notify_receive), true);
    }

    public void setHomepageOpenLive(boolean setting) {
        editor.putBoolean(Variables.user_id+"is_homepage_open_live", setting).commit();
    }

    /**
     * 点赞编辑引导是否已显示，默认为否
     */
    public boolean isMygiftLikeGuideShown() {
        return preferences.getBoolean(Variables.user_id+"mygift_like_guide_show", false);
    }

    /**
     * 设置点赞编辑引导是否已显示
     */
    public void setMygiftLikeGuideShow(boolean isShow) {
        editor.putBoolean(Variables.user_id+"mygift_like_guide_show", isShow).commit();
    }

    public void setGameGuideShown(boolean isShow) {
        editor.putBoolean(Variables.user_id+"_is_show_game_guide", isShow).commit();
    }

    public void setShortVideoIds(String ids) {
        editor.putString("save_short_video_ids",ids).commit();
    }

    public void setNextGetStarCount(int count){
        editor.putInt(Variables.user_id+"next_get_star_count",count).commit();
    }

    public int getNextGetStarCount(){
        return preferences.getInt(Variables.user_id+"next_get_star_count",0);
    }

    public void setVisitorCount(int count){
        // The visitor count pair is read and written through SPUtil with the same per-user key, so
        // it never reaches the "setting" file.
        SPUtil.putInt(Variables.user_id+"visitor_count",count);
    }

    public int getVisitorCount(){
        return SPUtil.getInt(Variables.user_id+"visitor_count",0);
    }

    public void setHotIdentification(long uuid, int hasHotIdentification){
        // The key uses the uuid passed in, not the current user, so any user's flag can be set
        // from here.
        editor.putInt(uuid+"has_Hot_Identification",hasHotIdentification).commit();
    }

    public void setVipInfo(String vipInfo){
        editor.putString(Variables.user_id+"_VipInfo",vipInfo).commit();
    }

    public String getVipInfo(){
        // Returns an empty string when no VIP info is cached for this user id.
        return preferences.getString(Variables.user_id+"_VipInfo","");
    }

    public void setVipPayResult(boolean isSubmit){
        editor.putBoolean(Variables.user_id+"_VipPayResult",isSubmit).commit();
    }

    public void setAccountBanned(boolean isBan){
        editor.putBoolean(Variables.user_id + context.getString(R.string.account_be_banned), isBan).commit();
    }

}
