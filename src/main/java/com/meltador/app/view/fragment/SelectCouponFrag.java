/*
 * Lists the vouchers passed in the arguments as rows, each with price, spend threshold, title and
 * store name. Tapping a row's take button posts that voucher's template id through CallServer. One
 * listener serves every row, and it finds the row to update through takingBtn, which each tap sets
 * just before its request is queued. Only a success reply changes the button text and sets the
 * activity result; the screen stays open either way.
 */
package com.meltador.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.List;

/**
 * 领取优惠券: the store's vouchers handed over as "vouncher_info" (with "store_name"). Taking one
 * asks the server for it; once taken the row reads "已领取" and the screen's result carries
 * "type" 1.
 */
public class SelectCouponFrag extends Fragment {
    /**
     * The take button of the row whose request was sent last; onSucceed relabels this one, so it
     * must be set before the request is added.
     */
    private TextView takingBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_select_coupon, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("领取优惠券");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        Bundle args = getArguments();
        String storeName = args == null ? null : args.getString("store_name");
        List<ProductDetailBean2.ResultBean.VoucherBean> vouchers = args == null ? null
                : (List<ProductDetailBean2.ResultBean.VoucherBean>) args.getSerializable("vouncher_info");
        LinearLayout listView = (LinearLayout) view.findViewById(R.id.coupon_list);
        TextView empty = (TextView) view.findViewById(R.id.nodata_txt);
        // The empty-state text shows for a null list as well as an empty one; when there are
        // vouchers it is hidden and the rows follow.
        empty.setVisibility(vouchers == null || vouchers.isEmpty() ? View.VISIBLE : View.GONE);
        if (vouchers != null) {
            for (final ProductDetailBean2.ResultBean.VoucherBean voucher : vouchers) {
                // Each voucher gets its own row, inflated without attaching and added at the end.
                // Price and limit show as the bean returns them, so a price of 10 and a limit of
                // 99 read ￥10 and 满99可用.
                View row = inflater.inflate(R.layout.item_select_coupon, listView, false);
                ((TextView) row.findViewById(R.id.coupon_price)).setText("￥" + voucher.getVouchertemplate_price());
                ((TextView) row.findViewById(R.id.coupon_limit)).setText("满" + voucher.getVouchertemplate_limit() + "可用");
                ((TextView) row.findViewById(R.id.coupon_title)).setText(voucher.getVouchertemplate_title());
                ((TextView) row.findViewById(R.id.coupon_store)).setText(storeName == null ? "" : storeName);
                final TextView take = (TextView) row.findViewById(R.id.coupon_take_btn);
                take.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button already relabelled 已领取 sends nothing, so this screen never
                        // requests a taken voucher twice.
                        if (!"已领取".equals(take.getText().toString())) {
                            takingBtn = take;
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membervoucher/voucher_receive", RequestMethod.POST);
                            request.add("vouchertemplate_id", voucher.getVouchertemplate_id());
                            // The request is added with what 0, which the listener never looks at.
                            CallServer.getRequestInstance().add(getActivity(), 0, request, listener, true, true);
                        }
                    }
                });
                listView.addView(row);
            }
        }
        return view;
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            AppTools.toast(json.optString("message"));
            // The server message is toasted whatever the code. Only code 10000, with the fragment
            // still attached, relabels the button and sets RESULT_OK with type 1, so the caller
            // learns a voucher was taken.
            if (json.optInt("code") == 10000 && getActivity() != null) {
                takingBtn.setText("已领取");
                Intent data = new Intent();
                data.putExtra("type", 1);
                getActivity().setResult(Activity.RESULT_OK, data);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request leaves the button text as it was, so the user can tap again.
            AppTools.toast("网络异常");
        }
    };
}
