// Stand-in for the Yiban app's backend (the real server can't be had): an HTTP server on the JDK's com.sun.net.httpserver that keeps what the app sends in memory and answers from it in the app's envelope {code, msg, data}; it also serves the files uploaded to it, the VOD uploads and the web pages it links to.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 路由表：接口路径 → Handler。Handler 读 Req，返回 data（code 200）或原样回的 Raw；拒绝时抛 Fail（没有数据的读取用 430）。
 * 请求由一个线程依次处理，所以 Store 不用加锁。新的接口在各自的 XxxRoutes.register 里用 route() 加进来
 */
public class BackendServer {

    interface Handler {
        Object handle(Req r);
    }

    /** 业务失败：code 和 msg 原样回给 App（App 在失败时也读 data 的，随 data 一起回） */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** 不套信封、原样回的内容：存着的文件、网页；bytes 为空时回 404 */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** 一次请求：参数（query、表单、multipart 的文字和文件名、JSON 的顶层字段，都是字符串）、multipart 的文件内容、token、App 的版本号（请求头 versionId）、成功时回的 msg */
    class Req {
        String path;
        String method;
        String token;
        String version;
        String msg = "成功";
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String get(String name) {
            String value = p.get(name);
            return value == null ? "" : value;
        }

        /** 当前登录的账号：token 要对上一个会话，App 带来的 userId 也要是这个账号的 */
        Store.Account me() {
            Store.Account account = token == null ? null : store.sessions.get(token);
            if (account == null || !(get("userId").isEmpty() || get("userId").equals(String.valueOf(account.id)))) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return account;
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    private BackendServer() {
        AccountRoutes.register(this);
        RegisterRoutes.register(this);
        HomeRoutes.register(this);
        ChatRoutes.register(this);
        MoodRoutes.register(this);
        MeRoutes.register(this);
        PayRoutes.register(this);
        // 替身自己的文件服务：上传的文件按 file() 给的地址取；点播的上传（VOD 替身按 video/getAuth 等给的 uploadAddress 传来）存在发出的视频 id 下
        route("files/{}", r -> new Raw(URLConnection.guessContentTypeFromName(r.get("{}")), store.files.get(r.get("{}"))));
        route("vod/{}", r -> {
            if (!store.videos.containsKey(r.get("{}")) || !r.files.containsKey("file")) {
                throw new Fail(400, "视频 id 不存在或没有文件");
            }
            store.videos.put(r.get("{}"), r.files.get("file"));
            return null;
        });
    }

    /** 存下一个文件，回替身上取它的地址 */
    public String file(String name, byte[] bytes) {
        String key = UUID.randomUUID() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(key, bytes);
        return url() + "files/" + key;
    }

    /** 请求里 multipart 的文件 part：存下，回它的地址；没有这个 part 时为 "" */
    String file(Req r, String part) {
        return r.files.containsKey(part) ? file(r.get(part), r.files.get(part)) : "";
    }

    /** 一张网页（H5 页面的替身）：标题和几段文字 */
    static Raw page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>");
        for (String text : paragraphs) {
            html.append("<p>").append(text).append("</p>");
        }
        return new Raw("text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** 在本机的 port 上启动（0 = 任一空闲端口） */
    public static BackendServer start(int port) throws IOException {
        final BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", exchange -> backend.serve(exchange));
        backend.server.start();
        // 运营设定的脱单圈入口图（动态页顶部）：一张空白的占位图，同 App 里的其它图片
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(750, 200, BufferedImage.TYPE_INT_ARGB), "png", png);
        backend.store.sysParams.put("cdtctdCoilBannerImg", backend.file("cdtctd_banner.png", png.toByteArray()));
        return backend;
    }

    /** App 的 API 地址（HttpManager.setBaseUrl） */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req r = new Req();
        r.path = exchange.getRequestURI().getPath().substring(1);
        Handler handler = routes.get(r.path);
        int slash = r.path.lastIndexOf('/');
        if (handler == null && slash > 0) {
            // 路径里带参数的接口（如 marriage/alert/{userId}）注册为 "marriage/alert/{}"，参数值记为 "{}"
            handler = routes.get(r.path.substring(0, slash) + "/{}");
            r.p.put("{}", r.path.substring(slash + 1));
        }
        r.method = exchange.getRequestMethod();
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        r.token = exchange.getRequestHeaders().getFirst("token");
        r.version = exchange.getRequestHeaders().getFirst("versionId");
        parseForm(exchange.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, r.p);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(utf8(body)).getAsJsonObject().entrySet()) {
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        Object reply;
        try {
            Object data = handler.handle(r);
            reply = data instanceof Raw ? data : map("code", 200, "msg", r.msg, "data", data);
        } catch (Fail fail) {
            reply = map("code", fail.code, "msg", fail.getMessage(), "data", fail.data);
        }
        Raw out = reply instanceof Raw ? (Raw) reply : new Raw("application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        if (out.bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", out.type == null ? "application/octet-stream" : out.type);
        exchange.sendResponseHeaders(200, out.bytes.length);
        exchange.getResponseBody().write(out.bytes);
        exchange.close();
    }

    private static void parseForm(String form, Map<String, String> p) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** 文字部分取其值，文件部分取其文件名，文件的内容记在 files */
    private static void parseMultipart(String body, String boundary, Req r) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (start >= 0 && m.find()) {
                r.p.put(m.group(1), m.group(3) != null ? utf8(m.group(3)) : utf8(part.substring(start + 4, part.length() - 2)));
                if (m.group(3) != null) {
                    r.files.put(m.group(1), part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
