package com.meltador.app.view.fragment;

/**
 * The page for choosing an amount (ChoosePriceAct). Nothing in the app tells its content: a title page.
 */
public class ChoosePriceFrag extends TitlePageFrag {

    public ChoosePriceFrag() {
        super("选择金额");
    }
}
