/*
 * Shows a form that adds a car or edits the one passed in. onCreate reads the optional car and
 * fills the fields. One click handler switches the car size, opens a one-column picker for the
 * plate region, shows hints and triggers save(). save() checks the required fields in order and
 * posts every field. The id is added only when editing. The reply's message is toasted, and the
 * screen closes only on code 200.
 */
package com.meltador.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meltador.app.R;
import com.meltador.app.bean.MyCarListBean;
import com.meltador.app.nohttp.CallServer;
import com.meltador.app.nohttp.HttpListener;
import com.meltador.app.service.SharedInfo;
import com.meltador.app.utils.AppTools;
import com.meltador.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Adds a car for the violation inquiry, or edits the one handed in as "carInfo"
 * (MyCarListBean.DataBean): car size, plate region and number, VIN, engine number, licence and
 * file numbers, holder and phone. Saved with api/user/add_car (with the car's id when editing).
 */
public class AddCarAct extends AppCompatActivity {
    /**
     * These views of activity_add_car are read and written by onCreate, the click handler and
     * save().
     */
    TextView titleName;
    LinearLayout icBack;
    TextView finishBtn;
    ImageView titleRightBtn;
    LinearLayout titleView;
    ImageView smallCarSelect;
    LinearLayout smallCar;
    ImageView bigCarSelect;
    LinearLayout bigCar;
    TextView cityLocation;
    EditText etCarNum;
    EditText etPhone;
    EditText etCarShibieNum;
    ImageView carWenti1;
    EditText etFadongjiNum;
    EditText et_jiashizhen;
    EditText et_dangan;
    EditText et_name;
    ImageView carWenti2;
    TextView confirmBtn;
    LinearLayout llview;

    /** 1 small car, 2 big car. */
    private int carType = 1;
    /**
     * Null when adding a car. When it is set, its id goes into the save request and the title
     * reads as an edit.
     */
    private MyCarListBean.DataBean carInfo;
    /**
     * These plate-region abbreviations are offered by the picker, and the picked index maps
     * straight back into this list.
     */
    private static final List<String> CITIES = Arrays.asList("京", "津", "沪", "渝", "冀", "晋", "辽", "吉", "黑",
            "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "琼", "川", "贵", "云", "陕", "甘", "青",
            "蒙", "桂", "宁", "新", "藏");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        // The extra is read before the title is set because the title depends on whether it
        // exists.
        carInfo = (MyCarListBean.DataBean) getIntent().getSerializableExtra("carInfo");
        titleName.setText(carInfo == null ? "添加车辆" : "编辑车辆");
        if (carInfo != null) {
            // Any car_type other than 2 is shown as a small car, so 0 or 3 become 1.
            carType = carInfo.getCar_type() == 2 ? 2 : 1;
            cityLocation.setText(carInfo.getCity());
            etCarNum.setText(carInfo.getCar_no());
            etPhone.setText(carInfo.getPhone());
            etCarShibieNum.setText(carInfo.getShibie_num());
            etFadongjiNum.setText(carInfo.getFadongji_num());
            et_jiashizhen.setText(carInfo.getJiashizhen());
            et_dangan.setText(carInfo.getDangan());
            et_name.setText(carInfo.getName());
        }
        // This runs in both cases, so the check icons match carType, which is 1 by default when
        // adding.
        showCarType();
    }

    private void showCarType() {
        // Exactly one icon shows as checked, since carType only ever holds 1 or 2.
        smallCarSelect.setImageResource(carType == 1 ? R.mipmap.icon_check_true : R.mipmap.icon_check_false);
        bigCarSelect.setImageResource(carType == 2 ? R.mipmap.icon_check_true : R.mipmap.icon_check_false);
    }

    /**
     * All clickable views share this handler and are told apart by their id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.small_car:
                carType = 1;
                showCarType();
                break;
            case R.id.big_car:
                carType = 2;
                showCarType();
                break;
            case R.id.city_location:
                // A fresh picker is built on each tap. It starts at the first entry, not at the
                // current region.
                OptionsPickerView picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes CITIES because that list was given to setPicker. Only
                        // the first column is read.
                        cityLocation.setText(CITIES.get(options1));
                    }
                }).setTitleText("车牌所在地").build();
                picker.setPicker(CITIES);
                picker.show();
                break;
            case R.id.car_wenti1:
                // This is a hint only. save() checks that the field is non-empty but not its
                // length.
                AppTools.toast("车辆识别代号见行驶证，请输入后6位");
                break;
            case R.id.car_wenti2:
                AppTools.toast("发动机号码见行驶证，请输入后6位");
                break;
            case R.id.confirm_btn:
                save();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, so at most one message shows. The
     * licence number, file number and holder name may stay empty.
     */
    private void save() {
        String carNum = etCarNum.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (StringUtil.isEmpty(cityLocation.getText().toString())) {
            AppTools.toast("请选择车牌所在地");
        } else if (StringUtil.isEmpty(carNum)) {
            AppTools.toast("请输入车牌号码");
        } else if (!AppTools.checkIphoneNumber(phone)) {
            AppTools.toast("请输入正确的手机号");
        } else if (StringUtil.isEmpty(etCarShibieNum.getText().toString().trim())) {
            AppTools.toast("请输入车辆识别代号");
        } else if (StringUtil.isEmpty(etFadongjiNum.getText().toString().trim())) {
            AppTools.toast("请输入发动机号码");
        } else {
            // The request is built only after every check passes, and the trimmed text of each
            // field is sent.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/add_car", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            // Only an edit sends the car's id. An add request carries no id field.
            if (carInfo != null) {
                request.add("id", carInfo.getId());
            }
            request.add("car_type", carType);
            request.add("city", cityLocation.getText().toString());
            request.add("car_no", carNum);
            request.add("phone", phone);
            request.add("shibie_num", etCarShibieNum.getText().toString().trim());
            request.add("fadongji_num", etFadongjiNum.getText().toString().trim());
            request.add("jiashizhen", et_jiashizhen.getText().toString().trim());
            request.add("dangan", et_dangan.getText().toString().trim());
            request.add("name", et_name.getText().toString().trim());
            // The what value 0 is not read by the listener, since this screen sends only the one
            // request.
            CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
        }
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            AppTools.toast(jsonObject.optString("message"));
            // The message is toasted whatever the code. Only 200 closes the screen, so a refusal
            // leaves the form filled for correction.
            if (jsonObject.optInt("code") == 200) {
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure toasts the exception's message and keeps the form open.
            AppTools.toast(exception.getMessage());
        }
    };
}
