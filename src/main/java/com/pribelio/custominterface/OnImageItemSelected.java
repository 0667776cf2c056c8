/*
 * Callback pair for choosing or deleting the image at a position.
 */
package com.pribelio.custominterface;

import android.view.View;

public interface OnImageItemSelected {
    void onChooseImageClicked(View v, int pos);
    void onDeleteImage(View v, int pos);
}
