/*
 * Each method turns a module's request into a start call on one of the app's screens. Nothing is
 * kept between calls and init does nothing, so the methods can be called in any order. Where the
 * code shows it, null strings become empty strings before they reach a screen.
 */
package com.fenvador.zhiboapp.providers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity;
import com.fenvador.zhiboapp.webview.CommonWebViewActivity;
import com.meltavex.mobile.android.feed.activitys.ReportActivity;
import com.meltavex.mobile.android.lib.chat.activity.ChatActivity;
import com.obvadex.renren.android.lib.base.providers.JumpActivityProvider;

/**
 * Registered with ARouter under "/jump/jumpactivity": opens the app's screens for the modules
 * that reach them through ProviderUtils.
 */
@Route(path = "/jump/jumpactivity")
public class JumpActivityProviderImpl implements JumpActivityProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void jumpPersonInfoActivity(Context context, String uid) {
        Bundle bundle = new Bundle();
        // The uid travels under the key "uid".
        bundle.putString("uid", uid);
        PersonalIndexActivity.Companion.start(context, bundle);
    }

    /**
     * A video room (liveType 1) is entered as a guest; the voice rooms open by their type.
     */
    @Override
    public void jumpLiveRoomActivity(Context context, long roomId, int liveType) {
        // liveType 1 opens the video room as a guest. Every other value, 2 included, opens a voice
        // room by its type.
        if (liveType == 1) {
            VideoLiveActivity.Companion.startLiveRoomAsGuest(context, roomId);
        } else {
            BaseVoiceLiveRoomActivity.Companion.startRoomActivity(liveType, context, roomId, -1);
        }
    }

    @Override
    public void jumpVoiceLiveRoomActivity(Context context, long roomId) {
        // A voice room goes through the shared path as liveType 2.
        jumpLiveRoomActivity(context, roomId, 2);
    }

    @Override
    public void jumpVodLiveRoomActivity(Context context, long roomId) {
        // A vod room opens the video room as manager rather than as guest.
        VideoLiveActivity.Companion.startLiveRoomAsManager(context, roomId);
    }

    @Override
    public void jumpChatActivity(Context context, String uid, String nickname, String headUrl) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("ChatId", uid);
        intent.putExtra("UserName", nickname);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void jumpReportActivity(Context context, long uid, int type, long contentId) {
        ReportActivity.start(context, uid, type, contentId);
    }

    @Override
    public void jumpWebViewActivity(Context context, String url) {
        // A null url opens the page with an empty one.
        CommonWebViewActivity.Companion.launch(context, url == null ? "" : url);
    }

    @Override
    public void jumpThirdLoginActivity(Activity activity, int platform, String shareUrl, String title,
                                       String description, String imageUrl) {
        // A null activity shares nothing.
        if (activity == null) {
            return;
        }
        // Null fields become empty strings, so a null title, for example, is shared as "". The
        // platform is passed on as the share type.
        ThirdLoginActivity.share(activity, platform, shareUrl == null ? "" : shareUrl, title == null ? "" : title,
                description == null ? "" : description, imageUrl == null ? "" : imageUrl);
    }
}
