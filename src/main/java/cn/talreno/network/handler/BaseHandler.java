package cn.talreno.network.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;
import cn.talreno.network.util.https.BaseHttps;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有请求的基类. A subclass builds its HttpRunnable into mRunnable and posts it; the executor sends
 * back a Message whose data "result" is the reply body, which is handed to mListener: errCode 0 to
 * onComplete, anything else (and a body that is not JSON) to onError.
 */
public abstract class BaseHandler extends Handler {
    protected String TAG = getClass().getSimpleName();
    protected Runnable mRunnable;
    protected TSealNetworkListener mListener;

    public BaseHandler(TSealNetworkListener listener) {
        super(Looper.getMainLooper());
        mListener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = msg.getData().getString("result");
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException | NullPointerException e) {
            try {
                json = new JSONObject(BaseHttps.MakeJSONError(false, "服务器应答格式错误: " + result));
            } catch (JSONException impossible) {
                json = new JSONObject();
            }
        }
        if (mListener == null) {
            return;
        }
        if (JSONUtils.getInt(json, "errCode", -1) == 0) {
            mListener.onComplete(json);
        } else {
            mListener.onError(json);
        }
    }
}
