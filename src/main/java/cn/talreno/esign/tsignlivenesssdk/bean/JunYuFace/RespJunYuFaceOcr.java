/*
 * Parses an ID card OCR response in which data arrives as an escaped JSON string rather than an
 * object. The envelope goes through BaseResponse; then the string is stripped of backslashes,
 * parsed again and copied into the nested Data fields.
 */
package cn.talreno.esign.tsignlivenesssdk.bean.JunYuFace;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {"errCode":0,"success":true,"msg":"View Sucess","time_photo":"57","data":{"issue_authority":"XX市公安局","sex":"男","certid":"000000000000000000","name":"XXXX","birthday":"1990-01-01","vaild_priod":"2010.01.01-2020.01.01","address":"XXX市xx路XXXX名","head_photo":"...","fork":"汉"}
 */

public class RespJunYuFaceOcr extends BaseResponse {

    public Data data;

    public String time_photo;

    public RespJunYuFaceOcr(JSONObject jsonObject){
        super(jsonObject);
        // Data is created before parsing, so callers get a non-null data object even when parsing
        // fails.
        data = new Data();

        String strData = JSONUtils.getString(jsonObject,"data","");
        // Strips every backslash so that escaped quotes become plain ones. For example,
        // {\"name\":\"A\"} becomes {"name":"A"}, which the next line can parse.
        strData = strData.replace("\\","");
        try {
            // An empty or malformed string throws here. The error is printed, and time_photo and
            // every Data field stay null.
            JSONObject dataJson = new JSONObject(strData);

            time_photo = JSONUtils.getString(jsonObject,"time_photo","");
            data.name = JSONUtils.getString(dataJson,"name","");
            data.sex = JSONUtils.getString(dataJson,"sex","");
            data.birthday = JSONUtils.getString(dataJson,"birthday","");
            data.certid = JSONUtils.getString(dataJson,"certid","");
            data.fork = JSONUtils.getString(dataJson,"fork","");
            data.address = JSONUtils.getString(dataJson,"address","");
            data.head_photo = JSONUtils.getString(dataJson,"head_photo","");
            data.issue_authority = JSONUtils.getString(dataJson,"issue_authority","");
            data.vaild_priod = JSONUtils.getString(dataJson,"vaild_priod","");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class Data{
        public String name;
        public String sex;
        public String birthday;
        public String certid;
        public String fork;
        public String address;
        public String head_photo;
        public String issue_authority;
        public String vaild_priod;
    }
}
