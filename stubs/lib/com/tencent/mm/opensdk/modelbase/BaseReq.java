/* Stand-in for the WeChat OpenSDK's request base (see openapi/WXAPIFactory.java). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
