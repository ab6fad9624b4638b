/*
 * Holds typed references to the views of the login_fail_dialog layout: a submit button, two edit
 * texts, a radio group with four radio buttons and two text views under a RelativeLayout root.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds every required
 * child by id and only then calls the private constructor, so each public field is set once and is
 * never null. A missing child or a root of another type makes bind throw rather than return a
 * partial binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welnerex.R;

public final class LoginFailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitFeedBack;

  @NonNull
  public final AppCompatEditText editTextPhone;

  @NonNull
  public final AppCompatEditText edtOtherProblem;

  @NonNull
  public final RadioGroup errorGroup;

  @NonNull
  public final MaterialRadioButton rbtnFour;

  @NonNull
  public final MaterialRadioButton rbtnOne;

  @NonNull
  public final MaterialRadioButton rbtnThree;

  @NonNull
  public final MaterialRadioButton rbtnTwo;

  @NonNull
  public final AppCompatTextView txtOr;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private LoginFailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmitFeedBack, @NonNull AppCompatEditText editTextPhone,
      @NonNull AppCompatEditText edtOtherProblem, @NonNull RadioGroup errorGroup,
      @NonNull MaterialRadioButton rbtnFour, @NonNull MaterialRadioButton rbtnOne,
      @NonNull MaterialRadioButton rbtnThree, @NonNull MaterialRadioButton rbtnTwo,
      @NonNull AppCompatTextView txtOr, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmitFeedBack = btnSubmitFeedBack;
    this.editTextPhone = editTextPhone;
    this.edtOtherProblem = edtOtherProblem;
    this.errorGroup = errorGroup;
    this.rbtnFour = rbtnFour;
    this.rbtnOne = rbtnOne;
    this.rbtnThree = rbtnThree;
    this.rbtnTwo = rbtnTwo;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater turns none of the layout root's layout_ attributes into
    // LayoutParams, and the root is added to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and inflate
    // returns the layout's own root rather than the parent; that root is what bind needs.
    View root = inflater.inflate(R.layout.login_fail_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so at any break id names the view that was just not
    // found. The lookups run in this fixed order, so if several views are missing only the first
    // is reported. Example: btnSubmitFeedBack found but editTextPhone absent leaves id at
    // R.id.editTextPhone, and the later views are never searched for.
    missingId: {
      id = R.id.btnSubmitFeedBack;
      MaterialButton btnSubmitFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedBack == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      AppCompatEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edtOtherProblem;
      AppCompatEditText edtOtherProblem = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherProblem == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      RadioGroup errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.rbtnFour;
      MaterialRadioButton rbtnFour = ViewBindings.findChildViewById(rootView, id);
      if (rbtnFour == null) {
        break missingId;
      }

      id = R.id.rbtnOne;
      MaterialRadioButton rbtnOne = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOne == null) {
        break missingId;
      }

      id = R.id.rbtnThree;
      MaterialRadioButton rbtnThree = ViewBindings.findChildViewById(rootView, id);
      if (rbtnThree == null) {
        break missingId;
      }

      id = R.id.rbtnTwo;
      MaterialRadioButton rbtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTwo == null) {
        break missingId;
      }

      id = R.id.txtOr;
      AppCompatTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // The resource id is txt_title while the field is txtTitle, so an error for this view names
      // txt_title.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when every child was found.
      return new LoginFailDialogBinding((RelativeLayout) rootView, btnSubmitFeedBack,
          editTextPhone, edtOtherProblem, errorGroup, rbtnFour, rbtnOne, rbtnThree, rbtnTwo, txtOr,
          txtTitle);
    }
    // This is reached only through a break; getResourceName gives the package:type/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
