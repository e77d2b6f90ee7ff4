// Part of the server's stand-in: the endpoints of one area of the app (mine: messages, avatar).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class MineRoutes {
    static void register(StubServer s) {
        JSONArray messages = s.data.getJSONArray("messages");
        JSONArray attachments = new JSONArray();
        Map<String, byte[]> files = s.files;

        // The user's messages: unread counts (all, by type), read count, and the list filtered by
        // type, status and words of the content, newest first, one page of it.
        s.route("/lota/msg/query_msg", req -> {
            String userId = s.requireUser(req).getString("userId");
            int unread = 0;
            int read = 0;
            JSONObject unreadByType = new JSONObject(true);
            JSONArray list = new JSONArray();
            for (Object o : messages) {
                JSONObject m = (JSONObject) o;
                if (!userId.equals(m.getString("msgReciever"))) continue;
                if ("0".equals(m.getString("msgStatus"))) {
                    unread++;
                    unreadByType.put(m.getString("msgType"), unreadByType.getIntValue(m.getString("msgType")) + 1);
                } else {
                    read++;
                }
                if (matches(req.param("msgType"), m.getString("msgType")) && matches(req.param("msgStatus"), m.getString("msgStatus"))
                        && (empty(req.param("msgTile")) || m.getString("msgContent").contains(req.param("msgTile")))) {
                    list.add(m);
                }
            }
            list.sort((a, b) -> ((JSONObject) b).getString("createAt").compareTo(((JSONObject) a).getString("createAt")));
            StubServer.Page page = StubServer.page(list, intOr(req.param("pageNum"), 1), intOr(req.param("pageSize"), 10));
            JSONObject out = new JSONObject(true);
            out.put("wdtotal", unread);
            out.put("ydtotal", read);
            out.put("wdtotalByType", unreadByType.toJSONString());
            out.put("total", page.total);
            out.put("list", page.data);
            return out;
        });

        // Marks one message read, or with an empty id all of the user's (of msgType when given).
        s.route("/lota/msg/update_msg", req -> {
            String userId = s.requireUser(req).getString("userId");
            String id = req.param("id");
            int changed = 0;
            for (Object o : messages) {
                JSONObject m = (JSONObject) o;
                if (!userId.equals(m.getString("msgReciever"))) continue;
                if (empty(id) ? matches(req.param("msgType"), m.getString("msgType")) : id.equals(m.getString("id"))) {
                    m.put("msgStatus", "1");
                    changed++;
                }
            }
            if (!empty(id) && changed == 0) throw new StubServer.Fail(404, "消息不存在");
            return changed;
        });

        s.route("/lota/msg/delete_msg", req -> {
            String userId = s.requireUser(req).getString("userId");
            String id = req.param("id");
            boolean removed = messages.removeIf(o -> userId.equals(((JSONObject) o).getString("msgReciever"))
                    && ((JSONObject) o).getString("id").equals(id));
            if (!removed) throw new StubServer.Fail(404, "消息不存在");
            return null;
        });

        // An uploaded file recorded as an attachment of a user (the avatar: relationId = userId).
        s.route("/lota/attachment/upload_attachment", req -> {
            s.requireUser(req);
            String name = req.param("attachmentName");
            if (empty(name) || !files.containsKey(name)) throw new StubServer.Fail(1002, "附件文件不存在，请重新上传");
            if (empty(req.param("relationId"))) throw new StubServer.Fail(1003, "缺少关联编号");
            JSONObject a = new JSONObject(true);
            a.put("id", attachments.size() + 1);
            a.put("attachmentName", name);
            a.put("fileName", req.param("fileName"));
            a.put("attachmentType", req.param("attachmentType"));
            a.put("folderId", req.param("folderId"));
            a.put("relationId", req.param("relationId"));
            a.put("createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            attachments.add(a);
            return null;
        });

        s.route("/lota/attachment/get_by_user", req -> {
            String userId = s.requireUser(req).getString("userId");
            String relationId = empty(req.param("relationId")) ? userId : req.param("relationId");
            JSONArray out = new JSONArray();
            for (Object o : attachments) {
                if (relationId.equals(((JSONObject) o).getString("relationId"))) out.add(o);
            }
            return out;
        });

        // Uploads keep their bytes and downloads answer them: the envelope-only routes can do
        // neither, so these two paths get contexts of their own on the same server.
        s.raw("/system/file/upload", ex -> {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = StubServer.readAll(ex.getRequestBody());
            String[] file = type != null && type.startsWith("multipart/") ? Multipart.firstFile(type, body) : null;
            JSONObject out = new JSONObject(true);
            if (file == null) {
                out.put("code", 1001);
                out.put("msg", "未收到文件");
            } else {
                int dot = file[0].lastIndexOf('.');
                String name = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : file[0].substring(dot));
                files.put(name, file[1].getBytes(StandardCharsets.ISO_8859_1));
                out.put("code", 0);
                out.put("msg", "成功");
                out.put("data", name);
            }
            StubServer.answer(ex, 200, "application/json;charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        });

        s.raw("/system/file/download", ex -> {
            Map<String, String> query = new HashMap<>();
            StubServer.parseForm(ex.getRequestURI().getRawQuery(), query);
            byte[] bytes = query.get("f") == null ? null : files.get(query.get("f"));
            if (bytes == null) {
                StubServer.answer(ex, 404, "application/json;charset=utf-8", "{\"code\":404,\"msg\":\"文件不存在\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                String f = query.get("f").toLowerCase();
                StubServer.answer(ex, 200, f.endsWith(".png") ? "image/png" : f.endsWith(".pdf") ? "application/pdf" : "image/jpeg", bytes);
            }
        });
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static int intOr(String v, int fallback) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
