/*
 * Screen that shows a RepaymentFrag through BasicFragmentActivity's generic fragment hosting.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.RepaymentFrag;

public class RepaymentAct extends BasicFragmentActivity<RepaymentFrag> {

}
