package com.meltador.app.view.activity;

import com.meltador.app.view.fragment.SignFrag;

/**
 * The sign-in centre: hosts SignFrag.
 */
public class SignAct extends BasicFragmentActivity<SignFrag> {
}
