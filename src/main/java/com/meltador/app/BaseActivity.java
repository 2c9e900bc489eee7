package com.meltador.app;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.meltador.app.framework.activity.ActivityUtils;

/**
 * The base of the app's screens: registers each one with ActivityUtils' stack.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.registerActivityOnCreate(this);
        ActivityUtils.setBaseActivity(this);
    }

    /** Colours the status bar with the app's primary dark colour. */
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }
}
