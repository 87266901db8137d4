// Stand-in for the wallet app's backend: capacity advance (Yldz) routes, the driver records
// (DriverAdmin, multipart with licence photos) and settlement tickets (TicketsAdmin).
package standin.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.wallet.Store.Acct;
import standin.wallet.Store.Driver;
import standin.wallet.Store.Ticket;
import standin.wallet.Store.YBill;
import standin.wallet.WalletServer.Fail;
import standin.wallet.WalletServer.Req;
import standin.wallet.WalletServer.Route;

import static standin.wallet.AccountRoutes.str;
import static standin.wallet.Store.m;
import static standin.wallet.Store.yuan;

final class SettleRoutes {
    private SettleRoutes() {
    }

    static void register(Map<String, Route> r, Store s) {
        r.put("yldz/getyldzdealcontent", q -> {
            s.auth(q);
            int i = q.num("Index", 0);
            List<String> t = s.data.yldzTexts.get(String.valueOf(i));
            if (t == null) throw new Fail("500", "协议内容不存在");
            return m("Id", i, "CfgCode", "YLDZ_" + i, "CfgVal", t.get(0), "CfgValExtra", t.size() > 1 ? t.get(1) : "");
        });
        r.put("yldz/reqopenyldz", q -> {
            Acct a = s.auth(q);
            if (a.yldz.openState == 0) a.yldz.openState = 1;
            return null;
        });
        r.put("yldz/notifyyldzopensuccess", q -> {
            s.auth(q).yldz.notified = true;
            return null;
        });
        r.put("finance/queryyldzinfo", q -> {
            Acct a = s.auth(q);
            return m("Id", Math.abs(a.phone.hashCode() % 100000), "UserName", a.phone,
                    "BankCardNum", a.card != null ? a.card.get("CardNum") : "", "DepositBank", a.card != null ? a.card.get("OpenBank") : "",
                    "SubBank", a.card != null ? a.card.get("SubBranch") : "", "Balance", (int) (a.bal / 100), "Points", a.points,
                    "FrozenMoney", (int) (a.frz / 100), "YldzCreditLine", a.yldz.creditLine, "YldzAlreadyUsed", a.yldz.used,
                    "YldzShouldRepay", a.yldz.shouldRepay, "YldzOpenState", a.yldz.openState, "YldzNotifyed", a.yldz.notified,
                    "LastModifyTime", Store.now(), "AddTime", Store.now());
        });
        r.put("yldz/getyldzfinancebill", q -> yldzBills(s.auth(q), q.num("Page", 1), q.num("ItemsPerPage", 10)));
        r.put("yldz/repayyldz", q -> {
            Acct a = s.auth(q);
            int amt = q.num("Amount", 0);
            if (amt <= 0) throw new Fail("500", "请输入还款金额");
            s.verifyPay(a, q.str("PayPassword"));
            if (amt > a.yldz.shouldRepay) throw new Fail("500", "还款金额超过应还金额");
            s.debit(a, amt * 100L);
            a.yldz.used = Math.max(0, a.yldz.used - amt);
            a.yldz.shouldRepay -= amt;
            YBill y = new YBill();
            y.Title = "还款";
            y.Amount = "-" + amt;
            y.BillTime = Store.now();
            a.yldz.bills.add(y);
            s.addBill(a, "运力垫资还款", 2, -amt * 100L, "余额", "运力垫资");
            return yldzBills(a, 1, 10);
        });

        r.put("driveradmin/createdriveacc", q -> {
            JsonObject dad = q.obj("dad");
            Acct a = s.acct(str(dad, "WlbAccount"));
            Driver d = new Driver();
            d.Id = ++s.seq;
            d.WlbAccount = a.phone;
            d.CreateTime = Store.now();
            fillDriver(s, d, dad, q, true);
            s.drivers.add(d);
            return null;
        });
        r.put("driveradmin/recommitdriveracc", q -> {
            JsonObject dad = q.obj("dad");
            Driver d = driver(s, q.num("daid", -1), s.acct(str(dad, "WlbAccount")));
            fillDriver(s, d, dad, q, false);
            d.AuditTime = Store.now();
            return null;
        });
        r.put("driveradmin/getdriveracclist", q -> {
            Acct a = s.user(q);
            List<Driver> own = new ArrayList<>();
            for (Driver d : s.drivers) if (d.WlbAccount.equals(a.phone)) own.add(0, d);
            return Store.page(own, q.num("page", 1), 10);
        });
        r.put("driveradmin/getdriverlicencelist", q -> {
            for (Driver d : s.drivers) if (d.Id == q.num("did", -1)) return d.licences;
            throw new Fail("500", "司机不存在");
        });

        r.put("ticketsadmin/qrycurrentservicerate", q -> m("CurrentServiceRate", s.data.serviceRate));
        r.put("ticketsadmin/createticket", q -> {
            JsonObject ti = q.obj("ti");
            Acct a = s.acct(str(ti, "WlbAccount"));
            Driver d = driver(s, ti.has("DriverId") ? ti.get("DriverId").getAsInt() : -1, a);
            if (d.State != 1) throw new Fail("500", "该司机尚未通过审核");
            JsonArray tdl = ti.has("tdl") ? ti.getAsJsonArray("tdl") : new JsonArray();
            if (tdl.size() == 0) throw new Fail("500", "请添加运单");
            return m("TicketNum", s.createTicket(a, d, tdl, Store.now()).TicketNum);
        });
        r.put("ticketsadmin/getticketlistbymonth", q -> {
            Acct a = s.user(q);
            List<Object> items = new ArrayList<>();
            for (Ticket t : Store.newest(s.tickets, t -> t.CreateTime)) {
                if (t.WlbAccount.equals(a.phone) && t.CreateTime.startsWith(q.str("Date"))) items.add(ticketJson(s, t));
            }
            return Store.page(items, q.num("page", 1), 10);
        });
        r.put("ticketsadmin/getticketdetaildatabynum", q -> {
            Acct a = s.user(q);
            for (Ticket t : s.tickets) {
                if (t.TicketNum.equals(q.str("TicketNum")) && t.WlbAccount.equals(a.phone)) return ticketJson(s, t);
            }
            throw new Fail("500", "结算单不存在");
        });
    }

    private static Map<String, Object> yldzBills(Acct a, int page, int per) {
        long total = 0;
        for (YBill y : a.yldz.bills) total += Store.cents(y.Amount);
        return m("yfbp", Store.page(Store.newest(a.yldz.bills, y -> y.BillTime), page, per),
                "BillCnt", a.yldz.bills.size(), "TotalAmount", yuan(total));
    }

    private static Driver driver(Store s, int id, Acct a) {
        for (Driver d : s.drivers) if (d.Id == id && d.WlbAccount.equals(a.phone)) return d;
        throw new Fail("500", "司机不存在");
    }

    /**
     * Takes the driver's fields and photos (in order: three front/back pairs for licence types 0-2,
     * then types 3 and 4) and audits at once: a well-formed ID number passes (State 1), any other
     * is rejected (State 4) with the reason.
     */
    private static void fillDriver(Store s, Driver d, JsonObject dad, Req q, boolean photosRequired) {
        for (String k : new String[]{"RealName", "IdentifyNum", "PhoneNum", "RecvTicketAddr", "InvoiceTitle"}) {
            if (str(dad, k).isEmpty()) throw new Fail("500", "请填写完整的司机信息");
        }
        if (photosRequired && q.images.isEmpty()) throw new Fail("500", "请上传证件照片");
        d.RealName = str(dad, "RealName");
        d.IdentifyNum = str(dad, "IdentifyNum");
        d.PhoneNum = str(dad, "PhoneNum");
        d.RecvTicketAddr = str(dad, "RecvTicketAddr");
        d.InvoiceTitle = str(dad, "InvoiceTitle");
        if (!q.images.isEmpty()) {
            List<String> urls = new ArrayList<>();
            for (byte[] img : q.images) urls.add(s.storeFile(img));
            d.licences = new ArrayList<>();
            for (int type = 0; type <= 4; type++) {
                int front = type < 3 ? type * 2 : type + 3;
                if (front >= urls.size()) break;
                String back = type < 3 && front + 1 < urls.size() ? urls.get(front + 1) : "";
                d.licences.add(m("Id", ++s.seq, "DriverId", d.Id, "LicenceType", type, "FrontPic", urls.get(front), "BackPic", back));
            }
        }
        boolean ok = d.IdentifyNum.matches("\\d{15}|\\d{17}[\\dXx]");
        d.State = ok ? 1 : 4;
        d.RejectDesc = ok ? null : "身份证号码格式不正确";
    }

    private static Map<String, Object> ticketJson(Store s, Ticket t) {
        Driver da = null;
        for (Driver d : s.drivers) if (d.Id == t.DriverId) da = d;
        return m("da", da, "ti", t, "WlbAccount", t.WlbAccount, "TotalAmount", yuan(t.totalCents),
                "ServiceFee", yuan(t.feeCents), "ServiceFeeRate", t.rate, "tdl", t.tdl);
    }
}
