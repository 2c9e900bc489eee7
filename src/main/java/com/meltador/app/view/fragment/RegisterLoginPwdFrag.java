package com.meltador.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.meltador.app.login.RegistFragment;

/**
 * Registration as the root of a fragment stack: the title given over the register form
 * (RegistFragment).
 */
public class RegisterLoginPwdFrag extends LoginPasswordFrag {

    public static RegisterLoginPwdFrag newInstance(String title) {
        RegisterLoginPwdFrag fragment = new RegisterLoginPwdFrag();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return getArguments() == null ? "" : getArguments().getString("title", "");
    }

    @Override
    protected Fragment createForm() {
        return new RegistFragment();
    }
}
