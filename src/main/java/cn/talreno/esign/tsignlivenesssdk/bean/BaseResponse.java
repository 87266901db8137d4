/*
 * Parses the common response envelope that the JunYu response classes read first through super.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import org.json.JSONObject;

public class BaseResponse {

    public Boolean errShow;
    public String msg;
    public int errCode;
    public Boolean success;

    /**
     * The defaults passed are errShow true, msg empty, errCode -1 and success false. An exception
     * is printed, and any fields not yet reached stay unset.
     */
    public BaseResponse(JSONObject jsonObject) {
        try {
            errShow = JSONUtils.getBoolean(jsonObject,"errShow",true);
            msg = JSONUtils.getString(jsonObject,"msg","");
            errCode = JSONUtils.getInt(jsonObject,"errCode",-1);
            success = JSONUtils.getBoolean(jsonObject,"success",false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
