/*
 * Carries the four navigation arguments of the buy-or-sell order screen in a raw HashMap keyed by
 * their argument names. Instances come from fromBundle or fromSavedStateHandle, which require each
 * key to be present and each object value to be non-null, or from Builder, which applies the same
 * null checks. toBundle and toSavedStateHandle write the map back out under the same keys, so a
 * round trip yields an equal instance. The getters, equals, hashCode and toString all read through
 * the map, so they rely on each shown creation path having filled all four keys or thrown.
 */
package com.welnerex.features.invest.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welnerex.core.feature.invest.domain.model.InvestmentType;

import java.io.Serializable;
import java.util.HashMap;

public class BuyOrSellInvestmentOrderFragmentArgs implements NavArgs {
    /**
     * Untyped map whose keys are "coin_id", "invest_amount", "invest_side" and "exchange_code";
     * the float is stored boxed as a Float and unboxed again by getInvestAmount.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only the two static readers call it, and they fill every key before
     * returning.
     */
    private BuyOrSellInvestmentOrderFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so setters called on the builder
     * after build() do not change the built instance.
     */
    private BuyOrSellInvestmentOrderFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static BuyOrSellInvestmentOrderFragmentArgs fromBundle(Bundle bundle) {
        BuyOrSellInvestmentOrderFragmentArgs __result = new BuyOrSellInvestmentOrderFragmentArgs();
        // Sets the class loader before reading, so that the Parcelable or Serializable value under
        // "invest_side" is resolved with the app's classes.
        bundle.setClassLoader(BuyOrSellInvestmentOrderFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order, coin_id, invest_amount, invest_side, exchange_code;
        // the first missing or null one throws IllegalArgumentException and no instance is
        // returned.
        if (bundle.containsKey("coin_id")) {
            String coinId;
            coinId = bundle.getString("coin_id");
            if (coinId == null) {
                throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("coin_id", coinId);
        } else {
            throw new IllegalArgumentException("Required argument \"coin_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("invest_amount")) {
            float investAmount;
            // A primitive float cannot be null, so this argument has only a presence check;
            // Bundle.getFloat returns 0f when the key holds a value of another type.
            investAmount = bundle.getFloat("invest_amount");
            __result.arguments.put("invest_amount", investAmount);
        } else {
            throw new IllegalArgumentException("Required argument \"invest_amount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("invest_side")) {
            InvestmentType investSide;
            // The test looks at the class, not the value, so its outcome is the same on every
            // call; enums are Serializable, so an enum InvestmentType takes this branch, and a
            // stored value of another type fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(InvestmentType.class) || Serializable.class.isAssignableFrom(InvestmentType.class)) {
                investSide = (InvestmentType) bundle.get("invest_side");
            } else {
                throw new UnsupportedOperationException(InvestmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (investSide == null) {
                throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("invest_side", investSide);
        } else {
            throw new IllegalArgumentException("Required argument \"invest_side\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("exchange_code")) {
            String exchangeCode;
            exchangeCode = bundle.getString("exchange_code");
            if (exchangeCode == null) {
                throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("exchange_code", exchangeCode);
        } else {
            throw new IllegalArgumentException("Required argument \"exchange_code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static BuyOrSellInvestmentOrderFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        BuyOrSellInvestmentOrderFragmentArgs __result = new BuyOrSellInvestmentOrderFragmentArgs();
        // Same required-key order and null rules as fromBundle, but no class-loader step or
        // Parcelable check is needed because the handle returns the stored objects directly.
        if (savedStateHandle.contains("coin_id")) {
            String coinId;
            coinId = savedStateHandle.get("coin_id");
            if (coinId == null) {
                throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("coin_id", coinId);
        } else {
            throw new IllegalArgumentException("Required argument \"coin_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("invest_amount")) {
            float investAmount;
            // The value is unboxed into a float on assignment, so a stored null throws
            // NullPointerException here instead of the IllegalArgumentException used for the other
            // keys.
            investAmount = savedStateHandle.get("invest_amount");
            __result.arguments.put("invest_amount", investAmount);
        } else {
            throw new IllegalArgumentException("Required argument \"invest_amount\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("invest_side")) {
            InvestmentType investSide;
            investSide = savedStateHandle.get("invest_side");
            if (investSide == null) {
                throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("invest_side", investSide);
        } else {
            throw new IllegalArgumentException("Required argument \"invest_side\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("exchange_code")) {
            String exchangeCode;
            exchangeCode = savedStateHandle.get("exchange_code");
            if (exchangeCode == null) {
                throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("exchange_code", exchangeCode);
        } else {
            throw new IllegalArgumentException("Required argument \"exchange_code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCoinId() {
        return (String) arguments.get("coin_id");
    }

    @SuppressWarnings("unchecked")
    public float getInvestAmount() {
        // The cast unboxes the stored Float; every shown creation path puts this key, so the map
        // entry is present.
        return (float) arguments.get("invest_amount");
    }

    @SuppressWarnings("unchecked")
    public InvestmentType getInvestSide() {
        return (InvestmentType) arguments.get("invest_side");
    }

    @SuppressWarnings("unchecked")
    public String getExchangeCode() {
        return (String) arguments.get("exchange_code");
    }

    /**
     * Writes only the keys that are present, using the same names fromBundle reads, so passing the
     * result back through fromBundle rebuilds an equal instance.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("coin_id")) {
            String coinId = (String) arguments.get("coin_id");
            __result.putString("coin_id", coinId);
        }
        if (arguments.containsKey("invest_amount")) {
            float investAmount = (float) arguments.get("invest_amount");
            __result.putFloat("invest_amount", investAmount);
        }
        if (arguments.containsKey("invest_side")) {
            InvestmentType investSide = (InvestmentType) arguments.get("invest_side");
            // Parcelable is tried first, and a null value also goes this way because casting null
            // always succeeds; a non-Parcelable value such as an enum falls through to
            // putSerializable.
            if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
                __result.putParcelable("invest_side", (Parcelable) Parcelable.class.cast(investSide));
            } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
                __result.putSerializable("invest_side", (Serializable) Serializable.class.cast(investSide));
            } else {
                throw new UnsupportedOperationException(InvestmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("exchange_code")) {
            String exchangeCode = (String) arguments.get("exchange_code");
            __result.putString("exchange_code", exchangeCode);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("coin_id")) {
            String coinId = (String) arguments.get("coin_id");
            __result.set("coin_id", coinId);
        }
        if (arguments.containsKey("invest_amount")) {
            float investAmount = (float) arguments.get("invest_amount");
            __result.set("invest_amount", investAmount);
        }
        if (arguments.containsKey("invest_side")) {
            InvestmentType investSide = (InvestmentType) arguments.get("invest_side");
            if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
                __result.set("invest_side", (Parcelable) Parcelable.class.cast(investSide));
            } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
                __result.set("invest_side", (Serializable) Serializable.class.cast(investSide));
            } else {
                throw new UnsupportedOperationException(InvestmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("exchange_code")) {
            String exchangeCode = (String) arguments.get("exchange_code");
            __result.set("exchange_code", exchangeCode);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BuyOrSellInvestmentOrderFragmentArgs that = (BuyOrSellInvestmentOrderFragmentArgs) object;
        if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
            return false;
        }
        if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
            return false;
        }
        if (arguments.containsKey("invest_amount") != that.arguments.containsKey("invest_amount")) {
            return false;
        }
        if (Float.compare(that.getInvestAmount(), getInvestAmount()) != 0) {
            return false;
        }
        if (arguments.containsKey("invest_side") != that.arguments.containsKey("invest_side")) {
            return false;
        }
        if (getInvestSide() != null ? !getInvestSide().equals(that.getInvestSide()) : that.getInvestSide() != null) {
            return false;
        }
        if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
            return false;
        }
        if (getExchangeCode() != null ? !getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
        result = 31 * result + java.lang.Float.floatToIntBits(getInvestAmount());
        result = 31 * result + (getInvestSide() != null ? getInvestSide().hashCode() : 0);
        result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BuyOrSellInvestmentOrderFragmentArgs{"
                + "coinId=" + getCoinId()
                + ", investAmount=" + getInvestAmount()
                + ", investSide=" + getInvestSide()
                + ", exchangeCode=" + getExchangeCode()
                + "}";
    }

    /**
     * Mutable holder with its own map; build() copies that map, so one builder can produce several
     * independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's arguments, so a single field can be changed
         * without affecting the original.
         */
        public Builder(BuyOrSellInvestmentOrderFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires all four values up front, with the same non-null checks as the static readers,
         * applied in parameter order; a null stops construction with IllegalArgumentException.
         */
        public Builder(String coinId, float investAmount,
                InvestmentType investSide, String exchangeCode) {
            if (coinId == null) {
                throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coin_id", coinId);
            this.arguments.put("invest_amount", investAmount);
            if (investSide == null) {
                throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invest_side", investSide);
            if (exchangeCode == null) {
                throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("exchange_code", exchangeCode);
        }

        public BuyOrSellInvestmentOrderFragmentArgs build() {
            BuyOrSellInvestmentOrderFragmentArgs result = new BuyOrSellInvestmentOrderFragmentArgs(arguments);
            return result;
        }

        public Builder setCoinId(String coinId) {
            if (coinId == null) {
                throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coin_id", coinId);
            return this;
        }

        /**
         * No check is made, so any float, including NaN or a negative amount, is accepted.
         */
        public Builder setInvestAmount(float investAmount) {
            this.arguments.put("invest_amount", investAmount);
            return this;
        }

        public Builder setInvestSide(InvestmentType investSide) {
            if (investSide == null) {
                throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("invest_side", investSide);
            return this;
        }

        public Builder setExchangeCode(String exchangeCode) {
            if (exchangeCode == null) {
                throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("exchange_code", exchangeCode);
            return this;
        }

        /**
         * Builder getters read the builder's current map, so they reflect every setter called so
         * far.
         */
        @SuppressWarnings("unchecked")
        public String getCoinId() {
            return (String) arguments.get("coin_id");
        }

        @SuppressWarnings("unchecked")
        public float getInvestAmount() {
            return (float) arguments.get("invest_amount");
        }

        @SuppressWarnings("unchecked")
        public InvestmentType getInvestSide() {
            return (InvestmentType) arguments.get("invest_side");
        }

        @SuppressWarnings("unchecked")
        public String getExchangeCode() {
            return (String) arguments.get("exchange_code");
        }
    }
}
