/*
 * Binds the root ConstraintLayout of the activity_userfriends_network layout, plus a FrameLayout,
 * a FragmentContainerView and a MaterialToolbar found beneath it, to non-null fields. Both inflate
 * methods funnel into bind, which checks the three ids in order and throws on the first one it
 * cannot find.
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

public final class ActivityUserfriendsNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView mainUserFriendsActivity;

  @NonNull
  public final MaterialToolbar mtToolbar;

  private ActivityUserfriendsNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentContainerView mainUserFriendsActivity,
      @NonNull MaterialToolbar mtToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainUserFriendsActivity = mainUserFriendsActivity;
    this.mtToolbar = mtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityUserfriendsNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserfriendsNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userfriends_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserfriendsNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break target for failed lookups. Because id is assigned before each search, it holds the id
    // of the first missing view when control falls out of the block to the throw.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainUserFriendsActivity;
      // The FragmentContainerView is only located here; this class adds no fragment to it.
      FragmentContainerView mainUserFriendsActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainUserFriendsActivity == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so a root of another view class fails with
      // ClassCastException only after all three lookups have passed.
      return new ActivityUserfriendsNetworkBinding((ConstraintLayout) rootView, fragmentContainer,
          mainUserFriendsActivity, mtToolbar);
    }
    // E.g. if fragment_container is absent, the first check breaks with id still set to
    // R.id.fragment_container, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
