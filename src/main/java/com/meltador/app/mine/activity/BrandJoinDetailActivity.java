/*
 * Inflates the brand franchise layout, binds its views through ButterKnife, and sets the title. No
 * data is loaded or shown beyond the title. The one click handler is wired to nine views, but only
 * the back button does anything; the other eight fall through to the default case.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.view.customview.FlyBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 品牌加盟: a brand's franchise page, in the plainest form its committed binding gives (its views
 * and its click method). Nothing in the app opens it or tells what it loads; back closes it.
 */
public class BrandJoinDetailActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.flybanner)
    FlyBanner flybanner;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.join_txt)
    TextView joinTxt;
    @BindView(R.id.join_price)
    TextView joinPrice;
    @BindView(R.id.store_content)
    TextView storeContent;
    @BindView(R.id.label_tag)
    TagFlowLayout labelTag;
    @BindView(R.id.vip_flg)
    ImageView vipFlg;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.address_view)
    RelativeLayout addressView;
    @BindView(R.id.store_intro_recycler)
    RecyclerView storeIntroRecycler;
    @BindView(R.id.comment_num_txt)
    TextView commentNumTxt;
    @BindView(R.id.haoping_txt)
    TextView haopingTxt;
    @BindView(R.id.comment_num_view)
    LinearLayout commentNumView;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.product_commit_star_view)
    LinearLayout productCommitStarView;
    @BindView(R.id.comment_time_and_spec)
    TextView commentTimeAndSpec;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.comment_img_recyclerview)
    RecyclerView commentImgRecyclerview;
    @BindView(R.id.business_reply_txt)
    TextView businessReplyTxt;
    @BindView(R.id.commit_product_img_view)
    LinearLayout commitProductImgView;
    @BindView(R.id.comment_view)
    LinearLayout commentView;
    @BindView(R.id.brand_img)
    ImageView brandImg;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.store_business_time)
    TextView storeBusinessTime;
    @BindView(R.id.more_brand_view)
    RelativeLayout moreBrandView;
    @BindView(R.id.enter_shop_btn)
    TextView enterShopBtn;
    @BindView(R.id.store_phone)
    ImageView storePhone;
    @BindView(R.id.store_kefu)
    ImageView storeKefu;
    @BindView(R.id.store_comment)
    ImageView storeComment;
    @BindView(R.id.store_collect)
    ImageView storeCollect;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_join_detail);
        // ButterKnife must bind after setContentView, because it looks the @BindView ids up in the
        // content view and they do not exist before the layout is inflated.
        ButterKnife.bind(this);
        titleName.setText("品牌加盟");
    }

    /**
     * Every id in this list must exist in the layout, or the bind in onCreate fails. Only ic_back
     * has a case; taps on the other eight views do nothing.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.address_view, R.id.comment_view, R.id.enter_shop_btn, R.id.store_phone, R.id.store_kefu, R.id.store_comment, R.id.store_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            default:
                break;
        }
    }
}
