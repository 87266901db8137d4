/*
 * Generates a PDF from a template by posting the template id, the form-field data string and a
 * request type value to the save-template-PDF URL, through an HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.Template.EnumSaveTemplatePdfType;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class SaveTemplatePdfHandler extends BaseHandler {


    private String TAG = this.getClass().getSimpleName();

    /**
     * data 表单域值
     */
    public SaveTemplatePdfHandler(int templateId, String data, EnumSaveTemplatePdfType reqType, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSaveTemplatePdf;

        Map<String, Object> params = new HashMap<>();
        params.put("templateId", templateId);
        params.put("data", data);
        // reqType.value() runs here, so a null reqType throws NullPointerException before anything
        // is scheduled.
        params.put("type", reqType.value());

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
