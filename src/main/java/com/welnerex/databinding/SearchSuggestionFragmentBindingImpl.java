/*
 * Drives the progress bar's visibility from a StateFlow of Boolean on the search view model. A new
 * model, a new flow value or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers on the current flow
 * and applies VISIBLE or GONE. The other views are only located and exposed.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.welnerex.R;

public class SearchSuggestionFragmentBindingImpl extends SearchSuggestionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view its slot in the bindings array; the root and the progress bar use
        // slots 0 and 1 instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.svSuggestion, 3);
        sViewsWithIds.put(R.id.rvSuggestion, 4);
        sViewsWithIds.put(R.id.rvSearchResult, 5);
        sViewsWithIds.put(R.id.tvSearchResult, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchSuggestionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the progress-bar flow, registered in executeBindings under
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views have been located, and the root is then tagged with
        // this binding.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; 0x4 on its own passes the
                // 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 8 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false so callers know it was not consumed.
        if (8 == variableId) {
            setViewModel((com.welnerex.features.search.presentation.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welnerex.features.search.presentation.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 means the model itself changed, which makes executeBindings re-read its
            // flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelProgressBarStateFlow, int fieldId) {
        // fieldId 0 signals a new value on the flow; only then is 0x1 set and true returned so a
        // rebind follows.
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
        // Snapshot and clear under the lock, so a change that arrives while the views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnerex.features.search.presentation.viewmodel.SearchViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelProgressBarStateFlow = null;
        int viewModelProgressBarVISIBLEViewModelProgressBar8 = 0;
        boolean viewModelProgressBarGetValue = false;
        java.lang.Boolean viewModelProgressBarValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.progressBarStateFlow
                viewModelProgressBarStateFlow = viewModel.getProgressBarStateFlow();
            }

            // Runs on every pass so a replaced model moves observation to its flow; passing null
            // when there is no model drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgressBarStateFlow);


            if (viewModelProgressBarStateFlow != null) {
                // read viewModel.progressBarStateFlow.getValue()
                viewModelProgressBarValue = viewModelProgressBarStateFlow.getValue();
            }


            // a missing value counts as false
            viewModelProgressBarGetValue = ViewDataBinding.safeUnbox(viewModelProgressBarValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressBarGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.progressBarStateFlow.getValue() ? View.VISIBLE : View.GONE
            viewModelProgressBarVISIBLEViewModelProgressBar8 = ((viewModelProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarVISIBLEViewModelProgressBar8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
