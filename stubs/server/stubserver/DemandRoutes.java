// Part of the server's stand-in: financing demands on the enterprise side (publish, my demands,
// detail, cancel, drafts, rating), the designated institutions and the enterprise's auth state.
//
// The demand records live in s.data.getJSONArray("demands") (seeded from data/demand.json); the
// staff side reads and changes the same records. One record:
//   reqNo        id, "RQ" + yyyyMMdd + 5 digits
//   reqStt       state: "00" draft, "01" published (not yet followed), "03" cancelled, "10" followed,
//                "20" audit, "30" credit granted, "40" loan made, "60" ended
//   corNo        the company: the enterprise user's userId; corName, uscc (corOrgCode), areaCode
//   pubTime      "yyyy-MM-dd HH:mm:ss", set when saved or published
//   the fields as the app sends them to /bannock/enterprise/request/loan: category ("0010" loan,
//   "0060" transfer loan; the lists' prodType), loanAmount (yuan), loanPeriod (months), rateStart,
//   rateEnd (%), vouchType, secVouchType ("012,013"), triVouchType (guarantee codes), purpose,
//   condition, remark, preferFinancialOrg (array of orgIds, the designated institutions), dirFlag,
//   productId, costCap, visiableToSmallCorp, provideTaxReport, loanBalance, manualAssistance, opCode
//   history      rows of what institutions did: {finId, finName, opTime, reqStt, reqSttDesc
//                ("关注"/"审核"/"授信"/"放款"/"撤销"), operation, operationDesc, reason, userName,
//                estimate (the enterprise's rating, "" until rated)}
//   credits      credit contracts (MyNeedDetailBean.CreditListBean fields), loans: loan contracts
//                (LoanListBean fields)
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

class DemandRoutes {
    static final AtomicInteger SEQ = new AtomicInteger(100);

    static void register(StubServer s) {
        JSONObject d = s.data;

        // Financial statements of the last years for the form's prefill, by uscc.
        s.route("/lota/pyro/get/finance", req -> {
            s.requireUser(req);
            JSONArray years = d.getJSONObject("demandFinance").getJSONArray(req.param("uscc"));
            JSONArray out = new JSONArray();
            if (years != null) {
                for (Object o : years) {
                    JSONObject y = new JSONObject();
                    y.putAll((JSONObject) o);
                    y.put("uscc", req.param("uscc"));
                    out.add(y);
                }
            }
            return out;
        });

        // Institutions an enterprise may designate: those of the request's province.
        s.route("/biz-user/org-manage/designated-list", req -> {
            s.requireUser(req);
            String area = req.param("areaCode");
            String province = area == null || area.length() < 2 ? "32" : area.substring(0, 2);
            JSONArray out = new JSONArray();
            for (Object o : d.getJSONArray("demandInstitutions")) {
                JSONObject org = (JSONObject) o;
                if (!org.getString("areaCode").startsWith(province)) continue;
                JSONObject info = new JSONObject();
                info.put("orgId", org.getString("orgId"));
                info.put("orgName", org.getString("orgName"));
                JSONObject item = new JSONObject();
                item.put("orgInfo", info);
                out.add(item);
            }
            return out;
        });

        // Publish (opCode 0) or save as a draft (opCode 1) a loan demand; answers its reqNo.
        s.route("/bannock/enterprise/request/loan", req -> {
            JSONObject user = enterprise(s, req);
            JSONObject b = req.body;
            if (blank(b.getString("loanAmount")) || new BigDecimal(b.getString("loanAmount")).signum() <= 0) {
                throw new StubServer.Fail(1, "请输入贷款额度");
            }
            if (blank(b.getString("loanPeriod")) || Integer.parseInt(b.getString("loanPeriod")) < 1) {
                throw new StubServer.Fail(1, "请输入贷款期限");
            }
            if (blank(b.getString("rateStart")) || blank(b.getString("rateEnd"))) throw new StubServer.Fail(1, "请输入利率范围");
            if (blank(b.getString("vouchType"))) throw new StubServer.Fail(1, "请选择担保方式");
            JSONArray orgs = b.getJSONArray("preferFinancialOrg");
            if (orgs != null && orgs.size() > 3) throw new StubServer.Fail(1, "最多选择三家金融机构");
            JSONObject r = new JSONObject(true);
            r.put("reqNo", "RQ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", SEQ.incrementAndGet()));
            r.put("reqStt", "1".equals(b.getString("opCode")) ? "00" : "01");
            r.put("corNo", user.getString("userId"));
            r.put("corName", user.getString("corName"));
            r.put("uscc", user.getString("corOrgCode"));
            r.put("pubTime", StubServer.now());
            for (String k : b.keySet()) if (!r.containsKey(k)) r.put(k, b.get(k));
            if (orgs == null) r.put("preferFinancialOrg", new JSONArray());
            r.put("history", new JSONArray());
            r.put("credits", new JSONArray());
            r.put("loans", new JSONArray());
            d.getJSONArray("demands").add(0, r);
            return r.getString("reqNo");
        });

        // Publish a saved draft.
        s.route("/bannock/enterprise/request/publish", req -> {
            JSONObject r = own(s, req, req.param("reqCode"));
            if (!"00".equals(r.getString("reqStt"))) throw new StubServer.Fail(1, "该需求已发布");
            r.put("reqStt", "01");
            r.put("opCode", 0);
            r.put("pubTime", StubServer.now());
            return r.getString("reqNo");
        });

        // My demands: the user's company's, by prodType (category), amount, state and publish date.
        s.route("/bannock/enterprise/req/list", req -> {
            JSONObject user = enterprise(s, req);
            String prodType = req.param("prodType");
            String stt = req.param("reqStt");
            BigDecimal min = blank(req.param("reqAmtBegin")) ? null : new BigDecimal(req.param("reqAmtBegin"));
            BigDecimal max = blank(req.param("reqAmtEnd")) ? null : new BigDecimal(req.param("reqAmtEnd"));
            String from = req.param("pubTimeBegin");
            String to = req.param("pubTimeEnd");
            JSONArray hits = new JSONArray();
            for (Object o : d.getJSONArray("demands")) {
                JSONObject r = (JSONObject) o;
                if (!user.getString("userId").equals(r.getString("corNo")) || "02".equals(r.getString("reqStt"))) continue;
                if (!blank(prodType) && !prodType.equals(r.getString("category"))) continue;
                if (!blank(stt) && !stt.equals(r.getString("reqStt"))) continue;
                BigDecimal amt = new BigDecimal(r.getString("loanAmount"));
                if (min != null && amt.compareTo(min) < 0 || max != null && amt.compareTo(max) > 0) continue;
                String day = r.getString("pubTime").substring(0, 10);
                if (!blank(from) && day.compareTo(from) < 0 || !blank(to) && day.compareTo(to) > 0) continue;
                hits.add(listItem(d, r));
            }
            int pageNum = blank(req.param("pageNum")) ? 1 : Integer.parseInt(req.param("pageNum"));
            int pageSize = blank(req.param("pageSize")) ? 10 : Integer.parseInt(req.param("pageSize"));
            JSONObject out = new JSONObject();
            out.put("total", hits.size());
            out.put("reqList", StubServer.page(hits, pageNum, pageSize).data);
            return out;
        });

        // One demand of the user's company, with what institutions did on it.
        s.route("/bannock/enterprise/req-detail", req -> detail(d, own(s, req, req.param("reqNo"))));

        // Cancel a demand that no institution has granted credit on yet.
        s.route("/bannock/enterprise/req/cancel", req -> {
            JSONObject user = enterprise(s, req);
            JSONObject r = own(s, req, req.param("reqNo"));
            String stt = r.getString("reqStt");
            if (!"01".equals(stt) && !"10".equals(stt) && !"20".equals(stt)) {
                throw new StubServer.Fail(1, "当前状态的需求不能撤销");
            }
            r.put("reqStt", "03");
            JSONObject h = new JSONObject(true);
            h.put("finId", "");
            h.put("finName", user.getString("corName"));
            h.put("opTime", StubServer.now());
            h.put("reqStt", "03");
            h.put("reqSttDesc", "撤销");
            h.put("operation", "03");
            h.put("operationDesc", "企业撤销需求");
            h.put("reason", "无");
            h.put("userName", user.getString("userName"));
            h.put("estimate", "");
            r.getJSONArray("history").add(h);
            return null;
        });

        // Rate an institution's service (the step named by appType) on a demand: once per step.
        s.route("/bannock/enterprise/evaluate/add", req -> {
            JSONObject r = own(s, req, req.param("reqNo"));
            JSONObject row = null;
            for (Object o : r.getJSONArray("history")) {
                JSONObject h = (JSONObject) o;
                if (h.getString("finName").equals(req.param("fbaBranchName")) && h.getString("reqSttDesc").equals(req.param("appType"))) row = h;
            }
            if (row == null) throw new StubServer.Fail(1, "没有可评价的服务");
            if (!blank(row.getString("estimate"))) throw new StubServer.Fail(1, "该服务已评价");
            JSONArray scores = req.body.getJSONArray("branchAppraiseList");
            int sum = 0;
            for (Object o : scores) {
                int score = ((JSONObject) o).getIntValue("fbaAppScore");
                if (score < 1) throw new StubServer.Fail(1, "请为每一项打分");
                sum += score;
            }
            JSONObject e = new JSONObject(true);
            e.put("scores", scores);
            e.put("content", req.param("fbaContent"));
            e.put("time", req.param("fbaAppTime"));
            row.put("estimate", new BigDecimal(sum).divide(new BigDecimal(scores.size()), 1, BigDecimal.ROUND_HALF_UP).toPlainString());
            row.put("evaluation", e);
            return null;
        });
    }

    static JSONObject enterprise(StubServer s, StubServer.Req req) throws StubServer.Fail {
        JSONObject user = s.requireUser(req);
        if (!"4".equals(user.getString("roleType"))) throw new StubServer.Fail(1, "仅企业用户可操作");
        return user;
    }

    /** The demand reqNo of the user's company. */
    static JSONObject own(StubServer s, StubServer.Req req, String reqNo) throws StubServer.Fail {
        JSONObject user = enterprise(s, req);
        for (Object o : s.data.getJSONArray("demands")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("reqNo").equals(reqNo) && user.getString("userId").equals(r.getString("corNo"))) return r;
        }
        throw new StubServer.Fail(1, "需求不存在");
    }

    static JSONObject listItem(JSONObject d, JSONObject r) {
        JSONObject o = new JSONObject(true);
        o.put("reqNo", r.getString("reqNo"));
        o.put("reqStt", r.getString("reqStt"));
        o.put("corNo", r.getString("corNo"));
        o.put("corName", r.getString("corName"));
        o.put("corOrgCode", r.getString("uscc"));
        o.put("areaCode", r.getString("areaCode"));
        o.put("prodType", r.getString("category"));
        o.put("finAmt", r.getString("loanAmount"));
        o.put("finTime", r.getString("loanPeriod"));
        o.put("rateBegin", r.getString("rateStart"));
        o.put("rateEnd", r.getString("rateEnd"));
        o.put("pubTime", r.getString("pubTime"));
        o.put("dirFlag", str(r.getString("dirFlag")));
        o.put("prodId", str(r.getString("productId")));
        JSONArray orgs = r.getJSONArray("preferFinancialOrg");
        o.put("orgName", orgs == null || orgs.isEmpty() ? "" : orgName(d, orgs.getString(0)));
        int followed = 0;
        for (Object h : r.getJSONArray("history")) if ("10".equals(((JSONObject) h).getString("reqStt"))) followed++;
        o.put("finConcernedCount", followed);
        return o;
    }

    static JSONObject detail(JSONObject d, JSONObject r) {
        JSONObject o = listItem(d, r);
        JSONObject names = d.getJSONObject("guaTypeNames");
        StringBuilder gua = new StringBuilder(str(names.getString(r.getString("vouchType"))));
        StringBuilder codes = new StringBuilder(str(r.getString("vouchType")));
        String sec = str(r.getString("secVouchType"));
        if (!sec.isEmpty()) {
            gua.append("-");
            String[] parts = sec.split(",");
            for (int i = 0; i < parts.length; i++) gua.append(i == 0 ? "" : "、").append(names.getString(parts[i]));
            codes.append(",").append(sec);
        }
        String tri = str(r.getString("triVouchType"));
        if (!tri.isEmpty()) {
            gua.append("，").append(names.getString(tri));
            codes.append(",").append(tri);
        }
        o.put("guaType", codes.toString());
        o.put("guaTypeDesc", gua.toString());
        o.put("uscc", r.getString("uscc"));
        o.put("finPurpose", str(r.getString("purpose")));
        o.put("finStation", str(r.getString("condition")));
        o.put("remark", str(r.getString("remark")));
        o.put("finCostTopLimit", str(r.getString("costCap")));
        o.put("visibility", str(r.getString("visiableToSmallCorp")));
        o.put("provideTaxReport", str(r.getString("provideTaxReport")));
        o.put("loanBalance", str(r.getString("loanBalance")));
        o.put("internetLoanFlag", "");
        o.put("fprUrl", "");
        o.put("fprIsCulTou", "");
        JSONArray orgNames = new JSONArray();
        for (Object id : r.getJSONArray("preferFinancialOrg")) orgNames.add(orgName(d, String.valueOf(id)));
        o.put("rootOrgNameList", orgNames);
        o.put("reqHisList", r.getJSONArray("history"));
        JSONArray credits = new JSONArray();
        for (Object c : r.getJSONArray("credits")) credits.add(contract(r, (JSONObject) c));
        o.put("creditList", credits);
        JSONArray loans = new JSONArray();
        for (Object c : r.getJSONArray("loans")) loans.add(contract(r, (JSONObject) c));
        o.put("loanList", loans);
        return o;
    }

    static JSONObject contract(JSONObject r, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("reqNo", r.getString("reqNo"));
        o.put("corName", r.getString("corName"));
        o.put("uscc", r.getString("uscc"));
        o.put("belongArea", "南京市");
        o.put("reqPubTime", r.getString("pubTime"));
        return o;
    }

    static String orgName(JSONObject d, String orgId) {
        for (Object o : d.getJSONArray("demandInstitutions")) {
            if (((JSONObject) o).getString("orgId").equals(orgId)) return ((JSONObject) o).getString("orgName");
        }
        return orgId;
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty() || "null".equals(v);
    }

    static String str(String v) {
        return v == null ? "" : v;
    }
}
