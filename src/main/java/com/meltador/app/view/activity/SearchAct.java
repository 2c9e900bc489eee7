/*
 * Search screen that combines a locally saved search history with a server-supplied list of hot
 * search terms, each shown as tags in its own TagFlowLayout. The history is stored as a JSON
 * string array under key "lableList" in the "save_list" preferences. getLableList reads it into
 * labelList at start, and goSearch or the clear button rewrite it through saveList and rebuild the
 * history tags. A term can be submitted with the keyboard's search action or the dual-purpose
 * cancel button. Submitting records it and opens SearchResultListActivity with the term in the
 * "content" extra, and tapping any tag opens the same screen with that tag's text.
 */
package com.meltador.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.SearchListBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shoppingmall.activity.SearchResultListActivity;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.MyListView;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.utils.editUtils;
import com.meltador.app.view.adapter.SearchVideoListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 搜索
 */
public class SearchAct extends BaseActivity{

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.search_flow)
    TagFlowLayout searchFlow;
    @BindView(R.id.btn_clear)
    TextView btnClear;
    @BindView(R.id.hot_listview_video)
    MyListView hotListviewVideo;
    @BindView(R.id.search_hot_flow)
    TagFlowLayout searchHotFlow;
    SearchVideoListAdapter adapter;

    /**
     * Shared by both tag views. initTagView and initHotData each replace it, so it refers to
     * whichever adapter was built last.
     */
    TagAdapter tagAdapter;
    /**
     * Hot terms from the server, cleared and refilled on each successful response.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Search history, newest first. The list object is replaced when stored history is loaded.
     */
    List<String> labelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // getLableList must replace labelList before initTagView hands the list object to the
        // history adapter. Otherwise the adapter would hold the empty initial list.
        callhttp();
        initData();
        getLableList();
        initTagView();
        initEditEvent();
    }

    //本地获取
    private void getLableList() {
        SharedPreferences preferences = getSharedPreferences("save_list", Context.MODE_PRIVATE);
        String peopleListJson = preferences.getString("lableList","");
        // With nothing stored, the default empty string comes back and the empty in-memory list is
        // kept.
        if (peopleListJson != "") {
            Gson gson2 = new Gson();
            labelList = gson2.fromJson(peopleListJson, new TypeToken<List<String>>(){}.getType());
        }
    }

    private void initEditEvent() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The right-hand button label is the state that onViewClicked reads: "搜索" while
                // there is text, "取消" when the box is empty.
                if (!StringUtil.isEmpty(s.toString())) {
                    cancelBtn.setText("搜索");
                }else {
                    cancelBtn.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action consumes it; other actions keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SearchAct.this);
                    goSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void callhttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/search_key_list", RequestMethod.POST);
        // Request code 0 is the what value that the switch in onSucceed handles.
        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("热搜",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The body is parsed only when its code field equals 10000; any other value
                    // shows the server's message as a toast. Hot tags are built only for a
                    // non-empty list, so an empty result leaves the hot area without an adapter.
                    if (jsonObject.optInt("code") == 10000) {
                        SearchListBean bean = gson.fromJson(jsonObject.toString(),SearchListBean.class);
                        mList.clear();
                        if (bean.getResult().getList().size() > 0) {
                            mList.addAll(bean.getResult().getList());
                            initHotData();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure shows the exception message as a toast and is not retried.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initData() {
        adapter = new SearchVideoListAdapter(this);
        hotListviewVideo.setAdapter(adapter);
    }

    private void initTagView() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<String>(labelList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each row is inflated without attaching; the flow layout adds the returned view
                // itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.search_flowlayout_item,
                        searchFlow, false);
                if (labelList.size() > 0) {
                    tv.setText(labelList.get(position));
                }
                return tv;
            }
        };
        searchFlow.setAdapter(tagAdapter);
        searchFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.putExtra("content",labelList.get(position));
                ActivityUtils.push(SearchAct.this, SearchResultListActivity.class,intent);
                return true;
            }
        });
    }

    private void initHotData() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<String>(mList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_flowlayout_item,
                        searchFlow, false);
                if (mList.size() > 0) {
                    tv.setText(mList.get(position));
                }
                return tv;
            }
        };
        searchHotFlow.setAdapter(tagAdapter);
        searchHotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.putExtra("content",mList.get(position));
                ActivityUtils.push(SearchAct.this, SearchResultListActivity.class,intent);
                return true;
            }
        });
    }


    @OnClick({R.id.cancel_btn, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // The button's current label decides the action. With an empty box it closes the
                // screen; otherwise it searches.
                if (cancelBtn.getText().toString().equals("取消")) {
                    ActivityUtils.pop(this);
                }else {
                    goSearch();
                }
                break;
            case R.id.btn_clear:
                // Saving with type 2 stores the empty list without opening results. The tags are
                // then rebuilt so they disappear.
                labelList.clear();
                saveList(2);
                initTagView();
                break;
        }
    }

    private void goSearch() {
        // Blank input does nothing: no history change and no navigation.
        if (StringUtil.isEmpty(searchEdit.getText().toString())) {
            return;
        }
        // With 16 or more entries the term is not stored, but the search still goes ahead. A term
        // already present is neither added nor moved, while a new one goes to the front: history
        // [a, b] plus c gives [c, a, b].
        if (labelList.size() < 16) {
            String content = searchEdit.getText().toString();
            if (!labelList.contains(content)) {
                labelList.add(0,content);
            }
        }
        // Type 1 also opens the results and clears the box, which resets the button label to "取消"
        // through the text watcher.
        saveList(1);
        initTagView();
    }

    //本地保存至历史搜索
    private void saveList(int type) {
        // Writes the whole history as one JSON array under the key that getLableList reads. commit
        // writes synchronously, before any navigation below.
        SharedPreferences sp = getSharedPreferences("save_list", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(labelList);

        SharedPreferences.Editor editor = sp.edit();

        // 用putString的方法保存数据
        editor.putString("lableList", jsonStr);

        // 提交当前数据
        editor.commit();
        // Type 1 is a real search. The term is read before the box is cleared, so the results
        // screen receives it.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("content",searchEdit.getText().toString());
            ActivityUtils.push(SearchAct.this, SearchResultListActivity.class,intent);
            searchEdit.setText("");
        }
    }
}
