package com.pribelio.stickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws its stickers over its children. Stickers are drawn in dispatchDraw,
 * so a snapshot taken with draw(Canvas) includes them. There is no selection frame or handle.
 */
public class StickerView extends FrameLayout {
    private final List<DrawableSticker> stickers = new ArrayList<>();

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fits the sticker's drawable, keeping its aspect ratio, into a width x height box at the
     * view's top-left and centres it there. A drawable without an intrinsic size fills the box.
     */
    public void addSticker(DrawableSticker sticker, int width, int height) {
        Drawable drawable = sticker.getDrawable();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            sticker.setBounds(0, 0, width, height);
        } else {
            float scale = Math.min((float) width / drawableWidth, (float) height / drawableHeight);
            int scaledWidth = Math.round(drawableWidth * scale);
            int scaledHeight = Math.round(drawableHeight * scale);
            int left = (width - scaledWidth) / 2;
            int top = (height - scaledHeight) / 2;
            sticker.setBounds(left, top, left + scaledWidth, top + scaledHeight);
        }
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }
}
