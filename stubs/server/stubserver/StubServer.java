// Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
// keeps its state in memory, seeded from data.json beside it, and answers in the app's envelope
// {code, msg, data, total} (code 0 = success). Run: see README.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** Answers one request with the envelope's data (or throws Fail). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A failure answered as {code, msg}, with data beside them where the app reads some. */
    public static class Fail extends Exception {
        final int code;
        final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A page of a list: answered with "total" beside "data". */
    public static class Page {
        final Object data;
        final int total;

        Page(Object data, int total) {
            this.data = data;
            this.total = total;
        }
    }

    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** Form fields and multipart text parts, or the JSON body's fields. */
        public JSONObject body = new JSONObject();
        /** The file parts of a multipart body: bytes under the part's name, its file name under name + ".name". */
        public final Map<String, byte[]> files = new HashMap<>();
        public JSONObject user;

        public String param(String name) {
            String v = body.getString(name);
            return v != null ? v : query.get(name);
        }
    }

    final JSONObject data;
    final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final Map<String, Handler> transfRoutes = new LinkedHashMap<>();
    /** Stored files by name: uploads, and files the areas seed (policy attachments ...). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public StubServer(int port, Path seed) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        // Each area's seed data beside it, in data/*.json, adds its own top-level keys.
        java.io.File[] more = seed.resolveSibling("data").toFile().listFiles((dir, name) -> name.endsWith(".json"));
        if (more != null) {
            java.util.Arrays.sort(more);
            for (java.io.File f : more) {
                data.putAll(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Routes.register(this);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last SMS code "sent" to a phone: nothing is sent, a test or a try reads it here. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A path answered with raw bytes (files) rather than the envelope; the longest matching path wins. */
    public void raw(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(path, handler);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A target reached through /lota/transf/postTransf or getTransf with body field tranfUrl. */
    public void transf(String tranfUrl, Handler handler) {
        transfRoutes.put(tranfUrl, handler);
    }

    /** The user whose token the request carries in User-Token; 2011 when it is unknown. */
    public JSONObject requireUser(Req req) throws Fail {
        if (req.user == null) throw new Fail(2011, "登录已失效，请重新登录");
        return req.user;
    }

    public String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        String type = req.headers.getOrDefault("content-type", "");
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("application/json") && !text.isEmpty()) {
            req.body = JSON.parseObject(text);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            parseForm(text, form);
            req.body.putAll(form);
        } else if (type.startsWith("multipart/")) {
            Multipart.parse(type, raw, req.body, req.files);
        }
        String token = req.headers.get("user-token");
        if (token != null) req.user = tokens.get(token);
        JSONObject out = new JSONObject(true);
        int status = 200;
        try {
            Handler h = routes.get(req.path);
            if (h == null && req.path.startsWith("/lota/transf/") && req.param("tranfUrl") != null) {
                h = transfRoutes.get(req.param("tranfUrl"));
            }
            if (h == null) {
                status = 404;
                out.put("code", 404);
                out.put("msg", "no such path: " + req.path);
            } else {
                Object result = h.handle(req);
                out.put("code", 0);
                out.put("msg", "成功");
                if (result instanceof Page) {
                    out.put("data", ((Page) result).data);
                    out.put("total", ((Page) result).total);
                } else {
                    out.put("data", result);
                }
            }
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
            if (f.data != null) out.put("data", f.data);
        } catch (Exception e) {
            status = 500;
            out.put("code", 500);
            out.put("msg", String.valueOf(e));
        }
        answer(ex, status, "application/json;charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    static void answer(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toByteArray();
    }

    /** Items of a list that match, one page of them: page numbers start at 1. */
    public static Page page(JSONArray items, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        JSONArray out = new JSONArray();
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) out.add(items.get(i));
        return new Page(out, items.size());
    }

    private static StubServer shared;

    /** One server for a whole run (the tests' JVM), on a free port; the app is pointed at it. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(0).start();
            System.setProperty("server.url", shared.url());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(port).start();
        System.out.println("stub server at " + server.url());
    }

    static String now() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    static String now(String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date());
    }

    /** A PDF (Helvetica, ASCII): a page for each array of lines, lead points from line to line. */
    static byte[] pdf(int lead, String[]... pages) {
        int n = pages.length;
        String[] objs = new String[3 + 2 * n];
        objs[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>";
        objs[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < n; i++) {
            StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 780 Td " + lead + " TL\n");
            for (String l : pages[i]) content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            content.append("ET");
            objs[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + (5 + 2 * i)
                    + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>";
            objs[4 + 2 * i] = "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
        }
        int at = out.size();
        write(out, xref + "trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + at + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
