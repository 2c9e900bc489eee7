/* Stand-in for the Tencent IM SDK's custom message element: bytes the app defines (see TIMMessage.java). */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
