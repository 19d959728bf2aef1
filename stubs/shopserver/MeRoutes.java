// Part of the shop server stand-in: the endpoints of the me screens (account figures, version, kefu,
// fans and inviter, share entries, favourites list, addresses, withdrawals, Alipay account, recharge cards).
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class MeRoutes {
    private static final String[] ADDRESS_FIELDS = {"consignee", "mobile", "province", "city", "district", "address"};

    private MeRoutes() {
    }

    static void register(ShopServer s) {
        s.authed("userInfo/getBlance", MeRoutes::balance);
        s.on("pay/countRewards", r -> {
            JSONObject u = r.state.find("users", "id", r.p("userid"));
            return u == null ? Reply.error(1002, "该用户不存在") : Reply.ok("", u.getString("money"));
        });
        s.on("app/updateVersion", r -> {
            JSONObject v = r.state.find("appVersions", "parentid", r.p("ParentId"));
            return v == null ? Reply.error(1002, "暂无版本信息") : Reply.ok("", v);
        });
        s.on("app/Appabout", r -> {
            JSONObject k = r.state.find("kefu", "parentid", r.p("userid"));
            return k == null ? Reply.error(1002, "暂无客服信息") : Reply.ok("", k);
        });
        s.on("rebate/lpMemberFan", MeRoutes::fans);
        s.on("userInfo/bindUser", MeRoutes::bindUser);
        s.on("share/getShare", r -> r.state.find("users", "id", r.p("userid")) == null
                ? Reply.error(1002, "该用户不存在") : Reply.ok("", r.state.rows("shares")));
        s.on("selfshopgoods/getGoodEnumCollectionList", MeRoutes::favourites);
        s.on("rebate/subAllAddress", r -> Reply.ok("", liveAddresses(r.state, r.p("userId"))));
        s.on("rebate/upAllAddress", MeRoutes::saveAddress);
        s.on("pay/getRewwardsNumbers", r -> {
            List<String> amounts = new ArrayList<>();
            for (JSONObject a : r.state.where("withdrawAmounts")) amounts.add(a.getString("money"));
            return Reply.ok("", amounts);
        });
        s.on("pay/getWithdrawals", r -> {
            return Reply.ok("", r.page(State.newestFirst(r.state.where("withdrawals", "userid", r.p("userId")), "createtime"), "currentPageNo", 10));
        });
        s.on("pay/getWithdrawalsDetails", r -> {
            JSONObject w = r.state.find("withdrawals", "id", r.p("withrawalsId"));
            return w == null ? Reply.error(1002, "提现记录不存在") : Reply.ok("", w);
        });
        s.on("pay/rewardsAliPay", MeRoutes::withdraw);
        s.authed("rebate/rWritePay", r -> {
            if (r.p("aliaccount").isEmpty() || r.p("name").isEmpty()) return Reply.error(1001, "请填写支付宝账号和姓名");
            r.user.put("aliaccount", r.p("aliaccount"));
            r.user.put("aliname", r.p("name"));
            return Reply.ok("绑定成功", null);
        });
        s.on("pay/closePay", r -> {
            JSONObject u = r.state.find("users", "id", r.p("userid"));
            if (u == null || u.getString("aliaccount").isEmpty()) return Reply.error(5001, "未绑定支付宝账号");
            u.put("aliaccount", "");
            u.put("aliname", "");
            return Reply.ok("已解除绑定", null);
        });
        s.on("pay/cardRecharge", MeRoutes::cardRecharge);
    }

    /** UserInfoBean: the token owner's account under "info" (wxOpenId is the row's wxopenid) and the balances. */
    static Reply balance(Req r) {
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"id", "parentid", "isUserAuth", "username", "wxName", "mobile", "invitecode", "aliaccount", "shareper", "wxpic", "pic"}) {
            info.put(k, r.user.get(k));
        }
        info.put("wxOpenId", r.user.get("wxopenid"));
        return Reply.ok("", new JSONObject(true).fluentPut("info", info).fluentPut("ismember", r.user.get("ismember"))
                .fluentPut("money", r.user.get("money")).fluentPut("shopblance", r.user.get("shopblance")));
    }

    /**
     * The fans of userId (users it invited), newest first, 10 a page. type: "1" joined today, "4" yesterday,
     * "2" the day before, "3" earlier, "5" all by earnings, else all; keyword filters name or mobile.
     */
    static Reply fans(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JSONObject f : r.p("userId").isEmpty() ? new ArrayList<JSONObject>() : r.state.where("users", "shareper", r.p("userId"))) {
            long days = ChronoUnit.DAYS.between(Instant.ofEpochMilli(f.getLongValue("createtime")).atZone(ZoneId.systemDefault()).toLocalDate(), today);
            String name = f.getString("username").isEmpty() ? f.getString("mobile") : f.getString("username");
            boolean day;
            switch (r.p("type")) {
                case "1": day = days == 0; break;
                case "4": day = days == 1; break;
                case "2": day = days == 2; break;
                case "3": day = days > 2; break;
                default: day = true;
            }
            // Names are stored URL-encoded, as the app sends them; the keyword is matched against the name shown.
            if (day && (URLDecoder.decode(name, StandardCharsets.UTF_8) + " " + f.getString("mobile")).contains(r.p("keyword"))) {
                rows.add(new JSONObject(true).fluentPut("userName", name).fluentPut("mobile", f.getString("mobile"))
                        .fluentPut("lpBill", f.getString("shopblance")).fluentPut("totalMoney", f.getString("money"))
                        .fluentPut("createtime", f.getString("createtime")));
            }
        }
        State.newestFirst(rows, "createtime");
        if ("5".equals(r.p("type"))) rows.sort(Comparator.comparing((JSONObject f) -> new BigDecimal(f.getString("totalMoney"))).reversed());
        return Reply.ok("", r.page(rows, "currentPageNo", 10));
    }

    /** Makes the owner of InviteCode the inviter (shareper) of userid. */
    static Reply bindUser(Req r) {
        JSONObject u = r.state.find("users", "id", r.p("userid"));
        JSONObject inviter = r.p("InviteCode").isEmpty() ? null : r.state.find("users", "invitecode", r.p("InviteCode"));
        if (u == null || inviter == null) return Reply.error(1002, "邀请码不存在");
        if (inviter == u) return Reply.error(1003, "不能绑定自己");
        if (!u.getString("shareper").isEmpty()) return Reply.error(1004, "已绑定过上级");
        u.put("shareper", inviter.getString("id"));
        return Reply.ok("绑定成功", null);
    }

    /** CollectionBean rows of the user's favourites, newest first; pageNo counts from 0. */
    static Reply favourites(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : State.newestFirst(r.state.where("favourites", "userid", r.p("userid")), "createtime")) {
            JSONObject goods = r.state.find("goods", "id", f.getString("goodsid"));
            if (goods != null) {
                rows.add(new JSONObject(true).fluentPut("selfShopGoods", goods)
                        .fluentPut("selfShopCollectionNum", r.state.where("favourites", "goodsid", goods.getString("id")).size())
                        .fluentPut("selfShopLetterNum", 0));
            }
        }
        return Reply.ok("", State.page(rows, r.number("pageNo", 0) + 1, r.number("pageSize", 10)));
    }

    static List<JSONObject> liveAddresses(State state, String userId) {
        List<JSONObject> rows = state.where("addresses", "userid", userId, "datastatus", "1");
        Collections.reverse(rows);
        return rows;
    }

    /**
     * Without addressId adds an address (every field needed; a user's first is the default); with it changes
     * the user's address (empty fields keep theirs) or, with datastatus "0", deletes it. A default clears the others'.
     */
    static Reply saveAddress(Req r) {
        JSONObject u = r.state.find("users", "id", r.p("userId"));
        if (u == null) return Reply.error(1002, "该用户不存在");
        JSONObject a;
        String done;
        if (r.p("addressId").isEmpty()) {
            for (String f : ADDRESS_FIELDS) if (r.p(f).isEmpty()) return Reply.error(1001, "请填写完整的收货信息");
            a = new JSONObject(true).fluentPut("id", r.state.nextId("addresses")).fluentPut("userid", u.getString("id"));
            for (String f : ADDRESS_FIELDS) a.put(f, r.p(f));
            a.put("isconsent", liveAddresses(r.state, u.getString("id")).isEmpty() || "1".equals(r.p("isconsent")) ? "1" : "0");
            a.put("datastatus", "1");
            r.state.rows("addresses").add(a);
            done = "添加成功";
        } else {
            a = r.state.find("addresses", "id", r.p("addressId"));
            if (a == null || !a.getString("userid").equals(u.getString("id")) || !"1".equals(a.getString("datastatus"))) {
                return Reply.error(1002, "地址不存在");
            }
            if ("0".equals(r.p("datastatus"))) {
                a.put("datastatus", "0");
                return Reply.ok("删除成功", null);
            }
            for (String f : ADDRESS_FIELDS) if (!r.p(f).isEmpty()) a.put(f, r.p(f));
            if (!r.p("isconsent").isEmpty()) a.put("isconsent", r.p("isconsent"));
            done = "修改成功";
        }
        if ("1".equals(a.getString("isconsent"))) {
            for (JSONObject other : liveAddresses(r.state, u.getString("id"))) if (other != a) other.put("isconsent", "0");
        }
        return Reply.ok(done, null);
    }

    /**
     * Withdraws money from the balance to the bound Alipay account (type "2"): 5001 when none is bound, 3001 past
     * the balance. Type "1", a bank card, gets 5002: the stand-in holds no bank cards.
     */
    static Reply withdraw(Req r) {
        JSONObject u = r.state.find("users", "id", r.p("userid"));
        if (u == null) return Reply.error(1002, "该用户不存在");
        BigDecimal money;
        try {
            money = new BigDecimal(r.p("money")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (money.signum() <= 0) return Reply.error(1001, "请输入正确的提现金额");
        if (!"2".equals(r.p("type"))) return Reply.error(5002, "请先绑定银行卡");
        if (u.getString("aliaccount").isEmpty()) return Reply.error(5001, "请先绑定支付宝账号");
        if (money.compareTo(new BigDecimal(u.getString("money"))) > 0) return Reply.error(3001, "余额不足");
        r.state.ledger(u, "2", "提现", money.negate());
        r.state.rows("withdrawals").add(new JSONObject(true).fluentPut("id", r.state.nextId("withdrawals"))
                .fluentPut("userid", u.getString("id")).fluentPut("money", money.toPlainString()).fluentPut("status", "2")
                .fluentPut("withdrawalstype", "1").fluentPut("aliaccount", u.getString("aliaccount"))
                .fluentPut("createtime", State.now()));
        return Reply.ok("提现申请已提交", null);
    }

    /** Uses an unused card of type ("1" phone card → balance, "2" shop card → shopping money) for the user of Mobile. */
    static Reply cardRecharge(Req r) {
        JSONObject u = r.state.user(r.p("Mobile"));
        if (u == null) return Reply.error(1002, "该用户不存在");
        JSONObject card = r.state.find("rechargeCards", "cardnum", r.p("cardNum"));
        if (card == null || !card.getString("type").equals(r.p("type")) || !card.getString("password").equals(r.p("cardPwd"))) {
            return Reply.error(1006, "卡号或卡密错误");
        }
        if (!card.getString("userid").isEmpty()) return Reply.error(1007, "该卡已使用");
        card.put("userid", u.getString("id"));
        boolean shopCard = "2".equals(card.getString("type"));
        r.state.ledger(u, shopCard ? "1" : "2", shopCard ? "购物卡充值" : "充值卡充值", new BigDecimal(card.getString("money")));
        return Reply.ok("充值成功", null);
    }
}
