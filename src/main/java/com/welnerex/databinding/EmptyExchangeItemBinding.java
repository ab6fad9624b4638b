/*
 * Wraps the empty_exchange_item layout, whose root is a ConstraintLayout holding fourteen required
 * children. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, so a returned instance never holds a null field.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class EmptyExchangeItemBinding implements ViewBinding {
  /**
   * The outer container is kept private and reached only through getRoot, while each child is a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final MaterialButton mbEmptyExchange;

  @NonNull
  public final MaterialTextView mtDescription1;

  @NonNull
  public final MaterialTextView mtDescription2;

  @NonNull
  public final MaterialTextView mtDescription3;

  @NonNull
  public final MaterialTextView mtRequested;

  @NonNull
  public final MaterialTextView mtRequestedDesc;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final Space spaceEmpty;

  @NonNull
  public final Space spaceEmptyAbove;

  @NonNull
  public final ScrollView svView;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewEmptyButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EmptyExchangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brBottom,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivGradient,
      @NonNull MaterialButton mbEmptyExchange, @NonNull MaterialTextView mtDescription1,
      @NonNull MaterialTextView mtDescription2, @NonNull MaterialTextView mtDescription3,
      @NonNull MaterialTextView mtRequested, @NonNull MaterialTextView mtRequestedDesc,
      @NonNull MaterialTextView mtTitle, @NonNull Space spaceEmpty,
      @NonNull Space spaceEmptyAbove, @NonNull ScrollView svView, @NonNull View viewEmptyButton) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.ivCoin = ivCoin;
    this.ivGradient = ivGradient;
    this.mbEmptyExchange = mbEmptyExchange;
    this.mtDescription1 = mtDescription1;
    this.mtDescription2 = mtDescription2;
    this.mtDescription3 = mtDescription3;
    this.mtRequested = mtRequested;
    this.mtRequestedDesc = mtRequestedDesc;
    this.mtTitle = mtTitle;
    this.spaceEmpty = spaceEmpty;
    this.spaceEmptyAbove = spaceEmptyAbove;
    this.svView = svView;
    this.viewEmptyButton = viewEmptyButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use the
   * root as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static EmptyExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while still returning the layout's own root rather than the parent, which bind needs to find
    // the children and cast the root.
    View root = inflater.inflate(R.layout.empty_exchange_item, parent, false);
    // Attaching is done by hand after inflation, so the value passed to bind is the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all fourteen ids, or an exception
   * is thrown and no instance is made.
   */
  @NonNull
  public static EmptyExchangeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id still set to the lookup that failed. For example,
    // if brBottom and ivCoin exist but ivGradient does not, id is R.id.ivGradient when the throw
    // below runs, and later ids are never checked.
    missingId: {
      id = R.id.brBottom;
      // Assigning to a typed variable casts the found view, so a view of another class under this
      // id fails with ClassCastException instead of taking the missing-view path.
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.mbEmptyExchange;
      MaterialButton mbEmptyExchange = ViewBindings.findChildViewById(rootView, id);
      if (mbEmptyExchange == null) {
        break missingId;
      }

      id = R.id.mtDescription1;
      MaterialTextView mtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (mtDescription1 == null) {
        break missingId;
      }

      id = R.id.mtDescription2;
      MaterialTextView mtDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (mtDescription2 == null) {
        break missingId;
      }

      id = R.id.mtDescription3;
      MaterialTextView mtDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (mtDescription3 == null) {
        break missingId;
      }

      id = R.id.mtRequested;
      MaterialTextView mtRequested = ViewBindings.findChildViewById(rootView, id);
      if (mtRequested == null) {
        break missingId;
      }

      id = R.id.mtRequestedDesc;
      MaterialTextView mtRequestedDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtRequestedDesc == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.spaceEmpty;
      Space spaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (spaceEmpty == null) {
        break missingId;
      }

      id = R.id.spaceEmptyAbove;
      Space spaceEmptyAbove = ViewBindings.findChildViewById(rootView, id);
      if (spaceEmptyAbove == null) {
        break missingId;
      }

      id = R.id.svView;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.viewEmptyButton;
      View viewEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyButton == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new EmptyExchangeItemBinding((ConstraintLayout) rootView, brBottom, ivCoin, ivGradient,
          mbEmptyExchange, mtDescription1, mtDescription2, mtDescription3, mtRequested,
          mtRequestedDesc, mtTitle, spaceEmpty, spaceEmptyAbove, svView, viewEmptyButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
