/*
 * Submits user feedback by posting content, attached files, contact details and client version as
 * string parameters to the feedback URL. The values go under the PARAM_ key constants, through an
 * HttpRunnable scheduled on this handler.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送意见反馈
 * 
 * @see #PARAM_CONTENT
 * @see #PARAM_FILES
 * @see #PARAM_CONTRACT
 * @see #PARAM_VERSION
 * 
 */
public class AddFeedbackHandler extends BaseHandler {

	private static final String PARAM_CONTENT = "content";
	private static final String PARAM_FILES = "files";
	private static final String PARAM_CONTRACT = "contract";
	private static final String PARAM_VERSION = "version";

	/**
	 * 发送意见反馈
	 * 
	 * @param content
	 *            意见内容
	 * @param files
	 *            附件图片
	 * @param contract
	 *            联系方式
	 * @param version
	 *            客户端版本号
	 */
	public AddFeedbackHandler(String content, String files, String contract,
			String version, TSealNetworkListener listener) {
		super(listener);

		String urlAddFeedback = NetApplication.getInstance().getAllUrlInfo().urlAddFeedback;

		// All four values are sent exactly as given, with no trimming or null check, so a null
		// argument is stored in the HashMap as a null value.
		Map<String, String> params = new HashMap<String, String>();
		params.put(PARAM_CONTENT, content);
		params.put(PARAM_FILES, files);
		params.put(PARAM_CONTRACT, contract);
		params.put(PARAM_VERSION, version);
		mRunnable = new HttpRunnable(this, urlAddFeedback, params,
				102);

		this.postDelayed(mRunnable, 100);

	}

}
