/*
 * Declares an activity as BasicFragmentActivity typed with ChongZhiFrag, adding no members.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.ChongZhiFrag;

public class ChongZhiAct extends BasicFragmentActivity<ChongZhiFrag> {

}
