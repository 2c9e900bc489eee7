/*
 * Plays a video whose details arrive as intent extras, lists the goods bound to that video in a
 * horizontal strip, and offers sharing. onCreate reads the extras, sets up the player and cover
 * image, and reports a play to the server. Tapping a goods item posts an add-to-cart request.
 * Tapping the share area first fetches the friend list, and only a successful reply opens a bottom
 * popup with copy-link, share, send-to-friend and up to four friends to chat with. All requests
 * use the single objectListener, which branches on the request code: 0 is add-to-cart, 1 is the
 * friend list and 3 is the play count.
 */
package com.meltador.app.view.activity.zhibou;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.MyJzvdStd1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.meltador.app.bean.ProductDetailBean2;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.adapter.GuoXiaoQuanChildAdapter1;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.shoppingmall.adapter.VidioShiPinSangpinAdapter;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.UMShareUtils;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriends1;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.meltador.app.view.customview.PopWindowUtil1;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class ActivityLookVideoZhiBo extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl)
    RelativeLayout rl;



    /**
     * Rebuilt on each showActPop call; the popup's click handlers dismiss it through this field.
     */
    private PopWindowUtil1 pop;
    private String title_string;
    /**
     * Goods id from the "goods_id" extra, placed in the custom messages sent to friends.
     */
    private String id;
    /**
     * Copied to the clipboard, used as the share link and set as the shop image of custom
     * messages; an empty value keeps the popup from opening.
     */
    private String share_url;
    private String is_fabulous;
    /**
     * Assigned from the popup's content view, and initRecyclerPop relies on that assignment having
     * happened.
     */
    private RecyclerView pop_recycler1;
    Unbinder mUnbinder;
    @BindView(R.id.pintuan_recycler)
    RecyclerView pintuan_recycler;
    /**
     * Data of the goods strip, and the source of the goods id for a tapped position.
     */
    private List<ProductDetailBean2.ResultBean.VideoBindGoodsBean> video_bind_goods;
    private VidioShiPinSangpinAdapter  zhongCaoItemGoodsAdapter;
    private GuoXiaoQuanMyFriendsBean mGuoXiaoQuanMyFriendsBean;
    private GuoXiaoQuanChildAdapter1 mGuoXiaoQuanChildAdapter1;
    /**
     * Required extra, because onCreate and callHttp3 read it without a check.
     */
    ProductDetailBean2.ResultBean.VideoInfoBean video_info;
    @BindView(R.id.jz_video)
    MyJzvdStd1 jz_video;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the two-argument overload on API 23 and above and the one-argument form below that.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarCompat.translucentStatusBar(ActivityLookVideoZhiBo.this, true);
        } else {
            StatusBarCompat.translucentStatusBar(ActivityLookVideoZhiBo.this);
        }

        setContentView(R.layout.home_zhongcao_look_vidio);
        // Must follow setContentView so the @BindView fields and the @OnClick handler can find
        // their views.
        mUnbinder = ButterKnife.bind(this);
        video_info = (ProductDetailBean2.ResultBean.VideoInfoBean) getIntent().getSerializableExtra("video_info");
        video_bind_goods = (List<ProductDetailBean2.ResultBean.VideoBindGoodsBean>) getIntent().getSerializableExtra("video_bind_goods");
        title_string=getIntent().getStringExtra("title_string");
        share_url=getIntent().getStringExtra("share_url");
        id=getIntent().getStringExtra("goods_id");
        // With a null or empty URL the player is not set up, but the cover below is still loaded.
        if (!TextUtils.isEmpty(video_info.getVideo_url())) {
            jz_video.setUp(video_info.getVideo_url(), "");
        }
        // The player is given the screen size in pixels as the video size, for example 1080 by
        // 1920, not the stream's own size.
        DisplayMetrics outMetrics =new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
   jz_video.onVideoSizeChanged(widthPixels, heightPixels);

        if (!TextUtils.isEmpty(video_info.getVideo_cover())) {
            // If the cover fails to load, the nodata image is shown instead.
            Glide.with(ActivityLookVideoZhiBo.this)
                    .load(video_info.getVideo_cover())
                    .transform(new GlideRoundTransform(ActivityLookVideoZhiBo.this, 0))
                    .apply(new RequestOptions()
                            .error(R.mipmap.nodata_img))
                    .into(jz_video.thumbImageView);
        }
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        pintuan_recycler.setLayoutManager(ms);
        zhongCaoItemGoodsAdapter = new VidioShiPinSangpinAdapter(video_bind_goods, ActivityLookVideoZhiBo.this);
        zhongCaoItemGoodsAdapter.setOnItemClickListener(new VidioShiPinSangpinAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes the same list the adapter was built with, so the id sent
                // belongs to the tapped item.
                callAddCartHttp(video_bind_goods.get(position).getGoods_id());

            }
        });
        pintuan_recycler.setAdapter(zhongCaoItemGoodsAdapter);



        // Reports a play on every onCreate, including each time the activity is recreated.
        callHttp3();

    }


    /**
     * The parameter receives a goods id and sends it as goods_id with quantity 1 and bl_id 0 under
     * request code 0. When there is no token, nothing is sent and nothing is shown.
     */
    private void callAddCartHttp(int store_id) {
        if (SharedInfo.getInstance().gettToken() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/membercart/cart_add", RequestMethod.POST);
            request.add("goods_id", store_id);
            request.add("quantity", 1);
            request.add("bl_id", 0);
            CallServer.getRequestInstance().add(ActivityLookVideoZhiBo.this, 0, request, objectListener, true, true);
        }


    }






    /**
     * ButterKnife attaches this in bind, so both ids must exist in the layout.
     */
    @OnClick({

            R.id.ic_back,
            R.id.ll_shan,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ic_back:
                finish();
                break;
            case R.id.ll_shan:
                // Does not open the popup itself; the popup appears only after the friend-list
                // reply succeeds.
                callHttp2();
                break;

        }
    }

    /**
     * 获取好友列表
     */
    private void callHttp2() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        // Request code 1, handled in the second branch of onSucceed.
        CallServer.getRequestInstance().add(ActivityLookVideoZhiBo.this, 1, request, objectListener, true, true);
    }
    private void callHttp3() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Video/addPlayNum", RequestMethod.POST);
        // Request code 3 has no branch in onSucceed, so its reply is only logged.
        request.add("video_id", video_info.getId());
        CallServer.getRequestInstance().add(ActivityLookVideoZhiBo.this, 3, request, objectListener, true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
    /**
     * Holds at most four friends, filled by the code 1 reply and cleared before each refill; the
     * popup adapter reads this same list.
     */
    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> mList1 = new ArrayList<>();

    /**
     * 底部分享
     */
    private void showActPop() {
        pop = new PopWindowUtil1(ActivityLookVideoZhiBo.this);
        pop.setOnViewClickListener(new PopWindowUtil1.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil1 popWindow) {
                // Must be assigned before initRecyclerPop below runs.
                pop_recycler1 = (RecyclerView) contentView.findViewById(R.id.rcyview);
                TextView tv7 = (TextView) contentView.findViewById(R.id.tv7);
                TextView tv6 = (TextView) contentView.findViewById(R.id.tv6);
                tv7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData mClipData = ClipData.newPlainText("Label", share_url);
                        cm.setPrimaryClip(mClipData);

                        AppTools.toast("复制成功");
                        pop.dismiss();
                    }
                });
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UMShareUtils umShareUtils=new UMShareUtils();
                        umShareUtils.share(ActivityLookVideoZhiBo.this,share_url,"亿品会",title_string);

                        pop.dismiss();
                    }
                });
                //设置 分享蒙板recycler
                initRecyclerPop();
                View guanbi_img = contentView.findViewById(R.id.guanbi_img);
                guanbi_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands the friend picker the same message fields used for direct chats,
                        // with type "1"; the popup stays open.
                        Intent mintetn=new Intent();
                        CustomMsgBean customBean=new CustomMsgBean();
                        customBean.setPrice("");
                        customBean.setTitle(title_string);
                        customBean.setGoodId(id);
                        customBean.setShopimg(share_url);
                        mintetn.putExtra("data",customBean);
                        mintetn.putExtra("type","1");
                        ActivityUtils.push(ActivityLookVideoZhiBo.this, ActivityGuoXiaoMyFriends1.class,mintetn);
                    }
                });

            }
        }).setConView(R.layout.pop_fenxiang_recyview).showInBottom(rl);
    }

    /**
     * 设置弹出分享蒙板Recyclerview
     */
    private void initRecyclerPop() {
        // The adapter is given mList1 itself, so it shows whatever the last friend-list reply put
        // there.
        mGuoXiaoQuanChildAdapter1 = new GuoXiaoQuanChildAdapter1(ActivityLookVideoZhiBo.this, mList1);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        pop_recycler1.setLayoutManager(layoutManager1);
        mGuoXiaoQuanChildAdapter1.setOnItemClickListener(new GuoXiaoQuanChildAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ChatInfo chatInfo = new ChatInfo();
                // The friend's remark becomes the chat name, and friend_id converted to a string
                // becomes the id of a one-to-one conversation.
                chatInfo.setChatName(mList1.get(position).getRemark());
                chatInfo.setId(mList1.get(position).getFriend_id() + "");

                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                CustomMsgBean customBean = new CustomMsgBean();
                customBean.setPrice("");
                customBean.setPrice("");
                customBean.setTitle(title_string);
                customBean.setGoodId(id);
                customBean.setShopimg(share_url);

                ChatActivity.start(ActivityLookVideoZhiBo.this, chatInfo, 1, customBean);
                pop.dismiss();

            }
        });
        pop_recycler1.setAdapter(mGuoXiaoQuanChildAdapter1);
    }
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Parsed body of the reply; it is logged for every request code before the switch.
            JSONObject jsonObject = response.get();
            Log.e("商品详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Code 10000 counts as success for both handled requests; any other code shows
                    // the server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("加入购物车成功");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1:

                    if (jsonObject.optInt("code") == 10000) {
                        mGuoXiaoQuanMyFriendsBean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanMyFriendsBean.class);

                        // A null list ends the branch with no popup and no toast.
                        if (mGuoXiaoQuanMyFriendsBean.getResult().getList() != null) {
                            mList1.clear();
                            // Takes friends in order across groups until four are collected; with
                            // groups of 3 and 5 items, all 3 of the first group and the first item
                            // of the second are kept, and the remaining items are skipped.
                            for (int i = 0; i < mGuoXiaoQuanMyFriendsBean.getResult().getList().size(); i++) {
                                for (int k = 0; k < mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().size(); k++) {
                                    if (mList1.size() < 4) {
                                        mList1.add(mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().get(k));
                                    }


                                }
                            }
                            // Even when the friend list loaded, an empty share_url shows a toast
                            // in place of the popup.
                            if (TextUtils.isEmpty(share_url)) {
                                AppTools.toast("暂无商品，请添加");
                            } else {
                                showActPop();
                            }

                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message, or the exception's toString when the message is null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };




    @Override
    protected void onResume() {
        super.onResume();
    }

    public void back(View view) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife bindings after the activity has been destroyed.
        mUnbinder.unbind();
    }

}
