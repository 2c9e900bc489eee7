/*
 * Sets the title 油卡充值 in onCreate and otherwise waits for clicks. Picking a card is a round trip:
 * onViewClicked pushes the card list with PICK_CARD as its request code, and onActivityResult
 * reads the chosen card back from the returned intent and switches the no-card view for the card
 * view.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Oil-card recharge packages. Nothing in the app opens it yet and nothing tells what it loads; it
 * shows its form, lets the member pick one of their oil cards (MyOilCardListAct in pick mode,
 * extra "oid" = 1) and shows the card picked, and closes on back.
 */
public class OilCardPackageAct extends AppCompatActivity {
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    ImageView jianBtn;
    TextView yuechongAccount;
    ImageView jiaBtn;
    LinearLayout taocanView;
    SuperRecyclerView rcyview;
    TextView rechargePlanTxt;
    LinearLayout rechargePlanView;
    TextView couponCount;
    LinearLayout myCouponView;
    TextView rechargeInfo;
    TextView moneyAll;
    TextView economyTxt;
    TextView recharge;
    LinearLayout ll_view;
    TextView addOidcard;
    TextView getOidcard;
    LinearLayout noOidcardView;
    ImageView oidIcon;
    TextView oidcardName;
    TextView oidcardNum;
    SuperRecyclerView price_recycler;
    RelativeLayout haveOidcardView;
    LinearLayout oilcardSlectView;

    /**
     * Shared by the push in onViewClicked and the check in onActivityResult; the two must stay
     * equal or a picked card is never shown.
     */
    private static final int PICK_CARD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_package);
        ButterKnife.bind(this);
        titleName.setText("油卡充值");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // Three views lead to the same picker, whether no card is shown yet or one is and the
            // member wants another.
            case R.id.get_oidcard:
            case R.id.no_oidcard_view:
            case R.id.have_oidcard_view:
                Intent intent = new Intent();
                intent.putExtra("oid", 1);
                ActivityUtils.push(this, MyOilCardListAct.class, intent, PICK_CARD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null intent leaves the card area untouched.
        if (requestCode == PICK_CARD && resultCode == RESULT_OK && data != null) {
            oidcardName.setText(data.getStringExtra("name"));
            oidcardNum.setText(data.getStringExtra("num"));
            // The returned "oilType" defaults to 1 when absent; only 2 shows the 中国石油 icon, every
            // other value the 中国石化 one.
            oidIcon.setImageResource(data.getIntExtra("oilType", 1) == 2 ? R.mipmap.icon_zhongshiyou : R.mipmap.icon_zhongshihua);
            // Hiding the empty state and showing the card view together keeps just one of the two
            // visible.
            noOidcardView.setVisibility(View.GONE);
            haveOidcardView.setVisibility(View.VISIBLE);
        }
    }
}
