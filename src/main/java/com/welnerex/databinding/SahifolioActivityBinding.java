/*
 * Wraps the sahifolio_activity layout, whose only bound view is its ConstraintLayout root; inflate
 * creates the layout and bind wraps that root.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class SahifolioActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SahifolioActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. parent only
    // supplies layout params, and attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.sahifolio_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahifolioActivityBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout; no children are
    // looked up.
    return new SahifolioActivityBinding((ConstraintLayout) rootView);
  }
}
