/*
 * Binds the my points layout, whose root is a LinearLayout, to typed references for its text
 * views, three inner LinearLayouts and three included sub-layouts. For each included part, bind
 * finds the container view by ID and wraps it in that part's own binding object, so those fields
 * expose nested bindings rather than views. A missing ID anywhere aborts with a
 * NullPointerException carrying the resource name. Otherwise the constructor receives the views
 * and nested bindings in field order.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class FragmentMypointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howToEarn;

  @NonNull
  public final LinearLayout llEarnPoints;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * A nested binding over the view found under R.id.pointsToolbar, not the view itself. Its own
   * fields reach into that sub-layout.
   */
  @NonNull
  public final MypointsToolbarBinding pointsToolbar;

  /**
   * Filled from the view with ID sahi_coin.
   */
  @NonNull
  public final LinearLayout welneRex;

  @NonNull
  public final ProfileSahifolioOnboardingBinding sahifolioContainer;

  @NonNull
  public final SahifolioProfileCardBinding sahifolioProfileContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvSahiPoints;

  @NonNull
  public final TextView whatIsSahi;

  private FragmentMypointsBinding(@NonNull LinearLayout rootView, @NonNull TextView howToEarn,
      @NonNull LinearLayout llEarnPoints, @NonNull LinearLayout llLogo,
      @NonNull MypointsToolbarBinding pointsToolbar, @NonNull LinearLayout welneRex,
      @NonNull ProfileSahifolioOnboardingBinding sahifolioContainer,
      @NonNull SahifolioProfileCardBinding sahifolioProfileContainer, @NonNull TextView subtitle,
      @NonNull TextView tvAvailable, @NonNull TextView tvSahiPoints, @NonNull TextView whatIsSahi) {
    this.rootView = rootView;
    this.howToEarn = howToEarn;
    this.llEarnPoints = llEarnPoints;
    this.llLogo = llLogo;
    this.pointsToolbar = pointsToolbar;
    this.welneRex = welneRex;
    this.sahifolioContainer = sahifolioContainer;
    this.sahifolioProfileContainer = sahifolioProfileContainer;
    this.subtitle = subtitle;
    this.tvAvailable = tvAvailable;
    this.tvSahiPoints = tvSahiPoints;
    this.whatIsSahi = whatIsSahi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mypoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.how_to_earn;
      TextView howToEarn = ViewBindings.findChildViewById(rootView, id);
      if (howToEarn == null) {
        break missingId;
      }

      id = R.id.llEarnPoints;
      LinearLayout llEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (llEarnPoints == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.pointsToolbar;
      // Looked up as a plain View, since only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View pointsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pointsToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found, before the remaining lookups. It
      // is therefore called even when a later ID turns out missing and the whole bind throws.
      MypointsToolbarBinding binding_pointsToolbar = MypointsToolbarBinding.bind(pointsToolbar);

      id = R.id.sahi_coin;
      LinearLayout welneRex = ViewBindings.findChildViewById(rootView, id);
      if (welneRex == null) {
        break missingId;
      }

      id = R.id.sahifolioContainer;
      View sahifolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (sahifolioContainer == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the found container is handed to its own binding class.
      ProfileSahifolioOnboardingBinding binding_sahifolioContainer = ProfileSahifolioOnboardingBinding.bind(sahifolioContainer);

      id = R.id.sahifolioProfileContainer;
      View sahifolioProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (sahifolioProfileContainer == null) {
        break missingId;
      }
      SahifolioProfileCardBinding binding_sahifolioProfileContainer = SahifolioProfileCardBinding.bind(sahifolioProfileContainer);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvSahiPoints;
      TextView tvSahiPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSahiPoints == null) {
        break missingId;
      }

      // Last of eleven lookups. If only what_is_sahi is absent, every earlier lookup and all three
      // nested binds have already run before the break.
      id = R.id.what_is_sahi;
      TextView whatIsSahi = ViewBindings.findChildViewById(rootView, id);
      if (whatIsSahi == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast is reached only after every lookup succeeds.
      return new FragmentMypointsBinding((LinearLayout) rootView, howToEarn, llEarnPoints, llLogo,
          binding_pointsToolbar, welneRex, binding_sahifolioContainer,
          binding_sahifolioProfileContainer, subtitle, tvAvailable, tvSahiPoints, whatIsSahi);
    }
    // id still holds the ID whose lookup failed, here turned into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
