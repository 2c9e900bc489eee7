/*
 * Checks the store keeper's forms by clicking their views and reading the next started intent. One
 * test runs both add-product forms through the same picker and back button. Another walks the
 * keeper page rows against the screens they open, and a third checks what the shipping form shows.
 */
package com.meltador.app.store.activity;

import android.app.Activity;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.mine.activity.MyBankListActivity;
import com.meltador.app.mine.activity.RechargeActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreFormsTest extends AppTest {

    @Test
    public void addProductFormsOpenThePickerAndGoBack() {
        // Both forms use the same view ids for the picker row and the back button, so one loop
        // body covers them.
        for (Class<? extends Activity> form : java.util.Arrays.asList(AddFenxiaoProductActivity.class, AddProClassifyActivity.class)) {
            Activity act = start(form);
            click(act.findViewById(R.id.select_pro_view));
            assertEquals(SelectProductActivity.class.getName(), nextStarted(act).getComponent().getClassName());
            click(act.findViewById(R.id.ic_back));
            assertTrue(act.isFinishing());
        }
    }

    @Test
    public void theKeepersPageRowsOpenTheStoreForms() {
        StoreMineActivity page = start(StoreMineActivity.class);
        int[] rows = {R.id.my_zd_view, R.id.wait_fahuo, R.id.my_recharge_view, R.id.my_bank_view,
                R.id.my_store_classify_view, R.id.my_fenxiao_view};
        Class<?>[] screens = {MyAccountActivity.class, FaHuoActivity.class, RechargeActivity.class,
                MyBankListActivity.class, AddProClassifyActivity.class, AddFenxiaoProductActivity.class};
        // rows and screens are parallel arrays: the row at index i must open the class at index i,
        // so an entry added to one needs its partner in the other.
        for (int i = 0; i < rows.length; i++) {
            click(page.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted(page).getComponent().getClassName());
        }
        click(page.findViewById(R.id.my_message_view));
        // The message row is expected to start no screen, so nextStarted gives null here.
        assertEquals(null, nextStarted(page));
        click(page.findViewById(R.id.ic_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void shippingFormShowsItsGoodsAndGoesBack() {
        FaHuoActivity act = start(FaHuoActivity.class);
        frame();
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("发货订单详情") && shown.contains("ES TEELAUDER雅诗兰黛小棕瓶明星护 肤套装"));
        click(act.findViewById(R.id.confirm));
        // Confirm is expected to leave the form open; only the back button finishes it.
        assertTrue(!act.isFinishing());
        click(act.findViewById(R.id.ic_back));
        assertTrue(act.isFinishing());
    }
}
