/*
 * Wraps the inflated collection card parent layout so callers get typed references instead of
 * looking views up by ID. Both inflate overloads inflate the layout and hand it to bind, which
 * checks the one required child and builds the holder. bind can also be called on a view that
 * already holds this layout.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnerex.R;

public final class CollectionCardParentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvCarousel;

  @NonNull
  public final ViewPager2 viewPager;

  private CollectionCardParentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCarousel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cvCarousel = cvCarousel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionCardParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionCardParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and the
    // returned view is the layout root. Attaching is left to addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.collection_card_parent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionCardParentFragmentBinding bind(@NonNull View rootView) {
    ConstraintLayout cvCarousel = (ConstraintLayout) rootView;

    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
    if (viewPager == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.viewPager);
      // The message names the full resource, e.g. "com.welnerex:id/viewPager".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CollectionCardParentFragmentBinding((ConstraintLayout) rootView, cvCarousel,
        viewPager);
  }
}
