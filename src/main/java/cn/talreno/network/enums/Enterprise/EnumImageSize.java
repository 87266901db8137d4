/*
 * Maps lower-case image-size names to Thumb, Review and Max, and back through value().
 */
package cn.talreno.network.enums.Enterprise;

public enum EnumImageSize {
    Thumb ("thumb"),
    Review ("review"),
    Max ("max");

    private EnumImageSize(String value) {
        this.value = value;
    }

    /**
     * Unknown or differently cased names, such as "MAX", return the Review default; a null
     * imageSize throws NullPointerException from the switch.
     */
    public static EnumImageSize parseToEnum(String imageSize) {
        EnumImageSize sizeType = EnumImageSize.Review;

        switch (imageSize) {
            case "thumb":
                sizeType = EnumImageSize.Thumb;
                break;
            case "review":
                sizeType = EnumImageSize.Review;
                break;
            case "max":
                sizeType = EnumImageSize.Max;
                break;
        }

        return sizeType;
    }

    public String value() {
        return value;
    }

    private String value;
}
