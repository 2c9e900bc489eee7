package com.meltador.app.view.activity;

/**
 * The member's video membership orders under the "title" extra, by status tab, from
 * api/user/video_order.
 */
public class MyVdieoRechOrderListAct extends MyPhoneOrderListAct {
    @Override
    protected String url() {
        return "https://shop.example/api/user/video_order";
    }

    @Override
    protected int orderType() {
        return 4;
    }
}
