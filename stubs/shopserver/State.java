// Part of the shop server stand-in: its in-memory state, a fresh copy of seed.json per started server.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    /** Rows of the collection whose field equals value (compared as text). */
    public List<JSONObject> where(String key, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < rows(key).size(); i++) {
            JSONObject row = rows(key).getJSONObject(i);
            if (Objects.equals(String.valueOf(row.get(field)), String.valueOf(value))) found.add(row);
        }
        return found;
    }

    /** The first row whose field equals value, or null. */
    public JSONObject find(String key, String field, Object value) {
        List<JSONObject> found = where(key, field, value);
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
}
