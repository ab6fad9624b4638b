/*
 * Binds the exchange screen layout: a LinearLayout root and one FrameLayout found by the ID
 * fragment_container. bind finds the container first and throws with the ID's full resource name
 * if it is absent. Only then does it cast the root and build the binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ConnectExchangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named in camel case, while the ID that bind looks it up by is fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ConnectExchangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.connect_exchange_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectExchangeActivityBinding bind(@NonNull View rootView) {
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
    if (fragmentContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.fragment_container);
      // Example message: "Missing required view with ID: com.welnerex:id/fragment_container".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ConnectExchangeActivityBinding((LinearLayout) rootView, fragmentContainer);
  }
}
