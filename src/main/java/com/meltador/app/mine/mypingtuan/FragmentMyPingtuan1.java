/*
 * Loads the first fifteen group-buy orders in the state given by pintuanState and shows each as
 * one text row of a plain ListView. Two lists are kept side by side: orders holds the beans and
 * rows holds their display text. Both are filled in the same loop, so a row's position is also its
 * order's index, which the tap handler uses to pass the order id to MyProductOrderDetailPinTuan. A
 * subclass only needs to override pintuanState to list another group state.
 */
package com.meltador.app.mine.mypingtuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.ProductOrderListBean;
import com.meltador.app.mine.mypingtuan.pintuandetail.MyProductOrderDetailPinTuan;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's group-buy orders whose group is still forming ("拼团中"). A tap opens the
 * group-buy order detail.
 */
public class FragmentMyPingtuan1 extends Fragment {
    /**
     * Same size and order as rows; the tap handler indexes it by list position.
     */
    private final List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> orders = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    /**
     * Wraps rows directly, so clearing and refilling rows and then notifying is what updates the
     * list.
     */
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    /** The group state listed: 0 forming, 1 formed. */
    protected int pintuanState() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pingtuan, container, false);
        ListView list = view.findViewById(R.id.pingtuan_list);
        emptyView = view.findViewById(R.id.nodata_txt);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        // The ListView shows this text view whenever the adapter has no rows.
        list.setEmptyView(emptyView);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), MyProductOrderDetailPinTuan.class);
                intent.putExtra("id", orders.get(position).getOrder_id());
                startActivity(intent);
            }
        });
        load();
        return view;
    }

    private void load() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.POST);
        request.add("state_type", "");
        request.add("pintuan_state", pintuanState());
        // Only page 1 is ever requested, so at most fifteen orders show.
        request.add("page", 1);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                if (json.optInt("code") != 10000) {
                    AppTools.toast(json.optString("message"));
                    return;
                }
                ProductOrderListBean bean = new Gson().fromJson(json.toString(), ProductOrderListBean.class);
                // Both lists are cleared together so they stay aligned.
                orders.clear();
                rows.clear();
                for (ProductOrderListBean.ResultBean.OrderGroupListBean group : bean.getResult().getOrder_group_list()) {
                    for (ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean order : group.getOrder_list()) {
                        orders.add(order);
                        // The row names only the order's first goods, or nothing when it has none.
                        String goods = order.getExtend_order_goods().isEmpty() ? "" : order.getExtend_order_goods().get(0).getGoods_name();
                        rows.add(goods + "  ￥" + order.getOrder_amount() + "  " + order.getState_desc());
                    }
                }
                // The empty text is set only after a successful reply, so "暂无拼团" appears from then
                // on whenever the list is empty.
                emptyView.setText("暂无拼团");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, false);
    }
}
