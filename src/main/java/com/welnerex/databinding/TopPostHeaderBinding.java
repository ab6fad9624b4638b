package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * A view binding class for the layout {@code R.layout.top_post_header}.
 * <p>
 * This class provides safe, type-safe access to views defined in the XML layout.
 * Use the {@link #inflate(LayoutInflater)} method to create a new instance.
 */
public final class TopPostHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView changeCTA;

    @NonNull
    public final MaterialTextView title;

    /**
     * Argument order matters. Both text views share a type, so swapping changeCTA and title would
     * still compile but bind the wrong views.
     */
    private TopPostHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView changeCTA, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.changeCTA = changeCTA;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of this {@link TopPostHeaderBinding} class.
     */
    @NonNull
    public static TopPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the binding with an optional parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup to attach the root view to. Can be null.
     * @param attachToParent Whether to attach the root view to the parent.
     * @return A new instance of this {@link TopPostHeaderBinding} class.
     */
    @NonNull
    public static TopPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so bind receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.top_post_header, parent, false);
        // A true attachToParent requires a non-null parent. Otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a {@link TopPostHeaderBinding} to an existing root view.
     *
     * @param rootView The root view to bind.
     * @return A new instance of {@link TopPostHeaderBinding}.
     * @throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static TopPostHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names the first view found
        // missing. If changeCTA is absent, title is never searched.
        int id = R.id.changeCTA;
        MaterialTextView changeCTA = ViewBindings.findChildViewById(rootView, id);
        if (changeCTA != null) {
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new TopPostHeaderBinding((ConstraintLayout) rootView, changeCTA, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
            rootView.getResources().getResourceName(id));
    }
}
