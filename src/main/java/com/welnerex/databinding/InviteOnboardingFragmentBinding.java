/*
 * Inflates invite_onboarding_fragment and binds five required views beneath its ConstraintLayout
 * root: an image, a button and three text views. Both inflate overloads end in bind. bind searches
 * for each id in a fixed order and throws NullPointerException naming the first one absent.
 * Otherwise it builds the binding through the private constructor.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class InviteOnboardingFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It comes from the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNetwork;

  @NonNull
  public final MaterialButton mbSearchContact;

  @NonNull
  public final MaterialTextView mtHeader;

  @NonNull
  public final MaterialTextView mtSkip;

  @NonNull
  public final MaterialTextView mtSubHeading;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private InviteOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNetwork, @NonNull MaterialButton mbSearchContact,
      @NonNull MaterialTextView mtHeader, @NonNull MaterialTextView mtSkip,
      @NonNull MaterialTextView mtSubHeading) {
    this.rootView = rootView;
    this.ivNetwork = ivNetwork;
    this.mbSearchContact = mbSearchContact;
    this.mtHeader = mtHeader;
    this.mtSkip = mtSkip;
    this.mtSubHeading = mtSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate addView call, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteOnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivNetwork, mbSearchContact, mtHeader, mtSkip, then mtSubHeading. If mtHeader is
    // the first one absent, id stays R.id.mtHeader at the break and the message names it, while
    // mtSkip and mtSubHeading are never searched.
    missingId: {
      id = R.id.ivNetwork;
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.mbSearchContact;
      MaterialButton mbSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchContact == null) {
        break missingId;
      }

      id = R.id.mtHeader;
      MaterialTextView mtHeader = ViewBindings.findChildViewById(rootView, id);
      if (mtHeader == null) {
        break missingId;
      }

      id = R.id.mtSkip;
      MaterialTextView mtSkip = ViewBindings.findChildViewById(rootView, id);
      if (mtSkip == null) {
        break missingId;
      }

      id = R.id.mtSubHeading;
      MaterialTextView mtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (mtSubHeading == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed. A root of another type throws ClassCastException
      // here.
      return new InviteOnboardingFragmentBinding((ConstraintLayout) rootView, ivNetwork,
          mbSearchContact, mtHeader, mtSkip, mtSubHeading);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, rendered
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
