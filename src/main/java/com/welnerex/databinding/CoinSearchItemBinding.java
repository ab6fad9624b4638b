/*
 * Binds the coin_search_item layout to a select button, a thumbnail image and a title. The root
 * ConstraintLayout also serves as clCoinSearch. inflate inflates without attaching, adds the
 * result to the parent if asked, and hands it to bind. bind checks each child and throws a
 * NullPointerException naming the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class CoinSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ConstraintLayout clCoinSearch;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final MaterialTextView title;

  private CoinSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull ConstraintLayout clCoinSearch,
      @NonNull AppCompatImageView thumbnail, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clCoinSearch = clCoinSearch;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, comes back. Here parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.coin_search_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinSearchItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup leaves id on the missing view and breaks out. Only a failed lookup
    // reaches the code after the block.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // clCoinSearch is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout clCoinSearch = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root and clCoinSearch are the same object.
      return new CoinSearchItemBinding((ConstraintLayout) rootView, btnSelect, clCoinSearch,
          thumbnail, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
