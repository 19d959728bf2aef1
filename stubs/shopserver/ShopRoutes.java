// Part of the shop server stand-in: the endpoints of the self-shop screens (mall, goods detail, specs,
// favourites, cart, checkout, default address, the user's circle shop).
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static shopserver.State.dec;
import static shopserver.State.money;
import static shopserver.State.now;

/**
 * Each handler takes a Req, reads or changes State rows found by text-compared fields, and answers
 * a Reply. addToCart and checkout share refusal for the checks on spec, listing, number and
 * colour. checkout runs every check before it writes anything, so a refused request leaves rows,
 * stock and balances as they were. buyCart clears the cart rows it bought only when the reply is
 * 2000.
 */
final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(ShopServer s) {
        s.on("selfShop/selfShopNewIndex", ShopRoutes::mallIndex);
        s.on("selfShop/selfShopGoodsDetail", ShopRoutes::goodsDetail);
        s.on("selfShop/selfShopInfo", ShopRoutes::shopInfo);
        s.on("selfshopgoods/findSonGoodsList", r -> Reply.ok("", r.state.where("goodsSpecs", "goodsid", r.p("goodsId"))));
        s.on("SelfShopGuarantee/getList", r -> Reply.ok("", r.state.rows("guarantees")));
        s.on("selfshopgoods/insertGoodCollection", ShopRoutes::addFavourite);
        s.on("selfshopgoods/delGoodCollection", ShopRoutes::deleteFavourites);
        s.on("selfshopcarts/insertGoodsEnumCart", ShopRoutes::addToCart);
        s.on("selfshopcarts/getGoodsEnumCartList", ShopRoutes::cart);
        s.on("rebate/subAddress", ShopRoutes::defaultAddress);
        s.on("selfShopWebPay/insertOrderNew", ShopRoutes::buyNow);
        s.on("selfShopWebPay/cardBuys", ShopRoutes::buyCart);
        s.on("app/meCircleIndex", ShopRoutes::myShop);
        s.on("app/deleteCircleI", ShopRoutes::deleteShop);
    }

    /** MYShopActivity's head: the agent's mall banners and the shown top-level categories. */
    static Reply mallIndex(Req r) {
        return Reply.ok("", new JSONObject(true).fluentPut("rotation_chart", r.state.where("shopBanners", "parentid", r.p("parentid")))
                .fluentPut("self_shop_category", r.state.where("categories", "parentid", "0", "datastatus", "1")));
    }

    /** One goods row with the asking user's favourite flag and its shop; detail pictures "" are left out (none). */
    static Reply goodsDetail(Req r) {
        // MyShopremenActivity sends its token: a stale one is refused so that the app renews it.
        if (r.header("SDB-Authorization") != null && r.user == null) return Reply.tokenRefused();
        JSONObject goods = r.state.find("goods", "id", r.p("id"));
        if (goods == null) return Reply.error(4004, "商品不存在");
        JSONObject json = (JSONObject) goods.clone();
        for (int i = 1; i <= 4; i++) {
            if ("".equals(json.getString("detailpic" + i))) json.remove("detailpic" + i);
        }
        JSONObject shop = r.state.find("shops", "id", goods.getString("shopid"));
        json.put("isCollection", r.state.find("favourites", "userid", r.p("userid"), "goodsid", goods.getString("id")) == null ? "0" : "1");
        json.put("selfShop", new JSONObject(true).fluentPut("id", shop.getString("id")).fluentPut("shopname", shop.getString("shopname")));
        json.put("shopAddress", shop.getString("address"));
        json.put("shopMobile", shop.getString("mobile"));
        return Reply.ok("", json);
    }

    /** MyShopInfoActivity: the shop of id as a ShangchengBean card, with its goods on sale, newest first. */
    static Reply shopInfo(Req r) {
        JSONObject shop = r.state.find("shops", "id", r.p("id"));
        if (shop == null) return Reply.error(4004, "店铺不存在");
        List<JSONObject> goods = r.state.where("goods", "shopid", shop.getString("id"), "status", "1");
        Collections.reverse(goods);
        return Reply.ok("", Collections.singletonList(new JSONObject(true).fluentPut("shopname", shop.getString("shopname"))
                .fluentPut("shoplogo", shop.getString("logo")).fluentPut("goods", goods)));
    }

    static Reply addFavourite(Req r) {
        if (r.state.find("users", "id", r.p("userid")) == null) return Reply.error(1002, "请先登录");
        if (r.state.find("goods", "id", r.p("goodsId")) == null) return Reply.error(4004, "商品不存在");
        if (r.state.find("favourites", "userid", r.p("userid"), "goodsid", r.p("goodsId")) == null) {
            r.state.rows("favourites").add(new JSONObject(true).fluentPut("id", r.state.nextId("favourites"))
                    .fluentPut("userid", r.p("userid")).fluentPut("goodsid", r.p("goodsId")).fluentPut("createtime", now()));
        }
        return Reply.ok("收藏成功", null);
    }

    /** goodsId is one id or ",id1,id2" (CollectionActivity's batch); the screens compare the reply text. */
    static Reply deleteFavourites(Req r) {
        int removed = 0;
        for (String id : r.p("goodsId").split(",")) {
            JSONObject f = r.state.find("favourites", "userid", r.p("userid"), "goodsid", id);
            if (f != null) {
                r.state.rows("favourites").remove(f);
                removed++;
            }
        }
        return removed == 0 ? Reply.error(4004, "未收藏该商品") : Reply.ok("删除收藏成功", null);
    }

    /** Adds commodityNum pieces of spec id in color, or more to the user's row of that spec and colour. */
    static Reply addToCart(Req r) {
        if (r.state.find("users", "id", r.p("userid")) == null) return Reply.error(1002, "请先登录");
        JSONObject spec = r.state.find("goodsSpecs", "id", r.p("id"));
        Reply refused = refusal(r.state, spec, r.number("commodityNum", 0), r.p("color"));
        if (refused != null) return refused;
        JSONObject row = r.state.find("carts", "userid", r.p("userid"), "specid", spec.getString("id"), "color", r.p("color"));
        int num = r.number("commodityNum", 0) + (row == null ? 0 : row.getIntValue("commodityNum"));
        if (num > spec.getIntValue("stock")) return Reply.error(3002, "库存不足");
        if (row == null) {
            r.state.rows("carts").add(row = new JSONObject(true).fluentPut("id", r.state.nextId("carts")).fluentPut("userid", r.p("userid"))
                    .fluentPut("goodsid", spec.getString("goodsid")).fluentPut("specid", spec.getString("id"))
                    .fluentPut("color", r.p("color")).fluentPut("createtime", now()));
        }
        row.put("commodityNum", num);
        return Reply.ok("加入购物车成功", null);
    }

    /** Why spec cannot be bought num times in color (unknown, delisted, bad number or colour), or null. */
    private static Reply refusal(State state, JSONObject spec, int num, String color) {
        if (spec == null) return Reply.error(4004, "商品不存在");
        if (!"1".equals(state.find("goods", "id", spec.getString("goodsid")).getString("status"))) return Reply.error(4005, "商品已下架");
        if (num < 1) return Reply.error(4001, "购买数量有误");
        String colors = spec.getString("color");
        if (colors.isEmpty() ? !color.isEmpty() : !Arrays.asList(colors.split("/")).contains(color)) return Reply.error(4006, "请选择颜色");
        return null;
    }

    /** ShoppingTrolleyActivity's list (ShopcatBean rows), newest first. */
    static Reply cart(Req r) {
        List<JSONObject> json = new ArrayList<>();
        for (JSONObject c : r.state.where("carts", "userid", r.p("userid"))) {
            JSONObject spec = r.state.find("goodsSpecs", "id", c.getString("specid"));
            JSONObject goods = r.state.find("goods", "id", spec.getString("goodsid"));
            json.add(new JSONObject(true).fluentPut("id", c.getString("id")).fluentPut("commodityNum", c.getIntValue("commodityNum"))
                    .fluentPut("color", c.getString("color")).fluentPut("commodityStandard", spec.getString("standard"))
                    .fluentPut("showPic", spec.getString("img")).fluentPut("status", goods.getString("status")).fluentPut("uuid", "")
                    .fluentPut("createtime", c.getString("createtime"))
                    .fluentPut("selfShopGoodsEnum", ((JSONObject) spec.clone()).fluentPut("goodsText", goods.getString("goodstext"))
                            .fluentPut("status", goods.getString("status")).fluentPut("selfShopGoods", goods.getString("id"))));
        }
        return Reply.ok("", State.newestFirst(json, "createtime"));
    }

    /** The user's default live address (the first live one when none is marked). */
    static Reply defaultAddress(Req r) {
        JSONObject found = null;
        for (JSONObject a : r.state.where("addresses", "userid", r.p("userid"))) {
            if ("1".equals(a.getString("datastatus")) && (found == null || "1".equals(a.getString("isconsent")) && !"1".equals(found.getString("isconsent")))) {
                found = a;
            }
        }
        return found == null ? Reply.error(4004, "暂无收货地址") : Reply.ok("", found);
    }

    static Reply buyNow(Req r) {
        Object[] item = {r.state.find("goodsSpecs", "id", r.p("id")), r.number("num", 0), r.p("color")};
        return checkout(r, Collections.singletonList(item));
    }

    /** cardsGoods: the user's cart row ids, comma-joined; one order per row, and the rows leave the cart. */
    static Reply buyCart(Req r) {
        List<Object[]> items = new ArrayList<>();
        List<JSONObject> rows = new ArrayList<>();
        for (String id : r.p("cardsGoods").split(",")) {
            JSONObject c = r.state.find("carts", "id", id);
            if (c == null || !c.getString("userid").equals(r.p("userid"))) return Reply.error(4004, "购物车商品不存在");
            rows.add(c);
            items.add(new Object[]{r.state.find("goodsSpecs", "id", c.getString("specid")), c.getIntValue("commodityNum"), c.getString("color")});
        }
        Reply reply = checkout(r, items);
        if (reply.errorCode == 2000) r.state.rows("carts").removeAll(rows);
        return reply;
    }

    /**
     * Makes one order per item {spec, number, colour} (all or none): price from the spec, coins deducted
     * when split is "1", stock taken. Type "3" pays from the balance at once; "1"/"2" leave the orders
     * unpaid and answer the Alipay order string / WeChat pay request.
     */
    private static Reply checkout(Req r, List<Object[]> items) {
        JSONObject user = r.state.find("users", "id", r.p("userid"));
        if (user == null) return Reply.error(1002, "请先登录");
        String type = r.p("type");
        if (!Arrays.asList("1", "2", "3").contains(type)) return Reply.error(4003, "请选择支付方式");
        if (r.p("addressee").isEmpty() || r.p("phonenumber").isEmpty() || r.p("newaddress").isEmpty()) {
            return Reply.error(4002, "收货地址不能为空");
        }
        BigDecimal coins = dec(user.get("shopblance"));
        BigDecimal cash = BigDecimal.ZERO;
        Map<String, Integer> wanted = new HashMap<>();
        List<JSONObject> orders = new ArrayList<>();
        for (Object[] item : items) {
            JSONObject spec = (JSONObject) item[0];
            int num = (Integer) item[1];
            Reply refused = refusal(r.state, spec, num, (String) item[2]);
            if (refused != null) return refused;
            if (wanted.merge(spec.getString("id"), num, Integer::sum) > spec.getIntValue("stock")) return Reply.error(3002, "库存不足");
            JSONObject goods = r.state.find("goods", "id", spec.getString("goodsid"));
            BigDecimal total = dec(spec.get("memberprice")).multiply(BigDecimal.valueOf(num));
            BigDecimal derate = derate(r.p("split"), goods, num, coins, total);
            coins = coins.subtract(derate);
            cash = cash.add(total.subtract(derate));
            orders.add(new JSONObject(true).fluentPut("userId", user.getString("id")).fluentPut("selfShopId", goods.getString("shopid"))
                    .fluentPut("goodsgoodsId", goods.getString("id")).fluentPut("goodsId", spec.getString("id"))
                    .fluentPut("goodsText", goods.getString("goodstext")).fluentPut("showPic", goods.getString("showpic"))
                    .fluentPut("img", spec.getString("img")).fluentPut("remarks", spec.getString("standard")).fluentPut("color", item[2])
                    .fluentPut("number", String.valueOf(num)).fluentPut("price", spec.getString("memberprice"))
                    .fluentPut("cash", money(total.subtract(derate))).fluentPut("derate", money(derate)).fluentPut("payMethod", type)
                    .fluentPut("split", "1".equals(r.p("split")) ? "1" : "0").fluentPut("status", "1").fluentPut("istakeover", "0")
                    .fluentPut("deliveryStatus", "0").fluentPut("createTime", now()).fluentPut("payTime", "")
                    .fluentPut("addressee", r.p("addressee")).fluentPut("phoneNumber", r.p("phonenumber")).fluentPut("province", r.p("province"))
                    .fluentPut("city", r.p("city")).fluentPut("district", r.p("district")).fluentPut("address", r.p("newaddress"))
                    .fluentPut("expressNumber", "").fluentPut("expressCode", "").fluentPut("deliveryTime", "").fluentPut("coupon", "")
                    .fluentPut("refundCause", ""));
        }
        if ("3".equals(type) && dec(user.get("money")).compareTo(cash) < 0) return Reply.error(3001, "余额不足");
        List<String> numbers = new ArrayList<>();
        for (JSONObject order : orders) {
            String id = r.state.nextId("orders");
            order.put("id", id);
            order.put("orderId", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", Long.parseLong(id)));
            r.state.rows("orders").add(order);
            numbers.add(order.getString("orderId"));
            int num = order.getIntValue("number");
            for (JSONObject row : Arrays.asList(r.state.find("goodsSpecs", "id", order.getString("goodsId")),
                    r.state.find("goods", "id", order.getString("goodsgoodsId")))) {
                row.put("stock", String.valueOf(row.getIntValue("stock") - num));
            }
            if ("3".equals(type)) pay(r.state, user, order);
        }
        if ("3".equals(type)) return Reply.ok("购买成功", null);
        return Reply.ok("下单成功", payRequest(type, String.join(",", numbers), cash, orders.get(0).getString("goodsText")));
    }

    /** The coins that pay for num pieces of goods when split is "1": its derate a piece, at most coins and total; else none. */
    static BigDecimal derate(String split, JSONObject goods, int num, BigDecimal coins, BigDecimal total) {
        return "1".equals(split) ? dec(goods.get("derate")).multiply(BigDecimal.valueOf(num)).min(coins).min(total) : BigDecimal.ZERO;
    }

    /** What the pay stand-ins get for the orders trade (comma-joined numbers) of cash: type "1" an Alipay order string, else a WeChat pay request. */
    static Object payRequest(String type, String trade, BigDecimal cash, String subject) {
        // A real Alipay app order string carries sign and sign_type over URL-encoded parameters;
        // this one has no signature, a fixed app_id and an unencoded subject.
        if ("1".equals(type)) {
            return "app_id=shop-standin&out_trade_no=" + trade + "&total_amount=" + money(cash) + "&subject=" + subject;
        }
        // WeChat Pay signs the app pay request over its fields with the merchant key; here sign is
        // only the hex of a Java hashCode of trade and nonce, and appid, partnerid and prepayid
        // are built from fixed text and the order numbers.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return new JSONObject(true).fluentPut("appid", "wx-shop-standin").fluentPut("partnerid", "shop-standin")
                .fluentPut("prepayid", "wx" + trade.replace(",", "")).fluentPut("package", "Sign=WXPay").fluentPut("noncestr", nonce)
                .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("sign", Integer.toHexString((trade + nonce).hashCode()));
    }

    /** Pays an order from the balance (cash) and coins (derate): status "2", goods sold, a coupon's code. */
    static void pay(State state, JSONObject user, JSONObject order) {
        if (dec(order.get("cash")).signum() > 0) state.ledger(user, "2", "商城购物", dec(order.get("cash")).negate());
        if (dec(order.get("derate")).signum() > 0) state.ledger(user, "1", "罗盘币抵扣", dec(order.get("derate")).negate());
        order.fluentPut("status", "2").fluentPut("payTime", now());
        JSONObject goods = state.find("goods", "id", order.getString("goodsgoodsId"));
        goods.put("sell", String.valueOf(goods.getIntValue("sell") + order.getIntValue("number")));
        if ("2".equals(goods.getString("isgoods"))) order.put("coupon", "VIP" + UUID.randomUUID().toString().replace("-", "").substring(0, 7).toUpperCase());
    }

    /** MyShopActivity: the user's own circle shop (json null when none). */
    static Reply myShop(Req r) {
        JSONObject shop = r.p("userid").isEmpty() ? null : r.state.find("shops", "userid", r.p("userid"));
        return Reply.ok("", shop == null ? null : ((JSONObject) shop.clone()).fluentPut("sotrename", shop.getString("shopname")));
    }

    static Reply deleteShop(Req r) {
        JSONObject shop = r.state.find("shops", "id", r.p("id"));
        if (shop == null || shop.getString("userid").isEmpty()) return Reply.error(4004, "店铺不存在");
        r.state.rows("shops").remove(shop);
        JSONObject owner = r.state.find("users", "id", shop.getString("userid"));
        if (owner != null) owner.put("shopid", "0");
        return Reply.ok("删除店铺成功", null);
    }
}
