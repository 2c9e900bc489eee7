package com.meltador.app.service;

import android.app.Application;

import com.yolanda.nohttp.NoHttp;

/**
 * The app's Application: starts the HTTP client and keeps whether a member is signed in.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /** True while a member is signed in; SharedInfo keeps it. */
    public boolean isLand;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NoHttp.initialize(this);
        isLand = SharedInfo.getInstance().getUserInfoBean() != null;
    }
}
