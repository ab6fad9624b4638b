/*
 * Holds typed references to the login success screen's root ConstraintLayout and its four
 * children: a logo image, a next button, a subtitle and a welcome text. The inflate methods create
 * the layout and hand it to bind, which resolves each child by ID and fails with a
 * NullPointerException naming the first one absent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

public final class FragmentLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MaterialButton layoutNextButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView welcomeTo;

  private FragmentLoginSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull MaterialButton layoutNextButton,
      @NonNull AppCompatTextView subtitle, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutNextButton = layoutNextButton;
    this.subtitle = subtitle;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_success, parent, false);
    // Adds the root by hand after inflating with attachToRoot false. parent must be non-null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declared order, and id is overwritten before each one. On a break,
    // id therefore names the missing view: for example, layout_next_button when the logo is found
    // but the button is not.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_next_button;
      MaterialButton layoutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      return new FragmentLoginSuccessBinding((ConstraintLayout) rootView, ivLogo, layoutNextButton,
          subtitle, welcomeTo);
    }
    // Only reached through a break from the labelled block, since the successful path returns
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
