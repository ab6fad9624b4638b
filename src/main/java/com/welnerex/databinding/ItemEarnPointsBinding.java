/*
 * Binds the item_earn_points layout, whose root is a CardView, to its two buttons, image, text and
 * plain view. inflate creates the tree and hands the root to bind. bind finds the five children by
 * id in declaration order and returns a binding only when every one is present. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.welnerex.R;

public final class ItemEarnPointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is a child of the card, found by id and never null in a constructed binding.
   */
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ShapeableImageView coinThumbnail;

  /**
   * Typed as MaterialButton. findChildViewById returns a generic type, so the assignment in bind
   * throws ClassCastException if the view with this id is not a MaterialButton.
   */
  @NonNull
  public final MaterialButton tvSahiPoints;

  @NonNull
  public final TextView tvTask;

  /**
   * Plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPoints;

  /**
   * Private, so instances exist only after all five lookups succeed.
   */
  private ItemEarnPointsBinding(@NonNull CardView rootView, @NonNull MaterialButton btnAction,
      @NonNull ShapeableImageView coinThumbnail, @NonNull MaterialButton tvSahiPoints,
      @NonNull TextView tvTask, @NonNull View viewPoints) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.coinThumbnail = coinThumbnail;
    this.tvSahiPoints = tvSahiPoints;
    this.tvTask = tvTask;
    this.viewPoints = viewPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters. addView attaches when asked, which fails with
   * NullPointerException if the parent is null.
   */
  @NonNull
  public static ItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earn_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any root whose children carry the five required ids. The root must also be a CardView,
   * but that is checked last.
   */
  @NonNull
  public static ItemEarnPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. For example, if tvTask is missing, the first three lookups
      // succeed, id stays at R.id.tvTask, and the exception names tvTask.
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.coinThumbnail;
      ShapeableImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.tvSahiPoints;
      MaterialButton tvSahiPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSahiPoints == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.viewPoints;
      View viewPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPoints == null) {
        break missingId;
      }

      // The CardView cast happens only after every child was found, so a wrong root type with all
      // ids present fails here with ClassCastException.
      return new ItemEarnPointsBinding((CardView) rootView, btnAction, coinThumbnail, tvSahiPoints,
          tvTask, viewPoints);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
