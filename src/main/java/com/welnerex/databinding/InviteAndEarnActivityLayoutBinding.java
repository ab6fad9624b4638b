/*
 * Wraps the view tree of the invite_and_earn_activity_layout resource in one object that holds the
 * ConstraintLayout root and typed references to thirteen required child views. Both inflate
 * methods inflate that resource and hand the result to bind, and a caller that already holds an
 * inflated tree can call bind directly. bind looks up each view by ID in a fixed order and throws
 * on the first one that is absent, so any instance it returns has every field filled.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Instances come only from bind, because the constructor is private. Every view field is public
 * and final and is set once there, so a binding keeps pointing at the same views for its lifetime.
 */
public final class InviteAndEarnActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout instead
   * of a bare View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOverflow;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final MaterialCardView cardReferral;

  /**
   * A ConstraintLayout Guideline only positions constraints and draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgReferralCopy;

  @NonNull
  public final AppCompatTextView txtInvite;

  @NonNull
  public final MaterialTextView txtInvitePoints;

  @NonNull
  public final AppCompatTextView txtReferralLink;

  @NonNull
  public final AppCompatTextView txtReferralLinkTitle;

  @NonNull
  public final MaterialTextView txtSnackBar;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewReferralBg;

  private InviteAndEarnActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOverflow, @NonNull MaterialButton btnWhatsapp,
      @NonNull MaterialCardView cardReferral, @NonNull Guideline guideLineCenter,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgReferralCopy,
      @NonNull AppCompatTextView txtInvite, @NonNull MaterialTextView txtInvitePoints,
      @NonNull AppCompatTextView txtReferralLink, @NonNull AppCompatTextView txtReferralLinkTitle,
      @NonNull MaterialTextView txtSnackBar, @NonNull View view, @NonNull View viewReferralBg) {
    this.rootView = rootView;
    this.btnOverflow = btnOverflow;
    this.btnWhatsapp = btnWhatsapp;
    this.cardReferral = cardReferral;
    this.guideLineCenter = guideLineCenter;
    this.imgBack = imgBack;
    this.imgReferralCopy = imgReferralCopy;
    this.txtInvite = txtInvite;
    this.txtInvitePoints = txtInvitePoints;
    this.txtReferralLink = txtReferralLink;
    this.txtReferralLinkTitle = txtReferralLinkTitle;
    this.txtSnackBar = txtSnackBar;
    this.view = view;
    this.viewReferralBg = viewReferralBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAndEarnActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout params from a parent
    // and the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAndEarnActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, when it is true, the inflater returns the parent
    // instead of the new root that bind needs. The parent is still passed so the inflater can
    // build the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.invite_and_earn_activity_layout, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView, so attachToParent
    // true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAndEarnActivityLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the labeled block is left early, it still holds
    // the ID that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the exception. The
    // label and the later String named missingId live in separate namespaces, so they do not
    // clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one ID is ever
      // reported. For example, if both btnWhatsapp and view are absent, the message names
      // btnWhatsapp, and view is never searched.
      id = R.id.btnOverflow;
      MaterialButton btnOverflow = ViewBindings.findChildViewById(rootView, id);
      if (btnOverflow == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.card_referral;
      MaterialCardView cardReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardReferral == null) {
        break missingId;
      }

      id = R.id.guide_line_center;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgReferralCopy;
      AppCompatImageView imgReferralCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralCopy == null) {
        break missingId;
      }

      id = R.id.txt_invite;
      AppCompatTextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txt_invite_points;
      MaterialTextView txtInvitePoints = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitePoints == null) {
        break missingId;
      }

      id = R.id.txtReferralLink;
      AppCompatTextView txtReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralLink == null) {
        break missingId;
      }

      id = R.id.txt_referral_link_title;
      AppCompatTextView txtReferralLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralLinkTitle == null) {
        break missingId;
      }

      id = R.id.txt_snack_bar;
      MaterialTextView txtSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (txtSnackBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_referral_bg;
      View viewReferralBg = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralBg == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InviteAndEarnActivityLayoutBinding((ConstraintLayout) rootView, btnOverflow,
          btnWhatsapp, cardReferral, guideLineCenter, imgBack, imgReferralCopy, txtInvite,
          txtInvitePoints, txtReferralLink, txtReferralLinkTitle, txtSnackBar, view,
          viewReferralBg);
    }
    // Converts the integer ID to its package:type/entry resource name so the exception message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
