/* Stand-in for JsBridge's native handler of a page message (see BridgeWebView.java). */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
