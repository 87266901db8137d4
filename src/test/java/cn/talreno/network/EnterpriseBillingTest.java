/*
 * Runs the enterprise platform and billing handlers against a fresh test server, one account
 * signed up and logged in first through NetTestBase.signUp. n10 goes through enterprise login,
 * verify codes, listing enterprises and documents, adding a draft, signing it with a code the
 * server issued, and turning a stored PDF page into an image address. n11 creates a points order
 * and a menu order, filters menus, deletes one order, reads consume records and account order
 * info, and asks for payment signatures. No order is paid anywhere in the flow. Later steps use
 * ids returned by earlier ones, so the order of calls matters.
 */
package cn.talreno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.talreno.network.enums.Bill.EnumBoolean;
import cn.talreno.network.enums.EnumEntDocType;
import cn.talreno.network.enums.Enterprise.EnumImageSize;
import cn.talreno.network.handler.AddDraftHandler;
import cn.talreno.network.handler.AddOrderHandler;
import cn.talreno.network.handler.Bill.AccountOrderInfoHandler;
import cn.talreno.network.handler.Bill.AddMenuOrderHandler;
import cn.talreno.network.handler.Bill.AliPaySignHandler;
import cn.talreno.network.handler.Bill.BillMenusHandler;
import cn.talreno.network.handler.Bill.BillOrdersHandler;
import cn.talreno.network.handler.Bill.ConsumeRecordHandler;
import cn.talreno.network.handler.Bill.DeleteOrderHandler;
import cn.talreno.network.handler.Bill.LlPaySignHandler;
import cn.talreno.network.handler.Enterprise.BusinessAppSendLoginCodeHandler;
import cn.talreno.network.handler.Enterprise.BusinessAppSendVerifyCode;
import cn.talreno.network.handler.Enterprise.BusinessGetUserInfoHandler;
import cn.talreno.network.handler.Enterprise.BusinessLoginHandler;
import cn.talreno.network.handler.Enterprise.BusinessSendVerifyCode;
import cn.talreno.network.handler.Enterprise.EntSignHandler;
import cn.talreno.network.handler.Enterprise.GetAccountPosition;
import cn.talreno.network.handler.Enterprise.GetEntDetailHandler;
import cn.talreno.network.handler.Enterprise.GetEntDocDetailHandler;
import cn.talreno.network.handler.Enterprise.GetEntDocListHandler;
import cn.talreno.network.handler.Enterprise.GetEntImageByPdfHandler;
import cn.talreno.network.handler.Enterprise.GetEntListHandler;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** N10 enterprise platform, N11 billing (which never gets paid). */
public class EnterpriseBillingTest extends NetTestBase {

    /**
     * Enterprise calls run on the session that signUp logs in.
     */
    @Test
    public void n10_enterpriseLoginCodesListsDocsSignAndImages() throws Exception {
        signUp("张三", "110101199001011234", "13800000001", "zhang@example.com");
        // BusinessLoginHandler::new fits ok's Consumer because the constructor takes only the
        // listener; the first enterprise returned is the server's "e1".
        assertEquals("e1", ok(BusinessLoginHandler::new).getJSONArray("enterprises").getJSONObject(0).getString("entId"));
        assertEquals(app.getDeviceUuid(), got("/businessadmin/service/ba/account/projectLogin", "equipId"));
        assertEquals("13800000001", ok(BusinessGetUserInfoHandler::new).getString("mobile"));
        ok(l -> new BusinessAppSendVerifyCode("13800000001", l));
        // The verify-code request carries a fixed "from" field.
        assertEquals("sample-vendor", got("/businessadmin/service/ba/account/sendVerifyCode", "from"));
        ok(l -> new BusinessAppSendLoginCodeHandler("13800000001", l));
        // A mobile other than the signed-up one is refused with errCode 2101.
        error(2101, l -> new BusinessAppSendLoginCodeHandler("13900000000", l));

        // The iSign list for this account has one document.
        assertEquals(1, ok(l -> new GetEntListHandler(EnumEntDocType.iSign, 1, 10, l)).getInt("total"));
        assertEquals("示例物流有限公司", ok(l -> new GetEntDetailHandler("e1", l)).getString("name"));
        // AddDraftHandler returns the new document's id, which the otherSign list then shows
        // first.
        String doc = ok(l -> new AddDraftHandler("仓单", "pdf/b.pdf", l)).getString("docId");
        JSONArray others = ok(l -> new GetEntDocListHandler("e1", EnumEntDocType.otherSign, 1, 10, l)).getJSONArray("list");
        assertEquals(doc, others.getJSONObject(0).getString("docId"));
        assertEquals("仓单", ok(l -> new GetEntDocDetailHandler(doc, l)).getString("docName"));

        ok(l -> new BusinessSendVerifyCode("13800000001", l));
        // Reads the code the server issued to that mobile, so the test can pass it to
        // EntSignHandler as the user would.
        String code = server.code("13800000001");
        ok(l -> new EntSignHandler(new JSONArray().put(doc), "draw", "e1", code, l));
        // The enterprise id goes out in the JSON body of the sign request.
        assertEquals("e1", server.last("/businessadmin/service/ba/doc/sign").json.get("entId").getAsString());
        // After signing, the signed list counts that one document.
        assertEquals(1, ok(l -> new GetEntDocListHandler("e1", EnumEntDocType.signed, 1, 10, l)).getInt("total"));
        // The draw data passed at signing comes back as the account's position on the document.
        assertEquals("draw", ok(l -> new GetAccountPosition(doc, l)).getJSONArray("list").getJSONObject(0).getString("drawData"));

        // The PDF must exist on the server before its page can be turned into an image.
        server.putObject("pdf/b.pdf", "%PDF b".getBytes(StandardCharsets.UTF_8));
        // The page and the Thumb size end the returned address as "page=2&size=thumb".
        assertTrue(ok(l -> new GetEntImageByPdfHandler("pdf/b.pdf", "2", EnumImageSize.Thumb, l)).getString("url").endsWith("page=2&size=thumb"));
    }

    @Test
    public void n11_ordersMenusSubscribeDeleteRecordsAndPaySignsStayUnpaid() throws Exception {
        String id = signUp("张三", "110101199001011234", "13800000001", "zhang@example.com");
        // A points order whose id is kept for the delete below.
        String points = ok(l -> new AddOrderHandler(2, 1, l)).getString("orderId");
        // EnumBoolean.True goes out as noFree=1, so the total of 2 leaves out the free menu.
        JSONObject menus = ok(l -> new BillMenusHandler(null, 0, 0, null, null, EnumBoolean.True, 1, 20, l));
        assertEquals(2, menus.getInt("total"));   // the free menu is left out
        assertEquals("1", got("/service/bs/menus", "noFree"));
        // A name filter matches only menu m3.
        JSONObject named = ok(l -> new BillMenusHandler("企业", 0, 0, null, null, null, 1, 20, l));
        assertEquals("m3", named.getJSONArray("list").getJSONObject(0).getString("id"));
        assertEquals(1, named.getInt("total"));
        // A name with "&" and a space reaches the server unchanged, as the next line checks, and
        // matches no menu.
        assertEquals(0, ok(l -> new BillMenusHandler("A&B 套餐", 0, 0, null, null, null, 1, 20, l)).getInt("total"));
        assertEquals("A&B 套餐", got("/service/bs/menus", "name"));

        // Ordering menu m1 with a quantity of 2 stores an amount of 198.0 on the server.
        String order = ok(l -> new AddMenuOrderHandler("x", "m1", 2, l)).getString("data");
        assertEquals(198.0, server.table("orders").get(order).get("amount").getAsDouble(), 0.001);
        // Two orders now exist for the account: the points order and the menu order.
        assertEquals(2, ok(l -> new BillOrdersHandler(false, 1, 10, l)).getInt("total"));
        // A new menu order reads back as unpaid.
        assertFalse(ok(l -> new BillOrdersHandler(order, l)).getJSONObject("data").getBoolean("isPayed"));
        ok(l -> new DeleteOrderHandler(points, l));
        // Looking up the deleted points order fails with errCode 3501.
        error(3501, l -> new BillOrdersHandler(points, l));
        assertEquals(0, ok(l -> new ConsumeRecordHandler("", id, 1, 10, l)).getInt("total"));
        // The search key is sent as given, space included, and finds no records.
        assertEquals(0, ok(l -> new ConsumeRecordHandler("充值 退款", id, 1, 10, l)).getInt("total"));
        assertEquals("充值 退款", got("/service/bs/consumeRecords", "key"));
        // With the points order deleted, one order remains, and it is unpaid.
        JSONObject info = ok(l -> new AccountOrderInfoHandler(id, l));
        assertFalse(info.getBoolean("isPayed"));
        assertEquals(1, info.getInt("orders"));

        // getSign returns a JSON string directly; its "data" begins with the parameters passed in.
        JSONObject ali = new JSONObject(AliPaySignHandler.getSign("out_trade_no=" + order + "&total_fee=198"));
        assertTrue(ali.getString("data").startsWith("out_trade_no=" + order));
        // The parameter string is the raw request body, not form-encoded.
        assertEquals("out_trade_no=" + order + "&total_fee=198", new String(server.last("/service/bs/pay/ali/getMysign").body, StandardCharsets.UTF_8));
        // The other payment signature also returns directly and reports the order as unpaid.
        JSONObject ll = new JSONObject(LlPaySignHandler.getSign(new JSONObject().put("no_order", order)));
        assertFalse(ll.getBoolean("isPayed"));
    }
}
