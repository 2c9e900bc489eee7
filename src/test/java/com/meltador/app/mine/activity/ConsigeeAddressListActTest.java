/*
 * Tests the consignee address list and the AddAddressAct form against the server's address table:
 * adding, editing, setting the default, deleting, the empty view, and phone validation. Changes
 * made in the form reach the list in two ways. An add is seen after the list is paused and
 * resumed. An edit is seen after result code 101 is delivered back to the list.
 */
package com.meltador.app.mine.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;

import java.util.Map;

import static com.meltador.app.OrderSteps.lastToast;
import static com.meltador.app.OrderSteps.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsigeeAddressListActTest extends AppTest {

    private ConsigeeAddressListAct open() {
        ConsigeeAddressListAct act = start(ConsigeeAddressListAct.class);
        // The list is laid out so that its child rows exist before row() reads them.
        layout(act);
        return act;
    }

    /** The row of the list's item at this index (the list's row 0 is its pull header). */
    private static android.view.View row(ConsigeeAddressListAct act, int index) {
        ListView list = act.findViewById(android.R.id.list);
        // The item index is shifted by one past the header, so item 1 is child 2.
        return list.getChildAt(index + 1);
    }

    private static void type(AddAddressAct act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private Map<String, Object> address(Object id) {
        return server.store.find("address", "address_id", id);
    }

    @Test
    public void addsAnAddress() {
        signIn("13800000001");
        // The activity is built through a controller rather than start(), so the same instance can
        // be paused and resumed later.
        org.robolectric.android.controller.ActivityController<ConsigeeAddressListAct> screen =
                org.robolectric.Robolectric.buildActivity(ConsigeeAddressListAct.class).setup();
        settle();
        ConsigeeAddressListAct list = screen.get();
        click(list.findViewById(R.id.finish_btn));
        Intent add = nextStarted(list);
        assertEquals(1, add.getIntExtra("add_addr_flag", 0));
        AddAddressAct form = start(AddAddressAct.class, add);
        type(form, R.id.address_name_edit, "李四");
        type(form, R.id.address_phone_edit, "13700000007");
        type(form, R.id.address_area_edit, "广东 广州市 天河区");
        type(form, R.id.address_detail_edit, "体育西路1号");
        click(form.findViewById(R.id.save_address_btn));
        assertTrue(form.isFinishing());
        assertEquals("体育西路1号", server.store.find("address", "address_realname", "李四").get("address_detail"));

        // No result is delivered in this test, so the new address can only appear through the
        // reload that follows pause and resume.
        screen.pause().resume();
        settle();
        layout(list);
        assertTrue(texts(list.findViewById(android.R.id.list)).contains("李四"));
    }

    @Test
    public void editsAnAddressAndTheListReloadsOnResult101() {
        signIn("13800000001");
        ConsigeeAddressListAct list = open();
        click(row(list, 1).findViewById(R.id.edit_btn));
        // Edit uses startActivityForResult, so its intent is read from the shadow's
        // started-for-result record.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressAct form = start(AddAddressAct.class, edit);
        assertEquals("张小三", ((EditText) form.findViewById(R.id.address_name_edit)).getText().toString());
        type(form, R.id.address_detail_edit, "建国路9号");
        click(form.findViewById(R.id.save_address_btn));
        assertEquals(101, shadowOf(form).getResultCode());
        assertEquals("建国路9号", address(2).get("address_detail"));

        // Result 101 is handed back with the same intent, and the list reloads from the server.
        shadowOf(list).receiveResult(edit, 101, null);
        settle();
        layout(list);
        // The row text joins the area and the detail with two spaces.
        assertTrue(texts(row(list, 1)).contains("北京 北京市 朝阳区  建国路9号"));
    }

    @Test
    public void setsTheDefaultAddress() {
        signIn("13800000001");
        ConsigeeAddressListAct list = open();
        click(row(list, 1).findViewById(R.id.default_view));
        // The default flags are the strings "1" and "0"; making address 2 the default clears the
        // flag on address 1.
        assertEquals("1", address(2).get("address_is_default"));
        assertEquals("0", address(1).get("address_is_default"));
        layout(list);
        // After the reload, the new default (张小三) is shown as the first item.
        assertTrue(texts(row(list, 0)).contains("张小三"));
    }

    @Test
    public void deletesAnAddress() {
        signIn("13800000001");
        ConsigeeAddressListAct list = open();
        click(row(list, 1).findViewById(R.id.delete_btn));
        assertEquals("删除成功", lastToast());
        assertNull(address(2));
        layout(list);
        // ListView.getCount includes header views, so the pull header is counted along with the
        // remaining addresses.
        assertEquals(2, ((ListView) list.findViewById(android.R.id.list)).getCount());
    }

    @Test
    public void aMemberWithoutAddressesSeesTheEmptyView() {
        // Member 13800000002 has no stored addresses.
        signIn("13800000002");
        ConsigeeAddressListAct list = open();
        assertEquals(android.view.View.VISIBLE, list.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void theFormRefusesAWrongPhoneNumber() {
        signIn("13800000001");
        Intent intent = new Intent();
        intent.putExtra("add_addr_flag", 1);
        AddAddressAct form = start(AddAddressAct.class, intent);
        type(form, R.id.address_name_edit, "李四");
        type(form, R.id.address_phone_edit, "12345");
        click(form.findViewById(R.id.save_address_btn));
        assertEquals("请输入正确的手机号", lastToast());
        // The phone is rejected on the device, so no address_add request is recorded.
        assertNull(server.lastCall("api/memberaddress/address_add"));
    }
}
