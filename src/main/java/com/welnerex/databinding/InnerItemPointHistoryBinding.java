/*
 * Holds typed references to the inner_item_point_history layout: a chip, a subtitle and a title
 * under a RelativeLayout root. Either inflate overload creates the view and passes it to bind.
 * bind finds the three children by id in that order and throws on the first one absent, so a
 * returned instance has all fields non-null.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.welnerex.R;

public final class InnerItemPointHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private InnerItemPointHistoryBinding(@NonNull RelativeLayout rootView, @NonNull Chip chip,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.chip = chip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is added to only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.inner_item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerItemPointHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order only affects the error: with chip and title both absent, the message names chip.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, otherwise this throws
      // ClassCastException.
      return new InnerItemPointHistoryBinding((RelativeLayout) rootView, chip, subtitle, title);
    }
    // Resolves the id to its resource name, so a missing subtitle gives a message ending in
    // id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
