/*
 * Implements the rewards tab binding: it resolves six views from the inflated layout, keeps a
 * bitmask of pending changes, and on each rebind copies the view model's points StateFlow value
 * into the Chip. Three paths set bits in mDirtyFlags: invalidateAll (0x4), setActivityViewModel
 * (0x2) and an emission from the observed StateFlow (0x1). Each path causes a rebind, and
 * executeBindings clears the mask and rewrites the text when any of these bits was set. The flow
 * is registered as local field 0 during binding, so its later emissions reach onFieldChange.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class RewardsTabFragmentLayoutBindingImpl extends RewardsTabFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the array that mapBindings fills. Slots 0 and
        // 1, read in the constructor, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.space_margin_bottom_img_arrow, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;

    public RewardsTabFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size, covering slots 0 to 5 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardsTabFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single StateFlow that
        // onFieldChange handles under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests a rebind, so the Chip gets its first text even
        // if no view model is ever set; the text is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes executeBindings' 0x7 mask test
                // and redoes every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to take and clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id that setActivityViewModel notifies, is accepted. Any
        // other id leaves state untouched and returns false.
        if (1 == variableId) {
            setActivityViewModel((com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Marks the view model as changed. The next executeBindings rereads its StateFlow and
            // re-registers it, so swapping models moves observation to the new flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings. Other field ids return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelSahiFolioPointsStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelSahiFolioPointsStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> ActivityViewModelSahiFolioPointsStateFlow, int fieldId) {
        // Setting 0x1 and returning true asks for a rebind that rereads the flow's current value;
        // other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a change that arrives while views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelSahiFolioPointsGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> activityViewModelSahiFolioPointsStateFlow = null;
        com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel activityViewModel = mActivityViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the flow stays null, which clears the registration below
                // and sets the Chip text to null.
                if (activityViewModel != null) {
                    // read activityViewModel.getSahiFolioPointsStateFlow()
                    activityViewModelSahiFolioPointsStateFlow = activityViewModel.getSahiFolioPointsStateFlow();
                }
                // Binds local field 0 to the current flow, or unregisters it when the flow is
                // null, so later emissions call onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, activityViewModelSahiFolioPointsStateFlow);


                if (activityViewModelSahiFolioPointsStateFlow != null) {
                    // read activityViewModel.sahiFolioPointsStateFlow.getValue()
                    activityViewModelSahiFolioPointsGetValue = activityViewModelSahiFolioPointsStateFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setActivityViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
            // the Chip receives the flow's current string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityViewModelSahiFolioPointsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.sahiFolioPoints
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
