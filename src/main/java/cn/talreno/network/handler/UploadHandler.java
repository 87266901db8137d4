/*
 * Uploads a local file to a fixed path and turns the server's JSON reply into listener callbacks.
 * Each constructor first checks that the file exists; if not it returns before anything is posted,
 * so the listener is never called. Otherwise an HttpRunnable with code 7 is posted after 100 ms,
 * and handleMessage treats what 7 as the upload reply and 101 as an upload error.
 */
package cn.talreno.network.handler;

import android.os.Message;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.MyLog1;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadHandler extends BaseHandler{

    private String TAG = getClass().getSimpleName();
    /**
     * Relative path used by both constructors instead of a URL from the application's URL info.
     */
    private static String mPath = "/esign/rest/standard-sign!uploadFile";

    public UploadHandler(String url,String fileName, TSealNetworkListener listener ) {
        super(listener);

        Map params = new HashMap();
        // The local path is sent as the file value and fileName as the order number.
        params.put("file", url);
        params.put("orderNum", fileName);

        File file = new File(url);
        if( !file.exists() ){
            return;
        }
        String name = file.getName();
        // The name is split at its last dot and lower-cased. For example, "Contract.v2.PDF" gives
        // fileName "contract.v2" and suffix ".pdf"; a name with no dot gets no suffix.
        int dot = name.lastIndexOf(".");
        String endName = dot < 0 ? "" : name.substring(dot+1,name.length()).toLowerCase();
        name = dot < 0 ? name.toLowerCase() : file.getName().substring(0,dot).toLowerCase();

        params.put("fileName", name);
        params.put("suffix",dot < 0 ? "" : "." + endName);
        mRunnable = new HttpRunnable(this,mPath,params, 7);
        postDelayed(mRunnable, 100);
    }

    /**
     * Unlike the first constructor, this one sends the caller's fileName and suffix as given,
     * prefixing a dot, so a suffix of "pdf" becomes ".pdf".
     */
    public UploadHandler(String url, String fileName,String suffix, String orderNum, TSealNetworkListener listener ) {
        super(listener);
        Map params = new HashMap();
        params.put("file", url);
        params.put("orderNum", orderNum);

        File file = new File(url);
        if( !file.exists() ){
            return;
        }
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        String endName = dot < 0 ? "" : name.substring(dot+1,name.length()).toLowerCase();
        name = dot < 0 ? name.toLowerCase() : file.getName().substring(0,dot).toLowerCase();


        params.put("fileName",fileName);
        params.put("suffix","." + suffix);
        mRunnable = new HttpRunnable(this,mPath,params, 7);
        postDelayed(mRunnable, 100);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 7://上传文件
            {
                String result = msg.getData().getString("result");
                JSONObject retObj;
                try {
                    retObj = new JSONObject(result);
                    // A reply without retcode is dropped without any callback.
                    if (!retObj.has("retcode")) {
                        return;
                    }
                    boolean isSuccess = retObj.getInt("retcode") == 0;
                    if (isSuccess) {
                        // A zero retcode marks the application as logged in before the fileId
                        // check, so this happens even when fileId is missing and no callback
                        // follows.
                        NetApplication.getInstance().setIsLogin(true);
                        if (!retObj.has("fileId")) {
                            return;
                        }
                        String fileId = retObj.getString("fileId");
                        if (mListener != null) {
                            // The listener receives the whole reply object, not only the fileId.
                            mListener.onComplete(retObj);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onError(retObj);
                        }
                    }
                } catch (JSONException e) {
                    // Unparseable replies are only printed; the listener is not told.
                    e.printStackTrace();
                }

            }
            break;
            case 101:
            {
                // Code 101 is only logged; no listener callback is made.
                MyLog1.e(TAG , "上传文件出错");
            }
            break;
        }
    }
}
