/*
 * Binds a search screen layout to a SearchViewModel and keeps a progress bar's visibility in step
 * with the view model's StateFlow of Boolean. A change arrives in one of three ways: setViewModel,
 * setVariable, or a flow emission observed as local field 0. Each of these sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits, re-registers the current view model's flow, and turns the flow's value into VISIBLE
 * or GONE. The constructor ends with invalidateAll, so the first pass recomputes the visibility.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.welnerex.R;

public class SectionSearchFragmentBindingImpl extends SectionSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the array that mapBindings fills. Slots 2 to 6 come
        // from here. Slot 0 (the root) and slot 1 (the progress bar) are not listed, and they are
        // the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSearch, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.gpNoResult, 4);
        sViewsWithIds.put(R.id.ivNoResult, 5);
        sViewsWithIds.put(R.id.mtNoResult, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 0x1 means the flow value changed, 0x2 means the view model was
     * replaced, and 0x4 means a full invalidation. It starts at -1 (every bit set), and the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SectionSearchFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The array has seven slots, one for each view index 0 to 6. The private constructor casts
        // each slot to the view type the base class expects.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SectionSearchFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 1 is the number of observed local fields; only field 0, the progress-bar flow, is
        // ever registered.
        super(dataBindingComponent, root, 1, (androidx.constraintlayout.widget.Group) objects[4],
                (androidx.appcompat.widget.AppCompatImageView) objects[5], (com.google.android.material.textview.MaterialTextView) objects[6],
                (android.widget.ProgressBar) objects[1], (androidx.recyclerview.widget.RecyclerView) objects[3],
                (com.google.android.material.appbar.MaterialToolbar) objects[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone. executeBindings tests against mask 0x7, so
            // this still forces the visibility to be recomputed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After construction this stays true until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not handled. The cast throws if the object is not a
        // SearchViewModel.
        if (8 == variableId) {
            setViewModel((com.welnerex.features.search.presentation.viewmodel.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnerex.features.search.presentation.viewmodel.SearchViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit below is guarded.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 8, the same id setVariable maps to this method.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the StateFlow registered in executeBindings. Changes to any other
                // local field are ignored.
                return onChangeViewModelProgressBarStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressBarStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelProgressBarStateFlow, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; other field ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelProgressBarStateFlowViewVISIBLEViewGONE = 0;

        // Reading and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnerex.features.search.presentation.viewmodel.SearchViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // read boolean value
                boolean safeUnboxViewModelProgressBarStateFlowboolean = false;
                // kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModel.progressBarStateFlow
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelProgressBarStateFlow = null;
                // value of boolean
                java.lang.Boolean viewModelProgressBarStateFlowboolean = null;
                // viewModel.progressBarStateFlow flow value
                java.lang.Boolean javaLangBooleanViewModelProgressBarStateFlow = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.progressBarStateFlow != null
                boolean viewModelProgressBarStateFlowJavaLangObjectNull = false;
                // viewModel.getProgressBarStateFlow()
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelGetProgressBarStateFlow = null;


                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModelGetProgressBarStateFlow = viewModel.getProgressBarStateFlow();
                }


                // Registering on every pass moves the observer from an old view model's flow to
                // the new one's. With a null view model, null is registered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetProgressBarStateFlow);


                viewModelProgressBarStateFlow = viewModelGetProgressBarStateFlow;

                viewModelProgressBarStateFlowJavaLangObjectNull = (viewModelProgressBarStateFlow) != (null);
                if (viewModelProgressBarStateFlowJavaLangObjectNull) {




                    javaLangBooleanViewModelProgressBarStateFlow = viewModelProgressBarStateFlow.getValue();
                }

                viewModelProgressBarStateFlowboolean = javaLangBooleanViewModelProgressBarStateFlow;

                // A null view model, a null flow and a null value all unbox to false and give
                // GONE. For example, an emission of true sets bit 0x1, passes the 0x7 mask here,
                // and yields VISIBLE.
                safeUnboxViewModelProgressBarStateFlowboolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarStateFlowboolean);
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxViewModelProgressBarStateFlowboolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    viewModelProgressBarStateFlowViewVISIBLEViewGONE = ((safeUnboxViewModelProgressBarStateFlowboolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any of the three dirty bits, so a view model swap also refreshes the
            // visibility.
            this.progressBar.setVisibility(viewModelProgressBarStateFlowViewVISIBLEViewGONE);
        }
    }
}
