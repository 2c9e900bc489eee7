/*
 * Tests for the traffic-violation order detail screen. Each test opens a seeded order by id and
 * checks what it shows and which buttons appear. It then drives pay or cancel and checks the
 * stored order row, the toast and the next started screen. Order 8 is unpaid. Order 9 is in
 * progress, so pay is hidden and cancel only reports that the service line is unavailable.
 */
package com.meltador.app.view.activity;

import android.content.Intent;
import android.view.View;

import com.meltador.app.PayAct;
import com.meltador.app.R;
import com.meltador.app.bean.WzConfirmOrderBean;
import com.meltador.app.mine.activity.MyOrderAct;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyTrafficVQOrderDetailActTest extends LifeTestBase {

    /**
     * Every test needs a session, because the detail, pay and cancel requests all act for the
     * signed-in member.
     */
    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    /**
     * The detail screen loads the order whose id arrives under the "id" extra.
     */
    private MyTrafficVQOrderDetailAct open(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        return start(MyTrafficVQOrderDetailAct.class, intent);
    }

    @Test
    public void showsTheOrderAndCancelsItWhileUnpaid() {
        MyTrafficVQOrderDetailAct act = open(8);
        List<String> shown = texts(act.getWindow().getDecorView());
        assertTrue(shown.contains("京A12345"));
        assertTrue(shown.contains("闯红灯"));
        // The runs of spaces are part of the string the screen builds, so the match is exact.
        assertTrue(shown.contains("扣分：6       罚款：￥220"));
        assertTrue(shown.contains("合计: ￥220"));
        assertTrue(shown.contains("WZ202612040008"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.pay_btn).getVisibility());

        click(act.findViewById(R.id.cancel_order_btn));
        tapInDialog("确定");
        // The cancel is checked in the store, not only on screen. The stored status is a Long, so
        // the expected value is 3L.
        assertEquals(3L, row("life_order", 8).get("status"));
        assertEquals("取消成功", toast());
        // After a successful cancel the screen goes on to the order list.
        assertEquals(MyOrderAct.class.getName(), started(nextStarted(act)));
    }

    @Test
    public void payAsksForTheDocumentsFirstWhenTheOrderNeedsThem() {
        MyTrafficVQOrderDetailAct act = open(8);
        click(act.findViewById(R.id.pay_btn));
        Intent upload = nextStarted(act);
        assertEquals(UploadDocumentsAct.class.getName(), started(upload));
        // The upload screen receives the whole order bean, including the list of required files.
        WzConfirmOrderBean.DataBean bean = (WzConfirmOrderBean.DataBean) upload.getSerializableExtra("confirmOrderBean");
        assertEquals("WZ202612040008", bean.getOrderno());
        assertEquals("行驶证照片", bean.getFiles().get(0).getKey_val());
        UploadDocumentsAct shown = start(UploadDocumentsAct.class, upload);
        assertTrue(texts(shown.getWindow().getDecorView()).contains("请上传：行驶证照片"));

        // Clearing files_text means order 8 no longer asks for documents. The next pay tap then
        // skips the upload screen.
        row("life_order", 8).put("files_text", null);
        // The screen is opened again so that it reloads the changed row; the earlier instance
        // still holds the old data.
        act = open(8);
        click(act.findViewById(R.id.pay_btn));
        Intent pay = nextStarted(act);
        assertEquals(PayAct.class.getName(), started(pay));
        assertEquals("WZ202612040008", pay.getStringExtra("orderno"));
    }

    @Test
    public void anOrderInProgressOffersTheServiceLineOnly() {
        MyTrafficVQOrderDetailAct act = open(9);
        assertEquals(View.GONE, act.findViewById(R.id.pay_btn).getVisibility());
        click(act.findViewById(R.id.cancel_order_btn));
        tapInDialog("确定");
        // For this order, cancel only shows a toast. The stored status staying at 1 proves that
        // nothing was cancelled.
        assertEquals("客服电话暂时拨打不了 请稍后拨打", toast());
        assertEquals(1L, row("life_order", 9).get("status"));
    }
}
