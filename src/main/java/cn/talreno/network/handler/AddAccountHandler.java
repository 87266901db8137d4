/*
 * Builds a nested JSON request to create a person account. It combines the caller's name, ID
 * number, mobile and email with the token, device id and token MD5 from NetApplication. It then
 * schedules an HttpRunnable on this handler to send the request to the create-account URL. The
 * listener is handed to BaseHandler through the super constructor.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.MyLog1;
import cn.talreno.network.util.StringHelper;

import org.json.JSONObject;

/**
 * 创建个人类型账户
 */
public class AddAccountHandler extends BaseHandler {
	private String TAG = this.getClass().getSimpleName();

	/**
	 *
	 * @param personName
	 *            个人名字
	 * @param personIDNo
	 *            个人身份证号码
	 * @param mobile
	 *            手机号
	 * @param email
	 *            邮箱
	 */
	public AddAccountHandler(String personName, String personIDNo,
							 String mobile, String email, TSealNetworkListener listener) {
		super(listener);

		String urlCreateAccount = NetApplication.getInstance().getAllUrlInfo().urlCreateAccount;

		// 先拼接account参数
		JSONObject accountParams = new JSONObject();
		// 再拼接token参数
		JSONObject params = new JSONObject();
		// 再拼接person参数
		JSONObject personParams = new JSONObject();

		// The body takes the shape {account:{email, mobile, person:{name, idNo}}, token, equipId,
		// md5}.
		try {
			accountParams.put("email", StringHelper.replaceBlankAndBreakLine(email));
			accountParams.put("mobile", mobile);

			personParams.put("name", personName);
			personParams.put("idNo", personIDNo);

			accountParams.put("person", personParams);

			params.put("account", accountParams);
			params.put("token", NetApplication.getInstance().getToken());
			params.put("equipId", NetApplication.getInstance().getDeviceUuid());
			params.put("md5", NetApplication.getInstance().getTokenMD5());

		} catch (Exception e) {
			MyLog1.e(TAG, e.toString());
		}

		// Unlike the Map-based handlers, this HttpRunnable constructor takes the integer before a
		// JSONObject body.
		mRunnable = new HttpRunnable(this, urlCreateAccount,
				106,
				params);

		// Sending is deferred through postDelayed with a delay of 100, so the constructor returns
		// before the request runs.
		this.postDelayed(mRunnable, 100);

	}

}
