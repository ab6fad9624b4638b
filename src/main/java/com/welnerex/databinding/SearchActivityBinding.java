/*
 * Binds a search_activity tree, whose root must be a ConstraintLayout, to a FrameLayout field and
 * a FragmentContainerView field. inflate builds the tree and hands it to bind, which looks the two
 * ids up in turn and throws naming the first one it cannot find.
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

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id content_main; the field name is its camel-case form, and only bind ties
   * the two together.
   */
  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final FragmentContainerView mainSearchContactList;

  private SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentMain, @NonNull FragmentContainerView mainSearchContactList) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.mainSearchContactList = mainSearchContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns this root rather than parent; attaching
    // happens below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // If content_main is found but mainSearchContactList is not, id is left at
    // R.id.mainSearchContactList and the exception names that id.
    missingId: {
      id = R.id.content_main;
      FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.mainSearchContactList;
      FragmentContainerView mainSearchContactList = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchContactList == null) {
        break missingId;
      }

      return new SearchActivityBinding((ConstraintLayout) rootView, contentMain,
          mainSearchContactList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
