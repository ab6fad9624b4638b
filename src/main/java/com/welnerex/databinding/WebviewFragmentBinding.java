/*
 * Builds a typed holder for the webview_fragment layout: inflate creates the view tree and passes
 * the root to bind, which finds five required child views by id, namely a PDF viewer, a toolbar, a
 * progress bar, a title and a WebView, and hands them with the root to the private constructor.
 * The first missing id ends binding with a NullPointerException naming that resource, and the root
 * must be a ConstraintLayout.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PDFView comes from the barteksc pdfviewer library; it is required alongside the WebView, so
   * the layout must contain both.
   */
  @NonNull
  public final PDFView idPDFView;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final WebView webview;

  private WebviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView idPDFView,
      @NonNull MaterialToolbar mToolbar, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.idPDFView = idPDFView;
    this.mToolbar = mToolbar;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent set to
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves the block with id still set to it, so only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.idPDFView;
      PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);
      if (idPDFView == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      MaterialToolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WebviewFragmentBinding((ConstraintLayout) rootView, idPDFView, mToolbar,
          progressBar, tvTitle, webview);
    }
    // getResourceName turns the id that failed into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
