/*
 * Shows a paged, pull-to-refresh list of posts from one of two sources, chosen by the type
 * argument. Type 1 loads the signed-in member's own posts and type 2 loads one store's dynamic
 * feed by store id. All network calls report to the single objectListener, which uses each
 * request's what code to pick its handling: 0 list, 1 like, 2 friend list, 3 follow, 4 shield. A
 * successful like, follow or shield reloads page 1. Row callbacks open either a follow/shield menu
 * or, once the friend list has arrived, a share sheet. The sheet copies or shares the row's share
 * URL or sends the post to a friend in chat.
 */
package com.meltador.app.view.activity.zhongcao;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.meltador.app.R;
import com.meltador.app.bean.GuoXiaoQuanMyFriendsBean;
import com.meltador.app.bean.MyZhongCaoBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.adapter.GuoXiaoQuanChildAdapter1;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shopcart.kefu.ChatActivity;
import com.meltador.app.shopcart.kefu.CustomMsgBean;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.UMShareUtils;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoMyFriends1;
import com.meltador.app.view.customview.PopWindowUtil;
import com.meltador.app.view.customview.PopWindowUtil1;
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

/**
 * description：我的种草拼团，或店铺动态
 */
@SuppressLint("ValidFragment")
public class FragmentZhongCaoWantbuylist extends Fragment {
    //1 是我发布的种草  2是店铺动态
    private int fromType;
    /**
     * Sent as store_id only when fromType is 2; type 1 requests never read it.
     */
    private String mstore_id;

    /**
     * Bound in onCreateView and set to null by unbind in onDestroyView, so the response handlers
     * check it for null before touching the list.
     */
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    private Unbinder unbinder;
    /**
     * 1-based page number sent as page. Refresh and the reloads after like, follow or shield reset
     * it to 1. It is incremented before a load-more and decremented again if that page fails, so
     * the next load-more asks for the same page.
     */
    private int p = 1;
    /**
     * Row data shared by reference with the adapter. Page 1 replaces its contents and later pages
     * append to it, and the row positions passed to adapter callbacks index into it.
     */
    List<MyZhongCaoBean.ResultBean.ListBean> pintuanList = new ArrayList<>();
    /**
     * Passed as the last flag to CallServer for list requests. Refresh sets it to true and
     * load-more sets it to false; the first load runs with its default of false.
     */
    private boolean loading;
    private MyZhongCaoAdapter adapter;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    /**
     * The system re-creates the fragment with this one; onCreate reads the type and store id back
     * from the arguments.
     */
    public FragmentZhongCaoWantbuylist() {
    }

    /**
     * Passes a null store id, which suits type 1 because that request never sends store_id.
     */
    public FragmentZhongCaoWantbuylist(int type) {
        this(type, null);
    }

    /**
     * The values are kept both in fields and in the arguments bundle, so a fragment the system
     * re-creates gets them back in onCreate.
     */
    public FragmentZhongCaoWantbuylist(int type, String store_id) {
        this.mstore_id = store_id;
        this.fromType = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("store_id", store_id);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null if the fragment was made through the empty constructor without
        // setArguments, so instances must come from the parameterised constructors or be given
        // such a bundle.
        fromType = getArguments().getInt("type");
        mstore_id = getArguments().getString("store_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_pingtuan_recycle, container, false);
        // Binding must come before initRecycler, which configures rcyview.
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        // The first load uses the current p, which is 1 when the fragment is created.
        callHttp();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the list request for page p; fromType decides both the endpoint and the key
     * parameter. The reply is handled as what 0.
     */
    private void callHttp() {
        Request<JSONObject> request = null;
        if (fromType == 1) {
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuylist/list", RequestMethod.POST);
            // When no user info is stored, member_id is left out and the request is still sent.
            if (SharedInfo.getInstance().getUserInfoBean() != null) {
                request.add("member_id", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id());
            }
        } else if (fromType == 2) {
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuylist/storeDynamic", RequestMethod.POST);
            request.add("store_id", mstore_id);
        }

        // Page size is fixed at 20; with p = 3 the request carries page 3 and per_page 20.
        request.add("per_page", 20);
        request.add("page", p);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    /**
     * Share sheet, kept in a field so the click handlers built inside it can dismiss it.
     */
    private PopWindowUtil1 pop;

    /**
     * Every action in the sheet works on pintuanList at sharePositon, which the share button set
     * before the friend list request that leads here.
     */
    private void showActPop() {
        pop = new PopWindowUtil1(getActivity());
        pop.setOnViewClickListener(new PopWindowUtil1.ContentView() {
                    @Override
                    public void getContentView(final View contentView, PopWindowUtil1 popWindow) {
                        // Stored in a field because initRecyclerPop, called below, attaches the
                        // friend adapter to it.
                        pop_recycler1 = contentView.findViewById(R.id.rcyview);
                        TextView tv7 = contentView.findViewById(R.id.tv7);
                        TextView tv6 = contentView.findViewById(R.id.tv6);
                        tv7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //获取剪贴板管理器：
                                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText("Label", pintuanList.get(sharePositon).getShare_url());
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                AppTools.toast("复制成功");
                                pop.dismiss();
                            }
                        });
                        tv6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UMShareUtils umShareUtils = new UMShareUtils();
                                // Shares the row's share URL with a fixed title string and the
                                // row's store name as the text, then closes the sheet.
                                umShareUtils.share(getActivity(), pintuanList.get(sharePositon).getShare_url(), "亿品会", pintuanList.get(sharePositon).getStore_name());
                                pop.dismiss();
                            }
                        });
                        // By now case 2 has filled mList1, so the horizontal list shows at most
                        // four friends.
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
                                // Opens the friend picker with a card made from the row: the store
                                // name as title, the store id as goods id, the first image and an
                                // empty price, plus a type extra of "1". This handler does not
                                // dismiss the sheet.
                                Intent mintetn = new Intent();
                                CustomMsgBean customBean = new CustomMsgBean();
                                customBean.setPrice("");
                                customBean.setTitle(pintuanList.get(sharePositon).getStore_name());
                                customBean.setGoodId(pintuanList.get(sharePositon).getStore_id() + "");
                                // Reads the first image, so the row must have at least one image.
                                customBean.setShopimg(pintuanList.get(sharePositon).getImage().get(0));
                                mintetn.putExtra("data", customBean);
                                mintetn.putExtra("type", "1");
                                ActivityUtils.push(getActivity(), ActivityGuoXiaoMyFriends1.class, mintetn);
                            }
                        });
                    }
                })
                .setConView(R.layout.pop_fenxiang_recyview)
                .showInBottom(rcyview);
    }

    /**
     * Friends shown in the share sheet, capped at four by case 2 and refilled on each friend list
     * reply.
     */
    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> mList1 = new ArrayList<>();
    private GuoXiaoQuanChildAdapter1 mGuoXiaoQuanChildAdapter1;
    /**
     * 好友列表
     */
    private GuoXiaoQuanMyFriendsBean mGuoXiaoQuanMyFriendsBean;
    /**
     * Assigned in showActPop just before initRecyclerPop uses it.
     */
    private RecyclerView pop_recycler1;

    /**
     * Creates a new adapter each time the sheet opens, over the same mList1 instance.
     */
    private void initRecyclerPop() {
        mGuoXiaoQuanChildAdapter1 = new GuoXiaoQuanChildAdapter1(getContext(), mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pop_recycler1.setLayoutManager(layoutManager);
        mGuoXiaoQuanChildAdapter1.setOnItemClickListener(new GuoXiaoQuanChildAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 单聊
                final ChatInfo chatInfo = new ChatInfo();
                // The chat title is the friend's remark and the chat id is friend_id as a string.
                chatInfo.setChatName(mList1.get(position).getRemark());
                chatInfo.setId(mList1.get(position).getFriend_id() + "");
                chatInfo.setTopChat(false);
                //单聊
                chatInfo.setType(TIMConversationType.C2C);
                CustomMsgBean customBean = new CustomMsgBean();
                customBean.setPrice("");
                customBean.setTitle(pintuanList.get(sharePositon).getStore_name());
                // Unlike the forward button, this card uses the first goods entry's id, so the row
                // needs at least one goods entry as well as one image.
                customBean.setGoodId(pintuanList.get(sharePositon).getGoods().get(0).getGoods_id() + "");
                customBean.setShopimg(pintuanList.get(sharePositon).getImage().get(0));
                ChatActivity.start(getActivity(), chatInfo, 1, customBean);
                pop.dismiss();
            }
        });
        pop_recycler1.setAdapter(mGuoXiaoQuanChildAdapter1);
    }

    /**
     * Menu anchored below the tapped view; position is final so the click handlers can read the
     * row later.
     */
    private void showPayPop(final int position, View view) {

        pop1 = new PopWindowUtil(getActivity(), true, R.style.Dialog_Audio_StyleAnim);
        pop1.setOnViewClickListener(new PopWindowUtil.ContentView() {
                    @Override
                    public void getContentView(View contentView, PopWindowUtil popWindow) {
                        popWindow.setFocusable(true);
                        TextView tv1 = contentView.findViewById(R.id.tv1);
                        TextView tv2 = contentView.findViewById(R.id.tv2);
                        // An is_follow of 0 shows the follow label and any other value shows the
                        // unfollow label. Both labels send the same follow request with the row's
                        // store id.
                        if (pintuanList.get(position).getIs_follow() == 0) {
                            tv1.setText("关注本店");
                        } else {
                            tv1.setText("取消关注");
                        }
                        tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup closes before the request, and the reply toasts the
                                // server message.
                                pop1.dismiss();
                                callHtt3(pintuanList.get(position).getStore_id() + "");
                            }
                        });
                        tv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pop1.dismiss();
                                // Shields the post by its own id, not by its store id.
                                callHtt4(pintuanList.get(position).getId() + "");
                            }
                        });

                    }
                })
                .setConView(R.layout.zhongcao_pop_view)
                .showDropDown(view);
    }

    private PopWindowUtil pop1;

    /**
     * Attaches the adapter over pintuanList and fromType, with a vertical layout, pull-to-refresh,
     * load-more and the three row callbacks.
     */
    private void initRecycler() {
        adapter = new MyZhongCaoAdapter(getContext(), pintuanList, fromType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);// 设置上拉刷新头部动画效果
        rcyview.setLoadingMoreProgressStyle(2);// 设置加载更多头部动画效果
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1; the reply then clears the list before adding rows.
                loading = true;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and the error paths in objectListener
                // undo this step.
                p++;
                loading = false;
                callHttp();
            }

        });

        adapter.setItemCancelClickListener(new MyZhongCaoAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                // The cancel callback sends the like request (what 1) with the row's id; on
                // success the list reloads from page 1.
                callHttp1(pintuanList.get(position).getId() + "");
            }
        });

        adapter.setOnItemClickListener1(new MyZhongCaoAdapter.OnItemClickListener1() {
            @Override
            public void onItemClick1(int position, View view) {
                // Item click opens the follow/shield menu anchored on the view the adapter passes
                // in.
                showPayPop(position, view);
            }
        });

        adapter.setItemPayClickListener(new MyZhongCaoAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // Set before the friend list request because case 2 reads this index to check the
                // share URL, and the sheet's actions read it afterwards.
                sharePositon = position;
                callHttp2();

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Index into pintuanList of the row whose share button was last tapped.
     */
    private int sharePositon;

    /**
     * 获取好友列表
     */
    private void callHttp2() {
        // Friend list request with no parameters; case 2 handles the reply and may then open the
        // share sheet.
        Request<JSONObject> request = null;
        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }


    /**
     * 关注或取消关注店铺
     */
    private void callHtt3(String store_id) {
        Request<JSONObject> request = null;
        // Follow or unfollow the store by id; the reply is handled as what 3.
        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuy/follow", RequestMethod.POST);
        request.add("store_id", store_id);
        CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, true);
    }

    /**
     * 屏蔽种草动态
     */
    private void callHtt4(String wantbuy_id) {
        Request<JSONObject> request = null;
        // Shield one post by its id; the reply is handled as what 4.
        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuy/shield", RequestMethod.POST);
        request.add("wantbuy_id", wantbuy_id);
        CallServer.getRequestInstance().add(getActivity(), 4, request, objectListener, true, true);

    }


    /**
     * 种草点赞
     */
    private void callHttp1(String wantbuy_id) {

        Request<JSONObject> request = null;
        // Like one post by its id; the reply is handled as what 1.
        request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuy/fabulous", RequestMethod.POST);
        request.add("wantbuy_id", wantbuy_id);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    /**
     * One callback serves all five requests. The what code passed to CallServer selects the
     * branch, and a code of 10000 in the body counts as success in every branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every response body is logged under the same tag, whatever the request.
            final JSONObject jsonObject = response.get();
            Log.e("商品详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        MyZhongCaoBean bean = gson.fromJson(jsonObject.toString(), MyZhongCaoBean.class);

                        // The reply can arrive after onDestroyView has unbound the views, in which
                        // case the list data is not touched.
                        if (rcyview != null) {

                            //判断下拉刷新还是上拉加载
                            if (p == 1) {
                                pintuanList.clear();

                                pintuanList.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page adds nothing, yet p keeps its increment;
                                // after an empty page 3 the next load-more asks for page 4.
                                if (bean.getResult().getList().size() > 0) {
                                    pintuanList.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                            // An empty list hides the recycler and shows the no-data view, and a
                            // non-empty one does the reverse.
                            if (pintuanList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        if (rcyview != null) {
                            if (p == 1) {
                                rcyview.completeRefresh();
                            } else {
                                // A failed load-more rolls the page back: p went from 2 to 3, page
                                // 3 failed, p returns to 2, and the next load-more asks for page 3
                                // again.
                                p--;
                                rcyview.completeLoadMore();
                            }
                        }

                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // On success the list is requested again from page 1. The
                        // server message is shown whether or not the call succeeded.
                        p = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));


                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        mGuoXiaoQuanMyFriendsBean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanMyFriendsBean.class);

                        // With a null friend list nothing happens: the sheet is not shown and no
                        // message appears.
                        if (mGuoXiaoQuanMyFriendsBean.getResult().getList() != null) {
                            mList1.clear();
                            // 最多取前4个好友
                            for (int i=0;i<mGuoXiaoQuanMyFriendsBean.getResult().getList().size();i++){
                                for (int j=0;j<mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().size();j++){
                                    if (mList1.size()<4){
                                        mList1.add(mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().get(j));
                                    }else{
                                        break;
                                    }
                                }
                            }
                            // The sheet opens only when the chosen row has a share URL; otherwise
                            // a toast is shown.
                            if (!TextUtils.isEmpty(pintuanList.get(sharePositon).getShare_url())) {
                                showActPop();
                            } else {
                                AppTools.toast("暂无商品，请添加");
                            }
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }


                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        // A successful follow reloads page 1, and the reply then replaces the list
                        // with updated follow states; the message is shown either way.
                        p = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));

                    break;
                case 4:

                    if (jsonObject.optInt("code") == 10000) {
                        // A successful shield also reloads page 1, so the list matches the
                        // server's state after the shield.
                        p = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Toasts the exception message, or the exception's string form when the message is
            // null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
            // Only the list request rolls back paging and stops the refresh or load-more
            // indicators; the other requests only show the toast.
            if (what == 0 && rcyview != null) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p--;
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which is why the response handlers check rcyview.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases any Jzvd video players when the fragment pauses, so playback does not continue
        // while it is hidden.
        Jzvd.releaseAllVideos();
    }
}
