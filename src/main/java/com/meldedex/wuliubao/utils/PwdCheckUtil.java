package com.meldedex.wuliubao.utils;

import java.util.regex.Pattern;

public class PwdCheckUtil {

    /**
     * True when the password has only letters and digits, with at least one of each. Callers
     * check the 8-16 length themselves.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z0-9]+$", str);
    }
}
