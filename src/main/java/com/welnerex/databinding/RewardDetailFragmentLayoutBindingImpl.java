/*
 * Concrete binding for the reward detail screen. It maps the inflated view tree into a 19-slot
 * array, tracks pending work in a bit mask, and in executeBindings pushes the view model's
 * progress LiveData and reward detail StateFlow into the views. The mask bits are 0x1 for a
 * progress change, 0x2 for a reward detail change, 0x4 for a replaced view model and 0x8 for a
 * full invalidation. Observers registered under local field ids 0 and 1 set the first two bits
 * through onFieldChange. setViewModel sets 0x4. executeBindings then clears the mask under a lock
 * and refreshes only the view groups whose bits are set.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.welnerex.R;

public class RewardDetailFragmentLayoutBindingImpl extends RewardDetailFragmentLayoutBinding {

    /**
     * This layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 8 through 18 for views referenced only by id; slots 0 through 7
     * are the views that carry binding expressions, whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.motion_layout, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.guide_line_start, 13);
        sViewsWithIds.put(R.id.guide_line_end, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.txt_snack_bar, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.lyt_reward_avail, 18);
    }
    /**
     * The root RelativeLayout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RewardDetailFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 through 18 from the tagged views and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RewardDetailFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and matches the two observer slots, 0 for the progress
        // LiveData and 1 for the reward detail StateFlow, that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welnerex.core.ui.CollapsibleToolbar) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            );
        // Tags used by mapBindings to locate bound views are cleared so they do not linger on the
        // views.
        this.imgReward.setTag(null);
        this.imgRewardBackground.setTag(null);
        this.lytRewardDescription.setTag(null);
        this.lytRewardRules.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.txtRewardExpiryDate.setTag(null);
        this.txtRewardTitle.setTag(null);
        // Links this binding to the root so later lookups from the root view find it.
        setRootTag(root);
        // Queues a first full pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both the 0xd and 0xe group
                // checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit in the mask is still set, that is, until
            // executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for viewModel and matches the notifyPropertyChanged(8) call; any
        // other id returns false and changes nothing.
        if (8 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // RewardDetailFragmentViewModel.
            setViewModel((com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel ViewModel) {
        // The old view model's observers are not dropped here; executeBindings re-points both
        // registrations to the new model's flows on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new view model refreshes the
            // progress bar and every reward detail view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered by updateLiveDataRegistration(0, …) and field 1 is
        // the StateFlow registered by updateStateFlowRegistration(this, 1, …); any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarStateFlow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardDetailStateFlow((kotlinx.coroutines.flow.StateFlow<com.welnerex.features.rewards.data.remote.RewardDetailDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarStateFlow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarStateFlow, int fieldId) {
        // Field id 0 signals a change of the whole observed value; other field ids return false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardDetailStateFlow(kotlinx.coroutines.flow.StateFlow<com.welnerex.features.rewards.data.remote.RewardDetailDto> ViewModelRewardDetailStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and reset under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressBarStateFlowGetValue = null;
        int viewModelProgressBarViewVISIBLEViewGONE = 0;
        com.welnerex.features.rewards.data.remote.RewardDetailDto viewModelRewardDetailStateFlowGetValue = null;
        int viewModelProgressBarViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarStateFlow = null;
        kotlinx.coroutines.flow.StateFlow<com.welnerex.features.rewards.data.remote.RewardDetailDto> viewModelRewardDetailStateFlow = null;
        com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelRewardDetailStateFlowGetValueBgImgUrl = null;
        java.lang.Boolean viewModelProgressBarStateFlowGetValueGetBoolean = false;
        java.util.List<com.welnerex.features.rewards.data.remote.Rule> viewModelRewardDetailStateFlowGetValueRules = null;
        java.util.List<java.util.HashMap<java.lang.String, java.lang.String>> viewModelRewardDetailStateFlowGetValueDescription = null;
        java.lang.String viewModelRewardDetailStateFlowGetValueValidity = null;
        java.lang.String viewModelRewardDetailStateFlowGetValueLogoImgUrl = null;
        java.lang.String viewModelRewardDetailStateFlowGetValueName = null;

        // 0xf is true when any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines 0x1, 0x4 and 0x8. For example, a mask of 0x4 after setViewModel
                // passes both this check and the 0xe check, while a mask of 0x2 from a StateFlow
                // emission reaches only the 0xe group.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.progressBarStateFlow
                        viewModelProgressBarStateFlow = null;
                    if (viewModel != null) {
                        // read viewModel.progressBarStateFlow
                        viewModelProgressBarStateFlow = viewModel.getProgressBarStateFlow();
                    }
                    // Moves the slot-0 observer onto the current LiveData and drops the one on any
                    // earlier LiveData; a null view model leaves the slot unregistered.
                    updateLiveDataRegistration(0, viewModelProgressBarStateFlow);


                    if (viewModelProgressBarStateFlow != null) {
                        // read viewModel.progressBarStateFlow.getValue()
                        viewModelProgressBarStateFlowGetValue = viewModelProgressBarStateFlow.getValue();
                    }


                        // read safeUnbox(viewModel.progressBarStateFlow.getValue())
                        viewModelProgressBarStateFlowGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarStateFlowGetValue);
                    // Bits 0x20 and 0x10 record which branch was taken, and are set only on the
                    // local copy of the mask.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelProgressBarStateFlowGetValueGetBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(viewModel.progressBarStateFlow.getValue()) ? View.VISIBLE : View.GONE
                        viewModelProgressBarViewVISIBLEViewGONE = ((viewModelProgressBarStateFlowGetValueGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe combines 0x2, 0x4 and 0x8, so it runs on a StateFlow emission, a new view
                // model or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read viewModel.rewardDetailStateFlow
                        viewModelRewardDetailStateFlow = null;
                    if (viewModel != null) {
                        // read viewModel.rewardDetailStateFlow
                        viewModelRewardDetailStateFlow = viewModel.getRewardDetailStateFlow();
                    }
                    // Re-points the slot-1 collector to the current StateFlow; each emission then
                    // reaches onFieldChange(1, …, 0) and sets bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRewardDetailStateFlow);


                    if (viewModelRewardDetailStateFlow != null) {
                        // read viewModel.rewardDetailStateFlow.getValue()
                        viewModelRewardDetailStateFlowGetValue = viewModelRewardDetailStateFlow.getValue();
                    }


                    // A null DTO leaves every extracted value null, so all the adapters below
                    // receive nulls instead of being skipped.
                    if (viewModelRewardDetailStateFlowGetValue != null) {
                        // read viewModel.rewardDetailStateFlow.getValue().getRules()
                        viewModelRewardDetailStateFlowGetValueRules = viewModelRewardDetailStateFlowGetValue.getRules();
                        // read viewModel.rewardDetailStateFlow.getValue().getValidity()
                        viewModelRewardDetailStateFlowGetValueValidity = viewModelRewardDetailStateFlowGetValue.getValidity();
                        // read viewModel.rewardDetailStateFlow.getValue().getName()
                        viewModelRewardDetailStateFlowGetValueName = viewModelRewardDetailStateFlowGetValue.getName();
                        // read viewModel.rewardDetailStateFlow.getValue().getBgImgUrl()
                        viewModelRewardDetailStateFlowGetValueBgImgUrl = viewModelRewardDetailStateFlowGetValue.getBgImgUrl();
                        // read viewModel.rewardDetailStateFlow.getValue().getDescription()
                        viewModelRewardDetailStateFlowGetValueDescription = viewModelRewardDetailStateFlowGetValue.getDescription();
                        // read viewModel.rewardDetailStateFlow.getValue().getLogoImgUrl()
                        viewModelRewardDetailStateFlowGetValueLogoImgUrl = viewModelRewardDetailStateFlowGetValue.getLogoImgUrl();
                    }
                }
            // When the 0xd group did not run, this copies 0, which equals View.VISIBLE, but the
            // value is applied only under the 0xd check below.
            viewModelProgressBarViewGONEViewVISIBLE = viewModelProgressBarViewVISIBLEViewGONE;
        }
        // Refreshes the logo, background image, description tiles, rule tiles, expiry text and
        // title together from one DTO snapshot.
        if ((dirtyFlags & 0xeL) != 0) {

            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setImage(this.imgReward, viewModelRewardDetailStateFlowGetValueLogoImgUrl, false);
            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setImage(this.imgRewardBackground, viewModelRewardDetailStateFlowGetValueBgImgUrl, false);
            // Description entries are inflated with reward_description_tile, and the view model is
            // passed on to that adapter as well.
            com.welnerex.features.rewards.presentation.ui.BindingAdapterKt.setHashMapEntries(this.lytRewardDescription, viewModelRewardDetailStateFlowGetValueDescription, R.layout.reward_description_tile, viewModel);
            // Rule entries are inflated with reward_rules_tile, the layout that
            // RewardRulesTileBinding binds.
            com.welnerex.features.rewards.presentation.ui.BindingAdapterKt.setEntries(this.lytRewardRules, viewModelRewardDetailStateFlowGetValueRules, R.layout.reward_rules_tile);
            // Validity text goes through setHtmlText rather than plain setText, unlike the title
            // on the next line.
            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setHtmlText(this.txtRewardExpiryDate, viewModelRewardDetailStateFlowGetValueValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardTitle, viewModelRewardDetailStateFlowGetValueName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Progress bar visibility changes only on progress, view model or full-invalidation
            // passes, not on reward detail emissions.
            this.progressBar.setVisibility(viewModelProgressBarViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
