/*
 * Covers the camera preview with a white layer that has a rounded-rectangle window cut out over
 * the area passed to setMaskRect. The constructor prepares a shared Paint and an XOR blend mode.
 * setMaskRect stores the window and sizes the white background from the view's current size.
 * onDraw paints the white background, then XOR-blends the rounded rectangle over it inside an
 * offscreen layer.
 */
package com.lorritor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lorritor.R;

/**
 * 相机预览区域的Mask 用于视频流 圆角矩形区域
 */
public class AutoFitTextureMaskView extends View {
    private static final String TAG = "AutoFitTextureMaskView";

    private PorterDuffXfermode xfermode;
    private Paint paint;

    // 圆角
    private float radius;
    // 视频流背景色
    private int guideVideoBackgroundColor;
    // 矩形遮罩区域
    private RectF maskRect;
    // 背景区域
    private RectF backgroundRect;

    public AutoFitTextureMaskView(Context context) {
        this(context, null);
    }

    public AutoFitTextureMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Software drawing gives the view its own bitmap, so the XOR blend in onDraw combines with
        // this view's pixels only.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        radius = context.getResources().getDimension(R.dimen.margin_7);
        guideVideoBackgroundColor = ActivityCompat.getColor(context, R.color.ocr_videoStream_backgroundColor);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setXfermode(xfermode);

        // Stays empty (0,0,0,0) until setMaskRect fills it, so no white is drawn before then.
        backgroundRect = new RectF();
    }

    /**
     * 设置矩形区域
     * @param maskRect 矩形区域
     */
    public void setMaskRect(RectF maskRect) {
        // The caller's RectF is kept by reference, so later edits to it show on the next draw;
        // call this after layout, because getWidth and getHeight are 0 before that and the
        // background would be empty.
        this.maskRect = maskRect;

        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = getWidth();
        backgroundRect.bottom = getHeight();

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        if (maskRect == null) {
            // Until a mask rectangle is set, the view draws nothing and stays fully transparent.
            return;
        }

        // 新建图层以免xfermode混合模式擦除背景
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 设置背景色
        paint.reset();
        // reset also removed the XOR mode set in the constructor, so this white fill is drawn with
        // normal blending onto the empty layer.
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(backgroundRect, paint);

        // 设置style圆角矩形区域
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(guideVideoBackgroundColor);
        paint.setXfermode(xfermode);
        // XOR keeps only pixels covered by exactly one of the two shapes, so where the opaque
        // round rect overlaps the opaque white, both cancel and the window becomes transparent.
        canvas.drawRoundRect(maskRect, radius, radius, paint);

        // 恢复
        canvas.restoreToCount(layerId);
    }
}
