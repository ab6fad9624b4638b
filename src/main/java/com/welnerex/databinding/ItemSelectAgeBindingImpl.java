/*
 * Concrete binding for the item_select_age layout. It resolves its views once through a table of
 * view ids and tracks one dirty bit that says whether a rebind is pending. It binds no variables
 * and no observable fields, so executeBindings only clears that bit and writes to no view.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it again.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class ItemSelectAgeBindingImpl extends ItemSelectAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view that has an id its slot in the bindings array. Slot 0 is kept for the
        // root view, so the slots here start at 1 and mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivRightImage, 3);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSelectAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root MaterialCardView, which becomes mcAge. Slots 1 to 3 follow the
        // indexes put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        mcAge.setTag(null);
        setRootTag(root);
        // Starting with the dirty bit set makes hasPendingBindings return true until the first
        // executeBindings.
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
        boolean variableSet = true;
            // Any variable id is accepted and reported as set, although nothing is stored, because
            // this binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
