/*
 * Concrete binding for coin_exit_investment_fragment. It has ViewDataBinding.mapBindings walk the
 * inflated tree once, filling an array slot for the root and for each view whose id is in the
 * static id-to-slot table, then passes those slots to the abstract parent's constructor. The
 * layout binds no variables or observable fields, so rebinding tracks a single dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. mDirtyFlags is only read and written under the instance lock.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class CoinExitInvestmentFragmentBindingImpl extends CoinExitInvestmentFragmentBinding {

    /**
     * Null because this binding has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // 28 ids take slots 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivExchange, 1);
        sViewsWithIds.put(R.id.tvExchange, 2);
        sViewsWithIds.put(R.id.viewCoin, 3);
        sViewsWithIds.put(R.id.ivCoin, 4);
        sViewsWithIds.put(R.id.mtCoinName, 5);
        sViewsWithIds.put(R.id.mtCoinSymbol, 6);
        sViewsWithIds.put(R.id.mtCoinValue, 7);
        sViewsWithIds.put(R.id.mtCoinText, 8);
        sViewsWithIds.put(R.id.spaceCoin, 9);
        sViewsWithIds.put(R.id.spacePrice, 10);
        sViewsWithIds.put(R.id.mtCurrentHolding, 11);
        sViewsWithIds.put(R.id.mtValueCurrentHolding, 12);
        sViewsWithIds.put(R.id.mtInvestAmount, 13);
        sViewsWithIds.put(R.id.mtValueInvestAmount, 14);
        sViewsWithIds.put(R.id.mtOverallGain, 15);
        sViewsWithIds.put(R.id.mtValueOverallGain, 16);
        sViewsWithIds.put(R.id.mtSelectExtAmt, 17);
        sViewsWithIds.put(R.id.tilTitle, 18);
        sViewsWithIds.put(R.id.etAmount, 19);
        sViewsWithIds.put(R.id.tilMinTitle, 20);
        sViewsWithIds.put(R.id.mbAmt1, 21);
        sViewsWithIds.put(R.id.mbAmt2, 22);
        sViewsWithIds.put(R.id.mbAmt3, 23);
        sViewsWithIds.put(R.id.mbAmt4, 24);
        sViewsWithIds.put(R.id.viewWhite, 25);
        sViewsWithIds.put(R.id.viewAmt, 26);
        sViewsWithIds.put(R.id.mbProceed, 27);
        // The resource id is progress_bar while the field is progressBar; slot 28 is what links
        // the two.
        sViewsWithIds.put(R.id.progress_bar, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CoinExitInvestmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots are needed: the root at slot 0 plus the 28 mapped ids, the highest of which is
        // 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CoinExitInvestmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields. The casts follow the
        // parent constructor's parameter order, not slot order: etAmount comes first but is read
        // from slot 19, and ivExchange, third, from slot 1. Renumbering sViewsWithIds means
        // changing these indices to match.
        super(bindingComponent, root, 0
            , (com.welnerex.core.PrefixEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[25]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout set on its root, then setRootTag associates this binding with
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the flag.
            // After that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll runs after field
     * initialization and replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
