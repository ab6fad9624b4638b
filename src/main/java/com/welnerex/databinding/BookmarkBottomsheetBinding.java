/*
 * Keeps typed references to the checkbox, two buttons, two text views and the space of the
 * bookmark_bottomsheet layout. Construction goes through bind, reached either directly or from an
 * inflate overload. bind fetches each child by id, stops at the first that is absent and throws
 * NullPointerException with its resource name. Otherwise it returns a binding whose fields are all
 * non-null and final.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class BookmarkBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbLibrary;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final MaterialButton mbSubmit;

  @NonNull
  public final MaterialTextView mvSubTitle;

  @NonNull
  public final MaterialTextView mvTitle;

  /**
   * This Space is android.widget.Space, so the view with R.id.space in the layout has to be of
   * that class for bind's assignment to succeed.
   */
  @NonNull
  public final Space space;

  private BookmarkBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbLibrary, @NonNull MaterialButton mbSave,
      @NonNull MaterialButton mbSubmit, @NonNull MaterialTextView mvSubTitle,
      @NonNull MaterialTextView mvTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.cbLibrary = cbLibrary;
    this.mbSave = mbSave;
    this.mbSubmit = mbSubmit;
    this.mvSubTitle = mvSubTitle;
    this.mvTitle = mvTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that never
    // touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Adding to it is done explicitly so
    // that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bookmark_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbLibrary;
      MaterialCheckBox cbLibrary = ViewBindings.findChildViewById(rootView, id);
      if (cbLibrary == null) {
        break missingId;
      }

      id = R.id.mbSave;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.mbSubmit;
      MaterialButton mbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mbSubmit == null) {
        break missingId;
      }

      id = R.id.mvSubTitle;
      MaterialTextView mvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvSubTitle == null) {
        break missingId;
      }

      id = R.id.mvTitle;
      MaterialTextView mvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the cast then requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new BookmarkBottomsheetBinding((ConstraintLayout) rootView, cbLibrary, mbSave, mbSubmit,
          mvSubTitle, mvTitle, space);
    }
    // getResourceName turns the int id back into a package:id/entry name, for example for
    // R.id.mvTitle when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
