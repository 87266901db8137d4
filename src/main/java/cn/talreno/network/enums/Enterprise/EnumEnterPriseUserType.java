/*
 * Maps the upper-case user-type strings PERSON and ORGAN to constants, and back through value().
 */
package cn.talreno.network.enums.Enterprise;

public enum EnumEnterPriseUserType {

    Person ("PERSON"),
    Organ ("ORGAN");

    private EnumEnterPriseUserType(String value) {
        this.value = value;
    }

    /**
     * Unmatched input, including lower-case "person", returns Organ; a null type throws
     * NullPointerException from the string switch.
     */
    public static EnumEnterPriseUserType parseToEnum(String type) {
        EnumEnterPriseUserType enumEnterPriseUserType = EnumEnterPriseUserType.Organ;

        switch (type) {
            case "PERSON":
                enumEnterPriseUserType = EnumEnterPriseUserType.Person;
                break;
            case "ORGAN":
                enumEnterPriseUserType = EnumEnterPriseUserType.Organ;
                break;
        }

        return enumEnterPriseUserType;
    }

    public String value() {
        return value;
    }

    private String value;
}
