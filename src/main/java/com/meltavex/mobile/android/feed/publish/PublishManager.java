/*
 * Keeps the process-wide list of publish tasks, capped at 20, and sends task events to registered
 * listeners on the main thread. submitTask attaches internalListener to a task and runs it on
 * ThreadManager's pool. A task leaves the list on success or cancel, when its directory is
 * deleted; failed tasks stay listed so startTask can rerun them. On creation the manager reloads
 * tasks saved by FeedFileUtil and marks each one failed. On the logout broadcast it deletes every
 * task directory and empties the list.
 */
package com.meltavex.mobile.android.feed.publish;

import android.os.Bundle;
import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.ThreadManager;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;
import com.meltavex.mobile.android.feed.utils.FeedFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用: 发布任务管理类 单例
 */
public class PublishManager implements FeedReceiver.Listener {
    /**
     * 最多20个任务
     */
    private static final int MAX_TASKS = 20;

    private List<BasePublishTask> tasks;
    /**
     * The user whose tasks are listed; logout clears the user before its broadcast arrives.
     */
    private long tasksUid;
    private List<PublishFeedListener> listeners;
    /**
     * Each callback re-posts to the main handler, so list edits and listener calls run there
     * whatever thread the task reports from. Success and cancel remove the task before notifying.
     */
    private PublishFeedListener internalListener = new PublishFeedListener() {
        @Override
        public void onStart(long clientId) {
            postToMain(() -> {
                for (PublishFeedListener listener : listeners) {
                    listener.onStart(clientId);
                }
            });
        }

        @Override
        public void onSuccess(long clientId) {
            postToMain(() -> {
                removeTask(clientId);

                // Sent after the task is removed, so getTasks() no longer contains it at this
                // point.
                FeedReceiver.getInstance().sendPublishComplete();
                for (PublishFeedListener listener : listeners) {
                    listener.onSuccess(clientId);
                }
            });
        }

        @Override
        public void onRunning(long clientId) {
            postToMain(() -> {
                for (PublishFeedListener listener : listeners) {
                    listener.onRunning(clientId);
                }
            });
        }

        @Override
        public void onCancel(long clientId) {
            postToMain(() -> {
                removeTask(clientId);
                for (PublishFeedListener listener : listeners) {
                    listener.onCancel(clientId);
                }
            });
        }

        @Override
        public void onFailure(long clientId) {
            // Failure leaves the task and its files in place, which is what lets startTask retry
            // it.
            postToMain(() -> {
                for (PublishFeedListener listener : listeners) {
                    listener.onFailure(clientId);
                }
            });
        }
    };
    // <editor-fold desc="单例">
    private static class SinglePublishManager {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and JVM class
         * initialization makes that happen once.
         */
        static PublishManager INSTANCE = new PublishManager();
    }
    // </editor-fold>

    private PublishManager() {
        tasks = new ArrayList<>(MAX_TASKS);
        listeners = new ArrayList<>();

        //获取所有的文件
        restoreTasks();

        // Registers for FeedReceiver broadcasts so that onBroadcast can clear tasks on logout.
        FeedReceiver.getInstance().addListener(this);
    }

    public static PublishManager getInstance() {
        return SinglePublishManager.INSTANCE;
    }

    /**
     * 恢复本地的任务
     */
    private void restoreTasks() {
        //根据创建目录恢复
        tasksUid = UserManager.INSTANCE.getUserInfo().uid;
        List<BasePublishTask> pendingTaskList = FeedFileUtil.getInstance().getPublishTasks();
        for (int i = 0; i < pendingTaskList.size(); i++) {
            BasePublishTask pendingTask = pendingTaskList.get(i);
            pendingTask.setListener(internalListener);
            // Restored tasks are in state 0, so onError skips the message but still sets
            // STATE_FAILED and notifies. They then wait for startTask.
            pendingTask.onFailure();//标为失败，重置一下
            tasks.add(pendingTask);
        }
    }

    /**
     * 删除任务
     *
     * @param clientId
     */
    private void removeTask(long clientId) {
        // findTask returns the first task with this createTime, or null when none matches.
        BasePublishTask task = findTask(clientId);
        tasks.remove(task);

        //删除文件
        FeedFileUtil.getInstance().deleteTaskDir(clientId);
    }

    /**
     * 添加监听
     *
     * @param listener
     */
    public void addListener(PublishFeedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void submitTask(BasePublishTask task) {
        // A null task is ignored without a message when there is room; only a full list gets one.
        if (tasks.size() < MAX_TASKS && task != null) {
            //设置监听
            task.setListener(internalListener);
            // Records the submitting user, so a later logout can find this task's directory.
            tasksUid = UserManager.INSTANCE.getUserInfo().uid;
            //加入任务队列
            tasks.add(task);
            //在线程池中执行
            ThreadManager.getManager().execute(task);
        } else if (tasks.size() >= MAX_TASKS) {
            T.show("发布任务太多，稍后再试！");
        }
    }

    /**
     * 通知取消任务
     *
     * @param clientId
     */
    public void notifyCancelled(long clientId) {
        internalListener.onCancel(clientId);
    }

    /**
     * 找到对应的任务
     *
     * @param clientId
     * @return
     */
    public BasePublishTask findTask(long clientId) {
        for (BasePublishTask task : tasks) {
            if (task.createTime == clientId) {
                return task;
            }
        }
        return null;
    }

    public List<BasePublishTask> getTasks() {
        return tasks;
    }

    public void removeListener(PublishFeedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reruns a listed task. run() resets the counters, and the subclasses skip uploads that are
     * already done. onStart is sent even when no task matched.
     */
    public void startTask(long clientId) {
        BasePublishTask task = findTask(clientId);
        if (task != null) {
            ThreadManager.getManager().execute(task);
        }
        internalListener.onStart(clientId);
    }

    public void postToMain(Runnable runnable) {
        ObvaDexBaseModuleHelper.instance().getMainHandler().post(runnable);
    }

    @Override
    public void onBroadcast(String action, Bundle bundle) {
        // 退出登录时，取消所有任务
        if (TextUtils.equals(action, "action_logout")) {
            //删除任务文件
            for (BasePublishTask task : tasks) {
                // Uses tasksUid, not the current user, to locate each directory.
                FeedFileUtil.getInstance().deleteTaskDir(tasksUid, task.createTime);
            }
            //清空任务队列
            tasks.clear();
        }
    }
}
