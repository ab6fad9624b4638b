/*
 * Binds the carousel_parent_layout tree: a ConstraintLayout root plus three required descendants,
 * namely a Chip, a ReadMoreTextView and a ViewPager2. inflate builds the tree and defers to bind,
 * which resolves each child by ID. bind then either returns a complete binding or throws
 * NullPointerException naming the first missing ID. The root is exposed twice, through getRoot()
 * and as cvCarousel.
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

import com.google.android.material.chip.Chip;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class CarouselParentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout cvCarousel;

  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final ViewPager2 viewPager;

  private CarouselParentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull ConstraintLayout cvCarousel,
      @NonNull ReadMoreTextView tvFeedMessage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.cvCarousel = cvCarousel;
    this.tvFeedMessage = tvFeedMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the view is not attached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.carousel_parent_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselParentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      // This cast comes after the chip lookup, so a root of the wrong type surfaces as
      // ClassCastException only once chActionDetails has been found.
      ConstraintLayout cvCarousel = (ConstraintLayout) rootView;

      id = R.id.tvFeedMessage;
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CarouselParentLayoutBinding((ConstraintLayout) rootView, chActionDetails,
          cvCarousel, tvFeedMessage, viewPager);
    }
    // id still holds the last ID tried, which is the missing one; for example, a tree without
    // viewPager reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
