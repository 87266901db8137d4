/*
 * Static helpers that show, hide or query the soft keyboard through InputMethodManager. They use
 * the field's window token or the activity's window focus.
 */
package com.meldedex.wuliubao.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


public class KeyBoardUtils {
    /**
     * Asks to show the keyboard for the field, and calls toggleSoftInput only if that request
     * was not taken.
     */
    public static void openKeybord(EditText mEditText,Context context){
        InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Hiding goes through the field's window token, so the field must be attached to a window.
     */
    public static void closeKeybord(EditText mEditText,Context context){
        InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Returns true only when the decor view exists, the input method is active and the window has
     * a focused view; it does not measure whether the keyboard is on screen.
     */
    public static boolean isSoftInputShow(Activity main) {
        View view = main.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputmanger.isActive() && main.getWindow().getCurrentFocus() != null) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
