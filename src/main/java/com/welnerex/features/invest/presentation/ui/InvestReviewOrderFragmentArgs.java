/*
 * Holds the four arguments of the investment review order screen (coin_id, invest_amount,
 * invest_side and exchange_code) in one untyped map keyed by those strings. fromBundle and
 * fromSavedStateHandle read and check them, throwing IllegalArgumentException when a key is absent
 * or a String or InvestmentType value is null. toBundle and toSavedStateHandle write the values
 * back under the same keys. Builder fills the same kind of map in the other direction, and the
 * typed getters, equals and hashCode all read through it. Every construction path shown either
 * stores all four keys or throws, so the getters never meet a missing key.
 */
package com.welnerex.features.invest.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.welnerex.core.feature.invest.domain.model.InvestmentType;

import java.io.Serializable;
import java.util.HashMap;

public class InvestReviewOrderFragmentArgs implements NavArgs {
  /**
   * Raw map that the getters, equals, hashCode and the writers all read. Its values are a String,
   * a boxed Float or an InvestmentType.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the two factory methods call this, and they fill the map themselves.
   */
  private InvestReviewOrderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InvestReviewOrderFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so setters called on the builder later do not change this
    // instance. The values themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvestReviewOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InvestReviewOrderFragmentArgs __result = new InvestReviewOrderFragmentArgs();
    // The class loader is set so the bundle can restore InvestmentType values from the app's own
    // classes.
    bundle.setClassLoader(InvestReviewOrderFragmentArgs.class.getClassLoader());
    // Each required key follows the same steps: a missing key or a null value throws
    // IllegalArgumentException, otherwise the value is stored under that same key.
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
      // A primitive cannot be null, so there is no null check. If the key holds some other type,
      // Bundle.getFloat returns its default of 0.0f instead.
      investAmount = bundle.getFloat("invest_amount");
      __result.arguments.put("invest_amount", investAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"invest_amount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("invest_side")) {
      InvestmentType investSide;
      // The check is made on the class, not the value, so for a given InvestmentType it always
      // takes the same branch.
      if (Parcelable.class.isAssignableFrom(InvestmentType.class) || Serializable.class.isAssignableFrom(InvestmentType.class)) {
        // The raw get and the cast throw ClassCastException if the key holds a value of a
        // different type.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvestReviewOrderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InvestReviewOrderFragmentArgs __result = new InvestReviewOrderFragmentArgs();
    // This path has no interface check like fromBundle's. get is unchecked, so a value of the
    // wrong type surfaces as ClassCastException at the assignment.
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
      // Assigning to a float unboxes the value, so a key stored with null throws
      // NullPointerException rather than IllegalArgumentException.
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
  @NonNull
  public String getCoinId() {
    return (String) arguments.get("coin_id");
  }

  @SuppressWarnings("unchecked")
  public float getInvestAmount() {
    // Unboxes the stored Float; every construction path stores this key, so the value is not null
    // here.
    return (float) arguments.get("invest_amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public InvestmentType getInvestSide() {
    return (InvestmentType) arguments.get("invest_side");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExchangeCode() {
    return (String) arguments.get("exchange_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, though every instance built by this class holds all
    // four.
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
      // Picks putParcelable when InvestmentType is Parcelable or the value is null, and
      // putSerializable otherwise. Because the test is on the class, every value takes the same
      // branch.
      if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
        __result.putParcelable("invest_side", Parcelable.class.cast(investSide));
      } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
        __result.putSerializable("invest_side", Serializable.class.cast(investSide));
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
  @NonNull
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
      // Makes the same class-based choice as toBundle and casts the value to the interface it is
      // stored as.
      if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
        __result.set("invest_side", Parcelable.class.cast(investSide));
      } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
        __result.set("invest_side", Serializable.class.cast(investSide));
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
    // The classes must match exactly, so an instance of any subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InvestReviewOrderFragmentArgs that = (InvestReviewOrderFragmentArgs) object;
    // Presence is compared before the value for each key, so an absent key and a key that maps to
    // null count as different.
    if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
      return false;
    }
    if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
      return false;
    }
    if (arguments.containsKey("invest_amount") != that.arguments.containsKey("invest_amount")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which agrees with the
    // floatToIntBits hash below.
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
    // Folds the fields with factor 31 in the same order as equals, giving 31^4 + 31^3*coin +
    // 31^2*amount + 31*side + exchange with int overflow wrapping. For example, an invest_amount
    // of 1.0f adds floatToIntBits 1065353216 times 961.
    int result = 1;
    result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(getInvestAmount());
    result = 31 * result + (getInvestSide() != null ? getInvestSide().hashCode() : 0);
    result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvestReviewOrderFragmentArgs{"
        + "coinId=" + getCoinId()
        + ", investAmount=" + getInvestAmount()
        + ", investSide=" + getInvestSide()
        + ", exchangeCode=" + getExchangeCode()
        + "}";
  }

  /**
   * Collects arguments for navigating to the screen. build() copies the map into a new args
   * object, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InvestReviewOrderFragmentArgs original) {
      // Starts from a copy of an existing instance so that single fields can then be replaced with
      // the setters.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String coinId, float investAmount, @NonNull InvestmentType investSide, @NonNull String exchangeCode) {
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

    @NonNull
    public InvestReviewOrderFragmentArgs build() {
      InvestReviewOrderFragmentArgs result = new InvestReviewOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCoinId(@NonNull String coinId) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInvestAmount(float investAmount) {
      // Any float is stored unchecked, including negative values and NaN.
      this.arguments.put("invest_amount", investAmount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInvestSide(@NonNull InvestmentType investSide) {
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExchangeCode(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    /**
     * These getters read the same keys; both constructors store all four, so a value is always
     * present.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }
  }
}
