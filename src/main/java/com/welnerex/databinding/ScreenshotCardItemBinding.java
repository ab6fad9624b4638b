/*
 * Wraps an inflated screenshot_card_item tree and keeps typed references to its seven named
 * children, among them a ReadMoreTextView from the app's own package. inflate builds the tree and
 * passes it to bind, which looks up each id in field order and either constructs the holder or
 * throws naming the first id it could not find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class ScreenshotCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgFeed;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final AppCompatImageView ivFeed;

  /**
   * Typed as the app's ReadMoreTextView, so the layout must place that class under tvFeedMessage;
   * a view of any other class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvSwipe;

  /**
   * Only bind calls this, and only after each of the seven lookups returned non-null.
   */
  private ScreenshotCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgFeed, @NonNull Chip chActionDetails, @NonNull Chip chFeed,
      @NonNull MaterialCardView cvNews, @NonNull AppCompatImageView ivFeed,
      @NonNull ReadMoreTextView tvFeedMessage, @NonNull MaterialTextView tvSwipe) {
    this.rootView = rootView;
    this.bgFeed = bgFeed;
    this.chActionDetails = chActionDetails;
    this.chFeed = chFeed;
    this.cvNews = cvNews;
    this.ivFeed = ivFeed;
    this.tvFeedMessage = tvFeedMessage;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root itself while still taking layout params from
    // parent; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.screenshot_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Example: if bgFeed and chActionDetails exist but chFeed does not, the block exits with id
    // set to R.id.chFeed and no later lookup runs.
    missingId: {
      id = R.id.bgFeed;
      AppCompatImageView bgFeed = ViewBindings.findChildViewById(rootView, id);
      if (bgFeed == null) {
        break missingId;
      }

      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.chFeed;
      Chip chFeed = ViewBindings.findChildViewById(rootView, id);
      if (chFeed == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.ivFeed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      MaterialTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even
      // though every child lookup has already succeeded.
      return new ScreenshotCardItemBinding((ConstraintLayout) rootView, bgFeed, chActionDetails,
          chFeed, cvNews, ivFeed, tvFeedMessage, tvSwipe);
    }
    // getResourceName turns the failed id into package:type/entry text so the exception message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
