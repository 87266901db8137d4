/*
 * Saves a file already at the given URL as a draft named docName, sending the session token and
 * its MD5 from NetApplication with the request.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 把OSS上的文件保存为草稿
 * 
 */
public class AddDraftHandler extends BaseHandler {
	public AddDraftHandler(String docName, String url, TSealNetworkListener listener) {
		super(listener);

		String urlSaveFileByOss = NetApplication.getInstance().getAllUrlInfo().urlSaveFileByOss;

		Map param = new HashMap();
		param.put("token", NetApplication.getInstance().getToken());
		param.put("md5", NetApplication.getInstance().getTokenMD5());
		param.put("url", url);
		// This constructor always sends isRealSign as 1, and callers cannot change it.
		param.put("isRealSign", 1);
		param.put("docName", docName);

		mRunnable = new HttpRunnable(this, urlSaveFileByOss, param, 102);

		this.postDelayed(mRunnable, 100);

	}
}
