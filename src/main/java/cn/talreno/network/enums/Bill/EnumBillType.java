/*
 * Maps integer bill-type codes 1, 2 and 4 to constants, and back through value(); code 3 has no
 * constant.
 */
package cn.talreno.network.enums.Bill;

/**
 * 账单类型[1:标准版,2:充值,4:试用版]
 */
public enum EnumBillType {
    Standard(1),
    Recharge(2),
    Trial(4);

    private EnumBillType(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes keep the Standard default, so parseToEnum(3) and parseToEnum(0) both return
     * Standard.
     */
    public static EnumBillType parseToEnum(int type) {

        EnumBillType enumBillType = EnumBillType.Standard;

        switch (type) {
            case 1:
                enumBillType = EnumBillType.Standard;
                break;
            case 2:
                enumBillType = EnumBillType.Recharge;
                break;
            case 4:
                enumBillType = EnumBillType.Trial;
                break;
        }
        return enumBillType;
    }

    public int value() {
        return value;
    }

    private int value;

}
