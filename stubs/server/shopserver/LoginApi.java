/*
 * Part of the shop server stand-in (see ShopServer.java): sign-in. SMS codes (made here and
 * printed, table "sms_code"), registration (the referrer in "member_inviter"), password and SMS
 * login, password reset, binding a phone, the WeChat look-up and registration (table
 * "member_openid") and the chat signature.
 */
package shopserver;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class LoginApi implements ShopServer.Area {
    private final Random random = new Random();

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("login.json");

        // type 1: register (a new phone), 2: SMS login, 3: reset the password (a member's phone).
        server.on("api/Connect/get_sms_captcha", call -> {
            String phone = call.param("phone", "");
            String type = call.param("type", "1");
            if (!phone.matches("1\\d{10}")) {
                return Call.fail("请输入正确的手机号");
            }
            boolean known = store.memberByMobile(phone) != null;
            if ("1".equals(type) && known) {
                return Call.fail("该手机号已注册");
            }
            if (!"1".equals(type) && !known) {
                return Call.fail("该手机号未注册");
            }
            sendCode(store, phone, type, null);
            return Call.ok("验证码已发送", null);
        });

        server.on("api/Connect/sms_register", call -> {
            String phone = call.param("phone", "");
            if (store.memberByMobile(phone) != null) {
                return Call.fail("该手机号已注册");
            }
            if (!takeCode(store, phone, "1", call.param("captcha"), null)) {
                return Call.fail("验证码错误");
            }
            Map<String, Object> member = store.insert("member", "member_id", Call.map(
                    "member_name", phone, "member_nickname", phone, "member_mobile", phone,
                    "member_password", call.param("password", ""), "member_avatar", "", "member_sex", 0L,
                    "available_predeposit", "0.00", "member_points", 0L));
            if (call.has("inviter_id")) {
                store.table("member_inviter").add(Call.map("member_id", member.get("member_id"), "inviter_id", call.param("inviter_id")));
            }
            return CoreApi.loginReply(store, member);
        });

        // Password login (username, password) or SMS login (type 2: phone, code).
        server.on("api/Login/index", call -> {
            if ("2".equals(call.param("type"))) {
                String phone = call.param("phone", "");
                Map<String, Object> member = store.memberByMobile(phone);
                if (member == null || !takeCode(store, phone, "2", call.param("code"), null)) {
                    return Call.fail("验证码错误");
                }
                return CoreApi.loginReply(store, member);
            }
            String username = call.param("username", "");
            Map<String, Object> member = store.memberByMobile(username);
            if (member == null) {
                member = store.find("member", "member_name", username);
            }
            if (member == null || !Store.same(member.get("member_password"), call.param("password"))) {
                return Call.fail("账号或密码错误");
            }
            return CoreApi.loginReply(store, member);
        });

        server.on("api/Connect/find_password", call -> {
            String phone = call.param("phone", "");
            Map<String, Object> member = store.memberByMobile(phone);
            if (member == null || !takeCode(store, phone, "3", call.param("captcha"), null)) {
                return Call.fail("验证码错误");
            }
            if (!call.has("password")) {
                return Call.fail("请输入新密码");
            }
            member.put("member_password", call.param("password"));
            return Call.ok(null);
        });

        server.on("api/Memberaccount/bind_mobile_step1", Call.signedIn((call, member) -> {
            String mobile = call.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return Call.fail("请输入正确的手机号");
            }
            Map<String, Object> owner = store.memberByMobile(mobile);
            if (owner != null && owner != member) {
                return Call.fail("该手机号已被绑定");
            }
            sendCode(store, mobile, "bind", Store.text(member.get("member_id")));
            return Call.ok("验证码已发送", null);
        }));

        // Binds the phone the last step-1 code of this member was sent to.
        server.on("api/Memberaccount/bind_mobile_step2", Call.signedIn((call, member) -> {
            String memberId = Store.text(member.get("member_id"));
            Map<String, Object> row = store.find("sms_code", "member_id", memberId);
            if (row == null || !takeCode(store, Store.text(row.get("phone")), "bind", call.param("auth_code"), memberId)) {
                return Call.fail("验证码错误");
            }
            member.put("member_mobile", row.get("phone"));
            return Call.ok("绑定成功", null);
        }));

        // The member a WeChat openid is linked to (param "openid" or "open_id").
        server.on("api/Login/get_user_by_openid", call -> {
            String openid = call.has("openid") ? call.param("openid") : call.param("open_id");
            Map<String, Object> link = store.find("member_openid", "open_id", openid);
            Map<String, Object> member = link == null ? null : store.find("member", "member_id", link.get("member_id"));
            if (member == null) {
                return Call.fail("该微信尚未绑定手机号");
            }
            return CoreApi.loginReply(store, member);
        });

        // Links a WeChat openid to the member with this phone (made if new), given the phone's
        // register code (type 1); its caller reads code 200.
        server.on("api/login/weixin_register", call -> {
            String phone = call.param("phone", "");
            if (!phone.matches("1\\d{10}") || !call.has("open_id")) {
                return Call.fail("请输入正确的手机号");
            }
            if (!takeCode(store, phone, "1", call.param("captcha"), null)) {
                return Call.fail("验证码错误");
            }
            Map<String, Object> member = store.memberByMobile(phone);
            if (member == null) {
                member = store.insert("member", "member_id", Call.map(
                        "member_name", phone, "member_nickname", phone, "member_mobile", phone,
                        "member_password", call.param("password", ""), "member_avatar", call.param("headimg", ""),
                        "member_sex", 0L, "available_predeposit", "0.00", "member_points", 0L));
            } else if (!Store.same(member.get("member_password"), call.param("password"))) {
                return Call.fail("密码错误");
            }
            store.delete("member_openid", "open_id", call.param("open_id"));
            store.table("member_openid").add(Call.map("open_id", call.param("open_id"), "member_id", member.get("member_id")));
            Map<String, Object> reply = CoreApi.loginReply(store, member);
            reply.put("code", 200);
            return reply;
        });

        // The chat signature of the signed-in member.
        server.on("api/Im/getUserSig", Call.signedIn((call, member) -> {
            // The signature is only the member id and a random hex number. It changes on every
            // call and carries no key or expiry, whereas a real chat signature is signed with the
            // app's secret key so that the chat service can check it.
            String sig = "sig-" + Store.text(member.get("member_id")) + "-" + Integer.toHexString(random.nextInt());
            return Call.ok(Call.map("user_sig", sig));
        }));
    }

    /** Makes a 6-digit code for the phone and purpose, replacing an older one, and prints it. */
    private void sendCode(Store store, String phone, String type, String memberId) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.table("sms_code").removeIf(r -> Store.same(r.get("phone"), phone) && Store.same(r.get("type"), type));
        store.table("sms_code").add(Call.map("phone", phone, "type", type, "code", code, "member_id", memberId));
        System.out.println("[shop server] SMS code for " + phone + " (" + type + "): " + code);
    }

    /** Whether the code is the one sent to the phone for the purpose; a right code is used up. */
    private static boolean takeCode(Store store, String phone, String type, String code, String memberId) {
        for (Iterator<Map<String, Object>> it = store.table("sms_code").iterator(); it.hasNext(); ) {
            Map<String, Object> row = it.next();
            if (Store.same(row.get("phone"), phone) && Store.same(row.get("type"), type)
                    && Store.same(row.get("code"), code)
                    && (memberId == null || Store.same(row.get("member_id"), memberId))) {
                it.remove();
                return true;
            }
        }
        return false;
    }
}
