/*
 * Binds the reaction layout: a ConstraintLayout root plus a tab strip and four text views, all
 * exposed as non-null fields. inflate builds R.layout.reaction_layout and hands it to bind. bind
 * takes the root itself as clReaction and looks up the remaining five ids in order, throwing on
 * the first one missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welnerex.R;

public final class ReactionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through clReaction and through
   * getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout clReaction;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvWhatsApp;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ReactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReaction, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvBookmark, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvWhatsApp) {
    this.rootView = rootView;
    this.clReaction = clReaction;
    this.tabLayout = tabLayout;
    this.tvBookmark = tvBookmark;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; a true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.reaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the clReaction layout.
    ConstraintLayout clReaction = (ConstraintLayout) rootView;

    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // Only five ids are checked because clReaction needs no lookup; if tabLayout is absent, id is
    // R.id.tabLayout and none of the text views are searched.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      AppCompatTextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      AppCompatTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // rootView is cast a second time so the private root and clReaction receive the same
      // reference.
      return new ReactionLayoutBinding((ConstraintLayout) rootView, clReaction, tabLayout,
          tvBookmark, tvComment, tvLike, tvWhatsApp);
    }
    // getResourceName turns the numeric id into the view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
