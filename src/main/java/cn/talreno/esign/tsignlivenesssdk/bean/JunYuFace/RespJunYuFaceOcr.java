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
        // Always created, so data is never null even when parsing fails below.
        data = new Data();

        // The server sends data as a string holding escaped JSON, not as a nested object.
        String strData = JSONUtils.getString(jsonObject,"data","");
        // Removes every backslash, including any that are part of a value, before parsing.
        strData = strData.replace("\\","");
        try {
            JSONObject jsonObject1 = new JSONObject(strData);

            // Read inside the try, so time_photo stays null if data does not parse.
            time_photo = JSONUtils.getString(jsonObject,"time_photo","");
            data.name = JSONUtils.getString(jsonObject1,"name","");
            data.sex = JSONUtils.getString(jsonObject1,"sex","");
            data.birthday = JSONUtils.getString(jsonObject1,"birthday","");
            data.certid = JSONUtils.getString(jsonObject1,"certid","");
            data.fork = JSONUtils.getString(jsonObject1,"fork","");
            data.address = JSONUtils.getString(jsonObject1,"address","");
            data.head_photo = JSONUtils.getString(jsonObject1,"head_photo","");
            data.issue_authority = JSONUtils.getString(jsonObject1,"issue_authority","");
            data.vaild_priod = JSONUtils.getString(jsonObject1,"vaild_priod","");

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
