/*
 * Stand-in for the app's backend (not part of the app): its state, kept in memory, and the small
 * seed data it starts from. Amounts are cents (long), weights are jin (double), times are epoch
 * milliseconds.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** The backend's state: accounts, money, plans, orders, goods, stores, news, dictionaries. */
final class Data {

    static final SecureRandom RANDOM = new SecureRandom();
    /** Customer-service number sent as UserInfo.callMe (the mine tab's contact line). */
    static final String SERVICE_PHONE = "4001234567";

    /**
     * Wall-clock time read through java.time, so that Robolectric's fake System clock (which it
     * puts in place of System.currentTimeMillis in the classes it loads) does not apply here.
     */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    final String baseUrl;
    long seq = 1000;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Card> cards = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Recharge> recharges = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Plan> plans = new ArrayList<>();
    final List<SubOrder> subOrders = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Store> stores = new ArrayList<>();
    final List<MarketOrder> marketOrders = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> dicts = new HashMap<>();
    final Map<String, Area> areas = new LinkedHashMap<>();

    static final class User {
        String id, phone, password = "", payPassword = "", name = "", idCardNo = "", realImg = "";
        String avatar = "", areaCode = "", qrCode = "";
        int sex, userType = 1, verified;
        long balance, points;
        Apply apply;
    }

    static final class Sms {
        String code, planOrderNo;
        long expires;
    }

    static final class Card {
        String id, userId, no, channel, branch;
    }

    static final class Address {
        String id, userId, country, detail, name, phone;
    }

    static final class Recharge {
        String userId, remarks, status = "1";
        long amount, time;
        List<String> urls;
    }

    static final class Withdrawal {
        String userId, cardNo, bank, status = "1";
        long amount, time;
    }

    /** A money (amtType "1") or points (amtType "2") movement; tranType is the row's kind. */
    static final class Record {
        String userId, amtType, tranType, comment;
        long amount, after, time;
    }

    static final class Apply {
        String type, name, phone, status = "0", idea = "";
        List<String> files;
    }

    static final class Plan {
        String no, creator, type, purchaserPhone = "", title, variety = "", unit, remark = "";
        String status = "0", updateOper;
        long unitPrice, amount, start, end, created, updated;
        double weight;
    }

    static final class SubOrder {
        String no, planNo, sellerId, buyerId, name, unit, remark = "", status = "1", qrCode = "";
        long unitPrice, amount, time, payTime;
        double weight;
    }

    static final class Goods {
        String id, name, img;
        int hot, totalBuy;
        final List<Spec> specs = new ArrayList<>();
    }

    static final class Spec {
        String id, goodsId, name;
        long price;
        List<String> imgs;
    }

    static final class Store {
        String id, ownerId, title, address, phone, hours, status = "0", msg = "";
        double lat, lon;
        List<String> imgs;
        final Set<String> specs = new HashSet<>();
    }

    static final class MarketOrder {
        String no, payerId, storeId, goodsId, specId, status = "1";
        int num;
        long price, total, time, payTime, payMoney, payPoints;
    }

    static final class News {
        String id, type, title, content;
    }

    static final class Area {
        String code, name, parent;
        int level;
    }

    Data(String baseUrl) {
        this.baseUrl = baseUrl;
        seed();
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    static String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The app's pay-password form: MD5 hex of password + "{" + userId + "}" (app.services.SignUtils). */
    static String sign(String password, String userId) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((password + "{" + userId + "}").getBytes("UTF-8"));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- look-ups

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byToken(String token) {
        return token == null || token.isEmpty() ? null : user(tokens.get(token));
    }

    String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.id = next("");
        u.phone = phone;
        u.password = password == null ? "" : password;
        users.put(u.id, u);
        return u;
    }

    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    Plan plan(String no) {
        return find(plans, p -> p.no.equals(no));
    }

    SubOrder subOrder(String no) {
        return find(subOrders, o -> o.no.equals(no));
    }

    Store store(String id) {
        return find(stores, s -> s.id.equals(id));
    }

    Store storeOf(String ownerId) {
        return find(stores, s -> s.ownerId.equals(ownerId));
    }

    Goods goods(String id) {
        return find(goods, g -> g.id.equals(id));
    }

    Spec spec(String id) {
        for (Goods g : goods) for (Spec s : g.specs) if (s.id.equals(id)) return s;
        return null;
    }

    MarketOrder marketOrder(String no) {
        return find(marketOrders, o -> o.no.equals(no));
    }

    /** Full name of an area code ("山东省济南市历下区"), or the code itself when it is not in the table. */
    String areaName(String code) {
        Area a = areas.get(code);
        if (a == null) return code == null ? "" : code;
        String up = a.parent == null ? "" : areaName(a.parent);
        return up.endsWith(a.name) ? up : up + a.name;
    }

    /** Moves money ("1") or points ("2") of a user and writes the record row. */
    void move(User u, String amtType, String tranType, long delta, String comment) {
        if ("1".equals(amtType)) u.balance += delta;
        else u.points += delta;
        Record r = new Record();
        r.userId = u.id;
        r.amtType = amtType;
        r.tranType = tranType;
        r.amount = Math.abs(delta);
        r.after = "1".equals(amtType) ? u.balance : u.points;
        r.comment = comment;
        r.time = now();
        records.add(0, r);
    }

    String file(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl + "/files/" + name;
    }

    /** A small solid-colour PNG, the placeholder art of the seed data. */
    static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- seed data

    /** Province → city → district, real codes (GB/T 2260); the parent follows from the code. */
    static final String AREAS = "110000 北京市,110100 北京市,110101 东城区,110102 西城区,"
            + "370000 山东省,370100 济南市,370102 历下区,370103 市中区,370700 潍坊市,370705 奎文区,370783 寿光市,"
            + "410000 河南省,410100 郑州市,410102 中原区,410105 金水区,"
            + "440000 广东省,440100 广州市,440104 越秀区,440106 天河区";

    /** Card-BIN prefixes for the card check: prefix → bank code (the keys of the app's asset bank.json). */
    static final String[][] BINS = {
            {"622202", "ICBC"}, {"622208", "ICBC"}, {"621700", "CCB"}, {"436742", "CCB"},
            {"622848", "ABC"}, {"621661", "BOC"}, {"622588", "CMB"}, {"622262", "COMM"}, {"622155", "SPABANK"}};

    private void seed() {
        for (String e : AREAS.split(",")) {
            Area a = new Area();
            a.code = e.substring(0, 6);
            a.name = e.substring(7);
            int c = Integer.parseInt(a.code);
            a.level = c % 10000 == 0 ? 1 : c % 100 == 0 ? 2 : 3;
            a.parent = a.level == 1 ? null : String.valueOf(a.level == 2 ? c / 10000 * 10000 : c / 100 * 100);
            areas.put(a.code, a);
        }

        dict("profit_msg", "收益", "卖货成交额的1%计入积分");
        dict("project_unit", "斤", "斤", "公斤", "公斤", "吨", "吨");
        dict("store_service", "客服电话", "13000000000");
        dict("recharge_know", "收款户名", "农产品交易服务有限公司", "收款账号", "6222020200000000000",
                "开户银行", "中国工商银行济南历下支行", "温馨提示", "转账后上传转账凭证，审核通过后金额到账");
        dict("cashout_know", "提现说明", "提现申请提交后1-3个工作日到账", "温馨提示", "提现只能到本人实名的银行卡");

        User farmer = seedUser("13800000001", "张三", 1, 0);
        User buyer = seedUser("13900000001", "李采购", 3, 100000000L);
        User agent = seedUser("13900000002", "王经纪", 2, 50000000L);
        User owner1 = seedUser("13700000001", "赵店主", 1, 0);
        User owner2 = seedUser("13700000002", "钱店主", 1, 0);
        farmer.areaCode = "370783";
        buyer.areaCode = "370102";
        agent.areaCode = "410105";

        int[] colours = {0xC62828, 0x2E7D32, 0x1565C0, 0xF9A825, 0x6A1B9A, 0x00838F};
        Object[][] catalog = {
                {"红富士苹果", 1, 320, new Object[]{"5斤装", 3500L, "10斤装", 6500L}},
                {"大白菜", 1, 210, new Object[]{"10斤装", 1800L}},
                {"五常大米", 0, 150, new Object[]{"5公斤", 4500L, "10公斤", 8500L}},
                {"复合肥", 0, 96, new Object[]{"50公斤/袋", 16000L}},
                {"玉米种子", 0, 58, new Object[]{"1公斤", 3500L}}};
        for (int i = 0; i < catalog.length; i++) {
            Goods g = new Goods();
            g.id = next("G");
            g.name = (String) catalog[i][0];
            g.hot = (Integer) catalog[i][1];
            g.totalBuy = (Integer) catalog[i][2];
            g.img = file("goods-" + g.id + ".png", png(colours[i % colours.length]));
            Object[] sp = (Object[]) catalog[i][3];
            for (int j = 0; j < sp.length; j += 2) {
                Spec s = new Spec();
                s.id = next("GD");
                s.goodsId = g.id;
                s.name = (String) sp[j];
                s.price = (Long) sp[j + 1];
                s.imgs = List.of(g.img, file("spec-" + s.id + ".png", png(colours[(i + j / 2 + 1) % colours.length])));
                g.specs.add(s);
            }
            goods.add(g);
            dicts.computeIfAbsent("hot_search", k -> new ArrayList<>()).add(item(g.name, g.name));
        }

        Store s1 = seedStore(owner1, "城关农资店", "山东省济南市历下区文化东路88号", 36.6610, 117.0440);
        Store s2 = seedStore(owner2, "寿光蔬菜供销店", "山东省潍坊市寿光市农圣街66号", 36.8810, 118.7910);
        for (Goods g : goods) for (Spec s : g.specs) {
            s1.specs.add(s.id);
            if (!g.name.equals("复合肥")) s2.specs.add(s.id);
        }

        seedNews("1", file("banner-1.png", png(0x388E3C)), "<p>春耕农资节：化肥、种子到店自提。</p>");
        seedNews("1", file("banner-2.png", png(0xF57C00)), "<p>产地直采：苹果、白菜按计划收购。</p>");
        seedNews("2", "今年春季苹果收购价小幅上涨", "<p>主产区一级果收购价较去年同期上涨约5%。</p>");
        seedNews("2", "大白菜进入集中上市期", "<p>寿光等地大白菜陆续上市，收购商可提前下计划。</p>");
        seedNews("2", "春耕备肥提醒", "<p>复合肥需求上升，乡店备货充足，可在线下单到店自提。</p>");

        long day = 24L * 3600 * 1000, t = now();
        seedPlan(buyer, "0", "", "红富士苹果", 350, 2000, t - day, t + 30 * day, "一级果，果径80mm以上");
        seedPlan(buyer, "0", "", "大白菜", 90, 5000, t - day, t + 15 * day, "");
        seedPlan(agent, "1", buyer.phone, "红富士苹果", 330, 1000, t - day, t + 20 * day, "代李采购收购");
    }

    /** Seeded accounts have login and pay password 123456 and are verified. */
    private User seedUser(String phone, String name, int type, long balance) {
        User u = newUser(phone, "123456");
        u.name = name;
        u.userType = type;
        u.balance = balance;
        u.verified = 1;
        u.payPassword = "123456";
        u.idCardNo = "370102199001011234";
        u.sex = 1;
        u.avatar = file("avatar-" + u.id + ".png", png(0x8D6E63));
        return u;
    }

    private Store seedStore(User owner, String title, String address, double lat, double lon) {
        Store s = new Store();
        s.id = next("ST");
        s.ownerId = owner.id;
        s.title = title;
        s.address = address;
        s.phone = owner.phone;
        s.hours = "08:00-18:00";
        s.lat = lat;
        s.lon = lon;
        s.status = "1";
        s.imgs = List.of(file("store-" + s.id + ".png", png(0x5D4037)));
        stores.add(s);
        return s;
    }

    private void seedNews(String type, String title, String content) {
        News n = new News();
        n.id = next("N");
        n.type = type;
        n.title = title;
        n.content = content;
        news.add(n);
    }

    private void seedPlan(User creator, String type, String purchaserPhone, String title, long unitPrice,
                          double weight, long start, long end, String remark) {
        Plan p = new Plan();
        p.no = next("JH");
        p.creator = creator.id;
        p.type = type;
        p.purchaserPhone = purchaserPhone;
        p.title = title;
        p.unit = "斤";
        p.unitPrice = unitPrice;
        p.weight = weight;
        p.amount = Math.round(unitPrice * weight);
        p.start = start;
        p.end = end;
        p.remark = remark;
        p.created = p.updated = now();
        p.updateOper = creator.id;
        plans.add(p);
    }

    private void dict(String name, String... labelValue) {
        List<Map<String, Object>> list = dicts.computeIfAbsent(name, k -> new ArrayList<>());
        for (int i = 0; i < labelValue.length; i += 2) list.add(item(labelValue[i], labelValue[i + 1]));
    }

    private static Map<String, Object> item(String label, String value) {
        return new LinkedHashMap<>(Map.of("label", label, "value", value));
    }
}
