/*
 * Inflates fragment_store_mine and lets ButterKnife bind its views and route taps to
 * onViewClicked. The back button finishes the host activity. Six rows push their screens through
 * ActivityUtils: shipping orders, the bill, recharge, bank cards, goods classes and distribution
 * goods. Every other bound click id falls to the default case and does nothing. Nothing in this
 * fragment writes to the bound head or count views, so they keep what the layout gives them.
 */
package com.meltador.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.mine.activity.MyBankListActivity;
import com.meltador.app.mine.activity.RechargeActivity;
import com.meltador.app.store.activity.AddFenxiaoProductActivity;
import com.meltador.app.store.activity.AddProClassifyActivity;
import com.meltador.app.store.activity.FaHuoActivity;
import com.meltador.app.store.activity.MyAccountActivity;

/**
 * The store keeper's own page, in the plainest form its binding gives: the keeper's head, the
 * order counts by state and the store's rows. The rows whose screens the app has open them (bill,
 * recharge, bank cards, goods classes, distribution goods, orders to ship); the others have none.
 */
public class StoreMineFragment extends Fragment {
    /**
     * ButterKnife.bind sets these fields in onCreateView, and they are only valid from that call
     * until unbind in onDestroyView.
     */
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.setting_btn)
    ImageView settingBtn;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.uesr_name)
    TextView uesrName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.head_icon_view)
    RelativeLayout headIconView;
    @BindView(R.id.look_over_all_order)
    TextView lookOverAllOrder;
    @BindView(R.id.wait_pay_count)
    TextView waitPayCount;
    @BindView(R.id.wait_pay_view)
    LinearLayout waitPayView;
    @BindView(R.id.wait_fahuo_count)
    TextView waitFahuoCount;
    @BindView(R.id.wait_fahuo)
    LinearLayout waitFahuo;
    @BindView(R.id.wait_shouhuo_count)
    TextView waitShouhuoCount;
    @BindView(R.id.wait_shouhuo_view)
    LinearLayout waitShouhuoView;
    @BindView(R.id.wait_pingjia_count)
    TextView waitPingjiaCount;
    @BindView(R.id.wait_pingjia_view)
    LinearLayout waitPingjiaView;
    @BindView(R.id.tuikuan_count)
    TextView tuikuanCount;
    @BindView(R.id.tuikuan_view)
    LinearLayout tuikuanView;
    @BindView(R.id.my_zd_view)
    LinearLayout myZdView;
    @BindView(R.id.my_recharge_view)
    LinearLayout myRechargeView;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.my_store_info_view)
    LinearLayout myStoreInfoView;
    @BindView(R.id.my_store_classify_view)
    LinearLayout myStoreClassifyView;
    @BindView(R.id.my_message_view)
    LinearLayout myMessageView;
    @BindView(R.id.my_fenxiao_view)
    LinearLayout myFenxiaoView;
    @BindView(R.id.my_statistics_view)
    LinearLayout myStatisticsView;
    /**
     * Holds the binding so that onDestroyView can release the views; it is null until onCreateView
     * has run.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_mine, container, false);
        // Binding must come after inflation and before the view is returned, because the @OnClick
        // listeners are attached here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * tuikuan_count is listed as well as tuikuan_view, so a tap on the count text also reaches
     * this method; both ids fall to the default case.
     */
    @OnClick({R.id.ic_back, R.id.look_over_all_order, R.id.wait_pay_view, R.id.wait_fahuo, R.id.wait_shouhuo_view,
            R.id.wait_pingjia_view, R.id.tuikuan_count, R.id.tuikuan_view, R.id.my_zd_view, R.id.my_recharge_view,
            R.id.my_bank_view, R.id.my_store_info_view, R.id.my_store_classify_view, R.id.my_message_view,
            R.id.my_fenxiao_view, R.id.my_statistics_view})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, which can be matched in a switch because the R.id
        // values are constants in this module.
        switch (view.getId()) {
            case R.id.ic_back:
                // Finishes the host activity, which closes the page together with this fragment.
                getActivity().finish();
                break;
            case R.id.wait_fahuo:
                ActivityUtils.push(getActivity(), FaHuoActivity.class);
                break;
            case R.id.my_zd_view:
                ActivityUtils.push(getActivity(), MyAccountActivity.class);
                break;
            case R.id.my_recharge_view:
                ActivityUtils.push(getActivity(), RechargeActivity.class);
                break;
            case R.id.my_bank_view:
                ActivityUtils.push(getActivity(), MyBankListActivity.class);
                break;
            case R.id.my_store_classify_view:
                ActivityUtils.push(getActivity(), AddProClassifyActivity.class);
                break;
            case R.id.my_fenxiao_view:
                ActivityUtils.push(getActivity(), AddFenxiaoProductActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound views, so the fragment holds no destroyed view
        // hierarchy; the next onCreateView makes a new binding.
        unbinder.unbind();
    }
}
