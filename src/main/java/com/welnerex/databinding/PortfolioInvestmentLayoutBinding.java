/*
 * Binds the eleven child views of portfolio_investment_layout to typed fields on top of a
 * ConstraintLayout root. Inflation goes through bind, which looks each child up by id in the order
 * the fields are declared and throws on the first absent one, so a returned instance never has a
 * null field. The fields include two ConstraintLayout Groups, a button, text views, a progress bar
 * and a RecyclerView.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class PortfolioInvestmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changing gpBuy's visibility applies it to every view the Group references, not just to the
   * Group; gpSync works the same way.
   */
  @NonNull
  public final Group gpBuy;

  @NonNull
  public final Group gpSync;

  @NonNull
  public final MaterialButton mbBuyCoin;

  @NonNull
  public final MaterialTextView mtSync;

  @NonNull
  public final MaterialTextView mtSyncNow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPortfolio;

  @NonNull
  public final Space spaceButton;

  @NonNull
  public final View viewButton;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSync;

  /**
   * Private so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private PortfolioInvestmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpBuy, @NonNull Group gpSync, @NonNull MaterialButton mbBuyCoin,
      @NonNull MaterialTextView mtSync, @NonNull MaterialTextView mtSyncNow,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPortfolio,
      @NonNull Space spaceButton, @NonNull View viewButton, @NonNull View viewSeperator,
      @NonNull View viewSync) {
    this.rootView = rootView;
    this.gpBuy = gpBuy;
    this.gpSync = gpSync;
    this.mbBuyCoin = mbBuyCoin;
    this.mtSync = mtSync;
    this.mtSyncNow = mtSyncNow;
    this.progressBar = progressBar;
    this.rvPortfolio = rvPortfolio;
    this.spaceButton = spaceButton;
    this.viewButton = viewButton;
    this.viewSeperator = viewSeperator;
    this.viewSync = viewSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioInvestmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioInvestmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root while parent still supplies its layout
    // params; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.portfolio_investment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioInvestmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, it names the view that was not found.
    missingId: {
      id = R.id.gpBuy;
      Group gpBuy = ViewBindings.findChildViewById(rootView, id);
      if (gpBuy == null) {
        break missingId;
      }

      id = R.id.gpSync;
      Group gpSync = ViewBindings.findChildViewById(rootView, id);
      if (gpSync == null) {
        break missingId;
      }

      id = R.id.mbBuyCoin;
      MaterialButton mbBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyCoin == null) {
        break missingId;
      }

      id = R.id.mtSync;
      MaterialTextView mtSync = ViewBindings.findChildViewById(rootView, id);
      if (mtSync == null) {
        break missingId;
      }

      id = R.id.mtSyncNow;
      MaterialTextView mtSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (mtSyncNow == null) {
        break missingId;
      }

      // The field is camelCase but the lookup uses R.id.progress_bar, so renaming that id in the
      // layout breaks this step.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPortfolio;
      RecyclerView rvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolio == null) {
        break missingId;
      }

      id = R.id.spaceButton;
      Space spaceButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceButton == null) {
        break missingId;
      }

      id = R.id.viewButton;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.viewSync;
      View viewSync = ViewBindings.findChildViewById(rootView, id);
      if (viewSync == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups pass; any other root
      // type throws ClassCastException here.
      return new PortfolioInvestmentLayoutBinding((ConstraintLayout) rootView, gpBuy, gpSync,
          mbBuyCoin, mtSync, mtSyncNow, progressBar, rvPortfolio, spaceButton, viewButton,
          viewSeperator, viewSync);
    }
    // For example, if gpBuy, gpSync and mbBuyCoin are found but mtSync is not, id still equals
    // R.id.mtSync, so the message names that resource and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
