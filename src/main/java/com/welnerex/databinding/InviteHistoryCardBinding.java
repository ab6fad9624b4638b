/*
 * Inflates invite_history_card, whose root is a MaterialCardView, and binds a button and three
 * text views inside it. Both inflate overloads end in bind. bind searches beneath the card for
 * each id and throws NullPointerException naming the first one absent. Otherwise it returns a
 * binding whose getRoot() is the card.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class InviteHistoryCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton mbInvite;

  @NonNull
  public final MaterialTextView mtDate;

  @NonNull
  public final MaterialTextView mtFullName;

  @NonNull
  public final MaterialTextView mtStatus;

  /**
   * Private: bind is the only place instances are built, after every view has been found.
   */
  private InviteHistoryCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton mbInvite, @NonNull MaterialTextView mtDate,
      @NonNull MaterialTextView mtFullName, @NonNull MaterialTextView mtStatus) {
    this.rootView = rootView;
    this.mbInvite = mbInvite;
    this.mtDate = mtDate;
    this.mtFullName = mtFullName;
    this.mtStatus = mtStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached. Attaching happens separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.invite_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteHistoryCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mbInvite, mtDate, mtFullName, then mtStatus. If mbInvite is found but mtDate is
    // not, id is still R.id.mtDate at the break, so the message reads "Missing required view with
    // ID: <package>:id/mtDate" and the last two lookups are skipped.
    missingId: {
      id = R.id.mbInvite;
      MaterialButton mbInvite = ViewBindings.findChildViewById(rootView, id);
      if (mbInvite == null) {
        break missingId;
      }

      id = R.id.mtDate;
      MaterialTextView mtDate = ViewBindings.findChildViewById(rootView, id);
      if (mtDate == null) {
        break missingId;
      }

      id = R.id.mtFullName;
      MaterialTextView mtFullName = ViewBindings.findChildViewById(rootView, id);
      if (mtFullName == null) {
        break missingId;
      }

      id = R.id.mtStatus;
      MaterialTextView mtStatus = ViewBindings.findChildViewById(rootView, id);
      if (mtStatus == null) {
        break missingId;
      }

      // All four children were found, so only the cast remains. A root that is not a
      // MaterialCardView fails here with ClassCastException.
      return new InviteHistoryCardBinding((MaterialCardView) rootView, mbInvite, mtDate, mtFullName,
          mtStatus);
    }
    // Runs only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
