/*
 * Carries one string navigation argument, filter, between a Bundle or SavedStateHandle and typed
 * access, with a nested Builder for assembling it in code. Both factory methods store an empty
 * string when the key is absent and throw IllegalArgumentException when it is present but null.
 * toBundle and toSavedStateHandle write the key back with the same empty-string default. equals
 * and hashCode depend on the single map entry.
 */
package com.welnerex.features.dashboard.usernetwork.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserNetworkFragmentArgs implements NavArgs {
    /**
     * Holds at most the single key filter, and each value put into it is a String.
     */
    private final HashMap arguments = new HashMap();

    private UserNetworkFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private UserNetworkFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's map, so a later setFilter on the same Builder leaves this instance
        // unchanged.
        this.arguments.putAll(argumentsMap);
    }

    public static UserNetworkFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UserNetworkFragmentArgs __result = new UserNetworkFragmentArgs();
        // Set before getString so that any parcelled contents are read with this class's loader.
        bundle.setClassLoader(UserNetworkFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("filter")) {
            String filter;
            filter = bundle.getString("filter");
            // A present key with a null value is an error; only a missing key is defaulted to the
            // empty string.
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
    public static UserNetworkFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        UserNetworkFragmentArgs __result = new UserNetworkFragmentArgs();
        // Applies the same rules as fromBundle, without the class-loader step.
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
    public String getFilter() {
        // Null only for an instance built from a fresh Builder where setFilter was never called.
        return (String) arguments.get("filter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing entry is written as an empty string, matching the default fromBundle would
        // apply when reading it back.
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
        SavedStateHandle __result = new SavedStateHandle();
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
        UserNetworkFragmentArgs that = (UserNetworkFragmentArgs) object;
        // An absent filter and an empty-string filter are unequal here, even though toBundle
        // writes both as an empty string.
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
        // A filter of "" and a missing one both give 31 * 1 + 0 = 31, so equal hashes do not imply
        // equal instances.
        result = 31 * result + (getFilter() != null ? getFilter().hashCode(): 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserNetworkFragmentArgs{"
                + "filter=" + getFilter()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(UserNetworkFragmentArgs original) {
            // Seeds the Builder from an existing instance's entries without sharing that
            // instance's map.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public UserNetworkFragmentArgs build() {
            UserNetworkFragmentArgs result =
                    new UserNetworkFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFilter(@NonNull String filter) {
            // This explicit check is what rejects null at run time; the @NonNull annotation alone
            // does not.
            if (filter == null) {
                throw new IllegalArgumentException(
                        "Argument \"filter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filter", filter);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFilter() {
            return (String) arguments.get("filter");
        }
    }
}
