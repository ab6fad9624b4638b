/*
 * Binds the item_tooltip_custom layout, whose root is itself a TextView. Both getRoot() and
 * tooltipText therefore refer to that same view. bind checks for null, casts the root and stores
 * it twice.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class ItemTooltipCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tooltipText;

  /**
   * rootView and tooltipText are the same object when built through bind.
   */
  private ItemTooltipCustomBinding(@NonNull TextView rootView, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tooltip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipCustomBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root is the text view. A root of any other type makes
    // this cast throw ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemTooltipCustomBinding((TextView) rootView, textView);
  }
}
