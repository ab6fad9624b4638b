/*
 * Inflates the invite_friend_fragment layout, whose root is a ConstraintLayout, and binds twelve
 * views: a barrier, a group, an image, a button, three text views, a progress bar, a recycler
 * view, two plain views and the root itself. Both inflate overloads end in bind. bind looks up
 * eleven children by id in a fixed order and stops at the first one missing, throwing
 * NullPointerException with its resource name. The root is exposed twice, through getRoot() and
 * through clInviteFriend.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class InviteFriendFragmentBinding implements ViewBinding {
  /**
   * The same object as clInviteFriend. Both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brBottom;

  /**
   * bind assigns this from the root itself rather than searching for it among the children, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clInviteFriend;

  @NonNull
  public final Group gpNoContact;

  @NonNull
  public final AppCompatImageView ivNoContact;

  @NonNull
  public final MaterialButton mbProceed;

  @NonNull
  public final MaterialTextView mtHeadingNoContact;

  @NonNull
  public final MaterialTextView mtSummaryNoContact;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View viewNoContact;

  /**
   * Also a plain View, looked up last, so it is reported only when all ten earlier lookups have
   * succeeded.
   */
  @NonNull
  public final View viewProceed;

  /**
   * Private constructor: bind is the only caller, and it passes a non-null value for every
   * parameter.
   */
  private InviteFriendFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brBottom,
      @NonNull ConstraintLayout clInviteFriend, @NonNull Group gpNoContact,
      @NonNull AppCompatImageView ivNoContact, @NonNull MaterialButton mbProceed,
      @NonNull MaterialTextView mtHeadingNoContact, @NonNull MaterialTextView mtSummaryNoContact,
      @NonNull MaterialTextView mtTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContact, @NonNull View viewNoContact, @NonNull View viewProceed) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.clInviteFriend = clInviteFriend;
    this.gpNoContact = gpNoContact;
    this.ivNoContact = ivNoContact;
    this.mbProceed = mbProceed;
    this.mtHeadingNoContact = mtHeadingNoContact;
    this.mtSummaryNoContact = mtSummaryNoContact;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.rvContact = rvContact;
    this.viewNoContact = viewNoContact;
    this.viewProceed = viewProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the flag false lets the inflater build layout params without
    // attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invite_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the error path while id still holds
    // the id being searched. For example, if brBottom through mtTitle are found but progressBar is
    // not, the exception names progressBar, and rvContact and the later views are never searched.
    missingId: {
      id = R.id.brBottom;
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      // The root is reused, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookup runs.
      ConstraintLayout clInviteFriend = (ConstraintLayout) rootView;

      id = R.id.gpNoContact;
      Group gpNoContact = ViewBindings.findChildViewById(rootView, id);
      if (gpNoContact == null) {
        break missingId;
      }

      id = R.id.ivNoContact;
      AppCompatImageView ivNoContact = ViewBindings.findChildViewById(rootView, id);
      if (ivNoContact == null) {
        break missingId;
      }

      id = R.id.mbProceed;
      MaterialButton mbProceed = ViewBindings.findChildViewById(rootView, id);
      if (mbProceed == null) {
        break missingId;
      }

      id = R.id.mtHeadingNoContact;
      MaterialTextView mtHeadingNoContact = ViewBindings.findChildViewById(rootView, id);
      if (mtHeadingNoContact == null) {
        break missingId;
      }

      id = R.id.mtSummaryNoContact;
      MaterialTextView mtSummaryNoContact = ViewBindings.findChildViewById(rootView, id);
      if (mtSummaryNoContact == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.viewNoContact;
      View viewNoContact = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContact == null) {
        break missingId;
      }

      id = R.id.viewProceed;
      View viewProceed = ViewBindings.findChildViewById(rootView, id);
      if (viewProceed == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clInviteFriend end up referring to
      // the same view.
      return new InviteFriendFragmentBinding((ConstraintLayout) rootView, brBottom,
          clInviteFriend, gpNoContact, ivNoContact, mbProceed, mtHeadingNoContact,
          mtSummaryNoContact, mtTitle, progressBar, rvContact, viewNoContact, viewProceed);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
