package com.meltador.app.store.activity;

import com.meltador.app.TitlePageActivity;

/**
 * 账户明细: the store bill's details (MyAccountActivity's detail row). Nothing in the app tells its content: a title page.
 */
public class MyAccountDetailActivity extends TitlePageActivity {

    public MyAccountDetailActivity() {
        super("账户明细");
    }
}
