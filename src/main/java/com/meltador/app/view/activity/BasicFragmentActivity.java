package com.meltador.app.view.activity;

import android.support.v4.app.Fragment;

import com.meltador.app.framework.activity.SingleFragmentTypeActivity;

/**
 * Hosts one fragment of the type T that the subclass names; the framework hands it the intent's
 * extras as its arguments.
 */
public class BasicFragmentActivity<T extends Fragment> extends SingleFragmentTypeActivity<T> {
}
