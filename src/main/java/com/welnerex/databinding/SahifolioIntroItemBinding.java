/*
 * Wraps one inflated sahifolio_intro_item tree and exposes its six child views as final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the tree and hands
 * it to bind. bind looks up each child by id in a fixed order and creates an instance only when
 * every child is found. getRoot returns the top ConstraintLayout, which is a different object from
 * the constrainMain child. A missing child ends binding with a NullPointerException that names the
 * resource of the first absent id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioIntroItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainMain;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView mtSubTitle;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final RecyclerView rvPoints;

  private SahifolioIntroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainMain, @NonNull MaterialCardView cvNews,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialTextView mtSubTitle,
      @NonNull MaterialTextView mtTitle, @NonNull RecyclerView rvPoints) {
    this.rootView = rootView;
    this.constrainMain = constrainMain;
    this.cvNews = cvNews;
    this.ivImage = ivImage;
    this.mtSubTitle = mtSubTitle;
    this.mtTitle = mtTitle;
    this.rvPoints = rvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step; when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.sahifolio_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahifolioIntroItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, a layout lacking only mtTitle passes four checks and then reports R.id.mtTitle.
      id = R.id.constrainMain;
      ConstraintLayout constrainMain = ViewBindings.findChildViewById(rootView, id);
      if (constrainMain == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mtSubTitle;
      MaterialTextView mtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSubTitle == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new SahifolioIntroItemBinding((ConstraintLayout) rootView, constrainMain, cvNews,
          ivImage, mtSubTitle, mtTitle, rvPoints);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
