/*
 * Robolectric tests for the signed-in web shell. Each test signs a member in, starts
 * AcitivityMainWebView with open and fires onPageFinished by hand, so the bridge handler exists
 * before any message. fromPage plays the page's side: it sends JSON to the handler jsInNative and
 * records any reply. lastToPage and waitForPageCalls read what the shell pushed to the page's
 * handler nativeInJs. Asserts check started intents, dialogs, toasts and the test hooks of the
 * share, push and WeChat libraries.
 */
package com.meltador.app;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.luck.picture.lib.PicturePickActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.meltador.app.bean.RUserInfoBean;
import com.meltador.app.bean.XdPayBean;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web shell, signed in: the portal page and what it asks of the app through the bridge. */
public class AcitivityMainWebViewTest extends AppTest {
    private AcitivityMainWebView act;
    private BridgeWebView web;
    /**
     * Replies from the bridge callback in arrival order; index 0 is the answer to the first
     * message within a test.
     */
    private final List<String> replies = new ArrayList<>();

    private void open(Intent intent) {
        // Camera, storage, network and location permissions are granted before start, so the shell
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        act = start(AcitivityMainWebView.class, intent);
        web = act.findViewById(R.id.webView);
        // The page finished loading: the shell registers its bridge handler.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    private RUserInfoBean openPortal() {
        // signIn returns the stored member; the portal URL must carry its token.
        RUserInfoBean user = signIn("13800000001");
        open(new Intent());
        return user;
    }

    /** The page sends a message to the app's handler "jsInNative". */
    private void fromPage(String json) {
        // Fails the test if dispatchFromPage returns false.
        assertTrue(web.dispatchFromPage("jsInNative", json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                replies.add(data);
            }
        }));
        // settle() runs before returning, so each caller can assert straight after.
        settle();
    }

    /** What the app sent to the page's handler "nativeInJs" last. */
    private JSONObject lastToPage() throws Exception {
        List<BridgeWebView.PageCall> calls = web.getPageCalls();
        // Only the newest call is checked; earlier pushes in the same test are ignored.
        BridgeWebView.PageCall call = calls.get(calls.size() - 1);
        assertEquals("nativeInJs", call.handlerName);
        return new JSONObject(call.data);
    }

    private void waitForPageCalls(int count) throws InterruptedException {
        // Polls the main looper every 10 ms for up to 10 s, for answers that arrive after the
        // bridge callback has returned. The final assert demands the exact count, so an extra push
        // fails too.
        long end = System.currentTimeMillis() + 10000;
        while (web.getPageCalls().size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, web.getPageCalls().size());
    }

    @Test
    public void portalLoadsWithTheMembersTokenRefreshesAndGoesBack() {
        RUserInfoBean user = openPortal();
        // The portal URL is the base address with logintoken set to the member's token and
        // is_app=1.
        assertEquals("https://h5.portal.example?logintoken=" + user.getResult().getXd_token() + "&is_app=1",
                shadowOf(web).getLastLoadedUrl());

        click(act.findViewById(R.id.tv_shuaxing));
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // While the WebView can go back, back steps through its history and the activity stays
        // open.
        shadowOf(web).setCanGoBack(true);
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(act.isFinishing());

        shadowOf(web).setCanGoBack(false);
        // With no history, a full down-and-up back press finishes the activity.
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(act.isFinishing());
    }

    @Test
    public void payModeLoadsTheGivenPageAndOnlyWatchesForTheShopHome() {
        signIn("13800000001");
        // Pay mode: isPay true with a url loads that url instead of the portal and sets the title
        // bar text.
        open(new Intent().putExtra("isPay", true).putExtra("url", "https://pay.example/cashier?sn=1"));
        assertEquals("https://pay.example/cashier?sn=1", shadowOf(web).getLastLoadedUrl());
        assertEquals("拉卡拉支付", ((TextView) act.findViewById(R.id.title)).getText().toString());

        // In pay mode a login message does nothing: no activity starts and the member stays signed
        // in, unlike in pageLoginSignsOutAndOpensSignIn.
        fromPage("{\"type\":\"login\"}");
        assertNull(nextStarted(act));
        assertTrue(SharedInfo.getInstance().getUserInfoBean() != null);

        // A message whose url is the shop home opens MainActivity and closes the shell.
        fromPage("{\"url\":\"https://home.shop.example/index\"}");
        assertEquals(MainActivity.class.getName(), nextStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void pageLoginSignsOutAndOpensSignIn() {
        openPortal();
        fromPage("{\"type\":\"login\"}");
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertEquals(Login2Act.class.getName(), nextStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void callPhoneDialsTheNumber() {
        openPortal();
        // The telephone from the result becomes a tel: URI in an ACTION_DIAL intent, which opens
        // the dialer without placing the call.
        fromPage("{\"type\":\"callphone\",\"result\":{\"telephone\":\"4001234567\"}}");
        Intent dial = nextStarted(act);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4001234567"), dial.getData());
    }

    @Test
    public void h5PayOpensPayWithTheOrder() {
        openPortal();
        fromPage("{\"type\":\"h5Pay\",\"result\":{\"order_sn\":\"XD2024001\",\"total_price\":\"99.00\","
                + "\"end_time\":1900000000,\"yph_type\":[{\"payment_name\":\"支付宝\",\"payment_code\":\"alipay_app\"}]}}");
        org.robolectric.shadows.ShadowActivity.IntentForResult pay = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(PayAct.class.getName(), pay.intent.getComponent().getClassName());
        // PayAct is started for a result with request code 0xce, with the order as the parcelable
        // extra data.
        assertEquals(0xce, pay.requestCode);
        XdPayBean order = pay.intent.getParcelableExtra("data");
        assertEquals("XD2024001", order.getResult().getOrder_sn());
        assertEquals("99.00", order.getResult().getTotal_price());
        // end_time arrives as a JSON number and is kept as a long.
        assertEquals(1900000000L, order.getResult().getEnd_time());
        assertEquals("alipay_app", order.getResult().getYph_type().get(0).getPayment_code());
    }

    @Test
    public void shareUrlAndPosterReachTheShareBoard() throws Exception {
        openPortal();
        // Shares made earlier in the run are counted first, so the new ones are found by index.
        int before = ShareAction.sharesForTests().size();
        fromPage("{\"type\":\"shareurl\",\"result\":{\"url\":\"https://h5.portal.example/goods/7\","
                + "\"title\":\"好物\",\"describe\":\"限时特价\"}}");
        ShareAction link = ShareAction.sharesForTests().get(before);
        assertEquals("https://h5.portal.example/goods/7", link.getWeb().toUrl());
        assertEquals("好物", link.getWeb().getTitle());
        assertEquals("限时特价", link.getWeb().getDescription());

        File poster = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        // A real 20x20 PNG is written to the cache dir because the poster is read from the path
        // the page sends.
        try (FileOutputStream out = new FileOutputStream(poster)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fromPage("{\"type\":\"sharingPosters\",\"result\":{\"sharingPosters\":\"" + poster.getAbsolutePath() + "\"}}");
        long end = System.currentTimeMillis() + 10000;
        // The poster share arrives asynchronously, so the test pumps the main looper until a
        // second new share appears or 10 s pass.
        while (ShareAction.sharesForTests().size() < before + 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ShareAction.sharesForTests().get(before + 1).getImage().getBitmap() != null);

        // An empty poster path gives the toast 没有分享二维码.
        fromPage("{\"type\":\"sharingPosters\",\"result\":{\"sharingPosters\":\"\"}}");
        assertEquals("没有分享二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jpushSetsAliasAndTags() {
        openPortal();
        fromPage("{\"type\":\"jpush\",\"result\":{\"phone\":\"13800000001\",\"jgtag\":\"vip,shanghai,vip\"}}");
        assertEquals("13800000001", JPushInterface.getAliasForTests());
        // The tag list is split on commas and duplicates collapse: three items give two tags.
        assertEquals(new LinkedHashSet<>(Arrays.asList("vip", "shanghai")), JPushInterface.getTagsForTests());
    }

    @Test
    public void locationAnswersOffWhenTheServiceIsOffOrHasNoFix() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, location is off: the answer is code 10001, both as the bridge
        // reply and as a push to nativeInJs.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        openPortal();
        fromPage("{\"type\":\"baidulocation\"}");
        JSONObject reply = new JSONObject(replies.get(0));
        assertEquals("10001", reply.getString("code"));
        assertEquals("baidulocation", reply.getString("type"));
        assertEquals("10001", lastToPage().getString("code"));

        // Location on, but the location service has no fix: the page is answered 10001 all the same.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fromPage("{\"type\":\"gaodelocation\"}");
        // replies index 1 is the answer to this second message.
        reply = new JSONObject(replies.get(1));
        assertEquals("10001", reply.getString("code"));
        assertEquals("gaodelocation", reply.getString("type"));
        // The push to the page names the type the page asked with, here gaodelocation.
        assertEquals("gaodelocation", lastToPage().getString("type"));
    }

    @Test
    public void upLoadFileOpensThePhotoSheetAndThePicker() {
        openPortal();
        fromPage("{\"type\":\"upLoadfile\",\"result\":{\"token\":\"up-token\",\"id\":\"1\"}}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The upload message opens a bottom sheet offering 拍照, 从相册选择 and 取消.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("拍照", "从相册选择", "取消")));

        // Tapping the photo item dismisses the sheet before the picker starts with CHOOSE_REQUEST.
        click(sheet.findViewById(R.id.photo));
        assertFalse(sheet.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(PicturePickActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
    }

    @Test
    public void weChatPayIsSentAndComesBackNotPaidThroughTheEntryActivity() throws Exception {
        openPortal();
        String order = "{\"type\":\"weixinpay\",\"result\":{\"orderInfo\":{\"appid\":\"wxapp\",\"partnerid\":\"p1\","
                + "\"prepayid\":\"wx123\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}}}";
        fromPage(order);
        List<BaseReq> sent = WXAPIFactory.sentRequests();
        // The last request sent is the PayReq built from orderInfo; the JSON key package ends up
        // in packageValue.
        PayReq req = (PayReq) sent.get(sent.size() - 1);
        assertEquals("wx123", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("wxapp", req.appId);

        // WeChat comes back through the app's entry activity: not paid (cancelled).
        Intent back = nextStarted(act);
        // The test launches the entry activity with the intent recorded after the pay request. It
        // finishes at once, and the shell answers the page with code 10002 for weixinpay and the
        // toast 支付取消.
        assertEquals("com.meltador.app.wxapi.WXPayEntryActivity", back.getComponent().getClassName());
        assertTrue(start(WXPayEntryActivity.class, back).isFinishing());
        JSONObject answer = lastToPage();
        assertEquals("10002", answer.getString("code"));
        assertEquals("weixinpay", answer.getString("type"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAnswersThePageNotPaid() throws Exception {
        openPortal();
        int calls = web.getPageCalls().size();
        fromPage("{\"type\":\"zhifubaopay\",\"result\":{\"orderInfo\":\"app_id=1&biz_content=x&sign=y\"}}");
        // The alipay answer comes asynchronously, so the test waits for exactly one more push
        // before reading it.
        waitForPageCalls(calls + 1);
        JSONObject answer = lastToPage();
        assertEquals("10002", answer.getString("code"));
        assertEquals("zhifubaopay", answer.getString("type"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payResultReachesThePageAsJumpOrderDetail() throws Exception {
        openPortal();
        // A pay result posted on the simple EventBus with the tag pay reaches the page as a
        // jumpOrderDetail message carrying the order_sn.
        org.simple.eventbus.EventBus.getDefault().post("XD2024001", "pay");
        settle();
        JSONObject message = lastToPage();
        assertEquals("jumpOrderDetail", message.getString("type"));
        assertEquals("XD2024001", message.getJSONObject("result").getString("order_sn"));
    }
}
