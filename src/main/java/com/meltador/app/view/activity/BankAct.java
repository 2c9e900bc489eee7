/*
 * Screen whose content comes from BankFrag through BasicFragmentActivity.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.BankFrag;

public class BankAct extends BasicFragmentActivity<BankFrag> {
}
