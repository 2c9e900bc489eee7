/*
 * Loads the member's vouchers fifteen at a time and shows each one as a two-line text row in the
 * SuperRecyclerView. The page field is shared by the pull and scroll callbacks and by the request.
 * Refresh resets it to 1, load-more advances it, and callHttp sends whatever value it holds. On a
 * successful reply, page 1 replaces the rows and later pages append to them. A failed call steps
 * the page back, so the next load-more asks for the same page again.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 我的优惠券: the member's vouchers, page by page (pull to refresh, scroll for more); "暂无优惠券"
 * when there are none. Its fields are the ones its committed binding fills.
 */
public class MyCoupleActivity extends BaseActivity {
    LinearLayout icBack;
    TextView titleName;
    TextView finishBtn;
    ImageView titleRightBtn2;
    ImageView titleRightBtn;
    LinearLayout titleView;
    SuperRecyclerView rcyview;
    ImageView kongbaiyeImg;
    TextView nodataTxt;
    LinearLayout llNoData;

    /**
     * Holds the text of each row, built in onSucceed. The adapter reads this list directly, so
     * every change to it must be followed by a notify call.
     */
    private final List<String> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the platform's single-TextView layout, so the holder's itemView is itself
            // the TextView that onBindViewHolder casts.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };
    /**
     * One-based page number sent with each request. onRefresh sets it to 1 and onLoadMore
     * increments it before calling callHttp.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_couple);
        // Binding must run after setContentView and before any of the views below are touched.
        ButterKnife.bind(this);
        titleName.setText("我的优惠券");
        nodataTxt.setText("暂无优惠券");
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
        // First load, sent while page is still 1.
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membervoucher/voucher_list", RequestMethod.POST);
        request.add("page", page);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                // Both spinners are stopped before any check, so neither keeps spinning on an
                // error reply.
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // Only code 10000 counts as success. Any other code shows the server's message and
                // leaves the rows as they were.
                if (json.optInt("code") != 10000) {
                    AppTools.toast(json.optString("message"));
                    return;
                }
                // Page 1 means a fresh list, so the old rows are dropped; later pages append to
                // them.
                if (page == 1) {
                    rows.clear();
                }
                JSONArray list = json.optJSONObject("result").optJSONArray("voucher_list");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject v = list.optJSONObject(i);
                    // For example, title "满减券", price "5", limit "50" and store "A" give "满减券  ¥5"
                    // on the first line and "满50元可用  A" on the second.
                    rows.add(v.optString("voucher_title") + "  ¥" + v.optString("voucher_price")
                            + "\n满" + v.optString("voucher_limit") + "元可用  " + v.optString("voucher_store_name"));
                }
                adapter.notifyDataSetChanged();
                // The empty-state panel shows only when no rows remain after this page is applied.
                llNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // Undoes the increment made in onLoadMore so a retry asks for the same page; page
                // 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }

    public void onViewClicked() {
        finish();
    }
}
