package com.garlevel.face;

import android.content.Context;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the detector's raw model files into the private ll_model directory, where the native
 * init looks for them.
 */
public class FileUtil {

    /**
     * Copies each raw resource to ll_model under its file name in res/raw (e.g.
     * "haarcascade_frontalface_alt2.xml"). Id 0 (a name getIdentifier did not find) is skipped.
     *
     * @return the ll_model directory path
     */
    public static String getRawFilePath(Context context, int... rawIds) {
        File dir = context.getDir("ll_model", Context.MODE_PRIVATE);
        for (int id : rawIds) {
            if (id == 0) {
                continue;
            }
            TypedValue value = new TypedValue();
            context.getResources().getValue(id, value, true);
            String name = value.string == null ? context.getResources().getResourceEntryName(id)
                    : new File(value.string.toString()).getName();
            File out = new File(dir, name);
            try (InputStream in = context.getResources().openRawResource(id);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                out.delete();
            }
        }
        return dir.getPath();
    }
}
