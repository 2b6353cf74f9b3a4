package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.feed.views.FollowTextView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;

/**
 * Holds the views of chat_activity_chat_setting; every field is non-null once bind returns.
 */
public final class ChatActivityChatSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView username;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView avatarVj;

    @NonNull
    public final LevelTextView userLevel;

    @NonNull
    public final TextView followStatusText;

    @NonNull
    public final FollowTextView followText;

    @NonNull
    public final TextView clearRecordText;

    @NonNull
    public final TextView reportText;

    @NonNull
    public final Switch addBlackSwitch;

    private ChatActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView username, @NonNull ImageView avatar, @NonNull ImageView avatarVj, @NonNull LevelTextView userLevel, @NonNull TextView followStatusText, @NonNull FollowTextView followText, @NonNull TextView clearRecordText, @NonNull TextView reportText, @NonNull Switch addBlackSwitch) {
        this.rootView = rootView;
        this.username = username;
        this.avatar = avatar;
        this.avatarVj = avatarVj;
        this.userLevel = userLevel;
        this.followStatusText = followStatusText;
        this.followText = followText;
        this.clearRecordText = clearRecordText;
        this.reportText = reportText;
        this.addBlackSwitch = addBlackSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_activity_chat_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityChatSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_chat_setting_username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.iv_chat_setting_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_chat_setting_avatar_vj;
            ImageView avatarVj = ViewBindings.findChildViewById(rootView, id);
            if (avatarVj == null) {
                break missingId;
            }

            id = R.id.tv_chat_setting_user_level;
            LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
            if (userLevel == null) {
                break missingId;
            }

            id = R.id.tv_chat_setting_follow_status;
            TextView followStatusText = ViewBindings.findChildViewById(rootView, id);
            if (followStatusText == null) {
                break missingId;
            }

            id = R.id.ft_chat_setting_follow;
            FollowTextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.tv_chat_setting_clear_chat_record;
            TextView clearRecordText = ViewBindings.findChildViewById(rootView, id);
            if (clearRecordText == null) {
                break missingId;
            }

            id = R.id.tv_chat_setting_clear_chat_report;
            TextView reportText = ViewBindings.findChildViewById(rootView, id);
            if (reportText == null) {
                break missingId;
            }

            id = R.id.sc_chat_setting_clear_chat_add_black;
            Switch addBlackSwitch = ViewBindings.findChildViewById(rootView, id);
            if (addBlackSwitch == null) {
                break missingId;
            }

            return new ChatActivityChatSettingBinding((LinearLayout) rootView, username, avatar, avatarVj, userLevel, followStatusText, followText, clearRecordText, reportText, addBlackSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
