/*
 * Reads a file fully into memory, logging and returning null on any I/O error, so callers must
 * check for null.
 */
package cn.talreno.tsignlivenesssdkbase.jun_yu.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    /**
     * The whole content of a file, or null when it cannot be read.
     */
    public static byte[] GetBytes(String path) {
        // Try-with-resources closes the stream on success and failure alike.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e("FileUtil", "read " + path, e);
            return null;
        }
    }
}
