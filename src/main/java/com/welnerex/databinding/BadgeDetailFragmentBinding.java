/*
 * Gives typed, final references to the button and three text views of the badge_detail_fragment
 * layout. Both inflate overloads build the view tree and pass its root to bind, which can also be
 * called on a tree inflated elsewhere. bind looks the children up by id and either returns a new
 * binding or throws, so a returned binding never holds a null view.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class BadgeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEnroll;

  @NonNull
  public final AppCompatTextView tvBadgeDetails;

  @NonNull
  public final AppCompatTextView tvBagdeText;

  @NonNull
  public final AppCompatTextView tvProgram;

  private BadgeDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEnroll, @NonNull AppCompatTextView tvBadgeDetails,
      @NonNull AppCompatTextView tvBagdeText, @NonNull AppCompatTextView tvProgram) {
    this.rootView = rootView;
    this.btEnroll = btEnroll;
    this.tvBadgeDetails = tvBadgeDetails;
    this.tvBagdeText = tvBagdeText;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params, and attaching is
    // done separately below. So attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.badge_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btEnroll;
      AppCompatButton btEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btEnroll == null) {
        break missingId;
      }

      id = R.id.tvBadgeDetails;
      AppCompatTextView tvBadgeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDetails == null) {
        break missingId;
      }

      id = R.id.tvBagdeText;
      AppCompatTextView tvBagdeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBagdeText == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      AppCompatTextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new BadgeDetailFragmentBinding((ConstraintLayout) rootView, btEnroll, tvBadgeDetails,
          tvBagdeText, tvProgram);
    }
    // id still holds the last id tried: with btEnroll found but tvBadgeDetails absent, the message
    // ends with the full resource name of tvBadgeDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
