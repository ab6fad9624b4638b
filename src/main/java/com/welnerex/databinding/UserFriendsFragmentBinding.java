/*
 * Maps the user_friends_fragment resource onto typed fields, one of which is a nested binding for
 * the included layout at inviteContact. The inflate overloads inflate without attaching and then
 * call bind. bind finds the included layout first and builds its binding through
 * InviteFriendsLayoutBinding.bind. It then looks up nine more required views in a fixed order. The
 * outer binding is built only when every step succeeds; otherwise the first missing id is
 * reported.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class UserFriendsFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds a binding rather than a view, so the included layout's children are reached through
     * this object's fields and not through this class.
     */
    public final InviteFriendsLayoutBinding inviteContact;

    public final MaterialButton mbFriends;

    public final MaterialButton mbRequests;

    public final MaterialButton mbSuggestions;

    public final MaterialTextView mtAction;

    public final MaterialTextView mtText;

    public final MaterialTextView mtTitle;

    public final ProgressBar progressBar;

    public final RecyclerView rvUsers;

    public final View viewBg;

    private UserFriendsFragmentBinding(ConstraintLayout rootView, InviteFriendsLayoutBinding inviteContact,
                                       MaterialButton mbFriends, MaterialButton mbRequests,
                                       MaterialButton mbSuggestions, MaterialTextView mtAction,
                                       MaterialTextView mtText, MaterialTextView mtTitle,
                                       ProgressBar progressBar, RecyclerView rvUsers, View viewBg) {
        this.rootView = rootView;
        this.inviteContact = inviteContact;
        this.mbFriends = mbFriends;
        this.mbRequests = mbRequests;
        this.mbSuggestions = mbSuggestions;
        this.mtAction = mtAction;
        this.mtText = mtText;
        this.mtTitle = mtTitle;
        this.progressBar = progressBar;
        this.rvUsers = rvUsers;
        this.viewBg = viewBg;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull UserFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static @NonNull UserFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.user_friends_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull UserFriendsFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.inviteContact;
            // Fetched as a plain View because it is only handed to the nested bind, not stored.
            View inviteContact = ViewBindings.findChildViewById(rootView, id);
            if (inviteContact == null) {
                break missingId;
            }
            // Runs before the remaining lookups; any exception thrown by the nested bind
            // propagates unchanged and bypasses this method's missing-view message, and the
            // lookups after it never run.
            InviteFriendsLayoutBinding binding_inviteContact = InviteFriendsLayoutBinding.bind(inviteContact);

            id = R.id.mbFriends;
            MaterialButton mbFriends = ViewBindings.findChildViewById(rootView, id);
            if (mbFriends == null) {
                break missingId;
            }

            id = R.id.mbRequests;
            MaterialButton mbRequests = ViewBindings.findChildViewById(rootView, id);
            if (mbRequests == null) {
                break missingId;
            }

            id = R.id.mbSuggestions;
            MaterialButton mbSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (mbSuggestions == null) {
                break missingId;
            }

            id = R.id.mtAction;
            MaterialTextView mtAction = ViewBindings.findChildViewById(rootView, id);
            if (mtAction == null) {
                break missingId;
            }

            id = R.id.mtText;
            MaterialTextView mtText = ViewBindings.findChildViewById(rootView, id);
            if (mtText == null) {
                break missingId;
            }

            id = R.id.mtTitle;
            MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
            if (mtTitle == null) {
                break missingId;
            }

            // The ProgressBar and RecyclerView are found like any other view; a view of the wrong
            // class at either id fails the cast at assignment.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvUsers;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Receives the nested binding, not the raw inviteContact view, and the root is cast
            // only here, after every lookup has passed.
            return new UserFriendsFragmentBinding((ConstraintLayout) rootView, binding_inviteContact,
                    mbFriends, mbRequests, mbSuggestions, mtAction, mtText, mtTitle, progressBar,
                    rvUsers, viewBg);
        }
        // Example: if rvUsers is missing, id holds R.id.rvUsers and the message ends with that
        // resource name; a missing inviteContact reports that id without calling the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
