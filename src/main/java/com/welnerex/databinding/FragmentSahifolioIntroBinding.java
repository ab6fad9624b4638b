package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;
import com.welnerex.utility.StoriesProgressView;

/**
 * Typed references to the views of fragment_sahifolio_intro, the sahifolio intro stories: the
 * pager, the progress bars and the two tap areas. Each is set once in the constructor and is never
 * null afterwards.
 */
public final class FragmentSahifolioIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateSahifolio;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSahifolioIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateSahifolio, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCreateSahifolio = btnCreateSahifolio;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSahifolioIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSahifolioIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_sahifolio_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSahifolioIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is btnCreateSahifolio, reverse, skip, stories, viewPager.
    missingId: {
      id = R.id.btnCreateSahifolio;
      MaterialButton btnCreateSahifolio = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSahifolio == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new FragmentSahifolioIntroBinding((ConstraintLayout) rootView, btnCreateSahifolio,
          reverse, skip, stories, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
