/*
 * Holds the three values the select-exchange screen needs (a coin id string, a float amount and an
 * InvestmentType side) in one map, keyed by the same strings used in the Bundle and
 * SavedStateHandle forms. fromBundle and fromSavedStateHandle read those keys and throw
 * IllegalArgumentException when any key is missing or, for the two object values, null. toBundle
 * and toSavedStateHandle write the values back under the same keys. The nested Builder starts from
 * an existing instance or from all three values, lets single values be replaced, and build copies
 * its map into a new instance. equals, hashCode and toString all read through the getters, so they
 * see exactly what the map holds.
 */
package com.welnerex.features.invest.presentation.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welnerex.core.feature.invest.domain.model.InvestmentType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectExchangeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value. Every path that creates an instance either puts all
   * three keys or throws, so the getters' casts and the float unboxing always find a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by the two factory methods, which fill the map before returning it.
   */
  private SelectExchangeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectExchangeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectExchangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectExchangeFragmentArgs __result = new SelectExchangeFragmentArgs();
    // Set before any read so that the InvestmentType value can be resolved by this class's loader
    // when the Bundle unparcels it.
    bundle.setClassLoader(SelectExchangeFragmentArgs.class.getClassLoader());
    // Each key is checked for presence first, so a missing key and a key mapped to null throw with
    // different messages.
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
      // A float has no null case, so only presence is checked; Bundle.getFloat returns 0.0f if the
      // stored value is not a float.
      investAmount = bundle.getFloat("invest_amount");
      __result.arguments.put("invest_amount", investAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"invest_amount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invest_side")) {
      InvestmentType investSide;
      // The check is made on the class, not on the value. It passes for any Parcelable or
      // Serializable type, and Java enums are Serializable, so an enum type passes too.
      if (Parcelable.class.isAssignableFrom(InvestmentType.class) || Serializable.class.isAssignableFrom(InvestmentType.class)) {
        // The raw value is cast here, so a stored object of another type fails with
        // ClassCastException.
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
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  @SuppressWarnings("unchecked")
  public static SelectExchangeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectExchangeFragmentArgs __result = new SelectExchangeFragmentArgs();
    // Same checks as fromBundle, but the values come from a SavedStateHandle, where they are
    // already objects, so no class loader is set and no Parcelable check is made.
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
      // Assigning the boxed result to a float unboxes it. A key that is present but mapped to null
      // therefore throws NullPointerException rather than the IllegalArgumentException the other
      // two keys give.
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
    return __result;
  }

  /**
   * Never null for any instance, because every way of building one rejects a null coin id.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getCoinId() {
    return (String) arguments.get("coin_id");
  }

  @SuppressWarnings("unchecked")
  public float getInvestAmount() {
    return (float) arguments.get("invest_amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public InvestmentType getInvestSide() {
    return (InvestmentType) arguments.get("invest_side");
  }

  /**
   * Writes only the keys present in the map, using the same key strings fromBundle reads, so the
   * two methods can be paired.
   */
  @SuppressWarnings("unchecked")
  @NonNull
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
      // Parcelable is tried before Serializable, so a type implementing both is stored with
      // putParcelable. A null value also takes this branch, where casting null succeeds and null
      // is stored.
      if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
        __result.putParcelable("invest_side", (Parcelable) Parcelable.class.cast(investSide));
      } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
        __result.putSerializable("invest_side", (Serializable) Serializable.class.cast(investSide));
      } else {
        throw new UnsupportedOperationException(InvestmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key and branch order as toBundle, but the values go into a new
    // SavedStateHandle through set.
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
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectExchangeFragmentArgs that = (SelectExchangeFragmentArgs) object;
    // Key presence is compared before each value, so one side missing a key and the other holding
    // null for it are not treated as equal.
    if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
      return false;
    }
    if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
      return false;
    }
    if (arguments.containsKey("invest_amount") != that.arguments.containsKey("invest_amount")) {
      return false;
    }
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, which
    // matches floatToIntBits in hashCode.
    if (java.lang.Float.compare(that.getInvestAmount(), getInvestAmount()) != 0) {
      return false;
    }
    if (arguments.containsKey("invest_side") != that.arguments.containsKey("invest_side")) {
      return false;
    }
    if (getInvestSide() != null ? !getInvestSide().equals(that.getInvestSide()) : that.getInvestSide() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in order with multiplier 31. With a coin id hash h, an amount of 1.0f
    // (bits 1065353216) and a side hash s, the result is ((31 + h) * 31 + 1065353216) * 31 + s,
    // with int overflow wrapping.
    int result = 1;
    result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
    result = 31 * result + java.lang.Float.floatToIntBits(getInvestAmount());
    result = 31 * result + (getInvestSide() != null ? getInvestSide().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectExchangeFragmentArgs{"
        + "coinId=" + getCoinId()
        + ", investAmount=" + getInvestAmount()
        + ", investSide=" + getInvestSide()
        + "}";
  }

  /**
   * Mutable counterpart for creating or changing an argument set. Setters return the builder so
   * calls chain, and build may be called repeatedly, each call producing an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so changes made through this builder never reach
     * original.
     */
    public Builder(SelectExchangeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The amount is stored before the side is checked, but a null side still throws, so no
     * half-filled builder is returned.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String coinId, float investAmount,
        @NonNull InvestmentType investSide) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      this.arguments.put("invest_amount", investAmount);
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SelectExchangeFragmentArgs build() {
      SelectExchangeFragmentArgs result = new SelectExchangeFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejecting null here keeps the non-null contract of getCoinId for every instance built
     * afterwards.
     */
    @NonNull
    public Builder setCoinId(@NonNull String coinId) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInvestAmount(float investAmount) {
      this.arguments.put("invest_amount", investAmount);
      return this;
    }

    @NonNull
    public Builder setInvestSide(@NonNull InvestmentType investSide) {
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinId() {
      return (String) arguments.get("coin_id");
    }

    @SuppressWarnings("unchecked")
    public float getInvestAmount() {
      return (float) arguments.get("invest_amount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InvestmentType getInvestSide() {
      return (InvestmentType) arguments.get("invest_side");
    }
  }
}
