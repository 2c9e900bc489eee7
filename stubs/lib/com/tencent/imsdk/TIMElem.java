/* Stand-in for the Tencent IM SDK's message element (see TIMMessage.java). */
package com.tencent.imsdk;

public class TIMElem {
}
