package com.meltador.app.mine.activity;

import com.meltador.app.view.activity.MyUserInfoSetActivity;

/**
 * 设置, opened from the mine tab: the account settings screen MyUserInfoSetActivity (profile,
 * phone, password, addresses, WeChat, sign-out), which nothing else opens.
 */
public class SettingActivity extends MyUserInfoSetActivity {
}
