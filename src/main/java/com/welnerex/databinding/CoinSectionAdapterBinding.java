/*
 * Binds the coin_section_adapter layout, whose root is itself a RecyclerView. There are no
 * children to find, so bind only checks for null and casts. The recyclerview field is the same
 * object that getRoot returns.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class CoinSectionAdapterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private CoinSectionAdapterBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinSectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinSectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RecyclerView itself is returned, then added to parent by hand
    // when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.coin_section_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinSectionAdapterBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup exists here that would otherwise fail on a null
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new CoinSectionAdapterBinding((RecyclerView) rootView, recyclerview);
  }
}
