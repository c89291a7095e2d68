// Stand-in backend handlers (part of the stub server): sign-in, sign-up, verify codes, passwords, profile, and
// the public lists (rule, provinces, cities, senfs, experts, versions).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

public class AccountApi {
    static final String MOBILE = "09\\d{9}";
    static final String PERSIAN = "[\\u0600-\\u06FF\\u200c ]+";
    static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    static void register(Map<String, Route> r) {
        r.put("login", AccountApi::login);
        r.put("signup", AccountApi::signup);
        r.put("forget/password", AccountApi::forget);
        r.put("req_verify", AccountApi::verify);
        r.put("password/account", AccountApi::setPassword);
        r.put("get_user", q -> Res.ok(store.userBrief(q.user())));
        r.put("edit/profile", AccountApi::editProfile);
        r.put("users/changePassword", AccountApi::changePassword);
        r.put("rule/business", q -> Res.ok(obj("rule", store.db.get("rule"))));
        r.put("provinces", q -> Res.ok(sorted(store.rows("provinces"), "id", "name")));
        r.put("cities", q -> {
            int id = q.required("id");
            return Res.ok(sorted(store.rows("cities", c -> i(c, "province_id") == id), "id", "name", "province_id"));
        });
        r.put("senfs", q -> Res.ok(sorted(store.rows("senfs"), "id", "namesenf")));
        r.put("list/expert", q -> Res.ok(experts()));
        r.put("basicInfoSenik", q -> Res.ok(obj("information", store.db.get("senik"))));
        r.put("version", q -> {
            JsonObject v = store.db.getAsJsonObject("version");
            return Res.ok(arr(obj("version", s(v, "code"), "app", v.get("url"))));
        });
        r.put("getcrrentversion", AccountApi::currentVersion);
        r.put("sendCooperation", AccountApi::cooperation);
    }

    static JsonArray sorted(List<JsonObject> rows, String... keys) {
        List<JsonObject> l = new ArrayList<>(rows);
        l.sort(Comparator.comparingInt(o -> i(o, "id")));
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(pick(o, keys));
        return a;
    }

    static JsonArray experts() {
        JsonArray a = new JsonArray();
        for (JsonObject u : store.rows("users", u -> i(u, "role_id") == 3)) a.add(store.userBrief(u));
        return a;
    }

    // ----------------------------------------------------------------------------- login

    static Res login(Req q) {
        Map<String, String> err = new LinkedHashMap<>();
        if (q.str("mobile") == null) err.put("mobile", "وارد کردن شماره موبایل الزامی است");
        if (q.str("password") == null) err.put("password", "وارد کردن رمز عبور الزامی است");
        if (!err.isEmpty()) throw invalid(err);
        JsonObject u = store.userByMobile(q.str("mobile"));
        if (u == null) throw error(422, "کاربری با این شماره موبایل ثبت نشده است");
        if (s(u, "password") == null || !s(u, "password").equals(q.params.get("password")))
            throw error(422, "شماره موبایل یا رمز عبور اشتباه است");
        if (u.has("is_active") && i(u, "is_active") == 0) throw error(422, "حساب کاربری شما غیرفعال است");
        q.user = u;
        return Res.ok(loginResponse(u, store.issueToken(u), "Bearer"));
    }

    /** LoginResponse: the user, its token, its own business, its active packages, experts and the app info. */
    static JsonObject loginResponse(JsonObject u, String token, String type) {
        JsonObject r = store.userBrief(u);
        r.addProperty("api_token", token);
        r.addProperty("api_type", type);
        JsonObject own = store.businessOfUser(u);
        r.add("business", own == null ? arr() : arr(store.businessView(own)));
        r.add("package", own == null ? arr() : BusinessApi.activePackages(own));
        r.add("experts", experts());
        r.add("basicInfoSenik", store.db.get("senik"));
        return r;
    }

    // ----------------------------------------------------------------------------- sign-up and verify

    static Res signup(Req q) {
        Map<String, String> err = new LinkedHashMap<>();
        if (q.str("name") == null) err.put("name", "وارد کردن نام الزامی است");
        if (q.str("family") == null) err.put("family", "وارد کردن نام خانوادگی الزامی است");
        persianNames(q, err);
        String mobile = q.str("mobile");
        if (mobile == null) err.put("mobile", "وارد کردن شماره موبایل الزامی است");
        else if (!mobile.matches(MOBILE)) err.put("mobile", "شماره موبایل معتبر نیست");
        JsonObject u = mobile == null ? null : store.userByMobile(mobile);
        if (u != null && s(u, "password") != null) err.put("mobile", "این شماره موبایل قبلا ثبت شده است");
        if (!err.isEmpty()) throw invalid(err);
        if (u == null) u = store.insert("users", obj("mobile", mobile, "role_id", 2, "is_active", 1, "is_verify", 0, "parent_id", null,
                "email", null, "birthDay", null, "password", null));
        u.addProperty("name", q.str("name"));
        u.addProperty("family", q.str("family"));
        store.sendCode(u);
        return Res.ok(obj("message", "کد تایید به شماره " + mobile + " ارسال شد", "status", 1, "id", u.get("id"), "mobile", mobile));
    }

    static Res forget(Req q) {
        String mobile = q.str("mobile");
        if (mobile == null) throw invalid(Map.of("mobile", "وارد کردن شماره موبایل الزامی است"));
        JsonObject u = store.userByMobile(mobile);
        if (u == null) return Res.ok(obj("message", "شماره موبایل یافت نشد", "status", 0, "user_id", 0));
        store.sendCode(u);
        return Res.ok(obj("message", "ok", "status", 1, "user_id", u.get("id"), "mobile", mobile));
    }

    static Res verify(Req q) {
        JsonObject u = store.byId("users", q.required("user_id"));
        String code = q.str("code");
        if (code == null) throw invalid(Map.of("code", "وارد کردن کد تایید الزامی است"));
        if (u == null || s(u, "verify_code") == null || !s(u, "verify_code").equals(code))
            throw invalid(Map.of("code", "کد تایید اشتباه است"));
        u.addProperty("is_verify", 1);
        u.remove("verify_code");
        u.addProperty("may_set_password", true);
        return Res.ok(obj("message", "ok", "status", 1));
    }

    static Res setPassword(Req q) {
        JsonObject u = store.byId("users", q.required("user_id"));
        if (u == null || !u.has("may_set_password")) throw error(422, "ابتدا شماره موبایل خود را تایید کنید");
        String pw = q.params.getOrDefault("password", "");
        Map<String, String> err = new LinkedHashMap<>();
        if (pw.length() < 8) err.put("password", "رمز عبور باید حداقل ۸ کاراکتر باشد");
        else if (!pw.equals(q.params.get("password_confirmation"))) err.put("password", "تکرار رمز عبور مطابقت ندارد");
        if (!err.isEmpty()) throw invalid(err);
        u.addProperty("password", pw);
        u.remove("may_set_password");
        JsonObject r = store.userBrief(u);
        r.addProperty("message", "ok");
        r.addProperty("status", 1);
        r.addProperty("api_token", store.issueToken(u));
        r.addProperty("api_type", "bearer");
        return Res.ok(r);
    }

    // ----------------------------------------------------------------------------- profile

    static Res editProfile(Req q) {
        JsonObject u = q.user();
        Map<String, String> err = new LinkedHashMap<>();
        persianNames(q, err);
        String mobile = q.str("mobile");
        if (mobile != null) {
            JsonObject other = store.userByMobile(mobile);
            if (!mobile.matches(MOBILE)) err.put("mobile", "شماره موبایل معتبر نیست");
            else if (other != null && other != u) err.put("mobile", "این شماره موبایل قبلا ثبت شده است");
        }
        if (q.str("email") != null && !q.str("email").matches(EMAIL)) err.put("email", "ایمیل معتبر نیست");
        String birthDay = q.str("birthDay");
        if (birthDay != null) {
            try {
                String[] p = birthDay.split("-");
                birthDay = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
            } catch (Exception e) {
                err.put("birthDay", "تاریخ تولد معتبر نیست");
            }
        }
        if (!err.isEmpty()) throw invalid(err);
        for (String f : new String[]{"name", "family", "mobile", "email"}) if (q.str(f) != null) u.addProperty(f, q.str(f));
        if (birthDay != null) u.addProperty("birthDay", birthDay);
        u.addProperty("updated_at", now());
        return Res.ok(obj("message", "اطلاعات شما با موفقیت ویرایش شد", "status", 1, "user", store.userBrief(u)));
    }

    /** Names and families are written in Persian letters. */
    static void persianNames(Req q, Map<String, String> err) {
        for (String f : new String[]{"name", "family"})
            if (q.str(f) != null && !q.str(f).matches(PERSIAN)) err.put(f, "لطفا از حروف فارسی استفاده کنید");
    }

    static Res changePassword(Req q) {
        JsonObject u = q.user();
        Map<String, String> err = new LinkedHashMap<>();
        String pw = q.params.getOrDefault("password", "");
        if (!String.valueOf(s(u, "password")).equals(q.params.get("old_password"))) err.put("old_password", "رمز عبور فعلی اشتباه است");
        if (pw.length() < 8) err.put("password", "رمز عبور باید حداقل ۸ کاراکتر باشد");
        else if (!pw.equals(q.params.get("cf_password"))) err.put("cf_password", "تکرار رمز عبور مطابقت ندارد");
        if (!err.isEmpty()) throw invalid(err);
        u.addProperty("password", pw);
        return Res.ok(obj("message", "رمز عبور با موفقیت تغییر کرد", "status", 1));
    }

    static Res cooperation(Req q) {
        Map<String, String> err = new LinkedHashMap<>();
        if (q.str("name") == null) err.put("name", "وارد کردن نام الزامی است");
        if (q.str("phone") == null || !q.str("phone").matches("0\\d{10}")) err.put("phone", "شماره تماس معتبر نیست");
        if (q.str("body") == null) err.put("body", "وارد کردن متن درخواست الزامی است");
        if (!err.isEmpty()) throw invalid(err);
        store.insert("cooperations", obj("user_id", q.user == null ? null : q.user.get("id"), "name", q.str("name"), "phone", q.str("phone"), "body", q.str("body")));
        return Res.ok(obj("message", "درخواست همکاری شما ثبت شد", "status", 1));
    }

    // ----------------------------------------------------------------------------- current version and adverts

    static Res currentVersion(Req q) {
        JsonObject v = store.db.getAsJsonObject("version");
        JsonObject r = obj("newversion", v.get("name"), "description", v.get("description"));
        for (int n = 1; n <= 14; n++) {
            int slot = n;
            JsonArray a = new JsonArray();
            for (JsonObject ad : store.rows("adverts", o -> i(o, "slot") == slot)) a.add(pick(ad, "image", "url"));
            r.add("adv_image_" + n, a);
        }
        r.addProperty("businesses", store.rows("businesses").size());
        r.addProperty("users", store.rows("users").size());
        r.addProperty("products", store.rows("products").size());
        return Res.ok(r);
    }
}
