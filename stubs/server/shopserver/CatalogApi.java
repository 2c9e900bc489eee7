/*
 * Part of the shop server stand-in (see ShopServer.java): the catalogue that the home tab, the
 * categories, the search and the home strips read: goods, categories, ads, hot words, flash-sale
 * rounds, group buys, bargains, brands and the fresh-food page (seed: catalog.json, which also
 * holds the adverts of positions center, promotion, pintuan_bargain, nice_top and fresh_*).
 */
package shopserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CatalogApi implements ShopServer.Area {

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("catalog.json");
        server.on("api/Goodsclass/index", call -> Call.ok(Call.map("class_list", classTree(store, 0))));
        // api/Index/getIndexAdList (the home adverts by position) is StoreApi's; the rows are here.
        server.on("api/Index/getProductList", call -> {
            int page = call.intParam("page", 1);
            int perPage = call.intParam("per_page", 20);
            List<Map<String, Object>> newest = new ArrayList<>(store.table("goods"));
            newest.sort(Comparator.comparingLong((Map<String, Object> g) -> Store.asLong(g.get("goods_id"))).reversed());
            List<Map<String, Object>> hot = new ArrayList<>(store.table("goods"));
            hot.sort(bySales());
            return Call.ok(Call.map("recently_products", goods(Call.page(newest, page, perPage)),
                    "hot_products", goods(Call.page(hot, page, perPage))));
        });
        server.on("api/Index/search_key_list", call -> {
            List<Map<String, Object>> keys = new ArrayList<>(store.table("search_key"));
            keys.sort(Comparator.comparingLong(k -> Store.asLong(k.get("sort"))));
            List<String> words = new ArrayList<>();
            for (Map<String, Object> k : keys) {
                words.add(Store.text(k.get("word")));
            }
            return Call.ok(Call.map("list", words));
        });
        server.on("api/Goods/goods_list", call -> Call.ok(Call.map("goods_list",
                goods(Call.page(search(store, call), call.intParam("page", 1), call.intParam("per_page", 16))))));
        server.on("api/Goodslist/popular", call -> {
            List<Map<String, Object>> hot = new ArrayList<>(store.table("goods"));
            hot.sort(bySales());
            return Call.ok(Call.map("list", goods(Call.page(hot, call.intParam("page", 1), call.intParam("per_page", 10)))));
        });
        server.on("api/Pintuan/index", call -> Call.ok(Call.map("pintuan_list",
                Call.page(store.table("pintuan"), call.intParam("page", 1), call.intParam("per_page", 10)))));
        server.on("api/Bargain/get_list", call -> Call.ok(Call.map("bargain_list",
                Call.page(store.table("bargain"), call.intParam("page", 1), call.intParam("per_page", 10)))));
        server.on("api/GroupBuy/get_group_list", call -> groupBuy(store, call));
        server.on("api/Adv/get_pintuan_bargain_adv", call -> Call.ok(Call.map("list", ads(store, "pintuan_bargain"))));
        server.on("api/Adv/nice_goods_adv", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : store.where("goods", "nice", 1)) {
                list.add(Call.map("goods_id", Store.text(g.get("goods_id")), "goods_name", g.get("goods_name"),
                        "img", g.get("goods_image_url"), "goods_price", Store.text(g.get("goods_price"))));
            }
            List<String> horizon = new ArrayList<>();
            for (Map<String, Object> ad : ads(store, "nice_top")) {
                horizon.add(Store.text(ad.get("adv_code")));
            }
            return Call.ok(Call.map("list", list, "horizon_img", horizon));
        });
        server.on("api/Brand/index", call -> Call.data(200, Call.map(
                "info", Call.page(store.table("brand"), call.intParam("page", 1), call.intParam("per_page", 20)),
                "ad", new ArrayList<>())));
        server.on("api/fresh/index", call -> {
            List<Map<String, Object>> fresh = store.where("goods", "fresh", 1);
            List<Map<String, Object>> rounds = new ArrayList<>();
            for (Map<String, Object> g : store.table("groupbuy")) {
                Map<String, Object> goods = store.find("goods", "goods_id", g.get("goods_id"));
                if (goods != null && Store.same(goods.get("fresh"), 1)) {
                    rounds.add(g);
                }
            }
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> c : store.where("goods_class", "fresh", 1)) {
                classes.add(Call.map("gc_id", Store.text(c.get("id")), "gc_name", c.get("value"), "image", c.get("image")));
            }
            return Call.ok(Call.map("good_goods_list", goods(fresh), "groupbuy_list", rounds,
                    "top_banner_ad_list", ads(store, "fresh_top"), "middle_banner_ad_list", ads(store, "fresh_middle"),
                    "class_list", classes));
        });
        server.on("api/Memberpoints/browseShopAddPoints", Call.signedIn((call, member) -> {
            // One point a day for looking round the shop.
            String today = String.format("%tF", Calendar.getInstance());
            for (Map<String, Object> row : store.where("browse_points", "member_id", member.get("member_id"))) {
                if (today.equals(row.get("date"))) {
                    return Call.fail("今日已领取");
                }
            }
            store.table("browse_points").add(Call.map("member_id", member.get("member_id"), "date", today));
            member.put("member_points", Store.asLong(member.get("member_points")) + 1);
            return Call.ok("浏览商城获得1积分", Call.map("member_points", member.get("member_points")));
        }));
    }

    /** The categories under parent, each with its children (three levels). */
    private static List<Map<String, Object>> classTree(Store store, long parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.where("goods_class", "parent_id", parent)) {
            out.add(Call.map("id", Store.asLong(c.get("id")), "value", c.get("value"), "image", c.get("image"),
                    "children", classTree(store, Store.asLong(c.get("id")))));
        }
        return out;
    }

    private static List<Map<String, Object>> ads(Store store, String position) {
        return store.where("adv", "position", position);
    }

    private static Comparator<Map<String, Object>> bySales() {
        return Comparator.comparingLong((Map<String, Object> g) -> Store.asLong(g.get("goods_salenum"))).reversed();
    }

    /** The goods that a goods_list request asks for, filtered and sorted. */
    private static List<Map<String, Object>> search(Store store, Call call) {
        String keyword = call.param("keyword", "").trim();
        String cate = call.param("cate_id", "0");
        String brand = call.param("b_id", "0");
        double from = Store.asDouble(call.param("price_from", "0"));
        double to = call.has("price_to") ? Store.asDouble(call.param("price_to")) : Double.MAX_VALUE;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : store.table("goods")) {
            double price = Store.asDouble(g.get("goods_price"));
            if (!keyword.isEmpty() && !String.valueOf(g.get("goods_name")).contains(keyword)
                    && !keyword.equals(g.get("gc_name"))) {
                continue;
            }
            if (!"0".equals(cate) && !Store.same(g.get("gc_id"), cate)) {
                continue;
            }
            if (!"0".equals(brand) && !Store.same(g.get("b_id"), brand)) {
                continue;
            }
            if (price < from || price > to) {
                continue;
            }
            if ("1".equals(call.param("xianshi")) && !Store.same(g.get("xianshi"), 1)) {
                continue;
            }
            rows.add(g);
        }
        String key = call.param("sort_key", "goods_id");
        if (!key.equals("goods_price") && !key.equals("goods_salenum") && !key.equals("goods_click")) {
            key = "goods_id";
        }
        final String sortKey = key;
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(g -> Store.asDouble(g.get(sortKey)));
        rows.sort("desc".equals(call.param("sort_order")) ? order.reversed() : order);
        return rows;
    }

    /** Goods rows in the shape the goods lists read. */
    private static List<Map<String, Object>> goods(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : rows) {
            String image = Store.text(g.get("goods_image_url"));
            String price = Store.text(g.get("goods_price"));
            Object promotion = g.get("goods_promotion_price");
            out.add(Call.map("goods_id", Store.text(g.get("goods_id")), "goods_name", g.get("goods_name"),
                    "goods_advword", g.get("goods_advword"), "goods_price", price,
                    "goods_promotion_price", promotion == null ? price : Store.text(promotion),
                    "goods_marketprice", Store.text(g.get("goods_marketprice")),
                    "goods_salenum", Store.text(g.get("goods_salenum")), "goods_image_url", image,
                    "goods_image", image, "goods_img_480", image, "goods_bigimage", image,
                    "store_id", Store.text(g.get("store_id")), "store_name", g.get("store_name")));
        }
        return out;
    }

    /**
     * A flash-sale round: the one starting at the hour of "date" ("yyyy-MM-d HH:00:00"), or without
     * a date the round running now (the latest that has started, else the first of the day).
     */
    private static Map<String, Object> groupBuy(Store store, Call call) {
        List<Map<String, Object>> all = store.table("groupbuy");
        long hour = -1;
        String date = call.param("date", "");
        if (date.length() >= 13) {
            hour = Long.parseLong(date.substring(date.indexOf(' ') + 1, date.indexOf(':')).trim());
        } else {
            long now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            for (Map<String, Object> g : all) {
                long h = Store.asLong(g.get("hour"));
                if (h <= now && h > hour) {
                    hour = h;
                }
            }
            if (hour < 0) {
                for (Map<String, Object> g : all) {
                    long h = Store.asLong(g.get("hour"));
                    hour = hour < 0 ? h : Math.min(hour, h);
                }
            }
        }
        List<Map<String, Object>> round = store.where("groupbuy", "hour", hour);
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, (int) Math.max(hour, 0));
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        long startTime = start.getTimeInMillis() / 1000;
        return Call.ok(Call.map("start_time", startTime, "end_time", startTime + 2 * 3600,
                "list", Call.page(round, call.intParam("page", 1), call.intParam("per_page", 15))));
    }
}
