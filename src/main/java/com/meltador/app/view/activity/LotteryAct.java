/*
 * A screen whose behaviour comes entirely from BasicFragmentActivity with LotteryFrag; its own
 * body is empty.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.LotteryFrag;

public class LotteryAct extends BasicFragmentActivity<LotteryFrag> {

}
