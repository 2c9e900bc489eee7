package com.meltador.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltador.app.view.activity.WebViewHuiFuAct;

/**
 * Where a tap on an advert goes. Every advert bean (banners, centre and promotion adverts, the
 * fresh-food banners) carries adv_type, adv_link and adv_title: type "goods" opens the product
 * with the id adv_link; a link that is a web address opens that page under the advert's title;
 * anything else goes nowhere.
 */
public class AppJumpRuleUtil {
    /** The product page, started by name (extra "id", as the product lists start it). */
    private static final String PRODUCT_DETAIL = "com.meltador.app.shoppingmall.activity.ProductDetailAct";

    public static void jump(Activity activity, Object advert) {
        if (activity == null || advert == null) {
            return;
        }
        JsonObject ad = new Gson().toJsonTree(advert).getAsJsonObject();
        String type = text(ad, "adv_type");
        String link = text(ad, "adv_link");
        Intent intent = new Intent();
        if ("goods".equals(type) && !link.isEmpty()) {
            intent.setClassName(activity, PRODUCT_DETAIL);
            intent.putExtra("id", link);
        } else if (link.startsWith("http")) {
            intent.setClass(activity, WebViewHuiFuAct.class);
            intent.putExtra("url", link);
            intent.putExtra("title", text(ad, "adv_title"));
        } else {
            return;
        }
        activity.startActivity(intent);
    }

    private static String text(JsonObject ad, String name) {
        JsonElement value = ad.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
