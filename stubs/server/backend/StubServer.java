/*
 * Stand-in for the app's backend (not part of the app). The real server can't be had, so the tests
 * and the start command run this small HTTP server in-process: loopback only, a free port, state in
 * memory, replies in the shape app.http.ApiResponse reads: {"code":0,"msg":"成功","data":...}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: one HTTP server on 127.0.0.1 answering every path the app's Retrofit
 * services post to (Accounts and Trade hold the endpoints), the card-BIN check the app asks an
 * outside host for (GET /validateAndCacheCardInfo.json), and the files it stores (GET /files/..).
 * Any request method is accepted; a JSON body and the query parameters are read alike. The header
 * {@code token} names the user; a missing or unknown one gets code 401001. Other refusals carry
 * code 1 (or 601001: no pay password, 401018: unconfirmed sub-orders) and a Chinese msg. SMS codes
 * are printed to System.out, the server's log.
 *
 * <p>Test-side API (tests and the start command, in-process):
 * <ul>
 * <li>{@link #get()} starts the server once (per class loader; threads are daemons) and returns it;</li>
 * <li>{@link #url()} "http://127.0.0.1:&lt;port&gt;", the value of the system property agriculture.server;</li>
 * <li>{@link #reset()} back to the seeded state (tokens, codes, uploads and new users dropped);</li>
 * <li>{@link #createUser(String, String)} a registered user: {userId, token};</li>
 * <li>{@link #verify(String)}, {@link #setPayPassword(String, String)}, {@link #setBalance(String, long, long)},
 * {@link #addCard(String, String, String, String)}, {@link #move(String, String, String, long, String)},
 * {@link #review(String, String, String)};</li>
 * <li>{@link #lastSms(String, String)} the last code sent to a phone for a msgType;</li>
 * <li>the other party of a trade: {@link #showQrCode(String)} (a seller shows a code to scan),
 * {@link #buyAgainstQrCode(String, double)} (a buyer orders against a seller's code),
 * {@link #confirmSubOrder(String)} (the seller confirms a sub-order).</li>
 * </ul>
 *
 * <p>Seed: users (login and pay password 123456, all verified) 13800000001 张三 (farmer),
 * 13900000001 李采购 (purchaser, userType 3, 1,000,000.00 元, two plans), 13900000002 王经纪 (agent,
 * userType 2, one plan on behalf of 李采购), 13700000001 赵店主 and 13700000002 钱店主 (each with an
 * open store); five goods with specs and images, two banners, three news, the dictionaries
 * profit_msg, project_unit, store_service, recharge_know, cashout_know, hot_search; an area table
 * of four provinces.
 */
public final class StubServer {

    /** An endpoint: gets the request, returns the reply's data (or a {@link Raw} reply). */
    interface Handler {
        Object on(Req r);
    }

    /** A reply sent as it is, not wrapped in {code,msg,data}. */
    record Raw(String type, byte[] bytes) {
    }

    /** A refused request: its code and msg go to the app. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refusal no(String msg) {
        return new Refusal(1, msg);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private Data data;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        Accounts.routes(routes);
        Trade.routes(routes);
        data = new Data(url());
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server on first call; later calls return the same one. */
    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println("[backend] stand-in server at " + instance.url());
        }
        return instance;
    }

    /** "http://127.0.0.1:&lt;port&gt;". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Back to the seeded state. */
    public synchronized void reset() {
        data = new Data(url());
    }

    /** Registers a user (userType 1, not verified, no pay password) and logs it in: {userId, token}. */
    public synchronized String[] createUser(String phone, String password) {
        if (data.byPhone(phone) != null) throw new IllegalArgumentException("phone taken: " + phone);
        Data.User u = data.newUser(phone, password);
        return new String[]{u.id, data.issueToken(u)};
    }

    /** Marks a user real-name verified. */
    public synchronized void verify(String userId) {
        must(userId).verified = 1;
    }

    /** Sets a user's pay password (the plain digits the user types). */
    public synchronized void setPayPassword(String userId, String payPassword) {
        must(userId).payPassword = payPassword;
    }

    /** Sets a user's balance and points, both in cents. */
    public synchronized void setBalance(String userId, long balance, long points) {
        Data.User u = must(userId);
        u.balance = balance;
        u.points = points;
    }

    /** Binds a bank card to a user, as /app/bankCard/add does: returns its bindId. */
    public synchronized String addCard(String userId, String cardNo, String bankChannel, String bankName) {
        Data.Card c = new Data.Card();
        c.id = data.next("BK");
        c.userId = must(userId).id;
        c.no = cardNo;
        c.channel = bankChannel;
        c.branch = bankName;
        data.cards.add(c);
        return c.id;
    }

    /** Moves a user's money (amtType "1") or points ("2") with its record row, as a trade would. */
    public synchronized void move(String userId, String amtType, String tranType, long delta, String comment) {
        data.move(must(userId), amtType, tranType, delta, comment);
    }

    /**
     * The back office reviews a user's agent application and store application, where there are
     * any: status "1" approves, "2" refuses with the reason (a store also "3" rectifying, "4" banned).
     */
    public synchronized void review(String userId, String status, String reason) {
        Data.User u = must(userId);
        Data.Store s = data.storeOf(u.id);
        if (u.apply != null) {
            u.apply.status = status;
            u.apply.idea = reason;
        }
        if (s != null) {
            s.status = status;
            s.msg = reason;
        }
    }

    /** The last code sent to this phone for this msgType, used or not; null if none was sent. */
    public synchronized String lastSms(String phone, String msgType) {
        return data.lastCodes.get(phone + "/" + msgType);
    }

    /** The seller opens his QR-code screen: a new live code for him, which a buyer's sub-order can use. */
    public synchronized String showQrCode(String sellerUserId) {
        Data.User seller = must(sellerUserId);
        seller.qrCode = "QR" + Data.hex(8);
        return seller.qrCode;
    }

    /**
     * The seeded purchaser 13900000001 scans the seller's current QR code and orders this weight
     * at the price of his first open plan: returns the new sub-order's number (status "1"), or null
     * when the seller has no live code.
     */
    public synchronized String buyAgainstQrCode(String sellerUserId, double weight) {
        Data.User seller = must(sellerUserId), buyer = data.byPhone("13900000001");
        if (seller.qrCode.isEmpty() || buyer == null) return null;
        Data.Plan plan = Data.find(data.plans, p -> p.creator.equals(buyer.id) && p.status.matches("[01]"));
        if (plan == null) return null;
        return Trade.addSubOrder(data, buyer, plan, "1", seller.qrCode, null, weight, plan.unitPrice, 0, "").no;
    }

    /** The seller confirms a pending sub-order, as its "确认订单" button does. */
    public synchronized void confirmSubOrder(String planOrderNo) {
        Data.SubOrder o = data.subOrder(planOrderNo);
        if (o == null) throw new IllegalArgumentException("no sub-order " + planOrderNo);
        Trade.confirm(data, o);
    }

    private Data.User must(String userId) {
        Data.User u = data.user(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    // ---- dispatch

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            // The raw target, not getPath(): "//app/.." would read as a host name.
            String target = ex.getRequestURI().getScheme() != null ? ex.getRequestURI().getRawPath()
                    : ex.getRequestURI().toString().replaceAll("[?#].*", "");
            String path = ("/" + target).replaceAll("/+", "/");
            byte[] raw = ex.getRequestBody().readAllBytes();
            Handler h = routes.get(path);
            int app = path.indexOf("/app/");
            if (h == null && app > 0) h = routes.get(path = path.substring(app));
            if (h == null && path.startsWith("/files/")) h = Accounts::file;
            Object out;
            int status = 200;
            if (h == null) {
                status = 404;
                out = reply(404, "接口不存在: " + path, null);
            } else {
                synchronized (this) {
                    try {
                        Req r = new Req(data, path, ex.getRequestHeaders().getFirst("token"),
                                ex.getRequestHeaders().getFirst("Content-Type"), raw, ex.getRequestURI().getRawQuery());
                        Object d = h.on(r);
                        out = d instanceof Raw ? d : reply(0, "成功", d);
                    } catch (Refusal e) {
                        System.out.println("[backend] " + path + " refused: " + e.code + " " + e.getMessage());
                        out = reply(e.code, e.getMessage(), null);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        out = reply(500, "服务器错误", null);
                    }
                }
            }
            Raw body = out instanceof Raw r ? r
                    : new Raw("application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", body.type());
            ex.sendResponseHeaders(status, body.bytes().length);
            ex.getResponseBody().write(body.bytes());
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** A JSON object from key, value pairs, in order; null values are left out. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list: the fields of the app's PageResult beans. */
    static Map<String, Object> page(List<?> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        List<?> records = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return map("records", records, "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / size, "searchCount", true, "hitCount", false);
    }

    /** One request: the JSON body with the query parameters merged in, the token, the raw bytes. */
    static final class Req {
        final Data data;
        final String path, token, contentType;
        final byte[] raw;
        final JsonObject body;

        Req(Data data, String path, String token, String contentType, byte[] raw, String query) {
            this.data = data;
            this.path = path;
            this.token = token;
            this.contentType = contentType == null ? "" : contentType;
            this.raw = raw;
            JsonObject b = new JsonObject();
            if (!this.contentType.startsWith("multipart/") && raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw no("请求格式错误");
                }
            }
            if (query != null) for (String p : query.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) b.addProperty(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
            this.body = b;
        }

        /** A field as text ("" when absent or null; numbers as written). */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        long l(String key) {
            return (long) d(key);
        }

        double d(String key) {
            String v = s(key);
            try {
                return v.isEmpty() ? 0 : new BigDecimal(v).doubleValue();
            } catch (NumberFormatException e) {
                throw no("参数格式错误：" + key);
            }
        }

        /** Page number and size, under whichever names the call uses (current/size or page/limit). */
        int[] paging() {
            int current = (int) Math.max(1, has("current") ? l("current") : has("page") ? l("page") : 1);
            int size = (int) (has("size") ? l("size") : has("limit") ? l("limit") : 10);
            return new int[]{current, size < 1 ? 10 : size};
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            return out;
        }

        /** The user the token names; refuses with 401001 when there is none. */
        Data.User user() {
            Data.User u = data.byToken(token);
            if (u == null) throw new Refusal(401001, "登录已失效，请重新登录");
            return u;
        }
    }
}
