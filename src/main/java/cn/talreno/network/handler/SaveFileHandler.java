/*
 * Submits a contract file's details (name, signing type, url, whether to convert to PDF, file
 * references, real-person signing flag) to the save-file URL. It uses an HttpRunnable with code 7,
 * scheduled 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * APP模块:  提交合同文件信息接口
 *
 */
public class SaveFileHandler extends BaseHandler {

    public static final String DOC_ID = "docId";

    /**
     * 第一参数 docName  合同名称
     * 第二参数 docType 合同书签署类型
     * 第三参数 url
     * 第四参数该参数表示是否需要上传并且转化pdf
     * 第五参数 file
     * 第六参数 是否真人签署 0:否  1:是
     */

    public SaveFileHandler(String docName, int docType, String url, String isConvertedPdf, String refUrlList, int isRealSign, TSealNetworkListener mListener) {
        super(mListener);

        // Named reqUrl because the url argument is a separate request field, not the endpoint.
        String reqUrl = NetApplication.getInstance().getAllUrlInfo().urlSaveFile;

        Map<String, String> params = new HashMap<>();
        params.put("docName", docName);
        // The ints are turned into strings by concatenation, so docType 2 is sent as "2" and
        // isRealSign 1 as "1".
        params.put("docType", "" + docType);
        params.put("url", url);
        params.put("isConvertedPdf", isConvertedPdf);
        // refUrlList is sent under the key file.
        params.put("file", refUrlList);
        params.put("isRealSign", "" + isRealSign);


        // Code 7 differs from the 102 most handlers in this package pass.
        mRunnable = new HttpRunnable(this, reqUrl, params, 7);
        this.postDelayed(mRunnable, 100L);
    }
}
