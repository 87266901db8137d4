/*
 * Creates a billing order by sending the order type and pay type, as Integer values, to the
 * add-orders URL through an HttpRunnable scheduled on this handler.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成用户账单记录
 */
public class AddOrderHandler extends BaseHandler {

    public AddOrderHandler(int pointOrderType, int payType, TSealNetworkListener listener) {
        super(listener);
        //获取地址
        String urlAddOrders = NetApplication.getInstance().getAllUrlInfo().urlAddOrders;
        //设置参数
        Map params = new HashMap();
        // Both codes are sent as given, with no range check.
        params.put("type", pointOrderType);
        params.put("payType", payType);

        mRunnable = new HttpRunnable(this, urlAddOrders, params,
                102);

        this.postDelayed(mRunnable, 100);
    }
}
