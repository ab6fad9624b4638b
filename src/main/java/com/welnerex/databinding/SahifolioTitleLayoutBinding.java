/*
 * Holds typed references to the two text views of the sahifolio_title_layout layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks
 * up txtFilter, then txtSahiFolioHeader, and throws a NullPointerException naming the first id not
 * found, so a returned binding has both fields set.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class SahifolioTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtSahiFolioHeader;

  private SahifolioTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtFilter, @NonNull AppCompatTextView txtSahiFolioHeader) {
    this.rootView = rootView;
    this.txtFilter = txtFilter;
    this.txtSahiFolioHeader = txtSahiFolioHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params. It then calls
   * addView itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SahifolioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sahifolio_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order and search below rootView, which must be a ConstraintLayout for the cast
   * at the return. If only txtSahiFolioHeader is missing, id holds its id when the block breaks,
   * so the message names that view.
   */
  @NonNull
  public static SahifolioTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtSahiFolioHeader;
      AppCompatTextView txtSahiFolioHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSahiFolioHeader == null) {
        break missingId;
      }

      return new SahifolioTitleLayoutBinding((ConstraintLayout) rootView, txtFilter,
          txtSahiFolioHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
