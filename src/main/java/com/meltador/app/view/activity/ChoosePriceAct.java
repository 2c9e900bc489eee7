/*
 * Declares an activity as BasicFragmentActivity typed with ChoosePriceFrag, adding no members.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.ChoosePriceFrag;

public class ChoosePriceAct extends BasicFragmentActivity<ChoosePriceFrag> {
}
