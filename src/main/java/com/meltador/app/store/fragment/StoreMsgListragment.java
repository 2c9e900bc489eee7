/*
 * Shows a list in a refreshable SuperRecyclerView and holds a request for a paged order list.
 * getInstance stores a type string in the arguments, and onCreateView reads it back and passes it
 * to the adapter built in initRecycler. The adapter shares mList with this fragment, so changes to
 * mList show up through notifyDataSetChanged. Replies arrive in objectListener, where what selects
 * the branch: 0 updates the list views, and 1 resets to page 1 and sends the list request again.
 */
package com.meltador.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.MyOrderBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.store.adapter.StoreMsgListAdapter;
import com.meltador.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreMsgListragment extends Fragment {
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    private List<String> mList;
    private StoreMsgListAdapter adapter;
    private String type;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    /**
     * Page number sent as p. Branch 1 resets it to 1 before requesting again.
     */
    private int p=1;
    /**
     * Passed as the last argument to CallServer with every request; nothing in this fragment
     * changes it.
     */
    boolean isLoading =true;
    /**
     * Factory that stores title under "type" in the arguments, so the value is restored with the
     * fragment and read back in onCreateView.
     */
    public static StoreMsgListragment getInstance(String title){
        StoreMsgListragment msgListragment=new StoreMsgListragment();
        Bundle bundle=new Bundle();
        bundle.putString("type",title);
        msgListragment.setArguments(bundle);
        return msgListragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_msg_listragment, container, false);
        unbinder= ButterKnife.bind(this,view);
        if(getArguments()!=null){
            type=getArguments().getString("type");
        }
        initRecycler();
        return view;
    }
    private void callHttp() {
        // No request is sent when no user info is stored, since the token is read from the same
        // shared state.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.GET);
            jsonRequest.add("token", SharedInfo.getInstance().gettToken());
            jsonRequest.add("p", p);
            // Request id 0 sends the reply to the case 0 branch of objectListener.
            CallServer.getRequestInstance().add(getActivity(), 0, jsonRequest, objectListener, true, isLoading);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            Log.e("店铺收藏", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success. Any other code shows the server's message
                    // as a toast and leaves the views unchanged.
                    if (jsonObject.optInt("code") == 200) {

                        MyOrderBean myOrderBean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);

                        // Visibility follows mList, not the parsed response: the list shows when
                        // mList has entries, and the empty-state layout shows otherwise.
                        if (mList.size()==0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // Resetting p to 1 before callHttp makes the follow-up request fetch the
                        // first page again.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message, or the exception's toString when the message is null,
            // so the toast always has text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
    private void initRecycler() {

        // mList starts with five empty strings, so the adapter shows five rows before any reply.
        mList = new ArrayList<>();
        for (int i=0;i<5;i++){
            mList.add("");
        }
        adapter=new StoreMsgListAdapter(getActivity(),mList,type);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Pull-to-refresh only ends the refresh animation and sends no request. Load-more is
        // disabled, so onLoadMore stays empty.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener(){

            @Override
            public void onRefresh() {
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife bindings so the fragment keeps no references to views after
        // its view is destroyed.
        unbinder.unbind();
    }
}
