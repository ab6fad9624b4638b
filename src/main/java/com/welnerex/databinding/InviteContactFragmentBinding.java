/*
 * Binds the invite_contact_fragment layout to a MotionLayout root and twenty-seven typed child
 * views, among them two RecyclerViews, a ProgressBar, a MaterialToolbar and a ConstraintLayout
 * Group. Both inflate methods inflate the resource without attaching it, add it to the parent only
 * when asked, and pass the root to bind. bind resolves every ID in a fixed order and stops at the
 * first absent one with a NullPointerException naming it, so a returned instance never has an
 * unset field. Nothing here configures the views; callers set adapters, listeners and text after
 * binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Eight field names here also appear in InviteAndEarnActivityLayoutBinding, and seven of those are
 * bound from the same IDs in both classes. txtSnackBar is the exception, because it is bound from
 * a differently spelled ID.
 */
public final class InviteContactFragmentBinding implements ViewBinding {
  /**
   * MotionLayout extends ConstraintLayout, and getRoot returns it with that type so that callers
   * can drive its transitions without casting.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton btnOverflow;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final MaterialCardView cardReferral;

  /**
   * Setting a ConstraintLayout Group's visibility changes the visibility of all the views it
   * references, so hiding it hides those views too. bind treats it like any other required view.
   */
  @NonNull
  public final Group gpInviteExhausted;

  @NonNull
  public final AppCompatImageView imgReferralCopy;

  @NonNull
  public final AppCompatImageView inviteHistory;

  @NonNull
  public final AppCompatImageView ivNetwork;

  /**
   * layoutBottomHalf and layoutFirstHalf are two nested ConstraintLayouts inside the MotionLayout,
   * each required and found by its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutBottomHalf;

  @NonNull
  public final ConstraintLayout layoutFirstHalf;

  @NonNull
  public final MaterialButton mbSearchContact;

  @NonNull
  public final MaterialTextView mtContactTitle;

  @NonNull
  public final MaterialTextView mtHeader;

  @NonNull
  public final MaterialTextView mtInviteExhaustedMessage;

  @NonNull
  public final MaterialTextView mtInviteExhaustedTitle;

  @NonNull
  public final MaterialTextView mtInviteSubTitle;

  @NonNull
  public final MaterialTextView mtInviteTitle;

  /**
   * A MaterialToolbar bound by ID; nothing here sets it up as an action bar.
   */
  @NonNull
  public final MaterialToolbar mtInviteToolbar;

  @NonNull
  public final MaterialTextView mtSubHeading;

  /**
   * Required like the rest; bind does not change its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvContacts and rvInvited are separate lists. bind assigns neither of them an adapter, so the
   * caller must supply one before they can show items.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvInvited;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView txtReferralLink;

  @NonNull
  public final AppCompatTextView txtReferralLinkTitle;

  /**
   * Found under R.id.txtSnackBar, while InviteAndEarnActivityLayoutBinding finds its field of the
   * same name under R.id.txt_snack_bar, so renaming either ID affects only that one binding.
   */
  @NonNull
  public final MaterialTextView txtSnackBar;

  /**
   * A plain View like viewReferralBg, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewInviteExhausted;

  @NonNull
  public final View viewReferralBg;

  private InviteContactFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton btnOverflow, @NonNull MaterialButton btnWhatsapp,
      @NonNull MaterialCardView cardReferral, @NonNull Group gpInviteExhausted,
      @NonNull AppCompatImageView imgReferralCopy, @NonNull AppCompatImageView inviteHistory,
      @NonNull AppCompatImageView ivNetwork, @NonNull ConstraintLayout layoutBottomHalf,
      @NonNull ConstraintLayout layoutFirstHalf, @NonNull MaterialButton mbSearchContact,
      @NonNull MaterialTextView mtContactTitle, @NonNull MaterialTextView mtHeader,
      @NonNull MaterialTextView mtInviteExhaustedMessage,
      @NonNull MaterialTextView mtInviteExhaustedTitle, @NonNull MaterialTextView mtInviteSubTitle,
      @NonNull MaterialTextView mtInviteTitle, @NonNull MaterialToolbar mtInviteToolbar,
      @NonNull MaterialTextView mtSubHeading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvInvited,
      @NonNull AppCompatImageView search, @NonNull AppCompatTextView txtReferralLink,
      @NonNull AppCompatTextView txtReferralLinkTitle, @NonNull MaterialTextView txtSnackBar,
      @NonNull View viewInviteExhausted, @NonNull View viewReferralBg) {
    this.rootView = rootView;
    this.btnOverflow = btnOverflow;
    this.btnWhatsapp = btnWhatsapp;
    this.cardReferral = cardReferral;
    this.gpInviteExhausted = gpInviteExhausted;
    this.imgReferralCopy = imgReferralCopy;
    this.inviteHistory = inviteHistory;
    this.ivNetwork = ivNetwork;
    this.layoutBottomHalf = layoutBottomHalf;
    this.layoutFirstHalf = layoutFirstHalf;
    this.mbSearchContact = mbSearchContact;
    this.mtContactTitle = mtContactTitle;
    this.mtHeader = mtHeader;
    this.mtInviteExhaustedMessage = mtInviteExhaustedMessage;
    this.mtInviteExhaustedTitle = mtInviteExhaustedTitle;
    this.mtInviteSubTitle = mtInviteSubTitle;
    this.mtInviteTitle = mtInviteTitle;
    this.mtInviteToolbar = mtInviteToolbar;
    this.mtSubHeading = mtSubHeading;
    this.progressBar = progressBar;
    this.rvContacts = rvContacts;
    this.rvInvited = rvInvited;
    this.search = search;
    this.txtReferralLink = txtReferralLink;
    this.txtReferralLinkTitle = txtReferralLinkTitle;
    this.txtSnackBar = txtSnackBar;
    this.viewInviteExhausted = viewInviteExhausted;
    this.viewReferralBg = viewReferralBg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no parent layout params and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, when it is true, the inflater returns the parent
    // instead of the new MotionLayout root that bind needs. The parent is still passed so that the
    // layout params match its type.
    View root = inflater.inflate(R.layout.invite_contact_fragment, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteContactFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on an early break it holds exactly the ID that was not
    // found.
    int id;
    // Each break leaves this labeled block, skipping the constructor call and falling through to
    // the exception. The label shares its name with a later local String without conflict, because
    // labels have their own namespace.
    missingId: {
      // Twenty-seven lookups run in a fixed order and stop at the first miss. For example, if
      // btnOverflow is present but btnWhatsapp and search are both absent, the exception names
      // btnWhatsapp and the remaining twenty-five IDs are never searched.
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

      // The Group is found by the same ID lookup as ordinary views, so the layout must give it
      // this ID.
      id = R.id.gpInviteExhausted;
      Group gpInviteExhausted = ViewBindings.findChildViewById(rootView, id);
      if (gpInviteExhausted == null) {
        break missingId;
      }

      id = R.id.imgReferralCopy;
      AppCompatImageView imgReferralCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralCopy == null) {
        break missingId;
      }

      id = R.id.invite_history;
      AppCompatImageView inviteHistory = ViewBindings.findChildViewById(rootView, id);
      if (inviteHistory == null) {
        break missingId;
      }

      id = R.id.ivNetwork;
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.layout_bottom_half;
      ConstraintLayout layoutBottomHalf = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomHalf == null) {
        break missingId;
      }

      id = R.id.layout_first_half;
      ConstraintLayout layoutFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstHalf == null) {
        break missingId;
      }

      id = R.id.mbSearchContact;
      MaterialButton mbSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchContact == null) {
        break missingId;
      }

      id = R.id.mtContactTitle;
      MaterialTextView mtContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtContactTitle == null) {
        break missingId;
      }

      id = R.id.mtHeader;
      MaterialTextView mtHeader = ViewBindings.findChildViewById(rootView, id);
      if (mtHeader == null) {
        break missingId;
      }

      id = R.id.mtInviteExhaustedMessage;
      MaterialTextView mtInviteExhaustedMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteExhaustedMessage == null) {
        break missingId;
      }

      id = R.id.mtInviteExhaustedTitle;
      MaterialTextView mtInviteExhaustedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteExhaustedTitle == null) {
        break missingId;
      }

      id = R.id.mtInviteSubTitle;
      MaterialTextView mtInviteSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteSubTitle == null) {
        break missingId;
      }

      id = R.id.mtInviteTitle;
      MaterialTextView mtInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteTitle == null) {
        break missingId;
      }

      id = R.id.mtInviteToolbar;
      MaterialToolbar mtInviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteToolbar == null) {
        break missingId;
      }

      id = R.id.mtSubHeading;
      MaterialTextView mtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (mtSubHeading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvInvited;
      RecyclerView rvInvited = ViewBindings.findChildViewById(rootView, id);
      if (rvInvited == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.txtSnackBar;
      MaterialTextView txtSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (txtSnackBar == null) {
        break missingId;
      }

      id = R.id.viewInviteExhausted;
      View viewInviteExhausted = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteExhausted == null) {
        break missingId;
      }

      id = R.id.view_referral_bg;
      View viewReferralBg = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralBg == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the cast throws ClassCastException if
      // the layout's top view is not a MotionLayout.
      return new InviteContactFragmentBinding((MotionLayout) rootView, btnOverflow, btnWhatsapp,
          cardReferral, gpInviteExhausted, imgReferralCopy, inviteHistory, ivNetwork,
          layoutBottomHalf, layoutFirstHalf, mbSearchContact, mtContactTitle, mtHeader,
          mtInviteExhaustedMessage, mtInviteExhaustedTitle, mtInviteSubTitle, mtInviteTitle,
          mtInviteToolbar, mtSubHeading, progressBar, rvContacts, rvInvited, search,
          txtReferralLink, txtReferralLinkTitle, txtSnackBar, viewInviteExhausted, viewReferralBg);
    }
    // Converts the integer ID to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // the message names only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
