package com.meltador.app.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meltador.app.bean.RUserInfoBean;

/**
 * Keeps the signed-in member and its token, in memory and in preferences, across restarts.
 */
public class SharedInfo {
    private static final String PREFS = "user_info";
    private static final String KEY_USER = "user";
    private static SharedInfo instance;
    private final MyApplication application;
    private RUserInfoBean userInfoBean;

    private SharedInfo() {
        application = MyApplication.getInstance();
        String json = prefs().getString(KEY_USER, null);
        if (json != null) {
            userInfoBean = new Gson().fromJson(json, RUserInfoBean.class);
        }
    }

    public static synchronized SharedInfo getInstance() {
        // A new Application (a new process) reads the member back from its preferences.
        if (instance == null || instance.application != MyApplication.getInstance()) {
            instance = new SharedInfo();
        }
        return instance;
    }

    public RUserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /** Signs a member in, or out with null. */
    public void setUserInfoBean(RUserInfoBean bean) {
        userInfoBean = bean;
        SharedPreferences.Editor editor = prefs().edit();
        if (bean == null) {
            editor.remove(KEY_USER);
        } else {
            editor.putString(KEY_USER, new Gson().toJson(bean));
        }
        editor.commit();
        application.isLand = bean != null;
    }

    /** The signed-in member's token, or null when nobody is signed in. */
    public String gettToken() {
        if (userInfoBean == null || userInfoBean.getResult() == null) {
            return null;
        }
        return userInfoBean.getResult().getToken();
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
