/*
 * Acts as a process-wide hub for feed change events. The send methods put a source id or user id
 * and a status into an Intent restricted to this app's package. The single receiver forwards each
 * received action to its listeners on the main thread. Listeners can then call applyToList or
 * applyBroadcast to update loaded FeedBean objects, matching by source id or publisher uid.
 * Nothing is received until getInstance first runs, because registration happens in the private
 * constructor.
 */
package com.meltavex.mobile.android.feed.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;


import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.LikeUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedReceiver extends BroadcastReceiver {

    /**
     * Each action must also be added to the IntentFilter in the constructor, or it is never
     * received.
     */
    public static final String ACTION_PUBLISH_COMPLETE = "action_publish_complete";
    public static final String ACTION_SOURCE_DELETE = "action_source_delete";
    public static final String ACTION_COMMENT_ADD = "action_comment_add";
    public static final String ACTION_COMMENT_DELETE = "action_comment_delete";
    public static final String ACTION_LIKE_UPDATE = "action_like_update";
    public static final String ACTION_USER_SHIELD = "action_user_shield";
    public static final String ACTION_USER_BLACK = "action_user_black";
    public static final String ACTION_LOGOUT = "action_logout";

    /**
     * Both id keys are read with getLong, so a key that a broadcast leaves out reads as 0 in
     * applyBroadcast.
     */
    public static final String PARAM_SOURCE_ID = "param_source_id";
    public static final String PARAM_SOURCE_UID = "param_source_uid";
    public static final String PARAM_COMMENT_ADD_BEAN = "param_comment_add_bean";
    public static final String PARAM_COMMENT_DELETE_ID = "param_comment_delete_id";
    public static final String PARAM_LIKE_STATUS = "param_like_status";
    public static final String PARAM_USER_STATUS = "param_user_status";

    private static FeedReceiver instance;

    /**
     * Listeners are notified in insertion order.
     */
    private List<Listener> listeners = new ArrayList<>();

    private FeedReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PUBLISH_COMPLETE);
        filter.addAction(ACTION_SOURCE_DELETE);
        filter.addAction(ACTION_COMMENT_ADD);
        filter.addAction(ACTION_COMMENT_DELETE);
        filter.addAction(ACTION_LIKE_UPDATE);
        filter.addAction(ACTION_USER_SHIELD);
        filter.addAction(ACTION_USER_BLACK);
        filter.addAction(ACTION_LOGOUT);
        // Registers as not exported, so broadcasts from other apps are not delivered; this runs
        // once, because the constructor is called only from getInstance.
        ObvaDexBaseModuleHelper.instance().getContext().registerReceiver(this, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Creates the instance lazily and checks again under the class lock, so two threads racing on
     * first use do not both construct and register a receiver.
     */
    public static FeedReceiver getInstance() {
        if (instance == null) {
            synchronized (FeedReceiver.class) {
                if (instance == null) {
                    instance = new FeedReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * Null and already-present listeners are ignored, so each listener is called at most once per
     * broadcast.
     */
    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void sendAction(String action) {
        sendBroadcast(action, null);
    }

    private void sendBroadcast(String action, Bundle extras) {
        // A null or empty action sends nothing; setPackage keeps delivery inside this app,
        // matching the non-exported registration.
        if (!TextUtils.isEmpty(action)) {
            Context context = ObvaDexBaseModuleHelper.instance().getContext();
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.sendBroadcast(intent);
        }
    }

    public void sendLogout() {
        sendAction(ACTION_LOGOUT);
    }

    public void sendPublishComplete() {
        sendBroadcast(ACTION_PUBLISH_COMPLETE, null);
    }

    public void sendSourceDeleted(long sourceId) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_SOURCE_ID, sourceId);
        // Only the source id is carried; the bean is removed by applyToList, not by
        // applyBroadcast.
        sendBroadcast(ACTION_SOURCE_DELETE, bundle);
    }

    public void sendCommentAdded(long sourceId, CommentItemBean commentItemBean) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_SOURCE_ID, sourceId);
        bundle.putParcelable(PARAM_COMMENT_ADD_BEAN, commentItemBean);
        sendBroadcast(ACTION_COMMENT_ADD, bundle);
    }

    public void sendCommentDeleted(long sourceId, long commentId) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_SOURCE_ID, sourceId);
        bundle.putLong(PARAM_COMMENT_DELETE_ID, commentId);
        sendBroadcast(ACTION_COMMENT_DELETE, bundle);
    }

    public void sendLikeUpdate(long sourceId, boolean status) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_SOURCE_ID, sourceId);
        bundle.putBoolean(PARAM_LIKE_STATUS, status);
        sendBroadcast(ACTION_LIKE_UPDATE, bundle);
    }

    public void sendUserShieldChanged(long uid, boolean shielded) {
        Bundle bundle = new Bundle();
        // User-level broadcasts carry a uid instead of a source id, so they match beans by
        // publisher.
        bundle.putLong(PARAM_SOURCE_UID, uid);
        bundle.putBoolean(PARAM_USER_STATUS, shielded);
        sendBroadcast(ACTION_USER_SHIELD, bundle);
    }

    public void sendUserBlackChanged(long uid, boolean black) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_SOURCE_UID, uid);
        bundle.putBoolean(PARAM_USER_STATUS, black);
        sendBroadcast(ACTION_USER_BLACK, bundle);
    }

    //返回true表示列表中有动态与广播匹配
    public boolean applyToList(List<FeedBean> list, String action, Bundle extras) {
        // Stops at the first matching bean, so at most one bean changes even if several share the
        // id or publisher. For a source delete, the matched bean is removed and the loop breaks at
        // once, so the for-each iterator never advances over the modified list.
        boolean applied = false;
        for (FeedBean bean : list) {
            applied = applyBroadcast(bean, action, extras);
            if (applied) {
                if (TextUtils.equals(action, ACTION_SOURCE_DELETE)) {
                    list.remove(bean);
                }
                break;
            }
        }
        return applied;
    }

    //返回true表示该动态与广播匹配
    public boolean applyBroadcast(FeedBean target, String action, Bundle extras) {
        boolean applied = false;
        // A null action, extras or target gives false with no changes.
        if (action == null || extras == null || target == null) {
            return applied;
        }
        long sourceId = extras.getLong(PARAM_SOURCE_ID);
        long sourceUid = extras.getLong(PARAM_SOURCE_UID);
        // A bean matches when either the source id or the publisher uid agrees. An action sent
        // without ids, such as logout or publish complete, reads both as 0, so it matches only a
        // bean with sourceId 0 or a publisher userId of 0.
        if (target.sourceId != sourceId && sourceUid != target.getPublisher().userId) {
            return applied;
        }
        // Any matched bean counts as applied, including actions with no case below; source delete,
        // for example, changes nothing here.
        applied = true;
        switch (action) {
            case ACTION_LIKE_UPDATE:
                boolean likeStatus = extras.getBoolean(PARAM_LIKE_STATUS);
                // A like sets commentCount to 1 and an unlike sets it to 0. Both mark the bean
                // selected and move shareCount by one, clamped at 0 on unlike, so a shareCount of
                // 0 stays 0.
                target.commentCount = likeStatus ? 1 : 0;
                target.selected = true;
                if (likeStatus) {
                    target.shareCount++;
                    // The current user goes first in the like list, built by
                    // LikeUser.fromCurrentUser.
                    target.getLikeUsers().add(0, LikeUser.fromCurrentUser());
                } else {
                    target.shareCount--;
                    if (target.shareCount < 0) {
                        target.shareCount = 0;
                    }
                    // Removes only the first entry whose uid equals the current user's, then
                    // stops.
                    Iterator<LikeUser> iterator = target.getLikeUsers().iterator();
                    while (iterator.hasNext()) {
                        LikeUser item = iterator.next();
                        if (item.uid == UserManager.INSTANCE.getUserInfo().uid) {
                            target.getLikeUsers().remove(item);
                            break;
                        }
                    }
                }
                break;
            case ACTION_USER_BLACK:
                boolean userBlack = extras.getBoolean(PARAM_USER_STATUS);
                // A black status sets the publisher's vipLevel to 5, and a cleared one sets it to
                // 0.
                target.getPublisher().vipLevel = userBlack ? 5 : 0;
                break;
            case ACTION_USER_SHIELD:
                boolean userShield = extras.getBoolean(PARAM_USER_STATUS);
                target.getPublisher().verified = userShield;
                break;
            case ACTION_COMMENT_DELETE:
                long commentId = extras.getLong(PARAM_COMMENT_DELETE_ID);
                // An id of 0 or below, including a missing key, leaves viewCount unchanged;
                // otherwise viewCount drops by one and never goes below 0.
                if (commentId > 0) {
                    target.viewCount--;
                    if (target.viewCount < 0) {
                        target.viewCount = 0;
                    }
                }
                break;
            case ACTION_COMMENT_ADD:
                CommentItemBean commentItemBean = extras.getParcelable(PARAM_COMMENT_ADD_BEAN);
                // Only a present comment bean adds one to viewCount; its contents are not
                // otherwise used.
                if (commentItemBean != null) {
                    target.viewCount++;
                }
                break;
            default:
                break;
        }
        return applied;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // A broadcast without extras reaches listeners as an empty Bundle, never null.
        final Bundle extras = intent.getExtras();
        // Posting to the main handler runs the listener callbacks on the main thread, after
        // onReceive has returned.
        ObvaDexBaseModuleHelper.instance()
                .getMainHandler()
                .post(new Runnable() {
                    @Override
                    public void run() {
                        for (Listener listener : listeners) {
                            listener.onBroadcast(action, extras == null ? new Bundle() : extras);
                        }
                    }
                });
    }

    /**
     * Called on the main thread with each registered action and its non-null extras.
     */
    public interface Listener {
        void onBroadcast(String action, Bundle extras);
    }
}
