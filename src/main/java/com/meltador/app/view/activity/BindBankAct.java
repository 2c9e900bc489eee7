package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.BindBankFrag;

/**
 * @功能:更换添加银行卡
 */
public class BindBankAct extends BasicFragmentActivity<BindBankFrag> {
}
