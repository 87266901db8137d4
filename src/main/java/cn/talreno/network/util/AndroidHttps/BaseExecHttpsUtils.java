package cn.talreno.network.util.AndroidHttps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.talreno.network.util.https.BaseHttps;

/**
 * 请求执行器: run() (on its own thread) sends the request, then a Message to the handler whose
 * what is the request code and whose data "result" is the reply body (or a MakeJSONError reply).
 */
public abstract class BaseExecHttpsUtils extends BaseHttps implements Runnable {
    protected final String mUrl;
    private final Handler mHandler;
    private final int mWhat;

    protected BaseExecHttpsUtils(Handler handler, String url, int what) {
        mHandler = handler;
        mUrl = url;
        mWhat = what;
    }

    /** Sends the request; returns the reply body or a MakeJSONError reply. */
    protected abstract String exec() throws Exception;

    @Override
    public void run() {
        String result;
        try {
            result = exec();
        } catch (Exception e) {
            result = MakeJSONError(false, e.toString());
        }
        if (mHandler == null) {
            return;
        }
        Message msg = mHandler.obtainMessage(mWhat);
        Bundle data = new Bundle();
        data.putString("result", result);
        msg.setData(data);
        mHandler.sendMessage(msg);
    }
}
