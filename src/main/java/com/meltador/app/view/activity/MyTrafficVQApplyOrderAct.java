package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.CarInquiryDeailBean;
import com.meltador.app.utils.AppTools;

/**
 * The violation record chosen for handling, handed in as "wzInfo" (CarInquiryDeailBean.DataBean):
 * car, time, place, offence, points and fine, late fee and service fee. Nothing tells how an order
 * is placed from here, so the screen shows the record and closes on back.
 */
public class MyTrafficVQApplyOrderAct extends AppCompatActivity {
    private LinearLayout infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_info);
        ((TextView) findViewById(R.id.title_name)).setText("违章办理");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoList = findViewById(R.id.info_list);
        CarInquiryDeailBean.DataBean info = (CarInquiryDeailBean.DataBean) getIntent().getSerializableExtra("wzInfo");
        if (info != null) {
            line("车牌号码：" + info.getCar_no());
            line("违章时间：" + AppTools.timestampTotime(Long.parseLong(info.getStart_time()), "yyyy-MM-dd HH:mm:ss"));
            line("违章地点：" + info.getAddress());
            line("违章行为：" + info.getBehavior());
            line("扣分：" + info.getBranch() + "    罚款：￥" + info.getPrice());
            line("滞纳金：￥" + info.getZhinajin());
            line("服务费：￥" + info.getService_fee());
        }
    }

    private void line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(0, 12, 0, 12);
        infoList.addView(view);
    }
}
