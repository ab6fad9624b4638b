/*
 * Binds the item_tooltip_custom_invite layout, a ConstraintLayout with a title and a subtitle text
 * view. The inflate overloads inflate the layout, optionally add it to a parent, and pass the root
 * to bind. bind resolves the subtitle first and then the title, and only builds the binding when
 * both exist. If either is missing, it throws with the resource name of the first absent id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemTooltipCustomInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tooltipTvSubTitle;

  @NonNull
  public final TextView tooltipTvTitle;

  /**
   * Private, so a binding exists only once both text views have been found.
   */
  private ItemTooltipCustomInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tooltipTvSubTitle, @NonNull TextView tooltipTvTitle) {
    this.rootView = rootView;
    this.tooltipTvSubTitle = tooltipTvSubTitle;
    this.tooltipTvTitle = tooltipTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipCustomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipCustomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root and not the parent. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_tooltip_custom_invite, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipCustomInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The subtitle is looked up before the title. If both are missing, the error names
      // tooltipTvSubTitle.
      id = R.id.tooltipTvSubTitle;
      TextView tooltipTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTvSubTitle == null) {
        break missingId;
      }

      id = R.id.tooltipTvTitle;
      TextView tooltipTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemTooltipCustomInviteBinding((ConstraintLayout) rootView, tooltipTvSubTitle,
          tooltipTvTitle);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
