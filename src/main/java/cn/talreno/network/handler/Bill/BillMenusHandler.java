/*
 * Lists menus with optional filters and paging. A filter is added to the query only when it has a
 * value, so callers pass empty, zero or null to leave it out. page and pageSize are always sent,
 * and the request starts from the constructor.
 */
package cn.talreno.network.handler.Bill;

import android.net.Uri;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.Bill.EnumBillType;
import cn.talreno.network.enums.Bill.EnumBoolean;
import cn.talreno.network.enums.Bill.EnumState;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

/**
 * 获取进货清单列表
 */
public class BillMenusHandler extends BaseHandler {

    public BillMenusHandler(String name, long createTimeS, long createTimeE, EnumBillType type, EnumState state, EnumBoolean noFree, int page, int pageSize, TSealNetworkListener listener) {
        super(listener);
        // name is skipped when StringUtils.isEmpty is true and is otherwise Uri-encoded. The two
        // times are sent only when greater than 0, and the three enums only when non-null, through
        // value(). For example, name "", createTimeS 0, createTimeE 5000, all enums null, page 1
        // and pageSize 20 give "...&equipId=X&createTimeE=5000&page=1&pageSize=20".
        String url = NetApplication.getInstance().getAllUrlInfo().urlBillMenus
                + "?token=" + NetApplication.getInstance().getToken()
                + "&equipId=" + NetApplication.getInstance().getDeviceUuid()
                + (StringUtils.isEmpty(name) ? "" : "&name=" + Uri.encode(name))
                + (createTimeS > 0 ? "&createTimeS=" + createTimeS : "")
                + (createTimeE > 0 ? "&createTimeE=" + createTimeE : "")
                + (type != null ? "&type=" + type.value() : "")
                + (state != null ? "&state=" + state.value() : "")
                + (noFree != null ? "&noFree=" + noFree.value() : "")
                + "&page=" + page
                + "&pageSize=" + pageSize;
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
