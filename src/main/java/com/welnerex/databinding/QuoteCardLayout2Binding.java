/*
 * Gives code that fills a quote card typed, non-null handles on nine views of
 * R.layout.quote_card_layout_2. inflate builds the tree and bind finds each id in declaration
 * order. bind then either calls the private constructor or throws for the first id it cannot find.
 * layoutQuotedCard and viewClick are kept as plain View, so callers get only View methods on them
 * without casting.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class QuoteCardLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View layoutQuotedCard;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialTextView mtTime;

  /**
   * This Space comes from androidx.legacy.widget, unlike the android.widget.Space in the quote
   * bottom sheet binding; if the layout declared the other class, the typed lookup in bind would
   * fail with a ClassCastException.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final View viewClick;

  private QuoteCardLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull MaterialCardView cvNews,
      @NonNull FrameLayout flContainer, @NonNull View layoutQuotedCard,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialTextView mtTime,
      @NonNull Space spaceTop, @NonNull ReadMoreTextView tvFeedMessage,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.cvNews = cvNews;
    this.flContainer = flContainer;
    this.layoutQuotedCard = layoutQuotedCard;
    this.mainLayout = mainLayout;
    this.mtTime = mtTime;
    this.spaceTop = spaceTop;
    this.tvFeedMessage = tvFeedMessage;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteCardLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so its layout width
    // and height attributes are dropped and adding it later gives it the container's default
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteCardLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quote_card_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteCardLayout2Binding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // Nine lookups run in declaration order; with only viewClick absent, the eight views before it
    // are found first and the message still names viewClick.
    missingId: {
      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layoutQuotedCard;
      View layoutQuotedCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotedCard == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      // The field spaceTop is tied to the id space_top, and it is that id's name that an error
      // message would show.
      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; mainLayout is looked up separately by its own id
      // and is not assumed to be the root.
      return new QuoteCardLayout2Binding((ConstraintLayout) rootView, chActionDetails, cvNews,
          flContainer, layoutQuotedCard, mainLayout, mtTime, spaceTop, tvFeedMessage, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
