/*
 * Screen for adding a product with three level-specific edit fields, used after the layout is
 * inflated and bound through ButterKnife. The click handler closes the screen on the back row and
 * opens the product selection screen from the product row.
 */
package com.meltador.app.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;

public class AddFenxiaoProductActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.select_pro_view)
    LinearLayout selectProView;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.leve1_one_edit)
    EditText leve1OneEdit;
    @BindView(R.id.leve1_two_edit)
    EditText leve1TwoEdit;
    @BindView(R.id.leve1_three_edit)
    EditText leve1ThreeEdit;
    @BindView(R.id.save)
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fenxiao_product);
        // Binding must follow setContentView, because it looks the fields up in the inflated
        // layout; titleName is still null until this call.
        ButterKnife.bind(this);
        titleName.setText("新增商品");
    }


    /**
     * One handler serves all three ids, so the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.ic_back, R.id.select_pro_view, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_pro_view:
                ActivityUtils.push(this, SelectProductActivity.class);
                break;
            default:
                break;
        }
    }


}
