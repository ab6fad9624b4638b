/*
 * Concrete binding for coin_ticker_item. With no id table, mapBindings fills four slots from the
 * layout's binding tags: slot 0 holds the LinearLayout root, and slots 1 to 3 hold the image, name
 * and gain views, whose tags are cleared once mapped. setCoinDetail and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under lock. When
 * either bit is set, it reads the symbol, image URL and price change from the stored dto and
 * pushes them through binding adapters.
 */
package com.welnerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoinTickerItemBindingImpl extends CoinTickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because views are located by their binding tags rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CoinTickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoinTickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imgCoin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCoinName.setTag(null);
        this.txtCoinPriceGain.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written once even before any coinDetail is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assignment also drops a pending 0x1, which is
                // harmless because 0x2 alone triggers the full pass.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the one this binding routes to coinDetail, and it matches the id passed to
        // notifyPropertyChanged below. Any other id returns false. A value that is not a
        // TickerCoinDto throws ClassCastException in the cast.
        if (3 == variableId) {
            setCoinDetail((com.welnerex.features.dashboard.feed.models.TickerCoinDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinDetail(@Nullable com.welnerex.features.dashboard.feed.models.TickerCoinDto CoinDetail) {
        this.mCoinDetail = CoinDetail;
        synchronized(this) {
            // OR-ed so that a pending invalidate-all bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The bits are copied and cleared under lock. A setCoinDetail that runs during this
            // pass leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinDetailSymbol = null;
        java.lang.String coinDetailImageUrl = null;
        // Read once into a local so all three values come from the same dto, even if it is
        // replaced during the pass.
        com.welnerex.features.dashboard.feed.models.TickerCoinDto coinDetail = mCoinDetail;
        java.lang.Double coinDetailPriceChangePercentage = null;

        // 0x3 covers both bits. After setCoinDetail the flags are 0x1, after invalidateAll they
        // are 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coinDetail the three locals stay null, and the views are passed null
                // values.
                if (coinDetail != null) {
                    // read coinDetail.symbol
                    coinDetailSymbol = coinDetail.getSymbol();
                    // read coinDetail.imageUrl
                    coinDetailImageUrl = coinDetail.getImageUrl();
                    // read coinDetail.priceChangePercentage
                    coinDetailPriceChangePercentage = coinDetail.getPriceChangePercentage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welnerex.core.ui.binding_adapter.BindingAdapterKt.setImage(this.imgCoin, coinDetailImageUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoinName, coinDetailSymbol);
            com.welnerex.features.rewards.presentation.ui.BindingAdapterKt.setPointsGain(this.txtCoinPriceGain, coinDetailPriceChangePercentage);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
