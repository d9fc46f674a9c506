/*
 * Stand-in for the app's backend (not part of the app): the account endpoints — login, register,
 * SMS codes, passwords, profile, real name, bank cards, money, applications, addresses, files,
 * dictionaries, areas and the card-BIN check.
 */
package backend;

import static backend.StubServer.map;
import static backend.StubServer.no;

import backend.Data.User;
import backend.StubServer.Handler;
import backend.StubServer.Raw;
import backend.StubServer.Refusal;
import backend.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Account, money and file endpoints. */
final class Accounts {

    static final String PHONE = "1\\d{10}";
    /** SMS codes live this long (ms). */
    static final long CODE_LIFE = 5 * 60 * 1000;
    /** msgType "9" (and "1", the older login screen) log in; "2" register; "3" new phone; "4" login
     * password; "5" a plan sub-order's confirmation (sent to the seller); "6" set and "7" change the
     * pay password. */
    static final Pattern TYPES = Pattern.compile("[1-7]|9");

    static void routes(Map<String, Handler> r) {
        r.put("/app/sms/send", Accounts::sendSms);
        r.put("/app/user/init/loginOrReg", q -> login(q, true));
        r.put("/app/user/init/login", q -> login(q, false));
        r.put("/app/user/init/register", Accounts::register);
        r.put("/app/user/init/forgetPassword", q -> {
            User u = q.data.byPhone(q.s("phoneNo"));
            if (u == null) throw no("该手机号未注册");
            String pwd = password(q.s("newPassword"));
            checkCode(q.data, u.phone, q.s("msgCode"), "4");
            u.password = pwd;
            return null;
        });
        r.put("/app/user/refreshToken", q -> token(q.data, q.user()));
        r.put("/app/user/ownInfo", q -> userInfo(q.data, q.user()));
        r.put("/app/user/getUserByPhone", q -> {
            q.user();
            User u = q.data.byPhone(q.s("phone"));
            return u == null ? null : userInfo(q.data, u);
        });
        r.put("/app/user/updateUserArea", q -> {
            User u = q.user();
            if (q.has("areaCode")) {
                if (!q.data.areas.containsKey(q.s("areaCode"))) throw no("地区不存在");
                u.areaCode = q.s("areaCode");
            }
            return null;
        });
        r.put("/app/user/changePassWord", q -> {
            User u = q.user();
            String pwd = password(q.s("newPassword"));
            checkCode(q.data, u.phone, q.s("msgCode"), "4");
            u.password = pwd;
            return null;
        });
        r.put("/app/user/applyPayPassWord", q -> payPassword(q, "6"));
        r.put("/app/user/changePayPassWord", q -> payPassword(q, "7"));
        r.put("/app/user/changePhoneNo", q -> {
            User u = q.user();
            String phone = q.s("phoneNo");
            if (!phone.matches(PHONE)) throw no("手机号格式不正确");
            if (q.data.byPhone(phone) != null) throw no("该手机号已注册");
            checkCode(q.data, phone, q.s("msgCode"), "3");
            u.phone = phone;
            return null;
        });
        r.put("/app/user/getBDAccessToken", q -> {
            q.user();
            return "face." + Data.hex(16);
        });
        r.put("/app/user/realName", q -> {
            User u = q.user();
            if (!q.has("userName")) throw no("请输入真实姓名");
            if (!q.s("idCardNo").matches("\\d{17}[\\dXx]")) throw no("身份证号码格式不正确");
            u.name = q.s("userName");
            u.idCardNo = q.s("idCardNo").toUpperCase();
            u.realImg = q.s("userRealNameImgUrl");
            u.verified = 1;
            return null;
        });
        r.put("/app/user/applyAsk", Accounts::applyAsk);
        r.put("/app/user/applyDetail", q -> {
            Data.Apply a = q.user().apply;
            return a == null ? null : map("applyType", a.type, "applyUserName", a.name, "applyPhone", a.phone,
                    "askStatus", a.status, "askCheckIdea", a.idea, "userId", q.user().id, "files", a.files);
        });
        r.put("/app/store/applyStore", Accounts::applyStore);
        r.put("/app/store/storeDetail", q -> {
            Data.Store s = q.data.storeOf(q.user().id);
            return s == null ? null : map("storeId", s.id, "storeTitle", s.title, "storeAddress", s.address,
                    "storePhone", s.phone, "businessTime", s.hours, "latitude", String.valueOf(s.lat),
                    "longitude", String.valueOf(s.lon), "storeStatus", s.status, "storeMsg", s.msg, "storeUrl", s.imgs);
        });
        r.put("/app/bankCard/list", q -> {
            User u = q.user();
            List<Object> out = new ArrayList<>();
            for (Data.Card c : q.data.cards) if (c.userId.equals(u.id))
                out.add(map("bindId", c.id, "bankCardNo", c.no, "bankChannel", c.channel, "bankName", c.branch));
            return out;
        });
        r.put("/app/bankCard/add", Accounts::addCard);
        r.put("/app/bankCard/delete", q -> {
            User u = q.user();
            Data.Card c = Data.find(q.data.cards, x -> x.id.equals(q.s("bindId")) && x.userId.equals(u.id));
            if (c == null) throw no("银行卡不存在");
            q.data.cards.remove(c);
            return null;
        });
        r.put("/app/account/recharge", q -> {
            User u = q.user();
            if (q.l("amount") <= 0) throw no("充值金额有误");
            if (q.list("rechargeUrl").isEmpty()) throw no("请上传转账凭证");
            Data.Recharge c = new Data.Recharge();
            c.userId = u.id;
            c.amount = q.l("amount");
            c.urls = q.list("rechargeUrl");
            c.remarks = q.s("remarks");
            c.time = Data.now();
            q.data.recharges.add(0, c);
            return null;
        });
        r.put("/app/account/reChargeList", q -> {
            User u = q.user();
            List<Object> out = new ArrayList<>();
            for (Data.Recharge c : q.data.recharges) if (c.userId.equals(u.id))
                out.add(map("amount", c.amount, "rechargeStatus", c.status, "rechargeTime", c.time,
                        "rechargeUrl", c.urls, "remarks", c.remarks, "refuseReason", ""));
            return out;
        });
        r.put("/app/account/withdrawal", Accounts::withdraw);
        r.put("/app/account/withdrawalRecord", q -> {
            User u = q.user();
            List<Object> out = new ArrayList<>();
            for (Data.Withdrawal w : q.data.withdrawals) if (w.userId.equals(u.id))
                out.add(map("amount", w.amount, "applyDateTime", w.time, "applyStatus", w.status,
                        "bankCardNo", w.cardNo, "bankName", w.bank, "refuseReason", ""));
            return out;
        });
        r.put("/app/account/records", Accounts::records);
        r.put("/app/userAddress/list", q -> {
            User u = q.user();
            List<Object> out = new ArrayList<>();
            for (Data.Address a : q.data.addresses) if (a.userId.equals(u.id)) out.add(address(a));
            return out;
        });
        r.put("/app/userAddress/add", q -> {
            Data.Address a = new Data.Address();
            a.id = q.data.next("AD");
            a.userId = q.user().id;
            fill(q, a);
            q.data.addresses.add(a);
            return null;
        });
        r.put("/app/userAddress/modify", q -> {
            fill(q, ownAddress(q));
            return null;
        });
        r.put("/app/userAddress/delete", q -> {
            q.data.addresses.remove(ownAddress(q));
            return null;
        });
        r.put("/app/file/upload", Accounts::upload);
        r.put("/app/file/base64Upload", q -> {
            q.user();
            String f = q.s("file");
            if (f.isEmpty()) throw no("文件不能为空");
            int start = f.indexOf("base64,");
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(f.substring(start < 0 ? 0 : start + 7).replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                bytes = f.getBytes(StandardCharsets.UTF_8);
            }
            return store(q.data, bytes, "");
        });
        r.put("/app/dict/list", q -> q.data.dicts.getOrDefault(q.s("dictName"), List.of()));
        r.put("/app/area/list", q -> {
            String parent = q.s("adCode"), level = q.s("areaType");
            List<Object> out = new ArrayList<>();
            for (Data.Area a : q.data.areas.values())
                if (parent.isEmpty() ? String.valueOf(a.level).equals(level.isEmpty() ? "1" : level) : parent.equals(a.parent))
                    out.add(map("adCode", a.code, "adName", a.name, "adFullName", q.data.areaName(a.code)));
            return out;
        });
        // The card check the app asks an outside host for; its reply is not wrapped in {code,msg,data}.
        r.put("/validateAndCacheCardInfo.json", q -> {
            String no = q.s("cardNo"), bank = null;
            if (no.matches("\\d{13,19}")) for (String[] b : Data.BINS) if (no.startsWith(b[0])) bank = b[1];
            Map<String, Object> m = bank != null
                    ? map("cardType", "DC", "bank", bank, "key", no, "messages", List.of(), "validated", true, "stat", "ok")
                    : map("validated", false, "stat", "ok", "key", no,
                    "messages", List.of(map("errorCodes", "CARD_BIN_NOT_MATCH", "name", "cardNo")));
            return new Raw("application/json;charset=UTF-8", StubServer.GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---- SMS codes and tokens

    static Object sendSms(Req q) {
        String phone = q.s("phoneNo"), type = q.s("msgType");
        if (!phone.matches(PHONE)) throw no("手机号格式不正确");
        if (!TYPES.matcher(type).matches()) throw no("短信类型错误");
        boolean known = q.data.byPhone(phone) != null;
        if ((type.equals("2") || type.equals("3")) && known) throw no("该手机号已注册");
        if (type.matches("[4-7]") && !known) throw no("该手机号未注册");
        Data.Sms s = new Data.Sms();
        if (type.equals("5")) {
            Data.SubOrder o = q.data.subOrder(q.s("planOrderNo"));
            if (o == null) throw no("订单不存在");
            if (!q.data.user(o.sellerId).phone.equals(phone)) throw no("手机号与卖家不符");
            s.planOrderNo = o.no;
        }
        s.code = Data.code(6);
        s.expires = Data.now() + CODE_LIFE;
        q.data.sms.put(phone + "/" + type, s);
        q.data.lastCodes.put(phone + "/" + type, s.code);
        System.out.println("[backend] SMS to " + phone + " (msgType " + type + "): " + s.code);
        return null;
    }

    /** Takes the code sent to this phone under one of the types; refuses a wrong, used or stale one. */
    static Data.Sms checkCode(Data d, String phone, String code, String... types) {
        if (code.isEmpty()) throw no("请输入验证码");
        for (String t : types) {
            Data.Sms s = d.sms.get(phone + "/" + t);
            if (s != null && s.code.equals(code)) {
                d.sms.remove(phone + "/" + t);
                if (s.expires < Data.now()) throw no("验证码已过期");
                return s;
            }
        }
        throw no("验证码错误");
    }

    static Map<String, Object> token(Data d, User u) {
        return map("token", d.issueToken(u), "userId", u.id, "userType", u.userType);
    }

    /** loginType "2" is a password login; any other type a code login (msgType "9"). */
    static Object login(Req q, boolean orRegister) {
        String phone = q.s("phoneNo");
        if (!phone.matches(PHONE)) throw no("手机号格式不正确");
        User u = q.data.byPhone(phone);
        if (u == null && (!orRegister || q.s("loginType").equals("2"))) throw no("该手机号未注册");
        if (q.s("loginType").equals("2")) {
            if (u.password.isEmpty() || !u.password.equals(q.s("passWord"))) throw no("账号或密码错误");
        } else {
            checkCode(q.data, phone, q.s("msgCode"), "9", "1");
            if (u == null) u = q.data.newUser(phone, "");
        }
        if (q.has("countryCode")) u.areaCode = q.s("countryCode");
        return token(q.data, u);
    }

    static Object register(Req q) {
        String phone = q.s("phoneNo");
        if (!phone.matches(PHONE)) throw no("手机号格式不正确");
        if (q.data.byPhone(phone) != null) throw no("该手机号已注册");
        String pwd = password(q.s("passWord"));
        checkCode(q.data, phone, q.s("msgCode"), "2");
        User u = q.data.newUser(phone, pwd);
        u.name = q.s("userName");
        u.idCardNo = q.s("idCardNo");
        u.sex = q.s("sex").matches("[12]") ? Integer.parseInt(q.s("sex")) : 0;
        u.areaCode = q.s("countryCode");
        return token(q.data, u);
    }

    static String password(String p) {
        if (p.length() < 6) throw no("密码最少不得低于6位");
        return p;
    }

    static Object payPassword(Req q, String msgType) {
        User u = q.user();
        if (!q.s("newPayPassword").matches("\\d{6}")) throw no("请输入六位支付密码");
        checkCode(q.data, u.phone, q.s("msgCode"), msgType);
        u.payPassword = q.s("newPayPassword");
        return null;
    }

    /** Checks the pay password as the app sends it (signed with the user id, see Data.sign). */
    static void checkPayPassword(User u, String signed) {
        if (u.payPassword.isEmpty()) throw new Refusal(601001, "请先设置支付密码");
        if (!Data.sign(u.payPassword, u.id).equals(signed)) throw no("支付密码错误");
    }

    /**
     * isStoreOwner: "0" no store, "1" applied (not open), "2" open store. managerStatus: "0" no
     * agent application, "1" applied. callMe is the customer-service number the mine tab calls.
     */
    static Map<String, Object> userInfo(Data d, User u) {
        Data.Store s = d.storeOf(u.id);
        return map("userName", u.name, "phoneNo", u.phone, "sex", u.sex, "userType", u.userType,
                "isRelIdenty", u.verified, "idCardNo", u.idCardNo, "userRealNameImgUrl", u.realImg,
                "isStoreOwner", s == null ? "0" : s.status.equals("1") ? "2" : "1",
                "managerStatus", u.apply == null ? "0" : "1", "imgUrl", u.avatar,
                "isPayPassword", u.payPassword.isEmpty() ? 0 : 1, "balance", u.balance, "accumulate", u.points,
                "registerAddress", d.areaName(u.areaCode), "callMe", Data.SERVICE_PHONE);
    }

    // ---- applications

    static Object applyAsk(Req q) {
        User u = q.user();
        if (u.apply != null && !u.apply.status.equals("2")) throw no("申请已提交，请勿重复申请");
        if (!q.has("applyUserName")) throw no("请输入姓名");
        if (!q.s("applyPhone").matches(PHONE)) throw no("手机号格式不正确");
        if (!q.s("applyType").matches("[23]")) throw no("申请类型错误");
        Data.Apply a = new Data.Apply();
        a.type = q.s("applyType");
        a.name = q.s("applyUserName");
        a.phone = q.s("applyPhone");
        a.files = q.list("files");
        u.apply = a;
        return null;
    }

    /** A new store waits for review (storeStatus "0"); only open stores ("1") sell. */
    static Object applyStore(Req q) {
        User u = q.user();
        Data.Store s = q.data.storeOf(u.id);
        if (s != null && !s.status.equals("2")) throw no(s.status.equals("0") ? "门店申请审核中" : "您已开通门店");
        if (!q.has("storeTitle")) throw no("请输入店铺名称");
        if (!q.has("storeAddress")) throw no("请输入店铺地址");
        if (!q.s("storePhone").matches(PHONE)) throw no("手机号格式不正确");
        if (s == null) {
            s = new Data.Store();
            s.id = q.data.next("ST");
            s.ownerId = u.id;
            q.data.stores.add(s);
        }
        s.status = "0";
        s.title = q.s("storeTitle");
        s.address = q.s("storeAddress");
        s.phone = q.s("storePhone");
        s.hours = q.s("businessTime") + (q.has("endTime") ? "-" + q.s("endTime") : "");
        s.lat = q.d("latitude");
        s.lon = q.d("longitude");
        s.imgs = q.list("storeUrl");
        return null;
    }

    // ---- cards and money

    static Object addCard(Req q) {
        User u = q.user();
        if (u.verified != 1) throw no("请先实名认证");
        String no = q.s("bankCardNo");
        if (!no.matches("\\d{13,19}")) throw no("银行卡号格式不正确");
        if (!q.has("bankChannel")) throw no("请输入所属银行");
        if (!q.has("bankName")) throw no("请输入开户行");
        if (Data.find(q.data.cards, c -> c.userId.equals(u.id) && c.no.equals(no)) != null) throw no("该银行卡已绑定");
        Data.Card c = new Data.Card();
        c.id = q.data.next("BK");
        c.userId = u.id;
        c.no = no;
        c.channel = q.s("bankChannel");
        c.branch = q.s("bankName");
        q.data.cards.add(c);
        return null;
    }

    /** Takes the amount off the balance at once; the request waits for payout (applyStatus "1"). */
    static Object withdraw(Req q) {
        User u = q.user();
        long amount = q.l("amount");
        if (amount <= 0) throw no("提现金额有误");
        Data.Card c = Data.find(q.data.cards, x -> x.userId.equals(u.id) && x.no.equals(q.s("bankCardNo")));
        if (c == null) throw no("请选择提现银行卡");
        if (amount > u.balance) throw no("余额不足");
        String tail = c.no.substring(c.no.length() - 4);
        q.data.move(u, "1", "2", -amount, "提现到" + c.channel + "(" + tail + ")");
        Data.Withdrawal w = new Data.Withdrawal();
        w.userId = u.id;
        w.amount = amount;
        w.cardNo = c.no;
        w.bank = q.has("bankName") ? q.s("bankName") : c.channel;
        w.time = Data.now();
        q.data.withdrawals.add(0, w);
        return null;
    }

    /**
     * Money (amtType "1") or points ("2") records. The query's tranType picks the tab: "1" money
     * out (row kinds 2 提现, 3 农资购买, 5 买货), "2" money in (the other kinds), anything else all.
     */
    static Object records(Req q) {
        User u = q.user();
        String amtType = q.s("amtType").equals("2") ? "2" : "1", tab = q.s("tranType");
        List<Object> rows = new ArrayList<>();
        for (Data.Record r : q.data.records) {
            boolean out = r.tranType.matches("[235]");
            if (!r.userId.equals(u.id) || !r.amtType.equals(amtType)
                    || tab.equals("1") && !out || tab.equals("2") && out) continue;
            rows.add(amtType.equals("1")
                    ? map("tranType", r.tranType, "tranamt", r.amount, "balanceamt", r.after, "trancomm", r.comment, "transactionDate", r.time)
                    : map("tranType", r.tranType, "tranitg", String.valueOf(r.amount), "acctitgamt", r.after, "trancomm", r.comment, "transactionDate", r.time));
        }
        int[] p = q.paging();
        return StubServer.page(rows, p[0], p[1]);
    }

    // ---- addresses

    static Map<String, Object> address(Data.Address a) {
        return map("addressId", a.id, "userId", a.userId, "addrCountry", a.country, "addrDetail", a.detail,
                "addrUserName", a.name, "addrUserPhone", a.phone);
    }

    static Data.Address ownAddress(Req q) {
        User u = q.user();
        Data.Address a = Data.find(q.data.addresses, x -> x.id.equals(q.s("addressId")) && x.userId.equals(u.id));
        if (a == null) throw no("地址不存在");
        return a;
    }

    static void fill(Req q, Data.Address a) {
        if (!q.has("addrUserName")) throw no("请输入收货人姓名");
        if (!q.s("addrUserPhone").matches(PHONE)) throw no("手机号格式不正确");
        if (!q.has("addrCountry")) throw no("请选择所在地区");
        if (!q.has("addrDetail")) throw no("请输入详细地址");
        a.name = q.s("addrUserName");
        a.phone = q.s("addrUserPhone");
        a.country = q.s("addrCountry");
        a.detail = q.s("addrDetail");
    }

    // ---- files

    static final Pattern PART = Pattern.compile("filename=\"([^\"]*)\"");

    /** Multipart "files": each part is stored and served back; the reply lists their URLs. */
    static Object upload(Req q) {
        q.user();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(q.contentType);
        if (!b.find()) throw no("请选择文件");
        List<String> urls = new ArrayList<>();
        String all = new String(q.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART.matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            String body = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            urls.add(store(q.data, body.getBytes(StandardCharsets.ISO_8859_1), name.group(1)));
        }
        if (urls.isEmpty()) throw no("请选择文件");
        return urls;
    }

    static String store(Data d, byte[] bytes, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String ext = dot >= 0 ? fileName.substring(dot).toLowerCase()
                : bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? ".png"
                : bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8 ? ".jpg" : ".dat";
        return d.file(d.next("F") + ext.replaceAll("[^.a-z0-9]", ""), bytes);
    }

    static Object file(Req q) {
        String name = q.path.substring("/files/".length());
        byte[] bytes = q.data.files.get(name);
        if (bytes == null) throw no("文件不存在");
        String type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        return new Raw(type, bytes);
    }
}
