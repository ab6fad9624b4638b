/*
 * Declares the views of the section_search_fragment layout (a Group, an image, a text view, a
 * progress bar, a RecyclerView and a toolbar) together with the viewModel variable. Subclasses
 * implement setViewModel. The static factories inflate or bind through ViewDataBinding with this
 * layout id, and the variants that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel;

public abstract class SectionSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group gpNoResult;

  @NonNull
  public final AppCompatImageView ivNoResult;

  @NonNull
  public final MaterialTextView mtNoResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbarSearch;

  /**
   * Read by getViewModel and by the layout's expressions; stays null until a subclass's
   * setViewModel stores a model.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the
   * views.
   */
  protected SectionSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gpNoResult, AppCompatImageView ivNoResult,
      MaterialTextView mtNoResult, ProgressBar progressBar, RecyclerView recyclerView,
      MaterialToolbar toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpNoResult = gpNoResult;
    this.ivNoResult = ivNoResult;
    this.mtNoResult = mtNoResult;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Abstract so the concrete class can mark the model dirty and schedule a rebind as well as store
   * it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionSearchFragmentBinding>inflateInternal(inflater, R.layout.section_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SectionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot is false, so the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<SectionSearchFragmentBinding>inflateInternal(inflater, R.layout.section_search_fragment, null, false, component);
  }

  @NonNull
  public static SectionSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from section_search_fragment; the layout id selects the binding class,
    // and the cast assumes it is this type.
    return (SectionSearchFragmentBinding)bind(component, view, R.layout.section_search_fragment);
  }
}
