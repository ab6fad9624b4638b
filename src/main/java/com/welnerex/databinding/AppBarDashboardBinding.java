/*
 * Binds a layout that exposes no child views, so the binding holds only a root. inflate puts the
 * layout's contents straight into the given parent and then uses that parent as the root.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AppBarDashboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the content. That is why
    // parent, not the inflated view, becomes the root.
    inflater.inflate(R.layout.app_bar_dashboard, parent);
    return bind(parent);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBarDashboardBinding(rootView);
  }
}
