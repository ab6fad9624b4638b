/*
 * Holds typed references to the sahifolio_transaction_activity layout: a ConstraintLayout root
 * with a toolbar, a FrameLayout and a FragmentContainerView. inflate builds the tree, and bind
 * resolves the three children in order. bind throws a NullPointerException naming the first id it
 * cannot find. Only when all three are present does it build the binding through the private
 * constructor.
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

public final class SahifolioTransactionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as a plain view reference; this class adds or replaces no fragments in it or in
   * mainContentSahifolioTransaction.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView mainContentSahifolioTransaction;

  @NonNull
  public final MaterialToolbar mtToolbar;

  private SahifolioTransactionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentContainerView mainContentSahifolioTransaction,
      @NonNull MaterialToolbar mtToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainContentSahifolioTransaction = mainContentSahifolioTransaction;
    this.mtToolbar = mtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so inflation uses the parent only for layout params. addView
   * then attaches the root when asked, which requires parent to be non-null.
   */
  @NonNull
  public static SahifolioTransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sahifolio_transaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in the order fragment_container, main_content_sahifolio_transaction,
   * mtToolbar. If the first two exist but the toolbar does not, id ends as R.id.mtToolbar and the
   * message names it. The root must be a ConstraintLayout for the cast at the return.
   */
  @NonNull
  public static SahifolioTransactionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_content_sahifolio_transaction;
      FragmentContainerView mainContentSahifolioTransaction =
          ViewBindings.findChildViewById(rootView, id);
      if (mainContentSahifolioTransaction == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      return new SahifolioTransactionActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          mainContentSahifolioTransaction, mtToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
