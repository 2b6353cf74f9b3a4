/*
 * Keeps the app's user logged into Tencent's IM SDK and passes incoming messages on to the rest of
 * the app. init asks the server for the user's signature, stores it in userSig and calls login2.
 * login2 starts the third-party SDKs and logs in with the user's uid; when it finds no signature
 * it goes back through init, so either entry point ends in a login. A successful login registers
 * the message listener once, posts LoginSuccessEvent and refreshes the unread count. logoutIM
 * clears userSig, so the next login2 fetches a fresh signature.
 */
package com.fenvador.zhiboapp.utils;

import android.text.TextUtils;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.base.ThirdInit;
import com.fenvador.zhiboapp.login.beans.TxSignInfoBean;
import com.fenvador.zhiboapp.login.utils.LoginNetUtils;
import com.meltavex.mobile.android.lib.chat.events.LoginSuccessEvent;
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent;
import com.meltavex.mobile.android.lib.chat.utils.UnreadCountUtils;
import com.meltavex.net.listeners.CommonResponseListener;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.L;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Logs the logged-in user into the IM service: init fetches the user's signature from the server,
 * then login2 logs in with it; logoutIM logs out and forgets the signature.
 */
public class IMLoginInIt {
    private static final String TAG = "IMLoginInIt";
    /**
     * Single shared instance, created eagerly; userSig and msgListenerAdded live on it, so every
     * caller sees the same login state.
     */
    private static final IMLoginInIt INSTANCE = new IMLoginInIt();
    private String userSig;
    /**
     * Set on the first successful login and never cleared, so repeated logins, including ones
     * after logoutIM, never register msgListener twice.
     */
    private boolean msgListenerAdded;
    /**
     * Hands every message that reaches the logged-in user to the app's subscribers as a NewMsgEvent;
     * a one-to-one message also recounts the unread private messages behind the main screen's badge.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            NewMsgEvent event = new NewMsgEvent();
            event.msg = msg;
            EventBus.getDefault().post(event);
            // The event is posted for every message first; the recount is skipped when getUserID()
            // is null or empty.
            if (!TextUtils.isEmpty(msg.getUserID())) {
                UnreadCountUtils.getInstance().refresh();
            }
        }
    };

    private IMLoginInIt() {
    }

    public static IMLoginInIt getInstance() {
        return INSTANCE;
    }

    /**
     * @return the signature of the current IM login, null before init has fetched one
     */
    public String getUserSig() {
        return userSig;
    }

    /**
     * Fetches the signature, then logs in; does nothing while no user is logged in.
     */
    public void init() {
        if (!UserManager.INSTANCE.isLogin()) {
            return;
        }
        LoginNetUtils.INSTANCE.getUserSig(new CommonResponseListener<TxSignInfoBean>() {
            @Override
            public void onSuccess(TxSignInfoBean successOb, String result) {
                // A null response, null data or empty signature ends the attempt with a log line.
                // userSig keeps its old value and login2 is not called, so no retry follows.
                if (successOb == null || successOb.getData() == null || TextUtils.isEmpty(successOb.getData().getUserSig())) {
                    L.e(TAG, "no user sig: " + result);
                    return;
                }
                // Stored before login2 runs, because login2 reads the field and would otherwise
                // call init again.
                userSig = successOb.getData().getUserSig();
                login2();
            }

            @Override
            public void onFailure(Object failureObj) {
                L.e(TAG, "user sig failed: " + failureObj);
            }
        });
    }

    /**
     * Logs in with the signature already fetched; fetches one first when there is none.
     */
    public void login2() {
        if (!UserManager.INSTANCE.isLogin()) {
            return;
        }
        // An empty signature also sends the call back to init, and init calls login2 again only
        // once a non-empty signature arrives, so the two cannot loop on a bad response.
        if (TextUtils.isEmpty(userSig)) {
            init();
            return;
        }
        // The third-party SDKs are started before the IM login call, on every login2 that has a
        // signature.
        ThirdInit.instance.initThirdPartySdks(RenRenApplication.getContext());
        // The IM user ID is the app's numeric uid as text; for example, uid 1024 logs in as
        // "1024".
        String uid = String.valueOf(UserManager.INSTANCE.getUserInfo().uid);
        V2TIMManager.getInstance().login(uid, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.i(TAG, "IM login " + uid);
                if (!msgListenerAdded) {
                    msgListenerAdded = true;
                    V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
                }
                EventBus.getDefault().post(new LoginSuccessEvent());
                UnreadCountUtils.getInstance().refresh();
            }

            @Override
            public void onError(int code, String desc) {
                // A failed login is only logged. userSig stays set, so a later login2 retries with
                // the same signature without fetching a new one.
                L.e(TAG, "IM login failed " + code + " " + desc);
            }
        });
    }

    public void logoutIM(V2TIMCallback callback) {
        // Cleared before logging out, so a later login2 always fetches a new signature through
        // init, whatever the logout's outcome.
        userSig = null;
        V2TIMManager.getInstance().logout(callback);
    }
}
