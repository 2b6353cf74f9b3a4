/*
 * Owns one executor per HttpRequestWrapper priority and lazily creates one shared AsyncHttpClient
 * bound to each. Foreground and Normal each run on three threads fed by a LIFOLinkedBlockingDeque,
 * with a discard-oldest rejection handler that logs. Background uses a two-thread fixed pool.
 * Every pool thread runs at NORM_PRIORITY - 1, that is 4. getClient hands out the cached client
 * for a priority and getExecutor exposes the executor itself, so direct submissions share queues
 * with that client.
 */
package com.meltavex.newnet.http;

import android.util.Log;

import com.meltavex.newnet.HttpRequestWrapper;
import com.meltavex.newnet.deque.LIFOLinkedBlockingDeque;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {

	private static final String TAG = "HttpClientFactory";

	private static AsyncHttpClient normalClient;
	private static AsyncHttpClient foregroundClient;
	private static AsyncHttpClient backgroundClient;
	
	private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 3;
    private static final int BACKGROUND_POOL_SIZE = 2;
	
    /**
     * Core and max sizes are both 3 with zero keep-alive, so at most three threads run and extra
     * tasks wait in the deque. A task is rejected only when the deque refuses it or the executor
     * has been shut down.
     */
    private static ExecutorService foregroundExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 0L, TimeUnit.MILLISECONDS, new LIFOLinkedBlockingDeque(),
    		new ThreadFactory() {
				
				@Override
				public Thread newThread(Runnable runnable) {
					Thread thread = new Thread(runnable);
					thread.setPriority(Thread.NORM_PRIORITY - 1);
					return thread;
				}
			},
			new ThreadPoolExecutor.DiscardOldestPolicy() {
				@Override
				public void rejectedExecution(Runnable e,
						ThreadPoolExecutor executor) {
					// The parent policy drops whatever the queue's poll() returns and retries the
					// new task, or silently drops the new task if the executor is shut down. The
					// log line prints the executor, not the task.
					super.rejectedExecution(e, executor);
					Log.e(TAG, "AsyncHttpClient.executor rejectedExecution(), e:" + executor);
				}
			}
    );

    /**
     * Same settings as foregroundExecutor but a separate pool, so Normal tasks never wait behind
     * Foreground ones.
     */
    private static ExecutorService normalExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 0L, TimeUnit.MILLISECONDS, new LIFOLinkedBlockingDeque(),
            new ThreadFactory() {

                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable);
                    thread.setPriority(Thread.NORM_PRIORITY - 1);
                    return thread;
                }
            },
            new ThreadPoolExecutor.DiscardOldestPolicy() {
                @Override
                public void rejectedExecution(Runnable e,
                        ThreadPoolExecutor executor) {
                    super.rejectedExecution(e, executor);
                    Log.e(TAG, "AsyncHttpClient.executor rejectedExecution(), e:" + executor);
                }
            }
    );

	/**
	 * newFixedThreadPool uses an unbounded queue with the default abort policy, so background
	 * tasks queue without limit rather than being discarded.
	 */
	private static ExecutorService backgroundExecutor = Executors.newFixedThreadPool(BACKGROUND_POOL_SIZE, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			thread.setPriority(Thread.NORM_PRIORITY - 1);
			return thread;
		}

	});
	
	
	
    public static AsyncHttpClient getClient(HttpRequestWrapper.HttpPriority httpPriority) {
    	return getOrCreateClient(httpPriority);
    }

    /**
     * Builds a new client on every call, bound to the priority's executor, whereas
     * getOrCreateClient caches one client per priority.
     */
    private static AsyncHttpClient newClient(HttpRequestWrapper.HttpPriority httpPriority) {
        AsyncHttpClient client = new AsyncHttpClient();
        switch (httpPriority) {
        case Foreground:
            client.setExecutor(foregroundExecutor);
            break;
        case Normal:
            client.setExecutor(normalExecutor);
            break;
        case Background:
            client.setExecutor(backgroundExecutor);
            break;
        }
        return client;
    }
    
    /**
     * Each priority's client is created on its first request and reused afterwards. A null
     * priority throws NullPointerException from the switch.
     */
    private static AsyncHttpClient getOrCreateClient(HttpRequestWrapper.HttpPriority httpPriority) {
    	AsyncHttpClient client = null;
    	switch (httpPriority) {
        case Foreground:
        	if (foregroundClient == null) {
        		foregroundClient = new AsyncHttpClient();
        		foregroundClient.setExecutor(foregroundExecutor);
        	}
        	client = foregroundClient;
            break;
        case Normal:
        	if (normalClient == null) {
        		normalClient = new AsyncHttpClient();
        		normalClient.setExecutor(normalExecutor);
        	}
        	client = normalClient;
            break;
        case Background:
        	if (backgroundClient == null) {
        		backgroundClient = new AsyncHttpClient();
        		backgroundClient.setExecutor(backgroundExecutor);
        	}
        	client = backgroundClient;
            break;
        }
        return client;
    }
    
    
    public static ExecutorService getExecutor(HttpRequestWrapper.HttpPriority httpPriority) {
        switch (httpPriority) {
        case Foreground:
            return foregroundExecutor;
        case Normal:
            return normalExecutor;
        case Background:
            return backgroundExecutor;
        }
        // Reached only for a priority value not handled above.
        return null;
    }
}
