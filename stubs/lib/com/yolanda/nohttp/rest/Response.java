/* Stand-in for NoHttp's response (see NoHttp.java): the parsed reply. */
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final T result;
    private final Object tag;

    public Response(T result, Object tag) {
        this.result = result;
        this.tag = tag;
    }

    /** The tag that the request was given. */
    public Object getTag() {
        return tag;
    }

    public T get() {
        return result;
    }
}
