/*
 * Shipping order detail screen that shows receiver fields, a non-paged list of ordered goods, and
 * inputs for a number and a remark. onCreate binds the views and then builds the goods list. The
 * click handler closes the screen on back; clicks on confirm reach the same method but fall to the
 * default branch.
 */
package com.meltador.app.store.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ProductOrderListBean;
import com.meltador.app.mine.adapter.ShopOrderChildAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FaHuoActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_contract_phone)
    TextView shippingContractPhone;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recycler_view;
    @BindView(R.id.select_postage)
    TextView selectPostage;
    @BindView(R.id.num_edit)
    EditText numEdit;
    @BindView(R.id.mark_edit)
    EditText markEdit;
    @BindView(R.id.confirm)
    Button confirm;
    private ShopOrderChildAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_huo);
        ButterKnife.bind(this);
        titleName.setText("发货订单详情");
        // Must run after ButterKnife.bind, because it uses recycler_view, which is null before
        // binding.
        initRecycler();
    }
    private void initRecycler() {

        // Builds two goods entries in which only the goods name is set, so every row shows the
        // same name.
        List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> beansList = new ArrayList<>();
        for (int i = 0; i<2; i++) {
            ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean listBean = new ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean();
            listBean.setGoods_name("ES TEELAUDER雅诗兰黛小棕瓶明星护 肤套装");
            beansList.add(listBean);
        }

        // The adapter is given the list at construction, so the rows come only from beansList.
        adapter = new ShopOrderChildAdapter(this, beansList);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are switched off, because this list is filled once and has
        // no paging.
        recycler_view.setRefreshEnabled(false);
        recycler_view.setLoadMoreEnabled(false);
        adapter.setType(1);

        recycler_view.setAdapter(adapter);

    }
    @OnClick({R.id.ic_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            default:
                break;
        }
    }
}
