/*
 * Binds a sahifolio_list_fragment tree, rooted at a ConstraintLayout, to its toolbar, progress bar
 * and list. Both inflate overloads end in bind. bind finds the three children by id and returns an
 * instance only when all of them exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

public final class SahifolioListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSahifolios;

  private SahifolioListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSahifolios) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.progressBar = progressBar;
    this.rvSahifolios = rvSahifolios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater set layout params without attaching; the
    // addView below attaches instead and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sahifolio_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahifolioListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      // The resource id here is progress_bar, not the field name progressBar, so a failure reports
      // the progress_bar resource name.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSahifolios;
      RecyclerView rvSahifolios = ViewBindings.findChildViewById(rootView, id);
      if (rvSahifolios == null) {
        break missingId;
      }

      // The root cast is the last step, so an unexpected root type surfaces as ClassCastException
      // only after all three lookups succeed.
      return new SahifolioListFragmentBinding((ConstraintLayout) rootView, mtToolbar, progressBar,
          rvSahifolios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
