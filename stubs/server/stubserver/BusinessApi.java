// Stand-in backend handlers (part of the stub server): the signed-in owner's business (read, create, update),
// packages, package discount codes, the package payment page (never paid) and the wallet charge packages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

public class BusinessApi {
    static final String[] TEXT_FIELDS = {"name", "title", "nation_code", "sex", "company_name", "company_code", "person_side", "email",
            "postal_code", "mobile", "phone", "address", "start_time", "end_time", "shebaNum", "description"};

    static void register(Map<String, Route> r) {
        r.put("business/Info", q -> {
            JsonObject b = store.businessOfUser(q.user());
            if (b == null) throw error(404, "شما هنوز کسب و کاری ثبت نکرده اید");
            return Res.ok(store.businessView(b));
        });
        r.put("saveBusiness", q -> saveBusiness(q, null));
        r.put("updateBusiness", q -> {
            JsonObject b = store.businessOfUser(q.user());
            if (b == null || (q.str("id") != null && q.integer("id", 0) != i(b, "id"))) throw error(404, "کسب و کار یافت نشد");
            return saveBusiness(q, b);
        });
        r.put("getPackage", q -> Res.ok(AccountApi.sorted(store.rows("packages"), "id", "name", "price", "duration", "description")));
        r.put("checkDiscountPackage", BusinessApi::checkDiscountPackage);
        r.put("pay/package", BusinessApi::payPackage);
        r.put("pay/getPackages", q -> Res.ok(obj("data", obj("packages", AccountApi.sorted(store.rows("wallet_packages"), "id", "amount", "gift")))));
    }

    /** LoginResponse.package: the business's package purchases still running, newest first. */
    static JsonArray activePackages(JsonObject b) {
        List<JsonObject> l = store.rows("package_buys", o -> i(o, "business_id") == i(b, "id") && s(o, "end_dateTime").compareTo(now()) > 0);
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject buy : l) {
            JsonObject p = pick(store.byId("packages", i(buy, "package_id")), "id", "name", "price", "duration", "description");
            p.add("package_buies", arr(pick(buy, "id", "business_id", "package_id", "start_dateTime", "end_dateTime", "created_at")));
            a.add(obj("id", buy.get("id"), "business_id", b.get("id"), "package_id", buy.get("package_id"), "created_at", buy.get("created_at"), "package", p));
        }
        return a;
    }

    // ----------------------------------------------------------------------------- create / update (KasbokarBody, JSON or form)

    static Res saveBusiness(Req q, JsonObject b) {
        JsonObject u = q.user();
        if (b == null && store.businessOfUser(u) != null) throw invalid(Map.of("title", "شما قبلا کسب و کار ثبت کرده اید"));
        Map<String, String> err = new LinkedHashMap<>();
        int isPerson = q.integer("is_person", 1);
        for (String f : new String[]{"name", "title", "sex", "address", "start_time", "end_time"})
            if (q.str(f) == null) err.put(f, "وارد کردن این فیلد الزامی است");
        int[] birth = null;
        try {
            String[] p = q.str("birthDay").split("/");
            birth = toGregorian(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            err.put("birthDay", "تاریخ تولد را به درستی وارد کنید");
        }
        check(err, q, "nation_code", "\\d{10}", "کد ملی باید ۱۰ رقم باشد");
        check(err, q, "postal_code", "\\d{10}", "کد پستی باید ۱۰ رقم باشد");
        check(err, q, "mobile", AccountApi.MOBILE, "شماره موبایل معتبر نیست");
        check(err, q, "phone", "0\\d{10}", "شماره تلفن معتبر نیست");
        if (q.str("email") != null && !q.str("email").matches(AccountApi.EMAIL)) err.put("email", "ایمیل معتبر نیست");
        if (q.str("shebaNum") != null && !q.str("shebaNum").matches("IR\\d{24}")) err.put("shebaNum", "شماره شبا معتبر نیست");
        if (isPerson == 0) for (String f : new String[]{"company_name", "company_code", "person_side"})
            if (q.str(f) == null) err.put(f, "برای کسب و کار حقوقی این فیلد الزامی است");
        int expert = q.integer("expert_id", 0), province = q.integer("province_id", 0), city = q.integer("city_id", 0), senf = q.integer("senf_id", 0);
        if (i(store.byId("users", expert), "role_id") != 3) err.put("expert_id", "کارشناس را انتخاب کنید");
        if (store.byId("provinces", province) == null) err.put("province_id", "استان را انتخاب کنید");
        if (store.byId("cities", city) == null || i(store.byId("cities", city), "province_id") != province) err.put("city_id", "شهر را انتخاب کنید");
        if (store.byId("senfs", senf) == null) err.put("senf_id", "صنف را انتخاب کنید");
        double lat = b == null ? 0 : d(b, "latitude"), lon = b == null ? 0 : d(b, "longitude"); // an update without a point keeps it
        try {
            lat = Double.parseDouble(q.str("latitude", "" + lat));
            lon = Double.parseDouble(q.str("Longitude", q.str("longitude", "" + lon)));
        } catch (NumberFormatException e) {
            err.put("address", "موقعیت مکانی معتبر نیست");
        }
        if (!err.isEmpty()) throw invalid(err);

        if (b == null) {
            int code = 1000;
            for (JsonObject o : store.rows("businesses")) if (s(o, "businessID").matches("\\d+")) code = Math.max(code, Integer.parseInt(s(o, "businessID")));
            b = store.insert("businesses", obj("businessID", "" + (code + 1), "user_id", u.get("id"), "status", "accept", "image", "business/default.png",
                    "slug", "business-" + (code + 1), "information", obj("about", q.str("description"), "rule", "", "telegram", "", "instagram", "", "website", "")));
            u.addProperty("role_id", 4);
        }
        for (String f : TEXT_FIELDS) b.addProperty(f, q.str(f));
        b.addProperty("is_person", isPerson);
        b.addProperty("expert_id", expert);
        b.addProperty("province_id", province);
        b.addProperty("city_id", city);
        b.addProperty("senf_id", senf);
        b.addProperty("latitude", lat);
        b.addProperty("longitude", lon);
        b.addProperty("updated_at", now());
        u.addProperty("birthDay", String.format("%04d-%02d-%02d", birth[0], birth[1], birth[2]));
        return Res.ok(obj("message", q.path.endsWith("saveBusiness") ? "کسب و کار شما با موفقیت ثبت شد" : "اطلاعات کسب و کار ویرایش شد",
                "status", 1, "id", b.get("id"), "businessID", b.get("businessID")));
    }

    static void check(Map<String, String> err, Req q, String f, String regex, String msg) {
        if (q.str(f) == null || !q.str(f).matches(regex)) err.put(f, msg);
    }

    // ----------------------------------------------------------------------------- packages

    static JsonObject packageDiscount(String code, JsonObject pack) {
        JsonObject dc = store.first("package_discounts", o -> code.equalsIgnoreCase(s(o, "code")) && (o.get("package_id").isJsonNull() || i(o, "package_id") == i(pack, "id")));
        if (dc == null) throw error(404, "کد تخفیف معتبر نیست");
        String now = now();
        if (now.compareTo(s(dc, "start_dateTime")) < 0 || now.compareTo(s(dc, "end_dateTime")) > 0) throw OrderApi.rejected("مهلت استفاده از این کد تخفیف به پایان رسیده است");
        return dc;
    }

    static int packagePrice(JsonObject pack, JsonObject dc) {
        int price = i(pack, "price");
        return dc == null ? price : price - price * i(dc, "percent") / 100;
    }

    static Res checkDiscountPackage(Req q) {
        q.user();
        JsonObject pack = store.byId("packages", q.integer("packageId", 0));
        if (pack == null) throw error(404, "بسته یافت نشد");
        if (q.str("code") == null) throw OrderApi.rejected("کد تخفیف را وارد کنید");
        JsonObject dc = packageDiscount(q.str("code"), pack);
        return Res.ok(obj("discount", packagePrice(pack, dc), "total", i(pack, "price"), "percent", i(dc, "percent")));
    }

    /** The package gateway page (browser): checks the request and answers that it was not paid. */
    static Res payPackage(Req q) {
        JsonObject u = store.byId("users", q.integer("user_id", 0));
        JsonObject b = store.byId("businesses", q.integer("business_id", 0));
        JsonObject pack = store.byId("packages", q.integer("package_id", 0));
        if (u == null || b == null || i(b, "user_id") != i(u, "id")) return Res.html(422, "خطا", "<h1>کسب و کار شما یافت نشد</h1>");
        if (pack == null) return Res.html(422, "خطا", "<h1>بسته یافت نشد</h1>");
        JsonObject dc = null;
        if (q.str("code") != null) {
            try {
                dc = packageDiscount(q.str("code"), pack);
            } catch (HttpError e) {
                return Res.html(422, "خطا", "<h1>" + s(e.body, "message") + "</h1>");
            }
        }
        int amount = packagePrice(pack, dc);
        store.insert("package_payments", obj("user_id", u.get("id"), "business_id", b.get("id"), "package_id", pack.get("id"),
                "amount", amount, "status", "unpaid", "device", q.str("device")));
        return Res.html(200, "پرداخت ناموفق", "<h1>پرداخت انجام نشد</h1><p>وضعیت: پرداخت نشده (unpaid)</p><p>بسته: " + s(pack, "name")
                + "</p><p>مبلغ: " + amount + " تومان</p><p>" + s(b, "title") + "</p>");
    }
}
