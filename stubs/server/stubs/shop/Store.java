// Stands in for the shop server's database and business rules (users, catalogue, orders, payments, activities).
package stubs.shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    static final long H = 3600_000L, MIN = 60_000L;
    static final Gson GSON = new Gson();
    final JsonObject db, shop;
    final String base;
    final Random rnd = new Random();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> captchas = new HashMap<>();
    final Map<String, JsonObject> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>(), infoSearches = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, JsonObject> qr = new HashMap<>();
    final Map<String, JsonObject> payments = new HashMap<>();
    String lastCaptcha;
    int seq;

    Store(JsonObject seed, String base) {
        this.db = seed;
        this.base = base;
        this.shop = seed.getAsJsonObject("shop");
        absTimes(db, System.currentTimeMillis());
        for (JsonObject o : list("orders"))
            for (JsonObject l : list(o.getAsJsonArray("lines"))) snapshot(l, product(i(l, "productId")));
    }

    /** Seed times are hours relative to start ("timeH", "startH", "endH"); they become epoch ms. */
    private static void absTimes(JsonElement e, long now) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) absTimes(x, now);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.matches("(time|start|end)H")) o.addProperty(k.substring(0, k.length() - 1), now + (long) (d(o, k) * H));
            else absTimes(o.get(k), now);
        }
    }

    // ---- JSON helpers
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], j(kv[k + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }
    static String s(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : null; }
    static String s(JsonObject o, String k, String def) { String v = s(o, k); return v == null ? def : v; }
    static int i(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsInt() : 0; }
    static long l(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsLong() : 0; }
    static double d(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : 0; }
    static boolean b(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }
    static JsonObject ob(JsonObject o, String k) { return has(o, k) ? o.getAsJsonObject(k) : null; }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static String m(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static long now() { return System.currentTimeMillis(); }
    static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t)); }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) r.add(e.getAsJsonObject());
        return r;
    }

    JsonArray arr(String name) {
        if (!has(db, name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> list(String name) { return list(arr(name)); }

    List<JsonObject> where(String name, Predicate<JsonObject> f) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : list(name)) if (f.test(x)) r.add(x);
        return r;
    }

    JsonObject find(String name, String key, long id) {
        for (JsonObject x : list(name)) if (has(x, key) && x.get(key).getAsLong() == id) return x;
        return null;
    }

    JsonObject add(String name, String key, JsonObject x) {
        int max = 1000;
        for (JsonObject y : list(name)) max = Math.max(max, i(y, key));
        x.addProperty(key, max + 1);
        arr(name).add(x);
        return x;
    }

    void remove(String name, JsonObject x) { arr(name).remove(x); }

    static Fail fail(String msg) { return new Fail("-1", msg); }

    JsonObject mine(String name, String key, long id, JsonObject user, String what) {
        JsonObject x = find(name, key, id);
        if (x == null || i(x, "userId") != i(user, "id")) throw fail(what + "不存在");
        return x;
    }

    String img(String name) { return name == null ? null : base + "img/" + name + ".png"; }
    String no() { return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format("%06d", ++seq); }

    // ---- users, codes
    JsonObject user(int id) { return find("users", "id", id); }

    JsonObject byMobile(String mobile) {
        for (JsonObject u : list("users")) if (mobile.equals(s(u, "mobile")) || mobile.equals(s(u, "account"))) return u;
        return null;
    }

    JsonObject login(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, i(u, "id"));
        u.addProperty("lastLogin", now());
        return o("account", s(u, "account"), "headPortrait", head(u), "userId", "" + i(u, "id"), "token", t);
    }

    String head(JsonObject u) { return has(u, "headUrl") ? s(u, "headUrl") : img(s(u, "head")); }
    static String mask(String p) { return p == null || p.length() < 11 ? p : p.substring(0, 3) + "****" + p.substring(7); }

    String newCaptcha(String id) {
        String c = String.format("%04d", rnd.nextInt(10000));
        captchas.put(id, new String[]{c, "" + now()});
        lastCaptcha = c;
        System.out.println("[shop-captcha] " + id + ": " + c);
        return c;
    }

    void checkCaptcha(String id, String code) {
        String[] c = captchas.get(id);
        if (c == null || now() - Long.parseLong(c[1]) > 5 * MIN) throw new Fail("-2", "图形验证码已过期，请刷新");
        if (!c[0].equalsIgnoreCase(code)) throw new Fail("-2", "图形验证码错误");
        captchas.remove(id);
    }

    String sendSms(String mobile, String scene) {
        String c = String.format("%06d", rnd.nextInt(1000000));
        sms.put(mobile, o("code", c, "scene", scene, "time", now()));
        lastSms.put(mobile, c);
        System.out.println("[shop-sms] to " + mobile + " (scene " + scene + "): 验证码 " + c);
        return c;
    }

    void checkSms(String mobile, String code, String scene) {
        JsonObject e = sms.get(mobile);
        if (e == null || !s(e, "code").equals(code) || !s(e, "scene").equals(scene) || now() - l(e, "time") > 10 * MIN)
            throw new Fail("-3", (scene.equals("mail") ? "邮箱" : "短信") + "验证码错误或已过期");
        sms.remove(mobile);
    }

    void msg(JsonObject u, String title, String content) {
        add("messages", "id", o("userId", i(u, "id"), "title", title, "content", content, "time", now(), "read", false));
    }

    void balanceLog(JsonObject u, int type, int rechargeType, double money, JsonObject order) {
        arr("balanceLog").add(o("userId", i(u, "id"), "type", type, "rechargeType", rechargeType, "money", money,
                "orderId", order == null ? null : "" + i(order, "id"), "orderNo", order == null ? null : s(order, "orderNo"), "time", now()));
    }

    void scoreLog(JsonObject u, int type, int integral, JsonObject order) {
        arr("scoreLog").add(o("userId", i(u, "id"), "type", type, "integral", integral, "orderId", order == null ? 0 : i(order, "id"),
                "orderNo", order == null ? null : s(order, "orderNo"), "time", now()));
    }

    // ---- catalogue
    JsonObject product(long id) {
        JsonObject p = find("products", "id", id);
        if (p == null) throw fail("商品不存在");
        return p;
    }

    /** 0 plain, 1 group buy, 2 bargain, 3 seckill, 4 score exchange. */
    static int activity(JsonObject p) {
        return has(p, "assemble") ? 1 : has(p, "haggle") ? 2 : has(p, "seckill") ? 3 : has(p, "exchange") ? 4 : 0;
    }

    static JsonObject act(JsonObject p) {
        String[] k = {null, "assemble", "haggle", "seckill", "exchange"};
        int a = activity(p);
        return a == 0 ? null : p.getAsJsonObject(k[a]);
    }

    /** 1 not started, 2 running, 3 ended (as GoodDetails and Ms read it). */
    static int seckillState(JsonObject p) {
        JsonObject k = ob(p, "seckill");
        long n = now();
        return n < l(k, "start") ? 1 : n < l(k, "end") ? 2 : 3;
    }

    List<Integer> catPath(int catId) {
        List<Integer> path = new ArrayList<>();
        walk(arr("categories"), catId, path);
        return path;
    }

    private boolean walk(JsonArray cats, int id, List<Integer> path) {
        for (JsonObject c : list(cats)) {
            path.add(i(c, "id"));
            if (i(c, "id") == id || walk(c.getAsJsonArray("children"), id, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    boolean inCat(JsonObject p, int catId) { return catPath(i(p, "categoryId")).contains(catId); }

    JsonObject cat(int id) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : list("categories")) {
            all.add(a);
            for (JsonObject b : list(a.getAsJsonArray("children"))) {
                all.add(b);
                all.addAll(list(b.getAsJsonArray("children")));
            }
        }
        for (JsonObject c : all) if (i(c, "id") == id) return c;
        return null;
    }

    JsonObject searchItem(JsonObject p) {
        return o("productId", i(p, "id"), "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"), "stock", i(p, "stock"),
                "title", s(p, "title"), "imgUrl", img(s(p, "img")), "productNo", s(p, "productNo"), "integral", i(p, "integral"),
                "originalPrice", m(d(p, "originalPrice")), "price", m(d(p, "price")));
    }

    JsonObject defaultAddress(JsonObject u) {
        JsonObject r = null;
        for (JsonObject a : where("addresses", a -> i(a, "userId") == i(u, "id"))) if (r == null || b(a, "isDefault")) r = a;
        return r;
    }

    JsonObject addressBrief(JsonObject a) {
        if (a == null) return null;
        return o("addressId", i(a, "id"), "receiver", s(a, "receiver"), "phone", s(a, "phone"), "provinceName", s(a, "provinceName"),
                "cityName", s(a, "cityName"), "areaName", s(a, "areaName"), "officeName", s(a, "officeName"),
                "detailAddress", s(a, "detailAddress"), "isDefault", b(a, "isDefault"));
    }

    // ---- orders
    static final Map<Integer, String> STATUS = new HashMap<>();
    static {
        String[] v = {"已取消", "", "待付款", "待发货", "待收货", "已完成", "待成团", "待复核"};
        for (int k = -1; k <= 6; k++) STATUS.put(k, v[k + 1]);
    }

    void snapshot(JsonObject line, JsonObject p) {
        for (String k : new String[]{"title", "specifications", "productNo"}) line.addProperty(k, s(p, k));
        line.addProperty("img", s(p, "img"));
        line.addProperty("itemType", i(p, "itemType"));
        line.addProperty("chengseCode", i(p, "chengseCode"));
    }

    JsonArray orderProducts(JsonObject order) {
        JsonArray a = new JsonArray();
        int k = 0;
        for (JsonObject l : list(order.getAsJsonArray("lines")))
            a.add(o("productId", i(l, "productId"), "orderProductId", i(order, "id") * 100 + k++, "title", s(l, "title"),
                    "imgUrl", img(s(l, "img")), "specifications", s(l, "specifications"), "price", m(d(l, "price")),
                    "num", i(l, "num"), "itemType", i(l, "itemType"), "chengseCode", i(l, "chengseCode")));
        return a;
    }

    void status(JsonObject order, int st, String label) {
        order.addProperty("status", st);
        order.getAsJsonArray("timeline").add(o("status", label == null ? STATUS.get(st) : label, "time", now()));
    }

    /** Stock is held by the activity for activity orders, else by the product. */
    void stock(JsonObject order, int sign) {
        for (JsonObject l : list(order.getAsJsonArray("lines"))) {
            JsonObject p = product(i(l, "productId")), a = i(order, "activityType") > 0 ? act(p) : null;
            JsonObject holder = a != null && activity(p) == i(order, "activityType") ? a : p;
            holder.addProperty("stock", i(holder, "stock") + sign * i(l, "num"));
        }
    }

    void cancel(JsonObject order, String why) {
        status(order, -1, why);
        stock(order, 1);
        JsonObject h = find("haggles", "id", i(order, "haggleOrderId"));
        if (h != null && i(h, "status") == 4) h.addProperty("status", l(h, "expire") > now() ? 2 : 3);
    }

    /** Settles an order: called by balance pay and by the pay gateways' notification (ShopServer.markPaid). */
    void paid(JsonObject order, String payType, String outNo) {
        JsonObject u = user(i(order, "userId"));
        order.addProperty("payType", payType);
        order.addProperty("outOrderNo", outNo);
        order.addProperty("payTime", now());
        status(order, 2, "已付款");
        if (i(order, "activityType") == 4) {
            u.addProperty("integral", i(u, "integral") - i(order, "integral"));
            scoreLog(u, 2, i(order, "integral"), order);
        }
        int earned = 0;
        for (JsonObject l : list(order.getAsJsonArray("lines"))) {
            JsonObject p = product(i(l, "productId"));
            p.addProperty("sales", i(p, "sales") + i(l, "num"));
            if (i(order, "activityType") == 0) earned += i(p, "integral") * i(l, "num");
        }
        if (earned > 0) {
            u.addProperty("integral", i(u, "integral") + earned);
            scoreLog(u, 1, earned, order);
        }
        JsonObject h = find("haggles", "id", i(order, "haggleOrderId"));
        if (h != null) h.addProperty("status", 5);
        if (i(order, "activityType") == 1) joinGroup(order, u);
        msg(u, "订单支付成功", "订单" + s(order, "orderNo") + "已支付¥" + m(d(order, "realPayAmount")) + "，我们会尽快为您发货");
    }

    private void joinGroup(JsonObject order, JsonObject u) {
        JsonObject g = find("groups", "id", i(order, "assembleOrderId"));
        if (g == null || i(g, "status") != 1 || members(g).size() >= i(g, "minGroupNum")) {
            JsonObject a = ob(product(i(order, "activityId")), "assemble");
            g = add("groups", "id", o("assembleOrderNo", no(), "productId", i(order, "activityId"), "minGroupNum", i(a, "minGroupNum"),
                    "created", now(), "expire", now() + (long) (d(a, "hours") * H), "status", 1, "members", new JsonArray()));
        }
        g.getAsJsonArray("members").add(o("userId", i(u, "id"), "orderId", i(order, "id"), "time", now()));
        order.addProperty("assembleOrderId", i(g, "id"));
        order.addProperty("status", 5);
        if (members(g).size() >= i(g, "minGroupNum")) {
            g.addProperty("status", 2);
            for (JsonObject mb : members(g)) {
                JsonObject o2 = find("orders", "id", i(mb, "orderId"));
                status(o2, 2, "拼团成功");
                msg(user(i(mb, "userId")), "拼团成功", "拼团" + s(g, "assembleOrderNo") + "已成团，我们会尽快为您发货");
            }
        }
    }

    static List<JsonObject> members(JsonObject g) { return list(g.getAsJsonArray("members")); }

    List<String> heads(JsonObject g) {
        List<String> r = new ArrayList<>();
        for (JsonObject mb : members(g)) r.add(head(user(i(mb, "userId"))));
        return r;
    }

    /** Time-driven changes: unpaid orders lapse, open groups fail and refund, bargains expire. */
    void tick() {
        long n = now();
        for (JsonObject od : where("orders", x -> i(x, "status") == 1 && l(x, "expireTime") < n)) cancel(od, "超时未支付，订单已取消");
        for (JsonObject g : where("groups", x -> i(x, "status") == 1 && l(x, "expire") < n)) {
            g.addProperty("status", 3);
            for (JsonObject mb : members(g)) {
                JsonObject od = find("orders", "id", i(mb, "orderId")), u = user(i(mb, "userId"));
                cancel(od, "拼团失败，已退款至余额");
                u.addProperty("balance", r2(d(u, "balance") + d(od, "realPayAmount")));
                balanceLog(u, 1, 3, d(od, "realPayAmount"), od);
                msg(u, "拼团失败", "拼团" + s(g, "assembleOrderNo") + "未成团，¥" + m(d(od, "realPayAmount")) + "已退回账户余额");
            }
        }
        for (JsonObject h : where("haggles", x -> (i(x, "status") == 1 || i(x, "status") == 2) && l(x, "expire") < n)) h.addProperty("status", 3);
    }

    JsonObject page(List<? extends JsonElement> items, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), cur = Math.max(1, r.i("currPage", 1));
        JsonArray a = new JsonArray();
        for (int k = (cur - 1) * size; k < Math.min(items.size(), cur * size); k++) a.add(items.get(k));
        return o("totalPage", Math.max(1, (items.size() + size - 1) / size), "list", a);
    }

    static long monthStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthStart(t));
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(t);
        c.set(Calendar.DAY_OF_MONTH, d.get(Calendar.DAY_OF_MONTH));
        return c.getTimeInMillis();
    }

    /** One API call: its decoded parameters and the user its token names (null when none). */
    static final class Req {
        final Map<String, String> p;
        final JsonObject who;

        Req(Map<String, String> p, JsonObject who) {
            this.p = p;
            this.who = who;
        }

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k) { return i(k, 0); }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String need(String k, String msg) {
            if (s(k).isEmpty()) throw fail(msg);
            return s(k);
        }

        /** The caller's user: -105 without a known token, -106 while the account has no phone bound. */
        JsonObject user() {
            if (who == null) throw new Fail("-105", "请先登录");
            if (!has(who, "mobile")) throw new Fail("-106", "需要绑定手机号");
            return who;
        }
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
