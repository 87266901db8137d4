/*
 * Stand-in for the device camera. Code that would read a camera frame (the lib_zxing capture
 * fragment here; ID-card scan and liveness stand-ins later) reads the current frame from this
 * class instead: an image file set by setFrame, or by the system property standin.camera.frame.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class Camera {

    private static volatile String sFramePath;

    private Camera() {
    }

    /** Points the camera at an image file; null falls back to the system property. */
    public static void setFrame(String imagePath) {
        sFramePath = imagePath;
    }

    public static String framePath() {
        String path = sFramePath;
        return path != null ? path : System.getProperty("standin.camera.frame");
    }

    /** The current frame decoded from its file, or null when no readable image is set. */
    public static Bitmap frame() {
        String path = framePath();
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            // Decoded from the bytes rather than by path, which needs no file descriptor access.
            byte[] data = Files.readAllBytes(new File(path).toPath());
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }
}
