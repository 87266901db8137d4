/*
 * Input filter for money amounts in a text field. It allows only digits and one decimal point,
 * with at most POINTER_LENGTH digits after the point. It rewrites leading "." to "0." and refuses
 * a leading "0". It rejects any edit whose resulting value exceeds MAX_VALUE.
 */
package com.meldedex.wuliubao.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class EditInputFilter implements InputFilter {


    public static final int MAX_VALUE = 10000000;
    public static final int POINTER_LENGTH = 2;


    private static final String POINTER = ".";

    Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // Empty source means a deletion; deleting the first digit of "5.2" returns "0", so the
        // field becomes "0.2" instead of ".2".
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return "0";
            }
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) {

                    return "";
                }

                int pointIndex = destText.indexOf(POINTER);

                // limit the number of digits after the decimal point
                if (destText.trim().length() - pointIndex > POINTER_LENGTH && dstart > pointIndex) {

                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // A point typed first becomes "0.", so the text never starts with the point.
                if (POINTER.equals(sourceText) && dstart == 0) {
                    return "0" + POINTER;
                }

                if ("0".equals(sourceText) && dstart == 0) {
                    return "";
                }
            }
        }

        // Parses the text as it would be after the edit (the typed input replacing the selected
        // dstart..dend); anything over MAX_VALUE drops the typed input.
        double sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length()));

        if (sumText > MAX_VALUE) {
            // Returning the replaced span keeps dest unchanged, rejecting the edit.
            return dest.subSequence(dstart, dend);
        }

        return sourceText;

    }
}
