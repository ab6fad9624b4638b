/*
 * Carries the three navigation arguments of the add-money apps bottom sheet: a float amount, a
 * non-null exchange code and a close-after-payment flag. fromBundle and fromSavedStateHandle read
 * and validate them, and the Builder assembles them by hand. toBundle and toSavedStateHandle write
 * them back out under the same string keys. Every value sits in one untyped HashMap keyed by those
 * strings, and the getters cast and unbox on read. Each public path fills all three keys or throws
 * IllegalArgumentException, so an instance never holds a partial set.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecommendedAddMoneyAppsBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw HashMap from a string key to a boxed Float, String or Boolean. Getters cast and unbox, so
   * a value of the wrong type shows up as a ClassCastException on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from factories, which fill every key before returning.
   */
  private RecommendedAddMoneyAppsBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecommendedAddMoneyAppsBottomSheetFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later Builder changes do not reach an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecommendedAddMoneyAppsBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecommendedAddMoneyAppsBottomSheetFragmentArgs __result = new RecommendedAddMoneyAppsBottomSheetFragmentArgs();
    // Makes the bundle unmarshal with this app's class loader before any value is read.
    bundle.setClassLoader(RecommendedAddMoneyAppsBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("amount")) {
      float amount;
      // getFloat returns the stored float. If the key holds a non-float value, it yields 0.0f
      // rather than an error.
      amount = bundle.getFloat("amount");
      __result.arguments.put("amount", amount);
    } else {
      // All three keys are required. Parsing stops with IllegalArgumentException at the first
      // missing one, checked in the order amount, exchange_code, close_post_payment.
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("exchange_code")) {
      String exchangeCode;
      exchangeCode = bundle.getString("exchange_code");
      // Presence alone is not enough for the code: a key mapped to null is rejected too.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_code", exchangeCode);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("close_post_payment")) {
      boolean closePostPayment;
      // getBoolean yields false when the value under the key is not a boolean.
      closePostPayment = bundle.getBoolean("close_post_payment");
      __result.arguments.put("close_post_payment", closePostPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"close_post_payment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecommendedAddMoneyAppsBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecommendedAddMoneyAppsBottomSheetFragmentArgs __result = new RecommendedAddMoneyAppsBottomSheetFragmentArgs();
    if (savedStateHandle.contains("amount")) {
      float amount;
      // The stored object is unboxed here. It must be a non-null Float; otherwise a
      // NullPointerException or ClassCastException is thrown instead of IllegalArgumentException.
      amount = savedStateHandle.get("amount");
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("close_post_payment")) {
      boolean closePostPayment;
      // Same unboxing rule as amount: the value must be a non-null Boolean.
      closePostPayment = savedStateHandle.get("close_post_payment");
      __result.arguments.put("close_post_payment", closePostPayment);
    } else {
      throw new IllegalArgumentException("Required argument \"close_post_payment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public float getAmount() {
    // Unboxes the stored Float. Every instance holds this key, so no null reaches the cast.
    return (float) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExchangeCode() {
    return (String) arguments.get("exchange_code");
  }

  @SuppressWarnings("unchecked")
  public boolean getClosePostPayment() {
    return (boolean) arguments.get("close_post_payment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds all three keys, so each branch runs and the bundle can be read back
    // with fromBundle.
    if (arguments.containsKey("amount")) {
      float amount = (float) arguments.get("amount");
      __result.putFloat("amount", amount);
    }
    if (arguments.containsKey("exchange_code")) {
      String exchangeCode = (String) arguments.get("exchange_code");
      __result.putString("exchange_code", exchangeCode);
    }
    if (arguments.containsKey("close_post_payment")) {
      boolean closePostPayment = (boolean) arguments.get("close_post_payment");
      __result.putBoolean("close_post_payment", closePostPayment);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle holding the same keys, which fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("amount")) {
      float amount = (float) arguments.get("amount");
      __result.set("amount", amount);
    }
    if (arguments.containsKey("exchange_code")) {
      String exchangeCode = (String) arguments.get("exchange_code");
      __result.set("exchange_code", exchangeCode);
    }
    if (arguments.containsKey("close_post_payment")) {
      boolean closePostPayment = (boolean) arguments.get("close_post_payment");
      __result.set("close_post_payment", closePostPayment);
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
    RecommendedAddMoneyAppsBottomSheetFragmentArgs that = (RecommendedAddMoneyAppsBottomSheetFragmentArgs) object;
    // Key presence is checked before values, so an instance lacking a key that the other holds is
    // unequal.
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
    // floatToIntBits in hashCode, so equal objects hash alike.
    if (Float.compare(that.getAmount(), getAmount()) != 0) {
      return false;
    }
    if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
      return false;
    }
    // Compares the codes without failing on null. Equal strings match even when they are different
    // objects.
    if (getExchangeCode() != null ? !getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() != null) {
      return false;
    }
    if (arguments.containsKey("close_post_payment") != that.arguments.containsKey("close_post_payment")) {
      return false;
    }
    if (getClosePostPayment() != that.getClosePostPayment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each field folds in as result = 31 * result + h. For example, amount 1.0f gives
    // floatToIntBits 1065353216, so result becomes 31 + 1065353216 = 1065353247 before the code's
    // hash is added.
    result = 31 * result + Float.floatToIntBits(getAmount());
    result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
    // In the last step, true adds 1 and false adds 0.
    result = 31 * result + (getClosePostPayment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecommendedAddMoneyAppsBottomSheetFragmentArgs{"
        + "amount=" + getAmount()
        + ", exchangeCode=" + getExchangeCode()
        + ", closePostPayment=" + getClosePostPayment()
        + "}";
  }

  /**
   * Mutable builder: start from an existing instance or from all three values, change fields with
   * the setters, then call build to get a copy.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RecommendedAddMoneyAppsBottomSheetFragmentArgs original) {
      // Copies the original's map, so setters here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(float amount, @NonNull String exchangeCode, boolean closePostPayment) {
      this.arguments.put("amount", amount);
      // amount and closePostPayment are primitives and cannot be null, so only the code needs this
      // check.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      this.arguments.put("close_post_payment", closePostPayment);
    }

    @NonNull
    public RecommendedAddMoneyAppsBottomSheetFragmentArgs build() {
      // The constructor copies the map, so one builder can build several instances that share no
      // state.
      RecommendedAddMoneyAppsBottomSheetFragmentArgs result = new RecommendedAddMoneyAppsBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAmount(float amount) {
      // Replaces the previous value. Each setter returns this so calls can be chained.
      this.arguments.put("amount", amount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExchangeCode(@NonNull String exchangeCode) {
      // Null is rejected here as in the constructor, which keeps the code non-null in every built
      // instance.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClosePostPayment(boolean closePostPayment) {
      this.arguments.put("close_post_payment", closePostPayment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public float getAmount() {
      // Reads the builder's current value, including any setter called so far.
      return (float) arguments.get("amount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }

    @SuppressWarnings("unchecked")
    public boolean getClosePostPayment() {
      return (boolean) arguments.get("close_post_payment");
    }
  }
}
