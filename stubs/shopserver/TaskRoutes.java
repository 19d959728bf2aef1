// Part of the shop server stand-in: the endpoints of the task tab (sign-ins, daily tasks) and of
// some other screens (system messages, gas stations, the call-end picture, the details, coupons and
// favourites of the Taobao goods that rebate/tbSearch lists).
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TaskRoutes {
    /** Coins a sign-in pays. */
    static final BigDecimal SIGN_IN_COINS = new BigDecimal("1.00");

    private TaskRoutes() {
    }

    static void register(ShopServer s) {
        s.on("wapweek/weeksApp", TaskRoutes::weeksApp);
        s.on("wapweek/updateTasksStatusNew", TaskRoutes::reportTask);
        s.on("wapweek/giveMoneyByTasks", TaskRoutes::rewardTask);
        s.on("wapweek/addWeeks", TaskRoutes::addWeeks);
        s.on("wapweek/getALLWeeksList", TaskRoutes::signIns);
        s.on("push/news", TaskRoutes::news);
        s.on("gas/gasList", r -> Reply.ok("", r.state.rows("stations")));
        s.on("call/callEndPic", TaskRoutes::callEndPic);
        s.authed("rebate/tbDetails", TaskRoutes::tbDetails);
        s.authed("rebate/rGroom", TaskRoutes::recommended);
        s.authed("rebate/rExchange", TaskRoutes::exchange);
        s.on("collectCommodity/insertcc", TaskRoutes::collect);
        s.on("collectCommodity/cancelCollect", TaskRoutes::cancelCollect);
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Days signed in without a break, ending today or, when not yet signed in today, yesterday. */
    static int streak(State st, String userid) {
        Set<String> days = new HashSet<>();
        for (JSONObject s : st.where("signins", "userid", userid)) days.add(day(s.getLongValue("createtime")));
        Calendar c = Calendar.getInstance();
        if (!days.contains(day(c.getTimeInMillis()))) c.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        for (; days.contains(day(c.getTimeInMillis())); c.add(Calendar.DAY_OF_MONTH, -1)) n++;
        return n;
    }

    /** The user's record of a task: today's for the daily tasks, any day's for type 6 (profile). */
    static JSONObject record(State st, String userid, String type) {
        String today = day(System.currentTimeMillis());
        for (JSONObject rec : st.where("taskRecords", "userid", userid)) {
            if (rec.getString("type").equals(type) && ("6".equals(type) || today.equals(rec.getString("date")))) return rec;
        }
        return null;
    }

    /** WeekDayBean: the streak and every task with the user's state (0 open, 1 done, 2 rewarded). */
    static Reply weeksApp(Req r) {
        List<JSONObject> trList = new ArrayList<>();
        for (JSONObject task : r.state.where("tasks")) {
            JSONObject rec = record(r.state, r.p("subid"), task.getString("type"));
            trList.add(new JSONObject(true).fluentPut("completestatus", rec == null ? "0" : rec.getString("status"))
                    .fluentPut("taskList", task));
        }
        return Reply.ok("", new JSONObject(true).fluentPut("continuity", streak(r.state, r.p("subid"))).fluentPut("trList", trList));
    }

    /** The user's record of task `type`, made (open) when missing; null when the user or task is unknown. */
    private static JSONObject taskRecord(Req r) {
        if (r.state.find("users", "id", r.p("subid")) == null || r.state.find("tasks", "type", r.p("type")) == null) return null;
        JSONObject rec = record(r.state, r.p("subid"), r.p("type"));
        if (rec == null) {
            rec = new JSONObject(true).fluentPut("id", r.state.nextId("taskRecords")).fluentPut("userid", r.p("subid"))
                    .fluentPut("type", r.p("type")).fluentPut("status", "0").fluentPut("date", day(System.currentTimeMillis()));
            r.state.rows("taskRecords").add(rec);
        }
        return rec;
    }

    /** Marks the task done (1) unless it already is or has been rewarded. */
    static Reply reportTask(Req r) {
        JSONObject rec = taskRecord(r);
        if (rec == null) return Reply.error(3001, "没有该任务");
        if ("0".equals(rec.getString("status"))) rec.put("status", "1");
        return Reply.ok("任务已完成", null);
    }

    /** Pays the task's coins once (status 2). */
    static Reply rewardTask(Req r) {
        JSONObject rec = taskRecord(r);
        if (rec == null) return Reply.error(3001, "没有该任务");
        if ("2".equals(rec.getString("status"))) return Reply.error(3002, "今日已领取");
        JSONObject task = r.state.find("tasks", "type", r.p("type"));
        r.state.ledger(r.state.find("users", "id", r.p("subid")), "1", "任务奖励", new BigDecimal(task.getString("presentsg")));
        rec.put("status", "2");
        return Reply.ok("领取成功", null);
    }

    /** Signs the user in for today and pays the coins: flag "0"; "-2" already signed in today; "-3" failed. */
    static Reply addWeeks(Req r) {
        JSONObject user = r.state.find("users", "id", r.p("subid"));
        if (user == null) return new Reply(3001, "签到失败", null).with("flag", "-3");
        String today = day(System.currentTimeMillis());
        for (JSONObject s : r.state.where("signins", "userid", r.p("subid"))) {
            if (today.equals(day(s.getLongValue("createtime")))) return new Reply(3002, "今日已签到", null).with("flag", "-2");
        }
        r.state.rows("signins").add(new JSONObject(true).fluentPut("id", r.state.nextId("signins")).fluentPut("userid", r.p("subid"))
                .fluentPut("createtime", State.now()).fluentPut("shopbalance", SIGN_IN_COINS.toPlainString()));
        r.state.ledger(user, "1", "签到奖励", SIGN_IN_COINS);
        return Reply.ok("签到成功", null).with("flag", "0");
    }

    /** QdBean: page currentPageNo (10 a page) of the user's sign-ins, newest first. */
    static Reply signIns(Req r) {
        return Reply.ok("", r.page(State.newestFirst(r.state.where("signins", "userid", r.p("subid")), "createtime"), "currentPageNo", 10));
    }

    /** XitongBean: the messages to the user and to everyone (userid ""), newest first. */
    static Reply news(Req r) {
        List<JSONObject> rows = r.state.where("messages", "userid", "");
        if (!r.p("userId").isEmpty()) rows.addAll(r.state.where("messages", "userid", r.p("userId")));
        return Reply.ok("", State.newestFirst(rows, "createtime"));
    }

    /** PhonePhotoBean: the agent's pictures of the adtype asked for; none → 2001. */
    static Reply callEndPic(Req r) {
        List<JSONObject> json = r.state.where("banners", "parentid", r.p("parentid"), "adtype", r.p("adtype"));
        return json.isEmpty() ? Reply.error(2001, "暂无广告") : Reply.ok("", json);
    }

    /** The Taobao goods num_iid: one of the tbGoods rows, or a brand goods (item_id) in their form; null when neither. */
    static JSONObject tbGoods(State state, String numIid) {
        JSONObject goods = state.find("tbGoods", "num_iid", numIid);
        JSONObject brand = goods == null ? state.find("brandGoods", "item_id", numIid) : null;
        if (brand == null) return goods;
        return ((JSONObject) brand.clone()).fluentPut("num_iid", numIid).fluentPut("coupon_info", "减" + brand.getString("coupon_amount") + "元");
    }

    /** The coupon amount of coupon_info ("满50元减10元" → "10"); null when the goods has none. */
    static String coupon(JSONObject goods) {
        String info = goods.getString("coupon_info");
        if (info == null || info.isEmpty()) return null;
        String amount = info.substring(info.indexOf("减") + 1);
        return amount.substring(0, amount.length() - 1);
    }

    /**
     * tianmaoBean: a Taobao goods as the lists show it (tbGoods above) with its pages, its coupon and
     * commission, and whether the asking user keeps it.
     */
    static Reply tbDetails(Req r) {
        JSONObject goods = tbGoods(r.state, r.p("num_iid"));
        if (goods == null) return Reply.error(4004, "商品不存在");
        JSONObject item = ((JSONObject) goods.clone())
                .fluentPut("item_url", "https://item.taobao.example/item.htm?id=" + goods.getString("num_iid"))
                .fluentPut("shop_url", "https://shop.taobao.example/shop.htm?nick=" + goods.getString("nick"));
        JSONObject data = new JSONObject(true).fluentPut("youhuiquan", coupon(goods)).fluentPut("max_commission_rate", goods.getString("commission_rate"))
                .fluentPut("coupon_click_url", coupon(goods) == null ? null : "https://uland.taobao.example/coupon?id=" + goods.getString("num_iid"));
        return Reply.ok("", new JSONObject(true).fluentPut("details_pic_url", "https://detail.taobao.example/" + goods.getString("num_iid") + ".html")
                .fluentPut("n_tbk_item", List.of(item)).fluentPut("isCollect", r.state.find("tbCollects", "uId", r.user.getString("id"), "comId", r.p("num_iid")) == null ? "0" : "1")
                .fluentPut("data", data).fluentPut("ratio", goods.getString("ratio")));
    }

    /** HomeShoppingBean: page page_no (page_size a page) of the Taobao goods. */
    static Reply recommended(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject goods : r.state.where("tbGoods")) {
            rows.add(((JSONObject) goods.clone()).fluentPut("item_id", goods.getString("num_iid"))
                    .fluentPut("coupon_amount", coupon(goods) == null ? "0" : coupon(goods)));
        }
        return Reply.ok("", new JSONObject(true).fluentPut("map_data", HomeRoutes.page(r, rows)));
    }

    /** Takes one of the goods' coupons (a tbCoupons row limits how many are left); the app then opens the coupon page. */
    static Reply exchange(Req r) {
        JSONObject goods = tbGoods(r.state, r.p("id"));
        if (goods == null) return Reply.error(4004, "商品不存在");
        if (coupon(goods) == null) return Reply.error(3003, "该商品没有优惠券");
        JSONObject stock = r.state.find("tbCoupons", "num_iid", r.p("id"));
        if (stock != null) {
            if (stock.getIntValue("remain") <= 0) return Reply.error(3004, "优惠券已领完");
            stock.put("remain", String.valueOf(stock.getIntValue("remain") - 1));
        }
        return Reply.ok("兑换成功", null);
    }

    /** Keeps a Taobao goods for user uId: errorCode 3000 when kept. */
    static Reply collect(Req r) {
        if (r.state.find("users", "id", r.p("uId")) == null) return Reply.error(1002, "该用户不存在");
        if (r.state.find("tbCollects", "uId", r.p("uId"), "comId", r.p("comId")) != null) return Reply.error(3005, "已收藏");
        JSONObject row = new JSONObject(true).fluentPut("id", r.state.nextId("tbCollects"));
        for (String f : new String[]{"uId", "parentId", "comId", "apiPro", "ccName", "ccPic", "ccPrice", "ccCoupon"}) row.put(f, r.p(f));
        r.state.rows("tbCollects").add(row.fluentPut("createtime", State.now()));
        return new Reply(3000, "收藏成功", null);
    }

    /** Drops the kept goods: errorCode 0 when dropped. */
    static Reply cancelCollect(Req r) {
        JSONObject row = r.state.find("tbCollects", "uId", r.p("uId"), "comId", r.p("comId"));
        if (row == null) return Reply.error(3006, "未收藏");
        r.state.rows("tbCollects").remove(row);
        return new Reply(0, "取消收藏", null);
    }
}
