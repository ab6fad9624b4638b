/*
 * Maps the user_friends_activity resource, a ConstraintLayout root holding a toolbar and two
 * containers, onto typed fields. The inflate overloads inflate without attaching and then call
 * bind. bind requires three children, fragment_container, main_content_userfriends and mtToolbar,
 * checked in that order, and throws on the first missing one.
 */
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

import com.google.android.material.appbar.MaterialToolbar;
import com.welnerex.R;

/**
 * 
 * This class is a binding for the layout file user_friends_activity.xml.
 * 
 */
public final class UserFriendsActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout fragmentContainer;

    public final FragmentContainerView mainContentUserfriends;

    public final MaterialToolbar mtToolbar;

    private UserFriendsActivityBinding(ConstraintLayout rootView, FrameLayout fragmentContainer,
                                       FragmentContainerView mainContentUserfriends, MaterialToolbar mtToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.mainContentUserfriends = mainContentUserfriends;
        this.mtToolbar = mtToolbar;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull UserFriendsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, as when the root is passed straight to an
        // activity's setContentView.
        return inflate(inflater, null, false);
    }

    public static @NonNull UserFriendsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.user_friends_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull UserFriendsActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.main_content_userfriends;
            FragmentContainerView mainContentUserfriends = ViewBindings.findChildViewById(rootView, id);
            if (mainContentUserfriends == null) {
                break missingId;
            }

            id = R.id.mtToolbar;
            MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mtToolbar == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed, so a missing child is
            // reported before a root of the wrong type would fail with ClassCastException.
            return new UserFriendsActivityBinding((ConstraintLayout) rootView, fragmentContainer,
                    mainContentUserfriends, mtToolbar);
        }
        // The message names only the first missing id; for example, with no fragment_container it
        // reports that id even if mtToolbar is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
