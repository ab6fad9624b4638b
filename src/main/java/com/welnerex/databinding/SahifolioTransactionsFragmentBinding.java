/*
 * Holds typed references to the sahifolio_transactions_fragment layout: a ConstraintLayout root
 * with a filter card, three chips, a RecyclerView, a progress bar, an image and a text view.
 * inflate creates the tree, and bind resolves the eight children. bind stops at the first id it
 * cannot find and throws a NullPointerException naming it. Only a complete set reaches the private
 * constructor, so each field is non-null on any returned binding. No listeners, adapters or
 * visibility are set here; the class only stores references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardFilters and the three chips are separate fields; bind finds each chip by its own id below
   * the root, not through cardFilters.
   */
  @NonNull
  public final MaterialCardView cardFilters;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipExited;

  @NonNull
  public final Chip chipInvested;

  @NonNull
  public final AppCompatImageView noTransactionImage;

  @NonNull
  public final MaterialTextView noTransactionMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransaction;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private SahifolioTransactionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardFilters, @NonNull Chip chipAll, @NonNull Chip chipExited,
      @NonNull Chip chipInvested, @NonNull AppCompatImageView noTransactionImage,
      @NonNull MaterialTextView noTransactionMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTransaction) {
    this.rootView = rootView;
    this.cardFilters = cardFilters;
    this.chipAll = chipAll;
    this.chipExited = chipExited;
    this.chipInvested = chipInvested;
    this.noTransactionImage = noTransactionImage;
    this.noTransactionMessage = noTransactionMessage;
    this.progressBar = progressBar;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the parent, when given, only shapes layout params. addView
   * attaches the root afterwards when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static SahifolioTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sahifolio_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up card_filters, chipAll, chipExited, chipInvested, noTransactionImage,
   * noTransactionMessage, progressBar and rvTransaction in that order under rootView. rootView
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static SahifolioTransactionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_filters;
      MaterialCardView cardFilters = ViewBindings.findChildViewById(rootView, id);
      if (cardFilters == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipExited;
      Chip chipExited = ViewBindings.findChildViewById(rootView, id);
      if (chipExited == null) {
        break missingId;
      }

      id = R.id.chipInvested;
      Chip chipInvested = ViewBindings.findChildViewById(rootView, id);
      if (chipInvested == null) {
        break missingId;
      }

      id = R.id.noTransactionImage;
      AppCompatImageView noTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionImage == null) {
        break missingId;
      }

      id = R.id.noTransactionMessage;
      MaterialTextView noTransactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      return new SahifolioTransactionsFragmentBinding((ConstraintLayout) rootView, cardFilters,
          chipAll, chipExited, chipInvested, noTransactionImage, noTransactionMessage, progressBar,
          rvTransaction);
    }
    // id is left at the failed lookup. For example, if progressBar is absent, the six ids before
    // it found views, id is R.id.progressBar, and the message names it; rvTransaction is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
