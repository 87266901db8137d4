/*
 * Loads one page of the user's contract templates. It sends a start index, a page size and a
 * template type to the template-page URL through an HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.Template.EnumTemplateType;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 *  获取用户的模板列表
 *
 */
public class GetTemplatePageHandler extends BaseHandler {

    /**
     * 分页加载 合同模板列表
     */
    public GetTemplatePageHandler(int startIndex, int pageSize,EnumTemplateType type, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlGetTemplatePage;

        Map<String, Object> params = new HashMap<>();
        // Both ints go into an Object map as boxed Integers rather than strings.
        params.put("startIndex", startIndex);
        params.put("pageSize", pageSize);
        // type.value() is called here, so a null type throws NullPointerException before any
        // request is scheduled.
        params.put("type", type.value());

        mRunnable = new HttpRunnable(this, url, params, 102);

        this.postDelayed(mRunnable, 100L);
    }
}
