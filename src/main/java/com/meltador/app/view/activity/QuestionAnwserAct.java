/*
 * Shows a help screen with a three-column grid of question categories above a vertical list of
 * questions. onCreate sends two POST requests through CallServer, tagged 0 for the categories and
 * 1 for the question list, and then builds the two recycler views and their adapters. One shared
 * listener switches on that tag, parses a code-200 body with Gson, refills headList or mList in
 * place and then notifies the matching adapter; any other code shows the server's message as a
 * toast. The question request is sent only when SharedInfo holds user info.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.meltador.app.view.adapter.ImageTxtAdapter;
import com.meltador.app.view.adapter.QuestionAnwserAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionAnwserAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.head_recycler)
    SuperRecyclerView head_recycler;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    String class_id = "";
    String is_common = "";
    /**
     * Backing list for the question list; the listener clears and refills this same instance
     * rather than replacing it, then notifies the adapter that initRecycler built from it.
     */
    List<QuestionAnwserBean.DataBean> mList = new ArrayList<>();
    QuestionAnwserAdapter adapter;

    /**
     * Backing list for the category grid, refilled in place by the tag-0 branch of the listener.
     */
    List<QuestionAnwserBean.DataBean> headList = new ArrayList<>();
    ImageTxtAdapter headAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser);
        ButterKnife.bind(this);
        titleName.setText("问题解答");

        // Both requests are queued before the adapters exist, and the listener dereferences
        // headAdapter and adapter, so both init methods must have run before a response is
        // handled.
        callHeadHttp();
        callHttp();

        initHeadRecycler();
        initRecycler();
    }


    private void callHeadHttp() {
        // Category request with no parameters; it is sent whether or not a user is logged in, and
        // its result comes back under tag 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/problem_class", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void callHttp() {
        // Without user info no request is sent, the list stays empty and a login-timeout toast is
        // shown instead.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/problem", RequestMethod.POST);
            // is_common is fixed at 1 here; the detail screen posts to the same endpoint with
            // class_id instead.
            request.add("is_common", 1);
            CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
        } else {
            AppTools.toast("登陆超时，请重新登陆");
        }
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The whole body is logged at error level before parsing, for both tags.
            JSONObject jsonObject = response.get();
            Log.e("常见问题", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt returns 0 when code is missing or not a number, so such a body goes
                    // to the toast branch; optString likewise gives an empty message when message
                    // is missing.
                    if (jsonObject.optInt("code") == 200) {
                            // Parsing here is not wrapped in a try block, so an exception from
                            // Gson or from addAll on a null data list propagates out of onSucceed.
                            QuestionAnwserBean bean = gson.fromJson(jsonObject.toString(), QuestionAnwserBean.class);
                            headList.clear();
                            headList.addAll(bean.getData());
                            head_recycler.completeRefresh();
                            headAdapter.notifyDataSetChanged();

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {

                        // Any exception while parsing or refreshing is logged here, and the adapter
                        // is told of any change already made to mList.
                        try {
                            QuestionAnwserBean bean = gson.fromJson(jsonObject.toString(), QuestionAnwserBean.class);
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){
                            Log.e("常见问题", "parse failed", e);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures for either tag end here and show only the exception message; both
            // lists keep whatever they held before.
            AppTools.toast(exception.getMessage());
        }

    };

    private void initHeadRecycler() {
        headAdapter = new ImageTxtAdapter(this, headList);
        // Three cells per row; refresh and load-more are turned off, so this grid changes only
        // when the tag-0 response refills headList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        head_recycler.setLayoutManager(gridLayoutManager);
        head_recycler.setRefreshEnabled(false);
        head_recycler.setLoadMoreEnabled(false);
        head_recycler.setAdapter(headAdapter);
    }
    private void initRecycler() {
        // Same setup as the grid but as a single vertical column, changed only by the tag-1
        // response.
        adapter = new QuestionAnwserAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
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
