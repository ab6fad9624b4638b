/*
 * Binds the search_result_item layout to typed fields so a list row can set its texts and images
 * directly. inflate creates the row, optionally adds it to a parent, and hands it to bind. bind
 * resolves seven children by id and takes the root itself as clSearchResult. It throws a
 * NullPointerException with the resource name when any child is absent. Instances exist only
 * through bind.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SearchResultItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clSearchResult.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a Guideline, found under the id barrier.
   */
  @NonNull
  public final Guideline barrier;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final Group gpSearchResult;

  @NonNull
  public final AppCompatImageView ivSearchResult;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final MaterialTextView mtProfileHandle;

  @NonNull
  public final MaterialTextView mtProfileName;

  @NonNull
  public final MaterialTextView mtViewMore;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private SearchResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline barrier,
      @NonNull ConstraintLayout clSearchResult, @NonNull Group gpSearchResult,
      @NonNull AppCompatImageView ivSearchResult, @NonNull AppCompatImageView ivSmallBadge,
      @NonNull MaterialTextView mtProfileHandle, @NonNull MaterialTextView mtProfileName,
      @NonNull MaterialTextView mtViewMore) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clSearchResult = clSearchResult;
    this.gpSearchResult = gpSearchResult;
    this.ivSearchResult = ivSearchResult;
    this.ivSmallBadge = ivSmallBadge;
    this.mtProfileHandle = mtProfileHandle;
    this.mtProfileName = mtProfileName;
    this.mtViewMore = mtViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the row itself; the parent, when given,
    // serves only for layout params until addView runs. attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null, leaving id set to that view's id so the message
    // below can name it. The lookups run in a fixed order, so when two views are absent only the
    // earlier one is reported.
    missingId: {
      id = R.id.barrier;
      Guideline barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup is needed because the root view is the ConstraintLayout; a different root type
      // throws ClassCastException here.
      ConstraintLayout clSearchResult = (ConstraintLayout) rootView;

      id = R.id.gpSearchResult;
      Group gpSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (gpSearchResult == null) {
        break missingId;
      }

      id = R.id.ivSearchResult;
      AppCompatImageView ivSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResult == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.mtProfileHandle;
      MaterialTextView mtProfileHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtProfileHandle == null) {
        break missingId;
      }

      id = R.id.mtProfileName;
      MaterialTextView mtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (mtProfileName == null) {
        break missingId;
      }

      id = R.id.mtViewMore;
      MaterialTextView mtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (mtViewMore == null) {
        break missingId;
      }

      return new SearchResultItemBinding((ConstraintLayout) rootView, barrier, clSearchResult,
          gpSearchResult, ivSearchResult, ivSmallBadge, mtProfileHandle, mtProfileName, mtViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
