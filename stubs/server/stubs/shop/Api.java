// Stands in for the shop server's app/index operations (OPT): accounts, profile, addresses, content, messages, QR login.
package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static stubs.shop.Store.*;

final class Api {
    final Store st;
    final Map<String, Function<Req, Object>> ops = new HashMap<>();
    final Trade trade;
    String lastOut;

    Api(Store st) {
        this.st = st;
        ops.put("601", this::imgCode);
        ops.put("102", this::smsCode);
        ops.put("103", this::register);
        ops.put("100", this::login);
        ops.put("101", this::smsLogin);
        ops.put("1011", this::wxLogin);
        ops.put("1012", this::bindPhone);
        ops.put("104", this::resetPassword);
        ops.put("105", this::center);
        ops.put("106", this::profile);
        ops.put("107", this::saveProfile);
        ops.put("108", this::safety);
        ops.put("109", r -> { st.sendSms(mail(r), "mail"); return null; });
        ops.put("110", this::bindMail);
        ops.put("111", this::checkOldPhone);
        ops.put("112", this::newPhone);
        ops.put("151", this::changePassword);
        ops.put("122", r -> o("balance", m(d(r.user(), "balance")), "integral", "" + i(r.user(), "integral")));
        ops.put("123", this::balanceDetails);
        ops.put("124", this::scoreDetails);
        ops.put("138", r -> classes("about"));
        ops.put("139", r -> { JsonObject a = content("about", "classId", r); return o("title", s(a, "title"), "content", s(a, "content")); });
        ops.put("140", r -> classes("helpClasses"));
        ops.put("141", r -> st.page(map(st.where("helps", h -> i(h, "classId") == r.i("classId")), h -> o("contentId", "" + i(h, "contentId"), "title", s(h, "title"), "des", s(h, "des"))), r));
        ops.put("142", r -> { JsonObject h = content("helps", "contentId", r); return o("title", s(h, "title"), "content", s(h, "content")); });
        ops.put("220", r -> classes("infoClasses"));
        ops.put("221", r -> st.page(articles(r.i("classId"), ""), r));
        ops.put("222", r -> { JsonObject a = content("articles", "contentId", r); return o("title", s(a, "title"), "des", s(a, "des"), "time", l(a, "time"), "content", s(a, "content")); });
        ops.put("223", r -> hot(st.infoSearches, shop("infoHotSearch")));
        ops.put("224", this::searchArticles);
        ops.put("136", r -> o("list", map(st.list("stores"), this::store)));
        ops.put("137", r -> { JsonObject g = st.find("stores", "hallId", r.i("galleryId")); if (g == null) throw fail("门店不存在"); JsonObject x = store(g); x.addProperty("description", s(g, "description")); return x; });
        ops.put("113", r -> o("list", map(st.where("addresses", a -> i(a, "userId") == i(r.user(), "id")), st::addressBrief)));
        ops.put("114", this::addressDefDel);
        ops.put("118", this::addressDetails);
        ops.put("115", this::saveAddress);
        ops.put("117", this::offices);
        ops.put("1161", r -> regions(st.arr("regions")));
        ops.put("1162", r -> regions(sub(st.arr("regions"), r.i("provinceId"), "cities")));
        ops.put("1163", r -> { JsonArray a = new JsonArray(); for (JsonObject p : st.list("regions")) a.addAll(sub(p.getAsJsonArray("cities"), r.i("cityId"), "areas")); return regions(a); });
        ops.put("218", r -> st.page(map(sorted(st.where("messages", x -> i(x, "userId") == i(r.user(), "id")), "time"), x -> o("messageId", i(x, "id"), "title", s(x, "title"), "content", s(x, "content"), "time", l(x, "time"), "isRead", b(x, "read"))), r));
        ops.put("2181", r -> { st.mine("messages", "id", r.i("messageId"), r.user(), "消息").addProperty("read", true); return null; });
        ops.put("612", r -> { JsonObject x = content("pushMessages", "id", r.i("pushMessageId")); return o("title", s(x, "title"), "des", s(x, "des"), "time", l(x, "time"), "content", s(x, "content")); });
        ops.put("1013", r -> qr(r, 1));
        ops.put("1014", r -> qr(r, 2));
        ops.put("603", r -> version());
        ops.put("604", r -> o("content", shop("registerText").getAsString()));
        ops.put("416", r -> shop("haggleRule"));
        ops.put("417", r -> map(list(shop("groupRules").getAsJsonArray()), x -> o("title", s(x, "title"), "content", s(x, "content"), "des", s(x, "des"), "time", l(x, "time"))));
        ops.put("219", r -> o("content", st.img(shop("oldChangeNewImg").getAsString()), "width", shop("oldChangeNewWidth"), "height", shop("oldChangeNewHeight")));
        ops.put("2191", r -> st.db.get("oldToNew"));
        ops.put("2192", this::oldToNew);
        trade = new Trade(st, this);
    }

    JsonObject call(Req r) {
        Function<Req, Object> h = ops.get(r.s("OPT"));
        if (h == null) return o("code", "-1", "msg", "未知的操作：" + r.s("OPT"), "data", null);
        try {
            st.tick();
            return o("code", "1", "msg", "成功", "data", h.apply(r));
        } catch (Fail f) {
            return o("code", f.code, "msg", f.getMessage(), "data", null);
        }
    }

    JsonElement shop(String k) { return st.shop.get(k); }

    static <T> List<JsonElement> map(List<T> xs, Function<T, ? extends JsonElement> f) {
        List<JsonElement> r = new ArrayList<>();
        for (T x : xs) r.add(f.apply(x));
        return r;
    }

    static List<JsonObject> sorted(List<JsonObject> xs, String key) {
        xs.sort(Comparator.comparingLong((JsonObject x) -> l(x, key)).reversed());
        return xs;
    }

    List<JsonElement> classes(String name) { return map(st.list(name), c -> o("classId", i(c, "classId"), "className", s(c, "className"))); }

    JsonObject content(String name, String key, Req r) { return content(name, key, r.i(key)); }

    JsonObject content(String name, String key, int id) {
        JsonObject x = st.find(name, key, id);
        if (x == null) throw fail("内容不存在");
        return x;
    }

    JsonObject store(JsonObject g) {
        return o("title", s(g, "title"), "addressInfo", s(g, "addressInfo"), "imgUrl", st.img(s(g, "img")), "tel", s(g, "tel"),
                "openingHours", s(g, "openingHours"), "hallId", i(g, "hallId"));
    }

    /** Hot words: the most searched keys first, then the seeded ones. */
    static List<String> hot(Map<String, Integer> counts, JsonElement seeded) {
        List<String> r = new ArrayList<>(counts.keySet());
        r.sort((a, b) -> counts.get(b) - counts.get(a));
        for (JsonElement e : seeded.getAsJsonArray()) if (!r.contains(e.getAsString())) r.add(e.getAsString());
        return r.subList(0, Math.min(10, r.size()));
    }

    static void count(Map<String, Integer> counts, String key) { if (!key.isEmpty()) counts.merge(key, 1, Integer::sum); }

    List<JsonElement> articles(int classId, String key) {
        List<JsonObject> xs = sorted(st.where("articles", a -> (classId <= 0 || i(a, "classId") == classId)
                && (s(a, "title").contains(key) || s(a, "des").contains(key) || s(a, "content").contains(key))), "time");
        return map(xs, a -> o("contentId", i(a, "contentId"), "title", s(a, "title"), "time", l(a, "time"), "des", s(a, "des"), "imgUrl", st.img(s(a, "img"))));
    }

    Object searchArticles(Req r) {
        count(st.infoSearches, r.s("searchKey"));
        return st.page(articles(r.i("classId"), r.s("searchKey")), r);
    }

    // ---- accounts
    Object imgCode(Req r) {
        String id = UUID.randomUUID().toString();
        st.newCaptcha(id);
        return o("randomId", id, "randomPath", st.base + "captcha/" + id + ".png");
    }

    static String phone(Req r, String key) {
        String p = r.s(key);
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    /** scene 7 register/bind, 8 login, 9 reset password or check the old phone, 10 new phone, 11 trade-in. */
    Object smsCode(Req r) {
        String mobile = phone(r, "mobile"), scene = r.s("scene");
        if (!scene.matches("7|8|9|10|11")) throw fail("未知的验证码场景");
        st.checkCaptcha(r.s("randomId"), r.s("randomCode"));
        JsonObject u = st.byMobile(mobile);
        if ((scene.equals("8") || scene.equals("9")) && u == null) throw fail("该手机号未注册");
        if (scene.equals("10") && u != null) throw fail("该手机号已被其他账号绑定");
        st.sendSms(mobile, scene);
        return null;
    }

    static String password(Req r, String key) {
        String p = ShopServer.decrypt(r.s(key));
        if (p == null) throw fail("密码格式错误");
        return p;
    }

    static String newPassword(Req r) {
        String p = password(r, "password");
        if (!p.equals(password(r, "rePassword"))) throw fail("两次输入的密码不一致");
        if (p.length() < 6 || p.length() > 20) throw fail("密码长度为6-20位");
        return p;
    }

    Object register(Req r) {
        String mobile = phone(r, "mobile"), pw = newPassword(r);
        if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
        st.checkSms(mobile, r.s("verificationCode"), "7");
        JsonObject u = st.add("users", "id", o("account", mobile, "mobile", mobile, "password", pw, "nickName", "用户" + mobile.substring(7),
                "channelId", "3", "balance", 0, "integral", 0, "head", "head0", "created", now()));
        st.msg(u, "注册成功", "欢迎加入" + shop("name").getAsString());
        return st.login(u);
    }

    Object login(Req r) {
        JsonObject u = st.byMobile(r.need("account", "请输入账号"));
        if (u == null || !has(u, "password") || !s(u, "password").equals(password(r, "password"))) throw new Fail("-4", "账号或密码错误");
        return st.login(u);
    }

    Object smsLogin(Req r) {
        String mobile = phone(r, "mobile");
        JsonObject u = st.byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        st.checkSms(mobile, r.s("verificationCode"), "8");
        return st.login(u);
    }

    JsonObject byWechat(String token) {
        for (JsonObject u : st.list("users")) if (token.equals(s(u, "wechat"))) return u;
        return null;
    }

    Object wxLogin(Req r) {
        JsonObject u = byWechat(r.need("wechatToken", "微信授权失败"));
        if (u == null || !has(u, "mobile")) throw new Fail("-106", "需要绑定手机号");
        return st.login(u);
    }

    Object bindPhone(Req r) {
        String mobile = phone(r, "mobile"), wx = r.need("wechatToken", "微信授权失败");
        st.checkSms(mobile, r.s("verificationCode"), "7");
        JsonObject u = st.byMobile(mobile), w = byWechat(wx);
        if (u != null && has(u, "wechat") && !wx.equals(s(u, "wechat"))) throw fail("该手机号已绑定其他微信");
        if (u == null && w != null) (u = w).addProperty("mobile", mobile);
        if (u == null) u = st.add("users", "id", o("account", mobile, "mobile", mobile, "nickName", "微信用户" + mobile.substring(7),
                "channelId", "3", "balance", 0, "integral", 0, "head", "head0", "created", now()));
        if (w != null && w != u) w.remove("wechat");
        u.addProperty("wechat", wx);
        if (!r.s("headPortrait").isEmpty()) u.addProperty("headUrl", r.s("headPortrait"));
        return st.login(u);
    }

    Object resetPassword(Req r) {
        String mobile = phone(r, "mobile"), pw = newPassword(r);
        JsonObject u = st.byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        st.checkSms(mobile, r.s("verificationCode"), "9");
        u.addProperty("password", pw);
        return null;
    }

    Object changePassword(Req r) {
        JsonObject u = r.user();
        if (has(u, "password") && !s(u, "password").equals(password(r, "oPassword"))) throw new Fail("-4", "原密码错误");
        u.addProperty("password", newPassword(r));
        return null;
    }

    Object center(Req r) {
        JsonObject u = r.user();
        int id = i(u, "id");
        int[] n = new int[7];
        for (JsonObject od : st.where("orders", x -> i(x, "userId") == id)) if (i(od, "status") > 0) n[i(od, "status")]++;
        return o("userInfo", o("account", s(u, "account"), "headPortrait", st.head(u), "integral", i(u, "integral"), "balance", m(d(u, "balance")),
                "attentionNum", st.where("collects", x -> i(x, "userId") == id).size(), "browseNum", st.where("browse", x -> i(x, "userId") == id).size()),
                "orderInfo", o("paymentNum", n[1], "sendingNum", n[2], "receivingNum", n[3], "successNum", n[4],
                        "afterSalesNum", st.where("afterSales", x -> i(x, "userId") == id && i(x, "status") >= 0 && i(x, "status") < 3).size()));
    }

    Object profile(Req r) {
        JsonObject u = r.user();
        List<String> names = new ArrayList<>();
        for (String c : s(u, "channelId", "").split(",")) { JsonObject ch = channel(c); if (ch != null) names.add(s(ch, "channelName")); }
        return o("nickName", s(u, "nickName"), "headPortrait", st.head(u), "channelId", s(u, "channelId"), "channelName", String.join(",", names),
                "qq", s(u, "qq"), "email", s(u, "email"), "mobile", s(u, "mobile"), "channelList", st.arr("channels"));
    }

    JsonObject channel(String id) {
        for (JsonObject c : st.list("channels")) if (s(c, "channelId").equals(id.trim())) return c;
        return null;
    }

    Object saveProfile(Req r) {
        JsonObject u = r.user();
        String nick = r.need("nickName", "请输入昵称");
        if (nick.length() > 20) throw fail("昵称不能超过20个字");
        if (!r.s("qq").isEmpty() && !r.s("qq").matches("\\d{5,12}")) throw fail("请输入正确的QQ号");
        for (String c : r.need("channelId", "请选择职业").split(",")) if (channel(c) == null) throw fail("职业不存在");
        u.addProperty("nickName", nick);
        u.addProperty("qq", r.s("qq"));
        u.addProperty("channelId", r.s("channelId"));
        if (!r.s("headPortrait").isEmpty()) u.addProperty("headUrl", r.s("headPortrait"));
        return null;
    }

    Object safety(Req r) {
        JsonObject u = r.user();
        int level = (has(u, "password") ? 1 : 0) + (has(u, "wechat") ? 1 : 0) + (has(u, "email") && !s(u, "email").isEmpty() ? 1 : 0);
        return o("phone", s(u, "mobile"), "lastLoginTime", l(u, "lastLogin"), "safeLevel", level >= 3 ? "高" : level == 2 ? "中" : "低");
    }

    static String mail(Req r) {
        String m = r.s("email");
        if (!m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("请输入正确的邮箱地址");
        return m;
    }

    /** The code mailed by 109 (kept like an SMS code, under the address) binds the address to the user. */
    Object bindMail(Req r) {
        String m = mail(r);
        st.checkSms(m, r.s("verificationCode"), "mail");
        r.user().addProperty("email", m);
        return null;
    }

    Object checkOldPhone(Req r) {
        JsonObject u = r.user();
        if (!r.s("origMobile").equals(s(u, "mobile"))) throw fail("原手机号不正确");
        st.checkSms(s(u, "mobile"), r.s("verificationCode"), "9");
        u.addProperty("phoneChecked", now());
        return null;
    }

    Object newPhone(Req r) {
        JsonObject u = r.user();
        String mobile = phone(r, "newMobile");
        if (now() - l(u, "phoneChecked") > 10 * MIN) throw fail("请先验证原手机号");
        if (st.byMobile(mobile) != null) throw fail("该手机号已被其他账号绑定");
        st.checkSms(mobile, r.s("verificationCode"), "10");
        if (s(u, "mobile").equals(s(u, "account"))) u.addProperty("account", mobile);
        u.addProperty("mobile", mobile);
        u.remove("phoneChecked");
        return null;
    }

    /** Entries of one user's log, newest first, paged, then grouped by month. */
    List<List<JsonObject>> months(String log, Req r) {
        JsonObject u = r.user();
        JsonArray page = st.page(sorted(st.where(log, x -> i(x, "userId") == i(u, "id")), "time"), r).getAsJsonArray("list");
        Map<Long, List<JsonObject>> g = new LinkedHashMap<>();
        for (JsonElement e : page) g.computeIfAbsent(monthStart(l(e.getAsJsonObject(), "time")), k -> new ArrayList<>()).add(e.getAsJsonObject());
        return new ArrayList<>(g.values());
    }

    Object balanceDetails(Req r) {
        List<JsonElement> res = new ArrayList<>();
        for (List<JsonObject> mo : months("balanceLog", r)) {
            double in = 0, out = 0;
            for (JsonObject x : mo) if (i(x, "type") == 1) in += d(x, "money"); else out += d(x, "money");
            res.add(o("totalRecharge", m(in), "totalPay", m(out), "sortTime", "" + monthStart(l(mo.get(0), "time")),
                    "list", map(mo, x -> o("type", i(x, "type"), "money", m(d(x, "money")), "orderId", s(x, "orderId"), "orderNo", s(x, "orderNo"),
                            "time", l(x, "time"), "rechargeType", i(x, "rechargeType")))));
        }
        return res;
    }

    Object scoreDetails(Req r) {
        List<JsonElement> res = new ArrayList<>();
        for (List<JsonObject> mo : months("scoreLog", r))
            res.add(o("sortTime", "" + monthStart(l(mo.get(0), "time")), "list", map(mo, x -> o("type", i(x, "type"), "integral", i(x, "integral"),
                    "orderId", i(x, "orderId"), "orderNo", s(x, "orderNo"), "time", l(x, "time")))));
        return res;
    }

    // ---- addresses and regions
    Object addressDefDel(Req r) {
        JsonObject u = r.user(), a = st.mine("addresses", "id", r.i("addressId"), u, "地址");
        List<JsonObject> all = st.where("addresses", x -> i(x, "userId") == i(u, "id"));
        if (r.s("type").equals("1")) {
            st.remove("addresses", a);
            all.remove(a);
            if (b(a, "isDefault") && !all.isEmpty()) all.get(0).addProperty("isDefault", true);
        } else if (r.s("type").equals("0")) {
            for (JsonObject x : all) x.addProperty("isDefault", x == a);
        } else throw fail("未知的操作类型");
        return null;
    }

    Object addressDetails(Req r) {
        JsonObject u = r.user(), opts = st.db.getAsJsonObject("addressOptions");
        JsonObject res = o("customerInfo", o("buildingId", -1), "assistInfo", o("isLift", true), "argentInfo", new JsonObject());
        for (String k : opts.keySet()) res.add(k, opts.get(k));
        if (r.p.containsKey("addressId")) {
            JsonObject a = st.mine("addresses", "id", r.i("addressId"), u, "地址");
            res.add("customerInfo", o("receiver", s(a, "receiver"), "phone", s(a, "phone"), "provinceName", s(a, "provinceName"), "provinceId", s(a, "provinceId"),
                    "cityId", s(a, "cityId"), "cityName", s(a, "cityName"), "areaName", s(a, "areaName"), "areaId", s(a, "areaId"),
                    "detailAddress", s(a, "detailAddress"), "isF", b(a, "isFirstFloorDown"), "isD", b(a, "isElevator"), "buildingId", i(a, "buildingId"),
                    "officeName", s(a, "officeName")));
            JsonObject assist = new JsonObject();
            for (String k : new String[]{"floorNum", "unloadToLiftCode", "unloadToFloorCode", "floorToCompanyCode", "liftToCompanyCode", "garageLimitHeightCode"})
                assist.addProperty(k, i(a, k));
            assist.addProperty("isUndergroundGarage", b(a, "isUndergroundGarage"));
            assist.addProperty("isLift", b(a, "isLift"));
            res.add("assistInfo", assist);
            res.add("argentInfo", o("argentContact", s(a, "argentContact"), "argentContactPhone", s(a, "argentContactPhone")));
        }
        return res;
    }

    /** [province, city, area] named by the request's ids, or a failure. */
    JsonObject[] region(String p, String c, String a) {
        for (JsonObject pr : st.list("regions"))
            for (JsonObject ci : list(pr.getAsJsonArray("cities")))
                for (JsonObject ar : list(ci.getAsJsonArray("areas")))
                    if (("" + i(pr, "code")).equals(p) && ("" + i(ci, "code")).equals(c) && ("" + i(ar, "code")).equals(a)) return new JsonObject[]{pr, ci, ar};
        throw fail("请选择正确的省市区");
    }

    /** The building a request names by buildingId, or a new one from its region and office fields. */
    JsonObject building(Req r) {
        if (r.i("buildingId") > 0) {
            JsonObject b = st.find("offices", "buildingId", r.i("buildingId"));
            if (b == null) throw fail("楼盘不存在");
            return b;
        }
        region(r.s("provinceId"), r.s("cityId"), r.s("areaId"));
        return st.add("offices", "buildingId", o("officeName", r.need("officeName", "请填写楼盘名称"), "provinceId", r.s("provinceId"), "cityId", r.s("cityId"),
                "areaId", r.s("areaId"), "isElevator", r.s("isElevator").equals("true"), "isFirstFloorDown", r.s("isFirstFloorDown").equals("true")));
    }

    void code(Req r, String key, String list) {
        for (JsonObject x : list(st.db.getAsJsonObject("addressOptions").getAsJsonArray(list))) if (i(x, "code") == r.i(key, -1)) return;
        throw fail("请选择" + (list.equals("garageLimitHeight") ? "车库限高" : "搬运方式"));
    }

    Object saveAddress(Req r) {
        JsonObject u = r.user();
        JsonObject a = r.p.containsKey("addressId") ? st.mine("addresses", "id", r.i("addressId"), u, "地址") : null;
        String receiver = r.need("receiver", "请填写联系人"), ph = phone(r, "phone"), detail = r.need("detailAddress", "请填写详细地址");
        boolean lift = r.s("isLift").equals("true"), garage = r.s("isUndergroundGarage").equals("true");
        if (lift) { code(r, "unloadToLiftCode", "unloadToLift"); code(r, "liftToCompanyCode", "liftToCompany"); }
        else {
            if (r.i("floorNum", -1) < 0) throw fail("请填写楼层数");
            code(r, "unloadToFloorCode", "unloadToFloor");
            code(r, "floorToCompanyCode", "floorToCompany");
        }
        if (garage) code(r, "garageLimitHeightCode", "garageLimitHeight");
        if (!r.s("argentContactPhone").isEmpty()) phone(r, "argentContactPhone");
        JsonObject b = building(r);
        JsonObject[] reg = region(s(b, "provinceId"), s(b, "cityId"), s(b, "areaId"));
        if (a == null) {
            a = st.add("addresses", "id", o("userId", i(u, "id")));
            a.addProperty("isDefault", st.where("addresses", x -> i(x, "userId") == i(u, "id")).size() == 1);
        }
        JsonObject v = o("receiver", receiver, "phone", ph, "detailAddress", detail, "buildingId", i(b, "buildingId"), "officeName", s(b, "officeName"),
                "provinceId", s(b, "provinceId"), "provinceName", s(reg[0], "name"), "cityId", s(b, "cityId"), "cityName", s(reg[1], "name"),
                "areaId", s(b, "areaId"), "areaName", s(reg[2], "name"), "isElevator", b(b, "isElevator"), "isFirstFloorDown", b(b, "isFirstFloorDown"),
                "isLift", lift, "unloadToLiftCode", lift ? r.i("unloadToLiftCode") : 0, "liftToCompanyCode", lift ? r.i("liftToCompanyCode") : 0,
                "floorNum", lift ? 0 : r.i("floorNum"), "unloadToFloorCode", lift ? 0 : r.i("unloadToFloorCode"), "floorToCompanyCode", lift ? 0 : r.i("floorToCompanyCode"),
                "isUndergroundGarage", garage, "garageLimitHeightCode", garage ? r.i("garageLimitHeightCode") : 0,
                "argentContact", r.s("argentContact"), "argentContactPhone", r.s("argentContactPhone"));
        for (String k : v.keySet()) a.add(k, v.get(k));
        return null;
    }

    Object offices(Req r) {
        String key = r.s("searchKey");
        List<JsonElement> xs = new ArrayList<>();
        for (JsonObject b : st.list("offices")) {
            if (!s(b, "officeName").contains(key) || !match(r, "provinceId", b) || !match(r, "cityId", b) || !match(r, "areaId", b)) continue;
            JsonObject[] reg = region(s(b, "provinceId"), s(b, "cityId"), s(b, "areaId"));
            xs.add(o("officeName", s(b, "officeName"), "provinceName", s(reg[0], "name"), "cityName", s(reg[1], "name"), "areaName", s(reg[2], "name"),
                    "buildingId", i(b, "buildingId")));
        }
        return st.page(xs, r);
    }

    static boolean match(Req r, String k, JsonObject b) { return r.i(k) <= 0 || r.s(k).equals(s(b, k)); }

    static JsonArray sub(JsonArray xs, int code, String key) {
        for (JsonObject x : list(xs)) if (i(x, "code") == code) return x.getAsJsonArray(key);
        return new JsonArray();
    }

    static List<JsonElement> regions(JsonArray xs) { return map(list(xs), x -> o("code", i(x, "code"), "name", s(x, "name"))); }

    // ---- misc
    /** QR login: 0 shown on the web page, 1 scanned (1013), 2 confirmed (1014, also straight from 0) by the same user. */
    Object qr(Req r, int to) {
        JsonObject u = r.user(), q = st.qr.get(r.need("uuid", "二维码有误"));
        if (q == null || now() - l(q, "time") > 5 * MIN) throw fail("二维码已失效，请刷新后重试");
        if (i(q, "status") >= to || i(q, "status") == 1 && !s(q, "userId").equals("" + i(u, "id"))) throw fail("二维码已被使用，请刷新后重试");
        q.addProperty("status", to);
        q.addProperty("userId", "" + i(u, "id"));
        return null;
    }

    Object version() {
        JsonObject v = st.db.getAsJsonObject("version");
        int code = i(v, "versionCode");
        return o("versionCode", "" + code, "versionName", s(v, "versionName"), "downloadUrl", st.base + "apk/app-" + code + ".apk",
                "isForceUpdate", b(v, "isForceUpdate"), "content", s(v, "content"), "apkSize", "" + ShopServer.apkBytes(code).length);
    }

    Object oldToNew(Req r) {
        String mobile = phone(r, "mobile"), name = r.need("uname", "请填写姓名");
        JsonArray items;
        try {
            items = com.google.gson.JsonParser.parseString(r.s("furnitures")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("请添加旧家具");
        }
        if (items.size() == 0) throw fail("请添加旧家具");
        JsonObject b = building(r);
        st.checkSms(mobile, r.s("verificationCode"), "11");
        st.add("tradeIns", "id", o("uname", name, "mobile", mobile, "buildingId", i(b, "buildingId"), "furnitures", items, "time", now()));
        return st.db.get("oldToNew");
    }

    /** Pages the app opens in WebViewPage: banner, article, help, about, register, product, store, qrlogin. */
    String[] page(String path, Map<String, String> q) {
        String[] p = path.split("/");
        int id = p.length > 1 && p[1].matches("\\d+") ? Integer.parseInt(p[1]) : 0;
        switch (p[0]) {
            case "banner":
                JsonObject bn = id > 0 && id <= st.arr("banners").size() ? st.list("banners").get(id - 1) : null;
                return bn == null || !has(bn, "title") ? null : new String[]{s(bn, "title"), s(bn, "content")};
            case "article":
            case "help":
            case "about":
            case "product":
            case "store":
                String[] names = {"articles", "contentId", "helps", "contentId", "about", "classId", "products", "id", "stores", "hallId"};
                int k = java.util.Arrays.asList("article", "help", "about", "product", "store").indexOf(p[0]) * 2;
                JsonObject x = st.find(names[k], names[k + 1], id);
                return x == null ? null : new String[]{s(x, "title"), s(x, "content", s(x, "detail", s(x, "description", "")))};
            case "register":
                return new String[]{"用户协议", shop("registerText").getAsString()};
            case "qrlogin":
                String uuid = ShopServer.newQrLogin();
                return new String[]{"扫码登录", "<p>请使用App扫描二维码登录</p><p id=\"qr\">" + st.base + "page/qrlogin?UUID=" + uuid + "</p>"
                        + "<p>状态：<a href=\"" + st.base + "page/qrlogin/status?uuid=" + uuid + "\">查看</a></p>"};
            default:
                return null;
        }
    }

    boolean settle(String outNo) { return trade.settle(outNo); }
}
