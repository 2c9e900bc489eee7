/*
 * Part of the shop server stand-in (see ShopServer.java): the mine tab's endpoints — the member's
 * profile and its edits, identity verification, WeChat binding, news and messages, help questions,
 * the sign-in calendar, after-sale requests and feedback.
 */
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MineApi implements ShopServer.Area {
    /** Points a sign-in gives. */
    static final int SIGN_POINTS = 5;
    private Store store;

    @Override
    public void register(ShopServer server) {
        store = server.store;
        store.load("mine.json");
        server.on("api/Member/index", this::memberIndex);
        server.on("api/Member/edit_information", Call.signedIn(this::editInformation));
        server.on("api/Member/edit_memberavatar", Call.signedIn(this::editAvatar));
        server.on("api/member_auth/image_upload", Call.signedIn(this::authImage));
        server.on("api/member_auth/index", Call.signedIn(this::auth));
        server.on("api/user/weixin_bind", Call.signedIn(this::weixinBind));
        server.on("api/find/news", this::news);
        server.on("api/find/message_list", this::messageList);
        server.on("api/user/problem_class", call -> Call.data(200, store.table("problem_class")));
        server.on("api/user/problem", Call.signedIn(this::problems));
        server.on("api/Memberpoints/points_signin", Call.signedIn(this::signinMonth));
        server.on("api/Memberpoints/signin_add", Call.signedIn(this::signinAdd));
        server.on("api/Memberrefund/refund_list", Call.signedIn(this::refunds));
        server.on("api/user/feedback_add", Call.signedIn(this::feedback));
    }

    /** The member's own settings row (level, birthday, verification, WeChat), made on first use. */
    private Map<String, Object> profile(Map<String, Object> member) {
        Map<String, Object> row = store.find("member_profile", "member_id", member.get("member_id"));
        if (row == null) {
            row = Call.map("member_id", member.get("member_id"), "level", "1", "member_auth_state", "0");
            store.table("member_profile").add(row);
        }
        return row;
    }

    private int count(String table, Map<String, Object> member, String field, Object value) {
        int n = 0;
        for (Map<String, Object> row : store.where(table, "member_id", member.get("member_id"))) {
            if (field == null || Store.same(row.get(field), value)) {
                n++;
            }
        }
        return n;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private boolean signed(Map<String, Object> member, String day) {
        for (Map<String, Object> row : store.where("signin", "member_id", member.get("member_id"))) {
            if (day.equals(row.get("day"))) {
                return true;
            }
        }
        return false;
    }

    /** Days signed in a row, ending today or yesterday. */
    private int series(Map<String, Object> member) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        if (!signed(member, format.format(day.getTime()))) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        int n = 0;
        while (signed(member, format.format(day.getTime()))) {
            n++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private Object memberIndex(Call call) {
        Map<String, Object> me = call.member();
        if (me == null) {
            // The mine tab reads 11001 as "sign in again".
            return Call.fail(11001, "登录已失效，请重新登录");
        }
        Map<String, Object> profile = profile(me);
        int[] orders = new int[4];
        int noeval = 0;
        int refunds = 0;
        for (Map<String, Object> order : store.where("order", "member_id", me.get("member_id"))) {
            long state = Store.asLong(order.get("order_state"));
            if (state >= 10 && state <= 30) {
                orders[(int) state / 10]++;
            } else if (state == 40 && Store.asLong(order.get("evaluation_state")) == 0) {
                noeval++;
            }
            refunds += store.where("refund", "order_id", order.get("order_id")).size();
        }
        boolean browsed = false;
        for (Map<String, Object> row : store.where("browse_points", "member_id", me.get("member_id"))) {
            browsed |= today().equals(row.get("date"));
        }
        Map<String, Object> wx = profile.get("member_wxopenid") == null ? null
                : Call.map("nickname", profile.get("wx_nickname"));
        String mobile = Store.text(me.get("member_mobile"));
        Map<String, Object> info = Call.map(
                "member_id", Store.text(me.get("member_id")),
                "member_name", me.get("member_name"),
                "member_nickname", me.get("member_nickname"),
                "member_avatar", me.get("member_avatar"),
                "member_sex", Store.asLong(me.get("member_sex")),
                "member_mobile", mobile,
                "member_mobilebind", mobile == null || mobile.isEmpty() ? "0" : "1",
                "member_birthday", profile.get("member_birthday") == null ? null : Store.text(profile.get("member_birthday")),
                "member_auth_state", Store.text(profile.get("member_auth_state")),
                "member_wxopenid", profile.get("member_wxopenid"),
                "member_wxinfo_info", wx,
                "level", Store.text(profile.get("level")),
                "member_points", Store.asLong(me.get("member_points")),
                "member_signin_days_series", String.valueOf(series(me)),
                "browse_shop", browsed ? 1 : 0,
                "site_tel", store.table("site").isEmpty() ? "" : store.table("site").get(0).get("site_tel"),
                "order_nopay_count", orders[1],
                "order_noship_count", orders[2],
                "order_noreceipt_count", orders[3],
                "order_noeval_count", noeval,
                "order_refund_count", refunds,
                "collect_total", count("favorites", me, "fav_type", "goods"),
                "focus_total", count("favorites", me, "fav_type", "store"),
                "foot_total", count("browse", me, null, null));
        // The oil card list reads the member's cards (life services' table) from the same reply.
        return LifeApi.withFuelcards(store, me, Call.ok(Call.map("member_info", info)));
    }

    private String newImage(Map<String, Object> me, String kind, byte[] bytes) {
        Map<String, Object> row = store.insert("image", "image_id", Call.map("member_id", me.get("member_id"),
                "kind", kind, "size", bytes.length));
        // Only the length of the uploaded bytes is kept, in the "image" row, and the link points
        // at the reserved example domain. Unlike a real upload, nothing is stored and the address
        // serves no picture.
        return "https://img.shop.example/" + kind + "/" + me.get("member_id") + "-" + row.get("image_id") + ".jpg";
    }

    private Object editInformation(Call call, Map<String, Object> me) {
        if (call.has("member_nickname")) {
            me.put("member_nickname", call.param("member_nickname").trim());
        }
        if (call.has("member_sex")) {
            me.put("member_sex", (long) call.intParam("member_sex", 0));
        }
        if (call.has("member_birthday")) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                format.setLenient(false);
                profile(me).put("member_birthday", format.parse(call.param("member_birthday")).getTime() / 1000);
            } catch (Exception e) {
                return Call.fail("生日格式不正确");
            }
        }
        if (call.has("headimg")) {
            try {
                me.put("member_avatar", newImage(me, "avatar", java.util.Base64.getDecoder().decode(call.param("headimg"))));
            } catch (IllegalArgumentException e) {
                return Call.fail("头像格式不正确");
            }
        }
        return Call.ok("保存成功", null);
    }

    private Object editAvatar(Call call, Map<String, Object> me) {
        byte[] file = call.files.get("memberavatar");
        if (file == null || file.length == 0) {
            return Call.fail("请选择头像");
        }
        me.put("member_avatar", newImage(me, "avatar", file));
        return Call.ok("头像修改成功", Call.map("member_avatar", me.get("member_avatar")));
    }

    private Object authImage(Call call, Map<String, Object> me) {
        String slot = call.param("id", "");
        byte[] file = call.files.get(slot);
        if (!slot.matches("member_idcard_image[123]") || file == null || file.length == 0) {
            return Call.fail("图片上传失败");
        }
        String path = newImage(me, "auth", file);
        return Call.ok("上传成功", Call.map("file_name", call.param(slot), "file_path", path));
    }

    private Object auth(Call call, Map<String, Object> me) {
        for (String field : new String[]{"member_truename", "member_idcard", "member_idcard_image1",
                "member_idcard_image2", "member_idcard_image3"}) {
            if (!call.has(field)) {
                return Call.fail("请填写完整的认证资料");
            }
        }
        if (!call.param("member_idcard").matches("\\d{17}[\\dXx]")) {
            return Call.fail("身份证号码不正确");
        }
        Map<String, Object> profile = profile(me);
        if ("1".equals(profile.get("member_auth_state")) || "3".equals(profile.get("member_auth_state"))) {
            return Call.fail("您已提交过认证");
        }
        for (String field : new String[]{"member_truename", "member_idcard", "member_idcard_image1",
                "member_idcard_image2", "member_idcard_image3"}) {
            profile.put(field, call.param(field));
        }
        profile.put("member_auth_state", "1");
        return Call.ok("提交成功", null);
    }

    private Object weixinBind(Call call, Map<String, Object> me) {
        if (!call.has("open_id")) {
            return Call.fail(0, "授权信息有误");
        }
        Map<String, Object> other = store.find("member_profile", "member_wxopenid", call.param("open_id"));
        if (other != null && !Store.same(other.get("member_id"), me.get("member_id"))) {
            return Call.fail(0, "该微信已绑定其他账号");
        }
        Map<String, Object> profile = profile(me);
        profile.put("member_wxopenid", call.param("open_id"));
        profile.put("wx_nickname", call.param("nickname", ""));
        Map<String, Object> reply = Call.data(200, null);
        reply.put("message", "绑定成功");
        return reply;
    }

    private Object news(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table("news")) {
            if (call.has("news_flag") ? Store.same(row.get("news_flag"), call.param("news_flag"))
                    : Store.same(row.get("class_id"), call.param("class_id", "1"))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(b.get("add_time")).compareTo(String.valueOf(a.get("add_time"))));
        return Call.data(200, Call.page(rows, call.intParam("page", 1), call.intParam("page_size", 15)));
    }

    /** The newest notice and the number of news of each kind. */
    private Object messageList(Call call) {
        Map<String, Object> newest = null;
        int notices = 0;
        for (Map<String, Object> row : store.where("news", "news_flag", 1)) {
            notices++;
            if (newest == null || String.valueOf(row.get("add_time")).compareTo(String.valueOf(newest.get("add_time"))) > 0) {
                newest = row;
            }
        }
        return Call.data(200, Call.map("notice_count", notices, "notice", newest));
    }

    private Object problems(Call call, Map<String, Object> me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table("problem")) {
            if (call.has("is_common") ? Store.same(row.get("is_common"), call.param("is_common"))
                    : Store.same(row.get("class_id"), call.param("class_id"))) {
                rows.add(row);
            }
        }
        return Call.data(200, rows);
    }

    /** The month of search_day (default: this month), a day a row, and whether today is signed. */
    private Object signinMonth(Call call, Map<String, Object> me) {
        Calendar month = Calendar.getInstance();
        try {
            if (call.has("search_day")) {
                month.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(call.param("search_day")));
            }
        } catch (Exception e) {
            return Call.fail("日期格式不正确");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<Map<String, Object>> days = new ArrayList<>();
        int last = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= last; d++) {
            month.set(Calendar.DAY_OF_MONTH, d);
            String day = format.format(month.getTime());
            days.add(Call.map("day", day, "state", signed(me, day) ? 1 : 0));
        }
        return Call.ok(Call.map("if_signin", signed(me, today()), "day_list", days));
    }

    /** Signs today once: a second sign-in the same day is refused. */
    private Object signinAdd(Call call, Map<String, Object> me) {
        String day = today();
        if (call.has("search_day") && !day.equals(call.param("search_day"))) {
            return Call.fail("只能签到今天");
        }
        if (signed(me, day)) {
            return Call.fail("今天已经签到过了");
        }
        store.table("signin").add(Call.map("member_id", me.get("member_id"), "day", day));
        me.put("member_points", Store.asLong(me.get("member_points")) + SIGN_POINTS);
        return Call.ok("签到成功，获得" + SIGN_POINTS + "积分",
                Call.map("points", SIGN_POINTS, "member_points", me.get("member_points")));
    }

    /** The member's after-sale requests, newest first, with their order's number and goods. */
    private Object refunds(Call call, Map<String, Object> me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.where("order", "member_id", me.get("member_id"))) {
            for (Map<String, Object> refund : store.where("refund", "order_id", order.get("order_id"))) {
                Map<String, Object> goods = store.find("order_goods", "rec_id", refund.get("order_goods_id"));
                rows.add(0, Call.map("refund_id", refund.get("refund_id"), "order_sn", order.get("order_sn"),
                        "goods_name", goods == null ? "" : goods.get("goods_name"),
                        "refund_type", refund.get("refund_type"), "refund_amount", refund.get("refund_amount")));
            }
        }
        return Call.ok(Call.map("refund_list", Call.page(rows, call.intParam("page", 1), call.intParam("per_page", 15))));
    }

    private Object feedback(Call call, Map<String, Object> me) {
        if (call.param("content", "").trim().length() < 5) {
            return Call.fail("请至少写5个字");
        }
        store.insert("feedback", "feedback_id", Call.map("member_id", me.get("member_id"),
                "content", call.param("content").trim(), "add_time", today()));
        return Call.ok("提交成功，感谢您的反馈", null);
    }
}
