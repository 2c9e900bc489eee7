/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry serves: a
 * WebView with a message bridge between the page and native code. It keeps the handlers that native
 * code registers and hands a message from the page to the handler of that name. There is no page
 * script here, so the page side is driven from outside:
 * - dispatchFromPage(name, data, reply) plays a page calling the native handler "name";
 * - callHandler (native to page) is recorded; getPageCalls() lists what was sent, and a test may
 *   answer through a call's callback.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final List<PageCall> pageCalls = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Sends data to the page's handler of that name; here the call is recorded (getPageCalls). */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        pageCalls.add(new PageCall(handlerName, data, callBack));
    }

    /**
     * The page side: a message from the page to the native handler of that name. The handler's
     * reply goes to {@code reply} (may be null). Returns false when no handler has that name.
     */
    public boolean dispatchFromPage(String handlerName, String data, CallBackFunction reply) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, reply != null ? reply : new CallBackFunction() {
            @Override
            public void onCallBack(String ignored) {
            }
        });
        return true;
    }

    /** Every callHandler so far (native to page), oldest first. */
    public List<PageCall> getPageCalls() {
        return Collections.unmodifiableList(pageCalls);
    }

    /** One message native code sent to the page. */
    public static class PageCall {
        public final String handlerName;
        public final String data;
        public final CallBackFunction callBack;

        PageCall(String handlerName, String data, CallBackFunction callBack) {
            this.handlerName = handlerName;
            this.data = data;
            this.callBack = callBack;
        }
    }
}
