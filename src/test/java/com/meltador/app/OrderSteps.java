package com.meltador.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import shopserver.Call;
import shopserver.ShopServer;

/** Steps shared by the checkout, pay, address and order tests. */
public final class OrderSteps {
    private OrderSteps() {
    }

    /** Puts a goods line into the member's cart on the server, and returns its cart_id. */
    public static String addCartLine(ShopServer server, int memberId, String goods, String price, int num) {
        Map<String, Object> row = server.store.insert("cart", "cart_id", Call.map("member_id", memberId,
                "goods_id", 300 + server.store.table("cart").size(), "goods_name", goods, "goods_price", price,
                "goods_num", num, "store_id", 1, "store_name", "美味旗舰店"));
        return String.valueOf(row.get("cart_id"));
    }

    /** Measures and lays the screen out, so that its lists make their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first visible view under root that shows this text. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button with this text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTest.click(withText(dialog.getWindow().getDecorView(), text));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The stored order with this id. */
    public static Map<String, Object> order(ShopServer server, Object orderId) {
        return server.store.find("order", "order_id", orderId);
    }
}
