/*
 * Holds typed references to four child views of a LinearLayout-rooted layout: a RelativeLayout, a
 * RecyclerView and two TextViews. Both inflate overloads delegate to bind, which resolves rlyMain,
 * rvcTemplates, txtSeeAll and txtVideoName in that order and stops at the first one absent.
 * Callers then read the public fields directly and use getRoot as the view to place in a parent.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class ItemVideoNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlyMain;

  @NonNull
  public final RecyclerView rvcTemplates;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtVideoName;

  private ItemVideoNameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlyMain,
      @NonNull RecyclerView rvcTemplates, @NonNull TextView txtSeeAll,
      @NonNull TextView txtVideoName) {
    this.rootView = rootView;
    this.rlyMain = rlyMain;
    this.rvcTemplates = rvcTemplates;
    this.txtSeeAll = txtSeeAll;
    this.txtVideoName = txtVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, for a caller that adds the view to a container itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView call rather than by the inflater, so the
    // returned binding is the same either way. A true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block's only normal exit is the return at its end, so the lines after it run only when
    // some lookup came back null.
    missingId: {
      id = R.id.rlyMain;
      RelativeLayout rlyMain = rootView.findViewById(id);
      if (rlyMain == null) {
        break missingId;
      }

      id = R.id.rvcTemplates;
      RecyclerView rvcTemplates = rootView.findViewById(id);
      if (rvcTemplates == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = rootView.findViewById(id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtVideoName;
      TextView txtVideoName = rootView.findViewById(id);
      if (txtVideoName == null) {
        break missingId;
      }

      return new ItemVideoNameBinding((LinearLayout) rootView, rlyMain, rvcTemplates, txtSeeAll,
          txtVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
