/*
 * Stand-in for the PassGuard secure-keyboard SDK's cn.passguard.PassGuardEdit: a password
 * EditText typed with the system keyboard (no secure keyboard is drawn). getLength and getMD5
 * work on the typed text. getRSAAESCiphertext returns the typed text as it is when encryption is
 * set off (setEncrypt(false), as every caller does); with encryption on it returns the text
 * RSA-encrypted (RSA/ECB/PKCS1Padding) with the Base64 X.509 key from setPublicKey, in Base64.
 * setInputRegex limits each typed character to the pattern; setClip(false) blocks copy and paste.
 * The native part is the library stubs/native/PassGuard.c.
 */
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class PassGuardEdit extends EditText {

    private static String sLicense;

    private String mCipherKey;
    private String mPublicKey;
    private boolean mEncrypt = true;
    private boolean mButtonPress = true;
    private boolean mButtonPressAnim = true;
    private boolean mWatchOutside = true;
    private Pattern mInputRegex;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassGuardEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the licence string the server handed out; it is not checked. */
    public static void setLicense(String license) {
        sLicense = license;
    }

    public void setCipherKey(String cipherKey) {
        mCipherKey = cipherKey;
    }

    public void setPublicKey(String publicKey) {
        mPublicKey = publicKey;
    }

    public void setEncrypt(boolean encrypt) {
        mEncrypt = encrypt;
    }

    public void setButtonPress(boolean buttonPress) {
        mButtonPress = buttonPress;
    }

    public void setButtonPressAnim(boolean buttonPressAnim) {
        mButtonPressAnim = buttonPressAnim;
    }

    public void setWatchOutside(boolean watchOutside) {
        mWatchOutside = watchOutside;
    }

    public void useNumberPad(boolean numberPad) {
        setInputType(numberPad
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** Only characters matching the pattern (one character at a time) can be typed. */
    public void setInputRegex(String regex) {
        mInputRegex = Pattern.compile(regex);
    }

    /** With clip off, the text can't be selected for copy, cut or paste. */
    public void setClip(boolean clip) {
        setLongClickable(clip);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(clip ? null : new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /** Applies the settings made so far (adds the input filter of setInputRegex). */
    public void initPassGuardKeyBoard() {
        if (mInputRegex == null) {
            return;
        }
        final Pattern regex = mInputRegex;
        InputFilter[] old = getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (regex.matcher(String.valueOf(source.charAt(i))).matches()) {
                        kept.append(source.charAt(i));
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
        };
        setFilters(filters);
    }

    public int getLength() {
        return plain().length();
    }

    /** MD5 of the typed text, lower-case hex. */
    public String getMD5() {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getRSAAESCiphertext() {
        if (!mEncrypt) {
            return plain();
        }
        if (mPublicKey == null) {
            return "";
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(mPublicKey.replaceAll("-----[^-]+-----", ""), Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(plain().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private String plain() {
        return getText() == null ? "" : getText().toString();
    }
}
