package com.meltador.app.shoppingmall.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The time strip of the flash-sale screen; it behaves as the home tab's XianShiAdapter3.
 */
public class XianShiAdapter2 extends XianShiAdapter3 {

    public XianShiAdapter2(ArrayList<Integer> list, Context context, int select) {
        super(list, context, select);
    }
}
