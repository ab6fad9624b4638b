/*
 * Binds the onboarding_fragment layout, a ConstraintLayout root with one image and two text views,
 * to typed fields. inflate ends in bind, which looks up ivOnboarding, mtDescOnboarding and
 * mtTitleOnboarding in that order and throws a NullPointerException naming the first one missing.
 * A binding that bind returns therefore has all three views set.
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

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Created only by bind, so the three public fields are non-null for every instance.
 */
public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnboarding;

  @NonNull
  public final MaterialTextView mtDescOnboarding;

  @NonNull
  public final MaterialTextView mtTitleOnboarding;

  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnboarding, @NonNull MaterialTextView mtDescOnboarding,
      @NonNull MaterialTextView mtTitleOnboarding) {
    this.rootView = rootView;
    this.ivOnboarding = ivOnboarding;
    this.mtDescOnboarding = mtDescOnboarding;
    this.mtTitleOnboarding = mtTitleOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent on the next lines only if attachToParent
    // is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If both the image and a text view are missing, this first check wins and the message names
      // ivOnboarding.
      id = R.id.ivOnboarding;
      AppCompatImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.mtDescOnboarding;
      MaterialTextView mtDescOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (mtDescOnboarding == null) {
        break missingId;
      }

      id = R.id.mtTitleOnboarding;
      MaterialTextView mtTitleOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (mtTitleOnboarding == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a root of another
      // type with all ids present fails here with a ClassCastException.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, ivOnboarding,
          mtDescOnboarding, mtTitleOnboarding);
    }
    // The name lookup uses the root's resources to turn the failing id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
