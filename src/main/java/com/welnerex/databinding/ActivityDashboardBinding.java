/*
 * inflate inflates the dashboard layout, optionally attaches it to a parent and passes the root to
 * bind. bind looks up fifteen required views under the root in a fixed order and calls the private
 * constructor only when all are found. At the first missing view it stops and throws, naming that
 * view. Nothing here holds state beyond the final fields.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Typed references to the views of activity_dashboard, the dashboard: the app bar with its toolbar
 * actions, the nav host and the bottom navigation. Each is set once in the constructor and is never
 * null afterwards.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not one that bind
   * searched for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, found by bind under the root; none is optional, so a layout
   * lacking any of them cannot be bound.
   */
  @NonNull
  public final AppBarLayout appBarDashboard;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final Chip chipCreatePost;

  @NonNull
  public final FrameLayout flNoti;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to the views it lists in the layout.
   */
  @NonNull
  public final Group gpTutorial;

  @NonNull
  public final AppCompatImageView ivInviteContact;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSwipeLeft;

  @NonNull
  public final MaterialButton mbFeedFilter;

  @NonNull
  public final MaterialTextView mtDashboardSearch;

  @NonNull
  public final MaterialTextView mtDashboardTitle;

  @NonNull
  public final FragmentContainerView navHostFragmentContentDashboard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvCountNotification;

  /**
   * Private, so bind is the only way to make a binding, and it passes only views it has already
   * found.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarDashboard, @NonNull BottomNavigationView bottomNavView,
      @NonNull Chip chipCreatePost, @NonNull FrameLayout flNoti, @NonNull Group gpTutorial,
      @NonNull AppCompatImageView ivInviteContact, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSwipeLeft,
      @NonNull MaterialButton mbFeedFilter,
      @NonNull MaterialTextView mtDashboardSearch, @NonNull MaterialTextView mtDashboardTitle,
      @NonNull FragmentContainerView navHostFragmentContentDashboard,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvCountNotification) {
    // Each field is final, so these references never change after construction.
    this.rootView = rootView;
    this.appBarDashboard = appBarDashboard;
    this.bottomNavView = bottomNavView;
    this.chipCreatePost = chipCreatePost;
    this.flNoti = flNoti;
    this.gpTutorial = gpTutorial;
    this.ivInviteContact = ivInviteContact;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivSwipeLeft = ivSwipeLeft;
    this.mbFeedFilter = mbFeedFilter;
    this.mtDashboardSearch = mtDashboardSearch;
    this.mtDashboardTitle = mtDashboardTitle;
    this.navHostFragmentContentDashboard = navHostFragmentContentDashboard;
    this.toolbar = toolbar;
    this.tvCountNotification = tvCountNotification;
  }

  /**
   * Returns the same ConstraintLayout instance every time, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout_ attributes of the layout's root, since there
   * is no parent to build layout params from.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params even when attachToParent is false, so the root
   * keeps its layout_ attributes.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // addView keeps the layout params built during inflation from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, which search only under root.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it holds all fifteen ids.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is appBarDashboard, bottomNavView, chipCreatePost, flNoti, gpTutorial,
    // ivInviteContact, ivProfile, ivSearch, ivSwipeLeft, mbFeedFilter, mtDashboardSearch, mtDashboardTitle,
    // nav_host_fragment_content_dashboard, toolbar, tvCountNotification.
    missingId: {
      // findChildViewById returns null when no view with the id is found, and each null check
      // below stops the lookups there.
      id = R.id.appBarDashboard;
      AppBarLayout appBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboard == null) {
        // break jumps past the constructor call to the throw after the block; later views are not
        // looked up, so only the first missing one is reported.
        break missingId;
      }

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.chipCreatePost;
      Chip chipCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (chipCreatePost == null) {
        break missingId;
      }

      id = R.id.flNoti;
      FrameLayout flNoti = ViewBindings.findChildViewById(rootView, id);
      if (flNoti == null) {
        break missingId;
      }

      id = R.id.gpTutorial;
      // A Group is a view in the tree, so it is found like the others.
      Group gpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (gpTutorial == null) {
        break missingId;
      }

      id = R.id.ivInviteContact;
      AppCompatImageView ivInviteContact = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteContact == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSwipeLeft;
      AppCompatImageView ivSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeLeft == null) {
        break missingId;
      }

      id = R.id.mbFeedFilter;
      MaterialButton mbFeedFilter = ViewBindings.findChildViewById(rootView, id);
      if (mbFeedFilter == null) {
        break missingId;
      }

      id = R.id.mtDashboardSearch;
      MaterialTextView mtDashboardSearch = ViewBindings.findChildViewById(rootView, id);
      if (mtDashboardSearch == null) {
        break missingId;
      }

      id = R.id.mtDashboardTitle;
      MaterialTextView mtDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtDashboardTitle == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_dashboard;
      // The field name is the camel-case form of this id.
      FragmentContainerView navHostFragmentContentDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentDashboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountNotification;
      MaterialTextView tvCountNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNotification == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, appBarDashboard,
          bottomNavView, chipCreatePost, flNoti, gpTutorial, ivInviteContact, ivProfile, ivSearch,
          ivSwipeLeft, mbFeedFilter,
          mtDashboardSearch, mtDashboardTitle, navHostFragmentContentDashboard, toolbar,
          tvCountNotification);
    }
    // getResourceName gives the full name in the form package:id/entry; if ivSearch were missing,
    // the message would end with id/ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes inflate, so a layout lacking a required view fails when it is
    // inflated, not when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
