/*
 * Binds R.layout.settings_activity and exposes its root ConstraintLayout and 11 views, among them
 * two Space spacers and three plain View entries. Control takes the same path as the other
 * bindings: inflate, then bind, which checks each id in a fixed order, then the private
 * constructor. The first id not found under the root ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarDashboard;

  @NonNull
  public final MaterialTextView mtLogout;

  @NonNull
  public final MaterialTextView mtPrivacy;

  @NonNull
  public final MaterialTextView mtTerms;

  @NonNull
  public final MaterialTextView mtVersion;

  /**
   * Space here comes from androidx.legacy.widget, so the view under spaceSettings must be that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final Space spaceSettings;

  @NonNull
  public final Space spaceTopSettings;

  /**
   * Typed as the appcompat Toolbar, so a view of another toolbar class under this id is rejected
   * by the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View type accepts any widget class carrying this id. Only its presence is checked.
   */
  @NonNull
  public final View viewPrivacy;

  @NonNull
  public final View viewSettings;

  @NonNull
  public final View viewTerms;

  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarDashboard, @NonNull MaterialTextView mtLogout,
      @NonNull MaterialTextView mtPrivacy, @NonNull MaterialTextView mtTerms,
      @NonNull MaterialTextView mtVersion, @NonNull Space spaceSettings,
      @NonNull Space spaceTopSettings, @NonNull Toolbar toolbar, @NonNull View viewPrivacy,
      @NonNull View viewSettings, @NonNull View viewTerms) {
    this.rootView = rootView;
    this.appBarDashboard = appBarDashboard;
    this.mtLogout = mtLogout;
    this.mtPrivacy = mtPrivacy;
    this.mtTerms = mtTerms;
    this.mtVersion = mtVersion;
    this.spaceSettings = spaceSettings;
    this.spaceTopSettings = spaceTopSettings;
    this.toolbar = toolbar;
    this.viewPrivacy = viewPrivacy;
    this.viewSettings = viewSettings;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no
    // LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. attachToParent
    // true then needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from appBarDashboard through viewTerms. Example: if mtTerms is absent, the first
    // three succeed, id is left at R.id.mtTerms, and the rest are skipped.
    missingId: {
      id = R.id.appBarDashboard;
      AppBarLayout appBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarDashboard == null) {
        break missingId;
      }

      id = R.id.mtLogout;
      MaterialTextView mtLogout = ViewBindings.findChildViewById(rootView, id);
      if (mtLogout == null) {
        break missingId;
      }

      id = R.id.mtPrivacy;
      MaterialTextView mtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mtPrivacy == null) {
        break missingId;
      }

      id = R.id.mtTerms;
      MaterialTextView mtTerms = ViewBindings.findChildViewById(rootView, id);
      if (mtTerms == null) {
        break missingId;
      }

      id = R.id.mtVersion;
      MaterialTextView mtVersion = ViewBindings.findChildViewById(rootView, id);
      if (mtVersion == null) {
        break missingId;
      }

      id = R.id.spaceSettings;
      Space spaceSettings = ViewBindings.findChildViewById(rootView, id);
      if (spaceSettings == null) {
        break missingId;
      }

      id = R.id.spaceTopSettings;
      Space spaceTopSettings = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPrivacy;
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.viewSettings;
      View viewSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSettings == null) {
        break missingId;
      }

      id = R.id.viewTerms;
      View viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after all 11 ids
      // were found.
      return new SettingsActivityBinding((ConstraintLayout) rootView, appBarDashboard, mtLogout,
          mtPrivacy, mtTerms, mtVersion, spaceSettings, spaceTopSettings, toolbar, viewPrivacy,
          viewSettings, viewTerms);
    }
    // The message names the entry as package:type/entry, e.g. ending in ":id/mtTerms" for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
