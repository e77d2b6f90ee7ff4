// Part of the server's stand-in: the endpoints of one area of the app (policies, news, hot topics
// and their attachment files).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

class PolicyRoutes {
    static void register(StubServer s) {
        JSONObject d = s.data;

        // Policies by level for the asker's area (0 province, 1 city, 2 districts of the city,
        // 3 national), or by words of the title; in force only, newest first.
        s.route("/biz-content/policy/list/v2", req -> {
            String level = req.param("policyLevel");
            String area = req.param("areaCode") == null ? "320000000000" : req.param("areaCode");
            String words = req.param("policyName");
            JSONArray found = new JSONArray();
            for (Object o : d.getJSONArray("policies")) {
                JSONObject p = (JSONObject) o;
                if (!"0".equals(p.getString("policyStatus"))) continue;
                if (level != null && !level.equals(p.getString("policyLevel"))) continue;
                if (level != null && !inArea(level, p.getString("areaCode"), area)) continue;
                if (words != null && !p.getString("policyTitle").contains(words.trim())) continue;
                found.add(p);
            }
            found.sort((a, b) -> ((JSONObject) b).getString("publishDate").compareTo(((JSONObject) a).getString("publishDate")));
            StubServer.Page page = StubServer.page(found, CreditRoutes.intParam(req, "pageNum", 1), CreditRoutes.intParam(req, "pageSize", 10));
            JSONObject out = new JSONObject(true);
            out.put("policyDtoList", page.data);
            out.put("total", page.total);
            return out;
        });
        s.route("/biz-content/policy/detail/v2", req -> {
            JSONObject p = find(d.getJSONArray("policies"), "policyId", req.param("policyId"));
            if (p == null) throw new StubServer.Fail(404, "政策不存在");
            return p;
        });

        // News by level (1 province, 2 city, 3 districts of the city) or by words of the title.
        s.route("/biz-content/news/list", req -> {
            String level = req.param("newsLevel");
            String area = req.param("areaCode") == null ? "320000000000" : req.param("areaCode");
            String words = req.param("newsTitle");
            JSONArray found = news(d, level, area, words);
            StubServer.Page page = StubServer.page(found, CreditRoutes.intParam(req, "pageNum", 1), CreditRoutes.intParam(req, "pageSize", 10));
            JSONObject out = new JSONObject(true);
            out.put("newsList", page.data);
            out.put("total", page.total);
            return out;
        });
        // One news item, its attachment, and the items before and after it at its level.
        s.route("/biz-content/news/detail", req -> {
            JSONObject n = find(d.getJSONArray("news"), "newsId", req.param("newsId"));
            if (n == null) throw new StubServer.Fail(404, "新闻不存在");
            JSONObject out = new JSONObject(true);
            out.putAll(n);
            JSONArray attachments = new JSONArray();
            if (!n.getString("attachmentName").isEmpty()) {
                JSONObject a = new JSONObject(true);
                a.put("fileName", n.getString("attachmentName"));
                a.put("filePath", n.getString("attachmentAddress"));
                a.put("fileType", "pdf");
                attachments.add(a);
            }
            out.put("attachmentList", attachments);
            out.put("titlePhotoList", new JSONArray());
            out.put("fileList", new JSONArray());
            JSONArray same = news(d, n.getString("newsLevel"), n.getString("areaCode"), null);
            int i = same.indexOf(n);
            if (i > 0) out.put("lastNews", same.get(i - 1));
            if (i >= 0 && i < same.size() - 1) out.put("nextNews", same.get(i + 1));
            return out;
        });

        // Hot topics of a plate (0 selected, 1 cases), top ones first, or by words of the title.
        s.route("/biz-content/hotspot/list", req -> {
            String plate = req.param("releasePlate");
            String words = req.param("title");
            JSONArray found = new JSONArray();
            for (Object o : d.getJSONArray("hotspots")) {
                JSONObject h = (JSONObject) o;
                if (!String.valueOf(req.param("hotspotStatus")).equals(h.getString("hotspotStatus")) && req.param("hotspotStatus") != null) continue;
                if (plate != null && !plate.equals(h.getString("hotspotReleasePlate"))) continue;
                if (words != null && !h.getString("hotspotTitle").contains(words.trim())) continue;
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"hotspotId", "hotspotTitle", "hotspotSubmitTime", "hotspotReleasePlate", "hotspotTopFlag", "hotspotStatus"}) {
                    item.put(k, h.get(k));
                }
                JSONArray tags = new JSONArray();
                for (Object t : h.getJSONArray("tags")) {
                    JSONObject tag = new JSONObject();
                    tag.put("tagName", t);
                    tags.add(tag);
                }
                item.put("tagList", tags);
                found.add(item);
            }
            found.sort((a, b) -> {
                int top = ((JSONObject) b).getString("hotspotTopFlag").compareTo(((JSONObject) a).getString("hotspotTopFlag"));
                return top != 0 ? top : ((JSONObject) b).getString("hotspotSubmitTime").compareTo(((JSONObject) a).getString("hotspotSubmitTime"));
            });
            StubServer.Page page = StubServer.page(found, CreditRoutes.intParam(req, "pageNum", 1), CreditRoutes.intParam(req, "pageSize", 10));
            JSONObject out = new JSONObject(true);
            out.put("total", String.valueOf(page.total));
            out.put("hotspotList", page.data);
            return out;
        });
        s.route("/biz-content/hotspot/detail", req -> {
            JSONObject h = find(d.getJSONArray("hotspots"), "hotspotId", req.param("hotspotId"));
            if (h == null) throw new StubServer.Fail(404, "热点不存在");
            JSONObject out = new JSONObject(true);
            out.putAll(h);
            JSONArray files = new JSONArray();
            if (!h.getString("fileName").isEmpty()) {
                JSONObject f = new JSONObject(true);
                f.put("fileName", h.getString("fileName"));
                f.put("fileAddress", h.getString("fileAddress"));
                files.add(f);
            }
            out.put("fileList", files);
            return out;
        });

        // The attachments of policies, news and hot topics are stored files (served by /system/file/download).
        JSONObject seeded = d.getJSONObject("policyFiles");
        for (String name : seeded.keySet()) s.files.put(name, seeded.getString(name).getBytes(StandardCharsets.UTF_8));
    }

    /** Whether a policy of the level at policyArea concerns an asker at area (area codes of 12 digits). */
    static boolean inArea(String level, String policyArea, String area) {
        switch (level) {
            case "0":
                return policyArea.regionMatches(0, area, 0, 2);
            case "1":
            case "2":
                return policyArea.regionMatches(0, area, 0, 4);
            default:
                return true;
        }
    }

    static JSONArray news(JSONObject d, String level, String area, String words) {
        JSONArray found = new JSONArray();
        for (Object o : d.getJSONArray("news")) {
            JSONObject n = (JSONObject) o;
            if (level != null && !level.equals(n.getString("newsLevel"))) continue;
            if (level != null && !inArea("1".equals(level) ? "0" : "1", n.getString("areaCode"), area)) continue;
            if (words != null && !n.getString("newsTitle").contains(words.trim())) continue;
            found.add(n);
        }
        found.sort((a, b) -> ((JSONObject) b).getString("submitTime").compareTo(((JSONObject) a).getString("submitTime")));
        return found;
    }

    static JSONObject find(JSONArray items, String key, String value) {
        for (Object o : items) {
            if (((JSONObject) o).getString(key).equals(value)) return (JSONObject) o;
        }
        return null;
    }
}
