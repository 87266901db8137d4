/*
 * Resolves the server endpoints the SDK uses and stores them in the shared application info.
 * getAPIInfo first compares the stored API version with the server's interface version. It calls
 * doUpdateApi only when the server is newer, when the stored source has changed, or when the
 * version check fails. doUpdateApi sends device details, then builds each endpoint from the
 * response, falling back to a built-in default per key. It then records the new version with its
 * project ID and source URL and saves the result, and the caller's listener learns the outcome
 * through onComplete or onError.
 */
package cn.talreno.esign.tsignlivenesssdk.model;

import android.util.Log;

import cn.talreno.esign.tsignlivenesssdk.SignApplication;
import cn.talreno.esign.tsignlivenesssdk.bean.AppInfoBean;
import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.network.NetApplication;
import cn.talreno.network.TESealNetwork;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.bean.UrlInfoBean;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import org.json.JSONObject;

/**
 * Holds only static methods; all state it reads and writes lives in the SignApplication and
 * NetApplication singletons.
 */
public class GetAPIInfoModel {
    /**
     * Entry point: the listener gets onComplete(null) when the cached endpoints are kept, and
     * otherwise whatever doUpdateApi reports.
     */
    public static void getAPIInfo(final TSealNetworkListener listener) {
        // The current info URL and project ID are the same pair that doUpdateApi saves along with
        // the version, so this compares against the source of the stored data; a true result skips
        // the version request and refreshes at once.
        if (SignApplication.getInstance().getAppInfo().getApiVersionBean().judgeItsmAndProjectChange(NetApplication.getInstance().getUrlGetApiInfo(), NetApplication.getInstance().getProjectId())) {
            // The source changed, so the cached version number says nothing about the new server
            // and a full fetch is done.
            doUpdateApi(listener);
        } else {
            // Asks the server for its current interface version; the reply's data field holds the
            // number compared below.
            TESealNetwork.getInterfaceVersion(new TSealNetworkListener() {
                @Override
                public void onComplete(JSONObject response) {
                    // A missing data field reads as 0.
                    int newVer = JSONUtils.getInt(response, "data", 0);
                    // Refreshes only when the server is strictly newer: stored 3 with server 4
                    // refetches, while stored 3 with server 3 keeps the cached endpoints.
                    if (SignApplication.getInstance().getAppInfo().getApiVersionBean().apiVersion < newVer) {
                        doUpdateApi(listener);
                    } else {
                        // A null response marks that nothing was fetched, so callers must not
                        // expect endpoint data here.
                        listener.onComplete(null);
                    }
                }

                @Override
                public void onError(JSONObject response) {
                    // When the version cannot be checked, the full fetch runs anyway instead of
                    // reporting an error.
                    doUpdateApi(listener);
                }

                // A cancel is not passed on, so the caller's listener gets no callback in that
                // case.
                @Override
                public void onCancel(JSONObject response) {

                }
            });
        }
    }

    /**
     * Requests the full endpoint table and writes it into the AppInfoBean; control returns to the
     * caller only from the network callbacks below.
     */
    private static void doUpdateApi(final TSealNetworkListener listener) {
        // These values are read from the singletons at call time and sent as request parameters.
        String uuid = NetApplication.getInstance().getDeviceUuid();
        String equipId = SignApplication.getInstance().getEquipId();
        int versionCode = SignApplication.getInstance().getVersionCode();
        String channel = SignApplication.getInstance().getChannel();
        String wifiList = SignApplication.getInstance().getWifiList();

        // The OS string also comes from SignApplication; all results arrive on this anonymous
        // listener, which forwards them to the caller's one.
        TESealNetwork.getAPIInfo(uuid, equipId, SignApplication.getInstance().getOS(), versionCode, wifiList, channel, new TSealNetworkListener() {
            @Override
            public void onComplete(JSONObject response) {
                // The response is written field by field into the shared AppInfoBean, which is
                // handed back to SignApplication at the end.
                AppInfoBean appInfo = SignApplication.getInstance().getAppInfo();

                // Each getString call here returns the given default when the key is absent, so a
                // sparse reply still yields a full endpoint set.
                appInfo.setHostIpTech(JSONUtils.getString(response, "host_tech", "203.0.113.10"));
                String urlTech;
                if (response.has("tech_https_port")) {
                    // 技术支持端口
                    appInfo.setHostPortTech(JSONUtils.getString(response, "tech_https_port", "443"));
                    // No trailing slash is added, so every path joined to urlTech must start with
                    // a slash.
                    urlTech = "https://" + appInfo.getHostIpTech() + ":" + appInfo.getHostPortTech();
                } else {
                    // 技术支持端口
                    appInfo.setHostPortTech(JSONUtils.getString(response, "port_tech", "80"));
                    urlTech = "http://" + appInfo.getHostIpTech() + ":" + appInfo.getHostPortTech();
                }
                // ip、域名
                appInfo.setHostIp(JSONUtils.getString(response, "host", "api-main.example"));
                // 端口
                String url;
                if (response.has("https_port")) {
                    // 端口
                    appInfo.setHostPort(JSONUtils.getString(response, "https_port", "8443"));
                    url = "https://" + appInfo.getHostIp() + ":" + appInfo.getHostPort();
                } else {
                    // 端口
                    appInfo.setHostPort(JSONUtils.getString(response, "port", "80"));
                    // This plain-http branch is taken whenever https_port is absent, and if port
                    // is missing too the address ends in :80.
                    url = "http://" + appInfo.getHostIp() + ":" + appInfo.getHostPort();
                }

                UrlInfoBean urlInfo = appInfo.getAllUrlInfo();

                // 最新版本
                appInfo.setLatestVer(JSONUtils.getString(response, "latest", "1"));

                // sessionID
                appInfo.setSessionId(JSONUtils.getString(response, "sessionId", ""));

                // app下载地址
                urlInfo.urlDownload = JSONUtils.getString(response, "androidDownUrl", "");

                // 用户协议URL
                urlInfo.urlAgreement = JSONUtils.getString(response, "agreementURL", "");

                // 登录URL
                urlInfo.urlLogin = JSONUtils.getString(response, "loginUrl", "http://auth.example/tgoauth2/authorize!projectLogin");
                // Login, logout and help addresses are taken whole from the reply and are not
                // joined to url.
                urlInfo.urlLogout = JSONUtils.getString(response, "logoutUrl", "http://auth.example/tgoauth2/access-token!validateToken");

                // 帮助页面URL
                urlInfo.urlHelp = JSONUtils.getString(response, "helpUrl", "http://help.example/tcloud/web!help");

                // 验证邮箱地址
                urlInfo.urlCheckCode = url + JSONUtils.getString(response, "checkCodeUrl", "/openapi/rest/email/validate");
                // 压缩印章获取地址
                urlInfo.urlCompressSeal = url + JSONUtils.getString(response, "getZipSealInfoUrl", "/openapi/rest/seal/compressSeal");
                // 保存设备信息
                urlInfo.urlSaveApp = url + JSONUtils.getString(response, "saveAppUrl", "/esign/rest/appequip!saveAppequip");
                // 发送邮件
                urlInfo.urlSendRegEmail = url + JSONUtils.getString(response, "sendRegEmailUrl", "/openapi/rest/email/regist");
                // 获取邮箱验证状态
                urlInfo.urlGetEmailCheckStatus = url + JSONUtils.getString(response, "getEmailCheckStatusUrl", "/openapi/rest/email/status");
                // 设置登录密码
                urlInfo.urlUpdatePasswd = url + JSONUtils.getString(response, "updatePasswdUrl", "/openapi/rest/account/savepwd");
                // 设置签署密码
                urlInfo.urlUpdateSignPwdUrl = url + JSONUtils.getString(response, "updateSignPwdUrl", "/openapi/rest/account/savepwd/entSign").replace("\r\n", "");//这里数据再处理一下 去掉回车键
                // 获取oss token
                urlInfo.urlGetOssToken = url + JSONUtils.getString(response, "getOssTokenUrl", "/openapi/rest/oss/token");
                // 更改用户信息
                urlInfo.urlUpdateUserInfo = url + JSONUtils.getString(response, "updateUserInfoUrl", "/openapi/rest/account/update");
                // 保存待签署的pdf地址
                urlInfo.urlSaveFile = url + JSONUtils.getString(response, "saveFileUrl", "/openapi/rest/doc/add");
                // 保存待签署的pdf到oss
                urlInfo.urlSaveFileByOss = url + JSONUtils.getString(response, "addDocByOss", "/openapi/rest/doc/addByOss");
                // 获取自己的用户信息
                urlInfo.urlGetSelfUserInfo = url + JSONUtils.getString(response, "getAccountInfoUrl", "/openapi/rest/account/info");
                // 根据email/phone获取他人的用户信息
                urlInfo.urlGetTaUserInfo = url + JSONUtils.getString(response, "getTaUserInfoUrl", "/openapi/rest/account/otherinfo");
                // 保存待签署的pdf 签署人信息
                urlInfo.urlSaveReceiverInfo = url + JSONUtils.getString(response, "saveReceiverInfoUrl", "/openapi/rest/doc/addReceiver");
                // 获取所有印章地址
                urlInfo.urlGetZipSealInfo = url + JSONUtils.getString(response, "getZipSealInfoUrl", "/openapi/rest/seal/compressSeal");
                // 保存印章
                urlInfo.urlSaveAccountSeal = url + JSONUtils.getString(response, "saveAccountSealUrl", "/openapi/rest/seal/addSeal");
                // 发送邮箱验证码
                urlInfo.urlSendCodeEmail = url + JSONUtils.getString(response, "sendCodeEmailUrl", "/openapi/rest/email/regist/code");
                // 获取pdf页面
                urlInfo.urlGetPdfPage = url + JSONUtils.getString(response, "getPdfPageUrl", "/openapi/rest/doc/image");
                // 验证签名密码
                urlInfo.urlCheckSignPasswd = url + JSONUtils.getString(response, "checkSignPasswdUrl", "/openapi/rest/account/validatepwd");
                // 签署
                urlInfo.urlSign = url + JSONUtils.getString(response, "signUrl", "/openapi/rest/countersign/signPdf");
                // 发送邮件
                urlInfo.urlSendEmail = url + JSONUtils.getString(response, "sendEmailUrl", "/openapi/rest/doc/sendDocEmail");
                // 发送手机验证码
                urlInfo.urlSendCodeMobile = url + JSONUtils.getString(response, "sendCodeMobileUrl", "/openapi/rest/mobile/random");
                // 获取未读取的文档数量
                urlInfo.urlGetUnReadDocs = url + JSONUtils.getString(response, "getUnReadDocsUrl", "/openapi/rest/doc/unreadcount");
                // 文档列表
                urlInfo.urlGetTypeDocList = url + JSONUtils.getString(response, "getTypeDocListUrl", "/openapi/rest/doc/find");
                // 删除文档列表
                urlInfo.urlDeleteDoc = url + JSONUtils.getString(response, "deleteDocUrl", "/openapi/rest/doc/deleteDoc");

                //更换默认印章
                urlInfo.urlUpdateDefaultSeal = url + JSONUtils.getString(response, "updateDefaultSealUrl", "/openapi/rest/seal/saveDefaultSeal");

                //修改签名密码
                urlInfo.urlUpdateSignPwd = url + JSONUtils.getString(response, "updateSignPwdUrl", "/openapi/rest/account/savepwd/entSign");

                //删除印章
                urlInfo.urlDeleteSeal = url + JSONUtils.getString(response, "deleteSealUrl", "/openapi/rest/seal/deleteSeal");

                //修改文档信息
                urlInfo.urlUpdateDocInfo = url + JSONUtils.getString(response, "updateDocInfoUrl", "/openapi/rest/doc/updateDoc");

                //删除签署人信息
                urlInfo.urlDeleteReceiverInfo = url + JSONUtils.getString(response, "deleteReceiverInfoUrl", "/openapi/rest/doc/deleteReceiver");

                //自动创建模板印章
                urlInfo.urlAutoCreateTempSeal = url + JSONUtils.getString(response, "autoCreateTempSealUrl", "/openapi/rest/seal/addTemplate");

                //word pdf 转换
                urlInfo.urlConvertDoc = JSONUtils.getString(response, "ConvertDocUrl", "http://api-convert.example/doc_conv_oss.php");
                // The conversion endpoints are full addresses and ignore the host and port chosen
                // above.
                urlInfo.urlConvertDocNoOss = JSONUtils.getString(response, "ConvertDocNoOssUrl", "http://api-convert.example/doc_conv_file.php");

                //获取印章列表
                urlInfo.urlGetSealList = url + JSONUtils.getString(response, "getSealListUrl", "/openapi/rest/seal/findByCert");

                //签署后保存签署日志
                urlInfo.urlSaveSignLog = url + JSONUtils.getString(response, "saveSignLogUrl", "/openapi/rest/countersign/save");

                //创建账号
                urlInfo.urlCreateAccount = url + JSONUtils.getString(response, "createAccountUrl", "/openapi/rest/account/add");

                // 获取模板详情
                urlInfo.urlGetTemplateInfo = url + JSONUtils.getString(response, "getTemplateInfo", "/openapi/rest/template/info");

                //保存模板添加模板
                urlInfo.urlSaveTemplatePdf = url + JSONUtils.getString(response, "saveTemplatePdf", "/openapi/rest/template/savepdf");

                //门店申请添加权限
                urlInfo.urlAddApplyAccredit = JSONUtils.getString(response, "addApplyAccreditUrl", "http://monitor.example/tgmonitor//project/accredit!addApplyAccredit");

                //实名认证状态
                urlInfo.urlAccreditResult = JSONUtils.getString(response, "accreditResultUrl", "http://monitor.example/tgmonitor/project/accredit!accreditResult");

                //扫描身份证信息
                urlInfo.urlAnalysisIDCard = JSONUtils.getString(response, "analysisIDCardUrl", "http://api-convert.example/idcard/upload_idcard.php");

                //意见反馈
                urlInfo.urlAddFeedback = url + JSONUtils.getString(response, "addFeedback", "/openapi/rest/feedback/add");

                //用户告警通知
                urlInfo.urlSetAlert = url + JSONUtils.getString(response, "setAlertUrl", "/openapi/rest/alert/set");

                //用户信息验证
                urlInfo.urlValidateToken = JSONUtils.getString(response, "validateTokenUrl", "http://auth.example/tgoauth2/access-token!validateToken");

                //融合注册登录，老用户登录
                urlInfo.urlTrustSign = url + JSONUtils.getString(response, "trustSignUrl", "/openapi/rest/mobile/trustsign");

                //创建订单
                urlInfo.urlAddOrders = url + JSONUtils.getString(response, "addOrdersUrl", "/openapi/rest/orders/add");

                //连连支付
                urlInfo.urlLLAsynchNotify = url + JSONUtils.getString(response, "llAsynchNotifyUrl", "/openapi/rest/payNotify/llAsynchNotify");

                //安全问题验证
                urlInfo.urlValidateQuestion = url + JSONUtils.getString(response, "validateQuestionUrl", "/openapi/rest/account/validateQuestion");

                //签署验证判断是否有余额
                urlInfo.urlCheckPrice = url + JSONUtils.getString(response, "checkPriceUrl", "/openapi/rest/account/validateprice");

                //get avali download url
                urlInfo.urlDocDownLoad = url + JSONUtils.getString(response, "downloadUrl", "/openapi/rest/doc/downurl");

                //线上存储
                urlInfo.urlFileSave = url + JSONUtils.getString(response, "这个在ITSM上没配置,然而每次从都是使用本地的默认值", "/openapi/rest/file/save");
                //线上获取
                urlInfo.urlFileGet = url + JSONUtils.getString(response, "这个在ITSM上没配置,然而每次从都是使用本地的默认值", "/openapi/rest/file/get");
                //技术支持添加账号
                urlInfo.urlTechAddAccount = urlTech + JSONUtils.getString(response, "techAddAccountUrl", "/openapi_tech/rest/account/add");
                //技术支持添加模板
                urlInfo.urlTechAddTempSeal = urlTech + JSONUtils.getString(response, "techAddTempSealUrl", "/openapi_tech/rest/seal/addTemplateSeal");
                //技术支持添加印章
                urlInfo.urlTechAddFileSeal = urlTech + JSONUtils.getString(response, "techAddFileSealUrl", "/openapi_tech/rest/seal/addFileSeal");
                //技术支持摘要签署
                urlInfo.urlTechSignHash = urlTech + JSONUtils.getString(response, "techSignHashUrl", "/openapi_tech/rest/entSign/signHash");
                //技术支持Pdf签署
                urlInfo.urlTechSignPdf = urlTech + JSONUtils.getString(response, "techSignPdfUrl", "/openapi_tech/rest/entSign/pdf");
                //技术支持保存签署日志
                urlInfo.urlTechSaveSignlog = urlTech + JSONUtils.getString(response, "techSaveSignlogUrl", "/openapi_tech/rest/entSign/saveSignLog");
                //技术支持保存签署文档
                urlInfo.urlTechSaveSignedFile = urlTech + JSONUtils.getString(response, "techSaveSignedFile", "/openapi_tech/rest/doc/saveSignedFile");
                //技术支持获取文档下载地址
                urlInfo.urlTechGetDoc = urlTech + JSONUtils.getString(response, "techGetDocUrlUrl", "/openapi_tech/rest/doc/downurl");
                //技术支持获取图片合成签名
                urlInfo.techAddImgMergeSealUrl = urlTech + JSONUtils.getString(response, "techAddImgMergeSealUrl", "/openapi_tech/rest/seal/addImageMergeSeal");
                //获取模版json
                urlInfo.urlGetTemplatePage = url + JSONUtils.getString(response, "getTemplatePageUrl", "/openapi/rest/template/page");
                //修改文档信息
                urlInfo.urlUpdateDocInfo = url + JSONUtils.getString(response, "updateDocInfoUrl", "/openapi/rest/doc/updateDoc");
                //获取合同流程
                urlInfo.urlGetOptlog = url + JSONUtils.getString(response, "getOptlogUrl", "/openapi/rest/doc/optlog");
                //获取活体检测方案
                urlInfo.urlGetFaceSolution = url + JSONUtils.getString(response, "getFaceSolutionUrl", "/openapi/rest/face/getSolution");

                //人脸识别
                //亲脸对比
                urlInfo.urlLinkFaceCompare = url + JSONUtils.getString(response, "linkFaceFaceCompareUrl", "/openapi/rest/linkFace/compare");
                //人脸比对
                urlInfo.urlLinkFaceWaterMarkVerfication = url + JSONUtils.getString(response, "linkFaceWaterMarkCompareUrl", "/openapi/rest/linkFace/watermarkVerification");
                //人脸（免加水印）
                urlInfo.urlLinkFaceSelfieIdNumberVerfication = url + JSONUtils.getString(response, "linkFaceIDVerifyUrl", "/openapi/rest/linkFace/selfie_idnumber_verification");
                //人脸+身份证认证
                urlInfo.urlLinkFaceIdCard = url + JSONUtils.getString(response, "linkFaceIDCardVerifyUrl", "/openapi/rest/linkFace/idcard");

                //菌云面部识别 OCR
                urlInfo.urlJunYuFaceOcr = url + JSONUtils.getString(response, "junyuFaceOcrUrl", "/openapi/rest/face/junyu/ocr");
                //面部全值比对
                urlInfo.urlJunYuFaceAllCompare = url + JSONUtils.getString(response, "junyuFaceAllCompareUrl", "/openapi/rest/face/junyu/allCompare");
                //面部比对
                urlInfo.urlJunYuFaceCompare = url + JSONUtils.getString(response, "junyuFaceCompareUrl", "/openapi/rest/face/junyu/compare");

                //门店端地址
                urlInfo.businessAdminServerUrl = JSONUtils.getString(response, "businessAdminServerUrl", "http://business.example/businessadmin");
                urlInfo.urlBusinessLogin = urlInfo.businessAdminServerUrl + "/service/ba/account/projectLogin";//门店登陆
                urlInfo.urlBusinessGetUserInfo = urlInfo.businessAdminServerUrl + "/service/ba/account/user";
                urlInfo.urlGetEntList = urlInfo.businessAdminServerUrl + "/service/ba/enterprise";
                urlInfo.urlGetEntDocList = urlInfo.businessAdminServerUrl + "/service/ba/doc";
                // Unlike its neighbours this one is read whole from pdfToImageUrl and stays empty
                // if the key is missing.
                urlInfo.urlGetEntImagesByPdf = JSONUtils.getString(response, "pdfToImageUrl", "");
                urlInfo.urlEntSign = urlInfo.businessAdminServerUrl + "/service/ba/doc/sign";
                urlInfo.urlBusinessDownPage = urlInfo.businessAdminServerUrl + "/index.jsp";
                urlInfo.urlBusinessSendVerifyCode = urlInfo.businessAdminServerUrl + "/service/ba/account/sendVerifyCode";
                urlInfo.urlBusinessSendLoginCode = urlInfo.businessAdminServerUrl + "/service/ba/account/sendLoginCode";
                // Every business path here is fixed in code, so a change in the server layout
                // needs these strings edited rather than a new reply.
                urlInfo.urlBusinessAccountPosition = urlInfo.businessAdminServerUrl + "/service/ba/account/position";

                //云开通地址
                String billing = JSONUtils.getString(response, "billingsystemServerUrl", "");
                // Billing endpoints append fixed paths to billingsystemServerUrl; with that key
                // absent the base is empty and each value is just the path, such as
                // /service/bs/menus.
                urlInfo.urlBillMenus = billing + "/service/bs/menus";
                urlInfo.urlBillOrders = billing + "/service/bs/accountmenus";
                urlInfo.urlAddMenuOrder = billing + "/service/bs/accountmenus/subscribe";
                urlInfo.urlConsumeRecord = billing + "/service/bs/consumeRecords";
                //支付宝回调通知
                urlInfo.urlAliPayNotify = billing + "/service/bs/pay/ali/notify";
                // The payment notify addresses share the billing base in the same way.
                urlInfo.urlTenPayNotify = billing + "/service/bs/pay/tenpay/notify";
                urlInfo.urlLlPayNotify = billing + "/service/bs/pay/llpay/notify";
                urlInfo.urlAccountOrderInfo = billing + "/service/bs/account/orderInfo";

                //获取连连签名
                urlInfo.urlLlPaySign = billing + "/service/bs/pay/llpay/getMysign";

                //支付宝获取签名
                urlInfo.urlAliPaySign = billing + "/service/bs/pay/ali/getMysign";


                //亿图OCR
                urlInfo.urlYituFaceOcr = url + JSONUtils.getString(response,"yituFaceOcrUrl","/openapi/rest/face/yt/ocr");
                //亿图人脸识别
                urlInfo.urlYituFaceCompare = url + JSONUtils.getString(response,"yituFaceCompareUrl","/openapi/rest/face/yt/compare");

                // eSenWei
                urlInfo.urlOcr = urlTech + JSONUtils.getString(response,"eswFaceOcr","/openapi_tech/rest/v2/realname/person/ocr");
                // These realname and OSS-token paths go to the tech host, so their scheme and port
                // follow the tech_https_port choice made earlier.
                urlInfo.urlFaceCompare = urlTech + JSONUtils.getString(response,"eswFaceCompare","/openapi_tech/rest/v2/realname/person/facereco");
                urlInfo.urlGetSecurityToken = urlTech + JSONUtils.getString(response,"eswOssGetSecurityToken","/openapi_tech/rest/v2/oss/securityToken");
                urlInfo.urlEswOcrDataStore = urlTech + JSONUtils.getString(response,"eswOcrDataStore","/openapi_tech/rest/v2/realname/person/ocrNative");

                // OSS host and bucket are plain names, not URLs, and are not joined to any base.
                urlInfo.mOssHost = JSONUtils.getString(response,"OSS_HOST","oss-cn-hangzhou.aliyuncs.com");
                // The bucket default matches the one logged below, so both show the same value
                // when the key is missing.
                urlInfo.mOssBucketName = JSONUtils.getString(response,"OSS_BUCKET_NAME","esign-oss-release");

                //保存ITSM中产品的更新版本号及来源
                appInfo.setApiVersion(JSONUtils.getString(response, "data", "0"), NetApplication.getInstance().getProjectId(), NetApplication.getInstance().getUrlGetApiInfo());

                // Writing the bean back after every field and the version, project ID and source
                // URL are set is what lets the next getAPIInfo call compare against this fetch.
                SignApplication.getInstance().setAppInfo(appInfo);
                // Debug log only; it re-reads the bucket name with the same default as above.
                Log.d("sdkdev","GetAPIInfoModel  OSS_BUCKET_NAME= " + JSONUtils.getString(response,"OSS_BUCKET_NAME","esign-oss-release") );
                // 获取api接口信息成功
                SignApplication.getInstance().getApiInfoSuccess = true;
                // The success flag is set before the listener runs, so code reached from
                // onComplete already sees it as true.
                listener.onComplete(response);
            }

            // An error callback reaches the caller as a failure only when the parsed errCode is
            // positive.
            @Override
            public void onError(JSONObject response) {
                // errCode 0 or a negative code is passed to onComplete instead, with the stored
                // endpoints left as they were.
                BaseResponse baseResponse = new BaseResponse(response);
                if (baseResponse.errCode > 0) {
                    // The raw error response is forwarded so the caller can read its message.
                    listener.onError(response);
                } else {
                    // Here onComplete receives the error payload, not endpoint data.
                    listener.onComplete(response);
                }
            }

            // As with the version check, a cancel reaches no callback on the caller's listener.
            @Override
            public void onCancel(JSONObject response) {

            }
        });
    }
}
