/*
 * Parses a face comparison response in three layers. The envelope goes through BaseResponse; then
 * each of response_l1 to response_l3 is wrapped in a Response, which in turn wraps its data object
 * in a Data. Both inner classes are non-static, so every Response and Data belongs to an enclosing
 * RespJunYuAllCompare instance. A null input leaves accountUid and all three responses null.
 */
package cn.talreno.esign.tsignlivenesssdk.bean.JunYuFace;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import org.json.JSONObject;

/**
 * {"accountUid":"0000","response_l1":{"code":1,"info ":"ok","operation_time":"...","data":{"photo":"...","photo_self":"...","photo_capture":"...","Similarity":[{"confidence":98.2,"avatar":"..."}]}},"response_l2":{"code":0,"info ":"no information","operation_time":null,"data":null},"response_l3":{"code":0,"info ":"no information","operation_time":null,"data":null}}
 */

public class RespJunYuAllCompare extends BaseResponse {

    public String accountUid;

    public Response response_l1;
    public Response response_l2;
    public Response response_l3;

    public RespJunYuAllCompare(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject != null) {
            accountUid = JSONUtils.getString(jsonObject, "accountUid", "");
            // A missing level is passed on as null. This gives a Response object with code 0 and
            // null info, operation_time and data, not a null reference.
            response_l1 = new RespJunYuAllCompare.Response(JSONUtils.getJSONObject(jsonObject, "response_l1", null));
            response_l2 = new RespJunYuAllCompare.Response(JSONUtils.getJSONObject(jsonObject, "response_l2", null));
            response_l3 = new RespJunYuAllCompare.Response(JSONUtils.getJSONObject(jsonObject, "response_l3", null));
        }
    }

    public class Response {
        /**
         * 状态：
         1	success 操作成功
         0	faile 操作失败*/
        public int code;
        public String info;
        public String operation_time;
        public RespJunYuAllCompare.Data data;

        public Response(JSONObject jsonObject) {
            if (jsonObject != null) {
                code = JSONUtils.getInt(jsonObject, "code", 0);
                // The key contains a trailing space, matching the sample JSON above ("info "), so
                // trimming it here would stop info from being read.
                info = JSONUtils.getString(jsonObject, "info ", "");
                operation_time = JSONUtils.getString(jsonObject, "operation_time", "");
                // As with the levels, a null data object still yields a Data instance whose
                // strings stay null.
                data = new RespJunYuAllCompare.Data(JSONUtils.getJSONObject(jsonObject, "data", null));
            }
        }
    }

    public class Data {

        public Data(JSONObject jsonObject) {
            if (jsonObject != null) {
                photo = JSONUtils.getString(jsonObject, "photo", "");
                photo_self = JSONUtils.getString(jsonObject, "photo_self", "");
                photo_capture = JSONUtils.getString(jsonObject, "photo_capture", "");
            }
        }

        /**
         * //照片内人脸与参考照片的比较结果，如果照片内第N张人脸和参考照片的比较结果大于
         80，则输出confidence，5个相似结果
         */
        public int[] Similarity;
        public String photo;
        public String photo_self;
        public String photo_capture;
    }
}
