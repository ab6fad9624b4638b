/*
 * Builds a typed holder for the user_network_fragment layout: inflate creates the view tree and
 * hands the root to bind, which finds eight required child views by id and passes them with the
 * root to the private constructor. bind can also be called directly on a root that was inflated
 * elsewhere. A missing child stops binding with a NullPointerException naming that resource, and a
 * root that is not a ConstraintLayout fails at the final cast.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class UserNetworkFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbFollowers;

  @NonNull
  public final MaterialButton mbFollowing;

  @NonNull
  public final MaterialButton mbSuggestions;

  @NonNull
  public final MaterialTextView mtText;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final View viewBg;

  private UserNetworkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbFollowers, @NonNull MaterialButton mbFollowing,
      @NonNull MaterialButton mbSuggestions, @NonNull MaterialTextView mtText,
      @NonNull MaterialTextView mtTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvUsers, @NonNull View viewBg) {
    this.rootView = rootView;
    this.mbFollowers = mbFollowers;
    this.mbFollowing = mbFollowing;
    this.mbSuggestions = mbSuggestions;
    this.mtText = mtText;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.rvUsers = rvUsers;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.user_network_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNetworkFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, so if mbFollowing and rvUsers
    // were both missing only mbFollowing would be reported, because id still holds its value when
    // the block is left.
    missingId: {
      id = R.id.mbFollowers;
      MaterialButton mbFollowers = ViewBindings.findChildViewById(rootView, id);
      if (mbFollowers == null) {
        break missingId;
      }

      id = R.id.mbFollowing;
      MaterialButton mbFollowing = ViewBindings.findChildViewById(rootView, id);
      if (mbFollowing == null) {
        break missingId;
      }

      id = R.id.mbSuggestions;
      MaterialButton mbSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (mbSuggestions == null) {
        break missingId;
      }

      id = R.id.mtText;
      MaterialTextView mtText = ViewBindings.findChildViewById(rootView, id);
      if (mtText == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is another type.
      return new UserNetworkFragmentBinding((ConstraintLayout) rootView, mbFollowers, mbFollowing,
          mbSuggestions, mtText, mtTitle, progressBar, rvUsers, viewBg);
    }
    // Reached only through a break, so id is the resource that was not found; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
