// Part of the shop server stand-in: the home endpoints.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class HomeRoutes {

    static void register(ShopServer s) {
        s.on("app/homeBanner", HomeRoutes::homeBanner);
    }

    /** MainActivity's pictures: the banners of agent ParentId with adtype 2, 4, 5, 6, 7 or 8. */
    static Reply homeBanner(Req r) {
        List<JSONObject> json = new ArrayList<>();
        for (JSONObject b : r.state.where("banners", "parentid", r.p("ParentId"))) {
            if (List.of(2, 4, 5, 6, 7, 8).contains(b.getIntValue("adtype"))) json.add(b);
        }
        return Reply.ok("", json);
    }
}
