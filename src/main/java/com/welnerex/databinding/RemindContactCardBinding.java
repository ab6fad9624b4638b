/*
 * Holds typed references to the views of the remind_contact_card layout: one image view, one card
 * view and five text views under a ConstraintLayout root. Callers either inflate the layout, which
 * always ends in bind, or pass an already inflated view to bind. bind looks up the seven children
 * by id in a fixed order and builds the binding only if all of them are found. The first missing
 * child stops the lookup with an exception that names its id.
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
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class RemindContactCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInitial;

  @NonNull
  public final MaterialTextView mbRemind;

  @NonNull
  public final MaterialCardView mcRemind;

  @NonNull
  public final MaterialTextView mtCoinMessage;

  @NonNull
  public final MaterialTextView mtExpiry;

  @NonNull
  public final MaterialTextView mtFullName;

  @NonNull
  public final MaterialTextView mtInitial;

  /**
   * Private, so an instance comes only from bind, after all seven children have been checked for
   * null.
   */
  private RemindContactCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInitial, @NonNull MaterialTextView mbRemind,
      @NonNull MaterialCardView mcRemind, @NonNull MaterialTextView mtCoinMessage,
      @NonNull MaterialTextView mtExpiry, @NonNull MaterialTextView mtFullName,
      @NonNull MaterialTextView mtInitial) {
    this.rootView = rootView;
    this.ivInitial = ivInitial;
    this.mbRemind = mbRemind;
    this.mcRemind = mcRemind;
    this.mtCoinMessage = mtCoinMessage;
    this.mtExpiry = mtExpiry;
    this.mtFullName = mtFullName;
    this.mtInitial = mtInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root and never
    // parent. Passing attachToParent as true requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.remind_contact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindContactCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just searched,
    // so the code after the block knows which child was missing.
    missingId: {
      id = R.id.ivInitial;
      AppCompatImageView ivInitial = ViewBindings.findChildViewById(rootView, id);
      if (ivInitial == null) {
        break missingId;
      }

      id = R.id.mbRemind;
      MaterialTextView mbRemind = ViewBindings.findChildViewById(rootView, id);
      if (mbRemind == null) {
        break missingId;
      }

      id = R.id.mcRemind;
      MaterialCardView mcRemind = ViewBindings.findChildViewById(rootView, id);
      if (mcRemind == null) {
        break missingId;
      }

      id = R.id.mtCoinMessage;
      MaterialTextView mtCoinMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinMessage == null) {
        break missingId;
      }

      id = R.id.mtExpiry;
      MaterialTextView mtExpiry = ViewBindings.findChildViewById(rootView, id);
      if (mtExpiry == null) {
        break missingId;
      }

      id = R.id.mtFullName;
      MaterialTextView mtFullName = ViewBindings.findChildViewById(rootView, id);
      if (mtFullName == null) {
        break missingId;
      }

      id = R.id.mtInitial;
      MaterialTextView mtInitial = ViewBindings.findChildViewById(rootView, id);
      if (mtInitial == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new RemindContactCardBinding((ConstraintLayout) rootView, ivInitial, mbRemind,
          mcRemind, mtCoinMessage, mtExpiry, mtFullName, mtInitial);
    }
    // Example: if ivInitial and mbRemind are found but mcRemind is not, id still equals
    // R.id.mcRemind, and the message ends with its full resource name, of the form
    // package:id/mcRemind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
