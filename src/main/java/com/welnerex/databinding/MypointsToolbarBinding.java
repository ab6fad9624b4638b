/*
 * Binds the mypoints_toolbar layout, a ConstraintLayout holding a MaterialToolbar and a text view,
 * both required. inflate builds the tree and delegates to bind. bind looks for toolbar first and
 * txtPointHistory second, and builds the binding only when both are present.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

public final class MypointsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtPointHistory;

  private MypointsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView txtPointHistory) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtPointHistory = txtPointHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypointsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypointsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the LayoutParams while inflate
    // still returns the toolbar layout's own root. A true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mypoints_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypointsToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if toolbar is present but txtPointHistory is absent, id is left at
    // R.id.txtPointHistory and the exception names that view. If toolbar is missing,
    // txtPointHistory is never looked up.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPointHistory;
      AppCompatTextView txtPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtPointHistory == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new MypointsToolbarBinding((ConstraintLayout) rootView, toolbar, txtPointHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
