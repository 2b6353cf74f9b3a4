/*
 * Runs a HttpUtils request on a background thread and hands the response string to the listener on
 * the main thread; only the first params object is sent.
 */
package com.meltavex.share.net;

import android.os.AsyncTask;

public class NetAsyncTask extends AsyncTask<HttpRequestParams, String, String> {
    private OnHttpResultListener listener;

    public NetAsyncTask(OnHttpResultListener listener) {
        this.listener = listener;
    }
    @Override
    protected String doInBackground(HttpRequestParams... params) {
        return HttpUtils.getInstance().request(params[0]);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (listener != null) {
            listener.onResult(s);
        }
    }
}
