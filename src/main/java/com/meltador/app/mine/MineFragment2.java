/*
 * Drives a member "personal center" screen: it inflates the layout, binds its views with
 * ButterKnife, and fills a two-column grid of recommended products plus a header of member data.
 * The product list is requested once when the view is created (request code 1). Member info is
 * requested on every resume (request code 0), but only while a token is stored. One shared
 * listener routes each response by that code: a member response is stored in info and rendered by
 * initData, which also copies the name and avatar into the SharedInfo singleton and then pushes
 * them to the IM profile. A product response replaces the contents of mList, the list the adapter
 * displays, and the click handler opens screens keyed by view id, with some gated on info having
 * loaded.
 */
package com.meltador.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.ShopBean;
import com.meltador.app.bean.UserInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.ConsigeeAddressListAct;
import com.meltador.app.mine.activity.KeFuMessgaeListActivity;
import com.meltador.app.mine.activity.MyWalletActivity;
import com.meltador.app.mine.activity.LookHistoryActivity;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.mine.activity.MyPingTuanActivity;
import com.meltador.app.mine.activity.SetMaterialActivity;
import com.meltador.app.mine.activity.SettingActivity;
import com.meltador.app.mine.promote.PromoteManageActivity;
import com.meltador.app.mine.tuikuan.activity.TuiKuanTuiHuoActivity;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shoppingmall.activity.MsgActivity;
import com.meltador.app.store.activity.StoreMineActivity;
import com.meltador.app.shoppingmall.adapter.ShopAdapter;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.activity.ContinueDocuActivity;
import com.meltador.app.view.activity.IntegeralRecordAct;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.activity.MyOilCardListAct;
import com.meltador.app.view.activity.MyRewardAct;
import com.meltador.app.view.activity.QuestionAnwserAct;
import com.meltador.app.view.activity.RechargeOrderListActivity;
import com.meltador.app.view.activity.SignAct;
import com.meltador.app.view.activity.ViolationsInquiryActivity;
import com.meltador.app.view.activity.YiJianAct;
import com.meltador.app.view.activity.trainticket.TrainTicketSelectActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 个人中心
 */

public class MineFragment2 extends Fragment {


    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.head_icon_view)
    LinearLayout headIconView;
    @BindView(R.id.daifukuan_num)
    TextView daifukuanNum;
    @BindView(R.id.daifahuo_num)
    TextView daifahuoNum;
    @BindView(R.id.daishouhuo_num)
    TextView daishouhuoNum;
    @BindView(R.id.daipingjia_num)
    TextView daipingjiaNum;
    @BindView(R.id.tuikuan_num)
    TextView tuikuanNum;
    /**
     * Set in onCreateView. onDestroyView clears it, so the null check in onDestroy skips a second
     * unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.xiaoxi_btn)
    ImageView xiaoxiBtn;
    @BindView(R.id.vip_flg)
    ImageView vipFlg;
    View rootView;
    @BindView(R.id.parent_view)
    LinearLayout parentView;
    @BindView(R.id.wait_pay_view)
    LinearLayout waitPayView;
    @BindView(R.id.wait_fahuo)
    LinearLayout waitFahuo;
    @BindView(R.id.wait_shouhuo_view)
    LinearLayout waitShouhuoView;
    @BindView(R.id.wait_pingjia_view)
    LinearLayout waitPingjiaView;
    @BindView(R.id.tuikuan_view)
    LinearLayout tuikuanView;
    @BindView(R.id.my_address)
    LinearLayout myAddress;
    @BindView(R.id.my_wallet)
    LinearLayout myWallet;
    @BindView(R.id.open_vip_view)
    RelativeLayout openVipView;
    @BindView(R.id.look_over_all_order)
    TextView lookOverAllOrder;
    @BindView(R.id.kefu_view)
    LinearLayout kefuView;
    @BindView(R.id.integral_view)
    LinearLayout integralView;
    @BindView(R.id.zuji_view)
    LinearLayout zujiView;
    @BindView(R.id.youhuiquan)
    LinearLayout youhuiquan;
    @BindView(R.id.my_tuiguang)
    LinearLayout myTuiguang;
    @BindView(R.id.shangpinsc)
    LinearLayout shangpinsc;
    @BindView(R.id.dianpushoucang)
    LinearLayout dianpushoucang;
    @BindView(R.id.shezhi)
    LinearLayout shezhi;
    @BindView(R.id.tv_number1)
    TextView tv_number1;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.tv_number3)
    TextView tv_number3;
    @BindView(R.id.tv_number4)
    TextView tv_number4;
    @BindView(R.id.llview1)
    LinearLayout llview1;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Parsed member response. It stays null until the first code-0 response with code 10000
     * arrives, and the wallet, service-phone and points clicks check it before use.
     */
    private UserInfo info;

    private ShopBean bean;
    ShopAdapter adapter;
    /**
     * Starts at the int default of 0, so the first product request sends page 0. onRefresh resets
     * it to 1 and onLoadMore adds one.
     */
    private int page;
    /**
     * The same list instance is handed to ShopAdapter in initRecycler. Changing it in place and
     * then calling notifyDataSetChanged is how new products reach the grid.
     */
    List<ShopBean.ResultBean.HotProductsBean> mList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated before binding, because ButterKnife.bind looks up every @BindView
        // id inside rootView.
        rootView = inflater.inflate(R.layout.fragment_mine3, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The product request is queued before initRecycler creates the adapter. onSucceed calls
        // adapter.notifyDataSetChanged, so the adapter must exist by the time a product response
        // is delivered.
        callListHttp();
        initRecycler();
        return rootView;
    }

    @Override
    public void onResume() {
        // Member info is reloaded on every resume, so counts and profile changes made on other
        // screens show up when the user returns.
        super.onResume();
        callhttp();
    }

    private void callhttp() {
        // Without a token the user only sees a toast and no request is sent. Any info from an
        // earlier load stays in place, and on a first visit it stays null.
        if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/index",
                RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * Request code 1 tells the shared listener to treat the reply as a product page rather than
     * member info.
     */
    private void callListHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Index/getProductList",
                RequestMethod.POST);
        request.add("page", page);
        // A fixed page size of 20 is sent with every request.
        request.add("per_page", 20);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    /**
     * Reads member_info from the stored response and writes it into the header, the order badges
     * and the four counters. The caller has already checked that member_info is not null.
     */
    private void initData() {
        UserInfo.ResultBean.MemberInfoBean info = this.info.getResult().getMember_info();

        // An empty nickname falls back to the account name, and whichever value is shown is also
        // written into the SharedInfo user bean. setProfile later reads from that bean.
        if (StringUtil.isEmpty(info.getMember_nickname())) {
            accountUesrName.setText(info.getMember_name());
            //同步到单例中
            SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().setMember_name(info.getMember_name());
        } else {
            accountUesrName.setText(info.getMember_nickname());
            //同步到单例中
            SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().setMember_nickname(info.getMember_nickname());
        }

        //同步到单例中
        SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().setMember_avatar(info.getMember_avatar());

        // 同步IM资料（昵称、头像）
        setProfile();

        // A level of "1" hides the VIP badge, and any other level value shows it.
        if (info.getLevel().equals("1")) {
            vipFlg.setVisibility(View.GONE);
        } else {
            vipFlg.setVisibility(View.VISIBLE);
        }
        // The avatar is cropped to a circle, and the default icon is used if loading fails.
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        options.error(R.mipmap.default_user_icon1);
        // Both the memory cache and the disk cache are skipped, so the avatar URL is fetched again
        // on each load and a replaced image under the same URL still shows the new picture.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity())
                .load(info.getMember_avatar())
                .apply(options)
                .into(headIcon);

        // Shows the member id with an "ID:" prefix, for example "ID:1024".
        content.setText("ID:" + info.getMember_id());

        // Each order badge follows the same rule: a count above zero shows its number (3 shows
        // "3"), and zero or less sets INVISIBLE, which hides the badge but keeps its space in the
        // layout.
        if (info.getOrder_nopay_count()>0) {
            daifukuanNum.setVisibility(View.VISIBLE);
            daifukuanNum.setText(""+info.getOrder_nopay_count());
        }else {
            daifukuanNum.setVisibility(View.INVISIBLE);
        }
        if (info.getOrder_noship_count()>0) {
            daifahuoNum.setVisibility(View.VISIBLE);
            daifahuoNum.setText(""+info.getOrder_noship_count());
        }else {
            daifahuoNum.setVisibility(View.INVISIBLE);
        }

        if (info.getOrder_noreceipt_count()>0) {
            daishouhuoNum.setVisibility(View.VISIBLE);
            daishouhuoNum.setText(""+info.getOrder_noreceipt_count());
        } else {
            daishouhuoNum.setVisibility(View.INVISIBLE);
        }

        if (info.getOrder_noeval_count()>0) {
            daipingjiaNum.setVisibility(View.VISIBLE);
            daipingjiaNum.setText(""+info.getOrder_noeval_count());
        } else {
            daipingjiaNum.setVisibility(View.INVISIBLE);
        }

        if (info.getOrder_refund_count()>0) {
            tuikuanNum.setVisibility(View.VISIBLE);
            tuikuanNum.setText(""+info.getOrder_refund_count());
        } else {
            tuikuanNum.setVisibility(View.INVISIBLE);
        }

        // The counters are always written, so a zero shows as "0" rather than being hidden.
        tv_number1.setText(info.getCollect_total()+ "");
        tv_number2.setText(info.getFocus_total()+ "");
        tv_number3.setText(info.getFoot_total()+ "");
        tv_number4.setText(info.getMember_signin_days_series()+ "");

    }

    /**
     * The shared callback for both requests, told apart by the what value given to CallServer: 0
     * for member info and 1 for products.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject obj = response.get();
            // Every response body is logged here, whatever its request code.
            Log.e("个人信息", obj.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The result code 10000 marks success. For member info, 11001 opens the login
                    // screen, and any other code shows the server's message in a toast.
                    if (obj.optInt("code") == 10000) {
                        info = gson.fromJson(obj.toString(), UserInfo.class);
                        if (info.getResult().getMember_info() != null) {
                            // The service phone number is saved under "kefu_phone" in preferences
                            // before the header is drawn.
                            SPUtil.putAndApply(getActivity(), "kefu_phone", info.getResult().getMember_info().getSite_tel());
                            initData();
                        }
                    } else if (obj.optInt("code") == 11001) { // 需重新登录
                        ActivityUtils.push(getActivity(), Login2Act.class);
                    } else {
                        AppTools.toast(obj.optString("message"));
                    }
                    break;
                case 1:
                    // For product responses, only the result code 10000 updates the list, and
                    // every other code shows the server message in a toast.
                    if (obj.optInt("code") == 10000) {
                        bean = gson.fromJson(obj.toString(), ShopBean.class);
                        if (rcyview != null) {
                            // The list is cleared before the new page is added, so the grid always
                            // holds exactly the latest response. Loading page 2 replaces page 1
                            // rather than appending to it.
                            mList.clear();
                            mList.addAll(bean.getResult().getHot_products());
                            rcyview.completeRefresh();
                        }
                        // This runs even when rcyview is null, and in that case the adapter is
                        // told to redraw an unchanged list.
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(obj.optString("message"));
                    }
                    break;
            }
        }

        // Network failures for either request end in a toast with the exception message. Neither
        // the view nor the stored data changes.
        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            AppTools.toast(e.getMessage());
        }

    };

    /**
     * Builds the two-column product grid over mList, in a mode that is set on the adapter through
     * setMineTuijian(true).
     */
    private void initRecycler() {
        adapter = new ShopAdapter(getActivity(), mList);
        adapter.setMineTuijian(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both switched off. The listener below is still
        // registered and would drive paging if either were enabled.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at 1 and requests that page again.
                page = 1;
                callListHttp();
            }
            @Override
            public void onLoadMore() {
                // Load-more advances the page, for example from 1 to 2, and requests it. Because
                // of the clear in onSucceed, that page replaces the grid contents.
                page++;
                callListHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * One handler serves every id listed here, and the switch below routes by the clicked view's
     * id. An id that has no case does nothing.
     */
    @OnClick({R.id.dianpushoucang, R.id.head_icon_view, R.id.wait_fahuo,
            R.id.wait_shouhuo_view, R.id.wait_pingjia_view, R.id.tuikuan_view,
            R.id.my_address, R.id.my_wallet, R.id.look_over_all_order,
            R.id.kefu_view, R.id.integral_view, R.id.zuji_view,
            R.id.youhuiquan, R.id.my_tuiguang, R.id.shangpinsc, R.id.sign_btn,
            R.id.home_msg_btn, R.id.xiaoxi_btn, R.id.wait_pay_view,
            R.id.to_hongbao, R.id.my_fangui, R.id.my_pingtuan, R.id.shezhi,
            R.id.my_oil_card, R.id.my_recharge_order, R.id.weizhang_view, R.id.train_ticket_view,
            R.id.gendan_view, R.id.my_store_view, R.id.help_view, R.id.kefu_msg_view,
            2131298106})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dianpushoucang:
                // Both collection screens use the same activity. A "type" extra of 1 opens the
                // store collection, and the goods-collection case below passes 0.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                ActivityUtils.push(getActivity(), MyCollectionActivity.class, intent);
                break;
            case R.id.head_icon_view: // 编辑资料
                ActivityUtils.push(getActivity(), SetMaterialActivity.class);
                break;
            case R.id.wait_fahuo: // 待发货
                // Order list entries all open MyOrderAct with an "intentType" string. The
                // all-orders entry passes an empty string.
                Intent intent2 = new Intent();
                intent2.putExtra("intentType", "state_pay");
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent2);
                break;
            case R.id.wait_shouhuo_view: // 待收货
                Intent intent3 = new Intent();
                intent3.putExtra("intentType", "state_send");
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent3);
                break;
            case R.id.wait_pingjia_view: // 待评价
                Intent intent4 = new Intent();
                intent4.putExtra("intentType", "state_noeval");
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent4);
                break;
            case R.id.tuikuan_view: // 退款
                Intent intent5 = new Intent();
                intent5.putExtra("intentType", "");
                ActivityUtils.push(getActivity(), TuiKuanTuiHuoActivity.class, intent5);
                break;
            case R.id.my_address: // 收货地址
                ActivityUtils.push(getActivity(), ConsigeeAddressListAct.class);
                break;
            case R.id.my_fangui:
                ActivityUtils.push(getActivity(), YiJianAct.class);
                break;
            case R.id.my_wallet: // 钱包
                // The wallet opens only after member info has loaded, and until then the tap is
                // ignored.
                if (info != null) {
                    ActivityUtils.push(getActivity(), MyWalletActivity.class);
                }
                break;

            case R.id.look_over_all_order: // 全部订单
                Intent intent6 = new Intent();
                intent6.putExtra("intentType", "");
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent6);
                break;
            case R.id.kefu_view: // 客服电话
                // The phone number comes from the loaded member info, so the tap does nothing
                // until a member response carrying member info arrives.
                if (info != null && info.getResult().getMember_info() != null) {
                    AppTools.callTel(getActivity(), info.getResult().getMember_info().getSite_tel());
                }
                break;
            case R.id.integral_view: // 积分
                // The current point balance comes from the loaded member info and is sent as a
                // string in "c_jifen". Without member info the tap is ignored.
                if (info != null && info.getResult().getMember_info() != null) {
                    Intent intent7 = new Intent();
                    intent7.putExtra("c_jifen", "" + info.getResult().getMember_info().getMember_points());
                    ActivityUtils.push(getActivity(), IntegeralRecordAct.class, intent7);
                }
                break;
            case R.id.zuji_view: // 浏览足迹
                ActivityUtils.push(getActivity(), LookHistoryActivity.class);
                break;
            case R.id.youhuiquan: // 优惠券
                ActivityUtils.push(getActivity(), MyRewardAct.class);
                break;
            case R.id.to_hongbao: // 优惠券
                ActivityUtils.push(getActivity(), MyRewardAct.class);
                break;
            case R.id.my_tuiguang:
                //我的推广, 推广管理
                ActivityUtils.push(getActivity(), PromoteManageActivity.class);
                break;
            case R.id.shangpinsc: // 商品收藏
                Intent intentshoucang = new Intent();
                // A "type" of 0 opens the goods collection, which shares its activity with the
                // store collection above.
                intentshoucang.putExtra("type", 0);
                ActivityUtils.push(getActivity(), MyCollectionActivity.class, intentshoucang);
                break;
            case R.id.sign_btn: // 签到中心
                ActivityUtils.push(getActivity(), SignAct.class);
                break;
            case R.id.home_msg_btn: // 消息
                ActivityUtils.push(getActivity(), MsgActivity.class);
                break;
            // This button opens the same settings screen as the shezhi entry.
            case R.id.xiaoxi_btn:
                ActivityUtils.push(getActivity(), SettingActivity.class);
                break;
            case R.id.shezhi: // 设置
                ActivityUtils.push(getActivity(), SettingActivity.class);
                break;
            case R.id.wait_pay_view: // 待付款
                Intent intent8 = new Intent();
                intent8.putExtra("intentType", "state_new");
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent8);
                break;

            case R.id.my_pingtuan: // 我的拼团
                // The group-buy list is opened with an "intentType" of "1".
                Intent intent9 = new Intent();
                intent9.putExtra("intentType", "1");
                ActivityUtils.push(getActivity(), MyPingTuanActivity.class, intent9);
                break;
            case R.id.my_oil_card: // 油卡
                ActivityUtils.push(getActivity(), MyOilCardListAct.class);
                break;
            case R.id.my_recharge_order: // 充值订单
                ActivityUtils.push(getActivity(), RechargeOrderListActivity.class);
                break;
            case R.id.weizhang_view: // 违章查询
                ActivityUtils.push(getActivity(), ViolationsInquiryActivity.class);
                break;
            case R.id.train_ticket_view: // 火车票
                ActivityUtils.push(getActivity(), TrainTicketSelectActivity.class);
                break;
            case R.id.gendan_view: // 跟单
                ActivityUtils.push(getActivity(), ContinueDocuActivity.class);
                break;
            case R.id.my_store_view: // 我的店铺
                ActivityUtils.push(getActivity(), StoreMineActivity.class);
                break;
            case R.id.help_view: // 帮助中心
                ActivityUtils.push(getActivity(), QuestionAnwserAct.class);
                break;
            case R.id.kefu_msg_view: // 客服消息
                ActivityUtils.push(getActivity(), KeFuMessgaeListActivity.class);
                break;
        }
    }
    /**
     * After unbinding, the bound views can no longer be used by this fragment. Setting unbinder to
     * null makes the later onDestroy skip its own unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
    /** 设置IM资料（昵称、性别、头像） */
    public void setProfile() {
        // Builds the IM profile from the SharedInfo user bean, not from info. initData writes the
        // displayed name and the avatar into that bean before calling here.
        HashMap<String, Object> profileMap = new HashMap<>();
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

        }
        // When the nickname was empty, initData stores only the account name, so this reads
        // whatever nickname the bean already held.
        profileMap.put("Tag_Profile_IM_Nick", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_nickname());
        // The gender field is always sent as 0.
        profileMap.put("Tag_Profile_IM_Gender", 0);
        profileMap.put("Tag_Profile_IM_Image", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_avatar());

        // Sends the profile map to the IM SDK. Both outcomes are only logged, and a failure does
        // not change the screen.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("Constants.IMTAG", "modifySelfProfile failed: " + i + " desc" + s);
            }
            @Override
            public void onSuccess() {
                Log.e("Constants.IMTAG", "modifySelfProfile success");
            }
        });
    }
}
