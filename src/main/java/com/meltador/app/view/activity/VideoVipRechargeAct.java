package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltador.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Video membership recharge. Nothing in the app opens it yet and nothing tells what it lists, so it
 * shows its empty list and closes on back.
 */
public class VideoVipRechargeAct extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    SuperRecyclerView rcyview;
    ImageView kongbaiyeImg;
    TextView nodataTxt;
    LinearLayout llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_vip_recharge);
        ButterKnife.bind(this);
        titleName.setText("视频会员充值");
    }

    public void onViewClicked() {
        finish();
    }
}
