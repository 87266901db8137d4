/*
 * Defines the SDK's numeric error codes, a static table of their Chinese messages, and helpers
 * around them. parseToError turns server comparison error strings into one of these codes,
 * getMessage looks up the text for a code, and getJsonObject packs a code and message into a JSON
 * object under the keys errCode and msg.
 */
package cn.talreno.esign.tsignlivenesssdk.contants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：错误码
 */

public class ErrCode {

    public static final int ERR_CODE_0 = 0;
    public static final int ERR_CODE_1 = 1;
    public static final int ERR_CODE_2 = 2;
    public static final int ERR_CODE_10501 = 10501;
    public static final int ERR_CODE_10502 = 10502;
    public static final int ERR_CODE_10503 = 10503;
    public static final int ERR_CODE_10504 = 10504;
    public static final int ERR_CODE_10505 = 10505;
    public static final int ERR_CODE_10506 = 10506;
    public static final int ERR_CODE_10507 = 10507;
    public static final int ERR_CODE_10508 = 10508;
    public static final int ERR_CODE_10509 = 10509;
    public static final int ERR_CODE_10510 = 10510;
    public static final int ERR_CODE_10511 = 10511;
    public static final int ERR_CODE_10512 = 10512;
    public static final int ERR_CODE_10513 = 10513;

    /**
     * Filled once by the static initializer below and only read by getMessage; it is
     * package-visible, so other classes in this package could still change it.
     */
    static Map<Integer, String> map = new HashMap<>();

    static {
        // ERR_CODE_10504 gets no entry here, so getMessage returns an empty string for it.
        map.put(ErrCode.ERR_CODE_0, "成功");
        map.put(ErrCode.ERR_CODE_1, "用户取消操作");
        map.put(ErrCode.ERR_CODE_2, "用户取消操作_活体检测");
        map.put(ErrCode.ERR_CODE_10501, "获取接口地址列表失败");
        map.put(ErrCode.ERR_CODE_10502, "上传文件到oss失败");
        map.put(ErrCode.ERR_CODE_10503, "无法获取活体检测数据包");
        map.put(ErrCode.ERR_CODE_10505, "身份信息比对失败");
        map.put(ErrCode.ERR_CODE_10506, "公安库网纹照比对失败");
        map.put(ErrCode.ERR_CODE_10507, "抓拍照比对失败");
        map.put(ErrCode.ERR_CODE_10508, "比对异常");
        map.put(ErrCode.ERR_CODE_10509, "未知异常");
        map.put(ErrCode.ERR_CODE_10510, "OCR识别失败");
        map.put(ErrCode.ERR_CODE_10511, "姓名和身份证不匹配");
        map.put(ErrCode.ERR_CODE_10512, "身份信息在公安库中不存在");
        map.put(ErrCode.ERR_CODE_10513, "上传到服务器失败");
    }

    /**
     * Returns an empty string, never null, for any code absent from the map, such as
     * getMessage(10504) or getMessage(-1).
     */
    public static String getMessage(int code) {
        if (map.containsKey(code))
            return map.get(code);
        return "";
    }

    public static JSONObject getJsonObject(int errCode, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errCode", errCode);
            jsonObject.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Unrecognised strings fall through to 10509; a null argument makes the string switch throw
     * NullPointerException. For example, COMPARE_SWAT_IDCARD maps to 10506.
     */
    public static int parseToError(String errorCode) {
        switch (errorCode) {
            case "COMPARE_IDNO_NAME_NOTMATCH":
                return ErrCode.ERR_CODE_10511;
            case "COMPARE_IDNO_NOTEXIST":
                return ErrCode.ERR_CODE_10512;
            case "COMPARE_SWAT_IDCARD":
                return ErrCode.ERR_CODE_10506;
            case "COMPARE_CAPTURE_FACE":
                return ErrCode.ERR_CODE_10507;
            case "COMPARE_EXCEPTION":
                return ErrCode.ERR_CODE_10508;
            default:
                return ErrCode.ERR_CODE_10509;

        }
    }
}
