/*
 * Lets the user pick one friend from the same paged friend list and open a one-to-one chat with
 * that friend, passing along the CustomMsgBean from the data extra. Loading works as on the friend
 * list: onResume, refresh and load-more set p and call callHttp, and objectListener replaces or
 * extends mList1 and redraws the adapter. A tap marks one item in the adapter and keeps it in
 * mListItems. The confirm button, shown only when the type extra is "1", builds the chat target
 * from that item and starts ChatActivity.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.adapter.TanGuoFriendsAdapter1;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActivityGuoXiaoMyFriends1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Confirm button. It is made visible in onCreate only when the type extra is "1".
     */
    @BindView(R.id.buttom1)
    TextView buttom1;
    /**
     * Page for the next request: reset to 1 on resume and refresh, and raised by load-more. On a
     * failed load-more, onFailed steps it back.
     */
    private int p = 1;

    boolean isLoading=true;

    TanGuoFriendsAdapter1 adapter;

    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> mList1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_quan_friends);
        ButterKnife.bind(this);
        titleName.setText("选择联系人");
        titleName.setTextColor(getResources().getColor(R.color.black));

        initRecycler();
        // Null when the data extra is missing. It is handed to ChatActivity unchanged.
        itemsBeanData = (CustomMsgBean) getIntent().getSerializableExtra("data");
        // type is read as a string extra. Any other value, including a missing extra, gives 0, and
        // buttom1 keeps its layout visibility.
        int type = "1".equals(getIntent().getStringExtra("type")) ? 1 : 0;
        if (type==1){
            buttom1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, from the first page. The list object is replaced, so mListItems
        // can still point at an item from before the reload.
        p = 1;
        callHttp();
    }

    /**
     * Posts the friend-list request for page p with what = 1, which objectListener and onFailed
     * both check for.
     */
    private void callHttp()
    {
        Request<JSONObject> request= NoHttp.createJsonObjectRequest("https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        request.add("page", p);
        CallServer.getRequestInstance().add(this,1,request,objectListener,true,isLoading);
    }

    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what)
            {
                case 1:
                    // Any code other than 10000 only toasts the server's message and leaves mList1
                    // as it was.
                    if(jsonObject.optInt("code")==10000){
                        GuoXiaoQuanMyFriendsBean bean=gson.fromJson(jsonObject.toString(),GuoXiaoQuanMyFriendsBean.class);
                        if(bean.getResult().getList()!=null){
                            // Page 1 replaces mList1 with the response's list object. Later pages
                            // append non-empty results after the entries already held.
                            if (p == 1) {
                                mList1.clear();
                                mList1=bean.getResult().getList();
                                rcyview.completeRefresh();

                            } else {
                                if(bean.getResult().getList().size()>0){
                                    mList1.addAll(bean.getResult().getList());

                                }
                                rcyview.completeLoadMore();
                            }
                        }
                        if (mList1.size() == 0) {
                            nodataTxt.setText("您还没有好友");
                        }
                        // The list is passed to the adapter and redrawn after each parsed
                        // response, so a selection mark kept by the adapter is redrawn with it.
                        adapter.addData(mList1);
                        adapter.notifyDataSetChanged();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));

                    }
                    break;
                default:
                    break;
            }



        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // For what = 1, a failed load-more steps p back, for example from 3 to 2, so the next
            // load-more asks for page 3 again. A failed page 1 only ends the refresh.
            AppTools.toast(exception.getMessage());
            if (what == 1) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p--;
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    /**
     * Sets up the same paged list as the friend list screen but with no header row, and a tap
     * selects a friend instead of opening a screen.
     */
    private void initRecycler() {

        adapter = new TanGuoFriendsAdapter1(this, mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading=false;
                p = 1;
                callHttp();

            }


            @Override
            public void onLoadMore() {
                isLoading=false;
                p++;
                callHttp();
            }
        });
        adapter.setOnItemClickListener(new TanGuoFriendsAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int i) {
                // selectPostion marks the tapped item, and the redraw makes the mark visible.
                // mListItems keeps the same item for the confirm button, and a later tap replaces
                // it.
                adapter.selectPostion(position, i);
                adapter.notifyDataSetChanged();
                mListItems = mList1.get(position).getItems().get(i);
            }
        });


        rcyview.setAdapter(adapter);

    }
    /**
     * Friend chosen by the last tap. It stays null until the first tap, and the confirm button
     * checks for that.
     */
    private GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean mListItems;
    private CustomMsgBean itemsBeanData;

    @OnClick({R.id.ic_back, R.id.buttom1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.buttom1: //确认发送
                // no contact selected yet
                if (mListItems == null) {
                    break;
                }
                // Builds a one-to-one (C2C) chat target keyed by the friend's id as a string and
                // titled with the friend's remark, not pinned to the top.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(mListItems.getRemark());
                chatInfo.setId("" + mListItems.getFriend_id());
                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                ChatActivity.start(this, chatInfo, 1, itemsBeanData);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_phone_list:
                ActivityUtils.push(this, ActivityGuoXiaoPhoneFriendList.class);
                break;
            case R.id.rl_new_friend:
                ActivityUtils.push(this, ActivityGuoXiaoMyNewFriends.class);
                break;
            case R.id.ll_my:
                ActivityUtils.push(this, FriendMyDetailTuoXiaoQuanActivity.class);
                break;


            default:
        }
    }
}
