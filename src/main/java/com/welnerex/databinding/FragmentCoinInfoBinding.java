/*
 * Binds the fragment_coin_info layout, whose root is a ConstraintLayout, to seventeen typed child
 * references. inflate builds the tree from that layout and hands its root to bind. bind resolves
 * each required id in turn, throws naming the first id it cannot find, and otherwise passes the
 * views to the private constructor. The resulting instance exposes each child as a final field and
 * the root through getRoot.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class FragmentCoinInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of any other
   * layout type fails at that cast, and only after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null, because bind only constructs
   * after all lookups succeed.
   */
  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final MaterialButton mbFollow;

  @NonNull
  public final TextView mtBalancePercentageValue;

  @NonNull
  public final ReadMoreTextView mtBio;

  @NonNull
  public final TextView mtCurrentPrice;

  @NonNull
  public final TextView mtCurrentPriceValue;

  @NonNull
  public final MaterialTextView mtFollowersText;

  @NonNull
  public final MaterialTextView mtFollowersValue;

  @NonNull
  public final MaterialTextView mtHandle;

  @NonNull
  public final TextView mtMarketCap;

  @NonNull
  public final TextView mtMarketCapValue;

  @NonNull
  public final MaterialTextView mtName;

  /**
   * The Space views are required like any other child, so removing one from the layout makes bind
   * throw even if no code reads the field.
   */
  @NonNull
  public final Space spaceActions;

  @NonNull
  public final Space spaceMarketPlace;

  @NonNull
  public final Space spaceProfile;

  @NonNull
  public final AppCompatTextView txtCoinRank;

  @NonNull
  public final View viewProfile;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and adds no
   * checks.
   */
  private FragmentCoinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProfile, @NonNull MaterialButton mbFollow,
      @NonNull TextView mtBalancePercentageValue, @NonNull ReadMoreTextView mtBio,
      @NonNull TextView mtCurrentPrice, @NonNull TextView mtCurrentPriceValue,
      @NonNull MaterialTextView mtFollowersText, @NonNull MaterialTextView mtFollowersValue,
      @NonNull MaterialTextView mtHandle, @NonNull TextView mtMarketCap,
      @NonNull TextView mtMarketCapValue, @NonNull MaterialTextView mtName,
      @NonNull Space spaceActions, @NonNull Space spaceMarketPlace, @NonNull Space spaceProfile,
      @NonNull AppCompatTextView txtCoinRank, @NonNull View viewProfile) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.mbFollow = mbFollow;
    this.mtBalancePercentageValue = mtBalancePercentageValue;
    this.mtBio = mtBio;
    this.mtCurrentPrice = mtCurrentPrice;
    this.mtCurrentPriceValue = mtCurrentPriceValue;
    this.mtFollowersText = mtFollowersText;
    this.mtFollowersValue = mtFollowersValue;
    this.mtHandle = mtHandle;
    this.mtMarketCap = mtMarketCap;
    this.mtMarketCapValue = mtMarketCapValue;
    this.mtName = mtName;
    this.spaceActions = spaceActions;
    this.spaceMarketPlace = spaceMarketPlace;
    this.spaceProfile = spaceProfile;
    this.txtCoinRank = txtCoinRank;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is deferred so that the returned root is
    // the layout's ConstraintLayout, which bind needs, rather than parent itself.
    View root = inflater.inflate(R.layout.fragment_coin_info, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block with id left at the failed lookup; only a full pass
    // through all seventeen lookups reaches the return.
    missingId: {
      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.mbFollow;
      MaterialButton mbFollow = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow == null) {
        break missingId;
      }

      id = R.id.mtBalancePercentageValue;
      TextView mtBalancePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (mtBalancePercentageValue == null) {
        break missingId;
      }

      id = R.id.mtBio;
      // The generic lookup returns the view under the requested type without checking it, so if
      // the layout declares a different class for mtBio, this assignment fails with
      // ClassCastException rather than with the missing-view message.
      ReadMoreTextView mtBio = ViewBindings.findChildViewById(rootView, id);
      if (mtBio == null) {
        break missingId;
      }

      id = R.id.mtCurrentPrice;
      TextView mtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue;
      TextView mtCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.mtFollowersText;
      MaterialTextView mtFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowersText == null) {
        break missingId;
      }

      id = R.id.mtFollowersValue;
      MaterialTextView mtFollowersValue = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowersValue == null) {
        break missingId;
      }

      id = R.id.mtHandle;
      MaterialTextView mtHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtHandle == null) {
        break missingId;
      }

      id = R.id.mtMarketCap;
      TextView mtMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (mtMarketCap == null) {
        break missingId;
      }

      id = R.id.mtMarketCapValue;
      TextView mtMarketCapValue = ViewBindings.findChildViewById(rootView, id);
      if (mtMarketCapValue == null) {
        break missingId;
      }

      id = R.id.mtName;
      MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
      if (mtName == null) {
        break missingId;
      }

      id = R.id.spaceActions;
      Space spaceActions = ViewBindings.findChildViewById(rootView, id);
      if (spaceActions == null) {
        break missingId;
      }

      id = R.id.spaceMarketPlace;
      Space spaceMarketPlace = ViewBindings.findChildViewById(rootView, id);
      if (spaceMarketPlace == null) {
        break missingId;
      }

      id = R.id.spaceProfile;
      Space spaceProfile = ViewBindings.findChildViewById(rootView, id);
      if (spaceProfile == null) {
        break missingId;
      }

      // The resource id is txt_coin_rank while the field is txtCoinRank; a failed lookup here is
      // reported under the resource name, not the field name.
      id = R.id.txt_coin_rank;
      AppCompatTextView txtCoinRank = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinRank == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      View viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another type is detected only
      // after every child has been found.
      return new FragmentCoinInfoBinding((ConstraintLayout) rootView, ivProfile, mbFollow,
          mtBalancePercentageValue, mtBio, mtCurrentPrice, mtCurrentPriceValue, mtFollowersText,
          mtFollowersValue, mtHandle, mtMarketCap, mtMarketCapValue, mtName, spaceActions,
          spaceMarketPlace, spaceProfile, txtCoinRank, viewProfile);
    }
    // Reached only through a break. For example, if mbFollow is the first absent id, the message
    // ends with the full resource name of mbFollow in the form package:id/mbFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
