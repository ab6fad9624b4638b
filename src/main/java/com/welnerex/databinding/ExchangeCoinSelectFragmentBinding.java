/*
 * Gives typed access to the exchange_coin_select_fragment layout: a ConstraintLayout root with
 * imgBack, mtTitle, a ProgressBar, a RecyclerView and an appcompat SearchView. Both inflate
 * overloads lead into bind, which resolves the five ids in order. It stops at the first missing id
 * and reports it by resource name; otherwise it wraps the views in a new holder whose fields are
 * final.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ExchangeCoinSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCoinList;

  /**
   * This is the appcompat SearchView, not the framework one, so a framework SearchView under this
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final SearchView searchView;

  private ExchangeCoinSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull MaterialTextView mtTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCoinList,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.rvCoinList = rvCoinList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCoinSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCoinSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout root; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.exchange_coin_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCoinSelectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If progressBar is absent, the break leaves id as R.id.progress_bar, so the message names
    // progress_bar and rvCoinList and searchView are never searched.
    missingId: {
      // The resource id is img_back while the field is imgBack; the id name is what appears in the
      // missing-view message.
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCoinList;
      RecyclerView rvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ExchangeCoinSelectFragmentBinding((ConstraintLayout) rootView, imgBack, mtTitle,
          progressBar, rvCoinList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
