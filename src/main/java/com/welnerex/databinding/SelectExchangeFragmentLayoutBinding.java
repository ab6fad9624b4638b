/*
 * Holds typed references to the eleven views of the exchange selection layout under a
 * ConstraintLayout root. These include guidelines, a scroll view, a linear container, a progress
 * bar and several text views. inflate creates the view tree and hands it to bind. bind resolves
 * the views one at a time in a fixed order and either returns a binding in which every field is
 * set, or throws naming the first id it could not find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SelectExchangeFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final LinearLayout lytExchangeInflater;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Space spaceCenter;

    @NonNull
    public final AppCompatTextView txtAvailableExchanges;

    @NonNull
    public final AppCompatTextView txtSecure;

    @NonNull
    public final MaterialTextView txtSnackBar;

    @NonNull
    public final AppCompatTextView txtTrustedPartner;

    @NonNull
    public final View viewSecurity;

    /**
     * Private, so an instance exists only after bind has found every view; no field is ever null.
     */
    private SelectExchangeFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull Guideline guideEnd,
                                                @NonNull Guideline guideStart,
                                                @NonNull LinearLayout lytExchangeInflater,
                                                @NonNull NestedScrollView nestedScrollView,
                                                @NonNull ProgressBar progressBar, @NonNull Space spaceCenter,
                                                @NonNull AppCompatTextView txtAvailableExchanges,
                                                @NonNull AppCompatTextView txtSecure,
                                                @NonNull MaterialTextView txtSnackBar,
                                                @NonNull AppCompatTextView txtTrustedPartner,
                                                @NonNull View viewSecurity) {
        this.rootView = rootView;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.lytExchangeInflater = lytExchangeInflater;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.spaceCenter = spaceCenter;
        this.txtAvailableExchanges = txtAvailableExchanges;
        this.txtSecure = txtSecure;
        this.txtSnackBar = txtSnackBar;
        this.txtTrustedPartner = txtTrustedPartner;
        this.viewSecurity = viewSecurity;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectExchangeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectExchangeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape layout params. Attaching is done below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.select_exchange_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectExchangeFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so on a break the code after the block names the view
        // that failed. Views are checked in the order written, and a later absence is reported
        // only when every earlier view is present.
        missingId:
        {
            // Guidelines are positioning helpers, yet they are still required, so a layout without
            // them cannot be bound.
            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.lyt_exchange_inflater;
            LinearLayout lytExchangeInflater = ViewBindings.findChildViewById(rootView, id);
            if (lytExchangeInflater == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // The field is named progressBar, but it is found under the id progress_bar. Renaming
            // the id in the layout must be matched here.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.space_center;
            Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
            if (spaceCenter == null) {
                break missingId;
            }

            id = R.id.txt_available_exchanges;
            AppCompatTextView txtAvailableExchanges = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailableExchanges == null) {
                break missingId;
            }

            id = R.id.txt_secure;
            AppCompatTextView txtSecure = ViewBindings.findChildViewById(rootView, id);
            if (txtSecure == null) {
                break missingId;
            }

            // This lookup expects a MaterialTextView; a view of a different class under the same
            // id would fail the assignment with ClassCastException rather than the missing-view
            // error.
            id = R.id.txt_snack_bar;
            MaterialTextView txtSnackBar = ViewBindings.findChildViewById(rootView, id);
            if (txtSnackBar == null) {
                break missingId;
            }

            id = R.id.txt_trusted_partner;
            AppCompatTextView txtTrustedPartner = ViewBindings.findChildViewById(rootView, id);
            if (txtTrustedPartner == null) {
                break missingId;
            }

            // Typed as a plain View, so any widget class under this id satisfies the lookup.
            id = R.id.view_security;
            View viewSecurity = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurity == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so the layout's top element must be a
            // ConstraintLayout.
            return new SelectExchangeFragmentLayoutBinding((ConstraintLayout) rootView, guideEnd,
                    guideStart, lytExchangeInflater, nestedScrollView, progressBar, spaceCenter,
                    txtAvailableExchanges, txtSecure, txtSnackBar, txtTrustedPartner, viewSecurity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled as NullPointerException carrying the resource name, for example a
        // layout lacking txt_secure fails after the first seven lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
