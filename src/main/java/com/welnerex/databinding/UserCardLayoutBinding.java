/*
 * Maps the user_card_layout resource, whose root is a ConstraintLayout, onto typed fields. Both
 * inflate overloads inflate without attaching, add the root to the parent only on request, and
 * then call bind. bind casts the root and looks up six required children in a fixed order,
 * building the binding only if every lookup succeeds and otherwise throwing on the first missing
 * id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class UserCardLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: this is the root view itself under a second name, so it and getRoot
     * return the same ConstraintLayout.
     */
    public final ConstraintLayout clUser;

    public final AppCompatImageView ivMore;

    public final AppCompatImageView ivProfile;

    public final AppCompatImageView ivReject;

    public final AppCompatImageView ivSmallBadge;

    public final MaterialButton mbAccept;

    public final MaterialTextView mtName;

    private UserCardLayoutBinding(ConstraintLayout rootView, ConstraintLayout clUser,
                                  AppCompatImageView ivMore, AppCompatImageView ivProfile,
                                  AppCompatImageView ivReject, AppCompatImageView ivSmallBadge,
                                  MaterialButton mbAccept, MaterialTextView mtName) {
        this.rootView = rootView;
        this.clUser = clUser;
        this.ivMore = ivMore;
        this.ivProfile = ivProfile;
        this.ivReject = ivReject;
        this.ivSmallBadge = ivSmallBadge;
        this.mbAccept = mbAccept;
        this.mtName = mtName;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull UserCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static @NonNull UserCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; the addView
        // below attaches the root, and calling with attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.user_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull UserCardLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Casts the root inside the labeled block but before any lookup, so a root of another
            // type throws ClassCastException before any child is searched.
            ConstraintLayout clUser = (ConstraintLayout) rootView;

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.ivReject;
            AppCompatImageView ivReject = ViewBindings.findChildViewById(rootView, id);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.ivSmallBadge;
            AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallBadge == null) {
                break missingId;
            }

            // mbAccept is the only MaterialButton lookup; a view with this id of another class
            // fails the cast at assignment rather than taking the missing-view path.
            id = R.id.mbAccept;
            MaterialButton mbAccept = ViewBindings.findChildViewById(rootView, id);
            if (mbAccept == null) {
                break missingId;
            }

            id = R.id.mtName;
            MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
            if (mtName == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null.
            return new UserCardLayoutBinding((ConstraintLayout) rootView, clUser, ivMore, ivProfile,
                    ivReject, ivSmallBadge, mbAccept, mtName);
        }
        // Example: if ivReject is absent, ivMore and ivProfile were found, id holds R.id.ivReject,
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
