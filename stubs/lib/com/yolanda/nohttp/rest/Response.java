/* Stand-in for NoHttp's response (see NoHttp.java): the parsed reply. */
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final T result;

    public Response(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
