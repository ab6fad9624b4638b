/*
 * Gives code that shows the quote bottom sheet typed, non-null handles on its six child views, so
 * it does not repeat id lookups. Both inflate methods build the tree from
 * R.layout.quote_bottomsheet and pass it to bind. bind resolves each id in a fixed order and
 * either constructs the binding or throws, naming the first absent id. An instance holds nothing
 * but references into that one view tree.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;

public final class QuoteBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final SocialAutoCompleteTextView etContent;

  @NonNull
  public final MaterialTextView mvSubTitle;

  @NonNull
  public final MaterialTextView mvTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextInputLayout tilContent;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private QuoteBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull SocialAutoCompleteTextView etContent,
      @NonNull MaterialTextView mvSubTitle, @NonNull MaterialTextView mvTitle,
      @NonNull Space space, @NonNull TextInputLayout tilContent) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.etContent = etContent;
    this.mvSubTitle = mvSubTitle;
    this.mvTitle = mvTitle;
    this.space = space;
    this.tilContent = tilContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.quote_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteBottomsheetBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // Lookups stop at the first null: if btnShare is found but etContent is not, id still holds
    // R.id.etContent and mvSubTitle onward are never searched.
    missingId: {
      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.etContent;
      SocialAutoCompleteTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.tilContent;
      TextInputLayout tilContent = ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException rather than the missing-view message.
      return new QuoteBottomsheetBinding((ConstraintLayout) rootView, btnShare, etContent,
          mvSubTitle, mvTitle, space, tilContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
