/*
 * Binds the connection error bottom sheet: a ConstraintLayout root with a retry button and two
 * text views. inflate inflates the layout and forwards it to bind. bind resolves the three
 * children in order inside a labeled block; the first one missing sets id and breaks out to one
 * shared error path. A returned binding therefore always holds all three views, and the root is
 * exposed only through getRoot.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ConnectErrorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    private ConnectErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MaterialButton btnRetry, @NonNull MaterialTextView subtitle,
                                           @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value stays the inflated root. A true
        // attachToParent with a null parent throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.connect_error_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectErrorBottomSheetBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block with its ID and report it below.
        int id;
        // The block can be left only by a break or by the return. Because each break assigns id
        // first, the compiler accepts id without an initial value.
        missingId: {
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
            if (btnRetry == null) {
                id = R.id.btnRetry;
                break missingId;
            }

            // This lookup runs only when btnRetry was found. If subtitle is then missing, title is
            // never looked up.
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                id = R.id.subtitle;
                break missingId;
            }

            MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all three lookups succeed, so a
            // missing child is reported before a wrong root type.
            return new ConnectErrorBottomSheetBinding((ConstraintLayout) rootView, btnRetry, subtitle,
                    title);
        }
        // Example message: "Missing required view with ID: com.welnerex:id/subtitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
