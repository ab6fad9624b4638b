package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.welnerex.R;

/**
 * Typed references to the views of investment_activity, the buy and sell flow: a toolbar with the
 * step chip over the nav host. Each is set once in the constructor and is never null afterwards.
 */
public final class InvestmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipStepNum;

  @NonNull
  public final FragmentContainerView mainContent;

  @NonNull
  public final MaterialToolbar mtInvestment;

  private InvestmentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipStepNum,
      @NonNull FragmentContainerView mainContent, @NonNull MaterialToolbar mtInvestment) {
    this.rootView = rootView;
    this.chipStepNum = chipStepNum;
    this.mainContent = mainContent;
    this.mtInvestment = mtInvestment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.investment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is chipStepNum, main_content, mtInvestment.
    missingId: {
      id = R.id.chipStepNum;
      Chip chipStepNum = ViewBindings.findChildViewById(rootView, id);
      if (chipStepNum == null) {
        break missingId;
      }

      id = R.id.main_content;
      FragmentContainerView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mtInvestment;
      MaterialToolbar mtInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestment == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new InvestmentActivityBinding((ConstraintLayout) rootView, chipStepNum, mainContent,
          mtInvestment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
