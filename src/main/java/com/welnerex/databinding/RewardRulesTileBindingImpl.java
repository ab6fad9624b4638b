/*
 * Concrete binding for a rule tile that renders one Rule as an eligibility icon plus HTML
 * description text. It registers no observables, so the views change only after setData, which
 * sets bit 0x1, or invalidateAll, which sets bit 0x2. Each pass of executeBindings takes and
 * clears that mask under a lock. It then derives the icon drawable, icon visibility and text from
 * the Rule.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class RewardRulesTileBindingImpl extends RewardRulesTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id table means every array slot is filled from the views' binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RewardRulesTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the icon in 1 and the text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardRulesTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Binding tags are cleared once the views have been located.
        this.imgRule.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which on its own satisfies the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for data and matches notifyPropertyChanged(4); other ids return
        // false.
        if (4 == variableId) {
            setData((com.welnerex.features.rewards.data.remote.Rule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welnerex.features.rewards.data.remote.Rule Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock so a setData during binding sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        int dataDisplayResultViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelPassIcon = null;
        java.lang.Boolean dataPassed = null;
        com.welnerex.features.rewards.data.remote.Rule data = mData;
        java.lang.Boolean dataDisplayResult = null;
        boolean dataPassedGetBoolean = false;
        boolean dataDisplayResultGetBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null Rule leaves passed and displayResult null, and safeUnbox turns both into
                // false. The tile then shows the ic_non_eligible background, a GONE icon and a
                // null description.
                if (data != null) {
                    // read data.passed
                    dataPassed = data.getPassed();
                    // read data.displayResult
                    dataDisplayResult = data.getDisplayResult();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read safeUnbox(data.passed)
                dataPassedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataPassed);
                // read safeUnbox(data.displayResult)
                dataDisplayResultGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataDisplayResult);
                // Bits 0x10, 0x20, 0x4 and 0x8 here are written only to the local copy of the
                // mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataPassedGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataDisplayResultGetBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.passed ? ic_eligible : ic_non_eligible
                viewModelPassIcon = AppCompatResources.getDrawable(imgRule.getContext(), ((dataPassedGetBoolean) ? R.drawable.ic_eligible : R.drawable.ic_non_eligible));
                // read data.displayResult ? View.VISIBLE : View.GONE
                dataDisplayResultViewVISIBLEViewGONE = ((dataDisplayResultGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgRule.setVisibility(dataDisplayResultViewVISIBLEViewGONE);
            // The eligibility drawable is set as the icon's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgRule, viewModelPassIcon);
            // The description is rendered through setHtmlText rather than plain text.
            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setHtmlText(this.txtRule, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
