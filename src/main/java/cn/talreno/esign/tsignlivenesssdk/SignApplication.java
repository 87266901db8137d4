/*
 * Holds the SDK's process-wide app state as a lazily created singleton: the server address bean,
 * device and OS strings, and a single reused toast. The first getInstance call restores the saved
 * address bean from preferences, then builds the OSS client. setAppInfo spreads the bean's host,
 * port and URL table into the NetApplication singleton. The OSS host and bucket setters rebuild
 * the OSS client when a value changes. Every context lookup goes through TESeal's config, so
 * TESeal.init must have stored a config before any member here that needs a context runs.
 */
package cn.talreno.esign.tsignlivenesssdk;

import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import cn.talreno.esign.tsignlivenesssdk.bean.AppInfoBean;
import cn.talreno.esign.tsignlivenesssdk.util.Oss.OssInstance;
import cn.talreno.network.NetApplication;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class SignApplication {
    private static SignApplication instance;
    private AppInfoBean mAppInfo;
    private String mOS;
    private Toast mToast;
    public boolean getApiInfoSuccess;



    /**
     * Both static upload helpers pass their arguments and callbacks unchanged to OssInstance, so
     * they do not force creation of this singleton.
     */
    public static void ossDoUploadByte(byte[] uploadByte, OSSProgressCallback<PutObjectRequest> putObjectRequestOSSProgressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callBack) {
        OssInstance.ossDoUploadByte(uploadByte, putObjectRequestOSSProgressCallback, callBack);
    }

    public static void ossDoUploadFile(String path, OSSProgressCallback<PutObjectRequest> putObjectRequestOSSProgressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callBack) {
        OssInstance.ossDoUploadFile(path, putObjectRequestOSSProgressCallback, callBack);
    }



    public AppInfoBean getAppInfo() {
        return mAppInfo;
    }

    /**
     * A null bean is ignored and the current one is kept. Otherwise the bean is stored and saved
     * to preferences, then its URL table, host and port are copied into NetApplication, then the
     * OSS client is rebuilt.
     */
    public void setAppInfo(AppInfoBean mAppInfo) {
        if (mAppInfo == null) {
            return;
        }
        this.mAppInfo = mAppInfo;
        this.mAppInfo.save2Preferences();
        NetApplication.getInstance().setAllUrlInfo(mAppInfo.getAllUrlInfo());
        Log.i("sdkdebug", "mAppInfo.getHostIp()" + mAppInfo.getHostIp());
        Log.i("sdkdebug", "mAppInfo.getHostPort()" + mAppInfo.getHostPort());
        // Integer.valueOf throws NumberFormatException for a non-numeric port, which stops the
        // steps below; during getInstance that exception is swallowed.
        NetApplication.getInstance().setHostPort(Integer.valueOf(mAppInfo.getHostPort()));
        NetApplication.getInstance().setHostIp(mAppInfo.getHostIp());

        // This reads the bucket back from the bean just stored, through the singleton. Inside
        // getInstance this works because instance is assigned before setAppInfo runs, so the
        // nested call returns it and does not recurse.
        NetApplication.getInstance().setOssBucketName(SignApplication.getInstance().getOssBucketName());
        // The address table updates this bean in place, so the OSS client is rebuilt for its host.
        OssInstance.init(TESeal.getInstance().getConfig().getContext());

    }

    /**
     * ANDROID_ID is read from secure settings through TESeal's context.
     */
    public String getEquipId() {
        return android.provider.Settings.Secure.getString(TESeal.getInstance().getConfig().getContext()
                .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }


    public String getOssHost() {
        return getAppInfo().getAllUrlInfo().mOssHost;
    }

    /**
     * The OSS client is rebuilt only when the host actually changes. The bucket setter below
     * follows the same rule.
     */
    public void setOssHost(String ossHost) {
        if(!StringUtils.isEquals(getAppInfo().getAllUrlInfo().mOssHost,ossHost)) {
            getAppInfo().getAllUrlInfo().mOssHost = ossHost;
            OssInstance.init(TESeal.getInstance().getConfig().getContext());
        }
    }

    public String getOssBucketName() {
        return getAppInfo().getAllUrlInfo().mOssBucketName;
    }

    public void setOssBucketName(String ossBucketName) {
        if(!StringUtils.isEquals(getAppInfo().getAllUrlInfo().mOssBucketName,ossBucketName)) {
            getAppInfo().getAllUrlInfo().mOssBucketName = ossBucketName;
            OssInstance.init(TESeal.getInstance().getConfig().getContext());
        }
    }


    public static synchronized SignApplication getInstance() {
        if (instance == null) {
            instance = new SignApplication();

            try {
                // ReadFromPreferences is called on the default bean made by the constructor. If it
                // fails, the catch leaves that default bean in place.
                instance.setAppInfo((AppInfoBean) instance.mAppInfo
                        .ReadFromPreferences()); // 从SharedPreferences中读取应用信息
            } catch (Exception e) {
            }
            //oss初始化

            OssInstance.init(TESeal.getInstance().getConfig().getContext());
        }

        return instance;
    }

    public void logout() {
        NetApplication.getInstance().Clear();
    }

    public int getVersionCode() {
        // 1 is the fallback returned when the package lookup throws.
        int currentVersionCode = 1;
        try {
            currentVersionCode = TESeal.getInstance().getConfig().getContext().getPackageManager()
                    .getPackageInfo(TESeal.getInstance().getConfig().getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return currentVersionCode;
    }

    public boolean isDebug() {
        return false;
    }

    public SignApplication() {
        mToast = null;
        mAppInfo = new AppInfoBean();
        getApiInfoSuccess = false;
    }

    /**
     * One Toast is created, centred, and shown with white text when it has a view. Later calls
     * only swap its text and show it again, so rapid messages replace each other and do not queue.
     */
    public void midToast(String message) {
        if (mToast == null) {
            mToast = Toast
                    .makeText(TESeal.getInstance().getConfig().getContext(), message, Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            if (mToast.getView() != null) { // text toasts have no view on Android 11+
                TextView tv = (TextView) mToast.getView().findViewById(
                        android.R.id.message);
                tv.setTextColor(0xFFFFFFFF);// 设置字体颜色
            }
            mToast.show();

        } else {
            mToast.setText(message);
            mToast.show();
        }


    }

    public String getOS() {

        // The device description is built on first call and cached for later calls.
        if (mOS == null)
            mOS = "osType:android,phoneType:" + android.os.Build.MODEL
                    + ",SDKVer:" + android.os.Build.VERSION.SDK + ",osVer:"
                    + android.os.Build.VERSION.RELEASE
                    + ",product:" + android.os.Build.PRODUCT;
        return mOS;
    }

    public String getChannel() {
        return NetApplication.getInstance().getProjectId();
    }
    

    public String getWifiList() {
        return "";
    }
}
