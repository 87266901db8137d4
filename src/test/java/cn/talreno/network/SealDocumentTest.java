/*
 * Exercises seal, document and tech-API handlers against the test server from NetTestBase,
 * checking both each handler's reply and what the server recorded or stored. Each test first
 * creates an account, with signUp or TechAddAccountHandler, and ids from earlier steps (seal ids,
 * document ids, object keys) feed later handlers, so the order of steps inside a test matters.
 * Request fields are read back with got and server.last, and stored rows with server.table.
 * Handlers are built inside lambdas so that ok, error or run can pass in the listener l.
 */
package cn.talreno.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.talreno.network.enums.EnumDocumentOpt;
import cn.talreno.network.enums.EnumHandSignColor;
import cn.talreno.network.enums.EnumPayMethod;
import cn.talreno.network.enums.Template.EnumSaveTemplatePdfType;
import cn.talreno.network.enums.Template.EnumTemplateType;
import cn.talreno.network.handler.AddDocReceiverHandler;
import cn.talreno.network.handler.AddDraftHandler;
import cn.talreno.network.handler.AddFileSealByEventCertHandler;
import cn.talreno.network.handler.AddSealHandler;
import cn.talreno.network.handler.AutoCreateTempSealHandler;
import cn.talreno.network.handler.GetPdfPageImageHandler;
import cn.talreno.network.handler.GetTemplatePageHandler;
import cn.talreno.network.handler.SaveFileHandler;
import cn.talreno.network.handler.SaveTemplatePdfHandler;
import cn.talreno.network.handler.SendSignOkEmail;
import cn.talreno.network.handler.SetDefaultSealHandler;
import cn.talreno.network.handler.SetSignPwdHandler;
import cn.talreno.network.handler.SignLogHandler;
import cn.talreno.network.handler.TechAddAccountHandler;
import cn.talreno.network.handler.TechAddFileSealHandler;
import cn.talreno.network.handler.TechOpenApi.TechMergeSealHandler;
import cn.talreno.network.handler.TechSaveSignedFileHandler;
import cn.talreno.network.handler.TechSignPdfHandler;
import cn.talreno.network.handler.UpdateDocInfoHandler;
import cn.talreno.network.handler.UploadHandler;
import cn.talreno.network.handler.signDocumentHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** N7 seals, N8 documents, N9 tech API. */
public class SealDocumentTest extends NetTestBase {

    /**
     * Each call makes a new temp directory, so files with the same name never overwrite each
     * other; the content is written as UTF-8 so the byte comparison on the upload matches the file
     * on disk exactly.
     */
    private static File file(String name, String content) throws Exception {
        File f = new File(Files.createTempDirectory("net").toFile(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void n7_sealsTemplateSealDefaultAndEventCertSeal() throws Exception {
        String id = signUp("张三", "110101199001011234", "13800000001", "zhang@example.com");
        // The first seal added for the new account is checked on the next line to have become the
        // account's default seal.
        String seal = ok(l -> new AddSealHandler("oss://seal.png", 1, 0, 0, l)).getString("sealId");
        assertEquals(seal, server.table("accounts").get(id).get("defaultSeal").getAsString());
        // A second seal is added through the constructor that takes an email; its addSeal request
        // is expected to carry type "1".
        String other = ok(l -> new AddSealHandler("rune", 0, 1, "zhang@example.com", l)).getString("sealId");
        assertEquals("1", got("/openapi/rest/seal/addSeal", "type"));

        JSONObject temp = ok(l -> new AutoCreateTempSealHandler("zhang@example.com", "圆章", 1, "合同专用章", "张三", 1, 0, l));
        // img1 comes back as Base64; decoding it with flag 0 and finding the given name shows the
        // name was drawn into the temporary seal.
        assertTrue(new String(android.util.Base64.decode(temp.getString("img1"), 0), StandardCharsets.UTF_8).contains("张三"));
        // SetDefaultSealHandler takes an int, so the second seal's string id is parsed first; the
        // account's default then moves from the first seal to this one.
        ok(l -> new SetDefaultSealHandler(Integer.parseInt(other), l));
        assertEquals(other, server.table("accounts").get(id).get("defaultSeal").getAsString());
        // Seal id 1 is expected to be refused with code 3301 instead of becoming the default.
        error(3301, l -> new SetDefaultSealHandler(1, l));

        // The seal data passed in is echoed back in data.sealData, and the certificate in certB64
        // is checked to name the account holder as its CN.
        JSONObject data = ok(l -> new AddFileSealByEventCertHandler(id, "aW1n", "", "red", l)).getJSONObject("data");
        assertEquals("aW1n", data.getString("sealData"));
        assertTrue(new String(android.util.Base64.decode(data.getString("certB64"), 0), StandardCharsets.UTF_8).contains("CN=张三"));
        // The request this handler sends is checked to have compress set to true.
        assertTrue(server.last("/openapi_tech/rest/seal/addFileSealByEventCert").json.get("compress").getAsBoolean());
    }

    @Test
    public void n8_documentSubmitReceiversUpdateSignMailLogTemplatesAndUpload() throws Exception {
        String id = signUp("张三", "110101199001011234", "13800000001", "zhang@example.com");
        // The content only starts with a PDF header; the upload check below compares raw bytes,
        // not PDF structure.
        File pdf = file("contract.pdf", "%PDF-1.4 contract");
        // The id is read as an int because the later document handlers in this test take it as an
        // int.
        int doc = ok(l -> new SaveFileHandler("运输合同", 1, "", "0", pdf.getPath(), 1, l)).getInt("docId");
        assertEquals("运输合同", got("/openapi/rest/doc/add", "docName"));
        // The multipart part named file must hold exactly the bytes of the file on disk.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), server.last("/openapi/rest/doc/add").files.get("file"));
        assertNotEquals("", ok(l -> new AddDraftHandler("草稿", "oss/key.pdf", l)).getString("docId"));

        // The receiver email has a trailing space here, and the next assertion expects it trimmed
        // in the request.
        ok(l -> new AddDocReceiverHandler(doc, "li@example.com ", 2, 1, l));
        assertEquals("li@example.com", got("/openapi/rest/doc/addReceiver", "email"));
        // The rename is checked in the docs table, whose rows are keyed by the document id as a
        // string.
        ok(l -> new UpdateDocInfoHandler(doc, "运输合同v2", "", "改名", EnumDocumentOpt.Start, l));
        assertEquals("运输合同v2", server.table("docs").get(String.valueOf(doc)).get("docName").getAsString());
        assertTrue(ok(l -> new GetPdfPageImageHandler(doc, "1", "zhang@example.com", l)).getString("url").startsWith(server.baseUrl()));

        String seal = ok(l -> new AddSealHandler("oss://seal.png", 1, 0, 0, l)).getString("sealId");
        // A sign password is set first because the full signing constructor below takes it as an
        // argument.
        ok(l -> new SetSignPwdHandler("123456", l));
        // The seven-argument form with "bad" fails with 2109, the same code ValidateHandler gives
        // for a wrong sign password in SessionAccountTest.
        error(2109, l -> new signDocumentHandler(doc, "bad", seal, 1, 10f, 20f, l));
        ok(l -> new signDocumentHandler(doc, "zhang@example.com", "123456", seal, 1, 10.5f, 20f, l));
        // The float 10.5f is sent as the text "10.5", so a fractional position reaches the request
        // intact.
        assertEquals("10.5", got("/openapi/rest/countersign/signPdf", "posX"));
        ok(l -> new SendSignOkEmail(doc, l));
        // The same mail with EnumPayMethod.Each is expected to fail with 10001, while the plain
        // form above succeeds.
        error(10001, l -> new SendSignOkEmail(doc, EnumPayMethod.Each, l));
        JSONArray log = ok(l -> new SignLogHandler(doc, l)).getJSONArray("list");
        // The signing done above must be the last entry in the document's log.
        assertEquals("sign", log.getJSONObject(log.length() - 1).getString("opt"));

        JSONObject page = ok(l -> new GetTemplatePageHandler(0, 10, EnumTemplateType.Public, l));
        // The test server holds two public templates.
        assertEquals(2, page.getInt("total"));
        // Template 1 is filled from a JSON map of field names to values; SaveAndCreateDoc creates
        // a document owned by the signed-up account and adds one to the user's own templates.
        JSONObject saved = ok(l -> new SaveTemplatePdfHandler(1, "{\"甲方\":\"张三\"}", EnumSaveTemplatePdfType.SaveAndCreateDoc, l));
        assertEquals(id, server.table("docs").get(saved.getString("docId")).get("accountId").getAsString());
        assertEquals(1, ok(l -> new GetTemplatePageHandler(0, 10, EnumTemplateType.Mine, l)).getInt("total"));

        File upload = file("scan.PNG", "png-bytes");
        // run, unlike ok, returns a Reply holding the kind of callback and how many times the
        // listener was called.
        Reply r = run(l -> new UploadHandler(upload.getPath(), "order-1", l));
        assertEquals("complete", r.kind);
        assertEquals("the listener is told once", 1, r.calls);
        assertEquals("order-1", got("/esign/rest/standard-sign!uploadFile", "orderNum"));
        // The suffix is taken from scan.PNG lower-cased and keeps its dot.
        assertEquals(".png", got("/esign/rest/standard-sign!uploadFile", "suffix"));
        assertTrue(server.last("/esign/rest/standard-sign!uploadFile").files.containsKey("file"));
        File bare = file("scan", "png-bytes");   // a name with no dot
        assertEquals("complete", run(l -> new UploadHandler(bare.getPath(), "order-2", l)).kind);
        // With no dot in the name, the whole name is sent as fileName.
        assertEquals("scan", got("/esign/rest/standard-sign!uploadFile", "fileName"));
        // The five-argument form is given the name and suffix directly instead of taking them from
        // the path.
        assertEquals("complete", run(l -> new UploadHandler(bare.getPath(), "scan", "png", "order-3", l)).kind);
    }

    @Test
    public void n9_techAccountSealSignPdfSaveSignedFileAndMergeSeal() throws Exception {
        // The tech API creates an account without the sign-up flow, and its id feeds every later
        // handler in this test.
        String acc = ok(l -> new TechAddAccountHandler("王五", "110101198001010011", "13900000003", "w@example.com", l)).getString("accountId");
        // VALUE_BLUE is sent as the colour text "blue".
        JSONObject seal = ok(l -> new TechAddFileSealHandler(acc, "aW1n", TechAddFileSealHandler.VALUE_BLUE, l)).getJSONObject("data");
        assertEquals("blue", got("/openapi_tech/rest/seal/addFileSeal", "color"));

        server.putObject("pdf/a.pdf", "%PDF a".getBytes(StandardCharsets.UTF_8));   // as the object store upload leaves it
        // One position entry with an empty sealId and the seal data inline, on page 1 at (100,
        // 200); the recorded posArray must keep posY 200.
        JSONArray pos = new JSONArray().put(new JSONObject().put("sealId", "").put("sealData", seal.getString("sealData"))
                .put("signType", 1).put("posPage", 1).put("posX", 100).put("posY", 200));
        // The signed PDF comes back as an object key, osskey, which TechSaveSignedFileHandler
        // stores below.
        String signed = ok(l -> new TechSignPdfHandler(acc, "pdf/a.pdf", PROJECT_ID, "dev-1", pos, l)).getString("osskey");
        assertEquals(200, server.last("/openapi_tech/rest/entSign/pdf").json.getAsJsonArray("posArray").get(0).getAsJsonObject().get("posY").getAsInt());
        // A key that was never put into the object store fails with 3001.
        error(3001, l -> new TechSignPdfHandler(acc, "pdf/none.pdf", PROJECT_ID, "dev-1", pos, l));

        String docId = ok(l -> new TechSaveSignedFileHandler("签好的", acc, "w@example.com", signed, "dev-1", l)).getString("docId");
        // Saving the signed key creates a document whose status is signed.
        assertEquals("signed", server.table("docs").get(docId).get("status").getAsString());

        File main = file("main.png", "main-img"), minor = file("minor.png", "minor-img");
        String certId = seal.getString("certId");
        // The main and minor images go up as separate file parts; the minor part must arrive
        // unchanged and EnumHandSignColor.Red must be sent as "red".
        JSONObject merged = ok(l -> new TechMergeSealHandler(main.getPath(), minor.getPath(), "right", acc, certId, EnumHandSignColor.Red, l));
        assertEquals("minor-img", new String(server.last("/openapi_tech/rest/seal/addImageMergeSeal").files.get("minor"), StandardCharsets.UTF_8));
        assertEquals("red", got("/openapi_tech/rest/seal/addImageMergeSeal", "color"));
        // The merged seal's returned id must exist in the seals table.
        assertTrue(server.table("seals").containsKey(merged.getJSONObject("data").getString("sealId")));
    }
}
