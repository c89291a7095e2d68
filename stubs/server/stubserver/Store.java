// Stand-in backend state (part of the stub server): the in-memory tables seeded from data.json, their lookups,
// and the JSON views that several areas share (users, businesses, products, carts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.*;

public class Store {
    final JsonObject db;
    final Map<String, Integer> tokens = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    Store(JsonObject db) {
        this.db = db;
        relativeDates(db);
    }

    /** Seed values "now", "now-30d", "now+90d" become timestamps, so the seed stays current. */
    private static void relativeDates(JsonElement e) {
        Pattern p = Pattern.compile("now(?:([+-]\\d+)d)?");
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = p.matcher(v.getAsString());
                    if (m.matches()) en.setValue(new JsonPrimitive(nowPlusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)))));
                } else relativeDates(v);
            }
        } else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) relativeDates(x);
    }

    // ----------------------------------------------------------------------------- tables

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        return list(table(name));
    }

    List<JsonObject> rows(String name, Predicate<JsonObject> where) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : rows(name)) if (where.test(o)) r.add(o);
        return r;
    }

    JsonObject first(String name, Predicate<JsonObject> where) {
        for (JsonObject o : rows(name)) if (where.test(o)) return o;
        return null;
    }

    JsonObject byId(String name, int id) {
        return first(name, o -> i(o, "id") == id);
    }

    /** Adds a row with the next id and its timestamps. */
    JsonObject insert(String name, JsonObject row) {
        int max = 0;
        for (JsonObject o : rows(name)) max = Math.max(max, i(o, "id"));
        row.addProperty("id", max + 1);
        if (!row.has("created_at")) row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        table(name).add(row);
        return row;
    }

    void remove(String name, JsonObject row) {
        table(name).remove(row);
    }

    // ----------------------------------------------------------------------------- users and tokens

    JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    JsonObject userByMobile(String mobile) {
        return first("users", u -> mobile.equals(s(u, "mobile")));
    }

    String issueToken(JsonObject user) {
        byte[] b = new byte[30];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), i(user, "id"));
        return t.toString();
    }

    /** A new 5-digit verify code, "sent" by SMS (a log line the tests read). */
    String sendCode(JsonObject user) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        user.addProperty("verify_code", code);
        log("SMS to " + s(user, "mobile") + ": " + code);
        return code;
    }

    JsonObject userBrief(JsonObject u) {
        if (u == null) return null;
        JsonObject r = pick(u, "id", "name", "family", "mobile", "email", "birthDay", "role_id", "parent_id", "is_active", "is_verify", "created_at", "updated_at");
        r.addProperty("regID", (String) null);
        return r;
    }

    // ----------------------------------------------------------------------------- geography, senfs

    JsonObject province(int id) {
        JsonObject p = byId("provinces", id);
        return p == null ? null : pick(p, "id", "name");
    }

    JsonObject city(int id) {
        JsonObject c = byId("cities", id);
        return c == null ? null : pick(c, "id", "name", "province_id");
    }

    JsonObject senf(int id) {
        JsonObject c = byId("senfs", id);
        return c == null ? null : pick(c, "id", "namesenf");
    }

    // ----------------------------------------------------------------------------- businesses

    JsonObject businessByCode(String code) {
        JsonObject b = first("businesses", o -> code.equals(s(o, "businessID")));
        if (b == null && code.matches("\\d{1,9}")) b = byId("businesses", Integer.parseInt(code));
        return b;
    }

    JsonObject businessOfUser(JsonObject user) {
        return user == null ? null : first("businesses", b -> i(b, "user_id") == i(user, "id"));
    }

    /** The full business record as the app reads it (NewKasbokarResponse, BusinessItem, product business). */
    JsonObject businessView(JsonObject b) {
        JsonObject r = b.deepCopy();
        r.remove("information");
        JsonObject owner = byId("users", i(b, "user_id"));
        JsonObject expert = byId("users", i(b, "expert_id"));
        JsonObject city = city(i(b, "city_id"));
        r.add("Longitude", b.get("longitude"));
        r.add("expert", expert == null ? null : userBrief(expert));
        r.add("city", city);
        r.add("province", province(i(b, "province_id")));
        r.add("senf", senf(i(b, "senf_id")));
        JsonObject u = userBrief(owner);
        if (u != null && s(owner, "birthDay") != null) u.addProperty("birthDay", jalali(s(owner, "birthDay")).replaceAll("/0", "/"));
        r.add("user", u);
        r.addProperty("region", city == null ? "" : s(city, "name"));
        r.addProperty("namesenf", s(senf(i(b, "senf_id")), "namesenf"));
        r.addProperty("worker", s(senf(i(b, "senf_id")), "namesenf"));
        r.add("rule", b.has("information") ? b.getAsJsonObject("information").get("rule") : null);
        return r;
    }

    /** A short business card: search lists, login history, tickets. */
    JsonObject businessCard(JsonObject b) {
        JsonObject r = pick(b, "id", "businessID", "title", "address", "mobile", "phone", "city_id", "senf_id");
        r.addProperty("namesenf", s(senf(i(b, "senf_id")), "namesenf"));
        r.addProperty("worker", s(senf(i(b, "senf_id")), "namesenf"));
        r.addProperty("image", "https://store.example/storage/" + s(b, "image"));
        return r;
    }

    // ----------------------------------------------------------------------------- products

    double rating(JsonObject p) {
        List<JsonObject> rs = rows("ratings", r -> i(r, "product_id") == i(p, "id"));
        double sum = 0;
        for (JsonObject r : rs) sum += d(r, "rate");
        return rs.isEmpty() ? 0 : Math.round(sum / rs.size() * 10) / 10.0;
    }

    /** Units sold in paid orders. */
    int sold(JsonObject p) {
        int n = 0;
        for (JsonObject o : rows("orders", o -> "100".equals(s(o, "payment_status"))))
            for (JsonObject it : list(o.getAsJsonArray("items"))) if (i(it, "product_id") == i(p, "id")) n += i(it, "count");
        return n;
    }

    /** The most a buyer may hold of a product: its stock and its per-order limit. */
    int limit(JsonObject p) {
        return i(p, "isActive") == 0 ? 0 : Math.min(i(p, "count_limitation_selling"), i(p, "maximum_selling"));
    }

    int price(JsonObject p) {
        return i(p, "price_after_discount") > 0 ? i(p, "price_after_discount") : i(p, "price");
    }

    /** The product card (model.category.DataItem, cart Product, favourites). */
    JsonObject productItem(JsonObject p, JsonObject user) {
        JsonObject r = p.deepCopy();
        r.remove("galleries");
        double rate = rating(p);
        r.addProperty("rate_result", rate);
        r.addProperty("rate", rate);
        JsonObject cart = user == null ? null : first("carts", c -> i(c, "user_id") == i(user, "id") && i(c, "product_id") == i(p, "id"));
        r.addProperty("has_purchase", cart == null ? 0 : i(cart, "count"));
        r.addProperty("favorite", user != null && first("favorites", f -> i(f, "user_id") == i(user, "id") && i(f, "product_id") == i(p, "id")) != null ? 1 : 0);
        JsonObject b = byId("businesses", i(p, "business_id"));
        JsonObject city = b == null ? null : city(i(b, "city_id"));
        r.add("business", b == null ? null : obj("id", b.get("id"), "businessID", b.get("businessID"), "title", b.get("title"),
                "region", city == null ? "" : s(city, "name"), "latitude", b.get("latitude"), "longitude", b.get("longitude"), "Longitude", b.get("longitude")));
        JsonObject cat = byId("categories", i(p, "category_id"));
        r.add("category", cat == null ? null : pick(cat, "id", "name", "image"));
        return r;
    }

    List<JsonObject> products(JsonObject business, Predicate<JsonObject> where) {
        return rows("products", p -> (business == null || i(p, "business_id") == i(business, "id")) && i(p, "isActive") == 1 && where.test(p));
    }

    JsonArray items(List<JsonObject> products, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject p : products) a.add(productItem(p, user));
        return a;
    }

    // ----------------------------------------------------------------------------- carts

    /** The user's cart lines, for one business or (business null) all. */
    List<JsonObject> cart(JsonObject user, JsonObject business) {
        return rows("carts", c -> i(c, "user_id") == i(user, "id") && (business == null || i(c, "business_id") == i(business, "id")));
    }

    int cartTotal(List<JsonObject> lines) {
        int t = 0;
        for (JsonObject c : lines) t += price(byId("products", i(c, "product_id"))) * i(c, "count");
        return t;
    }

    JsonObject addressView(JsonObject a) {
        JsonObject r = a.deepCopy();
        r.add("province", province(i(a, "province_id")));
        r.add("city", city(i(a, "city_id")));
        return r;
    }
}
