/*
 * Declares the abstract data-binding class for the add_balance_to_exchange_activity layout,
 * exposing its fragment container and toolbar as final fields. Every factory method resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's ID. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), while the deprecated ones take the
 * component explicitly. The concrete instance comes from the data binding library, which passes
 * the views into the protected constructor.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

public abstract class AddBalanceToExchangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainContent;

  @NonNull
  public final MaterialToolbar mtAddBalance;

  protected AddBalanceToExchangeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mainContent, MaterialToolbar mtAddBalance) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
    // variables with it; the views themselves are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.mtAddBalance = mtAddBalance;
  }

  @NonNull
  public static AddBalanceToExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBalanceToExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddBalanceToExchangeActivityBinding>inflateInternal(inflater, R.layout.add_balance_to_exchange_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddBalanceToExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBalanceToExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddBalanceToExchangeActivityBinding>inflateInternal(inflater, R.layout.add_balance_to_exchange_activity, null, false, component);
  }

  public static AddBalanceToExchangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBalanceToExchangeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's ID, not by the view, so the view must come from
    // add_balance_to_exchange_activity.
    return (AddBalanceToExchangeActivityBinding)bind(component, view, R.layout.add_balance_to_exchange_activity);
  }
}
