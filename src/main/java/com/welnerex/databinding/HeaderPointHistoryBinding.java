/*
 * Wraps the header_point_history layout, whose root is a LinearLayout with no child views
 * referenced, so bind only checks and casts the view it receives; both inflate overloads end in
 * bind.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class HeaderPointHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderPointHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPointHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderPointHistoryBinding((LinearLayout) rootView);
  }
}
