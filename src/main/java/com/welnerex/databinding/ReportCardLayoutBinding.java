/*
 * Binds the report_card_layout layout, which has a ConstraintLayout root containing a Space, an
 * edit text, two buttons and a title text view. The two inflate overloads inflate the layout and
 * pass the result to bind. bind checks the five children in order and either returns a binding
 * with all of them set or throws an exception that names the first id it could not find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ReportCardLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space divider;

  @NonNull
  public final AppCompatEditText etReport;

  @NonNull
  public final MaterialButton mbReportCancel;

  @NonNull
  public final MaterialButton mbReportOkay;

  @NonNull
  public final MaterialTextView mtReportTitle;

  private ReportCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Space divider,
      @NonNull AppCompatEditText etReport, @NonNull MaterialButton mbReportCancel,
      @NonNull MaterialButton mbReportOkay, @NonNull MaterialTextView mtReportTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etReport = etReport;
    this.mbReportCancel = mbReportCancel;
    this.mbReportOkay = mbReportOkay;
    this.mtReportTitle = mtReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it names the child that was just looked
    // for.
    missingId: {
      id = R.id.divider;
      // The Space is required like every other child; a layout without a view whose id is divider
      // fails binding even though that view shows nothing.
      Space divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etReport;
      AppCompatEditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.mbReportCancel;
      MaterialButton mbReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbReportCancel == null) {
        break missingId;
      }

      id = R.id.mbReportOkay;
      MaterialButton mbReportOkay = ViewBindings.findChildViewById(rootView, id);
      if (mbReportOkay == null) {
        break missingId;
      }

      id = R.id.mtReportTitle;
      MaterialTextView mtReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtReportTitle == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the view passed to bind is not a ConstraintLayout.
      return new ReportCardLayoutBinding((ConstraintLayout) rootView, divider, etReport,
          mbReportCancel, mbReportOkay, mtReportTitle);
    }
    // Resolves the numeric id to its resource name so the exception says which view is missing,
    // for example the name of R.id.etReport if only divider was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
