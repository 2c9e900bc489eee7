/*
 * Checks the promotion screen for member 1. It shows an invite link built from the member id and a
 * banner with one page per stored banner advert. Tapping promote_link copies the link to the
 * clipboard, and tapping the goods advert opens a product page. Each of four rows starts its own
 * screen, and the last one carries a QR image URL.
 */
package com.meltador.app.mine.promote;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.meltador.app.AppTest;
import com.meltador.app.R;
import com.meltador.app.view.activity.fenxiao.YaoQinFanLiActivity1;
import com.meltador.app.view.customview.FlyBanner;

import org.junit.Test;


import shopserver.Call;

import static org.junit.Assert.assertEquals;

public class PromoteManageActivityTest extends AppTest {

    @Test
    public void showsTheInviteLinkAndBannersAndCopiesTheLink() {
        // Two banner adverts are added before sign-in: a goods one linking to 7 and a url one. The
        // page count is compared with every stored banner row, so any banner rows already in the
        // store count too.
        server.store.insert("adv", "adv_id", Call.map("adv_title", "推广轮播", "adv_code", "https://img.shop.example/adv/p1.jpg",
                "position", "banner", "adv_type", "goods", "adv_link", "7"));
        server.store.insert("adv", "adv_id", Call.map("adv_title", "活动", "adv_code", "https://img.shop.example/adv/p2.jpg",
                "position", "banner", "adv_type", "url", "adv_link", "https://shop.example/act/2"));
        signIn("13800000001");
        PromoteManageActivity act = start(PromoteManageActivity.class);
        frame();

        TextView url = act.findViewById(R.id.promote_url);
        assertEquals("https://shop.example/register?inviter_id=1", url.getText().toString());
        FlyBanner banner = act.findViewById(R.id.home_flybanner);
        // The pager is taken as FlyBanner's first child.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(server.store.where("adv", "position", "banner").size(), pages.getAdapter().getCount());

        click(act.findViewById(R.id.promote_link));
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The first pager child must be the goods advert; its adv_link of 7 becomes the product
        // page's id extra, passed as a string.
        click(pages.getChildAt(0));
        Intent product = nextStarted(act);
        assertEquals("com.meltador.app.shoppingmall.activity.ProductDetailAct", product.getComponent().getClassName());
        assertEquals("7", product.getStringExtra("id"));
    }

    @Test
    public void eachRowOpensItsScreen() {
        signIn("13800000001");
        PromoteManageActivity act = start(PromoteManageActivity.class);
        int[] rows = {R.id.promote_number, R.id.promote_performance, R.id.promote_poster, R.id.promote_tencent};
        Class<?>[] screens = {PromoteNumberActivity.class, PromotePerformanceActivity.class, YaoQinFanLiActivity1.class,
                PromoteTencentActivity.class};
        // After the loop, next holds the promote_tencent row's intent, so the url extra checked
        // below belongs to that screen.
        Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            click(act.findViewById(rows[i]));
            next = nextStarted(act);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        assertEquals("https://img.shop.example/qrcode/weixin_1.png", next.getStringExtra("url"));
    }
}
