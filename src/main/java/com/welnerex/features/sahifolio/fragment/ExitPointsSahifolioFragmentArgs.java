/*
 * Carries the five string navigation arguments of ExitPointsSahifolioFragment in one map and
 * converts them to and from a Bundle or a SavedStateHandle. Every argument is optional. The two
 * factories store an empty string for each missing key, but they reject a key that is present with
 * a null value. toBundle and toSavedStateHandle write the same five keys back, so an instance read
 * by either factory comes back equal after a round trip through either form. The nested Builder
 * fills a map of its own, and the private map constructor copies that map again, so later Builder
 * changes never reach a built instance.
 */
package com.welnerex.features.sahifolio.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExitPointsSahifolioFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the two factory methods, which put all five keys into it before
   * returning.
   */
  private ExitPointsSahifolioFragmentArgs() {
  }

  /**
   * Used by Builder.build(). It copies the entries, so the builder's map and this instance stay
   * independent.
   */
  private ExitPointsSahifolioFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the five keys in a fixed order. An absent key defaults to "", so an empty Bundle yields
   * five empty strings. A key that is present but null, such as after putString("user_id", null),
   * throws IllegalArgumentException and no instance is returned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExitPointsSahifolioFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExitPointsSahifolioFragmentArgs __result = new ExitPointsSahifolioFragmentArgs();
    // Sets the class loader before any read, so values are unparcelled with this class's loader.
    bundle.setClassLoader(ExitPointsSahifolioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/coin_profile_id")) {
      String StringCoinProfileId;
      StringCoinProfileId = bundle.getString("@string/coin_profile_id");
      // containsKey was true, so null here means the key was stored explicitly as null, which the
      // non-null contract rejects.
      if (StringCoinProfileId == null) {
        throw new IllegalArgumentException("Argument \"@string/coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/coin_profile_id", StringCoinProfileId);
    } else {
      // Fallback for an absent key. The four keys below follow the same present, null or absent
      // rule.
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
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", "");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but the values come from a SavedStateHandle. get is generic, so a
   * stored value that is not a String fails with ClassCastException at the String assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ExitPointsSahifolioFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExitPointsSahifolioFragmentArgs __result = new ExitPointsSahifolioFragmentArgs();
    if (savedStateHandle.contains("@string/coin_profile_id")) {
      String StringCoinProfileId;
      StringCoinProfileId = savedStateHandle.get("@string/coin_profile_id");
      if (StringCoinProfileId == null) {
        throw new IllegalArgumentException("Argument \"@string/coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/coin_profile_id", StringCoinProfileId);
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
    if (savedStateHandle.contains("user_id")) {
      String userId;
      userId = savedStateHandle.get("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", "");
    }
    return __result;
  }

  /**
   * Returns the stored string. After either factory this is the value passed in, or "" when the
   * key was absent.
   */
  @NonNull
  public String getStringCoinProfileId() {
    return (String) arguments.get("@string/coin_profile_id");
  }

  @NonNull
  public String getProfileId() {
    return (String) arguments.get("profile_id");
  }

  @NonNull
  public String getProfileType() {
    return (String) arguments.get("profile_type");
  }

  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @NonNull
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  /**
   * Writes all five keys into a new Bundle. A key missing from the map, as after a Builder whose
   * setter was never called, is written as "", so the Bundle always holds every key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle leBundle = new Bundle();
    if (arguments.containsKey("@string/coin_profile_id")) {
      String StringCoinProfileId = (String) arguments.get("@string/coin_profile_id");
      leBundle.putString("@string/coin_profile_id", StringCoinProfileId);
    } else {
      leBundle.putString("@string/coin_profile_id", "");
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      leBundle.putString("profile_id", profileId);
    } else {
      leBundle.putString("profile_id", "");
    }
    if (arguments.containsKey("profile_type")) {
      String profileType = (String) arguments.get("profile_type");
      leBundle.putString("profile_type", profileType);
    } else {
      leBundle.putString("profile_type", "");
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      leBundle.putString("fromScreen", fromScreen);
    } else {
      leBundle.putString("fromScreen", "");
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      leBundle.putString("user_id", userId);
    } else {
      leBundle.putString("user_id", "");
    }
    return leBundle;
  }

  /**
   * Mirrors toBundle but fills a fresh SavedStateHandle, with the same "" fallback for missing
   * keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle lesavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("@string/coin_profile_id")) {
      String StringCoinProfileId = (String) arguments.get("@string/coin_profile_id");
      lesavedStateHandle.set("@string/coin_profile_id", StringCoinProfileId);
    } else {
      lesavedStateHandle.set("@string/coin_profile_id", "");
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      lesavedStateHandle.set("profile_id", profileId);
    } else {
      lesavedStateHandle.set("profile_id", "");
    }
    if (arguments.containsKey("profile_type")) {
      String profileType = (String) arguments.get("profile_type");
      lesavedStateHandle.set("profile_type", profileType);
    } else {
      lesavedStateHandle.set("profile_type", "");
    }
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      lesavedStateHandle.set("fromScreen", fromScreen);
    } else {
      lesavedStateHandle.set("fromScreen", "");
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      lesavedStateHandle.set("user_id", userId);
    } else {
      lesavedStateHandle.set("user_id", "");
    }
    return lesavedStateHandle;
  }

  /**
   * Compares key by key: first whether each side holds the key, then the values with a null-safe
   * equals. A missing key and a key holding "" therefore never match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExitPointsSahifolioFragmentArgs that = (ExitPointsSahifolioFragmentArgs) object;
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
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values in getter order with multiplier 31, counting a null value as 0. Example:
   * five "" values (hash 0 each) give 1, 31, 961, 29791, 923521, 28629151. Key presence is not
   * hashed, which still agrees with equals because equal instances hold equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStringCoinProfileId() != null ? getStringCoinProfileId().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getProfileType() != null ? getProfileType().hashCode() : 0);
    result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  /**
   * Labels each value with its getter name rather than its map key.
   */
  @Override
  public String toString() {
    return "ExitPointsSahifolioFragmentArgs{" +
        "StringCoinProfileId=" + getStringCoinProfileId() +
        ", profileId=" + getProfileId() +
        ", profileType=" + getProfileType() +
        ", fromScreen=" + getFromScreen() +
        ", userId=" + getUserId() +
        "}";
  }

  /**
   * Mutable builder whose setters return this for chaining. It can start empty because no argument
   * is required.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's map, so each setter overrides only the key it
     * touches.
     */
    public Builder(@NonNull ExitPointsSahifolioFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ExitPointsSahifolioFragmentArgs build() {
      // The constructor copies the map, so this builder can still be changed and reused after
      // build().
      return new ExitPointsSahifolioFragmentArgs(arguments);
    }

    /**
     * Each setter also rejects null at runtime, because the annotation alone does not stop a null
     * argument. The new value replaces any earlier one for that key.
     */
    @NonNull
    public Builder setStringCoinProfileId(@NonNull String StringCoinProfileId) {
      if (StringCoinProfileId == null) {
        throw new IllegalArgumentException("Argument \"@string/coin_profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/coin_profile_id", StringCoinProfileId);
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

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    /**
     * Builder getters read the builder's current map, so they reflect the latest setter call or
     * the copied instance.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getStringCoinProfileId() {
      return (String) arguments.get("@string/coin_profile_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profile_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProfileType() {
      return (String) arguments.get("profile_type");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }
}
