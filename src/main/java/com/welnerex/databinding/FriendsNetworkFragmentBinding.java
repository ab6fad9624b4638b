/*
 * Holds typed references to the views of the friends_network_fragment layout: three buttons, two
 * text views, a progress bar, a list and a background view. Both inflate overloads build the view
 * and pass it to bind; callers can also call bind on a view they already inflated. bind looks up
 * each child by id in a fixed order and either builds the holder or throws on the first view it
 * cannot find, so every public field is non-null once an instance exists.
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

public final class FriendsNetworkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbFollowers;

  @NonNull
  public final MaterialButton mbFollowing;

  @NonNull
  public final MaterialButton mbFriends;

  @NonNull
  public final MaterialTextView mtText;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFriendsUsers;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FriendsNetworkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbFollowers, @NonNull MaterialButton mbFollowing,
      @NonNull MaterialButton mbFriends, @NonNull MaterialTextView mtText,
      @NonNull MaterialTextView mtTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFriendsUsers, @NonNull View viewBg) {
    this.rootView = rootView;
    this.mbFollowers = mbFollowers;
    this.mbFollowing = mbFollowing;
    this.mbFriends = mbFriends;
    this.mtText = mtText;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.rvFriendsUsers = rvFriendsUsers;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it
    // without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.friends_network_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsNetworkFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it still names the view that was
      // not found.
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

      id = R.id.mbFriends;
      MaterialButton mbFriends = ViewBindings.findChildViewById(rootView, id);
      if (mbFriends == null) {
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

      id = R.id.rvFriendsUsers;
      RecyclerView rvFriendsUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendsUsers == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FriendsNetworkFragmentBinding((ConstraintLayout) rootView, mbFollowers,
          mbFollowing, mbFriends, mtText, mtTitle, progressBar, rvFriendsUsers, viewBg);
    }
    // Turns the numeric id into its resource name for the message; for example, if only mtText is
    // absent, id holds R.id.mtText and the text ends in id/mtText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
