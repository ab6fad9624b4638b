/*
 * Binds the item_points_header layout, rooted in a ConstraintLayout, to its single title text
 * view. inflate builds the tree and passes the root to bind. bind finds mtTitle by id and throws
 * with its resource name when it is absent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ItemPointsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes. It is non-null in any constructed instance.
   */
  @NonNull
  public final MaterialTextView mtTitle;

  private ItemPointsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mtTitle) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout parameters. A true
   * attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static ItemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the labeled block can only ever break with id set to R.id.mtTitle.
   */
  @NonNull
  public static ItemPointsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      // The root is cast only after mtTitle was found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemPointsHeaderBinding((ConstraintLayout) rootView, mtTitle);
    }
    // Builds the exception message from the resource name of mtTitle's id, the only id that can be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
