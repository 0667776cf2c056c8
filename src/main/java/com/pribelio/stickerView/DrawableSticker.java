package com.pribelio.stickerView;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable placed on a StickerView. It keeps its own bounds and applies them right before each
 * draw, because the same Drawable may also be shown (and re-bounded) by another view.
 */
public class DrawableSticker {
    private final Drawable drawable;
    private final Rect bounds = new Rect();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    void draw(Canvas canvas) {
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }
}
