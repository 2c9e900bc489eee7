/* Stand-in for NoHttp's request (see NoHttp.java): a URL, a method and form parameters. */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Request<T> add(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public Request<T> add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    public Request<T> add(String key, long value) {
        return add(key, String.valueOf(value));
    }

    public Request<T> add(String key, double value) {
        return add(key, String.valueOf(value));
    }

    public Request<T> add(String key, float value) {
        return add(key, String.valueOf(value));
    }

    public Request<T> add(String key, boolean value) {
        return add(key, String.valueOf(value));
    }

    /** Turns the body of the reply into the result type. */
    public abstract T parseResponse(String body) throws Exception;
}
