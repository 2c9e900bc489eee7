/*
 * Binds a MyPingTuanActivity's views under the ButterKnife Unbinder contract. The constructor
 * looks up each required view by id and stores it in the activity's fields. It attaches debounced
 * click listeners to the back view and both input-type views, and all three route to the
 * activity's single onViewClicked. Those three views are also kept here so that unbind can detach
 * their listeners. unbind may run once after binding; a second call throws, because target is
 * already null by then.
 */
package com.meltador.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltador.app.R;

public class MyPingTuanActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind, which is how a repeated unbind call is detected.
	 */
	private MyPingTuanActivity target;

	/**
	 * Kept only so unbind can remove the click listener from the back view; the next two fields do
	 * the same for input_type1 and input_type2.
	 */
	private View view2131297418;
	private View view2131297496;
	private View view2131297497;

	@UiThread
	public MyPingTuanActivity_ViewBinding(MyPingTuanActivity target) {
		// Searches from the window's decor view, so any view in the activity's content can be
		// found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyPingTuanActivity_ViewBinding(final MyPingTuanActivity target, View source) {
		this.target = target;

		View view;
		target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
		// findRequiredView throws when the id is not under source, and the quoted description goes
		// into the message. A layout lacking this view therefore fails at bind time.
		view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
		target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
		view2131297418 = view;
		// The debouncing listener suppresses rapid repeat taps, so one quick double tap does not
		// run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
		target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
		target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
		target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.input_type1, "field 'input_type1' and method 'onViewClicked'");
		target.input_type1 = Utils.castView(view, R.id.input_type1, "field 'input_type1'", TextView.class);
		view2131297496 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.input_type2, "field 'input_type2' and method 'onViewClicked'");
		target.input_type2 = Utils.castView(view, R.id.input_type2, "field 'input_type2'", TextView.class);
		view2131297497 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyPingTuanActivity target = this.target;
		// target is cleared right after this check, so any later call fails here instead of
		// nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleName = null;
		target.icBack = null;
		target.finishBtn = null;
		target.titleRightBtn = null;
		target.titleView = null;
		target.mFrameLayout = null;
		target.input_type1 = null;
		target.input_type2 = null;

		// The listeners are removed, not just the references dropped, so these views stop holding
		// the anonymous listeners that capture the activity.
		view2131297418.setOnClickListener(null);
		view2131297418 = null;
		view2131297496.setOnClickListener(null);
		view2131297496 = null;
		view2131297497.setOnClickListener(null);
		view2131297497 = null;
	}
}
