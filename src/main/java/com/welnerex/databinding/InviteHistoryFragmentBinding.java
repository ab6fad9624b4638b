/*
 * Inflates invite_history_fragment and binds eight views beneath its ConstraintLayout root: a
 * group, three text views, a toolbar, a progress bar, a recycler view and a plain view. The
 * inflate overloads feed bind, which checks the eight ids in a fixed order and stops at the first
 * one absent, throwing NullPointerException with its resource name. On success the private
 * constructor stores each view in a final field that callers read.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class InviteHistoryFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the inflated root to ConstraintLayout only after all eight
   * children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpInviteExhausted;

  @NonNull
  public final MaterialTextView mtInviteExhaustedMessage;

  @NonNull
  public final MaterialTextView mtInviteExhaustedTitle;

  @NonNull
  public final MaterialTextView mtInviteInformation;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInvites;

  /**
   * Typed as plain View, so any view class with this id satisfies bind. It is checked last of the
   * eight.
   */
  @NonNull
  public final View viewInviteExhausted;

  /**
   * Private: reached only from bind, which has already ensured that none of the nine arguments is
   * null.
   */
  private InviteHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpInviteExhausted, @NonNull MaterialTextView mtInviteExhaustedMessage,
      @NonNull MaterialTextView mtInviteExhaustedTitle,
      @NonNull MaterialTextView mtInviteInformation, @NonNull MaterialToolbar mtToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvInvites,
      @NonNull View viewInviteExhausted) {
    this.rootView = rootView;
    this.gpInviteExhausted = gpInviteExhausted;
    this.mtInviteExhaustedMessage = mtInviteExhaustedMessage;
    this.mtInviteExhaustedTitle = mtInviteExhaustedTitle;
    this.mtInviteInformation = mtInviteInformation;
    this.mtToolbar = mtToolbar;
    this.progressBar = progressBar;
    this.rvInvites = rvInvites;
    this.viewInviteExhausted = viewInviteExhausted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the root is inflated without parent layout params and
    // left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does it afterwards when asked. attachToParent
    // true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.invite_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break always leaves id on the view that was not
    // found. For example, if only viewInviteExhausted is absent, seven lookups succeed, id ends as
    // R.id.viewInviteExhausted, and that is the name in the message.
    missingId: {
      id = R.id.gpInviteExhausted;
      Group gpInviteExhausted = ViewBindings.findChildViewById(rootView, id);
      if (gpInviteExhausted == null) {
        break missingId;
      }

      id = R.id.mtInviteExhaustedMessage;
      MaterialTextView mtInviteExhaustedMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteExhaustedMessage == null) {
        break missingId;
      }

      id = R.id.mtInviteExhaustedTitle;
      MaterialTextView mtInviteExhaustedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteExhaustedTitle == null) {
        break missingId;
      }

      id = R.id.mtInviteInformation;
      MaterialTextView mtInviteInformation = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteInformation == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvInvites;
      RecyclerView rvInvites = ViewBindings.findChildViewById(rootView, id);
      if (rvInvites == null) {
        break missingId;
      }

      id = R.id.viewInviteExhausted;
      View viewInviteExhausted = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteExhausted == null) {
        break missingId;
      }

      // The root cast happens last. A non-ConstraintLayout root whose eight children all exist
      // fails here with ClassCastException instead of the missing-view message.
      return new InviteHistoryFragmentBinding((ConstraintLayout) rootView, gpInviteExhausted,
          mtInviteExhaustedMessage, mtInviteExhaustedTitle, mtInviteInformation, mtToolbar,
          progressBar, rvInvites, viewInviteExhausted);
    }
    // getResourceName converts the int id to package:type/entry form so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
