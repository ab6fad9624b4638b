/*
 * Looks up the edit-profile screen's views once and keeps them as typed final references, so
 * callers need no repeated findViewById calls. An instance comes from either inflate overload,
 * which builds the tree from R.layout.fragment_edit_profile and hands it to bind, or from calling
 * bind directly on a tree inflated elsewhere. bind checks twenty-four child ids in a fixed order
 * and calls the private constructor only when all of them are found, so a built binding never
 * holds a null view. getRoot hands back the ConstraintLayout that bind received.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept private and reached through getRoot. bind casts it to
   * ConstraintLayout only after every lookup succeeds, so a tree with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final TextInputEditText etBio;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etHandle;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final AppCompatImageView ivChangeImage;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * Found by R.id.layout_action. The field name is that id with the underscore removed and the
   * next letter capitalised, as with layout_image and layout_info.
   */
  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final MaterialTextView mtBio;

  @NonNull
  public final MaterialTextView mtFirstName;

  @NonNull
  public final MaterialTextView mtHandle;

  @NonNull
  public final MaterialTextView mtHandleUrl;

  @NonNull
  public final MaterialTextView mtLastName;

  @NonNull
  public final MaterialTextView mtMobileNumber;

  /**
   * Holds a MaterialToolbar, unlike the other mt fields, which hold MaterialTextView instances.
   */
  @NonNull
  public final MaterialToolbar mtProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilBio;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilHandle;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked. The argument order must match the call in bind, because many
   * neighbouring parameters share a type, such as the five TextInputEditText ones, and a swap
   * would still compile.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveChanges, @NonNull TextInputEditText etBio,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etHandle,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMobileNumber,
      @NonNull AppCompatImageView ivChangeImage, @NonNull AppCompatImageView ivProfile,
      @NonNull ConstraintLayout layoutAction, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutInfo, @NonNull MaterialTextView mtBio,
      @NonNull MaterialTextView mtFirstName, @NonNull MaterialTextView mtHandle,
      @NonNull MaterialTextView mtHandleUrl, @NonNull MaterialTextView mtLastName,
      @NonNull MaterialTextView mtMobileNumber, @NonNull MaterialToolbar mtProfile,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilBio,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilHandle,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilMobileNumber) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.etBio = etBio;
    this.etFirstName = etFirstName;
    this.etHandle = etHandle;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.ivChangeImage = ivChangeImage;
    this.ivProfile = ivProfile;
    this.layoutAction = layoutAction;
    this.layoutImage = layoutImage;
    this.layoutInfo = layoutInfo;
    this.mtBio = mtBio;
    this.mtFirstName = mtFirstName;
    this.mtHandle = mtHandle;
    this.mtHandleUrl = mtHandleUrl;
    this.mtLastName = mtLastName;
    this.mtMobileNumber = mtMobileNumber;
    this.mtProfile = mtProfile;
    this.progressBar = progressBar;
    this.tilBio = tilBio;
    this.tilFirstName = tilFirstName;
    this.tilHandle = tilHandle;
    this.tilLastName = tilLastName;
    this.tilMobileNumber = tilMobileNumber;
  }

  /**
   * Returns the same object bind received rather than a copy, so changes made through it affect
   * the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
   * and is not attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters for it, while the call returns the layout's
    // own root instead of parent, which bind needs in order to search the children and cast the
    // root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The view is added before bind runs, so if a child is missing, root
    // stays attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, and each lookup searches beneath
   * rootView. The order of checks decides which id is reported when several views are absent.
   * Example: if both etBio and tilBio are missing, the error names etBio, because its check runs
   * first.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every successful path leaves this block through its return statement. Reaching the code
    // after the block therefore means id holds the resource id of the first lookup that came back
    // null.
    missingId: {
      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.etBio;
      TextInputEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHandle;
      TextInputEditText etHandle = ViewBindings.findChildViewById(rootView, id);
      if (etHandle == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivChangeImage;
      AppCompatImageView ivChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.mtBio;
      MaterialTextView mtBio = ViewBindings.findChildViewById(rootView, id);
      if (mtBio == null) {
        break missingId;
      }

      id = R.id.mtFirstName;
      MaterialTextView mtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (mtFirstName == null) {
        break missingId;
      }

      id = R.id.mtHandle;
      MaterialTextView mtHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtHandle == null) {
        break missingId;
      }

      id = R.id.mtHandleUrl;
      MaterialTextView mtHandleUrl = ViewBindings.findChildViewById(rootView, id);
      if (mtHandleUrl == null) {
        break missingId;
      }

      id = R.id.mtLastName;
      MaterialTextView mtLastName = ViewBindings.findChildViewById(rootView, id);
      if (mtLastName == null) {
        break missingId;
      }

      id = R.id.mtMobileNumber;
      MaterialTextView mtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mtMobileNumber == null) {
        break missingId;
      }

      id = R.id.mtProfile;
      MaterialToolbar mtProfile = ViewBindings.findChildViewById(rootView, id);
      if (mtProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilBio;
      TextInputLayout tilBio = ViewBindings.findChildViewById(rootView, id);
      if (tilBio == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilHandle;
      TextInputLayout tilHandle = ViewBindings.findChildViewById(rootView, id);
      if (tilHandle == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups have returned non-null views. The cast assumes the
      // layout's root is a ConstraintLayout.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnSaveChanges, etBio,
          etFirstName, etHandle, etLastName, etMobileNumber, ivChangeImage, ivProfile,
          layoutAction, layoutImage, layoutInfo, mtBio, mtFirstName, mtHandle, mtHandleUrl,
          mtLastName, mtMobileNumber, mtProfile, progressBar, tilBio, tilFirstName, tilHandle,
          tilLastName, tilMobileNumber);
    }
    // Resolves the numeric id to its full resource name through rootView's resources, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
