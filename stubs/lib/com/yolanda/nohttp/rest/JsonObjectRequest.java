/* Stand-in for NoHttp's JSON object request (see NoHttp.java). */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {
    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public JSONObject parseResponse(String body) throws Exception {
        return new JSONObject(body);
    }
}
