/*
 * Binds the coin_base_fragment tree, whose root is a RelativeLayout, and exposes seven required
 * descendants: a TabLayout, a ViewPager2, two image views, a MaterialButton, a MaterialToolbar and
 * a TextView. Every field is filled by a real descendant lookup, and no field aliases the root.
 * inflate creates the tree without letting the inflater attach it, optionally adds it to the
 * parent, and then hands it to bind. bind returns a binding with every field set or throws
 * NullPointerException for the first missing ID.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class CoinBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nothing in this class links coinTabs to coinViewpager; any pairing of tabs with pages has to
   * be set up by the code holding the binding.
   */
  @NonNull
  public final TabLayout coinTabs;

  @NonNull
  public final ViewPager2 coinViewpager;

  @NonNull
  public final AppCompatImageView ivBaseCoinProfile;

  @NonNull
  public final AppCompatImageView ivNotificationCoin;

  @NonNull
  public final MaterialButton mtDiscover;

  @NonNull
  public final MaterialToolbar toolbarDiscover;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying this ID satisfies bind.
   */
  @NonNull
  public final TextView tvCountDiscover;

  private CoinBaseFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout coinTabs,
      @NonNull ViewPager2 coinViewpager, @NonNull AppCompatImageView ivBaseCoinProfile,
      @NonNull AppCompatImageView ivNotificationCoin, @NonNull MaterialButton mtDiscover,
      @NonNull MaterialToolbar toolbarDiscover, @NonNull TextView tvCountDiscover) {
    this.rootView = rootView;
    this.coinTabs = coinTabs;
    this.coinViewpager = coinViewpager;
    this.ivBaseCoinProfile = ivBaseCoinProfile;
    this.ivNotificationCoin = ivNotificationCoin;
    this.mtDiscover = mtDiscover;
    this.toolbarDiscover = toolbarDiscover;
    this.tvCountDiscover = tvCountDiscover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.coin_base_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBaseFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // IDs are tried alphabetically, from coinTabs to tvCountDiscover, and the first one not
      // found ends the block.
      id = R.id.coinTabs;
      TabLayout coinTabs = ViewBindings.findChildViewById(rootView, id);
      if (coinTabs == null) {
        break missingId;
      }

      id = R.id.coinViewpager;
      ViewPager2 coinViewpager = ViewBindings.findChildViewById(rootView, id);
      if (coinViewpager == null) {
        break missingId;
      }

      id = R.id.ivBaseCoinProfile;
      AppCompatImageView ivBaseCoinProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCoinProfile == null) {
        break missingId;
      }

      id = R.id.ivNotificationCoin;
      AppCompatImageView ivNotificationCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationCoin == null) {
        break missingId;
      }

      id = R.id.mtDiscover;
      MaterialButton mtDiscover = ViewBindings.findChildViewById(rootView, id);
      if (mtDiscover == null) {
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

      // The root is cast to RelativeLayout only here, after all seven children were found; a root
      // of another type throws ClassCastException at this point.
      return new CoinBaseFragmentBinding((RelativeLayout) rootView, coinTabs, coinViewpager,
          ivBaseCoinProfile, ivNotificationCoin, mtDiscover, toolbarDiscover, tvCountDiscover);
    }
    // For example, a layout lacking mtDiscover produces a message ending in that ID's full
    // resource name, in the form package:id/mtDiscover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
