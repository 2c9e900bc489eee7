package com.meltador.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltador.app.view.customview.SignCalendarView;

/**
 * The views of the sign-in screen (layout sign_frag), filled by BasicFragment by id name.
 */
public class Sign_frag {
    public View sign_back;
    /** Sign today (the header button); shows the streak once the member's data is in. */
    public TextView sign_sign;
    /** Sign today (the button under the calendar). */
    public TextView to_qiandao;
    /** The member's points. */
    public TextView sign_day;
    /** The "look round the shop" task. */
    public TextView tv_liulanqi;
    public SignCalendarView sign_my_view;
    /** The seven tiles of the streak: tile, icon and day label. */
    public View qiandao_ll1;
    public View qiandao_ll2;
    public View qiandao_ll3;
    public View qiandao_ll4;
    public View qiandao_ll5;
    public View qiandao_ll6;
    public View qiandao_ll7;
    public ImageView qiandao_iv1;
    public ImageView qiandao_iv2;
    public ImageView qiandao_iv3;
    public ImageView qiandao_iv4;
    public ImageView qiandao_iv5;
    public ImageView qiandao_iv6;
    public ImageView qiandao_iv7;
    public TextView qianda_tv1;
    public TextView qianda_tv2;
    public TextView qianda_tv3;
    public TextView qianda_tv4;
    public TextView qianda_tv5;
    public TextView qianda_tv6;
    public TextView qianda_tv7;
}
