/*
 * Inflates the pickup-order detail layout, sets the fixed title 订单详情 and finishes when handed the
 * back button; of its view fields only the title gets content from the code shown, so the
 * shipping, product and price views keep what the layout gives them.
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
 * Detail of an oil-card pickup order. Nothing in the app opens it yet and nothing tells what it
 * loads, so it shows its labels and closes on back.
 */
public class MyOilOrderDetailAct extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    LinearLayout titleView;
    TextView orderStatusTxt;
    ImageView orderStateIcon;
    TextView shippingContractName;
    TextView shippingAddressTxt;
    ImageView oidIcon;
    TextView oidName;
    TextView oilNum;
    ImageView productIcon;
    TextView productName;
    TextView oilPrice;
    TextView productJifenCount;
    TextView productSpec;
    TextView packagePrice;
    TextView cardPostagePrice;
    TextView waitPayMoney;
    TextView orderNumber;
    TextView copyBtn;
    TextView orderTime;
    TextView deliveryTime;
    TextView expressNumber;
    TextView cancelOrderBtn;
    TextView pay_btn;
    TextView coupon_price;
    LinearLayout yunfei_view;
    TextView packageDetailTxt;
    TextView title_intro;
    LinearLayout packageDetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_order_detail);
        // Called after setContentView, since ButterKnife looks up the views in the layout that is
        // already set.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
    }

    /**
     * Handles only ic_back, which closes the screen; a click on any other view, such as pay or
     * cancel, falls through and does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
