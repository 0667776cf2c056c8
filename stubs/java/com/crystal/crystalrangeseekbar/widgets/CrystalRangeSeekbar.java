// Stand-in for crystalrangeseekbar's CrystalRangeSeekbar: a two-thumb range bar drawn on a
// Canvas. The setters only record settings; apply() places the thumbs and reports the range.
// With a fixed gap the thumbs stay that far apart and dragging either one moves both.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {
    /** setDataType value for which the selected values are reported as Long; others as Float. */
    private static final int DATA_TYPE_LONG = 2;

    private static final int NONE = 0, LEFT = 1, RIGHT = 2;

    private double minValue = 0;
    private double maxValue = 100;
    private double fixGap = 0;
    private double maxStartValue = Double.NaN;
    private int dataType = -1;
    private boolean applied;

    private double selectedMin = 0;
    private double selectedMax = 100;

    private int leftThumbRes, leftThumbHighlightRes, rightThumbRes, rightThumbHighlightRes;
    private Drawable leftThumb, leftThumbHighlight, rightThumb, rightThumbHighlight;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    private int pressedThumb = NONE;
    private float downX;
    private double downMin, downMax;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // Only the attributes the View superclass reads are taken from the layout; the library's
        // own seekbar attributes (values, gap, thumb images, colours) are not read here, so this
        // stub is set up only through its setters and apply().
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        int accent = themeColor(context, android.R.attr.colorAccent, 0xFF2196F3);
        barPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(accent);
        thumbPaint.setColor(accent);
    }

    // ---- settings (applied by apply()) ----

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    /** Distance the right thumb keeps from the left one; 0 lets both move freely. */
    public CrystalRangeSeekbar setFixGap(float gap) {
        fixGap = Math.max(0, gap);
        return this;
    }

    /** Where the right thumb starts (with a fixed gap the left one starts gap before it). */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbDrawable(int resId) {
        leftThumbRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightDrawable(int resId) {
        leftThumbHighlightRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbDrawable(int resId) {
        rightThumbRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightDrawable(int resId) {
        rightThumbHighlightRes = resId;
        return this;
    }

    /** 2 reports the values as Long; anything else as Float. */
    public CrystalRangeSeekbar setDataType(int type) {
        dataType = type;
        return this;
    }

    /** Places the thumbs from the settings, redraws and reports the range to the change listener. */
    public void apply() {
        leftThumb = loadDrawable(leftThumbRes);
        leftThumbHighlight = loadDrawable(leftThumbHighlightRes);
        rightThumb = loadDrawable(rightThumbRes);
        rightThumbHighlight = loadDrawable(rightThumbHighlightRes);
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        if (fixGap > 0) {
            double start = Double.isNaN(maxStartValue) ? minValue : maxStartValue - fixGap;
            selectedMin = clamp(start, minValue, Math.max(minValue, maxValue - fixGap));
            selectedMax = Math.min(selectedMin + fixGap, maxValue);
        } else {
            selectedMin = minValue;
            selectedMax = Double.isNaN(maxStartValue) ? maxValue : clamp(maxStartValue, minValue, maxValue);
        }
        applied = true;
        requestLayout();
        invalidate();
        notifyChanged();
    }

    // ---- listeners and values ----

    /** After apply(), also reports the current range once, so the caller can show it right away. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        if (applied) {
            notifyChanged();
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        return asNumber(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return asNumber(selectedMax);
    }

    private Number asNumber(double value) {
        if (dataType == DATA_TYPE_LONG) {
            return Long.valueOf(Math.round(value));
        }
        return Float.valueOf((float) value);
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void notifyFinal() {
        if (finalValueListener != null) {
            finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax)) ? LEFT : RIGHT;
                if (selectedMin == selectedMax && x > valueToX(selectedMax)) {
                    pressedThumb = RIGHT; // thumbs on top of each other: go the way of the touch
                }
                downX = x;
                downMin = selectedMin;
                downMax = selectedMax;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NONE) {
                    dragTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != NONE) {
                    dragTo(event.getX());
                    pressedThumb = NONE;
                    setPressed(false);
                    invalidate();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    notifyFinal();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void dragTo(float x) {
        float track = trackWidth();
        double delta = track <= 0 ? 0 : (x - downX) / track * (maxValue - minValue);
        double newMin = selectedMin, newMax = selectedMax;
        if (fixGap > 0) {
            newMin = clamp(downMin + delta, minValue, Math.max(minValue, maxValue - fixGap));
            newMax = Math.min(newMin + fixGap, maxValue);
        } else if (pressedThumb == LEFT) {
            newMin = clamp(downMin + delta, minValue, selectedMax);
        } else {
            newMax = clamp(downMax + delta, selectedMin, maxValue);
        }
        if (newMin != selectedMin || newMax != selectedMax) {
            selectedMin = newMin;
            selectedMax = newMax;
            invalidate();
            notifyChanged();
        }
    }

    // ---- measuring and drawing ----

    private float defaultThumbSize() {
        return 24 * density;
    }

    private float thumbWidth() {
        return Math.max(Math.max(width(leftThumb), width(rightThumb)),
                Math.max(width(leftThumbHighlight), width(rightThumbHighlight)));
    }

    private float thumbHeight() {
        return Math.max(Math.max(height(leftThumb), height(rightThumb)),
                Math.max(height(leftThumbHighlight), height(rightThumbHighlight)));
    }

    private float width(Drawable d) {
        return d != null && d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : defaultThumbSize();
    }

    private float height(Drawable d) {
        return d != null && d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : defaultThumbSize();
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - thumbWidth();
    }

    private float valueToX(double value) {
        double range = maxValue - minValue;
        double fraction = range <= 0 ? 0 : (value - minValue) / range;
        return (float) (getPaddingLeft() + thumbWidth() / 2 + fraction * trackWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) (200 * density) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(thumbHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float barHalf = 2 * density;
        float left = getPaddingLeft() + thumbWidth() / 2;
        rect.set(left, centerY - barHalf, left + Math.max(0, trackWidth()), centerY + barHalf);
        canvas.drawRoundRect(rect, barHalf, barHalf, barPaint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        rect.set(minX, centerY - barHalf, maxX, centerY + barHalf);
        canvas.drawRect(rect, rangePaint);
        drawThumb(canvas, pressedThumb == LEFT && leftThumbHighlight != null ? leftThumbHighlight : leftThumb, minX, centerY);
        drawThumb(canvas, pressedThumb == RIGHT && rightThumbHighlight != null ? rightThumbHighlight : rightThumb, maxX, centerY);
    }

    private void drawThumb(Canvas canvas, Drawable drawable, float centerX, float centerY) {
        if (drawable == null) {
            canvas.drawCircle(centerX, centerY, defaultThumbSize() / 2, thumbPaint);
            return;
        }
        int w = (int) width(drawable);
        int h = (int) height(drawable);
        int l = Math.round(centerX - w / 2f);
        int t = Math.round(centerY - h / 2f);
        drawable.setBounds(l, t, l + w, t + h);
        drawable.draw(canvas);
    }

    private Drawable loadDrawable(int resId) {
        if (resId == 0) {
            return null;
        }
        try {
            return getContext().getDrawable(resId);
        } catch (RuntimeException e) {
            return null; // unknown id: the default round thumb is drawn
        }
    }

    private static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(high, value));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
