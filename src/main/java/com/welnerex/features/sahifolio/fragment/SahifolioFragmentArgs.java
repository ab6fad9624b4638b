/*
 * Holds the two required string navigation arguments of SahifolioFragment, fromScreen and
 * profile_id, and converts them to and from a Bundle or a SavedStateHandle. Neither argument has a
 * default. Both factories throw IllegalArgumentException when a key is absent or holds null, so
 * any instance they return holds both keys. The Builder demands both values up front, and build()
 * passes its map to the private constructor, which copies it.
 */
package com.welnerex.features.sahifolio.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SahifolioFragmentArgs implements NavArgs {
  /**
   * String values under "fromScreen" and "profile_id". Every path that creates an instance puts
   * both keys.
   */
  private final HashMap arguments = new HashMap();

  private SahifolioFragmentArgs() {
  }

  private SahifolioFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks fromScreen before profile_id, so a missing or null fromScreen throws before profile_id
   * is examined. Example: a Bundle holding only profile_id fails with the message that
   * "fromScreen" is missing.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SahifolioFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SahifolioFragmentArgs __result = new SahifolioFragmentArgs();
    bundle.setClassLoader(SahifolioFragmentArgs.class.getClassLoader());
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
    return __result;
  }

  /**
   * Same checks as fromBundle, against a SavedStateHandle. A stored value of another type fails
   * with ClassCastException at the String assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SahifolioFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SahifolioFragmentArgs __result = new SahifolioFragmentArgs();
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
    return __result;
  }

  @NonNull
  public String getFromScreen() {
    return (String) arguments.get("fromScreen");
  }

  @NonNull
  public String getProfileId() {
    return (String) arguments.get("profile_id");
  }

  /**
   * Copies only the keys that are present. Every instance holds both, so the Bundle gets both, and
   * fromBundle on it returns an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle leBundle = new Bundle();
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      leBundle.putString("fromScreen", fromScreen);
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      leBundle.putString("profile_id", profileId);
    }
    return leBundle;
  }

  /**
   * Same as toBundle, but writes into a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle lesavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("fromScreen")) {
      String fromScreen = (String) arguments.get("fromScreen");
      lesavedStateHandle.set("fromScreen", fromScreen);
    }
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      lesavedStateHandle.set("profile_id", profileId);
    }
    return lesavedStateHandle;
  }

  /**
   * Checks key presence and then null-safe value equality, fromScreen first and profile_id second.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SahifolioFragmentArgs that = (SahifolioFragmentArgs) object;
    if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
      return false;
    }
    if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
      return false;
    }
    if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: fromScreen "a" (hash 97) and profile_id "" (hash 0) give 31*1+97 = 128, then 31*128+0
   * = 3968.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SahifolioFragmentArgs{" +
        "fromScreen=" + getFromScreen() +
        ", profileId=" + getProfileId() +
        "}";
  }

  /**
   * There is no empty constructor, so every Builder starts with both required values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SahifolioFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * fromScreen is checked and stored before profileId is checked, so a null fromScreen throws
     * first.
     */
    public Builder(@NonNull String fromScreen, @NonNull String profileId) {
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_id", profileId);
    }

    /**
     * The private constructor copies the map, so later setter calls do not affect instances
     * already built.
     */
    @NonNull
    public SahifolioFragmentArgs build() {
      return new SahifolioFragmentArgs(arguments);
    }

    /**
     * Setters replace one value and repeat the null check, which keeps both keys non-null.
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
    public Builder setProfileId(@NonNull String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_id", profileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFromScreen() {
      return (String) arguments.get("fromScreen");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profile_id");
    }
  }
}
