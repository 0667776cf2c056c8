// Stand-in for dinuscxj's CircleProgressBar: a View that draws its progress as a ring (a grey
// track and a coloured arc from the top, clockwise) with the percentage in the middle. Reads
// android:max and android:progress from the layout.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private int max = 100;
    private int progress;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // sorted, as obtainStyledAttributes needs: max (0x01010136) before progress (0x01010137)
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.progress});
        try {
            max = Math.max(1, a.getInt(0, 100));
            progress = Math.max(0, Math.min(max, a.getInt(1, 0)));
        } finally {
            a.recycle();
        }
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent;
        try {
            accent = theme.getColor(0, 0xFF2196F3);
        } finally {
            theme.recycle();
        }
        // In this stub the stroke width, track grey and accent colours are fixed; the library's
        // own progress_* layout attributes, such as progress_stroke_width or progress_start_color,
        // are not read.
        float stroke = 4 * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(accent);
        textPaint.setColor(accent);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public synchronized void setMax(int max) {
        this.max = Math.max(1, max);
        if (progress > this.max) {
            progress = this.max;
        }
        postInvalidate();
    }

    public synchronized int getMax() {
        return max;
    }

    /** Clamped to 0..max; may be called from any thread. */
    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(72 * density);
        int w = resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h) - 2 * half;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        int max, progress;
        synchronized (this) {
            max = this.max;
            progress = this.progress;
        }
        canvas.drawOval(oval, trackPaint);
        // This stub always draws a solid arc; the library's default style draws the progress as a
        // ring of short tick lines instead.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
        textPaint.setTextSize(size / 4);
        String text = Math.round(100f * progress / max) + "%";
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
