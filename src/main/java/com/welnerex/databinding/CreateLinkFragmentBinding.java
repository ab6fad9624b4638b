/*
 * Binds the create link fragment layout, a frame layout root containing title, content and link
 * inputs, link preview text, a thumbnail, a progress bar, a web view and an included header. Both
 * inflate overloads inflate the layout, attach it only on request, and call bind. bind looks up
 * twenty views in a fixed order and wraps the header in its own binding. Only then does it build
 * the instance through the private constructor. The first missing ID aborts the whole bind with a
 * NullPointerException naming that ID, so no partially filled binding is ever returned.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;

public final class CreateLinkFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SocialAutoCompleteTextView etContent;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final SocialAutoCompleteTextView etTitle;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group gpLink;

  /**
   * A nested binding rather than a view. Callers reach the header's views through it, and its root
   * comes from the header lookup in bind.
   */
  @NonNull
  public final TopPostHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final MaterialTextView mtLink;

  @NonNull
  public final MaterialTextView mtLinkDesc;

  @NonNull
  public final MaterialTextView mtLinkHost;

  @NonNull
  public final MaterialTextView mtLinkTitle;

  @NonNull
  public final MaterialTextView mtText;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceLink;

  @NonNull
  public final TextInputLayout tilContent;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final ConstraintLayout viewPostCard;

  /**
   * Found like every other child; bind fails if the layout lacks it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private CreateLinkFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SocialAutoCompleteTextView etContent, @NonNull TextInputEditText etLink,
      @NonNull SocialAutoCompleteTextView etTitle, @NonNull Group gpLink,
      @NonNull TopPostHeaderBinding header, @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatImageView ivView, @NonNull MaterialTextView mtLink,
      @NonNull MaterialTextView mtLinkDesc, @NonNull MaterialTextView mtLinkHost,
      @NonNull MaterialTextView mtLinkTitle, @NonNull MaterialTextView mtText,
      @NonNull MaterialTextView mtTitle, @NonNull ProgressBar progressBar,
      @NonNull Space spaceLink, @NonNull TextInputLayout tilContent,
      @NonNull TextInputLayout tilLink, @NonNull TextInputLayout tilTitle,
      @NonNull ConstraintLayout viewPostCard, @NonNull WebView webview) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.gpLink = gpLink;
    this.header = header;
    this.ivThumbnail = ivThumbnail;
    this.ivView = ivView;
    this.mtLink = mtLink;
    this.mtLinkDesc = mtLinkDesc;
    this.mtLinkHost = mtLinkHost;
    this.mtLinkTitle = mtLinkTitle;
    this.mtText = mtText;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.spaceLink = spaceLink;
    this.tilContent = tilContent;
    this.tilLink = tilLink;
    this.tilTitle = tilTitle;
    this.viewPostCard = viewPostCard;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the explicit addView below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.create_link_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail on addView. The one-argument overload
      // passes null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLinkFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup sets id before searching, so a break carries the ID that failed. For example, if
    // tilLink is missing, every lookup after it is skipped, and the message names tilLink.
    missingId: {
      id = R.id.etContent;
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

      id = R.id.gpLink;
      // A Group is a helper object in ConstraintLayout, but it is looked up by ID like any child
      // view.
      Group gpLink = ViewBindings.findChildViewById(rootView, id);
      if (gpLink == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because the header's own binding class, not this one, decides its
      // type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the header view in its binding class. Any exception thrown by that bind passes
      // straight out of this method instead of going through the missing-ID path below.
      TopPostHeaderBinding binding_header = TopPostHeaderBinding.bind(header);

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivView;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.mtLink;
      MaterialTextView mtLink = ViewBindings.findChildViewById(rootView, id);
      if (mtLink == null) {
        break missingId;
      }

      id = R.id.mtLinkDesc;
      MaterialTextView mtLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtLinkDesc == null) {
        break missingId;
      }

      id = R.id.mtLinkHost;
      MaterialTextView mtLinkHost = ViewBindings.findChildViewById(rootView, id);
      if (mtLinkHost == null) {
        break missingId;
      }

      id = R.id.mtLinkTitle;
      MaterialTextView mtLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtLinkTitle == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceLink;
      Space spaceLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceLink == null) {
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

      id = R.id.viewPostCard;
      ConstraintLayout viewPostCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCard == null) {
        break missingId;
      }

      id = R.id.webview;
      // The last lookup; once it passes, all twenty views are known to be non-null.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. binding_header fills the header
      // field instead of the raw view found by ID.
      return new CreateLinkFragmentBinding((FrameLayout) rootView, etContent, etLink, etTitle,
          gpLink, binding_header, ivThumbnail, ivView, mtLink, mtLinkDesc, mtLinkHost, mtLinkTitle,
          mtText, mtTitle, progressBar, spaceLink, tilContent, tilLink, tilTitle, viewPostCard,
          webview);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
