/*
 * Shows a menu of order types and opens the matching order list screen when a row is tapped. Each
 * row's click builds an Intent carrying a title extra and hands it to ActivityUtils.push together
 * with the destination activity class. Both oil card rows open MyOilCardOrderListAct and differ
 * only in orderType, 3 for oid_get_view and 1 for oid_recharge_view; the video_rech_view,
 * weizhang_view and phone_recharge_view rows pass only a title.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

public class RechargeOrderListActivity extends AppCompatActivity {

    @BindView(R.id.title_name) TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.video_rech_view)
    RelativeLayout video_rech_view;
    @BindView(R.id.weizhang_view)
    RelativeLayout weizhangView;
    @BindView(R.id.phone_recharge_view)
    RelativeLayout phoneRechargeView;
    @BindView(R.id.oid_get_view)
    RelativeLayout oidGetView;
    @BindView(R.id.oid_recharge_view)
    RelativeLayout oidRechargeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_list);
        ButterKnife.bind(this);
        titleName.setText("选择订单类型");
    }

    /**
     * All six clickable views share this handler, which dispatches on the view id; adding a row
     * needs both its id in this annotation and a matching case below.
     */
    @OnClick({R.id.ic_back, R.id.oid_get_view, R.id.oid_recharge_view, R.id.video_rech_view, R.id.weizhang_view, R.id.phone_recharge_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.oid_get_view:
                // The Intent carries only extras here; the destination class is passed to
                // ActivityUtils.push alongside it.
                Intent oil_get = new Intent();
                // orderType is 3 here and 1 for the recharge row; both rows open the same
                // MyOilCardOrderListAct.
                oil_get.putExtra("orderType",3);
                oil_get.putExtra("title","油卡领取订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class, oil_get);
                break;
            case R.id.oid_recharge_view:
                Intent oil_rech = new Intent();
                oil_rech.putExtra("orderType",1);
                oil_rech.putExtra("title","油卡充值订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class, oil_rech);
                break;
            case R.id.video_rech_view:
                // The video, weizhang and phone rows send no orderType, only a title, each opening
                // its own list activity.
                Intent vidio = new Intent();
                vidio.putExtra("title","视频充值订单");
                ActivityUtils.push(this, MyVdieoRechOrderListAct.class, vidio);
                break;
            case R.id.weizhang_view:
                Intent weizhang = new Intent();
                weizhang.putExtra("title","违章查询订单");
                ActivityUtils.push(this, MyTrafficVQueryOrdeListrAct.class, weizhang);
                break;
            case R.id.phone_recharge_view:
                Intent phone = new Intent();
                phone.putExtra("title","手机充值订单");
                ActivityUtils.push(this, MyPhoneOrderListAct.class, phone);
                break;
        }
    }
}
