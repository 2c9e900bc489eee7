/* Stand-in for NoHttp's response (see NoHttp.java). */
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final Request<T> request;
    private final T result;
    private final int responseCode;
    private final long networkMillis;

    public Response(Request<T> request, T result, int responseCode, long networkMillis) {
        this.request = request;
        this.result = result;
        this.responseCode = responseCode;
        this.networkMillis = networkMillis;
    }

    public T get() {
        return result;
    }

    public Request<T> request() {
        return request;
    }

    public int responseCode() {
        return responseCode;
    }

    public long getNetworkMillis() {
        return networkMillis;
    }
}
