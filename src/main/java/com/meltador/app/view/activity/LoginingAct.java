/*
 * Launch screen that opens MainActivity after 1.5 seconds while an IM auto-login runs alongside.
 * On the first run, tracked by the isFirst flag in the Login preferences, it shows a dialog with a
 * WebView page instead. Confirming clears the flag and starts the same delayed jump, and
 * cancelling exits the process. Tapping tv skips the wait. The delayed Runnable is posted on a
 * static Handler, so onDestroy removes it to keep a finished screen from launching MainActivity.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.shopcart.kefu.AccountUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.timmy.tdialog.TDialog;

public class LoginingAct extends FragmentActivity {
    private TDialog dialog;
    /**
     * Being static, one Handler serves every instance; onDestroy removes only the runnable this
     * instance posted.
     */
    static Handler mHandler = new Handler();
    private TextView tv;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(LoginingAct.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logining);
        // Auto-login starts before the timer is posted, and its result never delays or blocks the
        // jump to MainActivity.
        imAutoLogin();
        changeWindows();
        tv = (TextView) findViewById(R.id.tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping leaves the posted runnable pending, but finish() leads to onDestroy,
                // which removes it.
                Intent intent = new Intent(LoginingAct.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        final SharedPreferences sp = getSharedPreferences("Login", MODE_PRIVATE);
        // Defaults to true, so a fresh install or cleared app data shows the agreement dialog.
        boolean flag = sp.getBoolean("isFirst", true);
        // 判断是否是第一次登陆
        if (flag) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View inflate = inflater.inflate(R.layout.dialog_webview, null, false);
            inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog!=null && dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Declining ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
            inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 更改isFirst
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putBoolean("isFirst",false);
                    // commit() writes synchronously, so the flag is saved before the timer is
                    // posted.
                    edit.commit();
                    mHandler.postDelayed(runnable, 1500);
                }
            });
            WebView mWebView = (WebView) inflate.findViewById(R.id.web_view);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);
            // 自适应
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebView.getSettings().setDefaultFontSize(18);
            mWebView.loadUrl("https://shop.example/home/index/html?article_id=42");
            // The inflated view, already holding the button listeners and the loading WebView,
            // becomes the dialog body. It takes 85% of the screen width and 60% of the height, and
            // touching outside it does not close it.
            dialog = new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_webview)
                    .setDialogView(inflate)
                    .setScreenWidthAspect(this,0.85f)
                    .setScreenHeightAspect(this,0.6f)
                    .setGravity(Gravity.CENTER)
                    .setCancelableOutside(false)
                    .create();
            dialog.show();
        } else {
            mHandler.postDelayed(runnable, 1500);
        }
    }
    /**
     * Applies only on API 19 (KitKat) and above; older devices keep the normal window.
     */
    private void changeWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags
                    (WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    /**
     * 自动登录
     */
    public void imAutoLogin() {
        // Skipped when no IM identifier is stored; both callbacks only log the result.
        if (!TextUtils.isEmpty(AccountUtil.getImIdentifier())) {
            TIMManager.getInstance().autoLogin(AccountUtil.getImIdentifier(), new TIMCallBack() {
                @Override
                public void onError(int code, String errmsg) {
                    Log.e("autoLogin==", "login failed. code: " + code + " errmsg: " + errmsg);
                }

                @Override
                public void onSuccess() {
                    Log.e("autoLogin==", "login success ");
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }
}
