/*
 * Sets up a screen with a fixed title and sends taps on the back button and four rows to one click
 * handler. onCreate inflates the layout, binds the views with ButterKnife and then sets the title,
 * so titleName exists when it is written. The back button finishes the activity, and each row
 * opens another activity through ActivityUtils.push, chosen by the clicked view's id.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.view.activity.RechargeRecordAct;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.recharge_view)
    RelativeLayout rechargeView;
    @BindView(R.id.bank_view)
    RelativeLayout bankView;
    @BindView(R.id.withdraw_view)
    RelativeLayout withdrawView;
    @BindView(R.id.jiaoyimx_view)
    RelativeLayout jiaoyimxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        titleName.setText("我的钱包");
    }

    @OnClick({R.id.ic_back, R.id.recharge_view, R.id.bank_view, R.id.withdraw_view, R.id.jiaoyimx_view})
    public void onViewClicked(View view) {
        // The ids handled here are exactly the five listed in @OnClick. For example, a tap on
        // withdraw_view pushes WithdrawActivity on top of this screen, which stays open
        // underneath.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.recharge_view:
                ActivityUtils.push(MyWalletActivity.this,RechargeActivity.class);
                break;
            case R.id.bank_view:
                ActivityUtils.push(MyWalletActivity.this,MyBankListActivity.class);

                break;
            case R.id.withdraw_view:
                ActivityUtils.push(MyWalletActivity.this,WithdrawActivity.class);

                break;
            case R.id.jiaoyimx_view:
                ActivityUtils.push(MyWalletActivity.this, RechargeRecordAct.class);
                break;
        }
    }
}
