/*
 * Maps query-filter strings for enterprise contracts to constants, each holding its key string and
 * two Chinese labels.
 */
package cn.talreno.network.enums;

/**
 * 企业合同查询条件的枚举
 */
public enum EnumEntDocType {
    iSign("iSign", "待我签署", "需要我签字"),
    otherSign("otherSign", "待他人签署", "需要他人签字"),
    signed("signed", "已完成签署", "已完成签署"),;

    private EnumEntDocType(String value, String text, String text2) {
        this.value = value;
        this.text = text;
        this.text2 = text2;
    }

    /**
     * 枚举转换
     *
     * @param value value值
     */
    public static EnumEntDocType parseToEnum(String value) {
        // Unknown strings return iSign; matching is case-sensitive, so "signed" matches but
        // "Signed" does not, and a null value throws NullPointerException.
        EnumEntDocType docType = EnumEntDocType.iSign;
        switch (value) {
            case "iSign":
                docType = EnumEntDocType.iSign;
                break;
            case "otherSign":
                docType = EnumEntDocType.otherSign;
                break;
            case "signed":
                docType = EnumEntDocType.signed;
                break;
        }
        return docType;
    }

    public String value() {
        return value;
    }

    public String getText() {
        return text;
    }

    /**
     * For signed, getText2() returns the same label as getText().
     */
    public String getText2() {
        return text2;
    }

    private String value;
    private String text;
    private String text2;
}
