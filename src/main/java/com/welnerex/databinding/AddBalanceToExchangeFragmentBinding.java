/*
 * Declares the abstract data-binding class for the add_balance_to_exchange_fragment layout,
 * exposing twenty views as final fields. These are an amount field and a TextInputLayout, four
 * amount buttons and a proceed button, text views, spaces and plain views. The static inflate and
 * bind methods hand this layout's ID to ViewDataBinding; where the caller gives no component,
 * DataBindingUtil supplies the default one. The fields are filled once through the protected
 * constructor and never reassigned.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public abstract class AddBalanceToExchangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final MaterialButton mbAmt1;

  @NonNull
  public final MaterialButton mbAmt2;

  @NonNull
  public final MaterialButton mbAmt3;

  @NonNull
  public final MaterialButton mbAmt4;

  @NonNull
  public final MaterialButton mbProceed;

  @NonNull
  public final MaterialTextView mtBalanceValue;

  @NonNull
  public final MaterialTextView mtCurrBalance;

  @NonNull
  public final MaterialTextView mtExchangeName;

  @NonNull
  public final MaterialTextView mtSelectAmt;

  @NonNull
  public final MaterialTextView mtWarning;

  @NonNull
  public final Space spaceBalance;

  @NonNull
  public final Space spaceExchange;

  /**
   * Typed MaterialTextView despite the til prefix, unlike tilTitle, which is a TextInputLayout;
   * code that treats it as an input layout will not compile.
   */
  @NonNull
  public final MaterialTextView tilMinTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final View viewAmt;

  @NonNull
  public final View viewBalance;

  @NonNull
  public final View viewExchange;

  @NonNull
  public final View viewWhite;

  /**
   * Arguments are stored in declaration order. A subclass must pass the views in exactly this
   * sequence, because several share a type and the compiler would not catch a swap.
   */
  protected AddBalanceToExchangeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etAmount, AppCompatImageView ivExchange,
      MaterialButton mbAmt1, MaterialButton mbAmt2, MaterialButton mbAmt3, MaterialButton mbAmt4,
      MaterialButton mbProceed, MaterialTextView mtBalanceValue, MaterialTextView mtCurrBalance,
      MaterialTextView mtExchangeName, MaterialTextView mtSelectAmt, MaterialTextView mtWarning,
      Space spaceBalance, Space spaceExchange, MaterialTextView tilMinTitle,
      TextInputLayout tilTitle, View viewAmt, View viewBalance, View viewExchange,
      View viewWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivExchange = ivExchange;
    this.mbAmt1 = mbAmt1;
    this.mbAmt2 = mbAmt2;
    this.mbAmt3 = mbAmt3;
    this.mbAmt4 = mbAmt4;
    this.mbProceed = mbProceed;
    this.mtBalanceValue = mtBalanceValue;
    this.mtCurrBalance = mtCurrBalance;
    this.mtExchangeName = mtExchangeName;
    this.mtSelectAmt = mtSelectAmt;
    this.mtWarning = mtWarning;
    this.spaceBalance = spaceBalance;
    this.spaceExchange = spaceExchange;
    this.tilMinTitle = tilMinTitle;
    this.tilTitle = tilTitle;
    this.viewAmt = viewAmt;
    this.viewBalance = viewBalance;
    this.viewExchange = viewExchange;
    this.viewWhite = viewWhite;
  }

  @NonNull
  public static AddBalanceToExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // installed, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBalanceToExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and returns the
    // binding for the inflated layout even when it is attached.
    return ViewDataBinding.<AddBalanceToExchangeFragmentBinding>inflateInternal(inflater, R.layout.add_balance_to_exchange_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddBalanceToExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBalanceToExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<AddBalanceToExchangeFragmentBinding>inflateInternal(inflater, R.layout.add_balance_to_exchange_fragment, null, false, component);
  }

  public static AddBalanceToExchangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBalanceToExchangeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout ID through the library rather than by searching for views, so
    // view must be the root of add_balance_to_exchange_fragment.
    return (AddBalanceToExchangeFragmentBinding)bind(component, view, R.layout.add_balance_to_exchange_fragment);
  }
}
