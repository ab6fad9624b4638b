/*
 * Maps the views of the twitter_card_layout resource onto typed public fields so callers need no
 * findViewById calls. The static inflate inflates that layout straight into a caller-supplied
 * parent and then hands the parent to bind, so the parent itself becomes the binding's root. bind
 * looks up the 23 required child ids in a fixed order and casts each result to its field's type.
 * It then either builds the binding through the private constructor or throws on the first id it
 * cannot find. Once built, the binding holds only final references and performs no further
 * lookups.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class TwitterCardLayoutBinding implements ViewBinding {
    /**
     * Holds the view that bind received; when the binding comes from inflate, this is the caller's
     * parent ViewGroup rather than a view created for this binding.
     */
    private final View rootView;

    /**
     * Both Group fields are ConstraintLayout helpers found the same way as ordinary views; which
     * views each group controls is set in the layout resource, not here.
     */
    public final Group gpSecondary;

    public final Group gpTwitterLink;

    public final AppCompatImageView ivLinkProfile;

    public final AppCompatImageView ivLinkTwitter;

    public final AppCompatImageView ivPrimaryTwitter;

    public final AppCompatImageView ivSecProfile;

    public final AppCompatImageView ivTwitter;

    public final AppCompatImageView ivTwitterFeed;

    public final AppCompatImageView ivTwitterProfile;

    public final MaterialTextView mtHandle;

    public final MaterialTextView mtHost;

    public final MaterialTextView mtName;

    public final MaterialTextView mtProfileSummary;

    public final MaterialTextView mtSecHandle;

    public final MaterialTextView mtSecLinkTitle;

    public final MaterialTextView mtSecName;

    public final MaterialTextView mtSecSummary;

    public final Space spaceLinkTwitter;

    public final Space spaceSecondary;

    public final View viewHandle;

    public final View viewLink;

    public final View viewSecondary;

    public final View viewTwitter;

    /**
     * Private, so every instance comes out of bind, which passes a non-null value for each
     * argument; the constructor itself only stores references and checks nothing.
     */
    private TwitterCardLayoutBinding(View rootView, Group gpSecondary, Group gpTwitterLink,
                                     AppCompatImageView ivLinkProfile, AppCompatImageView ivLinkTwitter,
                                     AppCompatImageView ivPrimaryTwitter, AppCompatImageView ivSecProfile,
                                     AppCompatImageView ivTwitter, AppCompatImageView ivTwitterFeed,
                                     AppCompatImageView ivTwitterProfile, MaterialTextView mtHandle,
                                     MaterialTextView mtHost, MaterialTextView mtName,
                                     MaterialTextView mtProfileSummary, MaterialTextView mtSecHandle,
                                     MaterialTextView mtSecLinkTitle, MaterialTextView mtSecName,
                                     MaterialTextView mtSecSummary, Space spaceLinkTwitter, Space spaceSecondary,
                                     View viewHandle, View viewLink, View viewSecondary, View viewTwitter) {
        this.rootView = rootView;
        this.gpSecondary = gpSecondary;
        this.gpTwitterLink = gpTwitterLink;
        this.ivLinkProfile = ivLinkProfile;
        this.ivLinkTwitter = ivLinkTwitter;
        this.ivPrimaryTwitter = ivPrimaryTwitter;
        this.ivSecProfile = ivSecProfile;
        this.ivTwitter = ivTwitter;
        this.ivTwitterFeed = ivTwitterFeed;
        this.ivTwitterProfile = ivTwitterProfile;
        this.mtHandle = mtHandle;
        this.mtHost = mtHost;
        this.mtName = mtName;
        this.mtProfileSummary = mtProfileSummary;
        this.mtSecHandle = mtSecHandle;
        this.mtSecLinkTitle = mtSecLinkTitle;
        this.mtSecName = mtSecName;
        this.mtSecSummary = mtSecSummary;
        this.spaceLinkTwitter = spaceLinkTwitter;
        this.spaceSecondary = spaceSecondary;
        this.viewHandle = viewHandle;
        this.viewLink = viewLink;
        this.viewSecondary = viewSecondary;
        this.viewTwitter = viewTwitter;
    }

    /**
     * Returns the stored root unchanged; for a binding made by inflate this is the parent passed
     * in, so detaching or hiding the root also affects whatever else that parent contains.
     */
    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Has no attachToParent flag and no single-argument form, because binding depends on finding
     * the inflated views under parent, so the layout must always be attached to it.
     */
    public static @NonNull TwitterCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and enforces nothing at runtime, so this check makes a
        // null parent fail at once with the message "parent" instead of reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the inflated views to parent when
        // parent is non-null; the returned view is not needed because binding starts from parent.
        inflater.inflate(R.layout.twitter_card_layout, parent);
        // Binding from parent means the lookups search beneath the parent, which includes the
        // views just inflated into it.
        return bind(parent);
    }

    /**
     * Does no inflation, so it can wrap any hierarchy whose descendants carry all 23 ids.
     * ViewBindings.findChildViewById searches the children of rootView, and its generic result is
     * cast to the local's declared type at assignment, so a view of the wrong class fails with
     * ClassCastException rather than the missing-view error.
     */
    public static @NonNull TwitterCardLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labeled block gives one exit for every failed lookup: a break skips the constructor
        // call and lands on the error path with id still naming the lookup that failed.
        missingId: {
            id = R.id.gpSecondary;
            Group gpSecondary = ViewBindings.findChildViewById(rootView, id);
            if (gpSecondary == null) {
                break missingId;
            }

            id = R.id.gpTwitterLink;
            Group gpTwitterLink = ViewBindings.findChildViewById(rootView, id);
            if (gpTwitterLink == null) {
                break missingId;
            }

            id = R.id.ivLinkProfile;
            AppCompatImageView ivLinkProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkProfile == null) {
                break missingId;
            }

            id = R.id.ivLinkTwitter;
            AppCompatImageView ivLinkTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkTwitter == null) {
                break missingId;
            }

            id = R.id.ivPrimaryTwitter;
            AppCompatImageView ivPrimaryTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivPrimaryTwitter == null) {
                break missingId;
            }

            id = R.id.ivSecProfile;
            AppCompatImageView ivSecProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivSecProfile == null) {
                break missingId;
            }

            // Example: if ivTwitter is absent while the seven lookups above it succeed, id equals
            // R.id.ivTwitter when the break fires, and the error message names that id.
            id = R.id.ivTwitter;
            AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitter == null) {
                break missingId;
            }

            id = R.id.ivTwitterFeed;
            AppCompatImageView ivTwitterFeed = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitterFeed == null) {
                break missingId;
            }

            id = R.id.ivTwitterProfile;
            AppCompatImageView ivTwitterProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitterProfile == null) {
                break missingId;
            }

            id = R.id.mtHandle;
            MaterialTextView mtHandle = ViewBindings.findChildViewById(rootView, id);
            if (mtHandle == null) {
                break missingId;
            }

            id = R.id.mtHost;
            MaterialTextView mtHost = ViewBindings.findChildViewById(rootView, id);
            if (mtHost == null) {
                break missingId;
            }

            id = R.id.mtName;
            MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
            if (mtName == null) {
                break missingId;
            }

            id = R.id.mtProfileSummary;
            MaterialTextView mtProfileSummary = ViewBindings.findChildViewById(rootView, id);
            if (mtProfileSummary == null) {
                break missingId;
            }

            id = R.id.mtSecHandle;
            MaterialTextView mtSecHandle = ViewBindings.findChildViewById(rootView, id);
            if (mtSecHandle == null) {
                break missingId;
            }

            id = R.id.mtSecLinkTitle;
            MaterialTextView mtSecLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (mtSecLinkTitle == null) {
                break missingId;
            }

            id = R.id.mtSecName;
            MaterialTextView mtSecName = ViewBindings.findChildViewById(rootView, id);
            if (mtSecName == null) {
                break missingId;
            }

            id = R.id.mtSecSummary;
            MaterialTextView mtSecSummary = ViewBindings.findChildViewById(rootView, id);
            if (mtSecSummary == null) {
                break missingId;
            }

            id = R.id.spaceLinkTwitter;
            Space spaceLinkTwitter = ViewBindings.findChildViewById(rootView, id);
            if (spaceLinkTwitter == null) {
                break missingId;
            }

            id = R.id.spaceSecondary;
            Space spaceSecondary = ViewBindings.findChildViewById(rootView, id);
            if (spaceSecondary == null) {
                break missingId;
            }

            id = R.id.viewHandle;
            View viewHandle = ViewBindings.findChildViewById(rootView, id);
            if (viewHandle == null) {
                break missingId;
            }

            id = R.id.viewLink;
            View viewLink = ViewBindings.findChildViewById(rootView, id);
            if (viewLink == null) {
                break missingId;
            }

            id = R.id.viewSecondary;
            View viewSecondary = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondary == null) {
                break missingId;
            }

            id = R.id.viewTwitter;
            View viewTwitter = ViewBindings.findChildViewById(rootView, id);
            if (viewTwitter == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned non-null, so every field of the new
            // binding is non-null.
            return new TwitterCardLayoutBinding(rootView, gpSecondary, gpTwitterLink, ivLinkProfile, ivLinkTwitter, ivPrimaryTwitter, ivSecProfile, ivTwitter, ivTwitterFeed, ivTwitterProfile, mtHandle, mtHost, mtName, mtProfileSummary, mtSecHandle, mtSecLinkTitle, mtSecName, mtSecSummary, spaceLinkTwitter, spaceSecondary, viewHandle, viewLink, viewSecondary, viewTwitter);
        }
        // getResourceName turns the numeric id into its full name, in the package:id/entry form,
        // so the message is readable; an id these resources do not know would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name; ids after the
        // first missing one are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
