// Stands in for the shop's HTTP server (app/index, image upload, images, captcha, APK and web pages) on loopback.
package stubs.shop;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static stubs.shop.Store.*;

public final class ShopServer {
    /** RequestClient.key and RequestClient.psKey. */
    static final String SIGN_KEY = "YOUR_SIGN_KEY", PS_KEY = "YOUR_PASSWORD_KEY";
    private static final Object LOCK = new Object();
    private static HttpServer http;
    private static String base;
    private static Store store;
    private static Api api;

    private ShopServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL, e.g. "http://127.0.0.1:PORT/". A running server is reused. */
    public static String start(int port) {
        synchronized (LOCK) {
            if (http != null) return base;
            JsonObject seed = load();
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            store = new Store(seed, base);
            api = new Api(store);
            http.createContext("/", ShopServer::serve);
            http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "shop-server")));
            Thread t = daemon(http::start, "shop-start");
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("[shop] serving " + base);
            return base;
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (http != null) http.stop(0);
            http = null;
        }
    }

    /** Drops all state and reloads the seed data (same URL). */
    public static void reset() {
        synchronized (LOCK) {
            store = new Store(load(), base);
            api = new Api(store);
        }
    }

    /** The code last sent by SMS to that phone (or mailed to that address, OPT 109), or null. */
    public static String lastSmsCode(String phone) { synchronized (LOCK) { return store.lastSms.get(phone); } }

    /** The code of the captcha image handed out last. */
    public static String captchaCode() { synchronized (LOCK) { return store.lastCaptcha; } }

    public static String captchaCode(String randomId) {
        synchronized (LOCK) {
            String[] c = store.captchas.get(randomId);
            return c == null ? null : c[0];
        }
    }

    /** Makes version data (OPT 603) offer this versionCode; the APK is then served at its downloadUrl. */
    public static void offerVersion(int versionCode, boolean force) {
        synchronized (LOCK) {
            JsonObject v = store.db.getAsJsonObject("version");
            v.addProperty("versionCode", versionCode);
            v.addProperty("versionName", versionCode / 100 + "." + versionCode / 10 % 10 + "." + versionCode % 10);
            v.addProperty("content", "1. 修复已知问题\n2. 优化购物体验");
            v.addProperty("isForceUpdate", force);
        }
    }

    /** What the WeChat/Alipay gateway notification (also POST /pay/notify?outOrderNo=) does: settles that payment. */
    public static boolean markPaid(String outOrderNo) { synchronized (LOCK) { return api.settle(outOrderNo); } }

    /** The outOrderNo of the last WeChat/Alipay payment asked for, or null. */
    public static String lastOutOrderNo() { synchronized (LOCK) { return api.lastOut; } }

    /** The prepay id the WeChat payment outOrderNo was given, which WeChat's answer (PayResp) names. */
    public static String prepayId(String outOrderNo) { synchronized (LOCK) { return s(store.payments.get(outOrderNo), "prepayid"); } }

    /** Moves a paid order on as the warehouse would: 待发货 to 待收货 to 已完成. */
    public static boolean advanceOrder(int orderId) {
        synchronized (LOCK) {
            JsonObject o = store.find("orders", "id", orderId);
            if (o == null || i(o, "status") < 2 || i(o, "status") > 3) return false;
            store.status(o, i(o, "status") + 1, null);
            return true;
        }
    }

    /** Opens a QR login as the web page would; the app scans "UUID=" + the result. */
    public static String newQrLogin() {
        synchronized (LOCK) {
            String id = UUID.randomUUID().toString();
            store.qr.put(id, o("status", 0, "time", now()));
            return id;
        }
    }

    /** The userId a QR login was confirmed for, or null. */
    public static String qrLoginUser(String uuid) {
        synchronized (LOCK) {
            JsonObject q = store.qr.get(uuid);
            return q == null || i(q, "status") != 2 ? null : s(q, "userId");
        }
    }

    /** The dispatcher inherits daemon state from the thread that starts it, so a server never keeps a test JVM alive. */
    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    private static JsonObject load() {
        List<File> files = new ArrayList<>();
        if (System.getProperty("shop.data") != null) files.add(new File(System.getProperty("shop.data")));
        files.add(new File("stubs/server/shop-data.json"));
        try {
            File cls = new File(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File f = cls; f != null; f = f.getParentFile()) files.add(new File(f, "stubs/server/shop-data.json"));
        } catch (Exception ignored) {
        }
        for (File f : files)
            if (f.isFile()) try {
                return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            if (in != null) return JsonParser.parseString(new String(read(in), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException ignored) {
        }
        throw new IllegalStateException("shop-data.json not found");
    }

    // ---- HTTP
    private static void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = read(x.getRequestBody());
            synchronized (LOCK) {
                if (path.matches("/app/index/?")) json(x, call(x, body));
                else if (path.equals("/app/image/upload")) json(x, upload(x, body).toString());
                else if (path.startsWith("/img/")) png(x, image(path.substring(5).replace(".png", "")));
                else if (path.startsWith("/captcha/")) png(x, captcha(path.substring(9).replace(".png", "")));
                else if (path.startsWith("/apk/")) apk(x, path);
                else if (path.equals("/pay/notify"))
                    send(x, 200, "text/plain", (api.settle(query(x.getRequestURI().getRawQuery()).get("outOrderNo")) ? "success" : "fail").getBytes(StandardCharsets.UTF_8));
                else if (path.startsWith("/page/")) page(x, path.substring(6), query(x.getRequestURI().getRawQuery()));
                else send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String call(HttpExchange x, byte[] body) {
        Map<String, String> p = query(x.getRequestURI().getRawQuery());
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) p.putAll(query(new String(body, StandardCharsets.UTF_8)));
        JsonObject r;
        if (!sign(p).equals(p.get("_s"))) r = o("code", "-101", "msg", "签名错误", "data", null);
        else {
            String t = x.getRequestHeaders().getFirst("x-token");
            if (t == null || t.isEmpty()) t = p.get("token");
            Integer uid = t == null ? null : store.tokens.get(t);
            r = api.call(new Req(p, uid == null ? null : store.user(uid)));
        }
        System.out.println("[shop] OPT " + p.get("OPT") + " -> " + s(r, "code") + " " + s(r, "msg", ""));
        return r.toString();
    }

    /** buildUrl's _s: MD5 (lower-case hex, UTF-8) of the sorted k=v pairs joined by '&', followed by the key. */
    static String sign(Map<String, String> p) {
        List<String> keys = new ArrayList<>(p.keySet());
        keys.remove("_s");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(p.get(k));
        return md5(sb.append(SIGN_KEY).toString());
    }

    static String md5(String s) {
        try {
            StringBuilder h = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) h.append(String.format("%02x", b));
            return h.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses Encrypt.encrypt3DES(plain, psKey): DESede/ECB/PKCS5, key cut or zero-padded to 24 bytes, Base64. Null when it does not decrypt. */
    static String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            byte[] key = java.util.Arrays.copyOf(PS_KEY.getBytes(StandardCharsets.UTF_8), 24);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
            return new String(c.doFinal(java.util.Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            try {
                m.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
        }
        return m;
    }

    /** Multipart from UploadUtil: keeps the first file part; UploadManager reads "code", then "url" or "data" (the JSON {url, size} the screens parse). */
    private static JsonObject upload(HttpExchange x, byte[] body) {
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) return o("code", 0, "msg", "请选择要上传的图片");
        byte[] sep = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, sep, 0); at >= 0; ) {
            int next = indexOf(body, sep, at + sep.length);
            if (next < 0) break;
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (hEnd > 0 && hEnd < next) {
                String head = new String(body, at, hEnd - at, StandardCharsets.UTF_8);
                int len = next - 2 - (hEnd + 4);
                if (head.contains("filename=") && len > 0) {
                    String id = "up-" + UUID.randomUUID().toString().substring(0, 8);
                    store.uploads.put(id, java.util.Arrays.copyOfRange(body, hEnd + 4, hEnd + 4 + len));
                    String url = store.img(id);
                    return o("code", 1, "msg", "上传成功", "url", url, "data", o("url", url, "size", len), "size", len);
                }
            }
            at = next;
        }
        return o("code", 0, "msg", "请选择要上传的图片");
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - n.length; k++) {
            for (int q = 0; q < n.length; q++) if (a[k + q] != n[q]) continue outer;
            return k;
        }
        return -1;
    }

    static byte[] image(String name) {
        if (store.uploads.containsKey(name)) return store.uploads.get(name);
        int h = name.hashCode();
        BufferedImage im = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++)
            for (int x = 0; x < 120; x++) im.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? (h & 0xffffff) | 0x404040 : 0xf0f0f0);
        return png(im);
    }

    /** Draws the code as seven-segment digits (no fonts needed). */
    private static byte[] captcha(String id) {
        String[] c = store.captchas.get(id);
        String code = c == null ? "----" : c[0];
        int[] seg = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        BufferedImage im = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = im.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new java.awt.Color(0x33, 0x33, 0x99));
        for (int k = 0; k < code.length(); k++) {
            int x = 8 + k * 23, y = 6, bits = Character.isDigit(code.charAt(k)) ? seg[code.charAt(k) - '0'] : 0x40;
            int[][] r = {{x + 2, y, 12, 3}, {x + 14, y + 2, 3, 12}, {x + 14, y + 15, 3, 12}, {x + 2, y + 26, 12, 3}, {x, y + 15, 3, 12}, {x, y + 2, 3, 12}, {x + 2, y + 13, 12, 3}};
            for (int q = 0; q < 7; q++) if ((bits >> q & 1) == 1) g.fillRect(r[q][0], r[q][1], r[q][2], r[q][3]);
        }
        g.dispose();
        return png(im);
    }

    private static byte[] png(BufferedImage im) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The APK of the offered version: any bytes, sized as version data says. */
    static byte[] apkBytes(int code) {
        byte[] b = new byte[64 * 1024];
        byte[] head = ("PK\u0003\u0004shop-app-" + code).getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(head, 0, b, 0, head.length);
        return b;
    }

    private static void apk(HttpExchange x, String path) throws IOException {
        int code = i(store.db.getAsJsonObject("version"), "versionCode");
        if (path.equals("/apk/app-" + code + ".apk") && code > 116) send(x, 200, "application/vnd.android.package-archive", apkBytes(code));
        else send(x, 404, "text/plain", "no such apk".getBytes(StandardCharsets.UTF_8));
    }

    private static void page(HttpExchange x, String path, Map<String, String> q) throws IOException {
        if (path.startsWith("qrlogin/status")) {
            JsonObject st = store.qr.get(q.get("uuid"));
            json(x, (st == null ? o("status", -1) : st).toString());
            return;
        }
        String[] t = api.page(path, q);
        if (t == null) send(x, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        else send(x, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + t[0] + "</title></head><body><h2>" + t[0] + "</h2>" + t[1] + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange x, String s) throws IOException { send(x, 200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

    private static void png(HttpExchange x, byte[] b) throws IOException { send(x, 200, "image/png", b); }

    private static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
