package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

/**
 * EditPostActivityBinding is a ViewBinding class for the "edit_post_activity.xml" layout.
 * This class provides easy access to views in the edit post activity layout.
 */
public final class EditPostActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot hands it back as a ConstraintLayout, so the layout's
     * top-level element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FragmentContainerView mainEditpost;

    private EditPostActivityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout fragmentContainer,
                                    @NonNull FragmentContainerView mainEditpost) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.mainEditpost = mainEditpost;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the edit post activity and returns the binding instance.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return The EditPostActivityBinding instance.
     */
    @NonNull
    public static EditPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the edit post activity, optionally attaches it to the parent view,
     * and returns the binding instance.
     *
     * @param inflater         The layout inflater used to inflate the view.
     * @param parent           The optional parent view to which the inflated view will be attached.
     * @param attachToParent   Whether to attach the inflated view to the parent view.
     * @return The EditPostActivityBinding instance.
     */
    @NonNull
    public static EditPostActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent shape the layout params,
        // while this method decides separately whether to add the view.
        View view = inflater.inflate(R.layout.edit_post_activity, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. In that case parent must not be null, or this
            // line throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the specified view to the corresponding properties in this binding instance.
     *
     * @param rootView The view containing the layout to bind.
     * @return The EditPostActivityBinding instance.
     */
    @NonNull
    public static EditPostActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first lookup that returns null leaves this block with id still set to that view's
        // id. Only that first missing view, in lookup order, appears in the exception.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.mainEditpost;
            FragmentContainerView mainEditpostView = ViewBindings.findChildViewById(rootView, id);
            if (mainEditpostView == null) {
                break missingId;
            }

            // If the given view is not a ConstraintLayout, this cast throws ClassCastException
            // even though both children were found.
            return new EditPostActivityBinding((ConstraintLayout) rootView, fragmentContainer, mainEditpostView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
