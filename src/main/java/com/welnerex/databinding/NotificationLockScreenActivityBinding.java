/*
 * Binds the views of the notification_lock_screen_activity layout to typed final fields, so
 * callers reach each view without their own lookups. Both inflate methods end in bind, and a
 * caller that already holds an inflated root can call bind directly. bind looks up each child view
 * by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The resulting object only holds references; getRoot
 * hands back the top view for whatever displays it.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Instances come only from bind, through the private constructor, so every public field has
 * already been checked as non-null.
 */
public final class NotificationLockScreenActivityBinding implements ViewBinding {
  /**
   * Same object as clNotification; it is kept separately so getRoot can return it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final MaterialCardView cvNotification;

  /**
   * Guidelines are included like any other id'd view, so removing one from the layout makes bind
   * throw just as a missing text view would.
   */
  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivRing;

  @NonNull
  public final MaterialButton mbDecline;

  @NonNull
  public final MaterialButton mbSecuredBy;

  @NonNull
  public final MaterialButton mbTrade;

  @NonNull
  public final MaterialCardView mcInvest;

  @NonNull
  public final MaterialCardView mcSignal;

  @NonNull
  public final MaterialTextView mtCurrent;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  @NonNull
  public final MaterialTextView mtEstReturn;

  @NonNull
  public final MaterialTextView mtEstReturnValue;

  @NonNull
  public final MaterialTextView mtMessage;

  @NonNull
  public final MaterialTextView mtPoweredBy;

  @NonNull
  public final MaterialTextView mtSignalValid;

  @NonNull
  public final MaterialTextView mtStrength;

  @NonNull
  public final MaterialTextView mtStrengthValue;

  @NonNull
  public final MaterialTextView mtTime;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialTextView mtUserAction;

  @NonNull
  public final MaterialTextView mtWarning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView viewMessage;

  /**
   * Only stores the references it receives; all null checks happen in bind before this runs.
   */
  private NotificationLockScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotification, @NonNull MaterialCardView cvNotification,
      @NonNull Guideline glDivider, @NonNull Guideline glMiddle, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivRing, @NonNull MaterialButton mbDecline,
      @NonNull MaterialButton mbSecuredBy, @NonNull MaterialButton mbTrade,
      @NonNull MaterialCardView mcInvest, @NonNull MaterialCardView mcSignal,
      @NonNull MaterialTextView mtCurrent, @NonNull MaterialTextView mtCurrentValue,
      @NonNull MaterialTextView mtEstReturn, @NonNull MaterialTextView mtEstReturnValue,
      @NonNull MaterialTextView mtMessage, @NonNull MaterialTextView mtPoweredBy,
      @NonNull MaterialTextView mtSignalValid, @NonNull MaterialTextView mtStrength,
      @NonNull MaterialTextView mtStrengthValue, @NonNull MaterialTextView mtTime,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialTextView mtUserAction,
      @NonNull MaterialTextView mtWarning, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView viewMessage) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.cvNotification = cvNotification;
    this.glDivider = glDivider;
    this.glMiddle = glMiddle;
    this.ivCoin = ivCoin;
    this.ivRing = ivRing;
    this.mbDecline = mbDecline;
    this.mbSecuredBy = mbSecuredBy;
    this.mbTrade = mbTrade;
    this.mcInvest = mcInvest;
    this.mcSignal = mcSignal;
    this.mtCurrent = mtCurrent;
    this.mtCurrentValue = mtCurrentValue;
    this.mtEstReturn = mtEstReturn;
    this.mtEstReturnValue = mtEstReturnValue;
    this.mtMessage = mtMessage;
    this.mtPoweredBy = mtPoweredBy;
    this.mtSignalValid = mtSignalValid;
    this.mtStrength = mtStrength;
    this.mtStrengthValue = mtStrengthValue;
    this.mtTime = mtTime;
    this.mtTitle = mtTitle;
    this.mtUserAction = mtUserAction;
    this.mtWarning = mtWarning;
    this.progressBar = progressBar;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static NotificationLockScreenActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when attachToParent
   * is false.
   */
  @NonNull
  public static NotificationLockScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching is done on the next line only when
    // asked, which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.notification_lock_screen_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, as long as it is a ConstraintLayout and holds every
   * required id somewhere under it.
   */
  @NonNull
  public static NotificationLockScreenActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast without an id check, so a root of any other type fails here with a
      // ClassCastException before any lookup.
      ConstraintLayout clNotification = (ConstraintLayout) rootView;

      id = R.id.cvNotification;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so an id placed on the root would not be found here.
      MaterialCardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.glDivider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      // The checks run in this order, so if both ivCoin and mtTitle are missing, the block breaks
      // here with id set to R.id.ivCoin and only ivCoin is named in the exception.
      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivRing;
      AppCompatImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.mbDecline;
      MaterialButton mbDecline = ViewBindings.findChildViewById(rootView, id);
      if (mbDecline == null) {
        break missingId;
      }

      id = R.id.mbSecuredBy;
      MaterialButton mbSecuredBy = ViewBindings.findChildViewById(rootView, id);
      if (mbSecuredBy == null) {
        break missingId;
      }

      id = R.id.mbTrade;
      MaterialButton mbTrade = ViewBindings.findChildViewById(rootView, id);
      if (mbTrade == null) {
        break missingId;
      }

      id = R.id.mcInvest;
      MaterialCardView mcInvest = ViewBindings.findChildViewById(rootView, id);
      if (mcInvest == null) {
        break missingId;
      }

      id = R.id.mcSignal;
      MaterialCardView mcSignal = ViewBindings.findChildViewById(rootView, id);
      if (mcSignal == null) {
        break missingId;
      }

      id = R.id.mtCurrent;
      MaterialTextView mtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue;
      MaterialTextView mtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue == null) {
        break missingId;
      }

      id = R.id.mtEstReturn;
      MaterialTextView mtEstReturn = ViewBindings.findChildViewById(rootView, id);
      if (mtEstReturn == null) {
        break missingId;
      }

      id = R.id.mtEstReturnValue;
      MaterialTextView mtEstReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (mtEstReturnValue == null) {
        break missingId;
      }

      id = R.id.mtMessage;
      MaterialTextView mtMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtMessage == null) {
        break missingId;
      }

      id = R.id.mtPoweredBy;
      MaterialTextView mtPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (mtPoweredBy == null) {
        break missingId;
      }

      id = R.id.mtSignalValid;
      MaterialTextView mtSignalValid = ViewBindings.findChildViewById(rootView, id);
      if (mtSignalValid == null) {
        break missingId;
      }

      id = R.id.mtStrength;
      MaterialTextView mtStrength = ViewBindings.findChildViewById(rootView, id);
      if (mtStrength == null) {
        break missingId;
      }

      id = R.id.mtStrengthValue;
      MaterialTextView mtStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (mtStrengthValue == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtUserAction;
      MaterialTextView mtUserAction = ViewBindings.findChildViewById(rootView, id);
      if (mtUserAction == null) {
        break missingId;
      }

      id = R.id.mtWarning;
      MaterialTextView mtWarning = ViewBindings.findChildViewById(rootView, id);
      if (mtWarning == null) {
        break missingId;
      }

      // The plain ProgressBar type means any ProgressBar subclass with this id is accepted by the
      // generic lookup.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      MaterialCardView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the root is cast again for the
      // rootView field.
      return new NotificationLockScreenActivityBinding((ConstraintLayout) rootView, clNotification,
          cvNotification, glDivider, glMiddle, ivCoin, ivRing, mbDecline, mbSecuredBy, mbTrade,
          mcInvest, mcSignal, mtCurrent, mtCurrentValue, mtEstReturn, mtEstReturnValue, mtMessage,
          mtPoweredBy, mtSignalValid, mtStrength, mtStrengthValue, mtTime, mtTitle, mtUserAction,
          mtWarning, progressBar, viewMessage);
    }
    // Turns the numeric id into its package:type/name form for the message, for example
    // com.welnerex:id/mtTitle, so the crash log names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id holds the last id assigned before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
