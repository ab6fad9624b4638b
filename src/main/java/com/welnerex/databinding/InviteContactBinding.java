/*
 * Binds the invite_contact layout, whose FrameLayout root must hold an AppCompatImageView with ID
 * ivInviteContact. The inflate methods inflate that resource without attaching it and pass the
 * root to bind, which either returns the holder or throws a NullPointerException naming the
 * missing ID.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class InviteContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivInviteContact;

  private InviteContactBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivInviteContact) {
    this.rootView = rootView;
    this.ivInviteContact = ivInviteContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_contact, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and there a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivInviteContact;
      AppCompatImageView ivInviteContact = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteContact == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout, the type getRoot promises; any
      // other type throws ClassCastException.
      return new InviteContactBinding((FrameLayout) rootView, ivInviteContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
