/*
 * Screen for adding a product category: a name, a chosen product count, a purchase limit and a
 * checkbox, all bound through ButterKnife after the layout is inflated. The back row closes the
 * screen, and the product row opens the product selection screen.
 */
package com.meltador.app.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

public class AddProClassifyActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.classify_name_edit)
    EditText classifyNameEdit;
    @BindView(R.id.select_pro_view)
    LinearLayout selectProView;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.buy_limit_edit)
    EditText buyLimitEdit;
    @BindView(R.id.check_btn)
    CheckBox checkBtn;
    @BindView(R.id.save)
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pro_classify);
        // Binding must come after setContentView, since the views are looked up in that layout;
        // the title can only be set once this has run.
        ButterKnife.bind(this);
        titleName.setText("新增");
    }


    /**
     * The three ids share this method, and the switch on view.getId() chooses the action.
     */
    @OnClick({R.id.ic_back, R.id.select_pro_view, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_pro_view:
                ActivityUtils.push(this,SelectProductActivity.class);
                break;
            default:
                break;
        }
    }


}
