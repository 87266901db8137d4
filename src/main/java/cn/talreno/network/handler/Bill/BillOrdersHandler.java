/*
 * Reads bill orders from one base endpoint in two ways. One is a paged list filtered by payment
 * state, and the other is a single order addressed by id as a path segment. Both constructors send
 * with code 104 and start at once.
 */
package cn.talreno.network.handler.Bill;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 获取订单列表
 */
public class BillOrdersHandler extends BaseHandler {

    /**
     * isPayed is appended as the text "true" or "false"; page and pageSize are passed through
     * unchanged.
     */
    public BillOrdersHandler(boolean isPayed, int page, int pageSize, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBillOrders
                + "?token=" + NetApplication.getInstance().getToken()
                + "&equipId=" + NetApplication.getInstance().getDeviceUuid()
                + "&isPayed=" + isPayed
                + "&page=" + page
                + "&pageSize=" + pageSize;
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);

    }

    /**
     * Detail form, where billOrderId becomes "/id" on the list URL. DeleteOrderHandler builds the
     * identical URL and differs only in its code.
     */
    public BillOrdersHandler(String billOrderId, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBillOrders + "/" + billOrderId + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
