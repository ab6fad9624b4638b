/*
 * Inflates or wraps the card_concat_row layout and exposes its LinearLayout root and the one
 * RecyclerView inside it. Both inflate overloads end in bind, which searches the root's children
 * for the RecyclerView and fails with a NullPointerException naming the ID if it is absent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class CardConcatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConcatItem;

  private CardConcatRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConcatItem) {
    this.rootView = rootView;
    this.rvConcatItem = rvConcatItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardConcatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return CardConcatRowBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CardConcatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed but attachToRoot false, the inflater builds layout params for that parent
    // yet returns the inflated root instead of the parent, which bind needs; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.card_concat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardConcatRowBinding.bind(root);
  }

  @NonNull
  public static CardConcatRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was sought, so
    // the exception below names that resource.
    missingId: {
      id = R.id.rvConcatItem;
      RecyclerView rvConcatItem = ViewBindings.findChildViewById(rootView, id);
      if (rvConcatItem == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given the layout's root, a LinearLayout.
      return new CardConcatRowBinding((LinearLayout) rootView, rvConcatItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
