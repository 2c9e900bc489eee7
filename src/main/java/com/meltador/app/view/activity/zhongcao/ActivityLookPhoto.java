/*
 * Shows a swipeable photo gallery for one post with its title, text, like count and like state,
 * all taken from intent extras, and lets the user like or share the post. onCreate fills the
 * views, sets up the pager and posts a read record. Each request goes through CallServer with a
 * what code: 1 to like, 2 to fetch friends, 3 to record a read. The shared objectListener switches
 * on that code. Liking toggles the local is_fabulous flag and its icon only when the server
 * answers code 10000. Sharing fetches friends, keeps at most four and opens a bottom popup to copy
 * the link, share it, pick from a friend list page or chat directly with one of those friends.
 */
package com.meltador.app.view.activity.zhongcao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.adapter.GuoXiaoQuanChildAdapter1;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.UMShareUtils;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriends1;
import com.meltador.app.view.adapter.MyImageAdapter;
import com.meltador.app.view.customview.PhotoViewPager;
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

/**
 * 查看图片详情
 */
public class ActivityLookPhoto extends BaseActivity {

    /**
     * Feeds the image URLs in mListImage to the pager.
     */
    private MyImageAdapter adapter;
    /**
     * Index of the page on screen; the counter shows it one-based, so page 0 of 5 reads "1/5".
     */
    private int currentPosition = 0;
    /**
     * Friends shown in the share popup, capped at four by the code 2 handler and read by position
     * when one is tapped.
     */
    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> mList1 = new ArrayList<>();
    private GuoXiaoQuanMyFriendsBean mGuoXiaoQuanMyFriendsBean;

    /**
     * Created anew each time the share popup opens; the handlers inside the popup close it through
     * this field.
     */
    private PopWindowUtil1 pop;

    private GuoXiaoQuanChildAdapter1 mGuoXiaoQuanChildAdapter1;

    /**
     * Assigned only inside the popup's content callback, so initRecyclerPop must run after the
     * view is found there.
     */
    private RecyclerView pop_recycler1;

    /**
     * The link that is copied, shared and sent as the product image in chat messages; when it is
     * empty the share flow stops at a toast instead of showing the popup.
     */
    private String share_url;
    Unbinder mUnbinder;

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.ViewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.contetn)
    TextView contetn;//内容
    @BindView(R.id.dianzan_sum)
    TextView dianzan_sum;
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;

    private List<String> mListImage;
    private String title_string;
    private String cotent;
    private String fabulous_num;
    /**
     * "0" means not liked and "1" means liked; each successful like response toggles it.
     */
    private String is_fabulous;
    /**
     * Post id, sent as wantbuy_id when liking, as id when recording a read and as the goods id in
     * chat messages.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android M and above the overload with the extra flag is used; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.translucentStatusBar(this);
        }
        setContentView(R.layout.home_zhongcao_look_photo);
        //绑定初始化ButterKnife
        mUnbinder = ButterKnife.bind(this);

        // Unchecked cast: the extra must have been put as a serializable list of strings, and
        // initView calls size() on it, so it must be present.
        mListImage = (List<String>) getIntent().getSerializableExtra("listImage");
        title_string = getIntent().getStringExtra("title");
        cotent = getIntent().getStringExtra("cotent");
        fabulous_num = getIntent().getStringExtra("fabulous_num");
        id = getIntent().getStringExtra("id");
        is_fabulous = getIntent().getStringExtra("is_fabulous");
        share_url = getIntent().getStringExtra("share_url");

        title.setText(title_string);
        contetn.setText(cotent);
        dianzan_sum.setText(fabulous_num);
        // Any value other than "0" shows the liked icon.
        if (is_fabulous.equals("0")) {
            iv_dianzan.setImageResource(R.mipmap.dz_btn_tp);
        } else {
            iv_dianzan.setImageResource(R.mipmap.dzh_btn_tp);
        }
        // initView depends on mListImage being read above; the read record is posted once each
        // time the screen is created.
        initView();
        callHttpLook();
    }

    private void initView() {

        adapter = new MyImageAdapter(mListImage, this);
        viewPager.setAdapter(adapter);
        // currentPosition is still 0 here, so the pager opens on the first image without
        // animation.
        viewPager.setCurrentItem(currentPosition, false);
        // With three images this shows "1/3".
        text.setText((currentPosition + 1) + "/" + mListImage.size());


        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the index in step with swipes; selecting page 2 of 3 shows "3/3".
                currentPosition = position;
                text.setText((currentPosition + 1) + "/" + mListImage.size());
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                text.setText((currentPosition + 1) + "/" + mListImage.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * One callback serves all three requests; the what code given to CallServer picks the branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 1:
                    // Only code 10000 changes the like state; the server's message is shown as a
                    // toast either way.
                    if (jsonObject.optInt("code") == 10000) {
                        // A liked post ("1") goes back to the plain icon and "0"; otherwise it
                        // gets the liked icon and "1", so each success flips the state.
                        if (is_fabulous.equals("1")) {
                            iv_dianzan.setImageResource(R.mipmap.dz_btn_tp);
                            is_fabulous = "0";
                        } else {
                            iv_dianzan.setImageResource(R.mipmap.dzh_btn_tp);
                            is_fabulous = "1";
                        }
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;

                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        // Parses the whole response into the bean so the nested groups and their
                        // items can be walked.
                        mGuoXiaoQuanMyFriendsBean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanMyFriendsBean.class);
                        if (mGuoXiaoQuanMyFriendsBean.getResult().getList() != null) {
                            mList1.clear();
                            // Walks the groups and their items in order and keeps the first four
                            // items overall; for groups of 3 and 2 items it keeps the three from
                            // the first group and the first item of the second.
                            for (int i = 0; i < mGuoXiaoQuanMyFriendsBean.getResult().getList().size(); i++) {
                                for (int j = 0; j < mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().size(); j++) {
                                    if (mList1.size() < 4) {
                                        mList1.add(mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().get(j));
                                    }
                                }
                            }

                            // The popup needs a share link; without one only a toast appears,
                            // though mList1 has already been refilled.
                            if (TextUtils.isEmpty(share_url)) {
                                AppTools.toast("暂无商品，请添加");
                            } else {
                                showActPop();
                            }
                        }
                    } else {
                        // For any code other than 10000 the message is shown and no popup opens.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 3:
                    if (jsonObject.optInt("code") == 10000) {

                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request ends here; String.valueOf turns a null exception message into
            // the text "null".
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };

    /**
     * Tapping the title closes the screen, the like area sends a like request and the chat area
     * starts the share flow by fetching friends.
     */
    @OnClick({R.id.title, R.id.dianzan_ll, R.id.ll_shan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title:
                finish();
                break;
            case R.id.dianzan_ll://点赞
                callHttp1();
                break;
            case R.id.ll_shan://闪聊
                callHttp2();
                break;

        }
    }

    //好友列表
    private void callHttp2() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        // The request has no parameters and its reply is handled under code 2, which decides
        // whether to show the popup.
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    private void callHttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://shop.example/api/Wantbuy/fabulous", RequestMethod.POST);
        request.add("wantbuy_id", id);
        // The reply is handled under code 1, which toggles the like state on success.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }


    private void callHttpLook() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://shop.example/api/Wantbuylist/readAdd", RequestMethod.POST);
        request.add("id", id);
        // The reply is handled under code 3.
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

    private void showActPop() {
        // The callback wires up the popup's content view; the chained calls at the end set its
        // layout and show it at the bottom, anchored to rl.
        pop = new PopWindowUtil1(this);
        pop.setOnViewClickListener(new PopWindowUtil1.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil1 popWindow) {
                pop_recycler1 = contentView.findViewById(R.id.rcyview);
                TextView tv7 = contentView.findViewById(R.id.tv7);
                TextView tv6 = contentView.findViewById(R.id.tv6);
                tv7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the share link as plain text, confirms with a toast and closes
                        // the popup.
                        ClipData mClipData = ClipData.newPlainText("Label", share_url);
                        cm.setPrimaryClip(mClipData);
                        AppTools.toast("复制成功");
                        pop.dismiss();
                    }
                });
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UMShareUtils umShareUtils = new UMShareUtils();
                        // Shares the link with a fixed label and the post title, then closes the
                        // popup.
                        umShareUtils.share(ActivityLookPhoto.this, share_url, "示例商城", title_string);
                        pop.dismiss();
                    }
                });
                // Must come after pop_recycler1 is looked up above, because initRecyclerPop uses
                // it.
                initRecyclerPop();
                contentView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the friend list page with the post packed as a custom message
                        // (empty price, title, id, link as image) and type "1"; unlike the other
                        // actions, this one leaves the popup open.
                        Intent mintetn = new Intent();
                        CustomMsgBean customBean = new CustomMsgBean();
                        customBean.setPrice("");
                        customBean.setTitle(title_string);
                        customBean.setGoodId(id);
                        customBean.setShopimg(share_url);
                        mintetn.putExtra("data", customBean);
                        mintetn.putExtra("type", "1");
                        ActivityUtils.push(ActivityLookPhoto.this, ActivityGuoXiaoMyFriends1.class, mintetn);

                    }
                });
            }
        }).setConView(R.layout.pop_fenxiang_recyview).showInBottom(rl);
    }

    private void initRecyclerPop() {
        // The adapter shares mList1 itself, so it shows the up to four friends gathered by the
        // code 2 handler, laid out horizontally.
        mGuoXiaoQuanChildAdapter1 = new GuoXiaoQuanChildAdapter1(ActivityLookPhoto.this, mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为水平布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        pop_recycler1.setLayoutManager(layoutManager);
        mGuoXiaoQuanChildAdapter1.setOnItemClickListener(new GuoXiaoQuanChildAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //启动聊天使用方式
                ChatInfo chatInfo = new ChatInfo();
                // The chat is named after the friend's remark, and its id is the friend_id turned
                // into a string.
                chatInfo.setChatName(mList1.get(position).getRemark());
                chatInfo.setId("" + mList1.get(position).getFriend_id());
                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                //发送自定义消息
                CustomMsgBean customBean = new CustomMsgBean();
                customBean.setPrice("");
                customBean.setPrice("");
                customBean.setTitle(title_string);
                customBean.setGoodId(id);
                customBean.setShopimg(share_url);
                // Opens a one-to-one chat carrying the post details as a custom message, then
                // closes the popup.
                ChatActivity.start(ActivityLookPhoto.this, chatInfo, 1, customBean);
                pop.dismiss();
            }

        });
        // The adapter is attached after its click listener is set, so the first item taps already
        // open chats.
        pop_recycler1.setAdapter(mGuoXiaoQuanChildAdapter1);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 返回
     */
    public void back(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        mUnbinder.unbind();
    }

}
