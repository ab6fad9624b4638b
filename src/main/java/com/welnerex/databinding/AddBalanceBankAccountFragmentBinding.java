/*
 * Wraps the add_balance_bank_account_fragment layout, whose root is a ConstraintLayout, in a
 * binding that exposes twenty-five of its descendants as final fields. These are text views, most
 * in name pairs such as tvIfsc and tvIfscValue, plus plain views, a space, a progress bar and a
 * Guideline. Callers inflate through either inflate overload or pass an already inflated root to
 * bind. bind looks up every field's ID in declaration order and builds the binding only when all
 * are present. A layout edit that removes or renames any of these IDs therefore surfaces as an
 * exception at bind time rather than as a null field later.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class AddBalanceBankAccountFragmentBinding implements ViewBinding {
  /**
   * The root as inflated; getRoot returns it typed as ConstraintLayout so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final MaterialTextView mtCopyTxnId;

  @NonNull
  public final MaterialTextView mtImpNotes;

  @NonNull
  public final MaterialTextView mtPay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBranch;

  @NonNull
  public final MaterialTextView tvBankAccount;

  @NonNull
  public final MaterialTextView tvBankAccountValue;

  @NonNull
  public final MaterialTextView tvBankName;

  @NonNull
  public final MaterialTextView tvBankNameValue;

  @NonNull
  public final MaterialTextView tvBranch;

  @NonNull
  public final MaterialTextView tvBranchValue;

  @NonNull
  public final MaterialTextView tvIfsc;

  @NonNull
  public final MaterialTextView tvIfscValue;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameValue;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvTypeValue;

  /**
   * The view* fields are typed as plain View, so bind accepts any widget class under those IDs
   * without a cast.
   */
  @NonNull
  public final View viewBank;

  @NonNull
  public final View viewBankAccount;

  @NonNull
  public final View viewBankName;

  @NonNull
  public final View viewIfsc;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewType;

  private AddBalanceBankAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline g1, @NonNull MaterialTextView mtCopyTxnId,
      @NonNull MaterialTextView mtImpNotes, @NonNull MaterialTextView mtPay,
      @NonNull ProgressBar progressBar, @NonNull Space spaceBranch,
      @NonNull MaterialTextView tvBankAccount, @NonNull MaterialTextView tvBankAccountValue,
      @NonNull MaterialTextView tvBankName, @NonNull MaterialTextView tvBankNameValue,
      @NonNull MaterialTextView tvBranch, @NonNull MaterialTextView tvBranchValue,
      @NonNull MaterialTextView tvIfsc, @NonNull MaterialTextView tvIfscValue,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNameValue,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvTypeValue, @NonNull View viewBank,
      @NonNull View viewBankAccount, @NonNull View viewBankName, @NonNull View viewIfsc,
      @NonNull View viewName, @NonNull View viewType) {
    // Assignments only; the constructor does no lookups or checks of its own.
    this.rootView = rootView;
    this.g1 = g1;
    this.mtCopyTxnId = mtCopyTxnId;
    this.mtImpNotes = mtImpNotes;
    this.mtPay = mtPay;
    this.progressBar = progressBar;
    this.spaceBranch = spaceBranch;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountValue = tvBankAccountValue;
    this.tvBankName = tvBankName;
    this.tvBankNameValue = tvBankNameValue;
    this.tvBranch = tvBranch;
    this.tvBranchValue = tvBranchValue;
    this.tvIfsc = tvIfsc;
    this.tvIfscValue = tvIfscValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.viewBank = viewBank;
    this.viewBankAccount = viewBankAccount;
    this.viewBankName = viewBankName;
    this.viewIfsc = viewIfsc;
    this.viewName = viewName;
    this.viewType = viewType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type and returns the
   * same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static AddBalanceBankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBalanceBankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters to the inflated root, but the inflater does not attach
    // it. Attaching happens below so that the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.add_balance_bank_account_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBalanceBankAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so on the first null result the break
    // leaves id naming exactly that view; lookups after it are skipped.
    missingId: {
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.mtCopyTxnId;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this ID throws ClassCastException at this assignment; the same holds for every typed
      // lookup below.
      MaterialTextView mtCopyTxnId = ViewBindings.findChildViewById(rootView, id);
      if (mtCopyTxnId == null) {
        break missingId;
      }

      id = R.id.mtImpNotes;
      MaterialTextView mtImpNotes = ViewBindings.findChildViewById(rootView, id);
      if (mtImpNotes == null) {
        break missingId;
      }

      id = R.id.mtPay;
      MaterialTextView mtPay = ViewBindings.findChildViewById(rootView, id);
      if (mtPay == null) {
        break missingId;
      }

      // Field names follow the IDs except here, where the progress_bar ID maps to the progressBar
      // field.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceBranch;
      Space spaceBranch = ViewBindings.findChildViewById(rootView, id);
      if (spaceBranch == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      MaterialTextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountValue;
      MaterialTextView tvBankAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountValue == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      MaterialTextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      MaterialTextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvBranchValue;
      MaterialTextView tvBranchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchValue == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      MaterialTextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvIfscValue;
      MaterialTextView tvIfscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      MaterialTextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      MaterialTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // From here on the targets are stored as View, so only their presence is checked, not their
      // class.
      id = R.id.viewBank;
      View viewBank = ViewBindings.findChildViewById(rootView, id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.viewBankAccount;
      View viewBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewBankAccount == null) {
        break missingId;
      }

      id = R.id.viewBankName;
      View viewBankName = ViewBindings.findChildViewById(rootView, id);
      if (viewBankName == null) {
        break missingId;
      }

      id = R.id.viewIfsc;
      View viewIfsc = ViewBindings.findChildViewById(rootView, id);
      if (viewIfsc == null) {
        break missingId;
      }

      id = R.id.viewName;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewType;
      View viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new AddBalanceBankAccountFragmentBinding((ConstraintLayout) rootView, g1, mtCopyTxnId,
          mtImpNotes, mtPay, progressBar, spaceBranch, tvBankAccount, tvBankAccountValue, tvBankName,
          tvBankNameValue, tvBranch, tvBranchValue, tvIfsc, tvIfscValue, tvName, tvNameValue,
          tvTitle, tvType, tvTypeValue, viewBank, viewBankAccount, viewBankName, viewIfsc, viewName,
          viewType);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout lacking
    // tvIfscValue but having every earlier ID yields a message ending in id/tvIfscValue.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
