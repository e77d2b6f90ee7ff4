// Part of the server's stand-in: the endpoints of one area of the app.
// Account: SMS codes, SMS and one-tap login, registration, gesture password, passwords, phones.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        JSONObject d = s.data;
        // Gesture passwords (MD5 of the drawn points) by userId, and wrong draws counted since the last good one.
        JSONObject gestures = new JSONObject();
        JSONObject gestureFails = new JSONObject();
        d.put("gesturePwds", gestures);
        d.put("gestureFails", gestureFails);
        // Tickets of a passed four-element check (forgot password / lost phone): ticket -> the enterprise user.
        Map<String, JSONObject> tickets = new ConcurrentHashMap<>();

        // --- log in ---
        // A login code to a registered phone.
        s.route("/passport/sso/app/t", req -> {
            String mobile = mobile(req, "mobile");
            if (Routes.findUser(d, mobile) == null) throw new StubServer.Fail(1004, "该手机号未注册");
            sendCode(s, mobile);
            return null;
        });
        // Log in with phone and the code sent to it.
        s.route("/passport/sso/app/sms", req -> {
            String mobile = mobile(req, "mobile");
            checkCode(s, mobile, req.param("code"));
            JSONObject user = Routes.findUser(d, mobile);
            if (user == null) throw new StubServer.Fail(1004, "该手机号未注册");
            return session(s, user);
        });
        // One-tap login: the carrier's token names the device's phone ("onelogin-" + phone in this
        // stand-in); a phone with no account gets a new enterprise account, as "一键登录/注册" says.
        s.route("/lota/passport/geetest/app/login", req -> {
            String token = req.param("token");
            if (token == null || !token.startsWith("onelogin-") || req.param("processId") == null) {
                throw new StubServer.Fail(1005, "一键登录失败，请使用其他方式登录");
            }
            String mobile = token.substring("onelogin-".length());
            JSONObject user = Routes.findUser(d, mobile);
            if (user == null) user = newEnterpriseUser(d, mobile, "");
            return session(s, user);
        });

        // --- register ---
        s.route("/biz-user/sms/app/register-send-message", req -> {
            String mobile = mobile(req, "mobile");
            if (Routes.findUser(d, mobile) != null) throw new StubServer.Fail(1006, "该手机号已注册，请直接登录");
            sendCode(s, mobile);
            return null;
        });
        s.route("/biz-user/corp/register", req -> {
            String mobile = mobile(req, "mobile");
            if (Routes.findUser(d, mobile) != null) throw new StubServer.Fail(1006, "该手机号已注册，请直接登录");
            checkCode(s, mobile, req.param("code"));
            String pwd = req.param("password");
            if (pwd == null || pwd.isEmpty()) throw new StubServer.Fail(1007, "请设置密码");
            return session(s, newEnterpriseUser(d, mobile, pwd));
        });

        // The older register screen: phone, code and a plain password (the server keeps its MD5).
        s.route("/bannock/sms/register-send-message", req -> {
            String mobile = mobile(req, "mobile");
            if (Routes.findUser(d, mobile) != null) throw new StubServer.Fail(1006, "该手机号已注册，请直接登录");
            sendCode(s, mobile);
            return null;
        });
        s.route("/register/add", req -> {
            String mobile = mobile(req, "pciCon1tele");
            if (Routes.findUser(d, mobile) != null) throw new StubServer.Fail(1006, "该手机号已注册，请直接登录");
            checkCode(s, mobile, req.param("phoneCode"));
            String pwd = req.param("pciPwd");
            if (pwd == null || pwd.isEmpty()) throw new StubServer.Fail(1007, "请设置密码");
            newEnterpriseUser(d, mobile, md5(pwd));
            return null;
        });

        // --- gesture password: opCode 1 first set (and on), 2 a new drawing, 3 on/off by enableFlag ---
        s.route("/biz-user/user/config-gesture", req -> {
            JSONObject user = s.requireUser(req);
            String op = req.param("opCode");
            String id = user.getString("userId");
            if ("1".equals(op) || "2".equals(op)) {
                String pwd = req.param("gesturePwd");
                if (pwd == null || pwd.isEmpty()) throw new StubServer.Fail(1008, "请绘制手势密码");
                gestures.put(id, pwd.toLowerCase());
                gestureFails.remove(id);
                user.put("gestureSet", "1");
                if ("1".equals(op)) user.put("enableGestureLogin", "1");
            } else if ("3".equals(op)) {
                String flag = req.param("enableFlag");
                if ("1".equals(flag) && !gestures.containsKey(id)) throw new StubServer.Fail(1009, "请先设置手势密码");
                user.put("enableGestureLogin", "1".equals(flag) ? "1" : "0");
            } else {
                throw new StubServer.Fail(400, "opCode错误");
            }
            return null;
        });

        // --- SMS codes for the logged-in user (templateNo tells the purpose) ---
        s.route("/bannock/sms/send-message", req -> {
            s.requireUser(req);
            sendCode(s, mobile(req, "mobile"));
            return null;
        });

        // --- change the login password ---
        // With a code sent to the user's own phone.
        s.route("/biz-user/user/change-password", req -> {
            JSONObject user = s.requireUser(req);
            checkCode(s, user.getString("userPhone"), req.param("code"));
            return setPassword(user, req.param("newPassword"));
        });
        // With the old password.
        s.route("/biz-user/user/app-change-password", req -> {
            JSONObject user = s.requireUser(req);
            if (!user.getString("password").equalsIgnoreCase(String.valueOf(req.param("oldPassword")))) {
                throw new StubServer.Fail(1010, "原密码错误");
            }
            return setPassword(user, req.param("newPassword"));
        });

        // --- phones ---
        // Bind a phone to an account that has none (the code went to that phone), or change the bound
        // phone, the agent's (the code went to the phone bound now).
        s.route("/biz-user/app-enterprise/binding-mobile", req -> {
            JSONObject user = s.requireUser(req);
            String mobile = mobile(req, "mobile");
            String bound = user.getString("userPhone");
            checkCode(s, bound == null || bound.isEmpty() ? mobile : bound, req.param("verifyCode"));
            JSONObject other = Routes.findUser(d, mobile);
            if (other != null && other != user) throw new StubServer.Fail(1011, "该手机号已被其他账号绑定");
            user.put("userPhone", mobile);
            user.put("hasPhone", "1");
            return null;
        });
        // Check the old phone by a code sent to it: a ticket for the change.
        s.route("/biz-user/enterprise/old-contact-check", req -> {
            JSONObject user = s.requireUser(req);
            String old = req.param("pciCon1TeleOld");
            if (old == null || !old.equals(user.getString("userPhone"))) throw new StubServer.Fail(1012, "原手机号码不正确");
            checkCode(s, old, req.param("phoneCode"));
            return ticket(tickets, user);
        });
        s.route("/biz-user/sms/editTele-send-message/newphone", req -> {
            s.requireUser(req);
            String mobile = mobile(req, "mobile");
            if (Routes.findUser(d, mobile) != null) throw new StubServer.Fail(1011, "该手机号已被其他账号绑定");
            sendCode(s, mobile);
            return null;
        });
        // The new phone, with its code and the ticket of the old-phone (or four-element) check.
        s.route("/biz-user/enterprise/contact-edit/newphone", req -> {
            String mobile = mobile(req, "pciCon1Tele");
            JSONObject user = tickets.remove(String.valueOf(req.param("ticket")));
            if (user == null) throw new StubServer.Fail(1013, "校验已失效，请重新校验");
            if (Routes.findUser(d, mobile) != null) throw new StubServer.Fail(1011, "该手机号已被其他账号绑定");
            checkCode(s, mobile, req.param("phoneCode"));
            user.put("userPhone", mobile);
            return null;
        });

        // --- forgot password: the company, its four elements, a code to a chosen phone, a new password ---
        s.route("/biz-user/enterprise/query-info", req -> {
            JSONObject corp = corp(d, req.param("certCode"));
            JSONObject out = new JSONObject();
            out.put("corpName", corp.getString("corpName"));
            out.put("corporateName", corp.getString("corporateName"));
            return out;
        });
        s.route("/biz-user/enterprise/check-four-element", req -> {
            JSONObject corp = corp(d, req.param("certCode"));
            if (!corp.getString("corpName").equals(req.param("corpName"))
                    || !corp.getString("corporateName").equals(req.param("corporateName"))
                    || !corp.getString("corporateId").equalsIgnoreCase(String.valueOf(req.param("corporateId")))) {
                throw new StubServer.Fail(1014, "企业信息校验未通过");
            }
            JSONObject user = null;
            for (Object o : d.getJSONArray("users")) {
                if (corp.getString("certCode").equals(((JSONObject) o).getString("corOrgCode"))) user = (JSONObject) o;
            }
            if (user == null) throw new StubServer.Fail(1015, "该企业尚未注册");
            JSONObject out = ticket(tickets, user);
            out.put("corporateMobile", corp.getString("corporateMobile"));
            return out;
        });
        s.route("/bannock/sms/forget-send-message", req -> {
            JSONObject user = tickets.get(String.valueOf(req.param("ticket")));
            if (user == null) throw new StubServer.Fail(1013, "校验已失效，请重新校验");
            sendCode(s, forgetPhone(d, user, req.param("mobileType")));
            return null;
        });
        s.route("/biz-user/user/forget-change-password", req -> {
            JSONObject user = tickets.get(String.valueOf(req.param("ticket")));
            if (user == null) throw new StubServer.Fail(1013, "校验已失效，请重新校验");
            checkCode(s, forgetPhone(d, user, req.param("mobileType")), req.param("code"));
            tickets.remove(req.param("ticket"));
            return setPassword(user, req.param("newPassword"));
        });
    }

    /**
     * The gesture screen logs in through the password login (/lota/passport/sso/login/app, in
     * Routes) with the gesture's MD5 as the password. Called first there: answers the session when
     * the password is the user's gesture (gesture on), null to let the password check go on; after
     * gestureMaxTries wrong draws (neither gesture nor password) the gesture is locked: 525.
     */
    static Object gestureLogin(StubServer s, StubServer.Req req) throws StubServer.Fail {
        String name = "2".equals(req.param("loginType")) ? req.param("mobile") : req.param("accountName");
        JSONObject user = Routes.findUser(s.data, name);
        String pwd = String.valueOf(req.param("password"));
        if (user != null && pwd.equalsIgnoreCase(user.getString("password"))) {
            s.data.getJSONObject("gestureFails").remove(user.getString("userId"));
            return null;
        }
        if (user == null || !"1".equals(user.getString("enableGestureLogin"))) return null;
        String id = user.getString("userId");
        JSONObject gestures = s.data.getJSONObject("gesturePwds");
        JSONObject fails = s.data.getJSONObject("gestureFails");
        int max = s.data.getIntValue("gestureMaxTries");
        if (fails.getIntValue(id) >= max) throw new StubServer.Fail(525, "手势密码已锁定，请使用密码登录");
        if (pwd.equalsIgnoreCase(gestures.getString(id))) {
            fails.remove(id);
            return session(s, user);
        }
        int n = fails.getIntValue(id) + 1;
        fails.put(id, n);
        if (n >= max) throw new StubServer.Fail(525, "手势密码已锁定，请使用密码登录");
        throw new StubServer.Fail(1001, "手势密码错误，还可尝试" + (max - n) + "次");
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject session(StubServer s, JSONObject user) {
        JSONObject out = new JSONObject();
        out.put("accountId", user.getString("userId"));
        out.put("token", s.login(user));
        return out;
    }

    static String mobile(StubServer.Req req, String field) throws StubServer.Fail {
        String m = req.param(field);
        if (m == null || !m.matches("1\\d{10}")) throw new StubServer.Fail(1003, "请输入正确的手机号");
        return m;
    }

    static void sendCode(StubServer s, String phone) {
        s.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    static void checkCode(StubServer s, String phone, String code) throws StubServer.Fail {
        String sent = phone == null ? null : s.lastSmsCode(phone);
        if (sent == null) throw new StubServer.Fail(1002, "请先获取验证码");
        if (!sent.equals(code)) throw new StubServer.Fail(1002, "验证码错误");
        s.smsCodes.remove(phone);
    }

    static Object setPassword(JSONObject user, String md5) throws StubServer.Fail {
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) throw new StubServer.Fail(1007, "请设置密码");
        if (md5.equalsIgnoreCase(user.getString("password"))) throw new StubServer.Fail(1016, "新密码不能与原密码相同");
        user.put("password", md5.toLowerCase());
        return null;
    }

    static JSONObject newEnterpriseUser(JSONObject d, String mobile, String passwordMd5) {
        JSONArray users = d.getJSONArray("users");
        JSONObject u = new JSONObject(true);
        u.put("userId", "u" + (5000 + users.size()));
        u.put("loginName", mobile);
        u.put("password", passwordMd5 == null ? "" : passwordMd5.toLowerCase());
        u.put("userName", "");
        u.put("userPhone", mobile);
        u.put("pciPhone", "");
        u.put("corName", "");
        u.put("corOrgCode", "");
        u.put("orgName", "");
        u.put("orgId", "");
        u.put("roleType", "4");
        u.put("userLevel", "10");
        u.put("areaCode", 320100000000L);
        u.put("areaName", "南京市");
        u.put("orgLevel", 0);
        u.put("roleList", new JSONArray());
        u.put("enableGestureLogin", "0");
        u.put("gestureSet", "0");
        u.put("electronicSignatureId", "");
        u.put("pciLegal", "");
        u.put("pciLegalIdNo", "");
        users.add(u);
        return u;
    }

    static JSONObject ticket(Map<String, JSONObject> tickets, JSONObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tickets.put(t, user);
        JSONObject out = new JSONObject();
        out.put("ticket", t);
        out.put("contactsMobile", user.getString("userPhone"));
        return out;
    }

    static JSONObject corp(JSONObject d, String certCode) throws StubServer.Fail {
        if (certCode != null) {
            for (Object o : d.getJSONArray("corpRegistry")) {
                if (certCode.equalsIgnoreCase(((JSONObject) o).getString("certCode"))) return (JSONObject) o;
            }
        }
        throw new StubServer.Fail(1017, "未查询到该企业");
    }

    /** mobileType 1 = the legal representative's phone (from the register), 2 = the contact's (the login phone). */
    static String forgetPhone(JSONObject d, JSONObject user, String mobileType) throws StubServer.Fail {
        if ("1".equals(mobileType)) return corp(d, user.getString("corOrgCode")).getString("corporateMobile");
        return user.getString("userPhone");
    }
}
