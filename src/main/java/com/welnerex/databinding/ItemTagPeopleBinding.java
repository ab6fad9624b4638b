/*
 * Wraps the item_tag_people layout, a LinearLayout holding a profile image and two text views, and
 * resolves those three children by id. The inflate overloads create the view tree and then pass
 * its root to bind. bind looks each child up in a fixed order. It builds the binding only when all
 * three are found, and otherwise throws with the resource name of the first one missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemTagPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemTagPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgProfile, @NonNull TextView txtName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. The parent still
    // supplies layout parameters, but bind always gets the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_tag_people, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out of this labeled block and skips the constructor. Only that
    // path reaches the code after the block, with id still holding the failed lookup.
    missingId: {
      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTagPeopleBinding((LinearLayout) rootView, imgProfile, txtName, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the missing id, for example "com.welnerex:id/txtName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
