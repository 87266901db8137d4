/*
 * Checks a resident ID number step by step and returns the first problem found as a Chinese
 * message, or an empty string when every check passes, so callers test the result for emptiness.
 * The order is fixed: presence, length, digits, province prefix, birth date, and, for 18-digit
 * numbers only, the weighted check digit.
 */
package cn.talreno.esign.tsignlivenesssdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 居民身份证号码校验 (GB 11643): 18 digits (the last may be X) or the old 15 digits, a known
 * province code, a real birth date that is not in the future, and for 18 digits the check digit.
 */
public class IDNumberValidate {

    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /**
     * @return "" when the number is valid, otherwise the message to show
     */
    public String IsValidate(String idNo) {
        if (idNo == null || idNo.length() == 0) {
            return "身份证号不能为空";
        }
        // Trimming and upper-casing first means surrounding spaces and a lowercase x still pass.
        // The length test applies to the trimmed text.
        String id = idNo.trim().toUpperCase();
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String digits = id.length() == 18 ? id.substring(0, 17) : id;
        if (!digits.matches("\\d+") || (id.length() == 18 && !id.substring(17).matches("[0-9X]"))) {
            return "身份证号码除最后一位外都应为数字";
        }
        if (!PROVINCES.contains(id.substring(0, 2))) {
            return "身份证号码地区编码错误";
        }
        // A 15-digit number has a two-digit year, so 19 is prefixed: 800101 becomes 19800101.
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects a date such as 19990230 instead of rolling it into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return "身份证号码出生日期不在有效范围内";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X.
            if (CHECK_DIGITS.charAt(sum % 11) != id.charAt(17)) {
                return "身份证号码校验位错误,不是有效的身份证号码";
            }
        }
        return "";
    }
}
