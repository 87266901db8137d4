/*
 * Sizes a TextureView so that it matches a preview aspect ratio set with setAspectRatio, fitting
 * inside the space its parent offers. Until a ratio is set, it takes the full offered size.
 */
package com.lorritor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.lorritor.util.ULog;

/**
 * 相机预览区域Texture view
 */
public class AutoFitTextureView extends TextureView {
    private static final String TAG = "AutoFitTextureView";

    // 长宽比
    private int mRatioWidth = 0;
    /**
     * A value of 0 in either field means no ratio is set, and onMeasure uses the offered size
     * unchanged.
     */
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置长宽比
     *
     * @param width  宽
     * @param height 高
     */
    public void setAspectRatio(int width, int height) {
        // Zero is allowed and switches the ratio off.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // Triggers onMeasure again, so the new ratio takes effect on the next layout pass.
        requestLayout();
        ULog.w(TAG, "mRatioWidth: " + mRatioWidth);
        ULog.w(TAG, "mRatioHeight: " + mRatioHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set here by the superclass is always replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // 输出屏幕大小
        ULog.i(TAG, "screen size: " + width + "x" + height);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // 根据屏幕长宽比和预览长宽比计算实际宽高
            if (width < height * mRatioWidth / mRatioHeight) {
                // Too narrow for the ratio, so the full width is kept and the height is shrunk;
                // for 1080x1920 offered and a 3:4 ratio, 1920*3/4=1440 > 1080, giving 1080x1440
                // (integer division truncates).
                ULog.w(TAG, "change height:" + width * mRatioHeight / mRatioWidth);
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                ULog.w(TAG, "change width:" + height * mRatioWidth / mRatioHeight);
                // Wide enough, so the full height is kept and the width is shrunk; for 1080x1200
                // offered and a 3:4 ratio, the width is 1200*3/4=900, giving 900x1200.
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }
}
