/*
 * Shows the result of a withdrawal using values passed in the launching Intent. The done button
 * opens the main screen and the back control pops this screen. onCreate binds the views, sets the
 * title, shows the done button and then fills the texts through initView. onDestroy releases the
 * bindings.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

/**
 * 提现成功
 */
public class WithDrawSuccessAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.tixian_money)
    TextView tixianMoney;
    @BindView(R.id.accept_account_txt)
    TextView acceptAccountTxt;
    @BindView(R.id.withdraw_money)
    TextView withdrawMoney;
    @BindView(R.id.withdraw_time)
    TextView withdrawTime;
    @BindView(R.id.question_txt)
    TextView question_txt;
    /**
     * Kept from ButterKnife.bind so that onDestroy can release the bindings. It is set only in
     * onCreate.
     */
    Unbinder unbinder;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_success);
        unbinder = ButterKnife.bind(this);
        titleName.setText("提现结果");
        // finish_btn is made visible here because this screen uses it as its done button.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("完成");
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing "amonut" extra gives 0.0, shown as "0.0元". The double is joined as text, so
        // 12.5 becomes "12.5元" and 100 becomes "100.0元".
        double amonut = intent.getDoubleExtra("amonut", 0.0);
        // Each missing string extra comes back as null, and that null is passed straight to its
        // TextView.
        String bankCardNo = intent.getStringExtra("bankCardNo");
        String time = intent.getStringExtra("time");
        String title = intent.getStringExtra("title");
        tixianMoney.setText(amonut + "元");
        withdrawMoney.setText(amonut + "元");
        acceptAccountTxt.setText(bankCardNo);
        withdrawTime.setText(time);
        question_txt.setText(title);
    }

    @OnClick({R.id.finish_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                // The done button opens MainActivity. The back control pops this screen instead.
                ActivityUtils.push(this, MainActivity.class);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs once per onCreate. A second unbind on the same binder would throw.
        unbinder.unbind();
    }
}
