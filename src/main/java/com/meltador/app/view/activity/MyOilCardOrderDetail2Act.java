/*
 * Inflates the recharge-order detail layout, sets the fixed title 订单详情 and finishes when handed
 * the back button; the many view fields match parts of that layout, but the code shown gives
 * content only to the title.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltador.app.R;

/**
 * Detail of an oil-card recharge order. Nothing in the app opens it yet and nothing tells what it
 * loads, so it shows its labels and closes on back.
 */
public class MyOilCardOrderDetail2Act extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    TextView orderStatusTxt;
    ImageView orderStateIcon;
    TextView oilType;
    TextView oilTitle;
    TextView oilNum;
    TextView monthPrice;
    TextView orderContent;
    TextView couponCount;
    TextView payPrice;
    TextView rechargePlanTxt;
    LinearLayout rechargePlanView;
    LinearLayout llview;
    TextView packageDetailTxt;
    LinearLayout packageDetailView;
    TextView orderNumber;
    TextView copyBtn;
    TextView orderTime;
    TextView deliveryTime;
    TextView expressNumber;
    TextView cancelOrderBtn;
    TextView yuechongzhi_price;
    TextView payBtn;
    LinearLayout order_detail2_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_order_detail2);
        // Must come after setContentView, since ButterKnife resolves views from the layout already
        // set on the activity.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
    }

    /**
     * Acts only on a view whose id is ic_back; any other view handed in falls through, so the
     * layout's other buttons do nothing through this method.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
