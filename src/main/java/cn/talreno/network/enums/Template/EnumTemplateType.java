/*
 * value() returns the fixed code, which is ordinal() plus one, not ordinal() itself.
 */
package cn.talreno.network.enums.Template;

/**
 * 合同模板列表类型 1我的模板 2公共模板
 */
public enum EnumTemplateType {

    Mine(1),
    Public(2);

    private EnumTemplateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    private int value;
}
