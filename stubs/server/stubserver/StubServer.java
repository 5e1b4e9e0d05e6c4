/*
 * Stand-in for the app's exam backend (RetrofitManager's base URL "http://api.examapp.example/", the
 * "api/..." endpoints), which can't be had. A small HTTP server on the JDK's HttpServer that answers
 * every endpoint the app calls, the way RetrofitManager sends them (form fields and query strings,
 * multipart part "file", JSON bodies, the "token" header), with the reply envelope of model/base:
 * {RequestStatus, ErrorMsg, callbackCode, ResponseEntity: {Total, RData}}.
 *
 * Data: seed.json (stubs/server/seed.json relative to the working directory, or the file named by the
 * system property stubserver.seed) is loaded into tables at start; everything users do is kept in
 * memory. Strings "{host}" in replies become "http://" + the request's Host header.
 * Also served: GET /page/{ConsultationID} (article pages), /Upload/... (uploads; seeded image paths
 * under /Upload/seed/ get a plain grey placeholder) and /files/... (placeholder PDFs and media).
 *
 * Run alone: java -cp <classes>:<gson.jar> stubserver.StubServer [port]   (default 8080)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern NOW = Pattern.compile("@now([+-])(\\d+)([mhd])");
    private static final long SMS_VALID_MS = 10 * 60 * 1000;
    private static final String[] COLORS = {"#1D70F8", "#FF4052", "#ED8914", "#2BB673", "#8E5CF7"};
    /** Private data removed with the account (comments, evaluations and answer statistics stay). */
    private static final String[] PER_USER_TABLES = {"collections", "coupons", "orders", "feedbacks", "browse", "playLog",
            "answered", "wrongBook", "essayAnswers", "deletedMsgs"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final JsonObject settings;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> UserID
    private final Map<String, String[]> smsCodes = new HashMap<>();      // phone -> {code, sent at ms}, until used
    private final Map<String, String> lastSms = new HashMap<>();         // phone -> last code sent
    private final Map<String, Set<String>> verified = new HashMap<>();   // phone -> codeTypes checked
    private final Map<String, Integer> lastIds = new HashMap<>();        // table -> last id given
    private final Map<String, byte[]> uploads = new HashMap<>();         // path -> bytes
    private final Map<String, String> uploadTypes = new HashMap<>();     // path -> content type
    private final SecureRandom random = new SecureRandom();

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** One request: query and form fields (names case-insensitive), JSON body, uploaded file, user. */
    static final class Req {
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonElement json;
        String fileName, fileType;
        byte[] file;
        JsonObject user;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String uid() {
            return user == null ? "" : str(user, "UserID");
        }

        /** The JSON body when it is an object, else an empty one. */
        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    // ---------------------------------------------------------------- life cycle

    private StubServer(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(
                Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        resolveTimes(seed);
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the port (0 = a free port) and returns it running. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] listening on port " + server.port());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- for tests only

    /** The last SMS code sent to a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Records that the user owns the course group (no endpoint in the app can: there is no payment). */
    public synchronized void grantCourse(String userId, String examGroupId) {
        JsonObject g = find("examGroups", "ExamGroupID", examGroupId);
        if (g == null || find("users", "UserID", userId) == null) {
            throw new IllegalArgumentException("no such user or course group");
        }
        JsonObject o = new JsonObject();
        o.add("UserID", num(userId));
        o.add("ExamGroupID", num(examGroupId));
        o.addProperty("OrderCode", "SO" + System.currentTimeMillis());
        o.add("OrderPrice", g.get("Price"));
        o.addProperty("PayTime", now());
        o.addProperty("flowstatus", "0");
        insert("orders", "OrderID", o);
        g.addProperty("SalesVolume", integer(g, "SalesVolume") + 1);
    }

    /** Replaces the version GetAppVersion reports. */
    public synchronized void setAppVersion(String versionNum, int isForceUpdate) {
        JsonObject v = settings.has("appVersion") ? settings.getAsJsonObject("appVersion") : new JsonObject();
        v.addProperty("VersionNum", versionNum);
        v.addProperty("IsForceUpdate", isForceUpdate);
        settings.add("appVersion", v);
    }

    /** A copy of one table (e.g. "users", "feedbacks", "evals", "accesses", "collections"). */
    public synchronized JsonArray table(String name) {
        return tables.containsKey(name) ? tables.get(name).deepCopy() : new JsonArray();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().toString();                      // "//Upload/x" would parse as an authority
        String path = decode(raw.replaceAll("[?#].*", "")).replaceAll("^/+", "/");
        String host = ex.getRequestHeaders().getFirst("Host");
        host = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        try {
            System.out.println("[stubserver] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = routes.get(path.substring(1).toLowerCase());
            if (route != null) {
                Req r = parse(ex, body);
                JsonObject reply;
                synchronized (this) {
                    r.user = userOf(ex.getRequestHeaders().getFirst("token"));
                    reply = route.needsUser && r.user == null
                            ? reply(0, "登录已失效，请重新登录", "login", JsonNull.INSTANCE, 0)
                            : route.handler.handle(r);
                }
                send(ex, 200, "application/json; charset=utf-8",
                        GSON.toJson(reply).replace("{host}", host).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/page/")) {
                JsonObject a;
                synchronized (this) {
                    a = find("articles", "ConsultationID", path.substring(6));
                    if (a != null) a.addProperty("ViewNum", integer(a, "ViewNum") + 1);
                }
                if (a == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + str(a, "ConsultationTitle") + "</title></head><body><h2>"
                            + str(a, "ConsultationTitle") + "</h2>" + str(a, "ConsultationDesc") + "</body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/Upload/") || path.startsWith("/files/")) {
                byte[] data;
                String type;
                synchronized (this) {
                    data = uploads.get(path);
                    type = uploadTypes.get(path);
                }
                if (data == null) {
                    String name = path.substring(path.lastIndexOf('/') + 1);
                    if (path.startsWith("/Upload/seed/")) {
                        data = placeholderPng();
                        type = "image/png";
                    } else if (path.startsWith("/files/")) {
                        type = contentType(name);
                        data = name.endsWith(".pdf") ? pdf(name)
                                : name.endsWith(".m3u8") ? "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.US_ASCII)
                                : filler(name, 64 * 1024);
                    }
                }
                String range = ex.getRequestHeaders().getFirst("Range");
                if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else if (range != null && range.matches("bytes=\\d+-\\d*")) {
                    // downloaders (Aria) ask for "bytes=N-" and expect a partial reply
                    int from = Math.min(Integer.parseInt(range.substring(6, range.indexOf('-'))), data.length);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
                    send(ex, 206, type, java.util.Arrays.copyOfRange(data, from, data.length));
                } else send(ex, 200, type, data);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(reply(0, "服务器错误: " + e, "", JsonNull.INSTANCE, 0)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
            ex.getResponseBody().write(data);
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return r;
        if (type.contains("json")) {
            r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.p.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Keeps the first part that carries a filename as the file; other parts become fields. */
    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, crlf2, start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (file.find()) {
                if (r.file == null) {
                    r.file = content;
                    r.fileName = file.group(1);
                    r.fileType = ctype.find() ? ctype.group(1) : contentType(r.fileName);
                }
            } else if (name.find()) {
                r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- replies

    private static JsonObject reply(int status, String msg, String code, JsonElement rdata, int total) {
        JsonObject entity = new JsonObject();
        entity.addProperty("Total", total);
        entity.add("RData", rdata == null ? JsonNull.INSTANCE : rdata);
        JsonObject o = new JsonObject();
        o.addProperty("RequestStatus", status);
        o.addProperty("ErrorMsg", msg);
        o.addProperty("callbackCode", code);
        o.add("ResponseEntity", entity);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement rdata) {
        int total = rdata == null || rdata.isJsonNull() ? 0 : rdata.isJsonArray() ? rdata.getAsJsonArray().size() : 1;
        return reply(1, msg, "", rdata, total);
    }

    private static JsonObject ok(String msg, String rdata) {
        return ok(msg, rdata == null ? JsonNull.INSTANCE : new JsonPrimitive(rdata));
    }

    private static JsonObject fail(String msg) {
        return reply(0, msg, "", JsonNull.INSTANCE, 0);
    }

    /** The page PageIndex (from 1) of PageSize rows, with Total = all rows; no PageSize = all. */
    private static JsonObject page(Req r, List<JsonObject> all) {
        int size = r.i("PageSize", 0);
        int index = Math.max(r.i("PageIndex", 1), 1);
        List<JsonObject> sub = all;
        if (size > 0) {
            long from = (long) (index - 1) * size;
            sub = from >= all.size() ? Collections.emptyList() : all.subList((int) from, (int) Math.min(all.size(), from + size));
        }
        JsonArray a = new JsonArray();
        sub.forEach(a::add);
        return reply(1, "", "", a, all.size());
    }

    // ---------------------------------------------------------------- generic store

    private List<JsonObject> rows(String table) {
        JsonArray a = tables.computeIfAbsent(table, k -> new JsonArray());
        List<JsonObject> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return rows(table).stream().filter(filter).collect(Collectors.toList());
    }

    private JsonObject find(String table, String field, Object value) {
        String v = String.valueOf(value);
        return rows(table).stream().filter(o -> str(o, field).equals(v)).findFirst().orElse(null);
    }

    /** Adds the row, giving it the next id in idField (max + 1) when idField is not null. */
    private JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null) {   // ids are never reused, even after deletes
            int max = Math.max(lastIds.getOrDefault(table, 0), rows(table).stream().mapToInt(o -> integer(o, idField)).max().orElse(0));
            lastIds.put(table, max + 1);
            row.addProperty(idField, max + 1);
        }
        tables.computeIfAbsent(table, k -> new JsonArray()).add(row);
        return row;
    }

    private void delete(String table, Predicate<JsonObject> filter) {
        JsonArray kept = new JsonArray();
        rows(table).stream().filter(filter.negate()).forEach(kept::add);
        tables.put(table, kept);
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int integer(JsonObject o, String f) {
        return (int) dbl(o, f);
    }

    private static double dbl(JsonObject o, String f) {
        try {
            return Double.parseDouble(str(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A numeric id as a number, anything else as it is. */
    private static JsonPrimitive num(String s) {
        try {
            return new JsonPrimitive(Long.parseLong(s.trim()));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(s);
        }
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static void resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher t = NOW.matcher(v.getAsString());
                    if (t.matches()) {
                        long n = Long.parseLong(t.group(2)) * ("-".equals(t.group(1)) ? -1 : 1);
                        ChronoUnit unit = "m".equals(t.group(3)) ? ChronoUnit.MINUTES : "h".equals(t.group(3)) ? ChronoUnit.HOURS : ChronoUnit.DAYS;
                        m.setValue(new JsonPrimitive(LocalDateTime.now().plus(n, unit).format(TIME)));
                    }
                } else {
                    resolveTimes(v);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(StubServer::resolveTimes);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "UserID", id);
    }

    private String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(user, "UserID"));
        return t;
    }

    private static JsonObject userView(JsonObject u, String token) {
        JsonObject v = copy(u, "UserPwd", "PlatformOpenID");
        v.addProperty("Token", token);
        return v;
    }

    private boolean smsOk(String phone, String code, boolean consume) {
        String[] c = smsCodes.get(phone);
        boolean ok = c != null && !code.isEmpty() && c[0].equals(code)
                && System.currentTimeMillis() - Long.parseLong(c[1]) < SMS_VALID_MS;
        if (ok && consume) smsCodes.remove(phone);
        return ok;
    }

    private boolean isVerified(String phone, String codeType) {
        return verified.getOrDefault(phone, Collections.emptySet()).contains(codeType);
    }

    // ---------------------------------------------------------------- courses

    /** The user's paid orders: an order without PayTime (AddOrder's) is not paid. */
    private List<JsonObject> paidOrders(String userId) {
        return rows("orders", o -> o.has("PayTime") && str(o, "UserID").equals(userId));
    }

    private boolean owns(JsonObject user, String groupId) {
        return user != null && paidOrders(str(user, "UserID")).stream().anyMatch(o -> str(o, "ExamGroupID").equals(groupId));
    }

    private JsonObject teacherBrief(JsonObject t) {
        JsonObject v = copy(t, "Means", "Evals");
        v.addProperty("UserType", "teacher");
        return v;
    }

    /** A course group with TeacherList, ExamList, GroupExamList, AllClassHour and the user's IsBuy. */
    private JsonObject groupView(JsonObject g, JsonObject user) {
        String id = str(g, "ExamGroupID");
        boolean owned = owns(user, id);
        JsonObject v = copy(g, "TeacherIDs");
        JsonArray teachers = new JsonArray();
        if (g.has("TeacherIDs")) {
            g.getAsJsonArray("TeacherIDs").forEach(t -> {
                JsonObject teacher = find("teachers", "UserID", t.getAsString());
                if (teacher != null) teachers.add(teacherBrief(teacher));
            });
        }
        v.add("TeacherList", teachers);
        JsonArray lessons = new JsonArray();
        Map<String, JsonArray> byFenLei = new LinkedHashMap<>();
        int hours = 0;
        for (JsonObject e : rows("exams", e -> str(e, "ExamGroupID").equals(id))) {
            JsonObject l = copy(e);
            l.addProperty("IsBuy", owned);
            lessons.add(l);
            byFenLei.computeIfAbsent(str(e, "ExamFenLei"), k -> new JsonArray()).add(l);
            hours += integer(e, "ClassHour");
        }
        JsonArray groups = new JsonArray();
        byFenLei.forEach((name, list) -> {
            JsonObject fl = new JsonObject();
            fl.addProperty("FenLeiName", name);
            fl.add("ExamList", list);
            groups.add(fl);
        });
        v.add("ExamList", lessons);
        v.add("GroupExamList", groups);
        v.addProperty("AllClassHour", hours);
        v.addProperty("IsBuy", owned);
        JsonObject type = find("examTypes", "ExamTypeID", str(g, "ExamTypeID"));
        v.addProperty("ExamTypeName", str(type, "ExamTypeName"));
        return v;
    }

    /** Course groups of a type ("0" or "" = all), sorted by field ("" = catalogue order) and order. */
    private List<JsonObject> courses(String typeId, String field, String order, boolean hideHidden) {
        Comparator<JsonObject> cmp = field.isEmpty()
                ? Comparator.<JsonObject>comparingInt(g -> integer(g, "ExamTypeID")).thenComparingInt(g -> integer(g, "GroupIndex"))
                : Comparator.comparingDouble(g -> dbl(g, field));
        if ("desc".equalsIgnoreCase(order)) cmp = cmp.reversed();
        return rows("examGroups", g -> (typeId.isEmpty() || "0".equals(typeId) || str(g, "ExamTypeID").equals(typeId))
                && !(hideHidden && integer(g, "IsHide") == 1)).stream().sorted(cmp).collect(Collectors.toList());
    }

    private void recordBrowse(JsonObject user, String groupId) {
        if (user == null || groupId.isEmpty()) return;
        delete("browse", b -> str(b, "UserID").equals(str(user, "UserID")) && str(b, "ExamGroupID").equals(groupId));
        JsonObject b = new JsonObject();
        b.add("UserID", user.get("UserID"));
        b.add("ExamGroupID", num(groupId));
        b.addProperty("Create_Time", now());
        insert("browse", "BrowseID", b);
    }

    private JsonObject teacherView(JsonObject t) {
        String id = str(t, "UserID");
        List<JsonObject> groups = rows("examGroups", g -> g.has("TeacherIDs")
                && g.getAsJsonArray("TeacherIDs").contains(num(id)));
        JsonArray evals = new JsonArray();
        if (t.has("Evals")) t.getAsJsonArray("Evals").forEach(evals::add);
        Set<String> groupIds = groups.stream().map(g -> str(g, "ExamGroupID")).collect(Collectors.toSet());
        rows("evals", e -> groupIds.contains(str(e, "ExamGroupID"))).forEach(e -> {
            JsonObject ev = new JsonObject();
            ev.add("Score", e.get("Score"));
            ev.add("EvalDesc", e.get("EvalDesc"));
            ev.add("Create_Time", e.get("Create_Time"));
            evals.add(ev);
        });
        double sum = 0;
        for (JsonElement e : evals) sum += dbl(e.getAsJsonObject(), "Score");
        JsonObject v = new JsonObject();
        v.add("UserID", t.get("UserID"));
        v.add("Name", t.get("UserName"));
        v.add("HeadImg", t.get("HeadImg"));
        v.addProperty("Average", evals.size() == 0 ? "0" : String.format("%.1f", sum / evals.size()));
        v.add("Means", t.has("Means") ? t.get("Means") : new JsonArray());
        v.add("Evals", evals);
        JsonArray gs = new JsonArray();
        groups.forEach(g -> gs.add(groupView(g, null)));
        v.add("ExamGroup", gs);
        return v;
    }

    // ---------------------------------------------------------------- questions

    private List<JsonObject> typePath(int typeId) {
        List<JsonObject> path = new ArrayList<>();
        JsonObject t = find("questionTypes", "QuestionsTypeID", typeId);
        while (t != null && path.size() < 10) {
            path.add(0, t);
            t = integer(t, "ParentId") == 0 ? null : find("questionTypes", "QuestionsTypeID", integer(t, "ParentId"));
        }
        return path;
    }

    private static int leafOf(JsonObject q) {
        return integer(q, "SLSecondType") > 0 ? integer(q, "SLSecondType") : integer(q, "QuestionsTypeID");
    }

    private boolean inType(JsonObject q, int typeId) {
        return typePath(leafOf(q)).stream().anyMatch(t -> integer(t, "QuestionsTypeID") == typeId);
    }

    private List<JsonObject> questionsIn(int typeId) {
        return rows("questions", q -> inType(q, typeId));
    }

    private Set<Integer> doneBy(JsonObject user) {
        if (user == null) return Collections.emptySet();
        return rows("answered", a -> str(a, "UserID").equals(str(user, "UserID"))).stream()
                .map(a -> integer(a, "QID")).collect(Collectors.toSet());
    }

    private void markDone(JsonObject user, int qid) {
        if (!doneBy(user).contains(qid)) {
            JsonObject a = new JsonObject();
            a.add("UserID", user.get("UserID"));
            a.addProperty("QID", qid);
            a.addProperty("Create_Time", now());
            insert("answered", null, a);
        }
    }

    private List<JsonObject> children(int pid, int topType) {
        return rows("questionTypes", t -> integer(t, "ParentId") == pid && (topType <= 0 || integer(t, "TopType") == topType)).stream()
                .sorted(Comparator.comparingInt(t -> integer(t, "QuestionsTypeOrderIndex"))).collect(Collectors.toList());
    }

    /** A question type with QuestionNum and the user's AlreadyNum; with ChildList down the tree. */
    private JsonObject typeView(JsonObject t, JsonObject user, boolean tree) {
        int id = integer(t, "QuestionsTypeID");
        Set<Integer> done = doneBy(user);
        List<JsonObject> qs = questionsIn(id);
        JsonObject v = copy(t);
        v.addProperty("QuestionNum", qs.size());
        v.addProperty("AlreadyNum", qs.stream().filter(q -> done.contains(integer(q, "QuestionsID"))).count());
        if (tree) {
            JsonArray kids = new JsonArray();
            children(id, integer(t, "TopType")).forEach(c -> kids.add(typeView(c, user, true)));
            v.add("ChildList", kids);
        }
        return v;
    }

    private List<JsonObject> wrongOf(JsonObject user, int typeId) {
        return rows("wrongBook", w -> str(w, "UserID").equals(str(user, "UserID"))).stream()
                .filter(w -> typeId <= 0 || inType(find("questions", "QuestionsID", integer(w, "QID")), typeId))
                .sorted(Comparator.comparingInt((JsonObject w) -> integer(w, "WrongID")).reversed()).collect(Collectors.toList());
    }

    /** A question with its type names, answer statistics and the user's wrong / saved answers. */
    private JsonObject questionView(JsonObject q, JsonObject user) {
        int qid = integer(q, "QuestionsID");
        JsonObject v = copy(q);
        List<JsonObject> path = typePath(leafOf(q));
        v.addProperty("QuestionsTypeName", path.stream().map(t -> str(t, "QuestionsTypeName")).collect(Collectors.joining("->")));
        if (!path.isEmpty()) {
            v.add("OneTypeId", path.get(0).get("QuestionsTypeID"));
            v.add("OneTypeName", path.get(0).get("QuestionsTypeName"));
            v.add("TopType", path.get(0).get("TopType"));
            v.add("CurTypeName", path.get(path.size() - 1).get("QuestionsTypeName"));
        }
        if (integer(q, "SLSecondType") > 0) {
            v.addProperty("SLSecondTypeName", str(find("questionTypes", "QuestionsTypeID", integer(q, "SLSecondType")), "QuestionsTypeName"));
        }
        String uid = user == null ? "" : str(user, "UserID");
        if (v.has("QuestionsOptionList")) {
            v.getAsJsonArray("QuestionsOptionList").forEach(o -> o.getAsJsonObject().addProperty("QuestionstID", qid));
        }
        if (v.has("QuestionsOptionMaterialList")) {
            v.getAsJsonArray("QuestionsOptionMaterialList").forEach(o -> {
                JsonObject m = o.getAsJsonObject();
                m.addProperty("QuestionstID", qid);
                JsonObject saved = rows("essayAnswers", a -> str(a, "UserID").equals(uid) && integer(a, "QuestionID") == qid
                        && str(a, "QOID").equals(str(m, "QuestionsOptionID"))).stream().findFirst().orElse(null);
                m.addProperty("Answer", str(saved, "Answer"));
            });
        }
        List<JsonObject> log = rows("answerLog", a -> integer(a, "QID") == qid);
        long right = log.stream().filter(a -> a.get("Right").getAsBoolean()).count();
        v.addProperty("AnswerNum", log.size());
        v.addProperty("AnswerAccuracy", log.isEmpty() ? 0 : (int) (right * 100 / log.size()));
        v.addProperty("UserID", uid.isEmpty() ? 0 : Integer.parseInt(uid));
        JsonObject wrong = user == null ? null : rows("wrongBook", w -> str(w, "UserID").equals(uid) && integer(w, "QID") == qid)
                .stream().findFirst().orElse(null);
        if (wrong != null) v.add("ErrorAnswer", wrong.get("ErrorAnswer"));
        return v;
    }

    private List<JsonObject> views(List<JsonObject> questions, JsonObject user) {
        return questions.stream().map(q -> questionView(q, user)).collect(Collectors.toList());
    }

    private List<JsonObject> paperQuestions(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        if (paper != null && paper.has("QuestionIDs")) {
            paper.getAsJsonArray("QuestionIDs").forEach(id -> {
                JsonObject q = find("questions", "QuestionsID", id.getAsString());
                if (q != null) list.add(q);
            });
        }
        return list;
    }

    private JsonObject paperView(JsonObject p) {
        JsonObject v = copy(p, "QuestionIDs");
        v.addProperty("TestCount", String.valueOf(paperQuestions(p).size()));
        v.addProperty("LockCount", str(p, "LockCount"));
        return v;
    }

    /** Counts a view of a paper when its first page is asked for. */
    private void viewPaper(Req r, JsonObject paper) {
        if (paper != null && r.i("PageIndex", 1) <= 1) paper.addProperty("LockCount", integer(paper, "LockCount") + 1);
    }

    private List<JsonObject> objective() {
        return rows("questions", q -> typePath(leafOf(q)).stream().findFirst().map(t -> integer(t, "TopType") == 1).orElse(false));
    }

    // ---------------------------------------------------------------- routes

    private void route(String path, boolean needsUser, Handler h) {
        routes.put(path.toLowerCase(), new Route(needsUser, h));
    }

    private void registerRoutes() {
        // ----- Member: accounts
        route("api/Member/Login", false, r -> {
            JsonObject u = find("users", "UserLogin", r.s("UserLogin"));
            if (u == null || r.s("UserLogin").isEmpty() || !str(u, "UserPwd").equalsIgnoreCase(r.s("UserPwd"))) {
                return fail("账号或密码错误");
            }
            return ok("登录成功", userView(u, newToken(u)));
        });
        route("api/Member/Register", false, r -> {
            String phone = r.s("UserLogin");
            if (!phone.matches("\\d{11}")) return fail("请输入正确的手机号");
            if (find("users", "UserLogin", phone) != null) return fail("该手机号已注册");
            if (!isVerified(phone, "1")) return fail("请先验证手机号");
            if (r.s("UserPwd").isEmpty()) return fail("请输入密码");
            JsonObject u = new JsonObject();
            u.addProperty("UserLogin", phone);
            u.addProperty("UserPwd", r.s("UserPwd").toLowerCase());
            for (String f : new String[]{"NickName", "MemberName", "Sex", "Birthday", "HeadImg"}) u.addProperty(f, r.s(f));
            u.addProperty("RoleID", "1");
            u.addProperty("PlatformCode", "");
            u.addProperty("PlatformOpenID", "");
            u.addProperty("Create_Time", now());
            insert("users", "UserID", u);
            u.add("MemberID", u.get("UserID"));
            verified.remove(phone);
            return ok("注册成功", str(u, "UserID"));
        });
        route("api/Member/PlatformLogin", false, r -> {
            if (r.s("PlatformOpenID").isEmpty()) return fail("第三方账号信息缺失");
            JsonObject u = rows("users", x -> str(x, "PlatformCode").equals(r.s("PlatformCode"))
                    && str(x, "PlatformOpenID").equals(r.s("PlatformOpenID"))).stream().findFirst().orElse(null);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("UserLogin", "");
                u.addProperty("UserPwd", "");
                u.addProperty("NickName", r.s("NickName"));
                u.addProperty("MemberName", r.s("NickName"));
                u.addProperty("HeadImg", r.s("HeadImg"));
                u.addProperty("Sex", "");
                u.addProperty("Birthday", "");
                u.addProperty("RoleID", "1");
                u.addProperty("PlatformCode", r.s("PlatformCode"));
                u.addProperty("PlatformOpenID", r.s("PlatformOpenID"));
                u.addProperty("Create_Time", now());
                insert("users", "UserID", u);
                u.add("MemberID", u.get("UserID"));
            }
            JsonObject view = userView(u, newToken(u));
            return str(u, "UserLogin").isEmpty() ? reply(1, "请绑定手机号", "binding", view, 1) : ok("登录成功", view);
        });
        route("api/Member/PlatformBindingPhone", false, r -> {
            String phone = r.s("phoneNo");
            JsonObject u = find("users", "UserID", r.s("UserID"));
            if (u == null) return fail("用户不存在");
            if (!isVerified(phone, "2")) return fail("请先验证手机号");
            JsonObject other = find("users", "UserLogin", phone);
            if (other != null && other != u) return fail("该手机号已绑定其他账号");
            u.addProperty("UserLogin", phone);
            verified.remove(phone);
            return ok("绑定成功", (String) null);
        });
        route("api/Member/ModifyPassword", false, r -> {
            if (!"1".equals(r.s("type"))) return fail("不支持的修改方式");
            JsonObject u = find("users", "UserLogin", r.s("UserLogin"));
            if (u == null || r.s("UserLogin").isEmpty()) return fail("该手机号未注册");
            if (r.s("NewUserPwd").isEmpty()) return fail("请输入新密码");
            if (!smsOk(r.s("UserLogin"), r.s("VerificationCode"), true)) return fail("验证码错误或已过期");
            u.addProperty("UserPwd", r.s("NewUserPwd").toLowerCase());
            tokens.values().removeIf(id -> id.equals(str(u, "UserID")));
            return ok("密码修改成功", (String) null);
        });
        route("api/Member/EditInformation", true, r -> {
            for (String f : new String[]{"NickName", "MemberName", "Sex", "Birthday", "HeadImg"}) {
                if (r.p.containsKey(f)) r.user.addProperty(f, r.s(f));
            }
            return ok("修改成功", (String) null);
        });
        route("api/Member/DeleteUserLogin", true, r -> {
            String uid = r.uid();
            delete("users", u -> str(u, "UserID").equals(uid));
            for (String t : PER_USER_TABLES) delete(t, o -> str(o, "UserID").equals(uid));
            tokens.values().removeIf(id -> id.equals(uid));
            return ok("注销成功", (String) null);
        });

        // ----- Message: SMS codes, messages
        route("api/Message/GetVerificationCode", false, r -> {
            String phone = r.s("PhoneNo");
            if (!phone.matches("\\d{11}")) return fail("请输入正确的手机号");
            boolean signed = false;
            if (settings.has("signSalts")) {
                for (JsonElement salt : settings.getAsJsonArray("signSalts")) {
                    signed |= md5(phone + r.s("timeSpan") + salt.getAsString()).equalsIgnoreCase(r.s("sign"));
                }
            }
            if (!signed) return fail("签名错误");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
            lastSms.put(phone, code);
            // The code is only printed to standard output and kept for lastSmsCode, so no text
            // message reaches the phone, whereas the backend this server stands in for sends the
            // code to the phone.
            System.out.println("[stubserver] SMS to " + phone + ": 验证码 " + code);
            return ok("验证码已发送", (String) null);
        });
        route("api/Message/CheckVerificationCode", false, r -> {
            if (!smsOk(r.s("PhoneNo"), r.s("code"), false)) return fail("验证码错误或已过期");
            verified.computeIfAbsent(r.s("PhoneNo"), k -> new HashSet<>()).add(r.s("codeType"));
            return ok("验证成功", (String) null);
        });
        route("api/Message/DeleteMsg", true, r -> {
            if (find("articles", "ConsultationID", r.s("ConsultationID")) == null) return fail("消息不存在");
            JsonObject d = new JsonObject();
            d.add("UserID", r.user.get("UserID"));
            d.addProperty("ConsultationID", r.s("ConsultationID"));
            insert("deletedMsgs", null, d);
            return ok("删除成功", (String) null);
        });

        // ----- Access: uploads
        route("api/Access/PostAccess", false, r -> {
            if (r.file == null) return fail("没有上传文件");
            JsonObject a = new JsonObject();
            insert("accesses", "AccessID", a);
            String name = r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/Upload/" + str(a, "AccessID") + "/" + (name.isEmpty() ? "file" : name);
            uploads.put(path, r.file);
            uploadTypes.put(path, r.fileType);
            a.addProperty("AccessFilePath", path);
            a.addProperty("AccessName", r.fileName);
            a.addProperty("AccessSize", r.file.length);
            a.addProperty("AccessType", r.fileType);
            a.addProperty("Create_Time", now());
            a.addProperty("Create_UID", r.user == null ? 0 : integer(r.user, "UserID"));
            a.addProperty("DataStatus", "1");
            a.addProperty("SourceID", r.i("SourceID", 0));
            a.addProperty("SourceType", r.s("SourceType"));
            JsonObject reply = ok("上传成功", copy(a));
            a.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue().deepCopy()));   // UploadPicModel reads it flat
            return reply;
        });
        route("api/Access/AddAccess", true, r -> {
            JsonObject a = find("accesses", "AccessID", r.s("AccessID"));
            if (a == null) return fail("附件不存在");
            a.addProperty("SourceType", r.s("SourceType"));
            a.add("SourceID", num(r.s("SourceID")));
            return ok("保存成功", str(a, "AccessID"));
        });

        // ----- UserCenter: collections, coupons, orders, evaluations, feedback, browse, fixed pages
        route("api/UserCenter/CheckCollection", true, r -> page(r, rows("collections", c -> str(c, "UserID").equals(r.uid())
                && str(c, "SourceType").equals(r.s("SourceType")) && str(c, "SourceID").equals(r.s("SourceID")))));
        route("api/UserCenter/AddCollection", true, r -> {
            String type = r.s("SourceType"), id = r.s("SourceID");
            boolean exists = "article".equals(type) ? find("articles", "ConsultationID", id) != null
                    : "examgroup".equals(type) && find("examGroups", "ExamGroupID", id) != null;
            if (!exists) return fail("收藏的内容不存在");
            if (rows("collections", c -> str(c, "UserID").equals(r.uid()) && str(c, "SourceType").equals(type)
                    && str(c, "SourceID").equals(id)).isEmpty()) {
                JsonObject c = new JsonObject();
                c.add("UserID", r.user.get("UserID"));
                c.addProperty("SourceType", type);
                c.add("SourceID", num(id));
                c.addProperty("Create_Time", now());
                c.addProperty("DataStatus", "1");
                insert("collections", "CollectionID", c);
            }
            return ok("收藏成功", (String) null);
        });
        route("api/UserCenter/CancelCollection", true, r -> {
            delete("collections", c -> str(c, "UserID").equals(r.uid()) && str(c, "SourceType").equals(r.s("SourceType"))
                    && str(c, "SourceID").equals(r.s("SourceID")));
            return ok("已取消收藏", (String) null);
        });
        route("api/UserCenter/GetCollectionList", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> mine = rows("collections", c -> str(c, "UserID").equals(r.uid()) && str(c, "SourceType").equals(r.s("SourceType")));
            Collections.reverse(mine);
            for (JsonObject c : mine) {
                if ("article".equals(r.s("SourceType"))) {
                    JsonObject a = find("articles", "ConsultationID", str(c, "SourceID"));
                    if (a != null) list.add(copy(a));
                } else {
                    JsonObject g = find("examGroups", "ExamGroupID", str(c, "SourceID"));
                    if (g != null) list.add(groupView(g, r.user));
                }
            }
            return page(r, list);
        });
        route("api/UserCenter/GetMyCoupon", true, r -> page(r, rows("coupons", c -> str(c, "UserID").equals(r.uid()))));
        route("api/UserCenter/GetOrderList", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : paidOrders(r.uid())) {
                JsonObject v = copy(o);
                long days = ChronoUnit.DAYS.between(LocalDateTime.parse(str(o, "PayTime"), TIME), LocalDateTime.now());
                v.addProperty("EndDays", String.valueOf(Math.max(0, 365 - days)));
                JsonObject g = find("examGroups", "ExamGroupID", str(o, "ExamGroupID"));
                if (g != null) v.add("ExamGroup", groupView(g, r.user));
                list.add(0, v);
            }
            return page(r, list);
        });
        // An order as PayMethodActivity sends it, recorded unpaid (no PayTime, no pay platform ids): it
        // gives no access and is not listed until a payment is recorded, which nothing here does.
        route("api/UserCenter/AddOrder", true, r -> {
            JsonObject body = r.body();
            String gid = str(body, "OrderExamGroupID"), coupon = str(body, "CouponID");
            if (find("examGroups", "ExamGroupID", gid) == null) return fail("课程不存在");
            if (!coupon.isEmpty() && rows("coupons", c -> str(c, "UserID").equals(r.uid()) && str(c, "CouponID").equals(coupon)).isEmpty()) {
                return fail("优惠券不可用");
            }
            JsonObject o = new JsonObject();
            o.add("UserID", r.user.get("UserID"));
            o.add("ExamGroupID", num(gid));
            o.addProperty("ExamID", str(body, "OrderExamID"));
            o.addProperty("OrderCode", "SO" + System.currentTimeMillis());
            o.addProperty("OrderPrice", str(body, "OrderPrice"));
            o.addProperty("CouponID", coupon);
            o.addProperty("Create_Time", now());
            insert("orders", "OrderID", o);
            JsonObject v = new JsonObject();
            for (String[] k : new String[][]{{"OrderID", "OrderID"}, {"OrderCode", "OrderCode"}, {"OrderPrice", "OrderPrice"},
                    {"OrderExamID", "ExamID"}, {"OrderExamGroupID", "ExamGroupID"}, {"CouponID", "CouponID"},
                    {"Create_UID", "UserID"}, {"Create_Time", "Create_Time"}}) {
                v.addProperty(k[0], str(o, k[1]));
            }
            v.addProperty("FlowStatus", "0");
            v.addProperty("DataStatus", "1");
            return ok("下单成功", v);
        });
        route("api/UserCenter/AddEval", true, r -> {
            String gid = r.s("ExamGroupID");
            if (!owns(r.user, gid)) return fail("购买课程后才能评价");
            if (r.s("EvalDesc").isEmpty()) return fail("请输入评价内容");
            JsonObject e = new JsonObject();
            e.add("UserID", r.user.get("UserID"));
            e.add("ExamGroupID", num(gid));
            e.addProperty("EvalDesc", r.s("EvalDesc"));
            e.addProperty("Score", r.d("Score"));
            e.addProperty("Create_Time", now());
            insert("evals", "EvalID", e);
            rows("orders", o -> str(o, "UserID").equals(r.uid()) && str(o, "ExamGroupID").equals(gid))
                    .forEach(o -> o.addProperty("flowstatus", "1"));
            return ok("评价成功", (String) null);
        });
        route("api/UserCenter/AddFeedBack", true, r -> {
            if (r.s("FeedbackDesc").isEmpty()) return fail("反馈内容不能为空");
            JsonObject f = new JsonObject();
            f.add("UserID", r.user.get("UserID"));
            for (String k : new String[]{"FeedbackDesc", "Contacts", "Phone"}) f.addProperty(k, r.s(k));
            f.addProperty("Create_Time", now());
            insert("feedbacks", "FeedbackID", f);
            return ok("提交成功", str(f, "FeedbackID"));
        });
        route("api/UserCenter/GetMyBrowse", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : rows("browse", b -> str(b, "UserID").equals(r.uid()))) {
                JsonObject g = find("examGroups", "ExamGroupID", str(b, "ExamGroupID"));
                if (g != null) list.add(0, groupView(g, r.user));
            }
            return page(r, list);
        });
        route("api/UserCenter/GetConsultation", false, r ->
                page(r, rows("articles", a -> str(a, "ConsultationType").equals(r.s("Type")))));

        // ----- HomePage
        route("api/HomePage/GetPropaganda", false, r -> page(r, rows("banners", b -> r.s("PropagandaType").isEmpty()
                || str(b, "PropagandaType").equals(r.s("PropagandaType"))).stream()
                .sorted(Comparator.comparing((JsonObject b) -> str(b, "Create_Time")).reversed()).collect(Collectors.toList())));
        route("api/HomePage/GetConsultation", false, r -> {
            String uid = r.uid();
            Set<String> deleted = rows("deletedMsgs", d -> !uid.isEmpty() && str(d, "UserID").equals(uid)).stream()
                    .map(d -> str(d, "ConsultationID")).collect(Collectors.toSet());
            return page(r, rows("articles", a -> str(a, "ConsultationType").equals(r.s("ConsultationType"))
                    && (r.s("AreaType").isEmpty() || str(a, "AreaType").equals(r.s("AreaType")))
                    && !deleted.contains(str(a, "ConsultationID"))).stream()
                    .sorted(Comparator.comparingInt((JsonObject a) -> integer(a, "SortIndex"))
                            .thenComparing(Comparator.comparing((JsonObject a) -> str(a, "Create_Time")).reversed()))
                    .map(StubServer::copy).collect(Collectors.toList()));
        });
        route("api/HomePage/GetExamType", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : rows("examTypes").stream().sorted(Comparator.comparingInt(t -> integer(t, "ExamTypeIndex"))).collect(Collectors.toList())) {
                JsonObject v = copy(t);
                JsonArray groups = new JsonArray();
                courses(str(t, "ExamTypeID"), "", "", true).stream()
                        .sorted(Comparator.comparingInt((JsonObject g) -> -integer(g, "IsRecommend")))
                        .forEach(g -> groups.add(groupView(g, r.user)));
                v.add("ListExamGroup", groups);
                list.add(v);
            }
            return page(r, list);
        });
        route("api/HomePage/GetWeiXin", false, r -> {
            JsonObject w = find("articles", "ConsultationType", "weixin");
            return w == null ? fail("暂无微信助手") : ok("", copy(w));
        });
        route("api/HomePage/HotSearch", false, r -> page(r, rows("hotSearch").stream()
                .sorted(Comparator.comparingInt((JsonObject h) -> -integer(h, "SearchCount"))).limit(10).collect(Collectors.toList())));
        route("api/HomePage/SearchExamGroup", false, r -> {
            String key = r.s("SearchKeyword");
            if (!key.isEmpty()) {
                JsonObject h = find("hotSearch", "SearchKey", key);
                if (h == null) {
                    h = new JsonObject();
                    h.addProperty("SearchKey", key);
                    insert("hotSearch", "SearchKeyID", h);
                }
                h.addProperty("SearchCount", integer(h, "SearchCount") + 1);
            }
            String field = r.s("sortfield").isEmpty() && !r.s("sortorder").isEmpty() ? "Price" : r.s("sortfield");
            String k = key.toLowerCase();
            return page(r, courses(r.s("TypeID"), field, r.s("sortorder"), true).stream()
                    .filter(g -> (str(g, "ExamGroupName") + " " + str(g, "FTitle")).toLowerCase().contains(k))
                    .map(g -> groupView(g, r.user)).collect(Collectors.toList()));
        });
        route("api/HomePage/GetAllAreaTypeList", false, r -> page(r, rows("areaTypes")));

        // ----- ListCourses
        Handler courseList = r -> page(r, courses(r.s("ExamTypeID"), r.s("OrderFields"), r.s("mOrderType"), "1".equals(r.s("IsHide")))
                .stream().map(g -> groupView(g, r.user)).collect(Collectors.toList()));
        route("api/ListCourses/GetCoursesList", false, courseList);
        route("api/ListCourses/GetCoursesListV2", false, courseList);
        route("api/ListCourses/GetExamListV2", false, r -> {
            JsonObject g = find("examGroups", "ExamGroupID", r.s("GroupId"));
            if (g == null) return fail("课程不存在");
            recordBrowse(r.user, r.s("GroupId"));
            return ok("", groupView(g, r.user));
        });
        route("api/ListCourses/GetTeacherInfo", false, r -> {
            JsonObject t = find("teachers", "UserID", r.s("TeacherID"));
            return t == null ? fail("教师不存在") : ok("", teacherView(t));
        });
        route("api/ListCourses/InsertExamComment", true, r -> {
            if (r.s("Comment").isEmpty()) return fail("评论内容不能为空");
            if (find("exams", "ExamID", r.s("ExamId")) == null) return fail("课程不存在");
            JsonObject c = new JsonObject();
            c.add("UserId", r.user.get("UserID"));
            c.add("ExamGroupId", num(r.s("ExamGroupId")));
            c.add("ExamId", num(r.s("ExamId")));
            c.addProperty("Comment", r.s("Comment"));
            c.addProperty("Create_Time", now());
            c.addProperty("DataStatus", "1");
            insert("comments", "ID", c);
            return ok("评论成功", JsonNull.INSTANCE);
        });
        route("api/ListCourses/LoadExamCommentList", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : rows("comments", c -> str(c, "ExamId").equals(r.s("examId"))
                    && (r.s("examGroupId").isEmpty() || str(c, "ExamGroupId").equals(r.s("examGroupId"))))) {
                JsonObject v = copy(c);
                JsonObject u = find("users", "UserID", str(c, "UserId"));
                v.addProperty("UserName", u == null ? "已注销用户" : str(u, "NickName").isEmpty() ? str(u, "MemberName") : str(u, "NickName"));
                v.addProperty("HeadImg", str(u, "HeadImg"));
                v.addProperty("UserColor", COLORS[Math.abs(integer(c, "UserId")) % COLORS.length]);
                list.add(0, v);
            }
            return page(r, list);
        });

        // ----- BrowseLog: play positions ("AddBrowseLog" is for the app's missing cn.qd.background service)
        route("api/BrowseLog/GetLogByExamID", true, r -> {
            JsonObject log = rows("playLog", l -> str(l, "UserID").equals(r.uid()) && str(l, "ExamID").equals(r.s("ExamID")))
                    .stream().findFirst().orElse(null);
            return ok("", new JsonPrimitive(log == null ? 0.0 : dbl(log, "RecordTime")));
        });
        route("api/BrowseLog/AddBrowseLog", true, r -> {
            String examId = r.s("ExamGroupID");
            JsonObject lesson = find("exams", "ExamID", examId);
            if (lesson == null) return fail("课程不存在");
            delete("playLog", l -> str(l, "UserID").equals(r.uid()) && str(l, "ExamID").equals(examId));
            JsonObject l = new JsonObject();
            l.add("UserID", r.user.get("UserID"));
            l.add("ExamID", num(examId));
            l.add("ExamGroupID", lesson.get("ExamGroupID"));
            l.addProperty("RecordTime", r.d("RecordTime"));
            l.addProperty("BrowseType", r.s("BrowseType"));
            l.addProperty("Create_Time", now());
            insert("playLog", "LogID", l);
            recordBrowse(r.user, str(lesson, "ExamGroupID"));
            return ok("保存成功", (String) null);
        });

        // ----- SystemSetting
        route("api/SystemSetting/GetAppVersion", false, r ->
                ok("", settings.has("appVersion") ? settings.getAsJsonObject("appVersion").deepCopy() : JsonNull.INSTANCE));

        // ----- Examination: question bank
        route("api/Examination/GetAllQuestionType", false, r -> page(r, children(0, r.i("topType", 1)).stream()
                .map(t -> typeView(t, r.user, true)).collect(Collectors.toList())));
        route("api/Examination/GetQuestionTypeByPid", false, r -> page(r, children(r.i("pid", 0), r.i("topType", 0)).stream()
                .map(t -> typeView(t, r.user, false)).collect(Collectors.toList())));
        route("api/Examination/DisuseDateList", true, r -> {
            int typeId = r.i("QuestionsTypeID", -1);
            Set<Integer> ids = questionsIn(typeId).stream().map(q -> integer(q, "QuestionsID")).collect(Collectors.toSet());
            delete("answered", a -> str(a, "UserID").equals(r.uid()) && ids.contains(integer(a, "QID")));
            rows("wrongBook", w -> str(w, "UserID").equals(r.uid()) && ids.contains(integer(w, "QID")))
                    .forEach(w -> w.addProperty("Redone", false));
            return ok("已重置", (String) null);
        });
        route("api/Examination/RandomExamination", false, r -> {
            List<JsonObject> qs = objective();
            Collections.shuffle(qs, random);
            return page(r, views(qs.subList(0, Math.min(10, qs.size())), r.user));
        });
        route("api/Examination/EveryDayTraining", false, r -> {
            List<JsonObject> qs = objective();
            Collections.shuffle(qs, new Random(LocalDate.now().toEpochDay()));
            return page(r, views(qs.subList(0, Math.min(10, qs.size())), r.user));
        });
        route("api/Examination/GetQuestionsByTestPaper", false, r -> {
            JsonObject paper = find("testPapers", "TestPaperID", r.s("TestPaperID"));
            if (paper == null) return fail("试卷不存在");
            viewPaper(r, paper);
            return page(r, views(paperQuestions(paper), r.user));
        });
        route("api/Examination/QuestionstByType", false, r -> {
            Set<Integer> done = doneBy(r.user);
            return page(r, views(questionsIn(r.i("typeId", -1)).stream()
                    .sorted(Comparator.comparing((JsonObject q) -> done.contains(integer(q, "QuestionsID")))
                            .thenComparingInt(q -> integer(q, "QuestionsID"))).collect(Collectors.toList()), r.user));
        });
        route("api/Examination/ErrorRepracticeList", true, r -> page(r, views(wrongOf(r.user, r.i("TypeID", 0)).stream()
                .map(w -> find("questions", "QuestionsID", integer(w, "QID"))).collect(Collectors.toList()), r.user)));
        route("api/Examination/GetErrorRepracticeGroupByPid", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : children(r.i("pid", 0), 1)) {
                List<JsonObject> wrong = wrongOf(r.user, integer(t, "QuestionsTypeID"));
                if (wrong.isEmpty()) continue;
                JsonObject v = copy(t);
                v.addProperty("QuestionNum", wrong.size());
                v.addProperty("AlreadyNum", wrong.stream().filter(w -> w.get("Redone").getAsBoolean()).count());
                list.add(v);
            }
            return page(r, list);
        });
        route("api/Examination/QuestionstSLByType", false, r -> {
            int type = r.i("typeId", -1), second = r.i("secondTypeId", -1);
            return page(r, views(rows("questions", q -> inType(q, type) && (second <= 0 || inType(q, second))), r.user));
        });
        route("api/Examination/QuestionstSLByPaperID", false, r -> {
            JsonObject paper = find("testPapers", "TestPaperID", r.s("testPaperId"));
            if (paper == null) return fail("试卷不存在");
            viewPaper(r, paper);
            return page(r, views(paperQuestions(paper), r.user));
        });
        route("api/Examination/GetWholeCountry", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : rows("provinces")) {
                List<JsonObject> papers = rows("testPapers", t -> integer(t, "TopType") == 1 && str(t, "ProvinceID").equals(str(p, "ProvinceID")));
                if (papers.isEmpty()) continue;
                JsonObject v = copy(p);
                v.addProperty("Count", String.valueOf(papers.size()));
                JsonArray a = new JsonArray();
                papers.forEach(t -> a.add(paperView(t)));
                v.add("TestPaper", a);
                list.add(v);
            }
            return page(r, list);
        });
        route("api/Examination/GetAllProvinceSL", false, r -> page(r, rows("provinces").stream().map(p -> {
            JsonObject v = new JsonObject();
            v.add("QuestionsTypeID", p.get("ProvinceID"));
            v.add("QuestionsTypeName", p.get("ProvinceName"));
            v.addProperty("ParentId", 0);
            v.addProperty("TopType", 2);
            v.addProperty("QuestionNum", rows("testPapers", t -> integer(t, "TopType") == 2 && str(t, "ProvinceID").equals(str(p, "ProvinceID"))).size());
            v.addProperty("AlreadyNum", 0);
            return v;
        }).collect(Collectors.toList())));
        route("api/Examination/GetListTestPaperByPage", false, r -> page(r, rows("testPapers", t -> integer(t, "TopType") == 2
                && str(t, "ProvinceID").equals(r.s("typeId"))).stream().map(this::paperView).collect(Collectors.toList())));
        route("api/Examination/InsertErrorQuestionst", true, r -> {
            JsonObject body = r.body();
            for (String list : new String[]{"ListErrorQuestionst", "ListRightQuestionst"}) {
                if (!body.has(list) || !body.get(list).isJsonArray()) continue;
                boolean right = list.equals("ListRightQuestionst");
                for (JsonElement e : body.getAsJsonArray(list)) {
                    int qid = integer(e.getAsJsonObject(), "QID");
                    if (find("questions", "QuestionsID", qid) == null) continue;
                    markDone(r.user, qid);
                    JsonObject log = new JsonObject();
                    log.add("UserID", r.user.get("UserID"));
                    log.addProperty("QID", qid);
                    log.addProperty("Right", right);
                    insert("answerLog", null, log);
                    JsonObject wrong = rows("wrongBook", w -> str(w, "UserID").equals(r.uid()) && integer(w, "QID") == qid)
                            .stream().findFirst().orElse(null);
                    if (right) {
                        if (wrong != null) wrong.addProperty("Redone", true);
                    } else {
                        if (wrong != null) delete("wrongBook", w -> w == wrong);
                        JsonObject w = new JsonObject();
                        w.add("UserID", r.user.get("UserID"));
                        w.addProperty("QID", qid);
                        w.addProperty("ErrorAnswer", str(e.getAsJsonObject(), "ErrorAnswer"));
                        w.addProperty("Redone", false);
                        w.addProperty("Create_Time", now());
                        insert("wrongBook", "WrongID", w);
                    }
                }
            }
            return ok("提交成功", (String) null);
        });
        route("api/Examination/InsertQuestionAnswer", true, r -> {
            JsonObject body = r.body();
            if (!body.has("ListQuestionAnswer")) return fail("没有需要保存的数据");
            int n = 0;
            for (JsonElement e : body.getAsJsonArray("ListQuestionAnswer")) {
                JsonObject a = e.getAsJsonObject();
                int qid = integer(a, "QuestionID");
                if (find("questions", "QuestionsID", qid) == null) continue;
                delete("essayAnswers", x -> str(x, "UserID").equals(r.uid()) && integer(x, "QuestionID") == qid
                        && str(x, "QOID").equals(str(a, "QOID")));
                JsonObject s = new JsonObject();
                s.add("UserID", r.user.get("UserID"));
                s.addProperty("QuestionID", qid);
                s.add("QOID", a.get("QOID"));
                s.addProperty("Answer", str(a, "Answer"));
                s.addProperty("Create_Time", now());
                insert("essayAnswers", null, s);
                markDone(r.user, qid);
                n++;
            }
            return reply(1, "保存成功", "", JsonNull.INSTANCE, n);
        });
        // for the app's missing cn.qd.background service (type 2: a practised question)
        route("api/Examination/InsertQuestionRecord", true, r -> {
            if (find("questions", "QuestionsID", r.s("QuestionsID")) == null) return fail("题目不存在");
            markDone(r.user, r.i("QuestionsID", 0));
            return ok("保存成功", (String) null);
        });
    }

    // ---------------------------------------------------------------- placeholder files

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, new Color(0xCC, 0xCC, 0xCC).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] filler(String name, int size) {
        byte[] b = new byte[size];
        new Random(name.hashCode()).nextBytes(b);
        return b;
    }

    /** A one-page PDF that shows the file name. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._ -]", "");
        String stream = "BT /F1 14 Tf 20 100 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
