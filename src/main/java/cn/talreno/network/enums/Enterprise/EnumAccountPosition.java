/*
 * Maps position strings to constants whose value() is identical to the constant's own name, so
 * value() and parseToEnum round-trip for all six.
 */
package cn.talreno.network.enums.Enterprise;

/**
 * 账户职务
 */
public enum EnumAccountPosition {

    partner_organ("partner_organ"),//合作伙伴机构
    partner_person("partner_person"),//合作伙伴个人
    authority("authority"),//授权代表人
    contact("contact"),//联系人
    chairman("chairman"),//法定代表人
    financeman("financeman");//财务负责人

    private EnumAccountPosition(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, so "Chairman" or an unknown string returns
     * partner_organ; a null position makes the string switch throw NullPointerException.
     */
    public static EnumAccountPosition parseToEnum(String position) {
        EnumAccountPosition accountPosition = EnumAccountPosition.partner_organ;
        switch (position) {
            case "partner_organ":
                accountPosition = EnumAccountPosition.partner_organ;
                break;
            case "partner_person":
                accountPosition = EnumAccountPosition.partner_person;
                break;
            case "authority":
                accountPosition = EnumAccountPosition.authority;
                break;
            case "contact":
                accountPosition = EnumAccountPosition.contact;
                break;
            case "chairman":
                accountPosition = EnumAccountPosition.chairman;
                break;
            case "financeman":
                accountPosition = EnumAccountPosition.financeman;
                break;
        }
        return accountPosition;
    }

    public String value() {
        return value;
    }

    private String value;
}
