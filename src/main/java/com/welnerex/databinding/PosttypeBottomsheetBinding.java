/*
 * Gives typed access to the eight MaterialCheckBox options and the title text of
 * posttype_bottomsheet, with a ConstraintLayout as root. inflate builds the tree, attaches it only
 * if asked, and passes it to bind; bind checks each view by id in a fixed order and builds the
 * instance only when all nine are found, otherwise it throws naming the first absent id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class PosttypeBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbBuySell;

  @NonNull
  public final MaterialCheckBox cbCustomCard;

  @NonNull
  public final MaterialCheckBox cbPastTransaction;

  @NonNull
  public final MaterialCheckBox cbPoll;

  @NonNull
  public final MaterialCheckBox cbPostCard;

  @NonNull
  public final MaterialCheckBox cbScreenshot;

  @NonNull
  public final MaterialCheckBox cbShareLink;

  @NonNull
  public final MaterialTextView mvTitle;

  /**
   * Looked up last in bind, after mvTitle, so its absence is reported only when every other view
   * was found.
   */
  @NonNull
  public final MaterialCheckBox tradingTip;

  /**
   * Private so that instances only come from bind, with all nine views already checked for null.
   */
  private PosttypeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbBuySell, @NonNull MaterialCheckBox cbCustomCard,
      @NonNull MaterialCheckBox cbPastTransaction, @NonNull MaterialCheckBox cbPoll,
      @NonNull MaterialCheckBox cbPostCard, @NonNull MaterialCheckBox cbScreenshot,
      @NonNull MaterialCheckBox cbShareLink, @NonNull MaterialTextView mvTitle,
      @NonNull MaterialCheckBox tradingTip) {
    this.rootView = rootView;
    this.cbBuySell = cbBuySell;
    this.cbCustomCard = cbCustomCard;
    this.cbPastTransaction = cbPastTransaction;
    this.cbPoll = cbPoll;
    this.cbPostCard = cbPostCard;
    this.cbScreenshot = cbScreenshot;
    this.cbShareLink = cbShareLink;
    this.mvTitle = mvTitle;
    this.tradingTip = tradingTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and nothing is attached.
   */
  @NonNull
  public static PosttypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosttypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; attachment, when asked, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.posttype_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosttypeBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine null checks one exit to the error path, with id left on the
    // lookup that failed.
    missingId: {
      id = R.id.cbBuySell;
      MaterialCheckBox cbBuySell = ViewBindings.findChildViewById(rootView, id);
      if (cbBuySell == null) {
        break missingId;
      }

      id = R.id.cbCustomCard;
      MaterialCheckBox cbCustomCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomCard == null) {
        break missingId;
      }

      id = R.id.cbPastTransaction;
      MaterialCheckBox cbPastTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cbPastTransaction == null) {
        break missingId;
      }

      id = R.id.cbPoll;
      MaterialCheckBox cbPoll = ViewBindings.findChildViewById(rootView, id);
      if (cbPoll == null) {
        break missingId;
      }

      id = R.id.cbPostCard;
      MaterialCheckBox cbPostCard = ViewBindings.findChildViewById(rootView, id);
      if (cbPostCard == null) {
        break missingId;
      }

      id = R.id.cbScreenshot;
      MaterialCheckBox cbScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (cbScreenshot == null) {
        break missingId;
      }

      id = R.id.cbShareLink;
      MaterialCheckBox cbShareLink = ViewBindings.findChildViewById(rootView, id);
      if (cbShareLink == null) {
        break missingId;
      }

      id = R.id.mvTitle;
      MaterialTextView mvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvTitle == null) {
        break missingId;
      }

      id = R.id.tradingTip;
      MaterialCheckBox tradingTip = ViewBindings.findChildViewById(rootView, id);
      if (tradingTip == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type,
      // reached only after all nine lookups pass.
      return new PosttypeBottomsheetBinding((ConstraintLayout) rootView, cbBuySell, cbCustomCard,
          cbPastTransaction, cbPoll, cbPostCard, cbScreenshot, cbShareLink, mvTitle, tradingTip);
    }
    // If cbPoll is absent, id still holds R.id.cbPoll, so the NullPointerException message names
    // cbPoll's resource and the checks for cbPostCard onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
