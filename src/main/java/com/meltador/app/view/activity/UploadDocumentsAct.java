package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.WzConfirmOrderBean;

/**
 * The documents a violation order needs before it is paid, handed in as "confirmOrderBean"
 * (WzConfirmOrderBean.DataBean) with "orderno" and "price": the order, its amount and one line per
 * document asked for. Nothing tells how the documents are sent, so the screen lists them and closes
 * on back.
 */
public class UploadDocumentsAct extends AppCompatActivity {
    private LinearLayout infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_info);
        ((TextView) findViewById(R.id.title_name)).setText("上传资料");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoList = findViewById(R.id.info_list);
        line("订单编号：" + getIntent().getStringExtra("orderno"));
        line("合计：￥" + getIntent().getStringExtra("price"));
        WzConfirmOrderBean.DataBean order = (WzConfirmOrderBean.DataBean) getIntent().getSerializableExtra("confirmOrderBean");
        if (order != null && order.getFiles() != null) {
            for (WzConfirmOrderBean.DataBean.FilesBean file : order.getFiles()) {
                line("请上传：" + file.getKey_val());
            }
        }
    }

    private void line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(0, 12, 0, 12);
        infoList.addView(view);
    }
}
