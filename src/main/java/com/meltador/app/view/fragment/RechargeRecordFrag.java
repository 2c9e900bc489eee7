/*
 * Requests the member's wallet records once each time the view is created, using the saved token.
 * On success it rebuilds the list from data.list, and it shows the empty notice when there are no
 * rows. Any code other than 200 or a network failure only shows a toast. The title depends on the
 * "type" argument.
 */
package com.meltador.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's wallet records, newest first: 提现记录 when opened with "type" = "1" (from the
 * withdrawal screens), else 交易明细 (from the wallet hub). Nothing in the app tells its content
 * beyond that; each row shows the card, the amount and the time.
 */
public class RechargeRecordFrag extends Fragment {
    private LinearLayout list;
    private TextView empty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_record, container, false);
        // Missing arguments, or any type other than "1", give the 交易明细 title.
        String type = getArguments() == null ? null : getArguments().getString("type");
        ((TextView) view.findViewById(R.id.title_name)).setText("1".equals(type) ? "提现记录" : "交易明细");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        list = (LinearLayout) view.findViewById(R.id.record_list);
        empty = (TextView) view.findViewById(R.id.record_empty);
        // A GET request. The only parameter is the stored token.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/walletRecord/record", RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The listener is a field whose initializer runs when the fragment is constructed, so it
        // is already set here.
        CallServer.getRequestInstance().add(getActivity(), 0, request, listener, true, true);
        return view;
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            // Any code other than 200 shows the server's message and leaves the list untouched.
            if (json.optInt("code") != 200) {
                AppTools.toast(json.optString("message"));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // A missing data object or list counts as zero rows.
            JSONArray rows = data == null ? null : data.optJSONArray("list");
            int count = rows == null ? 0 : rows.length();
            // Old rows are cleared first, so a second response doesn't add duplicates.
            list.removeAllViews();
            for (int i = 0; i < count; i++) {
                JSONObject row = rows.optJSONObject(i);
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_recharge_record, list, false);
                ((TextView) item.findViewById(R.id.record_card)).setText(row.optString("card_name") + " " + row.optString("card_number"));
                ((TextView) item.findViewById(R.id.record_money)).setText("-" + row.optString("cash_money") + "元");
                ((TextView) item.findViewById(R.id.record_time)).setText(row.optString("time"));
                list.addView(item);
            }
            // The empty notice shows only when there are no rows.
            empty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure only a toast appears, and the list and empty notice keep their earlier
            // state.
            AppTools.toast("网络异常");
        }
    };
}
