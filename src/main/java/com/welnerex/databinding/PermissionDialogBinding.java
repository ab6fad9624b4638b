/*
 * Binds the permission_dialog layout, a ConstraintLayout root with four TextViews, to typed final
 * fields. inflate ends in bind, which looks up tvCancel, tvDetail, tvDialogTitle and tvSetting in
 * that order and stops at the first one missing with a NullPointerException naming it. A returned
 * binding has all four views set, and getRoot gives the root for the dialog to show.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

/**
 * Only bind creates instances, so the four TextView fields are non-null once construction
 * succeeds.
 */
public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSetting;

  private PermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDetail, @NonNull TextView tvDialogTitle, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching; the root is added to parent afterwards only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // tvCancel is checked first, so with several ids missing the exception names tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a root of another type fails
      // here rather than at a lookup.
      return new PermissionDialogBinding((ConstraintLayout) rootView, tvCancel, tvDetail,
          tvDialogTitle, tvSetting);
    }
    // Any of the four ids absent from the layout fails here with its resource name, for example
    // com.welnerex:id/tvSetting, instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id is the last id assigned before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
