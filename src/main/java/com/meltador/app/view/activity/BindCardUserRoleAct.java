/*
 * Lets the user pick one of three user roles and returns the choice to the activity that started
 * this one. Tapping chujie, jiekuan or daichang adds role_type_name and role_type to the extras of
 * the launching intent, sets that intent as an OK result and finishes. The three cases differ only
 * in the two values they write, and ic_back leaves through ActivityUtils.pop with no result set.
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

public class BindCardUserRoleAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.chujie)
    LinearLayout chujie;
    @BindView(R.id.jiekuan)
    LinearLayout jiekuan;
    @BindView(R.id.daichang)
    LinearLayout daichang;
    /**
     * Handle from ButterKnife.bind in onCreate; onDestroy calls unbind on it exactly once.
     */
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_sel);
        bind = ButterKnife.bind(this);
        // titleName is only usable here because ButterKnife.bind ran on the line before.
        titleName.setText("用户角色");
    }

    @OnClick({R.id.ic_back, R.id.chujie, R.id.jiekuan, R.id.daichang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Leaves without setResult, so the caller gets no role from this path.
                ActivityUtils.pop(this);
                break;
            case R.id.chujie:
                // Reuses the launching intent, so extras supplied by the caller are returned
                // together with the role keys.
                Intent intent1 = getIntent();
                Bundle bundle1 = intent1.getExtras();
                bundle1.putString("role_type_name", "出借角色");
                // 1出借人 2借款人 3还款代偿人
                bundle1.putString("role_type", "1");
                // getExtras returns a copy of the extras, so without putExtras the role keys would
                // not appear in the result.
                intent1.putExtras(bundle1);
                // 设置结果，并进行传送
                setResult(Activity.RESULT_OK, intent1);
                finish();
                break;
            case R.id.jiekuan:
                // Same sequence as chujie, writing the second role code.
                Intent intent2 = getIntent();
                Bundle bundle2 = intent2.getExtras();
                bundle2.putString("role_type_name", "借款角色");
                // 1出借人 2借款人 3还款代偿人
                bundle2.putString("role_type", "2");
                intent2.putExtras(bundle2);
                // 设置结果，并进行传送
                setResult(Activity.RESULT_OK, intent2);
                finish();
                break;
            case R.id.daichang:
                // Same sequence again, writing the third role code.
                Intent intent3 = getIntent();
                Bundle bundle3 = intent3.getExtras();
                bundle3.putString("role_type_name", "代偿角色");
                // 1出借人 2借款人 3还款代偿人
                bundle3.putString("role_type", "3");
                intent3.putExtras(bundle3);
                // 设置结果，并进行传送
                setResult(Activity.RESULT_OK, intent3);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views and listeners after the superclass has handled destruction.
        bind.unbind();
    }
}
