/*
 * Concrete binding for the first-investment screen. Its constructor has mapBindings walk the view
 * tree once to fill an array with the root and nine id-tagged views, casts each slot into the
 * parent's typed fields, tags the root, and marks itself dirty. The layout declares no variables
 * or observable fields, so setVariable, onFieldChange and executeBindings do no binding work, and
 * a binding pass only clears the dirty flag. The dirty flag is read and written only under this
 * object's lock.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class SahifolioFirstInvestmentActivityBindingImpl extends SahifolioFirstInvestmentActivityBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, clParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 1);
        sViewsWithIds.put(R.id.mtCoinName, 2);
        sViewsWithIds.put(R.id.mtHandle, 3);
        sViewsWithIds.put(R.id.mtHintMessage, 4);
        sViewsWithIds.put(R.id.mtInvest, 5);
        sViewsWithIds.put(R.id.mtSkip, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.rvCoinList, 8);
        sViewsWithIds.put(R.id.viewFirstCoin, 9);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public SahifolioFirstInvestmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SahifolioFirstInvestmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers in sViewsWithIds, and a type mismatch throws
        // ClassCastException here. The 0 tells the base class that no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the root's tag before setRootTag stores this binding there.
        clParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Any nonzero flag counts as pending. 0x1 is the only bit set here, and the initial value of
     * -1 also reads as pending.
     */
    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write consistent with the reads in hasPendingBindings and
        // the reset in executeBindings.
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

    /**
     * Nothing is stored, and true is returned whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a binding pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass just resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
