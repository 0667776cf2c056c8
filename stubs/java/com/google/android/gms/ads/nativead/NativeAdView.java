// Stand-in for Google Mobile Ads' NativeAdView: a native-ad container that lays out as an empty
// FrameLayout (its child views, if any, show as laid out; no ad is ever bound).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
