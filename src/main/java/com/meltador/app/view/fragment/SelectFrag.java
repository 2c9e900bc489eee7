package com.meltador.app.view.fragment;

/**
 * The page of SelectAct. Nothing tells what it offers to choose from, so it shows that there is
 * nothing to choose.
 */
public class SelectFrag extends NoticeFrag {

    @Override
    protected String title() {
        return "选择";
    }

    @Override
    protected String text() {
        return "暂无可选内容";
    }
}
