package com.meltador.app.view.activity.airlinetickets;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.CheckAllAirLineListBean;

/**
 * Flight booking for the seat class chosen in the flight's list: handed the flight as "seatData"
 * (CheckAllAirLineListBean.DataBean), the class's index as "position", the fare as "seatPrice" and
 * the taxes as "jijian_fee". Nothing tells how a booking is placed, so the screen shows the choice
 * and closes on back.
 */
public class AirLineTicketReServerActivity extends AppCompatActivity {
    private LinearLayout infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_info);
        ((TextView) findViewById(R.id.title_name)).setText("机票预订");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoList = findViewById(R.id.info_list);
        CheckAllAirLineListBean.DataBean flight = (CheckAllAirLineListBean.DataBean) getIntent().getSerializableExtra("seatData");
        int position = getIntent().getIntExtra("position", 0);
        if (flight != null) {
            line("日期：" + flight.getDate());
            line("舱位：" + flight.getAirSeats().getAirSeat().get(position).getSeatMsg());
        }
        line("票价：￥" + getIntent().getStringExtra("seatPrice"));
        line("机建+燃油：￥" + getIntent().getStringExtra("jijian_fee"));
    }

    private void line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(0, 12, 0, 12);
        infoList.addView(view);
    }
}
