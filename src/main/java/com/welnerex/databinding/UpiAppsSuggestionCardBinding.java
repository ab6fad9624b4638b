/*
 * Maps the upi_apps_suggestion_card layout, whose root is a MaterialCardView, onto typed fields.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * then call bind. bind casts the root, looks up six required children in a fixed order and throws
 * on the first one missing. The root card is exposed twice, through getRoot and as cvUpi.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

/**
 * 
 * This class is a binding for the layout file upi_apps_suggestion_card.xml.
 * 
 */
public final class UpiAppsSuggestionCardBinding implements ViewBinding {
    /**
     * Same object as cvUpi; both come from the single rootView passed to bind.
     */
    private final MaterialCardView rootView;

    public final MaterialCardView cvUpi;

    public final AppCompatImageView imgChevron;

    public final AppCompatImageView imgGooglePay;

    public final AppCompatImageView imgPaytm;

    public final AppCompatImageView imgPhonePe;

    public final Space spaceMarginBottom;

    public final AppCompatTextView txtAddThroughUpi;

    private UpiAppsSuggestionCardBinding(MaterialCardView rootView, MaterialCardView cvUpi,
                                         AppCompatImageView imgChevron, AppCompatImageView imgGooglePay,
                                         AppCompatImageView imgPaytm, AppCompatImageView imgPhonePe,
                                         Space spaceMarginBottom, AppCompatTextView txtAddThroughUpi) {
        this.rootView = rootView;
        this.cvUpi = cvUpi;
        this.imgChevron = imgChevron;
        this.imgGooglePay = imgGooglePay;
        this.imgPaytm = imgPaytm;
        this.imgPhonePe = imgPhonePe;
        this.spaceMarginBottom = spaceMarginBottom;
        this.txtAddThroughUpi = txtAddThroughUpi;
    }

    @Override
    public @NonNull MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from any parent and is left
     * unattached.
     */
    public static @NonNull UpiAppsSuggestionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull UpiAppsSuggestionCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, while the addView below decides attachment; attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.upi_apps_suggestion_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull UpiAppsSuggestionCardBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException ahead of the missing-view checks.
        MaterialCardView cvUpi = (MaterialCardView) rootView;

        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.img_chevron;
            AppCompatImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
            if (imgChevron == null) {
                break missingId;
            }

            id = R.id.img_google_pay;
            AppCompatImageView imgGooglePay = ViewBindings.findChildViewById(rootView, id);
            if (imgGooglePay == null) {
                break missingId;
            }

            id = R.id.img_paytm;
            AppCompatImageView imgPaytm = ViewBindings.findChildViewById(rootView, id);
            if (imgPaytm == null) {
                break missingId;
            }

            id = R.id.img_phone_pe;
            AppCompatImageView imgPhonePe = ViewBindings.findChildViewById(rootView, id);
            if (imgPhonePe == null) {
                break missingId;
            }

            id = R.id.space_margin_bottom;
            Space spaceMarginBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceMarginBottom == null) {
                break missingId;
            }

            id = R.id.txt_add_through_upi;
            AppCompatTextView txtAddThroughUpi = ViewBindings.findChildViewById(rootView, id);
            if (txtAddThroughUpi == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding's root and once as cvUpi, so both
            // refer to the same card.
            return new UpiAppsSuggestionCardBinding((MaterialCardView) rootView, cvUpi, imgChevron,
                    imgGooglePay, imgPaytm, imgPhonePe, spaceMarginBottom, txtAddThroughUpi);
        }
        // Example: if img_paytm is missing, the three lookups before it succeed, id holds
        // R.id.img_paytm, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
