/*
 * Hosts a web page in a BridgeWebView and acts as the native side of its JS bridge. The page sends
 * JSON messages with a "type" field to the "jsInNative" handler, and this activity routes them to
 * login, location, sharing, dialing, payment, image picking, map navigation and push-tag code.
 * Replies go back through the per-message CallBackFunction and, for most types, also through
 * nativeToJs, which calls the page's "nativeInJs" handler. Location results arrive on their own
 * from LocationUtil into maMapLocation and are read only when the page asks. Payment and login
 * results return through SDK callbacks, activity results and two event buses, registered in
 * onCreate and unregistered in onDestroy.
 */
package com.meltador.app;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.meltador.app.bean.JsPayBean;
import com.meltador.app.bean.XdPayBean;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.recriver.ExampleUtil;
import com.meltador.app.recriver.TagAliasOperatorHelper;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.GpsUtil;
import com.meltador.app.utils.LocationUtil;
import com.meltador.app.utils.MapUtil;
import com.meltador.app.utils.NotificationManagerCompat;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.utils.UMShareUtils;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.customview.PopWindowUtil;
import com.meltador.app.webbean.BaiDuBean;
import com.meltador.app.webbean.BaiduDao;
import com.meltador.app.webbean.PushBean;
import com.meltador.app.webbean.SharingPosters;
import com.meltador.app.webbean.TelephoneBean;
import com.meltador.app.webbean.UpLoadFileBean;
import com.meltador.app.webbean.Version;
import com.meltador.app.webbean.WeChatBean;
import com.meltador.app.webbean.WeiXinBean;
import com.meltador.app.webbean.WeiXinShareBean;
import com.meltador.app.webbean.ZhiFuBaoBean;
import com.meltador.app.webbean.upLoadFile;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Implements UnifyPayListener so onResult receives a payment result code and info, which it only
 * shows as a toast. View.OnClickListener is implemented, but the onClick body is empty; the clicks
 * that matter use their own listeners.
 */
public class AcitivityMainWebView extends BaseActivity implements View.OnClickListener, UnifyPayListener {


    private NotificationCompat.Builder builder;
    private Notification notification;
    /**
     * Request code passed to ActivityUtils.push when jumpToPay starts PayAct. onActivityResult's
     * switch only has a case for 0, so a result under this code reaches only the superclass.
     */
    private static final int 鲜德支付 = 0xce;
    private upLoadFile mupLoadFile;
    private Version mVersion;
    /**
     * Not written by any code shown; the camera output path is kept in paizhao_url instead.
     */
    private String cameraFielPath;
    /**
     * Set to 1 when the camera is chosen and 2 for the gallery in setPhoto(). onActivityResult
     * checks for 1 to return paizhao_url instead of the result intent's data, because the camera
     * writes to the EXTRA_OUTPUT file.
     */
    private int type;
    LinearLayout ic_back;
    /**
     * Single-Uri callback saved by the older openFileChooser overloads. onActivityResult hands it
     * one Uri and then clears it.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-Uri callback saved by onShowFileChooser. Every path that ends the chooser (result,
     * cancel, dismiss) passes a value or null and then sets it to null, so the same callback is
     * not answered twice.
     */
    ValueCallback<Uri[]> mUploadMessageArray;
    TextView tv_title;
    RelativeLayout tl_top;
    private Uri paizhao_url;

    /**
     * Permissions checked at startup. If any one is missing, requestPermission asks for the whole
     * array.
     */
    private String[] permissions = {Manifest.permission.CAMERA
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_NETWORK_STATE
            , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Cleared and refilled with the missing permissions on each requestPermission call; only its
     * size decides whether to request.
     */
    private List<String> mPermissionList = new ArrayList<>();
    BridgeWebView webView;
    LinearLayout top;
    /**
     * Default page address. A non-empty "url" intent extra replaces it in onCreate, and
     * getDomain/savaCookies read the current value.
     */
    String url = "https://h5.portal.example";
    /**
     * Latest AMap location stored by the LocationUtil callback. It stays null until the first
     * callback, which makes sendJsDingWei answer with code 10001.
     */
    private AMapLocation maMapLocation;
    private LocationUtil locationUtil;
    /**
     * Read from the "isPay" extra. It picks how the page URL is built and makes the bridge handler
     * ignore JSON types and only watch for a return address.
     */
    boolean isPay;
    public LocationClient mLocationClient = null;
    /**
     * Set to true when the page asks for location while location services are off.
     */
    private boolean isShow = false;
    private TextView tv_shuaxing;
    /**
     * Loading dialog created in onPageStarted and dismissed in onPageFinished.
     */
    private Dialog dialog;
    private BDLocation mlocation;
    /**
     * Bridge callback of the last "weixinlogin" message. authListener.onComplete answers through
     * it, so a newer login request replaces an unanswered older one.
     */
    private CallBackFunction mfunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before webViewSetting, because the settings and clients are applied to
        // the webView field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_webview);
        webView = findViewById(R.id.webView);
        ic_back = findViewById(R.id.ic_back);
        tv_title = findViewById(R.id.title);
        tl_top = findViewById(R.id.tl_top);
        top = findViewById(R.id.top);
        tv_shuaxing = findViewById(R.id.tv_shuaxing);
        //WebView加载web资源
        webViewSetting();
        //请求授权
        requestPermission();
        // Location starts right away, even before the permission dialog returns.
        // onRequestPermissionsResult calls initLocation again once a location permission is
        // granted.
        initLocation();

        // The greenrobot bus delivers BaseResp events to getWeChatresult on the main thread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // The simple EventBus delivers "pay"-tagged order numbers to getPayStatus.
        org.simple.eventbus.EventBus.getDefault().register(this);

        String mUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(mUrl)) {
            url = mUrl;
        }
        // The payment flow loads the address unchanged. Otherwise the login token is appended,
        // e.g. url "U" with token "abc" loads "U?logintoken=abc&is_app=1". That branch needs
        // SharedInfo to hold a user info bean with a non-null result.
        isPay = getIntent().getBooleanExtra("isPay", false);
        //判断加载什么url
        if (isPay) {
            webView.loadUrl(url);
            tv_title.setText("拉卡拉支付");
        } else {
            webView.loadUrl(url + "?logintoken=" + SharedInfo.getInstance().getUserInfoBean().getResult().getXd_token() + "&is_app=1");
        }
        // Refresh reloads the current page, not the starting url.
        tv_shuaxing.setOnClickListener(v -> webView.reload());
        setJiguagn();
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Registers a JPush notification style under builder id 1. It uses the launcher icon, shows
     * lights, cancels on tap, and uses the default sound, vibration and lights.
     */
    private void setJiguagn() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;  //设置为闪灯并点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Turns the comma-separated jgtag of a jpush message into an ordered set. It returns null with
     * a toast when the tag is empty, when any item fails ExampleUtil.isValidTagAndAlias, or when
     * the set ends up empty. Duplicates collapse to their first position, so "a,b,a" gives {a, b}.
     * A tag of "," splits into an empty array, so the loop adds nothing and the empty-set branch
     * returns null.
     */
    private Set<String> getInPutTags(PushBean mPushBean) {
        String tag = mPushBean.getResult().getJgtag();
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(getApplicationContext(), "tag cannot be empty", Toast.LENGTH_SHORT).show();
            return null;
        }

        // ","隔开的多个 转换成 Set
        String[] sArray = tag.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                Toast.makeText(getApplicationContext(), "Invalid format", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(sTagItme);
        }
        if (tagSet.isEmpty()) {
            Toast.makeText(getApplicationContext(), "tag cannot be empty", Toast.LENGTH_SHORT).show();
            return null;
        }
        return tagSet;
    }

    /**
     * Returns the fixed alias "test" after checking it with ExampleUtil. If the check fails, it
     * shows a toast and returns null.
     */
    private String getInPutAlias() {
        String alias = "test";
        if (TextUtils.isEmpty(alias)) {
            return null;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(getApplicationContext(), "别名有问题", Toast.LENGTH_SHORT).show();
            return null;
        }
        return alias;
    }

    /**
     * Registers the "jsInNative" handler that receives every page message. onPageFinished calls it
     * after each load. Only JSONException is caught, so an exception from Gson or from a null bean
     * result propagates out of the handler. A message whose type matches no branch is ignored and
     * its callback is not answered.
     */
    private void setJsbridge() {
        webView.registerHandler("jsInNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String msg = "指定接收到js的数据：" + data;
                Log.d("jsInNative", msg + "吊起成功");
                try {
                    // In payment mode the raw string is searched, not parsed as JSON. When it
                    // holds the shop home address, the activity opens MainActivity and closes
                    // itself.
                    if (isPay) {
                        if (data.contains("https://home.shop.example")) {
                            ActivityUtils.push(AcitivityMainWebView.this, MainActivity.class);
                            finish();
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject(data);
                        // Login is asynchronous: the callback is saved, and Umeng fetches the
                        // WeChat user info with authorization first. The answer comes later in
                        // authListener.
                        if (jsonObject.optString("type").equals("weixinlogin")) {
                            //保存回调，微信登录完成后回传数据
                            mfunction = function;
                            //申请微信登录授权
                            UMShareConfig config = new UMShareConfig();
                            config.isNeedAuthOnGetUserInfo(true);
                            UMShareAPI.get(AcitivityMainWebView.this).setShareConfig(config);
                            UMShareAPI.get(AcitivityMainWebView.this).getPlatformInfo(AcitivityMainWebView.this, SHARE_MEDIA.WEIXIN, authListener);
                        } else if (jsonObject.optString("type").equals("login")) {
                            //跳转登录界面
                            ActivityUtils.push(AcitivityMainWebView.this, Login2Act.class);
                            // The stored user info is cleared before this screen finishes, after
                            // Login2Act has been started.
                            SharedInfo.getInstance().setUserInfoBean(null);
                            finish();
                        } else if (jsonObject.optString("type").equals("baidulocation")) {
                            //拿到百度获取定位的回调数据
                            sendJsDingWei(function, "baidulocation");
                        } else if (jsonObject.optString("type").equals("gaodelocation")) {
                            //拿到高德获取定位的回调数据
                            sendJsDingWei(function, "gaodelocation");
                        } else if (jsonObject.optString("type").equals("shareurl")) {
                            //直接分享的
                            WeiXinShareBean mWeiXinShareBean = new Gson().fromJson(data, WeiXinShareBean.class);
                            //初始化分享根据微信分享改不同的分享
                            UMShareUtils umShareUtils = new UMShareUtils();
                            // Link share with url, title and describe from the message and no
                            // image bitmap.
                            umShareUtils.initShare(AcitivityMainWebView.this, mWeiXinShareBean.getResult().getUrl(), mWeiXinShareBean.getResult().getTitle(), mWeiXinShareBean.getResult().getDescribe(), null);
                        } else if (jsonObject.optString("type").equals("callphone")) {//打电话
                            TelephoneBean mTelephoneBean = new Gson().fromJson(data, TelephoneBean.class);
                            // ACTION_DIAL opens the dialer with the number filled in, without
                            // placing the call, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data1 = Uri.parse("tel:" + mTelephoneBean.getResult().getTelephone());
                            intent.setData(data1);
                            startActivity(intent);
                        } else if (jsonObject.optString("type").equals("zhifubaopay")) {//调用支付宝支付
                            ZhiFuBaoBean mZhiFuBaoBean = new Gson().fromJson(data, ZhiFuBaoBean.class);
                            // A message without orderInfo is dropped without a reply.
                            if (mZhiFuBaoBean.getResult().getOrderInfo() != null) {
                                payAliPay(mZhiFuBaoBean.getResult().getOrderInfo());
                            }

                        } else if (jsonObject.optString("type").equals("weixinpay")) {//微信支付
                            // payWX gets the raw JSON and parses it into its own WeChatBean.
                            payWX(data);
                        } else if (jsonObject.optString("type").equals("h5Pay")) {//鲜德支付
                            jumpToPay(data);

                        } else if (jsonObject.optString("type").equals("upLoadfile")) {
                            UpLoadFileBean mUpLoadFileBean = new Gson().fromJson(data, UpLoadFileBean.class);
                            // Keeps the upload token in a field. The id decides single or multiple
                            // selection in selectImg.
                            token = mUpLoadFileBean.getResult().getToken();
                            setPhoto(mUpLoadFileBean.getResult().getId());
                        } else if (jsonObject.optString("type").equals("navigation")) {
                            //跳起来选地图
                            BaiduDao mBaiduDao = new Gson().fromJson(data, BaiduDao.class);
                            // Argument order: deal_ypoint/deal_xpoint are the start
                            // latitude/longitude with a fixed label, and ypoint/xpoint/address are
                            // the destination. Y is used as latitude and X as longitude.
                            showMapPop(mBaiduDao.getResult().getTelephone().getDeal_ypoint()
                                    , mBaiduDao.getResult().getTelephone().getDeal_xpoint()
                                    , "起始位置"
                                    , mBaiduDao.getResult().getTelephone().getYpoint()
                                    , mBaiduDao.getResult().getTelephone().getXpoint()
                                    , mBaiduDao.getResult().getTelephone().getAddress());

                        } else if (jsonObject.optString("type").equals("jpush")) {//利用极光进行标签别名分组
                            PushBean mPushBean = new Gson().fromJson(data, PushBean.class);
                            // Sends two JPush requests in sequence: first the alias (phone), then
                            // the tags. Each request takes the next sequence number.
                            setPushTag(mPushBean, true);
                            setPushTag(mPushBean, false);

                        } else if (jsonObject.optString("type").equals("sharingPosters")) {//分享海报
                            SharingPosters mSharingPosters = new Gson().fromJson(data, SharingPosters.class);
                            // An empty poster address only shows a toast. Otherwise Glide decodes
                            // the image to a Bitmap and shares it with empty url, title and
                            // description.
                            if (StringUtil.isEmpty(mSharingPosters.getResult().getSharingPosters())) {
                                AppTools.toast("没有分享二维码");
                            } else {
                                Glide.with(AcitivityMainWebView.this).asBitmap().load(mSharingPosters.getResult().getSharingPosters()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@android.support.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        UMShareUtils umShareUtils = new UMShareUtils();
                                        umShareUtils.initShare(AcitivityMainWebView.this, "", "", "", resource);
                                    }
                                });

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Payment payload from the last h5Pay message, kept after PayAct is started.
     */
    XdPayBean xdPayBean;

    /**
     * Parses the h5Pay JSON into XdPayBean and passes it to PayAct as the "data" extra. Because it
     * goes through putExtra, XdPayBean has to be Serializable or Parcelable.
     */
    private void jumpToPay(String data) {
        Gson gson=new Gson();
        xdPayBean = gson.fromJson(data, XdPayBean.class);
        Intent intent = new Intent();
        intent.putExtra("data", xdPayBean);
        ActivityUtils.push(AcitivityMainWebView.this, PayAct.class, intent, 鲜德支付);
    }

    /**
     * Picks one of three replies. If location services are off, it shows a toast and sends 10001.
     * If maMapLocation is set, it sends 10000 with coordinates, coordinate type, city, address and
     * city code. If no location has arrived yet, it sends 10001. The reply goes both to the
     * caller's callback and to nativeInJs.
     */
    private void sendJsDingWei(CallBackFunction function, String locationtype) {
        if (!GpsUtil.isOPen(this)) {
            AppTools.toast("定位服务没有开启，请在设置中打开定位服务开关");
            isShow = true;
            //定位服务没有打开请求失败的回调数据
            sendJsNoLocation(function, locationtype);
        } else if (maMapLocation != null) {
            double latitude = maMapLocation.getLatitude();
            double longitude = maMapLocation.getLongitude();
            String coorType = maMapLocation.getCoordType();
            //定位成功的回调数据
            BaiDuBean mBaiDuBean = new BaiDuBean();
            BaiDuBean.ResultBean mresultBean = new BaiDuBean.ResultBean();
            mBaiDuBean.setCode("10000");
            mBaiDuBean.setType(locationtype);
            // Coordinates are sent as decimal strings, e.g. latitude 31.23 becomes "31.23".
            mresultBean.setLatitude(String.valueOf(latitude));
            mresultBean.setLongitude(String.valueOf(longitude));
            mresultBean.setCoorType(coorType);
            mresultBean.setCity(maMapLocation.getCity());
            // Street and AOI name are joined with no separator, e.g. "Main St" and "Park" give
            // "Main StPark".
            mresultBean.setAddress(maMapLocation.getStreet() + maMapLocation.getAoiName());
            mresultBean.setCitycode(maMapLocation.getCityCode());
            mBaiDuBean.setResult(mresultBean);
            function.onCallBack(new Gson().toJson(mBaiDuBean));
            nativeToJs("nativeInJs", new Gson().toJson(mBaiDuBean));
        } else {
            //尚未获取到定位结果的回调数据
            sendJsNoLocation(function, locationtype);
        }
    }

    /** Answers the page with code 10001 and an empty result: no location to give. */
    private void sendJsNoLocation(CallBackFunction function, String locationtype) {
        BaiDuBean mBaiDuBean = new BaiDuBean();
        BaiDuBean.ResultBean mresultBean = new BaiDuBean.ResultBean();
        mBaiDuBean.setCode("10001");
        mBaiDuBean.setType(locationtype);
        mBaiDuBean.setResult(mresultBean);
        // Same two-way delivery as the success case, so the page receives the reply in the
        // per-call callback and in nativeInJs.
        function.onCallBack(new Gson().toJson(mBaiDuBean));
        nativeToJs("nativeInJs", new Gson().toJson(mBaiDuBean));
    }

    /**
     * Creates a new LocationUtil and starts locating on each call. The callback keeps only the
     * AMapLocation object and ignores the res, lat and lgt arguments.
     */
    private void initLocation() {
        //初始化定位
        locationUtil = new LocationUtil();
        locationUtil.startLocate(this);
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String res, double lat, double lgt, AMapLocation aMapLocation) {
                maMapLocation = aMapLocation;
            }
        });
    }

    private void webViewSetting() {
        WebSettings webSettings = webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);

        // App cache cap of 1024 * 1024 * 20 = 20,971,520 bytes (20 MB).
        webSettings.setAppCacheMaxSize(1024 * 1024 * 20);

        //文件URL中的脚本不能访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //设置支持缩放 设置内置的缩放控件
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //设置数据库路径
        String path = "/data/data/" + getPackageName() + "/databases/";
        webSettings.setDatabasePath(path);
        webSettings.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        /**设置默认编码*/
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // getDir creates or opens a private "app_database" directory for stored geolocation
        // permissions.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setGeolocationEnabled(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 5.0以上按兼容模式加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)

        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content mode exists only from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Must be a BridgeWebViewClient subclass so the bridge's own URL messages are intercepted;
        // MyWebViewClient also drives the loading dialog and handler registration.
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("WebProgress", "newProgress：" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //扩展浏览器上传文件
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                pickFile();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            //打开文件选择器，选择结果通过filePathCallback返回
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadMessageArray = filePathCallback;
                pickFile();
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to whatever origin asks; the last true makes the WebView keep
                // that grant.
                callback.invoke(origin, true, true);
            }
        });
    }

    public void pickFile() {
        setPhoto();
    }

    /**
     * Chooser sheet for web file inputs. Camera and gallery both use request code 0, which
     * onActivityResult handles. Cancel and the sheet's cancel listener pass null to the multi-Uri
     * callback so the page's file input is released.
     */
    private void setPhoto() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                paizhao_url = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/fileImg.jpg"));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, paizhao_url);
                startActivityForResult(intent, 0);
                // type is read only when the result comes back, so setting it after
                // startActivityForResult is in time.
                type = 1;
            }
        });
        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 0);
                type = 2;
                dialog.dismiss();
            }
        });
        LinearLayout mCancel = view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                mUploadMessageArray.onReceiveValue(null);
                mUploadMessageArray = null;
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mUploadMessageArray.onReceiveValue(null);
                mUploadMessageArray = null;
            }
        });
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * pay的方法得到的结果
     *
     * @param resultCode
     * @param resultInfo
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {
        // Payment result from UnifyPayListener: "0000" shows a success toast and any other code a
        // failure toast. Nothing is sent to the page.
        final String TAG = "PayAct";

        Log.d(TAG, "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        if (resultCode.equals("0000")) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "用户没有支付成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through the web history and only leaves the activity when there is
        // nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();   //后退
            return true; //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Goes back one page when the WebView has history; otherwise it does nothing.
     */
    public void back(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Calls the page's JS handler with the JSON string. Whatever the page answers is logged and
     * shown as a long toast.
     */
    private void nativeToJs(String nativeInJs, String data_json) {
        Log.d("nativeInJs", data_json);
        webView.callHandler(nativeInJs, data_json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.d("nativeInJs", data);
                Toast.makeText(AcitivityMainWebView.this, data, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Ties the loading dialog to page loads and registers the bridge handler once a page finishes.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // isShowing stops redirects, which can start several times before one finish, from
            // stacking dialogs.
            if (!isShowing) {
                dialog = AppTools.createLoadingDialog(AcitivityMainWebView.this, "加载中....");
                // createLoadingDialog's result is null-checked. When it is null the flag stays
                // false, so the next page start tries again.
                if (dialog != null) {
                    dialog.show();
                    isShowing = true;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (dialog != null) {
                dialog.dismiss();
            }
            // The flag is reset even when no dialog exists, so the next start can show one.
            isShowing = false;
            // Runs after every finished load, so the handler is in place on each page the WebView
            // shows.
            setJsbridge();
        }
    }

    private String getDomain(String url) {
        url = url.replace("http://", "").replace("https://", "");
        if (url.contains("/")) {
            url = url.substring(0, url.indexOf('/'));
        }
        return url;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This EventBus is greenrobot's, per the imports; the simple bus is unregistered on the
        // next line, matching both registrations in onCreate.
        EventBus.getDefault().unregister(this);
        org.simple.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Receives an order number posted on the simple EventBus under tag "pay" and tells the page to
     * open that order as a "jumpOrderDetail" message.
     */
    @Subscriber(tag = "pay")
    public void getPayStatus(String order_sn) {
        JsPayBean jsPayBean = new JsPayBean("jumpOrderDetail", new JsPayBean.ResultBean(order_sn));
        nativeToJs("nativeInJs", new Gson().toJson(jsPayBean));
    }

    /**
     * Saves the cookie string for url's domain into the "cookie" preferences under "cookies".
     * commit writes synchronously before returning.
     */
    private void savaCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        String mCookies = cookieManager.getCookie(getDomain(url));
        SharedPreferences preferences = getSharedPreferences("cookie", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cookies", mCookies);
        editor.commit();
    }

    /**
     * Splits the saved cookie string on ";" and sets each "key=value" part on cookiesPath's
     * domain. For example "a=1; b=2" sets "a=1" and " b=2", keeping the leading space. Each part
     * must contain "="; without one, indexOf returns -1 and substring(0, -1) throws.
     */
    public void setCookies(String cookiesPath) {
        Map<String, String> headers2 = new HashMap<>();
        SharedPreferences userInfo = getSharedPreferences("cookie", Context.MODE_PRIVATE);
        String cookie = userInfo.getString("cookies", "");
        if (!TextUtils.isEmpty(cookie)) {
            String[] temp = cookie.split(";");
            for (int i = 0; i < temp.length; i++) {
                int position = temp[i].indexOf("=");
                String key = temp[i].substring(0, position);
                String value = temp[i].substring(position + 1, temp[i].length());
                cookie = key + "=" + value;
                Log.i("cookie", cookie);
                CookieManager.getInstance().setCookie(getDomain(cookiesPath), cookie);
            }
        }
    }

    /**
     * 授权。如果没有授权，会提示授权。这里以定位为例，传入一个你需要的权限即可，也可以多个权限传入
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        mPermissionList.clear();
        //判断哪些权限未授予
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }
            }
            //申请权限
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                // The full permissions array is requested, not just mPermissionList. The result
                // arrives in onRequestPermissionsResult, which does not check the request code.
                ActivityCompat.requestPermissions(this, permissions, 1111);
            }
        }
    }

    /**
     * 响应授权
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean locationGranted = false;
        // Walks permissions and results as pairs, bounded by the shorter array. If fine is denied
        // but coarse is granted, locationGranted is still true.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if ((Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i]))
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                locationGranted = true;
            }
        }
        // Location is restarted only when a location permission was granted. Camera or storage
        // results alone lead to the toast.
        if (locationGranted) {
            initLocation();
        } else {
            Toast.makeText(this, "为了更好的体验APP，请授予相关权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Result of the WeChat login started from the bridge. Only onComplete answers the page; error
     * and cancel just show toasts, and the saved mfunction is left unanswered.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Builds a 10000 "weixinlogin" reply from five keys of the Umeng user-info map.
            // Missing keys become null fields.
            WeiXinBean mWeiXinBean = new WeiXinBean();
            WeiXinBean.ResultBean mresultBean = new WeiXinBean.ResultBean();
            mWeiXinBean.setCode("10000");
            mWeiXinBean.setType("weixinlogin");
            mresultBean.setUnionid(data.get("unionid"));
            mresultBean.setOpenid(data.get("openid"));
            mresultBean.setScreen_name(data.get("screen_name"));
            mresultBean.setGender(data.get("gender"));
            mresultBean.setIconurl(data.get("iconurl"));
            mWeiXinBean.setResult(mresultBean);
            String data_json = new Gson().toJson(mWeiXinBean);
            //拿到token和用户信息了
            Log.d("data_json", data_json);
            // mfunction was set just before getPlatformInfo in the weixinlogin branch; the reply
            // also goes to nativeInJs.
            mfunction.onCallBack(data_json);
            nativeToJs("nativeInJs", data_json);
            AppTools.toast("nativeInJs" + data_json);

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(AcitivityMainWebView.this, "微信登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(AcitivityMainWebView.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled: both setPhoto chooser routes use it.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // Returns with nothing to answer when no file chooser is waiting.
                    if (null == mUploadMessage && null == mUploadMessageArray) return;
                    // Older WebView path: the result intent's data Uri, possibly null, is passed
                    // on.
                    if (mUploadMessage != null && mUploadMessageArray == null) {
                        Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                    if (mUploadMessage == null && mUploadMessageArray != null) {
                        Uri result = null;
                        // Camera picks return the prepared output file; gallery picks return the
                        // picked Uri from the result intent.
                        if (type == 1) {
                            result = paizhao_url;
                        } else {
                            result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                        }
                        // A single pick is wrapped as a one-element array; null tells the WebView
                        // nothing was chosen.
                        if (result != null) {
                            mUploadMessageArray.onReceiveValue(new Uri[]{result});
                        } else {
                            mUploadMessageArray.onReceiveValue(null);
                        }
                        mUploadMessageArray = null;
                    }
                } else if (mUploadMessageArray != null) {
                    mUploadMessageArray.onReceiveValue(null);
                    mUploadMessageArray = null;
                }

                break;

        }
    }

    /**
     * Passes the Alipay order string straight to doAlipay.
     */
    private void payAliPay(String parms) {
        doAlipay(parms);
    }


    /**
     * Parses the WeChat order from the message and registers the app under the order's appid. It
     * copies the order fields into a PayReq and sends it to WeChat. The outcome is handled by
     * getWeChatresult as a BaseResp event.
     */
    private void payWX(String parms) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WeChatBean bean = new com.google.gson.Gson().fromJson(parms, WeChatBean.class);
        wxapi.registerApp(bean.getResult().getOrderInfo().getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getResult().getOrderInfo().getAppid();
        req.partnerId = bean.getResult().getOrderInfo().getPartnerid();
        req.prepayId = bean.getResult().getOrderInfo().getPrepayid();
        req.packageValue = bean.getResult().getOrderInfo().getPackageX();
        req.nonceStr = bean.getResult().getOrderInfo().getNoncestr();
        req.timeStamp = bean.getResult().getOrderInfo().getTimestamp();
        req.sign = bean.getResult().getOrderInfo().getSign();
        wxapi.sendReq(req);
    }

    /**
     * Created on the activity's main thread, so posted runnables and messages run there.
     * handleMessage starts a payment with the message's string object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            doAlipay((String) msg.obj);
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks the SDK to
     * show its loading view. Each status maps to a code for the page: 9000 to 10000, 8000 to
     * 10003, 6001 to 10002, 4000 to 10001. 6002 and any other status send nothing.
     */
    private void doAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AcitivityMainWebView.this);

                final Map<String, String> pay_result = alipay.payV2(payInfo, true);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // handler.post already runs on the main thread, so runOnUiThread runs this
                        // body at once.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                String resultStatus = pay_result.get("resultStatus");
                                Log.e("=======", "resultStatus: " + resultStatus);
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    AppTools.toast("支付成功");
                                    String data_json = "{\"code\": \"10000\",\"type\": \"zhifubaopay\",\"message\": \"\",\"result\": {}}";
                                    nativeToJs("nativeInJs", data_json);
                                } else if (TextUtils.equals(resultStatus, "8000")) {
                                    Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
                                    String data_json = "{\"code\": \"10003\",\"type\": \"zhifubaopay\",\"message\": \"\",\"result\": {}}";
                                    nativeToJs("nativeInJs", data_json);

                                } else if (TextUtils.equals(resultStatus, "6001")) {
                                    Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
                                    String data_json = "{\"code\": \"10002\",\"type\": \"zhifubaopay\",\"message\": \"\",\"result\": {}}";
                                    nativeToJs("nativeInJs", data_json);

                                } else if (TextUtils.equals(resultStatus, "6002")) {
                                    Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.equals(resultStatus, "4000")) {
                                    Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                                    String data_json = "{\"code\": \"10001\",\"type\": \"zhifubaopay\",\"message\": \"\",\"result\": {}}";
                                    nativeToJs("nativeInJs", data_json);
                                }
                            }
                        });
                    }
                });
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shows the exception's message as a toast; the other arguments are not used.
     */
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        AppTools.toast(exception.getMessage());
    }


    /**
     * WeChat results arrive on the main thread. For pay responses, errCode 0 sends 10000, -1 sends
     * 10001, and -2 sends 10002. Any other code, or a non-pay response, only shows an error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeChatresult(BaseResp resp) {
        AppTools.toast(resp.openId);
        Log.e("onPayFinish, errCode =", resp.errCode + "");
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信支付回调
            if (resp.errCode == 0) {
                //支付成功
                AppTools.toast("支付成功");
                String data_json = "{\"code\": \"10000\",\"type\": \"weixinpay\",\"message\": \"\",\"result\": {}}";
                nativeToJs("nativeInJs", data_json);
            } else if (resp.errCode == -1) {
                //支付错误
                AppTools.toast("支付错误：" + resp.errStr);
                String data_json = "{\"code\": \"10001\",\"type\": \"weixinpay\",\"message\": \"\",\"result\": {}}";
                nativeToJs("nativeInJs", data_json);

            } else if (resp.errCode == -2) {
                //支付取消
                AppTools.toast("支付取消");
                String data_json = "{\"code\": \"10002\",\"type\": \"weixinpay\",\"message\": \"\",\"result\": {}}";
                nativeToJs("nativeInJs", data_json);
            } else {
                AppTools.toast("支付错误：" + resp.errStr);
            }

        } else {
            AppTools.toast("支付错误：" + resp.errStr);
        }
    }

    private boolean isShowing = false;
    /**
     * Upload token taken from the last upLoadfile message.
     */
    private String token;

    /**
     * Chooser sheet for the page's upLoadfile request. Camera or gallery goes to PictureSelector
     * through selectImg with the same id; cancel only closes the sheet and sends no reply.
     */
    private void setPhoto(String id) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                selectImg(false, id);
            }
        });
        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                selectImg(true, id);
            }
        });
        LinearLayout mCancel = view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();

    }

    List<String> imageList = new ArrayList<>();
    private List<LocalMedia> images;

    /**
     * Opens PictureSelector on the gallery or the camera. An id of "1" gives selection mode 1 and
     * any other id gives 2; a null id throws at equals. Images are cropped square, compressed and
     * shown in 3 columns. The result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectImg(boolean isGallery, String id) {
        PictureSelectionModel pictureSelectionModel;
        if (isGallery) {
            pictureSelectionModel = PictureSelector.create(AcitivityMainWebView.this).openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelectionModel = PictureSelector.create(AcitivityMainWebView.this).openCamera(PictureMimeType.ofImage());
        }
        int sele;
        if (id.equals("1")) {
            sele = 1;
        } else {
            sele = 2;
        }
        pictureSelectionModel.selectionMode(sele)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Kept in a field so the go*Map methods can close the popup after one app is chosen.
     */
    PopWindowUtil mapPop;

    /**
     * Shows a bottom popup on the webView to choose the map app. The coordinate strings are parsed
     * with Double.valueOf only when the popup view is built. A non-numeric string throws
     * NumberFormatException there, and a null throws NullPointerException.
     */
    private void showMapPop(String lat, String lon, String mAddressStr, String lat1, String lon1, String mAddressStr1) {
        mapPop = new PopWindowUtil(this);
        mapPop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            private Double lat22;
            private Double lon22;
            private Double lat33;
            private Double lon33;

            @Override
            public void getContentView(View v, final PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                TextView map_baidu = v.findViewById(R.id.map_baidu);
                TextView map_gaode = v.findViewById(R.id.map_gaode);
                TextView map_tengxun = v.findViewById(R.id.map_tengxun);
                TextView cancel_btn = v.findViewById(R.id.cancel_btn);

                lat22 = Double.valueOf(lat);
                lon22 = Double.valueOf(lon);
                lat33 = Double.valueOf(lat1);
                lon33 = Double.valueOf(lon1);
                map_baidu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBaiduMap(lat22, lon22, mAddressStr, lat33, lon33, mAddressStr1);
                    }
                });
                map_gaode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goGaodeMap(lat22, lon22, mAddressStr, lat33, lon33, mAddressStr1);
                    }
                });
                map_tengxun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goTengxunMap(lat22, lon22, mAddressStr, lat33, lon33, mAddressStr1);
                    }
                });
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapPop.dismiss();
                    }
                });

            }
        }).setConView(R.layout.pop_map_select_view).showInBottom(webView);

    }

    /**
     * The popup closes only when the Baidu map app is installed. Otherwise a toast is shown and
     * the popup stays open so another map can be picked.
     */
    private void goBaiduMap(double lat22, double lon22, String mAddressStr, double lat33, double lon33, String mAddressStr1) {
        if (MapUtil.isBaiduMapInstalled()) {
            if (mapPop != null) {
                mapPop.dismiss();
            }
            MapUtil.openBaiDuNavi(AcitivityMainWebView.this, lat22, lon22, mAddressStr, lat33, lon33, mAddressStr1);
        } else {
            Toast.makeText(AcitivityMainWebView.this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as goBaiduMap, using MapUtil's Gaode install check and navigation call.
     */
    private void goGaodeMap(double lat22, double lon22, String mAddressStr, double lat33, double lon33, String mAddressStr1) {
        if (MapUtil.isGdMapInstalled()) {
            if (mapPop != null) {
                mapPop.dismiss();
            }
            MapUtil.openGaoDeNavi(AcitivityMainWebView.this, lat22, lon22, mAddressStr, lat33, lon33, mAddressStr1);
        } else {
            Toast.makeText(AcitivityMainWebView.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as goBaiduMap, using MapUtil's Tencent install check and launch call.
     */
    private void goTengxunMap(double lat22, double lon22, String mAddressStr, double lat33, double lon33, String mAddressStr1) {
        if (MapUtil.isTencentMapInstalled()) {
            if (mapPop != null) {
                mapPop.dismiss();
            }
            MapUtil.openTencentMap(AcitivityMainWebView.this, lat22, lon22, mAddressStr, lat33, lon33, mAddressStr1);
        } else {
            Toast.makeText(AcitivityMainWebView.this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Notification channels exist only from API 26. It creates "chat" at high importance and
     * "subscribe" at default importance.
     */
    private void showNotification() {
        // 通知渠道的id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "chat";
            // 用户可以看到的通知渠道的名字.
            String name = "聊天消息";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            createNotificationChannel(id, name, importance);
            id = "subscribe";
            // 用户可以看到的通知渠道的名字.
            name = "订阅消息";
            importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(id, name, importance);
        }
    }

    /**
     * Registers one channel with the system NotificationManager; callers must be on API 26 or
     * later, which showNotification checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String id, String name, int importance) {
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * When notifications are off, offers to open settings, choosing the intent by API level. From
     * 26 it opens the app details screen. From 21 to 25 it opens the app notification screen with
     * package and uid extras. At 19 it opens app details through a package: URI. Every other
     * level, including 20, falls into the last branch.
     */
    private void openNotification() {
        if (!NotificationManagerCompat.isNotifyEnabled(this)) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent localIntent = new Intent();
                            if (android.os.Build.VERSION.SDK_INT >= 26) {
                                // android 8.0引导
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                                // android 5.0-7.0
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                localIntent.putExtra("app_package", getPackageName());
                                localIntent.putExtra("app_uid", getApplicationInfo().uid);

                            } else if (android.os.Build.VERSION.SDK_INT == 19) {
                                // android 4.4
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.addCategory("android.intent.category.DEFAULT");
                                localIntent.setData(Uri.parse("package:" + getPackageName()));
                            } else {
                                // 其他
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (Build.VERSION.SDK_INT >= 9) {
                                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                } else if (Build.VERSION.SDK_INT <= 8) {
                                    localIntent.setAction(Intent.ACTION_VIEW);
                                    localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                                }
                            }
                            startActivity(localIntent);
                        }
                    }).create();
            alertDialog.show();
            // Button colours are set after show(), because the dialog creates its buttons only
            // when shown.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * Alias field; setPushTag puts the alias into the request bean instead.
     */
    private String alias;
    private boolean isAliasAction;
    /**
     * Fixed at 2 by setPushTag and passed to TagAliasOperatorHelper as the request action.
     */
    private int action;
    /**
     * Increases before each JPush request, so the alias and tag requests from one jpush message
     * use consecutive numbers.
     */
    private int sequence;

    /**
     * Builds one TagAliasBean: an alias request uses the message's phone, and a tag request uses
     * getInPutTags, which can return null. The request is handed to TagAliasOperatorHelper with
     * the next sequence number.
     */
    private void setPushTag(PushBean mPushBean, boolean misAliasAction) {
        isAliasAction = misAliasAction;
        action = 2;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        sequence++;
        if (isAliasAction) {
            tagAliasBean.alias = mPushBean.getResult().getPhone();
        } else {
            tagAliasBean.tags = getInPutTags(mPushBean);
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, tagAliasBean);
    }
}
