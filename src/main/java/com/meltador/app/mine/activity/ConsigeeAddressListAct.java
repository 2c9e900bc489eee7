/*
 * Lists the user's saved delivery addresses in a pull-to-refresh list and lets the user add, edit,
 * delete, or flip the default flag on each one. When the screen is opened with the is_order extra,
 * tapping a row returns that address to the caller instead. Every network call goes through
 * CallServer with the one shared objectListener, and the request tag picks the branch. Tag 0 loads
 * the list, tag 1 is the default-flag edit and tag 2 is the delete, and both 1 and 2 reload the
 * list on success. The list field feeds the adapter, and the positions passed to setDefault, edit
 * and delete index into it.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ConsigeeAddressListInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.library.PullToRefreshBase;
import com.meltador.app.utils.library.PullToRefreshListView;
import com.meltador.app.view.adapter.ConsigeeAddressAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConsigeeAddressListAct extends BaseActivity implements ConsigeeAddressAdapter.SetDefaultInte, ConsigeeAddressAdapter.EditInte, ConsigeeAddressAdapter.DeleteInte {


    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    /**
     * When true, a row tap sends that address back through setResult and closes the screen; when
     * false, a row tap does nothing.
     */
    private boolean is_order = false;
    private ConsigeeAddressAdapter adapter;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    /**
     * Holds the last parsed list response; each successful tag-0 response replaces it.
     */
    private ConsigeeAddressListInfo info = new ConsigeeAddressListInfo();
    /**
     * These entries are what the adapter shows. They are replaced when page is 1 and appended to
     * otherwise, and every position-based action reads from them.
     */
    List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list = new ArrayList<>();
    /**
     * Page of the list being loaded; pull gestures and successful edits and deletes set it back to
     * 1.
     */
    int page = 1;
    /**
     * Passed to CallServer as the last argument of the list request. It starts true for the first
     * load, and pull gestures set it to false.
     */
    boolean isLoading = true;
    /**
     * Request code used by edit. onActivityResult reloads only when this code comes back with
     * result 101.
     */
    public static final int ADDRESS_CODE = 100;
    private int callhttp_flag;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consigee_address_list);
        unbinder = ButterKnife.bind(this);
        titleName.setText("收货地址管理");
        // finishBtn is made visible here and acts as the add button, whose listener is wired in
        // initEvent.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("添加");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is read again on every resume, and a missing extra counts as false.
        is_order = getIntent().getBooleanExtra("is_order", false);
        // Each resume reloads the list with the current page, then builds a new adapter and
        // attaches the listeners again.
        callHttp();
        initData();
        initEvent();
    }


    private void initData() {
        adapter = new ConsigeeAddressAdapter(this);
        plListview.setAdapter(adapter);
        // BOTH enables pulling down and pulling up. Both handlers below set isLoading to false,
        // reset page to 1 and reload.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading = false;
                page = 1;
                callHttp();
            }
        });
    }

    /**
     * Tag of the list request. callHttp always sets it to 0, which is the branch onSucceed uses to
     * parse the list; setDefault and delete pass the literal tags 1 and 2 instead.
     */
    int what;

    private void callHttp() {
        what = 0;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/address_list", RequestMethod.POST);
        // objectListener receives the response under tag 0, and isLoading is passed as the final
        // flag.
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("收货地址列表", jsonObject.toString());
            // A code of 10000 means success and moves on to the tag switch. Any other code shows
            // the server's message and stops the pull indicator.
            switch (jsonObject.optInt("code")) {
                case 10000:
                    Gson gson = new Gson();
                    switch (what) {
                        case 0:
                            // Gson maps the whole response onto ConsigeeAddressListInfo, and the
                            // address array is read from its result.
                            info = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);
                            // Page 1 replaces the list, and a later page appends only a non-empty
                            // result. For example, page 1 with 3 addresses gives a list of size 3,
                            // and a later page with 2 more makes it 5.
                            if (page == 1) {
                                list.clear();
                                list.addAll(info.getResult().getAddress_list());
                            } else {
                                if (info.getResult().getAddress_list().size() > 0)
                                    list.addAll(info.getResult().getAddress_list());
                            }
                            // The empty view is attached only when no entry was loaded, so
                            // llNoData shows in place of the rows.
                            if (list.size() == 0) {
                                plListview.setEmptyView(llNoData);
                            }
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                            // Stops the pull indicator. The server error and failure paths stop
                            // it as well.
                            plListview.onRefreshComplete();
                            break;
                        // The default-flag edit succeeded, so the list reloads from page 1 to show
                        // the new flag.
                        case 1:
                            page = 1;
                            callHttp();
                            break;
                        // The delete succeeded: a toast is shown, then the list reloads from page
                        // 1 so the removed row disappears.
                        case 2:
                            callhttp_flag = 2;
                            AppTools.toast("删除成功");
                            page = 1;
                            callHttp();
                            break;

                    }
                    break;
                default:
                    AppTools.toast(jsonObject.optString("message"));
                    plListview.onRefreshComplete();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a network failure the exception's message is shown, and the pull indicator is
            // stopped so the list does not stay in its refreshing state.
            AppTools.toast(exception.getMessage());
            plListview.onRefreshComplete();
        }
    };

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ConsigeeAddressListAct.this);
            }
        });
        adapter.setSetDefaultInte(this);
        adapter.setEditInte(this);
        adapter.setDeleteInte(this);
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (is_order) {
                    Intent intent = new Intent();
                    // Each extra is read from list index position - 1, so a tap at position 1
                    // returns list element 0. county_name and county_address both carry the area
                    // info.
                    intent.putExtra("county_name", list.get(position - 1).getArea_info());
                    intent.putExtra("county_address", list.get(position - 1).getArea_info());
                    intent.putExtra("county_address_detail", list.get(position - 1).getAddress_detail());
                    intent.putExtra("user_name", list.get(position - 1).getAddress_realname());
                    intent.putExtra("user_phone", list.get(position - 1).getAddress_mob_phone());
                    // Concatenating with an empty string sends the address id as a String extra.
                    intent.putExtra("address_id", ""+list.get(position-1).getAddress_id());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // add_addr_flag 1 opens AddAddressAct to add a new address. Nothing is waited for,
                // and the next onResume reloads the list.
                intent.putExtra("add_addr_flag", 1);
                ActivityUtils.push(ConsigeeAddressListAct.this, AddAddressAct.class, intent);
            }
        });
    }

    @Override
    public void setDefault(int p, ImageView iconYes) {
        callSetDefault(p);
    }

    //设置默认收货地址
    private void callSetDefault(int p) {
        // Sends every field of the entry back with the default flag flipped, so "1" becomes "0"
        // and any other value becomes "1". Null optional fields go as empty strings, and missing
        // coordinates go as "0.0".
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/address_edit", RequestMethod.POST);
        request.add("address_id", list.get(p).getAddress_id());
        request.add("address_realname", list.get(p).getAddress_realname());
        request.add("city_id", list.get(p).getCity_id());
        request.add("area_id", list.get(p).getArea_id());
        request.add("area_info", list.get(p).getArea_info());
        request.add("address_detail", list.get(p).getAddress_detail() != null ? list.get(p).getAddress_detail() : "");
        request.add("address_tel_phone", list.get(p).getAddress_tel_phone() != null ? list.get(p).getAddress_tel_phone() : "");
        request.add("address_mob_phone", list.get(p).getAddress_mob_phone());
        request.add("address_is_default", list.get(p).getAddress_is_default().equals("1") ? "0" : "1");
        request.add("address_longitude", list.get(p).getAddress_longitude() != null ? list.get(p).getAddress_longitude() : "0.0");
        request.add("address_latitude", list.get(p).getAddress_latitude() != null ? list.get(p).getAddress_latitude() : "0.0");
        // Tag 1 routes the response to the reload branch in onSucceed.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);

    }

    @Override
    public void edit(int p) {
        Intent intent = new Intent(this, AddAddressAct.class);
        // The entry object itself is passed as an extra, together with the edit flag. The outcome
        // comes back to onActivityResult under ADDRESS_CODE.
        intent.putExtra("addressInfo", list.get(p));
        intent.putExtra("address_edit_flag", 1);
        startActivityForResult(intent, ADDRESS_CODE);
    }

    @Override
    public void delete(int p) {
        // Sends the entry's full field set with address_is_default fixed to "1", using the same
        // null fallbacks as callSetDefault. Tag 2 triggers the delete toast and a reload.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/address_del", RequestMethod.POST);
        request.add("address_id", list.get(p).getAddress_id());
        request.add("address_realname", list.get(p).getAddress_realname());
        request.add("city_id", list.get(p).getCity_id());
        request.add("area_id", list.get(p).getArea_id());
        request.add("area_info", list.get(p).getArea_info());
        request.add("address_detail", list.get(p).getAddress_detail() != null ? list.get(p).getAddress_detail() : "");
        request.add("address_tel_phone", list.get(p).getAddress_tel_phone() != null ? list.get(p).getAddress_tel_phone() : "");
        request.add("address_mob_phone", list.get(p).getAddress_mob_phone());
        request.add("address_is_default", "1");
        request.add("address_longitude", list.get(p).getAddress_longitude() != null ? list.get(p).getAddress_longitude() : "0.0");
        request.add("address_latitude", list.get(p).getAddress_latitude() != null ? list.get(p).getAddress_latitude() : "0.0");
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDRESS_CODE:
                // Only result 101 reloads the list. Any other result code leaves the current list
                // as it is.
                if (resultCode == 101) {
                    callHttp();
                    return;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate, after which the bound fields are null.
        unbinder.unbind();
    }
}
