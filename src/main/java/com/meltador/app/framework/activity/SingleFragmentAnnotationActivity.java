/*
 * Single-fragment activity whose fragment comes from ReflectUtils.createFragmentByAnnotation on
 * this activity, with the intent extras set as the fragment's arguments.
 */
package com.meltador.app.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.meltador.app.framework.log.Log;
import com.meltador.app.framework.reflection.ReflectUtils;

public class SingleFragmentAnnotationActivity extends AbstractSingleFragmentActivity {
    private final String TAG = "SingleFragmentActivity";

    @Override
    protected Fragment createFragment(Bundle bundle) {
        return createFragmentByAnnotation(bundle);
    }

    private Fragment createFragmentByAnnotation(Bundle bundle) {
        Fragment fragment = ReflectUtils.createFragmentByAnnotation(this);
        // When no fragment is found, only a debug log is written, and null is handed back to the
        // base class.
        if (fragment != null) {
            fragment.setArguments(bundle);
        } else {
            Log.d(TAG, "Not Found Fragment Annotation.");
        }
        return fragment;
    }
}
