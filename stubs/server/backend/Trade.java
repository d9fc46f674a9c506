/*
 * Stand-in for the app's backend (not part of the app): the trade endpoints — goods, news,
 * purchasers, stores, purchase plans and their sub-orders (plan orders), market orders.
 */
package backend;

import static backend.StubServer.map;
import static backend.StubServer.no;
import static backend.StubServer.page;

import backend.Data.MarketOrder;
import backend.Data.Plan;
import backend.Data.SubOrder;
import backend.Data.User;
import backend.StubServer.Handler;
import backend.StubServer.Refusal;
import backend.StubServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Trade endpoints. Plan status: "0" buying, "1" to settle (a sub-order was confirmed), "2" no
 * longer valid (cancelled), "3" done (settled). Sub-order status: "1" awaiting the seller's
 * confirmation, "2" confirmed, to be paid, "3" paid at the plan's settlement, "4" cancelled.
 * Market-order status: "1" to pay, "2" to pick up, "3" done, "4" cancelled. Order lists take
 * orderStatus "" or "0" as all.
 */
final class Trade {

    static final long DAY = 24L * 3600 * 1000;

    static void routes(Map<String, Handler> r) {
        r.put("/app/goods/list", q -> {
            String key = q.s("searchKey");
            List<Object> rows = new ArrayList<>();
            for (Data.Goods g : q.data.goods) if (g.name.contains(key)) rows.add(goods(g));
            int[] p = q.paging();
            return page(rows, p[0], p[1]);
        });
        r.put("/app/news/list", Trade::news);
        r.put("/app/user/managerList", Trade::managers);
        r.put("/app/store/listStore", Trade::stores);

        r.put("/app/planOrder/add", q -> {
            User u = q.user();
            Plan p = new Plan();
            p.no = q.data.next("JH");
            p.creator = u.id;
            p.created = Data.now();
            fillPlan(q, p);
            q.data.plans.add(0, p);
            return null;
        });
        r.put("/app/planOrder/update", q -> {
            Plan p = ownPlan(q, "无权修改该计划");
            if (!p.status.equals("0")) throw no("该计划已不能修改");
            fillPlan(q, p);
            return null;
        });
        r.put("/app/planOrder/cancel", q -> {
            Plan p = ownPlan(q, "无权取消该计划");
            if (!p.status.equals("0")) throw no("该计划已不能取消");
            p.status = "2";
            for (SubOrder o : q.data.subOrders) if (o.planNo.equals(p.no) && o.status.equals("1")) o.status = "4";
            return null;
        });
        r.put("/app/planOrder/list", q -> {
            User u = q.has("userId") ? q.data.user(q.s("userId")) : q.user();
            List<Object> rows = new ArrayList<>();
            if (u != null) for (Plan p : q.data.plans) if (mine(p, u)) rows.add(plan(q.data, p));
            int[] pg = q.paging();
            return page(rows, pg[0], pg[1]);
        });
        r.put("/app/planOrder/listPlanOrder", Trade::subOrders);
        r.put("/app/ownOrder/listPlanOrder", Trade::subOrders);
        r.put("/app/planOrder/countPlan", Trade::countPlan);
        r.put("/app/planOrder/countSevenPlanOrder", Trade::countSeven);

        r.put("/app/planOrderInfo/recentlyPlanGoodsName", q -> {
            User u = q.user();
            Set<String> names = new LinkedHashSet<>();
            for (Plan p : q.data.plans) if (mine(p, u) && names.size() < 10) names.add(p.title);
            List<Object> out = new ArrayList<>();
            for (String n : names) out.add(map("goodsName", n, "select", false));
            return out;
        });
        r.put("/app/planOrderInfo/add", q -> {
            User u = q.user();
            Plan p = q.data.plan(q.s("planNo"));
            if (p == null) throw no("采购计划不存在");
            return subOrder(q.data, addSubOrder(q.data, u, p, q.s("type"), q.s("qrCode"), q.s("phoneNo"),
                    q.d("planOrderNum"), q.l("unitPrice"), q.l("planOrderAmt"), q.s("remake")));
        });
        r.put("/app/planOrderInfo/detail", q -> {
            q.user();
            SubOrder o = null;
            if (q.has("planOrderNo")) o = q.data.subOrder(q.s("planOrderNo"));
            else if (q.has("qrCode")) for (SubOrder x : q.data.subOrders) if (x.qrCode.equals(q.s("qrCode"))) o = x;
            boolean wanted = o != null && (!q.has("orderStatus") || o.status.equals(q.s("orderStatus")));
            return wanted ? subOrder(q.data, o) : null;
        });
        r.put("/app/planOrderInfo/pay", Trade::confirmSubOrder);
        r.put("/app/planOrderInfo/cancel", q -> {
            User u = q.user();
            SubOrder o = q.data.subOrder(q.s("planOrderNo"));
            if (o == null) throw no("订单不存在");
            if (!u.id.equals(o.sellerId) && !u.id.equals(o.buyerId)) throw no("无权取消该订单");
            if (!o.status.equals("1")) throw no("订单当前不能取消");
            o.status = "4";
            return null;
        });
        r.put("/app/planOrderInfo/batchSettle", Trade::settle);
        r.put("/app/planOrderInfo/createQrcode", q -> {
            User u = q.user();
            u.qrCode = "QR" + Data.hex(8);
            return map("qrCode", u.qrCode);
        });
        r.put("/app/planOrderInfo/batchCancel", q -> {
            User u = q.user();
            for (SubOrder o : q.data.subOrders) if (o.sellerId.equals(u.id) && o.status.equals("1")) o.status = "4";
            u.qrCode = "";
            return null;
        });

        r.put("/app/market/add", Trade::addMarket);
        r.put("/app/market/pay", Trade::payMarket);
        r.put("/app/market/cancel", q -> {
            User u = q.user();
            MarketOrder o = marketOrder(q);
            if (!u.id.equals(o.payerId) && !u.id.equals(owner(q.data, o))) throw no("无权操作该订单");
            if (!o.status.equals("1")) throw no("订单当前不能取消");
            o.status = "4";
            return null;
        });
        Handler byStore = q -> {
            MarketOrder o = marketOrder(q);
            if (!q.user().id.equals(owner(q.data, o))) throw no("无权操作该订单");
            if (!o.status.equals("2")) throw no("订单不是待取货状态");
            return null;
        };
        r.put("/app/market/ready", byStore);
        r.put("/app/market/send", byStore);
        r.put("/app/market/receive", q -> {
            MarketOrder o = marketOrder(q);
            if (!q.user().id.equals(o.payerId)) throw no("无权操作该订单");
            if (!o.status.equals("2")) throw no("订单不是待取货状态");
            o.status = "3";
            q.data.move(q.data.user(owner(q.data, o)), "1", "4", o.total, "农资售卖：" + q.data.goods(o.goodsId).name);
            return null;
        });
        r.put("/app/market/detail", q -> {
            q.user();
            return marketDetail(q.data, marketOrder(q));
        });
        r.put("/app/market/list", q -> {
            User u = q.user();
            return marketPage(q, o -> u.id.equals(o.payerId) || u.id.equals(owner(q.data, o)));
        });
        r.put("/app/ownOrder/consume/list", q -> {
            User u = q.user();
            return marketPage(q, o -> u.id.equals(o.payerId));
        });
        r.put("/app/ownOrder/storeOwner/list", q -> {
            User u = q.user();
            return marketPage(q, o -> u.id.equals(owner(q.data, o)));
        });
    }

    static String nameOf(User u) {
        return u == null ? "" : u.name.isEmpty() ? u.phone : u.name;
    }

    static Long time(long t) {
        return t == 0 ? null : t;
    }

    static boolean anyStatus(Req q, String status) {
        String s = q.s("orderStatus");
        return s.isEmpty() || s.equals("0") || s.equals(status);
    }

    // ---- goods, news, purchasers, stores

    static Map<String, Object> goods(Data.Goods g) {
        List<Object> specs = new ArrayList<>();
        for (Data.Spec s : g.specs)
            specs.add(map("goodsDetailId", s.id, "prdtSpct", s.name, "goodsPrice", s.price, "goodsDetail", s.imgs));
        return map("goodsId", g.id, "goodsName", g.name, "goodsImgUrl", g.img, "isHot", g.hot, "totalBuy", g.totalBuy,
                "details", specs);
    }

    /** newsType "1" banners (title holds the image URL, as the banner adapter reads it), "2" news;
     * queryType is the page (10 a page); currentId, when given, starts after that item. */
    static Object news(Req q) {
        List<Data.News> all = new ArrayList<>();
        for (Data.News n : q.data.news) if (n.type.equals(q.s("newsType"))) all.add(n);
        if (q.has("currentId")) {
            int i = all.indexOf(Data.find(all, n -> n.id.equals(q.s("currentId"))));
            all = all.subList(i + 1, all.size());
        }
        int from = (int) Math.max(0, (Math.max(1, q.l("queryType")) - 1) * 10);
        List<Object> out = new ArrayList<>();
        for (Data.News n : all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())))
            out.add(map("currentId", n.id, "title", n.title, "content", n.content));
        return out;
    }

    /** userType 0 lists all purchasers and agents (userType 2 and 3), another value that type. */
    static Object managers(Req q) {
        long type = q.l("userType");
        List<Object> rows = new ArrayList<>();
        for (User u : q.data.users.values()) {
            if (type == 0 ? u.userType < 2 : u.userType != type) continue;
            Set<String> goods = new LinkedHashSet<>();
            for (Plan p : q.data.plans) if (mine(p, u) && p.status.matches("[01]")) goods.add(p.title);
            rows.add(map("userId", u.id, "realName", nameOf(u), "phoneNo", u.phone, "headerImgUrl", u.avatar,
                    "areaCode", u.areaCode, "areaName", q.data.areaName(u.areaCode), "goodsName", new ArrayList<>(goods),
                    "userType", String.valueOf(u.userType)));
        }
        int[] p = q.paging();
        Map<String, Object> page = page(rows, p[0], p[1]);
        page.put("userType", type);
        page.put("maxLimit", p[1]);
        return page;
    }

    /** Open stores carrying the spec, nearest first; distance in metres from latitude/longitude. */
    static Object stores(Req q) {
        double lat = q.d("latitude"), lon = q.d("longitude");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Data.Store s : q.data.stores) {
            if (!s.status.equals("1") || q.has("goodsDetailId") && !s.specs.contains(q.s("goodsDetailId"))) continue;
            double dLat = Math.toRadians(s.lat - lat), dLon = Math.toRadians(s.lon - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.lat)) * Math.pow(Math.sin(dLon / 2), 2);
            int metres = (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
            out.add(map("storeId", s.id, "storeName", s.title, "storeUserId", s.ownerId, "storeAddr", s.address,
                    "storeOwnerName", nameOf(q.data.user(s.ownerId)), "telPhone", s.phone, "businessTime", s.hours,
                    "distance", metres, "storeImg", s.imgs));
        }
        out.sort(Comparator.comparingInt(m -> (Integer) m.get("distance")));
        return out;
    }

    // ---- plans

    /** A plan is the user's when the user made it or is its purchaser (purchType "1", by phone). */
    static boolean mine(Plan p, User u) {
        return p.creator.equals(u.id) || p.type.equals("1") && p.purchaserPhone.equals(u.phone);
    }

    static Plan ownPlan(Req q, String refusal) {
        Plan p = q.data.plan(q.s("planNo"));
        if (p == null) throw no("采购计划不存在");
        if (!p.creator.equals(q.user().id)) throw no(refusal);
        return p;
    }

    /** Sets a plan from a PlanForm (add and update); purchType "1" buys for the purchaser purchButel. */
    static void fillPlan(Req q, Plan p) {
        if (!q.has("purchTitle")) throw no("请输入货物名称");
        if (q.l("unitPrice") <= 0) throw no("单价不能为0");
        if (q.d("planwgt") <= 0) throw no("采购重量不能为0");
        String type = q.s("purchType").equals("1") ? "1" : "0";
        if (type.equals("1")) {
            User b = q.data.byPhone(q.s("purchButel"));
            if (b == null) throw no("未找到该采购商");
            if (b.userType != 3) throw no("该用户还不是采购商");
        }
        long start = date(q.s("purchCreateDate"), false), end = date(q.s("purcHeDate"), true);
        if (start > 0 && end > 0 && end < start) throw no("结束日期不能早于开始日期");
        p.type = type;
        p.purchaserPhone = type.equals("1") ? q.s("purchButel") : "";
        p.title = q.s("purchTitle");
        p.variety = q.s("actvar");
        p.unit = q.has("purchUnit") ? q.s("purchUnit") : "斤";
        p.unitPrice = q.l("unitPrice");
        p.weight = q.d("planwgt");
        p.amount = q.l("planamt") > 0 ? q.l("planamt") : Math.round(p.unitPrice * p.weight);
        p.start = start > 0 ? start : Data.now();
        p.end = end;
        p.remark = q.s("commnts");
        p.updated = Data.now();
        p.updateOper = q.user().id;
    }

    /** Millis, or "yyyy-MM-dd[ HH:mm:ss]", "yyyy/MM/dd" or "yyyy年M月d日" (date-only ends take the day's end). */
    static long date(String v, boolean end) {
        if (v.isEmpty()) return 0;
        if (v.matches("\\d{9,}")) return Long.parseLong(v);
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy年M月d日"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                long t = fmt.parse(v).getTime();
                return end && !f.contains("HH") ? t + DAY - 1 : t;
            } catch (ParseException e) {
                // try the next form
            }
        }
        throw no("日期格式不正确");
    }

    static Map<String, Object> plan(Data d, Plan p) {
        User c = d.user(p.creator), buyer = p.type.equals("1") ? d.byPhone(p.purchaserPhone) : c;
        long amount = 0;
        double weight = 0;
        for (SubOrder o : d.subOrders)
            if (o.planNo.equals(p.no) && o.status.matches("[23]")) {
                amount += o.amount;
                weight += o.weight;
            }
        return map("id", p.no, "purchNo", p.no, "purchTitle", p.title, "actvar", p.variety, "purchType", p.type,
                "purchUnit", p.unit, "unitPrice", p.unitPrice, "planwgt", p.weight, "planamt", p.amount,
                "actrecamt", amount, "actrecwgt", weight, "purchCreateDate", p.start, "purcHeDate", time(p.end),
                "commnts", p.remark, "planStatus", p.status, "createOper", p.creator, "createDate", p.created,
                "updateOper", p.updateOper, "updateDate", p.updated, "purchName", nameOf(c), "purchTel", c.phone,
                "headerImgUrl", c.avatar, "purchBuName", nameOf(buyer), "purchButel", p.purchaserPhone);
    }

    // ---- sub-orders (plan orders)

    /**
     * A buyer's sub-order under a plan: type "1" against the seller's live QR code (used up by
     * it), type "2" with the seller's phone (then confirmed by the SMS code sent to that phone).
     */
    static SubOrder addSubOrder(Data d, User buyer, Plan p, String type, String qrCode, String phone,
                                double weight, long unitPrice, long amount, String remark) {
        if (!p.status.matches("[01]")) throw no("该采购计划已结束");
        User seller;
        if (type.equals("1")) {
            seller = qrCode.isEmpty() ? null : Data.find(new ArrayList<>(d.users.values()), u -> u.qrCode.equals(qrCode));
            if (seller == null) throw no("二维码已失效，请让卖家刷新");
        } else if (type.equals("2")) {
            seller = d.byPhone(phone);
            if (seller == null) throw no("该手机号未注册");
        } else throw no("下单方式错误");
        if (seller.id.equals(buyer.id)) throw no("不能和自己交易");
        if (weight <= 0) throw no("请输入重量");
        if (unitPrice <= 0) throw no("请输入单价");
        SubOrder o = new SubOrder();
        o.no = d.next("DD");
        o.planNo = p.no;
        o.sellerId = seller.id;
        o.buyerId = buyer.id;
        o.name = p.title;
        o.unit = p.unit;
        o.weight = weight;
        o.unitPrice = unitPrice;
        o.amount = amount > 0 ? amount : Math.round(unitPrice * weight);
        o.remark = remark;
        o.time = Data.now();
        if (type.equals("1")) {
            o.qrCode = qrCode;
            seller.qrCode = "";
        }
        d.subOrders.add(0, o);
        return o;
    }

    /** The seller's confirmation: the sub-order waits for payment and its plan for settlement. */
    static void confirm(Data d, SubOrder o) {
        if (!o.status.equals("1")) throw no("订单不是待确认状态");
        o.status = "2";
        Plan p = d.plan(o.planNo);
        if (p.status.equals("0")) p.status = "1";
    }

    /** payType "1": the buyer gives the SMS code sent to the seller (msgType "5"); "2": the seller confirms. */
    static Object confirmSubOrder(Req q) {
        User u = q.user();
        SubOrder o = q.data.subOrder(q.s("planOrderNo"));
        if (o == null) throw no("订单不存在");
        User seller = q.data.user(o.sellerId);
        if (q.s("payType").equals("1")) {
            if (!seller.phone.equals(q.s("phoneNo"))) throw no("手机号与卖家不符");
            if (!o.status.equals("1")) throw no("订单不是待确认状态");
            Data.Sms s = Accounts.checkCode(q.data, seller.phone, q.s("msgCode"), "5");
            if (!o.no.equals(s.planOrderNo)) throw no("验证码错误");
        } else if (!u.id.equals(seller.id)) throw no("只有卖家可以确认订单");
        confirm(q.data, o);
        return subOrder(q.data, o);
    }

    /** Pays every confirmed sub-order of the plan from the payer's balance to the sellers. */
    static Object settle(Req q) {
        User u = q.user();
        Plan p = q.data.plan(q.s("planNo"));
        if (p == null) throw no("采购计划不存在");
        if (!mine(p, u)) throw no("无权结算该计划");
        Accounts.checkPayPassword(u, q.s("payPassword"));
        List<SubOrder> due = new ArrayList<>();
        long total = 0;
        for (SubOrder o : q.data.subOrders) {
            if (!o.planNo.equals(p.no)) continue;
            if (o.status.equals("1")) throw new Refusal(401018, "还有卖家未确认的订单，请联系卖家确认");
            if (o.status.equals("2")) {
                due.add(o);
                total += o.amount;
            }
        }
        if (due.isEmpty()) throw no("没有待结算的订单");
        if (total > u.balance) throw no("余额不足");
        q.data.move(u, "1", "5", -total, "采购结算：" + p.title);
        for (SubOrder o : due) {
            o.status = "3";
            o.payTime = Data.now();
            q.data.move(q.data.user(o.sellerId), "1", "6", o.amount, "卖货：" + o.name);
        }
        p.status = "3";
        return null;
    }

    /** PlanSubOrder: orderUser is the seller, payUser the buyer. */
    static Map<String, Object> subOrder(Data d, SubOrder o) {
        User s = d.user(o.sellerId), b = d.user(o.buyerId);
        Plan p = d.plan(o.planNo);
        User purchaser = p.type.equals("1") ? d.byPhone(p.purchaserPhone) : d.user(p.creator);
        return map("planOrderNo", o.no, "planNo", o.planNo, "goodsName", o.name, "goodsNums", o.weight,
                "goodsSpct", o.unit, "unitPrice", o.unitPrice, "goodsTotalPrice", o.amount, "orderStatus", o.status,
                "orderTime", o.time, "payTime", time(o.payTime), "orderUserId", s.id, "orderUserName", nameOf(s),
                "orderUserPhone", s.phone, "payUserId", b.id, "payUserName", nameOf(b), "payUserPhone", b.phone,
                "puchBuName", nameOf(purchaser), "puchPlanType", p.type, "remake", o.remark);
    }

    /** PurchaseOrder (list row): user is the seller, ecUser the buyer. */
    static Map<String, Object> purchaseOrder(Data d, SubOrder o) {
        User s = d.user(o.sellerId), b = d.user(o.buyerId);
        Plan p = d.plan(o.planNo);
        return map("id", o.no, "purchOrderNo", o.no, "purchPlanNo", o.planNo, "ordVar", o.name, "ordWgt", o.weight,
                "ordUnit", o.unit, "unitPrice", o.unitPrice, "ordAmt", o.amount, "orderStatus", o.status,
                "upOrderTime", o.time, "payOrderTime", time(o.payTime), "updateDate", o.payTime > 0 ? o.payTime : o.time,
                "remarks", o.remark, "puchBuName", nameOf(p.type.equals("1") ? d.byPhone(p.purchaserPhone) : d.user(p.creator)),
                "userId", s.id, "userName", nameOf(s), "userPhone", s.phone,
                "ecUserid", b.id, "ecUserName", nameOf(b), "ecUserPhone", b.phone);
    }

    /** Buy side: sub-orders the user bought or made under the user's plans; sell side (type 2): sold. */
    static boolean side(Data d, SubOrder o, User u, String type) {
        return type.equals("2") ? o.sellerId.equals(u.id) : o.buyerId.equals(u.id) || mine(d.plan(o.planNo), u);
    }

    /** Sub-orders of one plan (purchNo) or of the user's side (type), by status and searchKey. */
    static Object subOrders(Req q) {
        User u = q.user();
        String plan = q.s("purchNo"), key = q.s("searchKey");
        List<Object> rows = new ArrayList<>();
        for (SubOrder o : q.data.subOrders)
            if ((plan.isEmpty() ? side(q.data, o, u, q.s("type")) : o.planNo.equals(plan)) && anyStatus(q, o.status)
                    && (o.name.contains(key) || o.no.contains(key)))
                rows.add(purchaseOrder(q.data, o));
        int[] p = q.paging();
        return page(rows, p[0], p[1]);
    }

    /**
     * Totals of the user's side in [startDate, endDate]: planAmt/planWgt the user's plans in force
     * (buy side only), actrecAmt/actrecWgt confirmed and paid sub-orders, countAmt/countWgt the
     * paid ones.
     */
    static Object countPlan(Req q) {
        User u = q.user();
        String type = q.s("type");
        long from = date(q.s("startDate"), false), to = date(q.s("endDate"), true);
        if (to == 0) to = Long.MAX_VALUE;
        long planAmt = 0, actAmt = 0;
        double planWgt = 0, actWgt = 0, countAmt = 0, countWgt = 0;
        if (!type.equals("2")) for (Plan p : q.data.plans)
            if (mine(p, u) && !p.status.equals("2") && p.start <= to && (p.end == 0 || p.end >= from)) {
                planAmt += p.amount;
                planWgt += p.weight;
            }
        for (SubOrder o : q.data.subOrders)
            if (side(q.data, o, u, type) && o.time >= from && o.time <= to && o.status.matches("[23]")) {
                actAmt += o.amount;
                actWgt += o.weight;
                if (o.status.equals("3")) {
                    countAmt += o.amount;
                    countWgt += o.weight;
                }
            }
        return map("planAmt", planAmt, "planWgt", planWgt, "actrecAmt", actAmt, "actrecWgt", actWgt,
                "countAmt", countAmt, "countWgt", countWgt);
    }

    /** The last seven days, oldest first: date and the confirmed or paid amount (cents, as text). */
    static Object countSeven(Req q) {
        User u = q.user();
        ZoneId zone = ZoneId.systemDefault();
        List<Object> out = new LinkedList<>();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = LocalDate.now(zone).minusDays(i);
            long sum = 0;
            for (SubOrder o : q.data.subOrders)
                if (side(q.data, o, u, q.s("type")) && o.status.matches("[23]")
                        && Instant.ofEpochMilli(o.time).atZone(zone).toLocalDate().equals(day)) sum += o.amount;
            out.add(map("time", day.toString(), "countNum", String.valueOf(sum)));
        }
        return out;
    }

    // ---- market orders (bought at a store)

    static String owner(Data d, MarketOrder o) {
        return d.store(o.storeId).ownerId;
    }

    static MarketOrder marketOrder(Req q) {
        MarketOrder o = q.data.marketOrder(q.s("marketOrderNo"));
        if (o == null) throw no("订单不存在");
        return o;
    }

    /** Places an order for goodsNum of a spec at an open store carrying it; the total is the spec's price × number. */
    static Object addMarket(Req q) {
        User u = q.user();
        Data.Store s = q.data.store(q.s("storeId"));
        if (s == null || !s.status.equals("1")) throw no("门店不存在");
        Data.Spec spec = q.data.spec(q.s("goodsDetailId"));
        if (spec == null) throw no("商品不存在");
        if (!s.specs.contains(spec.id)) throw no("该门店暂无此商品");
        if (q.l("goodsNum") < 1) throw no("请选择购买数量");
        if (s.ownerId.equals(u.id)) throw no("不能购买自己店铺的商品");
        MarketOrder o = new MarketOrder();
        o.no = q.data.next("SC");
        o.payerId = u.id;
        o.storeId = s.id;
        o.goodsId = spec.goodsId;
        o.specId = spec.id;
        o.num = (int) q.l("goodsNum");
        o.price = spec.price;
        o.total = spec.price * o.num;
        o.time = Data.now();
        q.data.marketOrders.add(0, o);
        return o.no;
    }

    /** payType "1" from the balance, "2" from the points; the store owner is paid at pick-up. */
    static Object payMarket(Req q) {
        User u = q.user();
        MarketOrder o = marketOrder(q);
        if (!u.id.equals(o.payerId)) throw no("无权操作该订单");
        if (!o.status.equals("1")) throw no("订单不是待支付状态");
        Accounts.checkPayPassword(u, q.s("encodePayPassword"));
        String way = q.s("payType");
        if (!way.matches("[12]")) throw no("支付方式错误");
        if (o.total > (way.equals("1") ? u.balance : u.points)) throw no(way.equals("1") ? "余额不足" : "积分不足");
        Data.Goods g = q.data.goods(o.goodsId);
        q.data.move(u, way, "3", -o.total, "农资购买：" + g.name);
        if (way.equals("1")) o.payMoney = o.total;
        else o.payPoints = o.total;
        o.status = "2";
        o.payTime = Data.now();
        g.totalBuy += o.num;
        return null;
    }

    static Map<String, Object> marketOrderRow(Data d, MarketOrder o) {
        Data.Goods g = d.goods(o.goodsId);
        return map("marketOrderNo", o.no, "goodsName", g.name, "goodsSpct", d.spec(o.specId).name, "goodsUrl", g.img,
                "goodsNums", o.num, "goodsPrice", o.price, "goodsTotalPrice", o.total, "orderStatus", o.status,
                "orderTime", o.time, "payTime", time(o.payTime), "payMoney", o.payMoney, "payIntegral", o.payPoints,
                "payUserId", o.payerId, "marketUserId", owner(d, o));
    }

    /** The receiver is the buyer's first address, else the buyer. */
    static Map<String, Object> marketDetail(Data d, MarketOrder o) {
        Data.Store s = d.store(o.storeId);
        User b = d.user(o.payerId);
        Data.Address a = Data.find(d.addresses, x -> x.userId.equals(b.id));
        Map<String, Object> m = marketOrderRow(d, o);
        m.putAll(map("storeName", s.title, "storeAddr", s.address, "telPhone", s.phone, "storeUserId", s.ownerId,
                "addrUserName", a == null ? nameOf(b) : a.name, "addrUserPhone", a == null ? b.phone : a.phone));
        return m;
    }

    static Object marketPage(Req q, Predicate<MarketOrder> which) {
        String key = q.s("searchKey");
        List<Object> rows = new ArrayList<>();
        for (MarketOrder o : q.data.marketOrders)
            if (which.test(o) && anyStatus(q, o.status) && (q.data.goods(o.goodsId).name.contains(key) || o.no.contains(key)))
                rows.add(marketOrderRow(q.data, o));
        int[] p = q.paging();
        return page(rows, p[0], p[1]);
    }
}
