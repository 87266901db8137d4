/*
 * Draws a fixed ring and a second arc that grows clockwise around it as a ValueAnimator runs from
 * 0 to 1. onMeasure builds the circle path and measures its length. Each animation update stores
 * the fraction and redraws, and onDraw copies that fraction of the path's length into a segment to
 * stroke. setDuration should be called before start, and stop cancels and leaves the arc where it
 * stopped.
 */
package com.lorritor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lorritor.R;
import com.lorritor.util.ULog;

public class CircleAnimationView extends View {
    private final static String TAG = "CircleAnimationView";

    // 控件大小
    private int mWidth;
    // 颜色
    private int mColor;
    // 画笔
    private Paint mPaint;
    // 路径
    private Path path;
    // 路径测量
    private PathMeasure pathMeasure;
    // 矩形
    private RectF rectF;
    // 线宽
    private int strokeWidth;
    // 路径长度
    private float length;
    // ValueAnimator
    private ValueAnimator valueAnimator;
    // 画笔进度
    private float value;

    /**
     * Colour of the full background ring; mColor is used for the growing arc.
     */
    private int mFrameColor;

    public CircleAnimationView(Context context) {
        this(context, null);
    }

    public CircleAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAnimationView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // In the layout editor, both colours stay 0 (fully transparent) instead of being read from
        // resources.
        if (!isInEditMode()) {
            mColor = ActivityCompat.getColor(context, R.color.live_lipNumberColor);
            mFrameColor = ActivityCompat.getColor(context, R.color.live_lipCircleFrameColor);
        }

        // Width in raw pixels, not scaled by screen density; it is also the inset of the circle
        // from the view's edge.
        strokeWidth = 12;

        path = new Path();
        pathMeasure = new PathMeasure();
        rectF = new RectF();

        mPaint = new Paint();
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        // ValueAnimator
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Each frame stores the current fraction (0 to 1) in value and requests a redraw.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽高不一样时 使用宽高最小的
        mWidth = Math.min(getMeasuredWidth(), getMeasuredHeight());
        ULog.i(TAG, "onMeasure: mWidth " + mWidth);
        rectF.top = strokeWidth;
        rectF.left = strokeWidth;
        rectF.right = mWidth - strokeWidth;
        rectF.bottom = mWidth - strokeWidth;

        path.reset();
        // The arc starts at the 3 o'clock position and runs clockwise through a full turn, so the
        // animated segment grows from there.
        path.addArc(rectF, 0, 360);

        pathMeasure.setPath(path, false);
        // Cached so onDraw can turn the 0..1 fraction into a distance without measuring again.
        length = pathMeasure.getLength();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 透明背景
        canvas.drawColor(Color.TRANSPARENT);
        // 绘制背景 圆圈框
        mPaint.setColor(mFrameColor);
        // The radius mWidth/2 - strokeWidth matches the rectF built in onMeasure, so the ring lies
        // under the animated arc; the centre uses integer division.
        canvas.drawCircle(mWidth / 2, mWidth / 2, mWidth / 2 - strokeWidth, mPaint);
        // 绘制动画 前景
        path.reset();
        mPaint.setColor(mColor);
        // Writes the first value*length of the circle into path; at value 0.5 it is a half ring
        // from 3 o'clock to 9 o'clock, with round caps at both ends.
        pathMeasure.getSegment(0, value * length, path, true);
        canvas.drawPath(path, mPaint);
    }

    public void setDuration(long duration) {
        valueAnimator.setDuration(duration);
    }

    public void start() {
        if (valueAnimator != null) {
            // Restarts from 0 each time; if no duration was set, the animator's default is used.
            valueAnimator.start();
        }
    }

    public void stop() {
        if (valueAnimator != null) {
            // cancel triggers no update, so value keeps its last fraction and the partial arc
            // stays drawn.
            valueAnimator.cancel();
        }
    }
}
