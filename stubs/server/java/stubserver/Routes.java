// Replacement of the app's backend: the route table of the replacement server, one small handler per route of
// the app's HttpClient, each answering from the Store in the JSON shapes the app's model classes read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static stubserver.Store.find;
import static stubserver.Store.flag;
import static stubserver.Store.now;
import static stubserver.Store.num;
import static stubserver.Store.str;

class Routes {
    /** One request: its decoded path arguments, query/form/JSON/multipart parameters and the caller. */
    static class Req {
        String method;
        String path;
        List<String> args = new ArrayList<>();
        Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        String token;
        JsonObject user;
        String message = "操作成功";
        boolean searched;

        String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int arg(int n) {
            try {
                return Integer.parseInt(args.get(n));
            } catch (NumberFormatException e) {
                throw new Fail(404, "内容不存在");
            }
        }
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        JsonElement run(Req r);
    }

    private static class Route {
        final String method;
        final String[] segs;
        final boolean user;
        final Handler handler;

        Route(String method, String path, boolean user, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.user = user;
            this.handler = handler;
        }
    }

    private final Store s;
    private final List<Route> table = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Routes(Store s) {
        this.s = s;
        // sign-in and the user
        add("GET sms/{mobile}", false, this::sms);
        add("POST auth/login", false, this::login);
        add("POST auth/union-login", false, r -> {
            throw new Fail(422, "无法验证微信授权，请使用手机验证码登录");
        });
        add("GET auth/logout", true, r -> {
            s.sessions.remove(r.token);
            r.message = "已退出登录";
            return null;
        });
        add("GET user/index", true, r -> userInfo(r.user, r.token));
        add("POST user/update", true, this::updateUser);
        add("POST user-certification", true, this::certify);
        add("POST upload", true, r -> {
            if (!r.files.containsKey("file")) throw new Fail(422, "请选择图片");
            return obj("full_path", saveUpload(r, "file"));
        });
        add("DELETE user/user-destroy", true, this::destroyUser);
        add("POST user/union-store", true, r -> {
            throw new Fail(422, "无法验证微信授权码，绑定失败");
        });
        add("DELETE user/union-destroy", true, r -> {
            r.user.getAsJsonObject("union_list").addProperty("wechat", false);
            r.message = "已解除绑定";
            return null;
        });
        add("GET user/home/{id}", false, r -> author(need(s.users, r.arg(0)), r.user));
        add("POST following", true, this::follow);
        add("GET following", false, r -> follows(r, "user_id", "following_user", "following_user_info"));
        add("GET fans", false, r -> follows(r, "following_user", "user_id", "fans_user_info"));
        // catalogue
        add("GET departments", false, r -> obj("items", departmentTree()));
        add("GET tools/titles", false, r -> obj("items", s.titles));
        // The knowledge tab's categories (type=video) include those it shows as media (type audio).
        add("GET categories", false, r -> arr(filter(s.categories, c -> r.p("type").isEmpty() || r.p("type").equals(str(c, "type"))
                || "video".equals(r.p("type")) && "audio".equals(str(c, "type")))));
        add("GET home", false, r -> homeData(r));
        add("GET tab-index", false, r -> homeData(r));
        add("GET setting-value", false, r -> obj(r.p("key"), s.settings.get(r.p("key"))));
        add("GET version-latest", false, r -> obj("latest_version", s.version));
        add("GET clinical-token", false, r -> obj("access_token", UUID.randomUUID().toString().replace("-", ""), "expires_in", 7200));
        add("GET vip-sale-list", false, r -> obj("items", s.vipSales));
        add("GET recharge-sales", false, r -> obj("items", map(s.rechargeSales, this::rechargeSale)));
        // search
        add("GET search-index", false, r -> searchInfo(r.user));
        add("DELETE search-clear", true, r -> {
            s.searches.removeIf(h -> num(h, "user_id") == id(r.user) && (r.p("keyword").isEmpty() || r.p("keyword").equals(str(h, "keyword"))));
            r.message = "已清除";
            return searchInfo(r.user);
        });
        add("GET search", false, this::search);
        // videos and audio
        add("GET videos", false, this::videoList);
        add("GET videos/{id}", false, r -> videoDetails(viewed(r, s.videos, "video", "play_num"), r.user));
        add("GET videos-recommend", false, r -> {
            JsonObject v = need(s.videos, r.i("video_id", 0));
            List<JsonObject> near = filter(s.videos, o -> o != v && (num(o, "category_id") == num(v, "category_id") || shareDept(o, v)));
            return obj("items", page(map(near, this::videoInfo), r, "items").get("items"));
        });
        add("GET audio-topic", false, r -> {
            List<JsonElement> audios = new ArrayList<>();
            for (JsonElement id : s.audioTopic.getAsJsonArray("video_ids")) audios.add(videoDetails(need(s.videos, id.getAsInt()), r.user));
            return obj("topic", s.audioTopic, "audio_list", audios);
        });
        add("POST indicator/play-record", true, this::playRecord);
        // articles
        add("GET articles", false, r -> page(map(filter(s.articles, a -> fits(r, a, "title") && inDept(a, r.i("department_id", 0))
                && (r.i("category_id", 0) == 0 || num(a, "category_id") == r.i("category_id", 0))), this::articleSummary), r, "data"));
        add("GET articles/{id}", false, r -> articleDetail(viewed(r, s.articles, "article", "views_count"), r.user));
        add("GET articles-recommend", false, r -> {
            JsonObject a = find(s.articles, r.i("article_id", 0));
            return page(map(filter(s.articles, o -> o != a && (a == null || num(o, "category_id") == num(a, "category_id")
                    || num(o, "department_id") == num(a, "department_id"))), this::articleSummary), r, "data");
        });
        // guides (docs)
        add("GET doc-statement", false, r -> obj("remain_times", remainTimes(r.user), "collected", collected(r.user, "doc", 0, r.p("serialNumber"))));
        add("GET remain-times/doc", false, r -> obj("remain_times", remainTimes(r.user), "collected", false));
        add("POST search-info", true, this::readDoc);
        // comments, likes, collections, follows
        add("GET comments", false, this::commentList);
        add("GET comments/{id}/replies", false, r -> {
            JsonObject root = need(s.comments, r.arg(0));
            return page(map(filter(s.comments, c -> num(c, "parent_id") == id(root) && num(c, "id") != r.i("except_id", 0)), this::secondLevel), r, "data");
        });
        add("POST comments", true, this::comment);
        add("POST commends", true, r -> {
            need(r.p("type").equals("comment") ? s.comments : target(r.p("type")), r.i("like_id", 0));
            boolean on = toggle(s.likes, r.user, r.p("type"), r.i("like_id", 0), null);
            r.message = on ? "点赞成功" : "已取消点赞";
            return null;
        });
        add("POST collections", true, this::collect);
        // my lists
        add("GET collection-videos", true, r -> page(mine(s.collections, r.user, "video", o -> dayOf(videoInfo(need(s.videos, num(o, "target_id"))), o)), r, "data"));
        add("GET collection-articles", true, r -> page(mine(s.collections, r.user, "article", o -> dayOf(articleSummary(need(s.articles, num(o, "target_id"))), o)), r, "data"));
        add("GET collection-courses", true, r -> page(mine(s.collections, r.user, "course", o -> courseInfo(need(s.courses, num(o, "target_id")), r.user)), r, "data"));
        add("GET collection-docs", true, r -> page(mine(s.collections, r.user, "doc", o -> guideInfo(o, r.user)), r, "data"));
        add("GET history-videos", true, r -> page(mine(s.history, r.user, "video", o -> dayOf(videoInfo(need(s.videos, num(o, "target_id"))), o)), r, "data"));
        add("GET history-articles", true, r -> page(mine(s.history, r.user, "article", o -> dayOf(articleSummary(need(s.articles, num(o, "target_id"))), o)), r, "data"));
        add("GET history-courses", true, r -> page(mine(s.history, r.user, "course", o -> courseInfo(need(s.courses, num(o, "target_id")), r.user)), r, "data"));
        add("GET history-docs", true, r -> page(mine(s.history, r.user, "doc", o -> guideInfo(o, r.user)), r, "data"));
        add("GET history-live", true, r -> page(mine(s.history, r.user, "live_media", o -> liveInfo(need(s.lives, num(o, "target_id")))), r, "data"));
        add("POST history-destroy", true, r -> {
            List<String> ids = List.of(r.p("ids").split(","));
            String type = r.p("type");
            s.history.removeIf(h -> num(h, "user_id") == id(r.user) && type.equals(str(h, "type"))
                    && ids.contains(String.valueOf(num(h, type.equals("doc") ? "id" : "target_id"))));
            r.message = "删除成功";
            return null;
        });
        add("GET commend-videos", true, r -> page(liked(r.user, "video", s.videos, this::videoInfo), r, "data"));
        add("GET commend-articles", true, r -> page(liked(r.user, "article", s.articles, this::articleSummary), r, "data"));
        add("GET commend-courses", true, r -> page(liked(r.user, "course", s.courses, c -> courseInfo(c, r.user)), r, "data"));
        // messages
        add("GET notifications", true, this::notices);
        add("GET replies", true, this::repliesToMe);
        // courses
        add("GET course/index", false, this::courseList);
        add("GET course/recommend", false, this::courseHome);
        add("GET course/recommend-list", false, r -> page(map(s.courses, c -> courseInfo(c, r.user)), r, "data"));
        add("GET course/show/{id}", false, r -> courseInfo(viewed(r, s.courses, "course", "views_count"), r.user));
        add("GET course/sections/{id}", false, r -> sections(need(s.courses, r.arg(0)), r.user));
        add("GET course/chapter/{id}", false, r -> {
            JsonObject c = need(s.courses, r.arg(0));
            for (JsonElement section : sections(c, r.user).getAsJsonArray("sections")) {
                for (JsonElement chapter : section.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (num(chapter.getAsJsonObject(), "id") == r.i("chapter_id", 0)) return chapter;
                }
            }
            throw new Fail(404, "章节不存在");
        });
        add("GET course/relate/{id}", false, r -> {
            JsonObject c = need(s.courses, r.arg(0));
            return page(map(filter(s.courses, o -> o != c && (num(o, "category_id") == num(c, "category_id") || shareDept(o, c))), o -> courseInfo(o, r.user)), r, "data");
        });
        add("POST course/join", true, r -> {
            JsonObject c = need(s.courses, r.i("id", 0));
            if (enrolled(r.user, c) == null) s.enrolments.add(obj("user_id", id(r.user), "course_id", id(c), "created_at", now()));
            r.message = "已加入学习";
            return null;
        });
        add("POST course/leave", true, r -> {
            s.enrolments.remove(enrolled(r.user, need(s.courses, r.i("id", 0))));
            r.message = "已退出学习";
            return null;
        });
        // lives
        add("GET live-recently", false, r -> {
            List<JsonObject> next = upcoming(r);
            return obj("recent", next.isEmpty() ? null : liveInfo(next.get(0)));
        });
        add("GET live-activities", false, r -> page(map(upcoming(r), this::liveInfo), r, "data"));
        add("GET live-medias", false, r -> page(map(filter(s.lives, l -> num(l, "status") == 2
                && (r.i("author_id", 0) == 0 || num(l, "user_id") == r.i("author_id", 0))), this::liveItem), r, "data"));
        // orders, VIP, recharge, invoices, vouchers
        add("POST vip-order/prepay", true, r -> {
            channel(r);
            JsonObject sale = need(s.vipSales, r.i("sale_id", 0));
            JsonObject o = newOrder(r.user, "vip", str(sale, "title"), num(sale, "price"), r.p("channel"));
            o.addProperty("sale_id", id(sale));
            o.addProperty("bid_price", num(sale, "bid_price"));
            o.addProperty("days", num(sale, "days"));
            return prepay(o);
        });
        add("POST recharge/prepay", true, this::rechargePrepay);
        add("GET vip-orders/records", true, r -> page(map(filter(s.orders, o -> num(o, "user_id") == id(r.user) && "vip".equals(str(o, "order_type"))
                && num(o, "status") == 2 && !("yes".equals(r.p("wait_invoice")) && flag(o, "invoiced"))), this::vipRecord), r, "items"));
        add("GET recharge-cost", true, r -> {
            String type = r.p("order_type").matches("recharge|course") ? r.p("order_type") : "recharge|course";
            return page(map(filter(newestFirst(s.orders), o -> num(o, "user_id") == id(r.user) && !flag(o, "hidden")
                    && str(o, "order_type").matches(type)), this::orderInfo), r, "items");
        });
        add("GET recharge-cost/{no}", true, r -> orderInfo(myOrder(r, r.args.get(0))));
        add("POST course-order/store", true, this::createCourseOrder);
        add("POST course-order/pay", true, this::payCourseOrder);
        add("POST course-order/cancel", true, r -> {
            JsonObject o = myOrder(r, r.p("order_no"));
            if (num(o, "status") != 1) throw new Fail(422, "订单无法取消");
            o.addProperty("status", -1);
            r.message = "订单已取消";
            return null;
        });
        add("POST course-order/close", true, r -> {
            JsonObject o = myOrder(r, r.p("order_no"));
            if (num(o, "status") == 2) throw new Fail(422, "已支付的订单不能删除");
            o.addProperty("status", -1);
            o.addProperty("hidden", true);
            r.message = "订单已删除";
            return null;
        });
        add("POST invoices", true, this::applyInvoice);
        add("GET invoices", true, r -> page(map(filter(newestFirst(s.invoices), i -> num(i, "user_id") == id(r.user)), i -> i), r, "items"));
        add("POST vip-order/voucher-exchange", true, this::exchange);
        add("GET vip-orders/voucher-records", true, r -> obj("items", map(filter(s.vouchers, v -> num(v, "used_by") == id(r.user)),
                v -> obj("code", str(v, "code"), "title", str(v, "title"), "days", num(v, "days"), "exchanged_at", str(v, "exchanged_at")))));
    }

    private void add(String key, boolean user, Handler h) {
        String[] parts = key.split(" ");
        table.add(new Route(parts[0], parts[1], user, h));
    }

    /** Routes on the decoded path (a trailing / optional, the method in any case). */
    Answer run(Req r) {
        String[] segs = r.path.replaceAll("^/+|/+$", "").split("/");
        Route found = null;
        for (Route route : table) {
            if (!route.method.equalsIgnoreCase(r.method) || route.segs.length != segs.length) continue;
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                if (route.segs[i].startsWith("{")) args.add(segs[i]);
                else match = route.segs[i].equals(segs[i]);
            }
            if (match) {
                found = route;
                r.args = args;
                break;
            }
        }
        // A scanned voucher QR code: its text after the API root, sent as one path.
        if (found == null && r.method.equals("GET") && r.path.contains("voucher")) found = new Route("GET", r.path, true, this::qrCode);
        try {
            if (found == null) throw new Fail(404, "接口不存在");
            if (found.user && r.user == null) throw new Fail(401, "请先登录");
            JsonElement data = found.handler.run(r);
            return new Answer(200, reply(200, r.message, data));
        } catch (Fail f) {
            return new Answer(f.status, reply(f.status, f.getMessage(), null));
        }
    }

    static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = obj("code", code, "success", code < 300, "message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    // ---- sign-in and the user

    private JsonElement sms(Req r) {
        String mobile = r.args.get(0);
        if (!mobile.matches("1\\d{10}")) throw new Fail(422, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.smsCodes.put(mobile, code);
        s.smsSentAt.put(mobile, System.currentTimeMillis());
        // The code is only printed to the server's standard output, so the user reads it from the
        // console. The app's real backend sends it to the phone by SMS.
        System.out.println("[SMS] " + mobile + " 验证码 " + code);
        r.message = "验证码已发送";
        return null;
    }

    private JsonElement login(Req r) {
        if (!r.p("cl_token").isEmpty()) throw new Fail(422, "本机号码一键登录不可用，请使用手机验证码登录");
        String mobile = r.p("mobile");
        String code = s.smsCodes.get(mobile);
        Long sent = s.smsSentAt.get(mobile);
        if (code == null || !code.equals(r.p("captcha")) || System.currentTimeMillis() - sent > 10 * 60_000L) {
            throw new Fail(422, "验证码错误或已过期");
        }
        s.smsCodes.remove(mobile);
        JsonObject u = s.userByMobile(mobile);
        if (u == null) {
            u = obj("id", s.nextId(), "mobile", mobile, "name", "医友" + mobile.substring(7), "avatar", "", "created_at", now());
            s.userDefaults(u);
            s.users.add(u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, id(u));
        r.message = "登录成功";
        return userInfo(u, token);
    }

    private JsonObject userInfo(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        int unreadNotices = filter(s.notices, n -> !s.noticeReads.contains(id(u) + ":" + id(n))).size();
        int unreadReplies = filter(s.comments, c -> num(c, "reply_user_id") == id(u) && num(c, "user_id") != id(u) && !flag(c, "read")).size();
        o.addProperty("token", token);
        o.addProperty("following", filter(s.follows, f -> num(f, "user_id") == id(u)).size());
        o.addProperty("favourite_by", filter(s.follows, f -> num(f, "following_user") == id(u)).size());
        o.addProperty("favourite", filter(s.collections, c -> num(c, "user_id") == id(u)).size());
        o.addProperty("star_sent", filter(s.likes, l -> num(l, "user_id") == id(u)).size());
        o.addProperty("unread_notification", unreadNotices);
        o.addProperty("unread_total", unreadNotices + unreadReplies);
        return o;
    }

    private JsonElement updateUser(Req r) {
        for (String key : List.of("name", "gender", "birthday", "introduction", "address", "hospital")) {
            if (!r.p.containsKey(key)) continue;
            if (key.equals("name") && r.p(key).isEmpty()) throw new Fail(422, "昵称不能为空");
            r.user.addProperty(key, r.p(key));
        }
        if (r.files.containsKey("avatar")) r.user.addProperty("avatar", saveUpload(r, "avatar"));
        if (r.files.containsKey("license_image")) r.user.getAsJsonArray("license_image").add(saveUpload(r, "license_image"));
        r.message = "保存成功";
        return userInfo(r.user, r.token);
    }

    private JsonElement certify(Req r) {
        JsonObject title = find(s.titles, r.i("title_id", 0));
        JsonObject dept = find(s.departments, r.i("department_id", 0));
        JsonArray images = r.json.has("license_image") && r.json.get("license_image").isJsonArray() ? r.json.getAsJsonArray("license_image") : new JsonArray();
        if (r.p("real_name").isEmpty() || r.p("hospital").isEmpty() || title == null || dept == null || images.isEmpty()) {
            throw new Fail(422, "请完善认证信息");
        }
        JsonObject u = r.user;
        u.addProperty("real_name", r.p("real_name"));
        u.addProperty("hospital", r.p("hospital"));
        u.addProperty("title_id", id(title));
        u.addProperty("title", str(title, "title"));
        u.addProperty("department_id", id(dept));
        u.addProperty("department", str(dept, "name"));
        if (!r.p("gender").isEmpty()) u.addProperty("gender", r.p("gender"));
        u.add("license_image", images);
        u.addProperty("certification_status", 1);
        r.message = "提交成功，请等待审核";
        return null;
    }

    private String saveUpload(Req r, String part) {
        String path = "/files/upload/" + s.nextId() + "-" + r.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        s.uploads.put(path, r.files.get(part));
        return s.host + path;
    }

    private JsonElement destroyUser(Req r) {
        int me = id(r.user);
        s.sessions.values().removeIf(id -> id == me);
        s.users.remove(r.user);
        for (List<JsonObject> rows : List.of(s.likes, s.collections, s.history, s.records, s.searches, s.enrolments, s.comments, s.orders, s.invoices)) {
            rows.removeIf(o -> num(o, "user_id") == me);
        }
        s.follows.removeIf(f -> num(f, "user_id") == me || num(f, "following_user") == me);
        r.message = "账号已注销";
        return null;
    }

    private JsonElement follow(Req r) {
        JsonObject target = need(s.users, r.i("following_user", 0));
        if (target == r.user) throw new Fail(422, "不能关注自己");
        JsonObject row = first(s.follows, f -> num(f, "user_id") == id(r.user) && num(f, "following_user") == id(target));
        if (row == null) s.follows.add(obj("user_id", id(r.user), "following_user", id(target)));
        else s.follows.remove(row);
        r.message = row == null ? "关注成功" : "已取消关注";
        return null;
    }

    /** The people an author follows, or the fans of an author; no author_id means the caller. */
    private JsonElement follows(Req r, String whoKey, String otherKey, String infoKey) {
        int who = r.i("author_id", 0);
        if (who == 0) {
            if (r.user == null) throw new Fail(401, "请先登录");
            who = id(r.user);
        }
        int author = who;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject f : filter(s.follows, f -> num(f, whoKey) == author)) {
            JsonObject other = s.user(num(f, otherKey));
            if (other != null) rows.add(obj(infoKey, author(other, r.user)));
        }
        return page(rows, r, "data");
    }

    // ---- people as the app's models show them

    JsonObject userX(JsonObject u) {
        if (u == null) return obj("id", 0, "user_id", 0, "name", "已注销用户", "avatar", "", "certified", "no", "is_vip", false,
                "vip_expire", 0, "fans", 0, "following", 0, "user_type", "");
        return obj("id", id(u), "user_id", id(u), "name", str(u, "name"), "avatar", str(u, "avatar"), "certified", str(u, "certified"),
                "is_vip", flag(u, "is_vip"), "vip_expire", num(u, "vip_expire"), "user_type", flag(u, "is_author") ? "doctor" : "user",
                "fans", filter(s.follows, f -> num(f, "following_user") == id(u)).size(),
                "following", filter(s.follows, f -> num(f, "user_id") == id(u)).size());
    }

    JsonObject author(JsonObject u, JsonObject viewer) {
        JsonObject o = userX(u);
        o.addProperty("real_name", str(u, "real_name").isEmpty() ? str(u, "name") : str(u, "real_name"));
        o.addProperty("introduction", str(u, "introduction"));
        o.addProperty("hospital", str(u, "hospital"));
        o.addProperty("title", str(u, "title"));
        o.addProperty("is_following", viewer != null && first(s.follows, f -> num(f, "user_id") == id(viewer) && num(f, "following_user") == id(u)) != null);
        return o;
    }

    // ---- catalogue

    private JsonArray departmentTree() {
        JsonArray items = new JsonArray();
        for (JsonObject d : filter(s.departments, d -> num(d, "parent") == 0)) {
            JsonObject o = d.deepCopy();
            o.addProperty("showable", "yes");
            o.add("children", arr(map(filter(s.departments, c -> num(c, "parent") == id(d)), c -> {
                JsonObject child = c.deepCopy();
                child.addProperty("parentName", str(d, "name"));
                return child;
            })));
            items.add(o);
        }
        return items;
    }

    private JsonElement homeData(Req r) {
        List<JsonObject> lives = upcoming(r);
        return obj("carousels", s.home.get("carousels"), "portals", s.home.get("portals"), "audio_topic", s.audioTopic,
                "recent_live", lives.isEmpty() ? null : liveInfo(lives.get(0)), "recent_lives", map(lives, this::liveInfo),
                "courses", map(s.courses.subList(0, Math.min(4, s.courses.size())), c -> courseInfo(c, r.user)),
                "videos", map(newestFirst(s.videos).subList(0, Math.min(5, s.videos.size())), this::videoInfo),
                "topics", new JsonArray(),
                "articles", map(newestFirst(s.articles).subList(0, Math.min(4, s.articles.size())), this::articleSummary));
    }

    private JsonObject rechargeSale(JsonObject sale) {
        JsonObject o = sale.deepCopy();
        o.addProperty("platform", "android");
        o.addProperty("status", "online");
        o.addProperty("apple_product_id", "");
        o.addProperty("deleted_at", "");
        o.addProperty("created_at", "2026-01-01 00:00:00");
        o.addProperty("updated_at", "2026-01-01 00:00:00");
        return o;
    }

    // ---- search

    private JsonObject searchInfo(JsonObject user) {
        List<JsonObject> mine = user == null ? List.of() : newestFirst(filter(s.searches, h -> num(h, "user_id") == id(user)));
        List<JsonObject> suggest = new ArrayList<>();
        for (int i = 0; i < s.suggest.size(); i++) {
            suggest.add(obj("id", i + 1, "keyword", s.suggest.get(i), "arrangement", i + 1, "created_at", "2026-01-01 00:00:00", "updated_at", "2026-01-01 00:00:00"));
        }
        return obj("history", map(mine.subList(0, Math.min(10, mine.size())), h -> obj("keyword", str(h, "keyword"), "updated", str(h, "updated"))),
                "suggest", suggest);
    }

    /** Whether the item's text field holds the request's keyword; a searched keyword is kept in the caller's history. */
    private boolean fits(Req r, JsonObject item, String field) {
        String keyword = r.p("keyword");
        if (keyword.isEmpty()) return true;
        if (r.user != null && !r.searched) {
            r.searched = true;
            s.searches.removeIf(h -> num(h, "user_id") == id(r.user) && keyword.equals(str(h, "keyword")));
            s.searches.add(obj("id", s.nextId(), "user_id", id(r.user), "keyword", keyword, "updated", now(), "created_at", now()));
        }
        return str(item, field).toLowerCase().contains(keyword.toLowerCase());
    }

    private JsonElement search(Req r) {
        boolean docsOnly = "document".equals(r.p("type"));
        List<JsonObject> lives = filter(s.lives, l -> fits(r, l, "name"));
        List<JsonObject> courses = filter(s.courses, c -> fits(r, c, "title"));
        List<JsonObject> videos = filter(newestFirst(s.videos), v -> fits(r, v, "title"));
        List<JsonObject> docs = filter(s.docs, d -> fits(r, d, "titleCn"));
        List<JsonObject> articles = filter(newestFirst(s.articles), a -> fits(r, a, "title"));
        int n = 3;
        if (docsOnly) return obj("docs", map(docs, d -> docInfo(d, r.user)), "lives", List.of(), "courses", List.of(), "videos", List.of(), "articles", List.of());
        return obj("lives", map(lives.subList(0, Math.min(n, lives.size())), this::liveInfo),
                "courses", map(courses.subList(0, Math.min(n, courses.size())), c -> courseInfo(c, r.user)),
                "videos", map(videos.subList(0, Math.min(n, videos.size())), this::videoInfo),
                "docs", map(docs.subList(0, Math.min(n, docs.size())), d -> docInfo(d, r.user)),
                "articles", map(articles.subList(0, Math.min(n, articles.size())), this::articleSummary),
                "courses_show_more", courses.size() > n, "videos_show_more", videos.size() > n,
                "docs_show_more", docs.size() > n, "articles_show_more", articles.size() > n);
    }

    // ---- videos

    private JsonElement videoList(Req r) {
        int author = r.i("author_id", 0);
        int category = r.i("category_id", 0);
        List<JsonObject> list = filter(newestFirst(s.videos), v -> fits(r, v, "title") && inDept(v, r.i("department_id", 0))
                && (author == 0 || num(v, "author_id") == author) && (category == 0 || num(v, "category_id") == category));
        if (r.p("sort_by").equals("play_num")) list.sort(Comparator.comparingInt(v -> -num(v, "play_num")));
        return page(map(list, this::videoInfo), r, "data");
    }

    private JsonObject media(JsonObject m, int id) {
        JsonObject o = m.deepCopy();
        o.addProperty("id", id);
        o.addProperty("duration_int", num(m, "duration"));
        if (!o.has("format")) o.add("format", arr(List.of(obj("url", str(m, "url"), "name", "标清", "level", "sd", "select", false))));
        return o;
    }

    JsonObject videoInfo(JsonObject v) {
        return obj("id", id(v), "title", str(v, "title"), "cover", v.get("cover"), "media", media(v.getAsJsonObject("media"), id(v)),
                "fee_type", str(v, "fee_type"), "play_num", num(v, "play_num"), "virtual_play", num(v, "virtual_play"),
                "departments", departments(v), "category_id", num(v, "category_id"), "author_id", num(v, "author_id"),
                "created_at", str(v, "created_at"));
    }

    private JsonObject videoDetails(JsonObject v, JsonObject me) {
        JsonObject o = videoInfo(v);
        JsonObject record = record(me, "video", id(v));
        o.add("author", author(s.user(num(v, "author_id")), me));
        o.addProperty("doc", str(v, "doc"));
        o.addProperty("playable_times", me != null && flag(me, "is_vip") ? 999 : 0);
        o.addProperty("collected", collected(me, "video", id(v), null));
        o.addProperty("starred", likedBy(me, "video", id(v)));
        o.addProperty("commends_count", likes("video", id(v)));
        o.addProperty("comment_count", filter(s.comments, c -> "video".equals(str(c, "type")) && num(c, "target_id") == id(v) && num(c, "parent_id") == 0).size());
        if (record != null) o.add("study_record", obj("time_to", num(record, "time_to"), "over", str(record, "over")));
        return o;
    }

    private JsonElement playRecord(Req r) {
        int target = r.i("id", 0);
        String type = r.p("type");
        int duration;
        if (type.equals("video")) {
            JsonObject v = need(s.videos, target);
            duration = num(v.getAsJsonObject("media"), "duration");
            remember(r.user, "video", id(v), null);
        } else if (type.equals("course")) {
            JsonObject[] found = chapter(target);
            if (found == null) throw new Fail(404, "章节不存在");
            duration = num(found[1].getAsJsonObject("media"), "duration");
            remember(r.user, "course", id(found[0]), null);
        } else {
            throw new Fail(422, "不支持的记录类型");
        }
        JsonObject row = record(r.user, type, target);
        if (row == null) {
            row = obj("user_id", id(r.user), "type", type, "target_id", target, "duration", 0, "over", "no");
            s.records.add(row);
        }
        row.addProperty("time_to", r.i("time_to", 0));
        row.addProperty("duration", num(row, "duration") + r.i("duration", 0));
        if (duration > 0 && r.i("time_to", 0) >= duration - 1) row.addProperty("over", "yes");
        r.message = "已记录";
        return null;
    }

    private JsonObject record(JsonObject me, String type, int target) {
        return me == null ? null : first(s.records, o -> num(o, "user_id") == id(me) && type.equals(str(o, "type")) && num(o, "target_id") == target);
    }

    // ---- articles and guides

    JsonObject articleSummary(JsonObject a) {
        return obj("id", id(a), "title", str(a, "title"), "cover", str(a, "cover"), "created_at", str(a, "created_at"),
                "views_count", num(a, "views_count"), "commends_count", likes("article", id(a)));
    }

    private JsonObject articleDetail(JsonObject a, JsonObject me) {
        JsonObject o = articleSummary(a);
        o.addProperty("content", str(a, "content"));
        o.addProperty("content_url", s.host + "/pages/article/" + id(a));
        o.addProperty("updated_at", str(a, "created_at"));
        o.addProperty("reads_count", num(a, "views_count"));
        o.addProperty("commended", likedBy(me, "article", id(a)));
        o.addProperty("collected", collected(me, "article", id(a), null));
        o.add("user", userX(s.user(num(a, "author_id"))));
        o.add("categories", new JsonArray());
        o.add("departments", new JsonArray());
        o.add("comments", new JsonArray());
        return o;
    }

    private JsonObject docInfo(JsonObject d, JsonObject me) {
        JsonObject o = d.deepCopy();
        o.addProperty("collected", collected(me, "doc", 0, str(d, "serialNumber")));
        return o;
    }

    private JsonObject guideInfo(JsonObject row, JsonObject me) {
        JsonObject d = first(s.docs, o -> str(o, "serialNumber").equals(str(row, "doc_no")));
        return obj("id", id(row), "user_id", id(me), "target_id", 0, "collect_to", 0, "type", "doc", "doc_no", str(row, "doc_no"),
                "doc_info", d == null ? row.get("doc_info") : docInfo(d, me), "created_at", str(row, "created_at"),
                "updated_at", str(row, "updated_at"), "day", day(row));
    }

    private int remainTimes(JsonObject me) {
        if (me == null) return Store.DOC_READS;
        return flag(me, "is_vip") ? 999 : num(me, "doc_remain_times");
    }

    /** Opening a guide: allowed while the reading quota lasts (VIPs and guides read before cost nothing). */
    private JsonElement readDoc(Req r) {
        String serial = r.p("serialNumber");
        JsonObject d = first(s.docs, o -> str(o, "serialNumber").equals(serial));
        if (d == null) throw new Fail(404, "指南不存在");
        if ("1".equals(str(d, "copyrightRestrictions"))) throw new Fail(403, "由于版权原因，此文档暂时无法查看");
        boolean readBefore = first(s.history, h -> num(h, "user_id") == id(r.user) && "doc".equals(str(h, "type")) && serial.equals(str(h, "doc_no"))) != null;
        if (!flag(r.user, "is_vip") && !readBefore) {
            if (num(r.user, "doc_remain_times") <= 0) throw new Fail(403, "阅读次数已用完，开通会员可无限阅读");
            r.user.addProperty("doc_remain_times", num(r.user, "doc_remain_times") - 1);
        }
        remember(r.user, "doc", 0, docInfo(d, r.user));
        return obj("url", s.host + "/files/docs/" + serial + ".pdf", "remain_times", remainTimes(r.user), "collected", collected(r.user, "doc", 0, serial));
    }

    // ---- courses

    JsonObject courseInfo(JsonObject c, JsonObject me) {
        int cid = id(c);
        List<JsonObject> reviews = filter(s.comments, o -> "course".equals(str(o, "type")) && num(o, "target_id") == cid && num(o, "parent_id") == 0);
        List<JsonObject> stars = filter(reviews, o -> num(o, "star") > 0);
        List<JsonObject> learners = filter(s.enrolments, e -> num(e, "course_id") == cid);
        int chapters = 0;
        for (JsonElement section : c.getAsJsonArray("sections")) chapters += section.getAsJsonObject().getAsJsonArray("chapters").size();
        JsonArray starCounts = new JsonArray();
        double sum = 0;
        for (int star = 5; star >= 1; star--) {
            int n = star;
            starCounts.add(obj("star", star, "count", filter(stars, o -> num(o, "star") == n).size()));
        }
        for (JsonObject o : stars) sum += num(o, "star");
        JsonObject cover = c.getAsJsonObject("cover").deepCopy();
        cover.addProperty("type", "image");
        int paidOrders = filter(s.orders, o -> num(o, "course_id") == cid && num(o, "status") == 2).size();
        return obj("id", cid, "title", str(c, "title"), "description", str(c, "description"), "cover", cover, "covers", List.of(cover),
                "author", author(s.user(num(c, "author_id")), me), "author_id", num(c, "author_id"), "departments", departments(c),
                "price", num(c, "price"), "bid_price", num(c, "bid_price"), "fee_type", str(c, "fee_type"), "limit_free", num(c, "limit_free"),
                "free_chapters", num(c, "free_chapters"), "free_from", "", "free_to", "", "hours", num(c, "hours"),
                "chapters_count", chapters, "chapter_total", chapters, "paid", paid(me, cid), "joined", me != null && enrolled(me, c) != null,
                "collected", collected(me, "course", cid, null), "collection_num", filter(s.collections, o -> "course".equals(str(o, "type")) && num(o, "target_id") == cid).size(),
                "starred", likedBy(me, "course", cid), "commends_count", likes("course", cid),
                "commented", me != null && first(reviews, o -> num(o, "user_id") == id(me)) != null, "comments_count", reviews.size(),
                "star", stars.isEmpty() ? 5.0 : Math.round(sum / stars.size() * 10) / 10.0, "stars", starCounts, "reviews", new JsonArray(),
                "study_num", learners.size() + num(c, "virtual_study"), "study_user_count", learners.size() + num(c, "virtual_study"),
                "study_users", map(learners.subList(0, Math.min(5, learners.size())), e -> {
                    JsonObject u = userX(s.user(num(e, "user_id")));
                    return obj("id", num(u, "id"), "avatar", str(u, "avatar"), "name", str(u, "name"));
                }),
                "virtual_study", num(c, "virtual_study"), "sales_num", num(c, "sales_num") + paidOrders, "play_num", 0, "share_num", 0,
                "on_shelf_at", num(c, "on_shelf_at"), "is_show", "yes", "status", 1, "store_id", 0, "arrangement", cid,
                "created_at", str(c, "created_at"), "updated_at", str(c, "created_at"), "category_id", num(c, "category_id"));
    }

    private JsonObject sections(JsonObject c, JsonObject me) {
        boolean paid = paid(me, id(c));
        boolean joined = me != null && enrolled(me, c) != null;
        JsonArray sections = new JsonArray();
        int count = 0;
        int total = 0;
        for (JsonElement se : c.getAsJsonArray("sections")) total += se.getAsJsonObject().getAsJsonArray("chapters").size();
        for (JsonElement se : c.getAsJsonArray("sections")) {
            JsonObject section = se.getAsJsonObject();
            JsonArray chapters = new JsonArray();
            for (JsonElement ce : section.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                JsonObject record = record(me, "course", id(ch));
                count++;
                chapters.add(obj("id", id(ch), "title", str(ch, "title"), "chapter_num", count, "isFirst", count == 1, "isLast", count == total,
                        "is_free", flag(ch, "is_free"), "paid", paid, "joined", joined, "media", media(ch.getAsJsonObject("media"), id(ch)),
                        "duration", num(ch.getAsJsonObject("media"), "duration"), "free_length", 0, "size", "", "status", 1, "type", 0,
                        "section_id", id(section), "section_name", str(section, "title"), "notes", new JsonArray(),
                        "study_record", record == null ? null : obj("duration", num(record, "duration"), "time_to", num(record, "time_to"),
                                "recordable_id", id(ch), "over", str(record, "over")),
                        "collection_num", 0, "play_num", 0, "study_num", 0, "reference_id", 0, "section_store_id", 0, "store_id", 0,
                        "created_at", str(c, "created_at"), "updated_at", str(c, "created_at")));
            }
            sections.add(obj("id", id(section), "title", str(section, "title"), "chapters", chapters, "play_num", 0, "reference_id", 0,
                    "store_id", 0, "study_num", 0, "collection_num", 0, "created_at", str(c, "created_at"), "updated_at", str(c, "created_at")));
        }
        return obj("id", id(c), "course_id", id(c), "fee_type", str(c, "fee_type"), "free_chapters", num(c, "free_chapters"),
                "limit_free", num(c, "limit_free"), "pull_down", "", "pull_up", "", "sections", sections);
    }

    /** The course and the chapter of a chapter id. */
    private JsonObject[] chapter(int chapterId) {
        for (JsonObject c : s.courses) {
            for (JsonElement section : c.getAsJsonArray("sections")) {
                for (JsonElement ch : section.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (num(ch.getAsJsonObject(), "id") == chapterId) return new JsonObject[]{c, ch.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private boolean paid(JsonObject me, int courseId) {
        return me != null && first(s.orders, o -> num(o, "user_id") == id(me) && "course".equals(str(o, "order_type"))
                && num(o, "course_id") == courseId && num(o, "status") == 2) != null;
    }

    private JsonObject enrolled(JsonObject me, JsonObject c) {
        return first(s.enrolments, e -> num(e, "user_id") == id(me) && num(e, "course_id") == id(c));
    }

    private JsonElement courseList(Req r) {
        JsonObject ranking = find(topics(), r.i("ranking_id", 0));
        int category = r.i("category_id", 0);
        int author = r.i("author_id", 0);
        List<JsonObject> list = new ArrayList<>();
        if (ranking != null) for (JsonElement id : ranking.getAsJsonArray("course_ids")) list.add(need(s.courses, id.getAsInt()));
        else list.addAll(s.courses);
        list = filter(list, c -> fits(r, c, "title") && inDept(c, r.i("department_id", 0))
                && (category == 0 || num(c, "category_id") == category) && (author == 0 || num(c, "author_id") == author));
        String sort = r.p("sort_by");
        if (sort.equals("price")) list.sort(Comparator.comparingInt(c -> num(c, "price")));
        if (sort.equals("on_shelf_at")) list.sort(Comparator.comparingInt(c -> -num(c, "on_shelf_at")));
        if (sort.equals("sales_num")) list.sort(Comparator.comparingInt(c -> -num(courseInfo(c, null), "sales_num")));
        return page(map(list, c -> courseInfo(c, r.user)), r, "data");
    }

    private List<JsonObject> topics() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.courseHome.getAsJsonArray("topics")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonElement courseHome(Req r) {
        List<JsonObject> experts = new ArrayList<>();
        for (JsonElement id : s.courseHome.getAsJsonArray("expert_ids")) {
            JsonObject u = s.user(id.getAsInt());
            if (u == null) continue;
            experts.add(obj("id", id(u), "app_user", author(u, r.user), "name", str(u, "name"), "avatar", str(u, "avatar"),
                    "gender", str(u, "gender"), "mobile", "", "email", "", "type", "doctor", "user_type", "doctor", "is_active", true,
                    "login_times", 0, "register_by", "mobile", "remember_token", "", "last_login_at", "", "deleted_at", "", "deleted_mobile", "",
                    "created_at", str(u, "created_at"), "updated_at", str(u, "created_at")));
        }
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : topics()) {
            List<JsonElement> courses = new ArrayList<>();
            for (JsonElement id : t.getAsJsonArray("course_ids")) courses.add(courseInfo(need(s.courses, id.getAsInt()), r.user));
            topics.add(obj("id", id(t), "title", str(t, "title"), "color", str(t, "color"), "courses", courses, "courses_count", courses.size(),
                    "arrangement", id(t), "show_hidden", "no", "deleted_at", "", "created_at", "2026-01-01 00:00:00", "updated_at", "2026-01-01 00:00:00"));
        }
        return obj("carousels", s.courseHome.get("carousels"), "experts", experts, "topics", topics);
    }

    // ---- lives

    private List<JsonObject> upcoming(Req r) {
        List<JsonObject> list = filter(s.lives, l -> num(l, "status") != 2 && fits(r, l, "name"));
        list.sort(Comparator.comparing(l -> str(l, "live_time")));
        return list;
    }

    JsonObject liveInfo(JsonObject l) {
        String url = s.host + "/pages/live/" + id(l);
        String cover = s.host + "/files/img/live-" + id(l) + ".png";
        JsonObject host = s.user(num(l, "user_id"));
        return obj("id", id(l), "user_id", num(l, "user_id"), "activity_id", "A" + id(l), "name", str(l, "name"), "status", num(l, "status"),
                "live_time", str(l, "live_time"), "reservation_number", num(l, "reservation_number"), "redirect_url", url, "room_id", "R" + id(l),
                "room_url", url, "media_id", num(l, "status") == 2 ? "M" + id(l) : "", "cover_image", cover, "duration", num(l, "duration"),
                "recorded_at", num(l, "status") == 2 ? str(l, "live_time") : "", "created_at", str(l, "live_time"), "updated_at", str(l, "live_time"),
                "site_tags", List.of(obj("name", "主讲", "value", str(host, "name"))),
                "activity", obj("Id", "A" + id(l), "Name", str(l, "name"), "Status", num(l, "status"), "ViewUrl", url, "LiveTime", 0,
                        "CoverImage", cover, "CreateTime", 0, "HostAccountId", num(l, "user_id"), "IsLockPreview", 0,
                        "HostAccountName", str(host, "name"), "StreamStartTime", 0));
    }

    private JsonObject liveItem(JsonObject l) {
        JsonObject o = liveInfo(l);
        o.addProperty("create_time", str(l, "live_time"));
        return o;
    }

    // ---- comments

    private JsonElement commentList(Req r) {
        String type = r.p("type");
        int target = r.i("target_id", 0);
        List<JsonObject> list = newestFirst(filter(s.comments, c -> type.equals(str(c, "type")) && num(c, "target_id") == target && num(c, "parent_id") == 0));
        if (type.equals("course") && !r.p("sort_type").equals("newest")) list.sort(Comparator.comparingInt(c -> -likes("comment", id(c))));
        return page(map(list, c -> firstLevel(c, r.user)), r, "data");
    }

    private JsonObject firstLevel(JsonObject c, JsonObject me) {
        List<JsonObject> replies = filter(s.comments, o -> num(o, "parent_id") == id(c));
        JsonObject to = s.user(num(c, "reply_user_id"));
        return obj("id", id(c), "reply_id", num(c, "parent_id") == 0 ? num(c, "target_id") : num(c, "parent_id"),
                "reply_user", to == null ? null : userX(to), "content", str(c, "content"), "star", num(c, "star"),
                "created_at", str(c, "created_at"), "updated_at", str(c, "created_at"), "user", userX(s.user(num(c, "user_id"))),
                "commended", likedBy(me, "comment", id(c)), "commends_count", likes("comment", id(c)), "like_counts", likes("comment", id(c)),
                "replies_count", replies.size(), "replies", map(replies.subList(0, Math.min(3, replies.size())), this::secondLevel));
    }

    private JsonObject secondLevel(JsonObject c) {
        JsonObject to = s.user(num(c, "reply_user_id"));
        return obj("id", id(c), "user_id", num(c, "user_id"), "reply_id", num(c, "parent_id"), "reply_to", num(c, "reply_to"),
                "user", userX(s.user(num(c, "user_id"))), "reply_user", to == null ? null : userX(to),
                "content", str(c, "content"), "created_at", str(c, "created_at"), "updated_at", str(c, "created_at"));
    }

    /** A comment on a video, article or course (a review, with star), or, with type "comment", a reply to a comment. */
    private JsonElement comment(Req r) {
        String type = r.p("type");
        int replyId = r.i("reply_id", 0);
        if (r.p("content").isEmpty()) throw new Fail(422, "请输入评论内容");
        JsonObject c = obj("id", s.nextId(), "user_id", id(r.user), "content", r.p("content"), "created_at", now(), "star", r.i("star", 0));
        if (type.equals("comment")) {
            JsonObject parent = need(s.comments, replyId);
            JsonObject root = num(parent, "parent_id") == 0 ? parent : need(s.comments, num(parent, "parent_id"));
            c.addProperty("type", str(root, "type"));
            c.addProperty("target_id", num(root, "target_id"));
            c.addProperty("parent_id", id(root));
            c.addProperty("reply_to", id(parent));
            c.addProperty("reply_user_id", num(parent, "user_id"));
        } else {
            need(target(type), replyId);
            c.addProperty("type", type);
            c.addProperty("target_id", replyId);
            c.addProperty("parent_id", 0);
        }
        s.comments.add(c);
        r.message = "评论成功";
        return firstLevel(c, r.user);
    }

    private List<JsonObject> target(String type) {
        switch (type) {
            case "video": return s.videos;
            case "article": return s.articles;
            case "course": return s.courses;
            default: throw new Fail(422, "不支持的类型");
        }
    }

    // ---- likes, collections, history

    private int likes(String type, int id) {
        return filter(s.likes, o -> type.equals(str(o, "type")) && num(o, "target_id") == id).size();
    }

    private boolean likedBy(JsonObject me, String type, int id) {
        return me != null && first(s.likes, o -> num(o, "user_id") == id(me) && type.equals(str(o, "type")) && num(o, "target_id") == id) != null;
    }

    private boolean collected(JsonObject me, String type, int id, String docNo) {
        return me != null && first(s.collections, o -> num(o, "user_id") == id(me) && type.equals(str(o, "type"))
                && (docNo == null ? num(o, "target_id") == id : docNo.equals(str(o, "doc_no")))) != null;
    }

    /** Adds the row if missing, removes it if there; true when added. */
    private boolean toggle(List<JsonObject> rows, JsonObject me, String type, int target, JsonObject docInfo) {
        String docNo = docInfo == null ? null : str(docInfo, "serialNumber");
        JsonObject row = first(rows, o -> num(o, "user_id") == id(me) && type.equals(str(o, "type"))
                && (docNo == null ? num(o, "target_id") == target : docNo.equals(str(o, "doc_no"))));
        if (row != null) {
            rows.remove(row);
            return false;
        }
        row = obj("id", s.nextId(), "user_id", id(me), "type", type, "target_id", target, "created_at", now(), "updated_at", now());
        if (docInfo != null) {
            row.addProperty("doc_no", docNo);
            row.add("doc_info", docInfo);
        }
        rows.add(row);
        return true;
    }

    private JsonElement collect(Req r) {
        String type = r.p("type");
        JsonObject docInfo = r.json.has("doc_info") && r.json.get("doc_info").isJsonObject() ? r.json.getAsJsonObject("doc_info") : null;
        if (type.equals("doc")) {
            String serial = docInfo == null ? "" : str(docInfo, "serialNumber");
            JsonObject d = first(s.docs, o -> str(o, "serialNumber").equals(serial));
            if (d == null) throw new Fail(404, "指南不存在");
            docInfo = d.deepCopy();
        } else {
            need(target(type), r.i("target_id", 0));
            docInfo = null;
        }
        boolean on = toggle(s.collections, r.user, type, r.i("target_id", 0), docInfo);
        r.message = on ? "收藏成功" : "已取消收藏";
        return obj("collected", on);
    }

    /** The item a detail route names, its view counted and recorded in the caller's history. */
    private JsonObject viewed(Req r, List<JsonObject> items, String type, String counter) {
        JsonObject o = need(items, r.arg(0));
        o.addProperty(counter, num(o, counter) + 1);
        if (r.user != null) remember(r.user, type, id(o), null);
        return o;
    }

    /** Records a view in the caller's history (a doc by its serial number), newest on top. */
    void remember(JsonObject me, String type, int target, JsonObject docInfo) {
        String docNo = docInfo == null ? null : str(docInfo, "serialNumber");
        s.history.removeIf(h -> num(h, "user_id") == id(me) && type.equals(str(h, "type"))
                && (docNo == null ? num(h, "target_id") == target : docNo.equals(str(h, "doc_no"))));
        toggle(s.history, me, type, target, docInfo);
    }

    /** The caller's rows of a type, newest first, each shaped for the list. */
    private List<JsonElement> mine(List<JsonObject> rows, JsonObject me, String type, java.util.function.Function<JsonObject, JsonElement> shape) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : newestFirst(filter(rows, o -> num(o, "user_id") == id(me) && type.equals(str(o, "type"))))) {
            try {
                out.add(shape.apply(o));
            } catch (Fail gone) {
                // the item is no longer in the catalogue
            }
        }
        return out;
    }

    private List<JsonElement> liked(JsonObject me, String type, List<JsonObject> items, java.util.function.Function<JsonObject, JsonElement> shape) {
        return mine(s.likes, me, type, o -> shape.apply(need(items, num(o, "target_id"))));
    }

    private JsonElement dayOf(JsonObject item, JsonObject row) {
        item.addProperty("day", day(row));
        return item;
    }

    private static String day(JsonObject row) {
        String at = str(row, "updated_at").isEmpty() ? str(row, "created_at") : str(row, "updated_at");
        return at.length() >= 10 ? at.substring(0, 10) : at;
    }

    // ---- messages

    private JsonElement notices(Req r) {
        List<JsonObject> list = newestFirst(s.notices);
        int unread = filter(list, n -> !s.noticeReads.contains(id(r.user) + ":" + id(n))).size();
        JsonObject page = page(map(list, n -> n), r, "data");
        for (JsonElement n : page.getAsJsonArray("data")) s.noticeReads.add(id(r.user) + ":" + num(n.getAsJsonObject(), "id"));
        page.addProperty("unread_count", unread);
        return page;
    }

    private JsonElement repliesToMe(Req r) {
        List<JsonObject> list = newestFirst(filter(s.comments, c -> num(c, "reply_user_id") == id(r.user) && num(c, "user_id") != id(r.user)));
        int unread = filter(list, c -> !flag(c, "read")).size();
        JsonObject page = page(map(list, c -> {
            JsonObject on = find(target(str(c, "type")), num(c, "target_id"));
            JsonElement cover = on == null ? null : on.get("cover");
            JsonObject item = obj("id", num(c, "target_id"), "title", on == null ? "内容已下线" : str(on, "title"), "created_at", str(on, "created_at"),
                    "cover", cover != null && cover.isJsonObject() ? str(cover.getAsJsonObject(), "cover") : cover);
            c.addProperty("read", true);
            return obj("id", id(c), "content", str(c, "content"), "created_at", str(c, "created_at"), "commended", likedBy(r.user, "comment", id(c)),
                    "user_info", userX(s.user(num(c, "user_id"))), "article_info", item);
        }), r, "data");
        page.addProperty("unread_count", unread);
        return page;
    }

    // ---- orders

    private JsonObject newOrder(JsonObject me, String type, String title, int price, String channel) {
        int id = s.nextId();
        JsonObject o = obj("id", id, "order_no", "NO" + System.currentTimeMillis() + id, "user_id", id(me), "order_type", type,
                "title", title, "price", price, "bid_price", price, "real_pay", 0, "dou_value", 0, "channel", channel, "status", 1,
                "created_at", now(), "pay_expire", System.currentTimeMillis() / 1000 + 15 * 60, "paid_at", 0, "invoiced", false, "hidden", false);
        s.orders.add(o);
        return o;
    }

    /** What the payment SDK is handed; the order stays pending until a payment is confirmed (never, here). */
    private JsonElement prepay(JsonObject o) {
        String no = str(o, "order_no");
        if (str(o, "channel").equals("alipay")) {
            return obj("alipay", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + num(o, "price") + "&subject=" + str(o, "title"));
        }
        // These WeChat Pay fields are placeholders, and the sign is only a hash of the order
        // number. WeChat Pay can't accept them, whereas a real merchant backend signs them with
        // its merchant key.
        return obj("wechat", obj("appid", "wx-stub", "partnerid", "stub", "prepayid", "wx" + no, "package", "Sign=WXPay",
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString(no.hashCode())));
    }

    private static void channel(Req r) {
        if (!r.p("channel").matches("wechat|alipay")) throw new Fail(422, "不支持的支付方式");
    }

    private JsonElement rechargePrepay(Req r) {
        channel(r);
        JsonObject sale = r.p("sale_id").isEmpty() ? null : need(s.rechargeSales, r.i("sale_id", 0));
        int money = sale == null ? r.i("money", 0) : num(sale, "price");
        if (money <= 0) throw new Fail(422, "请输入充值金额");
        int dou = sale == null ? money * 10 : num(sale, "dou_value");
        JsonObject o = newOrder(r.user, "recharge", dou + "医学金", money, r.p("channel"));
        o.addProperty("dou_value", dou);
        if (sale != null) o.addProperty("sale_id", id(sale));
        return prepay(o);
    }

    private JsonObject myOrder(Req r, String orderNo) {
        JsonObject o = s.order(orderNo);
        if (o == null || num(o, "user_id") != id(r.user)) throw new Fail(404, "订单不存在");
        expire(o);
        return o;
    }

    private JsonObject orderCover(JsonObject c) {
        return obj("cover", Store.str(c.getAsJsonObject("cover"), "cover"), "direction", "", "duration", 0, "duration_int", 0,
                "height", 0, "id", String.valueOf(id(c)), "url", "", "width", 0);
    }

    private JsonObject orderInfo(JsonObject o) {
        expire(o);
        JsonObject c = find(s.courses, num(o, "course_id"));
        int paidAt = num(o, "paid_at");
        return obj("id", id(o), "order_no", str(o, "order_no"), "order_trype", str(o, "order_type"), "title", str(o, "title"),
                "course_id", num(o, "course_id"), "course", c == null ? null : obj("id", id(c), "title", str(c, "title"), "cover", orderCover(c)),
                "price", num(o, "price"), "bid_price", num(o, "bid_price"), "real_pay", num(o, "real_pay"), "dou_value", num(o, "dou_value"),
                "status", num(o, "status"), "created_at", str(o, "created_at"), "pay_time", paidAt == 0 ? "" : Store.time(paidAt * 1000L),
                "pay_expire", num(o, "pay_expire"), "comment_count", c != null && first(s.comments, m -> "course".equals(str(m, "type"))
                        && num(m, "target_id") == id(c) && num(m, "user_id") == num(o, "user_id") && num(m, "parent_id") == 0) != null ? 1 : 0);
    }

    /** A course order left unpaid past pay_expire is cancelled. */
    private void expire(JsonObject o) {
        if (num(o, "status") == 1 && "course".equals(str(o, "order_type")) && num(o, "pay_expire") < System.currentTimeMillis() / 1000) {
            o.addProperty("status", -1);
        }
    }

    private JsonObject vipRecord(JsonObject o) {
        long from = num(o, "paid_at") == 0 ? System.currentTimeMillis() : num(o, "paid_at") * 1000L;
        return obj("id", id(o), "order_no", str(o, "order_no"), "user_id", num(o, "user_id"), "sale_id", num(o, "sale_id"), "title", str(o, "title"),
                "channel", str(o, "channel"), "channel_text", str(o, "channel").equals("alipay") ? "支付宝" : "微信支付",
                "price", num(o, "price"), "real_pay", num(o, "real_pay") == 0 ? num(o, "price") : num(o, "real_pay"), "renewal_price", 0,
                "status", num(o, "status"), "pay_time", (int) (from / 1000), "time_from", Store.time(from).substring(0, 10),
                "time_to", Store.time(from + num(o, "days") * 86_400_000L).substring(0, 10), "vip_type", "vip", "auto_renewal", "n",
                "platform", "android", "created_at", str(o, "created_at"), "updated_at", str(o, "created_at"));
    }

    private JsonElement createCourseOrder(Req r) {
        JsonObject c = need(s.courses, r.i("course_id", 0));
        if (paid(r.user, id(c))) throw new Fail(422, "您已购买该课程");
        if (num(c, "price") <= 0) throw new Fail(422, "该课程免费，无需购买");
        JsonObject o = first(s.orders, m -> num(m, "user_id") == id(r.user) && num(m, "course_id") == id(c) && num(m, "status") == 1);
        if (o != null) expire(o);
        if (o == null || num(o, "status") != 1) {
            o = newOrder(r.user, "course", str(c, "title"), num(c, "price"), "balance");
            o.addProperty("course_id", id(c));
            o.addProperty("bid_price", num(c, "bid_price"));
        }
        r.message = "订单已创建";
        return obj("balance", r.user.get("balance_android").getAsDouble(),
                "course", obj("id", id(c), "title", str(c, "title"), "price", num(c, "price"), "bid_price", num(c, "bid_price"),
                        "created_at", str(c, "created_at"), "cover", orderCover(c)),
                "order", obj("id", id(o), "order_no", str(o, "order_no"), "price", num(o, "price"), "created_at", str(o, "created_at"), "pay_time", ""));
    }

    /** Pays a pending course order from the balance, when the balance covers the price. */
    private JsonElement payCourseOrder(Req r) {
        JsonObject o = myOrder(r, r.p("order_no"));
        if (!"course".equals(str(o, "order_type")) || num(o, "status") != 1) throw new Fail(422, num(o, "status") == -1 ? "订单已取消或超时" : "订单状态已变更");
        double balance = r.user.get("balance_android").getAsDouble();
        if (balance < num(o, "price")) throw new Fail(422, "余额不足，请先充值");
        r.user.addProperty("balance_android", balance - num(o, "price"));
        o.addProperty("status", 2);
        o.addProperty("real_pay", num(o, "price"));
        o.addProperty("paid_at", System.currentTimeMillis() / 1000);
        r.message = "支付成功";
        return null;
    }

    private JsonElement applyInvoice(Req r) {
        JsonArray ids = r.json.has("order_ids") && r.json.get("order_ids").isJsonArray() ? r.json.getAsJsonArray("order_ids") : new JsonArray();
        if (ids.isEmpty() || r.p("title").isEmpty()) throw new Fail(422, "请选择订单并填写发票抬头");
        List<JsonObject> chosen = new ArrayList<>();
        int amount = 0;
        for (JsonElement id : ids) {
            JsonObject o = find(s.orders, id.getAsInt());
            if (o == null || num(o, "user_id") != id(r.user) || num(o, "status") != 2 || !"vip".equals(str(o, "order_type")) || flag(o, "invoiced")) {
                throw new Fail(422, "所选订单不可开票");
            }
            chosen.add(o);
            amount += num(o, "real_pay") == 0 ? num(o, "price") : num(o, "real_pay");
        }
        for (JsonObject o : chosen) o.addProperty("invoiced", true);
        JsonObject invoice = r.json.deepCopy();
        invoice.addProperty("id", s.nextId());
        invoice.addProperty("user_id", id(r.user));
        invoice.addProperty("amount", amount);
        invoice.addProperty("status", 1);
        invoice.addProperty("created_at", now());
        s.invoices.add(invoice);
        r.message = "申请已提交";
        return null;
    }

    private JsonElement exchange(Req r) {
        JsonObject v = first(s.vouchers, o -> str(o, "code").equalsIgnoreCase(r.p("voucher_code")) && num(o, "used_by") == 0);
        if (v == null) throw new Fail(422, "兑换码无效或已被使用");
        long base = Math.max(System.currentTimeMillis() / 1000, num(r.user, "vip_expire"));
        v.addProperty("used_by", id(r.user));
        v.addProperty("exchanged_at", now());
        r.user.addProperty("is_vip", true);
        r.user.addProperty("vip_expire", base + num(v, "days") * 86_400L);
        r.message = "兑换成功";
        return null;
    }

    private JsonElement qrCode(Req r) {
        Matcher m = Pattern.compile("voucher_code=([^&/?]+)").matcher(r.path);
        String code = m.find() ? m.group(1) : r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject v = first(s.vouchers, o -> str(o, "code").equalsIgnoreCase(code) && num(o, "used_by") == 0);
        if (v == null) throw new Fail(404, "无效的二维码");
        return obj("params", obj("voucher_code", str(v, "code")));
    }

    // ---- helpers

    /** A Laravel-style page of the list under the key ("data" or "items"); page size per_page, pageIndex or 15. */
    private JsonObject page(List<? extends JsonElement> all, Req r, String key) {
        int per = r.i("per_page", r.i("pageIndex", 15));
        if (per <= 0) per = 15;
        int page = Math.max(1, r.i("page", 1));
        int total = all.size();
        int last = Math.max(1, (total + per - 1) / per);
        int from = Math.min(total, (page - 1) * per);
        int to = Math.min(total, from + per);
        String path = s.host + "/api/m/" + r.path.replaceAll("/+$", "");
        return obj("current_page", page, key, new ArrayList<>(all.subList(from, to)), "total", total, "per_page", per, "last_page", last,
                "from", from < to ? from + 1 : null, "to", from < to ? to : null, "path", path,
                "first_page_url", path + "?page=1", "last_page_url", path + "?page=" + last,
                "next_page_url", page < last ? path + "?page=" + (page + 1) : null, "prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
    }

    private JsonArray departments(JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("department_ids")) {
            out.add(obj("department_id", id.getAsInt(), "name", str(find(s.departments, id.getAsInt()), "name")));
        }
        return out;
    }

    /** Whether the item belongs to the department or to one of its sub-departments (0 = any). */
    private boolean inDept(JsonObject item, int dept) {
        if (dept == 0) return true;
        JsonArray ids = item.has("department_ids") ? item.getAsJsonArray("department_ids") : arr(List.of(num(item, "department_id")));
        for (JsonElement id : ids) {
            if (id.getAsInt() == dept || num(find(s.departments, id.getAsInt()), "parent") == dept) return true;
        }
        return false;
    }

    private static boolean shareDept(JsonObject a, JsonObject b) {
        for (JsonElement id : a.getAsJsonArray("department_ids")) if (b.getAsJsonArray("department_ids").contains(id)) return true;
        return false;
    }

    private static JsonObject need(List<JsonObject> list, int id) {
        JsonObject o = find(list, id);
        if (o == null) throw new Fail(404, "内容不存在");
        return o;
    }

    private static int id(JsonObject o) {
        return num(o, "id");
    }

    private static JsonObject first(List<JsonObject> list, Predicate<JsonObject> test) {
        for (JsonObject o : list) if (test.test(o)) return o;
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (test.test(o)) out.add(o);
        return out;
    }

    /** By created_at, then id (rows written later get higher ids), newest first. */
    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).thenComparingInt(o -> num(o, "id")).reversed());
        return out;
    }

    private static List<JsonElement> map(List<JsonObject> list, java.util.function.Function<JsonObject, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : list) out.add(f.apply(o));
        return out;
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) json(items);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }
}
