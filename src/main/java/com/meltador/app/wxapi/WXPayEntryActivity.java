/*
 * Creates a WeChat API object for itself and passes the launching intent to handleIntent, which
 * calls back onReq or onResp. A response is posted on to the payer, and then the activity closes.
 */
package com.meltador.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：微信带着支付结果启动本页，结果经 EventBus 交给发起支付的页面（AcitivityMainWebView）。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The whole BaseResp goes on the default EventBus before finish; this screen sets no
        // layout of its own.
        EventBus.getDefault().post(resp);
        finish();
    }
}
