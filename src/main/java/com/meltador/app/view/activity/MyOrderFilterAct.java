/*
 * Shows the order filter screen. On creation it posts the user's token to the order-condition
 * endpoint and turns a successful reply into two tag lists, members and dates, and the user picks
 * one tag from each. A pick updates member_id or date_type, both of which start at "0". The
 * confirm button opens MyOrderAct carrying both values as extras, while the back button only
 * leaves the screen. The two lists are filled only by the network callback, and the adapters and
 * tag listeners read them by position, so they must stay in step with what the flow layouts show.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.OrderFilterBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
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
 * 我的订单筛选
 */
public class MyOrderFilterAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.expert_flow)
    TagFlowLayout expertFlow;
    @BindView(R.id.time_flow)
    TagFlowLayout timeFlow;

    /**
     * Backing data for the member tags. It is cleared and refilled on each successful reply and
     * read by position in both the adapter and the tag click listener.
     */
    List<OrderFilterBean.DataBean.MemberBean> memberBeanList=new ArrayList<>();
    List<OrderFilterBean.DataBean.DateBean> dateList=new ArrayList<>();

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    /**
     * Ids handed to MyOrderAct. "0" is what gets sent for a group in which the user confirms
     * without tapping any tag.
     */
    private String member_id="0";
    private String date_type="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_filter);
        // Binding must follow setContentView, because the binder searches the window's decor view
        // for each id.
        ButterKnife.bind(this);
        titleName.setText("订单筛选");
        callhttp();
    }
    private void callhttp() {
        // Request id 0 routes the reply to case 0 in objectListener. The token comes from the
        // shared session store.
        Request<JSONObject> request= NoHttp.createJsonObjectRequest("https://shop.example/api/user/order_cond", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(MyOrderFilterAct.this,0,request,objectListener,true,true);
    }
    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Gson gson=new Gson();
            Log.e("订单筛选",jsonObject.toString());
            switch (what){
                case 0:
                    // A code of 1 marks success. Any other code shows the server's str message and
                    // leaves the current tags unchanged.
                    if (jsonObject.optInt("code")==1){
                        OrderFilterBean bean = gson.fromJson(jsonObject.toString(), OrderFilterBean.class);
                        // Clearing both lists before adding keeps a repeated reply from
                        // duplicating tags.
                        memberBeanList.clear();
                        dateList.clear();
                        memberBeanList.addAll(bean.getData().getMember());
                        dateList.addAll(bean.getData().getDate());
                        // Adapters are built only after both lists are filled, since each
                        // TagAdapter receives its list at construction.
                        initTagView();
                    }else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                // For request id 1, only a non-success code is acted on, by showing its message.
                case 1:
                    if (jsonObject.optInt("code")!=1){
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure shows one generic toast, whatever the request id or response
            // code.
            AppTools.toast("网络异常");
        }
    };
    /**
     * 筛选列表
     */
    private void initTagView() {
        // Both flows share one inflater and the same item layout. Each tag is a TextView inflated
        // without attaching to a parent, because the flow layout adds it itself.
        LayoutInflater mInflater = LayoutInflater.from(MyOrderFilterAct.this);
        //专家
        TagAdapter<OrderFilterBean.DataBean.MemberBean> tagMemerAdapter = new TagAdapter<OrderFilterBean.DataBean.MemberBean>(memberBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, OrderFilterBean.DataBean.MemberBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item,
                        expertFlow, false);
                // The label is read from the list at the given position rather than from the
                // passed item s. The size check covers the empty list.
                if (memberBeanList.size()>0){
                    tv.setText(memberBeanList.get(position).getUsername());
                }

                return tv;
            }
        };
        expertFlow.setAdapter(tagMemerAdapter);
        //时间
        TagAdapter<OrderFilterBean.DataBean.DateBean> tagDateAdapter = new TagAdapter<OrderFilterBean.DataBean.DateBean>(dateList) {
            @Override
            public View getView(FlowLayout parent, int position, OrderFilterBean.DataBean.DateBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item,
                        timeFlow, false);
                if (dateList.size()>0){
                    tv.setText(dateList.get(position).getName());
                }
                return tv;
            }
        };
        timeFlow.setAdapter(tagDateAdapter);

        expertFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the tapped member's id as a string; for example, id 7 becomes "7".
                // Tapping the same tag again writes the same id, so the value never goes back to
                // "0".
                member_id=""+memberBeanList.get(position).getId();
                return true;
            }
        });

        timeFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same rule for dates: the tapped date entry's id replaces date_type as a string.
                date_type=""+dateList.get(position).getId();
                return true;
            }
        });
    }

    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Back pops this screen without passing the chosen ids on.
                ActivityUtils.pop(MyOrderFilterAct.this);
                break;
            case R.id.confirm_btn:
                // Confirm starts MyOrderAct with both ids as string extras under member_id and
                // date_type, instead of returning a result to a caller.
                Intent intent=new Intent();
                intent.putExtra("member_id",member_id);
                intent.putExtra("date_type",date_type);
                ActivityUtils.push(MyOrderFilterAct.this, MyOrderAct.class,intent);
                break;
        }
    }
}
