/*
 * Hosts the registration flow as a RegisterLoginPwdFrag inside fl_container, with horizontal slide
 * animations between fragments. Back handling depends on the "type" extra of the launching intent.
 * When it is "overdue", Back opens MainActivity and closes this screen in place of the default
 * back behaviour.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.view.fragment.RegisterLoginPwdFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RegisterAct extends SupportActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_password_activity);
		// On recreation the restored fragment is already present, so adding another root would
		// stack a duplicate.
		if (findFragment(RegisterLoginPwdFrag.class) == null) {
			loadRootFragment(R.id.fl_container, RegisterLoginPwdFrag.newInstance("注册"));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isTaskRoot = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				String type = getIntent().getStringExtra("type");
				// Only the key-down of Back is intercepted, and returning false reports it as not
				// consumed. The key-up and every other key go to the default dispatch.
				if ("overdue".equals(type)) {
					ActivityUtils.push(this, MainActivity.class);
					ActivityUtils.pop(this);
					isTaskRoot = false;
				} else {
					isTaskRoot = super.dispatchKeyEvent(event);
				}
 			} else {
				isTaskRoot = super.dispatchKeyEvent(event);
 			}
		} else {
			isTaskRoot = super.dispatchKeyEvent(event);
		}
		return isTaskRoot;
	}

	@Override
	public FragmentAnimator onCreateFragmentAnimator() {
		return new DefaultHorizontalAnimator();
	}

}
