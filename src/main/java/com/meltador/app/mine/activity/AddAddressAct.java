/*
 * Shows an address form and, on save, checks the four fields in order before posting to the
 * address_add or address_edit endpoint, whichever matches the mode chosen in onCreate. The address
 * field is the only switch between the two modes: it is non-null only in edit mode, and save()
 * uses it to pick the endpoint, add the stored ids and choose the result code. A server reply
 * counts as success only with code 10000; any other code, or a network failure, keeps the screen
 * open and shows a toast.
 */
package com.meltador.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meltador.app.BaseActivity;
import com.meltador.app.R;
import com.meltador.app.bean.ConsigeeAddressListInfo;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Adds a delivery address (extra add_addr_flag 1) or edits one (address_edit_flag 1 with the
 * address under addressInfo). After an edit it returns result code 101, on which the address
 * list reloads.
 */
public class AddAddressAct extends BaseActivity {
    public static final int RESULT_EDITED = 101;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText areaEdit;
    private EditText detailEdit;
    private CheckBox defaultCheck;
    private ConsigeeAddressListInfo.ResultBean.AddressListBean address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        nameEdit = findViewById(R.id.address_name_edit);
        phoneEdit = findViewById(R.id.address_phone_edit);
        areaEdit = findViewById(R.id.address_area_edit);
        detailEdit = findViewById(R.id.address_detail_edit);
        defaultCheck = findViewById(R.id.address_default_check);
        TextView title = findViewById(R.id.title_name);
        // The address is read only when the flag is exactly 1. Without the flag, an "addressInfo"
        // extra is ignored and the screen opens as a new address.
        if (getIntent().getIntExtra("address_edit_flag", 0) == 1) {
            address = (ConsigeeAddressListInfo.ResultBean.AddressListBean) getIntent().getSerializableExtra("addressInfo");
        }
        if (address != null) {
            title.setText("编辑收货地址");
            nameEdit.setText(address.getAddress_realname());
            phoneEdit.setText(address.getAddress_mob_phone());
            areaEdit.setText(address.getArea_info());
            detailEdit.setText(address.getAddress_detail());
            // The default box is ticked only for the string "1". Any other value, including null,
            // leaves it unticked.
            defaultCheck.setChecked("1".equals(address.getAddress_is_default()));
        } else {
            title.setText("新增收货地址");
        }
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_address_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Validation stops at the first failing field, so at most one toast shows per tap. Values are
     * trimmed first, so input made only of spaces counts as empty.
     */
    private void save() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String area = areaEdit.getText().toString().trim();
        String detail = detailEdit.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            AppTools.toast("请输入收货人姓名");
            return;
        }
        if (!AppTools.checkIphoneNumber(phone)) {
            AppTools.toast("请输入正确的手机号");
            return;
        }
        if (StringUtil.isEmpty(area)) {
            AppTools.toast("请输入所在地区");
            return;
        }
        if (StringUtil.isEmpty(detail)) {
            AppTools.toast("请输入详细地址");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberaddress/"
                + (address != null ? "address_edit" : "address_add"), RequestMethod.POST);
        // In edit mode the ids come from the address as it was loaded. Only the text fields and
        // the default flag carry the user's edits.
        if (address != null) {
            request.add("address_id", address.getAddress_id());
            request.add("city_id", address.getCity_id());
            request.add("area_id", address.getArea_id());
        }
        request.add("address_realname", name);
        request.add("address_mob_phone", phone);
        request.add("area_info", area);
        request.add("address_detail", detail);
        // The checkbox is sent as "1" or "0", the same encoding onCreate reads back.
        request.add("address_is_default", defaultCheck.isChecked() ? "1" : "0");
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject json = response.get();
                if (json.optInt("code") == 10000) {
                    AppTools.toast("保存成功");
                    // Edits return RESULT_EDITED (101) and new addresses return RESULT_OK, so the
                    // caller can tell the two cases apart.
                    if (address != null) {
                        setResult(RESULT_EDITED);
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();
                } else {
                    AppTools.toast(json.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
