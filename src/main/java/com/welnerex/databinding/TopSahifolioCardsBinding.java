/*
 * Binds a card whose views mostly come in triples, a name and then the same name with 2 and 3:
 * profile images, small badges, titles, and current, one-day gain and overall gain labels with
 * their values. Besides these triples there are one Chip, one heading and four cards: cvNews and
 * three box cards. bind looks up all thirty-three child views once, in alphabetical order by id,
 * and throws an exception naming the first one missing. After inflate or bind, callers fill the
 * boxes through the public fields; this class sets no text, images or listeners.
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

/**
 * Typed references to the views of top_sahifolio_cards, the top sahifolios card: up to three boxes
 * inside cvNews. Each is set once in the constructor and is never null afterwards.
 */
public final class TopSahifolioCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Chip on the card, and one of the few views without a 2 and 3 partner.
   */
  @NonNull
  public final Chip chActionDetails;

  /**
   * Each box has its own card field, so a whole box can be shown or hidden through one view,
   * because a parent's visibility also hides its children.
   */
  @NonNull
  public final MaterialCardView cvFirstBox;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final MaterialCardView cvSecondBox;

  @NonNull
  public final MaterialCardView cvThirdBox;

  /**
   * ivProfile, ivProfile2 and ivProfile3 follow the pattern of every triple below. There is no
   * array, so code that fills the boxes by index has to choose the right field for each index
   * itself.
   */
  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivProfile2;

  @NonNull
  public final AppCompatImageView ivProfile3;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final AppCompatImageView ivSmallBadge2;

  @NonNull
  public final AppCompatImageView ivSmallBadge3;

  /**
   * Each label and its value are separate text views, so a label can keep fixed text while only
   * the number changes. The one-day gain and overall gain rows are split the same way.
   */
  @NonNull
  public final MaterialTextView mtCurrent;

  @NonNull
  public final MaterialTextView mtCurrent2;

  @NonNull
  public final MaterialTextView mtCurrent3;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  @NonNull
  public final MaterialTextView mtCurrentValue2;

  @NonNull
  public final MaterialTextView mtCurrentValue3;

  /**
   * mtHeading has no triple, unlike mtTitle, which has one view for each suffix.
   */
  @NonNull
  public final MaterialTextView mtHeading;

  @NonNull
  public final MaterialTextView mtOneDayGain;

  @NonNull
  public final MaterialTextView mtOneDayGain2;

  @NonNull
  public final MaterialTextView mtOneDayGain3;

  @NonNull
  public final MaterialTextView mtOneDayGainValue;

  @NonNull
  public final MaterialTextView mtOneDayGainValue2;

  @NonNull
  public final MaterialTextView mtOneDayGainValue3;

  @NonNull
  public final MaterialTextView mtOverallGain;

  @NonNull
  public final MaterialTextView mtOverallGain2;

  @NonNull
  public final MaterialTextView mtOverallGain3;

  @NonNull
  public final MaterialTextView mtOverallGainValue;

  @NonNull
  public final MaterialTextView mtOverallGainValue2;

  @NonNull
  public final MaterialTextView mtOverallGainValue3;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialTextView mtTitle2;

  @NonNull
  public final MaterialTextView mtTitle3;

  /**
   * Takes the root plus thirty-three views in field order. Most of them share the type
   * MaterialTextView, so swapping two arguments would still compile and silently bind the wrong
   * views; the call in bind must keep this exact order.
   */
  private TopSahifolioCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull MaterialCardView cvFirstBox,
      @NonNull MaterialCardView cvNews, @NonNull MaterialCardView cvSecondBox,
      @NonNull MaterialCardView cvThirdBox, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivProfile2, @NonNull AppCompatImageView ivProfile3,
      @NonNull AppCompatImageView ivSmallBadge, @NonNull AppCompatImageView ivSmallBadge2,
      @NonNull AppCompatImageView ivSmallBadge3, @NonNull MaterialTextView mtCurrent,
      @NonNull MaterialTextView mtCurrent2, @NonNull MaterialTextView mtCurrent3,
      @NonNull MaterialTextView mtCurrentValue, @NonNull MaterialTextView mtCurrentValue2,
      @NonNull MaterialTextView mtCurrentValue3, @NonNull MaterialTextView mtHeading,
      @NonNull MaterialTextView mtOneDayGain, @NonNull MaterialTextView mtOneDayGain2,
      @NonNull MaterialTextView mtOneDayGain3, @NonNull MaterialTextView mtOneDayGainValue,
      @NonNull MaterialTextView mtOneDayGainValue2, @NonNull MaterialTextView mtOneDayGainValue3,
      @NonNull MaterialTextView mtOverallGain, @NonNull MaterialTextView mtOverallGain2,
      @NonNull MaterialTextView mtOverallGain3, @NonNull MaterialTextView mtOverallGainValue,
      @NonNull MaterialTextView mtOverallGainValue2, @NonNull MaterialTextView mtOverallGainValue3,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialTextView mtTitle2,
      @NonNull MaterialTextView mtTitle3) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.cvFirstBox = cvFirstBox;
    this.cvNews = cvNews;
    this.cvSecondBox = cvSecondBox;
    this.cvThirdBox = cvThirdBox;
    this.ivProfile = ivProfile;
    this.ivProfile2 = ivProfile2;
    this.ivProfile3 = ivProfile3;
    this.ivSmallBadge = ivSmallBadge;
    this.ivSmallBadge2 = ivSmallBadge2;
    this.ivSmallBadge3 = ivSmallBadge3;
    this.mtCurrent = mtCurrent;
    this.mtCurrent2 = mtCurrent2;
    this.mtCurrent3 = mtCurrent3;
    this.mtCurrentValue = mtCurrentValue;
    this.mtCurrentValue2 = mtCurrentValue2;
    this.mtCurrentValue3 = mtCurrentValue3;
    this.mtHeading = mtHeading;
    this.mtOneDayGain = mtOneDayGain;
    this.mtOneDayGain2 = mtOneDayGain2;
    this.mtOneDayGain3 = mtOneDayGain3;
    this.mtOneDayGainValue = mtOneDayGainValue;
    this.mtOneDayGainValue2 = mtOneDayGainValue2;
    this.mtOneDayGainValue3 = mtOneDayGainValue3;
    this.mtOverallGain = mtOverallGain;
    this.mtOverallGain2 = mtOverallGain2;
    this.mtOverallGain3 = mtOverallGain3;
    this.mtOverallGainValue = mtOverallGainValue;
    this.mtOverallGainValue2 = mtOverallGainValue2;
    this.mtOverallGainValue3 = mtOverallGainValue3;
    this.mtTitle = mtTitle;
    this.mtTitle2 = mtTitle2;
    this.mtTitle3 = mtTitle3;
  }

  /**
   * Narrows the return type, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to resolve against, and
   * whoever adds the view later must supply layout params.
   */
  @NonNull
  public static TopSahifolioCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSahifolioCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.top_sahifolio_cards, parent, false);
    // The parent was already used during inflation to build layout params, so attachToParent only
    // decides whether addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView, the root remains inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the subtree below rootView and takes the first match, so an id repeated
   * in the layout, for example the same id in two boxes, binds whichever view is found first.
   * Thirty-three searches run on each call, so the resulting binding is worth keeping instead of
   * calling bind again.
   */
  @NonNull
  public static TopSahifolioCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is chActionDetails, cvFirstBox, cvNews, cvSecondBox, cvThirdBox, ivProfile,
    // ivProfile2, ivProfile3, ivSmallBadge, ivSmallBadge2, ivSmallBadge3, mtCurrent, mtCurrent2,
    // mtCurrent3, mtCurrentValue, mtCurrentValue2, mtCurrentValue3, mtHeading, mtOneDayGain,
    // mtOneDayGain2, mtOneDayGain3, mtOneDayGainValue, mtOneDayGainValue2, mtOneDayGainValue3,
    // mtOverallGain, mtOverallGain2, mtOverallGain3, mtOverallGainValue, mtOverallGainValue2,
    // mtOverallGainValue3, mtTitle, mtTitle2, mtTitle3.
    missingId: {
      // The chip is checked first only because the checks are in alphabetical order; the order
      // affects only which id the exception names when several are missing.
      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.cvFirstBox;
      MaterialCardView cvFirstBox = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstBox == null) {
        break missingId;
      }

      // cvNews is looked up like any child, so the card that holds the boxes must sit below the
      // root and cannot be the root itself.
      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.cvSecondBox;
      MaterialCardView cvSecondBox = ViewBindings.findChildViewById(rootView, id);
      if (cvSecondBox == null) {
        break missingId;
      }

      id = R.id.cvThirdBox;
      MaterialCardView cvThirdBox = ViewBindings.findChildViewById(rootView, id);
      if (cvThirdBox == null) {
        break missingId;
      }

      // The profile and badge images come in triples. Example: if the layout lacked ivSmallBadge2,
      // every lookup up to and including ivSmallBadge would succeed, id would hold
      // R.id.ivSmallBadge2, and the break would skip all later lookups.
      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile2;
      AppCompatImageView ivProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile2 == null) {
        break missingId;
      }

      id = R.id.ivProfile3;
      AppCompatImageView ivProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile3 == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge2;
      AppCompatImageView ivSmallBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge2 == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge3;
      AppCompatImageView ivSmallBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge3 == null) {
        break missingId;
      }

      // The suffixed ids are separate resources, so renaming or dropping, for instance, mtCurrent3
      // in the layout makes this lookup fail even if mtCurrent and mtCurrent2 are still present.
      id = R.id.mtCurrent;
      MaterialTextView mtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent == null) {
        break missingId;
      }

      id = R.id.mtCurrent2;
      MaterialTextView mtCurrent2 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent2 == null) {
        break missingId;
      }

      id = R.id.mtCurrent3;
      MaterialTextView mtCurrent3 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent3 == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue;
      MaterialTextView mtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue2;
      MaterialTextView mtCurrentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue2 == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue3;
      MaterialTextView mtCurrentValue3 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue3 == null) {
        break missingId;
      }

      // mtHeading sits between the current values and the gain views only because of alphabetical
      // order, not because of its position on screen.
      id = R.id.mtHeading;
      MaterialTextView mtHeading = ViewBindings.findChildViewById(rootView, id);
      if (mtHeading == null) {
        break missingId;
      }

      id = R.id.mtOneDayGain;
      MaterialTextView mtOneDayGain = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGain == null) {
        break missingId;
      }

      id = R.id.mtOneDayGain2;
      MaterialTextView mtOneDayGain2 = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGain2 == null) {
        break missingId;
      }

      id = R.id.mtOneDayGain3;
      MaterialTextView mtOneDayGain3 = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGain3 == null) {
        break missingId;
      }

      id = R.id.mtOneDayGainValue;
      MaterialTextView mtOneDayGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGainValue == null) {
        break missingId;
      }

      id = R.id.mtOneDayGainValue2;
      MaterialTextView mtOneDayGainValue2 = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGainValue2 == null) {
        break missingId;
      }

      id = R.id.mtOneDayGainValue3;
      MaterialTextView mtOneDayGainValue3 = ViewBindings.findChildViewById(rootView, id);
      if (mtOneDayGainValue3 == null) {
        break missingId;
      }

      // The overall gain triples come after the one-day gain triples, so a layout missing views
      // from both groups reports a one-day gain id first.
      id = R.id.mtOverallGain;
      MaterialTextView mtOverallGain = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGain == null) {
        break missingId;
      }

      id = R.id.mtOverallGain2;
      MaterialTextView mtOverallGain2 = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGain2 == null) {
        break missingId;
      }

      id = R.id.mtOverallGain3;
      MaterialTextView mtOverallGain3 = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGain3 == null) {
        break missingId;
      }

      id = R.id.mtOverallGainValue;
      MaterialTextView mtOverallGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue == null) {
        break missingId;
      }

      id = R.id.mtOverallGainValue2;
      MaterialTextView mtOverallGainValue2 = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue2 == null) {
        break missingId;
      }

      id = R.id.mtOverallGainValue3;
      MaterialTextView mtOverallGainValue3 = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallGainValue3 == null) {
        break missingId;
      }

      // The titles are checked last, so the constructor is reached only after all thirty-three
      // lookups have returned a view.
      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtTitle2;
      MaterialTextView mtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle2 == null) {
        break missingId;
      }

      id = R.id.mtTitle3;
      MaterialTextView mtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle3 == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new TopSahifolioCardsBinding((ConstraintLayout) rootView, chActionDetails, cvFirstBox,
          cvNews, cvSecondBox, cvThirdBox, ivProfile, ivProfile2, ivProfile3, ivSmallBadge,
          ivSmallBadge2, ivSmallBadge3, mtCurrent, mtCurrent2, mtCurrent3, mtCurrentValue,
          mtCurrentValue2, mtCurrentValue3, mtHeading, mtOneDayGain, mtOneDayGain2, mtOneDayGain3,
          mtOneDayGainValue, mtOneDayGainValue2, mtOneDayGainValue3, mtOverallGain, mtOverallGain2,
          mtOverallGain3, mtOverallGainValue, mtOverallGainValue2, mtOverallGainValue3, mtTitle,
          mtTitle2, mtTitle3);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view. Any others are found only after that one is
    // added and the card is bound again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
