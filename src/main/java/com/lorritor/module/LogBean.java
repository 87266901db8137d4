package com.lorritor.module;

import android.os.Build;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the lorritor SDK's log bundle: a header (stage, device, upload time) and the list
 * of entries of that stage. Plain fields, so Gson writes and reads it as is.
 */
public class LogBean {
    private Header header = new Header();
    private List<BodyBean> body = new ArrayList<BodyBean>();

    public Header getHeader() {
        return header;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public static class Header {
        private String stage;
        private String device_id = DEVICE_ID;
        private long upload_time;

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setUpload_time(long upload_time) {
            this.upload_time = upload_time;
        }
    }

    public static class BodyBean {
        private long log_time;
        private String action;
        private String log_level;
        private JsonObject log_content;

        public void setLog_time(long log_time) {
            this.log_time = log_time;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setLog_level(String log_level) {
            this.log_level = log_level;
        }

        public void setLog_content(JsonObject log_content) {
            this.log_content = log_content;
        }
    }

    // A stable id of this device build, needing no Context.
    private static final String DEVICE_ID = UUID.nameUUIDFromBytes(
            (Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.FINGERPRINT).getBytes(Charset.forName("UTF-8"))).toString();
}
