/*
 * Maps integer operation codes 0 to 9 to document-operation constants, each carrying its code
 * through value() and a Chinese display label through text().
 */
package cn.talreno.network.enums;

/**
 * 操作类型
 */
public enum EnumDocumentOpt {

    Invalid(0, "未操作"),
    Start(1, "发起签署"),
    Sign(2, "签署"),
    Remind(3, "催签"),
    Restart(4, "重新签署"),
    SendBack(5, "退回"),
    Close(6, "关闭"),
    Delete(7, "签署"),//文字与签署相同
    StartTemp(8, "发签署临时状态"),
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    RestartTemp(9, "重新签署临时状态"),;

    private EnumDocumentOpt(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Each code from 0 to 9 maps to the constant with that value; any other code, such as -1 or
     * 10, keeps the Invalid default, so parseToEnum(10).value() returns 0.
     */
    public static EnumDocumentOpt parseToEnum(int type) {
        EnumDocumentOpt enumDocumentOpt = EnumDocumentOpt.Invalid;
        switch (type) {
            case 0:
                enumDocumentOpt = EnumDocumentOpt.Invalid;
                break;
            case 1:
                enumDocumentOpt = EnumDocumentOpt.Start;
                break;
            case 2:
                enumDocumentOpt = EnumDocumentOpt.Sign;
                break;
            case 3:
                enumDocumentOpt = EnumDocumentOpt.Remind;
                break;
            case 4:
                enumDocumentOpt = EnumDocumentOpt.Restart;
                break;
            case 5:
                enumDocumentOpt = EnumDocumentOpt.SendBack;
                break;
            case 6:
                enumDocumentOpt = EnumDocumentOpt.Close;
                break;
            case 7:
                enumDocumentOpt = EnumDocumentOpt.Delete;
                break;
            case 8:
                enumDocumentOpt = EnumDocumentOpt.StartTemp;
                break;
            case 9:
                enumDocumentOpt = EnumDocumentOpt.RestartTemp;
                break;
        }
        return enumDocumentOpt;
    }

    public int value() {
        return value;
    }

    /**
     * Labels are not unique, so text() alone cannot tell Delete from Sign; compare the constants
     * or value() instead.
     */
    public String text() {
        return text;
    }

    private int value;
    private String text;
}
