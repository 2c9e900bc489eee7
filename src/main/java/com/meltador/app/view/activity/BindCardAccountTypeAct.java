/*
 * Lets the user choose between two account types and returns the choice to the activity that
 * started this one. Tapping putong or qiye writes a display name and a type code into the extras
 * of the launching intent, sets that intent as an OK result and finishes. ic_back leaves through
 * ActivityUtils.pop without setting a result.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

public class BindCardAccountTypeAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.putong)
    LinearLayout putong;
    @BindView(R.id.qiye)
    LinearLayout qiye;
    /**
     * Handle from ButterKnife.bind in onCreate; onDestroy releases it.
     */
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_account_type);
        // Must run before setText, because titleName is null until bound.
        bind = ButterKnife.bind(this);

        titleName.setText("账户类型");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @OnClick({R.id.ic_back, R.id.putong, R.id.qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.putong:
                // Reuses the launching intent, so any extras the caller passed come back in the
                // result next to account_type_name and account_type.
                Intent intent1 = getIntent();
                Bundle bundle1 = intent1.getExtras();
                bundle1.putString("account_type_name", "普通用户");
                // 200201个人  200204企业
                bundle1.putString("account_type", "200201");
                // getExtras returns a copy, so the edited bundle has to be put back on the intent
                // or the new keys would not reach the caller.
                intent1.putExtras(bundle1);
                // 设置结果，并进行传送
                setResult(Activity.RESULT_OK, intent1);
                finish();

                break;
            case R.id.qiye:
                //企业用户
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("account_type_name", "企业用户");
                // 200201个人  200204企业
                bundle.putString("account_type", "200204");
                intent.putExtras(bundle);
                // 设置结果，并进行传送
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
