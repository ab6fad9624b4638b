/*
 * Declares the view fields and the viewModel variable of the search_suggestion_fragment layout,
 * leaving setViewModel to a concrete subclass that reacts to the change. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, which returns the
 * subclass instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel;

public abstract class SearchSuggestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final SearchView svSuggestion;

  @NonNull
  public final MaterialTextView tvSearchResult;

  /**
   * Bound variable read by the layout's expressions; null until setViewModel runs, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches.
   */
  protected SearchSuggestionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ProgressBar progressBar,
      RecyclerView rvSearchResult, RecyclerView rvSuggestion, SearchView svSuggestion,
      MaterialTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvSearchResult = rvSearchResult;
    this.rvSuggestion = rvSuggestion;
    this.svSuggestion = svSuggestion;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Implementations store the value and schedule a rebind so the views reflect the new model.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates from the layout id and, when attachToRoot is true, adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchSuggestionFragmentBinding>inflateInternal(inflater, R.layout.search_suggestion_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<SearchSuggestionFragmentBinding>inflateInternal(inflater, R.layout.search_suggestion_fragment, null, false, component);
  }

  @NonNull
  public static SearchSuggestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a search_suggestion_fragment inflation, since the layout id
    // picks the binding class and the result is cast to this type.
    return (SearchSuggestionFragmentBinding)bind(component, view, R.layout.search_suggestion_fragment);
  }
}
