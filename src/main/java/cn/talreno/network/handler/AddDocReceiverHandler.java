/*
 * Saves a document receiver. The document id, receiver email, receiver type and send-message flag
 * go into a parameter map under the PARAMS_ key constants. An HttpRunnable scheduled on this
 * handler sends them to the save-receiver URL.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存合同接收者信息
 * 
 * @see #PARAMS_DOCID
 * @see #PARAMS_EMAIL
 * @see #PARAMS_RECEIVER_TYPE
 * @see #PARAMS_IS_SEND_MSG
 * 
 */
public class AddDocReceiverHandler extends BaseHandler {
	private String TAG = this.getClass().getSimpleName();
	private static final String PARAMS_DOCID = "docId";
	private static final String PARAMS_EMAIL = "email";
	private static final String PARAMS_RECEIVER_TYPE = "type";
	private static final String PARAMS_IS_SEND_MSG = "isSendMsg";

	/**
	 * 接收文件
	 * 
	 * @param docId
	 *            文档id
	 * @param email
	 *            接受人邮箱
	 * @param type
	 *            接收状态类型[1抄送2签收]
	 * @param isSendMsg
	 *            是否发送消息[0不发送，1发送]
	 */
	public AddDocReceiverHandler(int docId, String email, int type,
			int isSendMsg, TSealNetworkListener listener) {
		super(listener);

		String urlSaveReceiverInfo = NetApplication.getInstance().getAllUrlInfo().urlSaveReceiverInfo;

		// The raw Map mixes Integer values for docId, type and isSendMsg with a String email, so
		// HttpRunnable receives boxed numbers rather than text for those keys.
		Map params = new HashMap();
		params.put(PARAMS_DOCID, docId);
		params.put(PARAMS_EMAIL, StringHelper.replaceBlankAndBreakLine(email));
		params.put(PARAMS_RECEIVER_TYPE, type);
		params.put(PARAMS_IS_SEND_MSG, isSendMsg);
		mRunnable = new HttpRunnable(this, urlSaveReceiverInfo, params,
				102);

		// Posting with a delay of 100 defers the request until after the constructor has returned.
		this.postDelayed(mRunnable, 100);

	}

}
