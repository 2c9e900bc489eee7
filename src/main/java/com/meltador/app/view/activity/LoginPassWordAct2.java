/*
 * Hosts the password login page, LoginPasswordFrag, inside fl_container using the Fragmentation
 * library, with horizontal transitions between fragments. When opened with type "overdue",
 * pressing back opens MainActivity and closes this screen instead of the normal back handling.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.view.fragment.LoginPasswordFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LoginPassWordAct2 extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // After recreation the fragment is restored by the system, so the root is loaded only when
        // none is found, avoiding a second copy.
        if (findFragment(LoginPasswordFrag.class) == null) {
            // 先加载根Fragment
            loadRootFragment(
                    R.id.fl_container,    // R.id.fl_container 是用来盛载所有Fragment的container布局
                    LoginPasswordFrag.newInstance());
        }

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only a back key press is intercepted; for "overdue" it returns false after switching
        // screens, and every other key or type falls through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                boolean overdue = false;
                String type = getIntent().getStringExtra("type");
                if ("overdue".equals(type)) {
                    overdue = true;
                    ActivityUtils.push(this, MainActivity.class);
                    ActivityUtils.pop(this);
                }
                if (!overdue)
                    return super.dispatchKeyEvent(event);
                else
                    return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
