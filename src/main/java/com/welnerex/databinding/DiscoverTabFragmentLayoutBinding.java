/*
 * Binds the discover tab fragment layout, whose root is a LinearLayout holding a MaterialToolbar,
 * profile and notification AppCompatImageViews, a MaterialButton, a count TextView, a TabLayout
 * and a ViewPager2. The inflate overloads inflate the layout and end in bind, which resolves all
 * seven children in a fixed order. An instance is constructed only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welnerex.R;

public final class DiscoverTabFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind requires the layout root to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDiscoverProfile;

  @NonNull
  public final AppCompatImageView ivNotificationDiscover;

  @NonNull
  public final MaterialButton mtDiscover;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbarDiscover;

  /**
   * Declared as a plain TextView, while the other text-bearing views in these bindings are mostly
   * AppCompat or Material types.
   */
  @NonNull
  public final TextView tvCountDiscover;

  @NonNull
  public final ViewPager2 viewPager;

  private DiscoverTabFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDiscoverProfile,
      @NonNull AppCompatImageView ivNotificationDiscover, @NonNull MaterialButton mtDiscover,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbarDiscover,
      @NonNull TextView tvCountDiscover, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDiscoverProfile = ivDiscoverProfile;
    this.ivNotificationDiscover = ivNotificationDiscover;
    this.mtDiscover = mtDiscover;
    this.tabs = tabs;
    this.toolbarDiscover = toolbarDiscover;
    this.tvCountDiscover = tvCountDiscover;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and attaching is left to
    // addView below. That makes a non-null parent a requirement when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_tab_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups run in sequence, each breaking out on null. Example: if the first four views
    // exist but toolbarDiscover does not, id equals R.id.toolbarDiscover when the block is left.
    // The error then names it, and tvCountDiscover and view_pager are never searched.
    missingId: {
      id = R.id.ivDiscoverProfile;
      AppCompatImageView ivDiscoverProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverProfile == null) {
        break missingId;
      }

      id = R.id.ivNotificationDiscover;
      AppCompatImageView ivNotificationDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationDiscover == null) {
        break missingId;
      }

      id = R.id.mtDiscover;
      MaterialButton mtDiscover = ViewBindings.findChildViewById(rootView, id);
      if (mtDiscover == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarDiscover;
      MaterialToolbar toolbarDiscover = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDiscover == null) {
        break missingId;
      }

      id = R.id.tvCountDiscover;
      TextView tvCountDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDiscover == null) {
        break missingId;
      }

      // The ID view_pager maps to the field viewPager through camel-casing of the underscore name.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new DiscoverTabFragmentLayoutBinding((LinearLayout) rootView, ivDiscoverProfile,
          ivNotificationDiscover, mtDiscover, tabs, toolbarDiscover, tvCountDiscover, viewPager);
    }
    // The resource name is looked up only after a failure, turning the stored ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
