/*
 * EditText that sets the regular Roboto font from assets when it is created from XML. The
 * two-argument constructor also sets the hint colour, but the three-argument one does not. The
 * font file is always "Roboto-Regular.ttf", whatever value the attribute at index 0 holds. The
 * Context-only constructor changes nothing.
 */
package com.pribelio.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.pribelio.R;

public class CodnixEditText extends EditText {

    private static final String TAG = "EditText";

    private Typeface typeface;

    public CodnixEditText(Context context) {
        super(context);
    }

    public CodnixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hint colour is set before the font, and only on this constructor path.
        this.setHintTextColor(getResources().getColor(R.color.grey_20));
        setCustomFont(context, attrs);
    }

    public CodnixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        // Index 0 of the "app" styleable is read, then the array is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.app);
        String customFont = typedArray.getString(0);
        setCustomFont(context, customFont);

        typedArray.recycle();
    }

    /**
     * Returns false and leaves the typeface alone when the asset cannot be loaded. Otherwise the
     * cached typeface is applied.
     */
    private boolean setCustomFont(Context context, String asset) {
        try {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        setTypeface(typeface);
        return true;
    }
}
