/*
 * Builds each UI widget inside a Robolectric activity and checks its measured sizes, drawn pixels
 * and dialog callbacks. Native graphics mode makes draw() produce real pixels, so colours can be
 * read back from a bitmap. Each view must be laid out before drawing, because draw() sizes its
 * bitmap from the view's width and height.
 */
package com.lorritor.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.lorritor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** L3: the camera/UI widgets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * setup takes the activity through create, start and resume, so dialogs and views have a
     * window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void l3_dialogShowsTextAndReportsClicks() {
        UDDialog dialog = new UDDialog(activity);
        final List<String> clicks = new ArrayList<>();
        dialog.setOnUDDialogInterface(new UDDialog.OnUDDialogInterface() {
            @Override
            public void onPositiveClick(View v, DialogInterface d) {
                clicks.add("positive");
                d.dismiss();
            }

            @Override
            public void onNegativeClick(View v, DialogInterface d) {
                clicks.add("negative");
            }
        });
        dialog.setTitle("Card unreadable");
        dialog.setMessage("Scan again?");
        dialog.setPositiveButton("Retry");
        // Hiding the negative button also hides the vertical divider that is checked below.
        dialog.setNegativeButtonVisible(false);
        dialog.show();

        assertEquals("Card unreadable", ((TextView) dialog.findViewById(R.id.udcredit_dialog_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.udcredit_dialog_ver_line).getVisibility());
        TextView positive = dialog.findViewById(R.id.udcredit_dialog_positive);
        assertEquals("Retry", positive.getText().toString());
        // The positive callback dismisses the dialog, so it is no longer showing afterwards.
        positive.performClick();
        assertEquals("[positive]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textureViewKeepsTheAspectRatio() {
        AutoFitTextureView view = new AutoFitTextureView(activity);
        // With a 4:3 ratio and an exact 1000x1000 spec, the width is kept and the height becomes
        // 1000*3/4 = 750.
        view.setAspectRatio(4, 3);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        assertEquals(1000, view.getMeasuredWidth());
        assertEquals(750, view.getMeasuredHeight());
    }

    @Test
    public void maskLeavesAWindowOverTheRect() {
        AutoFitTextureMaskView mask = new AutoFitTextureMaskView(activity);
        mask.layout(0, 0, 200, 200);
        mask.setMaskRect(new RectF(50, 50, 150, 150));
        Bitmap shot = draw(mask);
        // (10,10) lies outside the 50..150 rect and is painted white; (100,100) lies inside and
        // stays fully transparent.
        assertEquals(Color.WHITE, shot.getPixel(10, 10));
        assertEquals(0, Color.alpha(shot.getPixel(100, 100)));
    }

    @Test
    public void circleFillsWithProgressColour() {
        CircleAnimationView circle = new CircleAnimationView(activity);
        circle.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        circle.layout(0, 0, 200, 200);
        int frame = activity.getColor(R.color.live_lipCircleFrameColor);
        int progress = activity.getColor(R.color.live_lipNumberColor);
        // In a 200x200 view, (100,188) lies on the bottom of the ring, which shows the frame
        // colour before start.
        assertEquals(frame, draw(circle).getPixel(100, 188)); // bottom of the ring, before start

        circle.setDuration(500);
        circle.start();
        // Advancing the main looper 600 ms runs past the 500 ms duration, so that point turns the
        // progress colour while the centre stays transparent.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(progress, draw(circle).getPixel(100, 188));
        assertTrue(Color.alpha(draw(circle).getPixel(100, 100)) == 0);
    }

    private static Bitmap draw(View view) {
        // createBitmap rejects a zero width or height, so callers lay the view out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
