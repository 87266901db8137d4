// Stand-in for the Intsig ID card scan SDK (camera + recognition engine). It looks at the current
// frame of the camera stand-in (standin.Camera) and reads the card printed in it. The stand-in's
// "recognition" reads the card's printed text from the JPEG's comment segment (COM, 0xFFFE), where
// an image of a card carries it as UTF-8 JSON:
//   front: {"side":"front","name":..,"sex":..,"national":..,"birthday":..,"address":..,"id":..}
//   back:  {"side":"back","authority":..,"validity":"yyyy.MM.dd-yyyy.MM.dd"}
// A frame without such a segment shows no card. Called members only.
package com.intsig.idcardscan.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Camera;

public class ISCardScanSDK {
    private ISCardScanSDK() {
    }

    /**
     * Scans the camera's current frame. Returns null when it shows no ID card; otherwise the card's
     * fields, with the frame saved as a JPEG in imageDir (getImagePath).
     */
    public static ResultData scanFrame(String imageDir) {
        String framePath = Camera.framePath();
        if (framePath == null || imageDir == null || !new File(framePath).isFile()) {
            return null;
        }
        try {
            byte[] jpeg = Files.readAllBytes(new File(framePath).toPath());
            JSONObject card = cardText(jpeg);
            if (card == null) {
                return null;
            }
            boolean front = "front".equals(card.optString("side"));
            if (front ? card.optString("id").isEmpty() : card.optString("validity").isEmpty()) {
                return null;
            }
            File image = new File(imageDir, "idcard_" + (front ? "front_" : "back_") + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(jpeg);
            }
            return new ResultData(front, card.optString("id"), card.optString("name"), card.optString("sex"),
                    card.optString("national"), card.optString("birthday"), card.optString("address"),
                    card.optString("validity"), image.getAbsolutePath());
        } catch (IOException e) {
            return null;
        }
    }

    /** The JSON of the JPEG's first comment segment, or null (not a JPEG, no comment, not JSON). */
    static JSONObject cardText(byte[] jpeg) {
        if (jpeg.length < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) {
            return null;
        }
        int i = 2;
        while (i + 4 <= jpeg.length && (jpeg[i] & 0xFF) == 0xFF) {
            int marker = jpeg[i + 1] & 0xFF;
            int length = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            if (marker == 0xDA || length < 2 || i + 2 + length > jpeg.length) {
                return null;
            }
            if (marker == 0xFE) {
                try {
                    return new JSONObject(new String(jpeg, i + 4, length - 2, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    return null;
                }
            }
            i += 2 + length;
        }
        return null;
    }
}
