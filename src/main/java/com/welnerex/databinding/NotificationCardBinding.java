/*
 * Typed view references for the notification card layout, found by id when the layout is inflated
 * or an existing view is bound. inflate creates the view detached, adds it to the parent only on
 * request, and passes the root to bind. bind looks up the six required children in a fixed order
 * and builds the binding. If a lookup fails, it throws a NullPointerException naming the first id
 * it could not find. clNotification is the root itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class NotificationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final AppCompatImageView ivNotifi;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final MaterialTextView mtContent;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  private NotificationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull ConstraintLayout clNotification,
      @NonNull AppCompatImageView ivNotifi, @NonNull AppCompatImageView ivNotification,
      @NonNull MaterialTextView mtContent, @NonNull MaterialTextView mtTitle,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.clNotification = clNotification;
    this.ivNotifi = ivNotifi;
    this.ivNotification = ivNotification;
    this.mtContent = mtContent;
    this.mtTitle = mtTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached and the root tag's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.notification_card, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btnNotification is found and ivNotifi is missing, id holds R.id.ivNotifi at the
    // break, and the lookups for ivNotification through tvDate never run.
    missingId: {
      id = R.id.btnNotification;
      MaterialButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clNotification = (ConstraintLayout) rootView;

      id = R.id.ivNotifi;
      AppCompatImageView ivNotifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifi == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.mtContent;
      MaterialTextView mtContent = ViewBindings.findChildViewById(rootView, id);
      if (mtContent == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded.
      return new NotificationCardBinding((ConstraintLayout) rootView, btnNotification,
          clNotification, ivNotifi, ivNotification, mtContent, mtTitle, tvDate);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
