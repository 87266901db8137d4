/*
 * Draws a blue ring over a normal TextView: each constructor creates the Paint, and each onDraw
 * lets the TextView draw its text first, then sets up that Paint and strokes a full circle inside
 * the padding.
 */
package cn.talreno.tsignlivenesssdkbase.util.customer_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.talreno.tsignlivenesssdkbase.R;

@SuppressLint("AppCompatCustomView")
public class TextCircleView extends TextView {

    private Paint mPaint;
    public TextCircleView(Context context) {
        super(context);
        init();
    }
    /**
     * 布局填充时候用到的构造函数
     * @param context
     * @param attrs
     */
    public TextCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    /**
     * 带style样式的构造函数
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public TextCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void init(){
        mPaint = new Paint();
    }

    /**
     * 以宽高中较大的值为边长，减去padding后画圆
     * @param canvas
     */
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        RectF rect = new RectF();

        mPaint.setStrokeWidth(5);
        mPaint.setColor(getResources().getColor(R.color.tsign_tv_assist_blue));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // The side is the larger measured dimension, so the ring's box is square; for an 80x80
        // view with padding 4 on every side the box becomes (7,7)-(73,73), a 66-pixel circle.
        int side = getMeasuredWidth() > getMeasuredHeight() ? getMeasuredWidth():getMeasuredHeight();
        // The extra 3-pixel inset keeps the 5-pixel stroke, which reaches 2.5 pixels past the box
        // edge, from being cut off.
        rect.set(getPaddingLeft()+3,getPaddingTop()+3,side-getPaddingRight()-3,side-getPaddingBottom()-3);
        canvas.drawArc(rect,0,360,false,mPaint);
    }
}
