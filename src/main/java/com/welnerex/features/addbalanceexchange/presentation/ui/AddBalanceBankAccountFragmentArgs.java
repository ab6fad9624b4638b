/*
 * Carries one required string, the exchange code, to the bank-account screen by keeping it in a
 * keyed map and converting it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is absent or maps to null, and
 * the Builder rejects null, so every instance built here holds a non-null code. toBundle and
 * toSavedStateHandle write under the same "exchange_code" key the readers expect, so writing an
 * instance out and reading it back gives an equal instance.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddBalanceBankAccountFragmentArgs
        implements NavArgs {
  /**
   * Keyed by argument name; equals, both writers and Builder copies all read this map directly
   * rather than a typed field.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the static readers, which fill the map before handing the instance out.
   */
  private AddBalanceBankAccountFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setter calls do not alter an instance already
   * built.
   */
  private AddBalanceBankAccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddBalanceBankAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddBalanceBankAccountFragmentArgs __result = new AddBalanceBankAccountFragmentArgs();
    // The Bundle gets this class's loader before any read, so values it unparcels resolve against
    // the app's classes.
    bundle.setClassLoader(AddBalanceBankAccountFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null are separate failures, and both end in
    // IllegalArgumentException rather than an instance without a code.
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
  public static AddBalanceBankAccountFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddBalanceBankAccountFragmentArgs __result = new AddBalanceBankAccountFragmentArgs();
    // Same two failure cases as fromBundle, read from a SavedStateHandle instead.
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

  @NonNull
  public String getExchangeCode() {
    // Non-null for any instance from the readers or the Builder, since both refuse null before
    // storing.
    return (String) arguments.get("exchange_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every built instance, so the resulting Bundle holds it and fromBundle
    // can read it back.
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
    AddBalanceBankAccountFragmentArgs that = (AddBalanceBankAccountFragmentArgs) object;
    // Key presence is compared before the value, so two instances differ if only one of them holds
    // the key.
    if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
      return false;
    }
    return getExchangeCode() != null ? getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds 31 times that, so the hash is 31 plus the code's hash; equal codes
    // give equal hashes, matching equals.
    result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddBalanceBankAccountFragmentArgs{"
        + "exchangeCode=" + getExchangeCode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddBalanceBankAccountFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String exchangeCode) {
      // @NonNull is only an annotation, so null is checked at runtime here and in the setter.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
    }

    @NonNull
    public AddBalanceBankAccountFragmentArgs build() {
      AddBalanceBankAccountFragmentArgs result = new AddBalanceBankAccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public AddBalanceBankAccountFragmentArgs.Builder setExchangeCode(
        @NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }
  }
}
