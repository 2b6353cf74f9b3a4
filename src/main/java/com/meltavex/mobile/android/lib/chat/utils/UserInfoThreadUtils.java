package com.meltavex.mobile.android.lib.chat.utils;

import com.google.gson.Gson;
import com.meltavex.mobile.android.lib.chat.bean.ChatSessionUserInfo;
import com.meltavex.mobile.android.lib.chat.events.SessionUpdateEvent;
import com.obvadex.renren.android.lib.base.managers.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 会话里用到的用户资料：在后台线程拉取，缓存在内存里，拉到后发 SessionUpdateEvent 让列表刷新
 */
public class UserInfoThreadUtils {

    private static volatile UserInfoThreadUtils instance;

    private final Map<Long, ChatSessionUserInfo> userInfoMap = new ConcurrentHashMap<>();
    private final Set<Long> requesting = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private UserInfoThreadUtils() {
    }

    public static UserInfoThreadUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoThreadUtils.class) {
                if (instance == null) {
                    instance = new UserInfoThreadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 缓存里的资料，没有拉到过时为 null
     */
    public ChatSessionUserInfo getUserInfo(long userId) {
        return userInfoMap.get(userId);
    }

    /**
     * 拉取一次用户资料；同一个用户正在拉取时不重复请求
     */
    public void requestUserInfo(long userId) {
        if (!requesting.add(userId)) {
            return;
        }
        executor.execute(() -> {
            try {
                String result = ChatNetUtils.fetchGuestInfo(userId, UserManager.INSTANCE.getUserInfo().uid);
                ChatSessionUserInfo info = result == null ? null : new Gson().fromJson(result, ChatSessionUserInfo.class);
                if (info != null && info.getData() != null) {
                    userInfoMap.put(userId, info);
                    EventBus.getDefault().post(new SessionUpdateEvent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                requesting.remove(userId);
            }
        });
    }
}
