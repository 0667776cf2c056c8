/*
 * Binds the item_text_editor layout: a LinearLayout root holding a text input layout, a text input
 * edit text, a spinner and a RelativeLayout. Both inflate paths end in bind. bind resolves the
 * four children by id in order and throws naming the first missing one; otherwise it builds a
 * binding whose final fields never change.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pribelio.R;

public final class ItemTextEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final AppCompatSpinner spDwopDown;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Despite the til prefix this is a RelativeLayout, the type bind looks it up as.
   */
  @NonNull
  public final RelativeLayout tilSpinner;

  private ItemTextEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etName, @NonNull AppCompatSpinner spDwopDown,
      @NonNull TextInputLayout tilName, @NonNull RelativeLayout tilSpinner) {
    this.rootView = rootView;
    this.etName = etName;
    this.spDwopDown = spDwopDown;
    this.tilName = tilName;
    this.tilSpinner = tilSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_name;
      // The lookup result is cast to TextInputEditText, so a view with this id but of another
      // class throws ClassCastException instead of taking the missing-view path.
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.spDwopDown;
      AppCompatSpinner spDwopDown = rootView.findViewById(id);
      if (spDwopDown == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_spinner;
      RelativeLayout tilSpinner = rootView.findViewById(id);
      if (tilSpinner == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayout makes this cast throw.
      return new ItemTextEditorBinding((LinearLayout) rootView, etName, spDwopDown, tilName,
          tilSpinner);
    }
    // Only reached via a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
