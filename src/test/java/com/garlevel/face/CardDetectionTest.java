/*
 * Runs three card detectors (bank card, driving licence, vehicle licence) through the same
 * sequence. Each is initialised with a context and given a listener, a card type and the ROI.
 * After start, NV21 frames go to detectLine, and detectCard then hands a cached frame to the
 * listener. The listener callbacks append to the test's lists: scores gets one entry per frame
 * detectLine accepted, and detections gets one [am, cb, file, info] array per delivery. The accept
 * field is what detectSuccess returns, which lets g3 make a detector drop a refused frame. frame()
 * draws a lit rectangle exactly over the ROI on a dark background.
 */
package com.garlevel.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * G1-G3: bank card, driving licence and vehicle licence detection over the stand-in native
 * detector, on NV21 frames made here: a dark table with a light card lying in the ROI.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardDetectionTest {
    /**
     * Frame size in pixels; frame() sizes its NV21 buffer from these, and every detectLine call
     * passes them.
     */
    private static final int W = 320, H = 240;
    /**
     * ROI bounds, with left/top inclusive and right/bottom exclusive in frame(), so the drawn card
     * spans 240x160 pixels. That is the crop size g1 expects from the am bitmap.
     */
    private static final int L = 40, T = 40, R = 280, B = 200;

    private Context context;
    /**
     * JUnit builds a new instance for each test, so these lists and accept start fresh every time.
     */
    private final List<float[]> scores = new ArrayList<>();
    private final List<Object[]> detections = new ArrayList<>();
    private boolean accept = true;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void g1_bankCard() {
        OCRBank bank = new OCRBank();
        bank.init(context);
        bank.setOcrDetListener(new OCRBank.OcrDetListener() {
            @Override
            public boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo info) {
                return found(am, cb, file, info);
            }

            @Override
            public void detSuccessScore(float amScore, float cbScore, float fileScore) {
                scores.add(new float[]{amScore, cbScore, fileScore});
            }
        });
        bank.setRoi(L, T, R, B);
        bank.start();

        DetectionInfo info = new DetectionInfo();
        // With no card in view detectLine returns 0 and caches nothing, so detectCard has no frame
        // to hand over and returns -1.
        assertEquals(0, bank.detectLine(frame(0, 0), W, H, info, 0)); // empty table
        assertEquals(0, bank.getCacheSize());
        assertEquals(-1, bank.detectCard(Bitmap.Config.ARGB_8888));

        // A card that fills the ROI sets all four edge flags and adds the frame to the cache.
        assertEquals(1, bank.detectLine(frame(200, 0), W, H, info, 0));
        assertTrue(info.left && info.top && info.right && info.bottom);
        assertEquals(1, bank.detectLine(frame(120, 0), W, H, info, 0)); // a darker card
        assertEquals(2, bank.getCacheSize());
        // scores.get(i)[0] is the am score of the i-th accepted frame, so the 200 card must
        // outscore the 120 one.
        assertTrue("the score follows the card's brightness", scores.get(0)[0] > scores.get(1)[0]);

        // The delivered am bitmap is cropped to the ROI (240x160), file keeps the full frame
        // width, and the cache is emptied after delivery.
        assertEquals(1, bank.detectCard(Bitmap.Config.ARGB_8888));
        Bitmap am = (Bitmap) detections.get(0)[0];
        Bitmap file = (Bitmap) detections.get(0)[2];
        CardInfo card = (CardInfo) detections.get(0)[3];
        assertEquals(R - L, am.getWidth());
        assertEquals(B - T, am.getHeight());
        assertEquals(W, file.getWidth());
        assertEquals(Arrays.asList(0, L, T, R, B), Arrays.asList(card.cardType, card.left, card.top, card.right, card.bottom));
        assertEquals(0, bank.getCacheSize());

        bank.stop();
        // Once stopped, detectLine refuses frames with -1.
        assertEquals(-1, bank.detectLine(frame(200, 0), W, H, info, 0));
        bank.release();
    }

    @Test
    public void g2_drivingLicence() {
        OCRDrive drive = new OCRDrive();
        drive.init(context);
        drive.setOcrDetListener(new OCRDrive.OcrDetListener() {
            @Override
            public boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo info) {
                return found(am, cb, file, info);
            }

            @Override
            public void detSuccessScore(float amScore, float cbScore, float fileScore) {
                scores.add(new float[]{amScore, cbScore, fileScore});
            }
        });
        drive.setCardType(2);
        drive.setRoi(L, T, R, B);
        drive.start();
        assertEquals(1, drive.detectLine(frame(190, 90), W, H, new DetectionInfo(), 90));
        assertEquals(1, drive.detectCard(Bitmap.Config.ARGB_8888));
        // The type set before start comes back in CardInfo.cardType: 2 here, while g1 sets none
        // and gets 0.
        assertEquals(2, ((CardInfo) detections.get(0)[3]).cardType);
        Bitmap am = (Bitmap) detections.get(0)[0];
        // The chroma bytes stay at 128, so the card's luma of 190 decodes to an equal grey and the
        // crop's red channel reads 190.
        assertEquals(190, Color.red(am.getPixel(10, 10)));
        drive.release();
    }

    @Test
    public void g3_vehicleLicenceRefusedThenAccepted() {
        OCRVehicle vehicle = new OCRVehicle();
        vehicle.init(context);
        vehicle.setOcrDetListener(new OCRVehicle.OcrDetListener() {
            @Override
            public boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo info) {
                return found(am, cb, file, info);
            }

            @Override
            public void detSuccessScore(float amScore, float cbScore, float fileScore) {
                scores.add(new float[]{amScore, cbScore, fileScore});
            }
        });
        vehicle.setCardType(1);
        vehicle.setRoi(L, T, R, B);
        vehicle.start();
        vehicle.detectLine(frame(180, 0), W, H, new DetectionInfo(), 0);
        // The digit stripes add edges, so the file score (index 2) of the second frame must be
        // higher.
        vehicle.detectLine(frame(180, 100), W, H, new DetectionInfo(), 0); // printed: sharper
        assertTrue(scores.get(1)[2] > scores.get(0)[2]);

        accept = false;
        // The listener refuses this delivery, so detectCard returns 0 and drops that frame,
        // leaving one of the two cached.
        assertEquals(0, vehicle.detectCard(Bitmap.Config.RGB_565)); // refused: that frame is dropped
        assertEquals(1, vehicle.getCacheSize());
        accept = true;
        assertEquals(1, vehicle.detectCard(Bitmap.Config.RGB_565));
        // This counts both deliveries, the refused one included, because found() records before it
        // returns.
        assertEquals(2, detections.size());
        vehicle.clearCache();
        vehicle.release();
    }

    /**
     * Records every delivery in call order, then returns the accept flag as the listener's
     * verdict.
     */
    private boolean found(Bitmap am, Bitmap cb, Bitmap file, CardInfo info) {
        detections.add(new Object[]{am, cb, file, info});
        return accept;
    }

    /**
     * An NV21 frame: table brightness 30, a card of the given brightness over the ROI, and when
     * ink is not 0 a row of printed digits of that brightness across the card's middle.
     */
    private static byte[] frame(int card, int ink) {
        // NV21 is a W*H luma plane followed by interleaved chroma at quarter resolution:
        // 320*240*3/2 = 115200 bytes. Only the luma plane is written below.
        byte[] nv21 = new byte[W * H * 3 / 2];
        // 128 is neutral chroma, so the decoded frame is pure grey.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                int v = 30;
                if (card > 0 && x >= L && x < R && y >= T && y < B) {
                    // Digits are 4-pixel stripes in rows 110-129 and columns 60-259. For x=64..67,
                    // x/4 is 16 (even), so those pixels take the ink value; for x=60..63 it is 15,
                    // so they stay plain card.
                    boolean digit = ink > 0 && y >= 110 && y < 130 && x >= 60 && x < 260 && (x / 4) % 2 == 0;
                    v = digit ? ink : card;
                }
                nv21[y * W + x] = (byte) v;
            }
        }
        return nv21;
    }
}
