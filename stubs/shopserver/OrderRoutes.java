// Part of the shop server stand-in: the endpoints of the order screens (self-shop order list, detail and
// changes, the balance and coin ledgers, the affiliate orders with their coupon links, the gas orders).
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static shopserver.State.dec;
import static shopserver.State.money;
import static shopserver.State.newestFirst;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(ShopServer s) {
        s.on("selfShopWebPay/getOrder", OrderRoutes::getOrder);
        s.on("selfShopWebPay/getOrderDetail", OrderRoutes::getOrderDetail);
        s.on("selfShopWebPay/confirmPay", OrderRoutes::confirmPay);
        s.on("selfShopWebPay/insertRefund", OrderRoutes::insertRefund);
        s.on("selfshoporder/failureOrder", OrderRoutes::failureOrder);
        s.on("selfshoporder/settlementOrder", OrderRoutes::settlementOrder);
        s.on("selfShop/getOrder", OrderRoutes::circleOrders);
        s.authed("record/selectALLByToken", OrderRoutes::ledger);
        s.authed("shop/getAllOrder", OrderRoutes::affiliateOrders);
        s.on("rebate/overTh", r -> couponLink(r, r.p("num_iid"), "0", "1"));
        s.on("rebate/overjd", r -> couponLink(r, r.p("skuid"), "3"));
        s.authed("rebate/overpdd", r -> couponLink(r, r.p("goods_id"), "2"));
        s.on("jiayou/getGasOrder", OrderRoutes::gasOrders);
    }

    /** Page pageParam of size rows; null when there are no rows at all (the screens then show their empty text). */
    private static <T> List<T> pageOrNull(Req r, List<T> rows, String pageParam, int size) {
        return rows.isEmpty() ? null : r.page(rows, pageParam, size);
    }

    /** MyzfOrderFragment: the user's orders filtered by status ("0" any), istakeover and deliveryStatus ("" any). */
    static Reply getOrder(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : r.state.where("orders", "userId", r.p("userId"))) {
            if ((r.p("status").equals("0") || r.p("status").equals(o.getString("status")))
                    && (r.p("istakeover").isEmpty() || r.p("istakeover").equals(o.getString("istakeover")))
                    && (r.p("deliveryStatus").isEmpty() || r.p("deliveryStatus").equals(o.getString("deliveryStatus")))) {
                JSONObject goods = r.state.find("goods", "id", o.getString("goodsgoodsId"));
                rows.add(((JSONObject) o.clone()).fluentPut("goodsStatus", goods == null ? "0" : goods.getString("status")));
            }
        }
        return Reply.ok("", pageOrNull(r, newestFirst(rows, "createTime"), "pageNo", Integer.parseInt(r.p("pageSize"))));
    }

    /** MyShoplpZFActivity: receiver and delivery of order orderNo; selfShopPayInfo only once paid. */
    static Reply getOrderDetail(Req r) {
        JSONObject o = r.state.find("orders", "orderId", r.p("orderNo"));
        if (o == null) return Reply.error(3003, "订单不存在");
        JSONObject map = new JSONObject(true).fluentPut("addressee", o.get("addressee")).fluentPut("mobile", o.get("phoneNumber"))
                .fluentPut("address", "" + o.get("province") + o.get("city") + o.get("district") + o.get("address"))
                .fluentPut("expressNumber", o.get("expressNumber")).fluentPut("expressCode", o.get("expressCode"))
                .fluentPut("deliveryTime", o.get("deliveryTime"));
        JSONObject payInfo = o.getString("payTime").isEmpty() ? null : new JSONObject().fluentPut("paytime", o.get("payTime"));
        return Reply.ok("", new JSONObject(true).fluentPut("selfShopOrderMap", map).fluentPut("selfShopPayInfo", payInfo));
    }

    /** The order of orderId (or orderNo) in the given status, or null. */
    private static JSONObject order(Req r, String status) {
        JSONObject o = r.state.find("orders", "orderId", r.params.containsKey("orderNo") ? r.p("orderNo") : r.p("orderId"));
        return o != null && o.getString("status").equals(status) ? o : null;
    }

    /**
     * Pays an unpaid order: type "1" Alipay / "2" WeChat answer the payment payload and leave it unpaid;
     * type "3" (balance), or nothing left to pay in cash after the coin deduction (split "1"), pays at once.
     */
    static Reply confirmPay(Req r) {
        JSONObject o = order(r, "1");
        if (o == null) return Reply.error(3002, "订单状态已变更");
        JSONObject user = r.state.find("users", "id", o.getString("userId"));
        JSONObject goods = r.state.find("goods", "id", o.getString("goodsgoodsId"));
        BigDecimal total = dec(o.get("price")).multiply(dec(o.get("number")));
        BigDecimal derate = ShopRoutes.derate(r.p("split"), goods, o.getIntValue("number"), dec(user.get("shopblance")), total);
        BigDecimal cash = total.subtract(derate);
        o.fluentPut("payMethod", r.p("type")).fluentPut("split", r.p("split").equals("1") ? "1" : "0")
                .fluentPut("derate", money(derate)).fluentPut("cash", money(cash));
        if (r.p("type").equals("3") || cash.signum() == 0) return payNow(r.state, o, user);
        return Reply.ok("", ShopRoutes.payRequest(r.p("type"), o.getString("orderId"), cash, o.getString("goodsText")));
    }

    /** Pays o from the user's balance (cash) and coins (derate) as checkout does; 3001 when either is short. */
    static Reply payNow(State state, JSONObject o, JSONObject user) {
        if (dec(user.get("money")).compareTo(dec(o.get("cash"))) < 0 || dec(user.get("shopblance")).compareTo(dec(o.get("derate"))) < 0) {
            return Reply.error(3001, "余额不足");
        }
        ShopRoutes.pay(state, user, o);
        return Reply.ok("购买成功", null);
    }

    /** Cancels an unpaid order and puts its pieces back in stock. */
    static Reply failureOrder(Req r) {
        JSONObject o = order(r, "1");
        if (o == null) return Reply.error(3002, "该订单无法取消");
        o.put("status", "3");
        for (JSONObject row : new JSONObject[]{r.state.find("goodsSpecs", "id", o.getString("goodsId")),
                r.state.find("goods", "id", o.getString("goodsgoodsId"))}) {
            if (row != null) row.put("stock", String.valueOf(row.getLongValue("stock") + o.getLongValue("number")));
        }
        return Reply.ok("订单已取消", null);
    }

    /** Confirms receipt of a paid order; the spec's coins come back (rlpbmoney per piece). */
    static Reply settlementOrder(Req r) {
        JSONObject o = order(r, "2");
        if (o == null) return Reply.error(3002, "订单状态已变更");
        o.fluentPut("status", "5").fluentPut("istakeover", "1");
        JSONObject spec = r.state.find("goodsSpecs", "id", o.getString("goodsId"));
        BigDecimal back = spec == null ? BigDecimal.ZERO : dec(spec.get("rlpbmoney")).multiply(dec(o.get("number")));
        if (back.signum() > 0) r.state.ledger(r.state.find("users", "id", o.getString("userId")), "1", "购物返罗盘币", back);
        return Reply.ok("确认收货成功", null);
    }

    /** Asks for the refund of a paid order. */
    static Reply insertRefund(Req r) {
        JSONObject o = order(r, "2");
        if (o == null) return Reply.error(3002, "该订单无法退款");
        o.fluentPut("istakeover", "2").fluentPut("refundCause", r.p("refundCause"));
        return Reply.ok("退款申请已提交", null);
    }

    /** MyzfOrderActivity: the orders of the user of mobile, 10 a page, as MyOrderZfBean rows. */
    static Reply circleOrders(Req r) {
        JSONObject user = r.state.user(r.p("mobile"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : newestFirst(r.state.where("orders", "userId", user == null ? "" : user.getString("id")), "createTime")) {
            rows.add(new JSONObject(true).fluentPut("ordernum", o.get("orderId")).fluentPut("createtime", o.get("createTime"))
                    .fluentPut("cash", o.get("cash")).fluentPut("expressnumber", o.get("expressNumber"))
                    .fluentPut("status", o.get("status")).fluentPut("coupon", o.get("coupon"))
                    .fluentPut("selfShopGoods", r.state.find("goods", "id", o.getString("goodsgoodsId"))));
        }
        return Reply.ok("", pageOrNull(r, rows, "curPage", 10));
    }

    /** The token owner's balance (type "2") or coins ("1") and that ledger, newest first, 10 a page. */
    static Reply ledger(Req r) {
        List<JSONObject> rows = r.state.where("ledger", "userid", r.user.getString("id"), "type", r.p("type"));
        Collections.reverse(rows);
        return Reply.ok("", new JSONObject(true).fluentPut("allmoney", r.user.get(r.p("type").equals("1") ? "shopblance" : "money"))
                .fluentPut("dataList", pageOrNull(r, rows, "curPage", 10)));
    }

    /** MyOrderActivity: the token owner's affiliate orders of platform tab type, 10 a page. */
    static Reply affiliateOrders(Req r) {
        List<JSONObject> rows = r.state.where("affiliateOrders", "userid", r.user.getString("id"), "type", r.p("type"));
        return Reply.ok("", pageOrNull(r, newestFirst(rows, "createTime"), "Page", 10));
    }

    /** The coupon link of an affiliate goods (cid) of one of the platform tabs, in the shape its screen reads. */
    static Reply couponLink(Req r, String cid, String... types) {
        for (JSONObject o : r.state.where("affiliateOrders", "cid", cid)) {
            if (!List.of(types).contains(o.getString("type")) || o.getString("couponUrl").isEmpty()) continue;
            Object url = o.getString("couponUrl");
            Object json = types[0].equals("0") ? Map.of("coupon_click_url", url)
                    : types[0].equals("3") ? Map.of("data", Map.of("couponList", url)) : List.of(Map.of("mobile_url", url));
            return Reply.ok("", json);
        }
        return Reply.error(4001, "该商品优惠券已失效");
    }

    /** JiayouOrderFragment: the user's gas-station orders, newest first, with the station when known. */
    static Reply gasOrders(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : newestFirst(r.state.where("gasOrders", "userid", r.p("userid")), "id")) {
            JSONObject row = (JSONObject) o.clone();
            if (!o.getString("gasaddress").isEmpty()) {
                row.put("gas", new JSONObject().fluentPut("gasaddress", o.get("gasaddress")).fluentPut("gaslogobig", o.get("gaslogobig")));
            }
            rows.add(row);
        }
        return Reply.ok("", new JSONObject().fluentPut("gasOrderList", rows));
    }
}
