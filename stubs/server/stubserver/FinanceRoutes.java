// Part of the server's stand-in: the endpoints of one area of the app.
// Finance products: the category lists with their filters, search, the special section, the
// enterprise check before applying, and each user's search history.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

class FinanceRoutes {
    static void register(StubServer s) {
        JSONObject d = s.data;

        // The products of one category in the asked area, filtered as the user chose, one page.
        s.route("/biz-product/fin-prod/list", req -> productPage(d.getJSONArray("finProducts"), req, false));
        // The top products (most demands met first) of a filter.
        s.route("/biz-product/fin-prod/topList", req -> productPage(d.getJSONArray("finProducts"), req, true));
        // The special section's products.
        s.route("/biz-product/fin-prod/zh-section/prod-list", req -> productPage(d.getJSONArray("zhSectionProducts"), req, false));

        // The logged-in user's enterprise and its certification state; an enterprise that has
        // not been certified yet has no record: its state is empty, its licence missing.
        s.route("/biz-user/enterprise/query", req -> {
            JSONObject user = s.requireUser(req);
            if (!"4".equals(user.getString("roleType"))) throw new StubServer.Fail(1, "未查询到企业信息");
            JSONObject e = d.getJSONObject("enterprises").getJSONObject(user.getString("userId"));
            if (e != null) return e;
            JSONObject blank = new JSONObject();
            blank.put("fciCorNo", user.getString("userId"));
            blank.put("pciNameCn", user.getString("corName"));
            blank.put("pciState", "");
            blank.put("file12Name", "");
            blank.put("attorneyExits", 1);
            return blank;
        });

        // The certified enterprise's legal person's id number and contact phone for the section's apply page.
        s.route("/biz-user/zh-section/corp-detail", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject e = d.getJSONObject("enterprises").getJSONObject(user.getString("userId"));
            if (e == null || !"0".equals(e.getString("pciState"))) throw new StubServer.Fail(5033, "企业未完成认证");
            JSONObject out = new JSONObject();
            out.put("legalIdNo", e.getString("legalIdNo"));
            out.put("contTel", e.getString("pciPhone"));
            return out;
        });

    }


    static int intParam(StubServer.Req req, String name, int dflt) {
        String v = req.param(name);
        return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
    }

    /** Products that match the request's filters, sorted as asked, one page: {total, finProdList}. */
    static JSONObject productPage(JSONArray products, StubServer.Req req, boolean top) {
        JSONArray hits = new JSONArray();
        for (Object o : products) {
            JSONObject p = (JSONObject) o;
            if (matches(p, req)) hits.add(p);
        }
        String order = top ? "3" : req.param("orderType");
        Comparator<Object> cmp = Comparator.comparing(o -> ((JSONObject) o).getString("fprPubTime"), Comparator.reverseOrder());
        if ("1".equals(order)) cmp = Comparator.comparingDouble(o -> -num(((JSONObject) o).getString("succRateField")));
        if ("2".equals(order)) cmp = Comparator.comparingDouble(o -> num(((JSONObject) o).getString("fprBeginRate")));
        if ("3".equals(order)) cmp = Comparator.comparingDouble(o -> -num(((JSONObject) o).getString("fprSuccCountSum")));
        hits.sort(cmp);
        int pageNum = intParam(req, "pageNum", 1), pageSize = intParam(req, "pageSize", 10);
        JSONArray page = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(hits.size(), pageNum * pageSize); i++) page.add(hits.get(i));
        JSONObject out = new JSONObject();
        out.put("total", hits.size());
        out.put("finProdList", page);
        return out;
    }

    static boolean matches(JSONObject p, StubServer.Req req) {
        // Fields that must equal the asked value when one is given.
        for (String f : new String[]{"productType", "fprStt", "fprPolicyType", "fprInternetLoanFlag", "fprIsCulTou"}) {
            String v = req.param(f);
            if (v != null && !v.isEmpty() && !v.equals(p.getString(f))) return false;
        }
        String area = req.param("areaCode");
        if (area != null && !area.isEmpty() && !sameArea(area, p.getString("areaCode"))) return false;
        String gua = req.param("fprGuaWay");
        if (gua != null && !gua.isEmpty() && !"999".equals(gua) && !gua.equals(p.getString("fprGuaWay"))) return false;
        String sub = req.param("fprProductType");
        if (sub != null && !sub.isEmpty() && !("," + p.getString("fprProductType") + ",").contains("," + sub + ",")) return false;
        // Term: "N" = at most N months, "more" = over 36 months, "999" = any.
        String term = req.param("fprLoanDate");
        if (term != null && !term.isEmpty() && !"999".equals(term)) {
            double to = num(p.getString("fprLoanToDate"));
            if ("more".equals(term) ? to <= 36 : to > num(term)) return false;
        }
        // Service period: at least N months.
        String period = req.param("fprServicePeriod");
        if (period != null && !period.isEmpty() && num(p.getString("fprServicePeriod")) < num(period)) return false;
        String name = req.param("proFinName");
        if (name != null && !name.trim().isEmpty()) {
            String k = name.trim();
            if (!p.getString("fprProName").contains(k) && !p.getString("rootOrgName").contains(k)) return false;
        }
        return true;
    }

    /** A product of a province serves its cities, a city's product serves its province's list. */
    static boolean sameArea(String asked, String product) {
        String a = asked.replaceAll("(00)+$", ""), b = product.replaceAll("(00)+$", "");
        return a.startsWith(b) || b.startsWith(a);
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
