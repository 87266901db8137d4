/*
 * Sends the signed document's name, signer id, object key and device id to the save-signed-file
 * URL in one request, posted from the constructor with code 7 after 100 ms.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存PDF文件
 */
public class TechSaveSignedFileHandler extends BaseHandler {

    /**
     * Response key for the document id; it is neither final nor read in this class.
     */
    public static String RESP_DOC_ID = "docId";

    public TechSaveSignedFileHandler(String docName, String signerId, String signerEmail, String osskey, String devId, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlTechSaveSignedFile;
        Map<String, String> params = new HashMap<String, String>();
        params.put("docName", docName);
        params.put("signer", signerId);//签字人
        params.put("osskey", osskey);
        params.put("devUid", devId);
        mRunnable = new HttpRunnable(this, url, params, 7);
        postDelayed(mRunnable, 100);
    }
}
