/*
 * Placeholder screen for a points mall that is not open. It sets the title text and closes itself
 * when the back area is tapped.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

/**
 *  商城没有开放
 *
 */

public class ShopNoOpenAct extends AppCompatActivity {

	@BindView(R.id.title_name)
	TextView titleName;
	@BindView(R.id.ic_back)
	LinearLayout icBack;
	@BindView(R.id.finish_btn)
	TextView finishBtn;
	@BindView(R.id.title_view)
	LinearLayout titleView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_no_open);
		// ButterKnife.bind fills the @BindView fields through ShopNoOpenAct_ViewBinding, so it
		// must come after setContentView.
		ButterKnife.bind(this);
		titleName.setText("积分商城");
	}

	/**
	 * Takes no view argument because only the back area is wired to it.
	 */
	@OnClick(R.id.ic_back)
	public void onViewClicked() {
		ActivityUtils.pop(this);
	}
}
