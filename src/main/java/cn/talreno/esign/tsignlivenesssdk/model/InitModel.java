/*
 * Initialises the SDK by running the endpoint fetch in GetAPIInfoModel and turning its outcome
 * into an InitListener result: success with ERR_CODE_0, or failure with ERR_CODE_10501 and the
 * server message.
 */
package cn.talreno.esign.tsignlivenesssdk.model;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.callback.InitListener;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.network.TSealNetworkListener;

import org.json.JSONObject;

public class InitModel {
    public void init(final InitListener listener) {
        GetAPIInfoModel.getAPIInfo(new TSealNetworkListener() {
            @Override
            public void onComplete(JSONObject response) {
                listener.onSuccess(ErrCode.getJsonObject(ErrCode.ERR_CODE_0, "sdk初始化成功"));
            }

            @Override
            public void onError(JSONObject response) {
                BaseResponse baseResponse = new BaseResponse(response);
                // The server's msg is appended after a colon to the standard message for this
                // code.
                listener.onFailure(ErrCode.getJsonObject(ErrCode.ERR_CODE_10501, ErrCode.getMessage(ErrCode.ERR_CODE_10501) + ":" + baseResponse.msg));
            }

            @Override
            public void onCancel(JSONObject response) {

            }
        });
    }
}
