package com.meltador.app.view.fragment;

/**
 * 保障: the guarantee page (BaoZhangAct). Nothing in the app tells its content: a title page.
 */
public class BaoZhangFrag extends TitlePageFrag {

    public BaoZhangFrag() {
        super("保障");
    }
}
