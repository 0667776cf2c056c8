// Stand-in for efab's FabOption: a small round option button of an ExpandableFabLayout, shown
// while the menu is open. A click closes the menu, then runs the app's own click listener.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FabOption extends ImageButton {

    public FabOption(Context context) {
        this(context, null);
    }

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        ExpandableFab.makeRound(this, 40, ExpandableFab.accentColor(context));
    }

    public void setFabOptionIcon(Drawable icon) {
        setImageDrawable(icon);
    }

    /** Colour of the round background. */
    public void setFabOptionColor(int color) {
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground().mutate()).setColor(color);
        } else {
            ExpandableFab.makeRound(this, 40, color);
        }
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
