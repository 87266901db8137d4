/*
 * Maps an auth-type string to a constant, and back through value().
 */
package cn.talreno.network.enums;

/**
 * AuthType[空:用户名密码,2:手机短信认证]
 */
public enum EnumAuthType {

    Mobile_check("2"),
    UserName_Password("");

    private EnumAuthType(String value) {
        this.value = value;
    }

    /**
     * Only "2" yields Mobile_check; every other non-null string, such as "3", yields
     * UserName_Password, and a null type throws NullPointerException from the switch.
     */
    public static EnumAuthType parseToEnum(String type) {
        switch (type) {
            case "2":
                return EnumAuthType.Mobile_check;
            case "":
                return EnumAuthType.UserName_Password;
        }
        return EnumAuthType.UserName_Password;
    }

    public String value() {
        return value;
    }

    private String value;

}
