/*
 * Carries the four string navigation arguments of CreateSahifolioFragment in one untyped HashMap
 * keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, which read each
 * key and store an empty string when it is absent. They can also come from Builder, which stores
 * only the keys set on it. toBundle and toSavedStateHandle write all four keys back, using an
 * empty string for any missing entry. equals, hashCode and toString all read the values through
 * the getters.
 */
package com.welnerex.features.sahifolio.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateSahifolioFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument key to value. Every getter casts what it finds to String, so
   * only String values may be put here, and a key that was never put reads back as null.
   */
  private final HashMap arguments = new HashMap();

  private CreateSahifolioFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so calling a setter on the same
   * Builder after build leaves an already built instance unchanged.
   */
  private CreateSahifolioFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateSahifolioFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateSahifolioFragmentArgs __result = new CreateSahifolioFragmentArgs();
    // Sets the class loader on the bundle before any value is read, so unparcelling its contents
    // uses this class's loader.
    bundle.setClassLoader(CreateSahifolioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/coin_profile_id")) {
      String stringCoinProfileId;
      stringCoinProfileId = bundle.getString("@string/coin_profile_id");
      if (stringCoinProfileId == null) {
        throw new IllegalArgumentException("Argument \"@string/coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/coin_profile_id", stringCoinProfileId);
    } else {
      __result.arguments.put("@string/coin_profile_id", "");
    }
    if (bundle.containsKey("profile_id")) {
      String profileId;
      profileId = bundle.getString("profile_id");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_id", profileId);
    } else {
      __result.arguments.put("profile_id", "");
    }
    if (bundle.containsKey("profile_type")) {
      String profileType;
      profileType = bundle.getString("profile_type");
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      __result.arguments.put("profile_type", "");
    }
    if (bundle.containsKey("fromScreen")) {
      String fromScreen;
      fromScreen = bundle.getString("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      __result.arguments.put("fromScreen", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateSahifolioFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateSahifolioFragmentArgs __result = new CreateSahifolioFragmentArgs();
    if (savedStateHandle.contains("@string/coin_profile_id")) {
      String stringCoinProfileId;
      stringCoinProfileId = savedStateHandle.get("@string/coin_profile_id");
      if (stringCoinProfileId == null) {
        throw new IllegalArgumentException("Argument \"@string/coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/coin_profile_id", stringCoinProfileId);
    } else {
      __result.arguments.put("@string/coin_profile_id", "");
    }
    if (savedStateHandle.contains("profile_id")) {
      String profileId;
      profileId = savedStateHandle.get("profile_id");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_id", profileId);
    } else {
      __result.arguments.put("profile_id", "");
    }
    if (savedStateHandle.contains("profile_type")) {
      String profileType;
      profileType = savedStateHandle.get("profile_type");
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      __result.arguments.put("profile_type", "");
    }
    if (savedStateHandle.contains("fromScreen")) {
      String fromScreen;
      fromScreen = savedStateHandle.get("fromScreen");
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromScreen", fromScreen);
    } else {
      __result.arguments.put("fromScreen", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStringCoinProfileId() {
    // Returns the stored value cast to String. After fromBundle or fromSavedStateHandle this is
    // never null, but it is null on an instance built from a Builder on which this key was not
    // set.
    return (String) arguments.get("@string/coin_profile_id");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/coin_profile_id")) {
      String stringCoinProfileId = (String) arguments.get("@string/coin_profile_id");
      __result.putString("@string/coin_profile_id", stringCoinProfileId);
    } else {
      __result.putString("@string/coin_profile_id", "");
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      __result.putString("profile_id", profileId);
    } else {
      __result.putString("profile_id", "");
    }
    if (arguments.containsKey("profile_type")) {
      String profileType = (String) arguments.get("profile_type");
      __result.putString("profile_type", profileType);
    } else {
      __result.putString("profile_type", "");
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.putString("fromScreen", fromScreen);
    } else {
      __result.putString("fromScreen", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/coin_profile_id")) {
      String stringCoinProfileId = (String) arguments.get("@string/coin_profile_id");
      __result.set("@string/coin_profile_id", stringCoinProfileId);
    } else {
      __result.set("@string/coin_profile_id", "");
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      __result.set("profile_id", profileId);
    } else {
      __result.set("profile_id", "");
    }
    if (arguments.containsKey("profile_type")) {
      String profileType = (String) arguments.get("profile_type");
      __result.set("profile_type", profileType);
    } else {
      __result.set("profile_type", "");
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      __result.set("fromScreen", fromScreen);
    } else {
      __result.set("fromScreen", "");
    }
    return __result;
  }

  /**
   * Two instances are equal only if, for each key, both have the entry or both lack it, and the
   * values match. A key set to an empty string is therefore not equal to a missing key, even
   * though both are written as an empty string by toBundle.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateSahifolioFragmentArgs that = (CreateSahifolioFragmentArgs) object;
    if (arguments.containsKey("@string/coin_profile_id") != that.arguments.containsKey("@string/coin_profile_id")) {
      return false;
    }
    if (getStringCoinProfileId() != null ? !getStringCoinProfileId().equals(that.getStringCoinProfileId()) : that.getStringCoinProfileId() != null) {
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
    if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
      return false;
    }
    if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values with the usual multiply-by-31 scheme and treats null as 0. With all
    // four values null the result is 31 to the fourth, 923521. An empty string also hashes to 0,
    // so an instance read from an empty bundle also gets 923521, yet it is not equal to a
    // Builder-built instance with no keys set.
    int __result = 1;
    __result = 31 * __result + (getStringCoinProfileId() != null ? getStringCoinProfileId().hashCode() : 0);
    __result = 31 * __result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    __result = 31 * __result + (getProfileType() != null ? getProfileType().hashCode() : 0);
    __result = 31 * __result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a missing key prints as null while an empty-string default
    // prints nothing after the equals sign.
    return "CreateSahifolioFragmentArgs{"
        + "StringCoinProfileId=" + getStringCoinProfileId()
        + ", profileId=" + getProfileId()
        + ", profileType=" + getProfileType()
        + ", fromScreen=" + getFromScreen()
        + "}";
  }

  /**
   * Collects arguments in its own map before build. Unlike fromBundle it stores no defaults, so
   * any key not set stays absent from the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies every entry of the original, so setters can change the copy without touching the
     * original.
     */
    public Builder(@NonNull CreateSahifolioFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CreateSahifolioFragmentArgs build() {
      CreateSahifolioFragmentArgs result = new CreateSahifolioFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null with IllegalArgumentException and returns this so calls can be
     * chained. Setting a key again replaces its earlier value.
     */
    @NonNull
    public Builder setStringCoinProfileId(@NonNull String stringCoinProfileId) {
      if (stringCoinProfileId == null) {
        throw new IllegalArgumentException("Argument \"@string/coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/coin_profile_id", stringCoinProfileId);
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

    @NonNull
    public Builder setFromScreen(@NonNull String fromScreen) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    /**
     * Reads what has been set so far and returns null for a key not yet set on this Builder.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getStringCoinProfileId() {
      return (String) arguments.get("@string/coin_profile_id");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }
  }
}
