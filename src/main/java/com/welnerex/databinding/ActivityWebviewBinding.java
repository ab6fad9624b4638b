/*
 * Binds the activity_webview layout to final typed fields: a ConstraintLayout root holding a
 * FrameLayout, a FragmentContainerView and a MaterialToolbar. inflate inflates the layout
 * unattached, optionally adds it to the given parent, and hands the root to bind. bind resolves
 * the three children in a fixed order and constructs the binding only when every lookup succeeds.
 * The private constructor is reached only from bind, so a caller never sees a binding with a
 * missing view.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView mainWebViewActivity;

  @NonNull
  public final MaterialToolbar mtToolbar;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentContainerView mainWebViewActivity, @NonNull MaterialToolbar mtToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainWebViewActivity = mainWebViewActivity;
    this.mtToolbar = mtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the view is added here
      // rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out of this block on the first null lookup
    // leaves the failing ID for the error message below.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainWebViewActivity;
      FragmentContainerView mainWebViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainWebViewActivity == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, fragmentContainer,
          mainWebViewActivity, mtToolbar);
    }
    // For example, if mtToolbar is absent, the message carries its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
