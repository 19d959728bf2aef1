// Part of the shop server stand-in: its in-memory state, a fresh copy of seed.json per started server.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** Top-level keys of seed.json are collections of rows (JSON objects); handlers read and change them. */
public final class State {
    public final JSONObject root;

    State() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            root = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The collection under key, created empty when the seed has none. */
    public JSONArray rows(String key) {
        JSONArray a = root.getJSONArray(key);
        if (a == null) root.put(key, a = new JSONArray());
        return a;
    }

    /** Rows of the collection whose fields equal the values (compared as text); pairs: field, value, field, value... (none: every row). */
    public List<JSONObject> where(String key, Object... pairs) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < rows(key).size(); i++) {
            JSONObject row = rows(key).getJSONObject(i);
            boolean match = true;
            for (int f = 0; match && f < pairs.length; f += 2) {
                match = Objects.equals(String.valueOf(row.get(pairs[f])), String.valueOf(pairs[f + 1]));
            }
            if (match) found.add(row);
        }
        return found;
    }

    /** The first row whose fields equal the values (as where), or null. */
    public JSONObject find(String key, Object... pairs) {
        List<JSONObject> found = where(key, pairs);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest numeric "id" of the collection, as text. */
    public String nextId(String key) {
        long max = 0;
        for (int i = 0; i < rows(key).size(); i++) max = Math.max(max, rows(key).getJSONObject(i).getLongValue("id"));
        return String.valueOf(max + 1);
    }

    public JSONObject user(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** Gives the user a new token; the one it had before turns stale. */
    public String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return token;
    }

    /** The owner of a current token; null when the token is missing or stale, or mobile (if given) is not its owner's. */
    public JSONObject userByToken(String token, String mobile) {
        JSONObject u = token == null || token.isEmpty() ? null : find("users", "token", token);
        return u == null || !mobile.isEmpty() && !mobile.equals(u.getString("mobile")) ? null : u;
    }

    /**
     * Moves amount (negative: out) into the user's balance of type "2" (money) or "1" (coins, shopblance)
     * and records it in the ledger; returns the ledger row. The caller checks that the balance suffices.
     */
    public JSONObject ledger(JSONObject user, String type, String name, BigDecimal amount) {
        String field = "1".equals(type) ? "shopblance" : "money";
        user.put(field, money(dec(user.get(field)).add(amount)));
        JSONObject row = new JSONObject(true).fluentPut("id", nextId("ledger")).fluentPut("userid", user.getString("id"))
                .fluentPut("type", type).fluentPut("name", name)
                .fluentPut("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                .fluentPut("types", amount.signum() < 0 ? "0" : "1")
                .fluentPut("money", money(amount.abs()));
        rows("ledger").add(row);
        return row;
    }

    /** A money field's value ("" or missing: 0). */
    public static BigDecimal dec(Object value) {
        return new BigDecimal(value == null || "".equals(value) ? "0" : String.valueOf(value));
    }

    /** An amount as the rows keep it, with two decimals. */
    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Now in epoch milliseconds, as the rows' time fields keep it. */
    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Sorts rows newest first by the time field, then by id, and returns them. */
    public static List<JSONObject> newestFirst(List<JSONObject> rows, String timeField) {
        rows.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(timeField)).thenComparingLong(o -> o.getLongValue("id")).reversed());
        return rows;
    }

    /** Page number page (1 for the first) of size rows; empty past the end. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
