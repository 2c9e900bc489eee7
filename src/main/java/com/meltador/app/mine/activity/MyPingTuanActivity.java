/*
 * Shows one of two fragments in mFrameLayout, switched by two text tabs whose colors mark the
 * active one. initView creates both fragment instances once. It shows the second if the intent
 * carries an intentType extra and the first otherwise. Each tab click replaces the container's
 * content with the stored instance at that index.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.mine.mypingtuan.FragmentMyPingtuan1;
import com.meltador.app.mine.mypingtuan.FragmentMyPingtuan3;
import com.meltador.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPingTuanActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;

    @BindView(R.id.input_type1)
    TextView input_type1;
    @BindView(R.id.input_type2)
    TextView input_type2;

    private String[] names = {"商品收藏", "店铺收藏"};
    private ItemFragmentAdapter imAdapter;
    /**
     * Built once in initView: index 0 belongs to input_type1 and index 1 to input_type2.
     */
    private List<Fragment> fragments;
    private String intentType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pingtuan);
        ButterKnife.bind(this);
        initView();
        titleName.setText("全民拼团");

    }

    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentMyPingtuan1());
        fragments.add(new FragmentMyPingtuan3());


        // Any non-null intentType opens the second fragment; the tab colors change only on clicks,
        // so at start they keep the layout's colors.
        if (getIntent().getStringExtra("intentType") != null) {
            intentType = getIntent().getStringExtra("intentType");
            ReplaceFragmentMethod(1);
        } else {
            ReplaceFragmentMethod(0);
        }
    }

    @OnClick({R.id.ic_back, R.id.input_type1, R.id.input_type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.input_type1:
                ReplaceFragmentMethod(0);
                // The active tab gets zFF5000 and the other black_333333; the second branch swaps
                // them.
                input_type1.setTextColor(getResources().getColor(R.color.zFF5000));
                input_type2.setTextColor(getResources().getColor(R.color.black_333333));
                break;
            case R.id.input_type2:
                ReplaceFragmentMethod(1);
                input_type1.setTextColor(getResources().getColor(R.color.black_333333));
                input_type2.setTextColor(getResources().getColor(R.color.zFF5000));
                break;
        }
    }

    /**
     * replace removes whatever fragment the container holds and adds the stored instance at
     * position.
     */
    private void ReplaceFragmentMethod(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mFrameLayout, fragments.get(position));
        // commit schedules the transaction to run on the main thread instead of running it at
        // once.
        fragmentTransaction.commit();
    }
}
