/*
 * Base activity that hosts exactly one fragment in a container view. onCreate sets the layout,
 * then attaches the fragment built by the subclass's createFragment, passing it the intent extras.
 * The layout and container ids can be overridden, and getFragment looks the fragment up again by
 * that container id.
 */
package com.meltador.app.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.meltador.app.R;

public abstract class AbstractSingleFragmentActivity extends FragmentActivity {

    /**
     * Returns null if nothing has been attached to the container yet.
     */
    public Fragment getFragment() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentById(getFragmentContainerId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        attachSingleFragment(savedInstanceState);
    }

    protected void attachSingleFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(getFragmentContainerId());
        // After recreation the FragmentManager has already restored the old fragment into the
        // container, so this lookup finds it and no second copy is added.
        if (fragment == null) {
            fragment = createFragment(getIntent().getExtras());
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(getFragmentContainerId(), fragment);
            ft.commit();
        }
    }

    /**
     * Receives the intent extras, not the savedInstanceState bundle.
     */
    protected abstract Fragment createFragment(Bundle arguments);

    /**
     * A subclass that overrides this layout must still contain the view returned by
     * getFragmentContainerId.
     */
    public int getLayoutResId() {
        return R.layout.single_fragment_activity;
    }

    public int getFragmentContainerId() {
        return R.id.fragmentContainer;
    }
}
