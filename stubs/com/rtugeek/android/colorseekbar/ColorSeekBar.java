// Stand-in for the colour seek bar widget (com.rtugeek.android:colorseekbar), which no registry
// serves: a horizontal bar painted with a gradient of colours and a thumb that the user drags
// along it to pick a colour; the thumb is filled with the colour under it, and the
// OnColorChangeListener hears that colour as the thumb moves.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    private static final int[] COLOR_SEEDS = {
            Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE};
    private static final float BAR_HEIGHT_DP = 6f;
    private static final float THUMB_RADIUS_DP = 10f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float barHeight;
    private final float thumbRadius;
    // Position of the thumb along the bar, from 0 to 1.
    private float position;
    private OnColorChangeListener onColorChangeListener;

    /** Told of the colour under the thumb each time the user moves it. */
    public interface OnColorChangeListener {
        /**
         * colorBarPosition runs from 0 to 100 along the bar; this bar has no alpha bar, so
         * alphaBarPosition is 0 and color is opaque.
         */
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This bar reads none of its own XML attributes, while the real widget takes its colour seeds,
     * sizes and alpha bar from them.
     */
    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barHeight = BAR_HEIGHT_DP * density;
        thumbRadius = THUMB_RADIUS_DP * density;
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(2 * density);
        thumbBorderPaint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius + thumbBorderPaint.getStrokeWidth())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float centerY = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        barRect.set(getPaddingLeft() + thumbRadius, centerY - barHeight / 2,
                w - getPaddingRight() - thumbRadius, centerY + barHeight / 2);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLOR_SEEDS,
                null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint);
        float thumbX = barRect.left + position * barRect.width();
        thumbPaint.setColor(colorAt(position));
        canvas.drawCircle(thumbX, barRect.centerY(), thumbRadius, thumbPaint);
        canvas.drawCircle(thumbX, barRect.centerY(), thumbRadius, thumbBorderPaint);
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || barRect.width() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                position = Math.max(0f, Math.min(1f, (event.getX() - barRect.left) / barRect.width()));
                invalidate();
                if (onColorChangeListener != null) {
                    onColorChangeListener.onColorChangeListener(Math.round(position * 100), 0,
                            colorAt(position));
                }
                return true;
            default:
                return true;
        }
    }

    // The gradient's colour at a fraction of the bar, blending the two nearest seeds.
    private static int colorAt(float fraction) {
        float scaled = fraction * (COLOR_SEEDS.length - 1);
        int index = Math.min((int) scaled, COLOR_SEEDS.length - 2);
        float t = scaled - index;
        int from = COLOR_SEEDS[index];
        int to = COLOR_SEEDS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
