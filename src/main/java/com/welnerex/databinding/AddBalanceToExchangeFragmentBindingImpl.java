/*
 * Connects the add-balance-to-exchange layout's views to a data-binding object that has no bound
 * variables. The static table gives 20 view ids the slots 1 to 20 of the array that mapBindings
 * fills, with slot 0 being the root ConstraintLayout. The constructor then hands those slots to
 * the base class by type. The dirty-flag methods keep the data-binding cycle running but write
 * nothing into views.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class AddBalanceToExchangeFragmentBindingImpl extends AddBalanceToExchangeFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. The index, not the order of the puts,
     * decides which constructor argument a view becomes: R.id.etAmount goes to slot 11, which is
     * passed as the first view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBalance, 1);
        sViewsWithIds.put(R.id.viewExchange, 2);
        sViewsWithIds.put(R.id.ivExchange, 3);
        sViewsWithIds.put(R.id.mtExchangeName, 4);
        sViewsWithIds.put(R.id.spaceExchange, 5);
        sViewsWithIds.put(R.id.mtCurrBalance, 6);
        sViewsWithIds.put(R.id.mtBalanceValue, 7);
        sViewsWithIds.put(R.id.spaceBalance, 8);
        sViewsWithIds.put(R.id.mtSelectAmt, 9);
        sViewsWithIds.put(R.id.tilTitle, 10);
        sViewsWithIds.put(R.id.etAmount, 11);
        sViewsWithIds.put(R.id.tilMinTitle, 12);
        sViewsWithIds.put(R.id.mbAmt1, 13);
        sViewsWithIds.put(R.id.mbAmt2, 14);
        sViewsWithIds.put(R.id.mbAmt3, 15);
        sViewsWithIds.put(R.id.mbAmt4, 16);
        sViewsWithIds.put(R.id.mtWarning, 17);
        sViewsWithIds.put(R.id.viewAmt, 18);
        sViewsWithIds.put(R.id.viewWhite, 19);
        sViewsWithIds.put(R.id.mbProceed, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AddBalanceToExchangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddBalanceToExchangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.legacy.widget.Space) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, as there are no variables to track separately.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the flags is what makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
