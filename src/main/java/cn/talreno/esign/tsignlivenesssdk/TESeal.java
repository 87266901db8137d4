/*
 * Public entry point of the liveness SDK, kept as a singleton that holds the config, the caller's
 * listeners and the UI style. init checks the project id and secret, and stores the config before
 * it creates SignApplication, because that class reads its context from here. It then copies the
 * credentials and the chosen server's URLs into NetApplication and starts InitModel. The faceAuth
 * methods store the listeners, check that the chosen signing algorithm has its secret, and then
 * open the face flow or the ID-card flow. The ID-card path first checks camera and storage
 * permissions.
 */
package cn.talreno.esign.tsignlivenesssdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.talreno.esign.tsignlivenesssdk.bean.TESealConfig;
import cn.talreno.esign.tsignlivenesssdk.bean.custom.CustomStyle;
import cn.talreno.esign.tsignlivenesssdk.callback.FaceAuthListener;
import cn.talreno.esign.tsignlivenesssdk.callback.IdCardCompareListener;
import cn.talreno.esign.tsignlivenesssdk.callback.InitListener;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.enums.EnumServer;
import cn.talreno.esign.tsignlivenesssdk.model.InitModel;
import cn.talreno.esign.tsignlivenesssdk.util.PageChangeAnim;
import cn.talreno.esign.tsignlivenesssdk.util.PermissionUtils;
import cn.talreno.esign.tsignlivenesssdk.util.TgPictureUtil;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep1Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.IdCardAutoActivity;
import cn.talreno.network.NetApplication;
import cn.talreno.network.enums.Sign.EnumAlgorithm;
import cn.talreno.network.util.MyLog1;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TESeal {
    private TESealConfig config;
    private SignApplication sdkApplication;
    private IdCardCompareListener mIdCardCompareListener;
    private FaceAuthListener mAuthListener;
    /**
     * Starts as the default style; setCustomStyle replaces it with no null check.
     */
    private CustomStyle customStyle=CustomStyle.getDefault();


    public TESealConfig getConfig() {
        return config;
    }

    public IdCardCompareListener getmIdCardCompareListener() {
        return mIdCardCompareListener;
    }

    public FaceAuthListener getmAuthListener() {
        return mAuthListener;
    }


    private static TESeal instance;

    public static synchronized TESeal getInstance() {
        if (instance == null) {
            instance = new TESeal();
        }
        return instance;
    }


    /**
     * Both deprecated overloads build a config from the application context and hand it to the
     * instance init below.
     */
    @Deprecated
    public static TESeal init(Context context, String project_id, String project_secret, InitListener listener) {
        TESealConfig config=new TESealConfig.Builder(context.getApplicationContext())
                .setProject_id(project_id)
                .setProject_secret(project_secret)
                .build();

        return getInstance().init(config, listener);
    }

    @Deprecated
    public static TESeal init(Context context, String project_id, String project_secret, InitListener listener, EnumServer server) {
        TESealConfig config=new TESealConfig.Builder(context.getApplicationContext())
                .setProject_id(project_id)
                .setProject_secret(project_secret)
                .setServer(server)
                .build();

        return getInstance().init(config, listener);
    }

    /**
     * A null config throws. An empty project id or secret is reported to the listener as a JSON
     * object with a "msg" key, and null is returned. Otherwise the credentials are applied and the
     * singleton is returned, whichever instance this was called on.
     */
    public synchronized TESeal init(TESealConfig config, InitListener listener) {
        if (config==null){
            throw new IllegalArgumentException("配置信息不能为null");
        }
        if (StringUtils.isEmpty(config.getProject_id()) || StringUtils.isEmpty(config.getProject_secret())) {
            MyLog1.d(TESeal.class.getSimpleName(), "项目projectId和project_secret必填");
            if (listener != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("msg", "项目projectId和project_secret必填");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listener.onFailure(object);
            }

            return null;
        }

        // Order matters: SignApplication.getInstance reads TESeal's config context, so the config
        // must be set first.
        getInstance().config = config;
        getInstance().sdkApplication = SignApplication.getInstance();
        MyLog1.d("sdkdebug", "TESeal初始化成功   project_id=" + config.getProject_id());

        NetApplication.getInstance().setProjectId(config.getProject_id());
        NetApplication.getInstance().setProjectSecret(config.getProject_secret());
        // The boolean result is ignored, so an unknown server leaves the earlier API-info URLs in
        // NetApplication while initialisation goes on.
        setServerPath(config.getServer());
        // Success or failure of the remote initialisation is reported to the listener by
        // InitModel, not by this method's return value.
        new InitModel().init(listener);


        return instance;

    }

    /**
     * Returns false without changing NetApplication when the algorithm is null or the secret is
     * empty. Otherwise it stores both for request signing and returns true.
     */
    public boolean setEncrypt(EnumAlgorithm algorithm, String secret) {
        if (algorithm == null) {
            return false;
        }
        if (StringUtils.isEmpty(secret)) {
            return false;
        }

        NetApplication.getInstance().setmAlgorithm(algorithm);
        NetApplication.getInstance().setmSignSecret(secret);
        return true;
    }


    /**
     * Each known server writes both the API-info URL and the interface-version URL and returns
     * true. A null or any other value is only logged and returns false.
     */
    private static boolean setServerPath(EnumServer server) {
        if (server == EnumServer.official) {
            NetApplication.getInstance().setUrlGetApiInfo("https://monitor-prod.example/tgmonitor/rest/app!getAPIInfo");
            NetApplication.getInstance().setUrlGetInterfaceVersion("https://monitor-prod.example/tgmonitor/version/getInterfaceVersion");
            return true;
        } else if (server == EnumServer.test) {
            NetApplication.getInstance().setUrlGetApiInfo("https://203.0.113.10:8080/tgmonitor/rest/app!getAPIInfo");
            NetApplication.getInstance().setUrlGetInterfaceVersion("https://203.0.113.10:8080/tgmonitor/version/getInterfaceVersion");
            return true;
        } else if (server == EnumServer.simulation) {
            NetApplication.getInstance().setUrlGetApiInfo("https://monitor-sim.example:8080/tgmonitor/rest/app!getAPIInfo");
            NetApplication.getInstance().setUrlGetInterfaceVersion("https://monitor-sim.example:8080/tgmonitor/version/getInterfaceVersion");
            return true;
        } else {
            MyLog1.i(TESeal.class.getSimpleName(), "server的值是只能是0、1、2其中一个      0:正式服务器,   1:测试服务器,   2模拟服务器");
        }
        return false;
    }

    /**
     * Passes a null ID-card compare listener to the three-argument faceAuth.
     */
    @Deprecated
    public void faceAuth(Activity activity, FaceAuthListener listener) {
        faceAuth(activity, null, listener);
    }


    public void faceAuth(Activity activity, IdCardCompareListener idCardCompareListener, FaceAuthListener authListener) {
        // The listeners are stored before validation, so they stay set even when validation fails,
        // until clearListener is called.
        mIdCardCompareListener = idCardCompareListener;
        mAuthListener = authListener;
        if (!validConfig(authListener)) {
            return;
        }

        // Activity.startActivity gets the face flow's first screen, followed by a fade transition.
        activity.startActivity(new Intent(activity, FaceStep1Activity.class));
        PageChangeAnim.FadeInFadeOut(activity);
    }


    /**
     * Only missing permissions are collected. For example, with camera granted and storage denied,
     * just WRITE_EXTERNAL_STORAGE is requested.
     */
    public void faceAuth(final Activity activity,final IdCardCompareListener idCardCompareListener, FaceAuthListener authListener, PermissionUtils.PermissionGrant pPermissionGrant) {
        mIdCardCompareListener = idCardCompareListener;
        mAuthListener = authListener;
        if (!validConfig(authListener)) {
            return;
        }

        List<String> permissionToRequest=new ArrayList<>();
        if (!PermissionUtils.hasPermission(activity,Manifest.permission.CAMERA)){
            permissionToRequest.add(Manifest.permission.CAMERA);
        }
        if (!PermissionUtils.hasPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            permissionToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        //全部都有权限
        if (permissionToRequest.isEmpty()){
            // Images from an earlier run are removed before the ID-card screen opens.
            clearImageCache();
            activity.startActivity(new Intent(activity, IdCardAutoActivity.class));
            PageChangeAnim.FadeInFadeOut(activity);
        }else {
            // No screen is started on this path; continuing after the user answers is left to the
            // supplied PermissionGrant callback.
            PermissionUtils.requestMultiPermissions(activity,permissionToRequest.toArray(new String[permissionToRequest.size()]),pPermissionGrant);
        }


    }



    /**
     * The rsa algorithm needs a signing secret and hmacSha256 needs the project secret. Either gap
     * is reported as ERR_CODE_10504 to the listener, when one is given, and returns false. Any
     * other algorithm passes.
     */
    private boolean validConfig(FaceAuthListener authListener){
        //验证 加密算法配置
        if (NetApplication.getInstance().getmAlgorithm()== EnumAlgorithm.rsa && StringUtils.isEmpty(NetApplication.getInstance().getmSignSecret())){
            if (authListener != null){
                authListener.onError(ErrCode.getJsonObject(ErrCode.ERR_CODE_10504, "使用" + EnumAlgorithm.rsa.name() + "私钥签名时,必须先配置私钥"));
            }
            return false;
        }

        if (NetApplication.getInstance().getmAlgorithm()== EnumAlgorithm.hmacSha256 && StringUtils.isEmpty(NetApplication.getInstance().getProjectSecret())){
            if (authListener != null){
                authListener.onError(ErrCode.getJsonObject(ErrCode.ERR_CODE_10504, "使用" + EnumAlgorithm.hmacSha256.name() + "加密时,必须先配置project_secret"));
            }
            return false;
        }

        return true;

    }

    public CustomStyle getCustomStyle() {
        return customStyle;
    }

    public void setCustomStyle(CustomStyle customStyle) {
        this.customStyle = customStyle;
    }

    /**
     * Drops both listener references that faceAuth stored.
     */
    public void clearListener(){
        mAuthListener=null;
        mIdCardCompareListener=null;
    }

    /**
     * Deletes the direct entries of the SDK picture root folder. Any exception is swallowed, so a
     * failed clean-up never stops the caller.
     */
    public void clearImageCache(){
        try {
            String path=TgPictureUtil.getTSignPicRootPath();
            File tSignImgDir=new File(path);
            File[] files = tSignImgDir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, and then
            // nothing is deleted.
            if (files!=null)
            for (int i=0;i<files.length;i++){
                // File.delete does not remove a non-empty subdirectory, and its result is ignored.
                files[i].delete();
            }
        } catch (Exception e) {

        }
    }


}
