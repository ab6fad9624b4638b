/*
 * Carries four required string arguments for the intro fragment under the keys fromScreen,
 * coin_profile_id, profile_id and profile_type, holding them in one map. Values come in through
 * fromBundle, fromSavedStateHandle or the nested Builder. Each of these rejects a missing or null
 * value with IllegalArgumentException, so every instance holds all four keys with non-null
 * strings. toBundle and toSavedStateHandle write the same keys back out, and reading that output
 * with the matching factory gives an equal instance. equals, hashCode and toString all read the
 * values through the four getters.
 */
package com.welnerex.features.sahifolio.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SahifolioIntroFragmentArgs implements NavArgs {
  /**
   * Maps each bundle key to its value. The map is raw-typed, so getters cast on the way out. The
   * keys are the exact bundle strings, which for three of the four differ from the getter names
   * (coin_profile_id for getCoinProfileId).
   */
  private final HashMap arguments = new HashMap();

  private SahifolioIntroFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the entries into this instance's own map, so later
   * setter calls on the same Builder do not change an instance that is already built.
   */
  private SahifolioIntroFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the four keys in a fixed order and stops at the first one that is absent or null. A
   * bundle missing both profile_id and profile_type therefore reports only profile_id.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SahifolioIntroFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SahifolioIntroFragmentArgs __result = new SahifolioIntroFragmentArgs();
    // Set before the first read because a bundle that is still parcelled unpacks its contents on
    // that read, using the class loader it holds.
    bundle.setClassLoader(SahifolioIntroFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromScreen")) {
      String fromScreen;
      fromScreen = bundle.getString("fromScreen");
      // getString returns null when the key maps to null or to a non-string value, so containsKey
      // alone does not give a usable value; this check keeps the non-null contract.
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("coin_profile_id")) {
      String coinProfileId;
      coinProfileId = bundle.getString("coin_profile_id");
      if (coinProfileId == null) {
        throw new IllegalArgumentException("Argument \"coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coin_profile_id", coinProfileId);
    } else {
      throw new IllegalArgumentException("Required argument \"coin_profile_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("profile_id")) {
      String profileId;
      profileId = bundle.getString("profile_id");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_id", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("profile_type")) {
      String profileType;
      profileType = bundle.getString("profile_type");
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle, with the same key order and the same errors. No class loader step is
   * needed because values come from the handle's map rather than from a parcel.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SahifolioIntroFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SahifolioIntroFragmentArgs __result = new SahifolioIntroFragmentArgs();
    if (savedStateHandle.contains("fromScreen")) {
      String fromScreen;
      // The generic get is cast to String at this assignment, so a value of another type stored
      // under the key throws ClassCastException here instead of reaching the null check below.
      fromScreen = savedStateHandle.get("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("coin_profile_id")) {
      String coinProfileId;
      coinProfileId = savedStateHandle.get("coin_profile_id");
      if (coinProfileId == null) {
        throw new IllegalArgumentException("Argument \"coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coin_profile_id", coinProfileId);
    } else {
      throw new IllegalArgumentException("Required argument \"coin_profile_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("profile_id")) {
      String profileId;
      profileId = savedStateHandle.get("profile_id");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_id", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("profile_type")) {
      String profileType;
      profileType = savedStateHandle.get("profile_type");
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @SuppressWarnings("unchecked")
  public String getCoinProfileId() {
    return (String) arguments.get("coin_profile_id");
  }

  @SuppressWarnings("unchecked")
  public String getProfileId() {
    return (String) arguments.get("profile_id");
  }

  @SuppressWarnings("unchecked")
  public String getProfileType() {
    return (String) arguments.get("profile_type");
  }

  /**
   * Writes each key that is present with putString. All four are always present, so the result
   * holds exactly the keys fromBundle requires, which makes the two methods a round trip.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.putString("fromScreen", fromScreen);
    }
    if (arguments.containsKey("coin_profile_id")) {
      String coinProfileId = (String) arguments.get("coin_profile_id");
      __result.putString("coin_profile_id", coinProfileId);
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      __result.putString("profile_id", profileId);
    }
    if (arguments.containsKey("profile_type")) {
      String profileType = (String) arguments.get("profile_type");
      __result.putString("profile_type", profileType);
    }
    return __result;
  }

  /**
   * Works like toBundle but fills a fresh SavedStateHandle, which fromSavedStateHandle reads back
   * to an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.set("fromScreen", fromScreen);
    }
    if (arguments.containsKey("coin_profile_id")) {
      String coinProfileId = (String) arguments.get("coin_profile_id");
      __result.set("coin_profile_id", coinProfileId);
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      __result.set("profile_id", profileId);
    }
    if (arguments.containsKey("profile_type")) {
      String profileType = (String) arguments.get("profile_type");
      __result.set("profile_type", profileType);
    }
    return __result;
  }

  /**
   * Two instances are equal when they are the same class and, for each key, both or neither hold
   * it and the values match by String.equals; two nulls count as a match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SahifolioIntroFragmentArgs that = (SahifolioIntroFragmentArgs) object;
    // Checked before the values because a getter returns null both for an absent key and for a
    // stored null; this line keeps those two cases apart.
    if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
      return false;
    }
    if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
      return false;
    }
    if (arguments.containsKey("coin_profile_id") != that.arguments.containsKey("coin_profile_id")) {
      return false;
    }
    if (getCoinProfileId() != null ? !getCoinProfileId().equals(that.getCoinProfileId()) : that.getCoinProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("profile_type") != that.arguments.containsKey("profile_type")) {
      return false;
    }
    if (getProfileType() != null ? !getProfileType().equals(that.getProfileType()) : that.getProfileType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values from left to right with multiplier 31, starting from a seed of 1 and
   * counting null as 0. With string hashes h1 to h4 in getter order, the result is 923521 +
   * 29791*h1 + 961*h2 + 31*h3 + h4, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    result = 31 * result + (getCoinProfileId() != null ? getCoinProfileId().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getProfileType() != null ? getProfileType().hashCode() : 0);
    return result;
  }

  /**
   * Labels values by the getter names, such as coinProfileId, not by the bundle keys, such as
   * coin_profile_id.
   */
  @Override
  public String toString() {
    return "SahifolioIntroFragmentArgs{"
        + "fromScreen=" + getFromScreen()
        + ", coinProfileId=" + getCoinProfileId()
        + ", profileId=" + getProfileId()
        + ", profileType=" + getProfileType()
        + "}";
  }

  /**
   * Collects values in its own map until build. It starts either from an existing instance or from
   * all four values, so a built instance always has every key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original unchanged.
     */
    public Builder(SahifolioIntroFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the values in parameter order. The first null aborts construction with
     * IllegalArgumentException naming that argument by its bundle key, for example coin_profile_id
     * for coinProfileId.
     */
    public Builder(@NonNull String fromScreen, @NonNull String coinProfileId,
        @NonNull String profileId, @NonNull String profileType) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      if (coinProfileId == null) {
        throw new IllegalArgumentException("Argument \"coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_profile_id", coinProfileId);
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_id", profileId);
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
    }

    /**
     * Hands the current map to the private constructor, which copies it. The same Builder can be
     * changed and built again to produce further independent instances.
     */
    @NonNull
    public SahifolioIntroFragmentArgs build() {
      SahifolioIntroFragmentArgs result = new SahifolioIntroFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null, replaces the stored value for its key and returns this Builder, so
     * calls can be chained before build.
     */
    @NonNull
    public Builder setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @NonNull
    public Builder setCoinProfileId(@NonNull String coinProfileId) {
      if (coinProfileId == null) {
        throw new IllegalArgumentException("Argument \"coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_profile_id", coinProfileId);
      return this;
    }

    @NonNull
    public Builder setProfileId(@NonNull String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_id", profileId);
      return this;
    }

    @NonNull
    public Builder setProfileType(@NonNull String profileType) {
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinProfileId() {
      return (String) arguments.get("coin_profile_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileId() {
      return (String) arguments.get("profile_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileType() {
      return (String) arguments.get("profile_type");
    }
  }
}
