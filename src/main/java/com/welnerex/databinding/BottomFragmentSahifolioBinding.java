/*
 * Maps the bottom_fragment_sahifolio layout onto typed fields: two buttons, a nested
 * ConstraintLayout, a strip image, four text views and three plain Views. The root itself is
 * exposed a second time as clShareSahifolioTop. Both inflate overloads feed the inflated root to
 * bind, which resolves ten children by id in field order and builds the binding only once every
 * one is present. The first absent id ends the search with a NullPointerException naming it.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

public final class BottomFragmentSahifolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btMore;

  @NonNull
  public final MaterialButton btnWhtsapp;

  @NonNull
  public final ConstraintLayout clDetailSahifolio;

  /**
   * Not a child lookup: bind assigns the root cast to ConstraintLayout here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clShareSahifolioTop;

  @NonNull
  public final AppCompatImageView ivStrip;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvReturns;

  @NonNull
  public final AppCompatTextView tvTitleSahifolio;

  @NonNull
  public final AppCompatTextView tvTitleUser;

  /**
   * view, view1 and viewSahifolioDetail are declared as plain View, so a view of any class with
   * the matching id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewSahifolioDetail;

  private BottomFragmentSahifolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btMore, @NonNull MaterialButton btnWhtsapp,
      @NonNull ConstraintLayout clDetailSahifolio,
      @NonNull ConstraintLayout clShareSahifolioTop, @NonNull AppCompatImageView ivStrip,
      @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvReturns,
      @NonNull AppCompatTextView tvTitleSahifolio, @NonNull AppCompatTextView tvTitleUser,
      @NonNull View view, @NonNull View view1, @NonNull View viewSahifolioDetail) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.btnWhtsapp = btnWhtsapp;
    this.clDetailSahifolio = clDetailSahifolio;
    this.clShareSahifolioTop = clShareSahifolioTop;
    this.ivStrip = ivStrip;
    this.tvPercentage = tvPercentage;
    this.tvReturns = tvReturns;
    this.tvTitleSahifolio = tvTitleSahifolio;
    this.tvTitleUser = tvTitleUser;
    this.view = view;
    this.view1 = view1;
    this.viewSahifolioDetail = viewSahifolioDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentSahifolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentSahifolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root rather than parent.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_fragment_sahifolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentSahifolioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btMore;
      MaterialButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.btnWhtsapp;
      MaterialButton btnWhtsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhtsapp == null) {
        break missingId;
      }

      id = R.id.clDetailSahifolio;
      ConstraintLayout clDetailSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (clDetailSahifolio == null) {
        break missingId;
      }

      // The cast sits between the lookups, after clDetailSahifolio and before ivStrip is looked
      // for. So a root of another class throws ClassCastException only when btMore, btnWhtsapp and
      // clDetailSahifolio were all found.
      ConstraintLayout clShareSahifolioTop = (ConstraintLayout) rootView;

      id = R.id.ivStrip;
      AppCompatImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvReturns;
      AppCompatTextView tvReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns == null) {
        break missingId;
      }

      id = R.id.tvTitleSahifolio;
      AppCompatTextView tvTitleSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSahifolio == null) {
        break missingId;
      }

      id = R.id.tvTitleUser;
      AppCompatTextView tvTitleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUser == null) {
        break missingId;
      }

      // Looked up as a plain View, so this step fails only when no view carries R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewSahifolioDetail;
      View viewSahifolioDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewSahifolioDetail == null) {
        break missingId;
      }

      // rootView is cast again here. It is already known to be a ConstraintLayout, so the root
      // field and clShareSahifolioTop point to one object.
      return new BottomFragmentSahifolioBinding((ConstraintLayout) rootView, btMore, btnWhtsapp,
          clDetailSahifolio, clShareSahifolioTop, ivStrip, tvPercentage, tvReturns,
          tvTitleSahifolio, tvTitleUser, view, view1, viewSahifolioDetail);
    }
    // id holds the last id assigned before the break, and the cast for clShareSahifolioTop does
    // not change it. So a missing ivStrip is reported as ivStrip, not as a root problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
