// Stands in for the shop server's trade operations (OPT): catalogue, cart, orders, payment, seckill, group buy, bargain, score mall, after-sales.
package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubs.shop.Api.map;
import static stubs.shop.Api.sorted;
import static stubs.shop.Store.*;

final class Trade {
    final Store st;
    final Api api;

    Trade(Store st, Api api) {
        this.st = st;
        this.api = api;
        Map<String, java.util.function.Function<Req, Object>> ops = api.ops;
        ops.put("310", this::classMenu);
        ops.put("311", this::classItems);
        ops.put("201", this::home);
        ops.put("202", r -> o("list", map(goods(p -> st.inCat(p, r.i("segmentId"))), this::brief)));
        ops.put("203", this::screen);
        ops.put("204", this::search);
        ops.put("312", r -> Api.hot(st.searches, api.shop("hotSearch")));
        ops.put("205", this::detail);
        ops.put("206", this::collect);
        ops.put("207", this::addCart);
        ops.put("510", r -> st.page(map(sorted(cart(r.user()), "time"), this::cartItem), r));
        ops.put("511", this::editCart);
        ops.put("512", this::delCart);
        ops.put("119", r -> st.page(map(sorted(st.where("collects", x -> i(x, "userId") == i(r.user(), "id")), "time"), this::follow), r));
        ops.put("120", this::browseRecord);
        ops.put("121", this::delClean);
        ops.put("215", this::newOldHome);
        ops.put("217", this::combos);
        ops.put("213", this::combo);
        ops.put("611", r -> { JsonObject p = st.product(r.i("skuId")); return o("url", st.img("share-" + i(p, "id")), "size", ShopServer.image("share-" + i(p, "id")).length); });
        ops.put("412", r -> st.page(map(sortedBy(st.where("products", p -> has(p, "seckill") && seckillState(p) < 3), p -> l(ob(p, "seckill"), "start")), this::seckillItem), r));
        ops.put("4121", r -> { JsonObject p = st.product(r.i("productId")); if (!has(p, "seckill")) throw fail("该商品不是秒杀商品"); return o("expireType", seckillState(p)); });
        ops.put("411", r -> st.page(map(st.where("products", p -> has(p, "assemble")), this::groupGoods), r));
        ops.put("135", this::scoreGoods);
        ops.put("413", this::haggles);
        ops.put("414", this::initHaggle);
        ops.put("415", this::startHaggle);
        ops.put("133", r -> haggleDetails(haggle(r), r.who));
        ops.put("134", r -> { JsonObject h = haggle(r); return o("totalPage", 1, "list", map(list(h.getAsJsonArray("helpers")), x -> o("mobile", mask(s(st.user(i(x, "userId")), "mobile")), "headPortrait", st.head(st.user(i(x, "userId"))), "haggledPrice", d(x, "cut")))); });
        ops.put("1341", this::helpHaggle);
        ops.put("131", this::myGroups);
        ops.put("1311", this::myGroup);
        ops.put("1312", this::joinGroup);
        ops.put("2081", this::cartOrderPage);
        ops.put("208", this::goodsOrderPage);
        ops.put("2082", this::comboOrderPage);
        ops.put("210", this::commit);
        ops.put("2101", this::settlement);
        ops.put("211", this::balancePay);
        ops.put("2102", this::compliance);
        ops.put("212", this::payResult);
        ops.put("12311", r -> thirdParty(r, "alipay"));
        ops.put("12312", r -> thirdParty(r, "wechat"));
        ops.put("1231", r -> o("balance", d(r.user(), "balance"), "companyName", api.shop("companyName"), "bankName", api.shop("bankName"), "bankCardNo", api.shop("bankCardNo"), "tips", api.shop("chargeTips")));
        ops.put("125", this::orders);
        ops.put("126", this::orderDetails);
        ops.put("127", r -> { JsonObject od = st.mine("orders", "id", r.i("orderId"), r.user(), "订单"); if (i(od, "status") != 1) throw fail("只有待付款的订单可以取消"); st.cancel(od, "已取消"); return null; });
        ops.put("1301", this::initAfterSale);
        ops.put("1302", this::applyAfterSale);
        ops.put("128", this::afterSales);
        ops.put("129", this::afterSale);
        ops.put("130", r -> { JsonObject a = st.mine("afterSales", "id", r.i("afterSaleId"), r.user(), "售后单"); if (i(a, "status") != 0) throw fail("售后已在处理中，不能取消"); a.addProperty("status", -1); a.getAsJsonArray("timeline").add(o("status", "已取消", "time", now())); return null; });
    }

    static <T> List<JsonObject> sortedBy(List<JsonObject> xs, java.util.function.ToLongFunction<JsonObject> f) {
        xs.sort(Comparator.comparingLong(f));
        return xs;
    }

    /** Products sold as plain goods (no activity) that match f. */
    List<JsonObject> goods(Predicate<JsonObject> f) { return st.where("products", p -> activity(p) == 0 && f.test(p)); }

    JsonObject brief(JsonObject p) {
        return o("productId", i(p, "id"), "title", s(p, "title"), "imgUrl", st.img(s(p, "img")), "price", d(p, "price"), "originalPrice", d(p, "originalPrice"),
                "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"), "productNo", s(p, "productNo"), "stock", i(p, "stock"));
    }

    /** Activity list entry: prices as text, the activity's price as price. */
    JsonObject actBrief(JsonObject p) {
        JsonObject x = brief(p), a = act(p);
        x.addProperty("originalPrice", m(d(p, "price")));
        x.addProperty("price", m(d(a, has(a, "price") ? "price" : "score")));
        return x;
    }

    // ---- catalogue
    /** The app shows the first entry's segments: every segment of the type (2: those with new goods, as 311 lists them). */
    Object classMenu(Req r) {
        List<JsonElement> segs = new ArrayList<>();
        for (JsonObject c : st.list("categories"))
            for (JsonObject x : list(c.getAsJsonArray("children")))
                if (!r.s("type").equals("2") || hasNew(x))
                    segs.add(o("segmentId", "" + i(x, "id"), "segmentTitle", s(x, "title")));
        JsonArray menu = new JsonArray();
        menu.add(o("segments", segs));
        return menu;
    }

    /** Whether the category holds new goods (itemType 2), the only ones type "2" lists. */
    boolean hasNew(JsonObject cat) { return !goods(p -> st.inCat(p, i(cat, "id")) && i(p, "itemType") == 2).isEmpty(); }

    Object classItems(Req r) {
        JsonObject seg = st.cat(r.i("segmentId"));
        if (seg == null || !has(seg, "children")) throw fail("分类不存在");
        List<JsonElement> res = new ArrayList<>();
        for (JsonObject c : list(seg.getAsJsonArray("children")))
            if (!r.s("type").equals("2") || hasNew(c))
                res.add(o("categoryId", i(c, "id"), "title", s(c, "title"), "imgUrl", st.img(s(c, "img"))));
        return res;
    }

    List<JsonElement> segments(Predicate<JsonObject> f) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject c : st.list("categories")) if (!goods(p -> st.inCat(p, i(c, "id")) && f.test(p)).isEmpty()) r.add(o("segmentId", i(c, "id"), "segmentTitle", s(c, "title")));
        return r;
    }

    List<JsonElement> banners(Predicate<JsonObject> f) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject b : st.list("banners")) {
            if (i(b, "productId") > 0 && !f.test(st.product(i(b, "productId")))) continue;
            String url = s(b, "page", "").isEmpty() ? "" : st.base + s(b, "page");
            r.add(o("imageUrl", st.img(s(b, "img")), "imgUrl", st.img(s(b, "img")), "url", url, "type", i(b, "type"), "urlType", i(b, "urlType"), "productId", i(b, "productId")));
        }
        return r;
    }

    Object home(Req r) {
        if (!r.s("deviceToken").isEmpty()) st.arr("devices").add(r.s("deviceToken"));
        List<JsonObject> olds = goods(p -> i(p, "itemType") == 1), news = goods(p -> i(p, "itemType") == 2);
        olds.sort(Comparator.comparingInt((JsonObject p) -> i(p, "sales")).reversed());
        news.sort(Comparator.comparingInt((JsonObject p) -> i(p, "id")).reversed());
        List<JsonElement> infos = new ArrayList<>();
        for (JsonObject a : sorted(st.list("articles"), "time")) {
            JsonObject c = st.find("infoClasses", "classId", i(a, "classId"));
            infos.add(o("contentId", i(a, "contentId"), "title", s(a, "title"), "classId", i(a, "classId"), "className", s(c, "className")));
        }
        return o("banners", banners(p -> true), "oldProducts", map(olds.subList(0, Math.min(6, olds.size())), this::brief),
                "newProducts", map(news.subList(0, Math.min(6, news.size())), this::brief), "newsInfos", infos.subList(0, Math.min(5, infos.size())),
                "seckillList", map(st.where("products", p -> has(p, "seckill") && seckillState(p) < 3), this::actBrief),
                "assembleList", map(st.where("products", p -> has(p, "assemble")), this::actBrief),
                "haggleList", map(st.where("products", p -> has(p, "haggle")), p -> { JsonObject x = actBrief(p); x.addProperty("price", d(ob(p, "haggle"), "price")); return x; }),
                "segments", segments(p -> true));
    }

    Object newOldHome(Req r) {
        int t = r.i("itemType");
        List<JsonElement> types = new ArrayList<>();
        for (JsonObject a : st.list("categories"))
            for (JsonObject b : list(a.getAsJsonArray("children")))
                for (JsonObject c : list(b.getAsJsonArray("children"))) // every leaf: the app puts its 更多 tile at index 9
                    types.add(o("imgUrl", st.img(s(c, "img")), "typeName", s(c, "title"), "typeId", i(c, "id")));
        return o("segments", segments(p -> i(p, "itemType") == t), "types", types, "banners", banners(p -> i(p, "itemType") == t));
    }

    JsonArray props(JsonArray ids) {
        JsonArray a = new JsonArray();
        for (JsonElement id : ids == null ? new JsonArray() : ids) a.add(st.find("props", "propId", id.getAsInt()));
        return a;
    }

    Object screen(Req r) {
        return o("itemCats", map(st.list("categories"), c -> o("segmentTitle", s(c, "title"), "segmentId", i(c, "id"), "itemProps", props(c.getAsJsonArray("props")),
                "childrenItemCats", map(list(c.getAsJsonArray("children")), x -> o("segmentTitle", s(x, "title"), "segmentId", i(x, "id"), "itemProps", props(x.getAsJsonArray("props")))))),
                "itemStyles", st.arr("styles"));
    }

    /** sortType: 0/1 overall, 2/3 price up/down, 4/5 sales up/down, 6/7 comments up/down, 21/22 price up/down. */
    static Comparator<JsonObject> order(int sort, String price) {
        String key = sort == 2 || sort == 3 || sort == 21 || sort == 22 ? price : sort == 4 || sort == 5 ? "sales" : sort == 6 || sort == 7 ? "comments" : null;
        if (key == null) return Comparator.comparingInt((JsonObject p) -> -i(p, "sales")).thenComparingInt(p -> i(p, "id"));
        Comparator<JsonObject> c = Comparator.comparingDouble(p -> d(p, key));
        return sort == 3 || sort == 5 || sort == 7 || sort == 22 ? c.reversed() : c;
    }

    Object search(Req r) {
        String key = r.s("searchKey");
        Api.count(st.searches, key);
        Map<String, Set<String>> cond = new LinkedHashMap<>();
        if (!r.s("conditions").isEmpty()) {
            try {
                for (JsonElement e : JsonParser.parseString(r.s("conditions")).getAsJsonArray()) {
                    Set<String> vs = new LinkedHashSet<>();
                    for (String v : s(e.getAsJsonObject(), "queryVal", "").split(",")) if (!v.trim().isEmpty()) vs.add(v.trim());
                    cond.put(s(e.getAsJsonObject(), "queryName"), vs);
                }
            } catch (RuntimeException e) {
                throw fail("筛选条件有误");
            }
        }
        Set<String> styles = cond.remove("item_style");
        Set<Integer> types = new LinkedHashSet<>();
        if (styles != null) {
            for (JsonObject sty : st.list("styles")) if (styles.contains(s(sty, "value")) || styles.contains("" + i(sty, "code"))) types.add(i(sty, "code"));
        } else if (r.i("itemType") == 1 || r.i("itemType") == 2) types.add(r.i("itemType"));
        int cat = r.i("categoryId");
        List<JsonObject> xs = goods(p -> {
            if (cat > 0 && !st.inCat(p, cat)) return false;
            if (!types.isEmpty() && !types.contains(i(p, "itemType"))) return false;
            // With a category the app sends its title as the key, so that title matches the category's goods.
            boolean catKey = cat > 0 && key.equals(s(st.cat(cat), "title"));
            if (!key.isEmpty() && !catKey && !(r.i("searchType") == 2 ? s(p, "productNo").contains(key) : (s(p, "title") + s(p, "subtitle")).contains(key))) return false;
            for (Map.Entry<String, Set<String>> c : cond.entrySet()) {
                JsonObject attrs = ob(p, "attrs");
                String v = c.getKey().startsWith("item_prop_") ? s(attrs, c.getKey().substring(10)) : null;
                if (!c.getValue().isEmpty() && !c.getValue().contains(v)) return false;
            }
            return true;
        });
        xs.sort(order(r.i("sortType"), "price"));
        return st.page(map(xs, st::searchItem), r);
    }

    JsonArray skuProps(JsonObject p) {
        JsonArray res = new JsonArray();
        if (!has(p, "sku")) return res;
        List<JsonObject> sib = st.where("products", q -> s(p, "sku").equals(s(q, "sku")));
        JsonObject attrs = ob(p, "attrs");
        for (String k : attrs.keySet()) {
            Map<String, JsonObject> best = new LinkedHashMap<>();
            Map<String, Integer> score = new LinkedHashMap<>();
            for (JsonObject q : sib) {
                String v = s(ob(q, "attrs"), k);
                if (v == null) continue;
                int same = 0;
                for (String k2 : attrs.keySet()) if (!k2.equals(k) && s(attrs, k2).equals(s(ob(q, "attrs"), k2))) same++;
                if (!score.containsKey(v) || same > score.get(v)) { score.put(v, same); best.put(v, q); }
            }
            if (best.size() < 2) continue;
            JsonArray vals = new JsonArray();
            for (Map.Entry<String, JsonObject> e : best.entrySet())
                vals.add(o("propSkuId", i(e.getValue(), "id"), "propSkuItemType", i(e.getValue(), "itemType"), "propValue", e.getKey(), "isCurr", e.getKey().equals(s(attrs, k))));
            res.add(o("propName", s(st.find("props", "propId", Integer.parseInt(k)), "propName"), "list", vals));
        }
        return res;
    }

    List<JsonObject> cart(JsonObject u) { return st.where("carts", x -> i(x, "userId") == i(u, "id")); }

    Object detail(Req r) {
        JsonObject p = st.product(r.i("productId")), u = r.who, a = act(p);
        int act = activity(p), id = i(p, "id");
        long n = now();
        boolean collected = false;
        int cartNum = 0;
        if (u != null) {
            JsonObject b = st.where("browse", x -> i(x, "userId") == i(u, "id") && i(x, "productId") == id).stream().findFirst().orElse(null);
            if (b == null) st.add("browse", "id", o("userId", i(u, "id"), "productId", id, "time", n));
            else b.addProperty("time", n);
            collected = !st.where("collects", x -> i(x, "userId") == i(u, "id") && i(x, "productId") == id).isEmpty();
            for (JsonObject c : cart(u)) cartNum += i(c, "num");
        }
        JsonArray imgs = has(p, "imgs") ? p.getAsJsonArray("imgs") : new JsonArray();
        if (imgs.size() == 0) imgs.add(s(p, "img"));
        List<JsonElement> galleries = map(st.list("stores"), g -> o("galleryName", s(g, "title"), "address", s(g, "addressInfo")));
        JsonObject res = o("productDetail", s(p, "detail") + "<p>规格：" + s(p, "specifications") + "</p>", "productId", id, "cartNum", cartNum,
                "shareTitle", s(p, "title"), "shareImage", st.img(s(p, "img")), "shareContent", s(p, "subtitle"),
                "productInfo", o("title", s(p, "title"), "originalPrice", m(d(p, "originalPrice")), "price", m(d(p, "price")), "productNo", s(p, "productNo"),
                        "stock", i(p, "stock"), "activityType", act, "isCollected", collected, "integral", "" + i(p, "integral"), "itemType", i(p, "itemType"),
                        "chengseCode", i(p, "chengseCode"), "imgUrl", st.img(s(p, "img")), "props", skuProps(p)),
                "contactUsInfo", o("salesTel", api.shop("salesTel"), "salesHotLine", api.shop("salesHotLine"), "companyTel", api.shop("companyTel"),
                        "serviceHotLine", api.shop("serviceHotLine"), "galleryAddressList", galleries),
                "banners", map(list(jsonStrings(imgs)), x -> o("imageUrl", st.img(s(x, "v")), "url", "", "type", 3)));
        if (has(p, "video")) { // a video page and a text page (the subtitle) before the images
            JsonArray b = new JsonArray();
            b.add(o("imageUrl", st.img(s(p, "img")), "url", st.base + "video/" + s(p, "video") + ".mp4", "type", 1));
            b.add(o("imageUrl", "", "url", s(p, "subtitle"), "type", 2));
            b.addAll(res.getAsJsonArray("banners"));
            res.add("banners", b);
        }
        long dur = (long) (d(a, "hours") * H);
        if (act == 1) res.add("assembleInfo", o("now", n, "assemblePrice", m(d(a, "price")), "expireTime", n + dur, "expireTimeD", dur, "quantityLimt", i(a, "limit"),
                "userLimt", i(a, "minGroupNum"), "price", m(d(p, "price")), "stock", i(a, "stock"),
                "recommendGroups", map(st.where("groups", g -> i(g, "productId") == id && i(g, "status") == 1), g -> o("headPortraits", st.heads(g), "expireTime", l(g, "expire"),
                        "now", n, "expireTimeD", l(g, "expire") - n, "groupNum", members(g).size(), "assembleOrderId", i(g, "id"), "minGroupNum", i(g, "minGroupNum")))));
        if (act == 2) res.add("haggleInfo", o("hagglePrice", Math.round(d(a, "price")), "expireTimeD", dur, "quantityLimt", i(a, "limit"), "expireTime", n + dur, "now", n, "stock", i(a, "stock")));
        if (act == 3) {
            int state = seckillState(p);
            res.add("seckillInfo", o("price", m(d(p, "price")), "seckillPrice", m(d(a, "price")), "expireTimeS", l(a, "start"), "expireTimeE", l(a, "end"), "now", n,
                    "expireTimeD", state == 1 ? l(a, "start") - n : state == 2 ? l(a, "end") - n : 0, "expireType", state, "stock", i(a, "stock"), "quantityLimt", i(a, "limit")));
        }
        if (act == 4) res.add("exchangeInfo", o("productScore", i(a, "score"), "quantityLimt", i(a, "limit"), "userScore", u == null ? 0 : i(u, "integral"), "stock", i(a, "stock")));
        return res;
    }

    static JsonArray jsonStrings(JsonArray a) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) r.add(o("v", e.getAsString()));
        return r;
    }

    // ---- collect, browse, cart
    Object collect(Req r) {
        JsonObject u = r.user(), p = st.product(r.i("productId"));
        List<JsonObject> has = st.where("collects", x -> i(x, "userId") == i(u, "id") && i(x, "productId") == i(p, "id"));
        if (r.s("status").equals("1") && has.isEmpty()) st.add("collects", "id", o("userId", i(u, "id"), "productId", i(p, "id"), "time", now()));
        else if (r.s("status").equals("0")) for (JsonObject x : has) st.remove("collects", x);
        else if (!r.s("status").equals("1")) throw fail("未知的操作状态");
        return null;
    }

    JsonObject follow(JsonObject x) {
        JsonObject p = st.product(i(x, "productId"));
        return o("title", s(p, "title"), "subtitle", s(p, "subtitle"), "onSale", i(act(p) == null ? p : act(p), "stock") > 0, "imgUrl", st.img(s(p, "img")),
                "price", d(p, "price"), "collectionId", i(x, "id"), "productId", i(p, "id"), "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"), "sortTime", l(x, "time"));
    }

    Object browseRecord(Req r) {
        JsonArray page = st.page(sorted(st.where("browse", x -> i(x, "userId") == i(r.user(), "id")), "time"), r).getAsJsonArray("list");
        Map<Long, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : page) {
            JsonObject f = follow(e.getAsJsonObject());
            f.addProperty("sortTime", dayStart(l(e.getAsJsonObject(), "time")));
            days.computeIfAbsent(dayStart(l(e.getAsJsonObject(), "time")), k -> new JsonArray()).add(f);
        }
        List<JsonElement> res = new ArrayList<>();
        for (Map.Entry<Long, JsonArray> e : days.entrySet()) res.add(o("sortTime", e.getKey(), "list", e.getValue()));
        return res;
    }

    static List<Integer> ids(String s) {
        List<Integer> r = new ArrayList<>();
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("\\d+").matcher(s);
        while (mt.find()) r.add(Integer.parseInt(mt.group()));
        return r;
    }

    /** type 1 (or 0) follows, 2 browse history; editType 1 removes the listed ids, 2 (or 0) clears all. */
    Object delClean(Req r) {
        JsonObject u = r.user();
        String name = r.s("type").equals("2") ? "browse" : "collects";
        List<Integer> sel = ids(r.s("items"));
        boolean all = !r.s("editType").equals("1");
        if (!all && sel.isEmpty()) throw fail("请选择要删除的商品");
        for (JsonObject x : st.where(name, x -> i(x, "userId") == i(u, "id") && (all || sel.contains(i(x, "id"))))) st.remove(name, x);
        return null;
    }

    JsonObject cartItem(JsonObject c) {
        JsonObject p = st.product(i(c, "productId"));
        return o("productId", i(p, "id"), "title", s(p, "title"), "imgUrl", st.img(s(p, "img")), "specifications", s(p, "specifications"), "productNo", s(p, "productNo"),
                "price", d(p, "price"), "num", i(c, "num"), "cartId", i(c, "id"), "stock", i(p, "stock"), "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"));
    }

    static void stockFor(JsonObject p, JsonObject holder, int num) {
        if (i(holder, "stock") <= 0) throw fail(s(p, "title") + "已售罄");
        if (num > i(holder, "stock")) throw fail(s(p, "title") + "库存不足，仅剩" + i(holder, "stock") + "件");
    }

    Object addCart(Req r) {
        JsonObject u = r.user(), p = st.product(r.i("productId"));
        int num = r.i("num");
        if (num < 1) throw fail("请选择购买数量");
        if (activity(p) == 2 || activity(p) == 4) throw fail("活动商品不能加入购物车");
        if (Math.abs(r.d("price") - d(p, "price")) > 0.005) throw fail("商品价格已变动，请刷新后重试");
        JsonObject c = cart(u).stream().filter(x -> i(x, "productId") == i(p, "id")).findFirst().orElse(null);
        stockFor(p, p, num + (c == null ? 0 : i(c, "num")));
        if (c == null) st.add("carts", "id", o("userId", i(u, "id"), "productId", i(p, "id"), "num", num, "time", now()));
        else c.addProperty("num", i(c, "num") + num);
        return null;
    }

    Object editCart(Req r) {
        JsonObject c = st.mine("carts", "id", r.i("cartId"), r.user(), "购物车商品"), p = st.product(i(c, "productId"));
        if (r.i("num") < 1) throw fail("数量不能小于1");
        stockFor(p, p, r.i("num"));
        c.addProperty("num", r.i("num"));
        return null;
    }

    /** type 0 deletes the cart entries, 1 moves them to the follows. */
    Object delCart(Req r) {
        JsonObject u = r.user();
        List<Integer> sel = ids(r.s("carts"));
        if (sel.isEmpty()) throw fail("请选择商品");
        for (int id : sel) {
            JsonObject c = st.mine("carts", "id", id, u, "购物车商品");
            if (r.s("type").equals("1") && st.where("collects", x -> i(x, "userId") == i(u, "id") && i(x, "productId") == i(c, "productId")).isEmpty())
                st.add("collects", "id", o("userId", i(u, "id"), "productId", i(c, "productId"), "time", now()));
            st.remove("carts", c);
        }
        return null;
    }

    // ---- combos, activity lists
    double comboPrice(JsonObject c, String key) {
        double t = 0;
        for (JsonObject it : list(c.getAsJsonArray("items"))) t += (key.equals("price") ? d(it, "price") : d(st.product(i(it, "productId")), key)) * i(it, "num");
        return r2(t);
    }

    Object combos(Req r) {
        List<JsonObject> cs = st.list("combos");
        for (JsonObject c : cs) {
            c.addProperty("price", comboPrice(c, "price"));
            c.addProperty("sales", comboPrice(c, "sales"));
        }
        cs.sort(order(r.i("sortType"), "price"));
        return st.page(map(cs, c -> o("title", s(c, "title"), "subtitle", s(c, "subtitle"), "imgUrl", st.img(s(c, "img")), "productNo", s(c, "productNo"),
                "price", comboPrice(c, "price"), "originalPrice", comboPrice(c, "originalPrice"), "comboId", i(c, "comboId"))), r);
    }

    JsonObject combo(int id) {
        JsonObject c = st.find("combos", "comboId", id);
        if (c == null) throw fail("套餐不存在");
        return c;
    }

    Object combo(Req r) {
        JsonObject c = combo(r.i("comboId"));
        List<JsonElement> imgs = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("banners")) imgs.add(j(st.img(e.getAsString())));
        return o("originalPrice", comboPrice(c, "originalPrice"), "price", comboPrice(c, "price"), "subtitle", s(c, "subtitle"), "title", s(c, "title"),
                "productNo", s(c, "productNo"), "banners", imgs, "shareTitle", s(c, "title"), "shareContent", s(c, "subtitle"), "shareImage", st.img(s(c, "img")),
                "products", map(list(c.getAsJsonArray("items")), it -> { JsonObject p = st.product(i(it, "productId")); return o("productId", i(p, "id"), "productNo", s(p, "productNo"),
                        "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"), "title", s(p, "title"), "num", i(it, "num"), "imgUrl", st.img(s(p, "img")),
                        "price", d(it, "price"), "specifications", s(p, "specifications")); }));
    }

    JsonObject seckillItem(JsonObject p) {
        JsonObject a = ob(p, "seckill");
        int state = seckillState(p);
        long n = now();
        return o("productId", i(p, "id"), "title", s(p, "title"), "productNo", s(p, "productNo"), "stock", i(a, "stock"), "quantityLimt", i(a, "limit"),
                "originalPrice", m(d(p, "price")), "price", m(d(a, "price")), "seckillStartTime", fmt(l(a, "start")), "seckillEndTime", fmt(l(a, "end")),
                "imgUrl", st.img(s(p, "img")), "expireTime", l(a, "end"), "expireTimeD", state == 1 ? l(a, "start") - n : l(a, "end") - n, "now", n,
                "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"));
    }

    JsonObject groupGoods(JsonObject p) {
        JsonObject a = ob(p, "assemble"), x = brief(p);
        List<String> heads = new ArrayList<>();
        for (JsonObject g : st.where("groups", g -> i(g, "productId") == i(p, "id") && i(g, "status") == 1)) heads.addAll(st.heads(g));
        x.addProperty("stock", i(a, "stock"));
        x.addProperty("groupPerson", i(a, "minGroupNum"));
        x.addProperty("originalPrice", d(p, "price"));
        x.addProperty("price", d(a, "price"));
        x.add("headPortraits", j(heads));
        return x;
    }

    Object scoreGoods(Req r) {
        List<JsonObject> xs = st.where("products", p -> has(p, "exchange") && s(p, "title").contains(r.s("searchKey")));
        for (JsonObject p : xs) p.addProperty("score", i(ob(p, "exchange"), "score"));
        xs.sort(order(r.i("sortType"), "score"));
        return st.page(map(xs, p -> o("productId", i(p, "id"), "productNo", s(p, "productNo"), "title", s(p, "title"), "imgUrl", st.img(s(p, "img")),
                "integral", i(p, "score"), "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"))), r);
    }

    // ---- bargain
    JsonObject haggle(Req r) {
        JsonObject h = st.find("haggles", "id", r.i("haggleOrderId"));
        if (h == null) throw fail("砍价不存在");
        return h;
    }

    static double cut(JsonObject h) {
        double c = 0;
        for (JsonObject x : list(h.getAsJsonArray("helpers"))) c += d(x, "cut");
        return r2(c);
    }

    JsonObject haggleDetails(JsonObject h, JsonObject who) {
        JsonObject p = st.product(i(h, "productId")), a = ob(p, "haggle");
        double total = r2(d(p, "price") - d(a, "price")), cut = cut(h);
        JsonObject od = st.find("orders", "id", i(h, "orderId"));
        long n = now(), left = Math.max(0, i(h, "status") <= 2 ? l(h, "expire") - n : i(h, "status") == 4 ? l(od, "expireTime") - n : 0);
        return o("productId", i(p, "id"), "chengseCode", i(p, "chengseCode"), "haggleOrderId", i(h, "id"), "title", s(p, "title"), "productNo", s(p, "productNo"),
                "originalPrice", d(p, "price"), "price", d(a, "price"), "haggledPrice", m(cut), "haggledPriceD", m(total - cut), "imgUrl", st.img(s(p, "img")),
                "status", i(h, "status"), "expireTime", l(h, "expire"), "expireTimeD", left, "now", n, "itemType", i(p, "itemType"), "orderId", i(h, "orderId"),
                "progress", total <= 0 ? 1 : cut / total, "isMyHaggle", who != null && i(who, "id") == i(h, "userId"));
    }

    Object haggles(Req r) {
        long n = now();
        JsonObject page = st.page(map(st.where("products", p -> has(p, "haggle")), p -> {
            JsonObject a = ob(p, "haggle"), x = actBrief(p);
            long dur = (long) (d(a, "hours") * H);
            x.addProperty("originalPrice", d(p, "price"));
            x.addProperty("price", d(a, "price"));
            x.addProperty("stock", i(a, "stock"));
            x.addProperty("expireTime", n + dur);
            x.addProperty("expireTimeD", dur);
            x.addProperty("now", n);
            return x;
        }), r);
        List<JsonElement> mine = new ArrayList<>();
        if (r.who != null) for (JsonObject h : sorted(st.where("haggles", h -> i(h, "userId") == i(r.who, "id")), "created")) mine.add(haggleDetails(h, r.who));
        page.add("myHaggles", j(mine));
        return page;
    }

    JsonObject haggleProduct(int id) {
        JsonObject p = st.product(id);
        if (!has(p, "haggle")) throw fail("该商品不是砍价商品");
        return p;
    }

    Object initHaggle(Req r) {
        JsonObject u = r.user(), p = haggleProduct(r.i("productId")), a = ob(p, "haggle");
        long n = now(), dur = (long) (d(a, "hours") * H);
        return o("addressInfo", st.addressBrief(st.defaultAddress(u)), "shippingInfo", o("shippingFee", api.shop("freightage"), "introduce", api.shop("shippingIntroduce")),
                "productInfo", o("productId", i(p, "id"), "title", s(p, "title"), "productNo", s(p, "productNo"), "originalPrice", d(p, "price"), "price", d(a, "price"),
                        "imgUrl", st.img(s(p, "img")), "stock", i(a, "stock"), "expireTime", n + dur, "expireTimeD", dur, "now", n, "chengseCode", i(p, "chengseCode")));
    }

    Object startHaggle(Req r) {
        JsonObject u = r.user(), p = haggleProduct(r.i("productId")), a = ob(p, "haggle");
        stockFor(p, a, 1);
        if (!st.where("haggles", h -> i(h, "userId") == i(u, "id") && i(h, "productId") == i(p, "id") && i(h, "status") != 3 && i(h, "status") != 5).isEmpty())
            throw fail("您已发起过该商品的砍价");
        limit(u, p, 2, 1);
        int addr = 0;
        if (r.i("deliverType") == 1) addr = i(st.mine("addresses", "id", r.i("addressId"), u, "收货地址"), "id");
        JsonObject h = st.add("haggles", "id", o("userId", i(u, "id"), "productId", i(p, "id"), "addressId", addr, "deliverType", r.i("deliverType", 1),
                "created", now(), "expire", now() + (long) (d(a, "hours") * H), "status", 1, "orderId", 0, "helpers", new JsonArray()));
        return o("haggleOrderId", i(h, "id"));
    }

    Object helpHaggle(Req r) {
        JsonObject u = r.user(), h = haggle(r), p = st.product(i(h, "productId")), a = ob(p, "haggle");
        if (i(h, "userId") == i(u, "id")) throw fail("不能给自己砍价哦，快去邀请好友吧");
        for (JsonObject x : list(h.getAsJsonArray("helpers"))) if (i(x, "userId") == i(u, "id")) throw fail("您已经帮好友砍过了");
        if (i(h, "status") != 1) throw fail(i(h, "status") == 3 ? "砍价已过期" : "已经砍到底价了");
        double left = r2(d(p, "price") - d(a, "price") - cut(h));
        int need = Math.max(1, i(a, "helpers") - h.getAsJsonArray("helpers").size());
        double c = need == 1 ? left : r2(left / need);
        h.getAsJsonArray("helpers").add(o("userId", i(u, "id"), "cut", c, "time", now()));
        if (need == 1) {
            h.addProperty("status", 2);
            st.msg(st.user(i(h, "userId")), "砍价成功", s(p, "title") + "已砍到底价¥" + m(d(a, "price")) + "，快去下单吧");
        }
        return null;
    }

    // ---- group buy
    JsonObject groupInfo(JsonObject g, boolean nested) {
        long n = now(), left = i(g, "status") == 1 ? Math.max(0, l(g, "expire") - n) : 0;
        JsonObject x = o("minGroupNum", i(g, "minGroupNum"), "groupNum", members(g).size(), "expireTime", l(g, "expire"), "expireTimeD", left, "now", n,
                "assembleOrderId", i(g, "id"));
        if (nested) x.add("headPortraits", j(st.heads(g)));
        return x;
    }

    JsonObject group(int id) {
        JsonObject g = st.find("groups", "id", id);
        if (g == null) throw fail("拼团不存在");
        return g;
    }

    JsonObject memberOrder(JsonObject g, JsonObject u) {
        for (JsonObject mb : members(g)) if (i(mb, "userId") == i(u, "id")) return st.find("orders", "id", i(mb, "orderId"));
        return null;
    }

    Object myGroups(Req r) {
        JsonObject u = r.user();
        int stf = r.i("status");
        List<JsonElement> xs = new ArrayList<>();
        for (JsonObject g : sorted(st.where("groups", g -> memberOrder(g, u) != null && (stf == 0 || i(g, "status") == stf)), "created")) {
            JsonObject od = memberOrder(g, u);
            xs.add(o("assembleOrderId", i(g, "id"), "assembleOrderNo", s(g, "assembleOrderNo"), "status", i(g, "status"), "orderId", i(od, "id"),
                    "realPayAmount", d(od, "realPayAmount"), "groupInfo", groupInfo(g, false), "products", st.orderProducts(od)));
        }
        return st.page(xs, r);
    }

    Object myGroup(Req r) {
        JsonObject u = r.user(), g = group(r.i("assembleOrderId")), od = memberOrder(g, u), p = st.product(i(g, "productId"));
        if (od == null) throw fail("拼团订单不存在");
        JsonObject x = groupInfo(g, true);
        for (Object[] kv : new Object[][]{{"assembleOrderNo", s(g, "assembleOrderNo")}, {"status", i(g, "status")}, {"orderId", i(od, "id")},
                {"realPayAmount", d(od, "realPayAmount")}, {"products", st.orderProducts(od)}, {"shareTitle", "我在拼" + s(p, "title")},
                {"shareContent", "还差" + (i(g, "minGroupNum") - members(g).size()) + "人成团，拼团价¥" + m(d(ob(p, "assemble"), "price"))}, {"shareImage", st.img(s(p, "img"))}})
            x.add((String) kv[0], j(kv[1]));
        return x;
    }

    Object joinGroup(Req r) {
        JsonObject g = group(r.i("assembleOrderId")), p = st.product(i(g, "productId")), a = ob(p, "assemble"), x = groupInfo(g, true);
        List<JsonElement> props = new ArrayList<>();
        JsonObject attrs = ob(p, "attrs");
        for (String k : attrs.keySet()) props.add(o("propName", s(st.find("props", "propId", Integer.parseInt(k)), "propName"), "propValue", s(attrs, k)));
        x.addProperty("assembleOrderNo", s(g, "assembleOrderNo"));
        x.addProperty("status", i(g, "status"));
        x.add("products", o("title", s(p, "title"), "imgUrl", st.img(s(p, "img")), "specifications", s(p, "specifications"), "price", d(p, "price"),
                "stock", i(a, "stock"), "quantityLimt", i(a, "limit"), "itemType", i(p, "itemType"), "chengseCode", i(p, "chengseCode"), "productId", i(p, "id"),
                "assemblePrice", d(a, "price"), "props", props));
        return x;
    }

    // ---- order pages and orders
    void limit(JsonObject u, JsonObject p, int act, int num) {
        int lim = i(act(p), "limit"), had = 0;
        if (lim <= 0) return;
        for (JsonObject od : st.where("orders", x -> i(x, "userId") == i(u, "id") && i(x, "activityType") == act && i(x, "activityId") == i(p, "id") && i(x, "status") != -1))
            for (JsonObject l : list(od.getAsJsonArray("lines"))) had += i(l, "num");
        if (had + num > lim) throw fail("该活动商品每人限购" + lim + "件");
    }

    /** Unit price of p bought as activity act, after checking the activity, limits and stock. */
    double unit(JsonObject u, JsonObject p, int act, int num, int haggleId, int groupId) {
        if (num < 1) throw fail("购买数量有误");
        if (act != 0 && activity(p) != act) throw fail("该商品未参加此活动");
        JsonObject a = act(p);
        switch (act) {
            case 0:
                if (activity(p) == 2 || activity(p) == 4) throw fail("该商品只能通过活动购买");
                stockFor(p, p, num);
                return d(p, "price");
            case 1:
                if (groupId > 0) {
                    JsonObject g = group(groupId);
                    if (i(g, "status") != 1) throw fail(i(g, "status") == 2 ? "该团已满员" : "该团已结束");
                    if (i(g, "productId") != i(p, "id")) throw fail("拼团商品不一致");
                    if (memberOrder(g, u) != null) throw fail("您已参加该团");
                }
                break;
            case 2:
                JsonObject h = st.find("haggles", "id", haggleId);
                if (h == null || i(h, "userId") != i(u, "id") || i(h, "productId") != i(p, "id")) throw fail("砍价不存在");
                if (i(h, "status") != 2) throw fail(i(h, "status") == 4 || i(h, "status") == 5 ? "该砍价已下单" : "还没有砍到底价");
                if (num != 1) throw fail("砍价商品只能购买1件");
                stockFor(p, a, num);
                return d(a, "price");
            case 3:
                if (seckillState(p) != 2) throw fail(seckillState(p) == 1 ? "秒杀活动还未开始" : "秒杀活动已结束");
                break;
            case 4:
                if (i(u, "integral") < i(a, "score") * num) throw fail("积分不足");
                break;
            default:
                throw fail("未知的活动类型");
        }
        limit(u, p, act, num);
        stockFor(p, a, num);
        return act == 4 ? 0 : d(a, "price");
    }

    JsonObject line(JsonObject p, int num, double price, int cartId) {
        JsonObject l = o("productId", i(p, "id"), "num", num, "price", price, "cartId", cartId);
        st.snapshot(l, p);
        return l;
    }

    double[] fees(double amount, boolean delivery, boolean install) {
        double f = delivery && amount < d(st.shop, "freightageFull") ? d(st.shop, "freightage") : 0;
        double in = delivery && install && amount < d(st.shop, "installationFull") ? d(st.shop, "installation") : 0;
        return new double[]{f, in};
    }

    JsonObject orderPage(JsonObject u, List<JsonObject> lines, int act, int actId, int integral, int haggleId, int groupId) {
        double amount = 0;
        int qty = 0;
        JsonArray ps = new JsonArray();
        for (JsonObject l : lines) {
            amount += d(l, "price") * i(l, "num");
            qty += i(l, "num");
            ps.add(o("cartId", i(l, "cartId"), "productId", i(l, "productId"), "productNo", s(l, "productNo"), "title", s(l, "title"), "imgUrl", st.img(s(l, "img")),
                    "specifications", s(l, "specifications"), "price", m(d(l, "price")), "num", i(l, "num"), "itemType", i(l, "itemType"), "chengseCode", i(l, "chengseCode")));
        }
        amount = r2(amount);
        double[] fee = fees(amount, true, true);
        return o("addressInfo", st.addressBrief(st.defaultAddress(u)), "activityId", actId, "freightage", fee[0], "freightageFull", d(st.shop, "freightageFull"),
                "installationFull", d(st.shop, "installationFull"), "installation", fee[1], "products", ps, "productsQuantity", qty, "assembleOrderId", groupId,
                "haggleOrderId", haggleId, "productsAmount", m(amount), "realPayAmount", r2(amount + fee[0] + fee[1]), "activityType", act, "integral", integral);
    }

    Object cartOrderPage(Req r) {
        JsonObject u = r.user();
        List<JsonObject> lines = new ArrayList<>();
        for (int id : ids(r.s("carts"))) {
            JsonObject c = st.mine("carts", "id", id, u, "购物车商品"), p = st.product(i(c, "productId"));
            lines.add(line(p, i(c, "num"), unit(u, p, 0, i(c, "num"), 0, 0), id));
        }
        if (lines.isEmpty()) throw fail("请选择要结算的商品");
        return orderPage(u, lines, 0, 0, 0, 0, 0);
    }

    Object goodsOrderPage(Req r) {
        JsonObject u = r.user(), p = st.product(r.i("productId"));
        int act = r.i("activityType"), num = r.i("num"), hid = Math.max(0, r.i("haggleOrderId")), gid = Math.max(0, r.i("assembleOrderId"));
        double price = unit(u, p, act, num, hid, gid);
        return orderPage(u, java.util.Collections.singletonList(line(p, num, price, 0)), act, act == 0 ? 0 : i(p, "id"), act == 4 ? i(act(p), "score") * num : 0,
                act == 2 ? hid : 0, act == 1 ? gid : 0);
    }

    List<JsonObject> comboLines(JsonObject c) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject it : list(c.getAsJsonArray("items"))) {
            JsonObject p = st.product(i(it, "productId"));
            stockFor(p, p, i(it, "num"));
            lines.add(line(p, i(it, "num"), d(it, "price"), 0));
        }
        return lines;
    }

    Object comboOrderPage(Req r) {
        return orderPage(r.user(), comboLines(combo(r.i("comboId"))), 0, 0, 0, 0, 0);
    }

    Object commit(Req r) {
        JsonObject u = r.user();
        int act = r.i("activityType"), hid = Math.max(0, r.i("haggleOrderId")), gid = Math.max(0, r.i("assembleOrderId"));
        JsonArray items;
        try {
            items = JsonParser.parseString(r.s("products")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("商品信息有误");
        }
        if (items.size() == 0) throw fail("请选择商品");
        if (act != 0 && items.size() != 1) throw fail("活动商品只能单独下单");
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> carts = new ArrayList<>();
        JsonObject combo = r.s("comboId").isEmpty() ? null : combo(r.i("comboId"));
        if (combo != null) {
            lines = comboLines(combo);
            for (int k = 0; k < lines.size(); k++)
                if (k >= items.size() || i(items.get(k).getAsJsonObject(), "skuId") != i(lines.get(k), "productId") || i(items.get(k).getAsJsonObject(), "quantity") != i(lines.get(k), "num"))
                    throw fail("套餐商品有误");
        } else for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), p = st.product(i(it, "skuId"));
            int num = i(it, "quantity");
            if (i(it, "cartId") > 0) {
                JsonObject c = st.mine("carts", "id", i(it, "cartId"), u, "购物车商品");
                if (i(c, "productId") != i(p, "id") || i(c, "num") != num) throw fail("购物车已变动，请重新结算");
                carts.add(c);
            }
            double price = unit(u, p, act, num, hid, gid);
            if (Math.abs(d(it, "price") - price) > 0.005) throw fail("商品价格已变动，请重新下单");
            lines.add(line(p, num, price, i(it, "cartId")));
        }
        int delivery = r.i("deliveryType");
        JsonObject addr = null;
        if (delivery == 1) addr = st.mine("addresses", "id", r.i("addressId"), u, "收货地址");
        else if (delivery == 2) {
            try {
                if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(r.need("pickUpTime", "请选择自提时间")).getTime() < now() - MIN)
                    throw fail("自提时间不能早于当前时间");
            } catch (ParseException e) {
                throw fail("自提时间格式有误");
            }
        } else throw fail("请选择配送方式");
        double amount = 0;
        for (JsonObject l : lines) amount += d(l, "price") * i(l, "num");
        amount = r2(amount);
        double[] fee = fees(amount, delivery == 1, r.s("isInstall").equals("true"));
        JsonObject p0 = st.product(i(lines.get(0), "productId"));
        int integral = act == 4 ? i(act(p0), "score") * i(lines.get(0), "num") : 0;
        if (act == 4 && r.i("integral") != integral) throw fail("兑换积分有误");
        JsonObject od = st.add("orders", "id", o("orderNo", st.no(), "userId", i(u, "id"), "status", 1, "activityType", act, "activityId", act == 0 ? 0 : i(p0, "id"),
                "deliveryType", delivery, "addressId", addr == null ? 0 : i(addr, "id"), "address", addr == null ? null : addr.deepCopy(), "pickUpTime", r.s("pickUpTime"),
                "remark", r.s("remark"), "isInstall", r.s("isInstall").equals("true"), "comboId", combo == null ? 0 : i(combo, "comboId"),
                "haggleOrderId", act == 2 ? hid : 0, "assembleOrderId", act == 1 ? gid : 0, "lines", lines, "productsAmount", amount, "freightage", fee[0],
                "installation", fee[1], "realPayAmount", r2(amount + fee[0] + fee[1]), "integral", integral, "time", now(),
                "expireTime", now() + (long) (d(st.shop, "payMinutes") * MIN), "timeline", new JsonArray()));
        od.getAsJsonArray("timeline").add(o("status", "待付款", "time", now()));
        st.stock(od, -1);
        for (JsonObject c : carts) st.remove("carts", c);
        if (act == 2) {
            JsonObject h = st.find("haggles", "id", hid);
            h.addProperty("status", 4);
            h.addProperty("orderId", i(od, "id"));
        }
        return o("orderId", "" + i(od, "id"), "outOrderNo", s(od, "orderNo"));
    }

    JsonObject payable(Req r) {
        JsonObject od = st.mine("orders", "id", r.i("orderId"), r.user(), "订单");
        if (i(od, "status") != 1) throw fail("订单" + STATUS.get(i(od, "status")) + "，无需支付");
        return od;
    }

    Object settlement(Req r) {
        JsonObject od = st.mine("orders", "id", r.i("orderId"), r.user(), "订单");
        return o("balance", m(d(r.user(), "balance")), "integral", i(od, "integral"), "activityType", i(od, "activityType"), "expireTime", l(od, "expireTime"),
                "expire", i(st.shop, "payMinutes"), "realPayAmount", d(od, "realPayAmount"), "now", now());
    }

    Object balancePay(Req r) {
        JsonObject u = r.user(), od = payable(r);
        if (i(u, "integral") < i(od, "integral")) throw fail("积分不足");
        if (d(u, "balance") < d(od, "realPayAmount")) throw new Fail("-5", "余额不足，请先充值");
        u.addProperty("balance", r2(d(u, "balance") - d(od, "realPayAmount")));
        if (d(od, "realPayAmount") > 0) st.balanceLog(u, 2, 0, d(od, "realPayAmount"), od);
        String out = "YE" + st.no();
        st.paid(od, "balance", out);
        return o("orderId", "" + i(od, "id"), "outOrderNo", out);
    }

    /** optionType 1 recharges the balance, 2 pays an order; the gateway stand-ins never pay, see ShopServer.markPaid. */
    Object thirdParty(Req r, String kind) {
        JsonObject u = r.user(), od = null;
        double amount = r2(r.d("amount"));
        if (r.i("optionType") == 2) {
            od = payable(r);
            if (Math.abs(amount - d(od, "realPayAmount")) > 0.005) throw fail("支付金额有误");
        } else if (r.i("optionType") == 1) {
            if (amount < 0.01 || amount > 50000) throw fail("请输入正确的充值金额");
        } else throw fail("未知的操作类型");
        String out = (kind.equals("wechat") ? "WX" : "ZFB") + st.no();
        st.payments.put(out, o("kind", kind, "optionType", r.i("optionType"), "orderId", od == null ? 0 : i(od, "id"), "amount", amount, "userId", i(u, "id"), "paid", false));
        api.lastOut = out;
        String subject = od == null ? "账户充值" : "订单" + s(od, "orderNo");
        // The order string here is signed with an MD5 of the out-trade number and the amount.
        // Alipay's app payment expects an order string signed with the merchant's RSA or RSA2
        // private key over the sorted request parameters, and it also needs fields such as
        // biz_content, charset, sign_type, timestamp and version. The Alipay SDK would therefore
        // reject this string rather than open a payment.
        if (kind.equals("alipay"))
            return o("orderInfo", "app_id=stub-alipay&method=alipay.trade.app.pay&out_trade_no=" + out + "&total_amount=" + m(amount) + "&subject=" + subject
                    + "&sign=" + ShopServer.md5(out + m(amount)), "outOrderNo", out);
        // The prepayid in this stub is derived locally from an MD5 of the out number and
        // timestamp. In WeChat Pay it is returned by the unified-order API call. The sign below is
        // an uppercased MD5 of the parameter string without an API key. WeChat Pay's app signature
        // (API v2) appends "&key=" and the merchant API key before hashing, so the WeChat SDK
        // would not accept these values as a real payment request.
        String nonce = ShopServer.md5(out).substring(0, 16), ts = "" + now() / 1000, prepay = "wx" + ShopServer.md5(out + ts).substring(0, 28);
        st.payments.get(out).addProperty("prepayid", prepay);
        return o("package", "Sign=WXPay", "appid", "wxstub0000000000", "partnerid", "1900000109", "prepayid", prepay, "outOrderNo", out, "timestamp", ts,
                "noncestr", nonce, "sign", ShopServer.md5("appid=wxstub0000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase(Locale.ROOT));
    }

    boolean settle(String out) {
        JsonObject pay = st.payments.get(out);
        if (pay == null || b(pay, "paid")) return false;
        JsonObject u = st.user(i(pay, "userId"));
        if (i(pay, "optionType") == 2) {
            JsonObject od = st.find("orders", "id", i(pay, "orderId"));
            if (i(od, "status") != 1) return false;
            st.paid(od, s(pay, "kind"), out);
        } else {
            u.addProperty("balance", r2(d(u, "balance") + d(pay, "amount")));
            st.balanceLog(u, 1, s(pay, "kind").equals("wechat") ? 1 : 2, d(pay, "amount"), null);
            st.msg(u, "充值成功", "账户充值¥" + m(d(pay, "amount")) + "已到账");
        }
        pay.addProperty("paid", true);
        return true;
    }

    Object compliance(Req r) {
        JsonObject u = r.user(), od = st.mine("orders", "id", r.i("orderId"), u, "订单");
        if (i(od, "status") != 6) throw fail("该订单无需复核");
        boolean need = !has(od, "payTime");
        if (need) od.addProperty("expireTime", now() + (long) (d(st.shop, "payMinutes") * MIN));
        st.status(od, need ? 1 : 2, "复核通过");
        return o("realPayAmount", m(d(od, "realPayAmount")), "balance", m(d(u, "balance")), "isNeedPay", need);
    }

    Object payResult(Req r) {
        JsonObject od = st.mine("orders", "id", r.i("orderId"), r.user(), "订单");
        JsonObject g = st.find("groups", "id", i(od, "assembleOrderId"));
        Set<Integer> bought = new LinkedHashSet<>();
        for (JsonObject l : list(od.getAsJsonArray("lines"))) bought.add(i(l, "productId"));
        int top = st.catPath(i(st.product(i(list(od.getAsJsonArray("lines")).get(0), "productId")), "categoryId")).get(0);
        List<JsonObject> rec = goods(p -> st.inCat(p, top) && !bought.contains(i(p, "id")) && i(p, "stock") > 0);
        return o("orderId", i(od, "id"), "realPayAmount", m(d(od, "realPayAmount")), "assembleOrderId", i(od, "assembleOrderId"), "activityType", i(od, "activityType"),
                "recommendList", map(rec.subList(0, Math.min(4, rec.size())), st::searchItem), "orderStatus", i(od, "status"),
                "userNeed", g == null ? 0 : Math.max(0, i(g, "minGroupNum") - members(g).size()), "expireTimeD", g == null || i(g, "status") != 1 ? 0 : l(g, "expire") - now());
    }

    JsonObject addressOf(JsonObject od) {
        JsonObject a = ob(od, "address");
        return a == null ? null : o("receiver", s(a, "receiver"), "provinceName", s(a, "provinceName"), "cityName", s(a, "cityName"), "areaName", s(a, "areaName"),
                "detailAddress", s(a, "officeName") + s(a, "detailAddress"), "phone", s(a, "phone"));
    }

    JsonObject orderGroup(JsonObject od) {
        JsonObject g = st.find("groups", "id", i(od, "assembleOrderId"));
        return g == null || i(od, "status") != 5 ? o("assembleOrderId", 0) : groupInfo(g, true);
    }

    Object orders(Req r) {
        JsonObject u = r.user();
        int stf = r.i("status", -2), act = r.i("activityType", -1);
        long n = now();
        List<JsonObject> xs = sorted(st.where("orders", x -> i(x, "userId") == i(u, "id") && (stf == -2 || i(x, "status") == stf || stf == 5 && i(x, "status") == 6)
                && (act < 0 || i(x, "activityType") == act)), "time");
        return st.page(map(xs, od -> o("orderNo", s(od, "orderNo"), "orderId", i(od, "id"), "statusCode", i(od, "status"), "statusValue", STATUS.get(i(od, "status")),
                "expireTime", l(od, "expireTime"), "expireTimeD", i(od, "status") == 1 ? Math.max(0, l(od, "expireTime") - n) : 0, "now", n, "orderTime", l(od, "time"),
                "realPayAmount", m(d(od, "realPayAmount")), "activityType", i(od, "activityType"), "groupInfo", orderGroup(od), "products", st.orderProducts(od))), r);
    }

    Object orderDetails(Req r) {
        JsonObject od = st.mine("orders", "id", r.i("orderId"), r.user(), "订单");
        return o("productsInfo", o("orderNo", s(od, "orderNo"), "productsAmount", m(d(od, "productsAmount")), "freightage", m(d(od, "freightage") + d(od, "installation")),
                "realPayAmount", m(d(od, "realPayAmount")), "remark", s(od, "remark"), "statusCode", i(od, "status"), "statusValue", STATUS.get(i(od, "status")),
                "orderTime", l(od, "time"), "products", st.orderProducts(od)), "pickupType", i(od, "deliveryType"), "addressInfo", addressOf(od),
                "orderInfoList", map(list(od.getAsJsonArray("timeline")), x -> o("status", s(x, "status"), "time", l(x, "time"))), "groupInfo", orderGroup(od));
    }

    // ---- after-sales
    static final String[] AFTER_TYPES = {"", "退货", "换货", "退款"};

    JsonObject afterLine(Req r, JsonObject od) {
        if (i(od, "status") < 2 || i(od, "status") > 4) throw fail("该订单暂不能申请售后");
        int k = 0; // the app names the line by its orderProductId (Store.orderProducts)
        for (JsonObject l : list(od.getAsJsonArray("lines"))) if (r.i("productId") <= 0 || i(od, "id") * 100 + k++ == r.i("productId")) return l;
        throw fail("订单中没有该商品");
    }

    JsonObject afterProduct(JsonObject l) {
        return o("productId", i(l, "productId"), "title", s(l, "title"), "specifications", s(l, "specifications"), "price", d(l, "price"), "num", i(l, "num"),
                "imgUrl", st.img(s(l, "img")), "itemType", i(l, "itemType"), "chengseCode", i(l, "chengseCode"));
    }

    Object initAfterSale(Req r) {
        JsonObject od = st.mine("orders", "id", r.i("orderId"), r.user(), "订单");
        List<JsonElement> types = new ArrayList<>();
        for (int k = 1; k < AFTER_TYPES.length; k++) types.add(o("code", k, "value", AFTER_TYPES[k]));
        return o("productInfo", afterProduct(afterLine(r, od)), "orderNo", s(od, "orderNo"), "afterSalesTypes", types);
    }

    Object applyAfterSale(Req r) {
        JsonObject u = r.user(), od = st.mine("orders", "id", r.i("orderId"), u, "订单"), l = afterLine(r, od);
        int num = r.i("afterSalesNum"), type = r.i("afterSalesTypeId");
        if (num < 1 || num > i(l, "num")) throw fail("售后数量有误");
        if (type < 1 || type > 3) throw fail("请选择售后类型");
        String reason = r.need("applyReason", "请填写申请原因"), name = r.need("name", "请填写联系人");
        Api.phone(r, "phoneNum");
        JsonObject[] reg = null;
        if (type != 3 && !r.s("provinceId").equals("0")) {
            reg = api.region(r.s("provinceId"), r.s("cityId"), r.s("areaId"));
            r.need("address", "请填写详细地址");
        }
        if (!st.where("afterSales", x -> i(x, "orderId") == i(od, "id") && i(x, "productId") == i(l, "productId") && i(x, "status") >= 0 && i(x, "status") < 3).isEmpty())
            throw fail("该商品已在售后中");
        JsonArray images = new JsonArray();
        if (!r.s("images").isEmpty()) try {
            images = JsonParser.parseString(r.s("images")).getAsJsonArray();
        } catch (RuntimeException e) {
            for (String s : r.s("images").split(",")) images.add(s);
        }
        JsonObject a = st.add("afterSales", "id", o("afterSalesNo", st.no(), "userId", i(u, "id"), "orderId", i(od, "id"), "productId", i(l, "productId"), "num", num,
                "type", type, "reason", reason, "images", images, "name", name, "phone", r.s("phoneNum"), "address", r.s("address"),
                "provinceName", reg == null ? null : s(reg[0], "name"), "cityName", reg == null ? null : s(reg[1], "name"), "areaName", reg == null ? null : s(reg[2], "name"),
                "status", 0, "time", now(), "timeline", new JsonArray()));
        a.getAsJsonArray("timeline").add(o("status", "待审核", "time", now()));
        return null;
    }

    JsonObject afterItem(JsonObject a) {
        JsonObject od = st.find("orders", "id", i(a, "orderId")), l = null;
        for (JsonObject x : list(od.getAsJsonArray("lines"))) if (i(x, "productId") == i(a, "productId")) l = x;
        JsonObject pr = afterProduct(l);
        pr.addProperty("num", i(a, "num"));
        return o("od", od, "product", pr);
    }

    Object afterSales(Req r) {
        return st.page(map(sorted(st.where("afterSales", x -> i(x, "userId") == i(r.user(), "id")), "time"), a -> {
            JsonObject it = afterItem(a);
            return o("orderNo", s(ob(it, "od"), "orderNo"), "afterSaleId", i(a, "id"), "afterSaleStatus", i(a, "status"), "time", l(a, "time"),
                    "products", j(java.util.Collections.singletonList(it.get("product"))));
        }), r);
    }

    Object afterSale(Req r) {
        JsonObject a = st.mine("afterSales", "id", r.i("afterSaleId"), r.user(), "售后单"), it = afterItem(a);
        return o("afterSalesInfo", o("afterSalesId", i(a, "id"), "afterSalesType", AFTER_TYPES[i(a, "type")], "afterSalesNo", s(a, "afterSalesNo"), "applyTime", l(a, "time"),
                "applyReason", s(a, "reason")), "productsInfo", o("orderNo", s(ob(it, "od"), "orderNo"), "products", j(java.util.Collections.singletonList(it.get("product")))),
                "addressInfo", o("receiver", s(a, "name"), "provinceName", s(a, "provinceName"), "cityName", s(a, "cityName"), "areaName", s(a, "areaName"),
                        "detailAddress", s(a, "address"), "phone", s(a, "phone")),
                "orderInfoList", map(list(a.getAsJsonArray("timeline")), x -> o("status", s(x, "status"), "time", l(x, "time"))));
    }
}
