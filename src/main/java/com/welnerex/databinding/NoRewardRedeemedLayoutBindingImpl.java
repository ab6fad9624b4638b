/*
 * Concrete binding that turns the visibility flag into the root's VISIBLE or GONE state and wires
 * the button's click to the view model. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the object's lock,
 * then applies only the view updates those bits select. The click listener is created once in the
 * constructor and attached on the first pass. It reads the current view model at click time, so
 * the model can change afterwards without a rebind.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnerex.R;

public class NoRewardRedeemedLayoutBindingImpl extends NoRewardRedeemedLayoutBinding implements com.welnerex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is located by id, at index 2. Indices 0 and 1 hold the root and the
        // button, which the constructor reads and whose tags it clears.
        sViewsWithIds.put(R.id.txt_no_coupon_redeemed_title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public NoRewardRedeemedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 3 for those three slots: root, button and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoRewardRedeemedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // setRootTag below then records this binding on the root view.
        this.btnAvailableRewards.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welnerex.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, which matches both masks in executeBindings. The first pass
        // therefore attaches the listener and also applies visibility: with visibility never set,
        // safeUnbox(null) is false, so the root is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x4 alone still re-applies both the
                // listener and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 match the values the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (9 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivityViewModel((com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x1 marks visibility. The lock keeps this update from racing the copy-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. No mask in executeBindings tests it, so this pass
            // changes no view; clicks simply read the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so nothing is rebound
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;
        int visibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibility = false;

        // Mask 0x5 covers a visibility change (0x1) and a full invalidation (0x4). Example: after
        // setVisibility(TRUE) the flags are 0x1, 0x1 & 0x5 is nonzero, and the root becomes
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(visibility)
                androidxDatabindingViewDataBindingSafeUnboxVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisibility) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(visibility) ? View.VISIBLE : View.GONE
                    visibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation, not on each visibility change.
            this.btnAvailableRewards.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView0 is the root, so this shows or hides the whole layout.
            this.mboundView0.setVisibility(visibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activityViewModel
        com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel activityViewModel = mActivityViewModel;
        // activityViewModel != null
        boolean activityViewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
        if (activityViewModelJavaLangObjectNull) {




            activityViewModel.switchRewardTabToAvailableTab();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(visibility) ? View.VISIBLE : View.GONE, false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(visibility) ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
