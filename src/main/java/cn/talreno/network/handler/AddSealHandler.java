/*
 * Saves a seal by posting its path or string, a default flag and a save type to the
 * save-account-seal URL through an HttpRunnable on this handler. The two constructors build the
 * same request and differ only in the fourth value. It is either an int seal way sent under
 * "sealWay" or an owner email sent under PARAMS_EMAIL.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存印章
 * 
 * @see #PARAMS_SAVE_TYPE
 * @see #PARAMS_PARAM_STR_FOR_IMAGE
 * @see #PARAMS_EMAIL
 * 
 */
public class AddSealHandler extends BaseHandler {

	private String TAG = this.getClass().getSimpleName();

	private static final String PARAMS_SAVE_TYPE = "type";
	private static final String PARAMS_PARAM_STR_FOR_IMAGE = "url";

	private static final String PARAMS_EMAIL = "email";

	private static final String PARAM_IS_DEFAULT = "isDefault";
	
	/**
	 * 保存印章
	 * 
	 * @param paramStr
	 *            路径地址
	 * @param isDefault
	 *            是否为默认印章；0为不是默认；1为默认印章
	 * @param saveType
	 *            印章类型。0为图片形式印章；1为Rune字符串形式印章
	 * @param sealWay
	 *            印章方式。0：个人章；1：印章 2、法人章
	 */
	public AddSealHandler(String paramStr, int isDefault, int saveType,
			int sealWay, TSealNetworkListener listener) {
		super(listener);

		String urlSaveAccountSeal = NetApplication.getInstance().getAllUrlInfo().urlSaveAccountSeal;

		// Java picks this overload when the fourth argument is an int; for example,
		// AddSealHandler(path, 1, 0, 2, listener) sends sealWay 2 and no email key.
		Map param = new HashMap();
		// paramStr goes under the key "url" whether saveType marks it as an image or a text
		// string.
		param.put(PARAMS_PARAM_STR_FOR_IMAGE, paramStr);
		param.put(PARAM_IS_DEFAULT, isDefault);
		param.put(PARAMS_SAVE_TYPE, saveType);
		param.put("sealWay", sealWay);
		mRunnable = new HttpRunnable(this, urlSaveAccountSeal, param,
				102);

		this.postDelayed(mRunnable, 100);

	}

	/**
	 * 保存印章
	 * 
	 * @param paramStr
	 *            路径地址
	 * @param isDefault
	 *            是否为默认印章；0为不是默认；1为默认印章
	 * @param saveType
	 *            印章类型。0为图片形式印章；1为Rune字符串形式印章
	 * @param email
	 *            印章所属人账户邮箱
	 */
	public AddSealHandler(String paramStr, int isDefault, int saveType,
			String email, TSealNetworkListener listener) {
		super(listener);

		// 获取url
		String urlSaveAccountSeal = NetApplication.getInstance().getAllUrlInfo().urlSaveAccountSeal;

		// Java picks this overload when the fourth argument is a String; the request carries the
		// email and has no sealWay key.
		Map param = new HashMap();
		param.put(PARAMS_PARAM_STR_FOR_IMAGE, paramStr);
		param.put(PARAM_IS_DEFAULT, isDefault);
		param.put(PARAMS_SAVE_TYPE, saveType);
		param.put(PARAMS_EMAIL, email);
		mRunnable = new HttpRunnable(this, urlSaveAccountSeal, param,
				102);

		this.postDelayed(mRunnable, 100);
	}

}
