/*
 * Holds the friends-network fragment's two navigation arguments, profile_id and filter, as
 * non-null strings. fromBundle and fromSavedStateHandle fill both keys, using an empty string when
 * a key is absent and throwing IllegalArgumentException when a key is present but null. toBundle
 * and toSavedStateHandle write the values back under the same keys. The getters, equals, hashCode
 * and toString all read one raw HashMap. Builder keeps its own map, and build copies it into a new
 * instance, so later builder changes never reach an args object that was already built.
 */
package com.welnerex.features.dashboard.usernetwork.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FriendsNetworkFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value. It lacks a key only when the object came from a
   * Builder whose setter for that key was never called, and that is the only case in which a
   * getter returns null.
   */
  private final HashMap arguments = new HashMap();

  private FriendsNetworkFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FriendsNetworkFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so the builder's map and the built args never
    // share state.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FriendsNetworkFragmentArgs fromBundle(Bundle bundle) {
    FriendsNetworkFragmentArgs __result = new FriendsNetworkFragmentArgs();
    // The class loader is set before any read, so unparcelling uses the loader that loaded this
    // class.
    bundle.setClassLoader(FriendsNetworkFragmentArgs.class.getClassLoader());
    // Absent key becomes "" and present-but-null throws. For example, a bundle holding only
    // filter="a" yields profileId "" and filter "a".
    if (bundle.containsKey("profile_id")) {
      String profileId;
      profileId = bundle.getString("profile_id");
      // Bundle.getString also returns null when the stored value is not a String, so a wrongly
      // typed value is rejected here as well.
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_id", profileId);
    } else {
      __result.arguments.put("profile_id", "");
    }
    if (bundle.containsKey("filter")) {
      String filter;
      filter = bundle.getString("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      __result.arguments.put("filter", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FriendsNetworkFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FriendsNetworkFragmentArgs __result = new FriendsNetworkFragmentArgs();
    // Same defaulting and null rules as fromBundle. A non-String value stored in the handle fails
    // with ClassCastException at this assignment, before the null check is reached.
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
    if (savedStateHandle.contains("filter")) {
      String filter;
      filter = savedStateHandle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      __result.arguments.put("filter", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getProfileId() {
    // Null only when the key was never put, which fromBundle and fromSavedStateHandle never allow.
    return (String) arguments.get("profile_id");
  }

  @SuppressWarnings("unchecked")
  public String getFilter() {
    return (String) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written as "", so reading the bundle back with fromBundle gives the same
    // values the factories would have defaulted to.
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      __result.putString("profile_id", profileId);
    } else {
      __result.putString("profile_id", "");
    }
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.putString("filter", filter);
    } else {
      __result.putString("filter", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing into a fresh handle with the same keys and the same "" fallback.
    if (arguments.containsKey("profile_id")) {
      String profileId = (String) arguments.get("profile_id");
      __result.set("profile_id", profileId);
    } else {
      __result.set("profile_id", "");
    }
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.set("filter", filter);
    } else {
      __result.set("filter", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FriendsNetworkFragmentArgs that = (FriendsNetworkFragmentArgs) object;
    // Key presence is compared before the values. Builder-built args that never set profile_id are
    // not equal to fromBundle args whose profile_id is "", even though neither holds a real id.
    if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Only the values are hashed, and a missing key contributes 0 just as "" does. Both cases give
    // 31*(31*1+0)+0 = 961 when filter is also empty or missing. That collision is allowed because
    // equal objects still always share a hash.
    int result = 1;
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FriendsNetworkFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", filter=" + getFilter()
        + "}";
  }

  /**
   * Mutable builder with its own map. Both setters reject null, and keys that are never set stay
   * absent instead of defaulting to "".
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(FriendsNetworkFragmentArgs original) {
      // Copies the original's entries, so edits made through the builder never alter the original
      // args.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call snapshots the current map into a new instance, so one builder can produce several
     * independent args objects.
     */
    public FriendsNetworkFragmentArgs build() {
      FriendsNetworkFragmentArgs result = new FriendsNetworkFragmentArgs(arguments);
      return result;
    }

    public Builder setProfileId(String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profile_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_id", profileId);
      return this;
    }

    public Builder setFilter(String filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    /**
     * Returns null for a key that has not been set yet, unlike the args factories, which default
     * to "".
     */
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profile_id");
    }

    @SuppressWarnings("unchecked")
    public String getFilter() {
      return (String) arguments.get("filter");
    }
  }
}
