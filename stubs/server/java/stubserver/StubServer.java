// Replacement of the app's backend (https://api.example/api/m/, which can't be had): a small HTTP server on the
// JDK's com.sun.net.httpserver answering the app's routes under /api/m/ on 127.0.0.1 from an in-memory Store,
// plus the files (/files/...) and web pages (/pages/...) its data points at.
// Alone: mvn -q test-compile exec:exec@server [-Dserver.port=8080]; in tests: StubServer.start(0).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Runs the JDK HTTP server on the loopback address; start binds it first, so the constructor can
 * read the actual port (also when 0 picks a free one) and build the Store's host URL from it.
 * Every request goes through handle, which holds the Store's lock so requests run one at a time,
 * turns uncaught runtime errors into a JSON 500, and always closes the exchange. Paths under
 * /api/m/ become a Routes.Req: query string, form fields, top-level JSON primitives, multipart
 * text parts and files, and the user found by the Bearer token. Routes answers that request as
 * JSON. /files/ serves a stored upload, the same generated 64x64 PNG for any other image name, or
 * a blank one-page PDF. /pages/ builds simple HTML for articles, live rooms (recording a view for
 * a known token's user) and portal paths, with a JSON 404 for anything else.
 */
public class StubServer {
    public final Store store;
    private final HttpServer http;
    private final Routes routes;
    private final byte[] placeholder;

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        store = new Store("http://127.0.0.1:" + port());
        routes = new Routes(store);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xCFD8E3));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        placeholder = png.toByteArray();
    }

    /** Starts the server on 127.0.0.1 at the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's server.root.url setting. */
    public String rootUrl() {
        return store.host + "/api/m/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement at " + server.rootUrl() + " (start the app with -Dserver.root.url=" + server.rootUrl() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            synchronized (store) {
                if (path.startsWith("/api/m/")) api(ex, path.substring(7));
                else if (path.startsWith("/files/")) file(ex, path);
                else if (path.startsWith("/pages/")) page(ex, path.substring(7));
                else send(ex, 404, Routes.reply(404, "未找到", null), "application/json");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Routes.reply(500, "服务器错误: " + e, null), "application/json");
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Routes.Req r = new Routes.Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = path;
        query(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            query(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                r.json = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring(7).trim();
            r.user = store.userByToken(r.token);
        }
        Routes.Answer a = routes.run(r);
        send(ex, a.status, a.body, "application/json");
    }

    private static void query(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to the parameters, file parts (with a filename) to the files. */
    private static void multipart(byte[] body, String boundary, Routes.Req r) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = raw.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            int next = raw.indexOf(delimiter, start);
            if (next < 0) break;
            String part = raw.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            if (split > 0) {
                String head = part.substring(0, split);
                byte[] data = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    String key = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    if (file.find()) {
                        r.files.put(key, data);
                        r.fileNames.put(key, file.group(1));
                    } else {
                        r.p.put(key, new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
            at = next;
        }
    }

    /** Uploaded files, a placeholder for any image, a blank one-page PDF for the guides. */
    private void file(HttpExchange ex, String path) throws IOException {
        byte[] upload = store.uploads.get(path);
        String lower = path.toLowerCase();
        if (upload != null) {
            send(ex, 200, upload, "application/octet-stream");
        } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            send(ex, 200, placeholder, "image/png");
        } else if (lower.endsWith(".pdf")) {
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            send(ex, 200, pdf.getBytes(StandardCharsets.ISO_8859_1), "application/pdf");
        } else {
            send(ex, 404, Routes.reply(404, "文件不存在", null), "application/json");
        }
    }

    /** The web pages the app opens: an article's content, a live room (viewing it is recorded), portal tools. */
    private void page(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        int id = parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 0;
        String title;
        String content;
        if (parts[0].equals("article") && Store.find(store.articles, id) != null) {
            JsonObject a = Store.find(store.articles, id);
            title = Store.str(a, "title");
            content = Store.str(a, "content");
        } else if (parts[0].equals("live") && Store.find(store.lives, id) != null) {
            JsonObject l = Store.find(store.lives, id);
            title = Store.str(l, "name");
            content = "<p>直播时间：" + Store.str(l, "live_time") + "</p>";
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject user = auth == null ? null : store.userByToken(auth.replace("Bearer ", "").trim());
            if (user != null) routes.remember(user, "live_media", id, null);
        } else if (parts[0].equals("portal")) {
            title = "医学工具";
            content = "<p>" + path + "</p>";
        } else {
            send(ex, 404, Routes.reply(404, "页面不存在", null), "application/json");
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + content + "</body></html>";
        send(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, JsonObject body, String type) throws IOException {
        send(ex, status, body.toString().getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
