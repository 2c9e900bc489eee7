/*
 * Screen that shows a SelectFrag through BasicFragmentActivity's generic fragment hosting.
 */
package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.SelectFrag;

public class SelectAct extends BasicFragmentActivity<SelectFrag> {

	
}
