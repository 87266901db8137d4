// Stand-in for the wallet app's backend: money routes (Finance/* ledger, bills and messages, bank
// card binding, and the LLPay payment account: opening, balances, withdrawals).
package standin.wallet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.wallet.Store.Acct;
import standin.wallet.Store.Bill;
import standin.wallet.Store.Msg;
import standin.wallet.WalletServer.Fail;
import standin.wallet.WalletServer.Route;

import static standin.wallet.AccountRoutes.first;
import static standin.wallet.AccountRoutes.str;
import static standin.wallet.Store.m;
import static standin.wallet.Store.yuan;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void register(Map<String, Route> r, Store s) {
        r.put("finance/getmainpagedata", q -> {
            Acct a = s.auth(q);
            List<Bill> bills = Store.newest(a.bills, b -> b.BillTime);
            List<Msg> msgs = Store.newest(a.messages, x -> x.MsgTime);
            return m("fbl", bills.subList(0, Math.min(5, bills.size())), "fml", msgs.subList(0, Math.min(2, msgs.size())));
        });
        r.put("finance/queryfinancebillsbydate", q -> {
            Acct a = s.auth(q);
            List<Bill> month = new ArrayList<>();
            long exp = 0, inc = 0;
            int expCnt = 0, incCnt = 0;
            for (Bill b : Store.newest(a.bills, b -> b.BillTime)) {
                if (!b.BillTime.startsWith(q.str("Date"))) continue;
                month.add(b);
                if (b.cents < 0) { exp -= b.cents; expCnt++; } else { inc += b.cents; incCnt++; }
            }
            return m("fbp", Store.page(month, q.num("Page", 1), q.num("ItemsPerPage", 10)), "expense", yuan(exp),
                    "expFlowCnt", String.valueOf(expCnt), "income", yuan(inc), "incFlowCnt", String.valueOf(incCnt));
        });
        r.put("finance/querymsgdetailsbymsgnum", q -> {
            Acct a = s.auth(q);
            for (Bill b : a.bills) if (b.FlowNum.equals(q.str("MsgNum"))) return b;
            throw new Fail("500", "账单不存在");
        });
        r.put("finance/getplatformmsg", q -> Store.page(Store.newest(s.auth(q).messages, x -> x.MsgTime),
                q.num("Page", 1), q.num("ItemsPerPage", 10)));
        r.put("finance/querypayeeuserinfo", q -> {
            s.auth(q);
            Acct p = s.users.get(q.str("PayeeUserName"));
            return p == null ? m() : m("UserName", p.phone, "RealName", p.realName, "Avator", p.avatar);
        });
        r.put("finance/transfer", q -> {
            Acct a = s.auth(q);
            Acct p = s.users.get(q.str("ReceiveUser"));
            if (p == null) throw new Fail("500", "该账户不存在");
            if (p == a) throw new Fail("500", "不能给自己转账");
            long c = Store.amount(q.str("Amount"));
            s.verifyPay(a, q.str("PayPassword"));
            s.debit(a, c);
            p.bal += c;
            s.addBill(a, "转账-" + name(p), 2, -c, "余额", p.phone);
            s.addBill(p, "收款-" + name(a), 4, c, "余额", a.phone);
            s.addMsg(p, 4, "收款通知", "收到" + name(a) + "转账" + yuan(c) + "元",
                    first(q.str("Remark"), "转账收款"), "");
            return null;
        });
        r.put("finance/recharge", q -> {
            Acct a = s.auth(q);
            long c = Store.amount(q.str("Amount"));
            s.verifyPay(a, q.str("PayPassword"));
            a.bal += c;
            s.addBill(a, "充值", 1, c, a.card != null ? "银行卡" : "快捷支付", a.card != null ? a.card.get("CardNum") : a.phone);
            return null;
        });
        r.put("finance/reqwithdraw", q -> {
            Acct a = s.auth(q);
            if (q.str("ReceiveAccount").isEmpty()) throw new Fail("500", "请输入收款账户");
            long c = Store.amount(q.str("Amount"));
            s.verifyPay(a, q.str("PayPassword"));
            s.debit(a, c);
            int type = q.num("AccountType", 3);
            s.addBill(a, "提现", 3, -c, type == 1 ? "支付宝" : type == 2 ? "微信" : "银行卡", q.str("ReceiveAccount"));
            return null;
        });

        r.put("finance/getbanklist", q -> s.data.banks);
        r.put("universal/getareainfo", q -> m("province", s.data.areas));
        r.put("finance/searchsubbank", q -> {
            s.auth(q);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.data.subBanks) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "pCode").equals(q.str("BankCode")) && str(o, "SubBankName").contains(q.str("SubBankSearchStr"))) out.add(o);
            }
            return out;
        });
        r.put("finance/bindingbankcard", q -> {
            Acct a = s.auth(q);
            JsonObject bbc = q.obj("bbc");
            String num = str(bbc, "CardNum");
            if (num.isEmpty()) throw new Fail("500", "请输入银行卡号");
            if (q.str("PvCode").isEmpty()) {
                if (!a.llpayOpened || !num.equals(a.openedCard)) throw new Fail("500", "请输入验证码");
            } else {
                s.useCode(a.phone, q.str("PvCode"));
            }
            Map<String, String> card = new HashMap<>();
            String bank = str(bbc, "OpenBank");
            for (JsonElement e : s.data.banks) {
                if (bank.equals(str(e.getAsJsonObject(), "BankCode"))) bank = str(e.getAsJsonObject(), "BankName");
            }
            card.put("CardHolder", first(str(bbc, "CardHolder"), a.realName));
            card.put("OpenBank", bank);
            card.put("CardNum", num);
            card.put("OpenBankAddress", str(bbc, "OpenBankAddress"));
            card.put("SubBranch", str(bbc, "SubBranch"));
            a.card = card;
            return null;
        });
        r.put("finance/getbindingbankcardinfo", q -> {
            Acct a = s.auth(q);
            if (a.card == null) throw new Fail("500", "您尚未绑定银行卡");
            Map<String, Object> out = m("Id", Math.abs(a.phone.hashCode() % 100000), "UserName", a.phone);
            out.putAll(a.card);
            return out;
        });

        r.put("llpay/applysmscode", q -> {
            s.user(q);
            s.issueCode(q.str("mobile"), 6);
            return null;
        });
        r.put("llpay/openaccfirst", q -> {
            Acct a = s.auth(q);
            for (String k : new String[]{"realName", "idCard", "bankCard", "bankMobile"}) {
                if (q.str(k).isEmpty()) throw new Fail("500", "请填写完整的开户信息");
            }
            s.useCode(q.str("mobile"), q.str("code"));
            Map<String, String> p = new HashMap<>();
            p.put("token", java.util.UUID.randomUUID().toString());
            p.put("txn_seqno", s.flowNum());
            for (String k : new String[]{"realName", "idCard", "idExp", "bankCard", "bankMobile"}) p.put(k, q.str(k));
            a.pending = p;
            s.issueCode(q.str("bankMobile"), 6);
            return m("token", p.get("token"), "txn_seqno", p.get("txn_seqno"));
        });
        r.put("llpay/openaccsecond", q -> {
            Acct a = s.user(q);
            Map<String, String> p = a.pending;
            if (p == null || !p.get("token").equals(q.str("token")) || !p.get("txn_seqno").equals(q.str("txn_seqno"))) {
                throw new Fail("500", "开户申请已失效，请重新提交");
            }
            s.checkRandomKey(a, q.str("random_key"));
            String pw = s.newPayPassword(first(q.str("ciphertext"), q.str("password")));
            s.useCode(p.get("bankMobile"), q.str("code"));
            a.payPassword = pw;
            a.llpayOpened = true;
            a.openedCard = p.get("bankCard");
            if (a.realName == null) a.realName = p.get("realName");
            a.pending = null;
            return null;
        });
        r.put("llpay/getaccount", q -> {
            Acct a = s.user(q);
            if (!a.llpayOpened) throw new Fail("500", "您尚未开通支付账户");
            List<Object> list = new ArrayList<>();
            list.add(m("acct_type", "USEROWN_AVAILABLE", "amt_balcur", yuan(a.bal), "amt_balaval", yuan(a.bal)));
            list.add(m("acct_type", "USEROWN_PSETTLE", "amt_balcur", yuan(a.frz), "amt_balaval", yuan(a.frz)));
            return m("acctinfo_list", list, "bank_account", a.card != null ? a.card.get("CardNum") : (a.openedCard != null ? a.openedCard : ""));
        });
        r.put("llpay/withdraw", q -> {
            Acct a = s.user(q);
            if (!a.llpayOpened) throw new Fail("500", "您尚未开通支付账户");
            if (a.card == null) throw new Fail("500", "您尚未绑定银行卡");
            String num = a.card.get("CardNum");
            if (!q.str("bank").isEmpty() && !q.str("bank").equals(num)) throw new Fail("500", "只能提现到已绑定的银行卡");
            s.checkRandomKey(a, q.str("random_key"));
            long c = Store.amount(q.str("amount"));
            s.verifyPay(a, q.str("ciphertext"));
            s.debit(a, c);
            s.addBill(a, "提现", 3, -c, "银行卡", a.card.get("OpenBank") + " " + num);
            return null;
        });
    }

    private static String name(Acct a) {
        return a.realName != null && !a.realName.isEmpty() ? a.realName : a.phone;
    }
}
