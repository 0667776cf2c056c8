// Stand-in for efab's Overlay: a see-through dark layer shown behind an open ExpandableFab menu;
// a click on it closes the menu, then runs the app's own click listener.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Overlay extends FrameLayout {

    public Overlay(Context context) {
        this(context, null);
    }

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0x99000000);
        }
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        ExpandableFabLayout layout = ExpandableFabLayout.of(this);
        if (layout != null) {
            layout.close();
        }
        return super.performClick();
    }
}
