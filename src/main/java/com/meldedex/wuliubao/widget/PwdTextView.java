/*
 * A text view that can paint a filled black circle at its centre on top of its normal text, such
 * as a dot for one entered character. drawPwd turns the dot on and sets its radius, and clearPwd
 * turns it off; both call invalidate so onDraw repaints with the new state.
 */
package com.meldedex.wuliubao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PwdTextView extends AppCompatTextView {

    private boolean hasPwd;
    private float   radius;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasPwd) {
            // The paint is built on every draw in which the dot is on. The centre uses integer
            // division, so a 75-pixel width puts it at 37.
            Paint pwdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pwdPaint.setColor(Color.BLACK);
            pwdPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, radius, pwdPaint);
        }
    }

    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    public void drawPwd(float radius) {
        hasPwd = true;
        // A radius of zero means a quarter of the current width, so a width of 80 gives 20. Before
        // layout, getWidth returns 0 and the radius becomes 0.
        if (radius == 0L) {
            this.radius = this.getWidth() / 4;
        } else {
            this.radius = radius;
        }
        invalidate();
    }
}
