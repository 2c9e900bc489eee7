/*
 * Single-fragment activity whose fragment comes from ReflectUtils.createFragmentByType on this
 * activity, with the intent extras set as its arguments. Any activity result is also forwarded to
 * the fragment found in the container.
 */
package com.meltador.app.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.meltador.app.framework.log.Log;
import com.meltador.app.framework.reflection.ReflectUtils;

public class SingleFragmentTypeActivity<T extends Fragment> extends AbstractSingleFragmentActivity {
    private final String TAG = "SingleFragmentTypeActivity";

    @Override
    protected Fragment createFragment(Bundle bundle) {
        return createFragmentByAnnotation(bundle);
    }

    private Fragment createFragmentByAnnotation(Bundle bundle) {
        Fragment fragment = ReflectUtils.createFragmentByType(this);
        if (fragment != null) {
            fragment.setArguments(bundle);
        } else {
            Log.d(TAG, "Not Found Fragment Type.");
        }
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests started by the hosted fragment through this activity deliver their results
        // here. They are passed on to the fragment currently in the container, with the same
        // request code, result code and data.
        Fragment fragment = getFragment();
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
