package cn.talreno.esign.tsignlivenesssdk.util;

public class ValidateUtil {
    /**
     * True when the text is not empty and every character is a Chinese character; a middle dot
     * (as in names of some nationalities, e.g. 阿依古丽·买买提) is allowed between them.
     */
    public static boolean ChineseWordValid(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*");
    }
}
