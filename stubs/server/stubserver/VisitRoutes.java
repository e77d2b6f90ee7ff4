// Part of the server's stand-in: the endpoints of one area of the app.
// The visit service: an enterprise applies for a visit from a bank branch; bank staff see the
// visits of their organisation, start one (photo, location, questionnaire) or report it abnormal;
// admins and regulators see counts computed from the visits. visitorStatus: "0" to visit,
// "1" visited, "2" abnormal. visitStatus: the level of the branch holding the visit ("2" province
// branch, "1" city branch, "0" sub-branch).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class VisitRoutes {
    static void register(StubServer s) {
        JSONObject d = s.data;
        // The visit service's own accounts (a head-office admin, a province-branch admin, a
        // province regulator) beside the shared ones.
        d.getJSONArray("users").addAll(d.getJSONArray("visitUsers"));

        // Pickers of the apply form: areas by parent code, industries and bank branches by parent id.
        s.route("/lota/areaCode/list", req -> children(d.getJSONArray("visitAreas"), "pAreaCode", req.param("pAreaCode")));
        s.route("/lota/industry/list", req -> children(d.getJSONArray("visitIndustries"), "parentId", req.param("parentId")));
        s.route("/lota/bankInfo/getBankInfoList", req -> children(d.getJSONArray("visitBanks"), "parentId", req.param("parentId")));

        // The enterprise may apply while it has no visit waiting.
        s.route("/lota/visit/is_add_visit", req -> {
            s.requireUser(req);
            return openVisit(d, req.param("orgCode")) == null;
        });

        s.route("/lota/visit/add_visit", req -> {
            JSONObject user = s.requireUser(req);
            String orgCode = req.param("orgCode");
            for (String k : new String[]{"orgCode", "orgName", "contacts", "contactsTel", "address", "industry", "visitOrgId"}) {
                if (blank(req.param(k))) throw new StubServer.Fail(400, "缺少参数 " + k);
            }
            if (!req.param("contactsTel").matches("1\\d{10}")) throw new StubServer.Fail(400, "联系人手机号码不正确");
            JSONObject org = find(d.getJSONArray("visitBanks"), "id", req.param("visitOrgId"));
            if (org == null) throw new StubServer.Fail(400, "走访银行不存在");
            if (openVisit(d, orgCode) != null) throw new StubServer.Fail(5401, "该企业已申请走访");
            JSONArray visits = d.getJSONArray("visits");
            int id = 1;
            for (Object o : visits) id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
            JSONObject v = new JSONObject(true);
            v.put("id", id);
            v.put("visitId", String.format("V%04d", id));
            v.put("pciOrgcode", orgCode);
            v.put("pciNamecn", req.param("orgName"));
            v.put("pciLocation", blank(req.param("addressCity")) ? org.getString("city") : req.param("addressCity"));
            v.put("pciAddress", req.param("address"));
            v.put("addressCode", req.param("addressCode"));
            v.put("pciCon1name", req.param("contacts"));
            v.put("pciCon1phone", req.param("contactsTel"));
            v.put("industry", req.param("industry"));
            v.put("visitOrg", org.getString("branchBank"));
            v.put("visitBank", org.getString("bank"));
            v.put("visitStatus", String.valueOf(Math.max(0, 4 - org.getIntValue("bankLevel"))));
            v.put("visitorStatus", "0");
            v.put("fillSign", "0");
            v.put("visitBusinessFrom", "1");
            v.put("visitAccount", "");
            v.put("createAt", StubServer.now());
            v.put("createBy", user.getString("loginName"));
            v.put("updateAt", StubServer.now());
            v.put("delFlag", false);
            visits.add(0, v);
            return null;
        });

        // A page of visits matching the "visit" filters, {req:{pageNum,pageSize}, visit:{...}};
        // an enterprise sees only its own visits.
        s.route("/lota/publish/get_visits", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject page = req.body.getJSONObject("req");
            JSONObject filter = req.body.getJSONObject("visit");
            if (filter == null) filter = new JSONObject();
            if ("4".equals(user.getString("roleType"))) filter.put("pciOrgcode", user.getString("corOrgCode"));
            JSONArray out = new JSONArray();
            out.addAll(select(d, filter));
            return StubServer.page(out, page == null ? 1 : page.getIntValue("pageNum"),
                    page == null ? 10 : page.getIntValue("pageSize"));
        });

        s.route("/lota/publish/get_visit", req -> {
            s.requireUser(req);
            return visit(d, req.param("visitId"));
        });

        // The company's base information before a visit, by credit code or name.
        s.transf("/zebra/app/base-info", req -> {
            for (Object o : d.getJSONArray("visitCompanies")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("gsjUscc").equals(req.param("uscc")) || c.getString("gsjCorpName").equals(req.param("corName"))) return c;
            }
            throw new StubServer.Fail(404, "未查到企业信息");
        });

        // The questionnaire by its mark (1 visit, 2 first loan, 0 the enterprise's rating of a visit).
        s.route("/lota/question/get_question", req -> {
            String mark = blank(req.param("questionMark")) ? "1" : req.param("questionMark");
            JSONArray out = new JSONArray();
            for (Object o : d.getJSONArray("visitQuestions")) {
                if (mark.equals(((JSONObject) o).getString("questionMark"))) out.add(((JSONObject) o).clone());
            }
            return out;
        });

        // The questionnaire of one visit with its answers marked.
        s.route("/lota/answer/get_answer", req -> {
            String visitId = req.param("visitId");
            String mark = blank(req.param("questionMark")) ? "1" : req.param("questionMark");
            JSONArray out = new JSONArray();
            for (Object o : d.getJSONArray("visitQuestions")) {
                JSONObject q = (JSONObject) o;
                if (!mark.equals(q.getString("questionMark"))) continue;
                JSONObject a = new JSONObject(true);
                a.put("questionId", q.get("questionId"));
                a.put("questOrder", q.get("questionOrder"));
                a.put("questionContent", q.get("questionContent"));
                a.put("questionType", q.get("questionType"));
                JSONArray options = new JSONArray();
                for (Object ao : d.getJSONArray("visitAnswers")) {
                    JSONObject ans = (JSONObject) ao;
                    if (!visitId.equals(ans.getString("visitId")) || q.getIntValue("questionId") != ans.getIntValue("questionId")) continue;
                    if (q.getIntValue("questionType") == 2) a.put("answer", ans.getString("answer"));
                }
                for (Object oo : q.getJSONArray("optionsList")) {
                    JSONObject opt = (JSONObject) oo;
                    JSONObject ao2 = new JSONObject(true);
                    ao2.put("optionsOrder", opt.get("optionsOrder"));
                    ao2.put("optionsContent", opt.get("optionsContent"));
                    ao2.put("needInput", opt.get("needInput"));
                    ao2.put("isSelect", 0);
                    for (Object ao : d.getJSONArray("visitAnswers")) {
                        JSONObject ans = (JSONObject) ao;
                        if (visitId.equals(ans.getString("visitId")) && q.getIntValue("questionId") == ans.getIntValue("questionId")
                                && opt.getString("optionsOrder").equals(ans.getString("answer"))) {
                            ao2.put("isSelect", 1);
                            ao2.put("answerContent", ans.getString("answerContent"));
                        }
                    }
                    options.add(ao2);
                }
                a.put("optionsList", options);
                out.add(a);
            }
            return out;
        });

        // The answered questionnaire, the photo and where it was taken: the visit is done. The
        // first-loan questionnaire (visitBusinessFrom "2", fillSign "3" until answered) comes in two
        // parts: questions 1-10 on site, then 11-15 later. With ifFillEleToFift "2" the second part
        // is still to come: the visit stays open with fillSign "2"; otherwise it is done (fillSign
        // "1"). The second part adds its answers and keeps the visit's photo and place.
        s.route("/lota/visit/upload_visit", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject v = visit(d, req.param("visitId"));
            boolean firstLoan = "2".equals(v.getString("visitBusinessFrom"));
            if (!"0".equals(v.getString("visitorStatus"))) {
                throw new StubServer.Fail(5402, "此企业已被其他账号走访");
            }
            JSONArray answers = req.body.getJSONArray("answers");
            if (answers == null || answers.isEmpty()) throw new StubServer.Fail(400, "问卷未填写");
            JSONArray stored = d.getJSONArray("visitAnswers");
            java.util.Set<Integer> answered = new java.util.HashSet<>();
            for (Object o : answers) answered.add(((JSONObject) o).getIntValue("questionId"));
            stored.removeIf(o -> v.getString("visitId").equals(((JSONObject) o).getString("visitId"))
                    && answered.contains(((JSONObject) o).getIntValue("questionId")));
            for (Object o : answers) {
                JSONObject a = (JSONObject) o;
                a.put("visitId", v.getString("visitId"));
                stored.add(a);
            }
            boolean secondPart = firstLoan && "2".equals(v.getString("fillSign"));
            JSONArray files = req.body.getJSONArray("attachments");
            if (files != null && !secondPart) {
                for (Object o : files) {
                    JSONObject f = (JSONObject) o;
                    f.put("relationId", v.getString("visitId"));
                    d.getJSONArray("visitAttachments").add(f);
                }
            }
            boolean more = firstLoan && "2".equals(req.param("ifFillEleToFift"));
            v.put("visitorStatus", more ? "0" : "1");
            v.put("fillSign", more ? "2" : "1");
            if (!secondPart) {
                v.put("visitAccount", blank(req.param("user")) ? user.getString("loginName") : req.param("user"));
                for (String k : new String[]{"visitAddress", "longitude", "latitude", "managerName", "managerTel"}) v.put(k, req.param(k));
            }
            v.put("updateAt", StubServer.now());
            return null;
        });

        s.route("/lota/attachment/get", req -> {
            JSONArray out = new JSONArray();
            for (Object o : d.getJSONArray("visitAttachments")) {
                JSONObject f = (JSONObject) o;
                if (f.getString("relationId").equals(req.param("relationId")) || f.getString("relationId").equals(req.param("visitId"))) out.add(f);
            }
            return out;
        });

        // The enterprise's rating of a visit.
        s.route("/lota/remark/get_remark", req -> {
            JSONObject r = find(d.getJSONArray("visitRemarks"), "visitId", req.param("visitId"));
            return r == null ? new JSONObject() : r;
        });
        StubServer.Handler remark = req -> {
            s.requireUser(req);
            JSONObject v = visit(d, req.param("visitId"));
            if (!"1".equals(v.getString("visitorStatus"))) throw new StubServer.Fail(400, "走访尚未完成，不能评价");
            if (find(d.getJSONArray("visitRemarks"), "visitId", v.getString("visitId")) != null) throw new StubServer.Fail(400, "已评价");
            JSONObject r = new JSONObject(true);
            r.put("visitId", v.getString("visitId"));
            // The older rating page sends {visitId, remark: {score, remark, visitId}, ...}.
            JSONObject given = req.body.get("remark") instanceof JSONObject ? req.body.getJSONObject("remark") : req.body;
            if (given.getIntValue("score") < 1 || given.getIntValue("score") > 100) throw new StubServer.Fail(400, "请选择整体评价");
            r.put("score", given.getIntValue("score"));
            r.put("remark", given.getString("remark"));
            r.put("answers", req.body.get("answers"));
            d.getJSONArray("visitRemarks").add(r);
            return r;
        };
        s.route("/lota/remark/upload_remark", remark);
        s.route("/lota/invsale/insert-remark", remark);
        // The rating with the bank that made the visit (the rated page offers that bank's loans).
        s.route("/lota/invsale/query-remark-detail", req -> {
            JSONObject v = visit(d, req.param("visitId"));
            JSONObject r = find(d.getJSONArray("visitRemarks"), "visitId", req.param("visitId"));
            JSONObject out = new JSONObject(true);
            if (r != null) out.putAll(r);
            out.put("bankName", v.getString("visitBank"));
            return out;
        });
        // The enterprise says it was not visited.
        s.route("/lota/remark/upload_cause", req -> {
            s.requireUser(req);
            JSONObject v = visit(d, req.param("visitId"));
            if (blank(req.param("cause"))) throw new StubServer.Fail(400, "请填写原因");
            v.put("notVisitedCause", req.param("cause"));
            v.put("notVisitedPhone", req.param("phone"));
            return null;
        });

        // A message to the enterprise (e.g. asking for its rating), kept with the visit data.
        s.route("/lota/msg/save_msg", req -> {
            s.requireUser(req);
            JSONObject m = new JSONObject(true);
            m.putAll(req.body);
            m.put("createAt", StubServer.now());
            if (!d.containsKey("visitMessages")) d.put("visitMessages", new JSONArray());
            d.getJSONArray("visitMessages").add(m);
            return null;
        });

        // An abnormal visit: the reasons to choose from, then the visit marked with them.
        s.route("/lota/reason/get_reason", req -> d.getJSONArray("visitReasons"));
        s.route("/lota/reason/update_visit_reason", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject v = visit(d, req.param("visitId"));
            if (!"0".equals(v.getString("visitorStatus"))) throw new StubServer.Fail(400, "走访数据已走访或被走访异常");
            String cause = req.param("assignableCause");
            if (blank(cause)) cause = req.param("reason");
            if (blank(cause)) throw new StubServer.Fail(400, "请选择异常原因");
            v.put("visitorStatus", "2");
            v.put("assignableCause", cause);
            v.put("visitAccount", user.getString("loginName"));
            v.put("updateAt", StubServer.now());
            return null;
        });

        // ---- Statistics, all counted from the visits ----
        // A bank organisation's own counts (staff home).
        s.route("/lota/publish/get_total_count_by_org", req -> totals(select(d, filter(req, "visitBank", req.param("orgName")))));
        // A head office's, a city's and a bank's totals; their rows (by city, organisation, staff
        // account, bank) are StatsRoutes'.
        s.route("/lota/publish/get_total_count_by_bank", req -> totals(select(d, filter(req, "visitBank", req.param("bankName")))));
        s.route("/lota/publish/get_total_count_by_cao", req -> totals(select(d, cityFilter(req))));
        // The regulator: the whole province, and by bank.
        s.route("/lota/publish/get_total_count", req -> totals(select(d, filter(req, null, null))));
        s.route("/lota/publish/get_visit_by_bank", req -> {
            List<JSONObject> all = select(d, filter(req, null, null));
            JSONObject out = totals(all).getJSONObject(0);
            out.put("list", group(d, all, v -> v.getString("visitBank"), "bankName", null));
            return out;
        });
        // The regulator of a city: its totals.
        s.route("/lota/publish/get_total_count_by_city", req -> totals(select(d, cityOnly(req))));
    }

    interface RowExtra {
        void fill(String key, JSONObject row);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JSONArray children(JSONArray items, String parentKey, String parent) {
        JSONArray out = new JSONArray();
        String p = parent == null ? "0" : parent.trim();
        for (Object o : items) if (p.equals(((JSONObject) o).getString(parentKey))) out.add(o);
        return out;
    }

    static JSONObject find(JSONArray items, String key, String value) {
        if (value == null) return null;
        for (Object o : items) if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    static JSONObject visit(JSONObject d, String visitId) throws StubServer.Fail {
        JSONObject v = find(d.getJSONArray("visits"), "visitId", visitId);
        if (v == null) throw new StubServer.Fail(404, "走访记录不存在");
        return v;
    }

    static JSONObject openVisit(JSONObject d, String orgCode) {
        for (Object o : d.getJSONArray("visits")) {
            JSONObject v = (JSONObject) o;
            if (orgCode != null && orgCode.equals(v.getString("pciOrgcode")) && "0".equals(v.getString("visitorStatus"))) return v;
        }
        return null;
    }

    /** Whether the visit is held by the organisation named (a bank or a branch) or one under it. */
    static boolean under(JSONObject d, JSONObject v, String orgName) {
        if (orgName.equals(v.getString("visitBank"))) return true;
        JSONObject org = find(d.getJSONArray("visitBanks"), "branchBank", v.getString("visitOrg"));
        while (org != null) {
            if (orgName.equals(org.getString("branchBank"))) return true;
            org = find(d.getJSONArray("visitBanks"), "id", org.getString("parentId"));
        }
        return false;
    }

    static JSONObject cityOrg(JSONObject d, String bankName, String city) {
        for (Object o : d.getJSONArray("visitBanks")) {
            JSONObject b = (JSONObject) o;
            if (city.equals(b.getString("city")) && b.getIntValue("bankLevel") <= 3
                    && (bankName == null || bankName.equals(b.getString("bank")) || bankName.equals(b.getString("branchBank")))) return b;
        }
        return null;
    }

    static JSONObject filter(StubServer.Req req, String key, String value) {
        JSONObject f = new JSONObject();
        f.put("visitBusinessFrom", req.param("visitBusinessFrom"));
        if (key != null) f.put(key, value == null ? "" : value);
        return f;
    }

    /** A bank (or branch) in a city; the city "省分行"/"省直" means the visits its province branch holds. */
    static JSONObject cityFilter(StubServer.Req req) {
        JSONObject f = filter(req, "visitBank", req.param("bankName"));
        String city = req.param("cityName");
        if ("省分行".equals(city) || "省直".equals(city)) f.put("visitStatus", "2");
        else if (!blank(city)) f.put("pciLocation", city);
        return f;
    }

    static JSONObject cityOnly(StubServer.Req req) {
        JSONObject f = filter(req, null, null);
        String city = req.param("cityName");
        if ("省分行".equals(city) || "省直".equals(city)) f.put("visitStatus", "2");
        else if (!blank(city)) f.put("pciLocation", city);
        return f;
    }

    /** The visits matching every filter given (empty values filter nothing); a name matches in part. */
    static List<JSONObject> select(JSONObject d, JSONObject f) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.getJSONArray("visits")) {
            JSONObject v = (JSONObject) o;
            if (!eq(f, v, "visitBusinessFrom") || !eq(f, v, "visitorStatus") || !eq(f, v, "visitStatus")
                    || !eq(f, v, "pciLocation") || !eq(f, v, "visitOrg") || !eq(f, v, "visitAccount")
                    || !eq(f, v, "pciOrgcode")) continue;
            String name = f.getString("pciNamecn");
            if (!blank(name) && !v.getString("pciNamecn").contains(name.trim())) continue;
            String bank = f.getString("visitBank");
            if (!blank(bank) && !under(d, v, bank)) continue;
            out.add(v);
        }
        return out;
    }

    static boolean eq(JSONObject f, JSONObject v, String key) {
        String want = f.getString(key);
        return blank(want) || want.equals(v.getString(key));
    }

    static JSONObject counts(List<JSONObject> visits) {
        JSONObject c = new JSONObject(true);
        int s1 = 0, s2 = 0;
        for (JSONObject v : visits) {
            if ("1".equals(v.getString("visitorStatus"))) s1++;
            if ("2".equals(v.getString("visitorStatus"))) s2++;
        }
        c.put("totalCount", visits.size());
        c.put("statusCount1", s1);
        c.put("statusCount2", s2);
        return c;
    }

    static JSONArray totals(List<JSONObject> visits) {
        JSONArray out = new JSONArray();
        out.add(counts(visits));
        return out;
    }

    static JSONArray group(JSONObject d, List<JSONObject> visits, Function<JSONObject, String> by, String keyName, RowExtra extra) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject v : visits) groups.computeIfAbsent(String.valueOf(by.apply(v)), k -> new ArrayList<>()).add(v);
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : groups.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put(keyName, e.getKey());
            row.putAll(counts(e.getValue()));
            if (extra != null) extra.fill(e.getKey(), row);
            out.add(row);
        }
        return out;
    }
}
