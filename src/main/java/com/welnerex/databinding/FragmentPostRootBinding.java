/*
 * Binds the fragment_post_root layout, a ConstraintLayout root holding a toolbar, a title text,
 * two MaterialButtons, an image view and a FrameLayout container. inflate creates the tree from
 * the layout and passes it to bind, which resolves six children by id in declaration order and
 * throws naming the first one absent. A returned binding therefore holds all six views non-null,
 * and the final fields keep it tied to that one view tree.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentPostRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCross;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Exposed as a FrameLayout reference only; the binding adds no children to it and keeps no other
   * state about it.
   */
  @NonNull
  public final FrameLayout fragmentChildContainer;

  @NonNull
  public final MaterialToolbar layoutHeader;

  @NonNull
  public final MaterialTextView mvTitle;

  /**
   * Typed as MaterialButton, so if the view found under this id is of another class, bind fails
   * with ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final MaterialButton tvSahiPoints;

  private FragmentPostRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCross, @NonNull MaterialButton btnShare,
      @NonNull FrameLayout fragmentChildContainer, @NonNull MaterialToolbar layoutHeader,
      @NonNull MaterialTextView mvTitle, @NonNull MaterialButton tvSahiPoints) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnShare = btnShare;
    this.fragmentChildContainer = fragmentChildContainer;
    this.layoutHeader = layoutHeader;
    this.mvTitle = mvTitle;
    this.tvSahiPoints = tvSahiPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, btnCross through tvSahiPoints; if btnCross and btnShare exist
    // but fragment_child_container does not, id holds R.id.fragment_child_container when the block
    // exits and the later three are never searched.
    missingId: {
      id = R.id.btnCross;
      ShapeableImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fragment_child_container;
      FrameLayout fragmentChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildContainer == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      MaterialToolbar layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.mvTitle;
      MaterialTextView mvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvTitle == null) {
        break missingId;
      }

      id = R.id.tvSahiPoints;
      MaterialButton tvSahiPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSahiPoints == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is the only path to the
      // private constructor.
      return new FragmentPostRootBinding((ConstraintLayout) rootView, btnCross, btnShare,
          fragmentChildContainer, layoutHeader, mvTitle, tvSahiPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
