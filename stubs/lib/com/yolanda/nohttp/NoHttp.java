/*
 * Stand-in for the NoHttp client (com.yolanda.nohttp 1.0.x), which no registry serves. It sends each
 * request for real over HttpURLConnection on a worker thread. When the system property
 * "shop.server" is set (for example http://127.0.0.1:8089), every request goes to that address,
 * keeping the URL's path and query.
 */
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.rest.JsonObjectRequest;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public class NoHttp {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new JsonObjectRequest(url, method);
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
