/*
 * Tests for the car list used for violation queries, its add and edit form, and the violation
 * detail screen. The first test lists the member's cars, adds a car through the form, and edits
 * the first car. It then deletes that car, checking the store and the list after each step.
 * Another test shows that the form rejects a car with no plate region and sends nothing. Two more
 * open a car's violations: one has pay refuse an empty choice and then pass the chosen record to
 * the apply screen, the other shows the empty message once the violation table is cleared.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.widget.EditText;

import com.meltador.app.R;
import com.meltador.app.bean.CarInquiryDeailBean;
import com.meltador.app.bean.MyCarListBean;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ViolationsInquiryActivityTest extends LifeTestBase {

    /**
     * Every test needs a session, because the car and violation requests act for the member.
     */
    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    /**
     * Sets an EditText's text directly; the form reads these fields when confirm is tapped.
     */
    private static void type(AddCarAct act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    @Test
    public void carsAreListedAddedEditedAndDeleted() {
        ViolationsInquiryActivity cars = start(ViolationsInquiryActivity.class);
        List<String> shown = rowTexts(cars.findViewById(R.id.recycler_view));
        assertTrue(shown.contains("京A12345"));
        // A plate that is not in this member's list must not show.
        assertFalse(shown.contains("沪B54321"));
        sentMembersUid("api/user/car_lists");

        // add
        click(cars.findViewById(R.id.add_car));
        AddCarAct add = start(AddCarAct.class, nextStarted(cars));
        click(add.findViewById(R.id.city_location));
        // The region is picked in a dialog: first the region, then 确定.
        tapInDialog("粤");
        tapInDialog("确定");
        // The big-car option is stored as car_type 2, a Long in the store.
        click(add.findViewById(R.id.big_car));
        type(add, R.id.et_car_num, "C88888");
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_car_shibie_num, "112233");
        type(add, R.id.et_fadongji_num, "445566");
        click(add.findViewById(R.id.confirm_btn));
        Map<String, Object> added = server.store.find("car", "car_no", "C88888");
        assertEquals("粤", added.get("city"));
        assertEquals(2L, added.get("car_type"));
        // A saved car closes the form.
        assertTrue(add.isFinishing());
        // The list is reopened so it reloads and shows the new car as region plus number.
        cars = start(ViolationsInquiryActivity.class);
        assertTrue(rowTexts(cars.findViewById(R.id.recycler_view)).contains("粤C88888"));

        // edit
        tap(cars.findViewById(R.id.recycler_view), "编辑");
        // Editing asks for confirmation first. The form then opens with the car bean under
        // "carInfo".
        tapInDialog("确定");
        Intent edit = nextStarted(cars);
        assertEquals("A12345", ((MyCarListBean.DataBean) edit.getSerializableExtra("carInfo")).getCar_no());
        AddCarAct change = start(AddCarAct.class, edit);
        assertEquals("A12345", ((EditText) change.findViewById(R.id.et_car_num)).getText().toString());
        type(change, R.id.et_car_num, "A54321");
        click(change.findViewById(R.id.confirm_btn));
        // The edit updates the existing row (id 1) rather than adding a new one.
        assertEquals("A54321", row("car", 1).get("car_no"));

        // delete
        cars = start(ViolationsInquiryActivity.class);
        tap(cars.findViewById(R.id.recycler_view), "删除");
        tapInDialog("确定");
        // The delete removes row 1 from the store.
        assertNull(row("car", 1));
        sentMembersUid("api/user/delete_car");
        // The reopened list no longer shows the edited plate.
        assertFalse(rowTexts(cars.findViewById(R.id.recycler_view)).contains("京A54321"));
    }

    @Test
    public void aCarWithoutItsNumbersIsNotSaved() {
        // The form is opened with no car, and only the number is typed, so the region is missing.
        AddCarAct add = start(AddCarAct.class);
        type(add, R.id.et_car_num, "C88888");
        click(add.findViewById(R.id.confirm_btn));
        assertEquals("请选择车牌所在地", toast());
        // The failed check stops before any add_car request is sent.
        assertNull(server.lastCall("api/user/add_car"));
    }

    @Test
    public void theViolationsOfACarShowAndOneIsChosenForHandling() {
        ViolationsInquiryActivity cars = start(ViolationsInquiryActivity.class);
        tap(cars.findViewById(R.id.recycler_view), "京A12345");
        Intent open = nextStarted(cars);
        // Tapping a car passes its id under "carId".
        assertEquals(1, open.getIntExtra("carId", 0));

        CarInquiryDetailAct detail = start(CarInquiryDetailAct.class, open);
        List<String> records = rowTexts(detail.findViewById(R.id.recycler_view));
        assertTrue(records.contains("闯红灯"));
        assertTrue(records.contains("违停"));
        sentMembersUid("api/user/wz_lists");

        // Pay with no record chosen shows a toast and starts nothing.
        click(detail.findViewById(R.id.pay_btn));
        assertEquals("请选择违章记录", toast());
        assertNull(nextStarted(detail));

        tap(detail.findViewById(R.id.recycler_view), "违停");
        click(detail.findViewById(R.id.pay_btn));
        Intent apply = nextStarted(detail);
        assertEquals(MyTrafficVQApplyOrderAct.class.getName(), started(apply));
        // The chosen record travels whole under "wzInfo". Its address shows that it is the record
        // tapped, not the first one.
        CarInquiryDeailBean.DataBean chosen = (CarInquiryDeailBean.DataBean) apply.getSerializableExtra("wzInfo");
        assertEquals("建国门外大街", chosen.getAddress());
        MyTrafficVQApplyOrderAct shown = start(MyTrafficVQApplyOrderAct.class, apply);
        assertTrue(texts(shown.getWindow().getDecorView()).contains("违章行为：违停"));
    }

    @Test
    public void aCarWithoutViolationsSaysSo() {
        // With the violation table empty, the detail screen for car 1 shows its empty-state text.
        server.store.table("violation").clear();
        Intent intent = new Intent();
        intent.putExtra("carId", 1);
        CarInquiryDetailAct detail = start(CarInquiryDetailAct.class, intent);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("该车辆暂无违规信息"));
    }
}
