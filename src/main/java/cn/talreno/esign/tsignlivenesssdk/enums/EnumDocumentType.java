/*
 * Lists document states, each carrying an integer value and Chinese display text, with parseToEnum
 * mapping an integer back to its constant.
 */
package cn.talreno.esign.tsignlivenesssdk.enums;

/**
 * 文件类型
 */
public enum EnumDocumentType {
    Deleted(0, "删除的文档"),
    Draft(1, "草稿箱"),
    Complete(2, "已完成签署"),
    Cloud(3,"云文件"),
    WaitForMe(4,"待我签署"),
    WaitForTA(5,"待他人签署"),
    InSigning(6,"签署过程中"),
    Template(7,"模板"),
    FileSaved(8,"文档保全"),
    NoFlow(9,"无流程文档"),
    SendBack(10,"退回的文档"),
    FileCLosed(11,"关闭的文件"),
    ISendBack(12,"我退回的"),
    OtherSendBack(13,"被退回的文档");



    EnumDocumentType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * These initialisers run before the constructor body, so each constant ends up with the
     * arguments passed to the constructor.
     */
    private int value = 0;
    private String text = "";

    public int value() {
        return this.value;
    }

    public String text() {
        return this.text;
    }


    /**
     * Maps 0 to 13 to the constant with that value; any other number, such as -1 or 14, falls back
     * to Draft instead of failing, so an unknown value cannot be told apart from 1. A new constant
     * needs its own case here.
     */
    public static EnumDocumentType parseToEnum(int value) {
        switch (value) {
            case 0:
                return Deleted;
            case 1:
                return Draft;
            case 2:
                return Complete;
            case 3:
                return Cloud;
            case 4:
                return WaitForMe;
            case 5:
                return WaitForTA;
            case 6:
                return InSigning;
            case 7:
                return Template;
            case 8:
                return FileSaved;
            case 9:
                return NoFlow;
            case 10:
                return SendBack;
            case 11:
                return FileCLosed;
            case 12:
                return ISendBack;
            case 13:
                return OtherSendBack;
            default:
                return EnumDocumentType.Draft;
        }
    }
}
