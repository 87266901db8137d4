/*
 * Declares the server's HTTP endpoints as a Retrofit service interface. Every method is a POST
 * whose path is resolved against BASE_URL, and each returns an RxJava Observable that emits the
 * decoded reply once it is subscribed. Callers build request bodies themselves, either as a ready
 * RequestBody or as multipart parts. Replies are decoded by the Gson converter that HttpUtils
 * installs, mostly into the Response envelope with a typed Data payload, which is the shape
 * RequestSubscriber expects when it branches on the reply Code.
 */
package com.meldedex.wuliubao.http;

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
import com.meldedex.wuliubao.bean.TicketNum;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzDeal;
import com.meldedex.wuliubao.bean.YldzInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface Api {
    /**
     * Retrofit requires a base URL that ends in a slash, and the relative paths below are appended
     * after it.
     */
    String BASE_URL = "https://server.example/";

    /**
     * A RequestBody argument passes through Retrofit's built-in converter unchanged, so the caller
     * chooses the content type and encoding, and Gson is not involved on the request side.
     */
    @POST("User/Register")
    Observable<Response<User>> register(@Body RequestBody body);

    @POST("User/GetUserRelatedData")
    Observable<Response<User>> getUserRelatedData(@Body RequestBody body);

    /**
     * The method takes no parameters, so Retrofit sends the POST with an empty body; getBankList
     * and qryCurrentServiceRate behave the same way.
     */
    @POST("Universal/GetAreaInfo")
    Observable<Response<AreaInfo>> getAreaInfo();

    @POST("User/Login")
    Observable<Response<User>> login(@Body RequestBody body);

    /**
     * This uses the raw Response, so Data has no declared type and Gson decodes any payload into
     * its generic map, list or primitive form; every other method returning a raw Response behaves
     * the same way.
     */
    @POST("User/AlterUserPw")
    Observable<Response> alterUserPwd(@Body RequestBody body);

    @POST("Finance/GetBankList")
    Observable<Response<List<Bank>>> getBankList();

    @POST("Finance/SearchSubBank")
    Observable<Response<List<SubBank>>> searchSubBank(@Body RequestBody body);

    @POST("Finance/BindingBankCard")
    Observable<Response> bindingBankCard(@Body RequestBody body);

    @POST("Finance/GetBindingBankCardInfo")
    Observable<Response<BindingBankCardInfo>> getBindingBankCardInfo(@Body RequestBody body);

    @POST("User/GetUserLicenceInfo")
    Observable<Response<LicenceInfo>> getUserLicenceInfo(@Body RequestBody body);

    @Multipart
    @POST("UploadLicence/ReceiveLicenceImg")
    Observable<Response> receiveLicenceImg(@PartMap Map<String, RequestBody> body, @Part List<MultipartBody.Part> parts);

    @POST("User/CreateSmCode")
    Observable<Response> getVerificationCode(@Body RequestBody body);

    @POST("User/ForgetPassword")
    Observable<Response> forgetPassword(@Body RequestBody body);

    /**
     * Same multipart layout as receiveLicenceImg, but with a single file part instead of a list.
     */
    @Multipart
    @POST("User/UploadUserAvator")
    Observable<Response> uploadUserAvator(@PartMap Map<String, RequestBody> body, @Part MultipartBody.Part file);

    @POST("Finance/Recharge")
    Observable<Response> recharge(@Body RequestBody body);

    @POST("Finance/GetMainPageData")
    Observable<Response<MainPageData>> getMainPageData(@Body RequestBody body);

    @POST("DriverAdmin/GetDriverLicenceList")
    Observable<Response<List<DriverLicence>>> getDriverLicenceList(@Body RequestBody body);

    /**
     * A leading slash makes Retrofit resolve the path from the host root rather than under the
     * base URL's path; because BASE_URL has no path, the resulting URL is the same.
     */
    @Multipart
    @POST("/DriverAdmin/CreateDriveAcc")
    Observable<Response> createDriveAcc(@PartMap Map<String, RequestBody> body, @Part List<MultipartBody.Part> parts);

    @POST("/DriverAdmin/GetDriverAccList")
    Observable<Response<DriverInfos>> getDriverAccList(@Body RequestBody body);

    @Multipart
    @POST("/DriverAdmin/ReCommitDriverAcc")
    Observable<Response> reCommitDriverAcc(@PartMap Map<String, RequestBody> body, @Part List<MultipartBody.Part> parts);

    /**
     * Bills also supplies the nested item type that queryMsgDetailsByMsgNum decodes into.
     */
    @POST("Finance/QueryFinanceBillsByDate")
    Observable<Response<Bills>> queryFinanceBillsByDate(@Body RequestBody body);

    /**
     * Data decodes into one nested item of Bills rather than a whole Bills object.
     */
    @POST("Finance/QueryMsgDetailsByMsgNum")
    Observable<Response<Bills.FbpBean.ItemsBean>> queryMsgDetailsByMsgNum(@Body RequestBody body);

    @POST("Finance/Transfer")
    Observable<Response> transfer(@Body RequestBody body);

    @POST("Finance/QueryPayeeUserInfo")
    Observable<Response<User>> queryPayeeUserInfo(@Body RequestBody body);

    @POST("Finance/SetPayPassword")
    Observable<Response> setPayPassword(@Body RequestBody body);

    @POST("Finance/GetPlatformMsg")
    Observable<Response<Message>> getPlatformMsg(@Body RequestBody body);

    @POST("Finance/ReqWithdraw")
    Observable<Response> reqWithdraw(@Body RequestBody body);

    @POST("Finance/QueryYldzInfo")
    Observable<Response<YldzInfo>> queryYldzInfo(@Body RequestBody body);

    @POST("Yldz/ReqOpenYldz")
    Observable<Response> reqOpenYldz(@Body RequestBody body);

    @POST("Yldz/GetYldzDealContent")
    Observable<Response<YldzDeal>> getYldzDealContent(@Body RequestBody body);

    @POST("yldz/GetYldzFinanceBill")
    Observable<Response<YldzBills>> getYldzFinanceBill(@Body RequestBody body);

    /**
     * Decodes into the same YldzBills shape as getYldzFinanceBill.
     */
    @POST("Yldz/RepayYldz")
    Observable<Response<YldzBills>> repayYldz(@Body RequestBody body);

    @POST("Yldz/NotifyYldzOpenSuccess")
    Observable<Response> notifyYldzOpenSuccess(@Body RequestBody body);

    @POST("ForceUpdate/Check")
    Observable<Response<IsNeedForceUpdate>> forceUpdate(@Body RequestBody body);

    /**
     * The TicketsAdmin paths also start with a slash and resolve from the host root, as described
     * above.
     */
    @POST("/TicketsAdmin/CreateTicket")
    Observable<Response<TicketNum>> createTicket(@Body RequestBody body);

    @POST("/TicketsAdmin/GetTicketListByMonth")
    Observable<Response<SettleList>> getTicketListByMonth(@Body RequestBody body);

    @POST("/TicketsAdmin/GetTicketDetailDataByNum")
    Observable<Response<SettleDetail>> getTicketDetailDataByNum(@Body RequestBody body);

    @POST("/TicketsAdmin/QryCurrentServiceRate")
    Observable<Response<CurrentServiceRate>> qryCurrentServiceRate();

    /**
     * Unlike the others, this reply is decoded straight into Check with no Response envelope, so
     * it cannot be handled by RequestSubscriber, which expects a Response<T>.
     */
    @POST("AndroidAppAuditStateCheck/Check")
    Observable<Check> check(@Body RequestBody body);

    @POST("LLPay/GetRandom")
    Observable<Response<Random>> getRandom(@Body RequestBody body);

    @POST("LLPay/OpenAccFirst")
    Observable<Response<OpenAccFirst>> LLOpenAccFirst(@Body RequestBody body);

    @POST("LLPay/ApplySmsCode")
    Observable<Response> getLLVerificationCode(@Body RequestBody body);

    @POST("LLPay/OpenAccSecond")
    Observable<Response> openAccSecond(@Body RequestBody body);

    @POST("LLPay/GetAccount")
    Observable<Response<Account>> getAccount(@Body RequestBody body);

    @POST("LLPay/ChangePass")
    Observable<Response> changePass(@Body RequestBody body);

    @POST("LLPay/Withdraw")
    Observable<Response> withdraw(@Body RequestBody body);
}
