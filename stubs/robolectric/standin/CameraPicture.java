/*
 * Stand-in for the device camera's picture (android.hardware.Camera.takePicture): the JPEG
 * callback gets the bytes of the camera stand-in's current frame (standin.Camera.framePath()),
 * no bytes when none is set. A Robolectric shadow, registered for every run in
 * src/test/resources/robolectric.properties.
 */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

@Implements(android.hardware.Camera.class)
public class CameraPicture extends ShadowCamera {
    @Implementation
    protected void takePicture(android.hardware.Camera.ShutterCallback shutter,
            android.hardware.Camera.PictureCallback raw, android.hardware.Camera.PictureCallback jpeg) {
        try {
            jpeg.onPictureTaken(Files.readAllBytes(Paths.get(Camera.framePath())), null);
        } catch (IOException | RuntimeException e) {
            jpeg.onPictureTaken(new byte[0], null);
        }
    }
}
