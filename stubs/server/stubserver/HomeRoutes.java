// Part of the server's stand-in: the endpoints of the home tab (platform figures, recommended
// products, companies near a position). The home templates are data.json's, overridden by
// data/home.json's "templates".
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class HomeRoutes {
    static void register(StubServer s) {
        JSONObject d = s.data;

        // Platform figures of an area (province or city code).
        s.route("/biz-tongji/metrics/home/query", req -> {
            String area = req.param("areaCode");
            if (area == null || area.isEmpty()) throw new StubServer.Fail(400, "缺少地区");
            JSONObject figures = d.getJSONObject("homeFigures").getJSONObject(area);
            if (figures == null) throw new StubServer.Fail(404, "该地区暂无数据");
            JSONObject out = new JSONObject(figures);
            out.put("areaCode", area);
            return out;
        });

        // Products recommended in an area: those of the area itself or of its province, with the
        // asked internet-loan flag and policy type, a page of them.
        s.route("/biz-product/fin-prod/recommend", req -> {
            String area = req.param("areaCode");
            if (area == null || area.length() < 2) throw new StubServer.Fail(400, "缺少地区");
            String province = area.substring(0, 2) + "0000000000";
            JSONArray found = new JSONArray();
            for (Object o : d.getJSONArray("homeProducts")) {
                JSONObject p = (JSONObject) o;
                String at = p.getString("areaCode");
                if (!at.equals(area) && !at.equals(province)) continue;
                if (!matches(p, "fprInternetLoanFlag", req.param("fprInternetLoanFlag"))) continue;
                if (!matches(p, "fprPolicyType", req.param("fprPolicyType"))) continue;
                found.add(p);
            }
            int pageNum = intParam(req.param("pageNum"), 1);
            int pageSize = intParam(req.param("pageSize"), 10);
            JSONArray page = new JSONArray();
            for (int i = (pageNum - 1) * pageSize; i < found.size() && i < pageNum * pageSize; i++) page.add(found.get(i));
            JSONObject out = new JSONObject();
            out.put("finProdList", page);
            out.put("total", found.size());
            return out;
        });

        // Companies within the circle (radius in km) around a position, nearest first, at most pageSize.
        s.transf("/gis/poi/corp-detect", req -> {
            JSONObject circle = req.body.getJSONObject("circle");
            if (circle == null || circle.getString("lat") == null || circle.getString("lon") == null) {
                throw new StubServer.Fail(400, "缺少位置");
            }
            double lat = circle.getDoubleValue("lat");
            double lon = circle.getDoubleValue("lon");
            double radius = circle.getString("radius") == null ? 5 : circle.getDoubleValue("radius");
            int pageSize = intParam(req.param("pageSize"), 10);
            java.util.List<JSONObject> near = new java.util.ArrayList<>();
            for (Object o : d.getJSONArray("homeCorps")) {
                JSONObject c = (JSONObject) o;
                double km = distanceKm(lat, lon, c.getDoubleValue("lat"), c.getDoubleValue("lon"));
                if (km > radius) continue;
                JSONObject item = new JSONObject(c);
                item.remove("lat");
                item.remove("lon");
                item.put("distance", Math.round(km * 1000) / 1000.0);
                near.add(item);
            }
            near.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
            JSONObject out = new JSONObject();
            out.put("corpList", new JSONArray(new java.util.ArrayList<>(near.subList(0, Math.min(pageSize, near.size())))));
            return out;
        });
    }

    private static boolean matches(JSONObject item, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(item.getString(key));
    }

    private static int intParam(String v, int dflt) {
        try {
            return v == null || v.isEmpty() ? dflt : Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Great-circle distance in kilometres. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
