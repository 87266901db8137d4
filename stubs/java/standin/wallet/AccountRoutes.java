// Stand-in for the wallet app's backend: session and account routes (login, register, SMS codes,
// login and payment passwords, avatar and identity licence uploads, app checks).
package standin.wallet;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.wallet.Store.Acct;
import standin.wallet.WalletServer.Fail;
import standin.wallet.WalletServer.Route;

import static standin.wallet.Store.m;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Map<String, Route> r, Store s) {
        r.put("user/createsmcode", q -> {
            s.issueCode(q.str("PhoneNum"), q.num("CodeCnt", 6));
            return null;
        });
        r.put("user/register", q -> {
            JsonObject u = q.obj("u");
            String phone = str(u, "UserName"), pw = str(u, "PassWord"), invite = str(u, "InviteCode");
            if (!phone.matches("1\\d{10}")) throw new Fail("500", "请输入正确的手机号");
            if (s.users.containsKey(phone)) throw new Fail("500", "该手机号已注册");
            if (pw.isEmpty()) throw new Fail("500", "请输入密码");
            Acct referee = null;
            if (!invite.isEmpty()) {
                for (Acct a : s.users.values()) if (invite.equalsIgnoreCase(a.inviteCode)) referee = a;
                if (referee == null) throw new Fail("500", "邀请码不存在");
            }
            s.useCode(phone, q.str("PVCode"));
            Acct a = new Acct();
            a.phone = phone;
            a.password = pw;
            a.referee = referee == null ? "" : referee.phone;
            a.inviteCode = "WLB" + (++s.seq);
            s.users.put(phone, a);
            s.rotateKeys(a);
            return s.userJson(a);
        });
        r.put("user/login", q -> {
            JsonObject u = q.obj("u");
            Acct a = s.users.get(str(u, "UserName"));
            if (a == null || !a.password.equals(str(u, "PassWord"))) throw new Fail("500", "账号或密码错误");
            s.rotateKeys(a);
            return s.userJson(a);
        });
        r.put("user/forgetpassword", q -> {
            JsonObject u = q.obj("u");
            Acct a = s.acct(str(u, "UserName"));
            String pw = str(u, "PassWord");
            if (pw.isEmpty()) throw new Fail("500", "请输入新密码");
            s.useCode(a.phone, q.str("PvCode"));
            a.password = pw;
            return null;
        });
        r.put("user/alteruserpw", q -> {
            Acct a = s.auth(q);
            if (!a.password.equals(q.str("OldPw"))) throw new Fail("500", "原密码错误");
            if (q.str("NewPw").isEmpty()) throw new Fail("500", "请输入新密码");
            a.password = q.str("NewPw");
            return null;
        });
        r.put("user/getuserrelateddata", q -> s.userJson(s.auth(q)));
        r.put("forceupdate/check", q -> m("IsNeedForceUpdate", older(q.str("CurrentVersion"), s.data.minVersion) ? 1 : 0));
        r.put("androidappauditstatecheck/check", q -> m("Code", 200, "Message", "",
                "AuditState", s.data.auditing.contains(q.str("StoreName") + "/" + q.str("AuditingVer"))));

        r.put("llpay/getrandom", q -> {
            Acct a = s.user(q);
            StringBuilder value = new StringBuilder();
            for (int i = 0; i < 32; i++) value.append(Integer.toHexString(s.rnd.nextInt(16)));
            return m("random_key", s.randomKey(a), "random_value", value.toString(), "license", "standin-passguard",
                    "rsa_public_content", s.publicKeyText());
        });
        r.put("llpay/changepass", q -> {
            Acct a = s.user(q);
            s.checkRandomKey(a, q.str("random_key"));
            s.verifyPay(a, first(q.str("ciphertext"), q.str("password")));
            a.payPassword = s.newPayPassword(first(q.str("ciphertext_new"), q.str("password_new")));
            return null;
        });
        r.put("finance/setpaypassword", q -> {
            Acct a = s.auth(q);
            String pw = s.newPayPassword(q.str("Password"));
            s.useCode(a.phone, q.str("PvCode"));
            a.payPassword = pw;
            return null;
        });
        r.put("user/uploaduseravator", q -> {
            Acct a = s.auth(q);
            if (q.images.isEmpty()) throw new Fail("500", "请选择头像图片");
            a.avatar = s.storeFile(q.images.get(0));
            return null;
        });
        r.put("uploadlicence/receivelicenceimg", q -> {
            Acct a = s.auth(q);
            if (q.images.isEmpty()) throw new Fail("500", "请上传证件照片");
            if (q.str("RealName").isEmpty() || q.str("LicenceNum").isEmpty()) throw new Fail("500", "请填写姓名和证件号码");
            List<String> urls = new ArrayList<>();
            for (byte[] img : q.images) urls.add(s.storeFile(img));
            boolean auto = "1".equals(q.str("IsIcAutoAudit"));
            a.licence = new java.util.HashMap<>();
            a.licence.put("FrontPicUrl", urls.get(0));
            a.licence.put("BackPicUrl", urls.get(Math.min(1, urls.size() - 1)));
            a.licence.put("WithFacePicUrl", urls.get(Math.min(2, urls.size() - 1)));
            a.licence.put("State", auto ? "1" : "2");
            a.licence.put("LicenceNum", q.str("LicenceNum"));
            a.licence.put("RealName", q.str("RealName"));
            a.licence.put("CompanyName", "");
            a.licence.put("validityPeriodExpired", "");
            if (auto) {
                a.totalLicenceAuth = 1;
                a.realName = q.str("RealName");
            }
            return null;
        });
        r.put("user/getuserlicenceinfo", q -> {
            Acct a = s.auth(q);
            return a.licence != null ? a.licence : m("State", "0");
        });
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : "";
    }

    static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    /** Dotted version compare: true if v is below min. */
    private static boolean older(String v, String min) {
        String[] x = v.split("\\."), y = min.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int a = i < x.length ? parse(x[i]) : 0, b = i < y.length ? parse(y[i]) : 0;
            if (a != b) return a < b;
        }
        return false;
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }
}
