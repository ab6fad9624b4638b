/*
 * Binds a RewardDto and a click handler onto the reward card views and tracks pending changes in a
 * bit mask. Setters set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears the mask, reads the reward's fields once, and pushes image, texts and highlight
 * visibility to the views; on a full invalidation it also installs the card's click listener.
 * Clicks go through mCallback3 to _internalCallbackOnClick, which hands the current reward to the
 * current handler. Every read and write of the mask happens under the instance lock.
 */
package com.welnerex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnerex.R;
import com.welnerex.features.rewards.data.remote.RewardDto;
import com.welnerex.generated.callback.OnClickListener;

public class CardRewardBindingImpl extends CardRewardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null because the layout has no included layouts and no ID-only views for
        // mapBindings to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public CardRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five views that carry binding tags and returns them in an array
        // indexed by tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags used for that lookup leaves the views untagged once they are held in
        // fields.
        this.imgReward.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtRewardDescription.setTag(null);
        this.txtRewardTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, after every field is assigned, because it schedules the first binding pass
        // that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty and overlaps the 0x5 mask. For example, 0x4 & 0x5 =
                // 0x4, so the first pass fills all views and also installs the click listener.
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
        // Returns false for an ID this layout does not declare, leaving nothing set.
        boolean variableSet = true;
        // variable ids: 6 = reward, 2 = clickHandler
        if (6 == variableId) {
            setReward((RewardDto) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.welnerex.features.rewards.presentation.ui.AvailableRewardsFragment.AvailableRewardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable RewardDto Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh every reward-derived view. The listener step is
            // skipped, because 0x1 & 0x4 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.welnerex.features.rewards.presentation.ui.AvailableRewardsFragment.AvailableRewardClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new handler changes no view.
            // It still takes effect because clicks read mClickHandler at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String highlight = null;
        java.lang.String name = null;
        java.lang.String logoImgUrl = null;
        java.lang.Long pointsCost = null;
        java.lang.String pointsRequiredText = null;
        int highlightVisibility = 0;
        com.welnerex.features.rewards.data.remote.RewardDto reward = mReward;
        com.welnerex.features.rewards.presentation.ui.AvailableRewardsFragment.AvailableRewardClickHandler clickHandler = mClickHandler;
        boolean highlightEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null reward every field stays null. highlightEmpty is then true, the
                // highlight view is hidden, and the points string is formatted with a null cost.
                if (reward != null) {
                    // read reward.highlight
                    highlight = reward.getHighlight();
                    // read reward.name
                    name = reward.getName();
                    // read reward.logoImgUrl
                    logoImgUrl = reward.getLogoImgUrl();
                    // read reward.pointsCost
                    pointsCost = reward.getPointsCost();
                }


                // read TextUtils.isEmpty(reward.highlight)
                highlightEmpty = TextUtils.isEmpty(highlight);
                // read @string/sahi_points_required with reward.pointsCost
                pointsRequiredText = this.txtRewardDescription.getResources().getString(R.string.sahi_points_required, pointsCost);
            if((dirtyFlags & 0x5L) != 0) {
                if(highlightEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(reward.highlight) ? View.GONE : View.VISIBLE
                highlightVisibility = ((highlightEmpty) ? (8) : (0));
        }
        // Views are written only after every value is computed, using the locals captured above
        // rather than the fields.
        if ((dirtyFlags & 0x5L) != 0) {

            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setImage(this.imgReward, logoImgUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, highlight);
            this.mboundView1.setVisibility(highlightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardDescription, pointsRequiredText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardTitle, name);
        }
        // The listener object never changes, so it is installed only on a full-invalidation pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reward
        com.welnerex.features.rewards.data.remote.RewardDto reward = mReward;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.welnerex.features.rewards.presentation.ui.AvailableRewardsFragment.AvailableRewardClickHandler clickHandler = mClickHandler;



        // A null handler turns the click into a no-op. sourceId is not consulted because this
        // layout has a single click callback.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onAvailableRewardClicked(callbackArg_0, reward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
