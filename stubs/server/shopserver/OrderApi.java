/*
 * Part of the shop server stand-in (see ShopServer.java): checkout (buy_step1/2 from the member's
 * cart lines), delivery addresses, goods orders and their states, delivery steps, the order
 * filter, after-sale requests, and the pay calls. A pay call only makes a charge for an unpaid
 * order; nothing here marks an order paid (tests may set order_state themselves).
 *
 * Tables (order.json): address, order, order_goods, order_deliver, order_expert, payment.
 * Cart lines are read from table "cart" (cart_id, member_id, goods_id, goods_name, goods_price,
 * goods_num, goods_image_url, store_id, store_name); "buy now" (ifcart 0) reads table "goods".
 * The pay calls also take the order number of an unpaid life-service order (table "life_order",
 * status 0: orderno, price, order_time), which the pay screen gets as "orderno"; its order type is 2.
 * Orders of the fresh-food shop, paid through its api/Order/pay, are in table "xd_order" (order_sn,
 * member_id, total_price, state 0 unpaid); the web shop hands them to the pay screen.
 * An add_time or payment_time below zero in the seed is seconds before the moment the store is seeded.
 */
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class OrderApi implements ShopServer.Area {
    /** An unpaid order is cancelled one day after it was placed. */
    static final long PAY_WINDOW = 24 * 3600;
    private ShopServer server;

    @Override
    public void register(ShopServer server) {
        this.server = server;
        Store store = server.store;
        store.load("order.json");
        long now = now();
        for (Map<String, Object> order : store.table("order")) {
            for (String field : new String[]{"add_time", "payment_time"}) {
                if (Store.asLong(order.get(field)) < 0) {
                    order.put(field, now + Store.asLong(order.get(field)));
                }
            }
        }
        server.on("api/Memberbuy/buy_step1", Call.signedIn(this::buyStep1));
        server.on("api/Memberbuy/buy_step2", Call.signedIn(this::buyStep2));
        server.on("api/memberaddress/address_list", Call.signedIn((call, member) ->
                Call.ok(Call.map("address_list", addresses(member)))));
        server.on("api/memberaddress/address_add", Call.signedIn((call, member) -> saveAddress(call, false)));
        server.on("api/memberaddress/address_edit", Call.signedIn((call, member) -> saveAddress(call, true)));
        server.on("api/memberaddress/address_del", Call.signedIn(this::deleteAddress));
        server.on("api/Memberorder/order_list", Call.signedIn(this::orderList));
        server.on("api/Memberorder/order_info", Call.signedIn(this::orderInfo));
        server.on("api/Memberorder/order_cancel", Call.signedIn((call, member) -> changeState(call, 10, 0, "取消成功", "只有待付款的订单可以取消")));
        server.on("api/Memberorder/order_receive", Call.signedIn((call, member) -> changeState(call, 30, 40, "确认收货成功", "只有待收货的订单可以确认收货")));
        server.on("api/Memberorder/search_deliver", Call.signedIn(this::searchDeliver));
        server.on("api/Memberorder/getOrderType", this::orderType);
        server.on("api/memberbuy/pay", Call.signedIn(this::payInfo));
        server.on("api/Memberpayment/pay_new", Call.signedIn(this::charge));
        server.on("api/Memberpayment/vr_pay_new", Call.signedIn(this::charge));
        server.on("api/Memberpayment/wxpay_app", Call.signedIn(this::wxpay));
        server.on("api/Vip/pay_vip_order", Call.signedIn(this::charge));
        server.on("api/Order/pay", Call.signedIn(this::xdCharge));
        server.on("api/user/order_cond", this::orderCond);
        server.on("api/Memberrefund/refund_post", Call.signedIn(this::refund));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        return timeFormat().format(new Date(seconds * 1000));
    }

    /** The shop's time format, in its time zone (GMT+8). */
    private static SimpleDateFormat timeFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private Map<String, Object> member(Call call) {
        return call.member();
    }

    private String memberId(Call call) {
        return Store.text(call.member().get("member_id"));
    }

    // Checkout.

    /** The lines to buy, each a goods row with goods_num (and cart_id when from the cart). */
    private List<Map<String, Object>> buyLines(Call call, String memberId) {
        List<Map<String, Object>> lines = new ArrayList<>();
        boolean fromCart = call.intParam("ifcart", 0) == 1;
        for (String item : call.param("cart_id", "").split(",")) {
            String[] parts = item.split("\\|");
            if (parts[0].trim().isEmpty()) {
                continue;
            }
            Map<String, Object> source = fromCart ? server.store.find("cart", "cart_id", parts[0].trim())
                    : server.store.find("goods", "goods_id", parts[0].trim());
            if (source == null || (fromCart && !Store.same(source.get("member_id"), memberId))) {
                return null;
            }
            Map<String, Object> line = new LinkedHashMap<>(source);
            long num = parts.length > 1 ? Store.asLong(parts[1]) : Store.asLong(source.get("goods_num"));
            line.put("goods_num", Math.max(1, num));
            if (line.get("goods_image_url") == null) {
                line.put("goods_image_url", line.get("goods_image"));
            }
            lines.add(line);
        }
        return lines.isEmpty() ? null : lines;
    }

    /** The lines grouped by store, as store_cart_list_api. */
    private List<Map<String, Object>> byStore(List<Map<String, Object>> lines) {
        Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
        for (Map<String, Object> line : lines) {
            String storeId = Store.text(line.get("store_id"));
            Map<String, Object> store = stores.get(storeId);
            if (store == null) {
                store = Call.map("store_id", storeId, "store_name", line.get("store_name"),
                        "store_goods_total", "0.00", "goods_list", new ArrayList<Map<String, Object>>());
                stores.put(storeId, store);
            }
            double total = Store.asDouble(store.get("store_goods_total"))
                    + Store.asDouble(line.get("goods_price")) * Store.asLong(line.get("goods_num"));
            store.put("store_goods_total", money(total));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> goods = (List<Map<String, Object>>) store.get("goods_list");
            goods.add(Call.map("goods_id", Store.text(line.get("goods_id")), "goods_name", line.get("goods_name"),
                    "goods_price", money(Store.asDouble(line.get("goods_price"))), "goods_num", line.get("goods_num"),
                    "goods_image_url", line.get("goods_image_url")));
        }
        return new ArrayList<>(stores.values());
    }

    private static String vatHash(String memberId, String cartId) {
        return Integer.toHexString((memberId + "|" + cartId).hashCode());
    }

    private Object buyStep1(Call call, Map<String, Object> member) {
        String memberId = memberId(call);
        List<Map<String, Object>> lines = buyLines(call, memberId);
        if (lines == null) {
            return Call.fail("购买的商品不存在");
        }
        List<Map<String, Object>> stores = byStore(lines);
        double amount = 0;
        for (Map<String, Object> store : stores) {
            amount += Store.asDouble(store.get("store_goods_total"));
        }
        Map<String, Object> address = null;
        for (Map<String, Object> a : addresses(member)) {
            if ("1".equals(a.get("address_is_default"))) {
                address = a;
            }
        }
        String hash = vatHash(memberId, call.param("cart_id", ""));
        return Call.ok(Call.map("order_amount", money(amount), "vat_hash", hash, "address_info", address,
                "address_api", Call.map("offpay_hash", "off" + hash, "offpay_hash_batch", "batch" + hash),
                "store_cart_list_api", stores));
    }

    private Object buyStep2(Call call, Map<String, Object> member) {
        String memberId = memberId(call);
        List<Map<String, Object>> lines = buyLines(call, memberId);
        if (lines == null) {
            return Call.fail("购买的商品不存在");
        }
        if (!vatHash(memberId, call.param("cart_id", "")).equals(call.param("vat_hash"))) {
            return Call.fail("订单信息已变化，请重新确认订单");
        }
        Map<String, Object> address = server.store.find("address", "address_id", call.param("address_id"));
        if (address == null || !Store.same(address.get("member_id"), memberId)) {
            return Call.fail("请选择收货地址");
        }
        Map<String, String> remarks = new LinkedHashMap<>();
        for (String part : call.param("pay_message", "").split(",")) {
            int bar = part.indexOf('|');
            if (bar > 0) {
                remarks.put(part.substring(0, bar), part.substring(bar + 1));
            }
        }
        long now = now();
        String paySn = String.valueOf(now * 1000 + server.store.table("order").size() + 1);
        for (Map<String, Object> store : byStore(lines)) {
            String storeId = Store.text(store.get("store_id"));
            Map<String, Object> order = server.store.insert("order", "order_id", Call.map(
                    "pay_sn", paySn, "member_id", memberId, "store_id", storeId, "store_name", store.get("store_name"),
                    "order_state", 10L, "order_amount", store.get("store_goods_total"), "shipping_fee", "0.00",
                    "add_time", now, "payment_time", 0L, "payment_name", "在线支付", "evaluation_state", 0L,
                    "order_message", remarks.get(storeId), "reciver_name", address.get("address_realname"),
                    "reciver_phone", address.get("address_mob_phone"),
                    "reciver_address", address.get("area_info") + " " + address.get("address_detail"),
                    "pintuan_id", call.param("pintuan_id"), "pintuan_state", call.has("pintuan_id") ? 0L : null));
            order.put("order_sn", paySn + order.get("order_id"));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> goods = (List<Map<String, Object>>) store.get("goods_list");
            for (Map<String, Object> g : goods) {
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("order_id", order.get("order_id"));
                row.put("refund", 0L);
                server.store.insert("order_goods", "rec_id", row);
            }
        }
        if (call.intParam("ifcart", 0) == 1) {
            for (Map<String, Object> line : lines) {
                server.store.delete("cart", "cart_id", line.get("cart_id"));
            }
        }
        return Call.ok("下单成功", Call.map("pay_sn", paySn));
    }

    // Addresses.

    private List<Map<String, Object>> addresses(Map<String, Object> member) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : server.store.where("address", "member_id", member.get("member_id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : a.entrySet()) {
                row.put(e.getKey(), Store.text(e.getValue()));
            }
            list.add("1".equals(row.get("address_is_default")) ? 0 : list.size(), row);
        }
        return list;
    }

    private Object saveAddress(Call call, boolean edit) {
        String memberId = memberId(call);
        Map<String, Object> address;
        if (edit) {
            address = server.store.find("address", "address_id", call.param("address_id"));
            if (address == null || !Store.same(address.get("member_id"), memberId)) {
                return Call.fail("地址不存在");
            }
        } else {
            if (!call.has("address_realname") || !call.has("address_mob_phone") || !call.has("address_detail")) {
                return Call.fail("请填写完整的收货地址");
            }
            address = server.store.insert("address", "address_id", Call.map("member_id", memberId,
                    "city_id", "0", "area_id", "0", "address_tel_phone", "", "address_longitude", "0.0",
                    "address_latitude", "0.0", "address_is_default",
                    server.store.where("address", "member_id", memberId).isEmpty() ? "1" : "0"));
        }
        for (String field : new String[]{"address_realname", "city_id", "area_id", "area_info", "address_detail",
                "address_tel_phone", "address_mob_phone", "address_is_default", "address_longitude", "address_latitude"}) {
            if (call.params.containsKey(field)) {
                address.put(field, call.param(field));
            }
        }
        if ("1".equals(Store.text(address.get("address_is_default")))) {
            for (Map<String, Object> other : server.store.where("address", "member_id", memberId)) {
                if (other != address) {
                    other.put("address_is_default", "0");
                }
            }
        }
        return Call.ok("保存成功", Call.map("address_id", Store.text(address.get("address_id"))));
    }

    private Object deleteAddress(Call call, Map<String, Object> member) {
        Map<String, Object> address = server.store.find("address", "address_id", call.param("address_id"));
        if (address == null || !Store.same(address.get("member_id"), memberId(call))) {
            return Call.fail("地址不存在");
        }
        server.store.delete("address", "address_id", call.param("address_id"));
        return Call.ok("删除成功", null);
    }

    // Orders.

    static String stateDesc(Map<String, Object> order) {
        switch ((int) Store.asLong(order.get("order_state"))) {
            case 0:
                return "已取消";
            case 10:
                return "待付款";
            case 20:
                return "待发货";
            case 30:
                return "待收货";
            default:
                return Store.asLong(order.get("evaluation_state")) == 0 ? "待评价" : "已完成";
        }
    }

    private List<Map<String, Object>> goodsOf(Map<String, Object> order, String imageField) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : server.store.where("order_goods", "order_id", order.get("order_id"))) {
            goods.add(Call.map("rec_id", g.get("rec_id"), "order_id", g.get("order_id"), "goods_id",
                    Store.asLong(g.get("goods_id")), "goods_name", g.get("goods_name"),
                    "goods_price", money(Store.asDouble(g.get("goods_price"))), "goods_num", g.get("goods_num"),
                    imageField, g.get("goods_image_url"), "refund", g.get("refund")));
        }
        return goods;
    }

    private Map<String, Object> listRow(Map<String, Object> order) {
        return Call.map("order_id", order.get("order_id"), "order_sn", order.get("order_sn"),
                "pay_sn", order.get("pay_sn"), "store_name", order.get("store_name"),
                "order_state", order.get("order_state"), "state_desc", stateDesc(order),
                "order_amount", order.get("order_amount"), "shipping_fee", order.get("shipping_fee"),
                "add_time", time(Store.asLong(order.get("add_time"))),
                "extend_order_goods", goodsOf(order, "goods_image_url"));
    }

    private boolean matches(Call call, Map<String, Object> order) {
        long state = Store.asLong(order.get("order_state"));
        switch (call.param("state_type", "")) {
            case "state_new":
                if (state != 10) return false;
                break;
            case "state_pay":
                if (state != 20) return false;
                break;
            case "state_send":
                if (state != 30) return false;
                break;
            case "state_noeval":
                if (state != 40 || Store.asLong(order.get("evaluation_state")) != 0) return false;
                break;
            default:
                break;
        }
        String expert = call.param("member_id", "0");
        if (!"0".equals(expert) && !Store.same(order.get("expert_id"), expert)) {
            return false;
        }
        long days = new long[]{0, 7, 30, 90}[Math.max(0, Math.min(3, call.intParam("date_type", 0)))];
        if (days > 0 && Store.asLong(order.get("add_time")) < now() - days * 86400) {
            return false;
        }
        return !call.has("pintuan_state") || (order.get("pintuan_id") != null
                && Store.same(order.get("pintuan_state"), call.param("pintuan_state")));
    }

    private Object orderList(Call call, Map<String, Object> member) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : server.store.where("order", "member_id", memberId(call))) {
            if (matches(call, order)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Long.compare(Store.asLong(b.get("add_time")) * 100000 + Store.asLong(b.get("order_id")),
                Store.asLong(a.get("add_time")) * 100000 + Store.asLong(a.get("order_id"))));
        List<Map<String, Object>> page = Call.page(orders, call.intParam("page", 1), call.intParam("per_page", 15));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> order : page) {
            String paySn = Store.text(order.get("pay_sn"));
            if (!groups.containsKey(paySn)) {
                groups.put(paySn, Call.map("pay_sn", paySn, "add_time", time(Store.asLong(order.get("add_time"))),
                        "order_list", new ArrayList<Map<String, Object>>()));
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) groups.get(paySn).get("order_list");
            list.add(listRow(order));
        }
        return Call.ok(Call.map("order_group_list", new ArrayList<>(groups.values()),
                "hasmore", call.intParam("page", 1) * call.intParam("per_page", 15) < orders.size()));
    }

    /** The member's order named by order_id, or by order_sn (an order number or a pay number). */
    private Map<String, Object> findOrder(Call call) {
        String memberId = memberId(call);
        for (Map<String, Object> order : server.store.where("order", "member_id", memberId)) {
            if (call.has("order_id") ? Store.same(order.get("order_id"), call.param("order_id"))
                    : Store.same(order.get("order_sn"), call.param("order_sn")) || Store.same(order.get("pay_sn"), call.param("order_sn"))) {
                return order;
            }
        }
        return null;
    }

    private Object orderInfo(Call call, Map<String, Object> member) {
        Map<String, Object> order = findOrder(call);
        if (order == null) {
            return Call.fail("订单不存在");
        }
        List<Map<String, Object>> goods = goodsOf(order, "image_url");
        Map<String, Object> info = Call.map("order_id", order.get("order_id"), "order_sn", order.get("order_sn"),
                "pay_sn", order.get("pay_sn"), "store_name", order.get("store_name"),
                "order_state", order.get("order_state"), "state_desc", stateDesc(order),
                "order_cancel_day", Store.asLong(order.get("add_time")) + PAY_WINDOW,
                "shipping_fee", order.get("shipping_fee"), "order_amount", order.get("order_amount"),
                "add_time", time(Store.asLong(order.get("add_time"))),
                "payment_time", time(Store.asLong(order.get("payment_time"))),
                "payment_name", order.get("payment_name"),
                "extend_order_common", Call.map("reciver_name", order.get("reciver_name"),
                        "reciver_info", Call.map("phone", order.get("reciver_phone"), "address", order.get("reciver_address"))),
                "goods_list", goods, "extend_order_goods", goods);
        return Call.ok(Call.map("order_info", info));
    }

    private Object changeState(Call call, long from, long to, String done, String refused) {
        Map<String, Object> order = findOrder(call);
        if (order == null) {
            return Call.fail("订单不存在");
        }
        if (Store.asLong(order.get("order_state")) != from) {
            return Call.fail(refused);
        }
        order.put("order_state", to);
        return Call.ok(done, null);
    }

    private Object searchDeliver(Call call, Map<String, Object> member) {
        Map<String, Object> order = findOrder(call);
        if (order == null || Store.asLong(order.get("order_state")) < 30) {
            return Call.fail("暂无物流信息");
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Map<String, Object> step : server.store.where("order_deliver", "order_id", order.get("order_id"))) {
            steps.add(0, Call.map("context", step.get("context"),
                    "time", time(Store.asLong(order.get("add_time")) + Store.asLong(step.get("after")))));
        }
        return Call.ok(Call.map("express_name", order.get("express_name"), "shipping_code", order.get("shipping_code"),
                "deliver_info", steps));
    }

    // Paying.

    private List<Map<String, Object>> unpaid(String paySn) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : server.store.where("order", "pay_sn", paySn)) {
            if (Store.asLong(order.get("order_state")) == 10) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * What paying pay_sn costs: {member_id, amount, add_time} of its unpaid goods orders, or of an
     * unpaid life-service or train-ticket order with that order number; null when there is nothing
     * to pay.
     */
    private Map<String, Object> toPay(String paySn) {
        List<Map<String, Object>> orders = unpaid(paySn);
        if (!orders.isEmpty()) {
            double amount = 0;
            long added = Long.MAX_VALUE;
            for (Map<String, Object> order : orders) {
                amount += Store.asDouble(order.get("order_amount"));
                added = Math.min(added, Store.asLong(order.get("add_time")));
            }
            return Call.map("member_id", orders.get(0).get("member_id"), "amount", amount, "add_time", added);
        }
        Map<String, Object> train = server.store.find("transport_order", "orderno", paySn);
        if (train != null) {
            // unpaid is state 2, status 0; a train order keeps no order time: counted from now
            return Store.asLong(train.get("state")) != 2 || Store.asLong(train.get("status")) != 0 ? null
                    : Call.map("member_id", train.get("member_id"), "amount", Store.asDouble(train.get("total_pay_cash")), "add_time", now());
        }
        Map<String, Object> life = server.store.find("life_order", "orderno", paySn);
        if (life == null || Store.asLong(life.get("status")) != 0) {
            return null;
        }
        long added = now();
        try {
            added = timeFormat().parse(Store.text(life.get("order_time"))).getTime() / 1000;
        } catch (Exception e) {
            // no time given: counted from now
        }
        return Call.map("member_id", life.get("member_id"), "amount", Store.asDouble(life.get("price")), "add_time", added);
    }

    private Object orderType(Call call) {
        if (!server.store.where("order", "pay_sn", call.param("pay_sn")).isEmpty()) {
            return Call.ok(Call.map("order_type", 1));
        }
        if (server.store.find("life_order", "orderno", call.param("pay_sn")) != null
                || server.store.find("transport_order", "orderno", call.param("pay_sn")) != null) {
            return Call.ok(Call.map("order_type", 2));
        }
        return Call.fail("订单不存在");
    }

    private Object payInfo(Call call, Map<String, Object> member) {
        Map<String, Object> pay = toPay(call.param("pay_sn"));
        if (pay == null || !Store.same(pay.get("member_id"), memberId(call))) {
            return Call.fail("订单不存在或已支付");
        }
        return Call.ok(Call.map("pay_info", Call.map("pay_sn", call.param("pay_sn"), "pay_amount", money(Store.asDouble(pay.get("amount"))),
                "end_time", Store.asLong(pay.get("add_time")) + PAY_WINDOW, "payment_list", server.store.table("payment"))));
    }

    /** A charge for paying the unpaid orders of pay_sn in the chosen way; the order stays unpaid. */
    private Object charge(Call call, Map<String, Object> member) {
        Map<String, Object> pay = toPay(call.param("pay_sn"));
        if (pay == null || !Store.same(pay.get("member_id"), memberId(call))) {
            return Call.fail("订单不存在或已支付");
        }
        if (server.store.find("payment", "payment_code", call.param("payment_code")) == null) {
            return Call.fail("不支持的支付方式");
        }
        double amount = Store.asDouble(pay.get("amount"));
        boolean alipay = "alipay_app".equals(call.param("payment_code"));
        Map<String, Object> charge = server.store.insert("charge", "charge_no", Call.map("orderNo", call.param("pay_sn"),
                "amount", money(amount), "payment_code", call.param("payment_code"), "paid", false));
        charge.put("id", "ch_" + charge.get("charge_no"));
        charge.put("tradeType", alipay ? "ALIPAYAPP" : "UNIONPAYH5");
        charge.put("url", alipay ? null : "https://pay.example/unionpay/h5?charge=" + charge.get("id"));
        return Call.ok(Call.map("data", Call.map("id", charge.get("id"), "orderNo", charge.get("orderNo"),
                "amount", charge.get("amount"), "tradeType", charge.get("tradeType"), "url", charge.get("url"))));
    }

    /** Which mini program pays; a pay number given must be one still to pay. */
    private Object wxpay(Call call, Map<String, Object> member) {
        if (call.has("pay_sn") && toPay(call.param("pay_sn")) == null) {
            return Call.fail("订单不存在或已支付");
        }
        return Call.ok(Call.map("appid", "wx_shop_app", "original_id", "gh_shop_pay", "url", "pages/pay/index", "type", 0));
    }

    /** The fresh-food shop's charge for one of its unpaid orders: {code, message, data}. */
    private Object xdCharge(Call call, Map<String, Object> member) {
        Map<String, Object> order = server.store.find("xd_order", "order_sn", call.param("pay_sn"));
        if (order == null || !Store.same(order.get("member_id"), memberId(call)) || Store.asLong(order.get("state")) != 0) {
            return Call.fail("订单不存在或已支付");
        }
        boolean alipay = "alipay_app".equals(call.param("payment_code"));
        Map<String, Object> charge = server.store.insert("charge", "charge_no", Call.map("orderNo", order.get("order_sn"),
                "amount", money(Store.asDouble(order.get("total_price"))), "payment_code", call.param("payment_code"), "paid", false));
        Map<String, Object> reply = Call.ok(null);
        reply.put("data", Call.map("id", "ch_" + charge.get("charge_no"), "orderNo", charge.get("orderNo"),
                "amount", charge.get("amount"), "tradeType", alipay ? "ALIPAYAPP" : "UNIONPAYH5",
                "url", alipay ? null : "https://pay.example/unionpay/h5?charge=ch_" + charge.get("charge_no")));
        return reply;
    }

    // The order filter and after-sale.

    private Object orderCond(Call call) {
        if (member(call) == null) {
            return Call.map("code", 0, "str", "请先登录");
        }
        List<Map<String, Object>> experts = new ArrayList<>();
        for (Map<String, Object> expert : server.store.table("order_expert")) {
            for (Map<String, Object> order : server.store.where("order", "member_id", memberId(call))) {
                if (Store.same(order.get("expert_id"), expert.get("id"))) {
                    experts.add(Call.map("id", expert.get("id"), "username", expert.get("username")));
                    break;
                }
            }
        }
        List<Map<String, Object>> dates = new ArrayList<>();
        String[] names = {"近一周", "近一个月", "近三个月"};
        for (int i = 0; i < names.length; i++) {
            dates.add(Call.map("id", i + 1, "name", names[i]));
        }
        return Call.data(1, Call.map("member", experts, "date", dates));
    }

    private Object refund(Call call, Map<String, Object> member) {
        Map<String, Object> order = findOrder(call);
        Map<String, Object> goods = server.store.find("order_goods", "rec_id", call.param("order_goods_id"));
        if (order == null || goods == null || !Store.same(goods.get("order_id"), order.get("order_id"))) {
            return Call.fail("订单不存在");
        }
        if (Store.asLong(goods.get("refund")) == 1) {
            return Call.fail("该商品已在售后中");
        }
        goods.put("refund", 1L);
        server.store.insert("refund", "refund_id", Call.map("order_id", order.get("order_id"),
                "order_goods_id", goods.get("rec_id"), "refund_type", call.intParam("refund_type", 1),
                "member_id", memberId(call)));
        return Call.ok("售后申请已提交", null);
    }
}
