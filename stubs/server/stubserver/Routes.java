// Part of the server's stand-in: the endpoints the app calls, each doing its work on the data.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class Routes {
    static void register(StubServer s) {
        JSONObject d = s.data;
        AccountRoutes.register(s);
        HomeRoutes.register(s);
        FinanceRoutes.register(s);
        DemandRoutes.register(s);
        BusinessRoutes.register(s);
        VisitRoutes.register(s);
        CreditRoutes.register(s);
        PolicyRoutes.register(s);
        MineRoutes.register(s);
        CertRoutes.register(s);
        SignRoutes.register(s);
        StatsRoutes.register(s);
        WebRoutes.register(s);

        s.route("/system/fsp-user-agreement-privacy/get-agreement-privacy", req -> d.getJSONObject("agreement"));

        // The home page template (its floors) by templateId.
        s.route("/lota/template/queryTemplate", req -> {
            JSONObject template = d.getJSONObject("templates").getJSONObject(req.param("templateId"));
            if (template == null) throw new StubServer.Fail(404, "模板不存在");
            JSONObject floors = new JSONObject();
            floors.put("list", template.getJSONArray("floors"));
            JSONObject item = new JSONObject();
            item.put("templateId", req.param("templateId"));
            item.put("templateName", template.getString("templateName"));
            item.put("data", floors.toJSONString());
            item.put("tstatus", true);
            JSONArray out = new JSONArray();
            out.add(item);
            return out;
        });

        // Password login: loginType 1 = account name, 2 = mobile; the password arrives as its MD5.
        s.route("/lota/passport/sso/login/app", req -> {
            Object byGesture = AccountRoutes.gestureLogin(s, req);
            if (byGesture != null) return byGesture;
            String name = "2".equals(req.param("loginType")) ? req.param("mobile") : req.param("accountName");
            JSONObject user = findUser(d, name);
            if (user == null || !user.getString("password").equalsIgnoreCase(req.param("password"))) {
                throw new StubServer.Fail(1001, "账号或密码错误");
            }
            JSONObject out = new JSONObject();
            out.put("accountId", user.getString("userId"));
            out.put("token", s.login(user));
            return out;
        });

        // The logged-in user's information and the menu tree that their role may see.
        s.route("/biz-user/resource/auth-list", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject info = new JSONObject(true);
            for (String k : user.keySet()) if (!"password".equals(k)) info.put(k, user.get(k));
            JSONObject out = new JSONObject();
            out.put("userInfo", info);
            JSONArray tree = d.getJSONObject("whiteTree").getJSONArray(user.getString("roleType"));
            out.put("appWhiteTree", tree == null ? new JSONArray() : tree);
            return out;
        });
    }

    static JSONObject findUser(JSONObject d, String name) {
        if (name == null) return null;
        for (Object o : d.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            if (name.equals(u.getString("loginName")) || name.equals(u.getString("userPhone"))) return u;
        }
        return null;
    }
}
