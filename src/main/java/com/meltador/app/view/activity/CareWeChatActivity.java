/*
 * Shows a titled screen whose back control pops the activity through ActivityUtils. It keeps the
 * Unbinder returned by ButterKnife.bind and calls unbind in onDestroy, which clears the bound view
 * fields.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

public class CareWeChatActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    /**
     * Kept from bind so onDestroy can release the bindings.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_we_chat);
        unbinder = ButterKnife.bind(this);
        titleName.setText("关注微信");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears titleName and icBack; touching them after this would throw a
        // NullPointerException.
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

}
