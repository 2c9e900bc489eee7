/*
 * Train-ticket search screen with a station swap and a link to the orders list. onCreate sets the
 * layout, calls ButterKnife.bind and sets the title. onViewClicked dispatches on the clicked
 * view's id to back, swap or orders.
 */
package com.meltador.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

/**
 * Train-ticket search: from, to and date. Nothing in the app opens it yet and nothing tells what it
 * searches; the arrow swaps the two stations, "我的订单" opens the train-ticket orders
 * (TrainTicketsOrderListAct, order_type 1), back closes it.
 */
public class TrainTicketSelectActivity extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    XTabLayout xtablayout;
    TextView startCity;
    ImageView exchangeBtn;
    TextView endCity;
    TextView startTime;
    TextView startTime2;
    LinearLayout selectTimeView;
    ImageView selectIcon;
    LinearLayout selectFeView;
    TextView checkBtn;
    RelativeLayout my_order_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_select);
        ButterKnife.bind(this);
        titleName.setText("火车票");
    }

    public void onViewClicked(View view) {
        // Ids other than the three cases below fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // Swaps the two station labels through a temporary value, so from A to B becomes from
            // B to A, and a second press restores the first order. Only the text changes; nothing
            // is searched.
            case R.id.exchange_btn:
                // Read before the next line overwrites startCity's text, or both labels would end
                // up showing the end station.
                CharSequence start = startCity.getText();
                startCity.setText(endCity.getText());
                endCity.setText(start);
                break;
            case R.id.my_order_view:
                // The orders list gets its title and order_type 1 as extras on this intent, which
                // ActivityUtils.push receives together with the target class.
                Intent intent = new Intent();
                intent.putExtra("title", "火车票订单");
                intent.putExtra("order_type", 1);
                ActivityUtils.push(this, TrainTicketsOrderListAct.class, intent);
                break;
        }
    }
}
