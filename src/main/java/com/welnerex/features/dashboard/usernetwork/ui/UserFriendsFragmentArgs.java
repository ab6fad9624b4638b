/*
 * Holds two string navigation arguments, profile_id and filter, which are read from a Bundle or a
 * SavedStateHandle or assembled in code with the nested Builder. Both factory methods put each key
 * into the private map. They store an empty string when the key is absent and throw
 * IllegalArgumentException when it is present with a null value. The getters, toBundle and
 * toSavedStateHandle then read that map, so a round trip through either container keeps both
 * values. equals and hashCode compare the map's entries key by key.
 */
package com.welnerex.features.dashboard.usernetwork.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserFriendsFragmentArgs implements NavArgs {
    /**
     * Keyed by the same strings used in the Bundle and SavedStateHandle, and every value put into
     * it is a String, which is why the reads cast and suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    private UserFriendsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private UserFriendsFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries, so later setter calls on that Builder do not change this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    public static UserFriendsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UserFriendsFragmentArgs __result = new UserFriendsFragmentArgs();
        // The loader is set before any read so that Bundle lookups unparcel contents with this
        // class's loader.
        bundle.setClassLoader(UserFriendsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profile_id")) {
            String profileId;
            profileId = bundle.getString("profile_id");
            // A key that is present but maps to null is rejected rather than defaulted; only an
            // absent key falls back to the empty string.
            if (profileId == null) {
                throw new IllegalArgumentException(
                        "Argument \"profile_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile_id", profileId);
        } else {
            // An absent key defaults to an empty string, so an instance from this method always
            // holds both entries.
            __result.arguments.put("profile_id", "");
        }
        if (bundle.containsKey("filter")) {
            String filter;
            filter = bundle.getString("filter");
            if (filter == null) {
                throw new IllegalArgumentException(
                        "Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("filter", filter);
        } else {
            __result.arguments.put("filter", "");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static UserFriendsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        UserFriendsFragmentArgs __result = new UserFriendsFragmentArgs();
        // Follows the same rules as fromBundle without the class-loader step: absent keys become
        // empty strings and null values throw.
        if (savedStateHandle.contains("profile_id")) {
            String profileId;
            profileId = savedStateHandle.get("profile_id");
            if (profileId == null) {
                throw new IllegalArgumentException(
                        "Argument \"profile_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profile_id", profileId);
        } else {
            __result.arguments.put("profile_id", "");
        }
        if (savedStateHandle.contains("filter")) {
            String filter;
            filter = savedStateHandle.get("filter");
            if (filter == null) {
                throw new IllegalArgumentException(
                        "Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("filter", filter);
        } else {
            __result.arguments.put("filter", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileId() {
        // Returns null only for an instance built from a fresh Builder whose setProfileId was
        // never called; factory-made instances always hold a value.
        return (String) arguments.get("profile_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilter() {
        return (String) arguments.get("filter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every key is written even when the map lacks it, using an empty string, so fromBundle on
        // the result reads back the same values it would have defaulted to.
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

    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Applies the same empty-string defaulting as toBundle, for callers that restore through a
        // SavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserFriendsFragmentArgs that = (UserFriendsFragmentArgs) object;
        // Key presence is compared before values, so a Builder-made instance with no filter set is
        // not equal to one whose filter is the empty string, although both write the same Bundle.
        if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
            return false;
        }
        if (getProfileId() != null
                ? !getProfileId().equals(that.getProfileId()): that.getProfileId() != null) {
            return false;
        }
        if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
            return false;
        }
        if (getFilter() != null ? !getFilter().equals(that.getFilter()): that.getFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An empty string and an absent key both contribute 0. With profile_id "" and filter ""
        // the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getProfileId() != null ? getProfileId().hashCode(): 0);
        result = 31 * result + (getFilter() != null ? getFilter().hashCode(): 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserFriendsFragmentArgs{"
                + "profileId=" + getProfileId()
                + ", filter=" + getFilter()
                + "}";
    }

    /**
     * Builds the same kind of map by mutation; build hands it to the private copying constructor,
     * so one Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(UserFriendsFragmentArgs original) {
            // Starts from a copy of the original's entries, letting a caller change one argument
            // and keep the other.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public UserFriendsFragmentArgs build() {
            UserFriendsFragmentArgs result =
                    new UserFriendsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setProfileId(@NonNull String profileId) {
            // This explicit check is what rejects null at run time; the @NonNull annotation alone
            // does not.
            if (profileId == null) {
                throw new IllegalArgumentException(
                        "Argument \"profile_id\" is marked as non-null but was passed a null"
                                + " value.");
            }
            this.arguments.put("profile_id", profileId);
            return this;
        }

        @NonNull
        public Builder setFilter(@NonNull String filter) {
            if (filter == null) {
                throw new IllegalArgumentException(
                        "Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filter", filter);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProfileId() {
            // Returns null if setProfileId has not been called and the Builder was not seeded from
            // an existing instance.
            return (String) arguments.get("profile_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFilter() {
            return (String) arguments.get("filter");
        }
    }
}
