/*
 * Carries one HTTP request from a Handler to a worker thread. A constructor stores the path,
 * parameters and a numeric request code. When the handler executes run(), it picks an executor
 * class by that code and starts it on a new Thread with the same handler. Four of the five
 * constructors turn a path without an http: or https: prefix into an absolute URL from the
 * configured host and port.
 */
package cn.talreno.network.runnable;

import android.os.Handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.util.AndroidHttps.AndroidHttpsDeleteUtils;
import cn.talreno.network.util.AndroidHttps.AndroidHttpsGetUtils;
import cn.talreno.network.util.AndroidHttps.AndroidHttpsPostJsonObjectUtils;
import cn.talreno.network.util.AndroidHttps.AndroidHttpsPostMap2JsonUtils;
import cn.talreno.network.util.AndroidHttps.AndroidHttpsPostMapUtils;
import cn.talreno.network.util.AndroidHttps.AndroidHttpsPutUtils;
import cn.talreno.network.util.AndroidHttps.AndroidUploadHttpClientUtils;
import cn.talreno.network.util.AndroidHttps.BaseExecHttpsUtils;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRunnable implements Runnable {

    private Handler mHandler;
    private String mPath;
    private int mWhat = 1;
    private Map<String, String> mParams;// 发送get， post的参数
    private JSONObject mJsonObjectParams;
    private String TAG = getClass().getSimpleName();
    /**
     * Paths of files to upload, keyed by form field; only code 7 reads it.
     */
    private Map<String, String> mFilePathParams = new HashMap<String, String>();// 上传文件用map
    /**
     * Timeout in milliseconds, 60000 by default; only the code-106 executor receives it.
     */
    private int mTimeOut = 60 * 1000;//默认一分钟


    /**
     * For codes 106 and 105, which send mJsonObjectParams; the timeout stays at its default.
     */
    public HttpRunnable(Handler handler, String path, int what, JSONObject jsonObjectParams) {
        mPath = path;
        mJsonObjectParams = jsonObjectParams;
        mWhat = what;
        mHandler = handler;
        if (mParams != null) {
            mParams.put("token", NetApplication.getInstance().getToken());
            mParams.put("equipId", NetApplication.getInstance().getDeviceUuid());
            mParams.put("md5", NetApplication.getInstance().getTokenMD5());
        }
        if (!mPath.startsWith("http:") && !mPath.startsWith("https:")) {
            mPath = "http://" + NetApplication.getInstance().getHostIp() + ":" + NetApplication.getInstance().getHostPort() + mPath;
        }
    }

    public HttpRunnable(Handler handler, String path, int what, JSONObject jsonObjectParams, int timeout) {
        mPath = path;
        mJsonObjectParams = jsonObjectParams;
        mWhat = what;
        mHandler = handler;
        mTimeOut = timeout;
        if (mParams != null) {
            mParams.put("token", NetApplication.getInstance().getToken());
            mParams.put("equipId", NetApplication.getInstance().getDeviceUuid());
            mParams.put("md5", NetApplication.getInstance().getTokenMD5());
        }
        if (!mPath.startsWith("http:") && !mPath.startsWith("https:")) {
            mPath = "http://" + NetApplication.getInstance().getHostIp() + ":" + NetApplication.getInstance().getHostPort() + mPath;
        }
    }

    /**
     * The caller's map itself is changed: a token already present is kept, but equipId and md5 are
     * overwritten.
     */
    public HttpRunnable(Handler handler, String path, Map params, int what) {
        mPath = path;
        mParams = params;
        mWhat = what;
        mHandler = handler;
        if (mParams != null) {
            if (!mParams.containsKey("token")) {
                mParams.put("token", NetApplication.getInstance().getToken());
            }
            mParams.put("equipId", NetApplication.getInstance().getDeviceUuid());
            mParams.put("md5", NetApplication.getInstance().getTokenMD5());
        }
        if (!mPath.startsWith("http:") && !mPath.startsWith("https:")) {
            mPath = "http://" + NetApplication.getInstance().getHostIp() + ":" + NetApplication.getInstance().getHostPort() + mPath;
        }
    }


    /**
     * Adds no token, equipId or md5, so the map is sent as given; only the path is completed.
     */
    public HttpRunnable(Handler handler, String path, Map params, int what, boolean isS) {
        mPath = path;
        mParams = params;
        mWhat = what;
        mHandler = handler;

        if (!mPath.startsWith("http:") && !mPath.startsWith("https:")) {
            mPath = "http://" + NetApplication.getInstance().getHostIp() + ":" + NetApplication.getInstance().getHostPort() + mPath;
        }
    }

    /**
     * The path is stored exactly as given, and no token, equipId or md5 is added.
     */
    public HttpRunnable(Handler handler, String path, Map<String, String> filePathParams, Map<String, String> params, int what) {
        mPath = path;
        mParams = params;
        mWhat = what;
        mHandler = handler;
        mFilePathParams = filePathParams;
    }

    @Override
    public void run() {
        // Runs on the handler's thread and only builds the executor; the request itself runs on
        // the new Thread started at the end, which is given mHandler.
        BaseExecHttpsUtils utils = null;

        // 按请求类型选择对应的执行器
        if (mWhat == 7) {
            // Code 7 reads the path from the "file" entry of mParams, so mParams must not be null
            // here. When StringUtils.isEmpty reports the path empty, mFilePathParams gets no
            // "file" entry; the entry stays in mParams either way.
            String filePath = mParams.get("file");//路径
            if (mFilePathParams == null) {
                mFilePathParams = new HashMap<>();
            }
            // 如果文件路径为空就不传了
            if (!StringUtils.isEmpty(filePath)) {
                mFilePathParams.put("file", filePath);
            }
            utils = new AndroidUploadHttpClientUtils(mHandler, mPath, mFilePathParams, mParams);
        } else if (mWhat == 108) {
            // Codes 108 and 102 both pass mParams; 106 and 105 send mJsonObjectParams instead, and
            // only 106 passes the timeout.
            utils = new AndroidHttpsPostMapUtils(mHandler, mPath, mParams);
        } else if (mWhat == 102) {
            utils = new AndroidHttpsPostMap2JsonUtils(mHandler, mPath, mParams);
        } else if (mWhat == 106) {
            utils = new AndroidHttpsPostJsonObjectUtils(mHandler, mPath, mJsonObjectParams, mTimeOut);
        } else if (mWhat == 104) {
            // Codes 104 and 107 pass only the URL; mParams is not sent.
            utils = new AndroidHttpsGetUtils(mHandler, mPath);
        } else if (mWhat == 105) {
            utils = new AndroidHttpsPutUtils(mHandler, mPath, mJsonObjectParams);
        } else if (mWhat == 107) {
            utils = new AndroidHttpsDeleteUtils(mHandler, mPath);
        } else {
            // An unknown code fails here in run(), on the handler's thread, not at construction.
            throw new RuntimeException("没有mWhat的值不可取, mWhat=" + mWhat);
        }
        // Each call starts a fresh thread rather than using a pool.
        new Thread(utils).start();
    }


}
