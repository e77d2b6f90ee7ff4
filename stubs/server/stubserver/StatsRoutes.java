// Part of the server's stand-in: the endpoints of one area of the app.
// The visit statistics' drill-downs (bank admins and regulators), every count computed from the
// visits with the filters of VisitRoutes' statistics section. A visit counts in the row of its
// city (pciLocation) and, when its province branch holds it (visitStatus "2"), in the row
// "省分行" too: each row's counts are those of the visit list that its cells open.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class StatsRoutes {
    static void register(StubServer s) {
        JSONObject d = s.data;
        // Visits that only the statistics need (held by a province branch, visited by its staff).
        d.getJSONArray("visits").addAll(d.getJSONArray("statsVisits"));

        // A head office's rows by city, and the regulator's.
        s.route("/lota/publish/get_count_by_bank", req -> {
            String bank = req.param("bankName");
            return rows(d, VisitRoutes.select(d, VisitRoutes.filter(req, "visitBank", bank)), StatsRoutes::cities, "cityName",
                    (key, vs) -> orgId(VisitRoutes.cityOrg(d, bank, key)));
        });
        s.route("/lota/publish/get_count", req -> rows(d, VisitRoutes.select(d, VisitRoutes.filter(req, null, null)),
                StatsRoutes::cities, "cityName", null));
        // A bank in a city: its rows by the organisation holding the visit; "市分行" for the city branch.
        StubServer.Handler byCa = req -> rows(d, VisitRoutes.select(d, VisitRoutes.cityFilter(req)),
                v -> List.of("1".equals(v.getString("visitStatus")) ? "市分行" : v.getString("visitOrg")), "orgName",
                (key, vs) -> orgId(VisitRoutes.find(d.getJSONArray("visitBanks"), "branchBank", vs.get(0).getString("visitOrg"))));
        s.route("/lota/publish/get_count_by_ca", byCa);
        // The regulator of a city: its rows by bank, each with the bank's organisation there.
        s.route("/lota/publish/get_count_by_city", req -> rows(d, VisitRoutes.select(d, VisitRoutes.cityOnly(req)),
                v -> List.of(v.getString("visitBank")), "bankName",
                (key, vs) -> orgId(VisitRoutes.cityOrg(d, key, cityOrProvince(req.param("cityName"))))));
        // The visits one organisation holds itself, by the staff account that visited them.
        s.route("/lota/visit/get_counts_by_orgId", req -> {
            JSONObject org = VisitRoutes.find(d.getJSONArray("visitBanks"), "id", req.param("orgId"));
            if (org == null) throw new StubServer.Fail(400, "机构不存在");
            List<JSONObject> held = new ArrayList<>();
            for (JSONObject v : VisitRoutes.select(d, VisitRoutes.filter(req, "visitOrg", org.getString("branchBank")))) {
                if (!VisitRoutes.blank(v.getString("visitAccount"))) held.add(v);
            }
            return rows(d, held, v -> List.of(v.getString("visitAccount")), "visitAccount", null);
        });
    }

    interface Extra {
        String orgId(String key, List<JSONObject> visits);
    }

    static List<String> cities(JSONObject v) {
        List<String> keys = new ArrayList<>();
        keys.add(v.getString("pciLocation"));
        if ("2".equals(v.getString("visitStatus"))) keys.add("省分行");
        return keys;
    }

    static String cityOrProvince(String city) {
        return "省直".equals(city) ? "省分行" : city == null ? "" : city;
    }

    static String orgId(JSONObject org) {
        return org == null ? "" : org.getString("id");
    }

    /** One row a key with the counts of its visits (a visit may count in several rows). */
    static JSONArray rows(JSONObject d, List<JSONObject> visits, Function<JSONObject, List<String>> keys, String keyName, Extra extra) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject v : visits) {
            for (String k : keys.apply(v)) groups.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : groups.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put(keyName, e.getKey());
            row.putAll(VisitRoutes.counts(e.getValue()));
            if (extra != null) row.put("orgId", extra.orgId(e.getKey(), e.getValue()));
            out.add(row);
        }
        return out;
    }
}
