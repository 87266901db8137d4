/*
 * Pairs each constant with a code that value() returns, which differs from ordinal(): True comes
 * first.
 */
package cn.talreno.network.enums.Bill;

/**
 * 是/否 查询条件 1是 0否
 */
public enum EnumBoolean {

    True(1),
    False(0);

    private EnumBoolean(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    private int value;
}
