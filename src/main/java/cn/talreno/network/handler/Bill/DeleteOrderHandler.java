/*
 * Deletes a bill order by id. The URL is the same one BillOrdersHandler uses to fetch a single
 * order, and only code 107 in place of 104 makes this a delete. The handler is built and started
 * in the constructor.
 */
package cn.talreno.network.handler.Bill;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 删除订单，仅用于删除未支付订单
 */
public class DeleteOrderHandler extends BaseHandler {

    public DeleteOrderHandler(String orderId, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBillOrders + "/" + orderId + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 107);
        this.postDelayed(mRunnable, 100L);
    }
}
