/*
 * Asks the server to send the contract-signed-successfully email for a document. One constructor
 * sends only the document id, and the other also sends a payment method value; both schedule an
 * HttpRunnable 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.EnumPayMethod;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * APP模块:  发送合同签署成功邮件接口
 *
 */
public class SendSignOkEmail extends BaseHandler {

    /**
     * The result codes are Integer objects above 127, so callers should compare them with equals,
     * not ==, which compares references.
     */
    public static final Integer ERR_CODE_ORDER_NO_EXIST = 10001;    // 订单号不存在
    public static final Integer ERR_CODE_ORDER_NO_LEFT = 10002;    // 剩余合同已签署完



    private String TAG = this.getClass().getSimpleName();

    public SendSignOkEmail(int docId, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSendEmail;

        Map<String, Object> params = new HashMap<>();
        params.put("docId", docId);


        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

    /**
     * payMethod.value() is evaluated immediately, so a null payMethod throws NullPointerException
     * before the request is scheduled.
     */
    public SendSignOkEmail(int docId, EnumPayMethod payMethod, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSendEmail;

        Map<String, Object> params = new HashMap<>();
        params.put("docId", docId);
        params.put("payMethod", payMethod.value());


        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

}
