// Stand-in backend handlers (part of the stub server): addresses, checkout (delivery options, discount codes,
// the payment gateway page, which never pays), orders and their statuses, invoices, support tickets and the
// marketing panel lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

public class OrderApi {
    static final String[] FLOW = {"pending", "accept", "sending", "sended"};

    static void register(Map<String, Route> r) {
        r.put("getAddress", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject ad : store.rows("addresses", o -> i(o, "user_id") == i(q.user(), "id"))) a.add(store.addressView(ad));
            return Res.ok(a);
        });
        r.put("saveAddress", q -> saveAddress(q, null));
        r.put("updateAddress", q -> saveAddress(q, address(q)));
        r.put("removeAddress", q -> {
            store.remove("addresses", address(q));
            return Res.ok(obj("message", "آدرس حذف شد", "status", 1));
        });
        r.put("getStatusDelivery", q -> Res.ok(obj("data", AccountApi.sorted(store.rows("delivery_methods"), "id", "name", "description", "price"))));
        r.put("checkDiscount", OrderApi::checkDiscount);
        r.put("pay", OrderApi::pay);
        r.put("listPayment", q -> {
            List<JsonObject> l = store.rows("orders", o -> i(o, "user_id") == i(q.user(), "id"));
            l.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject o : l) a.add(orderView(o));
            return Res.ok(obj("carts", obj("current_page", 1, "data", a, "total", a.size())));
        });
        r.put("detail/payment", q -> Res.ok(orderView(order(q, false))));
        r.put("listDetailPayment", q -> {
            JsonObject v = orderView(order(q, false));
            v.add("paymentDetails", obj("data", v.get("cartdetails")));
            return Res.ok(v);
        });
        r.put("cartListBusiness", OrderApi::businessOrders);
        r.put("listStatusDelivery", q -> Res.ok(AccountApi.sorted(store.rows("order_statuses"), "id", "name", "value")));
        r.put("change/status/cart", OrderApi::changeStatus);
        r.put("invoices", OrderApi::invoices);
        r.put("ticket/index", OrderApi::tickets);
        r.put("show/ticket/answer", OrderApi::showTicket);
        r.put("ticket/ticketAnswer", OrderApi::answerTicket);
        r.put("ticket/sendingTicket", OrderApi::sendTicket);
        r.put("panel/marketings", OrderApi::marketings);
        r.put("panel/marketing_requests", OrderApi::marketingRequests);
        r.put("panel/marketing_transactions", OrderApi::marketingTransactions);
    }

    // ----------------------------------------------------------------------------- addresses

    static JsonObject address(Req q) {
        int id = q.required("id");
        JsonObject a = store.first("addresses", o -> i(o, "id") == id && i(o, "user_id") == i(q.user(), "id"));
        if (a == null) throw error(404, "آدرس یافت نشد");
        return a;
    }

    /** saveAddress sends province_id/city_id, updateAddress province/city; errors use province and city. */
    static Res saveAddress(Req q, JsonObject row) {
        JsonObject u = q.user();
        Map<String, String> err = new LinkedHashMap<>();
        if (q.str("receiver_name") == null) err.put("receiver_name", "نام گیرنده را وارد کنید");
        if (q.str("receiver_family") == null) err.put("receiver_family", "نام خانوادگی گیرنده را وارد کنید");
        if (q.str("receiver_mobile") == null || !q.str("receiver_mobile").matches(AccountApi.MOBILE)) err.put("receiver_mobile", "شماره موبایل گیرنده معتبر نیست");
        if (q.str("address") == null) err.put("address", "آدرس را وارد کنید");
        int province = q.integer("province_id", q.integer("province", 0)), city = q.integer("city_id", q.integer("city", 0));
        JsonObject c = store.byId("cities", city);
        if (store.byId("provinces", province) == null) err.put("province", "استان را انتخاب کنید");
        if (c == null || i(c, "province_id") != province) err.put("city", "شهر را انتخاب کنید");
        if (q.str("postal_code") == null || !q.str("postal_code").matches("\\d{10}")) err.put("postal_code", "کد پستی باید ۱۰ رقم باشد");
        if (!err.isEmpty()) throw invalid(err);
        if (row == null) row = store.insert("addresses", obj("user_id", u.get("id")));
        for (String f : new String[]{"receiver_name", "receiver_family", "receiver_mobile", "address", "postal_code"}) row.addProperty(f, q.str(f));
        row.addProperty("province_id", province);
        row.addProperty("city_id", city);
        row.addProperty("updated_at", now());
        return Res.ok(obj("message", "آدرس با موفقیت ثبت شد", "status", 1, "id", row.get("id")));
    }

    // ----------------------------------------------------------------------------- discount codes and payment

    /** The discount record for a code at a business, or 404/422 as the app reads them (Msg, ErrorResponse.error[]). */
    static JsonObject discount(String code, JsonObject b, JsonObject u, int total) {
        JsonObject dc = store.first("discounts", o -> code.equalsIgnoreCase(s(o, "code")) && (o.get("business_id").isJsonNull() || i(o, "business_id") == i(b, "id")));
        if (dc == null) throw error(404, "کد تخفیف معتبر نیست");
        String now = now();
        if (now.compareTo(s(dc, "start_dateTime")) < 0 || now.compareTo(s(dc, "end_dateTime")) > 0) throw rejected("مهلت استفاده از این کد تخفیف به پایان رسیده است");
        if (total < i(dc, "min_price_sell")) throw rejected("حداقل مبلغ خرید برای این کد " + i(dc, "min_price_sell") + " تومان است");
        List<JsonObject> uses = store.rows("orders", o -> "100".equals(s(o, "payment_status")) && i(o, "discount_id") == i(dc, "id"));
        if (uses.stream().filter(o -> i(o, "user_id") == i(u, "id")).count() >= i(dc, "max_user_count")) throw rejected("شما قبلا از این کد تخفیف استفاده کرده اید");
        if (uses.size() >= i(dc, "max_people_count")) throw rejected("ظرفیت استفاده از این کد تخفیف تکمیل شده است");
        return dc;
    }

    static HttpError rejected(String msg) {
        return new HttpError(422, obj("message", msg, "error", arr(msg)));
    }

    static int discountAmount(JsonObject dc, int total) {
        return i(dc, "percent") > 0 ? total * i(dc, "percent") / 100 : Math.min(i(dc, "price_discount"), total);
    }

    static Res checkDiscount(Req q) {
        JsonObject u = q.user();
        JsonObject b = q.business();
        String code = q.str("code");
        if (code == null) throw rejected("کد تخفیف را وارد کنید");
        int total = store.cartTotal(store.cart(u, b));
        if (total == 0) throw rejected("سبد خرید شما خالی است");
        JsonObject dc = discount(code, b, u, total);
        int off = discountAmount(dc, total);
        return Res.ok(obj("discount", off, "priceDiscount", total - off, "total", total, "percent", i(dc, "percent"), "code", dc.get("code")));
    }

    /** The gateway page (browser, no headers): records the attempt as an order, answers that it was not paid and links back to the app's Cancel page. */
    static Res pay(Req q) {
        JsonObject u = store.byId("users", q.integer("user_id", 0));
        JsonObject b = q.str("businessID") == null ? null : store.businessByCode(q.str("businessID"));
        if (u == null || b == null) return Res.html(422, "خطا", "<h1>اطلاعات پرداخت معتبر نیست</h1><p>کاربر یا کسب و کار یافت نشد.</p>");
        List<JsonObject> lines = store.cart(u, b);
        JsonObject addr = store.first("addresses", o -> i(o, "id") == q.integer("address_id", 0) && i(o, "user_id") == i(u, "id"));
        JsonObject method = store.byId("delivery_methods", q.integer("status_delivery_id", 0));
        if (lines.isEmpty()) return Res.html(422, "خطا", "<h1>سبد خرید شما خالی است</h1>");
        if (addr == null || method == null) return Res.html(422, "خطا", "<h1>آدرس یا نحوه ارسال انتخاب نشده است</h1>");
        int total = store.cartTotal(lines), off = 0;
        JsonObject dc = null;
        if (q.str("code") != null) {
            try {
                dc = discount(q.str("code"), b, u, total);
                off = discountAmount(dc, total);
            } catch (HttpError e) {
                return Res.html(422, "خطا", "<h1>" + s(e.body, "message") + "</h1>");
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject c : lines) {
            JsonObject p = store.byId("products", i(c, "product_id"));
            items.add(obj("product_id", p.get("id"), "count", c.get("count"), "price", p.get("price"), "price_after_discount", store.price(p)));
        }
        String factor = String.valueOf(10000000 + store.random.nextInt(90000000));
        JsonObject o = store.insert("orders", obj("user_id", u.get("id"), "business_id", b.get("id"), "address_id", addr.get("id"),
                "status_delivery_id", method.get("id"), "status", "unpaid", "payment_status", "0", "tracking_payment_code", "0",
                "factor_code", factor, "discount_id", dc == null ? null : dc.get("id"), "discount_amount", off, "total", total - off,
                "payment_gateway_id", 1, "device", q.str("device"), "items", items));
        return Res.html(200, "پرداخت ناموفق", "<h1>پرداخت انجام نشد</h1><p>وضعیت: پرداخت نشده (unpaid)</p><p>شماره فاکتور: " + factor
                + "</p><p>مبلغ: " + i(o, "total") + " تومان</p><p>" + s(b, "title") + "</p><p>سفارش شما پرداخت نشده است و سبد خرید شما حفظ شد.</p>"
                + "<p><a href=\"https://market.example/payment/cancel\">بازگشت به برنامه</a></p>");
    }

    // ----------------------------------------------------------------------------- orders

    /** An order the user may see: its buyer, or (business) the owner of its business. */
    static JsonObject order(Req q, boolean ownerOnly) {
        JsonObject u = q.user();
        int id = q.integer("cartID", q.integer("CartID", 0));
        JsonObject o = store.byId("orders", id);
        JsonObject b = o == null ? null : store.byId("businesses", i(o, "business_id"));
        boolean owner = b != null && i(b, "user_id") == i(u, "id");
        if (o == null || !(owner || (!ownerOnly && i(o, "user_id") == i(u, "id")))) throw error(404, "سفارش یافت نشد");
        return o;
    }

    /** PaymentDetails / Transaction.DataItem / ListStatuses: the order with its lines, address, business and buyer. */
    static JsonObject orderView(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("items");
        JsonObject b = store.byId("businesses", i(o, "business_id"));
        r.addProperty("title", s(b, "title"));
        JsonObject addr = store.byId("addresses", i(o, "address_id"));
        r.add("address", addr == null ? null : store.addressView(addr));
        r.add("business", b == null ? null : pick(b, "id", "businessID", "title", "address", "phone", "mobile", "latitude", "longitude"));
        r.add("user", store.userBrief(store.byId("users", i(o, "user_id"))));
        JsonObject m = store.byId("delivery_methods", i(o, "status_delivery_id"));
        r.add("status_delivery", m == null ? null : pick(m, "id", "name", "description"));
        JsonObject dc = o.get("discount_id").isJsonNull() ? null : store.byId("discounts", i(o, "discount_id"));
        JsonObject dv = dc == null ? null : pick(dc, "id", "code", "percent", "business_id", "min_price_sell", "max_user_count", "max_people_count", "start_dateTime", "end_dateTime");
        if (dv != null) dv.addProperty("price_discount", i(o, "discount_amount"));
        r.add("dsicount", dv);
        r.add("payment_gateway", obj("id", 1, "name", "درگاه پرداخت"));
        JsonArray lines = new JsonArray();
        int n = 0;
        for (JsonObject it : list(o.getAsJsonArray("items"))) {
            JsonObject p = store.byId("products", i(it, "product_id"));
            JsonObject l = it.deepCopy();
            l.addProperty("id", i(o, "id") * 100 + ++n);
            l.add("cart_id", o.get("id"));
            l.addProperty("code_product", s(o, "factor_code") + "-" + n);
            l.add("status", o.get("status"));
            l.addProperty("is_online", 1);
            l.addProperty("credit", 0);
            l.add("created_at", o.get("created_at"));
            JsonObject pv = store.productItem(p, null);
            pv.add("price", it.get("price"));
            pv.add("price_after_discount", it.get("price_after_discount"));
            l.add("product", pv);
            lines.add(l);
        }
        r.add("cartdetails", lines);
        return r;
    }

    static JsonObject ownBusiness(Req q) {
        JsonObject b = store.businessOfUser(q.user());
        if (b == null) throw error(404, "شما کسب و کاری ثبت نکرده اید");
        return b;
    }

    static Res businessOrders(Req q) {
        JsonObject b = ownBusiness(q);
        String status = q.str("status", "pending");
        List<JsonObject> l = store.rows("orders", o -> i(o, "business_id") == i(b, "id") && "100".equals(s(o, "payment_status")) && status.equals(s(o, "status")));
        l.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(orderView(o));
        return Res.ok(a);
    }

    static Res changeStatus(Req q) {
        JsonObject o = order(q, true);
        if (!"100".equals(s(o, "payment_status"))) throw error(422, "این سفارش پرداخت نشده است");
        int at = List.of(FLOW).indexOf(s(o, "status"));
        if (at < 0 || at == FLOW.length - 1) throw error(422, "وضعیت این سفارش قابل تغییر نیست");
        o.addProperty("status", FLOW[at + 1]);
        o.addProperty("updated_at", now());
        JsonObject st = store.first("order_statuses", x -> FLOW[at + 1].equals(s(x, "value")));
        return Res.ok(obj("message", "وضعیت سفارش به «" + s(st, "name") + "» تغییر کرد", "order_status", o.get("status")));
    }

    static Res invoices(Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject o : store.rows("orders", o -> i(o, "user_id") == i(q.user(), "id"))) {
            JsonObject m = store.byId("delivery_methods", i(o, "status_delivery_id"));
            a.add(obj("id", "" + i(o, "id"), "reference_code", s(o, "factor_code"), "paid", "100".equals(s(o, "payment_status")) ? "1" : "0",
                    "date", jalali(s(o, "created_at")), "price", "" + i(o, "total"), "shipping_cost", "" + i(m, "price")));
        }
        return Res.ok(obj("data", arr(obj("orders", a))));
    }

    // ----------------------------------------------------------------------------- tickets

    static boolean canSee(JsonObject t, JsonObject u) {
        if (i(t, "user_id") == i(u, "id")) return true;
        if (t.get("business_id").isJsonNull()) return i(u, "role_id") == 1;
        JsonObject b = store.byId("businesses", i(t, "business_id"));
        return b != null && i(b, "user_id") == i(u, "id");
    }

    static boolean readBy(JsonObject t, JsonObject u) {
        for (var e : t.getAsJsonArray("read_by")) if (e.getAsInt() == i(u, "id")) return true;
        return false;
    }

    /** ticket.Response.DataItem: {id, title, caption, created_at, business{id,title}|null, sender{...}}. */
    static JsonObject ticketView(JsonObject t) {
        JsonObject r = pick(t, "id", "user_id", "business_id", "title", "caption", "created_at", "updated_at");
        JsonObject b = t.get("business_id").isJsonNull() ? null : store.byId("businesses", i(t, "business_id"));
        r.add("business", b == null ? null : pick(b, "id", "title", "businessID"));
        r.add("sender", store.userBrief(store.byId("users", i(t, "user_id"))));
        return r;
    }

    static Res tickets(Req q) {
        JsonObject u = q.user();
        List<JsonObject> l = store.rows("tickets", t -> canSee(t, u));
        l.sort(Comparator.comparing((JsonObject t) -> s(t, "updated_at")).reversed());
        JsonArray read = new JsonArray(), unread = new JsonArray();
        for (JsonObject t : l) (readBy(t, u) ? read : unread).add(ticketView(t));
        return Res.ok(obj("read", obj("data", read), "unRead", obj("data", unread)));
    }

    static JsonObject ticket(Req q, String param) {
        JsonObject t = store.byId("tickets", q.required(param));
        if (t == null || !canSee(t, q.user())) throw error(404, "تیکت یافت نشد");
        return t;
    }

    static Res showTicket(Req q) {
        JsonObject u = q.user();
        JsonObject t = ticket(q, "id");
        if (!readBy(t, u)) t.getAsJsonArray("read_by").add(i(u, "id"));
        JsonObject r = ticketView(t);
        JsonArray cs = new JsonArray();
        for (JsonObject c : list(t.getAsJsonArray("comments"))) {
            JsonObject cu = store.byId("users", i(c, "user_id"));
            JsonObject own = store.businessOfUser(cu);
            JsonObject user = pick(cu, "id", "name", "family", "role_id");
            user.add("business", own == null ? null : pick(own, "id", "title"));
            cs.add(obj("id", c.get("id"), "ticket_id", t.get("id"), "user_id", c.get("user_id"), "caption", c.get("caption"), "created_at", c.get("created_at"), "user", user));
        }
        r.add("ticket_comments", cs);
        return Res.ok(r);
    }

    static Res answerTicket(Req q) {
        JsonObject u = q.user();
        JsonObject t = ticket(q, "ticketID");
        if (q.str("caption") == null) throw invalid(Map.of("caption", "متن پاسخ را وارد کنید"));
        JsonArray cs = t.getAsJsonArray("comments");
        cs.add(obj("id", cs.size() + 1, "user_id", u.get("id"), "caption", q.str("caption"), "created_at", now()));
        t.add("read_by", arr(u.get("id")));
        t.addProperty("updated_at", now());
        return Res.ok(obj("message", "پاسخ شما ثبت شد", "status", 1));
    }

    static Res sendTicket(Req q) {
        JsonObject u = q.user();
        int to = q.integer("receive_id", 0);
        JsonObject b = to == 1 ? null : store.byId("businesses", to);
        if (to != 1 && b == null) throw error(404, "گیرنده تیکت یافت نشد");
        List<String> err = new ArrayList<>();
        if (q.str("title") == null) err.add("عنوان تیکت را وارد کنید");
        if (q.str("caption") == null) err.add("متن تیکت را وارد کنید");
        if (!err.isEmpty()) throw new HttpError(422, obj("message", err.get(0), "error", arrOf(err)));
        JsonObject t = store.insert("tickets", obj("user_id", u.get("id"), "business_id", b == null ? null : b.get("id"), "title", q.str("title"),
                "caption", q.str("caption"), "read_by", arr(u.get("id")), "comments", arr()));
        return Res.ok(obj("message", "تیکت شما با موفقیت ارسال شد", "status", 1, "id", t.get("id")));
    }

    // ----------------------------------------------------------------------------- marketing panel (users the user brought in)

    static Res marketings(Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject m : store.rows("users", o -> i(o, "parent_id") == i(q.user(), "id")))
            a.add(obj("username", m.get("mobile"), "jalali_created", jalali(s(m, "created_at"))));
        return panel(obj("users", a), a);
    }

    static Res marketingRequests(Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject b : store.rows("businesses", o -> i(o, "expert_id") == i(q.user(), "id")))
            a.add(obj("id", "" + i(b, "id"), "shop_name", s(b, "title"), "status", s(b, "status"), "jalali_created", jalali(s(b, "created_at")),
                    "jalali_updated", jalali(s(b, "updated_at"))));
        return panel(obj("marketing_requests", a), a);
    }

    static Res marketingTransactions(Req q) {
        JsonObject u = q.user();
        JsonArray a = new JsonArray();
        long sum = 0;
        for (JsonObject o : store.rows("orders", o -> "100".equals(s(o, "payment_status")) && i(store.byId("users", i(o, "user_id")), "parent_id") == i(u, "id"))) {
            JsonObject buyer = store.byId("users", i(o, "user_id"));
            sum += i(o, "total");
            a.add(obj("transaction_created", jalali(s(o, "created_at")), "transaction_amount", "" + i(o, "total"),
                    "buyer_name", s(buyer, "name") + " " + s(buyer, "family"), "buyer_username", s(buyer, "mobile")));
        }
        return panel(obj("total_amount", "" + sum, "transactions", a), a);
    }

    /** A panel list: data holds one page with its rows and their count, or nothing when there are no rows. */
    static Res panel(JsonObject page, JsonArray rows) {
        page.addProperty("total_rows", "" + rows.size());
        return Res.ok(obj("data", rows.size() == 0 ? arr() : arr(page)));
    }
}
