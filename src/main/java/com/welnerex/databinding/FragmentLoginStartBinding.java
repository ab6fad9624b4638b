/*
 * Wraps the login start screen's inflated layout, holding typed references to its root
 * ConstraintLayout and eleven child views, among them a country code picker, a phone field, a
 * submit button and a WhatsApp check box. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view inflated elsewhere. bind looks
 * up every child by ID and builds an instance only when all are present, so each public field is
 * non-null once an instance exists.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hbb20.CountryCodePicker;
import com.welnerex.R;

public final class FragmentLoginStartBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final MaterialButton ivSubmit;

  @NonNull
  public final AppCompatTextView tvLoginFail;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSetCountry;

  @NonNull
  public final AppCompatTextView tvTncView;

  @NonNull
  public final AppCompatTextView tvVerification;

  @NonNull
  public final View viewCountry;

  @NonNull
  public final MaterialCheckBox whatsAppCheckBox;

  /**
   * Private, so bind is the only way to create an instance, and it has already checked every view
   * argument for null.
   */
  private FragmentLoginStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivDropdown, @NonNull MaterialButton ivSubmit,
      @NonNull AppCompatTextView tvLoginFail, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSetCountry, @NonNull AppCompatTextView tvTncView,
      @NonNull AppCompatTextView tvVerification, @NonNull View viewCountry,
      @NonNull MaterialCheckBox whatsAppCheckBox) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.etPhone = etPhone;
    this.ivDropdown = ivDropdown;
    this.ivSubmit = ivSubmit;
    this.tvLoginFail = tvLoginFail;
    this.tvPhone = tvPhone;
    this.tvSetCountry = tvSetCountry;
    this.tvTncView = tvTncView;
    this.tvVerification = tvVerification;
    this.viewCountry = viewCountry;
    this.whatsAppCheckBox = whatsAppCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment stays
    // false here and is done by hand below, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_login_start, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id holding the first missing view's
    // ID. Lookups run in field order, so if both etPhone and tvPhone are absent the error names
    // etPhone.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      MaterialButton ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tvLoginFail;
      AppCompatTextView tvLoginFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSetCountry;
      AppCompatTextView tvSetCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCountry == null) {
        break missingId;
      }

      id = R.id.tvTncView;
      AppCompatTextView tvTncView = ViewBindings.findChildViewById(rootView, id);
      if (tvTncView == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      AppCompatTextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.viewCountry;
      View viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      id = R.id.whatsAppCheckBox;
      MaterialCheckBox whatsAppCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppCheckBox == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. It runs only after all
      // eleven lookups succeed, so a missing child is reported before a wrong root type.
      return new FragmentLoginStartBinding((ConstraintLayout) rootView, countryCodePicker, etPhone,
          ivDropdown, ivSubmit, tvLoginFail, tvPhone, tvSetCountry, tvTncView, tvVerification,
          viewCountry, whatsAppCheckBox);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
