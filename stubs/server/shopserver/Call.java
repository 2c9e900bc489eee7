/* Part of the shop server stand-in (see ShopServer.java): one request, and the reply shapes. */
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {
    public final String path;
    public final Map<String, String> params;
    /** The file parts of a multipart request, by part name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final ShopServer server;

    Call(ShopServer server, String path, Map<String, String> params) {
        this.server = server;
        this.path = path;
        this.params = params;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    /** The member that the request's token (param "token" or "key") names, or null. */
    public Map<String, Object> member() {
        String token = has("token") ? param("token") : param("key");
        return server.store.memberByToken(token);
    }

    // Reply shapes, as the app's callers read them.

    /** {code: 10000, message, result}. */
    public static Map<String, Object> ok(Object result) {
        return ok("操作成功", result);
    }

    public static Map<String, Object> ok(String message, Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 10000);
        reply.put("message", message);
        reply.put("result", result);
        return reply;
    }

    /** {code, message}: a refusal. */
    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("msg", message);
        return reply;
    }

    public static Map<String, Object> fail(String message) {
        return fail(10001, message);
    }

    /** The refusal for a request without a valid token. */
    public static Map<String, Object> notSignedIn() {
        return fail(10086, "请先登录");
    }

    /** Answers one request of a signed-in member. */
    public interface MemberEndpoint {
        Object handle(Call call, Map<String, Object> member) throws Exception;
    }

    /** An endpoint that refuses a request whose token names no member, and hands the member on. */
    public static ShopServer.Endpoint signedIn(MemberEndpoint endpoint) {
        return call -> {
            Map<String, Object> member = call.member();
            if (member == null) {
                return notSignedIn();
            }
            return endpoint.handle(call, member);
        };
    }

    /** {code, msg, message, data}: the shape of the wallet and some list endpoints (code 200 or 1). */
    public static Map<String, Object> data(int code, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", "操作成功");
        reply.put("message", "操作成功");
        reply.put("data", data);
        return reply;
    }

    /** The page'th slice (from 1) of a list, pageSize rows a page. */
    public static <T> List<T> page(List<T> rows, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    /** A map from alternating keys and values. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @Override
    public String toString() {
        return "/" + path + " " + params;
    }
}
