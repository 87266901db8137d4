package com.meldedex.wuliubao.bean;

/**
 * Holds one int flag. The class and the field share a name, so the setter uses this to reach the
 * field.
 */
public class IsNeedForceUpdate {

    private int IsNeedForceUpdate;

    public int getIsNeedForceUpdate() {
        return IsNeedForceUpdate;
    }

    public void setIsNeedForceUpdate(int IsNeedForceUpdate) {
        this.IsNeedForceUpdate = IsNeedForceUpdate;
    }
}
