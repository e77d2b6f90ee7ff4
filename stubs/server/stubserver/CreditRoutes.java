// Part of the server's stand-in: the endpoints of one area of the app (credit: company search,
// search history, credit code, company tracking).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

class CreditRoutes {
    /** Search history of all users, newest last: id, searchUser, searchType, searchInfo, operations, seq. */
    static final JSONArray history = new JSONArray();
    static final AtomicInteger seq = new AtomicInteger();
    /** Messages each user has opened: userId -> promptMsgIds. */
    static final Map<String, Set<String>> seen = new HashMap<>();

    static void register(StubServer s) {
        JSONObject d = s.data;

        // Search history (products, companies, policies, tracked companies), kept per user and type;
        // the finance area's seed is the products' (type 2) history, newest first.
        JSONObject seeded = d.getJSONObject("financeSearchHistory");
        synchronized (history) {
            if (history.isEmpty() && seeded != null) {
                for (String user : seeded.keySet()) {
                    JSONArray items = seeded.getJSONArray(user);
                    for (int i = items.size() - 1; i >= 0; i--) {
                        JSONObject h = new JSONObject(true);
                        h.put("id", seq.incrementAndGet());
                        h.put("searchUser", user);
                        h.put("searchType", "2");
                        h.put("searchInfo", items.getJSONObject(i).getString("searchInfo"));
                        h.put("seq", h.getIntValue("id"));
                        h.put("updateAt", StubServer.now());
                        history.add(h);
                    }
                }
            }
        }
        s.route("/lota/search-history/save_searchhistory", req -> {
            String user = userId(s, req);
            String info = req.param("searchInfo");
            if (info == null || info.trim().isEmpty()) throw new StubServer.Fail(400, "搜索内容不能为空");
            String type = req.param("searchType") == null ? "" : req.param("searchType");
            synchronized (history) {
                history.removeIf(o -> {
                    JSONObject h = (JSONObject) o;
                    return user.equals(h.getString("searchUser")) && type.equals(h.getString("searchType"))
                            && info.equals(h.getString("searchInfo"));
                });
                JSONObject h = new JSONObject(true);
                h.put("id", seq.incrementAndGet());
                h.put("searchUser", user);
                h.put("searchType", type);
                h.put("searchInfo", info);
                h.put("operations", req.param("operations"));
                h.put("seq", h.getIntValue("id"));
                h.put("updateAt", StubServer.now());
                history.add(h);
                return h.getIntValue("id");
            }
        });
        s.route("/lota/search-history/get_searchhistory", req -> {
            String user = userId(s, req);
            int pageNum = intParam(req, "pageNum", 1);
            int pageSize = intParam(req, "pageSize", 20);
            JSONObject out = new JSONObject(true);
            for (String kind : new String[]{"zjss", "llls"}) {
                JSONArray mine = historyOf(user, req.param(kind));
                out.put(kind + "Total", mine.size());
                out.put(kind + "List", StubServer.page(mine, pageNum, pageSize).data);
            }
            return out;
        });
        s.route("/lota/search-history/update_searchhistory", req -> {
            String user = userId(s, req);
            synchronized (history) {
                for (Object o : history) {
                    JSONObject h = (JSONObject) o;
                    if (h.getString("id").equals(req.param("id")) && user.equals(h.getString("searchUser"))) {
                        h.put("seq", seq.incrementAndGet());
                        h.put("updateAt", StubServer.now());
                        return null;
                    }
                }
            }
            throw new StubServer.Fail(404, "记录不存在");
        });
        // An empty id deletes all of the user's entries of that type.
        s.route("/lota/search-history/del_searchhistory", req -> {
            String user = userId(s, req);
            String id = req.param("id");
            String type = req.param("searchType");
            synchronized (history) {
                history.removeIf(o -> {
                    JSONObject h = (JSONObject) o;
                    if (!user.equals(h.getString("searchUser"))) return false;
                    return id == null || id.isEmpty() ? String.valueOf(type).equals(h.getString("searchType"))
                            : id.equals(h.getString("id"));
                });
            }
            return null;
        });

        // Hot companies: the most browsed (history type 1) first, then the seeded ones.
        s.route("/lota/corpa/corp/basic/hot-search", req -> {
            Map<String, Integer> views = new HashMap<>();
            synchronized (history) {
                for (Object o : history) {
                    JSONObject h = (JSONObject) o;
                    if (h.getString("operations") != null) views.merge(h.getString("operations"), 1, Integer::sum);
                }
            }
            List<String> hot = new ArrayList<>(d.getJSONArray("corpHot").toJavaList(String.class));
            for (String id : views.keySet()) if (!hot.contains(id)) hot.add(id);
            hot.sort(Comparator.comparingInt(id -> -views.getOrDefault(id, 0)));
            JSONArray out = new JSONArray();
            for (String id : hot.subList(0, Math.min(10, hot.size()))) {
                JSONObject c = corp(d, id);
                if (c == null) continue;
                JSONObject item = new JSONObject(true);
                item.put("corpId", id);
                item.put("corpName", c.getString("corpName"));
                out.add(item);
            }
            return out;
        });

        // Companies whose name holds the keyword, or whose credit code is it; matches highlighted.
        s.transf("/polar/api/cp/corp/search", req -> {
            String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
            if (keyword.isEmpty()) throw new StubServer.Fail(400, "请输入关键词");
            JSONArray found = new JSONArray();
            for (Object o : d.getJSONArray("corps")) {
                JSONObject c = (JSONObject) o;
                String name = c.getString("corpName");
                if (!name.contains(keyword) && !keyword.equalsIgnoreCase(c.getString("uscc"))) continue;
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"corpId", "corpName", "uscc", "operManName", "regCapi", "currency", "startDate", "address", "corpStatus"}) {
                    item.put(k, c.get(k));
                }
                JSONArray pos = new JSONArray();
                for (int i = name.indexOf(keyword); i >= 0; i = name.indexOf(keyword, i + keyword.length())) {
                    JSONArray range = new JSONArray();
                    range.add(i);
                    range.add(i + keyword.length());
                    pos.add(range);
                }
                item.put("corpNameHighlightPos", pos);
                found.add(item);
            }
            StubServer.Page page = StubServer.page(found, intParam(req, "pageNum", 1), intParam(req, "pageSize", 10));
            JSONObject out = new JSONObject(true);
            out.put("total", page.total);
            out.put("list", page.data);
            return out;
        });

        // The credit level of the company with the given credit code.
        s.transf("/polar/api/cp/su-credit-info/corp/base", req -> {
            String uscc = req.param("keyword");
            for (Object o : d.getJSONArray("corps")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("uscc").equalsIgnoreCase(String.valueOf(uscc))) {
                    JSONObject out = new JSONObject(true);
                    out.put("creditRating", c.getString("creditRating"));
                    out.put("creditRatingDesc", c.getString("creditRatingDesc"));
                    out.put("score", c.getString("score"));
                    out.put("updateAt", LocalDate.now().toString());
                    return out;
                }
            }
            throw new StubServer.Fail(5001, "未查询到该企业的信用信息");
        });

        // Tracked companies of the user, with counts of their events by level.
        s.transf("/corpa/corp/track/list", req -> {
            String user = userId(s, req);
            String name = req.param("corpName") == null ? "" : req.param("corpName");
            JSONArray out = new JSONArray();
            for (Object o : tracks(d, user)) {
                JSONObject t = (JSONObject) o;
                JSONObject c = corp(d, t.getString("corpId"));
                if (!c.getString("corpName").contains(name)) continue;
                JSONObject item = new JSONObject(true);
                item.put("corpId", c.getString("corpId"));
                item.put("corpName", c.getString("corpName"));
                item.put("legalRepresentative", c.getString("operManName"));
                item.put("registCapi", c.getDoubleValue("regCapi"));
                item.put("startDate", c.getString("startDate"));
                item.put("trackDate", t.getString("trackDate"));
                String[][] levels = {{"30", "riskLvNum"}, {"40", "favorableLvNum"}, {"20", "warningLvNum"}, {"10", "tipsLvNum"}};
                for (String[] lv : levels) {
                    int n = 0;
                    for (Object m : d.getJSONArray("trackMsgs")) {
                        JSONObject msg = (JSONObject) m;
                        if (msg.getString("corpId").equals(c.getString("corpId")) && msg.getString("msgLevel").equals(lv[0])) n++;
                    }
                    item.put(lv[1], n);
                }
                out.add(item);
            }
            return listPage(out, req);
        });
        // Companies the user may add: those not tracked yet, by name.
        s.transf("/corpa/corp/track/wait/add/list", req -> {
            String user = userId(s, req);
            String name = req.param("corpName") == null ? "" : req.param("corpName");
            Set<String> tracked = trackedIds(d, user);
            JSONArray out = new JSONArray();
            for (Object o : d.getJSONArray("corps")) {
                JSONObject c = (JSONObject) o;
                if (tracked.contains(c.getString("corpId")) || !c.getString("corpName").contains(name)) continue;
                JSONObject item = new JSONObject(true);
                item.put("corpId", c.getString("corpId"));
                item.put("corpName", c.getString("corpName"));
                out.add(item);
            }
            return listPage(out, req);
        });
        s.transf("/corpa/corp/track/add", req -> {
            String user = userId(s, req);
            JSONArray ids = req.body.getJSONArray("corpIds");
            if (ids == null || ids.isEmpty()) throw new StubServer.Fail(400, "请选择企业");
            synchronized (d) {
                Set<String> tracked = trackedIds(d, user);
                for (Object id : ids) if (corp(d, String.valueOf(id)) == null) throw new StubServer.Fail(404, "企业不存在");
                for (Object id : ids) {
                    if (tracked.contains(String.valueOf(id))) continue;
                    JSONObject t = new JSONObject(true);
                    t.put("corpId", String.valueOf(id));
                    t.put("trackDate", LocalDate.now().toString());
                    tracks(d, user).add(t);
                }
            }
            return null;
        });
        s.transf("/corpa/corp/track/cancel", req -> {
            String user = userId(s, req);
            JSONArray ids = req.body.getJSONArray("corpIds");
            if (ids == null || ids.isEmpty()) throw new StubServer.Fail(400, "请选择企业");
            synchronized (d) {
                Set<String> tracked = trackedIds(d, user);
                for (Object id : ids) if (!tracked.contains(String.valueOf(id))) throw new StubServer.Fail(404, "未跟踪该企业");
                tracks(d, user).removeIf(o -> ids.contains(((JSONObject) o).getString("corpId")));
            }
            return null;
        });
        s.transf("/corpa/corp/track/dimension/tree", req -> d.getJSONArray("trackDimensions"));

        // Events of the tracked companies, newest first, by date range, level, dimensions, company.
        s.transf("/corpa/corp/track/msg-list", req -> {
            String user = userId(s, req);
            Set<String> tracked = trackedIds(d, user);
            String range = req.param("happenDate");
            int days = range == null || range.isEmpty() ? Integer.MAX_VALUE
                    : Map.of("0", 1, "10", 3, "20", 7, "30", 30).getOrDefault(range, Integer.MAX_VALUE);
            String level = req.param("msgLevel");
            JSONArray dims = req.body.getJSONArray("dimensionType");
            String corpId = req.param("corpId");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : d.getJSONArray("trackMsgs")) {
                JSONObject m = (JSONObject) o;
                if (!tracked.contains(m.getString("corpId"))) continue;
                if (corpId != null && !corpId.isEmpty() && !corpId.equals(m.getString("corpId"))) continue;
                if (m.getIntValue("daysAgo") >= days) continue;
                if (level != null && !level.isEmpty() && !level.equals(m.getString("msgLevel"))) continue;
                if (dims != null && !dims.isEmpty() && !dims.contains(m.getString("dimensionCode"))) continue;
                found.add(m);
            }
            found.sort(Comparator.comparingInt(m -> m.getIntValue("daysAgo")));
            JSONArray out = new JSONArray();
            for (JSONObject m : found) {
                JSONObject item = new JSONObject(true);
                item.put("promptMsgId", m.getString("promptMsgId"));
                item.put("corpName", corp(d, m.getString("corpId")).getString("corpName"));
                item.put("dimensionName", dimensionName(d, m.getString("dimensionCode")));
                item.put("happenDate", daysAgo(m.getIntValue("daysAgo")));
                item.put("msgLevel", m.getString("msgLevel"));
                item.put("seen", seen.getOrDefault(user, new HashSet<>()).contains(m.getString("promptMsgId")));
                out.add(item);
            }
            return listPage(out, req);
        });
        // One event with its steps; opening it marks it seen.
        s.transf("/corpa/corp/track/msg-detail", req -> {
            String user = userId(s, req);
            for (Object o : d.getJSONArray("trackMsgs")) {
                JSONObject m = (JSONObject) o;
                if (!m.getString("promptMsgId").equals(req.param("promptMsgId"))) continue;
                if (!trackedIds(d, user).contains(m.getString("corpId"))) throw new StubServer.Fail(403, "未跟踪该企业");
                synchronized (seen) {
                    seen.computeIfAbsent(user, k -> new HashSet<>()).add(m.getString("promptMsgId"));
                }
                JSONObject out = new JSONObject(true);
                out.put("title", m.getString("title"));
                out.put("corpName", corp(d, m.getString("corpId")).getString("corpName"));
                out.put("natureAction", m.getString("natureAction"));
                JSONArray steps = new JSONArray();
                for (Object so : m.getJSONArray("steps")) {
                    JSONObject st = (JSONObject) so;
                    JSONObject step = new JSONObject(true);
                    step.put("step", st.getString("step"));
                    step.put("state", st.getString("state"));
                    step.put("date", daysAgo(st.getIntValue("daysAgo")));
                    step.put("timeLineItemDtoList", st.getJSONArray("items"));
                    steps.add(step);
                }
                out.put("startDate", steps.getJSONObject(0).getString("date"));
                out.put("timeLineDtoList", steps);
                return out;
            }
            throw new StubServer.Fail(404, "提示信息不存在");
        });
    }

    static String userId(StubServer s, StubServer.Req req) throws StubServer.Fail {
        return s.requireUser(req).getString("userId");
    }

    static JSONArray historyOf(String user, String type) {
        JSONArray mine = new JSONArray();
        if (type == null) return mine;
        synchronized (history) {
            for (Object o : history) {
                JSONObject h = (JSONObject) o;
                if (user.equals(h.getString("searchUser")) && type.equals(h.getString("searchType"))) mine.add(h);
            }
        }
        mine.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("seq")));
        return mine;
    }

    static JSONObject corp(JSONObject d, String id) {
        for (Object o : d.getJSONArray("corps")) {
            if (((JSONObject) o).getString("corpId").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    static JSONArray tracks(JSONObject d, String user) {
        JSONObject all = d.getJSONObject("tracks");
        if (!all.containsKey(user)) all.put(user, new JSONArray());
        return all.getJSONArray(user);
    }

    static Set<String> trackedIds(JSONObject d, String user) {
        Set<String> ids = new HashSet<>();
        for (Object o : tracks(d, user)) ids.add(((JSONObject) o).getString("corpId"));
        return ids;
    }

    static String dimensionName(JSONObject d, String code) {
        for (Object g : d.getJSONArray("trackDimensions")) {
            for (Object o : ((JSONObject) g).getJSONArray("list")) {
                if (((JSONObject) o).getString("dimensionCode").equals(code)) return ((JSONObject) o).getString("dimensionName");
            }
        }
        return "";
    }

    /** A page as {total, list}, as these beans read it inside data. */
    static JSONObject listPage(JSONArray items, StubServer.Req req) {
        StubServer.Page page = StubServer.page(items, intParam(req, "pageNum", 1), intParam(req, "pageSize", 10));
        JSONObject out = new JSONObject(true);
        out.put("total", page.total);
        out.put("list", page.data);
        return out;
    }

    static int intParam(StubServer.Req req, String name, int dflt) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String daysAgo(int n) {
        return LocalDate.now().minusDays(n).toString();
    }
}
