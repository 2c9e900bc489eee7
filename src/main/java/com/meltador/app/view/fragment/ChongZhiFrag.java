package com.meltador.app.view.fragment;

/**
 * 充值: the recharge page (ChongZhiAct). Nothing in the app tells its content: a title page.
 */
public class ChongZhiFrag extends TitlePageFrag {

    public ChongZhiFrag() {
        super("充值");
    }
}
