/*
 * Shows a server-supplied image in bankLimitImg and lets the user open a bank-binding web page.
 * onCreate binds the views, sets the title and calls callhttp, which posts request 0; tapping
 * open_btn posts request 6 carrying the stored token. Both requests report to objectListener,
 * which uses the what id to pick the branch: 0 loads the returned data string as an image, and 6
 * opens WebViewHuiFuAct with that string as its url. Any reply whose code is not 1 is shown as a
 * toast of its str field.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class BindBankAct2 extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_limit_img)
    ImageView bankLimitImg;
    @BindView(R.id.open_btn)
    TextView openBtn;
    /**
     * Handle returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, so it must be
     * set before the activity can be destroyed.
     */
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_back_act2);
        // Binding has to come before setText below, because titleName stays null until ButterKnife
        // assigns it.
        bind = ButterKnife.bind(this);
        titleName.setText("支持银行");
        callhttp();

    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/html5/id/10", RequestMethod.POST);
        // The id 0 passed here comes back as what in objectListener and selects the branch that
        // loads the image into bankLimitImg.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.open_btn:
               //open
                Request<JSONObject> requestOpen = NoHttp.createJsonObjectRequest( "https://shop.example/api/bank/bindingBankNo", RequestMethod.POST);
                // The token is read from SharedInfo at click time, so each tap sends whatever
                // token is stored at that moment.
                requestOpen.add("token", SharedInfo.getInstance().gettToken());
                // Id 6 routes the reply to the branch that launches WebViewHuiFuAct rather than
                // the image branch.
                CallServer.getRequestInstance().add(BindBankAct2.this, 6, requestOpen, objectListener, true, true);

                break;
        }
    }
    /**
     * Both requests in this activity report to this one listener, so a new request needs its own
     * what id and a matching case below.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("======", "银行限额: " + jsonObject.toString());
            // Only code 1 counts as success; any other value, including a missing code (which
            // optInt reads as 0), goes to the toast branch.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        String img_url = jsonObject.optString("data");
                        // The placeholder stays visible until Glide finishes loading the image
                        // from img_url.
                        Glide.with(BindBankAct2.this).load(img_url).placeholder(R.mipmap.loading2).into(bankLimitImg);
                        break;
                    case 6:
                        //开通实名认证
                        String url4=jsonObject.optString("data");
                        // WebViewHuiFuAct receives three extras: url holds the data string, type
                        // is bindcard, and title is the page heading.
                        Intent intentOpen=new Intent();
                        intentOpen.putExtra("url", url4);
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title", "实名认证");
                        ActivityUtils.push(BindBankAct2.this, WebViewHuiFuAct.class, intentOpen);
                        break;
                }
            } else {
                AppTools.toast( jsonObject.optString("str"));
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners so the views no longer point back at this
        // activity.
        bind.unbind();
    }
}
