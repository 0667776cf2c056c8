package com.pribelio.custominterface;

import android.view.View;

import com.pribelio.model.Sub_Model_images;

/**
 * Callback for a tap on one image of a folder grid.
 */
public interface SelectionListeners {
    void onItemSelected(View v, Sub_Model_images model, int position, boolean isSelected);
}
