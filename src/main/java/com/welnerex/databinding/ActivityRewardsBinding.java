package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

/**
 * Typed references to the views of activity_rewards, the rewards screen: only the nav host. Each is
 * set once in the constructor and is never null afterwards.
 */
public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mainContent;

  private ActivityRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is main_content.
    missingId: {
      id = R.id.main_content;
      FragmentContainerView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new ActivityRewardsBinding((ConstraintLayout) rootView, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
