/*
 * Callbacks for clicks on a template (with its TemplateDetails), a category, a see-all entry or a
 * video template.
 */
package com.pribelio.custominterface;

import android.view.View;

import com.pribelio.model.TemplateDetails;

public interface OnItemClickListner {

    void onTemplateClick(View v, int position,TemplateDetails templateDetails);
    void onCategoryClick(View v, int position);
    void onSeeAllTemplate(View v, int position);
    void onVideoTemplateClick(View v, int position);
}
