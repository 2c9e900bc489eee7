/*
 * Stand-in for JsBridge's WebViewClient (com.github.lzyzsd.jsbridge), which no registry serves.
 * The real one injects the page side of the bridge when a page finishes; here the page side is
 * played by BridgeWebView.dispatchFromPage, so this client only passes the calls on.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
