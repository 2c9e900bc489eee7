package com.meltador.app.view.fragment;

/**
 * 还款: the repayment page (RepaymentAct). Nothing in the app tells its content: a title page.
 */
public class RepaymentFrag extends TitlePageFrag {

    public RepaymentFrag() {
        super("还款");
    }
}
