/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose pay and sign-in need the WeChat
 * app and service, not rebuilt here. The WeChat app is absent: registerApp and sendReq answer false
 * and no response ever comes back, so a WeChat payment stays unpaid. The requests sent are kept
 * for tests (sentRequests()).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
    private static final List<BaseReq> SENT = new ArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (SENT) {
                    SENT.add(req);
                }
                return false;
            }
        };
    }

    /** Tests only: every request handed to sendReq so far, oldest first. */
    public static List<BaseReq> sentRequests() {
        synchronized (SENT) {
            return Collections.unmodifiableList(new ArrayList<>(SENT));
        }
    }
}
