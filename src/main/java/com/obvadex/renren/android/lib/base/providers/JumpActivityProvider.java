package com.obvadex.renren.android.lib.base.providers;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens the app's screens for the modules that can't name them, reached through ARouter at
 * /jump/jumpactivity.
 */
public interface JumpActivityProvider extends IProvider {

    /** Opens the profile page of the user with this uid. */
    void jumpPersonInfoActivity(Context context, String uid);

    /** Enters the live room; liveType 1 is a video room, 2 to 5 are voice rooms. */
    void jumpLiveRoomActivity(Context context, long roomId, int liveType);

    /** Enters the voice room (a chat room, liveType 2). */
    void jumpVoiceLiveRoomActivity(Context context, long roomId);

    /** Opens the replay of the video room. */
    void jumpVodLiveRoomActivity(Context context, long roomId);

    /** Opens the chat with the user. */
    void jumpChatActivity(Context context, String uid, String nickname, String headUrl);

    /** Opens the report form about a user or content; type says what is reported. */
    void jumpReportActivity(Context context, long uid, int type, long contentId);

    /** Opens the web page in the app's web view. */
    void jumpWebViewActivity(Context context, String url);

    /**
     * Shares a link to a platform: 0 QQ, 1 Qzone, 2 WeChat friend, 3 WeChat moments, 4 Weibo.
     */
    void jumpThirdLoginActivity(Activity activity, int platform, String shareUrl, String title,
                                String description, String imageUrl);
}
