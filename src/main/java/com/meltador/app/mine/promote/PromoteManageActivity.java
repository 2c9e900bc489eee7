/*
 * Shows the member's promotion screen. On creation it queues two POST requests through CallServer
 * with what values 0 and 2, and the single objectListener answers both. Reply 0 sets the invite
 * URL text and stores the QR logo and weixin values. Reply 2 refills the carousel list and builds
 * the FlyBanner from it. onViewClicked handles the views: it copies the shown URL, opens the
 * member, performance or poster screens, or opens PromoteTencentActivity with the stored weixin
 * value.
 */
package com.meltador.app.mine.promote;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meltador.app.BaseActivity1;
import com.meltador.app.R;
import com.meltador.app.bean.AdBeanInfo;
import com.meltador.app.bean.PromoteInfoBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppJumpRuleUtil;
import com.meltador.app.utils.AppTools;
import com.meltador.app.view.activity.fenxiao.YaoQinFanLiActivity1;
import com.meltador.app.view.customview.FlyBanner;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 推广管理
 */
public class PromoteManageActivity extends BaseActivity1 {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.promote_link)
    LinearLayout promoteLink;
    @BindView(R.id.promote_number)
    LinearLayout promoteNumber;
    @BindView(R.id.promote_performance)
    LinearLayout promotePerformance;
    @BindView(R.id.promote_poster)
    LinearLayout promotePoster;
    @BindView(R.id.promote_tencent)
    LinearLayout promoteTencent;
    @BindView(R.id.promote_url)
    TextView promote_url;
    @BindView(R.id.home_flybanner)
    FlyBanner home_flybanner;
    /**
     * Set from the banner reply; qrcode_logo and weixin are set from the invite reply, and weixin
     * is passed on when promote_tencent is clicked.
     */
    private AdBeanInfo adBean;
    private String qrcode_logo;
    private String weixin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_manage);
        ButterKnife.bind(this);
        titleName.setText("推广管理");
        // Both requests are queued together and their replies may come back in either order; the
        // listener tells them apart by the what value.
        callhttp();
        callBannerHttp();
    }

    //轮播图
    private void callBannerHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Index/getIndexAdList", RequestMethod.POST);
        // The what value 2 routes this reply to the banner branch of objectListener.
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, false);
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberinviter/index", RequestMethod.POST);
        // The what value 0 routes this reply to the invite branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Shared by both requests. In each branch the body is parsed with Gson only when its code
     * field equals 10000; otherwise the message field is shown as a toast.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("推广管理", jsonObject.toString());


            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        PromoteInfoBean info = gson.fromJson(jsonObject.toString(), PromoteInfoBean.class);
                        String invite_url = info.getResult().getInviter_url();
                         qrcode_logo = info.getResult().getRefer_qrcode_logo();
                         weixin = info.getResult().getRefer_qrcode_weixin();
                        info.getResult().getWx_error_msg();
                        promote_url.setText(invite_url);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        adBean = gson.fromJson(jsonObject.toString(), AdBeanInfo.class);
                        // An empty banner list leaves carousel and the banner unchanged.
                        if (adBean.getResult().getBanners().size() > 0) {
                            // Cleared before refilling so that a repeated reply does not duplicate
                            // slides.
                            carousel.clear();
                            carousel.addAll(adBean.getResult().getBanners());
                            initBanner();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onStart(int what) {

        }
    };
    /**
     * Banners in display order; initBanner and the item click listener both read it, so a slide
     * position is a direct index into this list.
     */
    private List<AdBeanInfo.ResultBean.BannersBean> carousel = new ArrayList<>();

    private void initBanner() {
        // Collects the adv_code of each banner as one image URL per slide, in carousel order; for
        // example, three banners give three URLs, and a tap on slide 1 jumps with carousel.get(1).
        List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (AdBeanInfo.ResultBean.BannersBean bean :
                    carousel) {
                info.add(bean.getAdv_code());
            }
            home_flybanner.setImagesUrl(info, 10);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(true);
            home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // carousel is read at tap time, so a later refill changes which bean a
                    // position maps to.
                    AdBeanInfo.ResultBean.BannersBean adinfos = carousel.get(position);
                    AppJumpRuleUtil.jump(PromoteManageActivity.this, adinfos);
                }
            });
        }

    }


    /**
     * One handler for six views, chosen by view id.
     */
    @OnClick({R.id.ic_back, R.id.promote_link, R.id.promote_number, R.id.promote_performance, R.id.promote_poster, R.id.promote_tencent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.promote_link:
                // Copies whatever text the URL view shows at click time, which is the invite URL
                // once reply 0 has been handled.
                AppTools.copy(this,promote_url.getText().toString());
                break;
            case R.id.promote_number:
               ActivityUtils.push(this,PromoteNumberActivity.class);
                break;
            case R.id.promote_performance:
                ActivityUtils.push(this,PromotePerformanceActivity.class);
                break;
            case R.id.promote_poster:
              ActivityUtils.push(this, YaoQinFanLiActivity1.class);
                break;
            case R.id.promote_tencent:
                Intent intent1 = new Intent();
                // The weixin value stored from reply 0 is passed under the extra key url.
                intent1.putExtra("url",weixin);
                ActivityUtils.push(this,PromoteTencentActivity.class,intent1);
                break;
        }
    }
}
