/*
 * Binds the first earned reward dialog layout, which contains a Lottie confetti view, a points
 * image, a claim button, three text views and a spacer under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind finds each child by id in a fixed order and, at the
 * first one that is absent, throws a NullPointerException naming it. Only when all seven are
 * present does it call the private constructor, which fills every final field once.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FirstEarnedRewardDialogBinding implements ViewBinding {
  /**
   * Root of the tree. bind also passes the same object as clFirstSuccess, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not found by id. It is the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clFirstSuccess;

  @NonNull
  public final LottieAnimationView ivConfetti;

  @NonNull
  public final AppCompatImageView ivPoints;

  @NonNull
  public final MaterialButton mbClaimPoints;

  @NonNull
  public final MaterialTextView mtHeaderSuccess;

  /**
   * A Space from androidx.legacy.widget. It must exist in the layout like the other views, or bind
   * fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final MaterialTextView tvEarned;

  @NonNull
  public final MaterialTextView tvTask;

  private FirstEarnedRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstSuccess, @NonNull LottieAnimationView ivConfetti,
      @NonNull AppCompatImageView ivPoints, @NonNull MaterialButton mbClaimPoints,
      @NonNull MaterialTextView mtHeaderSuccess, @NonNull Space space,
      @NonNull MaterialTextView tvEarned, @NonNull MaterialTextView tvTask) {
    this.rootView = rootView;
    this.clFirstSuccess = clFirstSuccess;
    this.ivConfetti = ivConfetti;
    this.ivPoints = ivPoints;
    this.mbClaimPoints = mbClaimPoints;
    this.mtHeaderSuccess = mtHeaderSuccess;
    this.space = space;
    this.tvEarned = tvEarned;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstEarnedRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstEarnedRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is attached afterwards
    // only on request, so attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.first_earned_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstEarnedRewardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout clFirstSuccess = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break leaves it naming the view that
      // failed. The order is ivConfetti, ivPoints, mbClaimPoints, mtHeaderSuccess, space,
      // tvEarned, tvTask, and the first one absent is reported.
      id = R.id.ivConfetti;
      LottieAnimationView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.mbClaimPoints;
      MaterialButton mbClaimPoints = ViewBindings.findChildViewById(rootView, id);
      if (mbClaimPoints == null) {
        break missingId;
      }

      id = R.id.mtHeaderSuccess;
      MaterialTextView mtHeaderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mtHeaderSuccess == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvEarned;
      MaterialTextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tvTask;
      MaterialTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new FirstEarnedRewardDialogBinding((ConstraintLayout) rootView, clFirstSuccess,
          ivConfetti, ivPoints, mbClaimPoints, mtHeaderSuccess, space, tvEarned, tvTask);
    }
    // The stored id becomes a resource name for the message, ending for example in id/tvTask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
