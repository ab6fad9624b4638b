/*
 * Binds the create-post screen's layout to typed fields for its text inputs, radio buttons,
 * document switch, image, progress bar and an included header. The two inflate methods inflate the
 * layout and pass its root to bind; callers holding an inflated root call bind directly. bind
 * looks up eighteen required children in a fixed order and turns the header into a
 * TopPostHeaderBinding. Only when every lookup succeeds does it call the private constructor.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;

/**
 * All fields are final and assigned once, so the binding always refers to the views of the single
 * tree it was built from.
 */
public final class FragmentCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SocialAutoCompleteTextView etContent;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final SocialAutoCompleteTextView etTitle;

  /**
   * A ConstraintLayout Group is not drawn itself; it passes its visibility to the views the layout
   * lists for it, so toggling gpDoc shows or hides all of them together.
   */
  @NonNull
  public final Group gpDoc;

  /**
   * A nested binding rather than a view, so the header's own children are reached through header
   * instead of through this class.
   */
  @NonNull
  public final TopPostHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialButton mbDocument;

  @NonNull
  public final MaterialRadioButton mrDocument;

  @NonNull
  public final MaterialRadioButton mrLink;

  @NonNull
  public final MaterialTextView mtImage;

  @NonNull
  public final MaterialTextView mtText;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial smDoc;

  @NonNull
  public final TextInputLayout tilContent;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so callers must go through bind, which guarantees that no argument is null.
   */
  private FragmentCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialAutoCompleteTextView etContent, @NonNull TextInputEditText etLink,
      @NonNull SocialAutoCompleteTextView etTitle, @NonNull Group gpDoc,
      @NonNull TopPostHeaderBinding header, @NonNull AppCompatImageView ivImage,
      @NonNull MaterialButton mbDocument, @NonNull MaterialRadioButton mrDocument,
      @NonNull MaterialRadioButton mrLink, @NonNull MaterialTextView mtImage,
      @NonNull MaterialTextView mtText, @NonNull MaterialTextView mtTitle,
      @NonNull ProgressBar progressBar, @NonNull SwitchMaterial smDoc,
      @NonNull TextInputLayout tilContent, @NonNull TextInputLayout tilLink,
      @NonNull TextInputLayout tilTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.gpDoc = gpDoc;
    this.header = header;
    this.ivImage = ivImage;
    this.mbDocument = mbDocument;
    this.mrDocument = mrDocument;
    this.mrLink = mrLink;
    this.mtImage = mtImage;
    this.mtText = mtText;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.smDoc = smDoc;
    this.tilContent = tilContent;
    this.tilLink = tilLink;
    this.tilTitle = tilTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lets the inflater create matching
    // layout parameters, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the root joins the parent before bind, which does not
      // change what bind finds, because the lookups search below the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break exits this labelled block past the return, so control reaches the exception only
    // when one of the eighteen lookups came back null.
    missingId: {
      id = R.id.etContent;
      // findChildViewById returns its result typed to the variable, so a view with this id but a
      // different class would fail with ClassCastException at this assignment rather than
      // returning null.
      SocialAutoCompleteTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etLink;
      TextInputEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etTitle;
      SocialAutoCompleteTextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gpDoc;
      Group gpDoc = ViewBindings.findChildViewById(rootView, id);
      if (gpDoc == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because only TopPostHeaderBinding.bind on the next step needs
      // to know what the header contains.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TopPostHeaderBinding binding_header = TopPostHeaderBinding.bind(header);

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mbDocument;
      MaterialButton mbDocument = ViewBindings.findChildViewById(rootView, id);
      if (mbDocument == null) {
        break missingId;
      }

      id = R.id.mrDocument;
      MaterialRadioButton mrDocument = ViewBindings.findChildViewById(rootView, id);
      if (mrDocument == null) {
        break missingId;
      }

      id = R.id.mrLink;
      MaterialRadioButton mrLink = ViewBindings.findChildViewById(rootView, id);
      if (mrLink == null) {
        break missingId;
      }

      id = R.id.mtImage;
      MaterialTextView mtImage = ViewBindings.findChildViewById(rootView, id);
      if (mtImage == null) {
        break missingId;
      }

      id = R.id.mtText;
      MaterialTextView mtText = ViewBindings.findChildViewById(rootView, id);
      if (mtText == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      // Lookups are limited to this root's descendants, so layouts that reuse the progressBar id
      // do not interfere with this one.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smDoc;
      SwitchMaterial smDoc = ViewBindings.findChildViewById(rootView, id);
      if (smDoc == null) {
        break missingId;
      }

      id = R.id.tilContent;
      TextInputLayout tilContent = ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      id = R.id.tilLink;
      TextInputLayout tilLink = ViewBindings.findChildViewById(rootView, id);
      if (tilLink == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
      return new FragmentCreatePostBinding((ConstraintLayout) rootView, etContent, etLink, etTitle,
          gpDoc, binding_header, ivImage, mbDocument, mrDocument, mrLink, mtImage, mtText, mtTitle,
          progressBar, smDoc, tilContent, tilLink, tilTitle, viewBg);
    }
    // id keeps the last value assigned before the break, so if etContent and viewBg were both
    // missing, the message names only etContent, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
