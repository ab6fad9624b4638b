/*
 * Concrete binding for coin_investment_fragment, a layout with no variables or expressions. A
 * static table maps each view id to a slot. mapBindings walks the root and fills a 27-slot array
 * with the root ConstraintLayout in slot 0, and the private constructor casts each slot into the
 * matching parent field. Rebinding reduces to dirty-flag bookkeeping: invalidateAll sets the
 * single flag, and executeBindings only clears it because there is nothing to write into the
 * views.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class CoinInvestmentFragmentBindingImpl extends CoinInvestmentFragmentBinding {

    /**
     * Null because no other layouts are included for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 26 are listed here. Slot 0 has no entry because mapBindings reserves it for
        // the root. The progress_bar id fills the progressBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewValues, 1);
        sViewsWithIds.put(R.id.viewCoin, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.mtCoinName, 4);
        sViewsWithIds.put(R.id.spaceCoin, 5);
        sViewsWithIds.put(R.id.g1, 6);
        sViewsWithIds.put(R.id.g2, 7);
        sViewsWithIds.put(R.id.mtGainPercentValue, 8);
        sViewsWithIds.put(R.id.mtGainPercent, 9);
        sViewsWithIds.put(R.id.mtCurrentPriceValue, 10);
        sViewsWithIds.put(R.id.mtCurrentPrice, 11);
        sViewsWithIds.put(R.id.mtMarketValue, 12);
        sViewsWithIds.put(R.id.mtMarketPercent, 13);
        sViewsWithIds.put(R.id.spacePrice, 14);
        sViewsWithIds.put(R.id.mtSelectAmt, 15);
        sViewsWithIds.put(R.id.tilTitle, 16);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.tilMinTitle, 18);
        sViewsWithIds.put(R.id.mbAmt1, 19);
        sViewsWithIds.put(R.id.mbAmt2, 20);
        sViewsWithIds.put(R.id.mbAmt3, 21);
        sViewsWithIds.put(R.id.mbAmt4, 22);
        sViewsWithIds.put(R.id.viewAmt, 23);
        sViewsWithIds.put(R.id.viewWhite, 24);
        sViewsWithIds.put(R.id.mbProceed, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoinInvestmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0 plus every slot up to the highest index in sViewsWithIds, which is 26.
        // A new id with a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CoinInvestmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: etAmount
        // comes first although it sits in slot 17. A local field count of 0 means no observable
        // values are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.legacy.widget.Space) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so it
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id and value is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses. An invalidate that arrives
            // after this point sets the flag again and stays pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
