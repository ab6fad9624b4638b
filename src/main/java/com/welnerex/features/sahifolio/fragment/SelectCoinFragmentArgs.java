/*
 * Carries the select-coin fragment's three required arguments, the strings fromScreen and user_id
 * and the boolean isSahifolioCreated, in one map. The factories and the nested Builder fill that
 * map completely or not at all. fromBundle and fromSavedStateHandle check the keys in that order
 * and throw IllegalArgumentException on the first missing key or null string. toBundle and
 * toSavedStateHandle write the same keys back, so each pair round-trips to an equal instance. The
 * boolean is stored boxed and unboxed by its getter, which shapes its null handling.
 */
package com.welnerex.features.sahifolio.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectCoinFragmentArgs implements NavArgs {
  /**
   * Holds two String values and one Boolean; the raw type lets them share one map, and each getter
   * casts to its own type.
   */
  private final HashMap arguments = new HashMap();

  private SelectCoinFragmentArgs() {
  }

  private SelectCoinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCoinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectCoinFragmentArgs __result = new SelectCoinFragmentArgs();
    bundle.setClassLoader(SelectCoinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromScreen")) {
      String fromScreen;
      fromScreen = bundle.getString("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue");
    }
    // Only presence is checked for the boolean, never null. getBoolean gives false for a stored
    // null or a non-boolean value, so such a bundle builds with isSahifolioCreated set to false.
    if (bundle.containsKey("isSahifolioCreated")) {
      boolean isSahifolioCreated;
      isSahifolioCreated = bundle.getBoolean("isSahifolioCreated");
      __result.arguments.put("isSahifolioCreated", isSahifolioCreated);
    } else {
      throw new IllegalArgumentException("Required argument \"isSahifolioCreated\" is missing and does not have an android:defaultValue");
    }
    // Checked after isSahifolioCreated, so a bundle that lacks both the boolean and user_id
    // reports only isSahifolioCreated.
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCoinFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectCoinFragmentArgs __result = new SelectCoinFragmentArgs();
    if (savedStateHandle.contains("fromScreen")) {
      String fromScreen;
      fromScreen = savedStateHandle.get("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isSahifolioCreated")) {
      boolean isSahifolioCreated;
      // The value is unboxed at this assignment, so a null stored under the key throws
      // NullPointerException here and a non-Boolean throws ClassCastException. The string keys
      // reach their explicit null checks instead.
      isSahifolioCreated = savedStateHandle.get("isSahifolioCreated");
      __result.arguments.put("isSahifolioCreated", isSahifolioCreated);
    } else {
      throw new IllegalArgumentException("Required argument \"isSahifolioCreated\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("user_id")) {
      String userId;
      userId = savedStateHandle.get("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  /**
   * Unboxes the stored Boolean. No instance built here lacks the key, because every path stores
   * all three.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsSahifolioCreated() {
    return (boolean) arguments.get("isSahifolioCreated");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.putString("fromScreen", fromScreen);
    }
    // Written with putBoolean so that getBoolean in fromBundle reads the same value back.
    if (arguments.containsKey("isSahifolioCreated")) {
      boolean isSahifolioCreated = (boolean) arguments.get("isSahifolioCreated");
      __result.putBoolean("isSahifolioCreated", isSahifolioCreated);
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.set("fromScreen", fromScreen);
    }
    if (arguments.containsKey("isSahifolioCreated")) {
      boolean isSahifolioCreated = (boolean) arguments.get("isSahifolioCreated");
      __result.set("isSahifolioCreated", isSahifolioCreated);
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.set("user_id", userId);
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
    SelectCoinFragmentArgs that = (SelectCoinFragmentArgs) object;
    if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
      return false;
    }
    if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
      return false;
    }
    if (arguments.containsKey("isSahifolioCreated") != that.arguments.containsKey("isSahifolioCreated")) {
      return false;
    }
    // Compared with != after unboxing, with no null branch, because the map always holds a Boolean
    // under this key.
    if (getIsSahifolioCreated() != that.getIsSahifolioCreated()) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    // True contributes 1 and false 0. With h1 for fromScreen, b for the flag and h3 for user_id,
    // the result is 29791 + 961*h1 + 31*b + h3, wrapping on int overflow, so two instances that
    // differ only in the flag differ by 31.
    result = 31 * result + (getIsSahifolioCreated() ? 1 : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels values by the getter names, such as userId, rather than by the key user_id.
    return "SelectCoinFragmentArgs{"
        + "fromScreen=" + getFromScreen()
        + ", isSahifolioCreated=" + getIsSahifolioCreated()
        + ", userId=" + getUserId()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance or from all three values, so build always
   * sees every key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SelectCoinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The boolean needs no check and is stored between the two string checks. A null userId throws
     * after fromScreen and the flag are already stored, but the Builder is never returned in that
     * case.
     */
    public Builder(@NonNull String fromScreen, boolean isSahifolioCreated, @NonNull String userId) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      this.arguments.put("isSahifolioCreated", isSahifolioCreated);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    /**
     * The private constructor copies this map, so later setters on this Builder leave the returned
     * instance unchanged.
     */
    @NonNull
    public SelectCoinFragmentArgs build() {
      SelectCoinFragmentArgs result = new SelectCoinFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    /**
     * The only setter without a null check, since a primitive boolean cannot be null.
     */
    @NonNull
    public Builder setIsSahifolioCreated(boolean isSahifolioCreated) {
      this.arguments.put("isSahifolioCreated", isSahifolioCreated);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSahifolioCreated() {
      return (boolean) arguments.get("isSahifolioCreated");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }
}
