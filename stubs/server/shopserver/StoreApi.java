/*
 * Part of the shop server stand-in (see ShopServer.java): promotion (the member's invite link and
 * the members they invited), the home adverts, and a store's goods.
 */
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class StoreApi implements ShopServer.Area {

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("store.json");

        // The member's invite link and QR code pictures, made from the member's id.
        server.on("api/memberinviter/index", Call.signedIn((call, member) -> {
            String id = Store.text(member.get("member_id"));
            return Call.ok(Call.map("inviter_url", "https://shop.example/register?inviter_id=" + id,
                    "refer_qrcode_logo", "https://img.shop.example/qrcode/logo_" + id + ".png",
                    "refer_qrcode_weixin", "https://img.shop.example/qrcode/weixin_" + id + ".png",
                    "wx_error_msg", ""));
        }));

        // The members the signed-in member invited, a page of them ("page" from 1, "per_page").
        server.on("api/memberinviter/user", Call.signedIn((call, member) -> {
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Map<String, Object> row : store.where("member_inviter", "inviter_id", member.get("member_id"))) {
                Map<String, Object> m = store.find("member", "member_id", row.get("member_id"));
                if (m != null) {
                    invited.add(Call.map("member_id", Store.text(m.get("member_id")), "member_name", m.get("member_name"),
                            "member_avatar", m.get("member_avatar"), "member_addtime", row.get("addtime")));
                }
            }
            return Call.ok(Call.map("list", Call.page(invited, call.intParam("page", 1), call.intParam("per_page", 15))));
        }));

        // The home adverts by position (table "adv": position banner, center or promotion).
        server.on("api/Index/getIndexAdList", call -> Call.ok(Call.map(
                "banners", store.where("adv", "position", "banner"),
                "center_ads", store.where("adv", "position", "center"),
                "promotion_ads", store.where("adv", "position", "promotion"))));

        // One store's goods (table "goods"), whose names hold the keyword, a page of them.
        server.on("api/store/store_goods", call -> {
            String keyword = call.param("keyword", "");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : store.where("goods", "store_id", call.param("store_id"))) {
                if (String.valueOf(g.get("goods_name")).contains(keyword)) {
                    goods.add(Call.map("goods_id", Store.text(g.get("goods_id")), "goods_name", g.get("goods_name"),
                            "goods_price", Store.text(g.get("goods_price")), "goods_image_url", g.get("goods_image_url")));
                }
            }
            goods.sort(Comparator.comparingLong(g -> Store.asLong(g.get("goods_id"))));
            return Call.ok(Call.map("goods_list", Call.page(goods, call.intParam("page", 1), call.intParam("per_page", 15))));
        });
    }
}
