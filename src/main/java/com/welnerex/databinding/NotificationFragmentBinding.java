/*
 * Binds the notification screen layout, exposing a progress bar and a RecyclerView found by id
 * beneath a ConstraintLayout root. inflate creates the view detached, adds it to the parent when
 * asked, and hands it to bind. bind checks progressBar first, then rvNotification, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotification;

  private NotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached and without parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated view itself is returned and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The search covers descendants only, so the root cannot match this id.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      // If progressBar was missing, this lookup never runs and the message names progressBar.
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // The cast of rootView happens only after both lookups succeed, so a wrong root type fails
      // with ClassCastException.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, progressBar,
          rvNotification);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
