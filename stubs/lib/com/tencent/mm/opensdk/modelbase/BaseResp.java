/*
 * Stand-in for the WeChat OpenSDK's response base (see openapi/WXAPIFactory.java). Nothing here
 * makes one: WeChat is absent, so no response ever comes back; a test may subclass it.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;

    public abstract int getType();
}
