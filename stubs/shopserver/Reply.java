// Part of the shop server stand-in: the envelope the app's beans read.
package shopserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** errorCode (2000 ok, 1005 token refused, others as the calling code expects), data (message or token), json (payload). */
public final class Reply {
    public final int errorCode;
    public final String data;
    public final Object json;
    /** Further top-level keys some beans read beside the envelope (Ceshi's "mess", WeekBean's "flag"). */
    private final Map<String, Object> more = new LinkedHashMap<>();

    public Reply(int errorCode, String data, Object json) {
        this.errorCode = errorCode;
        this.data = data;
        this.json = json;
    }

    public static Reply ok(String data, Object json) {
        return new Reply(2000, data, json);
    }

    public static Reply error(int errorCode, String message) {
        return new Reply(errorCode, message, null);
    }

    /** The SDB-Authorization token is missing or stale: the app renews it (sign/getToken) and asks again. */
    public static Reply tokenRefused() {
        return error(1005, "token失效");
    }

    public Reply with(String key, Object value) {
        more.put(key, value);
        return this;
    }

    Map<String, Object> envelope() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errorCode", errorCode);
        m.put("data", data);
        m.put("json", json);
        m.putAll(more);
        return m;
    }
}
