// Part of the server's stand-in: enterprise certification. The licence recognition, the areas,
// the company types and recommended institutions, the certification submit that creates the
// enterprise record (s.data "enterprises" by userId) and raises the user to level 20, the token
// refresh, the e-sign log, the enterprise's own edits and its stored authorisation letter.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CertRoutes {
    static final AtomicInteger SEQ = new AtomicInteger(5000);
    /** A unified social credit code: 18 digits or capitals. */
    static final String USCC = "[0-9A-Z]{18}";

    static void register(StubServer s) {
        JSONObject d = s.data;
        d.getJSONArray("users").addAll(d.getJSONArray("certUsers"));
        d.getJSONObject("enterprises").putAll(d.getJSONObject("certEnterprises"));
        JSONObject seeded = d.getJSONObject("certFiles");
        for (String name : seeded.keySet()) s.files.put(name, Base64.getDecoder().decode(seeded.getString(name)));
        JSONArray esignLog = new JSONArray();
        d.put("certEsignLog", esignLog);

        // Children of an area (a city's districts, a district's streets).
        s.route("/system/area/list", req -> {
            JSONArray out = new JSONArray();
            for (Object o : areas(d)) {
                JSONObject a = (JSONObject) o;
                if (a.getString("pAreaCode").equals(req.param("areaCode"))) out.add(area(a));
            }
            return out;
        });

        // An area and the areas above it: street, district, city, province.
        s.route("/system/area/get-area-tree", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject a = findArea(d, req.param("areaCode")); a != null; a = findArea(d, a.getString("pAreaCode"))) {
                out.add(area(a));
            }
            if (out.isEmpty()) throw new StubServer.Fail(1, "地区不存在");
            return out;
        });

        // The company types of the certification form.
        s.route("/biz-user/dict/belong-type-list", req -> d.getJSONArray("certBelongTypes"));

        // The institutions an enterprise may name as recommending it, by a part of their name.
        s.route("/biz-user/fin-org/list-top", req -> {
            String name = req.param("orgName") == null ? "" : req.param("orgName").trim();
            JSONArray list = new JSONArray();
            for (Object o : d.getJSONArray("certFinOrgs")) {
                if (((JSONObject) o).getString("orgName").contains(name)) list.add(o);
            }
            JSONObject out = new JSONObject();
            out.put("finOrgList", list);
            return out;
        });

        // Licence recognition, an outside service: the stand-in reads the company from the
        // uploaded photo's file name, "<company name>_<credit code>.<ext>", and keeps the photo.
        s.raw("/biz-user/corp/identify-biz-license", ex -> {
            JSONObject out = new JSONObject(true);
            String[] file = filePart(ex);
            JSONObject user = s.tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("User-Token")));
            if (user == null) {
                envelope(out, 2011, "登录已失效，请重新登录", null);
            } else if (file == null || file[1].isEmpty()) {
                envelope(out, 1001, "未收到文件", null);
            } else {
                String fileName = file[0];
                try {
                    fileName = URLDecoder.decode(file[0], StandardCharsets.UTF_8);
                } catch (IllegalArgumentException plain) {
                    // a name sent as it is
                }
                int dot = fileName.lastIndexOf('.');
                String base = dot < 0 ? fileName : fileName.substring(0, dot);
                int cut = base.lastIndexOf('_');
                String corName = cut > 0 ? base.substring(0, cut).trim() : "";
                String orgCode = cut > 0 ? base.substring(cut + 1).trim().toUpperCase() : "";
                if (!isImage(file[1].getBytes(StandardCharsets.ISO_8859_1)) || corName.isEmpty() || !orgCode.matches(USCC)) {
                    envelope(out, 5033, "营业执照识别失败", null);
                } else {
                    String stored = "lic-" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : fileName.substring(dot));
                    s.files.put(stored, file[1].getBytes(StandardCharsets.ISO_8859_1));
                    JSONObject data = new JSONObject(true);
                    data.put("orgCode", orgCode);
                    data.put("corName", corName);
                    data.put("pciFinanceNo", "");
                    data.put("businessLicensePath", stored);
                    envelope(out, 0, "成功", data);
                }
            }
            StubServer.answer(ex, 200, "application/json;charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        });

        // Certification: the company the user names (from the recognised licence) becomes the
        // user's enterprise, at the street picked, with its type, industry and recommender.
        s.route("/biz-user/corp/auth", req -> {
            JSONObject user = s.requireUser(req);
            if (!"4".equals(user.getString("roleType"))) throw new StubServer.Fail(1, "仅企业用户可认证");
            String orgCode = trim(req.param("orgCode")).toUpperCase();
            String corName = trim(req.param("corName"));
            if (corName.isEmpty()) throw new StubServer.Fail(5363, "请输入企业名称");
            if (!orgCode.matches(USCC)) throw new StubServer.Fail(5363, "统一社会信用代码格式有误，请核对");
            String licence = req.param("businessLicensePath");
            if (licence == null || !s.files.containsKey(licence)) throw new StubServer.Fail(5363, "请上传营业执照");
            JSONObject street = findArea(d, req.param("areaCode"));
            if (street == null || street.getIntValue("areaLevel") != 2) throw new StubServer.Fail(5363, "请选择企业所在街道");
            boolean typeKnown = false;
            for (Object o : d.getJSONArray("certBelongTypes")) typeKnown |= ((JSONObject) o).getString("code").equals(req.param("belongType"));
            if (!typeKnown) throw new StubServer.Fail(5363, "请选择企业性质");
            String financeNo = trim(req.param("financeNo"));
            if (!financeNo.matches("[A-TZ]")) throw new StubServer.Fail(5363, "请选择行业分类");
            for (Object o : d.getJSONArray("users")) {
                JSONObject other = (JSONObject) o;
                if (other != user && orgCode.equals(other.getString("corOrgCode"))) throw new StubServer.Fail(5034, "该企业已注册");
            }
            JSONObject district = findArea(d, street.getString("pAreaCode"));
            JSONObject e = new JSONObject(true);
            JSONObject old = d.getJSONObject("enterprises").getJSONObject(user.getString("userId"));
            if (old != null) e.putAll(old);
            e.put("id", old != null && old.containsKey("id") ? old.get("id") : SEQ.incrementAndGet());
            e.put("fciCorNo", user.getString("userId"));
            e.put("corId", user.getString("userId"));
            e.put("pciNameCn", corName);
            e.put("pciOrgCode", orgCode);
            e.put("uscc", orgCode);
            e.put("areaCode", street.getLongValue("areaCode"));
            e.put("branchCode", district.getLongValue("areaCode"));
            e.put("ctityCode", district.getLongValue("pAreaCode"));
            e.put("pciStreetownName", street.getString("areaName"));
            e.put("pciBelongType", req.param("belongType"));
            e.put("pciFinanceNo", financeNo);
            e.put("pciCon1Name", user.getString("userName"));
            e.put("pciCon1Tele", user.getString("userPhone"));
            e.put("recommendOrgId", trim(req.param("recommendOrgId")));
            e.put("electronicSignatureId", trim(req.param("electronicSignatureId")));
            e.put("pciRegistSource", trim(req.param("pciRegistSource")));
            e.put("file12Name", licence);
            if (!e.containsKey("file13Name")) e.put("file13Name", "");
            if (!e.containsKey("pciState")) e.put("pciState", "");
            e.put("attorneyExits", e.getString("file13Name").isEmpty() ? 1 : 0);
            d.getJSONObject("enterprises").put(user.getString("userId"), e);
            user.put("corName", corName);
            user.put("corOrgCode", orgCode);
            user.put("electronicSignatureId", e.getString("electronicSignatureId"));
            if ("10".equals(user.getString("userLevel"))) user.put("userLevel", "20");
            JSONObject out = new JSONObject();
            out.put("corName", corName);
            out.put("electronicSignatureId", e.getString("electronicSignatureId"));
            return out;
        });

        // A new token for the logged-in user; the old one stops working.
        s.route("/sso/core/refresh-token", req -> {
            JSONObject user = s.requireUser(req);
            s.tokens.remove(req.headers.get("user-token"));
            JSONObject out = new JSONObject();
            out.put("token", s.login(user));
            return out;
        });

        // The e-sign log: "param" is the record AES-encrypted with the app's key, header "sign" the
        // upper-case MD5 of its fields sorted by name as k=v&k=v.
        s.route("/lota/esign/esignWriteLog", req -> {
            JSONObject record;
            try {
                byte[] all = Base64.getMimeDecoder().decode(trim(req.param("param")));
                Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"),
                        new GCMParameterSpec(128, all, 0, 12));
                record = JSON.parseObject(new String(c.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new StubServer.Fail(1, "日志内容无法解密");
            }
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, Object> f : new TreeMap<>(record).entrySet()) {
                signed.append(signed.length() == 0 ? "" : "&").append(f.getKey()).append('=').append(f.getValue());
            }
            if (!AccountRoutes.md5(signed.toString()).equalsIgnoreCase(trim(req.headers.get("sign")))) {
                throw new StubServer.Fail(1, "签名校验失败");
            }
            if (req.user != null) record.put("userId", req.user.getString("userId"));
            esignLog.add(record);
            return null;
        });

        // The enterprise's own edit of its record; a new authorisation letter goes to review again.
        s.route("/biz-user/enterprise/edit-corInf", req -> {
            JSONObject user = s.requireUser(req);
            JSONObject e = d.getJSONObject("enterprises").getJSONObject(user.getString("userId"));
            if (e == null || !String.valueOf(e.get("id")).equals(req.param("id"))) throw new StubServer.Fail(1, "未查询到企业信息");
            if (trim(req.param("pciLegal")).isEmpty()) throw new StubServer.Fail(1, "请输入法定代表人");
            if (!trim(req.param("pciPhone")).matches("[0-9-]{7,20}")) throw new StubServer.Fail(1, "法人联系电话格式有误");
            if (!trim(req.param("pciCon1Tele")).matches("1\\d{10}")) throw new StubServer.Fail(1, "联系人手机号格式有误");
            if (!trim(req.param("pciEmail")).matches("|[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !trim(req.param("pciCon1Email")).matches("|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new StubServer.Fail(1, "邮箱格式有误");
            }
            JSONObject street = findArea(d, req.param("areaCode"));
            if (street == null || street.getIntValue("areaLevel") != 2) throw new StubServer.Fail(1, "请选择企业所在街道");
            JSONObject district = findArea(d, street.getString("pAreaCode"));
            String letter = req.param("authorizationPath");
            if (letter != null && !s.files.containsKey(letter)) throw new StubServer.Fail(1, "授权书文件不存在，请重新上传");
            for (String k : new String[]{"pciRegCapical", "pciPhone", "pciLegal", "pciCon1Tele", "pciCon1Name", "pciBelongType",
                    "pciFinanceNo", "pciRegDate", "pciEmail", "pciAddress", "pciCon1Email", "pciDesc"}) {
                if (req.param(k) != null) e.put(k, req.param(k));
            }
            e.put("areaCode", street.getLongValue("areaCode"));
            e.put("branchCode", district.getLongValue("areaCode"));
            e.put("ctityCode", district.getLongValue("pAreaCode"));
            e.put("pciStreetownName", street.getString("areaName"));
            if (letter != null) {
                e.put("file13Name", letter);
                e.put("attorneyExits", 0);
                e.put("pciState", "2");
            }
            return null;
        });

        // The enterprise's stored authorisation letter, for its own user.
        s.raw("/biz-user/corp/auth-show", ex -> {
            Map<String, String> query = new HashMap<>();
            StubServer.parseForm(ex.getRequestURI().getRawQuery(), query);
            JSONObject user = s.tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("User-Token")));
            JSONObject e = user == null ? null : d.getJSONObject("enterprises").getJSONObject(user.getString("userId"));
            byte[] bytes = e == null || !String.valueOf(query.get("corId")).equals(e.getString("corId")) || !String.valueOf(query.get("uscc")).equals(e.getString("uscc"))
                    ? null : s.files.get(e.getString("file13Name"));
            if (bytes == null) {
                StubServer.answer(ex, 404, "application/json;charset=utf-8", "{\"code\":404,\"msg\":\"授权书不存在\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                String f = e.getString("file13Name").toLowerCase();
                StubServer.answer(ex, 200, f.endsWith(".png") ? "image/png" : f.endsWith(".pdf") ? "application/pdf" : "image/jpeg", bytes);
            }
        });
    }

    static JSONArray areas(JSONObject d) {
        return d.getJSONArray("visitAreas");
    }

    static JSONObject findArea(JSONObject d, String code) {
        if (code == null) return null;
        for (Object o : areas(d)) {
            if (((JSONObject) o).getString("areaCode").equals(code)) return (JSONObject) o;
        }
        return null;
    }

    static JSONObject area(JSONObject a) {
        JSONObject out = new JSONObject(true);
        out.put("areaCode", a.getLongValue("areaCode"));
        out.put("areaName", a.getString("areaName"));
        out.put("areaLevel", a.getIntValue("areaLevel"));
        return out;
    }

    static String trim(String v) {
        return v == null ? "" : v.trim();
    }

    static boolean isImage(byte[] b) {
        boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
        boolean png = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        return jpeg || png;
    }

    static void envelope(JSONObject out, int code, String msg, Object data) {
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
    }

    /** {file name, content as ISO-8859-1 text} of the first file part of a multipart request. */
    static String[] filePart(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw = StubServer.readAll(ex.getRequestBody());
        return type.startsWith("multipart/") ? Multipart.firstFile(type, raw) : null;
    }

}
