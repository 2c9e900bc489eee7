/*
 * Part of the shop server stand-in (see ShopServer.java): the product detail and what a member does
 * from it: the cart, the browsing history, favourites, vouchers and bargain orders, and a store's
 * page (seed: product.json; the goods and group buys/bargains are CatalogApi's).
 */
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProductApi implements ShopServer.Area {

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("product.json");
        server.on("api/Goods/goods_detail_app", call -> {
            Map<String, Object> goods = goods(store, call.param("goods_id"));
            if (goods == null) {
                return Call.fail("商品不存在");
            }
            return Call.ok(detail(store, goods, call.member(), call.param("bargain_id")));
        });
        server.on("api/Store/store_info", call -> {
            String storeId = call.param("store_id");
            if (store.where("goods", "store_id", storeId).isEmpty()) {
                return Call.fail("店铺不存在");
            }
            return Call.ok(Call.map("store_info", storeInfo(store, storeId)));
        });

        // The cart, shared with the checkout: rows of "cart" keyed by buyer_id.
        server.on("api/Membercart/cart_count", Call.signedIn((call, me) -> {
            long count = 0;
            for (Map<String, Object> line : store.where("cart", "member_id", me.get("member_id"))) {
                count += Store.asLong(line.get("goods_num"));
            }
            return Call.ok(Call.map("cart_count", count));
        }));
        server.on("api/membercart/cart_list", Call.signedIn((call, me) ->
                Call.ok(Call.map("cart_list", store.where("cart", "member_id", me.get("member_id"))))));
        server.on("api/membercart/cart_add", Call.signedIn((call, me) -> {
            Map<String, Object> goods = goods(store, call.param("goods_id"));
            int quantity = call.intParam("quantity", 0);
            if (goods == null) {
                return Call.fail("商品不存在");
            }
            if (quantity < 1) {
                return Call.fail("购买数量有误");
            }
            Map<String, Object> line = null;
            for (Map<String, Object> l : store.where("cart", "member_id", me.get("member_id"))) {
                if (Store.same(l.get("goods_id"), goods.get("goods_id"))) {
                    line = l;
                }
            }
            long total = quantity + (line == null ? 0 : Store.asLong(line.get("goods_num")));
            if (total > Store.asLong(goods.get("goods_storage"))) {
                return Call.fail("库存不足");
            }
            if (line == null) {
                store.insert("cart", "cart_id", Call.map("member_id", me.get("member_id"),
                        "goods_id", goods.get("goods_id"), "goods_name", goods.get("goods_name"),
                        "goods_price", Store.text(goods.get("goods_price")), "goods_num", total,
                        "goods_image_url", goods.get("goods_image_url"), "store_id", goods.get("store_id"),
                        "store_name", goods.get("store_name")));
            } else {
                line.put("goods_num", total);
            }
            return Call.ok("加入购物车成功", null);
        }));

        // Browsing history: one row a goods a day, the last visit first.
        server.on("api/Membergoodsbrowse/addbrowse", Call.signedIn((call, me) -> {
            Map<String, Object> goods = goods(store, call.param("gid"));
            if (goods == null) {
                return Call.fail("商品不存在");
            }
            long now = System.currentTimeMillis() / 1000;
            String day = day(now);
            store.table("browse").removeIf(b -> Store.same(b.get("member_id"), me.get("member_id"))
                    && Store.same(b.get("goods_id"), goods.get("goods_id")) && day.equals(b.get("browsetime_day")));
            store.insert("browse", "browse_id", Call.map("member_id", me.get("member_id"),
                    "goods_id", goods.get("goods_id"), "browsetime", now, "browsetime_day", day));
            return Call.ok(null);
        }));
        server.on("api/Membergoodsbrowse/browse_list", Call.signedIn((call, me) -> {
            String date = call.param("date", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.where("browse", "member_id", me.get("member_id"))) {
                if (date.isEmpty() || date.equals(b.get("browsetime_day"))) {
                    rows.add(b);
                }
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> b) -> Store.asLong(b.get("browsetime"))).reversed());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> b : Call.page(rows, call.intParam("page", 1), call.intParam("per_page", 16))) {
                Map<String, Object> g = goods(store, b.get("goods_id"));
                if (g != null) {
                    list.add(Call.map("goods_id", Store.text(g.get("goods_id")), "goods_name", g.get("goods_name"),
                            "goods_image_url", g.get("goods_image_url"), "goods_marketprice", Store.text(g.get("goods_marketprice")),
                            "goods_promotion_price", Store.text(price(g)), "browsetime_day", b.get("browsetime_day")));
                }
            }
            return Call.ok(Call.map("goodsbrowse_list", list));
        }));
        server.on("api/Membergoodsbrowse/browse_clearall", Call.signedIn((call, me) -> {
            store.delete("browse", "member_id", me.get("member_id"));
            return Call.ok("清空成功", null);
        }));

        // Favourites: goods (fav_type "goods") or stores (fav_type "store").
        server.on("api/Memberfavorites/favorites_add", Call.signedIn((call, me) -> {
            Map<String, Object> goods = goods(store, call.param("goods_id"));
            if (goods == null) {
                return Call.fail("商品不存在");
            }
            if (favorite(store, me, goods.get("goods_id")) != null) {
                return Call.fail("您已收藏过该商品");
            }
            store.insert("favorites", "favorites_id", Call.map("member_id", me.get("member_id"), "fav_type", "goods",
                    "goods_id", goods.get("goods_id"), "store_id", goods.get("store_id"), "fav_time", System.currentTimeMillis()));
            return Call.ok("收藏成功", null);
        }));
        server.on("api/Memberfavorites/favorites_list", Call.signedIn((call, me) -> {
            String type = call.param("fav_type", "goods");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : store.where("favorites", "member_id", me.get("member_id"))) {
                if (type.equals(f.get("fav_type"))) {
                    rows.add(f);
                }
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> f) -> Store.asLong(f.get("fav_time"))).reversed());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : Call.page(rows, call.intParam("page", 1), call.intParam("per_page", 15))) {
                Map<String, Object> g = "goods".equals(type) ? goods(store, f.get("goods_id")) : null;
                Map<String, Object> s = storeInfo(store, Store.text(f.get("store_id")));
                list.add(Call.map("goods_id", g == null ? 0 : g.get("goods_id"), "goods_name", g == null ? null : g.get("goods_name"),
                        "goods_image_url", g == null ? null : g.get("goods_image_url"), "goods_price", g == null ? null : Store.text(g.get("goods_price")),
                        "store_id", s.get("store_id"), "store_name", s.get("store_name")));
            }
            return Call.ok(Call.map("favorites_list", list));
        }));
        server.on("api/Memberfavorites/favorites_del", Call.signedIn((call, me) -> {
            Map<String, Object> f = favorite(store, me, call.param("goods_id"));
            if (f == null) {
                return Call.fail("未收藏该商品");
            }
            store.table("favorites").remove(f);
            return Call.ok("取消收藏成功", null);
        }));

        // Vouchers: the stores' templates, and the ones members took.
        server.on("api/Membervoucher/voucher_list", Call.signedIn((call, me) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : store.where("voucher", "member_id", me.get("member_id"))) {
                if (!call.has("voucher_state") || Store.same(v.get("voucher_state"), call.param("voucher_state"))) {
                    rows.add(v);
                }
            }
            return Call.ok(Call.map("voucher_list", Call.page(rows, call.intParam("page", 1), call.intParam("per_page", 15))));
        }));
        server.on("api/Membervoucher/voucher_receive", Call.signedIn((call, me) -> {
            Map<String, Object> t = store.find("voucher_template", "vouchertemplate_id", call.param("vouchertemplate_id"));
            if (t == null) {
                return Call.fail("优惠券不存在");
            }
            for (Map<String, Object> v : store.where("voucher", "member_id", me.get("member_id"))) {
                if (Store.same(v.get("vouchertemplate_id"), t.get("vouchertemplate_id"))) {
                    return Call.fail("您已领取过该优惠券");
                }
            }
            store.insert("voucher", "voucher_id", Call.map("member_id", me.get("member_id"),
                    "vouchertemplate_id", t.get("vouchertemplate_id"), "voucher_title", t.get("vouchertemplate_title"),
                    "voucher_price", Store.text(t.get("vouchertemplate_price")), "voucher_limit", Store.text(t.get("vouchertemplate_limit")),
                    "voucher_store_name", storeInfo(store, Store.text(t.get("store_id"))).get("store_name"), "voucher_state", "1"));
            return Call.ok("领取成功", null);
        }));

        // Bargain orders of a member.
        server.on("api/Member_bargain/add", Call.signedIn((call, me) -> {
            Map<String, Object> b = store.find("bargain", "bargain_id", call.param("bargain_id"));
            if (b == null) {
                return Call.fail("砍价活动不存在");
            }
            Map<String, Object> order = store.insert("bargain_order", "bargainorder_id", Call.map("member_id", me.get("member_id"),
                    "bargain_id", b.get("bargain_id"), "bargainorder_state", "1"));
            return Call.ok(Call.map("bargainorder_id", Store.text(order.get("bargainorder_id"))));
        }));
        server.on("api/member_bargain/bargain_share", Call.signedIn((call, me) -> {
            Map<String, Object> order = store.find("bargain_order", "bargainorder_id", call.param("bargainorder_id"));
            if (order == null || !Store.same(order.get("member_id"), me.get("member_id"))) {
                return Call.fail("砍价订单不存在");
            }
            Map<String, Object> b = store.find("bargain", "bargain_id", order.get("bargain_id"));
            Map<String, Object> g = goods(store, b.get("bargain_goods_id"));
            return Call.ok(Call.map("url", "https://shop.example/wap/bargain?bargainorder_id=" + Store.text(order.get("bargainorder_id")),
                    "bargain_name", b.get("bargain_name"), "bargain_goods_name", g == null ? null : g.get("goods_name"),
                    "bargain_goods_image_url", b.get("bargain_image"), "bargain_floorprice", Store.text(b.get("bargain_floorprice")),
                    "bargainorder_state", order.get("bargainorder_state")));
        }));
    }

    /** A goods of the catalogue (CatalogApi's table). */
    static Map<String, Object> goods(Store store, Object id) {
        return store.find("goods", "goods_id", id);
    }

    private static Object price(Map<String, Object> g) {
        return g.get("goods_promotion_price") != null ? g.get("goods_promotion_price") : g.get("goods_price");
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static Map<String, Object> favorite(Store store, Map<String, Object> me, Object goodsId) {
        for (Map<String, Object> f : store.where("favorites", "member_id", me.get("member_id"))) {
            if ("goods".equals(f.get("fav_type")) && Store.same(f.get("goods_id"), goodsId)) {
                return f;
            }
        }
        return null;
    }

    /** The store's card: from the "store" table when it has the store, else from its goods. */
    private static Map<String, Object> storeInfo(Store store, String storeId) {
        Map<String, Object> s = store.find("store", "store_id", storeId);
        Map<String, Object> any = store.find("goods", "store_id", storeId);
        return Call.map("store_id", storeId,
                "store_name", s != null ? s.get("store_name") : any != null ? any.get("store_name") : null,
                "store_avatar", s != null ? s.get("store_avatar") : "https://img.shop.example/store/" + storeId + ".jpg",
                "member_id", s != null && s.get("member_id") != null ? Store.text(s.get("member_id")) : "100" + storeId,
                "goods_count", store.where("goods", "store_id", storeId).size());
    }

    /** The goods detail reply's result, as ProductDetailBean2 reads it. */
    private static Map<String, Object> detail(Store store, Map<String, Object> goods, Map<String, Object> me, String bargainId) {
        Object id = goods.get("goods_id");
        Map<String, Object> extra = store.find("goods_detail", "goods_id", id);
        Map<String, Object> info = Call.map("goods_id", Store.text(id), "goods_name", goods.get("goods_name"),
                "goods_advword", goods.get("goods_advword"), "goods_price", Store.text(goods.get("goods_price")),
                "goods_marketprice", Store.text(goods.get("goods_marketprice")), "goods_salenum", Store.text(goods.get("goods_salenum")),
                "goods_storage", Store.text(goods.get("goods_storage")),
                "goods_body", extra == null ? null : extra.get("goods_body"));
        List<Object> specList = new ArrayList<>();
        List<Object> goodsSpec = new ArrayList<>();
        if (extra != null && extra.get("common_id") != null) {
            Map<String, Object> common = store.find("goods_common", "common_id", extra.get("common_id"));
            info.put("spec_name", common.get("spec_name"));
            for (Map<String, Object> v : store.where("goods_detail", "common_id", extra.get("common_id"))) {
                specList.add(Call.map("spec", v.get("spec"), "goods_id", Store.text(v.get("goods_id"))));
            }
            goodsSpec.add(Call.map("spec_v", extra.get("spec_v")));
        }
        info.put("goods_spec", goodsSpec);
        Map<String, Object> pintuan = store.find("pintuan", "pintuan_goods_id", id);
        if (pintuan != null) {
            info.put("pintuan_type", "1");
            info.put("pintuan_id", Store.text(pintuan.get("pintuan_id")));
            info.put("pintuan_title", pintuan.get("pintuan_name"));
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> grp : store.where("pintuan_group", "pintuan_id", pintuan.get("pintuan_id"))) {
                groups.add(Call.map("pintuangroup_id", Store.text(grp.get("pintuangroup_id")),
                        "pintuangroup_headname", grp.get("pintuangroup_headname"),
                        "pintuangroup_joined", Store.text(grp.get("pintuangroup_joined")),
                        "pintuangroup_limit_number", Store.text(pintuan.get("pintuan_count"))));
            }
            info.put("pintuangroup_list", groups);
        }
        Map<String, Object> bargain = bargainId == null || bargainId.isEmpty() ? null : store.find("bargain", "bargain_id", bargainId);
        if (bargain != null && Store.same(bargain.get("bargain_goods_id"), id)) {
            info.put("bargain_info", Call.map("bargain_id", Store.text(bargain.get("bargain_id")), "bargain_name", bargain.get("bargain_name"),
                    "bargain_goods_name", goods.get("goods_name"), "bargain_floorprice", Store.text(bargain.get("bargain_floorprice")),
                    "bargain_endtime", Store.text(bargain.get("bargain_endtime"))));
            Map<String, Object> order = null;
            for (Map<String, Object> o : store.where("bargain_order", "bargain_id", bargain.get("bargain_id"))) {
                if (me != null && Store.same(o.get("member_id"), me.get("member_id"))) {
                    order = o;
                }
            }
            if (order != null) {
                info.put("bargainorder_info", Call.map("bargainorder_id", Store.text(order.get("bargainorder_id")),
                        "bargain_id", Store.text(order.get("bargain_id")), "bargainorder_state", order.get("bargainorder_state")));
            }
        }
        List<Map<String, Object>> evals = store.where("goods_eval", "geval_goodsid", id);
        evals.sort(Comparator.comparingLong((Map<String, Object> e) -> Store.asLong(e.get("geval_addtime"))).reversed());
        List<Object> evalList = new ArrayList<>();
        for (Map<String, Object> e : evals) {
            evalList.add(Call.map("geval_frommembername", e.get("geval_frommembername"), "geval_scores", Store.text(e.get("geval_scores")),
                    "geval_addtime", Store.text(e.get("geval_addtime")), "geval_content", e.get("geval_content")));
        }
        String storeId = Store.text(goods.get("store_id"));
        List<Object> vouchers = new ArrayList<>();
        for (Map<String, Object> t : store.where("voucher_template", "store_id", storeId)) {
            vouchers.add(Call.map("vouchertemplate_id", Store.text(t.get("vouchertemplate_id")), "vouchertemplate_title", t.get("vouchertemplate_title"),
                    "vouchertemplate_price", Store.text(t.get("vouchertemplate_price")), "vouchertemplate_limit", Store.text(t.get("vouchertemplate_limit")),
                    "vouchertemplate_enddate", Store.text(t.get("vouchertemplate_enddate"))));
        }
        Map<String, Object> result = Call.map("goods_info", info, "spec_list", specList,
                "goods_hair_info", Call.map("content", extra != null && extra.get("hair") != null ? extra.get("hair") : "包邮"),
                "goods_image", extra != null && extra.get("goods_image") != null ? extra.get("goods_image") : goods.get("goods_image_url"),
                "goods_eval_list", evalList, "goods_evaluate_info", Call.map("all", evalList.size()),
                "store_info", storeInfo(store, storeId),
                "is_favorate", me != null && favorite(store, me, id) != null,
                "share_url", "https://shop.example/wap/goods?goods_id=" + Store.text(id),
                "voucher", vouchers);
        if (extra != null && extra.get("video_url") != null) {
            result.put("video_info", Call.map("id", Store.text(id), "video_url", extra.get("video_url"), "video_cover", extra.get("video_cover")));
            List<Object> bound = new ArrayList<>();
            for (String gid : String.valueOf(extra.get("video_goods")).split(",")) {
                Map<String, Object> g = goods(store, gid);
                if (g != null) {
                    bound.add(Call.map("goods_id", g.get("goods_id"), "store_id", g.get("store_id"), "goods_name", g.get("goods_name"),
                            "goods_price", Store.text(g.get("goods_price")), "goods_image", g.get("goods_image_url")));
                }
            }
            result.put("video_bind_goods", bound);
        }
        return result;
    }
}
