/*
 * Binds the discard-post bottom sheet layout: a ConstraintLayout root holding a cancel Button, a
 * discard MaterialButton, and title and description MaterialTextViews. Inflation goes through
 * inflate, which delegates to bind; bind can also take a root inflated elsewhere. Lookups run
 * cancel, discard, description, then title. The first one that comes back null stops the rest and
 * becomes the ID named in the thrown NullPointerException.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class DiscardpostBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, so only Button members are reachable through this field, unlike the
   * MaterialButton typing of btnDiscard.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnDiscard;

  @NonNull
  public final MaterialTextView mvDesc;

  @NonNull
  public final MaterialTextView mvTitle;

  private DiscardpostBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull MaterialButton btnDiscard,
      @NonNull MaterialTextView mvDesc, @NonNull MaterialTextView mvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscard = btnDiscard;
    this.mvDesc = mvDesc;
    this.mvTitle = mvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscardpostBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscardpostBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.discardpost_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscardpostBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Example: if btnCancel is found but btnDiscard is not, id holds R.id.btnDiscard when the
    // block is left. The exception then names btnDiscard, and mvDesc and mvTitle are never looked
    // up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      MaterialButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.mvDesc;
      MaterialTextView mvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mvDesc == null) {
        break missingId;
      }

      id = R.id.mvTitle;
      MaterialTextView mvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvTitle == null) {
        break missingId;
      }

      return new DiscardpostBottomsheetBinding((ConstraintLayout) rootView, btnCancel, btnDiscard,
          mvDesc, mvTitle);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
