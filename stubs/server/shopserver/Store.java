/*
 * Part of the shop server stand-in (see ShopServer.java): the in-memory store. Each table is a list
 * of rows (maps); a data file is a JSON object of tables, {"table": [{...}, ...]}.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    void clear() {
        tables.clear();
        tokens.clear();
    }

    /** Adds the tables of a data file on the class path (stubs/server-data/shopserver/NAME). */
    public void load(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("no data file " + name);
            }
            Map<String, List<Map<String, Object>>> data = new Gson().fromJson(
                    new String(ShopServer.readAll(in), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet()) {
                for (Map<String, Object> row : e.getValue()) {
                    // Gson reads every number as a double; whole numbers are kept as longs.
                    for (Map.Entry<String, Object> cell : row.entrySet()) {
                        if (cell.getValue() instanceof Double && (Double) cell.getValue() % 1 == 0) {
                            cell.setValue(((Double) cell.getValue()).longValue());
                        }
                    }
                    table(e.getKey()).add(row);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose field, as text, equals value. */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(field), value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public Map<String, Object> find(String table, String field, Object value) {
        List<Map<String, Object>> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row with the next free number in idField, and returns it. */
    public Map<String, Object> insert(String table, String idField, Map<String, Object> row) {
        long max = 0;
        for (Map<String, Object> r : table(table)) {
            max = Math.max(max, asLong(r.get(idField)));
        }
        row.put(idField, max + 1);
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, String field, Object value) {
        return table(table).removeIf(row -> same(row.get(field), value));
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && Objects.equals(text(a), text(b));
    }

    /** A cell as text: whole numbers without ".0". */
    public static String text(Object v) {
        if (v instanceof Double && (Double) v % 1 == 0) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    public static long asLong(Object v) {
        try {
            return v instanceof Number ? ((Number) v).longValue() : (long) Double.parseDouble(String.valueOf(v));
        } catch (Exception e) {
            return 0;
        }
    }

    public static double asDouble(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
        } catch (Exception e) {
            return 0;
        }
    }

    // Members and their tokens.

    /** Issues a new token for the member. */
    public String issueToken(Map<String, Object> member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(member.get("member_id")));
        return token;
    }

    public Map<String, Object> memberByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("member", "member_id", id);
    }

    public Map<String, Object> memberByMobile(String mobile) {
        return find("member", "member_mobile", mobile);
    }
}
