/*
 * Keeps the available-rewards views in step with two view models. The activity model's brand and
 * country filter flows set the two chip texts, and the fragment model's LiveData set the reward
 * list and the progress bar's visibility. Setters and observer callbacks only OR bits into
 * mDirtyFlags and schedule a rebind; executeBindings then takes and clears the flags under the
 * lock and recomputes just the views whose bits are set. Bits 0x1 to 0x8 mark a changed flow or
 * LiveData, 0x10 and 0x20 a new activity or fragment model, and 0x40 a full invalidation.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class AvailableRewardsFragmentLayoutBindingImpl extends AvailableRewardsFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 5 and 6 are found by id. Slots 1 to 4 are views with bound expressions, which
     * mapBindings locates by their binding tags, hence the setTag(null) calls in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_reward_filters, 5);
        sViewsWithIds.put(R.id.txt_filter, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public AvailableRewardsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four tagged views at 1 to 4 and the two id-only views at
        // 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AvailableRewardsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed source. Their indexes 0 to 3 are the cases in
        // onFieldChange and the first arguments of the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.welnerex.core.ui.recycler_view.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.chipBrands.setTag(null);
        this.chipCountry.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask that executeBindings tests, so this refreshes
                // all four bound views.
                mDirtyFlags = 0x40L;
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
        // Ids 1 and 8 are the variable ids this binding uses, the same values it passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (1 == variableId) {
            setActivityViewModel((com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x10 belongs to the masks 0x51 and 0x52, so a new activity model re-reads and
            // re-registers both filter flows but leaves the list and progress bar alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of this binding first; the view update happens later, in the
        // rebind that requestRebind schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 belongs to 0x64 and 0x68, so a new fragment model refreshes only the list and
            // the progress bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelBrandFilterTextStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelCountryFilterTextStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailableRewardsStateFlow((androidx.lifecycle.LiveData<java.util.List<com.welnerex.features.rewards.data.remote.RewardDto>>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarStateFlow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelBrandFilterTextStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> ActivityViewModelBrandFilterTextStateFlow, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelCountryFilterTextStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> ActivityViewModelCountryFilterTextStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableRewardsStateFlow(androidx.lifecycle.LiveData<java.util.List<com.welnerex.features.rewards.data.remote.RewardDto>> ViewModelAvailableRewardsStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarStateFlow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel activityViewModel = mActivityViewModel;
        com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel viewModel = mViewModel;
        java.lang.String activityViewModelBrandFilterTextStateFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> activityViewModelCountryFilterTextStateFlow = null;
        boolean progressBarStateFlowGetValueViewModelProgress = false;
        androidx.lifecycle.LiveData<java.util.List<com.welnerex.features.rewards.data.remote.RewardDto>> viewModelAvailableRewardsStateFlow = null;
        java.util.List<com.welnerex.features.rewards.data.remote.RewardDto> viewModelAvailableRewardsStateFlowGetValue = null;
        java.lang.String activityViewModelCountryFilterTextStateFlowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarStateFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> activityViewModelBrandFilterTextStateFlow = null;

        // 0x53 groups both filter flows with 0x10 and 0x40. For example, a brand emission sets
        // 0x1, enters here, and then takes only the 0x51 branch.
        if ((dirtyFlags & 0x53L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.brandFilterTextStateFlow
                        activityViewModelBrandFilterTextStateFlow = activityViewModel.getBrandFilterTextStateFlow();
                    }
                    // Re-registers local field 0 on whatever flow the current model gives, or on
                    // null when there is no model. Later emissions then arrive as onFieldChange(0,
                    // ...), and the registration follows the current flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityViewModelBrandFilterTextStateFlow);


                if (activityViewModelBrandFilterTextStateFlow != null) {
                    // read activityViewModel.brandFilterTextStateFlow.getValue()
                    activityViewModelBrandFilterTextStateFlowGetValue = activityViewModelBrandFilterTextStateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.countryFilterTextStateFlow
                        activityViewModelCountryFilterTextStateFlow = activityViewModel.getCountryFilterTextStateFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, activityViewModelCountryFilterTextStateFlow);


                if (activityViewModelCountryFilterTextStateFlow != null) {
                    // read activityViewModel.countryFilterTextStateFlow.getValue()
                    activityViewModelCountryFilterTextStateFlowGetValue = activityViewModelCountryFilterTextStateFlow.getValue();
                }
            }
        }
        // 0x6c groups the two LiveData bits with 0x20 and 0x40. For example, setViewModel sets
        // 0x20, which fails 0x53 and passes here, so both the 0x64 and 0x68 branches run.
        if ((dirtyFlags & 0x6cL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableRewardsStateFlow
                        viewModelAvailableRewardsStateFlow = viewModel.getAvailableRewardsStateFlow();
                    }
                    // Same registration as above, for the reward-list LiveData at local field 2.
                    updateLiveDataRegistration(2, viewModelAvailableRewardsStateFlow);


                if (viewModelAvailableRewardsStateFlow != null) {
                    // read viewModel.availableRewardsStateFlow.getValue()
                    viewModelAvailableRewardsStateFlowGetValue = viewModelAvailableRewardsStateFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarStateFlow
                        viewModelProgressBarStateFlow = viewModel.getProgressBarStateFlow();
                    }
                    updateLiveDataRegistration(3, viewModelProgressBarStateFlow);


                if (viewModelProgressBarStateFlow != null) {
                    // read viewModel.progressBarStateFlow.getValue()
                    progressBarStateFlowGetValueViewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarStateFlow.getValue());
                }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(progressBarStateFlowGetValueViewModelProgress) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // When the model or flow is null, the chip text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipBrands, activityViewModelBrandFilterTextStateFlowGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipCountry, activityViewModelCountryFilterTextStateFlowGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // VISIBLE only for true; otherwise GONE, so the bar takes no space in the layout.
            this.progressBar.setVisibility(((progressBarStateFlowGetValueViewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when there is no view model or no LiveData value yet.
            this.recyclerView.setItems(viewModelAvailableRewardsStateFlowGetValue);
        }
    }
}
