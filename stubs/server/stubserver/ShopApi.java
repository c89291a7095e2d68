// Stand-in backend handlers (part of the stub server): the selected business's shop (home data, categories,
// festivals, search, product details, comments, ratings, favourites, reports, followers), the business search and
// login history, the cart, and the few plain web pages the app links to.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.*;

public class ShopApi {
    static final int PAGE = 12;

    static void register(Map<String, Route> r) {
        r.put("basicInfo", ShopApi::basicInfo);
        r.put("productTodayandVip", ShopApi::todayAndVip);
        r.put("getFestivalByID", ShopApi::festival);
        r.put("categoryProduct", q -> {
            int id = q.required("id");
            return Res.ok(obj("listProduct", obj("data", store.items(store.products(q.businessOrNull(), p -> i(p, "category_id") == id), q.user))));
        });
        r.put("subCategory", q -> {
            JsonObject c = store.byId("categories", q.required("categoryID"));
            if (c == null) throw error(404, "دسته بندی یافت نشد");
            return Res.ok(c.getAsJsonArray("children"));
        });
        r.put("sub/category/product", q -> {
            int cat = q.required("categoryID"), tag = q.integer("hashtagID", 0);
            return Res.ok(store.items(store.products(q.businessOrNull(), p -> i(p, "category_id") == cat && (tag == 0 || i(p, "hashtag_category_id") == tag)), q.user));
        });
        r.put("order/product", ShopApi::byOrder);
        r.put("searchProduct", ShopApi::searchProduct);
        r.put("productDetails", ShopApi::productDetails);
        r.put("registerComment", q -> comment(q, q.user(), q.str("comment")));
        r.put("product/saveComment", q -> comment(q, q.user, q.str("text")));
        r.put("ratingProduct", q -> rate(q, q.required("productID"), q.str("rate")));
        r.put("product/savePoint", q -> {
            String[] seg = q.path.split("/");
            return rate(q, Integer.parseInt(seg[seg.length - 2]), seg[seg.length - 1]);
        });
        r.put("saveFavorite", q -> favorite(q, true));
        r.put("removeFavorite", q -> favorite(q, false));
        r.put("getFavorite", ShopApi::favorites);
        r.put("saveReport", ShopApi::saveReport);
        r.put("getReport", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject rep : store.rows("reports", o -> i(o, "user_id") == i(q.user(), "id"))) {
                JsonObject o = rep.deepCopy();
                o.add("product", store.productItem(store.byId("products", i(rep, "product_id")), q.user));
                a.add(o);
            }
            return Res.ok(a);
        });
        r.put("getFollower", ShopApi::follower);
        r.put("businessInfo", ShopApi::businessInfo);
        r.put("getLoginReport", ShopApi::loginReport);
        r.put("searchBusiness", ShopApi::searchBusiness);
        r.put("searchfollower", q -> {
            JsonObject u = q.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : store.rows("follows", f -> i(f, "user_id") == i(u, "id"))) l.add(store.byId("businesses", i(f, "business_id")));
            return Res.ok(obj("listBusiness", page(l, q.integer("page", 1), b -> store.businessCard(b))));
        });
        r.put("listCart", ShopApi::listCart);
        r.put("addingCart", ShopApi::addingCart);
        r.put("updateCart", ShopApi::updateCart);
        r.put("delete", ShopApi::deleteCart);
        r.put("home", ShopApi::home);
        r.put("services/ajaxPaginationData", ShopApi::services);
        r.put("services", ShopApi::serviceCategory);
    }

    // ----------------------------------------------------------------------------- shop home

    static Res basicInfo(Req q) {
        JsonObject b = q.business();
        JsonObject u = q.user;
        List<JsonObject> all = store.products(b, p -> true);
        JsonObject r = new JsonObject();
        r.add("bannerVips", arr());
        JsonArray sliders = new JsonArray();
        for (JsonObject sl : store.rows("sliders", o -> i(o, "business_id") == i(b, "id"))) sliders.add(pick(sl, "id", "image", "product_id", "url"));
        r.add("sliders", sliders);
        r.add("cities", AccountApi.sorted(store.rows("cities"), "id", "name"));
        r.add("listProduct", obj("data", store.items(all, u)));
        r.addProperty("count", u == null ? 0 : store.cart(u, b).size());
        JsonArray faq = new JsonArray();
        for (JsonObject f : store.rows("questions", o -> i(o, "business_id") == i(b, "id"))) faq.add(pick(f, "id", "question", "answer"));
        r.add("questions", obj("data", faq));
        r.add("information", information(b));
        r.add("informationSenik", store.db.get("senik"));
        JsonArray cats = new JsonArray();
        for (JsonObject c : store.rows("categories", o -> i(o, "business_id") == i(b, "id"))) cats.add(pick(c, "id", "name", "image"));
        r.add("categories", cats);
        List<JsonObject> l = new ArrayList<>(all);
        l.sort(Comparator.comparing((JsonObject p) -> s(p, "created_at")).reversed());
        r.add("newProduct", store.items(top(l), u));
        l.sort(Comparator.comparingInt((JsonObject p) -> store.sold(p)).reversed());
        r.add("bestselling", store.items(top(l), u));
        Collections.shuffle(l, new Random());
        r.add("productRandom", store.items(top(l), u));
        JsonObject expert = store.byId("users", i(b, "expert_id"));
        r.add("experts", expert == null ? arr() : arr(store.userBrief(expert)));
        JsonArray fest = new JsonArray();
        for (JsonObject f : store.rows("festivals", o -> i(o, "business_id") == i(b, "id"))) fest.add(pick(f, "id", "name", "image"));
        r.add("festival", obj("data", fest));
        return Res.ok(r);
    }

    static List<JsonObject> top(List<JsonObject> l) {
        return new ArrayList<>(l.subList(0, Math.min(10, l.size())));
    }

    /** The business's contact and about texts (model.basic_info.Information). */
    static JsonObject information(JsonObject b) {
        JsonObject r = b.has("information") ? b.getAsJsonObject("information").deepCopy() : new JsonObject();
        r.add("id", b.get("id"));
        r.add("business_id", b.get("id"));
        r.add("address", b.get("address"));
        r.add("mobile", b.get("mobile"));
        r.add("telephone", b.get("phone"));
        r.add("email", b.get("email"));
        r.add("description", b.get("description"));
        return r;
    }

    static Res todayAndVip(Req q) {
        String name = q.str("name", "").toLowerCase();
        List<JsonObject> l = store.products(q.businessOrNull(), p -> name.contains("vip") ? i(p, "is_vip") == 1
                : name.contains("today") || name.contains("discount") ? store.price(p) < i(p, "price") : true);
        return Res.ok(obj("listProduct", obj("data", store.items(l, q.user))));
    }

    static Res festival(Req q) {
        JsonObject f = store.byId("festivals", q.required("festivalID"));
        if (f == null) throw error(404, "جشنواره یافت نشد");
        List<JsonObject> l = new ArrayList<>();
        for (var id : f.getAsJsonArray("product_ids")) {
            JsonObject p = store.byId("products", id.getAsInt());
            if (p != null && i(p, "isActive") == 1) l.add(p);
        }
        JsonObject r = pick(f, "id", "name", "image", "business_id");
        r.add("data", store.items(l, q.user));
        return Res.ok(obj("data", arr(r)));
    }

    static Res byOrder(Req q) {
        int cat = q.integer("categoryID", 0);
        String order = q.str("data", "");
        List<JsonObject> l = store.products(q.businessOrNull(), p -> cat == 0 || i(p, "category_id") == cat);
        Comparator<JsonObject> c;
        switch (order) {
            case "new": c = Comparator.comparing((JsonObject p) -> s(p, "created_at")).reversed(); break;
            case "popular": c = Comparator.comparingDouble((JsonObject p) -> store.rating(p)).reversed(); break;
            case "expensive": c = Comparator.comparingInt((JsonObject p) -> store.price(p)).reversed(); break;
            case "cheap": c = Comparator.comparingInt((JsonObject p) -> store.price(p)); break;
            default: c = Comparator.comparingInt((JsonObject p) -> i(p, "id"));
        }
        l.sort(c);
        return Res.ok(store.items(l, q.user));
    }

    static Res searchProduct(Req q) {
        String title = q.str("title", "");
        JsonObject b = q.businessOrNull();
        List<JsonObject> l = store.products(b, p -> s(p, "title").contains(title) || String.valueOf(s(p, "description")).contains(title));
        JsonObject city = b == null ? null : store.city(i(b, "city_id"));
        return Res.ok(obj("cityName", city == null ? "" : s(city, "name"), "countSearch", l.size(), "title", title, "listProduct", store.items(l, q.user)));
    }

    static JsonObject product(int id) {
        JsonObject p = store.byId("products", id);
        if (p == null) throw error(404, "محصول یافت نشد");
        return p;
    }

    static Res productDetails(Req q) {
        JsonObject p = product(q.required("id"));
        p.addProperty("viewCounter", i(p, "viewCounter") + 1);
        JsonObject d = store.productItem(p, q.user);
        d.addProperty("visitcount", i(p, "viewCounter"));
        d.addProperty("foroshcount", store.sold(p));
        JsonArray gal = new JsonArray();
        gal.add(obj("id", 0, "image", p.get("image")));
        if (p.has("galleries")) for (var g : p.getAsJsonArray("galleries")) gal.add(obj("id", gal.size(), "image", g));
        d.add("galleries", gal);
        JsonArray comments = new JsonArray();
        List<JsonObject> cs = store.rows("comments", c -> i(c, "product_id") == i(p, "id"));
        Collections.reverse(cs);
        for (JsonObject c : cs) {
            JsonObject u = store.byId("users", i(c, "user_id"));
            comments.add(obj("id", c.get("id"), "product_id", c.get("product_id"), "user_id", c.get("user_id"), "comment", c.get("comment"), "created_at", c.get("created_at"),
                    "user", u != null ? pick(u, "id", "name", "family") : obj("id", 0, "name", s(c, "first_name"), "family", s(c, "last_name"))));
        }
        d.add("comments", comments);
        JsonObject b = store.businessView(store.byId("businesses", i(p, "business_id")));
        b.addProperty("latitude", s(b, "latitude"));
        b.addProperty("longitude", s(b, "longitude"));
        b.addProperty("Longitude", s(b, "longitude"));
        d.add("business", b);
        return Res.ok(obj("productDetails", d));
    }

    // ----------------------------------------------------------------------------- comments, ratings, favourites, reports

    static Res comment(Req q, JsonObject u, String text) {
        JsonObject p = product(q.required("product_id"));
        if (text == null) throw invalid(Map.of("comment", "متن نظر را وارد کنید"));
        store.insert("comments", obj("product_id", p.get("id"), "user_id", u == null ? null : u.get("id"), "comment", text,
                "first_name", q.str("first_name"), "last_name", q.str("last_name")));
        return Res.ok(obj("message", "نظر شما با موفقیت ثبت شد", "status", 1));
    }

    static Res rate(Req q, int productId, String value) {
        JsonObject u = q.user();
        JsonObject p = product(productId);
        double rate;
        try {
            rate = Double.parseDouble(value);
        } catch (Exception e) {
            rate = -1;
        }
        if (rate < 0 || rate > 5) throw invalid(Map.of("rate", "امتیاز باید بین ۰ تا ۵ باشد"));
        JsonObject row = store.first("ratings", o -> i(o, "user_id") == i(u, "id") && i(o, "product_id") == productId);
        if (row == null) row = store.insert("ratings", obj("user_id", u.get("id"), "product_id", productId, "business_id", p.get("business_id"), "is_product", 1));
        row.addProperty("rate", rate);
        row.addProperty("updated_at", now());
        return Res.ok(obj("message", "امتیاز شما ثبت شد", "status", 1, "resultRate", store.rating(p)));
    }

    static Res favorite(Req q, boolean add) {
        JsonObject u = q.user();
        JsonObject p = product(q.required("product_id"));
        JsonObject row = store.first("favorites", o -> i(o, "user_id") == i(u, "id") && i(o, "product_id") == i(p, "id"));
        if (add && row == null) store.insert("favorites", obj("user_id", u.get("id"), "product_id", p.get("id"), "business_id", p.get("business_id")));
        if (!add && row == null) throw error(404, "این محصول در علاقه مندی های شما نیست");
        if (!add) store.remove("favorites", row);
        return Res.ok(obj("message", add ? (row == null ? "به علاقه مندی ها اضافه شد" : "این محصول قبلا به علاقه مندی ها اضافه شده است")
                : "از علاقه مندی ها حذف شد", "status", 1));
    }

    static Res favorites(Req q) {
        JsonObject u = q.user();
        JsonObject b = q.businessOrNull();
        JsonArray a = new JsonArray();
        for (JsonObject f : store.rows("favorites", o -> i(o, "user_id") == i(u, "id") && (b == null || i(o, "business_id") == i(b, "id")))) {
            JsonObject o = f.deepCopy();
            o.add("product", store.productItem(store.byId("products", i(f, "product_id")), u));
            a.add(o);
        }
        return Res.ok(a);
    }

    static Res saveReport(Req q) {
        JsonObject u = q.user();
        JsonObject p = product(q.required("product_id"));
        if (q.str("description") == null) throw invalid(Map.of("description", "توضیحات گزارش را وارد کنید"));
        store.insert("reports", obj("user_id", u.get("id"), "product_id", p.get("id"), "business_id", p.get("business_id"), "description", q.str("description")));
        return Res.ok(obj("message", "گزارش شما ثبت شد", "status", 1));
    }

    static Res follower(Req q) {
        JsonObject u = q.user();
        JsonObject b = q.business();
        JsonObject row = store.first("follows", o -> i(o, "user_id") == i(u, "id") && i(o, "business_id") == i(b, "id"));
        if (q.integer("status_id", 0) == 1) {
            if (row == null) row = store.insert("follows", obj("user_id", u.get("id"), "business_id", b.get("id")));
            else {
                store.remove("follows", row);
                row = null;
            }
        }
        int n = store.rows("follows", o -> i(o, "business_id") == i(b, "id")).size();
        return Res.ok(obj("followerstring", row == null ? "دنبال کردن" : "لغو دنبال کردن", "followerstring_count", n + " دنبال کننده",
                "is_follower", row == null ? 0 : 1, "count", n));
    }

    // ----------------------------------------------------------------------------- businesses: open, history, search

    static Res businessInfo(Req q) {
        JsonObject b = q.business();
        if (q.user != null) {
            JsonObject rep = store.first("login_reports", o -> i(o, "user_id") == i(q.user, "id") && i(o, "business_id") == i(b, "id"));
            if (rep != null) store.remove("login_reports", rep);
            store.insert("login_reports", obj("user_id", q.user.get("id"), "business_id", b.get("id")));
        }
        return Res.ok(store.businessView(b));
    }

    static Res loginReport(Req q) {
        JsonObject u = q.user();
        List<JsonObject> l = store.rows("login_reports", o -> i(o, "user_id") == i(u, "id"));
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).thenComparingInt(o -> i(o, "id")).reversed());
        JsonObject p = page(l, q.integer("page", 1), o -> obj("id", o.get("id"), "created_at", o.get("created_at"),
                "business", store.businessCard(store.byId("businesses", i(o, "business_id")))));
        p.add("business", p.remove("data"));
        return Res.ok(p);
    }

    static Res searchBusiness(Req q) {
        String title = q.str("title", "");
        int city = q.integer("city_id", 0), senf = q.integer("senf_id", 0);
        List<JsonObject> l = store.rows("businesses", b -> "accept".equals(s(b, "status")) && s(b, "title").contains(title)
                && (city == 0 || i(b, "city_id") == city) && (senf == 0 || i(b, "senf_id") == senf));
        return Res.ok(obj("listBusiness", page(l, q.integer("page", 1), b -> store.businessCard(b))));
    }

    /** A Laravel-style page of 12: {current_page, data, per_page, total, last_page}. */
    static JsonObject page(List<JsonObject> l, int page, java.util.function.Function<JsonObject, JsonObject> view) {
        int from = Math.max(0, (page - 1) * PAGE);
        JsonArray data = new JsonArray();
        for (JsonObject o : l.subList(Math.min(from, l.size()), Math.min(from + PAGE, l.size()))) data.add(view.apply(o));
        return obj("current_page", page, "data", data, "per_page", PAGE, "total", l.size(), "last_page", Math.max(1, (l.size() + PAGE - 1) / PAGE));
    }

    // ----------------------------------------------------------------------------- cart

    static Res listCart(Req q) {
        JsonObject u = q.user();
        List<JsonObject> lines = store.cart(u, q.businessOrNull());
        JsonArray a = new JsonArray();
        for (JsonObject c : lines) {
            JsonObject o = pick(c, "id", "user_id", "business_id", "product_id", "count", "created_at");
            o.add("product", store.productItem(store.byId("products", i(c, "product_id")), u));
            a.add(o);
        }
        return Res.ok(obj("total", store.cartTotal(lines), "count", lines.size(), "cartsList", a));
    }

    static Res addingCart(Req q) {
        JsonObject u = q.user();
        JsonObject p = product(q.required("product_id"));
        JsonObject line = store.first("carts", c -> i(c, "user_id") == i(u, "id") && i(c, "product_id") == i(p, "id"));
        int count = line == null ? 1 : i(line, "count") + 1;
        if (i(p, "isActive") == 0) throw cartError("این محصول در حال حاضر فروخته نمی‌شود");
        if (i(p, "count_limitation_selling") == 0) throw cartError("موجودی این محصول به پایان رسیده است");
        if (count > store.limit(p)) throw cartError("حداکثر تعداد قابل خرید این محصول " + store.limit(p) + " عدد است");
        if (line == null) store.insert("carts", obj("user_id", u.get("id"), "business_id", p.get("business_id"), "product_id", p.get("id"), "count", 1));
        else line.addProperty("count", count);
        return Res.ok(obj("message", "محصول به سبد خرید اضافه شد", "status", 1, "count", count));
    }

    /** The 422 of the cart paths: AddingCartResponse reads error (a string). */
    static HttpError cartError(String msg) {
        return new HttpError(422, obj("message", msg, "error", msg, "status", 0));
    }

    static Res updateCart(Req q) {
        JsonObject u = q.user();
        JsonObject p = product(q.required("product_id"));
        int count = q.required("count");
        JsonObject line = store.first("carts", c -> i(c, "user_id") == i(u, "id") && i(c, "product_id") == i(p, "id"));
        if (count < 0) throw cartError("تعداد معتبر نیست");
        if (count > store.limit(p)) throw cartError("حداکثر تعداد قابل خرید این محصول " + store.limit(p) + " عدد است");
        if (count == 0 && line != null) store.remove("carts", line);
        else if (count > 0 && line == null) store.insert("carts", obj("user_id", u.get("id"), "business_id", p.get("business_id"), "product_id", p.get("id"), "count", count));
        else if (count > 0) line.addProperty("count", count);
        int total = store.cartTotal(store.cart(u, store.byId("businesses", i(p, "business_id"))));
        return Res.ok(obj("message", "سبد خرید به روز شد", "status", 1, "totalPrice", total));
    }

    static Res deleteCart(Req q) {
        JsonObject u = q.user();
        int id = q.required("product_id");
        JsonObject line = store.first("carts", c -> i(c, "user_id") == i(u, "id") && i(c, "product_id") == id);
        if (line == null) throw new HttpError(404, obj("message", "این محصول در سبد خرید نیست", "status", 0));
        store.remove("carts", line);
        int total = store.cartTotal(store.cart(u, store.byId("businesses", i(line, "business_id"))));
        return Res.ok(obj("message", "محصول از سبد خرید حذف شد", "status", 1, "totalPrice", total));
    }

    // ----------------------------------------------------------------------------- old home and service pages

    /** Card values of the old home and service screens: every value a string. */
    static JsonObject oldCard(JsonObject p) {
        JsonObject b = store.byId("businesses", i(p, "business_id"));
        int price = i(p, "price"), sell = store.price(p);
        return obj("id", "" + i(p, "id"), "title", s(p, "title"), "short_title", s(p, "title"), "en_title", s(p, "slug"), "image", "storage/" + s(p, "image"),
                "point", "" + Math.round(store.rating(p)), "sales", "" + store.sold(p), "price", "" + price, "sell_price", "" + sell,
                "discount", "" + (price == 0 ? 0 : (price - sell) * 100 / price), "location", s(store.city(i(b, "city_id")), "name"),
                "shop_name", s(b, "title"), "visit", "" + i(p, "viewCounter"), "is_exists", i(p, "count_limitation_selling") > 0 ? "1" : "0");
    }

    static Res home(Req q) {
        JsonObject b = q.businessOrNull();
        JsonArray cats = new JsonArray();
        for (JsonObject c : store.rows("categories", o -> b == null || i(o, "business_id") == i(b, "id"))) {
            List<JsonObject> l = store.products(null, p -> i(p, "category_id") == i(c, "id"));
            if (l.isEmpty()) continue;
            cats.add(obj("banner", "storage/" + s(c, "image"), "product", oldCard(l.get(0))));
        }
        return Res.ok(obj("data", arr(obj("categories", cats))));
    }

    static Res services(Req q) {
        int c = parse(q.str("category", "0")), h = parse(q.str("result", "0"));
        JsonArray a = new JsonArray();
        for (JsonObject p : store.products(null, p -> i(p, "category_id") == c && (h == 0 || i(p, "hashtag_category_id") == h))) a.add(oldCard(p));
        return Res.ok(obj("data", arr(obj("total_rows", "" + a.size(), "default_product_image", "storage/default.png",
                "default_service_image", "storage/default.png", "products", a))));
    }

    static Res serviceCategory(Req q) {
        String[] seg = q.path.split("/");
        JsonObject c = store.byId("categories", parse(seg[seg.length - 1]));
        if (c == null) throw error(404, "دسته بندی یافت نشد");
        return Res.ok(obj("data", arr(obj("category", pick(c, "id", "name", "image"), "children", c.get("children")))));
    }

    static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ----------------------------------------------------------------------------- plain web pages

    static Res page(Req q) {
        String p = q.path;
        synchronized (store) {
            if (p.equals("/searchBusiness")) {
                JsonObject b = q.str("BID") == null ? null : store.businessByCode(q.str("BID"));
                if (b == null) return Res.html(404, "یافت نشد", "<h1>کسب و کار یافت نشد</h1>");
                return Res.html(200, s(b, "title"), "<h1>" + s(b, "title") + "</h1><p>شناسه: " + s(b, "businessID") + "</p><p>" + s(b, "address") + "</p>");
            }
            if (p.startsWith("/product/")) {
                String[] seg = p.split("/");
                JsonObject pr = seg.length > 2 ? store.byId("products", parse(seg[2])) : null;
                if (pr == null) return Res.html(404, "یافت نشد", "<h1>محصول یافت نشد</h1>");
                return Res.html(200, s(pr, "title"), "<h1>" + s(pr, "title") + "</h1><p>قیمت: " + store.price(pr) + " تومان</p>" + s(pr, "description"));
            }
        }
        if (p.equals("/downloads") || p.equals("/") || p.equals("/panel/business/dashboard"))
            return Res.html(200, "سنیک مارکت", "<h1>سنیک مارکت</h1><p>" + (p.equals("/downloads") ? "نسخه " + s(store.db.getAsJsonObject("version"), "name") : "") + "</p>");
        return Res.html(404, "یافت نشد", "<h1>404</h1>");
    }
}
