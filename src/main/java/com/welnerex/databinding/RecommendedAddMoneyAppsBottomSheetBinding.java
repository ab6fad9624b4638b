/*
 * Binds the recommended add-money bottom sheet, where two children are included layouts wrapped in
 * their own bindings and the rest are plain views. inflate builds
 * R.layout.recommended_add_money_apps_bottom_sheet. bind finds card_bank_transfer and card_upi and
 * passes each found view to its own binding's bind. It then looks up four text views and two plain
 * views, throwing for the first missing id. Callers reach the included cards' children through
 * cardBankTransfer and cardUpi rather than through fields here.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class RecommendedAddMoneyAppsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included card rather than the card view itself.
   */
  @NonNull
  public final BankTransferSuggestionCardBinding cardBankTransfer;

  @NonNull
  public final UpiAppsSuggestionCardBinding cardUpi;

  @NonNull
  public final AppCompatTextView tvRechargeAmount;

  @NonNull
  public final AppCompatTextView txtDisclaimer;

  @NonNull
  public final AppCompatTextView txtRecommended;

  @NonNull
  public final AppCompatTextView txtViewAll;

  /**
   * Kept as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private RecommendedAddMoneyAppsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankTransferSuggestionCardBinding cardBankTransfer,
      @NonNull UpiAppsSuggestionCardBinding cardUpi, @NonNull AppCompatTextView tvRechargeAmount,
      @NonNull AppCompatTextView txtDisclaimer, @NonNull AppCompatTextView txtRecommended,
      @NonNull AppCompatTextView txtViewAll, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.cardBankTransfer = cardBankTransfer;
    this.cardUpi = cardUpi;
    this.tvRechargeAmount = tvRechargeAmount;
    this.txtDisclaimer = txtDisclaimer;
    this.txtRecommended = txtRecommended;
    this.txtViewAll = txtViewAll;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedAddMoneyAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedAddMoneyAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recommended_add_money_apps_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedAddMoneyAppsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // Order matters for the message: if card_upi and view_two are both absent, id stops at
    // R.id.card_upi and view_two is never searched.
    missingId: {
      id = R.id.card_bank_transfer;
      View cardBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardBankTransfer == null) {
        break missingId;
      }
      // The nested bind runs immediately, so anything it throws surfaces before card_upi and the
      // text views are checked.
      BankTransferSuggestionCardBinding binding_cardBankTransfer = BankTransferSuggestionCardBinding.bind(cardBankTransfer);

      id = R.id.card_upi;
      View cardUpi = ViewBindings.findChildViewById(rootView, id);
      if (cardUpi == null) {
        break missingId;
      }
      // The child views of the included card are resolved by UpiAppsSuggestionCardBinding.bind,
      // not by the lookups in this method.
      UpiAppsSuggestionCardBinding binding_cardUpi = UpiAppsSuggestionCardBinding.bind(cardUpi);

      id = R.id.tv_recharge_amount;
      AppCompatTextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txt_disclaimer;
      AppCompatTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      AppCompatTextView txtRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      AppCompatTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the constructor; the root cast
      // needs a ConstraintLayout.
      return new RecommendedAddMoneyAppsBottomSheetBinding((ConstraintLayout) rootView,
          binding_cardBankTransfer, binding_cardUpi, tvRechargeAmount, txtDisclaimer, txtRecommended,
          txtViewAll, viewOne, viewTwo);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
