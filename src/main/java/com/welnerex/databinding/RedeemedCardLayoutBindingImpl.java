/*
 * Implements the reward card binding. Setting the reward or the click handler stores the value,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later pushes the reward's logo,
 * expiry text and name into the views. Bit 0x1 marks the reward, 0x2 the click handler and 0x4 a
 * full refresh requested by invalidateAll. The card's click listener is attached only on a full
 * refresh, and each click goes through _internalCallbackOnClick, which reads the handler and
 * reward as they are at click time. mDirtyFlags is always read and written under the instance
 * lock.
 */
package com.welnerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnerex.BR;

public class RedeemedCardLayoutBindingImpl extends RedeemedCardLayoutBinding implements com.welnerex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id map; mapBindings collects four views, with
        // index 0 the card root, 1 the image, 2 the title and 3 the description, matching the
        // casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RedeemedCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedeemedCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.imgReward.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRewardDescription.setTag(null);
        this.txtRewardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welnerex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so any earlier
                // bits are dropped and the next pass refreshes the texts, the image and the click
                // listener.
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
        // Ids 6 and 2 are the BR ids for reward and clickHandler; any other id leaves the binding
        // unchanged and returns false.
        if (6 == variableId) {
            setReward((com.welnerex.features.rewards.data.remote.RewardDto) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment.RedeemedRewardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable com.welnerex.features.rewards.data.remote.RewardDto Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and neither executeBindings mask (0x5 or 0x4) includes it, so no view
     * is rebound. The new handler still takes effect on the next click, because the callback reads
     * the field at that moment.
     */
    public void setClickHandler(@Nullable com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment.RedeemedRewardClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnerex.features.rewards.data.remote.RewardDto reward = mReward;
        com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment.RedeemedRewardClickHandler clickHandler = mClickHandler;
        java.lang.Boolean rewardExpired = null;
        java.lang.String rewardName = null;
        java.lang.String rewardLogoImgUrl = null;
        java.lang.String rewardExpiryText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRewardE = false;

        // 0x5 covers the reward bit and the full-refresh bit. For example, after setReward the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the views update, while 0x1 & 0x4 is zero, so
        // the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null reward leaves all four values null, so both texts are set to null,
                // setImage receives a null url, and safeUnbox turns the null expired value into
                // false.
                if (reward != null) {
                    // read reward.expired
                    rewardExpired = reward.getExpired();
                    // read reward.name
                    rewardName = reward.getName();
                    // read reward.logoImgUrl
                    rewardLogoImgUrl = reward.getLogoImgUrl();
                    // read reward.expiryText
                    rewardExpiryText = reward.getExpiryText();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(reward.expired)
                androidxDatabindingViewDataBindingSafeUnboxRewardE = androidx.databinding.ViewDataBinding.safeUnbox(rewardExpired);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setImage(this.imgReward, rewardLogoImgUrl, androidxDatabindingViewDataBindingSafeUnboxRewardE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardDescription, rewardExpiryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardTitle, rewardName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reward
        com.welnerex.features.rewards.data.remote.RewardDto reward = mReward;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.welnerex.features.rewards.presentation.ui.RedeemedRewardsFragment.RedeemedRewardClickHandler clickHandler = mClickHandler;



        // With no handler the click is ignored; otherwise the handler is called, and the reward it
        // receives may still be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onRedeemedRewardClicked(callbackArg_0, reward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
