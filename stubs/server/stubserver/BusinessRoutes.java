// Part of the server's stand-in: the endpoints of one area of the app.
// Institution staff's business (roleType 1): the demand queue (unfollowed, pre-loan check, audit),
// following and unfollowing a demand, the pre-loan check and the audit, the products that can be
// attached, the requesting company, its credit report (a small PDF made here) and each demand's
// handling history. The demands are the seeded "businessDemands" and the enterprises' submitted
// "demands"; what the staff of one institution did to a demand is kept in "businessStates" under
// "reqNo|orgId", and its history in "businessHistory" under reqNo and, for an enterprise's demand,
// in the demand's own "history" (DemandRoutes) too. Drafts (reqStt "00") are not shown to them.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the institution-side routes on the StubServer and keeps their effect in its shared
 * data: a per-institution state object under "reqNo|orgId" that a follow creates at opStt 10 in
 * stage pre, that an unfollow moves to 11, the pre-loan check to 20 in stage audit, and the audit
 * to 21 or 22, with each change also appended to the history lists by record. The list, search and
 * detail handlers all read demands(), which merges both demand arrays, drops drafts and entries
 * with neither reqNo nor id, and sorts them by publish-time text in descending order; they then
 * filter through visible, cancelled, matches and state. A follow is refused once other
 * institutions hold three or more states at opStt 10, 20 or 21. The download handler reads the raw
 * exchange itself. It answers the credit-report target with a generated PDF, and any other
 * tranfUrl through transfRoutes inside a JSON envelope, sending status 404 whenever that
 * envelope's code is not zero.
 */
class BusinessRoutes {
    static final String CREDIT_REPORT = "/polar/api/cp/report/credit-report";

    static void register(StubServer s) {
        JSONObject d = s.data;
        // The staff's "我的业务" menu lists the kinds of business they handle (its children).
        JSONArray tree = d.getJSONObject("whiteTree").getJSONArray("1");
        if (tree != null && !tree.isEmpty() && tree.getJSONObject(0).getJSONArray("children").isEmpty()) {
            tree.getJSONObject(0).put("children", d.getJSONArray("businessMenus"));
        }

        // Tab 1: demands this institution may take and has not taken yet.
        s.route("/bannock/fin-org/req/unfollow/list", req -> {
            String org = s.requireUser(req).getString("orgId");
            JSONArray out = new JSONArray();
            for (JSONObject dm : demands(d)) {
                JSONObject st = state(d, dm, org);
                if (st != null || cancelled(dm) || !visible(d, dm, org) || !matches(d, dm, req)) continue;
                JSONObject row = new JSONObject(true);
                row.put("reqNo", reqNo(dm));
                row.put("areaCode", str(dm, "areaCode"));
                row.put("corName", str(dm, "corName"));
                row.put("finAmt", amount(dm));
                row.put("finTime", str(dm, "finTime", "loanPeriod"));
                row.put("pubTime", pubTime(dm));
                out.add(row);
            }
            return paged(out, req, "reqList");
        });
        // Tab 2: demands followed, waiting for the pre-loan check (and those unfollowed or revoked there).
        s.route("/bannock/app-fin-org/common-loan/pre-loan-list", req -> stageList(s, d, req, "pre"));
        // Tab 3: demands that passed the pre-loan check, waiting for the audit, and audited ones.
        s.route("/bannock/app-fin-org/common-loan/audit-list", req -> stageList(s, d, req, "audit"));

        // Search by company name over every demand this institution sees.
        s.route("/bannock/app-fin-org/req-list", req -> {
            String org = s.requireUser(req).getString("orgId");
            String name = req.param("corName");
            JSONArray out = new JSONArray();
            for (JSONObject dm : demands(d)) {
                JSONObject st = state(d, dm, org);
                if (st == null && (cancelled(dm) || !visible(d, dm, org))) continue;
                if (name != null && !str(dm, "corName").contains(name.trim())) continue;
                JSONObject row = new JSONObject(true);
                row.put("creReqno", reqNo(dm));
                row.put("creCorno", str(dm, "uscc", "orgCode", "corOrgCode"));
                row.put("pciNamecn", str(dm, "corName"));
                row.put("creDirflag", str(dm, "dirFlag"));
                row.put("creFinanceamt", amount(dm));
                row.put("crePubtime", pubTime(dm));
                row.put("creFinancetime", str(dm, "finTime", "loanPeriod"));
                row.put("fprProname", prodName(d, dm));
                if (st == null || "pre".equals(st.getString("stage"))) row.put("areaCode", str(dm, "areaCode"));
                if (st != null) {
                    row.put("opStt", st.getString("opStt"));
                    row.put("opSttDesc", desc(st.getString("opStt")));
                }
                out.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("reqList", out);
            return data;
        });

        // An unfollowed demand's detail, with how many other institutions are at each step.
        s.route("/bannock/fin-org/req/unfollow-detail", req -> {
            String org = s.requireUser(req).getString("orgId");
            JSONObject dm = demand(d, req.param("reqNo"));
            if (dm == null || !visible(d, dm, org) && state(d, dm, org) == null) throw new StubServer.Fail(404, "需求不存在");
            JSONObject out = common(d, dm, org);
            out.put("uscc", str(dm, "uscc", "orgCode", "corOrgCode"));
            out.put("finAmt", amount(dm));
            out.put("finTime", str(dm, "finTime", "loanPeriod"));
            out.put("rateBegin", str(dm, "rateBegin", "rateStart"));
            out.put("rateEnd", str(dm, "rateEnd"));
            out.put("guaType", str(dm, "guaType", "vouchType"));
            out.put("guaTypeDesc", guaDesc(dm));
            out.put("finPurpose", str(dm, "finPurpose", "purpose"));
            out.put("provideTaxReport", str(dm, "provideTaxReport"));
            out.put("finCostTopLimit", str(dm, "finCostTopLimit", "costCap"));
            out.put("finStation", str(dm, "finStation", "condition"));
            out.put("remark", str(dm, "remark"));
            out.put("loanBalance", str(dm, "loanBalance"));
            out.put("visibility", "1".equals(str(dm, "visiableToSmallCorp")) ? "是" : "否");
            out.put("dirOpreatFlag", "1".equals(str(dm, "dirFlag")) && visible(d, dm, org));
            out.put("reqStt", str(dm, "reqStt").isEmpty() ? "01" : str(dm, "reqStt"));
            int[] n = others(d, dm, org);
            out.put("focusOrgCount", n[0]);
            out.put("checkOrgCount", n[1]);
            out.put("creditOrgCount", 0);
            out.put("loanOrgCount", 0);
            out.put("payBackOrgCount", 0);
            return out;
        });

        // The detail of a demand this institution has taken, at the pre-loan check or the audit.
        StubServer.Handler detail = req -> {
            String org = s.requireUser(req).getString("orgId");
            JSONObject dm = demand(d, req.param("reqNo"));
            JSONObject st = dm == null ? null : state(d, dm, org);
            if (st == null) throw new StubServer.Fail(404, "未关注该需求");
            JSONObject out = common(d, dm, org);
            out.put("orgCode", str(dm, "uscc", "orgCode", "corOrgCode"));
            out.put("financeAmt", amount(dm));
            out.put("financeTime", str(dm, "finTime", "loanPeriod"));
            out.put("financePurpose", str(dm, "finPurpose", "purpose"));
            out.put("guaType", str(dm, "guaType", "vouchType"));
            out.put("guaTypeDesc", guaDesc(dm));
            out.put("startRate", str(dm, "rateBegin", "rateStart"));
            out.put("endRate", str(dm, "rateEnd"));
            out.put("costTopLimit", str(dm, "finCostTopLimit", "costCap"));
            out.put("visibilityDesc", "1".equals(str(dm, "visiableToSmallCorp")) ? "是" : "否");
            out.put("taxReportDesc", "1".equals(str(dm, "provideTaxReport")) ? "是" : "否");
            out.put("creBalance", str(dm, "loanBalance"));
            out.put("financeStation", str(dm, "finStation", "condition"));
            out.put("creRemark", str(dm, "remark"));
            out.put("rcrOpStt", st.getString("opStt"));
            out.put("focusTime", st.getString("focusTime"));
            out.put("relProdId", st.getString("relProdId"));
            out.put("relProdName", st.getString("relProdName"));
            int[] n = others(d, dm, org);
            out.put("focusCnt", n[0]);
            out.put("auditCnt", n[1]);
            out.put("creditCnt", 0);
            out.put("loanCnt", 0);
            out.put("repayCnt", 0);
            return out;
        };
        s.route("/bannock/app-fin-org/common-loan/pre-loan-detail", detail);
        s.route("/bannock/app-fin-org/common-loan/audit-detail", detail);

        // Follow (operation 1) or unfollow with a reason (operation 2).
        s.route("/bannock/fin-org/common-loan/follow", req -> {
            JSONObject user = s.requireUser(req);
            String org = user.getString("orgId");
            JSONObject dm = demand(d, req.param("reqNo"));
            if (dm == null) throw new StubServer.Fail(404, "需求不存在");
            JSONObject st = state(d, dm, org);
            if ("1".equals(req.param("operation"))) {
                if (st != null) throw new StubServer.Fail(3001, "您已关注该需求");
                if (cancelled(dm)) throw new StubServer.Fail(3002, "该需求已撤销");
                if (!visible(d, dm, org)) throw new StubServer.Fail(3003, "无权关注该定向需求");
                if (others(d, dm, org)[0] + others(d, dm, org)[1] >= 3) throw new StubServer.Fail(3004, "该需求已有3家机构关注");
                st = new JSONObject(true);
                st.put("opStt", "10");
                st.put("stage", "pre");
                st.put("focusTime", StubServer.now("yyyy-MM-dd HH:mm:ss"));
                d.getJSONObject("businessStates").put(reqNo(dm) + "|" + org, st);
                if (str(dm, "reqStt").isEmpty() || "01".equals(str(dm, "reqStt"))) dm.put("reqStt", "10");
                record(d, dm, user, "10", "");
                return null;
            }
            if ("2".equals(req.param("operation"))) {
                if (st == null || !"10".equals(st.getString("opStt"))) throw new StubServer.Fail(3005, "该需求不在待调查状态");
                String reason = req.param("rejectReason");
                if (reason == null || reason.trim().isEmpty()) throw new StubServer.Fail(3006, "请填写取消原因");
                st.put("opStt", "11");
                st.put("reason", reason.trim());
                record(d, dm, user, "11", reason.trim());
                return null;
            }
            throw new StubServer.Fail(400, "操作类型有误");
        });

        // The pre-loan check passed: the response time and, when one is attached, the product.
        s.route("/bannock/fin-zd/investigation/pre-loan", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject dm = demand(d, req.param("reqNo"));
            JSONObject st = dm == null ? null : state(d, dm, user.getString("orgId"));
            if (st == null || !"10".equals(st.getString("opStt"))) throw new StubServer.Fail(3005, "该需求不在待调查状态");
            String time = req.param("responseTime");
            if (time == null || !time.matches("\\d{14}")) throw new StubServer.Fail(3007, "请选择响应时间");
            String focus = st.getString("focusTime").replaceAll("\\D", "");
            if (time.compareTo(StubServer.now("yyyyMMddHHmmss")) > 0 || time.compareTo(focus.substring(0, 12) + "00") < 0) {
                throw new StubServer.Fail(3008, "响应时间有误");
            }
            attach(d, st, user, "1".equals(req.param("finProdFlag")) ? req.param("finProdNo") : null);
            st.put("opStt", "20");
            st.put("stage", "audit");
            st.put("responseTime", time);
            record(d, dm, user, "20", "");
            return null;
        });

        // The audit: passed (with the product, if any) or failed with a reason.
        s.route("/bannock/fin-org/common-loan/audit/success", req -> audit(s, d, req, true));
        s.route("/bannock/fin-org/common-loan/audit/fail", req -> audit(s, d, req, false));

        // The requesting company; its phones are masked (flag 0) until the demand is followed.
        s.route("/bannock/enterprise/detailZx", req -> {
            s.requireUser(req);
            String code = req.param("pciOrgCode");
            JSONObject c = company(d, code, req.param("pciNameCn"));
            if (c == null) throw new StubServer.Fail(404, "企业信息不存在");
            JSONObject out = new JSONObject(true);
            out.putAll(c);
            if ("0".equals(req.param("flag"))) {
                out.put("pciPhone", mask(c.getString("pciPhone")));
                out.put("pciCon1Phone", mask(c.getString("pciCon1Phone")));
            }
            return out;
        });

        // The institution's loan products that may be attached to a demand: the demand's own product
        // (flag 0, fprFlowNo) or all of them in the demand's city (flag 1).
        s.route("/biz-product/fin-prod/productList", req -> {
            String org = s.requireUser(req).getString("orgId");
            String area = req.param("areaCode");
            JSONArray out = new JSONArray();
            for (Object o : d.getJSONArray("businessProducts")) {
                JSONObject p = (JSONObject) o;
                if (!org.equals(p.getString("orgId"))) continue;
                if (req.param("productType") != null && !req.param("productType").equals(p.getString("productType"))) continue;
                if ("0".equals(req.param("flag")) && !p.getString("fprFlowNo").equals(req.param("fprFlowNo"))) continue;
                if (area != null && area.length() >= 4 && !p.getString("areaCode").startsWith(area.substring(0, 4))) continue;
                out.add(p);
            }
            JSONObject data = new JSONObject();
            data.put("finProdList", out);
            data.put("total", out.size());
            return data;
        });

        // A demand's handling history, newest first.
        s.route("/bannock/app-fin-org/common-loan/req-history", req -> {
            s.requireUser(req);
            JSONArray h = d.getJSONObject("businessHistory").getJSONArray(req.param("reqNo"));
            JSONArray out = new JSONArray();
            if (h != null) for (int i = h.size() - 1; i >= 0; i--) out.add(h.get(i));
            return out;
        });

        // The credit report, a PDF file rather than the JSON envelope: served on its own path of the
        // server (the longest matching context wins), other targets of the same path answered as usual.
        s.raw("/lota/transf/downloadFilePost", ex -> download(s, ex));
    }

    static void download(StubServer s, HttpExchange ex) throws java.io.IOException {
        StubServer.Req req = new StubServer.Req();
        String text = new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        if (!text.isEmpty()) req.body = JSON.parseObject(text);
        String token = ex.getRequestHeaders().getFirst("User-Token");
        if (token != null) req.user = s.tokens.get(token);
        byte[] bytes;
        String type = "application/json;charset=utf-8";
        JSONObject env = new JSONObject(true);
        try {
            if (!CREDIT_REPORT.equals(req.param("tranfUrl"))) {
                StubServer.Handler h = s.transfRoutes.get(req.param("tranfUrl"));
                if (h == null) throw new StubServer.Fail(404, "no such path: " + req.param("tranfUrl"));
                env.put("code", 0);
                env.put("data", h.handle(req));
            } else {
                s.requireUser(req);
                JSONObject c = company(s.data, req.param("keyword"), null);
                if (c == null || c.getIntValue("downloadCreditReport") != 1) throw new StubServer.Fail(404, "该企业暂无征信报告");
                bytes = pdf(c);
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''"
                        + URLEncoder.encode(c.getString("pciOrgCode") + ".pdf", StandardCharsets.UTF_8));
                StubServer.answer(ex, 200, "application/pdf", bytes);
                return;
            }
        } catch (StubServer.Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
        } catch (Exception e) {
            env.put("code", 500);
            env.put("msg", String.valueOf(e));
        }
        bytes = env.toJSONString().getBytes(StandardCharsets.UTF_8);
        // A failed download is not a file: answered with an error status so that it is not saved.
        StubServer.answer(ex, env.getIntValue("code") == 0 ? 200 : 404, type, bytes);
    }

    /** A one-page PDF (Helvetica, ASCII) with the company's code, its figures and the date. */
    static byte[] pdf(JSONObject c) {
        String[] lines = {
                "Enterprise Credit Report",
                "Unified social credit code: " + c.getString("pciOrgCode"),
                "Registered capital (CNY): " + c.getString("pciRegCapical"),
                "Established: " + c.getString("checkTime"),
                "Overdue loans: 0    Court enforcement records: 0",
                "Generated: " + StubServer.now("yyyy-MM-dd HH:mm")};
        return StubServer.pdf(18, lines);
    }

    static Object stageList(StubServer s, JSONObject d, StubServer.Req req, String stage) throws StubServer.Fail {
        String org = s.requireUser(req).getString("orgId");
        String opStt = req.param("opStt");
        JSONArray out = new JSONArray();
        for (JSONObject dm : demands(d)) {
            JSONObject st = state(d, dm, org);
            if (st == null || !stage.equals(st.getString("stage")) || !matches(d, dm, req)) continue;
            String stt = cancelled(dm) ? "50" : st.getString("opStt");
            if (opStt != null && !opStt.isEmpty() && !opStt.equals(stt)) continue;
            if (req.param("policyType") != null && !req.param("policyType").isEmpty()
                    && !req.param("policyType").equals(product(d, st.getString("relProdId"), "fprPolicyType"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("corName", str(dm, "corName"));
            row.put("reqNo", reqNo(dm));
            row.put("opStt", stt);
            row.put("opSttDesc", desc(stt));
            row.put("pubTime", pubTime(dm));
            // The detail of a demand at the audit is asked for by reqNo alone (audit-detail).
            if ("pre".equals(stage) && str(dm, "areaCode").matches("\\d+")) row.put("areaCode", Long.parseLong(str(dm, "areaCode")));
            out.add(row);
        }
        return paged(out, req, "list");
    }

    static Object audit(StubServer s, JSONObject d, StubServer.Req req, boolean pass) throws StubServer.Fail {
        JSONObject user = s.requireUser(req);
        JSONObject dm = demand(d, req.param("reqNo"));
        JSONObject st = dm == null ? null : state(d, dm, user.getString("orgId"));
        if (st == null || !"20".equals(st.getString("opStt"))) throw new StubServer.Fail(3009, "该需求不在待审核状态");
        String reason = req.param("rejectReason");
        if (pass) {
            attach(d, st, user, req.param("proId"));
        } else if (reason == null || reason.trim().isEmpty()) {
            throw new StubServer.Fail(3010, "请填写审核不通过原因");
        }
        st.put("opStt", pass ? "21" : "22");
        if (!pass) st.put("reason", reason.trim());
        if (pass) dm.put("reqStt", "30");
        record(d, dm, user, pass ? "21" : "22", pass ? "" : reason.trim());
        return null;
    }

    /** Attaches one of the institution's products (or none) to the demand. */
    static void attach(JSONObject d, JSONObject st, JSONObject user, String prodNo) throws StubServer.Fail {
        if (prodNo == null || prodNo.isEmpty()) {
            st.put("relProdId", "");
            st.put("relProdName", "");
            return;
        }
        String name = product(d, prodNo, "fprProName");
        if (name == null || !user.getString("orgId").equals(product(d, prodNo, "orgId"))) {
            throw new StubServer.Fail(3011, "请选择本机构的金融产品");
        }
        st.put("relProdId", prodNo);
        st.put("relProdName", name);
    }

    static void record(JSONObject d, JSONObject dm, JSONObject user, String op, String reason) {
        JSONObject h = new JSONObject(true);
        h.put("finName", user.getString("orgName"));
        h.put("operation", op);
        h.put("optionDesc", desc(op));
        h.put("opTime", StubServer.now("yyyy-MM-dd HH:mm:ss"));
        h.put("userName", user.getString("userName"));
        h.put("reason", reason);
        JSONObject all = d.getJSONObject("businessHistory");
        if (!all.containsKey(reqNo(dm))) all.put(reqNo(dm), new JSONArray());
        all.getJSONArray(reqNo(dm)).add(h);
        JSONArray own = dm.getJSONArray("history");
        if (own == null) return;
        JSONObject e = new JSONObject(true);
        e.put("finId", user.getString("orgId"));
        e.put("finName", user.getString("orgName"));
        e.put("opTime", h.getString("opTime"));
        e.put("reqStt", "21".equals(op) ? "30" : "22".equals(op) ? "20" : op);
        e.put("reqSttDesc", op.startsWith("1") ? "关注" : "21".equals(op) ? "授信" : "审核");
        e.put("operation", op);
        e.put("operationDesc", desc(op));
        e.put("reason", reason.isEmpty() ? "无" : reason);
        e.put("userName", user.getString("userName"));
        e.put("estimate", "");
        own.add(e);
    }

    /** The fields both detail answers share. */
    static JSONObject common(JSONObject d, JSONObject dm, String org) {
        JSONObject out = new JSONObject(true);
        out.put("reqNo", reqNo(dm));
        out.put("corName", str(dm, "corName"));
        out.put("areaCode", str(dm, "areaCode"));
        out.put("region", str(dm, "region", "areaName").isEmpty() ? "南京市" : str(dm, "region", "areaName"));
        out.put("dirFlag", str(dm, "dirFlag").isEmpty() ? "0" : str(dm, "dirFlag"));
        out.put("prodId", str(dm, "prodId", "productId"));
        out.put("prodName", prodName(d, dm));
        out.put("prodAreaCode", product(d, str(dm, "prodId", "productId"), "areaCode"));
        out.put("pubTime", pubTime(dm));
        return out;
    }

    static List<JSONObject> demands(JSONObject d) {
        List<JSONObject> out = new ArrayList<>();
        for (String key : new String[]{"businessDemands", "demands"}) {
            JSONArray a = d.getJSONArray(key);
            if (a != null) for (Object o : a) if (o instanceof JSONObject && reqNo((JSONObject) o) != null && !"00".equals(((JSONObject) o).getString("reqStt"))) out.add((JSONObject) o);
        }
        out.sort((a, b) -> pubTime(b).compareTo(pubTime(a)));
        return out;
    }

    static JSONObject demand(JSONObject d, String reqNo) {
        for (JSONObject dm : demands(d)) if (reqNo(dm).equals(reqNo)) return dm;
        return null;
    }

    static JSONObject state(JSONObject d, JSONObject dm, String org) {
        return d.getJSONObject("businessStates").getJSONObject(reqNo(dm) + "|" + org);
    }

    /** Other institutions that followed the demand [following or checking, audited]. */
    static int[] others(JSONObject d, JSONObject dm, String org) {
        int[] n = new int[2];
        for (Map.Entry<String, Object> e : d.getJSONObject("businessStates").entrySet()) {
            if (!e.getKey().startsWith(reqNo(dm) + "|") || e.getKey().equals(reqNo(dm) + "|" + org)) continue;
            String stt = ((JSONObject) e.getValue()).getString("opStt");
            if ("10".equals(stt) || "20".equals(stt)) n[0]++;
            if ("21".equals(stt)) n[1]++;
        }
        return n;
    }

    /** Non-directed demands are open to all; a directed one to the institutions it names or whose product it asks for. */
    static boolean visible(JSONObject d, JSONObject dm, String org) {
        if (!"1".equals(str(dm, "dirFlag"))) return true;
        String prod = str(dm, "prodId", "productId");
        return org.equals(product(d, prod, "orgId")) || org.equals(str(dm, "prodOrgId"))
                || str(dm, "preferFinancialOrg").contains(org);
    }

    static boolean cancelled(JSONObject dm) {
        String stt = str(dm, "reqStt");
        return "03".equals(stt) || "51".equals(stt) || "56".equals(stt) || "60".equals(stt) || "90".equals(stt)
                || "1".equals(str(dm, "cancelFlag"));
    }

    /** The drawer's filters: keyword, directed or not, amount, term, source, publish dates, product type. */
    static boolean matches(JSONObject d, JSONObject dm, StubServer.Req req) {
        String kw = req.param("prodName");
        if (kw != null && !kw.isEmpty() && !str(dm, "corName").contains(kw) && !prodName(d, dm).contains(kw)) return false;
        String dir = req.param("dirFlag");
        if (dir != null && !dir.isEmpty() && !dir.equals(str(dm, "dirFlag").isEmpty() ? "0" : str(dm, "dirFlag"))) return false;
        double amt = num(amount(dm));
        if (has(req, "reqAmtEnd") && amt > num(req.param("reqAmtEnd"))) return false;
        if (has(req, "reqAmtBegin") && amt <= num(req.param("reqAmtBegin"))) return false;
        String term = req.param("finTime");
        double months = num(str(dm, "finTime", "loanPeriod"));
        if ("more".equals(term) && months <= 36 || has(req, "finTime") && !"more".equals(term) && months > num(term)) return false;
        if (has(req, "reqSource") && !req.param("reqSource").equals(str(dm, "reqSource").isEmpty() ? "4" : str(dm, "reqSource"))) return false;
        String pub = pubTime(dm).replaceAll("\\D", "");
        if (has(req, "pubTimeBegin") && pub.compareTo(req.param("pubTimeBegin")) < 0) return false;
        if (has(req, "pubTimeEnd") && pub.compareTo(req.param("pubTimeEnd")) > 0) return false;
        String type = req.param("prodType");
        String cat = str(dm, "category", "prodType");
        return type == null || type.isEmpty() || cat.isEmpty() || type.equals(cat);
    }

    static Object paged(JSONArray items, StubServer.Req req, String key) {
        int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        StubServer.Page p = StubServer.page(items, num, size);
        JSONObject data = new JSONObject();
        data.put(key, p.data);
        data.put("total", p.total);
        return new StubServer.Page(data, p.total);
    }

    static JSONObject company(JSONObject d, String code, String name) {
        if (code == null) return null;
        JSONObject c = d.getJSONObject("businessCompanies").getJSONObject(code);
        if (c != null) return c;
        // An enterprise that published a demand but has no record here: what its user and demand say.
        for (Object o : d.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            if (code.equals(u.getString("corOrgCode"))) {
                c = new JSONObject(true);
                c.put("pciNameCn", u.getString("corName"));
                c.put("pciOrgCode", code);
                c.put("pciLegal", u.getString("pciLegal"));
                c.put("pciPhone", u.getString("userPhone"));
                c.put("pciCon1Name", u.getString("userName"));
                c.put("pciCon1Phone", u.getString("userPhone"));
                c.put("downloadCreditReport", 1);
                return c;
            }
        }
        return null;
    }

    static String product(JSONObject d, String prodNo, String field) {
        if (prodNo == null || prodNo.isEmpty()) return null;
        for (Object o : d.getJSONArray("businessProducts")) {
            JSONObject p = (JSONObject) o;
            if (prodNo.equals(p.getString("fprFlowNo"))) return p.getString(field);
        }
        return null;
    }

    static String prodName(JSONObject d, JSONObject dm) {
        String n = str(dm, "prodName");
        if (!n.isEmpty()) return n;
        String p = product(d, str(dm, "prodId", "productId"), "fprProName");
        return p == null ? "" : p;
    }

    static String desc(String opStt) {
        switch (opStt) {
            case "10": return "关注";
            case "11": return "取消关注";
            case "20": return "调查通过";
            case "21": return "审核通过";
            case "22": return "审核不通过";
            case "50": return "撤销";
            default: return "";
        }
    }

    /** The guarantee's label, from the demand or from its codes (vouchType of a submitted demand). */
    static String guaDesc(JSONObject dm) {
        if (!str(dm, "guaTypeDesc").isEmpty()) return str(dm, "guaTypeDesc");
        Map<String, String> names = Map.of("001", "抵押", "002", "质押", "004", "保证", "005", "信用", "006", "留置");
        List<String> out = new ArrayList<>();
        for (String c : str(dm, "guaType", "vouchType").split(",")) if (names.containsKey(c.trim())) out.add(names.get(c.trim()));
        return String.join(",", out);
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static String reqNo(JSONObject dm) {
        String r = dm.getString("reqNo");
        return r != null ? r : dm.getString("id");
    }

    static String amount(JSONObject dm) {
        return str(dm, "finAmt", "loanAmount");
    }

    /** When the demand was published; one that says nothing is dated when this server first saw it. */
    static String pubTime(JSONObject dm) {
        String t = str(dm, "pubTime", "createTime", "publishTime", "crePubtime");
        if (t.length() >= 10) return t;
        return SEEN.computeIfAbsent(reqNo(dm), k -> StubServer.now("yyyy-MM-dd HH:mm:ss"));
    }

    static final Map<String, String> SEEN = new java.util.concurrent.ConcurrentHashMap<>();

    /** The first non-empty of the fields, or "". */
    static String str(JSONObject o, String... keys) {
        for (String k : keys) {
            String v = o.getString(k);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    static boolean has(StubServer.Req req, String name) {
        return req.param(name) != null && !req.param(name).isEmpty();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
