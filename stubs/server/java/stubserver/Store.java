// Replacement of the app's backend: the in-memory store of the replacement server (StubServer).
// The catalogue comes from seed.json; everything the app writes is kept here. The fields are public so
// that tests can read them (an SMS code) or change them (an order paid, a user VIP, a voucher, a balance).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    public static final int DOC_READS = 3;

    /** Root of the server, e.g. http://127.0.0.1:8080; file and page urls start with it. */
    public final String host;

    // Catalogue, from seed.json
    public final List<JsonObject> users, departments, titles, categories, videos, articles, docs, courses, lives,
            notices, vipSales, rechargeSales, comments;
    public final JsonObject audioTopic, courseHome, home, settings, version;
    public final List<String> suggest = new ArrayList<>();

    // Written by the app
    public final Map<String, String> smsCodes = new HashMap<>();   // mobile -> last code sent
    public final Map<String, Long> smsSentAt = new HashMap<>();    // mobile -> ms
    public final Map<String, Integer> sessions = new HashMap<>();  // token -> user id
    public final List<JsonObject> likes = new ArrayList<>();       // {id, user_id, type (video|article|course|comment), target_id}
    public final List<JsonObject> collections = new ArrayList<>(); // {id, user_id, type, target_id, doc_no, doc_info, created_at}
    public final List<JsonObject> history = new ArrayList<>();     // {id, user_id, type, target_id, doc_no, doc_info, created_at}
    public final List<JsonObject> records = new ArrayList<>();     // play progress {user_id, type, target_id, time_to, duration, over}
    public final List<JsonObject> searches = new ArrayList<>();    // {id, user_id, keyword, updated}
    public final List<JsonObject> follows = new ArrayList<>();     // {user_id, following_user}
    public final List<JsonObject> enrolments = new ArrayList<>();  // {user_id, course_id, created_at}
    /** {id, order_no, user_id, order_type (vip|recharge|course), status (1 pending, 2 paid, -1 cancelled), price, real_pay, paid_at (epoch s), ...} */
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> invoices = new ArrayList<>();
    /** {code, title, days, used_by (user id, 0 = unused), exchanged_at}; none in the seed. */
    public final List<JsonObject> vouchers = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();    // path under the host -> bytes
    public final Set<String> noticeReads = new HashSet<>();        // "userId:noticeId"

    private int lastId = 10000;

    public Store(String host) throws IOException {
        this.host = host;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host);
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        users = list(seed, "users");
        departments = list(seed, "departments");
        titles = list(seed, "titles");
        categories = list(seed, "categories");
        videos = list(seed, "videos");
        articles = list(seed, "articles");
        docs = list(seed, "docs");
        courses = list(seed, "courses");
        lives = list(seed, "lives");
        notices = list(seed, "notices");
        vipSales = list(seed, "vip_sales");
        rechargeSales = list(seed, "recharge_sales");
        comments = list(seed, "comments");
        audioTopic = seed.getAsJsonObject("audio_topic");
        courseHome = seed.getAsJsonObject("course_home");
        home = seed.getAsJsonObject("home");
        settings = seed.getAsJsonObject("settings");
        version = seed.getAsJsonObject("version");
        for (JsonElement e : seed.getAsJsonArray("suggest")) suggest.add(e.getAsString());
        history.addAll(list(seed, "history"));
        for (JsonObject u : users) userDefaults(u);
        // Live times are written in hours from now ("+26h", "-72h"), so upcoming lives stay upcoming.
        long hour = System.currentTimeMillis() / 3600_000L * 3600_000L;
        for (JsonObject l : lives) {
            String t = str(l, "live_time");
            l.addProperty("live_time", time(hour + Long.parseLong(t.substring(0, t.length() - 1).replace("+", "")) * 3600_000L));
        }
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Fields every user has: no balance, no VIP, the doc reading quota. */
    void userDefaults(JsonObject u) {
        if (!u.has("balance_android")) u.addProperty("balance_android", 0);
        if (!u.has("is_vip")) u.addProperty("is_vip", false);
        if (!u.has("vip_expire")) u.addProperty("vip_expire", 0);
        if (!u.has("doc_remain_times")) u.addProperty("doc_remain_times", DOC_READS);
        if (!u.has("license_image")) u.add("license_image", new JsonArray());
        if (!u.has("certified")) u.addProperty("certified", "no");
        if (!u.has("union_list")) {
            JsonObject union = new JsonObject();
            union.addProperty("wechat", false);
            u.add("union_list", union);
        }
    }

    public int nextId() {
        return ++lastId;
    }

    public JsonObject user(int id) {
        return find(users, id);
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (mobile.equals(str(u, "mobile"))) return u;
        return null;
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    public JsonObject order(String orderNo) {
        for (JsonObject o : orders) if (orderNo.equals(str(o, "order_no"))) return o;
        return null;
    }

    public static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject o : list) if (num(o, "id") == id) return o;
        return null;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    public static boolean flag(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    public static String now() {
        return time(System.currentTimeMillis());
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
