package com.meltador.app.mine.mypingtuan.pintuandetail;

import android.os.Bundle;
import android.widget.ImageView;

import com.meltador.app.R;
import com.meltador.app.mine.activity.MyProductOrderDetailAct;

/**
 * The detail of a group-buy order: the order detail, with the group's pictures that its binding
 * adds.
 */
public class MyProductOrderDetailPinTuan extends MyProductOrderDetailAct {
    ImageView product_img;
    ImageView product_img1;
    ImageView product_img2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen's binding leaves out the delivery list, which the order detail fills.
        rcyview = findViewById(R.id.rcyview);
        ll_wuliu = findViewById(R.id.ll_wuliu);
    }
}
