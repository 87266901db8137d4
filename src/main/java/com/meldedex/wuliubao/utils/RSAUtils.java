package com.meldedex.wuliubao.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Reads a Base64 PKCS#8 RSA private key; PEM header lines and whitespace are ignored. Throws
     * when the text is not such a key.
     */
    public static PrivateKey loadPrivateKeyByStr(String privateKeyStr) throws Exception {
        String base64 = privateKeyStr.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT));
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec);
    }

    /**
     * Encrypts (signs) data with the private key, so the server can check it with the public key.
     * Returns the result as one line of Base64.
     */
    public static String encrypt(PrivateKey privateKey, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
