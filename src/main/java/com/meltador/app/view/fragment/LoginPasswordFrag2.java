package com.meltador.app.view.fragment;

/**
 * Password sign-in (the form of LoginPasswordFrag) for LoginPassWordAct.
 */
public class LoginPasswordFrag2 extends LoginPasswordFrag {

    public static LoginPasswordFrag2 newInstance() {
        return new LoginPasswordFrag2();
    }
}
