/*
 * Binds the friends_network_activity layout, whose root is a ConstraintLayout, exposing a toolbar,
 * a FrameLayout and a FragmentContainerView from it. inflate inflates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the three children by id, then either
 * builds the binding or throws an exception naming the first id it could not find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

/**
 * This class is used to access the variables and views identified in the
 * corresponding layout resource file.
 */
@SuppressWarnings("deprecation")
public final class FriendsNetworkActivityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids: fragmentContainer comes from
   * R.id.fragment_container and mainContentFriends from R.id.main_content_friends.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView mainContentFriends;

  @NonNull
  public final MaterialToolbar mtToolbar;

  private FriendsNetworkActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FragmentContainerView mainContentFriends,
      @NonNull MaterialToolbar mtToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainContentFriends = mainContentFriends;
    this.mtToolbar = mtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsNetworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsNetworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the LayoutParams, while the
    // returned view is still this layout's root.
    View root = inflater.inflate(R.layout.friends_network_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsNetworkActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The three lookups run in this order, so if several views are missing, fragment_container
      // is the one reported.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_content_friends;
      FragmentContainerView mainContentFriends = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFriends == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout, even
      // after all three children were found.
      return new FriendsNetworkActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          mainContentFriends, mtToolbar);
    }
    // Builds the message from the id saved before the break, for example
    // com.welnerex:id/mtToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
