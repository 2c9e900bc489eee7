/*
 * Tests the Mine tab of MainActivity for a signed-in member. The tests check the profile header,
 * the per-state order badges computed from rows seeded into the server's order table, and the
 * recommended-goods list. They also check which screen and extra each row's click starts. Every
 * test signs in first; one test then resets the server so the held sign-in is unknown.
 */
package com.meltador.app.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltador.app.MainActivity;
import com.meltador.app.MineSteps;
import com.meltador.app.R;
import com.meltador.app.mine.activity.ConsigeeAddressListAct;
import com.meltador.app.mine.activity.KeFuMessgaeListActivity;
import com.meltador.app.mine.activity.LookHistoryActivity;
import com.meltador.app.mine.activity.MyCollectionActivity;
import com.meltador.app.mine.activity.MyOrderAct;
import com.meltador.app.mine.activity.MyPingTuanActivity;
import com.meltador.app.mine.activity.MyWalletActivity;
import com.meltador.app.mine.activity.SetMaterialActivity;
import com.meltador.app.mine.activity.SettingActivity;
import com.meltador.app.mine.promote.PromoteManageActivity;
import com.meltador.app.mine.tuikuan.activity.TuiKuanTuiHuoActivity;
import com.meltador.app.shoppingmall.activity.MsgActivity;
import com.meltador.app.store.activity.StoreMineActivity;
import com.meltador.app.view.activity.ContinueDocuActivity;
import com.meltador.app.view.activity.IntegeralRecordAct;
import com.meltador.app.view.activity.Login2Act;
import com.meltador.app.view.activity.MyOilCardListAct;
import com.meltador.app.view.activity.MyRewardAct;
import com.meltador.app.view.activity.QuestionAnwserAct;
import com.meltador.app.view.activity.RechargeOrderListActivity;
import com.meltador.app.view.activity.SignAct;
import com.meltador.app.view.activity.ViolationsInquiryActivity;
import com.meltador.app.view.activity.YiJianAct;
import com.meltador.app.view.activity.trainticket.TrainTicketSelectActivity;

import org.junit.Test;

import java.util.List;

import shopserver.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineFragment2Test extends MineSteps {

    private MainActivity openMine() {
        // The "page" extra of 1 opens MainActivity on the Mine tab, and lay runs before any view
        // is read.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("page", 1));
        lay(main);
        return main;
    }

    /**
     * Seeds one order for member 1; order_sn is built from the id, so 901 becomes "SN901".
     */
    private void order(long id, long state, long evaluated) {
        server.store.table("order").add(Call.map("order_id", id, "member_id", 1L, "order_sn", "SN" + id,
                "order_state", state, "evaluation_state", evaluated));
    }

    @Test
    public void showsTheMemberTheOrderCountsAndTheRecommendedGoods() {
        signIn("13800000001");
        // The table is cleared so the badges count only the five orders seeded below.
        server.store.table("order").clear();
        // Two orders are in state 10, giving a to-pay badge of 2. No order is in state 20, so the
        // to-ship badge is INVISIBLE. One order is in state 30, giving to-receive 1. Of the two
        // orders in state 40, only 904 has evaluation_state 0, so to-evaluate is 1.
        order(901, 10, 0);
        order(902, 10, 0);
        order(903, 30, 0);
        order(904, 40, 0);
        order(905, 40, 1);
        MainActivity main = openMine();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.contains("张三"));
        assertTrue(shown.contains("ID:1"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_flg).getVisibility());
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.daifukuan_num)).getText().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.daifahuo_num).getVisibility());
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.daishouhuo_num)).getText().toString());
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.daipingjia_num)).getText().toString());
        RecyclerView goods = main.findViewById(R.id.recycler_view);
        // The adapter holds two items besides the goods, and the goods are capped at 20; a goods
        // table of 25 rows would give 22 items.
        assertEquals(Math.min(20, server.store.table("goods").size()), goods.getAdapter().getItemCount() - 2);
    }

    /**
     * A null key skips the extra check. Otherwise the value is compared with equals, so its boxed
     * type must match: Integer 0 is not the String "0".
     */
    private void opens(MainActivity main, int row, Class<?> screen, String key, Object value) {
        click(main.findViewById(row));
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, next.getExtras().get(key));
        }
    }

    @Test
    public void eachRowOpensItsScreen() {
        signIn("13800000001");
        MainActivity main = openMine();
        opens(main, R.id.head_icon_view, SetMaterialActivity.class, null, null);
        opens(main, R.id.wait_pay_view, MyOrderAct.class, "intentType", "state_new");
        opens(main, R.id.wait_fahuo, MyOrderAct.class, "intentType", "state_pay");
        opens(main, R.id.wait_shouhuo_view, MyOrderAct.class, "intentType", "state_send");
        opens(main, R.id.wait_pingjia_view, MyOrderAct.class, "intentType", "state_noeval");
        opens(main, R.id.look_over_all_order, MyOrderAct.class, "intentType", "");
        opens(main, R.id.tuikuan_view, TuiKuanTuiHuoActivity.class, "intentType", "");
        opens(main, R.id.my_address, ConsigeeAddressListAct.class, null, null);
        opens(main, R.id.my_wallet, MyWalletActivity.class, null, null);
        // The points extra is passed as the String "120", not as a number.
        opens(main, R.id.integral_view, IntegeralRecordAct.class, "c_jifen", "120");
        opens(main, R.id.zuji_view, LookHistoryActivity.class, null, null);
        opens(main, R.id.youhuiquan, MyRewardAct.class, null, null);
        opens(main, R.id.to_hongbao, MyRewardAct.class, null, null);
        opens(main, R.id.my_tuiguang, PromoteManageActivity.class, null, null);
        opens(main, R.id.shangpinsc, MyCollectionActivity.class, "type", 0);
        opens(main, R.id.dianpushoucang, MyCollectionActivity.class, "type", 1);
        opens(main, R.id.sign_btn, SignAct.class, null, null);
        opens(main, R.id.home_msg_btn, MsgActivity.class, null, null);
        // xiaoxi_btn and shezhi both lead to SettingActivity.
        opens(main, R.id.xiaoxi_btn, SettingActivity.class, null, null);
        opens(main, R.id.shezhi, SettingActivity.class, null, null);
        opens(main, R.id.my_fangui, YiJianAct.class, null, null);
        opens(main, R.id.my_pingtuan, MyPingTuanActivity.class, "intentType", "1");
        opens(main, R.id.my_oil_card, MyOilCardListAct.class, null, null);
        opens(main, R.id.my_recharge_order, RechargeOrderListActivity.class, null, null);
        opens(main, R.id.weizhang_view, ViolationsInquiryActivity.class, null, null);
        opens(main, R.id.train_ticket_view, TrainTicketSelectActivity.class, null, null);
        opens(main, R.id.gendan_view, ContinueDocuActivity.class, null, null);
        opens(main, R.id.my_store_view, StoreMineActivity.class, null, null);
        opens(main, R.id.help_view, QuestionAnwserAct.class, null, null);
        opens(main, R.id.kefu_msg_view, KeFuMessgaeListActivity.class, null, null);
        // kefu_view starts a dial intent with no component, so it is checked by action and data
        // instead of through opens.
        click(main.findViewById(R.id.kefu_view));
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    @Test
    public void aSignInTheServerNoLongerKnowsOpensTheLogin() throws Exception {
        signIn("13800000001");
        // Resetting the server after sign-in leaves the app holding a sign-in the server no longer
        // knows, and opening Mine then starts Login2Act.
        server.reset();
        MainActivity main = openMine();
        assertEquals(Login2Act.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
