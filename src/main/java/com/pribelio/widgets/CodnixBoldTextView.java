/*
 * TextView that applies the bold Roboto font from the app's assets when it is inflated from XML.
 * The constructors that take attributes read index 0 of the "app" styleable and pass it on, but
 * the font loaded is always "Roboto-Bold.ttf". The Context-only constructor keeps the default
 * typeface.
 */
package com.pribelio.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pribelio.R;

public class CodnixBoldTextView extends AppCompatTextView {

    private static final String TAG = "TextView";

    private Typeface typeface;

    public CodnixBoldTextView(Context context) {
        super(context);
    }

    public CodnixBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CodnixBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        // The TypedArray is recycled after its one value is read, because it is a pooled object.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.app);
        String customFont = typedArray.getString(0);
        setCustomFont(context, customFont);

        typedArray.recycle();
    }

    /**
     * Returns false when the asset cannot be loaded, leaving the current typeface in place. The
     * caller ignores the result, and the typeface is cached per view instance.
     */
    private boolean setCustomFont(Context context, String asset) {
        try {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Bold.ttf");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        setTypeface(typeface);
        return true;
    }
}
