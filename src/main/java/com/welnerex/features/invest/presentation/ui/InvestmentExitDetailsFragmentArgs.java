/*
 * Carries the two required string arguments of the investment exit details screen, coin_id and
 * exchange_code. fromBundle and fromSavedStateHandle read both from incoming navigation data and
 * throw IllegalArgumentException when either is missing or null, and toBundle and
 * toSavedStateHandle write them back under the same keys. The nested Builder creates or copies an
 * instance, lets either value be replaced, and build produces a new instance from a copy of its
 * map.
 */
package com.welnerex.features.invest.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InvestmentExitDetailsFragmentArgs implements NavArgs {
  /**
   * Backing map holding both strings; every public way of creating an instance leaves both keys in
   * it, so neither getter returns null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either fill both keys or throw.
   */
  private InvestmentExitDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InvestmentExitDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvestmentExitDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InvestmentExitDetailsFragmentArgs __result = new InvestmentExitDetailsFragmentArgs();
    // Sets the class loader before the reads so the Bundle can restore values that need the app's
    // classes.
    bundle.setClassLoader(InvestmentExitDetailsFragmentArgs.class.getClassLoader());
    // coin_id is checked first, so a Bundle missing both keys is reported as missing coin_id.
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
    // Same rule for exchange_code: a missing key and a null value each throw
    // IllegalArgumentException, so a half-filled instance is never returned.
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
  public static InvestmentExitDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InvestmentExitDetailsFragmentArgs __result = new InvestmentExitDetailsFragmentArgs();
    // Same checks and order as fromBundle, but reading through SavedStateHandle, whose generic get
    // assigns the value to String without an explicit cast.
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
  @NonNull
  public String getExchangeCode() {
    return (String) arguments.get("exchange_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("coin_id")) {
      String coinId = (String) arguments.get("coin_id");
      __result.putString("coin_id", coinId);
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
    InvestmentExitDetailsFragmentArgs that = (InvestmentExitDetailsFragmentArgs) object;
    if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
      return false;
    }
    if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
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
    // Example: coin id "a" and exchange code "b" give 31 * 1 + 97 = 128, then 31 * 128 + 98 =
    // 4066.
    int result = 1;
    result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
    result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvestmentExitDetailsFragmentArgs{"
        + "coinId=" + getCoinId()
        + ", exchangeCode=" + getExchangeCode()
        + "}";
  }

  /**
   * Mutable helper for building or editing the arguments, holding its own map apart from any
   * source instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InvestmentExitDetailsFragmentArgs original) {
      // Starts from a copy of another instance's entries, so the setters here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String coinId, @NonNull String exchangeCode) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
    }

    @NonNull
    public InvestmentExitDetailsFragmentArgs build() {
      // Each call copies the current map, so one builder can yield several independent instances,
      // e.g. one per exchange code after calling setExchangeCode between builds.
      InvestmentExitDetailsFragmentArgs result = new InvestmentExitDetailsFragmentArgs(arguments);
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
    public Builder setExchangeCode(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinId() {
      return (String) arguments.get("coin_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }
  }
}
