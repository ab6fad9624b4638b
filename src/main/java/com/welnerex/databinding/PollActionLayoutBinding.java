/*
 * Gives typed references into the poll_action_layout view tree: a ConstraintLayout root with ten
 * required descendants (two groups, an image, a button, five text views and a plain view). Either
 * inflate overload builds the tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each descendant in turn and either returns a fully filled
 * binding or throws, so a constructed binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * A class which holds all the views need to be bound.
 */
public final class PollActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpPollAction;

  @NonNull
  public final Group gpPollQuestion;

  @NonNull
  public final AppCompatImageView ivCancelAction;

  @NonNull
  public final MaterialButton mbUserAction;

  @NonNull
  public final MaterialTextView mtAction1;

  @NonNull
  public final MaterialTextView mtAction2;

  @NonNull
  public final MaterialTextView mtPollQuestion;

  @NonNull
  public final MaterialTextView mtPollResult;

  @NonNull
  public final MaterialTextView mtUserAction;

  @NonNull
  public final View viewPoll;

  /**
   * Only reached from bind once every lookup has succeeded; it stores the references and does no
   * checks of its own.
   */
  private PollActionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpPollAction,
      @NonNull Group gpPollQuestion, @NonNull AppCompatImageView ivCancelAction,
      @NonNull MaterialButton mbUserAction, @NonNull MaterialTextView mtAction1,
      @NonNull MaterialTextView mtAction2, @NonNull MaterialTextView mtPollQuestion,
      @NonNull MaterialTextView mtPollResult, @NonNull MaterialTextView mtUserAction,
      @NonNull View viewPoll) {
    this.rootView = rootView;
    this.gpPollAction = gpPollAction;
    this.gpPollQuestion = gpPollQuestion;
    this.ivCancelAction = ivCancelAction;
    this.mbUserAction = mbUserAction;
    this.mtAction1 = mtAction1;
    this.mtAction2 = mtAction2;
    this.mtPollQuestion = mtPollQuestion;
    this.mtPollResult = mtPollResult;
    this.mtUserAction = mtUserAction;
    this.viewPoll = viewPoll;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, so no parent layout params are applied and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to the explicit addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.poll_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollActionLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the identifier of the first required
    // view that was not found. The lookups run in a fixed order and only that first gap is
    // reported.
    int id;
    missingId: {
      id = R.id.gpPollAction;
      Group gpPollAction = ViewBindings.findChildViewById(rootView, id);
      if (gpPollAction == null) {
        break missingId;
      }

      id = R.id.gpPollQuestion;
      Group gpPollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (gpPollQuestion == null) {
        break missingId;
      }

      id = R.id.ivCancelAction;
      AppCompatImageView ivCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAction == null) {
        break missingId;
      }

      id = R.id.mbUserAction;
      MaterialButton mbUserAction = ViewBindings.findChildViewById(rootView, id);
      if (mbUserAction == null) {
        break missingId;
      }

      id = R.id.mtAction1;
      MaterialTextView mtAction1 = ViewBindings.findChildViewById(rootView, id);
      if (mtAction1 == null) {
        break missingId;
      }

      id = R.id.mtAction2;
      MaterialTextView mtAction2 = ViewBindings.findChildViewById(rootView, id);
      if (mtAction2 == null) {
        break missingId;
      }

      id = R.id.mtPollQuestion;
      MaterialTextView mtPollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mtPollQuestion == null) {
        break missingId;
      }

      id = R.id.mtPollResult;
      MaterialTextView mtPollResult = ViewBindings.findChildViewById(rootView, id);
      if (mtPollResult == null) {
        break missingId;
      }

      id = R.id.mtUserAction;
      MaterialTextView mtUserAction = ViewBindings.findChildViewById(rootView, id);
      if (mtUserAction == null) {
        break missingId;
      }

      id = R.id.viewPoll;
      View viewPoll = ViewBindings.findChildViewById(rootView, id);
      if (viewPoll == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all ten lookups succeed; a root
      // of another type then fails with ClassCastException rather than the missing-view message.
      return new PollActionLayoutBinding((ConstraintLayout) rootView, gpPollAction, gpPollQuestion,
          ivCancelAction, mbUserAction, mtAction1, mtAction2, mtPollQuestion, mtPollResult,
          mtUserAction, viewPoll);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing mtPollResult,
    // for example, is reported by that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
