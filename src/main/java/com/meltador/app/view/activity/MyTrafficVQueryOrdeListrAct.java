package com.meltador.app.view.activity;

/**
 * The member's violation-handling orders under the "title" extra, by status tab, from
 * api/user/wz_order; a tapped order opens MyTrafficVQOrderDetailAct.
 */
public class MyTrafficVQueryOrdeListrAct extends MyPhoneOrderListAct {
    @Override
    protected String url() {
        return "https://shop.example/api/user/wz_order";
    }

    @Override
    protected int orderType() {
        return 6;
    }
}
