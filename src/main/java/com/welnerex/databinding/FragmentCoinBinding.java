/*
 * Holds typed references to the views of the fragment_coin layout, so callers can reach them
 * without repeated lookups. An instance comes from either inflate overload, which inflates the
 * layout and hands its root to bind, or from bind called on a view inflated elsewhere. bind looks
 * up each required child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Every field is final and is set once in the private constructor.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

public final class FragmentCoinBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Group groupInvestmentButtons;

  @NonNull
  public final MaterialButton mbBuy;

  @NonNull
  public final MaterialButton mbInvest;

  @NonNull
  public final MaterialToolbar mtProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Space spaceCoin;

  @NonNull
  public final View viewCoin;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private FragmentCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Group groupInvestmentButtons,
      @NonNull MaterialButton mbBuy, @NonNull MaterialButton mbInvest,
      @NonNull MaterialToolbar mtProfile, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMain, @NonNull Space spaceCoin, @NonNull View viewCoin,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupInvestmentButtons = groupInvestmentButtons;
    this.mbBuy = mbBuy;
    this.mbInvest = mbInvest;
    this.mtProfile = mtProfile;
    this.progressBar = progressBar;
    this.rvMain = rvMain;
    this.spaceCoin = spaceCoin;
    this.viewCoin = viewCoin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate the root's layout
    // parameters, while the call still returns the root rather than the parent. Attaching is then
    // done by hand, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is stored just before each search, so a break leaves id naming the view that was
    // missing. If every view is found, the return runs and the throw below is skipped.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_investment_buttons;
      Group groupInvestmentButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupInvestmentButtons == null) {
        break missingId;
      }

      id = R.id.mbBuy;
      MaterialButton mbBuy = ViewBindings.findChildViewById(rootView, id);
      if (mbBuy == null) {
        break missingId;
      }

      id = R.id.mbInvest;
      MaterialButton mbInvest = ViewBindings.findChildViewById(rootView, id);
      if (mbInvest == null) {
        break missingId;
      }

      id = R.id.mtProfile;
      MaterialToolbar mtProfile = ViewBindings.findChildViewById(rootView, id);
      if (mtProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.spaceCoin;
      Space spaceCoin = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoin == null) {
        break missingId;
      }

      id = R.id.viewCoin;
      View viewCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewCoin == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. It runs only after all lookups succeed,
      // so a missing child is reported before a wrong root type would be.
      return new FragmentCoinBinding((ConstraintLayout) rootView, fragmentContainer,
          groupInvestmentButtons, mbBuy, mbInvest, mtProfile, progressBar, rvMain, spaceCoin,
          viewCoin, viewDivider);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing mbBuy yields a message ending in id/mbBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
