/*
 * Submits a local ID-card file for recognition by sending its path and a lower-case file type,
 * taken from the path, to the analysis URL.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 上传身份证件进行识别
 */
public class AnalysisIDCardHandler extends BaseHandler {

	/**
	 * 上传身份证件进行识别，文件类型取自路径的扩展名
	 *
	 * @param path
	 *            身份证件的本地路径
	 */
	public AnalysisIDCardHandler(String path,
								 TSealNetworkListener listener) {
		super(listener);

		String urlAnalysisIDCard = NetApplication.getInstance().getAllUrlInfo().urlAnalysisIDCard;

		Map<String, String> params = new HashMap<String, String>();
		// The type is everything after the last dot, lower-cased, so "/img/Card.JPG" gives "jpg".
		// With no dot, lastIndexOf returns -1 and the whole path is used, and a null path throws
		// NullPointerException.
		String type = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
		params.put("file", path);
		params.put("doctype", type);

		mRunnable = new HttpRunnable(this, urlAnalysisIDCard, params,
				7);
		this.postDelayed(mRunnable, 100);

	}

}
