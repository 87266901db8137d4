/*
 * Sends a question index and its answer to the validate-question URL. The index goes in as an
 * Integer in an Object-valued map, and the request is posted with code 102, 100 ms after the
 * constructor runs.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class ValidateQuestionHandler extends BaseHandler {

    public ValidateQuestionHandler(int questionIndex, String answer, TSealNetworkListener listener) {
         super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlValidateQuestion;

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("index", questionIndex);
        params.put("answer", answer);

        mRunnable = new HttpRunnable(this, url, params, 102);
        postDelayed(mRunnable, 100);
    }
}
