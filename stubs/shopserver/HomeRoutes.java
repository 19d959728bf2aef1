// Part of the shop server stand-in: the home endpoints.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home tab's content is the same for everyone and is shown logged out, so these routes are
 * open (the app sends its SDB-Authorization, empty when logged out, and has no renewal there).
 */
final class HomeRoutes {

    static void register(ShopServer s) {
        s.on("app/homeBanner", HomeRoutes::homeBanner);
        s.on("selfShop/getGoods", HomeRoutes::getGoods);
        s.on("rebate/rIndex", HomeRoutes::rIndex);
        s.on("rebate/tbSearch", HomeRoutes::tbSearch);
        s.on("rebate/rOther", HomeRoutes::rOther);
        s.on("admin/getALLGoodSByPaiPai", HomeRoutes::paiPai);
    }

    /** MainActivity's pictures: the banners of agent ParentId with adtype 2, 4, 5, 6, 7 or 8. */
    static Reply homeBanner(Req r) {
        List<JSONObject> json = new ArrayList<>();
        for (JSONObject b : r.state.where("banners", "parentid", r.p("ParentId"))) {
            if (List.of(2, 4, 5, 6, 7, 8).contains(b.getIntValue("adtype"))) json.add(b);
        }
        return Reply.ok("", json);
    }

    /** Self-shop goods on sale, newest first, of category firstclassify and with goodstext in the title; page curPage of 10. */
    static Reply getGoods(Req r) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : r.state.where("goods", "status", "1")) {
            if ((r.p("firstclassify").isEmpty() || r.p("firstclassify").equals(g.getString("firstclassify")))
                    && g.getString("goodstext").contains(r.p("goodstext"))) found.add(0, g);
        }
        return Reply.ok("", r.page(found, "curPage", 10));
    }

    /** The home header of agent parentid: homeIndex rows by kind (banner, category tiles, notices); map_data the top Taobao goods. */
    static Reply rIndex(Req r) {
        JSONObject json = new JSONObject(true);
        for (String kind : new String[]{"rotation_chart", "classify", "rotation_text"}) {
            json.put(kind, r.state.where("homeIndex", "parentid", r.p("parentid"), "kind", kind));
        }
        json.put("map_data", State.page(r.state.rows("tbGoods"), 1, 10));
        return Reply.ok("", json);
    }

    /** Taobao goods whose title holds q, only with a coupon when has_coupon is "true", most sold first for total_sales_des; page page_no of page_size. */
    static Reply tbSearch(Req r) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : r.state.where("tbGoods")) {
            if (g.getString("title").contains(r.p("q")) && !("true".equals(r.p("has_coupon")) && g.getString("coupon_info").isEmpty())) found.add(g);
        }
        if ("total_sales_des".equals(r.p("sort"))) found.sort(Comparator.comparingLong((JSONObject g) -> -g.getLongValue("volume")));
        return Reply.ok("", new JSONObject().fluentPut("map_data", page(r, found)));
    }

    /** The brand goods of brand mid; page page_no of page_size. */
    static Reply rOther(Req r) {
        return Reply.ok("", new JSONObject().fluentPut("map_data", page(r, r.state.where("brandGoods", "mid", r.p("mid")))));
    }

    /** The timed-sale goods (paipai rows) that are on sale, as goods rows. */
    static Reply paiPai(Req r) {
        List<JSONObject> json = new ArrayList<>();
        for (JSONObject p : r.state.where("paipai")) {
            JSONObject g = r.state.find("goods", "id", p.getString("goodsid"));
            if (g != null && "1".equals(g.getString("status"))) json.add(g);
        }
        return Reply.ok("", json);
    }

    /** Page page_no of page_size rows, as the Taobao lists ask for them (TASK's rebate/rGroom too). */
    static List<JSONObject> page(Req r, List<JSONObject> rows) {
        return r.page(rows, "page_no", r.number("page_size", 10));
    }
}
