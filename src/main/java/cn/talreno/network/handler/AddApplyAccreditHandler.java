/*
 * Sends an authorization application by posting the type code, mobile and email as string
 * parameters to the add-apply-accredit URL, through an HttpRunnable scheduled on this handler.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请授权
 */
public class AddApplyAccreditHandler extends BaseHandler {

	/**
	 * 申请授权
	 * @param type 申请类型
	 * @param mobile 手机号
	 * @param email 邮箱
	 */
	public AddApplyAccreditHandler(int type, String mobile, String email,
			TSealNetworkListener networkListener) {
		super(networkListener);

		String urlAddApplyAccredit = NetApplication.getInstance().getAllUrlInfo().urlAddApplyAccredit;

		Map<String, String> params = new HashMap<String, String>();
		// The type is converted to a string so that every value in this Map<String, String> is a
		// String; the email passes through StringHelper.replaceBlankAndBreakLine first.
		params.put("type", String.valueOf(type));
		params.put("mobile", mobile);
		params.put("email", StringHelper.replaceBlankAndBreakLine(email));
		mRunnable = new HttpRunnable(this, urlAddApplyAccredit, params,
				108);
		this.postDelayed(mRunnable, 100);
	}
}
