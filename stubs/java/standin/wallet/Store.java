// Stand-in for the wallet app's backend: the server's in-memory state (users and their ledgers,
// SMS codes, payment keys, drivers, tickets, uploaded files, reference data) and shared checks.
package standin.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import standin.wallet.WalletServer.Fail;
import standin.wallet.WalletServer.Req;

/**
 * Keeps the server's in-memory state and the checks its routes share. The constructor parses the
 * data file with Gson, turns balances and bill amounts into long cents, and resolves relative
 * times through when(). It also numbers drivers and tickets from the single counter seq, which
 * supplies invite codes, flow numbers and file ids as well. auth() ties a request to an account
 * only if GrantedAuth RSA-decrypts to GA_TEXT under that account's current session public key, so
 * each rotateKeys() call makes earlier proofs fail. Money is held in cents and parsed by cents()
 * and amount(), which allow at most two decimals; amount() also requires a value above zero.
 * Refusals are thrown as Fail with a code and message, the maps are plain HashMaps, and the server
 * synchronizes on the store around each route call.
 */
final class Store {
    /** What the app encrypts with the private key it gets at login to make GrantedAuth. */
    static final String GA_TEXT = "示例应用Android_App";

    /** The data file: reference data and the users the server starts with. */
    static final class Data {
        String minVersion = "1.0";
        List<String> auditing = new ArrayList<>();
        String serviceRate = "2";
        Map<String, List<String>> yldzTexts = new HashMap<>();
        JsonArray banks = new JsonArray(), subBanks = new JsonArray(), areas = new JsonArray();
        List<Acct> users = new ArrayList<>();
    }

    static final class Acct {
        String phone, password, realName, payPassword, inviteCode, referee, avatar, openedCard;
        String balance = "0", frozen = "0";
        int points, totalLicenceAuth;
        boolean llpayOpened;
        Map<String, String> card, licence;
        Yldz yldz = new Yldz();
        List<Bill> bills = new ArrayList<>();
        List<Msg> messages = new ArrayList<>();
        List<Driver> drivers = new ArrayList<>();
        List<TicketSeed> tickets = new ArrayList<>();
        transient long bal, frz;
        transient PublicKey gaKey;
        transient String priAuthKey;
        transient Map<String, String> pending;
    }

    static final class Yldz {
        int openState, creditLine, used, shouldRepay;
        boolean notified;
        List<YBill> bills = new ArrayList<>();
    }

    /** A ledger line, in the shape of Bills.FbpBean.ItemsBean. */
    static final class Bill {
        String BillTitle, BillTime, AmountDesc, PayType, RelateAccount, FlowNum;
        int BillType;
        transient long cents;
    }

    static final class Msg {
        String MsgTitle, MsgTime, SubTitle, MsgOpt, MsgContent, OrderNum;
        int MsgType;
    }

    static final class YBill {
        String Title, Amount, BillTime;
    }

    static final class Driver {
        int Id, State;
        String WlbAccount, RealName, IdentifyNum, PhoneNum, RecvTicketAddr, CreateTime, AuditTime, InvoiceTitle, RejectDesc;
        transient List<Map<String, Object>> licences = new ArrayList<>();
    }

    static final class TicketSeed {
        int driver, State;
        String CreateTime;
        JsonArray tdl;
    }

    /** A settlement ticket, serialized as the "ti" object; amounts are whole yuan. */
    static final class Ticket {
        int Id, DriverId, TotalAmount, ServiceFee, State;
        String WlbAccount, TicketNum, CreateTime;
        boolean IsSended;
        transient long totalCents, feeCents;
        transient String rate;
        transient List<Map<String, Object>> tdl;
    }

    final Data data;
    final String baseUrl;
    final Map<String, Acct> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> randoms = new HashMap<>(); // random_key -> user
    final Map<String, Object[]> files = new HashMap<>(); // id -> {bytes, content type}
    final List<Driver> drivers = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final SecureRandom rnd = new SecureRandom();
    final KeyPair payKeys;
    int seq = 1000;

    Store(String json, String baseUrl) {
        this.baseUrl = baseUrl;
        this.data = WalletServer.GSON.fromJson(json, Data.class);
        payKeys = newKeys();
        for (Acct a : data.users) {
            a.bal = cents(a.balance);
            a.frz = cents(a.frozen);
            if (a.inviteCode == null) a.inviteCode = "WLB" + (seq++);
            for (Bill b : a.bills) {
                b.BillTime = when(b.BillTime);
                b.cents = cents(b.AmountDesc);
                if (b.FlowNum == null) b.FlowNum = flowNum();
            }
            for (Msg m : a.messages) m.MsgTime = when(m.MsgTime);
            for (YBill y : a.yldz.bills) y.BillTime = when(y.BillTime);
            users.put(a.phone, a);
            rotateKeys(a);
        }
        for (Acct a : data.users) {
            List<Driver> own = new ArrayList<>();
            for (Driver d : a.drivers) {
                d.Id = ++seq;
                d.WlbAccount = a.phone;
                d.CreateTime = when(d.CreateTime);
                own.add(d);
                drivers.add(d);
            }
            for (TicketSeed t : a.tickets) {
                createTicket(a, own.get(t.driver), t.tdl, when(t.CreateTime)).State = t.State;
            }
        }
    }

    // ---- identity ----

    Acct acct(String phone) {
        Acct a = users.get(phone);
        if (a == null) throw new Fail("500", "该用户不存在");
        return a;
    }

    /** The user a request names, trusted without GrantedAuth (DriverAdmin, TicketsAdmin, LLPay). */
    Acct user(Req q) {
        return acct(userName(q));
    }

    /** The user a request names, proven by GrantedAuth; an old or missing proof answers "405". */
    Acct auth(Req q) {
        Acct a = users.get(userName(q));
        if (a == null || !validGa(a, q.str("GrantedAuth"))) {
            throw new Fail("405", "检测到您的账号已经在另一台设备上登录，请重新登录");
        }
        return a;
    }

    private static String userName(Req q) {
        String n = q.str("UserName");
        JsonObject u = q.obj("u");
        if (n.isEmpty() && u.has("UserName")) n = u.get("UserName").getAsString();
        if (n.isEmpty()) n = q.str("WlbAccount");
        return n;
    }

    private static boolean validGa(Acct a, String ga) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, a.gaKey);
            byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(ga));
            return Arrays.equals(plain, GA_TEXT.getBytes(StandardCharsets.UTF_8))
                    || Arrays.equals(plain, GA_TEXT.getBytes(Charset.defaultCharset()));
        } catch (Exception e) {
            return false;
        }
    }

    /** A new session key: the private half goes to the app as PriAuthKey, older GrantedAuths stop working. */
    void rotateKeys(Acct a) {
        KeyPair k = newKeys();
        a.gaKey = k.getPublic();
        a.priAuthKey = Base64.getEncoder().encodeToString(k.getPrivate().getEncoded());
    }

    private static KeyPair newKeys() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> userJson(Acct a) {
        List<Object> lal = new ArrayList<>();
        if (a.totalLicenceAuth == 1) lal.add(m("LicenceType", "IC", "AuthState", 1));
        return m("UserName", a.phone, "Avator", a.avatar, "RealName", a.realName, "Balance", yuan(a.bal),
                "Points", String.valueOf(a.points), "FrozenMoney", yuan(a.frz), "Referee", a.referee,
                "InviteCode", a.inviteCode, "TotalLicenceAuth", a.totalLicenceAuth, "YldzOpenState", a.yldz.openState,
                "IsSettingPayPassword", a.payPassword != null, "PriAuthKey", a.priAuthKey,
                "IsBindedBankCard", a.card != null, "YldzNotifyed", a.yldz.notified, "lal", lal);
    }

    // ---- codes and passwords ----

    String issueCode(String phone, int digits) {
        if (!phone.matches("1\\d{10}")) throw new Fail("500", "请输入正确的手机号");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < (digits > 0 ? digits : 6); i++) sb.append(rnd.nextInt(10));
        codes.put(phone, sb.toString());
        return sb.toString();
    }

    /** Checks and uses up the last code sent to a phone. */
    void useCode(String phone, String code) {
        String want = codes.get(phone);
        if (want == null || !want.equals(code)) throw new Fail("500", "验证码错误");
        codes.remove(phone);
    }

    String randomKey(Acct a) {
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        randoms.put(key, a.phone);
        return key;
    }

    void checkRandomKey(Acct a, String key) {
        if (!a.phone.equals(randoms.get(key))) throw new Fail("500", "安全键盘已失效，请重新输入");
    }

    /** A pay password as the app sends it: the 6 digits themselves, or RSA-encrypted with the server key. */
    String payPlain(String field) {
        if (field.matches("\\d{6}")) return field;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, payKeys.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(field)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return field;
        }
    }

    String newPayPassword(String field) {
        String p = payPlain(field);
        if (!p.matches("\\d{6}")) throw new Fail("500", "支付密码须为6位数字");
        return p;
    }

    void verifyPay(Acct a, String field) {
        if (a.payPassword == null) throw new Fail("500", "您尚未设置支付密码");
        if (!a.payPassword.equals(payPlain(field))) throw new Fail("500", "支付密码错误");
    }

    String publicKeyText() {
        return Base64.getEncoder().encodeToString(payKeys.getPublic().getEncoded());
    }

    // ---- money ----

    static long cents(String s) {
        try {
            BigDecimal d = new BigDecimal(s.trim().replace("+", ""));
            if (d.stripTrailingZeros().scale() > 2) throw new Fail("500", "金额最多两位小数");
            return d.movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
            throw new Fail("500", "请输入正确的金额");
        }
    }

    /** An amount the user moves: positive, at most two decimals. */
    static long amount(String s) {
        if (s == null || s.isEmpty()) throw new Fail("500", "请输入金额");
        long c = cents(s);
        if (c <= 0) throw new Fail("500", "金额必须大于0");
        return c;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static int wholeYuan(long cents) {
        return BigDecimal.valueOf(cents, 2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    void debit(Acct a, long c) {
        if (c > a.bal) throw new Fail("500", "余额不足");
        a.bal -= c;
    }

    Bill addBill(Acct a, String title, int type, long signedCents, String payType, String relate) {
        Bill b = new Bill();
        b.BillTitle = title;
        b.BillType = type;
        b.cents = signedCents;
        b.AmountDesc = (signedCents > 0 ? "+" : "") + yuan(signedCents);
        b.PayType = payType;
        b.RelateAccount = relate;
        b.BillTime = now();
        b.FlowNum = flowNum();
        a.bills.add(b);
        return b;
    }

    void addMsg(Acct a, int type, String title, String subTitle, String content, String orderNum) {
        Msg m = new Msg();
        m.MsgType = type;
        m.MsgTitle = title;
        m.SubTitle = subTitle;
        m.MsgContent = content;
        m.MsgOpt = "";
        m.OrderNum = orderNum;
        m.MsgTime = now();
        a.messages.add(m);
    }

    /** Newest first; among equal times the later entry first. */
    static <T> List<T> newest(List<T> all, java.util.function.Function<T, String> time) {
        List<T> l = new ArrayList<>(all);
        Collections.reverse(l);
        l.sort((x, y) -> time.apply(y).compareTo(time.apply(x)));
        return l;
    }

    // ---- settlement ----

    Ticket createTicket(Acct a, Driver d, JsonArray tdl, String time) {
        Ticket t = new Ticket();
        t.Id = ++seq;
        t.WlbAccount = a.phone;
        t.DriverId = d.Id;
        t.CreateTime = time;
        t.TicketNum = "T" + time.replaceAll("\\D", "") + t.Id;
        t.rate = data.serviceRate;
        t.tdl = new ArrayList<>();
        for (int i = 0; i < tdl.size(); i++) {
            JsonObject row = tdl.get(i).getAsJsonObject();
            String f = row.has("Freight") ? row.get("Freight").getAsString() : "";
            long c;
            try {
                c = amount(f);
            } catch (Fail e) {
                throw new Fail("500", "第" + (i + 1) + "条运单的运费不正确");
            }
            t.totalCents += c;
            t.tdl.add(m("Id", ++seq, "TicketNum", t.TicketNum, "Freight", c / 100.0, "TruckNum", text(row, "TruckNum"),
                    "WareName", text(row, "WareName"), "StartAddr", text(row, "StartAddr"), "Destination", text(row, "Destination")));
        }
        t.feeCents = new BigDecimal(t.totalCents).multiply(new BigDecimal(t.rate)).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP).longValue();
        t.TotalAmount = wholeYuan(t.totalCents);
        t.ServiceFee = wholeYuan(t.feeCents);
        tickets.add(t);
        return t;
    }

    private static String text(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    // ---- files, paging, time ----

    String storeFile(byte[] bytes) {
        String id = (++seq) + (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 ? ".png" : ".jpg");
        files.put(id, new Object[]{bytes, id.endsWith(".png") ? "image/png" : "image/jpeg"});
        return baseUrl + "files/" + id;
    }

    static Map<String, Object> page(List<?> all, int page, int per) {
        if (per <= 0) per = 10;
        if (page <= 0) page = 1;
        int from = Math.min(all.size(), (page - 1) * per);
        return m("CurrentPage", page, "TotalPages", (all.size() + per - 1) / per, "TotalItems", all.size(),
                "ItemsPerPage", per, "Items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + per))));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String flowNum() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static final Pattern RELATIVE = Pattern.compile("-?(\\d+)/(\\d+) (\\d\\d:\\d\\d:\\d\\d)");

    /**
     * Times in the data file are absolute ("yyyy-MM-dd HH:mm:ss") or relative to today as
     * "-months/day HH:mm:ss" ("-1/08 10:00:00" = the 8th of last month, "0/02 ..." = this month,
     * the day clipped to today), so the start data always spans this month and the ones before.
     */
    static String when(String t) {
        if (t == null) return now();
        Matcher mt = RELATIVE.matcher(t);
        if (!mt.matches()) return t;
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_MONTH);
        int back = Integer.parseInt(mt.group(1));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -back);
        int day = Math.min(Integer.parseInt(mt.group(2)), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (back == 0) day = Math.min(day, today);
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + mt.group(3);
    }
}
