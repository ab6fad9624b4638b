/*
 * Inflates the invite_early_access layout and binds two required text views beneath a LinearLayout
 * root. The one-argument inflate passes a null parent and false to the three-argument form. That
 * form inflates, adds the root to the parent if asked, and hands the root to bind. bind finds each
 * child by id and throws if one is absent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class InviteEarlyAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialTextView txtInviteFriends;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private InviteEarlyAccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialTextView txtInviteFriends) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.txtInviteFriends = txtInviteFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEarlyAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEarlyAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so there is a single attach path. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_early_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEarlyAccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mtTitle first, then txtInviteFriends. If both are absent only mtTitle is
    // reported, because the break skips the second lookup.
    missingId: {
      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.txtInviteFriends;
      MaterialTextView txtInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteFriends == null) {
        break missingId;
      }

      return new InviteEarlyAccessBinding((LinearLayout) rootView, mtTitle, txtInviteFriends);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message, such as "<package>:id/txtInviteFriends".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
