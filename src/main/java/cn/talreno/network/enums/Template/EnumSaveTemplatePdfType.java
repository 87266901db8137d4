/*
 * value() returns the fixed code, which equals ordinal() only because Save is declared first.
 */
package cn.talreno.network.enums.Template;

/**
 * 保存模板表单的方式 0只保存 1保存并生成待签署合同
 */
public enum EnumSaveTemplatePdfType {

    Save(0),
    SaveAndCreateDoc(1);

    private EnumSaveTemplatePdfType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    private int value;
}
