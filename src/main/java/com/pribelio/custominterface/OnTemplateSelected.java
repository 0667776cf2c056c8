/*
 * Callbacks TemplateAdapter uses for card clicks, long presses and toggling its move-to-top
 * control.
 */
package com.pribelio.custominterface;

import android.view.View;

public interface OnTemplateSelected {
    void onTemplateClicked( final View view, final int pos);
    void onLongClicked( final View view, final int pos);
    void showMovetoTop();
    void hideMovetoTop();
}
