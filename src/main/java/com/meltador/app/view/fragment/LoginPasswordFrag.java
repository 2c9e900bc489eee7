/*
 * Hosts the password sign-in form as a child fragment under a title. Subclasses can change the
 * title and the form through the two protected hooks.
 */
package com.meltador.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.login.LoginFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Password sign-in as the root of a fragment stack: a title over the sign-in form (LoginFragment).
 */
public class LoginPasswordFrag extends SupportFragment {

    public static LoginPasswordFrag newInstance() {
        return new LoginPasswordFrag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_host, container, false);
        ((TextView) view.findViewById(R.id.login_host_title)).setText(getTitle());
        // The form is added only when the container is empty. After re-creation the child manager
        // restores the earlier form, and adding again would stack a second one.
        if (getChildFragmentManager().findFragmentById(R.id.login_host_container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.login_host_container, createForm()).commit();
        }
        return view;
    }

    /**
     * Read once, as the view is built. LoginPasswordFrag2 keeps this title.
     */
    protected String getTitle() {
        return "密码登录";
    }

    /**
     * Called only when no form exists yet in the container.
     */
    protected Fragment createForm() {
        return new LoginFragment();
    }
}
