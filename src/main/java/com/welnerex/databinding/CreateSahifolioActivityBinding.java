/*
 * Wraps the create_sahifolio_activity layout, whose root is itself a FragmentContainerView, so no
 * child lookups are needed. inflate builds the view and passes it to bind, which rejects null and
 * stores the same object twice, once as the root and once as mainContentCreateSahifolio.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class CreateSahifolioActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FragmentContainerView mainContentCreateSahifolio;

  private CreateSahifolioActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mainContentCreateSahifolio) {
    this.rootView = rootView;
    this.mainContentCreateSahifolio = mainContentCreateSahifolio;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSahifolioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSahifolioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_sahifolio_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSahifolioActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FragmentContainerView.
    FragmentContainerView mainContentCreateSahifolio = (FragmentContainerView) rootView;

    return new CreateSahifolioActivityBinding((FragmentContainerView) rootView,
        mainContentCreateSahifolio);
  }
}
