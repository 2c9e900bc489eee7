/*
 * Shows the questions of one category in a vertical list. onCreate reads class_id and the screen
 * title from the launching Intent, posts a request for that class_id under tag 0, and then builds
 * the list and its adapter. The listener parses a code-200 body with Gson, refills mList in place
 * and notifies the adapter; any other code shows the server's message. Nothing is requested when
 * SharedInfo has no user info.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.QuestionAnwserBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.adapter.QuestionAnwserAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 问题解答
 */
public class QuestionAnwserDetaiAct extends AppCompatActivity {

    /**
     * Category id sent with the request; it stays 0 when the Intent is absent or carries no
     * class_id extra.
     */
    private int class_id;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    List<QuestionAnwserBean.DataBean> mList = new ArrayList<>();
    QuestionAnwserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser_detail);

        ButterKnife.bind(this);

        if (getIntent() != null) {
            class_id = getIntent().getIntExtra("class_id", 0);
            // getStringExtra gives null when no title extra was passed, and setText then shows an
            // empty title.
            String title = getIntent().getStringExtra("title");
            titleName.setText(title);
        }

        // The request is queued before initRecycler creates adapter, which the listener uses, so
        // the recycler must be set up before the response is handled.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without user info the method returns silently: no request, no message, and the list
        // stays empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/problem", RequestMethod.POST);
            // Posts to the same endpoint as the question list screen, filtered by class_id instead
            // of is_common; with a missing extra, 0 is sent.
            request.add("class_id", class_id);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常见问题", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A missing or non-numeric code reads as 0 from optInt and falls to the toast
                    // branch.
                    if (jsonObject.optInt("code") == 200) {

                        // Exceptions while parsing or refreshing are logged and shown as a message.
                        try {
                            QuestionAnwserBean bean = gson.fromJson(jsonObject.toString(), QuestionAnwserBean.class);
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.e("常见问题", "parse failed", e);
                            // completeRefresh runs on this path too, so the recycler's refresh
                            // state is ended whether or not parsing succeeded.
                            rcyview.completeRefresh();
                            AppTools.toast(e.toString());
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures show only the exception message; the list is left as it was.
            AppTools.toast(exception.getMessage());
        }

    };


    private void initRecycler() {
        adapter = new QuestionAnwserAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are off, so the list changes only when the single tag-0
        // response refills mList.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setAdapter(adapter);
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
