/*
 * Part of the shop server stand-in (see ShopServer.java): life services — the member's oil cards,
 * recharge orders (oil cards, phone, violations, video), cars and their violation records,
 * train-ticket orders and follow plans (seed: life.json). The member's record (api/Member/index,
 * MineApi) carries the oil cards through withFuelcards.
 */
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LifeApi implements ShopServer.Area {
    /** Order types of table life_order; cancel_order and delete_order name them by these numbers. */
    static final int OIL_RECHARGE = 1, OIL_RECEIVE = 2, VIDEO = 4, PHONE = 5, VIOLATION = 6;

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("life.json");

        server.on("api/user/add_fuelcard", Call.signedIn((call, member) -> {
            int type = call.intParam("type", 0);
            if (!call.has("name") || !call.has("cardno") || !call.param("phone", "").matches("1\\d{10}") || (type != 1 && type != 2)) {
                return Call.fail("油卡信息不完整");
            }
            for (Map<String, Object> card : store.where("fuelcard", "member_id", member.get("member_id"))) {
                if (Store.same(card.get("cardno"), call.param("cardno"))) {
                    return Call.fail("该油卡已添加");
                }
            }
            store.insert("fuelcard", "id", Call.map("member_id", member.get("member_id"), "name", call.param("name"),
                    "phone", call.param("phone"), "cardno", call.param("cardno"), "type", (long) type, "pic", ""));
            return ok200("添加成功", null);
        }));

        server.on("api/user/del_fuelcard", call -> {
            Map<String, Object> card = mine(store, call, "fuelcard", call.param("id"));
            if (card == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("油卡不存在");
            }
            store.table("fuelcard").remove(card);
            return ok200("删除成功", null);
        });

        // Order lists: the member's orders of one type, by status (-1: all), newest first, paged.
        server.on("api/user/fuelcard_order", Call.signedIn((call, member) -> orders(store, call, member,
                call.intParam("type", OIL_RECHARGE) == OIL_RECHARGE ? OIL_RECHARGE : OIL_RECEIVE)));
        server.on("api/user/oil_receive", Call.signedIn((call, member) -> orders(store, call, member, OIL_RECEIVE)));
        server.on("api/user/phone_order", Call.signedIn((call, member) -> orders(store, call, member, PHONE)));
        server.on("api/user/wz_order", Call.signedIn((call, member) -> orders(store, call, member, VIOLATION)));
        server.on("api/user/video_order", Call.signedIn((call, member) -> orders(store, call, member, VIDEO)));

        server.on("api/user/phone_details", call -> detail(store, call, PHONE));
        server.on("api/user/wz_order_detail", call -> detail(store, call, VIOLATION));

        // Cancels an unpaid order (status 3).
        server.on("api/order/cancel_order", call -> {
            Map<String, Object> order = mine(store, call, "life_order", call.param("id"));
            if (order == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("订单不存在");
            }
            if (Store.asLong(order.get("status")) != 0) {
                return Call.fail("该订单不能取消");
            }
            order.put("status", 3L);
            return ok200("取消成功", null);
        });

        // Deletes a finished or cancelled order; type 7 names a train-ticket order (cancelled ones only).
        server.on("api/order/delete_order", call -> {
            boolean train = call.intParam("type", 0) == 7;
            Map<String, Object> order = mine(store, call, train ? "transport_order" : "life_order", call.param("id"));
            if (order == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("订单不存在");
            }
            boolean done = train ? Store.asLong(order.get("state")) == 9 && Store.asLong(order.get("status")) == 0
                    : Store.asLong(order.get("status")) >= 2;
            if (!done) {
                return Call.fail("该订单不能删除");
            }
            store.table(train ? "transport_order" : "life_order").remove(order);
            return ok200("删除成功", null);
        });

        server.on("api/user/car_lists", Call.signedIn((call, member) -> {
            List<Map<String, Object>> cars = store.where("car", "member_id", member.get("member_id"));
            return ok200("操作成功", Call.page(cars, call.intParam("page", 1), call.intParam("page_size", 15)));
        }));

        // Adds a car, or with "id" changes that car of the member.
        server.on("api/user/add_car", Call.signedIn((call, member) -> {
            if (!call.has("car_no") || !call.has("city") || !call.has("shibie_num") || !call.has("fadongji_num")) {
                return Call.fail("车辆信息不完整");
            }
            Map<String, Object> car = call.has("id") ? mine(store, call, "car", call.param("id")) : Call.map("member_id", member.get("member_id"));
            if (car == null) {
                return Call.fail("车辆不存在");
            }
            car.put("car_type", (long) call.intParam("car_type", 1));
            for (String field : new String[] {"city", "car_no", "phone", "shibie_num", "fadongji_num", "jiashizhen", "dangan", "name"}) {
                car.put(field, call.param(field, ""));
            }
            if (!call.has("id")) {
                store.insert("car", "id", car);
            }
            return ok200(call.has("id") ? "修改成功" : "添加成功", null);
        }));

        server.on("api/user/delete_car", call -> {
            Map<String, Object> car = mine(store, call, "car", call.param("id"));
            if (car == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("车辆不存在");
            }
            store.table("car").remove(car);
            return ok200("删除成功", null);
        });

        // The violation records of one of the member's cars.
        server.on("api/user/wz_lists", call -> {
            Map<String, Object> car = mine(store, call, "car", call.param("id"));
            if (car == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("车辆不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> wz : store.where("violation", "car_id", car.get("id"))) {
                Map<String, Object> row = new LinkedHashMap<>(wz);
                row.put("car_no", car.get("car_no"));
                rows.add(row);
            }
            return ok200("操作成功", rows);
        });

        // Train-ticket orders by state and status (-1: any) and order type (-1: any).
        server.on("api/user/transport_order_lists", Call.signedIn((call, member) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.where("transport_order", "member_id", member.get("member_id"))) {
                if (matches(order, "state", call.intParam("state", -1)) && matches(order, "status", call.intParam("status", -1))
                        && matches(order, "order_type", call.intParam("order_type", -1))) {
                    Map<String, Object> row = new LinkedHashMap<>(order);
                    row.put("status_text", trainStage(order));
                    rows.add(0, row);
                }
            }
            return ok200("操作成功", Call.page(rows, call.intParam("page", 1), call.intParam("page_size", 15)));
        }));

        // Cancels an unpaid or pending train-ticket order by its number.
        server.on("api/order/transport_order_cancel", Call.signedIn((call, member) -> {
            Map<String, Object> order = null;
            for (Map<String, Object> row : store.where("transport_order", "orderno", call.param("orderno"))) {
                if (Store.same(row.get("member_id"), member.get("member_id"))) {
                    order = row;
                }
            }
            if (order == null) {
                return Call.fail("订单不存在");
            }
            if (Store.asLong(order.get("state")) != 2 || Store.asLong(order.get("status")) > 1) {
                return Call.fail("该订单不能取消");
            }
            order.put("state", 9L);
            order.put("status", 0L);
            return ok200("取消成功", null);
        }));

        // Follows an expert's plan (an expert and a play type of the list api/member/member_list gives).
        server.on("api/plan/with", call -> {
            Map<String, Object> member = call.member();
            if (member == null) {
                return Call.map("code", 0, "str", "请先登录");
            }
            Map<String, Object> expert = plan(store, 1, "id", call.param("id"));
            Map<String, Object> play = plan(store, 2, "type", call.param("type"));
            long value = Store.asLong(call.param("value"));
            long count = Store.asLong(call.param("count"));
            if (expert == null || play == null) {
                return Call.map("code", 0, "str", "专家或玩法不存在");
            }
            if (value <= 0 || count <= 0) {
                return Call.map("code", 0, "str", "积分和轮数须大于0");
            }
            store.insert("plan_with", "id", Call.map("member_id", member.get("member_id"), "username", expert.get("username"),
                    "title", play.get("title"), "value", value, "count", count, "add_time", now()));
            return Call.map("code", 1, "str", "跟单成功");
        });

        server.on("api/plan/with_list", call -> {
            Map<String, Object> member = call.member();
            if (member == null) {
                return Call.map("code", 0, "str", "请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>(store.where("plan_with", "member_id", member.get("member_id")));
            java.util.Collections.reverse(rows);
            return Call.map("code", 1, "str", "操作成功", "data", rows);
        });
    }

    private static Map<String, Object> orders(Store store, Call call, Map<String, Object> member, int type) {
        int status = call.intParam("status", -1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.where("life_order", "member_id", member.get("member_id"))) {
            if (Store.asLong(order.get("type")) == type && matches(order, "status", status)) {
                rows.add(0, withStatusText(order));
            }
        }
        return ok200("操作成功", Call.page(rows, call.intParam("page", 1), call.intParam("page_size", 15)));
    }

    private static Map<String, Object> detail(Store store, Call call, int type) {
        Map<String, Object> order = mine(store, call, "life_order", call.param("id"));
        if (order == null || Store.asLong(order.get("type")) != type) {
            return call.member() == null ? Call.notSignedIn() : Call.fail("订单不存在");
        }
        return ok200("操作成功", withStatusText(order));
    }

    private static Map<String, Object> withStatusText(Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>(order);
        long status = Store.asLong(order.get("status"));
        String[] texts = Store.asLong(order.get("type")) == OIL_RECHARGE ? new String[] {"待支付", "进行中", "已完成", "已退订"}
                : new String[] {"待支付", "进行中", "已完成", "已取消"};
        row.put("status_text", status >= 0 && status < texts.length ? texts[(int) status] : "");
        return row;
    }

    private static String trainStage(Map<String, Object> order) {
        long state = Store.asLong(order.get("state"));
        long status = Store.asLong(order.get("status"));
        if (state == 2) {
            return status == 0 ? "待支付" : "处理中";
        }
        if (state == 9) {
            return "已取消";
        }
        return status == 2 ? "已退款" : "已完成";
    }

    private static boolean matches(Map<String, Object> row, String field, int wanted) {
        return wanted == -1 || Store.asLong(row.get(field)) == wanted;
    }

    /** The signed-in member's row of a table by id, or null. */
    private static Map<String, Object> mine(Store store, Call call, String table, String id) {
        Map<String, Object> member = call.member();
        Map<String, Object> row = member == null ? null : store.find(table, "id", id);
        return row != null && Store.same(row.get("member_id"), member.get("member_id")) ? row : null;
    }

    /** An expert (list 1) or play type (list 2) of the follow-plan lists, by a field. */
    private static Map<String, Object> plan(Store store, int list, String field, String value) {
        for (Map<String, Object> row : store.where("follow_plan", "list_type", list)) {
            if (Store.same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Adds the member's oil cards to a reply of api/Member/index as data.fuelcard (what
     * MyOilCardListAct reads beside the profile).
     */
    public static Map<String, Object> withFuelcards(Store store, Map<String, Object> member, Map<String, Object> reply) {
        reply.put("data", Call.map("fuelcard", store.where("fuelcard", "member_id", member.get("member_id"))));
        return reply;
    }

    /** {code: 200, message, data}: the reply these screens read. */
    private static Map<String, Object> ok200(String message, Object data) {
        Map<String, Object> reply = Call.data(200, data);
        reply.put("message", message);
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
