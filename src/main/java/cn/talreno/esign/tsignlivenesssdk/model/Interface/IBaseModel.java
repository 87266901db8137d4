/*
 * Callbacks the model interfaces extend: an error, an error-code check, a saved file path, a
 * message to show.
 */
package cn.talreno.esign.tsignlivenesssdk.model.Interface;

import org.json.JSONObject;

/**
 * 描述：Model回调基类
 */
public interface IBaseModel {
    void onError(JSONObject json);

    void onCheckErrCode(JSONObject json);

    void onFileSave(String s);

    void onShowMessage(String msg);
}
