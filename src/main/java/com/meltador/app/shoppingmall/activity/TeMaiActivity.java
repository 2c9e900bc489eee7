/*
 * Shows the detail page for one product and drives every purchase path that starts from it.
 * onCreate reads the goods id and bargain id from the Intent and fires several requests: browse
 * record, cart count, product detail, voucher list and address list. All responses go to the
 * single objectListener, which dispatches on the request's `what` code. The detail response is
 * parsed into `info`, and setPInfo then fills the views, choosing the bargain layout or the normal
 * one and showing group-buy buttons when the product has a group type. Page buttons set the shared
 * flags addCart and actType, then open the buy popup, whose confirm path ends in onAddShop.
 * Choosing specs in that popup can swap `id` to another goods id and reload the page.
 */
package com.meltador.app.shoppingmall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ConsigeeAddressListInfo;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.meltador.app.bean.MyRewardBean;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.AddAddressAct;
import com.meltador.app.mine.activity.LookHistoryActivity;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.mine.adapter.GuoXiaoQuanChildAdapter1;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.MyApplication;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.store.MyStroeActivity;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.PopWindowUtils;
import com.meltador.app.utils.SPUtil;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.utils.UMShareUtils;
import com.meltador.app.utils.library.PullToRefreshBase;
import com.meltador.app.utils.library.PullToRefreshListView;
import com.meltador.app.utils.timer_util.MikyouCountDownTimer;
import com.meltador.app.utils.timer_util.TimerUtils;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.activity.SearchAct;
import com.meltador.app.view.activity.SelectCouponAct;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriends1;
import com.meltador.app.view.activity.zhibou.ActivityLookVideoZhiBo;
import com.meltador.app.view.adapter.ConsigeeAddressAdapter1;
import com.meltador.app.view.adapter.ShopDetailSpecAdapter;
import com.meltador.app.view.customview.FlyBanner;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.meltador.app.view.customview.PopWindowUtil1;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class TeMaiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_zhibouzhong)
    ImageView iv_zhibouzhong;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.product_lable)
    TextView productLable;
    @BindView(R.id.huodong_view)
    RelativeLayout huodongView;
    @BindView(R.id.hd_type_txt)
    TextView hd_type_txt;
    @BindView(R.id.integral_flybanner)
    FlyBanner integralFlybanner;
    @BindView(R.id.llkanjia)
    LinearLayout llkanjia;
    @BindView(R.id.nomal_view)
    LinearLayout nomalView;
    @BindView(R.id.act_view)
    LinearLayout actView;
    @BindView(R.id.buy_now2)
    TextView buyNow2;
    @BindView(R.id.botoom_nomal_view)
    LinearLayout botoomNomalView;
    @BindView(R.id.bottom_bargain_view)
    LinearLayout bottomBargainView;
    @BindView(R.id.posage_money)
    TextView posage_money;
    @BindView(R.id.select_address_view)
    LinearLayout select_address_view;
    @BindView(R.id.limit_txt)
    TextView limitTxt;
    @BindView(R.id.product_content)
    TextView productContent;
    @BindView(R.id.product_price2)
    TextView productPrice2;
    @BindView(R.id.market_price2)
    TextView marketPrice2;
    @BindView(R.id.spec_spec_txt)
    TextView spec_select_txt;
    @BindView(R.id.comment_time_and_spec)
    TextView commentTimeAndSpec;
    @BindView(R.id.product_more_img)
    TextView product_more_img;
    @BindView(R.id.fanye1)
    TextView fanye1;
    /**
     * Not bound by ButterKnife, because the view lives in the buy popup layout; it is looked up
     * each time showBuyPop builds the popup content.
     */
    private TextView select_spec_txt;
    @BindView(R.id.continue_bargain_btn)
    TextView continueBargainBtn;
    @BindView(R.id.spec_info)
    TextView spec_info;
    @BindView(R.id.select_spec_view)
    LinearLayout selectSpecView;
    @BindView(R.id.product_commit_star_view)
    LinearLayout productCommitStarView;
    @BindView(R.id.shop_cart_count)
    TextView shopCartCount;
    @BindView(R.id.add_shopcart_btn)
    TextView addShopcartBtn;
    @BindView(R.id.pintuan_btn)
    TextView pintuan_btn;
    @BindView(R.id.cantuan_btn)
    TextView cantuan_btn;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.kefu_btn)
    TextView kefuBtn;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.exchange_btn)
    TextView exchangeBtn;
    @BindView(R.id.dianpu_buttom)
    TextView dianpu_buttom;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.sell_count)
    TextView sellCount;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.shipping_txt)
    TextView shipping_txt;
    @BindView(R.id.market_price)
    TextView marketPrice;
    @BindView(R.id.voucher_txt)
    TextView voucher_txt;
    @BindView(R.id.haoping_txt)
    TextView haopingTxt;
    @BindView(R.id.more_brand_view)
    RelativeLayout moreBrandView;

    @BindView(R.id.brand_img)
    ImageView brandImg;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.brand_count)
    TextView brandCount;
    @BindView(R.id.business_reply_txt)
    TextView businessReplyTxt;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.comment_num_txt)
    TextView commentNumTxt;
    @BindView(R.id.comment_view)
    LinearLayout comment_view;
    @BindView(R.id.comment_num_view)
    LinearLayout commentNumView;
    @BindView(R.id.no_comment_txt)
    TextView noCommentTxt;
    @BindView(R.id.comment_img_recyclerview)
    RecyclerView comment_img_recyclerview;
    @BindView(R.id.commit_product_img_view)
    LinearLayout commitProductImgView;
    @BindView(R.id.pintuan_view)
    LinearLayout pintuan_view;
    @BindView(R.id.rl_bot)
    RelativeLayout rl_bot;
    @BindView(R.id.peic_intro_view)
    LinearLayout peic_intro_view;
    @BindView(R.id.peic_intro_txt)
    TextView peic_intro_txt;
    @BindView(R.id.imgWebview)
    WebView imgWebview;

    @BindView(R.id.get_voucher_view)
    LinearLayout get_voucher_view;

    @BindView(R.id.huodong_txt)
    TextView huodong_txt;
    @BindView(R.id.huodong_txt1)
    TextView huodong_txt1;
    @BindView(R.id.huodong_txt2)
    TextView huodong_txt2;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.ll_xiagnqing)
    LinearLayout ll_xiagnqing;

    /**
     * Assigned only inside the address popup's content callback, so selectAdressAdapter can use it
     * only after showSelectAdressPop has built that content.
     */
    PullToRefreshListView plListview;

    boolean dataUpdate;
    boolean firstOpen;

    private TagFlowLayout taglayout;

    private ShopDetailSpecAdapter specAdapter;
    private EditText input_num_edit;

    private PopWindowUtil1 pop;
    private PopWindowUtils pop1;
    /**
     * Chooses the branch in onAddShop when addCart is 0: 1 runs the bargain flow, 2 opens a new
     * group order, 3 opens the join-group screen, and any other value (0 by default) goes straight
     * to order confirmation. Only some buttons assign it; the exchange and spec-row buttons leave
     * the value from the previous tap in place.
     */
    int actType;

    private RecyclerView pop_recycler1;
    private Unbinder bind;
    private GuoXiaoQuanChildAdapter1 adapter;


    private GuoXiaoQuanMyFriendsBean mGuoXiaoQuanMyFriendsBean;

    /**
     * The order matters: ButterKnife must bind before any view field is touched, and `id` /
     * `bargain_id` must be read before the request methods that send them. The requests are
     * asynchronous, so the views are filled later in objectListener, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_product_detail1);
        // On API 23 and above the two-argument form of the status bar helper is used; older
        // versions use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(this, true);
        }else {
            StatusBarCompat.translucentStatusBar(this);
        }
        bind = ButterKnife.bind(this);
        Intent intent = getIntent();
        // This is only the starting goods id; the spec selection callback in initSpecAdapter can
        // replace it with the id of a sibling spec.
        id = intent.getStringExtra("id");
        bargain_id = intent.getStringExtra("bargain_id");

        // Sent only when a token is stored; the response (what 6) is received but causes no UI
        // change.
        callBroseRecord();

        callCartCountHttp();
        callHttp();

        initEvent();

        callHttpYouHuiJuan();

        // Makes the banner and the block under it square: both heights are set to the display
        // width, so a 1080 px wide screen gives 1080 px tall views.
        WindowManager wm1 = getWindowManager();
        int width1 = wm1.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) integralFlybanner.getLayoutParams();
        linearParams.height = width1;
        integralFlybanner.setLayoutParams(linearParams);
        LinearLayout.LayoutParams rl_bot_linearParams = (LinearLayout.LayoutParams) rl_bot.getLayoutParams();
        rl_bot_linearParams.height = width1;
        rl_bot.setLayoutParams(rl_bot_linearParams);


        // Moves the page counter shown over the banner 25 px in from each edge; setMargins takes
        // raw pixels, so the gap varies with screen density.
        RelativeLayout.LayoutParams fanye_LayoutParams = (RelativeLayout.LayoutParams) fanye1.getLayoutParams();
        fanye_LayoutParams.setMargins(25,25,25,25);
        fanye1.setLayoutParams(fanye_LayoutParams);

        // The adapter has to exist before the address request goes out, because the what-8
        // response hands its list to adapter1 only when the adapter is non-null.
        if(adapter1==null) {
            adapter1 = new ConsigeeAddressAdapter1(this);
        }
        callHttpSelectAdress();
    }

    /**
     * Product detail request (what 0). Sends the current `id`, the bargain id from the Intent
     * (null if the extra was absent) and the login token. It runs again after a spec change and
     * after a successful favorite, so setPInfo has to cope with being run more than once.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_detail_app", RequestMethod.POST);
        request.add("goods_id", id);
        request.add("bargain_id", bargain_id);
        request.add("key", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    /**
     * Voucher list request (what 7): first page, 15 per page, voucher_state 1. Case 7 of the
     * listener shows at most the first three results.
     */
    private void callHttpYouHuiJuan() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membervoucher/voucher_list", RequestMethod.POST);
        request.add("page", 1);
        request.add("per_page", 15);
        request.add("voucher_state",1);
        CallServer.getRequestInstance().add(this, 7, request, objectListener, true, false);
    }

    /**
     * Cart badge request (what 5) with no parameters; it runs again after a successful add-to-cart
     * so the badge count stays current.
     */
    private void callCartCountHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membercart/cart_count", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 5, request, objectListener, true, false);
    }


    /**
     * 浏览记录
     */
    private void callBroseRecord() {
        // Records the view only for logged-in users, since the goods id is sent with the token as
        // key.
        if (SharedInfo.getInstance().gettToken() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membergoodsbrowse/addbrowse", RequestMethod.POST);
            request.add("gid", id);
            request.add("key", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 6, request, objectListener, true, false);
        }
    }

    /**
     * Spec names from the detail response. The list is cleared and refilled in place, and
     * initSpecAdapter hands it to a new ShopDetailSpecAdapter each time the buy popup opens, so
     * the popup shows the latest load.
     */
    List<ProductDetailBean2.ResultBean.GoodsInfoBean.SpecNameBean> specList = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setPInfo() {
        ProductDetailBean2.ResultBean.GoodsInfoBean goodsBean = info.getResult().getGoods_info();
        if (goodsBean != null) {
            // The description WebView is loaded only when the body HTML is non-empty; otherwise it
            // keeps whatever it showed before.
            if (!StringUtil.isEmpty(goodsBean.getGoods_body())) {
                initWebview(goodsBean.getGoods_body());
            }

            // Builds the summary shown in spec_info by case 0: every spec value joined with no
            // separator, then "*" and the quantity. For example, values "Red" and "L" with num 2
            // give "RedL*2".
            selectSpecList.clear();
            selectSpecList.addAll( info.getResult().getGoods_info().getGoods_spec());
            productName.setText(goodsBean.getGoods_name());
            productContent.setText(goodsBean.getPintuan_title());
            selectname = "";
            for(int i=0;i<selectSpecList.size();i++){
                selectname += selectSpecList.get(i).getSpec_v();
            }
            selectname+="*"+num;
            sellCount.setText("销量： " + goodsBean.getGoods_salenum() + "件");
            kucun.setText("库存： " + goodsBean.getGoods_storage() + "件");
            if (info.getResult().getGoods_hair_info()!=null){
                posage_money.setText("快递： "+info.getResult().getGoods_hair_info().getContent());
            }
            // If the buy popup has been opened before, refreshes its price and stock, so a reload
            // after a spec change updates the popup as well as the page.
            if(popWindowUtils!=null){
                pop_product_price.setText("￥"+info.getResult().getGoods_info().getGoods_price());
                pop_product_kucun.setText("库存"+info.getResult().getGoods_info().getGoods_storage()+"件");
            }
            // Bargain product: hides the normal price block and bottom bar, shows the bargain
            // section with the floor price, and labels the bargain button by order state ("3"
            // failed, "0" cancelled, "1" in progress, "2" succeeded, no order means start). Any
            // other state string leaves the button text unchanged.
            if (goodsBean.getBargain_info() != null) {
                llkanjia.setVisibility(View.VISIBLE);
                nomalView.setVisibility(View.GONE);
                botoomNomalView.setVisibility(View.GONE);
                marketPrice2.setVisibility(View.GONE);
                productPrice2.setText("当前价格￥" + goodsBean.getBargain_info().getBargain_floorprice());
                productName.setText(goodsBean.getBargain_info().getBargain_goods_name());
                productContent.setText(goodsBean.getBargain_info().getBargain_name());
                hd_type_txt.setText("砍价后48小时发货，快邀请好友一起砍！");
                if (goodsBean.getBargainorder_info() != null) {
                    if (goodsBean.getBargainorder_info().getBargainorder_state().equals("3")) {
                        continueBargainBtn.setText("砍价失败");
                    } else if(goodsBean.getBargainorder_info().getBargainorder_state().equals("0")){
                        continueBargainBtn.setText("砍价已取消");
                    }else if(goodsBean.getBargainorder_info().getBargainorder_state().equals("1")){
                        continueBargainBtn.setText("继续砍价");
                    }else if(goodsBean.getBargainorder_info().getBargainorder_state().equals("2")){
                        continueBargainBtn.setText("砍价成功");
                    }
                } else {
                    continueBargainBtn.setText("开始砍价");
                }
                // The end time is in seconds, because initCountDown subtracts
                // currentTimeMillis()/1000. A non-numeric value throws NumberFormatException and
                // the countdown does not start.
                act_end_time = Long.parseLong(goodsBean.getBargain_info().getBargain_endtime());
                initCountDown();
            } else {
                actView.setVisibility(View.GONE);
                bottomBargainView.setVisibility(View.GONE);
                select_address_view.setVisibility(View.VISIBLE);
                productPrice.setText("" + goodsBean.getGoods_price());
                marketPrice.setText("￥" + goodsBean.getGoods_marketprice());
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                productContent.setText(goodsBean.getGoods_advword());
            }
        }
        // A non-empty group type hides add-to-cart and exchange and shows the group buttons; the
        // join button appears only when there is at least one open group to join.
        if (goodsBean != null && !StringUtil.isEmpty(goodsBean.getPintuan_type())) {
            Log.e("======", "pintuan_type:" + goodsBean.getPintuan_type());
            addShopcartBtn.setVisibility(View.GONE);
            exchangeBtn.setVisibility(View.GONE);
            ll_xiagnqing.setBackgroundResource(0);
            pintuan_view.setVisibility(View.VISIBLE);
            if (goodsBean.getPintuangroup_list() != null && goodsBean.getPintuangroup_list().size() > 0) {
                cantuan_btn.setVisibility(View.VISIBLE);
            } else {
                cantuan_btn.setVisibility(View.GONE);
            }
        }

        // Image URLs arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two banner
        // pages and the counter starts at "1/2". Arrays.asList returns a fixed-size list, so
        // carousel must be replaced, not added to.
        if (!StringUtil.isEmpty(info.getResult().getGoods_image())) {
            String bannerStr = info.getResult().getGoods_image();
            carousel = Arrays.asList(info.getResult().getGoods_image().split(","));
            initBanner();
        }
        if (goodsBean != null && info.getResult().getGoods_info().getSpec_name() != null) {
            specList.clear();
            specList.addAll(info.getResult().getGoods_info().getSpec_name());
        }
        // Only the first review is shown. Its score becomes that many star icons, and its add time
        // is formatted as a date; the count in the header comes from the separate evaluate info.
        if (info.getResult().getGoods_eval_list() != null && info.getResult().getGoods_eval_list().size() > 0) {
            comment_view.setVisibility(View.VISIBLE);
            noCommentTxt.setVisibility(View.GONE);
            ProductDetailBean2.ResultBean.GoodsEvalListBean goodsEvalListBean = info.getResult().getGoods_eval_list().get(0);
            if (info.getResult().getGoods_evaluate_info() != null) {
                commentNumTxt.setText("用户评价(" + info.getResult().getGoods_evaluate_info().getAll() + ")");
            }
            userName.setText(goodsEvalListBean.getGeval_frommembername());
            initStarView(Integer.parseInt(goodsEvalListBean.getGeval_scores()));
            String time = AppTools.timestampTotime(Long.parseLong(goodsEvalListBean.getGeval_addtime()), "yyyy-MM-dd");
            commentTimeAndSpec.setText("发布于" + time);
            commentContent.setText(goodsEvalListBean.getGeval_content());
            commitProductImgView.setVisibility(View.GONE);
        } else {
            comment_view.setVisibility(View.GONE);
            noCommentTxt.setVisibility(View.VISIBLE);
        }

        // The store card loads the avatar with rounded corners and a placeholder on error, and is
        // hidden entirely when the product has no store info.
        ProductDetailBean2.ResultBean.StoreInfoBean store_info = info.getResult().getStore_info();
        if (store_info != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.nodata_img);
            requestOptions.optionalTransform(new GlideRoundTransform(this, 5));
            Glide.with(this).load(store_info.getStore_avatar()).apply(requestOptions).into(brandImg);
            brandName.setText(store_info.getStore_name());
            brandCount.setText("在售商品" + store_info.getGoods_count() + "件");
        } else {
            moreBrandView.setVisibility(View.GONE);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 60×60 px
        // first; without setBounds the icon would not show.
        if(info.getResult().isIs_favorate()){
            Drawable drawable1 = getResources().getDrawable(R.mipmap.xiangqing4);
            drawable1.setBounds(0, 0, 60, 60);
            collectBtn.setCompoundDrawables(null,drawable1,null,null);
            collectBtn.setText("已收藏");
        }else{
            Drawable drawable1 = getResources().getDrawable(R.mipmap.xiangqing3);
            drawable1.setBounds(0, 0, 60, 60);
            collectBtn.setCompoundDrawables(null,drawable1,null,null);
            collectBtn.setText("收藏");
        }
    }

    /**
     * Clears the row first so a reload does not append a second set of stars, then adds one 23×23
     * px star per point. A score of 0 or less leaves the row empty.
     */
    private void initStarView(int num) {
        productCommitStarView.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView starImg = new ImageView(this);
            starImg.setImageResource(R.mipmap.pdetail_star_icon);
            starImg.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(23, 23);
            starImg.setLayoutParams(params);
            productCommitStarView.addView(starImg);
        }
    }


    @OnClick({R.id.add_shopcart_btn,R.id.iv_gengduo, R.id.buy_now2, R.id.ic_back, R.id.huodong_view, R.id.select_spec_view, R.id.dianpu_buttom, R.id.collect_btn, R.id.exchange_btn, R.id.kefu_btn, R.id.more_brand_view, R.id.cantuan_btn,R.id.pintuan_btn, R.id.select_address_view,R.id.iv_zhibouzhong,R.id.iv1,R.id.gouwuche_btn,R.id.continue_bargain_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.continue_bargain_btn://继续砍价
                addCart = 0;
                actType = 1;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.gouwuche_btn:
                // Saves a "home" preference value and passes a "page" extra before opening
                // MainActivity; how those values are read is outside this class.
                SPUtil.putAndApply(NoHttp.getContext(), "home", 4);
                Intent intent = new Intent();
                intent.putExtra("page", 3);
                ActivityUtils.push(this, MainActivity.class, intent);
                break;

            case R.id.iv1:
                // Fetches the friend list (what 10); the share popup opens only once that response
                // arrives, in case 10 of the listener.
                callHttp10();
                break;

            case R.id.iv_gengduo:
                showPayPop(view);
                break;

            // Reads info without a null check; this is reachable because the button is made
            // visible only after a detail response that carries video info.
            case R.id.iv_zhibouzhong:
                Intent mintent = new Intent();
                mintent.putExtra("video_info", info.getResult().getVideo_info());
                mintent.putExtra("share_url", info.getResult().getShare_url());
                mintent.putExtra("video_bind_goods", (Serializable) info.getResult().getVideo_bind_goods());
                mintent.putExtra("title_string", "" + info.getResult().getGoods_info().getGoods_name());
                mintent.putExtra("goods_id", "" + info.getResult().getGoods_info().getGoods_id());
                ActivityUtils.push(TeMaiActivity.this, ActivityLookVideoZhiBo.class, mintent);
                break;

            // Favoriting needs the loaded detail for the goods id; before the first response the
            // tap does nothing.
            case R.id.collect_btn:
                if (info != null) {
                    callCollectHttp();
                }
                break;
            // Buy now resets actType to 0, so onAddShop takes the plain order branch even if a
            // bargain or group button was tapped earlier.
            case R.id.buy_now2:
                addCart = 0;
                type = 1;
                actType = 0;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.exchange_btn:
                addCart = 0;
                type = 1;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.select_address_view:
                // Picking an address needs a logged-in user; the address adapter is wired every
                // time, after the popup is shown.
                if (SharedInfo.getInstance().getUserInfoBean() != null) {
                    showSelectAdressPop();
                    selectAdressAdapter();//地址选择的适配器
                } else {
                    ActivityUtils.push(this, Login2Act.class);
                }
                break;
            case R.id.cantuan_btn:
                addCart = 0;
                actType = 3;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.add_shopcart_btn:
                addCart = 1;
                type = 0;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.pintuan_btn:
                addCart = 0;
                actType = 2;
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.select_spec_view:
                // Opening the popup from the spec row changes no flags, so confirm then follows
                // whatever purchase type was last chosen. It is the default plain order if nothing
                // was tapped before.
                showBuyPop();
                initSpecAdapter();
                break;
            case R.id.dianpu_buttom:
                onDianPu();
                break;
            case R.id.more_brand_view:
                onDianPu();
                break;
            case R.id.kefu_btn:
                // Opens a one-to-one chat whose id is the store's member id; without store info a
                // toast is shown instead.
                if (info != null) {
                    if (info.getResult().getStore_info() != null) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setChatName(info.getResult().getStore_info().getStore_name());
                        chatInfo.setId(""+info.getResult().getStore_info().getMember_id());
                        chatInfo.setTopChat(false);
                        chatInfo.setType(TIMConversationType.C2C);
                        ChatActivity.start(TeMaiActivity.this, chatInfo,0);
                    } else {
                        AppTools.toast("暂无客服");
                    }
                }
                break;
            case R.id.huodong_view:
                // Copies the vouchers into a new ArrayList so they can be passed as a Serializable
                // extra; the result for request 102 is handled in onActivityResult.
                if(info!=null){
                if(info.getResult().getVoucher()==null){
                    AppTools.toast("领取失败");
                }else {
                    List<ProductDetailBean2.ResultBean.VoucherBean> voucher = new ArrayList<>();
                    voucher.clear();
                    voucher.addAll(info.getResult().getVoucher());
                    Intent intent1 = new Intent(TeMaiActivity.this, SelectCouponAct.class);
                    intent1.putExtra("vouncher_info", (Serializable) voucher);
                    if (info.getResult().getStore_info() != null) {
                        intent1.putExtra("store_name", info.getResult().getStore_info().getStore_name());
                    }
                    startActivityForResult(intent1, 102);
                }
                }
                break;
        }
    }

    /**
     * 跳转到店铺
     */
    private void onDianPu() {
        if (info != null && info.getResult().getStore_info() != null) {
            Intent intent = new Intent();
            intent.putExtra("store_id", "" + info.getResult().getStore_info().getStore_id());
            ActivityUtils.push(this, MyStroeActivity.class, intent);
        }
    }

    /**
     * popWindowUtils is rebuilt on every showBuyPop, while popWindowUtils1 is created once and
     * then reused by showSelectAdressPop.
     */
    PopWindowUtils popWindowUtils;
    PopWindowUtils popWindowUtils1;
    private ImageView pop_product_img;
    private TextView pop_product_price;
    private TextView pop_product_kucun;
    private SuperRecyclerView spec_rcyv;
    int type;
    /**
     * 1 means the popup's confirm adds to the cart. onAddShop checks it before actType, so it wins
     * over every other purchase type.
     */
    private int addCart;

    /**
     * Builds a new buy popup each time. Its content callback stores the popup's views in fields
     * that onClick, onAddShop, setPInfo and initSpecAdapter use later, so those fields always
     * point at the most recently built popup.
     */
    private void showBuyPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                popWindowUtils.setFocusables(true);
                firstOpen = true;
                dataUpdate = true;
                popWindowUtils.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                pop_product_img = (ImageView) contentView.findViewById(R.id.product_img);
                pop_product_price = (TextView) contentView.findViewById(R.id.product_price);
                pop_product_kucun = (TextView) contentView.findViewById(R.id.product_kucun);
                select_spec_txt = (TextView) contentView.findViewById(R.id.select_spec_txt);
                spec_rcyv = (SuperRecyclerView) contentView.findViewById(R.id.spec_rcyv);
                TextView sub_btn = (TextView) contentView.findViewById(R.id.sub_btn);
                TextView add_btn = (TextView) contentView.findViewById(R.id.add_btn);
                input_num_edit = (EditText) contentView.findViewById(R.id.input_num_edit);
                TextView confirm_btn = (TextView) contentView.findViewById(R.id.confirm_btn);
                TextView tv_add_shop = (TextView) contentView.findViewById(R.id.tv_add_shop);
                TextView tv_liji_goumai = (TextView) contentView.findViewById(R.id.tv_liji_goumai);
                // Shows the first banner image as the product thumbnail; if no images were parsed,
                // the image view is left empty.
                if(carousel.size()>0){
                    Glide.with(TeMaiActivity.this).load(carousel.get(0)).error(R.mipmap.nodata_img).into(pop_product_img);
                }
                if(info.getResult().getGoods_info()!=null){
                    pop_product_price.setText("￥"+info.getResult().getGoods_info().getGoods_price());
                    pop_product_kucun.setText("库存"+info.getResult().getGoods_info().getGoods_storage()+"件");
                }
                confirm_btn.setOnClickListener(TeMaiActivity.this);
                tv_add_shop.setOnClickListener(TeMaiActivity.this);
                tv_liji_goumai.setOnClickListener(TeMaiActivity.this);
                sub_btn.setOnClickListener(TeMaiActivity.this);
                add_btn.setOnClickListener(TeMaiActivity.this);
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.buy_pop_view).showBottom(ll_layout);
    }

    private ConsigeeAddressAdapter1 adapter1;
    /**
     * The address popup and its listeners are created once and reused on later taps. The
     * add-address button opens AddAddressAct with request code 300, and the result reloads the
     * address list.
     */
    private void showSelectAdressPop(){
        if(popWindowUtils1==null) {
            popWindowUtils1 = new PopWindowUtils(this);
            popWindowUtils1.setOnViewClickListener(new PopWindowUtils.ContentView() {
                @Override
                public void getContentView(View contentView, PopWindowUtils popWindow) {
                    popWindowUtils1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                    popWindowUtils1.setFocusables(true);
                    plListview = (PullToRefreshListView) contentView.findViewById(R.id.pl_listview);
                    LinearLayout add_gouwu = (LinearLayout) contentView.findViewById(R.id.add_gouwu);
                    add_gouwu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TeMaiActivity.this, AddAddressAct.class);
                            intent.putExtra("add_addr_flag", 1);//添加地址
                            startActivityForResult(intent, 300);
                            if (popWindow != null) {
                                popWindowUtils1.dismiss();
                            }
                        }
                    });

                    contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (popWindow != null) {
                                popWindowUtils1.dismiss();
                            }
                        }
                    });
                }
            }).setConView(R.layout.select_adress_pop_view);
        }
        popWindowUtils1.showBottom(ll_layout);
    }
    /**
     * Sets adapter1 on the list each time the popup opens. The default callback shows the chosen
     * address's area; a position outside listSelect throws, and the catch falls back to a generic
     * label.
     */
    private void selectAdressAdapter() {
        plListview.setAdapter(adapter1);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter1.setSetDefaultInte(new ConsigeeAddressAdapter1.SetDefaultInte() {
            @Override
            public void setDefault(int position, ImageView default_icon) {
                isFirstInitPositionPop = false;
                try {
                    if (popWindowUtils1!=null&&popWindowUtils1.isShowing()) {
                        popWindowUtils1.dismiss();
                    }
                    String county_name = listSelect.get(position).getArea_info();
                    address_info.setText("配送至：" + county_name);
                } catch (Exception e) {
                    address_info.setText("配送地");
                }
            }
        });
    }

    /**
     * allSpectList maps a spec key string (see initSpecAdapter) to the goods id of that spec
     * variant; it is refilled from each detail response.
     */
    List<ProductDetailBean2.ResultBean.GoodsInfoBean.GoodsSpecBean> selectSpecList = new ArrayList<>();
    List<ProductDetailBean2.ResultBean.SpecListBean> allSpectList = new ArrayList<>();
    private String selectname = "";

    /**
     * Handles the popup's own views. The quantity buttons parse the field as an int; a non-numeric
     * entry throws here, since there is no catch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_btn:
                if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
                    AppTools.toast("请输入数量");
                    return;
                } else {
                    int count2 = Integer.parseInt(input_num_edit.getText().toString().trim());
                    count2++;
                    input_num_edit.setText(count2 + "");
                }
                break;
            case R.id.sub_btn:
                if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
                    AppTools.toast("请输入数量");
                    return;
                } else {
                    // Minus never writes a value below 1: 2 becomes 1, but 1 would become 0, so
                    // the field stays at 1.
                    int count = Integer.parseInt(input_num_edit.getText().toString().trim());
                    count--;
                    if (count >= 1) {
                        input_num_edit.setText(count + "");
                    }
                }
                break;
            case R.id.confirm_btn:
                // Confirm checks the app's login flag and sends the user to login before anything
                // else. The add-to-cart and buy-now views skip that check and leave the popup
                // open.
                if(!MyApplication.getInstance().isLand){
                    ActivityUtils.push(this,Login2Act.class);
                }else{
                    if (popWindowUtils != null) {
                        popWindowUtils.dismiss();
                    }
                    onAddShop();
                }
                break;
            case R.id.tv_add_shop:
                addCart = 1;
                type = 0;
                onAddShop();
                break;
            case R.id.tv_liji_goumai:
                addCart = 0;
                type = 1;
                onAddShop();
                break;

        }
    }

    private void onAddShop() {
        // An empty quantity gets the +/- buttons' toast and sends nothing.
        if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
            AppTools.toast("请输入数量");
            return;
        }
        // The quantity is saved to the shared field `num` because several flows send it as
        // "id|num"; for example goods 12 with quantity 2 gives cart_id "12|2".
        num = Integer.parseInt(input_num_edit.getText().toString().trim());
        if (addCart == 1) {
            callAddCartHttp();
        } else if (actType == 1) {
            // Bargain flow. A failed ("3") or cancelled ("0") order, or no order at all, creates a
            // new bargain order. An ongoing one ("1") opens its detail page. A successful one
            // ("2") goes to order confirmation with the bargain id.
            if (info.getResult().getGoods_info().getBargain_info() == null) {
                AppTools.toast("发起砍价失败");
            } else {
                if (info.getResult().getGoods_info().getBargainorder_info() != null) {
                    //继续砍价
                    String bargain_order_id = info.getResult().getGoods_info().getBargainorder_info().getBargainorder_id();
                    if (info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("3")) {//失败，则再重新开始
                        callCreatBargainOrderHttp();
                    } else if(info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("0")){//取消，则再重新开始
                        callCreatBargainOrderHttp();
                    }else if(info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("1")){//砍价中
                        Intent intent = new Intent();
                        intent.putExtra("bargainorder_id", bargain_order_id);
                        ActivityUtils.push(this, KanjiaDetailActivity.class, intent);
                    }else if(info.getResult().getGoods_info().getBargainorder_info().getBargainorder_state().equals("2")){
                        Intent intent = new Intent();
                        intent.putExtra("cart_id", id + "|" + num);
                        intent.putExtra("ifcart", 0);
                        intent.putExtra("bargain_id", "" + info.getResult().getGoods_info().getBargainorder_info().getBargain_id());
                        ActivityUtils.push(this, ConfirmOrderAct.class, intent);
                    }
                } else {
                    callCreatBargainOrderHttp();

                }
            }
        } else if (actType == 2) {
            // Starting a new group sends pintuangroup_id "0", since there is no existing group to
            // join.
            Intent intent = new Intent();
            intent.putExtra("cart_id", id + "|" + num);
            intent.putExtra("ifcart", 0);
            intent.putExtra("pintuangroup_id", "0");
            intent.putExtra("pintuan_id", "" + info.getResult().getGoods_info().getPintuan_id());
            ActivityUtils.push(this, ConfirmOrderAct.class, intent);
        } else if (actType == 3) {
            // Joining passes the whole list of open groups so the next screen can offer a choice.
            Intent intent = new Intent();
            intent.putExtra("pintuanList", (Serializable) info.getResult().getGoods_info().getPintuangroup_list());
            intent.putExtra("cart_id", id + "|" + num);
            intent.putExtra("ifcart", 0);
            intent.putExtra("pintuan_id", "" + info.getResult().getGoods_info().getPintuan_id());
            ActivityUtils.push(this, CanTuanActivity.class, intent);
        } else {
            // Plain purchase: goes straight to order confirmation with ifcart 0 and the same
            // "id|num" format as the other branches.
            Intent intent = new Intent();
            intent.putExtra("cart_id", id + "|" + num);
            intent.putExtra("ifcart", 0);
            ActivityUtils.push(this, ConfirmOrderAct.class, intent);
        }
    }

    /**
     * Favorite request (what 2). Only the presence of a token is checked here; on success the
     * listener reloads the detail so the collect button shows the new state.
     */
    private void callCollectHttp() {
        if (SharedInfo.getInstance().gettToken() != null) {
            if (info != null) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberfavorites/favorites_add", RequestMethod.POST);
                request.add("goods_id", info.getResult().getGoods_info().getGoods_id());
                CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
            }
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }

    }

    /**
     * Add-to-cart request (what 1) using the current `id`, which may be a spec variant chosen in
     * the popup, and the quantity parsed in onAddShop.
     */
    private void callAddCartHttp() {
        if (SharedInfo.getInstance().gettToken() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/membercart/cart_add", RequestMethod.POST);
            request.add("goods_id", id);
            request.add("quantity", num);
            request.add("bl_id", "");
            CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    //开始砍价
    private void callCreatBargainOrderHttp() {
        // Uses the bargain id from the Intent, not the one inside the loaded detail; the what-3
        // response opens the new bargain order.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member_bargain/add", RequestMethod.POST);
        request.add("bargain_id", bargain_id);
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

    /**
     * Share request (what 4); case 4 of the listener builds the share from the returned URL,
     * bargain name and goods name.
     */
    private void callShareHttp(String bargain_order_id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member_bargain/bargain_share", RequestMethod.POST);
        request.add("bargainorder_id", bargain_order_id);
        CallServer.getRequestInstance().add(this, 4, request, objectListener, true, false);
    }


    /**
     * The comment list reads the `id` field when tapped, so after a spec change it opens the
     * reviews for the new goods id.
     */
    private void initEvent() {
        comment_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                ActivityUtils.push(TeMaiActivity.this, CommentListActivity.class, intent);
            }
        });
    }

    private MikyouCountDownTimer timer;

    /**
     * Counts down to act_end_time. The gap is in seconds: an end 90000 s away is more than 86400,
     * so the day format is used, and the timer runs 90,000,000 ms. Any earlier timer is cancelled
     * first so that a reload does not leave two timers updating limitTxt.
     */
    private void initCountDown() {
        long start_time = System.currentTimeMillis() / 1000;
        long mGapTime = act_end_time - start_time;
        Log.e("=====", "mGapTime: " + mGapTime);
        // 剩余时间超过一天（秒）时显示天数
        if (mGapTime > 86400L) {
            timeType = "dd天HH时mm分";
        } else {
            timeType = "HH:mm:ss";
        }

        if (timer != null) {
            timer.cancelTimer();
        }
        timer = TimerUtils.getTimer(0, this, mGapTime * 1000, timeType, R.mipmap.daojishi, limitTxt);
        timer.setTimerPadding(10, 10, 10, 10)
                .setTimerTextColor(getResources().getColor(R.color.white)).setTimerTextSize(30)
                .setTimerGapColor(getResources().getColor(R.color.zhuti_org)).getmDateTv();

    }

    private String timeType;
    private long act_end_time;

    /**
     * 102 marks the voucher label when the coupon screen returns type 1. 300 reloads addresses
     * whatever the result code. 364 with RESULT_OK reads county_name; null data throws inside the
     * try and the generic label is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                if (data != null) {
                    int result = data.getIntExtra("type", 0);
                    if(result==1){
                        voucher_txt.setText("已领取");
                    }
                }
                break;
            case 300:
                callHttpSelectAdress();
                break;
            case 364:
                if (resultCode == RESULT_OK) {
                    // 选中地址的回调
                    try {
                        String county_name = data.getStringExtra("county_name");
                        address_info.setText("配送至：" + county_name);
                    } catch (Exception e) {
                        address_info.setText("配送地");
                    }
                }
                break;
        }
    }


    /**
     * Null until the first successful detail response. Handlers that can run earlier check it; the
     * others are reachable only after a load.
     */
    private ProductDetailBean2 info;
    private String id;
    private String bargain_id;
    private List<String> carousel = new ArrayList<>();
    /**
     * Starts at 1 so selectname has a quantity before the popup is used; onAddShop overwrites it.
     */
    private int num = 1;

    /**
     * Starts autoplay, hides the dots and keeps the counter text as "position/total", shown as
     * "1/n" before the first page change. Positions above the image count are ignored.
     */
    private void initBanner() {
        if (carousel.size() > 0) {
            integralFlybanner.setImagesUrl(carousel,1);
            integralFlybanner.startAutoPlay();
            integralFlybanner.setPointsIsVisible(false);
            integralFlybanner.setOnchangeListener1(new FlyBanner.OnchangeListener1() {
                @Override
                public void onchangeListener1(int position) {
                    if (position <= carousel.size() && fanye1!=null) {
                        fanye1.setText(position + "/" + carousel.size());
                    }
                }
            });
            fanye1.setText("1/" + carousel.size());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebview(String contentTxt) {
        WebSettings settings = imgWebview.getSettings();
        settings.setJavaScriptEnabled(false);//商品详情为静态内容，不执行JS
        //启用或禁用WebView使用宽视图端口
        settings.setUseWideViewPort(true);
        //设置加载模式
        //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        //支持缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(false);

        //阻止网络图片
        settings.setBlockNetworkImage(true);
        //设置不可访问文件
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否保存表单数据
        settings.setSaveFormData(true);
        //设置是否支持地理定位
        settings.setGeolocationEnabled(true);
        //设置是否打开DOM存储API（默认为false）
        settings.setDomStorageEnabled(true);


        //设置是否允许JavaScript打开浏览器窗口（默认值 false）
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置布局算法，也可以理解为是否支持自定义WebView。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Replaces the NARROW_COLUMNS value set just above, so SINGLE_COLUMN is the layout in
        // effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //一些回调方法处理(不控制的话，点击链接调用的是系统默认的浏览器打开我们的网页)
        imgWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView itself load a tapped link instead of handing it
                // to another app.
                return false;
            }

        });

        imgWebview.setWebChromeClient(new WebChromeClient());

        // The check is strictly greater than 21, so API 21 devices keep the default mixed-content
        // mode.
        if (Build.VERSION.SDK_INT > 21) {
            WebSettings webSettings = imgWebview.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        imgWebview.getSettings().setBlockNetworkImage(false);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API 21, which is why this method and
        // setPInfo carry @RequiresApi(LOLLIPOP).
        mCookieManager.setAcceptThirdPartyCookies(imgWebview, true);

        String imgStyle = "<html><body><style> img{ width:100%; height:auto;}</style>";
        // The body is wrapped in a minimal page whose style sets img width to 100% with auto
        // height, so wide images fit without scrolling sideways; the base URL is null, so relative
        // links have no base.
        String s = imgStyle + contentTxt + "</body></html>";
        imgWebview.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }

    /**
     * Unbinds ButterKnife views and stops the countdown so it does not keep updating limitTxt
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        if (timer != null) {
            timer.cancelTimer();
        }
    }




    /**
     * Holds at most four friends taken from the what-10 response; the share popup's recycler shows
     * this list.
     */
    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> mList1 = new ArrayList<>();
    /**
     * Single callback for every request in this screen, keyed by `what`: 0 detail, 1 add cart, 2
     * favorite, 3 new bargain, 4 share, 5 cart count, 6 browse record, 7 vouchers, 8 addresses, 10
     * friends. Code 10000 means success, and each case's catch is empty, so an exception just ends
     * that case.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject json = response.get();
            Log.e("商品详情:",json.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    try {
                        if (json.optInt("code") == 10000) {
                            // allSpectList is filled before setPInfo so spec lookups match this
                            // response, and spec_info is set after it because setPInfo builds
                            // selectname.
                            info = gson.fromJson(json.toString(), ProductDetailBean2.class);
                            if (info.getResult() != null) {
                                allSpectList.clear();
                                allSpectList.addAll(info.getResult().getSpec_list());
                                setPInfo();
                                spec_info.setText(selectname);
                            }
                            if (info.getResult().getVideo_info() != null){
                                iv_zhibouzhong.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    //加入购物车
                    try {
                        if (json.optInt("code") == 10000) {
                            AppTools.toast(json.optString("message"));
                            // A successful add refreshes the cart badge with a new what-5 request
                            // instead of updating the number locally.
                            callCartCountHttp();
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    try {
                        if (json.optInt("code") == 10000) {
                            callHttp();
                            AppTools.toast("收藏成功");
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    //创建砍价订单
                    try {
                        if (json.optInt("code") == 10000) {
                            try {
                                // A new bargain order opens its detail page with the id returned
                                // in result.
                                JSONObject json1 = json.getJSONObject("result");
                                String bargain_order_id = json1.optString("bargainorder_id");
                                Intent intent = new Intent();
                                intent.putExtra("bargainorder_id", bargain_order_id);
                                ActivityUtils.push(TeMaiActivity.this, KanjiaDetailActivity.class, intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 4:
                    try {
                        if (json.optInt("code") == 10000) {
                            try {
                                JSONObject json1 = json.getJSONObject("result");

                                String shareUrl = json1.optString("url");
                                String title = json1.optString("bargain_name");
                                String msg = json1.optString("bargain_goods_name");
                                String imgUrl = json1.optString("bargain_goods_image_url");
                                UMShareUtils shareUtils = new UMShareUtils();
                                shareUtils.initShare(TeMaiActivity.this, shareUrl, title, msg, null);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 5:
                    try {
                        if (json.optInt("code") == 10000) {

                            try {
                                JSONObject json1 = json.getJSONObject("result");

                                // A count of 0 or less hides the badge instead of showing "0".
                                int cartCount = json1.optInt("cart_count");
                                if (cartCount > 0) {
                                    shopCartCount.setVisibility(View.VISIBLE);
                                    shopCartCount.setText("" + cartCount);
                                } else {
                                    shopCartCount.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 6:
                    try {
                        if (json.optInt("code") == 10000) {

                        } else {
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 7:
                    try {
                        if (json.optInt("code") == 10000) {
                            myRewardBean = gson.fromJson(json.toString(), MyRewardBean.class);
                            // j caps the loop at three labels: 5 vouchers give 3, 2 vouchers fill
                            // only the first two labels, and the third keeps its layout text. An
                            // empty list hides all three, and a voucher without a price hides its
                            // own label.
                            int j;
                            if (myRewardBean.getResult().getVoucher_list().size() >3) {
                                j = 3;
                            } else {
                                j = myRewardBean.getResult().getVoucher_list().size();
                            }

                            if(myRewardBean.getResult().getVoucher_list().size()==0){
                                huodong_txt.setVisibility(View.GONE);
                                huodong_txt1.setVisibility(View.GONE);
                                huodong_txt2.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < j; i++) {
                                if (myRewardBean.getResult().getVoucher_list().get(i).getVoucher_price() != null) {

                                    if (i == 0) {
                                        // Each label reads "满limit减price", e.g. a limit of 100 and
                                        // a price of 10 give "满100减10".
                                        huodong_txt.setText("满" + myRewardBean.getResult().getVoucher_list().get(i).getVoucher_limit() + "减" + myRewardBean.getResult().getVoucher_list().get(i).getVoucher_price());
                                    } else if (i == 1) {
                                        huodong_txt1.setText("满" + myRewardBean.getResult().getVoucher_list().get(i).getVoucher_limit() + "减" + myRewardBean.getResult().getVoucher_list().get(i).getVoucher_price());
                                    } else if (i == 2) {
                                        huodong_txt2.setText("满" + myRewardBean.getResult().getVoucher_list().get(i).getVoucher_limit() + "减" + myRewardBean.getResult().getVoucher_list().get(i).getVoucher_price());
                                    }
                                }else {
                                    if (i == 0) {
                                        huodong_txt.setVisibility(View.GONE);
                                    } else if (i == 1) {
                                        huodong_txt1.setVisibility(View.GONE);
                                    } else if (i == 2) {
                                        huodong_txt2.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 8:
                    try {
                            // The address response is used without checking the code. The list
                            // goes to the adapter, and the first address becomes the shown
                            // destination until the user picks another.
                            infoSelect = gson.fromJson(json.toString(), ConsigeeAddressListInfo.class);
                            listSelect.clear();
                            listSelect.addAll(infoSelect.getResult().getAddress_list());
                            if(listSelect!=null){
                                if(adapter1!=null){
                                    adapter1.setList(listSelect);
                                    adapter1.notifyDataSetChanged();
                                }
                                if(listSelect.size()>0){
                                    address_info.setText("配送至："+listSelect.get(0).getArea_info());
                                }
                            }

                    } catch (Exception e) {
                    }
                    break;
                case 10:
                    try {
                        if (json.optInt("code") == 10000) {
                            mGuoXiaoQuanMyFriendsBean = gson.fromJson(json.toString(), GuoXiaoQuanMyFriendsBean.class);
                            if (mGuoXiaoQuanMyFriendsBean.getResult().getList() != null) {
                                mList1.clear();
                                // Flattens the grouped friend lists in order and keeps the first
                                // four; for groups of 3 and 2 friends this takes all three from
                                // the first group and one from the second.
                                for (int i = 0; i < mGuoXiaoQuanMyFriendsBean.getResult().getList().size(); i++) {
                                    for (int j = 0; j < mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().size(); j++) {
                                        if(mList1.size()<4) {
                                            mList1.add(mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().get(j));
                                        }
                                    }
                                }
                                showActPop();
                            }
                        } else {
                            AppTools.toast(json.optString("message"));
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message as a toast when it has one; otherwise the failure is
            // silent.
            if (exception.getMessage() != null) {
                AppTools.toast(exception.getMessage());
            }
        }
    };
    /**
     * Builds a new share popup each time. Copy puts the share URL on the clipboard, share goes
     * through UMShareUtils, and tv5 sends a goods card to the friend picker; the friends row is
     * set up by initRecycler.
     */
    private void showActPop() {
        pop = new PopWindowUtil1(this);
        pop.setOnViewClickListener(new PopWindowUtil1.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil1 popWindow) {
                pop_recycler1 = (RecyclerView) contentView.findViewById(R.id.rcyview);
                TextView tv7 = (TextView) contentView.findViewById(R.id.tv7);
                TextView tv6 = (TextView) contentView.findViewById(R.id.tv6);
                tv7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) TeMaiActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", info.getResult().getShare_url());
                        cm.setPrimaryClip(mClipData);
                        AppTools.toast("复制成功");
                        pop.dismiss();
                    }
                });
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMShareUtils umShareUtils = new UMShareUtils();
                        umShareUtils.share(TeMaiActivity.this, info.getResult().getShare_url(), "优选商城", info.getResult().getGoods_info().getGoods_name());
                        pop.dismiss();

                    }
                });
                initRecycler();
                contentView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });

                contentView.findViewById(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mintetn = new Intent();
                        CustomMsgBean customBean = new CustomMsgBean();
                        customBean.setPrice(info.getResult().getGoods_info().getGoods_price());
                        customBean.setTitle(info.getResult().getGoods_info().getGoods_name());
                        customBean.setGoodId(info.getResult().getGoods_info().getGoods_id());
                        // Re-splits the image string and assigns it to the shared carousel field,
                        // so the banner's list is replaced by a fresh list with the same URLs.
                        carousel = Arrays.asList(info.getResult().getGoods_image().split(","));
                        customBean.setShopimg(carousel.get(0));
                        mintetn.putExtra("data",customBean);
                        mintetn.putExtra("type","1");
                        ActivityUtils.push(TeMaiActivity.this,ActivityGuoXiaoMyFriends1.class,mintetn);
                    }
                });
            }
        }).setConView(R.layout.pop_fenxiang_recyview).showInBottom(ll_layout);
    }


    /**
     * Horizontal list of up to four friends. Tapping one opens a one-to-one chat and passes a
     * goods card built from the loaded detail. The card's goods id is the current `id` field,
     * while tv5 in showActPop uses the detail's own goods id.
     */
    private void initRecycler() {
        adapter = new GuoXiaoQuanChildAdapter1(this, mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pop_recycler1.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new GuoXiaoQuanChildAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(mList1.get(position).getRemark());
                chatInfo.setId("" + mList1.get(position).getFriend_id());
                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                CustomMsgBean customBean = new CustomMsgBean();
                customBean.setPrice(info.getResult().getGoods_info().getGoods_price());
                customBean.setTitle(info.getResult().getGoods_info().getGoods_name());
                customBean.setGoodId(id);
                carousel = Arrays.asList(info.getResult().getGoods_image().split(","));
                customBean.setShopimg(carousel.get(0));
                ChatActivity.start(TeMaiActivity.this, chatInfo, 1, customBean);
                pop.dismiss();
            }
        });
        pop_recycler1.setAdapter(adapter);
    }

    private ConsigeeAddressListInfo infoSelect = new ConsigeeAddressListInfo();
    List<ConsigeeAddressListInfo.ResultBean.AddressListBean> listSelect = new ArrayList<>();
    /**
     * Cleared when an address is chosen in the popup.
     */
    boolean isFirstInitPositionPop = true;
    private void callHttpSelectAdress(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/address_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 8, request, objectListener, true, true);
    }

    /**
     * Friend list request (what 10); the response fills mList1 and then opens the share popup.
     */
    private void callHttp10() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 10, request, objectListener, true, true);
    }


    /**
     * A new spec adapter is built for every popup. On each tag tap the selected keys are sorted as
     * strings and joined with "|" (keys "3" and "12" sort to "12|3"), then matched against
     * allSpectList; the last matching entry's goods id becomes `id` and the detail is reloaded.
     * With no match, `id` is unchanged but the reload still happens.
     */
    private void initSpecAdapter() {
        specAdapter = new ShopDetailSpecAdapter(this, specList);
        spec_rcyv.setLayoutManager(new LinearLayoutManager(this));
        spec_rcyv.setRefreshEnabled(false);
        spec_rcyv.setLoadMoreEnabled(false);
        specAdapter.setOnItemClickListener(new ShopDetailSpecAdapter.OnItemTagClickListener() {
            @Override
            public void onItemTagClick(HashMap<Integer, String> keyNamaList, List<String> keyList) {
                StringBuffer buffer = new StringBuffer();
                List<String> prmList = new ArrayList<>();
                prmList.clear();
                prmList.addAll(keyList);
                Collections.sort(prmList);//按字典序排序
                for (int i = 0; i < prmList.size(); i++) {
                    String key = "" + prmList.get(i);
                    // Empty keys are skipped; since the empty string sorts first, a trailing "|"
                    // can only appear if every key is empty.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    if (i == prmList.size() - 1) {
                        buffer.append(key);
                    } else {
                        buffer.append(key + "|");
                    }
                }
                key_id = buffer.toString();
                Log.e("======","key_id:"+key_id);
                for (int i = 0; i < allSpectList.size(); i++) {
                    if (key_id.equals(allSpectList.get(i).getSpec())) {
                        id = allSpectList.get(i).getGoods_id() + "";
                    }
                }
                callHttp();
            }
        });
        spec_rcyv.setAdapter(specAdapter);
    }

    /**
     * The last spec key built by the tag callback; only matching against allSpectList uses it.
     */
    String key_id = "";



    /**
     * 更多菜单弹窗
     * @param view 弹窗的锚点
     */
    private void showPayPop(View view) {
        // Drop-down menu anchored to the tapped view. Home and category both write a "home"
        // preference value before opening MainActivity, while search, favorites and history open
        // their own screens. Every item dismisses the menu first.
        pop1 = new PopWindowUtils(this);
        pop1.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindow.setFocusable(true);
                TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);// 首页
                TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);//分类
                TextView tv3 = (TextView) contentView.findViewById(R.id.tv3);//搜索
                TextView tv4 = (TextView) contentView.findViewById(R.id.tv4);//收藏
                TextView tv5 = (TextView) contentView.findViewById(R.id.tv5);//足迹
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop1.dismiss();
                        SPUtil.putAndApply(NoHttp.getContext(), "home", 6);
                        ActivityUtils.push(TeMaiActivity.this, MainActivity.class);
                    }
                });
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop1.dismiss();
                        SPUtil.putAndApply(NoHttp.getContext(), "home", 1);
                        ActivityUtils.push(TeMaiActivity.this, MainActivity.class);
                    }
                });
                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop1.dismiss();
                        ActivityUtils.push(TeMaiActivity.this, SearchAct.class);
                    }
                });
                tv4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop1.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("type",0);
                        ActivityUtils.push(TeMaiActivity.this, MyCollectionActivity.class,intent);
                    }
                });
                tv5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop1.dismiss();
                        ActivityUtils.push(TeMaiActivity.this, LookHistoryActivity.class);
                    }
                });

            }
        }).setConView(R.layout.xiangqing_pop_view).showDropDown(view);
    }




    /**
     * Replaced by the parsed what-7 response; the default empty bean exists only until then.
     */
    private MyRewardBean myRewardBean = new MyRewardBean();
}
