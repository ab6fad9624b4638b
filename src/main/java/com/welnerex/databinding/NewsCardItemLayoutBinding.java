/*
 * Binds the news_card_item_layout layout: eleven required children of mixed types under a
 * ConstraintLayout root. They include two chips, a card, an image, a nested LinearLayout and
 * ConstraintLayout, a button, three MaterialTextViews and the app's own ReadMoreTextView. Both
 * inflate overloads end in bind, which resolves every child in a fixed order and constructs the
 * binding only if all eleven are found. Otherwise it throws with the first missing id's name.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class NewsCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * findChildViewById skips the view it is given, so mainLayout is a ConstraintLayout nested
   * inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton mbTopic;

  @NonNull
  public final MaterialTextView mtTime;

  /**
   * Typed as the app's ReadMoreTextView, so the layout must use that class at this id.
   */
  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  @NonNull
  public final MaterialTextView tvSwipe;

  /**
   * Its parameters follow the order of the lookups in bind; only bind calls it, after all eleven
   * views were found.
   */
  private NewsCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull Chip chFeed, @NonNull MaterialCardView cvNews,
      @NonNull AppCompatImageView ivFeed, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialButton mbTopic,
      @NonNull MaterialTextView mtTime, @NonNull ReadMoreTextView tvFeedMessage,
      @NonNull MaterialTextView tvHeadingFeed, @NonNull MaterialTextView tvSwipe) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.chFeed = chFeed;
    this.cvNews = cvNews;
    this.ivFeed = ivFeed;
    this.layoutTitle = layoutTitle;
    this.mainLayout = mainLayout;
    this.mbTopic = mbTopic;
    this.mtTime = mtTime;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the card root has no container LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the card layout's own root. The
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.news_card_item_layout, parent, false);
    // A true attachToParent with a null parent throws at addView, since parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order below decides which id is reported. Example: if chActionDetails through mbTopic
    // are found but mtTime is absent, id is left at R.id.mtTime at the break, the exception names
    // mtTime, and tvFeedMessage, tvHeadingFeed and tvSwipe are never searched for.
    missingId: {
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

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mbTopic;
      MaterialButton mbTopic = ViewBindings.findChildViewById(rootView, id);
      if (mbTopic == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      // If the view at this id is not a ReadMoreTextView, the typed assignment throws
      // ClassCastException rather than reporting a missing view.
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvHeadingFeed;
      MaterialTextView tvHeadingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFeed == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      MaterialTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws after all eleven
      // lookups have succeeded.
      return new NewsCardItemLayoutBinding((ConstraintLayout) rootView, chActionDetails, chFeed,
          cvNews, ivFeed, layoutTitle, mainLayout, mbTopic, mtTime, tvFeedMessage, tvHeadingFeed,
          tvSwipe);
    }
    // This is reached only by a break, so id holds the first missing view's id, and its resource
    // name makes the message identify which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
