package com.meltador.app.nohttp;

import com.yolanda.nohttp.rest.Response;

/**
 * Receives the reply to a request queued through CallServer, under the request's what.
 */
public interface HttpListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);
}
