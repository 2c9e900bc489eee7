/*
 * Shows a list screen with a fixed title, whose SuperRecyclerView is backed by HomeStoreAdapter in
 * type 1 and filled with five empty strings. onCreate inflates the layout, binds the views with
 * ButterKnife, sets the title and then builds the list, in that order, because initRecycler uses
 * the bound fields. Pull-to-refresh only stops the refresh indicator, and load-more is turned off.
 * A cancel tap on any row opens a centered confirmation popup, and both its close button and its
 * confirm button just dismiss it.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.utils.PopWindowUtils;
import com.meltador.app.view.adapter.HomeStoreAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyPublistListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;
    private HomeStoreAdapter adapter;
    private List<String> mList;
    private int page = 1;
    boolean isLoading = true;
    PopWindowUtils popWindowUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publist_list);
        ButterKnife.bind(this);
        titleName.setText("我的发布");
        initRecycler();
    }

    private void initRecycler() {
        mList = new ArrayList<>();
        // The list is filled with five empty strings before it is handed to the adapter.
        for (int i = 0; i < 5; i++) {
            mList.add("");
        }
        adapter = new HomeStoreAdapter(MyPublistListActivity.this, mList);
        adapter.setType(1);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh loads nothing. It ends the refresh animation at once so the spinner
                // does not stay on screen.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {
            }

        });
        adapter.setCancelClickListener(new HomeStoreAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancelClick(int position) {
                // The clicked position is not passed on, so every row opens the same popup.
                showPop();
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void showPop() {
        // A new PopWindowUtils is made on each call and stored in the field that the button
        // listeners below read when they dismiss.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                contentView.findViewById(R.id.pop_exit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
                contentView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_confirm_view).showInCenter(parent_view);
    }

    /**
     * Bound to ic_back, and closes this screen.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
