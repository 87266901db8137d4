/*
 * Maps integer state codes to Open or Close, and back through value().
 */
package cn.talreno.network.enums.Bill;

/**
 * 积分账户状态 1开启 0关闭
 */
public enum EnumState {

    Open(1),
    Close(0);

    private EnumState(int value) {
        this.value = value;
    }

    /**
     * Both 0 and 2 give Close, whose value() is 0, so parseToEnum(2).value() returns 0; any other
     * code, such as 5, gives Open.
     */
    public static EnumState parseToEnum(int state) {
        EnumState enumState = EnumState.Open;
        switch (state) {
            case 1:
                enumState = EnumState.Open;
                break;
            case 0:
            case 2:
                enumState = EnumState.Close;
                break;
        }
        return enumState;
    }

    public int value() {
        return value;
    }

    private int value;
}
