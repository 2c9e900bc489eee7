/*
 * Part of the shop server stand-in (see ShopServer.java): the friend circle (a member's friends,
 * their remarks and labels), the want-buy feed of the stores (likes, follows, hidden posts, reads),
 * video play counts and the follow-plan lists (seed: social.json).
 */
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SocialApi implements ShopServer.Area {

    @Override
    public void register(ShopServer server) {
        Store store = server.store;
        store.load("social.json");
        server.on("api/Fruitcircle/friend_list", Call.signedIn((call, me) -> {
            List<Map<String, Object>> friends = store.where("friend", "member_id", me.get("member_id"));
            friends.sort(Comparator.comparing((Map<String, Object> f) -> Store.text(f.get("letter")))
                    .thenComparingLong(f -> Store.asLong(f.get("friend_id"))));
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> f : Call.page(friends, call.intParam("page", 1), call.intParam("per_page", 20))) {
                groups.computeIfAbsent(Store.text(f.get("letter")), k -> new ArrayList<>()).add(Call.map(
                        "friend_id", f.get("friend_id"), "remark", f.get("remark"), "avatar", f.get("avatar")));
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
                list.add(Call.map("letter", g.getKey(), "items", g.getValue()));
            }
            return Call.ok(Call.map("list", list));
        }));
        server.on("api/FruitcircleFriend/friend_detail", call -> {
            Map<String, Object> f = friend(store, call);
            if (f == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("该好友不存在");
            }
            List<Object> labels = new ArrayList<>();
            for (Object name : (List<?>) f.get("labels")) {
                labels.add(Call.map("label_name", name));
            }
            return Call.ok(Call.map("friend_id", f.get("friend_id"), "remark", f.get("remark"),
                    "badge_name", f.get("badge_name"), "member_nickname", f.get("member_nickname"),
                    "member_sex", f.get("member_sex"), "avatar", f.get("avatar"), "labels", labels));
        });
        server.on("api/FruitcircleFriend/set_remark", call -> {
            Map<String, Object> f = friend(store, call);
            if (f == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("该好友不存在");
            }
            if (!call.has("remark")) {
                return Call.fail("请输入备注名");
            }
            f.put("remark", call.param("remark"));
            return Call.ok("备注成功", null);
        });
        server.on("api/FruitcircleFriend/del_friend", call -> {
            Map<String, Object> f = friend(store, call);
            if (f == null) {
                return call.member() == null ? Call.notSignedIn() : Call.fail("该好友不存在");
            }
            store.table("friend").remove(f);
            return Call.ok("删除成功", null);
        });
        server.on("api/Wantbuylist/list", call -> {
            if (!call.has("member_id")) {
                return Call.notSignedIn();
            }
            return feed(store, call, "member_id", call.param("member_id"));
        });
        server.on("api/Wantbuylist/storeDynamic", call -> feed(store, call, "store_id", call.param("store_id")));
        server.on("api/Wantbuylist/readAdd", call -> {
            Map<String, Object> post = store.find("wantbuy", "id", call.param("id"));
            if (post == null) {
                return Call.fail("动态不存在");
            }
            post.put("read_num", Store.asLong(post.get("read_num")) + 1);
            return Call.ok(null);
        });
        server.on("api/Wantbuy/fabulous", Call.signedIn((call, me) -> {
            Map<String, Object> post = store.find("wantbuy", "id", call.param("wantbuy_id"));
            if (post == null) {
                return Call.fail("动态不存在");
            }
            Map<String, Object> like = mine(store, "wantbuy_fabulous", me, "wantbuy_id", post.get("id"));
            long count = Store.asLong(post.get("fabulous_num"));
            if (like != null) {
                store.table("wantbuy_fabulous").remove(like);
                post.put("fabulous_num", Math.max(0, count - 1));
                return Call.ok("取消点赞", null);
            }
            store.table("wantbuy_fabulous").add(Call.map("member_id", me.get("member_id"), "wantbuy_id", post.get("id")));
            post.put("fabulous_num", count + 1);
            return Call.ok("点赞成功", null);
        }));
        server.on("api/Wantbuy/follow", Call.signedIn((call, me) -> {
            if (!call.has("store_id")) {
                return Call.fail("店铺不存在");
            }
            Map<String, Object> follow = mine(store, "wantbuy_follow", me, "store_id", call.param("store_id"));
            if (follow != null) {
                store.table("wantbuy_follow").remove(follow);
                return Call.ok("取消关注成功", null);
            }
            store.table("wantbuy_follow").add(Call.map("member_id", me.get("member_id"),
                    "store_id", Store.asLong(call.param("store_id"))));
            return Call.ok("关注成功", null);
        }));
        server.on("api/Wantbuy/shield", Call.signedIn((call, me) -> {
            Map<String, Object> post = store.find("wantbuy", "id", call.param("wantbuy_id"));
            if (post == null) {
                return Call.fail("动态不存在");
            }
            if (mine(store, "wantbuy_shield", me, "wantbuy_id", post.get("id")) == null) {
                store.table("wantbuy_shield").add(Call.map("member_id", me.get("member_id"), "wantbuy_id", post.get("id")));
            }
            return Call.ok("屏蔽成功", null);
        }));
        server.on("api/Video/addPlayNum", call -> {
            if (!call.has("video_id")) {
                return Call.fail("视频不存在");
            }
            Map<String, Object> video = store.find("video_play", "video_id", call.param("video_id"));
            if (video == null) {
                video = Call.map("video_id", Store.asLong(call.param("video_id")), "play_num", 0L);
                store.table("video_play").add(video);
            }
            video.put("play_num", Store.asLong(video.get("play_num")) + 1);
            return Call.ok(Call.map("play_num", video.get("play_num")));
        });
        server.on("api/member/member_list", call -> {
            if (call.member() == null) {
                Map<String, Object> refusal = Call.notSignedIn();
                refusal.put("str", refusal.get("message"));
                return refusal;
            }
            Map<String, Object> reply = Call.data(1, store.where("follow_plan", "list_type", call.intParam("type", 1)));
            reply.put("str", "操作成功");
            return reply;
        });
    }

    /** The signed-in member's friend named by the param friend_id, or null. */
    private static Map<String, Object> friend(Store store, Call call) {
        Map<String, Object> me = call.member();
        return me == null ? null : mine(store, "friend", me, "friend_id", call.param("friend_id"));
    }

    /** The member's row of a table whose field has the value, or null. */
    private static Map<String, Object> mine(Store store, String table, Map<String, Object> me, String field, Object value) {
        for (Map<String, Object> row : store.where(table, "member_id", me.get("member_id"))) {
            if (Store.same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    /** A page of the posts whose field has the value, newest first, as the signed-in member sees them. */
    private static Map<String, Object> feed(Store store, Call call, String field, String value) {
        Map<String, Object> me = call.member();
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> post : store.where("wantbuy", field, value)) {
            if (me == null || mine(store, "wantbuy_shield", me, "wantbuy_id", post.get("id")) == null) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingLong((Map<String, Object> p) -> Store.asLong(p.get("id"))).reversed());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> post : Call.page(posts, call.intParam("page", 1), call.intParam("per_page", 20))) {
            Map<String, Object> row = new LinkedHashMap<>(post);
            row.put("is_fabulous", me != null && mine(store, "wantbuy_fabulous", me, "wantbuy_id", post.get("id")) != null ? 1 : 0);
            row.put("is_follow", me != null && mine(store, "wantbuy_follow", me, "store_id", post.get("store_id")) != null ? 1 : 0);
            list.add(row);
        }
        return Call.ok(Call.map("list", list));
    }
}
