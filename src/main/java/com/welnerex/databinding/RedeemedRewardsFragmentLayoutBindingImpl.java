/*
 * Implements the rewards list screen binding. It turns three LiveData streams from the screen view
 * model into the list's items, the progress bar's visibility and the empty-state layout's
 * visibility, and it passes the activity model into the included empty-state binding. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then reads the current values and updates only the views whose bits are set. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnerex.BR;

public class RedeemedRewardsFragmentLayoutBindingImpl extends RedeemedRewardsFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped. Index 0, the root, contains the included
        // no_reward_redeemed_layout, whose binding fills slot 3, while slots 1 and 2 hold the list
        // and the progress bar, matching the casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_reward_redeemed_layout"},
            new int[] {3},
            new int[] {com.welnerex.R.layout.no_reward_redeemed_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RedeemedRewardsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedeemedRewardsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves observer slots 0 to 3: the no-reward LiveData, the
        // rewards LiveData, the included binding and the progress LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.welnerex.databinding.NoRewardRedeemedLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.welnerex.core.ui.recycler_view.RecyclerView) bindings[1]
            );
        // Links the included binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.lytNoRewardRedeemed);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which every executeBindings mask includes, so the next pass
                // rereads all LiveData, re-registers the observers and reapplies every view; the
                // included binding is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        lytNoRewardRedeemed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because it is executed as part of this
        // binding's pass.
        if (lytNoRewardRedeemed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 8 are the BR ids for activityViewModel and viewModel; any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setActivityViewModel((com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.welnerex.features.rewards.presentation.viewmodel.RedeemedRewardsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x10 is set, so the next pass touches just the included binding's activity model,
     * through the 0x50 mask.
     */
    public void setActivityViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 causes all three LiveData sources to be selected again, and their observers are
     * switched to the new model's streams during the next executeBindings.
     */
    public void setViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RedeemedRewardsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner, so that its own LiveData-backed bindings
        // follow the screen's lifecycle.
        lytNoRewardRedeemed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot given to
        // updateLiveDataRegistration, or the slot reserved for the included binding, and returning
        // true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoRewardRedeemedStateFlow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRedeemedRewardsStateFlow((androidx.lifecycle.LiveData<java.util.List<com.welnerex.features.rewards.data.remote.RewardDto>>) object, fieldId);
            case 2 :
                return onChangeLytNoRewardRedeemed((com.welnerex.databinding.NoRewardRedeemedLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarStateFlow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoRewardRedeemedStateFlow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoRewardRedeemedStateFlow, int fieldId) {
        // Only a whole-object change (BR._all, which a new LiveData value reports) sets the bit;
        // any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelRedeemedRewardsStateFlow(androidx.lifecycle.LiveData<java.util.List<com.welnerex.features.rewards.data.remote.RewardDto>> ViewModelRedeemedRewardsStateFlow, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLytNoRewardRedeemed(com.welnerex.databinding.NoRewardRedeemedLayoutBinding LytNoRewardRedeemed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelProgressBarStateFlow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarStateFlow, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive
            // mid-pass request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel activityViewModel = mActivityViewModel;
        com.welnerex.features.rewards.presentation.viewmodel.RedeemedRewardsFragmentViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowBooleanViewVISIBLEViewGONE = 0;
        java.util.List<com.welnerex.features.rewards.data.remote.RewardDto> viewModelRedeemedRewardsStateFlowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarStateFlow = null;
        int viewModelProgressBarStateFlowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoRewardRedeemedStateFlow = null;
        androidx.lifecycle.LiveData<java.util.List<com.welnerex.features.rewards.data.remote.RewardDto>> viewModelRedeemedRewardsStateFlow = null;
        java.lang.Boolean viewModelProgressBarStateFlowGetValue = null;
        java.lang.Boolean viewModelNoRewardRedeemedStateFlowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowGetValue = false;

        // 0x6f is every source bit except activityViewModel. The nested masks each combine one
        // LiveData bit with 0x20 (viewModel) and 0x40 (full refresh).
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noRewardRedeemedStateFlow
                        viewModelNoRewardRedeemedStateFlow = viewModel.getNoRewardRedeemedStateFlow();
                    }
                    // Registers the current stream in slot 0, replacing any stream observed there
                    // before, so a later value sets bit 0x1 through onFieldChange. With a null
                    // view model the stream is null.
                    updateLiveDataRegistration(0, viewModelNoRewardRedeemedStateFlow);


                    if (viewModelNoRewardRedeemedStateFlow != null) {
                        // read viewModel.noRewardRedeemedStateFlow.getValue()
                        viewModelNoRewardRedeemedStateFlowGetValue = viewModelNoRewardRedeemedStateFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noRewardRedeemedStateFlow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRewardRedeemedStateFlowGetValue);
                // The branch bits 0x400 and 0x200 are set only on the local copy, never on
                // mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noRewardRedeemedStateFlow.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemedRewardsStateFlow
                        viewModelRedeemedRewardsStateFlow = viewModel.getRedeemedRewardsStateFlow();
                    }
                    // Slot 1 follows the rewards list. Its value goes straight to setItems, so a
                    // missing view model or an unset LiveData value gives setItems null.
                    updateLiveDataRegistration(1, viewModelRedeemedRewardsStateFlow);


                    if (viewModelRedeemedRewardsStateFlow != null) {
                        // read viewModel.redeemedRewardsStateFlow.getValue()
                        viewModelRedeemedRewardsStateFlowGetValue = viewModelRedeemedRewardsStateFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarStateFlow
                        viewModelProgressBarStateFlow = viewModel.getProgressBarStateFlow();
                    }
                    // Slot 3 tracks the progress stream, and its value decides the bar's
                    // visibility the same way the empty state does.
                    updateLiveDataRegistration(3, viewModelProgressBarStateFlow);


                    if (viewModelProgressBarStateFlow != null) {
                        // read viewModel.progressBarStateFlow.getValue()
                        viewModelProgressBarStateFlowGetValue = viewModelProgressBarStateFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarStateFlow.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarStateFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarStateFlowGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarStateFlowGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarStateFlow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelProgressBarStateFlowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarStateFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, a null view model or a null LiveData value unboxes to false, so the
        // empty-state root becomes GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.lytNoRewardRedeemed.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoRewardRedeemedStateFlowBooleanViewVISIBLEViewGONE);
        }
        // 0x50 means activityViewModel changed or a full refresh is due. The model is handed to
        // the included binding, which applies it in executeBindingsOn below.
        if ((dirtyFlags & 0x50L) != 0) {

            this.lytNoRewardRedeemed.setActivityViewModel(activityViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null or false progress value hides the bar with GONE rather than INVISIBLE, so the
            // bar takes up no space.
            this.progressBar.setVisibility(viewModelProgressBarStateFlowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.recyclerView.setItems(viewModelRedeemedRewardsStateFlowGetValue);
        }
        // Runs the included binding's pending work after its variables were set above, so the new
        // activity model reaches its views in this same pass.
        executeBindingsOn(lytNoRewardRedeemed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noRewardRedeemedStateFlow
        flag 1 (0x2L): viewModel.redeemedRewardsStateFlow
        flag 2 (0x4L): lytNoRewardRedeemed
        flag 3 (0x8L): viewModel.progressBarStateFlow
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.progressBarStateFlow.getValue() ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): viewModel.progressBarStateFlow.getValue() ? View.VISIBLE : View.GONE == true
        flag 9 (0x200L): viewModel.noRewardRedeemedStateFlow.getValue() ? View.VISIBLE : View.GONE == false
        flag 10 (0x400L): viewModel.noRewardRedeemedStateFlow.getValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
