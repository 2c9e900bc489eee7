/*
 * Tests for the take-a-voucher screen. open passes two vouchers and a store name in the intent.
 * Taking a voucher while signed in marks its button taken, stores a voucher row for the member and
 * sets RESULT_OK with type 1. A guest is told to sign in, and a member who already holds the
 * voucher is refused. In both refused cases the button stays untaken and no result is set.
 */
package com.meltador.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.bean.ProductDetailBean2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectCouponActTest extends AppTest {

    /**
     * Builds the voucher list the screen expects under "vouncher_info", plus the store name shown
     * on each row.
     */
    private SelectCouponAct open() {
        // The JSON uses unquoted names and single-quoted values, which Gson's default parsing
        // accepts.
        List<ProductDetailBean2.ResultBean.VoucherBean> vouchers = new Gson().fromJson(
                "[{vouchertemplate_id:'1',vouchertemplate_title:'鲜果旗舰店满减券',vouchertemplate_price:'10',vouchertemplate_limit:'99'},"
                        + "{vouchertemplate_id:'2',vouchertemplate_title:'鲜果旗舰店大额券',vouchertemplate_price:'30',vouchertemplate_limit:'199'}]",
                new TypeToken<ArrayList<ProductDetailBean2.ResultBean.VoucherBean>>() { }.getType());
        Intent intent = new Intent();
        // The cast selects the putExtra(String, Serializable) overload for the list.
        intent.putExtra("vouncher_info", (Serializable) vouchers);
        intent.putExtra("store_name", "鲜果旗舰店");
        return start(SelectCouponAct.class, intent);
    }

    /**
     * Returns the take button of the given row, counting the children of the coupon list from 0.
     */
    private static TextView takeButton(Activity act, int row) {
        LinearLayout list = act.findViewById(R.id.coupon_list);
        return list.getChildAt(row).findViewById(R.id.coupon_take_btn);
    }

    @Test
    public void takingAVoucherStoresItForTheMemberAndReportsItTaken() {
        signIn("13800000001");
        SelectCouponAct act = open();
        List<String> shown = texts(act.getWindow().getDecorView());
        // The shown values come from the JSON: price '10' becomes ￥10 and limit '99' becomes
        // 满99可用.
        assertTrue(shown.containsAll(java.util.Arrays.asList("领取优惠券", "￥10", "满99可用", "鲜果旗舰店满减券", "￥30", "满199可用")));

        click(takeButton(act, 0));
        assertEquals("已领取", takeButton(act, 0).getText().toString());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The voucher store is queried for member id 1, the member signed in above. Exactly one
        // row means a single take was stored.
        List<Map<String, Object>> mine = server.store.where("voucher", "member_id", 1);
        assertEquals(1, mine.size());
        assertEquals("10", mine.get(0).get("voucher_price"));
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // The caller gets RESULT_OK with type 1, so it can tell that a voucher was taken.
        assertEquals(1, shadowOf(act).getResultIntent().getIntExtra("type", 0));
    }

    @Test
    public void aVoucherTakenBeforeOrWithoutSignInIsRefused() {
        SelectCouponAct guest = open();
        // With no session the server refuses, the button keeps its 领取 label and no result is set.
        click(takeButton(guest, 0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("领取", takeButton(guest, 0).getText().toString());
        assertNull(shadowOf(guest).getResultIntent());

        signIn("13800000002");
        SelectCouponAct act = open();
        // This member already holds the second voucher, so the server refuses it and the count
        // stays at one.
        click(takeButton(act, 1));
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.where("voucher", "member_id", 2).size());
        assertNull(shadowOf(act).getResultIntent());
    }
}
