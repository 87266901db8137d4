/*
 * Turns app calls into requests on one shared API proxy, one static method per server operation,
 * and hands each reply to the caller's subscriber instead of returning it. Most methods put their
 * arguments, the logged-in user name and, for many, the GrantedAuth key into a JSON object and
 * send it as an application/json body. The network call runs on the RxJava IO scheduler, and every
 * callback arrives on the Android main thread. The upload methods send multipart forms built from
 * compressed cache copies of the photos, and delete those copies once the request ends.
 */
package com.meldedex.wuliubao.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meldedex.wuliubao.app.WLBApplication;
import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.Bank;
import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.bean.BindingBankCardInfo;
import com.meldedex.wuliubao.bean.Check;
import com.meldedex.wuliubao.bean.CurrentServiceRate;
import com.meldedex.wuliubao.bean.DriverInfos;
import com.meldedex.wuliubao.bean.DriverLicence;
import com.meldedex.wuliubao.bean.IsNeedForceUpdate;
import com.meldedex.wuliubao.bean.LicenceInfo;
import com.meldedex.wuliubao.bean.MainPageData;
import com.meldedex.wuliubao.bean.Message;
import com.meldedex.wuliubao.bean.OpenAccFirst;
import com.meldedex.wuliubao.bean.Random;
import com.meldedex.wuliubao.bean.SettleDetail;
import com.meldedex.wuliubao.bean.SettleList;
import com.meldedex.wuliubao.bean.SubBank;
import com.meldedex.wuliubao.bean.Ticket;
import com.meldedex.wuliubao.bean.TicketNum;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzDeal;
import com.meldedex.wuliubao.bean.YldzInfo;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Title: HttpClient
 * Description:
 * 网络请求接口帮助类
 */
public class HttpClient {
    /**
     * Built once, when the class is first used. The base URL comes from the wlb.baseUrl system
     * property, or the fixed default when that property is unset. The property therefore has to be
     * set before any method here runs; setting it later does not change this proxy.
     */
    private static Api mYLWApi = HttpUtils.getInstance().getBuilder(System.getProperty("wlb.baseUrl", "https://api.example/")).build().create(Api.class);

    /**
     * Sends the phone number and code count as a flat two-key body with no user name or auth key,
     * so it does not depend on any stored login.
     */
    public static void getVerificationCode(String phoneNum, int codeCnt, RequestSubscriber subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("PhoneNum", phoneNum);
            // As in every method here, the catch only logs. The request is still built and sent
            // with whatever keys were added before the exception.
            listObj.put("CodeCnt", codeCnt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // RequestBody.create with a byte array sends exactly those bytes. String.getBytes() uses
        // the platform default charset, which on Android is UTF-8, so non-ASCII values reach the
        // server as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        // subscribeOn moves the call onto the IO scheduler, and observeOn delivers onNext, onError
        // and onCompleted on the main thread, so the subscriber may update views directly. The
        // request starts as soon as subscribe runs. The returned Subscription is not kept, so only
        // the subscriber itself can cancel.
        mYLWApi.getVerificationCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param subscriber
     */
    public static void getLLVerificationCode(String mobile, RequestSubscriber subscriber) {
        // Unlike getVerificationCode, this also names the account. The user name comes from the
        // Realm user rather than from preferences.
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("mobile", mobile);
            // findUser runs on the caller's thread while the body is built, and its result is
            // dereferenced at once.
            listObj.put("UserName", RealmUtils.findUser().getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getLLVerificationCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The credentials and invite code sit in a nested object under the key u. The SMS code and the
     * fixed client label sit beside it at the top level. The subscriber is typed for a User reply.
     */
    public static void register(String userName, String passWord, String pvCode, String inviteCode, RequestSubscriber<User> subscriber) {
        JSONObject listObj = new JSONObject();
        JSONObject u = new JSONObject();

        try {
            u.put("UserName", userName);
            u.put("PassWord", passWord);
            u.put("InviteCode", inviteCode);

            listObj.put("u", u);
            listObj.put("PVCode", pvCode);
            // The same constant AuthStr is sent by login. Keys are case-sensitive, so PVCode here
            // and PvCode in forgetPassword must keep their exact spelling.
            listObj.put("AuthStr", "ExampleCo_Android_App");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same nested u layout as register, plus DeviceType. No GrantedAuth is sent, so, like register
     * and the code requests, this works without a stored key.
     */
    public static void login(String userName, String passWord, RequestSubscriber<User> subscriber) {
        JSONObject listObj = new JSONObject();
        JSONObject u = new JSONObject();

        try {
            u.put("UserName", userName);
            u.put("PassWord", passWord);

            listObj.put("u", u);
            listObj.put("AuthStr", "ExampleCo_Android_App");
            listObj.put("DeviceType", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The new password travels inside u, with the SMS code at the top level. The user is named by
     * the argument, not by anything stored.
     */
    public static void forgetPassword(String userName, String passWord, String pvCode, RequestSubscriber subscriber) {
        JSONObject listObj = new JSONObject();
        JSONObject u = new JSONObject();

        try {
            u.put("UserName", userName);
            u.put("PassWord", passWord);

            listObj.put("u", u);
            listObj.put("PvCode", pvCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.forgetPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Reads the user name from preferences under Constants.USERNAME, not from Realm. GrantedAuth
     * is read from Constants.PRIKEY and defaults to an empty string when nothing is stored. Many
     * of the methods below follow the same pattern.
     */
    public static void alterUserPwd(String oldPw, String newPw, RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();
        JSONObject u = new JSONObject();

        try {
            // Only the user name goes inside u. The old and new passwords travel at the top level,
            // unlike login, where the password sits inside u.
            u.put("UserName", userName);

            listObj.put("u", u);
            listObj.put("OldPw", oldPw);
            listObj.put("NewPw", newPw);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.alterUserPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The user name comes from the argument, but GrantedAuth still comes from preferences. The two
     * values are sent together exactly as given, with no check that they belong to the same
     * account.
     */
    public static void getUserRelatedData(String userName, RequestSubscriber<User> subscriber) {
        JSONObject listObj = new JSONObject();
        JSONObject u = new JSONObject();

        try {
            u.put("UserName", userName);

            listObj.put("u", u);

            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getUserRelatedData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Flat body: nothing is nested under u, and the pay password, SMS code and key sit beside the
     * user name.
     */
    public static void setPayPassword(String password, String pvCode, RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Password", password);
            listObj.put("PvCode", pvCode);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.setPayPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Amount and Remark are passed through unchanged as JSON strings. Nothing here parses, rounds
     * or range-checks the amount, so formatting and limits are settled by the caller or the
     * server.
     */
    public static void transfer(String receiveUser, String amount, String payPassword, String remark, RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("ReceiveUser", receiveUser);
            listObj.put("Amount", amount);
            listObj.put("PayPassword", payPassword);
            listObj.put("Remark", remark);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.transfer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same flat layout as transfer, without a receiver or remark. Amount is again sent as the
     * caller's string.
     */
    public static void recharge(String amount, String payPassword, RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Amount", amount);
            listObj.put("PayPassword", payPassword);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.recharge(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * AccountType is an int and goes out as a JSON number, while Amount stays a JSON string. A
     * value such as 2 is sent as 2, not "2".
     */
    public static void reqWithdraw(String receiveAccount, String amount, int accountType, String payPassword, RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("ReceiveAccount", receiveAccount);
            listObj.put("Amount", amount);
            listObj.put("AccountType", accountType);
            listObj.put("PayPassword", payPassword);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.reqWithdraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends only the identity pair, user name and GrantedAuth. Several query methods below send
     * the same pair with nothing else.
     */
    public static void getMainPageData(RequestSubscriber<MainPageData> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);

            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getMainPageData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends a multipart form instead of a JSON body. Each map entry becomes a text field, and the
     * file becomes one further part.
     */
    public static void uploadUserAvator(File file, RequestSubscriber subscriber) {
        Map<String, RequestBody> map = new HashMap<>();

        String userName = Utils.getSP().getString(Constants.USERNAME, "");

        // RequestBody.create with a String encodes it as UTF-8 when the media type names no
        // charset, so these field values go out as UTF-8 text.
        map.put("UserName", RequestBody.create(MediaType.parse("application/json"), userName));
        map.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString(Constants.PRIKEY, "")));

        // OkHttp reads the file only when it writes the request on the IO thread, not here. The
        // file must therefore still exist until the upload has been sent. No copy is made, so
        // nothing is deleted afterwards.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        // The part's field name is image, and its filename is the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        mYLWApi.uploadUserAvator(map, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends the identity, the real name and the licence details as text fields, plus one image
     * part per photo. FrontOrBack and IsIcAutoAudit are always the fixed string 1 in this call.
     */
    public static void receiveLicenceImg(String realName, String licenceType, String licenceNum, File[] file, RequestSubscriber subscriber) {

        String userName = Utils.getSP().getString(Constants.USERNAME, "");

        Map<String, RequestBody> map = new HashMap<>();

        map.put("UserName", RequestBody.create(MediaType.parse("application/json"), userName));
        map.put("RealName", RequestBody.create(MediaType.parse("application/json"), realName));
        map.put("LicenceType", RequestBody.create(MediaType.parse("application/json"), licenceType));
        map.put("LicenceNum", RequestBody.create(MediaType.parse("application/json"), licenceNum));
        map.put("FrontOrBack", RequestBody.create(MediaType.parse("application/json"), "1"));
        map.put("IsIcAutoAudit", RequestBody.create(MediaType.parse("application/json"), "1"));
        map.put("GrantedAuth", RequestBody.create(MediaType.parse("application/json"), Utils.getSP().getString(Constants.PRIKEY, "")));

        List<MultipartBody.Part> parts = new ArrayList<>();


        List<File> list = new ArrayList<>();

        // Compression runs synchronously on the calling thread before the request is built, so a
        // large photo set delays the caller. An empty array sends the form with no image parts.
        for (File f : file) {
            // Worked example: two photos compressed while currentTimeMillis reads 1000 become
            // cacheDir/download/1000_0.jpg and cacheDir/download/1000_1.jpg. list.size() is read
            // before each add, so it runs 0, 1 and so on.
            String floder = WLBApplication.getApplication().getCacheDir() + "/download/";
            // The time and the photo's index name each compressed copy apart from the others.
            String fileName = floder + System.currentTimeMillis() + "_" + list.size() + ".jpg";
            // The File wraps whatever path compressImage returns. It is added at the same index as
            // its original, which is how deleteCopies pairs them later.
            list.add(new File(Utils.compressImage(f.getAbsolutePath(), fileName, 30)));
        }

        // One part per copy, all under the same field name image, in the order the photos were
        // given.
        for (File f : list) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), f);
            parts.add(MultipartBody.Part.createFormData("image", f.getName(), body));
        }

        // doAfterTerminate sits after observeOn, so the cleanup runs on the main thread once the
        // subscriber's onCompleted or onError has returned. The copies must outlive the upload
        // because their bodies are read only while the request is being written.
        mYLWApi.receiveLicenceImg(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> deleteCopies(file, list))
                .subscribe(subscriber);
    }

    /**
     * Deletes the compressed copies of an upload once it has ended. A photo compressImage could not
     * compress was sent as it is, and is kept.
     */
    private static void deleteCopies(File[] originals, List<File> copies) {
        // Pairs copies with originals by index. Each upload method adds exactly one copy per
        // original, in array order, so both have the same length and copies.get(i) belongs to
        // originals[i].
        for (int i = 0; i < copies.size(); i++) {
            // The comparison is on path strings only. A copy whose path equals the original's
            // absolute path is the original itself and is left alone. Any other copy is removed.
            // If delete fails, its false result is ignored and the file simply stays in the cache.
            if (!copies.get(i).getPath().equals(originals[i].getAbsolutePath())) {
                copies.get(i).delete();
            }
        }
    }

    /**
     * Paged query: Page and ItemsPerPage go as JSON numbers, and Date as the caller's string,
     * unchecked here. The subscriber receives one Bills page.
     */
    public static void queryFinanceBillsByDate(int page, int itemsPerPage, String date, RequestSubscriber<Bills> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Page", page);
            listObj.put("ItemsPerPage", itemsPerPage);
            listObj.put("Date", date);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.queryFinanceBillsByDate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same paging pair as queryFinanceBillsByDate, without a date filter. The subscriber is typed
     * for Message.
     */
    public static void getPlatformMsg(int page, int itemsPerPage, RequestSubscriber<Message> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Page", page);
            listObj.put("ItemsPerPage", itemsPerPage);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getPlatformMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Index is sent as a JSON number, and its range is not checked here. The reply is typed as
     * YldzDeal.
     */
    public static void getYldzDealContent(int index, RequestSubscriber<YldzDeal> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Index", index);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getYldzDealContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Identity-only body. The outcome reaches a raw subscriber, with no typed payload.
     */
    public static void reqOpenYldz(RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.reqOpenYldz(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same identity-only body as reqOpenYldz, posted to a different API operation.
     */
    public static void notifyYldzOpenSuccess(RequestSubscriber subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.notifyYldzOpenSuccess(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Identity-only body again, but this subscriber is typed for YldzInfo.
     */
    public static void queryYldzInfo(RequestSubscriber<YldzInfo> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.queryYldzInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Paged like getPlatformMsg, with page and size as JSON numbers. The reply is typed as
     * YldzBills.
     */
    public static void getYldzFinanceBill(int page, int itemsPerPage, RequestSubscriber<YldzBills> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Page", page);
            listObj.put("ItemsPerPage", itemsPerPage);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getYldzFinanceBill(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Amount is an int here, so it goes out as a JSON number, whereas transfer and recharge send
     * theirs as strings. The subscriber is typed for YldzBills.
     */
    public static void repayYldz(int amount, String payPassword, RequestSubscriber<YldzBills> subscriber) {
        String userName = Utils.getSP().getString(Constants.USERNAME, "");
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", userName);
            listObj.put("Amount", amount);
            listObj.put("PayPassword", payPassword);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.repayYldz(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * No body and no identity, so this does not read preferences or Realm at all. The reply is
     * typed as a list of Bank.
     */
    public static void getBankList(RequestSubscriber<List<Bank>> subscriber) {
        mYLWApi.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Card details go in a nested bbc object that repeats the user name. The name also appears at
     * the top level, beside the SMS code and key.
     */
    public static void bindingBankCard(String cardHolder, String openBank, String cardNum, String openBankAddress, String subBranch, String pvCode, RequestSubscriber subscriber) {
        // Read once, so both user name fields carry the same value from a single Realm lookup.
        User user = RealmUtils.findUser();

        JSONObject listObj = new JSONObject();
        JSONObject bbc = new JSONObject();

        try {
            bbc.put("UserName", user.getUserName());
            bbc.put("CardHolder", cardHolder);
            bbc.put("OpenBank", openBank);
            bbc.put("CardNum", cardNum);
            bbc.put("OpenBankAddress", openBankAddress);
            bbc.put("SubBranch", subBranch);

            listObj.put("UserName", user.getUserName());
            listObj.put("bbc", bbc);
            listObj.put("PvCode", pvCode);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.bindingBankCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 开户接口
     *
     * @param mobile
     * @param code
     * @param realName
     * @param idCard
     * @param idExp
     * @param bankCard
     * @param bankMobile
     * @param subscriber
     */
    public static void LLOpenAccFirst(String mobile, String code, String realName, String idCard, String idExp, String bankCard, String bankMobile, RequestSubscriber<OpenAccFirst> subscriber) {
        // All fields are flat. Lower-case keys such as mobile, code and bankCard sit next to the
        // capitalised UserName and GrantedAuth. Keys are case-sensitive, so each must keep its
        // exact spelling. The reply is typed as OpenAccFirst.
        User user = RealmUtils.findUser();

        JSONObject listObj = new JSONObject();

        try {
            listObj.put("mobile", mobile);
            listObj.put("UserName", user.getUserName());
            listObj.put("code", code);
            listObj.put("realName", realName);
            listObj.put("idCard", idCard);
            listObj.put("idExp", idExp);
            listObj.put("bankCard", bankCard);
            listObj.put("bankMobile", bankMobile);
            listObj.put("UserName", user.getUserName());
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.LLOpenAccFirst(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Identity pair only, with the user name taken from Realm instead of preferences.
     */
    public static void getBindingBankCardInfo(RequestSubscriber<BindingBankCardInfo> subscriber) {
        User user = RealmUtils.findUser();

        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", user.getUserName());
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getBindingBankCardInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * No body and no identity, like getBankList. The reply is typed as AreaInfo.
     */
    public static void getAreaInfo(RequestSubscriber<AreaInfo> subscriber) {
        mYLWApi.getAreaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The bank code and search text are sent unchanged, with no trimming or length check. The
     * reply is a list of SubBank.
     */
    public static void searchSubBank(String bankCode, String subBankSearchStr, RequestSubscriber<List<SubBank>> subscriber) {
        JSONObject listObj = new JSONObject();
        User user = RealmUtils.findUser();
        try {
            listObj.put("UserName", user.getUserName());
            listObj.put("BankCode", bankCode);
            listObj.put("SubBankSearchStr", subBankSearchStr);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.searchSubBank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * UserName is the logged-in account from Realm, and PayeeUserName is the other party passed
     * in. The subscriber is typed for a User.
     */
    public static void queryPayeeUserInfo(String payeeUserName, RequestSubscriber<User> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", RealmUtils.findUser().getUserName());
            listObj.put("PayeeUserName", payeeUserName);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.queryPayeeUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Looks up by message number. The subscriber is typed for a single Bills.FbpBean.ItemsBean
     * rather than a whole Bills page.
     */
    public static void queryMsgDetailsByMsgNum(String msgNum, RequestSubscriber<Bills.FbpBean.ItemsBean> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("UserName", RealmUtils.findUser().getUserName());
            listObj.put("MsgNum", msgNum);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.queryMsgDetailsByMsgNum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Nests the user name under u, as the account calls do, while LicenceType and GrantedAuth stay
     * at the top level.
     */
    public static void getUserLicenceInfo(String licenceType, RequestSubscriber<LicenceInfo> subscriber) {
        JSONObject listObj = new JSONObject();
        JSONObject u = new JSONObject();

        try {
            u.put("UserName", RealmUtils.findUser().getUserName());
            listObj.put("u", u);

            listObj.put("LicenceType", licenceType);
            listObj.put("GrantedAuth", Utils.getSP().getString(Constants.PRIKEY, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getUserLicenceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Takes any RxJava Subscriber rather than a RequestSubscriber. It sends two fixed literal
     * values and no user name or key, so it needs no stored login.
     */
    public static void check(Subscriber<Check> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("StoreName", "阿里");
            listObj.put("AuditingVer", "1.6");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.check(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The driver details are serialised into one JSON string and sent as the text field dad, with
     * the photos as image parts. The account is named by WlbAccount rather than UserName, and no
     * GrantedAuth is sent.
     */
    public static void createDriveAcc(String realName, String identifyNum, String phoneNum, String recvTicketAddr, String invoiceTitle, File[] file, RequestSubscriber subscriber) {
        JSONObject listObj = new JSONObject();

        User user = RealmUtils.findUser();
        try {
            listObj.put("WlbAccount", user.getUserName());
            listObj.put("RealName", realName);
            listObj.put("IdentifyNum", identifyNum);
            listObj.put("PhoneNum", phoneNum);
            listObj.put("RecvTicketAddr", recvTicketAddr);
            listObj.put("InvoiceTitle", invoiceTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> map = new HashMap<>();
        List<MultipartBody.Part> parts = new ArrayList<>();

        List<File> list = new ArrayList<>();

        // listObj.toString() is passed as a String, so the whole JSON object travels as one UTF-8
        // text field, not as the request body.
        map.put("dad", RequestBody.create(MediaType.parse("application/json"), listObj.toString()));

        // Same compression loop as receiveLicenceImg, with the same file names and the same
        // one-copy-per-photo order that deleteCopies depends on.
        for (File f : file) {
            String floder = WLBApplication.getApplication().getCacheDir() + "/download/";
            String fileName = floder + System.currentTimeMillis() + "_" + list.size() + ".jpg";
            list.add(new File(Utils.compressImage(f.getAbsolutePath(), fileName, 30)));
        }

        for (File f : list) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), f);
            parts.add(MultipartBody.Part.createFormData("image", f.getName(), body));
        }

        // As in receiveLicenceImg, the copies are removed only after the subscriber has been told
        // the outcome.
        mYLWApi.createDriveAcc(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> deleteCopies(file, list))
                .subscribe(subscriber);
    }

    /**
     * Uses a lower-case page key, unlike the Page key of the finance queries. The owner is named
     * by WlbAccount.
     */
    public static void getDriverAccList(int page, RequestSubscriber<DriverInfos> subscriber) {
        JSONObject listObj = new JSONObject();
        try {
            listObj.put("WlbAccount", RealmUtils.findUser().getUserName());
            listObj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getDriverAccList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Builds one JSON object per ticket, in list order, into the tdl array. That array is then
     * nested with the account and driver id under ti. An empty list sends an empty tdl array. A
     * null list throws NullPointerException in the loop before anything is sent.
     */
    public static void createTicket(int driverId, List<Ticket> tickets, RequestSubscriber<TicketNum> subscriber) {
        JSONObject listObj = new JSONObject();
        JSONObject ti = new JSONObject();
        JSONArray tdl = new JSONArray();
        try {
            // ti is attached to listObj only at the end. If any put in the loop throws, listObj is
            // still empty and the request is sent as {}.
            for (Ticket t : tickets) {
                JSONObject item = new JSONObject();
                item.put("TruckNum", t.getTruckNum());
                item.put("WareName", t.getWareName());
                item.put("StartAddr", t.getStartAddr());
                item.put("Destination", t.getDestination());
                item.put("Freight", t.getFreight());
                tdl.put(item);
            }

            ti.put("WlbAccount", RealmUtils.findUser().getUserName());
            ti.put("DriverId", driverId);
            ti.put("tdl", tdl);
            listObj.put("ti", ti);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.createTicket(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Date and page are sent as given, with the account as WlbAccount. The reply is one SettleList
     * page.
     */
    public static void getTicketListByMonth(int page, String date, RequestSubscriber<SettleList> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("WlbAccount", RealmUtils.findUser().getUserName());
            listObj.put("Date", date);
            listObj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getTicketListByMonth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Looks up one ticket by its number for the stored account. The reply is typed as
     * SettleDetail.
     */
    public static void getTicketDetailDataByNum(String ticketNum, RequestSubscriber<SettleDetail> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("WlbAccount", RealmUtils.findUser().getUserName());
            listObj.put("TicketNum", ticketNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getTicketDetailDataByNum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * No body; the request carries no user or version data.
     */
    public static void qryCurrentServiceRate(RequestSubscriber<CurrentServiceRate> subscriber) {
        mYLWApi.qryCurrentServiceRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends only the version string the caller supplies, and leaves any comparison to the server.
     * The reply is typed as IsNeedForceUpdate.
     */
    public static void forceUpdate(String currentVersion, RequestSubscriber<IsNeedForceUpdate> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("CurrentVersion", currentVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.forceUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends only the int did as a JSON number, with no account or key. The reply is a list of
     * DriverLicence.
     */
    public static void getDriverLicenceList(int did, RequestSubscriber<List<DriverLicence>> subscriber) {
        JSONObject listObj = new JSONObject();

        try {
            listObj.put("did", did);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getDriverLicenceList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same multipart layout and photo handling as createDriveAcc, plus daid as a separate text
     * field.
     */
    public static void reCommitDriverAcc(int daid, String realName, String identifyNum, String phoneNum, String recvTicketAddr, String invoiceTitle, File[] file, RequestSubscriber subscriber) {
        JSONObject listObj = new JSONObject();
        try {
            listObj.put("WlbAccount", RealmUtils.findUser().getUserName());
            listObj.put("RealName", realName);
            listObj.put("IdentifyNum", identifyNum);
            listObj.put("PhoneNum", phoneNum);
            listObj.put("RecvTicketAddr", recvTicketAddr);
            listObj.put("InvoiceTitle", invoiceTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> map = new HashMap<>();
        List<MultipartBody.Part> parts = new ArrayList<>();

        List<File> list = new ArrayList<>();


        // String.valueOf turns, for example, 42 into the text 42, sent as its own field beside the
        // dad JSON string.
        map.put("daid", RequestBody.create(MediaType.parse("application/json"), String.valueOf(daid)));
        map.put("dad", RequestBody.create(MediaType.parse("application/json"), listObj.toString()));

        for (File f : file) {
            String floder = WLBApplication.getApplication().getCacheDir() + "/download/";
            String fileName = floder + System.currentTimeMillis() + "_" + list.size() + ".jpg";
            list.add(new File(Utils.compressImage(f.getAbsolutePath(), fileName, 30)));
        }

        for (File f : list) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), f);
            parts.add(MultipartBody.Part.createFormData("image", f.getName(), body));
        }

        mYLWApi.reCommitDriverAcc(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> deleteCopies(file, list))
                .subscribe(subscriber);
    }

    /**
     * type is sent here as the JSON number 1, while openAccSecond sends type as the JSON string
     * "1". The two encodings differ on the wire.
     */
    public static void getRandom(RequestSubscriber<Random> subscriber) {
        JSONObject listObj = new JSONObject();
        try {
            listObj.put("type", 1);
            listObj.put("UserName", RealmUtils.findUser().getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), listObj.toString().getBytes());
        mYLWApi.getRandom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Builds the body with Gson from a raw HashMap instead of JSONObject. Key order follows the
     * hash map, not the order of the puts, and every value here is a String.
     */
    public static void openAccSecond(String code, String token, String txnSeqno, String password, String ciphertext, String randomKey, RequestSubscriber subscriber) {
        Map map = new HashMap();

        map.put("type", "1");
        map.put("UserName", RealmUtils.findUser().getUserName());
        map.put("code", code);
        map.put("token", token);
        map.put("txn_seqno", txnSeqno);
        map.put("password", password);
        map.put("ciphertext", ciphertext);
        map.put("random_key", randomKey);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map).getBytes());
        mYLWApi.openAccSecond(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Only the user name is sent, through the same Gson path, with no GrantedAuth. The reply is
     * typed as Account.
     */
    public static void getAccount(RequestSubscriber<Account> subscriber) {
        Map map = new HashMap();

        map.put("UserName", RealmUtils.findUser().getUserName());

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map).getBytes());
        mYLWApi.getAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends the old and new passwords, each next to its own ciphertext, plus one random_key shared
     * by both pairs.
     */
    public static void changePass(String password, String ciphertext, String passwordNew, String ciphertextNew, String randomKey, RequestSubscriber subscriber) {
        Map map = new HashMap();

        map.put("UserName", RealmUtils.findUser().getUserName());
        map.put("password", password);
        map.put("ciphertext", ciphertext);
        map.put("password_new", passwordNew);
        map.put("ciphertext_new", ciphertextNew);
        map.put("random_key", randomKey);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map).getBytes());
        mYLWApi.changePass(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Separate from reqWithdraw: this sends lower-case bank and amount with a ciphertext and
     * random_key, and no PayPassword or GrantedAuth. Amount is passed through unchanged as a
     * string.
     */
    public static void withdraw(String bank, String amount, String ciphertext, String randomKey, RequestSubscriber subscriber) {
        Map map = new HashMap();

        map.put("UserName", RealmUtils.findUser().getUserName());
        map.put("bank", bank);
        map.put("amount", amount);
        map.put("ciphertext", ciphertext);
        map.put("random_key", randomKey);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map).getBytes());
        mYLWApi.withdraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
