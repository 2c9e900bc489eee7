package com.meltador.app.nohttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

/**
 * The one queue that every request of the app goes through.
 */
public class CallServer {
    private static CallServer instance;
    private final RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    public static synchronized CallServer getRequestInstance() {
        if (instance == null) {
            instance = new CallServer();
        }
        return instance;
    }

    /**
     * Queues the request. The listener gets the reply under the same what. With isLoading a
     * loading dialog shows until the reply comes; with canCancel the user may close it.
     */
    public <T> void add(Context context, int what, Request<T> request, final HttpListener<T> listener,
                        boolean canCancel, boolean isLoading) {
        Dialog loading = null;
        if (isLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loading = AppTools.createLoadingDialog(context, "加载中...");
            loading.setCancelable(canCancel);
            loading.show();
        }
        final Dialog dialog = loading;
        // The signed-in member goes with every request as "key", unless the caller names it.
        String token = SharedInfo.getInstance().gettToken();
        if (token != null && !request.getParams().containsKey("token") && !request.getParams().containsKey("key")) {
            request.add("key", token);
        }
        requestQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onStart(int what) {
                listener.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<T> response) {
                listener.onSucceed(what, response);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                listener.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }

            @Override
            public void onFinish(int what) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
