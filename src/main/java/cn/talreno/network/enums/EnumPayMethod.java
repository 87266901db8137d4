/*
 * Maps integer pay-method codes 0 and 1 to SignerPay and Each, and back through value().
 */
package cn.talreno.network.enums;

public enum EnumPayMethod {
    SignerPay (0),
    Each (1);

    private EnumPayMethod(int value) {
        this.value = value;
    }

    /**
     * Codes other than 1, such as 2 or -1, return SignerPay.
     */
    public static EnumPayMethod parseToEnum(int method) {

        EnumPayMethod enumPayMethod = EnumPayMethod.SignerPay;

        switch (method) {
            case 0:
                enumPayMethod = EnumPayMethod.SignerPay;
                break;
            case 1:
                enumPayMethod = EnumPayMethod.Each;
                break;
        }
        return enumPayMethod;
    }

    public int value() {
        return value;
    }

    private int value;
}
