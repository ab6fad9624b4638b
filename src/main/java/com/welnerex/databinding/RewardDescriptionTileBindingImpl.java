/*
 * Implements the description tile binding. The three setters each store their variable, set one
 * bit in mDirtyFlags and request a rebind, and executeBindings later updates only the views whose
 * bits are set. On construction the three layout views are mapped, a single click callback is
 * created, and a setup bit is marked so that the first pass wires up the description's click
 * listener and read-more label. A click on the description goes to _internalCallbackOnClick, which
 * passes the current value to the view model.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;

public class RewardDescriptionTileBindingImpl extends RewardDescriptionTileBinding implements com.welnerex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit starts set, but invalidateAll in the constructor replaces that with 0x8, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RewardDescriptionTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the three mapped views by index: 0 is the LinearLayout
        // root, 1 is the title and 2 is the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardDescriptionTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnerex.core.ui.ShowMoreTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescriptionTileDescription.setTag(null);
        this.txtDescriptionTileTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welnerex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set, yet the 0x9 and 0xc masks both include 0x8, so a full
                // invalidation still refreshes both text views.
                mDirtyFlags = 0x8L;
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
        // Each numeric variable id maps to one setter, and an unrecognized id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel) variable);
        }
        else if (5 == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so changing the view model updates no view; it
            // only changes where later clicks are sent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter that runs after this
            // point sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel viewModel = mViewModel;
        java.lang.String key = mKey;
        // Runs only on a setup pass, so the listener and the read-more label from
        // R.string.read_more are not set again when value or key changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.txtDescriptionTileDescription.setOnClickListener(mCallback1);
            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setReadMore(this.txtDescriptionTileDescription, this.txtDescriptionTileDescription.getResources().getString(R.string.read_more), null);
        }
        // Example: after setValue alone the flags are 0x1, and 0x1 & 0x9 is non-zero, so the HTML
        // text is reapplied while the 0xc title branch is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setHtmlText(this.txtDescriptionTileDescription, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescriptionTileTitle, key);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // value
        java.lang.String value = mValue;
        // viewModel
        com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // value and viewModel are read when the click happens, so the latest set values are used
        // even if no binding pass has run yet. sourceId goes unchecked, because only one callback
        // is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // If no view model is set, the click does nothing.
            viewModel.openReadMoreBottomSheet(value);
        }
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): key
        flag 3 (0x8L): null
    flag mapping end*/
}
