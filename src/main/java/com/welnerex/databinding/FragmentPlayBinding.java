/*
 * Holds typed references for the play screen: a ConstraintLayout root with a toolbar, a chip, two
 * AppCompat image views, two AppCompat text views, a progress bar, a banners RecyclerView, a count
 * label and a header view. inflate builds the layout and passes it to bind. bind resolves all ten
 * children by ID in field order and either returns a fully populated instance or throws, naming
 * the first absent ID.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.welnerex.R;

public final class FragmentPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipPoints;

  @NonNull
  public final AppCompatImageView ivNotiPlay;

  @NonNull
  public final AppCompatImageView ivPlayProfile;

  @NonNull
  public final AppCompatTextView mtSubTitle;

  @NonNull
  public final AppCompatTextView mtTitle;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final TextView tvCountPlay;

  /**
   * Kept as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Private, so every instance comes from bind, with all ten children checked and the root cast.
   */
  private FragmentPlayBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipPoints,
      @NonNull AppCompatImageView ivNotiPlay, @NonNull AppCompatImageView ivPlayProfile,
      @NonNull AppCompatTextView mtSubTitle, @NonNull AppCompatTextView mtTitle,
      @NonNull MaterialToolbar mtToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBanners, @NonNull TextView tvCountPlay, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.chipPoints = chipPoints;
    this.ivNotiPlay = ivNotiPlay;
    this.ivPlayProfile = ivPlayProfile;
    this.mtSubTitle = mtSubTitle;
    this.mtTitle = mtTitle;
    this.mtToolbar = mtToolbar;
    this.progressBar = progressBar;
    this.rvBanners = rvBanners;
    this.tvCountPlay = tvCountPlay;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout's own root. With
    // true, inflate would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks rvBanners, the seven earlier lookups succeed and id is set
    // to R.id.rvBanners. The check then breaks out and the exception names rvBanners, while
    // tvCountPlay and viewHeader are never looked up.
    missingId: {
      id = R.id.chipPoints;
      Chip chipPoints = ViewBindings.findChildViewById(rootView, id);
      if (chipPoints == null) {
        break missingId;
      }

      id = R.id.ivNotiPlay;
      AppCompatImageView ivNotiPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayProfile;
      AppCompatImageView ivPlayProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayProfile == null) {
        break missingId;
      }

      id = R.id.mtSubTitle;
      AppCompatTextView mtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSubTitle == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      AppCompatTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.tvCountPlay;
      TextView tvCountPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPlay == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new FragmentPlayBinding((ConstraintLayout) rootView, chipPoints, ivNotiPlay,
          ivPlayProfile, mtSubTitle, mtTitle, mtToolbar, progressBar, rvBanners, tvCountPlay,
          viewHeader);
    }
    // Only reached through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
