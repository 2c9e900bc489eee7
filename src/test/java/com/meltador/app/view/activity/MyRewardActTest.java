/*
 * Tests for the voucher list screen. One signed-in member has a seeded voucher, so the row text
 * shows and the empty view is hidden. The other member has none, so the "暂无优惠券" view shows
 * instead.
 */
package com.meltador.app.view.activity;

import android.view.View;

import com.meltador.app.MineSteps;
import com.meltador.app.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyRewardActTest extends MineSteps {

    @Test
    public void listsTheMembersVouchers() {
        signIn("13800000002");
        MyRewardAct act = start(MyRewardAct.class);
        // lay lays the activity out and returns its root, so texts reads every visible string
        // under it.
        List<String> shown = texts(lay(act));
        assertTrue(shown.contains("我的优惠券"));
        // A row's text puts title and price on the first line and the spend limit and store on the
        // second, with two-space separators.
        assertTrue(shown.contains("鲜果旗舰店大额券  ¥30\n满199元可用  鲜果旗舰店"));
        assertEquals(View.GONE, act.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void withoutVouchersItSaysSo() {
        // This member has no voucher rows, so the empty-state view must be visible.
        signIn("13800000001");
        MyRewardAct act = start(MyRewardAct.class);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_data).getVisibility());
        assertTrue(texts(lay(act)).contains("暂无优惠券"));
    }
}
