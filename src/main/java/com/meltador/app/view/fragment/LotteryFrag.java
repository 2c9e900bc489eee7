package com.meltador.app.view.fragment;

/**
 * The prize draw page (LotteryAct). Nothing tells what a draw holds or which server call runs it,
 * so the page says that no draw is open.
 */
public class LotteryFrag extends NoticeFrag {

    @Override
    protected String title() {
        return "幸运抽奖";
    }

    @Override
    protected String text() {
        return "暂无抽奖活动";
    }
}
