/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose pay and sign-in need the WeChat
 * app and service, not rebuilt here. The WeChat app is absent: registerApp answers false; a pay
 * request comes back unpaid (cancelled, errCode -2) by starting the app's
 * <package>.wxapi.WXPayEntryActivity with the response, which handleIntent hands to its handler;
 * other requests answer false and nothing comes back. The requests sent are kept for tests
 * (sentRequests()).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
    private static final String ERR_CODE = "wxapi.payresp.errcode";
    private static final String ERR_STR = "wxapi.payresp.errstr";
    private static final List<BaseReq> SENT = new ArrayList<>();

    public static IWXAPI createWXAPI(final Context context, String appId) {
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
                if (!(req instanceof PayReq)) {
                    return false;
                }
                String pkg = context.getPackageName();
                context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(ERR_CODE, -2)
                        .putExtra(ERR_STR, "用户取消"));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -2);
                resp.errStr = intent.getStringExtra(ERR_STR);
                resp.openId = ""; // no WeChat user here
                handler.onResp(resp);
                return true;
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
