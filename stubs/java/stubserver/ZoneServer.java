/*
 * The server stand-in: a small working replacement for the SmartZoom app's server, which can't be
 * had. It is NOT the real server. It answers the calls of the app's HttpApi under /zhsq/api/ from an
 * in-memory store seeded from one data file (stubs/data/server-data.json by default), doing the
 * real work: SMS codes, passwords, paging, filters, uploads, likes and comments. It uses only the
 * JDK's HTTP server and Gson, and binds to 127.0.0.1 only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ZoneServer {

    public static final String DEFAULT_DATA_FILE = "stubs/data/server-data.json";
    private static final String BASE = "/zhsq/api/";
    private static final String FILE_PREFIX = "file/";
    private static final int MAX_BODY = 32 * 1024 * 1024;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern APK = Pattern.compile("SmartZoom-([A-Za-z0-9]+)-(\\d+)\\.apk");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A call's handler; it returns the envelope's data (null for none) or throws Fail. */
    private interface Route {
        JsonElement handle(Req r);
    }

    /** A failure answered as envelope code 1 with a message the app shows to the user. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message, null, false, false);
        }
    }

    private static final class Upload {
        final byte[] bytes;
        final String type;

        Upload(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One request's parameters: query string merged with a form or multipart body. */
    private static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Forms.FilePart> files = new ArrayList<>();

        String opt(String name) {
            return params.get(name);
        }

        String need(String name) {
            return need(name, "缺少参数：" + name);
        }

        String need(String name, String message) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(message);
            }
            return v.trim();
        }

        int number(String name) {
            String v = need(name);
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + name);
            }
        }

        List<Forms.FilePart> files(String name) {
            List<Forms.FilePart> out = new ArrayList<>();
            for (Forms.FilePart f : files) {
                if (f.name.equals(name) && f.bytes.length > 0) {
                    out.add(f);
                }
            }
            return out;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject store;
    private final File filesDir;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> inbox = new ConcurrentHashMap<>();
    private final Map<String, String> liveCodes = new HashMap<>();
    private final Set<String> signedIn = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId;

    private ZoneServer(int port, File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        this.store = JsonParser.parseString(text).getAsJsonObject();
        File parent = dataFile.getAbsoluteFile().getParentFile();
        this.filesDir = new File(parent, "files");
        this.lastId = Math.max(1000, highestId());
        registerRoutes();
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Binds 127.0.0.1:port, loads stubs/data/server-data.json (relative to the working directory). */
    public static ZoneServer start(int port) {
        return start(port, DEFAULT_DATA_FILE);
    }

    /** Binds 127.0.0.1:port and loads the given data file; its pictures are in files/ beside it. */
    public static ZoneServer start(int port, String dataFile) {
        try {
            return new ZoneServer(port, new File(dataFile));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the server stand-in", e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The port actually bound (useful when started on port 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to the phone (the stand-in's SMS inbox), or null. */
    public String codeFor(String phone) {
        return inbox.get(phone);
    }

    /** Whether the user with this id has signed in and not signed out since. */
    public boolean signedIn(String userId) {
        synchronized (store) {
            return signedIn.contains(userId);
        }
    }

    /**
     * The live store (the data file's named arrays); changes show in later answers. Requests work
     * on it while holding its lock, so synchronize on it while changing it from another thread.
     */
    public JsonObject data() {
        return store;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        ZoneServer server = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + BASE);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path == null || !path.startsWith(BASE)) {
                sendText(ex, 404, "Not Found");
                return;
            }
            String rel = path.substring(BASE.length());
            if (rel.startsWith(FILE_PREFIX) && method.equals("GET")) {
                serveFile(ex, rel.substring(FILE_PREFIX.length()));
                return;
            }
            if ((rel.equals("common/protocol") || rel.equals("common/privacyAgreement")) && method.equals("GET")) {
                servePage(ex, rel.substring("common/".length()));
                return;
            }
            Route route = routes.get(method + " " + rel);
            if (route == null) {
                boolean other = routes.containsKey("GET " + rel) || routes.containsKey("POST " + rel)
                        || rel.startsWith(FILE_PREFIX) || rel.equals("common/protocol")
                        || rel.equals("common/privacyAgreement");
                sendText(ex, other ? 405 : 404, other ? "Method Not Allowed" : "Not Found");
                return;
            }
            JsonObject envelope = new JsonObject();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) {
                host = "127.0.0.1:" + port();
            }
            String fileBase = "http://" + host + BASE + FILE_PREFIX;
            String json;
            try {
                Req req = parse(ex);
                synchronized (store) {
                    JsonElement data = route.handle(req);
                    envelope.addProperty("code", 0);
                    envelope.addProperty("message", "操作成功");
                    if (data != null) {
                        envelope.add("data", answer(data, fileBase));
                    }
                    json = gson.toJson(envelope);
                }
            } catch (Fail f) {
                envelope.addProperty("code", 1);
                envelope.addProperty("message", f.getMessage());
                json = gson.toJson(envelope);
            } catch (IllegalArgumentException bad) {
                envelope.addProperty("code", 1);
                envelope.addProperty("message", "请求格式错误");
                json = gson.toJson(envelope);
            }
            send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            System.out.println("stand-in server error on " + ex.getRequestURI() + ": " + t);
            try {
                sendText(ex, 500, "Internal Server Error");
            } catch (Throwable ignored) {
                // the response may already have started
            }
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        Forms.urlEncoded(ex.getRequestURI().getRawQuery(), req.params);
        if (!ex.getRequestMethod().equalsIgnoreCase("POST")) {
            return req;
        }
        byte[] body = readBody(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/form-data")) {
            Forms.Multipart mp = Forms.multipart(body, type);
            for (Map.Entry<String, String> e : mp.fields.entrySet()) {
                req.params.put(e.getKey(), e.getValue());
            }
            req.files.addAll(mp.files);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            Forms.urlEncoded(new String(body, StandardCharsets.UTF_8), form);
            req.params.putAll(form);
        }
        return req;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) {
                throw new IllegalArgumentException("body too large");
            }
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the data with passwords dropped and "file/..." strings made absolute. */
    private static JsonElement answer(JsonElement e, String fileBase) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().equals("password")) {
                    out.add(m.getKey(), answer(m.getValue(), fileBase));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(answer(x, fileBase));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString() && p.getAsString().startsWith(FILE_PREFIX)) {
            return new JsonPrimitive(fileBase + p.getAsString().substring(FILE_PREFIX.length()));
        }
        return p;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")) {
            sendText(ex, 404, "Not Found");
            return;
        }
        Upload up = uploads.get(name);
        if (up != null) {
            send(ex, 200, up.type, up.bytes);
            return;
        }
        Matcher apk = APK.matcher(name);
        if (apk.matches()) {
            byte[] bytes;
            synchronized (store) {
                bytes = updateFile(apk.group(1), apk.group(2));
            }
            if (bytes != null) {
                send(ex, 200, "application/vnd.android.package-archive", bytes);
                return;
            }
        }
        File f = new File(filesDir, name);
        if (!f.isFile()) {
            sendText(ex, 404, "Not Found");
            return;
        }
        send(ex, 200, typeOf(name, null), Files.readAllBytes(f.toPath()));
    }

    private void servePage(HttpExchange ex, String name) throws IOException {
        String html;
        synchronized (store) {
            JsonObject page = first(where("pages", "name", name));
            if (page == null) {
                sendText(ex, 404, "Not Found");
                return;
            }
            String title = str(page, "title");
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<title>" + title + "</title></head><body><h3>" + title + "</h3>"
                    + str(page, "content") + "</body></html>";
        }
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The body of the update file of that platform's current version, or null. */
    private byte[] updateFile(String platform, String version) {
        JsonObject v = first(where("versions", "platform", platform));
        if (v == null || !version.equals(str(v, "appVersion"))) {
            return null;
        }
        int size = 65536;
        if (v.has("size")) {
            size = Math.max(1, Math.min(v.get("size").getAsInt(), MAX_BODY));
        }
        byte[] line = ("SmartZoom update " + version + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = line[i % line.length];
        }
        return out;
    }

    private static String typeOf(String name, String given) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".webp")) {
            return "image/webp";
        }
        if (n.endsWith(".html") || n.endsWith(".htm")) {
            return "text/html;charset=utf-8";
        }
        if (given != null && !given.isEmpty() && !given.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return given;
        }
        return "application/octet-stream";
    }

    /** Keeps an uploaded file in memory and gives its relative URL "file/NAME". */
    private String keep(Forms.FilePart part) {
        String ext = "";
        int dot = part.filename.lastIndexOf('.');
        if (dot >= 0) {
            String e = part.filename.substring(dot + 1).toLowerCase(Locale.ROOT);
            if (e.matches("[a-z0-9]{1,5}")) {
                ext = "." + e;
            }
        }
        if (ext.isEmpty() && part.contentType != null) {
            String t = part.contentType.toLowerCase(Locale.ROOT);
            ext = t.startsWith("image/png") ? ".png" : t.startsWith("image/jpeg") ? ".jpg"
                    : t.startsWith("image/gif") ? ".gif" : t.startsWith("image/webp") ? ".webp" : "";
        }
        String name = "upload-" + nextId() + ext;
        uploads.put(name, new Upload(part.bytes, typeOf(name, part.contentType)));
        return FILE_PREFIX + name;
    }

    // ------------------------------------------------------------------ store helpers

    private JsonArray array(String name) {
        return list(store, name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The objects of the named array whose keys equal the given values (compared as strings). */
    private List<JsonObject> where(String name, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(name)) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            for (int i = 0; i + 1 < keyValues.length && ok; i += 2) {
                ok = keyValues[i + 1] == null || str(o, keyValues[i]).equals(keyValues[i + 1]);
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private JsonObject byId(String name, String id, String missing) {
        JsonObject o = first(where(name, "id", id));
        if (o == null) {
            throw new Fail(missing);
        }
        return o;
    }

    private void remove(String name, JsonObject item) {
        Iterator<JsonElement> it = array(name).iterator();
        while (it.hasNext()) {
            if (it.next() == item) {
                it.remove();
            }
        }
    }

    private long highestId() {
        long max = 0;
        for (Map.Entry<String, JsonElement> e : store.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.isJsonObject() && x.getAsJsonObject().has("id")) {
                    try {
                        max = Math.max(max, Long.parseLong(str(x.getAsJsonObject(), "id")));
                    } catch (NumberFormatException ignored) {
                        // non-numeric ids are fine
                    }
                }
            }
        }
        return max;
    }

    private synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    private static long idNumber(JsonObject o) {
        try {
            return Long.parseLong(str(o, "id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sorts newest first by the given date-time key, then by the larger id. */
    private static List<JsonObject> newestFirst(List<JsonObject> list, final String key) {
        list.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = str(b, key).compareTo(str(a, key));
                return c != 0 ? c : Long.compare(idNumber(b), idNumber(a));
            }
        });
        return list;
    }

    private static JsonObject page(List<JsonObject> items, Req r) {
        int index = r.number("pageIndex");
        int size = r.number("pageSize");
        if (index < 1 || size < 1) {
            throw new Fail("分页参数错误");
        }
        JsonArray list = new JsonArray();
        long from = (long) (index - 1) * size;
        for (long i = from; i < items.size() && i < from + size; i++) {
            list.add(items.get((int) i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", items.size());
        out.add("list", list);
        return out;
    }

    private static JsonArray arrayOf(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** The zone (or region) with that code, or null. */
    private JsonObject zone(String code) {
        for (JsonObject region : where("areas")) {
            if (str(region, "code").equals(code)) {
                return region;
            }
            JsonElement child = region.get("child");
            if (child != null && child.isJsonArray()) {
                for (JsonElement z : child.getAsJsonArray()) {
                    if (z.isJsonObject() && str(z.getAsJsonObject(), "code").equals(code)) {
                        return z.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private String needZone(Req r, String param) {
        return needZone(r, param, "缺少参数：" + param);
    }

    private String needZone(Req r, String param, String missing) {
        String code = r.need(param, missing);
        if (zone(code) == null) {
            throw new Fail("社区不存在");
        }
        return code;
    }

    private String dictName(String type, String code) {
        JsonObject d = first(where("dicts", "type", type, "code", code));
        return d == null ? "" : str(d, "name");
    }

    private JsonObject user(String id) {
        return id == null || id.isEmpty() ? null : first(where("users", "id", id));
    }

    private JsonObject needUser(Req r, String param) {
        JsonObject u = user(r.need(param));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    private JsonObject userByPhone(String phone) {
        return first(where("users", "phone", phone));
    }

    private static boolean isManager(JsonObject u) {
        JsonElement m = u.get("manager");
        return m != null && m.isJsonPrimitive() && m.getAsBoolean();
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    private void checkCode(String phone, String code) {
        String live = liveCodes.get(phone);
        if (live == null || !live.equals(code)) {
            throw new Fail("验证码错误");
        }
        liveCodes.remove(phone);
    }

    // ------------------------------------------------------------------ answers

    private JsonObject loginAnswer(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(u, "id"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("areaCode", str(u, "areaCode"));
        o.addProperty("areaName", areaName(str(u, "areaCode")));
        o.addProperty("manager", isManager(u));
        return o;
    }

    private String areaName(String code) {
        JsonObject z = code.isEmpty() ? null : zone(code);
        return z == null ? "" : str(z, "name");
    }

    private JsonObject serviceAnswer(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("typeName", dictName("td_nativeService_type", str(s, "typeId")));
        return o;
    }

    private static JsonObject recruitAnswer(JsonObject rec) {
        JsonObject o = rec.deepCopy();
        o.addProperty("isOutDate", isOutDate(rec) ? 1 : 0);
        return o;
    }

    private static boolean isOutDate(JsonObject rec) {
        String end = str(rec, "registEndTime");
        try {
            LocalDate day = LocalDate.parse(end.length() > 10 ? end.substring(0, 10) : end);
            return day.isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private JsonObject chatAnswer(JsonObject chat, String asker) {
        JsonObject o = chat.deepCopy();
        JsonObject author = user(str(chat, "userId"));
        if (author != null) {
            o.addProperty("userName", str(author, "name"));
            o.addProperty("userAvator", str(author, "avatar"));
        }
        o.addProperty("mine", asker != null && !asker.isEmpty() && asker.equals(str(chat, "userId")));
        boolean like = false;
        for (JsonElement l : list(o, "likeList")) {
            JsonObject lo = l.getAsJsonObject();
            like |= asker != null && !asker.isEmpty() && asker.equals(str(lo, "userId"));
            rename(lo, "userId", "userName");
        }
        for (JsonElement c : list(o, "commentList")) {
            rename(c.getAsJsonObject(), "fromId", "fromName");
            rename(c.getAsJsonObject(), "toId", "toName");
        }
        o.addProperty("like", like);
        return o;
    }

    /** Sets o[nameKey] to the current name of the user whose id is o[idKey], if that user exists. */
    private void rename(JsonObject o, String idKey, String nameKey) {
        JsonObject u = user(str(o, idKey));
        if (u != null) {
            o.addProperty(nameKey, str(u, "name"));
        }
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    // ------------------------------------------------------------------ the calls

    private void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    private void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    private void registerRoutes() {
        get("common/weather", r -> {
            JsonElement w = store.get("weather");
            if (w == null || !w.isJsonObject()) {
                throw new Fail("暂无天气信息");
            }
            return w;
        });
        get("area/list", r -> array("areas"));
        get("area/profile", r -> {
            String zoomId = needZone(r, "zoomId");
            JsonObject p = first(where("profiles", "zoomId", zoomId));
            if (p == null) {
                throw new Fail("暂无社区简介");
            }
            return p;
        });
        get("banner/list", r -> {
            JsonArray urls = new JsonArray();
            for (JsonObject b : where("banners", "zoomId", needZone(r, "bannerType"))) {
                urls.add(str(b, "url"));
            }
            return urls;
        });
        get("news/list", r -> page(newestFirst(
                where("news", "zoomId", needZone(r, "zoomId"), "status", r.need("status")), "createDate"), r));
        get("affairs/list", r -> page(newestFirst(
                where("affairs", "zoomId", needZone(r, "zoomId")), "time"), r));
        get("menu/list", r -> arrayOf(where("menus", "type", r.need("type"))));
        get("dict/list", r -> arrayOf(where("dicts", "type", r.need("type"))));

        get("service/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : where("services", "zoomId", needZone(r, "zoomId"), "typeId", blankToNull(r.opt("typeId")))) {
                out.add(serviceAnswer(s));
            }
            return page(out, r);
        });
        get("service/detail", r -> serviceAnswer(byId("services", r.need("id"), "本地服务不存在")));
        get("phone/hotLine", r -> arrayOf(where("hotLines", "zoomId", needZone(r, "zoomId"), "type", blankToNull(r.opt("type")))));
        get("phone/yellowPage", r -> arrayOf(where("yellowPages", "zoomId", needZone(r, "zoomId"), "type", blankToNull(r.opt("type")))));

        get("party/structure", r -> arrayOf(where("partyStructures", "zoomId", needZone(r, "zoomId"))));
        get("party/map", r -> arrayOf(where("partyMaps", "zoomId", needZone(r, "zoomId"))));
        get("party/content", r -> {
            JsonObject c = first(where("partyContents", "type", r.need("type")));
            if (c == null) {
                throw new Fail("暂无内容");
            }
            return c;
        });

        get("volunteer/list", r -> page(where("volunteers", "zoomId", needZone(r, "zoomId"), "status", r.need("status")), r));
        get("volunteer/detail", r -> byId("volunteers", r.need("id"), "志愿组织不存在"));

        get("common/version", r -> {
            String platform = r.need("platform");
            JsonObject v = first(where("versions", "platform", platform));
            if (v == null) {
                throw new Fail("暂无版本信息");
            }
            JsonObject o = new JsonObject();
            o.addProperty("appVersion", str(v, "appVersion"));
            o.addProperty("appUrl", FILE_PREFIX + "SmartZoom-" + platform + "-" + str(v, "appVersion") + ".apk");
            return o;
        });
        post("common/feedback", r -> {
            String content = r.need("content", "请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("id", nextId());
            f.addProperty("userId", r.opt("userId") == null ? "" : r.opt("userId"));
            f.addProperty("content", content);
            f.addProperty("time", LocalDateTime.now().format(SECONDS));
            array("feedbacks").add(f);
            return null;
        });

        registerAccountRoutes();
        registerRecruitRoutes();
        registerChatRoutes();
        registerLetterRoutes();
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private void registerAccountRoutes() {
        post("user/sendCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!PHONE.matcher(phone).matches()) {
                throw new Fail("手机号错误");
            }
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            liveCodes.put(phone, code);
            inbox.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        post("user/register", r -> {
            String phone = r.need("phone", "请输入手机号");
            String password = r.need("password", "请输入密码");
            String code = r.need("code", "验证码错误");
            if (userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            checkCode(phone, code);
            JsonObject u = new JsonObject();
            u.addProperty("id", nextId());
            u.addProperty("phone", phone);
            u.addProperty("password", password);
            u.addProperty("name", "");
            u.addProperty("avatar", "");
            u.addProperty("areaCode", "");
            u.addProperty("manager", false);
            u.addProperty("gender", "");
            u.addProperty("idCard", "");
            u.addProperty("birthday", "");
            u.addProperty("email", "");
            array("users").add(u);
            return null;
        });
        post("user/addRegisterInfo", r -> {
            JsonObject u = userByPhone(r.need("phone", "请输入手机号"));
            String name = r.need("name", "请填写姓名");
            String areaCode = needZone(r, "areaCode", "请选择所属社区");
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            u.addProperty("name", name);
            u.addProperty("areaCode", areaCode);
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            return o;
        });
        post("user/login", r -> {
            String phone = r.need("phone", "请输入用户名");
            String password = r.need("password", "请输入密码");
            JsonObject u = userByPhone(phone);
            if (u == null || !str(u, "password").equals(password)) {
                throw new Fail("用户名或密码错误");
            }
            signedIn.add(str(u, "id"));
            return loginAnswer(u);
        });
        post("user/codeLogin", r -> {
            String phone = r.need("phone", "请输入手机号");
            String code = r.need("code", "验证码错误");
            JsonObject u = userByPhone(phone);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(phone, code);
            signedIn.add(str(u, "id"));
            return loginAnswer(u);
        });
        post("user/logout", r -> {
            JsonObject u = needUser(r, "userId");
            signedIn.remove(str(u, "id"));
            return null;
        });
        post("user/findPass", r -> {
            String phone = r.need("phone", "请输入手机号");
            String password = r.need("password", "请输入新密码");
            String code = r.need("code", "验证码错误");
            JsonObject u = userByPhone(phone);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(phone, code);
            u.addProperty("password", password);
            return null;
        });
        post("user/changePass", r -> {
            JsonObject u = needUser(r, "userId");
            String old = r.need("oldPassword", "请输入旧密码");
            String password = r.need("password", "请输入新密码");
            if (!str(u, "password").equals(old)) {
                throw new Fail("旧密码错误");
            }
            u.addProperty("password", password);
            return null;
        });
        get("user/info", r -> {
            JsonObject u = needUser(r, "userId");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"areaCode", "avatar", "name", "gender", "idCard", "birthday", "phone", "email"}) {
                o.addProperty(k, str(u, k));
            }
            o.addProperty("areaName", areaName(str(u, "areaCode")));
            return o;
        });
        post("user/update", r -> {
            JsonObject u = needUser(r, "userId");
            String phone = r.opt("phone");
            if (phone != null) {
                phone = phone.trim();
                if (phone.isEmpty()) {
                    throw new Fail("请输入手机号");
                }
                JsonObject other = userByPhone(phone);
                if (other != null && other != u) {
                    throw new Fail("该手机号已注册");
                }
            }
            String areaCode = r.opt("areaCode");
            if (areaCode != null && !areaCode.trim().isEmpty() && zone(areaCode.trim()) == null) {
                throw new Fail("社区不存在");
            }
            for (String k : new String[]{"name", "areaCode", "idCard", "gender", "birthday", "email"}) {
                if (r.opt(k) != null) {
                    u.addProperty(k, r.opt(k).trim());
                }
            }
            if (phone != null) {
                u.addProperty("phone", phone);
            }
            return null;
        });
        post("user/header", r -> {
            JsonObject u = needUser(r, "userId");
            List<Forms.FilePart> files = r.files("file");
            if (files.isEmpty()) {
                throw new Fail("请选择头像");
            }
            String url = keep(files.get(0));
            u.addProperty("avatar", url);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            return o;
        });
    }

    private void registerRecruitRoutes() {
        get("recruit/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : newestFirst(where("recruits", "zoomId", needZone(r, "zoomId")), "createTime")) {
                out.add(recruitAnswer(rec));
            }
            return page(out, r);
        });
        get("recruit/my", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : newestFirst(where("recruits", "userId", str(needUser(r, "userId"), "id")), "createTime")) {
                out.add(recruitAnswer(rec));
            }
            return page(out, r);
        });
        get("recruit/detail", r -> recruitAnswer(byId("recruits", r.need("id"), "招募不存在")));
        get("recruit/person", r -> {
            JsonObject rec = byId("recruits", r.need("id"), "招募不存在");
            return arrayOf(where("recruitPersons", "recruitId", str(rec, "id")));
        });
        post("recruit/delete", r -> {
            JsonObject rec = byId("recruits", r.need("id"), "招募不存在");
            remove("recruits", rec);
            for (JsonObject p : where("recruitPersons", "recruitId", str(rec, "id"))) {
                remove("recruitPersons", p);
            }
            return null;
        });
        post("recruit/add", r -> {
            JsonObject u = needUser(r, "userId");
            String zoomId = needZone(r, "zoomId");
            JsonObject rec = new JsonObject();
            rec.addProperty("id", nextId());
            rec.addProperty("zoomId", zoomId);
            rec.addProperty("userId", str(u, "id"));
            String[][] fields = {{"title", "请填写标题"}, {"startTime", "请选择开始时间"}, {"endTime", "请选择结束时间"},
                    {"registEndTime", "请选择报名截止时间"}, {"address", "请填写地点"}, {"needNumber", "请填写招募人数"},
                    {"sponsor", "请填写发起人"}, {"phone", "请填写联系电话"}};
            for (String[] f : fields) {
                rec.addProperty(f[0], r.need(f[0], f[1]));
            }
            try {
                LocalDate.parse(str(rec, "registEndTime"));
            } catch (DateTimeParseException e) {
                throw new Fail("报名截止时间格式错误");
            }
            try {
                if (Integer.parseInt(str(rec, "needNumber")) < 1) {
                    throw new Fail("招募人数错误");
                }
            } catch (NumberFormatException e) {
                throw new Fail("招募人数错误");
            }
            rec.addProperty("description", r.opt("description") == null ? "" : r.opt("description"));
            List<Forms.FilePart> files = r.files("file");
            rec.addProperty("url", files.isEmpty() ? "" : keep(files.get(0)));
            rec.addProperty("total", "0");
            rec.addProperty("isOutDate", 0);
            rec.addProperty("createTime", LocalDateTime.now().format(SECONDS));
            array("recruits").add(rec);
            return null;
        });
        post("volunteer/apply", r -> {
            JsonObject u = needUser(r, "userId");
            JsonObject rec = byId("recruits", r.need("mainId"), "招募不存在");
            String name = r.need("name", "请填写姓名");
            String sex = r.need("sex", "请选择性别");
            String phone = r.need("phone", "请填写联系电话");
            String address = r.need("address", "请填写居住地");
            if (!sex.equals("1") && !sex.equals("2")) {
                throw new Fail("请选择性别");
            }
            if (isOutDate(rec)) {
                throw new Fail("报名已结束");
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId());
            p.addProperty("recruitId", str(rec, "id"));
            p.addProperty("userId", str(u, "id"));
            p.addProperty("name", name);
            p.addProperty("sex", Integer.parseInt(sex));
            p.addProperty("phone", phone);
            p.addProperty("address", address);
            array("recruitPersons").add(p);
            int total;
            try {
                total = Integer.parseInt(str(rec, "total"));
            } catch (NumberFormatException e) {
                total = 0;
            }
            rec.addProperty("total", String.valueOf(total + 1));
            return null;
        });
    }

    private void registerChatRoutes() {
        get("chat/list", r -> {
            String zoomId = needZone(r, "zoomId");
            String asker = r.opt("userId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : newestFirst(where("chats", "zoomId", zoomId), "time")) {
                out.add(chatAnswer(c, asker));
            }
            return page(out, r);
        });
        post("chat/delete", r -> {
            remove("chats", byId("chats", r.need("id"), "动态不存在"));
            return null;
        });
        post("chat/like", r -> {
            JsonObject u = needUser(r, "userId");
            JsonObject chat = byId("chats", r.need("dynamicId"), "动态不存在");
            String type = r.need("type");
            if (!type.equals("true") && !type.equals("false")) {
                throw new Fail("参数错误：type");
            }
            JsonArray likes = list(chat, "likeList");
            Iterator<JsonElement> it = likes.iterator();
            while (it.hasNext()) {
                JsonElement l = it.next();
                if (l.isJsonObject() && str(l.getAsJsonObject(), "userId").equals(str(u, "id"))) {
                    it.remove();
                }
            }
            JsonObject like = new JsonObject();
            like.addProperty("userId", str(u, "id"));
            like.addProperty("userName", str(u, "name"));
            if (type.equals("true")) {
                likes.add(like);
            }
            return like.deepCopy();
        });
        post("chat/comment", r -> {
            JsonObject u = needUser(r, "userId");
            JsonObject chat = byId("chats", r.need("dynamicId"), "动态不存在");
            String content = r.need("content", "请输入评论内容");
            String toId = blankToNull(r.opt("toId"));
            JsonObject to = null;
            if (toId != null) {
                to = user(toId);
                if (to == null) {
                    throw new Fail("回复的用户不存在");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("fromId", str(u, "id"));
            c.addProperty("fromName", str(u, "name"));
            c.addProperty("fromType", isManager(u) ? "2" : "1");
            c.addProperty("toId", to == null ? "" : str(to, "id"));
            c.addProperty("toName", to == null ? "" : str(to, "name"));
            c.addProperty("toType", to == null ? "" : blankToNull(r.opt("toType")) != null
                    ? r.opt("toType").trim() : isManager(to) ? "2" : "1");
            c.addProperty("content", content);
            list(chat, "commentList").add(c);
            return c.deepCopy();
        });
        post("chat/add", r -> {
            JsonObject u = needUser(r, "userId");
            String zoomId = needZone(r, "zoomId");
            String content = r.opt("content") == null ? "" : r.opt("content").trim();
            List<Forms.FilePart> files = r.files("files");
            if (content.isEmpty() && files.isEmpty()) {
                throw new Fail("请输入内容");
            }
            JsonArray fileList = new JsonArray();
            for (Forms.FilePart f : files) {
                JsonObject fo = new JsonObject();
                fo.addProperty("url", keep(f));
                fileList.add(fo);
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("id", nextId());
            chat.addProperty("zoomId", zoomId);
            chat.addProperty("userId", str(u, "id"));
            chat.addProperty("content", content);
            chat.addProperty("address", r.opt("address") == null ? "" : r.opt("address").trim());
            chat.add("fileList", fileList);
            chat.addProperty("time", now());
            chat.add("likeList", new JsonArray());
            chat.add("commentList", new JsonArray());
            array("chats").add(chat);
            return null;
        });
    }

    private void registerLetterRoutes() {
        post("message/add", r -> {
            JsonObject u = needUser(r, "userid");
            String name = r.need("name", "请填写姓名");
            String telephone = r.need("telephone", "请填写联系方式");
            String type = r.need("typeindex", "请选择办件类型");
            String title = r.need("title", "请填写标题");
            String content = r.need("content", "请填写内容");
            String typeName = dictName("td_appeals_type", type);
            if (typeName.isEmpty()) {
                throw new Fail("办件类型不存在");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId());
            m.addProperty("userId", str(u, "id"));
            m.addProperty("name", name);
            m.addProperty("telephone", telephone);
            m.addProperty("title", title);
            m.addProperty("content", content);
            m.addProperty("typeIndex", type);
            m.addProperty("typeIndexName", typeName);
            m.addProperty("appealtime", now());
            m.addProperty("result", "");
            array("messages").add(m);
            return null;
        });
        get("message/list", r -> arrayOf(newestFirst(where("messages", "userId", blankToNull(r.opt("userId"))), "appealtime")));
        get("message/detail", r -> {
            JsonArray a = new JsonArray();
            a.add(byId("messages", r.need("id"), "信件不存在"));
            return a;
        });
    }
}
