/*
 * Rows are inflated straight into a LinearLayout, one per open group, with no adapter. Each row's
 * join button copies the incoming cart_id, ifcart and pintuan_id extras and adds that row's
 * pintuangroup_id before ActivityUtils opens ConfirmOrderAct. The back arrow leaves through
 * ActivityUtils.pop.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.framework.activity.ActivityUtils;

import java.util.List;

/**
 * 参团: the open groups of a group buy ("pintuanList"). Joining one goes to the order with the
 * cart line ("cart_id", "ifcart"), the group buy ("pintuan_id") and the chosen group.
 */
public class CanTuanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_tuan);
        ((TextView) findViewById(R.id.title_name)).setText("参团");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(CanTuanActivity.this);
            }
        });
        // Kept final so each row's listener can read the caller's extras when it is clicked.
        final Intent from = getIntent();
        // getSerializableExtra gives null when the caller passed no list.
        List<ProductDetailBean2.ResultBean.GoodsInfoBean.PintuangroupListBean> groups =
                (List<ProductDetailBean2.ResultBean.GoodsInfoBean.PintuangroupListBean>) from.getSerializableExtra("pintuanList");
        LinearLayout list = (LinearLayout) findViewById(R.id.group_list);
        // The note shows for a missing list or an empty one; an empty list simply adds no rows.
        findViewById(R.id.nodata_txt).setVisibility(groups == null || groups.isEmpty() ? View.VISIBLE : View.GONE);
        if (groups == null) {
            return;
        }
        // The loop variable is final, so each button's listener keeps its own group.
        for (final ProductDetailBean2.ResultBean.GoodsInfoBean.PintuangroupListBean group : groups) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_can_tuan, list, false);
            ((TextView) row.findViewById(R.id.group_head)).setText(group.getPintuangroup_headname() + "的团");
            ((TextView) row.findViewById(R.id.group_num)).setText("已参团" + group.getPintuangroup_joined() + "人/"
                    + group.getPintuangroup_limit_number() + "人成团");
            row.findViewById(R.id.join_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("cart_id", from.getStringExtra("cart_id"));
                    // Falls back to 0 when the caller passed no ifcart.
                    intent.putExtra("ifcart", from.getIntExtra("ifcart", 0));
                    intent.putExtra("pintuan_id", from.getStringExtra("pintuan_id"));
                    // This row's group is the only value not copied from the incoming intent.
                    intent.putExtra("pintuangroup_id", group.getPintuangroup_id());
                    ActivityUtils.push(CanTuanActivity.this, ConfirmOrderAct.class, intent);
                }
            });
            list.addView(row);
        }
    }
}
