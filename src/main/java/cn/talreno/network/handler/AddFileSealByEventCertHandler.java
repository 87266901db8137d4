/*
 * Requests a seal for an account from a base64 image, a colour and a short certificate id. The
 * parameters are sent to the add-file-seal-by-event-cert URL through an HttpRunnable scheduled on
 * this handler. The REQ_ constants and COMPRESS name the request keys.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加点按印章
 * 
 * @see #REQ_ACCOUNT_ID
 * @see #REQ_IMG_BASE_64
 * @see #REQ_COLOR
 * @see #VALUE_RED
 * @see #VALUE_BLUE
 * @see #VALUE_BLACK
 * @see #COMPRESS
 * @see #RESP_DATA
 * @see #RESP_SHORT_CERT_ID
 * @see #RESP_SEAL_DATA
 * @see #RESP_CERT_ID
 * @see #RESP_CERT_BASE_64
 */
public class AddFileSealByEventCertHandler extends BaseHandler {

	public static final String REQ_ACCOUNT_ID = "accountId";
	public static final String REQ_IMG_BASE_64 = "imgB64";
	public static final String REQ_COLOR = "color";
	public static final String VALUE_RED = "red";
	public static final String VALUE_BLUE = "blue";
	public static final String VALUE_BLACK = "black";
	public static final String COMPRESS = "compress";

	public static final String RESP_DATA = "data";
	public static final String RESP_SHORT_CERT_ID = "shortCertId";
	public static final String RESP_SEAL_DATA = "sealData";
	public static final String RESP_CERT_ID = "certId";
	public static final String RESP_CERT_BASE_64 = "certB64";

	public AddFileSealByEventCertHandler(String accountId, String base64,
										 String shortCertId, String colorType,
										 TSealNetworkListener listener) {
		super(listener);
		// 获取url
		String urlAddFileSealByEventCert = NetApplication.getInstance().getAllUrlInfo().urlAddFileSealByEventCert;

		// colorType is sent unchanged under REQ_COLOR, with no check that it equals VALUE_RED,
		// VALUE_BLUE or VALUE_BLACK.
		Map params = new HashMap();
		params.put(REQ_ACCOUNT_ID, accountId);
		params.put(REQ_IMG_BASE_64, base64);
		params.put(REQ_COLOR, colorType);
		// This literal key is the same string as RESP_SHORT_CERT_ID, but the two are separate
		// literals, so changing one does not change the other.
		params.put("shortCertId", shortCertId);
		// compress is always sent as the Boolean true, so the raw map holds a Boolean alongside
		// the String values.
		params.put(COMPRESS, true);

		mRunnable = new HttpRunnable(this, urlAddFileSealByEventCert, params,
				102);
		this.postDelayed(mRunnable, 100);
	}
}
