/*
 * Keeps a per-Context registry of the clients used to send requests, so they can later be
 * cancelled or switched to debug mode together. Async requests go to the shared per-priority
 * client from HttpClientFactory, and sync requests go to a new SyncHttpClient. Either way the
 * client is recorded under the request's Context. The map holds Contexts weakly and clients
 * through WeakReference, and every access to it is synchronized on the map.
 */
package com.meltavex.newnet.http;

import android.content.Context;

import com.meltavex.newnet.HttpRequestWrapper;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class HttpClientUtils {
	private static HttpClientUtils instance;

	/**
	 * Weak keys let an entry disappear once its Context is garbage-collected. The shared clients
	 * stay reachable through HttpClientFactory's static fields, so their references stay live. A
	 * SyncHttpClient can be collected once nothing else holds it, and cancellation then skips it.
	 */
	private Map<Context, List<WeakReference<AsyncHttpClient>>> clientsByContext;

	public static synchronized HttpClientUtils getInstance() {
		if (instance == null) {
			instance = new HttpClientUtils();
		}
		return instance;
	}

	private HttpClientUtils() {
		clientsByContext = new WeakHashMap<Context, List<WeakReference<AsyncHttpClient>>>();
	}

	/**
	 * Asks each live client recorded for the context to cancel that context's requests, then drops
	 * the entry so that later requests register afresh.
	 */
	public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
		synchronized (clientsByContext) {
			List<WeakReference<AsyncHttpClient>> clients = clientsByContext.get(context);
			if (clients != null) {
				for (WeakReference<AsyncHttpClient> clientReference : clients) {
					AsyncHttpClient client = clientReference.get();
					if (client != null) {
						client.cancelRequests(context, mayInterruptIfRunning);
					}
				}
			}
			clientsByContext.remove(context);
		}
	}
	
	public void sendAsyncRequest(HttpRequestWrapper httpRequest) {
		if (httpRequest != null) {
			// A null request is ignored. The client is registered under the request's Context
			// before sendRequest runs.
			getAsyncClient(httpRequest.getContext(), httpRequest.getPriority()).sendRequest(httpRequest);
		}
	}

	public void sendSyncRequest(HttpRequestWrapper httpRequest) {
		if (httpRequest != null) {
			getSyncClient(httpRequest.getContext()).sendRequest(httpRequest);
		}
	}

	protected AsyncHttpClient getAsyncClient(Context context, HttpRequestWrapper.HttpPriority httpPriority) {
		AsyncHttpClient client = HttpClientFactory.getClient(httpPriority);
		if (context != null) {
			synchronized (clientsByContext) {
				List<WeakReference<AsyncHttpClient>> list = clientsByContext.get(context);
				if (list == null) {
					list = new LinkedList<WeakReference<AsyncHttpClient>>();
					clientsByContext.put(context, list);
				}
				// Appends on every call, even when the same shared client is already listed. Three
				// Normal requests for one Context leave three references to one client, so
				// cancelRequests calls it three times.
				list.add(new WeakReference<AsyncHttpClient>(client));
			}
		}
		return client;
	}

	protected SyncHttpClient getSyncClient(Context context) {
		// A new client for each request, stored in the same list as the async clients, which
		// requires SyncHttpClient to be an AsyncHttpClient.
		SyncHttpClient client = new SyncHttpClient();
		if (context != null) {
			synchronized (clientsByContext) {
				List<WeakReference<AsyncHttpClient>> list = clientsByContext.get(context);
				if (list == null) {
					list = new LinkedList<WeakReference<AsyncHttpClient>>();
					clientsByContext.put(context, list);
				}
				list.add(new WeakReference<AsyncHttpClient>(client));
			}
		}
		return client;
	}
	
    /**
     * Sets the debug flag on each live registered client, then clears the whole registry. After
     * this, cancelRequests can no longer reach clients registered earlier.
     */
    public void setDebugForAll(boolean debug) {
        synchronized (clientsByContext) {
            Collection<List<WeakReference<AsyncHttpClient>>> clientsReferenceList = clientsByContext.values();
            if (clientsReferenceList != null) {
                for (List<WeakReference<AsyncHttpClient>> clientReferenceList : clientsReferenceList) {
                    for (WeakReference<AsyncHttpClient> clientReference : clientReferenceList) {
                        AsyncHttpClient client = clientReference.get();
                        if (client != null) {
                            client.setDebug(debug);
                        }
                    }
                }
            }
            //clear all
            clientsByContext.clear();
        }
    }
	
}
