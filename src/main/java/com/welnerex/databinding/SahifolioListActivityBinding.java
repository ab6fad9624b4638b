/*
 * Declares the data-binding class for sahifolio_list_activity, whose only exposed view is a
 * FragmentContainerView. This abstract type supplies the field and the static factories, and the
 * concrete binding behaviour comes from a ViewDataBinding subclass. The non-deprecated inflate and
 * bind overloads fetch the default binding component from DataBindingUtil and forward to the
 * deprecated ones. Those call ViewDataBinding's helpers with this layout's id.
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

import com.welnerex.R;

public abstract class SahifolioListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView sahifolioContainer;

  /**
   * The constructor is protected, so only a subclass can build the binding; the first three
   * arguments go straight to ViewDataBinding and the container view is kept in the public field.
   */
  protected SahifolioListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView sahifolioContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sahifolioContainer = sahifolioContainer;
  }

  @NonNull
  public static SahifolioListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SahifolioListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed as this class
    // by the explicit type argument.
    return ViewDataBinding.<SahifolioListActivityBinding>inflateInternal(inflater, R.layout.sahifolio_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SahifolioListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SahifolioListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attach.
    return ViewDataBinding.<SahifolioListActivityBinding>inflateInternal(inflater, R.layout.sahifolio_list_activity, null, false, component);
  }

  @NonNull
  public static SahifolioListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static SahifolioListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the view against this layout id; the cast is needed because that
    // helper returns the general ViewDataBinding type.
    return (SahifolioListActivityBinding)bind(component, view, R.layout.sahifolio_list_activity);
  }
}
