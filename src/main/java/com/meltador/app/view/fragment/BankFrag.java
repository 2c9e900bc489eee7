package com.meltador.app.view.fragment;

/**
 * The bank card page (BankAct). Nothing in the app tells its content: a title page.
 */
public class BankFrag extends TitlePageFrag {

    public BankFrag() {
        super("银行卡");
    }
}
