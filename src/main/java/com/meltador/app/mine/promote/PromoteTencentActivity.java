/*
 * Shows the member's WeChat promotion QR code. The back arrow finishes the screen, and Glide loads
 * the picture at the "url" extra into the code's image view.
 */
package com.meltador.app.mine.promote;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;

/**
 * 微信推广: shows the member's WeChat promotion QR code, the picture at the extra "url".
 */
public class PromoteTencentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_tencent);
        ((TextView) findViewById(R.id.title_name)).setText("微信推广");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the picture cannot be loaded, nodata_img shows in place of the code.
        Glide.with(this).load(getIntent().getStringExtra("url"))
                .apply(new RequestOptions().error(R.mipmap.nodata_img))
                .into((ImageView) findViewById(R.id.qrcode_img));
    }
}
