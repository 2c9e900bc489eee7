/*
 * Shows one list fragment for the store whose id arrives in the "store_id" intent extra, under a
 * title bar with a back button. onCreate binds the views and reads the extra, then initView builds
 * the fragment list and puts its first entry into the frame container.
 */
package com.meltador.app.view.activity.zhongcao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;

import java.util.ArrayList;

/**
 * TA的动态
 */
public class ActivityDongTai extends BaseActivity {

    /**
     * Holds the fragments the container can show; ReplaceFragmentMethod reads from it by index, so
     * it must be filled before that call.
     */
    private ArrayList<Fragment> fragments;
    @BindView(R.id.title_name)
    TextView titleName;
    private String store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhongcao_dongtai);
        ButterKnife.bind(this);
        titleName.setText("TA的动态");
        // Read before initView because the fragment is built with this value; if the extra is
        // absent it is null.
        store_id = getIntent().getStringExtra("store_id");
        initView();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }

    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentZhongCaoWantbuylist(2, store_id));
        //默认显示第一个Fragment
        ReplaceFragmentMethod(0);
    }

    //替换Fragment的方法
    private void ReplaceFragmentMethod(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container and adds this one; position must
        // be a valid index or get throws.
        fragmentTransaction.replace(R.id.mFrameLayout, fragments.get(position));
        fragmentTransaction.commit();
    }

}
