/*
 * Inflates the personal-centre layout and turns a row's click into a screen launch: onViewClicked
 * maps the clicked view's id to a target activity and, for some rows, one extra, and open() builds
 * the Intent and hands it to ActivityUtils.push with the host activity. onCreateView creates the
 * Unbinder and onDestroyView releases it, so the two must run as a pair over the view's life.
 * Order rows pass an "intentType" string naming the order state to list, and the collection row
 * passes an int "type".
 */
package com.meltador.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.ConsigeeAddressListAct;
import com.meltador.app.mine.activity.KeFuMessgaeListActivity;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.mine.activity.MyWalletActivity;
import com.meltador.app.mine.activity.SetMaterialActivity;
import com.meltador.app.mine.activity.SettingActivity;
import com.meltador.app.mine.promote.PromoteManageActivity;
import com.meltador.app.mine.tuikuan.activity.TuiKuanTuiHuoActivity;
import com.meltador.app.view.activity.IntegeralRecordAct;
import com.meltador.app.view.activity.MyRewardAct;
import com.meltador.app.view.activity.SignAct;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The earlier form of the personal centre (its committed binding gives its views; MineFragment2
 * is the one the app shows): each row opens the screen of the same row in MineFragment2, the
 * wallet row the wallet, the service row the chat list. Nothing here loads data.
 */
public class MineFragment extends Fragment {
    ImageView xiaoxiBtn;
    ImageView headIcon;
    TextView accountUesrName;
    ImageView vipFlg;
    TextView content;
    ImageView signBtn;
    RelativeLayout headIconView;
    TextView couponCount;
    LinearLayout couponView;
    TextView integralNum;
    LinearLayout integralView;
    TextView banlance_num;
    LinearLayout collectView;
    RelativeLayout openVipView;
    TextView lookOverAllOrder;
    TextView waitPayCount;
    LinearLayout waitPayView;
    TextView waitFahuoCount;
    LinearLayout waitFahuo;
    TextView waitShouhuoCount;
    LinearLayout waitShouhuoView;
    TextView waitPingjiaCount;
    LinearLayout waitPingjiaView;
    TextView tuikuanCount;
    LinearLayout tuikuanView;
    RelativeLayout myWallet;
    RelativeLayout myAddress;
    TextView kefuTime;
    RelativeLayout myKefuView;
    RelativeLayout myShopView;
    RelativeLayout myPromoteView;
    LinearLayout parentView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The Unbinder is kept so that onDestroyView can undo this bind when the view goes away
        // while the fragment itself lives on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super.onDestroyView(); it relies on onCreateView having run first, since
        // unbinder is only assigned there.
        unbinder.unbind();
    }

    /**
     * Puts at most one extra on the Intent. An Integer value becomes an int extra, which is what
     * getIntExtra readers need. For example, ("type", 0) lets MyCollectionActivity read 0 and open
     * its goods page. Any other value with a non-null key is cast to String, so a non-String,
     * non-Integer value would fail the cast. A null key with a null value adds nothing.
     */
    private void open(Class<? extends android.app.Activity> screen, String key, Object value) {
        Intent intent = new Intent();
        if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (key != null) {
            intent.putExtra(key, (String) value);
        }
        ActivityUtils.push(getActivity(), screen, intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiaoxi_btn:
                open(SettingActivity.class, null, null);
                break;
            case R.id.sign_btn:
                open(SignAct.class, null, null);
                break;
            case R.id.head_icon_view:
                open(SetMaterialActivity.class, null, null);
                break;
            case R.id.coupon_view:
                open(MyRewardAct.class, null, null);
                break;
            case R.id.integral_view:
                // The points count is passed on as the label's current text, so the record screen
                // gets whatever the label showed at the moment of the click.
                open(IntegeralRecordAct.class, "c_jifen", integralNum.getText().toString());
                break;
            case R.id.collect_view:
                open(MyCollectionActivity.class, "type", 0);
                break;
            case R.id.look_over_all_order:
                // An empty "intentType" opens the order list unfiltered. The four rows below pass
                // a named order state instead, such as "state_new" for awaiting payment.
                open(MyOrderAct.class, "intentType", "");
                break;
            case R.id.wait_pay_view:
                open(MyOrderAct.class, "intentType", "state_new");
                break;
            case R.id.wait_fahuo:
                open(MyOrderAct.class, "intentType", "state_pay");
                break;
            case R.id.wait_shouhuo_view:
                open(MyOrderAct.class, "intentType", "state_send");
                break;
            case R.id.wait_pingjia_view:
                open(MyOrderAct.class, "intentType", "state_noeval");
                break;
            case R.id.tuikuan_view:
                open(TuiKuanTuiHuoActivity.class, "intentType", "");
                break;
            case R.id.my_wallet:
                open(MyWalletActivity.class, null, null);
                break;
            case R.id.my_address:
                open(ConsigeeAddressListAct.class, null, null);
                break;
            case R.id.my_kefu_view:
                open(KeFuMessgaeListActivity.class, null, null);
                break;
            case R.id.my_promote_view:
                open(PromoteManageActivity.class, null, null);
                break;
            default:
                // open_vip_view and my_shop_view: no screen for them is named anywhere.
                break;
        }
    }
}
