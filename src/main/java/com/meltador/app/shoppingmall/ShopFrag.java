/*
 * Builds the mall home screen: a two-column product grid with pull-to-refresh and load-more, whose
 * header holds three inflated views with a banner, category tabs, shortcut links, two-hour slot
 * strips and several horizontal goods rows. onCreateView binds the layout and wires the header
 * views through initRecycler, then queues a batch of POST requests. Every reply arrives in the one
 * objectListener, which switches on the request's what-number, parses the JSON with Gson and fills
 * the matching list or views. The goods lists are fields shared by the request methods, the
 * listener and the adapters, so each branch clears and refills its list before it rebuilds or
 * notifies an adapter.
 */
package com.meltador.app.shoppingmall;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.meltador.app.AcitivityMainWebView;
import com.meltador.app.R;
import com.meltador.app.ShengxianActivity;
import com.meltador.app.bean.AdBeanInfo;
import com.meltador.app.bean.BaoKuanBean1;
import com.meltador.app.bean.HomeBargainBean;
import com.meltador.app.bean.HomePintuanInfo;
import com.meltador.app.bean.KanjiaPingtuanBean;
import com.meltador.app.bean.NiceGoodsAdvBean;
import com.meltador.app.bean.SearchResultBean;
import com.meltador.app.bean.ShopBean;
import com.meltador.app.bean.ShopClassify2Bean;
import com.meltador.app.bean.XianShiResultBean;
import com.meltador.app.classify.ActivityFengClass;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.BaoKuanActivity;
import com.meltador.app.mine.activity.BiMaiHaoWuActivity;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.mine.activity.MyPingTuanActivity;
import com.meltador.app.mine.activity.PaiHangBangActivity;
import com.meltador.app.mine.activity.VipActivity;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.shoppingmall.activity.ActivityXianShiMiaoSha;
import com.meltador.app.shoppingmall.activity.FirstCateActivity;
import com.meltador.app.shoppingmall.activity.HomeBrandActivity;
import com.meltador.app.shoppingmall.activity.HomeKanJiaActivity;
import com.meltador.app.shoppingmall.activity.HomePinTuanActivity;
import com.meltador.app.shoppingmall.activity.HomeTeMaiActivity;
import com.meltador.app.shoppingmall.activity.MsgActivity;
import com.meltador.app.shoppingmall.activity.ShopProductListActivity;
import com.meltador.app.shoppingmall.activity.TuiJianNewListActivity;
import com.meltador.app.shoppingmall.adapter.HomeFuliAdapter;
import com.meltador.app.shoppingmall.adapter.HomeKanjiaAdapter;
import com.meltador.app.shoppingmall.adapter.HomeTemaiAdapter;
import com.meltador.app.shoppingmall.adapter.ShopAdapter1;
import com.meltador.app.shoppingmall.adapter.ShopAdapterBaokuan1;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter3;
import com.meltador.app.shoppingmall.adapter.XianShiAdapter4;
import com.meltador.app.utils.AppJumpRuleUtil;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.activity.SearchAct;
import com.meltador.app.view.activity.guoxiaoquan.ActivityGuoXiaoQuanHome;
import com.meltador.app.view.customview.FlyBanner;
import com.meltador.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * @explain:商城碎片
 **/
public class ShopFrag extends Fragment {

	@BindView(R.id.rcyview)
	SuperRecyclerView rcyview;
	@BindView(R.id.message_btn)
	ImageView messageBtn;
	@BindView(R.id.ll_no_data)
	LinearLayout llNoData;
	@BindView(R.id.search_edit)
	TextView searchEdit;
	@BindView(R.id.kongbaiye_img)
	ImageView kongbaiyeImg;
	@BindView(R.id.nodata_txt)
	TextView nodataTxt;
	@BindView(R.id.ll_top)
	LinearLayout ll_top;
	@BindView(R.id.back_btn)
	ImageView back_btn;


	/**
	 * 特卖
	 */
	public static final int 特卖 = 6;
    /**
     * Top image of the third header, filled from the first horizon_img entry of the what-12 reply.
     */
    private ImageView iv_bimai_top;
	private RecyclerView kanjia_recycler;
	private RecyclerView temai_recycler;
	@BindView(R.id.pintuan_recycler2)
	RecyclerView pintuan_recycler2;
	private RecyclerView xianshi;
	RecyclerView pintuan_recycler1;
	private SuperRecyclerView rcyview1;
	private LinearLayout ll_xianshi;
	private LinearLayout act_view;
	private HomeKanjiaAdapter kanjiaAdapter;
	private LinearLayout hot_ref_view;
	private ImageView act_img1;
	private ImageView act_img2;
	private ImageView act_img3;
	private ImageView head3_iv1;
	private ImageView head3_iv2;
	private ImageView head3_iv3;
	private ImageView head3_iv4;
	TextView fenlei;
	private TextView tuijian;
	private TextView tv_bimai1;
	private TextView tv_bimai2;
	private TextView tv_bimai3;
	private TextView tv_bimai4;
	/**
	 * Filled from the first three products of a page-1 product reply; their shared parent
	 * hot_ref_view opens the full product list.
	 */
	private ImageView hot_ref_view1,hot_ref_view2,hot_ref_view3;
	private FlyBanner home_flybanner;
	/**
	 * Set once in initPinTuanRecycle1 from the current time; they feed datatime1 and the choice of
	 * the current slot.
	 */
	private int year;
	private int month;
	private int date;
	private int hour;
	/**
	 * Date prefix of the form year-MM-d followed by a space, with the month zero-padded but the
	 * day not, so a time of day can be appended straight after it.
	 */
	private String datatime1;
	/**
	 * Sent as the date parameter of callxianshi. It is only assigned when a slot is tapped, so the
	 * request sent from onCreateView carries it while it is still null.
	 */
	private String datatime;
	private ImageView quanming_iv1;
	private ImageView quanming_iv2;
	private RecyclerView pintuan_recycler;
	XTabLayout xtablayout;
	private RecyclerView baokuan_recycler;
	Unbinder unbinder;
	/**
	 * Product page for callHttp: reset to 1 on refresh and incremented on load more. Case 0 of the
	 * listener replaces mList when it is 1 and appends to it otherwise.
	 */
	private int page = 1;
	/**
	 * Passed as the last CallServer argument by the paged and advert requests. It starts true and
	 * both refresh and load-more set it to false before sending, so every request sent after the
	 * first refresh or load-more passes false.
	 */
	boolean loading = true;
	private ShopBean bean;
	/**
	 * Backs the main grid adapter; the grid's item click indexes straight into this list, so it
	 * must stay in the same order as the adapter's items.
	 */
	List<ShopBean.ResultBean.RecentlyProductsBean> mList = new ArrayList<>();
	List<BaoKuanBean1.ResultBean.ListBean> mListBaoKuan = new ArrayList<>();
	ShopAdapter1 adapter;
	ShopAdapterBaokuan1 adapterBaokuan;
	List<HomePintuanInfo.ResultBean.PintuanListBean> pintuanList = new ArrayList<>();
	private HomeFuliAdapter fuliAdapter;

	List<HomeBargainBean.ResultBean.BargainListBean> kanjiaList = new ArrayList<>();
	List<SearchResultBean.ResultBean.GoodsListBean> temaiList = new ArrayList<>();
	List<XianShiResultBean.ResultBean.ListBean> xianshiList = new ArrayList<>();

	/**
	 * Reset to 1 in onCreateView and cleared after the first category reply, so initTablayout
	 * appends the tabs only once for each created view.
	 */
	int firstIn = 1;
	private HomeTemaiAdapter temaiAdapter;
	private XianShiAdapter xianshiAdapter;
	/**
	 * Single callback for every request the fragment sends. The what-number given to CallServer
	 * picks the branch: 0 products, 2 adverts and banners, 3 categories, 4 pintuan, 5 kanjia, 6
	 * temai, 8 slot goods, 10 quanming images, 11 add to cart, 12 head3 goods, 13 baokuan list.
	 */
	private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
		@Override
		public void onSucceed(int what, Response<JSONObject> response) {
			JSONObject jsonObject = response.get();
			Log.e("商城",jsonObject.toString());
			Gson gson = new Gson();
			switch (what) {
				case 0:
					// Each branch treats a code of 10000 as success; any other code shows the
					// server's message field as a toast and leaves the list and views as they
					// were.
					if (jsonObject.optInt("code") == 10000) {
						bean = gson.fromJson(jsonObject.toString(), ShopBean.class);
						// ButterKnife's unbind in onDestroyView clears rcyview, so a reply that
						// arrives after the view is gone skips the list and indicator updates.
						if (rcyview != null) {
							// Page 1 means first load or pull-to-refresh, so the list is replaced
							// and the refresh indicator stopped. Later pages append and stop the
							// load-more indicator, also when the page came back empty.
							if (page == 1) {
								mList.clear();
								mList.addAll(bean.getResult().getRecently_products());
								rcyview.completeRefresh();
								// The first three products also fill the three hot_ref images;
								// with fewer than three, the images are left as they were.
								if (mList.size() > 2) {
								Glide.with(getContext()).load(mList.get(0).getGoods_img_480()).
										transform(new GlideRoundTransform(getContext(), 5)).
										apply(new RequestOptions().error(R.mipmap.nodata_img)).into(hot_ref_view1);
								Glide.with(getContext()).load(mList.get(1).getGoods_img_480()).
										transform(new GlideRoundTransform(getContext(), 5)).
										apply(new RequestOptions().error(R.mipmap.nodata_img)).into(hot_ref_view2);
								Glide.with(getContext()).load(mList.get(2).getGoods_img_480()).
										transform(new GlideRoundTransform(getContext(), 5)).
										apply(new RequestOptions().error(R.mipmap.nodata_img)).into(hot_ref_view3);
								}
							} else {
								if (bean.getResult().getRecently_products().size()>0) {
									mList.addAll(bean.getResult().getRecently_products());
								}
								rcyview.completeLoadMore();
							}

						}
						adapter.notifyDataSetChanged();
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 2:
					if (jsonObject.optInt("code") == 10000) {
						// Kept in a field because initActBanner reads the center ads from it
						// rather than taking them as an argument.
						adBean = gson.fromJson(jsonObject.toString(), AdBeanInfo.class);
						// An empty banner list leaves carousel and the banner showing what they
						// had before.
						if (adBean.getResult().getBanners().size() > 0) {
							carousel.clear();
							carousel.addAll(adBean.getResult().getBanners());
							initBanner();
						} ;
						if (adBean.getResult().getCenter_ads().size() > 0) {
							initActBanner();
						} ;
						// Needs at least three promotion ads: three images are filled, and
						// initHdzqEvent indexes entries 0 to 2 in its click handlers. With fewer,
						// no image is loaded and no click handler is attached.
						if(adBean.getResult().getPromotion_ads().size()>2){
							Glide.with(getActivity()).load(adBean.getResult().getPromotion_ads().get(0).getAdv_code())
									.transform(new GlideRoundTransform(getActivity(),0))
									.into(act_img1);
							Glide.with(getActivity()).load(adBean.getResult().getPromotion_ads().get(1).getAdv_code())
									.transform(new GlideRoundTransform(getActivity(),0))
									.into(act_img2);
							Glide.with(getActivity()).load(adBean.getResult().getPromotion_ads().get(2).getAdv_code())
									.transform(new GlideRoundTransform(getActivity(),0))
									.into(act_img3);
							initHdzqEvent(adBean.getResult().getPromotion_ads());
						}
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 3:
					if (jsonObject.optInt("code") == 10000) {
						ShopClassify2Bean bean=	gson.fromJson(jsonObject.toString(), ShopClassify2Bean.class);
						// The category list only builds tabs once per view; later category replies
						// in the same view are parsed and dropped.
						if (firstIn==1) {
							initTablayout(bean.getResult().getClass_list());
							firstIn=0;
						}


					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 4:
					if (jsonObject.optInt("code") == 10000) {
						HomePintuanInfo bean = gson.fromJson(jsonObject.toString(), HomePintuanInfo.class);
						// Like the kanjia, temai and baokuan branches, this refills the shared
						// list and then builds a new layout manager and adapter instead of
						// notifying the old adapter.
						pintuanList.clear();
						pintuanList.addAll(bean.getResult().getPintuan_list());
						initPinTuanRecycle();
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 5:
					if (jsonObject.optInt("code") == 10000) {
						final HomeBargainBean bean = gson.fromJson(jsonObject.toString(), HomeBargainBean.class);
						kanjiaList.clear();
						kanjiaList.addAll(bean.getResult().getBargain_list());
						initKanjiaRecycle();
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				// Cases 特卖 and 7 parse the same result type and both replace temaiList before
				// rebuilding the temai row.
				case 特卖:
					if (jsonObject.optInt("code") == 10000) {
						SearchResultBean bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
						temaiList.clear();
						temaiList.addAll(bean.getResult().getGoods_list());
					    initTemaiRecycle();
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 7:
					if (jsonObject.optInt("code") == 10000) {
						SearchResultBean bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
						temaiList.clear();
						temaiList.addAll(bean.getResult().getGoods_list());
						initTemaiRecycle();
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 8:
					if (jsonObject.optInt("code") == 10000) {
						XianShiResultBean bean = gson.fromJson(jsonObject.toString(), XianShiResultBean.class);
						// The list is cleared, refilled and handed to the slot adapter; the whole
						// ll_xianshi section is hidden when the chosen slot has no entries and
						// shown again once a later reply has some.
						xianshiList.clear();
						xianshiList.addAll(bean.getResult().getList());
						mXianShiAdapter4.addData(xianshiList);
						mXianShiAdapter4.notifyDataSetChanged();
						if (xianshiList.size()==0){
							ll_xianshi.setVisibility(View.GONE);
						}else {
							ll_xianshi.setVisibility(View.VISIBLE);

						}
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 10:
					if (jsonObject.optInt("code") == 10000) {
						KanjiaPingtuanBean KanjiaPingtuanBeanbean = gson.fromJson(jsonObject.toString(), KanjiaPingtuanBean.class);
						// Uses the first two entries for the two quanming images; a missing entry
						// leaves its image as it was.
						if (KanjiaPingtuanBeanbean.getResult().getList().size() > 0) {
							Glide.with(getContext()).load(KanjiaPingtuanBeanbean.getResult().getList().get(0).getAdv_code()).error(R.mipmap.nodata_img).into(quanming_iv1);
						}
						if (KanjiaPingtuanBeanbean.getResult().getList().size() > 1) {
							Glide.with(getContext()).load(KanjiaPingtuanBeanbean.getResult().getList().get(1).getAdv_code()).error(R.mipmap.nodata_img).into(quanming_iv2);
						}
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 11:
					if (jsonObject.optInt("code") == 10000) {
						AppTools.toast("加入购物车成功");
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 12:
					if (jsonObject.optInt("code") == 10000) {
						NiceGoodsAdvBean mNiceGoodsAdvBean = gson.fromJson(jsonObject.toString(), NiceGoodsAdvBean.class);
						// Only indexes 0 to 3 fill views, so entries past the fourth are ignored
						// and a shorter list leaves the remaining images and prices as they were.
						// Prices are shown with a ￥ prefix.
						for (int i = 0;i<mNiceGoodsAdvBean.getResult().getList().size();i++){
							if (i==0){
								Glide.with(getContext()).load(mNiceGoodsAdvBean.getResult().getList().get(0).getImg()).error(R.mipmap.nodata_img).into(head3_iv1);
                                tv_bimai1.setText("￥"+mNiceGoodsAdvBean.getResult().getList().get(0).getGoods_price());
                            }
							if (i==1){
								Glide.with(getContext()).load(mNiceGoodsAdvBean.getResult().getList().get(1).getImg()).error(R.mipmap.nodata_img).into(head3_iv2);
                                tv_bimai2.setText("￥"+mNiceGoodsAdvBean.getResult().getList().get(1).getGoods_price());
                            }
							if (i==2){
								Glide.with(getContext()).load(mNiceGoodsAdvBean.getResult().getList().get(2).getImg()).error(R.mipmap.nodata_img).into(head3_iv3);
                                tv_bimai3.setText("￥"+mNiceGoodsAdvBean.getResult().getList().get(2).getGoods_price());
                            }
							if (i==3){
								Glide.with(getContext()).load(mNiceGoodsAdvBean.getResult().getList().get(3).getImg()).error(R.mipmap.nodata_img).into(head3_iv4);
                                tv_bimai4.setText("￥"+mNiceGoodsAdvBean.getResult().getList().get(3).getGoods_price());
                            }


						}
                        // The top image uses the first horizon_img entry, when there is one.
                        if (mNiceGoodsAdvBean.getResult().getHorizon_img().size() > 0) {
                            Glide.with(getContext()).load(mNiceGoodsAdvBean.getResult().getHorizon_img().get(0)).error(R.mipmap.nodata_img).into(iv_bimai_top);
                        }

					} else {
                        AppTools.toast(jsonObject.optString("message"));
					}
					break;
				case 13:
					if (jsonObject.optInt("code") == 10000) {
                        BaoKuanBean1 bean = gson.fromJson(jsonObject.toString(), BaoKuanBean1.class);
						// baokuan_recycler is looked up in the third header view by
						// initHeadEvent2; the list is only refilled and rebuilt when that lookup
						// found it.
						if (baokuan_recycler!=null) {
                            mListBaoKuan.clear();
                            mListBaoKuan.addAll(bean.getResult().getList());
							initBaokuanRecycle();
						}
					} else {
						AppTools.toast(jsonObject.optString("message"));
					}
					break;
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			AppTools.toast("网络异常");
		}

		@Override
		public void onStart(int what) {

		}
	};

	/**
	 * Banner entries in the same order as the image URLs handed to home_flybanner, so a banner
	 * click position indexes straight into this list.
	 */
	private List<AdBeanInfo.ResultBean.BannersBean> carousel=new ArrayList<>();
	private AdBeanInfo adBean;
	/**
	 * Index in data1 of the current two-hour slot, computed in initPinTuanRecycle1; it stays at 0
	 * when the hour matches no slot.
	 */
	private int select=0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// From API 23 the overload with a second true argument is used; older versions use the
		// one-argument form.
		if (Build.VERSION.SDK_INT>=23){
			StatusBarCompat.translucentStatusBar(getActivity(), true);
		}else{
			StatusBarCompat.translucentStatusBar(getActivity());
		}
		View view = inflater.inflate(R.layout.shop_frg, container, false);
		// Binding comes first because initRecycler uses the bound rcyview and pintuan_recycler2,
		// and the header views it inflates must exist before any reply tries to fill them.
		unbinder = ButterKnife.bind(this, view);
		// Reset here so the category reply for this new view builds its tabs again.
		firstIn = 1;
		initRecycler();
		// Each call only queues one request with its own what-number; all handling of the results
		// happens later in objectListener.
		callCateHttp();
		callBannerHttp();
		 callPintuanHttp();
		 callKanjiaHttp();
		 callTemaiHttp();
		 callHttp();
		 callxianshi();
		 kanjiaPintuan();
		bihaomaiHttp();
		browseShopAddPointsHttp();
		callHttpBaoKuan();
		return view;
	}

	private void callHttpBaoKuan() {
		// Sent as what 13; the reply refills mListBaoKuan and rebuilds the vertical list in the
		// third header.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goodslist/popular", RequestMethod.POST);
		CallServer.getRequestInstance().add(getActivity(), 13, request, objectListener, true, loading);
	}

	private void bihaomaiHttp() {
		// Sent as what 12; the reply fills the four head3 images and prices and the top image.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Adv/nice_goods_adv", RequestMethod.POST);
		CallServer.getRequestInstance().add(getActivity(), 12, request, objectListener, true, loading);
	}

	private void browseShopAddPointsHttp() {
		// Sent as what 9 with no parameters; objectListener only logs this reply because its
		// switch has no branch for 9.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberpoints/browseShopAddPoints", RequestMethod.POST);
		CallServer.getRequestInstance().add(getActivity(), 9, request, objectListener, true, loading);
	}
	private void kanjiaPintuan() {//砍价拼团广告
		// The reply, what 10, fills quanming_iv1 and quanming_iv2 from its first two entries.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Adv/get_pintuan_bargain_adv", RequestMethod.POST);
		CallServer.getRequestInstance().add(getActivity(), 10, request, objectListener, true, loading);
	}
	private void callxianshi() {
		// Always asks for the first 20 entries of the slot in datatime; it is sent again each time
		// a slot is tapped in either strip.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/GroupBuy/get_group_list", RequestMethod.POST);
		request.add("page", 1);
		request.add("per_page", 20);
		request.add("date", datatime);

		CallServer.getRequestInstance().add(getActivity(), 8, request, objectListener, true, loading);
	}
    //首页人气单品
	private void callHttp() {
		// Sends the current page with 20 items per page as what 0; case 0 decides from page
		// whether to replace or extend mList.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/getProductList", RequestMethod.POST);
		request.add("page", page);
		request.add("per_page", 20);
		CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
	}

	private void callCateHttp() {
		// Sent as what 3 with false as the last CallServer argument instead of loading; its reply
		// builds the category tabs.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goodsclass/index", RequestMethod.POST);
		CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, false);
	}

	private void callBannerHttp() {
		// Sent as what 2; the reply supplies the banner, the center ads and the three promotion
		// images.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/getIndexAdList", RequestMethod.POST);
		CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, false);
	}

	private void callPintuanHttp() {
		// Only the first three pintuan entries are requested for the header row.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Pintuan/index", RequestMethod.POST);
		request.add("page", 1);
		request.add("per_page", 3);
		CallServer.getRequestInstance().add(getActivity(), 4, request, objectListener, true, false);
	}

	private void callKanjiaHttp() {
		// Only the first three kanjia entries are requested for the header row.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Bargain/get_list", RequestMethod.POST);
		request.add("page", 1);
		request.add("per_page", 3);
		CallServer.getRequestInstance().add(getActivity(), 5, request, objectListener, true, false);
	}

	private void callTemaiHttp() {
		// Sends every filter of the goods list with most left empty, sort key goods_price, xianshi
		// set to "1" and the first three results; the reply comes back as what 6 and is handled by
		// case 特卖.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goods/goods_list", RequestMethod.POST);
		request.add("cate_id", "");
		request.add("keyword", "");
		request.add("b_id", "");
		request.add("price_from", "");
		request.add("price_to", "");
		request.add("sort_key", "goods_price");
		request.add("sort_order", "");
		request.add("gift", "");
		request.add("own_shop", "");
		request.add("area_id", "");
		request.add("xianshi", "1");
		request.add("page", 1);
		request.add("per_page", 3);
		CallServer.getRequestInstance().add(getActivity(), 6, request, objectListener, true, false);
	}
	/**
	 * Sets up the main grid, its refresh and load-more hooks, the three header views and the logic
	 * for the top bar ll_top. The header helpers run before addHeaderView so the fields they store
	 * are ready, and initHeadEvent1 also builds the slot strips and the slot adapter that the
	 * what-8 reply fills.
	 */
	private void initRecycler() {
		adapter = new ShopAdapter1(getActivity(), mList);
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		rcyview.setLayoutManager(gridLayoutManager);
		rcyview.setRefreshEnabled(true);
		rcyview.setLoadMoreEnabled(true);
		rcyview.setRefreshProgressStyle(2);
		rcyview.setLoadingMoreProgressStyle(2);
		rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// Refresh reloads page 1 of products and the pintuan, kanjia and temai rows;
				// banners, categories, slot goods and the header adverts are not requested again.
				loading = false;
				page = 1;
				callPintuanHttp();
				callKanjiaHttp();
				callTemaiHttp();
				callHttp();
			}

			@Override
			public void onLoadMore() {
				// The page is raised before the call, so callHttp sends the next page and case 0
				// appends its products.
				page++;
				loading = false;
				callHttp();
			}

		});

		// Inflated with a null parent; their final layout comes from the header container they are
		// added to.
		final View head_view = LayoutInflater.from(getContext()).inflate(R.layout.shopfrg_headview, null);
		View head_view1 = LayoutInflater.from(getContext()).inflate(R.layout.shopfrg_headview1, null);
		final View head_view2 = LayoutInflater.from(getContext()).inflate(R.layout.shopfrg_headview2, null);
        home_flybanner = (FlyBanner)head_view. findViewById(R.id.home_flybanner);
        initHeadEvent(head_view);
		initHeadEvent1(head_view1);
		initHeadEvent2(head_view2);
		//初始化headview
		adapter.addHeaderView(head_view);
		adapter.addHeaderView(head_view1);
		adapter.addHeaderView(head_view2);
		//注册点击事件监听
		adapter.setOnItemClickListener(new ShopAdapter1.OnItemClickListener() {
			@Override
			public void onItemClick(int i) {
				// The position is used directly as an index into mList, and the goods is added to
				// the cart with quantity 1 through callAddCartHttp.
				callAddCartHttp(mList.get(i).getGoods_id()+"");
			}
		});
		rcyview.setAdapter(adapter);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				Log.d("ttttt",String.valueOf(position));
				// Positions 0 and 1, and the position one past the adapter's item count, span both
				// columns; every other cell takes one of the two columns.
				return position == 1||position==0||position == adapter.getItemCount() + 1 ? gridLayoutManager.getSpanCount() : 1;
			}
		});
		rcyview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
				int position = lm.findFirstVisibleItemPosition();
				// With head_view 600 px high and head_view2 at top 1500 inside the header layout,
				// ll_top is visible while the header's top is between -1500 and -600, that is
				// after the first header has scrolled away and until head_view2 scrolls past its
				// offset.
				int head_viewpostion  = head_view.getHeight();
                int headtop = adapter.getHeaderLayout().getTop();
				int head2_top = head_view2.getTop();
				if(headtop<=-head_viewpostion&&-head2_top<=headtop){
					ll_top.setVisibility(View.VISIBLE);
				}else{
					ll_top.setVisibility(View.INVISIBLE);
				}

				Log.d("dddddddd",String.valueOf( position));
			}
		});
	}
//head3
	private void initHeadEvent2(View head_view2) {
		// Stores the third header's views into fields filled later by cases 12 and 13. The four
		// product images, the top image and bimai_gengduo all open BiMaiHaoWuActivity, while
		// tv_genduo opens BaoKuanActivity.
		head3_iv1 = (ImageView)head_view2. findViewById(R.id.head3_iv1);
		head3_iv2 = (ImageView)head_view2. findViewById(R.id.head3_iv2);
		head3_iv3 = (ImageView)head_view2. findViewById(R.id.head3_iv3);
		head3_iv4 = (ImageView)head_view2. findViewById(R.id.head3_iv4);
		tv_bimai1 = (TextView)head_view2. findViewById(R.id.tv_bimai1);
		tv_bimai2 = (TextView)head_view2. findViewById(R.id.tv_bimai2);
		tv_bimai3 = (TextView)head_view2. findViewById(R.id.tv_bimai3);
		tv_bimai4 = (TextView)head_view2. findViewById(R.id.tv_bimai4);
		iv_bimai_top = (ImageView)head_view2. findViewById(R.id.iv_bimai_top);
        TextView tv_genduo = (TextView)head_view2.findViewById(R.id.tv_genduo);
		baokuan_recycler = (RecyclerView)head_view2.findViewById(R.id.baokuan_recycler);
		tv_genduo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BaoKuanActivity.class);
			}
		});
		TextView bimai_gengduo = (TextView)head_view2.findViewById(R.id.bimai_gengduo);
		bimai_gengduo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BiMaiHaoWuActivity.class);
			}
		});
		iv_bimai_top.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BiMaiHaoWuActivity.class);
			}
		});
		head3_iv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BiMaiHaoWuActivity.class);
			}
		});
		head3_iv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BiMaiHaoWuActivity.class);
			}
		});
		head3_iv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BiMaiHaoWuActivity.class);
			}
		});
		head3_iv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), BiMaiHaoWuActivity.class);
			}
		});
	}

	private void callAddCartHttp(String id) {
		// A null token sends the user to the login screen instead; otherwise one unit is added
		// with bl_id 0 as what 11, whose reply only shows a toast.
		if (SharedInfo.getInstance().gettToken()!=null){
			Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/membercart/cart_add", RequestMethod.POST);
			request.add("goods_id", id);
			request.add("quantity", 1);
			request.add("bl_id",0);
			CallServer.getRequestInstance().add(getActivity(), 11, request, objectListener, true, true);
		}else {
			ActivityUtils.push(getActivity(), Login2Act.class);
		}
	}

	private void initBanner() {
		// Collects one image URL per carousel entry; nothing is changed when carousel is empty, so
		// the banner keeps its previous images.
		List<String> info = new ArrayList<>();
		if (carousel.size() > 0) {
			for (AdBeanInfo.ResultBean.BannersBean bean : carousel) {
				info.add(bean.getAdv_code());
			}
			home_flybanner.setImagesUrl(info,5);
			home_flybanner.startAutoPlay();
			home_flybanner.setPointsIsVisible(true);

			home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
				@Override
				public void onItemClick(int position) {
					AdBeanInfo.ResultBean.BannersBean bannersBean = carousel.get(position);
					AppJumpRuleUtil.jump(getActivity(), bannersBean);
				}
			});
		}
	}

	private void initActBanner() {
		List<String> info = new ArrayList<>();
		if (adBean.getResult().getCenter_ads().size() > 0) {
			for (int i = 0; i < adBean.getResult().getCenter_ads().size(); i++) {
				info.add(adBean.getResult().getCenter_ads().get(i).getAdv_code());
			}
		}
	}

	private void initTablayout(List<ShopClassify2Bean.ResultBean.ClassListBean> cate_list) {
		// Inserts a 首页 entry at index 0 of the passed list, which changes the parsed bean's own
		// list, then adds one tab per entry, so tab 0 is always that entry.
		for (int i = 0; i <1; i++) {
			ShopClassify2Bean.ResultBean.ClassListBean classListBean = new ShopClassify2Bean.ResultBean.ClassListBean();
			classListBean.setValue("首页");
			cate_list.add(0, classListBean);
		}
		for (int i=0;i<cate_list.size();i++){
			String cate_name = cate_list.get(i).getValue();
			//新建一个Tab
			xtablayout.addTab(xtablayout.newTab().setText(cate_name));
		}
		xtablayout.setTabGravity(0);
		xtablayout.setTabMode(0);
		// Tab 0 is selected before the listener is attached, so this selection opens no activity.
		xtablayout.getTabAt(0).select();
		xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				int position = tab.getPosition();
				// Any tab other than 0 reselects tab 0 right away and opens FirstCateActivity; the
				// home tab therefore stays the selected one.
				if (position!=0){
					xtablayout.getTabAt(0).select();
					ActivityUtils.push(getActivity(),FirstCateActivity.class);
				}
			}

			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(XTabLayout.Tab tab) {

			}
		});
	}





	private void initHeadEvent(View head_view) {
		// Stores the first header's views that replies fill later; the others only get click
		// handlers. tv5, order and dianpuguanli check the token and open the login screen when it
		// is null.
		hot_ref_view = (LinearLayout)head_view. findViewById(R.id.hot_ref_view);
		hot_ref_view1 = (ImageView)head_view. findViewById(R.id.hot_ref_view1);
		hot_ref_view2 = (ImageView)head_view. findViewById(R.id.hot_ref_view2);
		hot_ref_view3 = (ImageView)head_view. findViewById(R.id.hot_ref_view3);
		xtablayout = (XTabLayout)head_view. findViewById(R.id.xtablayout);
		fenlei = (TextView)head_view. findViewById(R.id.fenlei);
		// The field and the local variable below look up the same view; the click handler is
		// attached through the local.
		this.tuijian = (TextView)head_view. findViewById(R.id.tuijian);
		TextView pintuan = (TextView)head_view. findViewById(R.id.pintuan);
		TextView kanjia = (TextView)head_view. findViewById(R.id.kanjia);
		TextView temai = (TextView)head_view. findViewById(R.id.temai);
		TextView tuijian = (TextView)head_view. findViewById(R.id.tuijian);
		TextView pinpaiguan = (TextView)head_view. findViewById(R.id.pinpaiguan);
		TextView dianpujie= (TextView)head_view. findViewById(R.id.tv4);
		TextView order= (TextView)head_view. findViewById(R.id.order);
		TextView dianpuguanli= (TextView)head_view. findViewById(R.id.dianpuguanli);
		TextView tv5= (TextView)head_view. findViewById(R.id.tv5);
		TextView tv1= (TextView)head_view. findViewById(R.id.tv1);
		TextView tv2= (TextView)head_view. findViewById(R.id.tv2);
		TextView tv3= (TextView)head_view. findViewById(R.id.tv3);
		quanming_iv1= (ImageView)head_view. findViewById(R.id.quanming_iv1);
		quanming_iv2= (ImageView)head_view. findViewById(R.id.quanming_iv2);

		fenlei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), ActivityFengClass.class );
			}
		});

		quanming_iv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				       ActivityUtils.push(getActivity(), MyPingTuanActivity.class );
			}
		});
		quanming_iv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityUtils.push(getActivity(), HomeKanJiaActivity.class );
			}
		});
		RelativeLayout home_pintuan_view = (RelativeLayout) head_view.findViewById(R.id.home_pintuan_view);
		RelativeLayout home_kanjia_view = (RelativeLayout) head_view.findViewById(R.id.home_kanjia_view);
		RelativeLayout home_temai_view = (RelativeLayout) head_view.findViewById(R.id.home_temai_view);
		pintuan_recycler = (RecyclerView) head_view.findViewById(R.id.pintuan_recycler);
		kanjia_recycler = (RecyclerView) head_view.findViewById(R.id.kanjia_recycler);
		temai_recycler = (RecyclerView) head_view.findViewById(R.id.temai_recycler);
		xianshi = (RecyclerView) head_view.findViewById(R.id.xianshi);
		act_img1 = (ImageView)head_view. findViewById(R.id.act_img1);
		act_img2 = (ImageView)head_view. findViewById(R.id.act_img2);
		act_img3 = (ImageView)head_view. findViewById(R.id.act_img3);
		act_view = (LinearLayout)head_view. findViewById(R.id.act_view);
		pintuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HomePinTuanActivity.class);
			}
		});
		home_pintuan_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HomePinTuanActivity.class);
			}
		});
		kanjia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HomeKanJiaActivity.class);
			}
		});
		home_kanjia_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HomeKanJiaActivity.class);
			}
		});
		temai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HomeTeMaiActivity.class);
			}
		});
		home_temai_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), HomeTeMaiActivity.class);
			}
		});
		tuijian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Opens the list screen with title 推荐新品 and type 1; hot_ref_view uses a different
				// screen with type 2.
				intent.putExtra("title","推荐新品");
				intent.putExtra("type",1);
				ActivityUtils.push(getActivity(), TuiJianNewListActivity.class,intent);
			}
		});
		pinpaiguan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//品牌馆
				ActivityUtils.push(getActivity(), HomeBrandActivity.class);
			}
		});
		dianpujie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), ShengxianActivity.class);
			}
		});
		tv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				   ActivityUtils.push(getActivity(), PaiHangBangActivity.class);
			}
		});
		tv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				    ActivityUtils.push(getActivity(), VipActivity.class);
			}
		});
		tv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				   ActivityUtils.push(getActivity(), ActivityGuoXiaoQuanHome.class);
			}
		});
		tv5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SharedInfo.getInstance().gettToken()==null){
					ActivityUtils.push(getActivity(), Login2Act.class);
				}else{
					ActivityUtils.push(getActivity(), AcitivityMainWebView.class);
				}
			}
		});
		order.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SharedInfo.getInstance().gettToken()==null){
					ActivityUtils.push(getActivity(), Login2Act.class);
				}else{
					Intent intent = new Intent();
					intent.putExtra("intentType","");
					ActivityUtils.push(getActivity(), MyOrderAct.class,intent);
				}
			}
		});
		dianpuguanli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SharedInfo.getInstance().gettToken()==null){
					ActivityUtils.push(getActivity(), Login2Act.class);
				}else{

					Intent intentSc = new Intent();
					intentSc.putExtra("type", 0);
					ActivityUtils.push(getActivity(), MyCollectionActivity.class, intentSc);
				}
			}
		});
		// The whole hot_ref_view group, not the three images one by one, opens the product list.
		hot_ref_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("title","精品热卖");
				intent.putExtra("type",2);
				ActivityUtils.push(getActivity(),ShopProductListActivity.class,intent);
			}
		});
	}

	private void initHeadEvent1(View head_view1) {
		// ll_xianshi and rcyview1 must be found before initRecycler1 runs, and initPinTuanRecycle1
		// must run before it because initRecycler1 attaches click listeners to the two adapters
		// that method creates.
		pintuan_recycler1= (RecyclerView)head_view1. findViewById(R.id.pintuan_recycler1);
		rcyview1= (SuperRecyclerView)head_view1. findViewById(R.id.rcyview1);
		ll_xianshi=(LinearLayout) head_view1.findViewById(R.id.ll_xianshi);
		ImageView xianshi_quanbu=(ImageView)head_view1.findViewById(R.id.xianshi_quanbu);
		xianshi_quanbu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				ActivityUtils.push(getActivity(),ActivityXianShiMiaoSha.class,intent);
			}
		});
		initPinTuanRecycle1();
		initRecycler1();
	};

	private void initPinTuanRecycle1() {
		// Builds the twelve two-hour slots from the current time, picks the current one and sets
		// up two horizontal strips that show the same slots.
		Calendar calendar = Calendar.getInstance();
		calendar.get(Calendar.HOUR_OF_DAY);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		date = calendar.get(Calendar.DATE);
		hour= calendar.get(Calendar.HOUR_OF_DAY);
		// Only the month is zero-padded: month 3 and day 7 give year-03-7 followed by a space,
		// month 11 gives year-11-7.
		if (month>=1&&month<10){
			datatime1 = year+"-0"+month+"-"+date+" ";
		}else {
			datatime1 = year+"-"+month+"-"+date+" ";

		}
		// data1 becomes 2, 4, 6 up to 24. A slot i-1 is chosen when data1[i-1] <= hour <=
		// data1[i]; at hour 13 that is i=6, so select is 5 (the 12 slot). At hour 14 both i=6 and
		// i=7 match and the later one wins, giving 6. Hours 0 and 1 match nothing and leave select
		// unchanged.
		int p=0;
		data1 = new ArrayList<>();
		for (int i = 0;i<12;i++){
			p+=2;
			data1.add(p);
			if (i!=0) {
				if (data1.get(i - 1) <= hour && hour <= data1.get(i)) {
				select=i-1;
				}
			}
		}
		LinearLayoutManager ms = new LinearLayoutManager(getContext());
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
	    LinearLayoutManager ms1 = new LinearLayoutManager(getContext());
		ms1.setOrientation(LinearLayoutManager.HORIZONTAL);
		pintuan_recycler1.setLayoutManager(ms);
		pintuan_recycler2.setLayoutManager(ms1);
        // Both strips get their own adapter over the same data1 list with the same starting
        // selection, so they start out identical.
        mXianShiAdapter3 = new XianShiAdapter3(data1, getContext(), select);
		mXianShiAdapter31 = new XianShiAdapter3(data1, getContext(), select);
		pintuan_recycler1.setAdapter(mXianShiAdapter3);
		pintuan_recycler2.setAdapter(mXianShiAdapter31);
		// Scrolls both strips so the selected slot is not at the far left; for select 6 they start
		// at position 4.
		if (select>2) {
			pintuan_recycler1.scrollToPosition(select - 2);
			pintuan_recycler2.scrollToPosition(select - 2);
		}

	}
    private XianShiAdapter3 mXianShiAdapter3;
	private XianShiAdapter3 mXianShiAdapter31;
   ArrayList<Integer> data1 ;
	XianShiAdapter4 mXianShiAdapter4;
	@TargetApi(19)
	private void initRecycler1() {
		mXianShiAdapter4 = new XianShiAdapter4(getContext(),xianshiList);
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
		rcyview1.setLayoutManager(gridLayoutManager);
		rcyview1.setRefreshEnabled(false);
		rcyview1.setLoadMoreEnabled(false);

		rcyview1.setAdapter(mXianShiAdapter4);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return position == 1||position==0||position == adapter.getItemCount() + 1 ? gridLayoutManager.getSpanCount() : 1;
			}
		});
		// Each strip's click marks the same slot in the other strip's adapter, keeps both scrolled
		// together and requests that slot's goods.
		mXianShiAdapter3.setOnItemClickListener(new XianShiAdapter3.OnItemClickListener() {
			@Override
			public void onClick(View itemView, int postion) {
				mXianShiAdapter31.setOnclick(postion);
				mXianShiAdapter31.notifyDataSetChanged();
				int size = data1.size();
				onScollToCenter(itemView, postion, size);
				// Single-digit slot values are zero-padded: slot 8 gives datatime1 + "08:00:00",
				// slot 12 gives datatime1 + "12:00:00", and slot 24 gives datatime1 + "24:00:00".
				if (data1.get(postion)>=1&&data1.get(postion)<10) {
					datatime = datatime1 + "0" +
							String.valueOf(data1.get(postion))+":00:00";
				}else {
					datatime = datatime1 +
							String.valueOf(data1.get(postion))+":00:00";
				}
				callxianshi();
			}
		});
		mXianShiAdapter31.setOnItemClickListener(new XianShiAdapter3.OnItemClickListener() {
			@Override
			public void onClick(View itemView, int postion) {
				int size = data1.size();
				// Mirrors the handler above with the strips swapped, so both strips stay in sync
				// whichever one is tapped.
				mXianShiAdapter3.setOnclick(postion);
				mXianShiAdapter3.notifyDataSetChanged();
				onScollToCenter(itemView, postion, size);
				if (data1.get(postion)>=1&&data1.get(postion)<10) {
					datatime = datatime1 + "0" +
							String.valueOf(data1.get(postion))+":00:00";

				}else {
					datatime = datatime1 +
							String.valueOf(data1.get(postion))+":00:00";
				}
				callxianshi();
			}
		});


	}







	private void initHdzqEvent(final List<AdBeanInfo.ResultBean.PromotionAdsBean> promotion_ads) {
		// The handlers read entries 0, 1 and 2 of the captured list at click time; the caller only
		// attaches them when the list has more than two entries.
		act_img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdBeanInfo.ResultBean.PromotionAdsBean promotionAdsBean = promotion_ads.get(0);
				AppJumpRuleUtil.jump(getActivity(),promotionAdsBean);
			}
		});
		act_img2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdBeanInfo.ResultBean.PromotionAdsBean promotionAdsBean = promotion_ads.get(1);
				AppJumpRuleUtil.jump(getActivity(),promotionAdsBean);
			}
		});
		act_img3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdBeanInfo.ResultBean.PromotionAdsBean promotionAdsBean = promotion_ads.get(2);
				AppJumpRuleUtil.jump(getActivity(),promotionAdsBean);
			}
		});
	}
	private void initPinTuanRecycle() {
		// A new manager and adapter are made on each pintuan reply, so the row shows the refilled
		// pintuanList without a notify call.
		LinearLayoutManager ms = new LinearLayoutManager(getActivity());
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		pintuan_recycler.setLayoutManager(ms);
		fuliAdapter = new HomeFuliAdapter(pintuanList, getActivity());
		pintuan_recycler.setAdapter(fuliAdapter);
	}
	private void initMiaoSha() {
		LinearLayoutManager ms = new LinearLayoutManager(getActivity());
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		xianshi.setLayoutManager(ms);
		xianshiAdapter = new XianShiAdapter(xianshiList, getActivity());
		xianshi.setAdapter(xianshiAdapter);
	}
	private void initKanjiaRecycle() {
		LinearLayoutManager ms = new LinearLayoutManager(getActivity());
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		kanjia_recycler.setLayoutManager(ms);
		kanjiaAdapter = new HomeKanjiaAdapter(kanjiaList, getActivity());
		kanjia_recycler.setAdapter(kanjiaAdapter);
	}
	private void initBaokuanRecycle() {
		LinearLayoutManager ms = new LinearLayoutManager(getActivity());
		// Unlike the other header rows this list is vertical; it is rebuilt on each what-13 reply.
		ms.setOrientation(LinearLayoutManager.VERTICAL);
		baokuan_recycler.setLayoutManager(ms);
		adapterBaokuan = new ShopAdapterBaokuan1(getContext(), mListBaoKuan);
		baokuan_recycler.setAdapter(adapterBaokuan);
	}
	private void initTemaiRecycle() {
		// Rebuilt on each temai reply from the refilled temaiList, like the pintuan and kanjia
		// rows.
		LinearLayoutManager ms = new LinearLayoutManager(getActivity());
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		temai_recycler.setLayoutManager(ms);
		temaiAdapter = new HomeTemaiAdapter(temaiList, getActivity());
		temai_recycler.setAdapter(temaiAdapter);
	}

	/**
	 * Click handlers bound by ButterKnife for the message button, the search field and the
	 * xianshi_quanbu1 view, each opening its screen.
	 */
	@SuppressLint("ResourceType")
	@OnClick({R.id.message_btn, R.id.search_edit,R.id.xianshi_quanbu1})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//消息中心
			case R.id.message_btn:
				ActivityUtils.push(getActivity(),MsgActivity.class);
				break;
			//跳转搜索
			case R.id.search_edit:
				ActivityUtils.push(getActivity(),SearchAct.class);
				break;
			//跳转限时秒杀全部
			case R.id.xianshi_quanbu1:
				Intent intent=new Intent();
				ActivityUtils.push(getActivity(),ActivityXianShiMiaoSha.class,intent);

				break;

		}
	}
	/*滑到中间的方法*/
	private void onScollToCenter(View itemView, int postion, int size) {
		// With the twelve slots, positions 2 to 9 are moved to the screen center, positions 0 and
		// 1 scroll both strips to the start, and 10 and 11 scroll them to position 10; strips with
		// two or fewer items are never moved.
		if (size>2) {
			if (postion > 1 && postion < (size - 2)) {
				moveToCenter(itemView);
			} else if (postion >= 0 && postion < 2) {
				pintuan_recycler1.smoothScrollToPosition(0);
				pintuan_recycler2.smoothScrollToPosition(0);

			} else {
				pintuan_recycler1.smoothScrollToPosition(size - 2);
				pintuan_recycler2.smoothScrollToPosition(size - 2);

			}
		}
	}
	//将点击的位置滚到中间位置
	private void moveToCenter(View itemView) {
		// On a 1080 px wide screen the center is 540; an item at x 700 and 200 wide gives 700 -
		// 540 + 100 = 260, so both strips scroll 260 px and the item's center at 800 lands at 540.
		int[] location = new int[2];
		itemView.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
		int viewWidth = itemView.getWidth();//获取控件宽度
		WindowManager wm = (WindowManager) getActivity().getSystemService(getContext().WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels/2;
		int distance = location[0] - width +viewWidth/2;
		pintuan_recycler1.smoothScrollBy(distance, 0);
		pintuan_recycler2.smoothScrollBy(distance, 0);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding clears the @BindView fields, which is why the product reply checks rcyview for
		// null before touching it.
		unbinder.unbind();
	}
}
