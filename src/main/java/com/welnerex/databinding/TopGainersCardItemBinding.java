/*
 * Binds the children of the top_gainers_card_item layout to typed, final fields so callers can
 * reach each view without doing their own lookups. Both inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add the root to a parent, and hand the root
 * to bind. bind looks up every required child by ID, stops at the first one that is absent and
 * throws, and otherwise builds the binding with every field set. The root must be a
 * ConstraintLayout, because bind casts it both for the root reference and for one of the public
 * fields.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Instances come only from bind, since the constructor is private and both inflate overloads end
 * in bind, so every binding that exists has passed the lookup of all its required children.
 */
public final class TopGainersCardItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object here and as cvPoll,
   * so these two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field below except cvPoll, this is found by its ID anywhere under the root,
   * and bind refuses to build a binding when it is absent, so the field is never null in a
   * constructed instance.
   */
  @NonNull
  public final ConstraintLayout box1;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final ImageView coinThumbnail;

  /**
   * The unsuffixed field and the ones ending in 1, 2 and 3 form parallel sets of four for
   * thumbnails, follow buttons and the text fields further down; each member has its own ID and
   * its own lookup, so the layout must define all four of each set.
   */
  @NonNull
  public final ImageView coinThumbnail1;

  @NonNull
  public final ImageView coinThumbnail2;

  @NonNull
  public final ImageView coinThumbnail3;

  @NonNull
  public final ConstraintLayout constrainMain;

  /**
   * The four card fields are told apart by words rather than numbers, but bind treats them like
   * the other children: each needs its own ID present under the root.
   */
  @NonNull
  public final MaterialCardView cvFirstBox;

  @NonNull
  public final MaterialCardView cvForthBox;

  @NonNull
  public final MaterialCardView cvNews;

  /**
   * Unlike the other children, this holds the root view itself rather than a looked-up descendant,
   * so anything changed through it acts on the whole tree that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cvPoll;

  @NonNull
  public final MaterialCardView cvSecondBox;

  @NonNull
  public final MaterialCardView cvThirdBox;

  /**
   * Guidelines are bound as required views like the rest, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialButton mbFollow1;

  @NonNull
  public final MaterialButton mbFollow2;

  @NonNull
  public final MaterialButton mbFollow3;

  @NonNull
  public final MaterialButton mbFollow4;

  @NonNull
  public final MaterialTextView mtBalancePercentageValue;

  @NonNull
  public final MaterialTextView mtBalancePercentageValue1;

  @NonNull
  public final MaterialTextView mtBalancePercentageValue2;

  @NonNull
  public final MaterialTextView mtBalancePercentageValue3;

  @NonNull
  public final MaterialTextView mtCurrentPriceValue;

  @NonNull
  public final MaterialTextView mtCurrentPriceValue1;

  @NonNull
  public final MaterialTextView mtCurrentPriceValue2;

  @NonNull
  public final MaterialTextView mtCurrentPriceValue3;

  @NonNull
  public final MaterialTextView mtFollowing1;

  @NonNull
  public final MaterialTextView mtFollowing2;

  @NonNull
  public final MaterialTextView mtFollowing3;

  @NonNull
  public final MaterialTextView mtFollowing4;

  @NonNull
  public final MaterialTextView mtHeading;

  @NonNull
  public final MaterialTextView mtPrice1D;

  @NonNull
  public final MaterialTextView mtPrice1D1;

  @NonNull
  public final MaterialTextView mtPrice1D2;

  @NonNull
  public final MaterialTextView mtPrice1D3;

  @NonNull
  public final MaterialTextView mtSubtitle;

  @NonNull
  public final MaterialTextView mtSubtitle1;

  @NonNull
  public final MaterialTextView mtSubtitle2;

  @NonNull
  public final MaterialTextView mtSubtitle3;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialTextView mtTitle1;

  @NonNull
  public final MaterialTextView mtTitle2;

  @NonNull
  public final MaterialTextView mtTitle3;

  /**
   * Stores the references without checking them; the NonNull contract holds only because bind
   * calls this after every lookup has succeeded, and any new caller would have to keep that rule.
   */
  private TopGainersCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout box1, @NonNull Chip chActionDetails,
      @NonNull ImageView coinThumbnail, @NonNull ImageView coinThumbnail1,
      @NonNull ImageView coinThumbnail2, @NonNull ImageView coinThumbnail3,
      @NonNull ConstraintLayout constrainMain, @NonNull MaterialCardView cvFirstBox,
      @NonNull MaterialCardView cvForthBox, @NonNull MaterialCardView cvNews,
      @NonNull ConstraintLayout cvPoll, @NonNull MaterialCardView cvSecondBox,
      @NonNull MaterialCardView cvThirdBox, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull MaterialButton mbFollow1, @NonNull MaterialButton mbFollow2,
      @NonNull MaterialButton mbFollow3, @NonNull MaterialButton mbFollow4,
      @NonNull MaterialTextView mtBalancePercentageValue,
      @NonNull MaterialTextView mtBalancePercentageValue1,
      @NonNull MaterialTextView mtBalancePercentageValue2,
      @NonNull MaterialTextView mtBalancePercentageValue3,
      @NonNull MaterialTextView mtCurrentPriceValue,
      @NonNull MaterialTextView mtCurrentPriceValue1,
      @NonNull MaterialTextView mtCurrentPriceValue2,
      @NonNull MaterialTextView mtCurrentPriceValue3, @NonNull MaterialTextView mtFollowing1,
      @NonNull MaterialTextView mtFollowing2, @NonNull MaterialTextView mtFollowing3,
      @NonNull MaterialTextView mtFollowing4, @NonNull MaterialTextView mtHeading,
      @NonNull MaterialTextView mtPrice1D, @NonNull MaterialTextView mtPrice1D1,
      @NonNull MaterialTextView mtPrice1D2, @NonNull MaterialTextView mtPrice1D3,
      @NonNull MaterialTextView mtSubtitle, @NonNull MaterialTextView mtSubtitle1,
      @NonNull MaterialTextView mtSubtitle2, @NonNull MaterialTextView mtSubtitle3,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialTextView mtTitle1,
      @NonNull MaterialTextView mtTitle2, @NonNull MaterialTextView mtTitle3) {
    this.rootView = rootView;
    this.box1 = box1;
    this.chActionDetails = chActionDetails;
    this.coinThumbnail = coinThumbnail;
    this.coinThumbnail1 = coinThumbnail1;
    this.coinThumbnail2 = coinThumbnail2;
    this.coinThumbnail3 = coinThumbnail3;
    this.constrainMain = constrainMain;
    this.cvFirstBox = cvFirstBox;
    this.cvForthBox = cvForthBox;
    this.cvNews = cvNews;
    this.cvPoll = cvPoll;
    this.cvSecondBox = cvSecondBox;
    this.cvThirdBox = cvThirdBox;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.mbFollow1 = mbFollow1;
    this.mbFollow2 = mbFollow2;
    this.mbFollow3 = mbFollow3;
    this.mbFollow4 = mbFollow4;
    this.mtBalancePercentageValue = mtBalancePercentageValue;
    this.mtBalancePercentageValue1 = mtBalancePercentageValue1;
    this.mtBalancePercentageValue2 = mtBalancePercentageValue2;
    this.mtBalancePercentageValue3 = mtBalancePercentageValue3;
    this.mtCurrentPriceValue = mtCurrentPriceValue;
    this.mtCurrentPriceValue1 = mtCurrentPriceValue1;
    this.mtCurrentPriceValue2 = mtCurrentPriceValue2;
    this.mtCurrentPriceValue3 = mtCurrentPriceValue3;
    this.mtFollowing1 = mtFollowing1;
    this.mtFollowing2 = mtFollowing2;
    this.mtFollowing3 = mtFollowing3;
    this.mtFollowing4 = mtFollowing4;
    this.mtHeading = mtHeading;
    this.mtPrice1D = mtPrice1D;
    this.mtPrice1D1 = mtPrice1D1;
    this.mtPrice1D2 = mtPrice1D2;
    this.mtPrice1D3 = mtPrice1D3;
    this.mtSubtitle = mtSubtitle;
    this.mtSubtitle1 = mtSubtitle1;
    this.mtSubtitle2 = mtSubtitle2;
    this.mtSubtitle3 = mtSubtitle3;
    this.mtTitle = mtTitle;
    this.mtTitle1 = mtTitle1;
    this.mtTitle2 = mtTitle2;
    this.mtTitle3 = mtTitle3;
  }

  /**
   * This root is the view to place on screen; every bound child lies beneath it, and it is the
   * same object as cvPoll.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the root's
   * layout_* attributes from XML are not turned into params until the view is added somewhere.
   */
  @NonNull
  public static TopGainersCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGainersCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here so that inflate returns the layout root rather than the
    // parent, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.top_gainers_card_item, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it
    // directly; with false, the parent may be null and is used only for the params above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a child is missing, the root has already been added
    // to the parent by the time bind throws.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it is this layout's root: a
   * ConstraintLayout with all 45 looked-up children somewhere beneath it.
   */
  @NonNull
  public static TopGainersCardItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null, which skips the return and
    // lands at the throw; lookups run in the order written and stop at the first miss, so later
    // IDs are never checked.
    missingId: {
      id = R.id.box1;
      // findChildViewById searches the root's descendants, so a bound view may sit at any depth in
      // the layout, not only directly under the root.
      ConstraintLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.coinThumbnail;
      ImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.coinThumbnail1;
      ImageView coinThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail1 == null) {
        break missingId;
      }

      id = R.id.coinThumbnail2;
      ImageView coinThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail2 == null) {
        break missingId;
      }

      id = R.id.coinThumbnail3;
      ImageView coinThumbnail3 = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail3 == null) {
        break missingId;
      }

      id = R.id.constrainMain;
      ConstraintLayout constrainMain = ViewBindings.findChildViewById(rootView, id);
      if (constrainMain == null) {
        break missingId;
      }

      id = R.id.cvFirstBox;
      MaterialCardView cvFirstBox = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstBox == null) {
        break missingId;
      }

      id = R.id.cvForthBox;
      MaterialCardView cvForthBox = ViewBindings.findChildViewById(rootView, id);
      if (cvForthBox == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, so a root of another type fails
      // with ClassCastException at this point instead of the NullPointerException used for missing
      // children, and the lookups after this one are not reached.
      ConstraintLayout cvPoll = (ConstraintLayout) rootView;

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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.mbFollow1;
      MaterialButton mbFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow1 == null) {
        break missingId;
      }

      id = R.id.mbFollow2;
      MaterialButton mbFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow2 == null) {
        break missingId;
      }

      id = R.id.mbFollow3;
      MaterialButton mbFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow3 == null) {
        break missingId;
      }

      id = R.id.mbFollow4;
      MaterialButton mbFollow4 = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow4 == null) {
        break missingId;
      }

      id = R.id.mtBalancePercentageValue;
      MaterialTextView mtBalancePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (mtBalancePercentageValue == null) {
        break missingId;
      }

      id = R.id.mtBalancePercentageValue1;
      MaterialTextView mtBalancePercentageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (mtBalancePercentageValue1 == null) {
        break missingId;
      }

      id = R.id.mtBalancePercentageValue2;
      MaterialTextView mtBalancePercentageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (mtBalancePercentageValue2 == null) {
        break missingId;
      }

      id = R.id.mtBalancePercentageValue3;
      MaterialTextView mtBalancePercentageValue3 = ViewBindings.findChildViewById(rootView, id);
      if (mtBalancePercentageValue3 == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue;
      MaterialTextView mtCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue1;
      MaterialTextView mtCurrentPriceValue1 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue1 == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue2;
      MaterialTextView mtCurrentPriceValue2 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue2 == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue3;
      MaterialTextView mtCurrentPriceValue3 = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue3 == null) {
        break missingId;
      }

      id = R.id.mtFollowing1;
      MaterialTextView mtFollowing1 = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowing1 == null) {
        break missingId;
      }

      id = R.id.mtFollowing2;
      MaterialTextView mtFollowing2 = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowing2 == null) {
        break missingId;
      }

      id = R.id.mtFollowing3;
      MaterialTextView mtFollowing3 = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowing3 == null) {
        break missingId;
      }

      id = R.id.mtFollowing4;
      MaterialTextView mtFollowing4 = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowing4 == null) {
        break missingId;
      }

      id = R.id.mtHeading;
      MaterialTextView mtHeading = ViewBindings.findChildViewById(rootView, id);
      if (mtHeading == null) {
        break missingId;
      }

      id = R.id.mtPrice1D;
      MaterialTextView mtPrice1D = ViewBindings.findChildViewById(rootView, id);
      if (mtPrice1D == null) {
        break missingId;
      }

      id = R.id.mtPrice1D1;
      MaterialTextView mtPrice1D1 = ViewBindings.findChildViewById(rootView, id);
      if (mtPrice1D1 == null) {
        break missingId;
      }

      id = R.id.mtPrice1D2;
      MaterialTextView mtPrice1D2 = ViewBindings.findChildViewById(rootView, id);
      if (mtPrice1D2 == null) {
        break missingId;
      }

      id = R.id.mtPrice1D3;
      MaterialTextView mtPrice1D3 = ViewBindings.findChildViewById(rootView, id);
      if (mtPrice1D3 == null) {
        break missingId;
      }

      id = R.id.mtSubtitle;
      MaterialTextView mtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSubtitle == null) {
        break missingId;
      }

      id = R.id.mtSubtitle1;
      MaterialTextView mtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.mtSubtitle2;
      MaterialTextView mtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.mtSubtitle3;
      MaterialTextView mtSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (mtSubtitle3 == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtTitle1;
      MaterialTextView mtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle1 == null) {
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

      // Reached only when all 45 lookups found a view. The argument order must match the
      // constructor's parameter list exactly, because many neighbouring parameters share a type,
      // so a swap would still compile but bind the wrong views.
      return new TopGainersCardItemBinding((ConstraintLayout) rootView, box1, chActionDetails,
          coinThumbnail, coinThumbnail1, coinThumbnail2, coinThumbnail3, constrainMain,
          cvFirstBox, cvForthBox, cvNews, cvPoll, cvSecondBox, cvThirdBox, guideline1, guideline2,
          guideline3, guideline4, mbFollow1, mbFollow2, mbFollow3, mbFollow4,
          mtBalancePercentageValue, mtBalancePercentageValue1, mtBalancePercentageValue2,
          mtBalancePercentageValue3, mtCurrentPriceValue, mtCurrentPriceValue1,
          mtCurrentPriceValue2, mtCurrentPriceValue3, mtFollowing1, mtFollowing2, mtFollowing3,
          mtFollowing4, mtHeading, mtPrice1D, mtPrice1D1, mtPrice1D2, mtPrice1D3, mtSubtitle,
          mtSubtitle1, mtSubtitle2, mtSubtitle3, mtTitle, mtTitle1, mtTitle2, mtTitle3);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if both
    // mbFollow2 and mtTitle are absent, the break happens at mbFollow2, so the message names that
    // ID and says nothing of mtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return contract, so callers never
    // receive a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
