/* Stand-in for the WeChat OpenSDK's response base (see openapi/WXAPIFactory.java). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;

    public abstract int getType();
}
