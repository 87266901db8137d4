/*
 * Maps integer order-state codes 0 and 2 to new1 and valid, and back through value().
 */
package cn.talreno.network.enums.Bill;

public enum EnumOrderState {
    new1(0),
    valid(2);

    private EnumOrderState(int value) {
        this.value = value;
    }

    /**
     * Codes other than 2, such as 1, return new1, the starting default.
     */
    public static EnumOrderState parseToEnum(int type) {

        EnumOrderState enumOrderState = EnumOrderState.new1;

        switch (type) {
            case 0:
                enumOrderState = EnumOrderState.new1;
                break;
            case 2:
                enumOrderState = EnumOrderState.valid;
                break;
        }
        return enumOrderState;
    }

    public int value() {
        return value;
    }

    private int value;

}
