/*
 * Binds the views of R.layout.fragment_login_otp: four AppCompatEditText fields, otp1 to otp4, a
 * MaterialTextView phonenumber, an image view and four TextView fields. inflate builds the tree
 * and passes it to bind, which checks ten ids in order and builds the binding only when all are
 * found, so every public field is non-null afterwards. When a view is missing, bind throws
 * NullPointerException naming that resource. getRoot returns the ConstraintLayout root.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoneEdit;

  /**
   * Found by R.id.let_s_get_s. The field name is that id with the underscores removed and each
   * following letter capitalised.
   */
  @NonNull
  public final TextView letSGetS;

  /**
   * otp1 to otp4 are separate fields with no array holding them, so code that handles them as a
   * sequence must name all four in order.
   */
  @NonNull
  public final AppCompatEditText otp1;

  @NonNull
  public final AppCompatEditText otp2;

  @NonNull
  public final AppCompatEditText otp3;

  @NonNull
  public final AppCompatEditText otp4;

  @NonNull
  public final MaterialTextView phonenumber;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so only bind creates instances. The arguments after rootView must keep this order,
   * because several parameters share a type, such as the four AppCompatEditText ones, and a swap
   * would still compile.
   */
  private FragmentLoginOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoneEdit, @NonNull TextView letSGetS,
      @NonNull AppCompatEditText otp1, @NonNull AppCompatEditText otp2,
      @NonNull AppCompatEditText otp3, @NonNull AppCompatEditText otp4,
      @NonNull MaterialTextView phonenumber, @NonNull TextView resend, @NonNull TextView tvStart,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.ivPhoneEdit = ivPhoneEdit;
    this.letSGetS = letSGetS;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.phonenumber = phonenumber;
    this.resend = resend;
    this.tvStart = tvStart;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which bind casts to
    // ConstraintLayout. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: with otp3 missing, the lookups for ivPhoneEdit, let_s_get_s, otp1 and otp2 succeed,
    // id is left as R.id.otp3, and the message names that resource.
    missingId: {
      id = R.id.ivPhoneEdit;
      AppCompatImageView ivPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEdit == null) {
        break missingId;
      }

      id = R.id.let_s_get_s;
      TextView letSGetS = ViewBindings.findChildViewById(rootView, id);
      if (letSGetS == null) {
        break missingId;
      }

      id = R.id.otp1;
      AppCompatEditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      AppCompatEditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      AppCompatEditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      AppCompatEditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      MaterialTextView phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      return new FragmentLoginOtpBinding((ConstraintLayout) rootView, ivPhoneEdit, letSGetS, otp1,
          otp2, otp3, otp4, phonenumber, resend, tvStart, txtTimer);
    }
    // getResourceName turns the integer id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
