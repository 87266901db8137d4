package cn.talreno.network.enums;

/**
 * 手绘签名颜色; the same spellings as TechAddFileSealHandler's VALUE_ constants.
 */
public enum EnumHandSignColor {

    Black("black"),
    Red("red"),
    Blue("blue");

    private EnumHandSignColor(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    private String value;
}
