package com.meltador.app.mine.activity;

import com.meltador.app.view.activity.BindBankAct;

/**
 * Adding a bank card: the change/add card screen (BindBankAct, BindBankFrag) as the card list and
 * the withdrawal screens open it.
 */
public class AddBankActivity extends BindBankAct {
}
