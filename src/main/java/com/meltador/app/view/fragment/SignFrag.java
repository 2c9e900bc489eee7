/*
 * Drives a daily sign-in screen: it shows a calendar of signed days, the member's points and
 * streak, and a row of seven streak slots, and it lets a logged-in user sign in for today. Three
 * POST requests share one listener, objectListener, which tells the replies apart by the what code
 * given when each request was queued: 0 for the calendar, 1 for member info, 2 for the sign-in
 * itself. onActivityCreated sends the calendar and member-info requests before wiring the click
 * handlers. A successful sign-in sends both requests again, so the screen refreshes only through
 * those two replies.
 */
package com.meltador.app.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meltador.app.MainActivity;
import com.meltador.app.R;
import com.meltador.app.bean.SignBean;
import com.meltador.app.bean.SignListBean;
import com.meltador.app.bean.UserInfo;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.viewholder.Sign_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Fragment whose views come from a Sign_frag view holder, exposed by the base class as viewHolder,
 * which every handler below reads and updates.
 */
public class SignFrag extends BasicFragment<Sign_frag> {
    /**
     * One-based position of the last entry with state 1 in the latest calendar reply, or 0 until
     * such a reply has arrived.
     */
    private int signDay;
    /**
     * Latest calendar reply, replaced each time a what-0 reply succeeds.
     */
    private SignListBean signListBean;
    private SignBean signBean;

    /**
     * Inflated in onActivityCreated; its dialog_bg, dialog_jifen and dialog_jinbi children are
     * looked up there.
     */
    private View dialogView;
    private SharedInfo sharedInfo;
    private Dialog dialog;
    private TextView dialog_know;

    private AutoLinearLayout dialog_bg;
    private TextView dialog_jifen;
    private TextView dialog_jinbi;
    /**
     * Inflated in onActivityCreated; only its dialog_know button is looked up, and clicking it
     * dismisses dialog.
     */
    private View dialogGuize;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From API 23 the two-argument overload is used; older versions call the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(getActivity(), true);
        } else {
            StatusBarCompat.translucentStatusBar(getActivity());
        }
        sharedInfo = SharedInfo.getInstance();
        // Built with the selectorDialog style; dialog_know's handler dismisses this instance.
        dialog = new Dialog(getActivity(), R.style.selectorDialog);
        dialogView = View.inflate(getActivity(), R.layout.dialog_view, null);
        dialogGuize = View.inflate(getActivity(), R.layout.dialog_guize, null);
        dialog_know = dialogGuize.findViewById(R.id.dialog_know);

        dialog_bg = dialogView.findViewById(R.id.dialog_bg);
        dialog_jifen = dialogView.findViewById(R.id.dialog_jifen);
        dialog_jinbi = dialogView.findViewById(R.id.dialog_jinbi);
        // The calendar is always requested, while callUserInfohttp sends its request only when a
        // token is stored.
        callHttp();
        callUserInfohttp();
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        dialog_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        viewHolder.sign_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen through the app's activity stack helper.
                ActivityUtils.pop(getActivity());
            }
        });

        // sign_sign and to_qiandao run the same onQianDao; case 0 of the listener turns both off
        // once today's sign-in is recorded.
        viewHolder.sign_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQianDao();
            }
        });
        viewHolder.to_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQianDao();
            }
        });
    }

    /**
     * Sends today's sign-in as what code 2, so the reply reaches case 2 of objectListener.
     */
    private void onQianDao() {
        // A null or empty token goes to the login screen, as callUserInfohttp treats both as
        // logged out.
        if(!StringUtil.isEmpty(SharedInfo.getInstance().gettToken())){
            // Turns the current time in seconds into a date string in the yyyy-MM-dd pattern,
            // which is sent as search_day.
            String search_day = AppTools.timestampTotime(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
            Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpoints/signin_add", RequestMethod.POST);
            objectRequest.add("search_day",search_day);
            CallServer.getRequestInstance().add(getActivity(), 2, objectRequest, objectListener, true, true);
        }else{
            // Without a token nothing is sent; the login screen is pushed instead.
            ActivityUtils.push(getActivity(), Login2Act.class);
        }
    }

    /**
     * One-based positions of signed days, rebuilt from scratch on each successful calendar reply
     * before being handed to sign_my_view.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();
    /**
     * Shared by all three requests; onSucceed branches on what, and a code other than 0, 1 or 2
     * matches no case and is ignored.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @SuppressLint("ResourceAsColor")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onSucceed(int what, Response<JSONObject> response) {
            // Each branch treats a code field of 10000 as success; any other code shows the
            // reply's message field as a toast.
            JSONObject jsonObject = response.get();
            Log.e("签到", jsonObject.toString());
            Gson gson = new Gson();
            String msg = "";
            // what: 0 = sign-in calendar, 1 = member info, 2 = sign-in result
            switch (what) {
                // Calendar reply: marks signed days and sets both sign-in buttons for today's
                // state.
                case 0:

                    if (jsonObject.optInt("code") == 10000) {
                        signListBean = gson.fromJson(jsonObject.toString(), SignListBean.class);
                        // Clearing first stops days from an earlier reply, such as the one before
                        // a sign-in, from staying marked.
                        checkedList.clear();
                        // Entry i becomes day i + 1. For states [1, 0, 1], checkedList becomes [1,
                        // 3] and signDay ends at 3.
                        for (int i = 0; i < signListBean.getResult().getDay_list().size(); i++) {
                            if (signListBean.getResult().getDay_list().get(i).getState() == 1) {
                                signDay = i + 1;
                                checkedList.add(signDay);
                            }

                        }
                        viewHolder.sign_my_view.initDate(checkedList);
                        // When today is already signed, both buttons are turned off and to_qiandao
                        // shows the signed text and the qiandao_to2 background; otherwise both are
                        // re-enabled with qiandao_to1.
                        if (signListBean.getResult().isIf_signin() == true) {
                            viewHolder.sign_sign.setEnabled(false);
                            viewHolder.to_qiandao.setEnabled(false);
                            viewHolder.to_qiandao.setText("已签到");
                            viewHolder.to_qiandao.setBackgroundResource(R.drawable.qiandao_to2);
                        } else {
                            viewHolder.sign_sign.setEnabled(true);
                            viewHolder.to_qiandao.setEnabled(true);
                            // sign_sign is also written by case 1 with the streak text, so
                            // whichever reply arrives last decides what it shows.
                            viewHolder.sign_sign.setText("立即签到");
                            viewHolder.to_qiandao.setText("立即签到");
                            viewHolder.to_qiandao.setBackgroundResource(R.drawable.qiandao_to1);
                        }
                    } else {
                        msg = jsonObject.optString("message");
                        AppTools.toast(msg);
                    }
                    break;
                // Member-info reply: fills in points, streak, the browse task and the streak
                // slots.
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        UserInfo userInfo = gson.fromJson(jsonObject.toString(), UserInfo.class);
                        // Without member_info, none of the views below are touched.
                        if(userInfo.getResult().getMember_info() != null){
                            // Member points go into sign_day as text; prefixing "" turns the value
                            // into a String.
                            viewHolder.sign_day.setText("" + userInfo.getResult().getMember_info().getMember_points());
                            viewHolder.sign_sign.setText("已连续签到" + userInfo.getResult().getMember_info().getMember_signin_days_series() + "天");

                            // The streak arrives as a string, so the slot choice below compares
                            // text, not numbers.
                            String sign_day_string = userInfo.getResult().getMember_info().getMember_signin_days_series();

                            // browse_shop == 1 marks the browse task as done; any other value
                            // offers a button that pushes MainActivity.
                            if (userInfo.getResult().getMember_info().getBrowse_shop() == 1) {
                                viewHolder.tv_liulanqi.setText("已完成");
                                viewHolder.tv_liulanqi.setBackgroundResource(R.drawable.qiandao_to2);
                                viewHolder.tv_liulanqi.setOnClickListener(null);
                            } else {
                                viewHolder.tv_liulanqi.setText("去浏览");
                                viewHolder.tv_liulanqi.setBackgroundResource(R.drawable.qiandao_to1);
                                // The click listener is attached only while browsing is unfinished.
                                // A later response reporting browse_shop == 1 removes it.
                                viewHolder.tv_liulanqi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityUtils.push(getActivity(), MainActivity.class);
                                    }
                                });
                            }

                            // A streak of n from "1" to "7" lights the first n of the seven slots
                            // with the qidnao_item_bg_1 background, the yiqiandao image and white
                            // text. For example, "3" lights slots 1 to 3 and leaves 4 to 7
                            // unchanged. Any other value, such as "0" or "8", changes no slot. No
                            // branch resets a lit slot, so slots only move to the lit state.
                            if (sign_day_string.equals("1")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                            } else if (sign_day_string.equals("2")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll2.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv2.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv2.setTextColor(getResources().getColor(R.color.white));
                            } else if (sign_day_string.equals("3")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll2.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv2.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll3.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv3.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv2.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv3.setTextColor(getResources().getColor(R.color.white));
                            } else if (sign_day_string.equals("4")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll2.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv2.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll3.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv3.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll4.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv4.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv2.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv3.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv4.setTextColor(getResources().getColor(R.color.white));
                            } else if (sign_day_string.equals("5")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll2.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv2.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll3.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv3.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll4.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv4.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll5.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv5.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv2.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv3.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv4.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv5.setTextColor(getResources().getColor(R.color.white));
                            } else if (sign_day_string.equals("6")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll2.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv2.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll3.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv3.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll4.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv4.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll5.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv5.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll6.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv6.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv2.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv3.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv4.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv5.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv6.setTextColor(getResources().getColor(R.color.white));
                            } else if (sign_day_string.equals("7")) {
                                viewHolder.qiandao_ll1.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv1.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll2.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv2.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll3.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv3.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll4.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv4.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll5.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv5.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll6.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv6.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qiandao_ll7.setBackgroundResource(R.drawable.qidnao_item_bg_1);
                                viewHolder.qiandao_iv7.setImageResource(R.mipmap.yiqiandao);
                                viewHolder.qianda_tv1.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv2.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv3.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv4.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv5.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv6.setTextColor(getResources().getColor(R.color.white));
                                viewHolder.qianda_tv7.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                    } else {
                        msg = jsonObject.optString("message");
                        AppTools.toast(msg);
                    }
                    break;
                // Sign-in reply: on success and on failure alike the server's message is shown.
                case 2:
                    if (jsonObject.optInt("code") == 10000) {

                        msg = jsonObject.optString("message");
                        AppTools.toast(msg);

                        // Re-sending both loading requests is what updates the calendar, buttons,
                        // points and slots after a sign-in; case 2 changes no view itself.
                        callHttp();
                        callUserInfohttp();
                    } else {
                        msg = jsonObject.optString("message");
                        AppTools.toast(msg);
                    }
                    break;
            }
        }

        // Failed requests are not handled here, so the views keep whatever the last successful
        // reply set.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Requests the sign-in calendar as what code 0 with a search_day field; onActivityCreated and
     * a successful sign-in both call it.
     */
    private void callHttp() {
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpoints/points_signin", RequestMethod.POST);
        jsonObjectRequest.add("search_day", "");
        CallServer.getRequestInstance().add(getActivity(), 0, jsonObjectRequest, objectListener, true, true);
    }

    /**
     * Requests member info as what code 1. It runs on creation and after each successful sign-in.
     */
    private void callUserInfohttp() {
        if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())) {
            // With no token this toast is shown and no request is sent, so case 1 never runs and
            // points, streak and slots keep their layout defaults.
            AppTools.toast("您尚未登录，请先登录");
        } else {
            Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/index", RequestMethod.POST);
            CallServer.getRequestInstance().add(getActivity(), 1, objectRequest, objectListener, true, true);
        }
    }
}
