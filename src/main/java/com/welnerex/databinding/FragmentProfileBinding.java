/*
 * Binds the fragment_profile layout, holding its ConstraintLayout root and six children: an invite
 * button, a fragment container, a ShimmerFrameLayout, a toolbar, a progress bar and a
 * RecyclerView. inflate builds the tree and delegates to bind, and bind searches the children by
 * id and constructs the binding only after every search succeeds. Because the constructor is
 * private and called from bind alone, every public field is non-null on any instance.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Declared with the Shimmer library's ShimmerFrameLayout type, so the view found under
   * invite_shimmer must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout inviteShimmer;

  @NonNull
  public final MaterialToolbar mtProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMain;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInvite, @NonNull FrameLayout fragmentContainer,
      @NonNull ShimmerFrameLayout inviteShimmer, @NonNull MaterialToolbar mtProfile,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.fragmentContainer = fragmentContainer;
    this.inviteShimmer = inviteShimmer;
    this.mtProfile = mtProfile;
    this.progressBar = progressBar;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, so the root is neither attached
    // nor given parent layout params; with a real parent and true, addView attaches it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Searches run btnInvite, fragmentContainer, inviteShimmer, mtProfile, progressBar, rvMain; a
    // miss at progressBar, for example, leaves id at R.id.progressBar and rvMain unsearched.
    missingId: {
      id = R.id.btn_invite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.invite_shimmer;
      ShimmerFrameLayout inviteShimmer = ViewBindings.findChildViewById(rootView, id);
      if (inviteShimmer == null) {
        break missingId;
      }

      id = R.id.mtProfile;
      MaterialToolbar mtProfile = ViewBindings.findChildViewById(rootView, id);
      if (mtProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, btnInvite, fragmentContainer,
          inviteShimmer, mtProfile, progressBar, rvMain);
    }
    // Reached only by a break; the thrown NullPointerException carries the resource name of the
    // single view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
