/*
 * Binds the search activity layout, whose constraint layout root holds a frame layout and a
 * fragment container. Both inflate overloads inflate the layout, attach it only on request, and
 * call bind. bind looks up the two children in order and throws a NullPointerException naming the
 * first one it cannot find.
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

import com.welnerex.R;

public final class ContactsSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentMain;

  /**
   * The container in which fragments of this screen are hosted; its lookup is the second one in
   * bind.
   */
  @NonNull
  public final FragmentContainerView mainContactsSearch;

  private ContactsSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentMain, @NonNull FragmentContainerView mainContactsSearch) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.mainContactsSearch = mainContactsSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, with attachToRoot false; the explicit addView below
    // does the attaching, so the view is never added twice.
    View root = inflater.inflate(R.layout.contacts_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsSearchActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id set to the ID that failed. If content_main is missing,
    // mainContactsSearch is never searched for.
    missingId: {
      id = R.id.content_main;
      FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.mainContactsSearch;
      FragmentContainerView mainContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainContactsSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ContactsSearchActivityBinding((ConstraintLayout) rootView, contentMain,
          mainContactsSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
