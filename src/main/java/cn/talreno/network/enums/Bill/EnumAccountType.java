/*
 * Maps the integer account-type codes 1 and 2 to the person and org constants, and back through
 * value().
 */
package cn.talreno.network.enums.Bill;

/**
 * 积分账户类型 1个人 2机构
 */
public enum EnumAccountType {

    person(1),
    org(2);

    private EnumAccountType(int value) {
        this.value = value;
    }

    /**
     * Any code other than 2, such as 0 or 3, falls through the switch and returns person.
     */
    public static EnumAccountType parseToEnum(int accountType) {
        EnumAccountType type = EnumAccountType.person;
        switch (accountType) {
            case 1:
                type = EnumAccountType.person;
                break;
            case 2:
                type = EnumAccountType.org;
                break;
        }
        return type;
    }

    public int value() {
        return value;
    }

    private int value;
}
