/*
 * Binds the first_collection_layout card, whose root is a MaterialCardView holding a background
 * image and two text views. inflate builds the tree and then calls bind. bind finds the three
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find;
 * otherwise it builds an instance whose fields are final.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FirstCollectionLayoutBinding implements ViewBinding {
  /**
   * The root here is the card itself, so getRoot returns a MaterialCardView and not a generic
   * layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCollectionBg;

  @NonNull
  public final MaterialTextView mtSubTitle;

  @NonNull
  public final MaterialTextView mtTitle;

  private FirstCollectionLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCollectionBg, @NonNull MaterialTextView mtSubTitle,
      @NonNull MaterialTextView mtTitle) {
    this.rootView = rootView;
    this.ivCollectionBg = ivCollectionBg;
    this.mtSubTitle = mtSubTitle;
    this.mtTitle = mtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Adding to it is a separate step
    // that runs only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.first_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstCollectionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: ivCollectionBg, then mtSubTitle, then mtTitle. If mtSubTitle and
    // mtTitle are both absent, id holds mtSubTitle's id when the block is left, and that is the
    // name reported.
    missingId: {
      id = R.id.ivCollectionBg;
      AppCompatImageView ivCollectionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionBg == null) {
        break missingId;
      }

      id = R.id.mtSubTitle;
      MaterialTextView mtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSubTitle == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new FirstCollectionLayoutBinding((MaterialCardView) rootView, ivCollectionBg,
          mtSubTitle, mtTitle);
    }
    // Resolves the stored id to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
