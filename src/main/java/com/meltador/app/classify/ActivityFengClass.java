/*
 * Shows a category screen: it sets up a white title bar labelled 分类 and places a single
 * Classifyragment into the R.id.mFrameLayout container. The back control finishes the activity.
 */
package com.meltador.app.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity1;
import com.meltador.app.R;

import java.util.ArrayList;

public class ActivityFengClass extends BaseActivity1 {
    @BindView(R.id.title_view)
    LinearLayout title_view;//标题跟布局
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(R.id.title_name)
    TextView title_name;//标题文字
    private ArrayList<Fragment> fragments;
    private String store_id;
    private int star_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhongcao_dongtai);
        // Binding must run right after setContentView and before the title views are used, because
        // the annotated fields stay null until then.
        ButterKnife.bind(this);
        store_id = getIntent().getStringExtra("store_id");
        // Reads 0 when the launching intent carries no star_id extra; store_id is null in that
        // case.
        star_id = getIntent().getIntExtra("star_id", 0);
        iv_back.setImageResource(R.mipmap.ic_back);
        title_view.setBackgroundColor(getResources().getColor(R.color.white));
        initView();
        title_name.setText("分类");
        title_name.setTextColor(getResources().getColor(R.color.black_333333));
    }

    @OnClick({R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }

    /**
     * The list holds one fragment, so position 0 is the only index ReplaceFragmentMethod can use
     * here.
     */
    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new Classifyragment());
        ReplaceFragmentMethod(0);
    }

    /**
     * Swaps whatever fragment is in the container for the one at position. The position must be
     * within the fragments list, or get throws IndexOutOfBoundsException. commit schedules the
     * change rather than running it immediately.
     */
    private void ReplaceFragmentMethod(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(position);
        fragmentTransaction.replace(R.id.mFrameLayout, fragment);
        fragmentTransaction.commit();
    }
}
