package com.lorritor.ulog;

/**
 * Stand-in for the lorritor SDK's log enums: the stage a LogBean belongs to (its header "stage")
 * and the level of one entry (an entry's "log_level").
 */
public class LogEnum {

    public enum LogStage {
        OCR_F("ocr_front"),
        OCR_B("ocr_back"),
        OCR_C("ocr_confirm"),
        LIVE("live"),
        MANUAL("manual"),
        AGREEMENT("agreement"),
        ON_RESULT("on_result");

        private final String value;

        LogStage(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum LogLevel {
        INFO("info"),
        WARN("warn"),
        ERROR("error");

        private final String level;

        LogLevel(String level) {
            this.level = level;
        }

        public String getLevel() {
            return level;
        }
    }
}
