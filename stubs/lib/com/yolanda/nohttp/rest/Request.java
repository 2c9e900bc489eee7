/* Stand-in for NoHttp's request (see NoHttp.java): a URL, a method, form parameters and file parts. */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private Object tag;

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

    /** A file part: the request is then sent as multipart/form-data. */
    public Request<T> add(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Map<String, File> getFiles() {
        return files;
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

    /** A mark of the caller's own, handed back with the reply. */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Turns the body of the reply into the result type. */
    public abstract T parseResponse(String body) throws Exception;
}
