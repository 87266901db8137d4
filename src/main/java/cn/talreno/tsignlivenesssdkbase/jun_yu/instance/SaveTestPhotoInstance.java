package cn.talreno.tsignlivenesssdkbase.jun_yu.instance;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Debug dump of liveness data: on only when the system property tsign.testdata.dir names a folder
 * to write into; otherwise getInstance() is null.
 */
public class SaveTestPhotoInstance {
    private final File mDir;

    private SaveTestPhotoInstance(File dir) {
        mDir = dir;
    }

    public static SaveTestPhotoInstance getInstance() {
        String dir = System.getProperty("tsign.testdata.dir");
        return dir == null || dir.isEmpty() ? null : new SaveTestPhotoInstance(new File(dir));
    }

    public void saveTestData(byte[] data, String fileName) {
        mDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(mDir, fileName))) {
            out.write(data);
        } catch (IOException e) {
            Log.e("SaveTestPhotoInstance", "save " + fileName, e);
        }
    }
}
