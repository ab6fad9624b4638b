/*
 * Implements the onboarding binding by walking the inflated tree once. It collects views into a
 * 23-slot array, using the index table in the static block, and passes each slot to the parent
 * constructor. The layout declares no variables or observed fields, so the binding state shrinks
 * to a dirty flag: invalidateAll sets it and executeBindings clears it, both under the instance
 * lock.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnerex.R;

public class FeedOnBoardingFragmentLayoutBindingImpl extends FeedOnBoardingFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 (the root
     * LinearLayout) and slot 1 (cardSahiFolio) have no entry, so mapBindings finds those two by
     * the tags they carry instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_sahi_folio, 2);
        sViewsWithIds.put(R.id.recycler_view_coin_ticker, 3);
        sViewsWithIds.put(R.id.card_on_boarding, 4);
        sViewsWithIds.put(R.id.top_banner_pager, 5);
        sViewsWithIds.put(R.id.top_banner_tabs, 6);
        sViewsWithIds.put(R.id.txt_pending_actions, 7);
        sViewsWithIds.put(R.id.img_pending_action_one, 8);
        sViewsWithIds.put(R.id.img_pending_action_two, 9);
        sViewsWithIds.put(R.id.clPendingActionInvite, 10);
        sViewsWithIds.put(R.id.group_invite, 11);
        sViewsWithIds.put(R.id.vClick, 12);
        sViewsWithIds.put(R.id.tvStrip, 13);
        sViewsWithIds.put(R.id.ivAlert, 14);
        sViewsWithIds.put(R.id.ivProfile, 15);
        sViewsWithIds.put(R.id.mtInitial, 16);
        sViewsWithIds.put(R.id.mtName, 17);
        sViewsWithIds.put(R.id.mbInvite, 18);
        sViewsWithIds.put(R.id.group_inviteComplete, 19);
        sViewsWithIds.put(R.id.ivOk, 20);
        sViewsWithIds.put(R.id.tvEarned, 21);
        sViewsWithIds.put(R.id.mtClaim, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedOnBoardingFragmentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index in the table (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FeedOnBoardingFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must follow the parent constructor's parameter order; a wrong index passes
        // the wrong view or fails the cast. A local field count of 0 matches onFieldChange never
        // observing anything. Slot 2 holds the root of the included card layout, bound to its own
        // binding only when found.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , bindings[2] != null ? com.welnerex.databinding.SahiFolioCardLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.welnerex.core.ui.recycler_view.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // The tags that marked the root and cardSahiFolio for mapBindings are cleared once their
        // references are held.
        this.cardSahiFolio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so a reset
        // on another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
