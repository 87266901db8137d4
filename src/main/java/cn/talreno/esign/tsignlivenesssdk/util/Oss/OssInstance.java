/*
 * Uploads byte arrays or local files to an Alibaba OSS bucket through one shared client. init must
 * run before any upload: it builds the static client from the configured host and a credential
 * provider that asks the network layer for temporary STS credentials. Both upload methods build a
 * put request for the configured bucket under a generated key. setCallBack then attaches the
 * optional progress listener and starts an asynchronous put, whose outcome is logged and passed on
 * to the caller's completion callback.
 */
package cn.talreno.esign.tsignlivenesssdk.util.Oss;

import android.content.Context;
import android.util.Log;

import cn.talreno.esign.tsignlivenesssdk.SignApplication;
import cn.talreno.esign.tsignlivenesssdk.util.Common;
import cn.talreno.network.NetApplication;
import cn.talreno.network.TESealNetwork;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

public class OssInstance {
    /**
     * Null until init runs, so calling an upload method first fails on this null reference.
     */
    private static OSSClient oss;

    public static void init(Context mContext) {
        // The OSS SDK calls getFederationToken itself whenever it needs credentials, so each call
        // goes back to TESealNetwork.getSecurityToken instead of reusing values read at init.
        OSSFederationCredentialProvider ossFederationCredentialProvider = new OSSFederationCredentialProvider() {

            @Override
            public OSSFederationToken getFederationToken() {
                //移动端sdk获取stsToken
                JSONObject stsJson = TESealNetwork.getSecurityToken();
                // Fields are read by name with an empty-string default and passed on in the order
                // key id, secret, security token, expiration.
                String keyId = JSONUtils.getString(stsJson, "keyId", "");
                String keySecret = JSONUtils.getString(stsJson, "keySecret", "");
                String securityToken = JSONUtils.getString(stsJson, "securityToken", "");
                String expiration = JSONUtils.getString(stsJson, "expiration", "");
                return new OSSFederationToken(keyId, keySecret, securityToken, expiration);
            }
        };

        // Endpoint and credentials are fixed here. Calling init again replaces the client for
        // later uploads.
        // With the tseal.server setting, the object store is reached at that origin like every other request.
        oss = new OSSClient(mContext, NetApplication.toServer(SignApplication.getInstance().getOssHost()), ossFederationCredentialProvider);
    }

    public static void ossDoUploadByte(byte[] uploadByte, OSSProgressCallback<PutObjectRequest> aliCallBack, OSSCompletedCallback<PutObjectRequest, PutObjectResult> ossCompletedCallback) {
        // A new key from Common.createUUID is made on every call, so callers cannot choose the
        // object name; it can be read from the request handed to the completion callback.
        String objectKey = Common.createUUID();

            // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(SignApplication.getInstance().getOssBucketName(), objectKey, uploadByte);
        setCallBack(aliCallBack, ossCompletedCallback, put);
    }

    /**
     * Same flow as ossDoUploadByte, except the SDK takes the content from the file at filePath
     * rather than from memory.
     */
    public static void ossDoUploadFile(String filePath, OSSProgressCallback<PutObjectRequest> aliCallBack, OSSCompletedCallback<PutObjectRequest, PutObjectResult> ossCompletedCallback) {
        String objectKey = Common.createUUID();

            // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(SignApplication.getInstance().getOssBucketName(), objectKey, filePath);
        setCallBack(aliCallBack, ossCompletedCallback, put);
    }

    /**
     * Either callback may be null: a null progress callback is just not attached, and a null
     * completion callback means results are only logged.
     */
    private static void setCallBack(OSSProgressCallback<PutObjectRequest> aliCallBack, OSSCompletedCallback<PutObjectRequest, PutObjectResult> ossCompletedCallback, PutObjectRequest put) {
        // 异步上传时可以设置进度回调
        if (aliCallBack != null) {
            put.setProgressCallback(aliCallBack);
        }

        // asyncPutObject returns at once, so this method does not wait; success or failure arrives
        // later through the wrapper below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                if (ossCompletedCallback != null) {
                    ossCompletedCallback.onSuccess(request, result);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Both exceptions may be null; each one is logged on its own and forwarded
                // unchanged.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                if (ossCompletedCallback != null) {
                    ossCompletedCallback.onFailure(request, clientExcepion, serviceException);
                }
            }
        });
    }
}
