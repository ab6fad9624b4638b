/*
 * Declares the data-binding view of the contacts search fragment: six child views as final fields,
 * plus a bindable SearchViewModel variable. Unlike the plain view bindings, inflation and binding
 * go through ViewDataBinding. For this layout resource it creates the concrete subclass, which
 * fills the fields from its mapped views. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. Subclasses must
 * implement setViewModel.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel;

public abstract class ContactsSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gpInviteExhausted;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView mtInviteExhaustedMessage1;

  @NonNull
  public final MaterialTextView mtInviteExhaustedTitle1;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SearchView svContact;

  /**
   * Stays null until setViewModel assigns it; getViewModel only reads it back.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * ContactsSearchFragmentBindingImpl passes 0.
   */
  protected ContactsSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gpInviteExhausted, AppCompatImageView ivBack,
      MaterialTextView mtInviteExhaustedMessage1, MaterialTextView mtInviteExhaustedTitle1,
      RecyclerView rvContacts, SearchView svContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpInviteExhausted = gpInviteExhausted;
    this.ivBack = ivBack;
    this.mtInviteExhaustedMessage1 = mtInviteExhaustedMessage1;
    this.mtInviteExhaustedTitle1 = mtInviteExhaustedTitle1;
    this.rvContacts = rvContacts;
    this.svContact = svContact;
  }

  /**
   * Abstract so that each concrete binding decides how storing the model affects its views.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource with the given root and attach flag, then
    // returns the binding that data binding registers for it. The cast target is this abstract
    // type.
    return ViewDataBinding.<ContactsSearchFragmentBinding>inflateInternal(inflater, R.layout.contacts_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ContactsSearchFragmentBinding>inflateInternal(inflater, R.layout.contacts_search_fragment, null, false, component);
  }

  @NonNull
  public static ContactsSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast relies on data binding returning this layout's
    // subclass for R.layout.contacts_search_fragment.
    return (ContactsSearchFragmentBinding)bind(component, view, R.layout.contacts_search_fragment);
  }
}
