/*
 * Sends a multipart/form-data POST over HttpURLConnection. Each string parameter becomes a form
 * part, an optional file stream becomes a part named "file", and the response body is returned as
 * a UTF-8 string. The constructor only parses and stores the target URL and the descriptions.
 * Send_Now stores the stream and parameters in fields and then calls Sending, which builds the
 * body, reads the reply and turns caught I/O failures into JSON error strings via
 * BaseHttps.MakeJSONError.
 */
package cn.talreno.network.runnable;

import cn.talreno.network.util.ByteOrStringHelper;
import cn.talreno.network.util.MyLog1;
import cn.talreno.network.util.https.BaseHttps;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

public class HttpFileUpload {
    private URL connectURL;
    private String responseString;
    private String Description;
    private byte[] dataToServer;
    private String mFileDesc;
    private FileInputStream fileInputStream = null;
    private String TAG = getClass().getSimpleName();
    private Map<String, String> mParams;

    public HttpFileUpload(String urlString, String vFileDesc, String vDesc) {
        try {
            connectURL = new URL(urlString);
            mFileDesc = vFileDesc;
            Description = vDesc;
            MyLog1.i("HttpFileUpload Request", connectURL + "     " + mFileDesc + "       " + Description);
        } catch (Exception ex) {
            // A malformed URL is only logged; connectURL then stays null.
            MyLog1.i("HttpFileUpload", "URL Malformatted");
        }
    }

    /**
     * Returns the server's reply body, or a MakeJSONError string when an I/O failure is caught;
     * the file stream is closed once it has been written.
     */
    public String Send_Now(FileInputStream fStream, Map<String, String> params) {
        fileInputStream = fStream;
        mParams = params;
        return Sending();
    }

    private String Sending() {
        String ret_Str = "";
        int bytesread, bytesAvailable, bufferSize;
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        // The same boundary is declared in Content-Type and written between parts: each delimiter
        // line is "--" plus the boundary, and the closing one adds a trailing "--".
        String boundary = "*****";
        byte[] buffer;
        int maxBufferSize = 1024;	// 每次读取的最大字节数

        try {
            MyLog1.e("fSnd", "Starting Http File Sending to URL");
            HttpURLConnection conn = (HttpURLConnection) connectURL.openConnection();

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.writeBytes(twoHyphens + boundary + lineEnd);

            // Parts are written in the map's key-set order, with a delimiter after each part
            // except the last key. With no file, the closing delimiter ends the body directly.
            if (mParams != null) {
                Object[] keys = mParams.keySet().toArray();
                for (int i = 0; i < mParams.keySet().size(); i++) {
                    // 文件单独上传，不作为普通参数
                    String key = (String) keys[i];
                    if ("file".equals(key))
                        continue;
                    MyLog1.e("fSnd", "key= " + key + " and value= " + mParams.get(key));
                    dos.writeBytes("Content-Disposition: form-data; name=" + key + "" + lineEnd);
                    dos.writeBytes(lineEnd);
                    // The value goes through ByteOrStringHelper rather than writeBytes, which
                    // would keep only the low byte of each char.
                    dos.write(ByteOrStringHelper.StringToByte(mParams.get(key)));
                    dos.writeBytes(lineEnd);
                    if (i < mParams.keySet().size() - 1) {
                        dos.writeBytes(twoHyphens + boundary + lineEnd);
                    }
                }
            }

            // The delimiter written first starts the file part, since the last parameter part
            // wrote none after itself.
            if (fileInputStream != null) {
                // 上传文件的时候添加
                dos.writeBytes(twoHyphens + boundary + lineEnd);
                dos.writeBytes("Content-Disposition: form-data; name=\"" + "file" + "\";filename=\""
                        + mFileDesc + "\"" + lineEnd);
                dos.writeBytes(lineEnd);
                MyLog1.e("fSnd", "Headers are written");

                // create a buffer of maximum size
                bytesAvailable = fileInputStream.available();

                // Chunk size follows available(), capped at 1024. For a 2500-byte file the reads
                // are 1024, 1024 and 452; then available() gives 0, a zero-length read returns 0
                // and the loop ends.
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                buffer = new byte[bufferSize];

                // read file and write it into form...
                bytesread = fileInputStream.read(buffer, 0, bufferSize);

                while (bytesread > 0) {
                    dos.write(buffer, 0, bytesread);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesread = fileInputStream.read(buffer, 0, bufferSize);
                }

                // send multipart form data necesssary after file data...
                dos.writeBytes(lineEnd);
                // close file stream
                fileInputStream.close();
            }

            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            dos.flush();

            // getResponseCode sends the request and waits for the status; getInputStream then
            // throws an IOException for error statuses, which lands in the generic branch below.
            MyLog1.e("fSnd", "File Sent, Response: " + String.valueOf(conn.getResponseCode()));

            InputStream is = conn.getInputStream();
            // retrieve the response from server
            ret_Str = changeInputStream(is, "utf-8");
            MyLog1.i(TAG, "返回http应答:" + ret_Str);
            dos.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            ret_Str = BaseHttps.MakeJSONError(true, "无法连接到服务器");
        } catch (MalformedURLException ex) {
            ret_Str = BaseHttps.MakeJSONError(true, "你连接的地址不存在");
            MyLog1.e("fSnd", "URL error: " + ex.getMessage(), ex);
        } catch (IOException ioe) {
            // UnknownHostException and MalformedURLException are IOException subclasses caught
            // above, so they never reach here. Known connect and timeout failures get fixed
            // messages; any other IOException passes its own message with false as the first
            // argument.
            if (ioe instanceof HttpHostConnectException) {
                ret_Str = BaseHttps.MakeJSONError(true, "服务器连接失败");
            } else if (ioe instanceof ConnectTimeoutException) {
                ret_Str = BaseHttps.MakeJSONError(true, "网络连接超时");
            } else if (ioe instanceof SocketTimeoutException) {
                ret_Str = BaseHttps.MakeJSONError(true, "等待应答信息超时");
            } else {
                ret_Str = BaseHttps.MakeJSONError(false, ioe.getMessage());
            }
            MyLog1.e("fSnd", "IO error: " + ioe.getMessage(), ioe);
        }
        return ret_Str;
    }

    /**
     * Reads the whole stream in 1024-byte chunks and decodes once at the end, so a multibyte
     * character split across chunks still decodes correctly; a read error yields an empty string.
     */
    protected static String changeInputStream(InputStream inputStream, String encode) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len = 0;
        String result = "";
        if (inputStream != null) {
            try {
                while ((len = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, len);
                }
                result = new String(outputStream.toByteArray(), encode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
