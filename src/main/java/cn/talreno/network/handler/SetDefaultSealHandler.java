/*
 * Changes the user's default seal by posting its id to the update-default-seal URL through an
 * HttpRunnable scheduled 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * USER模块: 修改默认印模
 *
 */
public class SetDefaultSealHandler extends BaseHandler {


    private String TAG = this.getClass().getSimpleName();

    public SetDefaultSealHandler(int mSealId, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlUpdateDefaultSeal;

        Map<String, Object> params = new HashMap<>();
        // The key is spelled sesealId and the value is a boxed Integer, not a string.
        params.put("sesealId", mSealId);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

}
