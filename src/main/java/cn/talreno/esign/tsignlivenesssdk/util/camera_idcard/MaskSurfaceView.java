/*
 * Shows a camera preview for photographing an identity card. A gray overlay darkens everything
 * outside a centered rectangle and marks its four corners with colored brackets, and a fixed
 * instruction line sits near the bottom. The view registers itself with the CameraHelper
 * singleton. When the inner surface gets its size, that size and the screen size are handed to
 * CameraHelper to open the camera, and the camera is released when the surface is destroyed. The
 * recorded surface size is shared with the overlay, which draws only after setMaskSize has given a
 * nonzero size.
 */
package cn.talreno.esign.tsignlivenesssdk.util.camera_idcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.util.ScreenUtils;

public class MaskSurfaceView extends RelativeLayout {

    /**
     * Size of the preview surface as last reported to surfaceChanged. It is zero until the surface
     * first gets a size, and it is read by the overlay drawing and by getMaskSize.
     */
    private int width;
    private int height;
    /**
     * Size of the clear window in the overlay, set only through setMaskSize; while both are zero
     * the overlay draws nothing.
     */
    private int maskWidth;
    private int maskHeight;
    private OnOpenCameraListener onOpenCameraListener;
    private MSurfaceView surfaceView;
    private MaskView maskView;

    /**
     * Full display size, read once in the constructor and passed along with each camera open.
     */
    private int screenWidth;
    private int screenHeight;

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new MSurfaceView(context);
        maskView = new MaskView(context);
        // Children are drawn in the order added, so the overlay sits over the preview and the
        // instruction text added next sits over both.
        this.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(maskView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addOtherView(context);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        screenHeight = display.getHeight();
        screenWidth = display.getWidth();

        // Registers this view with the CameraHelper singleton while it is being constructed,
        // before the surface exists.
        CameraHelper.getInstance().setMaskSurfaceView(this);

    }

    /**
     * 添加其他View
     *
     * @param context
     */
    private void addOtherView(Context context) {
        TextView textView = new TextView(context);
        textView.setText("请将身份证正面朝上,四角对齐,点击拍摄");
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        //设置字体大小
        textView.setTextSize(16);
        //设置布局参数
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // Keeps the text 100 dp above the bottom edge, converted to pixels for the current screen
        // density.
        params.setMargins(0, 0, 0, (int) ScreenUtils.dpToPx(context, 100));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(params);
        addView(textView);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Forces a 3:4 portrait shape: height becomes four thirds of the width, so a width of 1080
        // gives 1440. Only a zero width keeps the given height, and both original measure modes
        // are kept.
        heightSize = widthSize != 0 ? (int) (widthSize * 4f / 3f) : heightSize;
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(heightMeasureSpec)));
    }

    /**
     * Stores the window size without redrawing, so the overlay picks it up on its next draw; a
     * null argument fails on unboxing.
     */
    public void setMaskSize(Integer maskWidth, Integer maskHeight) {
        this.maskHeight = maskHeight;
        this.maskWidth = maskWidth;
    }

    /**
     * Returns a new array on each call holding mask width, mask height, surface width and surface
     * height, in that order, as they are at the moment of the call.
     */
    public int[] getMaskSize() {
        return new MaskSize().size;
    }

    public void setOnOpenCameraListener(OnOpenCameraListener onOpenCameraListener) {
        this.onOpenCameraListener = onOpenCameraListener;
    }

    private class MSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
        private SurfaceHolder holder;

        public MSurfaceView(Context context) {
            super(context);
            holder = getHolder();//取得holder
            holder.setFormat(PixelFormat.TRANSPARENT);
            // The push-buffer type is needed for camera preview surfaces on Android versions
            // before 3.0 and is ignored on later ones.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            holder.addCallback(this);
        }


        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Records the new surface size before opening, so the overlay and getMaskSize use it.
            // This runs on every size or format change, so openCamera can be called more than
            // once.
            MaskSurfaceView.this.width = width;
            MaskSurfaceView.this.height = height;
            try {
                CameraHelper.getInstance().openCamera(holder, format, MaskSurfaceView.this.width, MaskSurfaceView.this.height,
                        screenWidth
                        , screenHeight
                );
            } catch (Exception e) {
                // Any failure while opening is only reported through the listener; with no
                // listener set it is dropped.
                if (onOpenCameraListener != null) {
                    onOpenCameraListener.onOpenCameraError();
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Pairs with the open in surfaceChanged, so the camera is given up whenever the
            // preview surface is destroyed, for example when the activity goes to the background.
            CameraHelper.getInstance().releaseCamera();
        }
    }

    private class MaskView extends View {
        private Paint rectPaint;
        private Paint linePaint;

        /**
         * Holds a color resource id, not a color value; setLinePaint resolves it through
         * getResources().getColor.
         */
        private int cornerColor = R.color.tsign_tv_main_red;

        public MaskView(Context context) {
            super(context);
            rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rectPaint.setColor(Color.GRAY);
            rectPaint.setStyle(Paint.Style.FILL);
            rectPaint.setAlpha(200);
            setLinePaint();
        }

        private void setLinePaint() {
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            try {
                // If the id cannot be resolved, the default red resource is used instead, so a bad
                // id does not stop the corners from being drawn.
                linePaint.setColor(getResources().getColor(cornerColor));
            } catch (Exception e) {
                linePaint.setColor(getResources().getColor(R.color.tsign_tv_main_red));
            }
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setAlpha(255);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until setMaskSize has given a size. A mask as wide or as tall as
            // the surface also draws nothing.
            if (maskHeight == 0 && maskWidth == 0)
                return;
            if (maskHeight == height || maskWidth == width) {
                return;
            }

            int base_len = 10;
            int long_len = base_len * 7;
            int len_increase = 1;

            // Half the leftover space on each axis gives the band thickness that centers the
            // window. For example, a 1440-high surface with a 600-high mask gives 420, and a 1080
            // width with a 900 mask gives 90.
            int diffHeight = Math.abs((height - maskHeight) / 2);
            int diffWidth = Math.abs((width - maskWidth) / 2);

            // Gray bands are drawn top, right, bottom and then left. The left band runs from the
            // top of the window to one pixel (len_increase) past its bottom.
            canvas.drawRect(0, 0, width, diffHeight, rectPaint);

            canvas.drawRect(width - diffWidth, diffHeight, width, height - diffHeight, rectPaint);

            canvas.drawRect(0, height - diffHeight, width, height, rectPaint);

            //left top
            canvas.drawRect(0, diffHeight, diffWidth, maskHeight + diffHeight + len_increase, rectPaint);
            // Each corner bracket is two bars 10 px thick (base_len) and 70 px long (long_len)
            // laid along the window edges. With the numbers above, the top-left pair spans x 90 to
            // 160 by y 420 to 430, and x 90 to 100 by y 420 to 490.
            canvas.drawRect(diffWidth, diffHeight, diffWidth + long_len, diffHeight + base_len, linePaint);
            canvas.drawRect(diffWidth, diffHeight, diffWidth + base_len, diffHeight + long_len, linePaint);
            //right top
            canvas.drawRect(maskWidth + diffWidth - long_len, diffHeight, maskWidth + diffWidth, diffHeight + base_len, linePaint);
            canvas.drawRect(maskWidth + diffWidth - base_len, diffHeight, maskWidth + diffWidth, diffHeight + long_len, linePaint);
            //left bottom

            canvas.drawRect(diffWidth, maskHeight + diffHeight - long_len, diffWidth + base_len, maskHeight + diffHeight, linePaint);
            canvas.drawRect(diffWidth, maskHeight + diffHeight - base_len, diffWidth + long_len, maskHeight + diffHeight, linePaint);
            //right bottom

            canvas.drawRect(maskWidth + diffWidth - long_len, maskHeight + diffHeight - base_len, maskWidth + diffWidth, maskHeight + diffHeight, linePaint);
            canvas.drawRect(maskWidth + diffWidth - base_len, maskHeight + diffHeight - long_len, maskWidth + diffWidth, maskHeight + diffHeight, linePaint);


            super.onDraw(canvas);
        }

        public int getCornerColor() {
            return cornerColor;
        }

        public void setCornerColor(int cornerColor) {
            this.cornerColor = cornerColor;
            // The paint is rebuilt from the new resource id, and invalidate schedules a redraw so
            // the new color shows at once.
            setLinePaint();
            invalidate();
        }
    }

    private class MaskSize {
        int[] size;

        private MaskSize() {
            // Copies the current values when constructed, so later changes do not reach an array
            // already returned.
            size = new int[]{maskWidth, maskHeight, width, height};
        }
    }


    /**
     * 打开摄像头失败
     */
    public interface OnOpenCameraListener {
        /**
         * 打开摄像头失败
         */
        void onOpenCameraError();
    }

    public int getCornerColor() {
        return maskView.getCornerColor();
    }

    /**
     * Takes a color resource id and passes it through to the overlay.
     */
    public void setCornerColor(int cornerColor) {
        maskView.setCornerColor(cornerColor);
    }
}
