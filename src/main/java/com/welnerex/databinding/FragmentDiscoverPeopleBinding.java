/*
 * Binds the layout fragment_discover_people to five typed fields on a ConstraintLayout root. Each
 * inflate overload inflates the layout and defers to bind. bind fetches the five views by id in a
 * fixed order. It constructs the binding only when none is missing and otherwise throws a
 * NullPointerException naming the first absent view.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.welnerex.R;

public final class FragmentDiscoverPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCross;

  @NonNull
  public final MaterialToolbar layoutHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchView;

  /**
   * Private and called only from bind, so every field is non-null once a binding exists.
   */
  private FragmentDiscoverPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCross, @NonNull MaterialToolbar layoutHeader,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added to parent only when attachToParent is
   * true. In that case parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block gives all five lookups one failure path. If btnCross and searchView are
    // both missing, btnCross is reported because it is checked first.
    missingId: {
      id = R.id.btnCross;
      ShapeableImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      MaterialToolbar layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // After all five lookups succeed, the root is cast to ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDiscoverPeopleBinding((ConstraintLayout) rootView, btnCross, layoutHeader,
          progressBar, recyclerview, searchView);
    }
    // For example, a missing searchView gives "Missing required view with ID:
    // com.welnerex:id/searchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
