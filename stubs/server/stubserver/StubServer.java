// Stand-in for the app's backend (the real server is not part of the project): a small HTTP(S) server on
// 127.0.0.1 that answers every /api/ path the app calls, routing on the path only (all placeholder hosts alike),
// with state kept in memory and seeded from data.json. Started as its own JVM:
//   java -cp <gson>:<classes> stubserver.StubServer --keystore <jks> --data <data.json> --log <file>
// Optional: --http-port (80), --https-port (443). System properties stub.keystore/stub.data/stub.log work too.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    /** A handler for one path. */
    public interface Route {
        Res handle(Req r) throws Exception;
    }

    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static PrintStream logFile;
    static Store store;

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        String keystore = opt.getOrDefault("keystore", System.getProperty("stub.keystore"));
        String data = opt.getOrDefault("data", System.getProperty("stub.data", "stubs/server/data.json"));
        String log = opt.getOrDefault("log", System.getProperty("stub.log"));
        int httpPort = Integer.parseInt(opt.getOrDefault("http-port", "80"));
        int httpsPort = Integer.parseInt(opt.getOrDefault("https-port", "443"));
        if (log != null) logFile = new PrintStream(new FileOutputStream(log, true), true, "UTF-8");

        store = new Store(JsonParser.parseString(Files.readString(Paths.get(data))).getAsJsonObject());
        AccountApi.register(ROUTES);
        ShopApi.register(ROUTES);
        OrderApi.register(ROUTES);
        BusinessApi.register(ROUTES);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        http.createContext("/", StubServer::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        if (keystore != null) {
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance(new File(keystore), pw);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", StubServer::serve);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
        } else {
            log("no --keystore given: HTTPS is off");
        }
        log("stub server ready (http " + httpPort + (keystore != null ? ", https " + httpsPort : "") + ")");
    }

    static synchronized void log(String line) {
        String s = LocalDateTime.now(ZoneOffset.UTC).format(TS) + " " + line;
        System.out.println(s);
        if (logFile != null) logFile.println(s);
    }

    static void serve(HttpExchange ex) {
        Res res;
        Req req = null;
        try {
            req = new Req(ex);
            String p = req.path;
            if (p.startsWith("/api/")) {
                String key = p.substring(5).replaceAll("/+$", "");
                Route route = ROUTES.get(key);
                if (route == null && key.startsWith("product/savePoint/")) route = ROUTES.get("product/savePoint");
                if (route == null && key.startsWith("services/") && !key.equals("services/ajaxPaginationData")) route = ROUTES.get("services");
                if (route == null) {
                    res = Res.json(404, obj("message", "Not Found: " + p));
                } else {
                    synchronized (store) {
                        try {
                            res = route.handle(req);
                        } catch (HttpError e) {
                            res = Res.json(e.status, e.body);
                        }
                        res.render();
                    }
                }
            } else if (p.startsWith("/storage/") || p.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
                res = new Res(200, "image/png", png(p));
            } else {
                res = ShopApi.page(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, obj("message", "Server Error: " + e));
        }
        // logged before the reply goes out, so that a test that saw the app handle it finds the line
        log(ex.getRequestMethod() + " " + (req != null ? req.host : "?") + ex.getRequestURI() + " -> " + res.status
                + (req != null && req.user != null ? " (user " + req.user.get("id") + ")" : ""));
        try {
            res.render();
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, res.bytes.length == 0 ? -1 : res.bytes.length);
            if (res.bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(res.bytes); }
            ex.close();
        } catch (Exception e) {
            log("write failed: " + e);
        }
    }

    // ----------------------------------------------------------------------------- request / response

    /** Thrown by handlers to answer an error; caught by the router. */
    public static class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;

        HttpError(int status, JsonObject body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    static HttpError error(int status, String message) {
        return new HttpError(status, obj("message", message));
    }

    /** 422 Laravel validation body: {message, errors:{field:[msg]}}. */
    static HttpError invalid(Map<String, String> errors) {
        JsonObject e = new JsonObject();
        errors.forEach((k, v) -> e.add(k, arr(v)));
        return new HttpError(422, obj("message", "The given data was invalid.", "errors", e));
    }

    public static class Req {
        final String method, path, host;
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange ex;
        JsonObject user;

        Req(HttpExchange ex) throws Exception {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else {
                parseForm(text);
            }
            String auth = header("Authorization");
            if (auth != null) {
                String[] parts = auth.trim().split("\\s+");
                String token = parts.length > 1 && parts[0].equalsIgnoreCase("bearer") ? parts[1] : parts[parts.length - 1];
                user = store.userByToken(token);
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
        }

        /** The trimmed parameter, or null when absent or blank. */
        String str(String name) {
            String v = params.get(name);
            return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        /** An integer parameter; 422 when present but not a number, def when absent. */
        int integer(String name, int def) {
            String v = str(name);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw invalid(Map.of(name, "The " + name + " must be a number."));
            }
        }

        /** An integer parameter that must be there (422 otherwise). */
        int required(String name) {
            if (str(name) == null) throw invalid(Map.of(name, "The " + name + " field is required."));
            return integer(name, 0);
        }

        /** The signed-in user, or 401. */
        JsonObject user() {
            if (user == null) throw error(401, "Unauthenticated.");
            return user;
        }

        /** The business named by the businessID header (its public code), or null. */
        JsonObject businessOrNull() {
            String code = header("businessID");
            return code == null ? null : store.businessByCode(code);
        }

        /** The current business from the businessID header, or 404. */
        JsonObject business() {
            JsonObject b = businessOrNull();
            if (b == null) throw error(404, "کسب و کار یافت نشد");
            return b;
        }
    }

    public static class Res {
        int status;
        String type;
        byte[] bytes;
        JsonElement json;

        Res(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Res json(int status, JsonElement body) {
            Res r = new Res(status, "application/json; charset=UTF-8", null);
            r.json = body;
            return r;
        }

        static Res ok(JsonElement body) {
            return json(200, body);
        }

        static Res html(int status, String title, String bodyHtml) {
            String page = "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body style=\"font-family:sans-serif\">" + bodyHtml + "</body></html>";
            return new Res(status, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }

        /** Serializes a JSON body (done under the store lock, as bodies share state objects). */
        void render() {
            if (bytes == null) bytes = GSON.toJson(json == null ? JsonNull.INSTANCE : json).getBytes(StandardCharsets.UTF_8);
        }
    }

    // ----------------------------------------------------------------------------- JSON helpers

    /** obj("k1", v1, "k2", v2, ...) with Java values converted by json(). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    static JsonArray arrOf(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arrOf((Collection<?>) v);
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o == null || !o.has(k) ? JsonNull.INSTANCE : o.get(k));
        return r;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TS);
    }

    static String nowPlusDays(long days) {
        return LocalDateTime.now(ZoneOffset.UTC).plusDays(days).format(TS);
    }

    static LocalDateTime time(String ts) {
        return ts == null ? null : LocalDateTime.parse(ts, TS);
    }

    // ----------------------------------------------------------------------------- Jalali calendar

    static int[] toJalali(int gy, int gm, int gd) {
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }

    static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] ml = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > ml[gm]) gd -= ml[gm++];
        return new int[]{(int) gy, gm + 1, (int) gd};
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-M-d") to Jalali "yyyy/MM/dd". */
    static String jalali(String gregorian) {
        if (gregorian == null) return null;
        String[] p = gregorian.split("[ T]")[0].split("-");
        int[] j = toJalali(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        return String.format("%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    // ----------------------------------------------------------------------------- placeholder images

    static final Map<Integer, byte[]> PNGS = new HashMap<>();
    static final int[] PALETTE = {0x4CAF50, 0x2196F3, 0xFF9800, 0x9C27B0, 0x009688, 0xE91E63, 0x795548, 0x607D8B};

    /** A 64x64 solid-colour PNG; the colour is picked from the path, so different images differ. */
    static synchronized byte[] png(String path) throws Exception {
        int rgb = PALETTE[Math.floorMod(path.hashCode(), PALETTE.length)];
        byte[] cached = PNGS.get(rgb);
        if (cached != null) return cached;
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int o = y * (1 + w * 3) + 1 + x * 3;
            raw[o] = (byte) (rgb >> 16);
            raw[o + 1] = (byte) (rgb >> 8);
            raw[o + 2] = (byte) rgb;
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        PNGS.put(rgb, out.toByteArray());
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
