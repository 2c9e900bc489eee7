package com.meltador.app.shoppingmall.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;

/**
 * The product detail of a group buy (extra "id"), as PinTuanAdapter opens it; its binding
 * (ProductDetailActPinTuan_ViewBinding) adds the open groups and the group prices.
 */
public class ProductDetailActPinTuan extends TeMaiActivity {
    ImageView userIcon;
    TextView tv_yiping;
    RecyclerView pintuan_recycler;
    TextView cantuan_num;
    LinearLayout ll1;
    TextView ping_prise2;
    TextView ping_prise1;

    /** Shows this page's own layout, and binds TeMaiActivity's views that this binding leaves unset. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_product_detail_pintuan);
        collectBtn = findViewById(R.id.collect_btn);
        collectBtn.setOnClickListener(this::onViewClicked);
        continueBargainBtn = findViewById(R.id.continue_bargain_btn);
        fanye1 = findViewById(R.id.fanye1);
        hd_type_txt = findViewById(R.id.hd_type_txt);
        huodong_txt1 = findViewById(R.id.huodong_txt1);
        huodong_txt2 = findViewById(R.id.huodong_txt2);
        iv_zhibouzhong = findViewById(R.id.iv_zhibouzhong);
        iv_zhibouzhong.setOnClickListener(this::onViewClicked);
        ll_xiagnqing = findViewById(R.id.ll_xiagnqing);
        llkanjia = findViewById(R.id.llkanjia);
        marketPrice2 = findViewById(R.id.market_price2);
        nomalView = findViewById(R.id.nomal_view);
        pintuan_view = findViewById(R.id.pintuan_view);
        rl_bot = findViewById(R.id.rl_bot);
    }
}
