/*
 * Keeps one lazily created ThreadPoolExecutor behind the static getManager accessor, so every
 * caller shares a single pool and hands it work through execute, submit or remove. The pool's core
 * size is the larger of the processor count and five.
 */
package com.obvadex.renren.android.lib.base.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    static ThreadManager manager;

    final int THREAD_CORE_SIZE = 5;
    final int THREAD_MAX_SIZE = 10;
    final int THREAD_KEEP_TIME = 2;

    ThreadPoolExecutor poolExecutor;

    private ThreadManager() {

        int CORE_SIZE = Math.max(Runtime.getRuntime().availableProcessors(), THREAD_CORE_SIZE);

        // The queue is an unbounded LinkedBlockingDeque, so the executor never needs threads
        // beyond the core size and queues extra tasks instead. With 8 processors, for example, the
        // core size is 8 and the maximum is max(8, 10) = 10. Threads above the core size would end
        // after two idle minutes.
        poolExecutor = new ThreadPoolExecutor(CORE_SIZE, Math.max(CORE_SIZE, THREAD_MAX_SIZE), THREAD_KEEP_TIME, TimeUnit.MINUTES, new LinkedBlockingDeque<Runnable>());
    }

    public static ThreadManager getManager() {
        if (manager == null) {
            manager = new ThreadManager();
        }
        return manager;
    }

    public void execute(Runnable runnable) {
        try {
            // A RejectedExecutionException, or a NullPointerException for a null task, is printed
            // and swallowed, so the caller gets no sign that the task was not queued.
            poolExecutor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(Runnable runnable) {
        // Only removes a Runnable given to execute that is still waiting in the queue. submit
        // wraps its task in a new FutureTask, so passing the original object here matches nothing.
        poolExecutor.remove(runnable);
    }

    public Future submit(Runnable runnable) {
        return poolExecutor.submit(runnable);
    }

    public <T> Future<T> submit(Callable<T> callable) {
        return poolExecutor.submit(callable);
    }
}
