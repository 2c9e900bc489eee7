/*
 * Static helpers shared by the screens. toast and getVersion go through the MyApplication
 * instance, so they need the application to exist; the others act on the Context they are given.
 */
package com.meltador.app.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meltador.app.R;
import com.meltador.app.service.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers the screens share: toasts, dialogs, phone numbers, dates, clipboard.
 */
public class AppTools {

    public static void toast(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean checkIphoneNumber(String number) {
        // matches() tests the whole string: an 11-digit string starting with 1 passes, a 10- or
        // 12-digit string or one with a + prefix fails, and null gives false.
        return number != null && number.matches("1\\d{10}");
    }

    /** Formats a time given in seconds since the epoch. */
    public static String timestampTotime(long seconds, String format) {
        // Multiplying the seconds by 1000 gives the milliseconds that Date expects, so 1 means one
        // second past the epoch; the result is rendered in the device time zone.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static void callTel(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context, such as the application, start the dialer.
        // ACTION_DIAL only fills in the number and does not place the call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing service and no active network count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        toast("复制成功");
    }

    /** The app's version name. */
    public static String getVersion() {
        try {
            Context context = MyApplication.getInstance();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            // Any failure returns an empty string instead of throwing.
            return "";
        }
    }

    public static Dialog createLoadingDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layout);
        // The dialog is only built, not shown. The caller shows and dismisses it, and the back key
        // can cancel it.
        dialog.setCancelable(true);
        return dialog;
    }
}
