/*
 * Provides the base screen for a paged list. A subclass supplies the title, the request, how rows
 * are parsed from a reply and the adapter, and may change the layout manager. onCreate binds the
 * views, builds the adapter once over the shared mList and loads page 1. Pull-to-refresh resets
 * the page to 1 and load-more increments it; both go through callHttp. The listener then either
 * replaces or extends mList, or it ends the spinner and undoes the page step.
 */
package com.meltador.app.shoppingmall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The full list behind one of the home tab's strips: a title, a pull-to-refresh list loaded a
 * page at a time, and the empty state. Each list names its title, request, rows and adapter.
 */
public abstract class HomeListActivity<T> extends BaseActivity {
    /**
     * Number of rows asked for per request, sent as "per_page" with every page.
     */
    private static final int PAGE_SIZE = 10;
    SuperRecyclerView rcyview;
    LinearLayout llNoData;
    /** Page of the list; 1 is the first. */
    int page = 1;
    /**
     * This is the single list the adapter is built over. Rows are cleared and added in place, so
     * replacing this reference would leave the adapter showing a stale list.
     */
    final List<T> mList = new ArrayList<>();
    private RecyclerView.Adapter listAdapter;

    protected abstract String title();

    /** The list's request, without its page. */
    protected abstract Request<JSONObject> request();

    /** The rows of a successful reply. */
    protected abstract List<T> rows(String json);

    protected abstract RecyclerView.Adapter adapter(List<T> list);

    protected RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        ((TextView) findViewById(R.id.title_name)).setText(title());
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        rcyview = findViewById(R.id.rcyview);
        rcyview.setLayoutManager(layoutManager());
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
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
        // The subclass adapter is created exactly once, over mList; later loads only change mList
        // and call notifyDataSetChanged.
        listAdapter = adapter(mList);
        rcyview.setAdapter(listAdapter);
        callHttp();
    }

    private void callHttp() {
        // request() is called anew for every load, so each page gets a fresh request before the
        // page and page size are added.
        Request<JSONObject> request = request();
        request.add("page", page);
        request.add("per_page", PAGE_SIZE);
        CallServer.getRequestInstance().add(this, 0, request, listener, true, page == 1);
    }

    /**
     * Stops whichever spinner started the load. On a later page it also undoes onLoadMore's
     * increment, so a retry asks for the same page. For example, if page 3 fails, page drops back
     * to 2 and the next load-more asks for 3 again.
     */
    private void endFailedLoad() {
        if (page == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
            page--;
        }
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Only code 10000 counts as success; any other code toasts the reply's message and is
            // handled like a network failure.
            if (jsonObject.optInt("code") == 10000) {
                List<T> rows = rows(jsonObject.toString());
                // Page 1 replaces the whole list, as refresh does; any later page is appended to
                // what is already shown.
                if (page == 1) {
                    mList.clear();
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
                mList.addAll(rows);
                listAdapter.notifyDataSetChanged();
                // The empty view depends on the merged list. A later page with no rows keeps the
                // earlier rows visible; only an empty page 1 shows the no-data state.
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                AppTools.toast(jsonObject.optString("message"));
                endFailedLoad();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            endFailedLoad();
        }
    };
}
