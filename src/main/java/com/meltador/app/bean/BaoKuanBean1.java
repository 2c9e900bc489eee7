package com.meltador.app.bean;

/** The best sellers on the home tab (api/Goodslist/popular): the same reply as BaoKuanBean. */
public class BaoKuanBean1 extends BaoKuanBean {
}
