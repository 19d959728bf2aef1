// Part of the shop server stand-in: one request as an endpoint sees it.
package shopserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

public final class Req {
    /** Form body and query string parameters. */
    public final Map<String, String> params;
    public final Headers headers;
    public final State state;
    /** The user whose current token came in SDB-Authorization, or null when missing or stale. */
    public final JSONObject user;

    Req(Map<String, String> params, Headers headers, State state) {
        this.params = params;
        this.headers = headers;
        this.state = state;
        this.user = state.userByToken(header("SDB-Authorization"), p("Mobile"));
    }

    /** A parameter, "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** A whole-number parameter; fallback when it is absent or not a number. */
    public int number(String name, int fallback) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Page number pageParam (1 when absent or not a number) of size rows, as State.page cuts them. */
    public <T> List<T> page(List<T> rows, String pageParam, int size) {
        return State.page(rows, number(pageParam, 1), size);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }
}
