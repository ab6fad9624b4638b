/*
 * Binds the list_with_title_layout layout, exposing its title text view and its RecyclerView
 * through final fields. It uses the same pattern as the other bindings: inflate optionally
 * attaches the new root, then delegates to bind. bind looks up each child id in order and returns
 * a populated instance, or throws naming the first id that is missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ListWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final RecyclerView rvList;

  private ListWithTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mtTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams while keeping the inflated root, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.list_with_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      // rvList is checked only after mtTitle is found, so when both are absent the exception names
      // mtTitle.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ListWithTitleLayoutBinding((ConstraintLayout) rootView, mtTitle, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, with id set to the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
