/*
 * Carries the one required coin_id argument of the investment details screen. fromBundle and
 * fromSavedStateHandle read it from incoming navigation data and throw IllegalArgumentException if
 * it is absent or null, while toBundle and toSavedStateHandle write it back under the same key.
 * The nested Builder creates a fresh instance or copies an existing one, lets coin_id be changed,
 * and produces a new immutable-looking instance through build.
 */
package com.welnerex.features.invest.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InvestmentDetailsFragmentArgs implements NavArgs {
  /**
   * Backing map for the arguments; every public route into this class leaves coin_id in it, so
   * getCoinId does not return null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers use this empty constructor, and each fills the map or throws before
   * returning.
   */
  private InvestmentDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InvestmentDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvestmentDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InvestmentDetailsFragmentArgs __result = new InvestmentDetailsFragmentArgs();
    // Sets the class loader before any read so values needing the app's classes can be restored
    // from the Bundle.
    bundle.setClassLoader(InvestmentDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value both throw IllegalArgumentException, with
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvestmentDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InvestmentDetailsFragmentArgs __result = new InvestmentDetailsFragmentArgs();
    if (savedStateHandle.contains("coin_id")) {
      String coinId;
      // SavedStateHandle.get is generic, so the value is read as a String without an explicit
      // cast; a value of another type would fail with a ClassCastException.
      coinId = savedStateHandle.get("coin_id");
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coin_id", coinId);
    } else {
      throw new IllegalArgumentException("Required argument \"coin_id\" is missing and does not have an android:defaultValue");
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
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present for instances built through this class, so the Bundle always gets
    // coin_id.
    if (arguments.containsKey("coin_id")) {
      String coinId = (String) arguments.get("coin_id");
      __result.putString("coin_id", coinId);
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
    return __result;
  }

  /**
   * Equal only for the same class with the same coin id, compared with String.equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InvestmentDetailsFragmentArgs that = (InvestmentDetailsFragmentArgs) object;
    if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
      return false;
    }
    if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for coin id "a" the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InvestmentDetailsFragmentArgs{"
        + "coinId=" + getCoinId()
        + "}";
  }

  /**
   * Mutable helper for building or editing the arguments; it keeps its own map, separate from any
   * instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InvestmentDetailsFragmentArgs original) {
      // Starts from a copy of another instance's entries, so setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String coinId) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
    }

    @NonNull
    public InvestmentDetailsFragmentArgs build() {
      // Each call copies the current map, so one builder can produce several independent
      // instances.
      InvestmentDetailsFragmentArgs result = new InvestmentDetailsFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinId() {
      return (String) arguments.get("coin_id");
    }
  }
}
