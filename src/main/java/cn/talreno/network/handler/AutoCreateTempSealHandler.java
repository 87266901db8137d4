package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动生成临时章
 *
 * @see #REQS_COLOR
 * @see #REQS_EMAIL
 * @see #REQS_ISDEFAULT
 * @see #REQS_ISSAVE
 * @see #REQS_RUNE
 * @see #REQS_TEMPLATENAME
 * @see #REQS_TYPENAME
 * @see #IMG1
 * @see #SEAL_ID
 */
public class AutoCreateTempSealHandler extends BaseHandler {

    private static final String REQS_COLOR = "color";
    private static final String REQS_EMAIL = "email";
    private static final String REQS_ISDEFAULT = "isDefault";
    private static final String REQS_ISSAVE = "isSave";
    private static final String REQS_RUNE = "rune";
    private static final String REQS_TEMPLATENAME = "templateName";
    private static final String REQS_TYPENAME = "typeName";

    /**
     * Public keys for reading the image and the seal id from the response. The request keys above
     * stay private to this class.
     */
    public static final String IMG1 = "img1";
    public static final String SEAL_ID = "sealId";

    /**
     * 自动生成临时章
     *
     * @param email        印章所属邮箱
     * @param templateName 模板名称
     * @param isSave       是否保存
     * @param typeName     类型名称
     * @param rune         填入文字
     * @param color        颜色
     * @param isDefault    是否设为默认
     */
    public AutoCreateTempSealHandler(String email,
                                     String templateName,
                                     int isSave,
                                     String typeName,
                                     String rune,
                                     int color,
                                     int isDefault,
                                     TSealNetworkListener listener) {
        super(listener);
        //获取地址
        String urlAutoCreateTempSeal = NetApplication.getInstance().getAllUrlInfo().urlAutoCreateTempSeal;
        //设置参数
        Map param = new HashMap();
        param.put(REQS_EMAIL, email);
        param.put(REQS_TEMPLATENAME, templateName);
        param.put(REQS_ISSAVE, isSave);
        param.put(REQS_TYPENAME, typeName);
        param.put(REQS_RUNE, rune);
        // color is an integer code here, unlike the colour names that
        // AddFileSealByEventCertHandler sends.
        param.put(REQS_COLOR, color);
        param.put(REQS_ISDEFAULT, isDefault);

        mRunnable = new HttpRunnable(this, urlAutoCreateTempSeal, param,
                102);

        this.postDelayed(mRunnable, 100);

    }
}
