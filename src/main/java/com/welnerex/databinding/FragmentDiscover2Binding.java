/*
 * Binds the views of the layout fragment_discover_2 to nine typed fields on a ConstraintLayout
 * root. inflate produces the root and hands it to bind. bind resolves each view by id and builds
 * the binding only if all nine exist. On the first missing view it throws a NullPointerException
 * naming that view's resource.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Every public field is set once by the private constructor, which bind calls only after
 * confirming each view exists.
 */
public final class FragmentDiscover2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glNoCoins;

  @NonNull
  public final Group gpNoCoins;

  @NonNull
  public final AppCompatImageView ivNoCoins;

  @NonNull
  public final MaterialButton mbExplore;

  @NonNull
  public final MaterialTextView mtNoCoinDesc;

  @NonNull
  public final MaterialTextView mtNoCoinTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView txtToast;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentDiscover2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glNoCoins, @NonNull Group gpNoCoins, @NonNull AppCompatImageView ivNoCoins,
      @NonNull MaterialButton mbExplore, @NonNull MaterialTextView mtNoCoinDesc,
      @NonNull MaterialTextView mtNoCoinTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview, @NonNull MaterialTextView txtToast) {
    this.rootView = rootView;
    this.glNoCoins = glNoCoins;
    this.gpNoCoins = gpNoCoins;
    this.ivNoCoins = ivNoCoins;
    this.mbExplore = mbExplore;
    this.mtNoCoinDesc = mtNoCoinDesc;
    this.mtNoCoinTitle = mtNoCoinTitle;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the returned root is the layout's root; if
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentDiscover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscover2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Order matters only for error reporting. With both ivNoCoins and txt_toast missing, id still
    // holds ivNoCoins when control leaves the block, so that is the name reported.
    missingId: {
      id = R.id.glNoCoins;
      Guideline glNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (glNoCoins == null) {
        break missingId;
      }

      id = R.id.gpNoCoins;
      Group gpNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (gpNoCoins == null) {
        break missingId;
      }

      id = R.id.ivNoCoins;
      AppCompatImageView ivNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCoins == null) {
        break missingId;
      }

      id = R.id.mbExplore;
      MaterialButton mbExplore = ViewBindings.findChildViewById(rootView, id);
      if (mbExplore == null) {
        break missingId;
      }

      id = R.id.mtNoCoinDesc;
      MaterialTextView mtNoCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtNoCoinDesc == null) {
        break missingId;
      }

      id = R.id.mtNoCoinTitle;
      MaterialTextView mtNoCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtNoCoinTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Field txtToast maps to resource txt_toast; an error for this view shows the underscore
      // form.
      id = R.id.txt_toast;
      MaterialTextView txtToast = ViewBindings.findChildViewById(rootView, id);
      if (txtToast == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is another kind of
      // view, after all lookups have already passed.
      return new FragmentDiscover2Binding((ConstraintLayout) rootView, glNoCoins, gpNoCoins,
          ivNoCoins, mbExplore, mtNoCoinDesc, mtNoCoinTitle, progressBar, recyclerview, txtToast);
    }
    // Names the first absent view in lookup order. For example, "Missing required view with ID:
    // com.welnerex:id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
