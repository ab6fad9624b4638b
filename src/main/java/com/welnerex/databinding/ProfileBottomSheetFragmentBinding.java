/*
 * Binds the views of the profile_bottom_sheet_fragment layout to typed final fields, so callers
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up 31 child ids in a fixed order and, only if every one is found, hands the root and the
 * found views to the private constructor, so a returned instance never holds a null field. If any
 * id is absent, no instance is made and a NullPointerException names the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Instances come only from bind, because the class is final and the constructor private, so every
 * instance has passed the lookup of all its views.
 */
public final class ProfileBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout;
   * bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different object from rootView, unlike the first
   * ConstraintLayout field in ProfileEarnedCoinBinding and ProgressDialogViewBinding, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * The gp fields are ConstraintLayout Group helpers; a visibility set on a Group applies to every
   * view it references in the layout, so a whole row can be shown or hidden with one call.
   */
  @NonNull
  public final Group gpCoin;

  @NonNull
  public final Group gpHelp;

  @NonNull
  public final Group gpName;

  @NonNull
  public final Group gpPro;

  @NonNull
  public final Group gpProfileImage;

  @NonNull
  public final Group gpRefer;

  @NonNull
  public final Group gpReward;

  @NonNull
  public final Group gpSettings;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivRefer;

  @NonNull
  public final AppCompatImageView ivRewards;

  @NonNull
  public final AppCompatImageView ivRing;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final MaterialButton mbPro;

  @NonNull
  public final MaterialTextView mtCoin;

  @NonNull
  public final MaterialTextView mtHelp;

  @NonNull
  public final MaterialTextView mtProfileName;

  @NonNull
  public final MaterialTextView mtRefer;

  @NonNull
  public final MaterialTextView mtRewards;

  @NonNull
  public final MaterialTextView mtSettings;

  @NonNull
  public final MaterialTextView mtViewProfile;

  /**
   * A Space from androidx.legacy takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  /**
   * The view fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewCoin;

  @NonNull
  public final View viewRefer;

  @NonNull
  public final View viewRewards;

  @NonNull
  public final View viewSettings;

  /**
   * Stores each reference unchanged; the parameters follow the same order as the fields and as the
   * lookups in bind, which is the only caller.
   */
  private ProfileBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull Group gpCoin, @NonNull Group gpHelp,
      @NonNull Group gpName, @NonNull Group gpPro, @NonNull Group gpProfileImage,
      @NonNull Group gpRefer, @NonNull Group gpReward, @NonNull Group gpSettings,
      @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivPro,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivRefer,
      @NonNull AppCompatImageView ivRewards, @NonNull AppCompatImageView ivRing,
      @NonNull AppCompatImageView ivSettings, @NonNull MaterialButton mbPro,
      @NonNull MaterialTextView mtCoin, @NonNull MaterialTextView mtHelp,
      @NonNull MaterialTextView mtProfileName, @NonNull MaterialTextView mtRefer,
      @NonNull MaterialTextView mtRewards, @NonNull MaterialTextView mtSettings,
      @NonNull MaterialTextView mtViewProfile, @NonNull Space space, @NonNull View viewCoin,
      @NonNull View viewRefer, @NonNull View viewRewards, @NonNull View viewSettings) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.gpCoin = gpCoin;
    this.gpHelp = gpHelp;
    this.gpName = gpName;
    this.gpPro = gpPro;
    this.gpProfileImage = gpProfileImage;
    this.gpRefer = gpRefer;
    this.gpReward = gpReward;
    this.gpSettings = gpSettings;
    this.ivBadge = ivBadge;
    this.ivCoin = ivCoin;
    this.ivHelp = ivHelp;
    this.ivPro = ivPro;
    this.ivProfile = ivProfile;
    this.ivRefer = ivRefer;
    this.ivRewards = ivRewards;
    this.ivRing = ivRing;
    this.ivSettings = ivSettings;
    this.mbPro = mbPro;
    this.mtCoin = mtCoin;
    this.mtHelp = mtHelp;
    this.mtProfileName = mtProfileName;
    this.mtRefer = mtRefer;
    this.mtRewards = mtRewards;
    this.mtSettings = mtSettings;
    this.mtViewProfile = mtViewProfile;
    this.space = space;
    this.viewCoin = viewCoin;
    this.viewRefer = viewRefer;
    this.viewRewards = viewRewards;
    this.viewSettings = viewSettings;
  }

  /**
   * Returns the same root object on every call; when attachToParent was false, this is the view
   * the caller must still add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into LayoutParams
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ProfileBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies fitting layout parameters during inflation; when attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ProfileBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.profile_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      // The root is added at the end of the parent's children before any lookup runs, so if bind
      // then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 31 ids and whose root is a ConstraintLayout; the
   * cast happens only when the instance is built, so a wrong root type shows up as a
   * ClassCastException after every id has been found.
   */
  @NonNull
  public static ProfileBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before its lookup, so a break leaves id at the view that failed; for
    // example, if clProfile and gpCoin are found but gpHelp is not, id is R.id.gpHelp and the
    // later lookups never run.
    missingId: {
      id = R.id.clProfile;
      // findChildViewById returns null when the id is not found, and its generic return type lets
      // the result go into the typed local without an explicit cast.
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.gpCoin;
      Group gpCoin = ViewBindings.findChildViewById(rootView, id);
      if (gpCoin == null) {
        break missingId;
      }

      id = R.id.gpHelp;
      Group gpHelp = ViewBindings.findChildViewById(rootView, id);
      if (gpHelp == null) {
        break missingId;
      }

      id = R.id.gpName;
      Group gpName = ViewBindings.findChildViewById(rootView, id);
      if (gpName == null) {
        break missingId;
      }

      id = R.id.gpPro;
      Group gpPro = ViewBindings.findChildViewById(rootView, id);
      if (gpPro == null) {
        break missingId;
      }

      id = R.id.gpProfileImage;
      Group gpProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (gpProfileImage == null) {
        break missingId;
      }

      id = R.id.gpRefer;
      Group gpRefer = ViewBindings.findChildViewById(rootView, id);
      if (gpRefer == null) {
        break missingId;
      }

      id = R.id.gpReward;
      Group gpReward = ViewBindings.findChildViewById(rootView, id);
      if (gpReward == null) {
        break missingId;
      }

      id = R.id.gpSettings;
      Group gpSettings = ViewBindings.findChildViewById(rootView, id);
      if (gpSettings == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRefer;
      AppCompatImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.ivRewards;
      AppCompatImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.ivRing;
      AppCompatImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.mbPro;
      MaterialButton mbPro = ViewBindings.findChildViewById(rootView, id);
      if (mbPro == null) {
        break missingId;
      }

      id = R.id.mtCoin;
      MaterialTextView mtCoin = ViewBindings.findChildViewById(rootView, id);
      if (mtCoin == null) {
        break missingId;
      }

      id = R.id.mtHelp;
      MaterialTextView mtHelp = ViewBindings.findChildViewById(rootView, id);
      if (mtHelp == null) {
        break missingId;
      }

      id = R.id.mtProfileName;
      MaterialTextView mtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (mtProfileName == null) {
        break missingId;
      }

      id = R.id.mtRefer;
      MaterialTextView mtRefer = ViewBindings.findChildViewById(rootView, id);
      if (mtRefer == null) {
        break missingId;
      }

      id = R.id.mtRewards;
      MaterialTextView mtRewards = ViewBindings.findChildViewById(rootView, id);
      if (mtRewards == null) {
        break missingId;
      }

      id = R.id.mtSettings;
      MaterialTextView mtSettings = ViewBindings.findChildViewById(rootView, id);
      if (mtSettings == null) {
        break missingId;
      }

      id = R.id.mtViewProfile;
      MaterialTextView mtViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (mtViewProfile == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.viewCoin;
      View viewCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewCoin == null) {
        break missingId;
      }

      id = R.id.viewRefer;
      View viewRefer = ViewBindings.findChildViewById(rootView, id);
      if (viewRefer == null) {
        break missingId;
      }

      id = R.id.viewRewards;
      View viewRewards = ViewBindings.findChildViewById(rootView, id);
      if (viewRewards == null) {
        break missingId;
      }

      id = R.id.viewSettings;
      View viewSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSettings == null) {
        break missingId;
      }

      // Reached only when all 31 locals are non-null, which is what lets the constructor's
      // parameters and the fields carry @NonNull.
      return new ProfileBottomSheetFragmentBinding((ConstraintLayout) rootView, clProfile, gpCoin,
          gpHelp, gpName, gpPro, gpProfileImage, gpRefer, gpReward, gpSettings, ivBadge, ivCoin,
          ivHelp, ivPro, ivProfile, ivRefer, ivRewards, ivRing, ivSettings, mbPro, mtCoin, mtHelp,
          mtProfileName, mtRefer, mtRewards, mtSettings, mtViewProfile, space, viewCoin, viewRefer,
          viewRewards, viewSettings);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the method keeps its @NonNull contract; it happens when
    // the view passed in lacks one of the ids, as with a different or changed layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
