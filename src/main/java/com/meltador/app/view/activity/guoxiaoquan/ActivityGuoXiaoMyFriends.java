/*
 * Shows the user's friends in a paged pull-to-refresh list, topped by a header row with the user's
 * own avatar and name and links to three other screens. onCreate builds the list and header once.
 * onResume and the list's refresh and load-more callbacks set the page number p and call callHttp.
 * objectListener then either replaces mList1 (page 1) or appends to it (later pages), redraws the
 * adapter and ends the matching spinner. Tapping a friend opens a detail screen for that friend's
 * id.
 */
package com.meltador.app.view.activity.guoxiaoquan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.adapter.TanGuoFriendsAdapter;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActivityGuoXiaoMyFriends extends BaseActivity implements View.OnClickListener {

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
    private RelativeLayout rl_new_friend;
    private LinearLayout ll_my;

    /**
     * Page sent with the next request. onResume and pull-to-refresh reset it to 1 and load-more
     * adds one. objectListener reads it again when the response arrives, to choose between
     * replacing and appending.
     */
    private int p = 1;

    /**
     * Passed with every request. It is true until the user first pulls to refresh or loads more,
     * and false from then on.
     */
    boolean isLoading=true;

    TanGuoFriendsAdapter adapter;

    /**
     * Friend groups shown by the adapter. Each group holds an items list, so a tap is reported as
     * a group index plus an index inside that group.
     */
    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> mList1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_quan_friends);
        // Must run before the title setup and initRecycler, because both use the bound fields
        // titleName and rcyview.
        ButterKnife.bind(this);
        titleName.setText("我的好友");
        titleName.setTextColor(getResources().getColor(R.color.black));

        // No request is sent here. The first load comes from onResume, which always follows
        // onCreate.
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the friend list each time the screen comes back to the front, so changes made on
        // pushed screens show up. The reload starts again from the first page.
        p = 1;
        callHttp();
    }

    /**
     * Posts the friend-list request for the current p with what = 1, the only case objectListener
     * handles. The result comes back through objectListener, not through this method.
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
                    // Only code 10000 is parsed. Any other code toasts the server's message and
                    // ends the refresh or load-more for the current page mode.
                    if(jsonObject.optInt("code")==10000){
                        GuoXiaoQuanMyFriendsBean bean=gson.fromJson(jsonObject.toString(),GuoXiaoQuanMyFriendsBean.class);
                        // A null list leaves mList1 as it was, but the empty check and adapter
                        // update below still run.
                        if(bean.getResult().getList()!=null){
                            // Page 1 swaps in the response's list object, so mList1 no longer
                            // refers to the list given to the adapter in initRecycler. Later pages
                            // append only non-empty results: pages of 10, 10 and then 0 items
                            // leave 20 entries, and the empty page just ends the load-more.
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
                        // For example, page 1 returning no friends sets the no-friends text on
                        // nodataTxt.
                        if (mList1.size() == 0) {
                            nodataTxt.setText("您还没有好友");
                        }
                        // Hands the current list to the adapter and redraws it after every parsed
                        // response, for the first and later pages alike.
                        adapter.addData(mList1);
                        adapter.notifyDataSetChanged();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                        if (p == 1) {
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }

                    }
                    break;
                default:
                    break;
            }



        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures toast and end the refresh/load-more. The list stays as it was.
            AppTools.toast(exception.getMessage());
            if (p == 1) {
                rcyview.completeRefresh();
            } else {
                rcyview.completeLoadMore();
            }
        }
    };

    /**
     * Wires the paged list: refresh resets p to 1, load-more advances it, and both turn isLoading
     * off before requesting. It also sets up the tap handler and the header row, then attaches the
     * adapter.
     */
    private void initRecycler() {

        adapter = new TanGuoFriendsAdapter(this, mList1);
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
        adapter.setOnItemClickListener(new TanGuoFriendsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int i) {


                Intent mintent=new Intent(ActivityGuoXiaoMyFriends.this, FriendDetailTuoXiaoQuanActivity.class);
                // The friend id goes out as a string extra, together with type 1.
                mintent.putExtra("friend_id",mList1.get(position).getItems().get(i).getFriend_id()+"");
                mintent.putExtra("type",1);
                startActivity(mintent);
            }
        });

        // Inflated without a parent and given to the adapter as a header, so it scrolls with the
        // friends. Its three rows are handled in onClick.
        View head_view1= LayoutInflater.from(this).inflate(R.layout.guoxiao_quan_friend_headview1,null);

        rl_phone_list = (RelativeLayout)head_view1. findViewById(R.id.rl_phone_list);
        rl_new_friend = (RelativeLayout) head_view1.findViewById(R.id.rl_new_friend);

        ll_my = (LinearLayout) head_view1. findViewById(R.id.ll_my);
        iv_head=(ImageView) head_view1. findViewById(R.id.iv_head);
        name=(TextView) head_view1. findViewById(R.id.name);

        // Loads the avatar as a circle, falls back to the default icon on error, and turns off
        // both memory and disk caches. The image is therefore loaded from its source each time
        // this screen is created.
        RequestOptions   requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.error(R.mipmap.default_user_icon);
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);


        // Reads the current user's avatar and name from SharedInfo. The chain needs the user info,
        // its result and its info to be present.
        String avater=SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_avatar();
        String mname=SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_name();

        Glide.with(this).load(avater).apply(requestOptions).into(iv_head);
        name.setText(mname);

        rl_phone_list.setOnClickListener(this);
        rl_new_friend.setOnClickListener(this);
        ll_my.setOnClickListener(this);

        adapter.addHeaderView(head_view1);

        rcyview.setAdapter(adapter);

    }


    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

    /**
     * Header-row views, found in initRecycler from head_view1 rather than bound by ButterKnife.
     */
    private RelativeLayout rl_phone_list;
    private TextView name;
    private ImageView iv_head;

    /**
     * Handles the three header rows. Each one pushes another screen, and onResume reloads the list
     * on return.
     */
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
