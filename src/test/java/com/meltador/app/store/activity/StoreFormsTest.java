package com.meltador.app.store.activity;

import android.app.Activity;

import com.meltador.app.AppTest;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreFormsTest extends AppTest {

    @Test
    public void addProductFormsOpenThePickerAndGoBack() {
        for (Class<? extends Activity> form : java.util.Arrays.asList(AddFenxiaoProductActivity.class, AddProClassifyActivity.class)) {
            Activity act = start(form);
            click(act.findViewById(R.id.select_pro_view));
            assertEquals(SelectProductActivity.class.getName(), nextStarted(act).getComponent().getClassName());
            click(act.findViewById(R.id.ic_back));
            assertTrue(act.isFinishing());
        }
    }

    @Test
    public void shippingFormShowsItsGoodsAndGoesBack() {
        FaHuoActivity act = start(FaHuoActivity.class);
        frame();
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("发货订单详情") && shown.contains("ES TEELAUDER雅诗兰黛小棕瓶明星护 肤套装"));
        click(act.findViewById(R.id.confirm));
        assertTrue(!act.isFinishing());
        click(act.findViewById(R.id.ic_back));
        assertTrue(act.isFinishing());
    }
}
