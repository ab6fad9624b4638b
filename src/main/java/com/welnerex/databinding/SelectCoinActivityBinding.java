/*
 * Holds typed references to the views of the select-coin activity layout: a ConstraintLayout root
 * holding a frame container, a fragment container view and a toolbar. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id and fails with the resource name
 * of the first child it cannot find.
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

public final class SelectCoinActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FragmentContainerView mainContentSelectCoin;

    @NonNull
    public final MaterialToolbar mtToolbar;

    private SelectCoinActivityBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FrameLayout fragmentContainer,
                                      @NonNull FragmentContainerView mainContentSelectCoin,
                                      @NonNull MaterialToolbar mtToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.mainContentSelectCoin = mainContentSelectCoin;
        this.mtToolbar = mtToolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params. The view
        // is then added by hand only when asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.select_coin_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCoinActivityBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id searched last, so breaking out of this block reports exactly the
        // view that was not found. The lookup order therefore decides which absence is reported
        // first.
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.main_content_select_coin;
            FragmentContainerView mainContentSelectCoin = ViewBindings.findChildViewById(rootView, id);
            if (mainContentSelectCoin == null) {
                break missingId;
            }

            id = R.id.mtToolbar;
            MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mtToolbar == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new SelectCoinActivityBinding((ConstraintLayout) rootView, fragmentContainer,
                    mainContentSelectCoin, mtToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name, for
        // example a layout without mtToolbar fails after the first two lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
