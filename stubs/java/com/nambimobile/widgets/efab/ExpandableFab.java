// Stand-in for efab's ExpandableFab: the round main button of an ExpandableFabLayout. A click
// opens or closes the layout's options and overlay, then runs the app's own click listener.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ExpandableFab extends ImageButton {

    public ExpandableFab(Context context) {
        this(context, null);
    }

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeRound(this, 56, accentColor(context));
    }

    public void setEfabIcon(Drawable icon) {
        setImageDrawable(icon);
    }

    @Override
    public boolean performClick() {
        ExpandableFabLayout layout = ExpandableFabLayout.of(this);
        if (layout != null) {
            layout.toggle();
        }
        return super.performClick();
    }

    /** Gives button a round background of color, a minimum size in dp and an elevation. */
    static void makeRound(ImageButton button, int sizeDp, int color) {
        float density = button.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        button.setBackground(background);
        int size = Math.round(sizeDp * density);
        button.setMinimumWidth(size);
        button.setMinimumHeight(size);
        int padding = size / 4;
        button.setPadding(padding, padding, padding, padding);
        button.setScaleType(ScaleType.FIT_CENTER);
        button.setElevation(6 * density);
    }

    static int accentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, 0xFF2196F3);
        } finally {
            a.recycle();
        }
    }
}
