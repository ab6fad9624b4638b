/*
 * Holds typed references to twenty views of one exchange option row under a LinearLayout root.
 * These include five buttons, three constraint groups, two guidelines, two images, seven text
 * views and one plain view. The inflate overloads create the tree and delegate to bind. bind
 * resolves each view by id in a fixed order, and all twenty must be present for a binding to
 * exist. If any is absent, bind throws naming the first missing id, so callers never see a partly
 * bound instance. Fields are final and public for direct use, while the root stays private behind
 * getRoot.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected.
 */
public final class SelectExchangeRadioButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAddExchangeBalance;

    @NonNull
    public final MaterialButton btnConnectAccount;

    @NonNull
    public final MaterialButton btnContinueExchange;

    @NonNull
    public final MaterialButton btnExchangeRedirect;

    @NonNull
    public final MaterialButton btnNewAccount;

    @NonNull
    public final Group groupExchangeLowBalance;

    @NonNull
    public final Group groupExchangeRedirect;

    @NonNull
    public final Group groupUserExchangeUnconnected;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final AppCompatImageView imgCheckbox;

    @NonNull
    public final AppCompatImageView imgExchange;

    @NonNull
    public final AppCompatTextView txtComingSoon;

    @NonNull
    public final AppCompatTextView txtConnectCreateAccount;

    @NonNull
    public final AppCompatTextView txtExchangeBalance;

    @NonNull
    public final AppCompatTextView txtExchangeLowBalance;

    @NonNull
    public final AppCompatTextView txtExchangeMinimumInvest;

    @NonNull
    public final AppCompatTextView txtExchangeName;

    @NonNull
    public final AppCompatTextView txtExchangeRedirect;

    @NonNull
    public final View viewExchange;

    /**
     * Private, and called only at the end of bind once all twenty lookups succeed. Argument order
     * must match the field list exactly, since many parameters share a type and a swap would still
     * compile.
     */
    private SelectExchangeRadioButtonLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull MaterialButton btnAddExchangeBalance,
                                                   @NonNull MaterialButton btnConnectAccount,
                                                   @NonNull MaterialButton btnContinueExchange,
                                                   @NonNull MaterialButton btnExchangeRedirect,
                                                   @NonNull MaterialButton btnNewAccount,
                                                   @NonNull Group groupExchangeLowBalance,
                                                   @NonNull Group groupExchangeRedirect,
                                                   @NonNull Group groupUserExchangeUnconnected,
                                                   @NonNull Guideline guideEnd,
                                                   @NonNull Guideline guideStart,
                                                   @NonNull AppCompatImageView imgCheckbox,
                                                   @NonNull AppCompatImageView imgExchange,
                                                   @NonNull AppCompatTextView txtComingSoon,
                                                   @NonNull AppCompatTextView txtConnectCreateAccount,
                                                   @NonNull AppCompatTextView txtExchangeBalance,
                                                   @NonNull AppCompatTextView txtExchangeLowBalance,
                                                   @NonNull AppCompatTextView txtExchangeMinimumInvest,
                                                   @NonNull AppCompatTextView txtExchangeName,
                                                   @NonNull AppCompatTextView txtExchangeRedirect,
                                                   @NonNull View viewExchange) {
        this.rootView = rootView;
        this.btnAddExchangeBalance = btnAddExchangeBalance;
        this.btnConnectAccount = btnConnectAccount;
        this.btnContinueExchange = btnContinueExchange;
        this.btnExchangeRedirect = btnExchangeRedirect;
        this.btnNewAccount = btnNewAccount;
        this.groupExchangeLowBalance = groupExchangeLowBalance;
        this.groupExchangeRedirect = groupExchangeRedirect;
        this.groupUserExchangeUnconnected = groupUserExchangeUnconnected;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imgCheckbox = imgCheckbox;
        this.imgExchange = imgExchange;
        this.txtComingSoon = txtComingSoon;
        this.txtConnectCreateAccount = txtConnectCreateAccount;
        this.txtExchangeBalance = txtExchangeBalance;
        this.txtExchangeLowBalance = txtExchangeLowBalance;
        this.txtExchangeMinimumInvest = txtExchangeMinimumInvest;
        this.txtExchangeName = txtExchangeName;
        this.txtExchangeRedirect = txtExchangeRedirect;
        this.viewExchange = viewExchange;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, the same object as the inflated root.
        return rootView;
    }

    @NonNull
    public static SelectExchangeRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectExchangeRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, but the view is attached only
        // below. Calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.select_exchange_radio_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view is reported only after the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static SelectExchangeRadioButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The single id variable is reassigned before every lookup. After a break it still holds
        // the failing id, which the code after the block turns into a readable name.
        missingId:
        {
            // Buttons are checked first. If both btn_add_exchange_balance and btn_connect_account
            // are absent, only the first is named in the error.
            id = R.id.btn_add_exchange_balance;
            MaterialButton btnAddExchangeBalance = ViewBindings.findChildViewById(rootView, id);
            if (btnAddExchangeBalance == null) {
                break missingId;
            }

            id = R.id.btn_connect_account;
            MaterialButton btnConnectAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectAccount == null) {
                break missingId;
            }

            id = R.id.btn_continue_exchange;
            MaterialButton btnContinueExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueExchange == null) {
                break missingId;
            }

            id = R.id.btn_exchange_redirect;
            MaterialButton btnExchangeRedirect = ViewBindings.findChildViewById(rootView, id);
            if (btnExchangeRedirect == null) {
                break missingId;
            }

            id = R.id.btn_new_account;
            MaterialButton btnNewAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnNewAccount == null) {
                break missingId;
            }

            // Groups are ConstraintLayout helpers that apply visibility to the views they
            // reference. They are looked up like any other view and are required as well.
            id = R.id.group_exchange_low_balance;
            Group groupExchangeLowBalance = ViewBindings.findChildViewById(rootView, id);
            if (groupExchangeLowBalance == null) {
                break missingId;
            }

            id = R.id.group_exchange_redirect;
            Group groupExchangeRedirect = ViewBindings.findChildViewById(rootView, id);
            if (groupExchangeRedirect == null) {
                break missingId;
            }

            id = R.id.group_user_exchange_unconnected;
            Group groupUserExchangeUnconnected = ViewBindings.findChildViewById(rootView, id);
            if (groupUserExchangeUnconnected == null) {
                break missingId;
            }

            // The guidelines are required here too, even though they only position other views.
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

            // Both images must exist. The order from here to the end is images, then text views,
            // then the plain view.
            id = R.id.img_checkbox;
            AppCompatImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckbox == null) {
                break missingId;
            }

            id = R.id.img_exchange;
            AppCompatImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
            if (imgExchange == null) {
                break missingId;
            }

            // Seven text views follow in a row; each one uses the same check-and-break step.
            id = R.id.txt_coming_soon;
            AppCompatTextView txtComingSoon = ViewBindings.findChildViewById(rootView, id);
            if (txtComingSoon == null) {
                break missingId;
            }

            id = R.id.txt_connect_create_account;
            AppCompatTextView txtConnectCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtConnectCreateAccount == null) {
                break missingId;
            }

            id = R.id.txt_exchange_balance;
            AppCompatTextView txtExchangeBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtExchangeBalance == null) {
                break missingId;
            }

            id = R.id.txt_exchange_low_balance;
            AppCompatTextView txtExchangeLowBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtExchangeLowBalance == null) {
                break missingId;
            }

            id = R.id.txt_exchange_minimum_invest;
            AppCompatTextView txtExchangeMinimumInvest = ViewBindings.findChildViewById(rootView, id);
            if (txtExchangeMinimumInvest == null) {
                break missingId;
            }

            id = R.id.txt_exchange_name;
            AppCompatTextView txtExchangeName = ViewBindings.findChildViewById(rootView, id);
            if (txtExchangeName == null) {
                break missingId;
            }

            id = R.id.txt_exchange_redirect;
            AppCompatTextView txtExchangeRedirect = ViewBindings.findChildViewById(rootView, id);
            if (txtExchangeRedirect == null) {
                break missingId;
            }

            // The last lookup is typed as plain View, so any widget class under view_exchange is
            // accepted.
            id = R.id.view_exchange;
            View viewExchange = ViewBindings.findChildViewById(rootView, id);
            if (viewExchange == null) {
                break missingId;
            }

            // Reached only when none of the twenty checks broke out of the block. The root is
            // cast, so a top element other than a LinearLayout throws ClassCastException here.
            return new SelectExchangeRadioButtonLayoutBinding((LinearLayout) rootView,
                    btnAddExchangeBalance, btnConnectAccount, btnContinueExchange,
                    btnExchangeRedirect, btnNewAccount, groupExchangeLowBalance,
                    groupExchangeRedirect, groupUserExchangeUnconnected, guideEnd, guideStart,
                    imgCheckbox, imgExchange, txtComingSoon, txtConnectCreateAccount,
                    txtExchangeBalance, txtExchangeLowBalance, txtExchangeMinimumInvest,
                    txtExchangeName, txtExchangeRedirect, viewExchange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the full resource name, so the failing view can be
        // found from the error text alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
