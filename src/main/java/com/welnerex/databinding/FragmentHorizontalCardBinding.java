/*
 * Wraps a layout whose root view is itself the ViewPager2, so there are no children to look up.
 * bind casts the root and stores it twice, as the private root and as the public cardViewPager
 * field. Both inflate overloads end in bind.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnerex.R;

public final class FragmentHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 cardViewPager;

  private FragmentHorizontalCardBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 cardViewPager) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizontalCardBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so a null argument is
    // rejected here with an explicit NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ViewPager2 cardViewPager = (ViewPager2) rootView;

    return new FragmentHorizontalCardBinding((ViewPager2) rootView, cardViewPager);
  }
}
