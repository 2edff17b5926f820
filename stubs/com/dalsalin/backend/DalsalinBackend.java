// Replacement for the DalsaLin backend server, which can't be had: keeps its data in memory and listens on loopback.
package com.dalsalin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.text.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Every answer is the envelope {returnCode, returnMsg, returnData}: "200" success, "201" a refused request,
 * "404" an unknown path, "501" + "token失效" a missing or invalid token, "500" a server fault.
 * Parameters may come as query string, form body, JSON object body or multipart text parts; any HTTP method is accepted.
 */
public final class DalsalinBackend {

    // ---------------------------------------------------------------- data kept in memory

    static final class User {
        String id, phone = "", salt = "", pass = "", nickname = "", sign = "", sex = "", address = "", hsid = "";
        String realname = "", idtype = "", idno = "", auditstatus = "", departname = "";
        boolean deleted;
        final Map<String, String> friends = new LinkedHashMap<>(); // friend id -> my remark for them
        final Set<String> black = new LinkedHashSet<>();
        final Map<String, String> thirds = new HashMap<>(); // bound platform (QQ, WECHAT, WEIBO) -> its id of this user
    }

    static final class Part { String name, filename, type; byte[] data; }
    static final class Att { String id, filetype; final List<Part> files = new ArrayList<>(); }

    static final class Post {
        String id, author, sourceid = ""; // sourceid = the reposted post
        long at;
        int shares;
        final Map<String, String> f = new HashMap<>(); // the form fields it was posted with (title, content, ...)
        final Set<String> ups = new LinkedHashSet<>();
        final List<Post> supplys = new ArrayList<>(); // the author's supplements
        String f(String key) { return nz(f.get(key)); }
    }

    static final class Noise {
        String id, contentId, replyTo, type, author, text;
        long at;
        final Set<String> ups = new LinkedHashSet<>();
    }

    static final class Store { String id, user, content; int type; long at; }

    static final class FriendRequest {
        String id, from, to, status = "0", remark = ""; // 0 waiting, 1 accepted; remark = the requester's name for the friend
        long at;
        final List<String[]> talk = new ArrayList<>(); // {userid, text}
    }

    static final class Group {
        String id, name, desc = "", creator, ftfid = "";
        final Map<String, String> members = new LinkedHashMap<>(); // userid -> nickname in the group ("" = none)
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> phones = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, expiry millis}
    final Map<String, Att> atts = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Noise> noises = new LinkedHashMap<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, Map<String, Long>> follows = new HashMap<>(); // follower -> (followee -> since)
    final Map<String, FriendRequest> requests = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<Map<String, String>> reports = new ArrayList<>(); // userReport's parameters, reportid and picattid
    final Map<String, String> queries = new HashMap<>(); // path -> the query string it was last called with
    final Map<String, Map<String, String>> params = new HashMap<>(); // path -> the parameters it was last called with
    final SecureRandom random = new SecureRandom();
    private long nextUser = 10000000, nextId = 1000, clock;

    // ---------------------------------------------------------------- requests and routes

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        User me; // set when userid + token are valid

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) { return def; }
        }

        /** Who is looking: the token's user, else the (unchecked) userid parameter, for read-only views. */
        String viewer() { return me != null ? me.id : s("userid"); }
    }

    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    record Msg(String msg, Object data) { }
    record Raw(byte[] data, String type) { }
    interface Handler { Object run(Req r) throws Exception; }
    static final Map<String, Object> MISSING_FILE = envelope("404", "附件不存在", null);
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> authed = new LinkedHashSet<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService pool;
    /** The object storage the app uploads media to (setting oss.endpoint), or null if it can't listen there. */
    public OssServer oss;

    /** Registers a path such as "sounds/user/getVcode"; needsToken = answer 501 unless userid + token are valid. */
    void on(String path, boolean needsToken, Handler h) {
        routes.put(path, h);
        if (needsToken) authed.add(path);
    }

    private DalsalinBackend() {
        AccountRoutes.register(this);
        PostRoutes.register(this);
        ImRoutes.register(this);
        MeRoutes.register(this);
        ShareRoutes.register(this);
        ChatRoutes.register(this);
        MapRoutes.register(this);
    }

    public static DalsalinBackend start(int port) {
        DalsalinBackend b = new DalsalinBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) { throw new IllegalStateException("cannot listen on port " + port, e); }
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::exchange);
        b.server.start();
        b.oss = OssServer.start(System.getProperty("oss.endpoint", "http://127.0.0.1"));
        return b;
    }

    /**
     * Ends in "/api/": the app's OkHttpUtils calls append "/sounds/..." to the base, and the JDK server refuses a
     * request path that starts with "//". Paths are answered with or without the "api/" prefix.
     */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        if (oss != null) oss.stop();
    }

    /** The SMS code last sent to a phone and not yet used (what the user would read on the phone), or null. */
    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** The query string (in the address, so in every log on the way) of the last request to a path, or null. */
    public synchronized String lastQuery(String path) { return queries.get(path); }

    public synchronized Map<String, String> lastParams(String path) { return params.get(path); }

    /** The reports users sent (userReport's parameters), oldest first. */
    public synchronized List<Map<String, String>> reports() { return new ArrayList<>(reports); }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        byte[] bytes;
        String type = "application/json;charset=UTF-8";
        try {
            Req r = new Req();
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/(api/)?|/$", "");
            form(ex.getRequestURI().getRawQuery(), r);
            synchronized (this) { queries.put(path, ex.getRequestURI().getRawQuery()); }
            body(ex, r);
            synchronized (this) { params.put(path, r.p); }
            out = dispatch(path, r);
            if (out instanceof Raw raw) {
                bytes = raw.data();
                type = raw.type();
            } else {
                bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            out = null;
            bytes = gson.toJson(envelope("500", "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(out == MISSING_FILE ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized Object dispatch(String path, Req r) {
        Handler h = routes.get(path);
        if (h == null) return envelope("404", "接口不存在: " + path, null);
        User u = users.get(tokens.get(r.s("token")));
        if (u != null && !u.deleted && (r.s("userid").isEmpty() || r.s("userid").equals(u.id))) r.me = u;
        if (authed.contains(path) && r.me == null) return envelope("501", "token失效", null);
        try {
            Object data = h.run(r);
            if (data instanceof Raw || data == MISSING_FILE) return data;
            if (data instanceof Msg msg) return envelope("200", msg.msg(), msg.data());
            return envelope("200", "操作成功", data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (Exception e) { return envelope("500", "服务器错误: " + e, null); }
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        return m("returnCode", code, "returnMsg", msg, "returnData", data);
    }

    // ---------------------------------------------------------------- body parsing

    private static void form(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            if (!k.isEmpty()) r.p.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) { return s; }
    }

    private static void body(HttpExchange ex, Req r) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String ctype = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (ctype.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
            if (bm.find()) multipart(body, bm.group(1), r);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) {
            form(text, r);
            return;
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*([^\\r\\n;]+)");

    /** Text parts become parameters; parts with a file name become files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = {'\r', '\n', '\r', '\n'};
        for (int pos = indexOf(body, delim, 0); pos >= 0; ) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start + 2), headEnd = indexOf(body, blank, start + 2);
            if (next < 0) break;
            if (headEnd >= 0 && headEnd < next) {
                String head = new String(body, start + 2, headEnd - start - 2, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher n = NAME.matcher(head), f = FILENAME.matcher(head), t = PART_TYPE.matcher(head);
                String name = n.find() ? n.group(1) : "";
                if (!f.find()) {
                    r.p.put(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    Part part = new Part();
                    part.name = name;
                    part.filename = f.group(1);
                    part.data = data;
                    part.type = t.find() ? t.group(1).trim() : "application/octet-stream";
                    // the app labels some videos "image/png": trust a video file name over the label
                    if (part.filename.matches("(?i).*\\.(mp4|mov|3gp|avi|mkv|m4v|webm)$")) part.type = "video/mp4";
                    else if (part.type.startsWith("multipart/") || part.type.equals("application/octet-stream"))
                        part.type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(part.filename), part.type);
                    r.files.add(part);
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers for the route files

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Fail fail(String msg) { return new Fail("201", msg); }
    static String nz(String s) { return s == null ? "" : s; }
    static String yn(boolean b) { return b ? "Y" : "N"; }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : nz(csv).split("[,，;\\s]+")) if (!s.isEmpty() && !out.contains(s)) out.add(s);
        return out;
    }

    String newUserId() { return String.valueOf(++nextUser); }
    String newId() { return String.valueOf(++nextId); }

    /** Strictly increasing time stamps, so "newest first" orders are stable. */
    long now() { return clock = Math.max(clock + 1, System.currentTimeMillis()); }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    String attUrl(String attid, int orderid) {
        return nz(attid).isEmpty() ? "" : baseUrl() + "sounds/sys/getAttachments?attid=" + attid + "&orderid=" + orderid + "&thumbnail=Y";
    }

    /** A live (not cancelled) user, or a 201 failure. */
    User user(String id) {
        User u = users.get(nz(id).trim());
        if (u == null || u.deleted) throw fail("用户不存在");
        return u;
    }

    boolean following(String follower, String followee) {
        Map<String, Long> f = follows.get(follower);
        return f != null && f.containsKey(followee);
    }

    /** A user as the app's UserInfo / SearchFriendBean, seen by viewer (may be ""): no phone, token or id number. */
    Map<String, Object> userView(User u, String viewer) {
        User v = users.get(viewer);
        int fans = 0, likes = 0, stored = 0;
        for (Map<String, Long> f : follows.values()) if (f.containsKey(u.id)) fans++;
        for (Post p : posts.values()) if (p.ups.contains(u.id)) likes++;
        for (Store s : stores.values()) if (s.user.equals(u.id)) stored++;
        Map<String, Long> mine = follows.get(u.id);
        return m("userid", u.id, "friendid", u.id, "nickname", u.nickname, "hsid", u.hsid, "hsurl", attUrl(u.hsid, 0),
                "sign", u.sign, "sex", u.sex, "address", u.address, "departname", u.departname, "auditstatus", u.auditstatus,
                "phone", u.phone,
                "remark", v == null ? "" : nz(v.friends.get(u.id)), "isfollow", yn(following(viewer, u.id)),
                "isfriend", yn(v != null && v.friends.containsKey(u.id)), "followers", fans,
                "yfollow", mine == null ? 0 : mine.size(), "stores", stored, "upcount", likes);
    }

    /** The signed-in user's own UserInfo (what the app saves as its login). */
    Map<String, Object> selfView(User u, String token) {
        Map<String, Object> v = userView(u, u.id);
        v.put("token", token);
        v.put("ryToken", hash(u.id, token).substring(0, 32));
        io.rong.imlib.IMServer.token((String) v.get("ryToken"), u.id);
        v.put("phone", u.phone);
        v.put("realname", u.realname);
        v.put("audituser", u.realname);
        v.put("qq", nz(u.thirds.get("QQ")));
        v.put("wechat", nz(u.thirds.get("WECHAT")));
        v.put("weibo", nz(u.thirds.get("WEIBO")));
        return v;
    }

    /** The image (or video) files of an attachment as the app's PicBean list. */
    List<Map<String, Object>> pics(String attid, boolean videos) {
        List<Map<String, Object>> out = new ArrayList<>();
        Att a = atts.get(nz(attid));
        for (int i = 0; a != null && i < a.files.size(); i++) {
            if (a.files.get(i).type.startsWith("video/") != videos) continue;
            String url = attUrl(a.id, i);
            out.add(m("attachmentid", a.id, "attid", a.id, "weburl", url, "url", url, "filetype", nz(a.filetype),
                    "orderid", String.valueOf(i), "type", videos ? 2 : 1));
        }
        return out;
    }

    /** One page (pagenum from 1, pagesize default 10) as the app's Pages: {list, size = total, total, pageNum, pageSize, pages}. */
    static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, Math.min(r.i("pagesize", 10), 1000)), num = Math.max(1, r.i("pagenum", 1));
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        return m("list", new ArrayList<>(all.subList(from, to)), "size", all.size(), "total", all.size(),
                "pageNum", num, "pageSize", size, "pages", (all.size() + size - 1) / size);
    }

    final Map<String, MeRoutes.Message> messages = new LinkedHashMap<>();
    final List<String[]> complaints = new ArrayList<>(); // {userid, content, sourcetype, sourceid, type}
    final List<MeRoutes.Release> releases = new ArrayList<>();
    final List<MeRoutes.Culture> cultures = new ArrayList<>();

    /** The operator publishes a release of the app (platform ANDROID or IOS, versioncode "<version>+<build>") and its package. */
    public synchronized void release(String platform, String versioncode, String title, String content, byte[] apk) {
        MeRoutes.Release v = new MeRoutes.Release();
        v.platform = platform;
        v.versioncode = versioncode;
        v.title = title;
        v.content = content;
        v.url = "";
        if (apk != null) {
            Part file = new Part();
            file.name = "apk";
            file.filename = "dalsalin-" + versioncode + ".apk";
            file.type = "application/vnd.android.package-archive";
            file.data = apk;
            v.url = attUrl(AccountRoutes.save(this, List.of(file), "apk").id, 0);
        }
        v.at = now();
        releases.add(v);
    }

    /** The operator publishes a culture video to the library. */
    public synchronized void addCulture(String title, String content, String url, String facepic) {
        MeRoutes.Culture c = new MeRoutes.Culture();
        c.id = newId();
        c.title = title;
        c.content = content;
        c.url = url;
        c.facepic = facepic;
        c.at = now();
        cultures.add(c);
    }

    /** The messages a user has (kept in the backend): {type, title, content} each, oldest first. */
    public synchronized List<String[]> messagesOf(String userid) {
        List<String[]> out = new ArrayList<>();
        for (MeRoutes.Message msg : messages.values()) if (msg.to.equals(userid)) out.add(new String[]{msg.type, msg.title, msg.content});
        return out;
    }
}
