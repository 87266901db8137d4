/*
 * Maps the scheme strings http and https to constants, and back through value().
 */
package cn.talreno.network.enums;

public enum EnumHttpType {

    HTTP_TYPE("http"),
    HTTPS_TYPE("https");

    private EnumHttpType(String value) {
        this.value = value;
    }

    /**
     * Unknown or upper-case input, such as "HTTPS", returns HTTP_TYPE; a null type throws
     * NullPointerException from the switch.
     */
    public static EnumHttpType parseToEnum(String type) {
        EnumHttpType enumHttpType = EnumHttpType.HTTP_TYPE;
        switch (type) {
            case "http":
                enumHttpType = EnumHttpType.HTTP_TYPE;
                break;
            case "https":
                enumHttpType = EnumHttpType.HTTPS_TYPE;
                break;
        }
        return enumHttpType;
    }

    public String value() {
        return value;
    }

    private String value;

}
