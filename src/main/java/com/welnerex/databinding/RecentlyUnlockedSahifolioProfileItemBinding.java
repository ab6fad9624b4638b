/*
 * Binds a LinearLayout root that holds a single RecyclerView, from
 * R.layout.recently_unlocked_sahifolio_profile_item. With only one view to find, bind skips the
 * labelled-block pattern and throws directly when recyclerView is absent.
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

public final class RecentlyUnlockedSahifolioProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecentlyUnlockedSahifolioProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyUnlockedSahifolioProfileItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not generated, so the caller supplies them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyUnlockedSahifolioProfileItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent set to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.recently_unlocked_sahifolio_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyUnlockedSahifolioProfileItemBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // getResourceName gives the id's full name, so the message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new RecentlyUnlockedSahifolioProfileItemBinding((LinearLayout) rootView, recyclerView);
  }
}
