/*
 * Inflates the phone recharge form, sets the title 手机充值 and closes on back; the phone field, plan
 * list, tabs and amount buttons are declared, but the code shown gives none of them content or
 * handlers.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Phone recharge. Nothing in the app opens it yet and nothing tells what it loads, so it shows
 * its form and closes on back.
 */
public class PhoneChargeAct extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    TextView location;
    ImageView titleRightBtn;
    LinearLayout titleView;
    EditText rechargeEtPhone;
    ImageView contractImg;
    SuperRecyclerView recyclerview;
    XTabLayout xtablayout;
    ImageView jianBtn;
    EditText yuechongAccount;
    ImageView jiaBtn;
    TextView rechargePlan;
    TextView couponCount;
    LinearLayout taocanView;
    TextView selectTaocanName;
    TextView moneyAll;
    TextView economyTxt;
    TextView recharge;
    TextView recharge_intro;
    LinearLayout coupon_view;
    LinearLayout plan_view;
    LinearLayout ll_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        // Must follow setContentView, since ButterKnife resolves views from the layout already in
        // place.
        ButterKnife.bind(this);
        titleName.setText("手机充值");
    }

    /**
     * Only ic_back is acted on; the recharge and plan buttons pass through without effect.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
