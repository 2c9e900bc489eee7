/* Stand-in for the Tencent IM SDK's conversation kinds (see TIMManager.java). */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
