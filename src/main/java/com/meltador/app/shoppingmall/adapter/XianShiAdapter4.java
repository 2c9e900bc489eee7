package com.meltador.app.shoppingmall.adapter;

import android.content.Context;

import com.meltador.app.bean.XianShiResultBean;

import java.util.List;

/**
 * The flash-sale goods on the home tab; they show as on the flash-sale screen.
 */
public class XianShiAdapter4 extends XianShiAdapter1 {

    public XianShiAdapter4(Context context, List<XianShiResultBean.ResultBean.ListBean> list) {
        super(context, list);
    }

    /** Shows the given goods in place of the current ones (the caller notifies). */
    public void addData(List<XianShiResultBean.ResultBean.ListBean> list) {
        mList = list;
    }
}
