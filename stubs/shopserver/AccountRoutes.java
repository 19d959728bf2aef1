// Part of the shop server stand-in: the account endpoints (login, SMS codes, tokens, passwords, registration).
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

final class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(ShopServer s) {
        s.on("login/login", AccountRoutes::login);
        s.on("login/smsInfo", AccountRoutes::smsInfo);
        s.on("sign/getToken", AccountRoutes::getToken);
        s.authed("login/updatePwd", AccountRoutes::updatePwd);
        s.on("login/shareRegister", AccountRoutes::shareRegister);
    }

    /** The user of Mobile under the agent ParentId, or null. */
    static JSONObject member(Req r) {
        JSONObject u = r.state.user(r.p("Mobile"));
        return u != null && u.getString("parentid").equals(r.p("ParentId")) ? u : null;
    }

    /** Password login (Password) or code login (Code = the last code smsInfo made for Mobile); WXOpenId binds WeChat. */
    static Reply login(Req r) {
        JSONObject u = member(r);
        if (u == null) return Reply.error(1002, "该用户不存在");
        if (r.params.containsKey("Password") || !r.params.containsKey("Code")) {
            if (!r.p("Password").equals(u.getString("password"))) return Reply.error(1003, "密码错误");
        } else if (!takeCode(r)) {
            return Reply.error(1004, "验证码输入不正确");
        }
        if (!r.p("WXOpenId").isEmpty()) u.put("wxopenid", r.p("WXOpenId"));
        JSONObject json = (JSONObject) u.clone();
        json.remove("password");
        json.remove("token");
        return Reply.ok("登录成功", json);
    }

    /** Whether Code is the last code smsInfo made for Mobile; a matching code is used up. */
    static boolean takeCode(Req r) {
        JSONObject sms = r.state.find("smsCodes", "mobile", r.p("Mobile"));
        if (sms == null || !r.p("Code").equals(sms.getString("code"))) return false;
        r.state.rows("smsCodes").remove(sms);
        return true;
    }

    /** Makes a six-digit code for Mobile and keeps it; the code goes to the phone alone, never in the reply. */
    static Reply smsInfo(Req r) {
        if (!r.p("Mobile").matches("1\\d{10}")) return Reply.error(1001, "手机号格式不正确");
        JSONObject sms = r.state.find("smsCodes", "mobile", r.p("Mobile"));
        if (sms == null) r.state.rows("smsCodes").add(sms = new JSONObject().fluentPut("mobile", r.p("Mobile")));
        sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        return Reply.ok("验证码已发送", null);
    }

    /** Issues a new token for Mobile (data); the user's previous token turns stale. */
    static Reply getToken(Req r) {
        JSONObject u = member(r);
        return u == null ? Reply.error(1002, "该用户不存在") : Reply.ok(r.state.issueToken(u), null);
    }

    /** Sets the password of the token's owner (who must be Mobile) to Theme, when Code is Mobile's SMS code. */
    static Reply updatePwd(Req r) {
        if (!takeCode(r)) return Reply.error(1004, "验证码输入不正确");
        r.user.put("password", r.p("Theme"));
        return Reply.ok("密码修改成功", null).with("mess", "密码修改成功");
    }

    /** Registers Mobile, when Code is its SMS code, with NewPassword and the WeChat identity; InviteCode's owner becomes the inviter. */
    static Reply shareRegister(Req r) {
        if (r.state.user(r.p("Mobile")) != null) return Reply.error(1006, "该手机号已注册");
        if (!takeCode(r)) return Reply.error(1004, "验证码输入不正确");
        JSONObject inviter = r.p("InviteCode").isEmpty() ? null : r.state.find("users", "invitecode", r.p("InviteCode"));
        String id = r.state.nextId("users");
        JSONObject u = new JSONObject(true).fluentPut("id", id).fluentPut("mobile", r.p("Mobile"))
                .fluentPut("password", r.p("NewPassword")).fluentPut("parentid", r.p("ParentId")).fluentPut("shopid", "0")
                .fluentPut("wxopenid", r.p("WXOpenId")).fluentPut("wxName", r.p("WXName")).fluentPut("wxpic", r.p("WXPic"))
                .fluentPut("username", "").fluentPut("pic", "").fluentPut("invitecode", "A" + id)
                .fluentPut("shareper", inviter == null ? "" : inviter.getString("id")).fluentPut("ismember", "0")
                .fluentPut("isUserAuth", "0").fluentPut("aliaccount", "").fluentPut("aliname", "")
                .fluentPut("money", "0").fluentPut("shopblance", "0").fluentPut("createtime", State.now());
        r.state.rows("users").add(u);
        return Reply.ok("注册成功", null);
    }
}
