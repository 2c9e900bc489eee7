/*
 * Holds the product card carried in a chat message. ChatActivity passes it through the intent as a
 * Serializable and sends it as Gson JSON, and CustomMessageDraw reads it back from that JSON. The
 * field names are the JSON keys, so renaming one changes the message format.
 */
package com.meltador.app.shopcart.kefu;

import java.io.Serializable;

public class CustomMsgBean implements Serializable {

    /**
     * Every field is a String, including the id and the price, which are shown or passed on as
     * text.
     */
    public String goodId;
    public String shopimg;
    public String title;
    public String price;
    public String version;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
