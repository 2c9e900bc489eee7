/*
 * Part of the shop server stand-in (see ShopServer.java): the members, and the login reply that
 * signs one in.
 */
package shopserver;

import java.util.Map;

public class CoreApi implements ShopServer.Area {

    @Override
    public void register(ShopServer server) {
        server.store.load("core.json");
    }

    /** The login reply for a member, with a new token: the shape RUserInfoBean reads. */
    public static Map<String, Object> loginReply(Store store, Map<String, Object> member) {
        String token = store.issueToken(member);
        Map<String, Object> info = Call.map(
                "member_id", Store.text(member.get("member_id")),
                "member_name", member.get("member_name"),
                "member_nickname", member.get("member_nickname"),
                "member_avatar", member.get("member_avatar"),
                "member_sex", Store.text(member.get("member_sex")),
                "member_mobile", member.get("member_mobile"));
        return Call.ok("登录成功", Call.map("token", token, "xd_token", "xd" + token, "info", info));
    }
}
